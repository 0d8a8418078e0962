/*
 * Holds one MQE source-metadata record with Gson field names, a fluent Builder, null-aware getters
 * and normalizing setters. Values flow either through Builder setters into build(), which copies
 * them into a new instance and then runs validate(), or straight into an existing instance through
 * its own setters. validate() collects one message per bad required string and returns them
 * together, and build() turns any collected message into a ValidationException. The nested
 * ServerDeployType enum maps its wire strings to constants, and fromValue falls back to
 * ServerDeployType_UNKNOWN for unrecognized non-empty text.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MQESourceMetadata implements Validateable {

	//
	// properties
	//
	@SerializedName("applicationSoftwareType")
	@Expose
	private String applicationSoftwareType;
	/**
	 * validate() requires five strings: applicationSoftwareType, applicationSoftwareVersion,
	 * mediaEngineSoftwareType, mediaEngineSoftwareVersion and startTime. Every other field may
	 * stay null.
	 */
	@SerializedName("applicationSoftwareVersion")
	@Expose
	private String applicationSoftwareVersion;
	@SerializedName("clientRegion")
	@Expose
	private String clientRegion;
	/**
	 * csi is the only list field. setCsi, Builder.csi and the Builder-based constructor all store
	 * the given reference, and only Builder(source) makes a copy.
	 */
	@SerializedName("csi")
	@Expose
	private List<Long> csi;
	/**
	 * endTime is optional and kept as plain text. No code here parses it or compares it with
	 * startTime.
	 */
	@SerializedName("endTime")
	@Expose
	private String endTime;
	@SerializedName("hardwareType")
	@Expose
	private String hardwareType;
	@SerializedName("has264Checksum")
	@Expose
	private Boolean has264Checksum;
	/**
	 * intervalPeriod is not range-checked, so zero or a negative value is accepted.
	 */
	@SerializedName("intervalPeriod")
	@Expose
	private Long intervalPeriod;
	@SerializedName("isCascade")
	@Expose
	private Boolean isCascade;
	@SerializedName("isHybridMedia")
	@Expose
	private Boolean isHybridMedia;
	@SerializedName("isMARI")
	@Expose
	private Boolean isMARI;
	@SerializedName("isTIP")
	@Expose
	private Boolean isTIP;
	@SerializedName("mediaEngineSoftwareType")
	@Expose
	private String mediaEngineSoftwareType;
	@SerializedName("mediaEngineSoftwareVersion")
	@Expose
	private String mediaEngineSoftwareVersion;
	@SerializedName("serverAlias")
	@Expose
	private String serverAlias;
	@SerializedName("serverDeployType")
	@Expose
	private ServerDeployType serverDeployType;
	@SerializedName("serverGroup")
	@Expose
	private String serverGroup;
	@SerializedName("serverOrg")
	@Expose
	private String serverOrg;
	@SerializedName("startTime")
	@Expose
	private String startTime;
	@SerializedName("videoMeshClusterName")
	@Expose
	private String videoMeshClusterName;
	@SerializedName("videoMeshServerName")
	@Expose
	private String videoMeshServerName;

	/**
	 *
	 * @see Validateable#validate()
	 */
	@Override
	public ValidationError validate() {
		// Errors accumulate in one ValidationError rather than stopping at the first failure. An
		// object missing all five required strings comes back with five messages.
		ValidationError ve = new ValidationError();

		// A null value and an empty value get different messages. A whitespace-only value such as
		// "  " is not empty under isEmpty(), so it passes this check.
		if (this.getApplicationSoftwareType() == null) {
			ve.addError("MQESourceMetadata: missing required property applicationSoftwareType");
		} else if (this.getApplicationSoftwareType().isEmpty()) {
			ve.addError("MQESourceMetadata: invalid empty value for required string property applicationSoftwareType");
		}
		if (this.getApplicationSoftwareVersion() == null) {
			ve.addError("MQESourceMetadata: missing required property applicationSoftwareVersion");
		} else if (this.getApplicationSoftwareVersion().isEmpty()) {
			ve.addError("MQESourceMetadata: invalid empty value for required string property applicationSoftwareVersion");
		}
		// These getter calls discard their results and add no errors. The fields they read are
		// therefore optional, and any value, including null, is accepted.
		this.getClientRegion();
		this.getCsi();
		this.getEndTime();
		this.getHardwareType();
		this.getHas264Checksum();
		this.getIntervalPeriod();
		this.getIsCascade();
		this.getIsHybridMedia();
		this.getIsMARI();
		this.getIsTIP();
		// The media engine type and version follow the same null-then-empty rule as the
		// application software fields above.
		if (this.getMediaEngineSoftwareType() == null) {
			ve.addError("MQESourceMetadata: missing required property mediaEngineSoftwareType");
		} else if (this.getMediaEngineSoftwareType().isEmpty()) {
			ve.addError("MQESourceMetadata: invalid empty value for required string property mediaEngineSoftwareType");
		}
		if (this.getMediaEngineSoftwareVersion() == null) {
			ve.addError("MQESourceMetadata: missing required property mediaEngineSoftwareVersion");
		} else if (this.getMediaEngineSoftwareVersion().isEmpty()) {
			ve.addError("MQESourceMetadata: invalid empty value for required string property mediaEngineSoftwareVersion");
		}
		this.getServerAlias();
		this.getServerDeployType();
		this.getServerGroup();
		this.getServerOrg();
		// Only startTime is required among the time fields, and its format is not checked. A
		// missing endTime produces no error.
		if (this.getStartTime() == null) {
			ve.addError("MQESourceMetadata: missing required property startTime");
		} else if (this.getStartTime().isEmpty()) {
			ve.addError("MQESourceMetadata: invalid empty value for required string property startTime");
		}
		this.getVideoMeshClusterName();
		this.getVideoMeshServerName();

		// The ValidationError is returned even when it holds no messages, so callers must test
		// hasErrors() as build() does.
		return ve;
	}

	/**
	 * creates a new Builder to build an MQESourceMetadata object
	 */
	public static Builder builder() {
		// A fresh Builder has every field null, so build() fails until all five required strings
		// are set.
		return new Builder();
	}

	/**
	 * creates a new Builder to build an MQESourceMetadata object
	 *
	 * @param source the object whose values the Builder starts from
	 */
	public static Builder builder(MQESourceMetadata source) {
		// The returned Builder starts from the source's raw values. Changing it later does not
		// alter the source, because csi is copied and the other fields are immutable values or
		// enum constants.
		return new Builder(source);
	}

	/**
	 * No-arg private constructor
	 */
	private MQESourceMetadata() {
	}

	/**
	 * Private constructor to build from Builder
	 *
	 * @param builder the Builder holding the values
	 */
	private MQESourceMetadata(Builder builder) {

		// Values are copied exactly as the Builder holds them, with no empty-to-null step. An
		// empty string given to the Builder therefore reaches validate() and is reported as an
		// invalid empty value. The csi list reference is shared, so later changes to a list passed
		// into csi(...) show up in the built object.
		applicationSoftwareType = builder.applicationSoftwareType;
		applicationSoftwareVersion = builder.applicationSoftwareVersion;
		clientRegion = builder.clientRegion;
		csi = builder.csi;
		endTime = builder.endTime;
		hardwareType = builder.hardwareType;
		has264Checksum = builder.has264Checksum;
		intervalPeriod = builder.intervalPeriod;
		isCascade = builder.isCascade;
		isHybridMedia = builder.isHybridMedia;
		isMARI = builder.isMARI;
		isTIP = builder.isTIP;
		mediaEngineSoftwareType = builder.mediaEngineSoftwareType;
		mediaEngineSoftwareVersion = builder.mediaEngineSoftwareVersion;
		serverAlias = builder.serverAlias;
		serverDeployType = builder.serverDeployType;
		serverGroup = builder.serverGroup;
		serverOrg = builder.serverOrg;
		startTime = builder.startTime;
		videoMeshClusterName = builder.videoMeshClusterName;
		videoMeshServerName = builder.videoMeshServerName;
	}

	/**
	 * Builder class for MQESourceMetadata
	 */
	public static class Builder {

		//
		// builder properties
		//
		private String applicationSoftwareType;
		/**
		 * These mirror the outer fields one for one. They start null and are only changed by the
		 * chainable setters or the copy constructor.
		 */
		private String applicationSoftwareVersion;
		private String clientRegion;
		private List<Long> csi;
		private String endTime;
		private String hardwareType;
		private Boolean has264Checksum;
		private Long intervalPeriod;
		private Boolean isCascade;
		private Boolean isHybridMedia;
		private Boolean isMARI;
		private Boolean isTIP;
		private String mediaEngineSoftwareType;
		private String mediaEngineSoftwareVersion;
		private String serverAlias;
		private ServerDeployType serverDeployType;
		private String serverGroup;
		private String serverOrg;
		private String startTime;
		private String videoMeshClusterName;
		private String videoMeshServerName;

		public Builder() {
		}


		/**
		 * Reads go through the no-argument getters, which pass false for nullIfBlank. Blank or
		 * whitespace strings are therefore carried over unchanged.
		 */
		public Builder(MQESourceMetadata source) {
			applicationSoftwareType = source.getApplicationSoftwareType();
			applicationSoftwareVersion = source.getApplicationSoftwareVersion();
			clientRegion = source.getClientRegion();
			// The csi list is copied into a new ArrayList so that edits through the Builder never
			// reach the source's list. A null source list stays null here.
			if (source.getCsi() != null) {
				csi = new ArrayList<>();
				csi.addAll(source.getCsi());
			}
			endTime = source.getEndTime();
			hardwareType = source.getHardwareType();
			has264Checksum = source.getHas264Checksum();
			intervalPeriod = source.getIntervalPeriod();
			isCascade = source.getIsCascade();
			isHybridMedia = source.getIsHybridMedia();
			isMARI = source.getIsMARI();
			isTIP = source.getIsTIP();
			mediaEngineSoftwareType = source.getMediaEngineSoftwareType();
			mediaEngineSoftwareVersion = source.getMediaEngineSoftwareVersion();
			serverAlias = source.getServerAlias();
			serverDeployType = source.getServerDeployType();
			serverGroup = source.getServerGroup();
			serverOrg = source.getServerOrg();
			startTime = source.getStartTime();
			videoMeshClusterName = source.getVideoMeshClusterName();
			videoMeshServerName = source.getVideoMeshServerName();
		}

		/**
		 * Builder setters store the argument as given and return this for chaining. For example,
		 * applicationSoftwareType("") leads build() to report "invalid empty value". By contrast,
		 * setApplicationSoftwareType("") on the object stores null, and validate() then reports
		 * "missing".
		 */
		public Builder applicationSoftwareType(String applicationSoftwareType) {
			this.applicationSoftwareType = applicationSoftwareType;
			return this;
		}

		public String getApplicationSoftwareType() {
			return this.applicationSoftwareType;
		}

		public Builder applicationSoftwareVersion(String applicationSoftwareVersion) {
			this.applicationSoftwareVersion = applicationSoftwareVersion;
			return this;
		}

		public String getApplicationSoftwareVersion() {
			return this.applicationSoftwareVersion;
		}

		public Builder clientRegion(String clientRegion) {
			this.clientRegion = clientRegion;
			return this;
		}

		public String getClientRegion() {
			return this.clientRegion;
		}

		/**
		 * The list reference is kept rather than copied, and the constructor later passes that
		 * same reference on to the built object.
		 */
		public Builder csi(List<Long> csi) {
			this.csi = csi;
			return this;
		}

		public List<Long> getCsi() {
			return this.csi;
		}

		public Builder endTime(String endTime) {
			this.endTime = endTime;
			return this;
		}

		public String getEndTime() {
			return this.endTime;
		}

		public Builder hardwareType(String hardwareType) {
			this.hardwareType = hardwareType;
			return this;
		}

		public String getHardwareType() {
			return this.hardwareType;
		}

		public Builder has264Checksum(Boolean has264Checksum) {
			this.has264Checksum = has264Checksum;
			return this;
		}

		public Boolean getHas264Checksum() {
			return this.has264Checksum;
		}

		public Builder intervalPeriod(Long intervalPeriod) {
			this.intervalPeriod = intervalPeriod;
			return this;
		}

		public Long getIntervalPeriod() {
			return this.intervalPeriod;
		}

		public Builder isCascade(Boolean isCascade) {
			this.isCascade = isCascade;
			return this;
		}

		public Boolean getIsCascade() {
			return this.isCascade;
		}

		public Builder isHybridMedia(Boolean isHybridMedia) {
			this.isHybridMedia = isHybridMedia;
			return this;
		}

		public Boolean getIsHybridMedia() {
			return this.isHybridMedia;
		}

		public Builder isMARI(Boolean isMARI) {
			this.isMARI = isMARI;
			return this;
		}

		public Boolean getIsMARI() {
			return this.isMARI;
		}

		public Builder isTIP(Boolean isTIP) {
			this.isTIP = isTIP;
			return this;
		}

		public Boolean getIsTIP() {
			return this.isTIP;
		}

		public Builder mediaEngineSoftwareType(String mediaEngineSoftwareType) {
			this.mediaEngineSoftwareType = mediaEngineSoftwareType;
			return this;
		}

		public String getMediaEngineSoftwareType() {
			return this.mediaEngineSoftwareType;
		}

		public Builder mediaEngineSoftwareVersion(String mediaEngineSoftwareVersion) {
			this.mediaEngineSoftwareVersion = mediaEngineSoftwareVersion;
			return this;
		}

		public String getMediaEngineSoftwareVersion() {
			return this.mediaEngineSoftwareVersion;
		}

		public Builder serverAlias(String serverAlias) {
			this.serverAlias = serverAlias;
			return this;
		}

		public String getServerAlias() {
			return this.serverAlias;
		}

		public Builder serverDeployType(ServerDeployType serverDeployType) {
			this.serverDeployType = serverDeployType;
			return this;
		}

		public ServerDeployType getServerDeployType() {
			return this.serverDeployType;
		}

		public Builder serverGroup(String serverGroup) {
			this.serverGroup = serverGroup;
			return this;
		}

		public String getServerGroup() {
			return this.serverGroup;
		}

		public Builder serverOrg(String serverOrg) {
			this.serverOrg = serverOrg;
			return this;
		}

		public String getServerOrg() {
			return this.serverOrg;
		}

		public Builder startTime(String startTime) {
			this.startTime = startTime;
			return this;
		}

		public String getStartTime() {
			return this.startTime;
		}

		public Builder videoMeshClusterName(String videoMeshClusterName) {
			this.videoMeshClusterName = videoMeshClusterName;
			return this;
		}

		public String getVideoMeshClusterName() {
			return this.videoMeshClusterName;
		}

		public Builder videoMeshServerName(String videoMeshServerName) {
			this.videoMeshServerName = videoMeshServerName;
			return this;
		}

		public String getVideoMeshServerName() {
			return this.videoMeshServerName;
		}

		/**
		 * Constructs a new MQESourceMetadata object using the given builder values.
		 *
		 * @return a newly constructed MQESourceMetadata object
		 * @throws ValidationException if the object created from the Builder did not pass validation
		 */
		public MQESourceMetadata build() throws ValidationException {

			// The object is constructed before validation because validate() is an instance
			// method. If errors are found, the instance is discarded and never returned.
			MQESourceMetadata built = new MQESourceMetadata(this);

			ValidationError ve = built.validate();
			if (ve.hasErrors()) {
				// The exception carries the whole ValidationError, so the caller can see every
				// failed field at once.
				throw new ValidationException("MQESourceMetadata did not validate", ve);
			}

			return built;
		}
	}

	public String getApplicationSoftwareType() {
		// Passing false returns the stored value unchanged, including an empty or whitespace-only
		// string.
		return getApplicationSoftwareType(false);
	}

	/**
	 * @param nullIfBlank true to return null when property is null or blank
	 */
	public String getApplicationSoftwareType(boolean nullIfBlank) {
		// With nullIfBlank set, trimming makes whitespace-only count as blank. For example, a
		// stored " " gives null from getApplicationSoftwareType(true) but " " from
		// getApplicationSoftwareType().
		if (nullIfBlank && (this.applicationSoftwareType == null || this.applicationSoftwareType.trim().length() == 0)) {
			return null;
		}
		return this.applicationSoftwareType;
	}

	public void setApplicationSoftwareType(String applicationSoftwareType) {
		// Null and "" are both stored as null, but " " is kept as is. An object changed through
		// this setter can therefore fail validate() only with "missing", never with "invalid empty
		// value".
		if (applicationSoftwareType == null || applicationSoftwareType.isEmpty()) {
			this.applicationSoftwareType = null;
		} else {
			this.applicationSoftwareType = applicationSoftwareType;
		}
	}

	public String getApplicationSoftwareVersion() {
		return getApplicationSoftwareVersion(false);
	}

	/**
	 * @param nullIfBlank true to return null when property is null or blank
	 */
	public String getApplicationSoftwareVersion(boolean nullIfBlank) {
		if (nullIfBlank && (this.applicationSoftwareVersion == null || this.applicationSoftwareVersion.trim().length() == 0)) {
			return null;
		}
		return this.applicationSoftwareVersion;
	}

	/**
	 * Same normalization as the other string setters: "" becomes null, so validate() reports this
	 * required field as missing.
	 */
	public void setApplicationSoftwareVersion(String applicationSoftwareVersion) {
		if (applicationSoftwareVersion == null || applicationSoftwareVersion.isEmpty()) {
			this.applicationSoftwareVersion = null;
		} else {
			this.applicationSoftwareVersion = applicationSoftwareVersion;
		}
	}

	public String getClientRegion() {
		return getClientRegion(false);
	}

	/**
	 * @param nullIfBlank true to return null when property is null or blank
	 */
	public String getClientRegion(boolean nullIfBlank) {
		if (nullIfBlank && (this.clientRegion == null || this.clientRegion.trim().length() == 0)) {
			return null;
		}
		return this.clientRegion;
	}

	public void setClientRegion(String clientRegion) {
		if (clientRegion == null || clientRegion.isEmpty()) {
			this.clientRegion = null;
		} else {
			this.clientRegion = clientRegion;
		}
	}

	public List<Long> getCsi() {
		return getCsi(false);
	}

	/**
	 * Non-string getters ignore nullIfBlank. An empty list is returned as it is, not turned into
	 * null.
	 */
	public List<Long> getCsi(boolean nullIfBlank) {
		return this.csi;
	}

	public void setCsi(List<Long> csi) {
		// The caller's list is stored without copying, so changes made later through either
		// reference affect both.
		this.csi = csi;
	}

	public String getEndTime() {
		return getEndTime(false);
	}

	/**
	 * @param nullIfBlank true to return null when property is null or blank
	 */
	public String getEndTime(boolean nullIfBlank) {
		if (nullIfBlank && (this.endTime == null || this.endTime.trim().length() == 0)) {
			return null;
		}
		return this.endTime;
	}

	public void setEndTime(String endTime) {
		if (endTime == null || endTime.isEmpty()) {
			this.endTime = null;
		} else {
			this.endTime = endTime;
		}
	}

	public String getHardwareType() {
		return getHardwareType(false);
	}

	/**
	 * @param nullIfBlank true to return null when property is null or blank
	 */
	public String getHardwareType(boolean nullIfBlank) {
		if (nullIfBlank && (this.hardwareType == null || this.hardwareType.trim().length() == 0)) {
			return null;
		}
		return this.hardwareType;
	}

	public void setHardwareType(String hardwareType) {
		if (hardwareType == null || hardwareType.isEmpty()) {
			this.hardwareType = null;
		} else {
			this.hardwareType = hardwareType;
		}
	}

	public Boolean getHas264Checksum() {
		return getHas264Checksum(false);
	}

	/**
	 * Boolean getters ignore the flag. Null means the value was never set, which is not the same
	 * as false.
	 */
	public Boolean getHas264Checksum(boolean nullIfBlank) {
		return this.has264Checksum;
	}

	public void setHas264Checksum(Boolean has264Checksum) {
		this.has264Checksum = has264Checksum;
	}

	public Long getIntervalPeriod() {
		return getIntervalPeriod(false);
	}

	/**
	 * The flag is ignored here too, so a zero intervalPeriod is returned as 0 and not as null.
	 */
	public Long getIntervalPeriod(boolean nullIfBlank) {
		return this.intervalPeriod;
	}

	public void setIntervalPeriod(Long intervalPeriod) {
		this.intervalPeriod = intervalPeriod;
	}

	public Boolean getIsCascade() {
		return getIsCascade(false);
	}

	public Boolean getIsCascade(boolean nullIfBlank) {
		return this.isCascade;
	}

	public void setIsCascade(Boolean isCascade) {
		this.isCascade = isCascade;
	}

	public Boolean getIsHybridMedia() {
		return getIsHybridMedia(false);
	}

	public Boolean getIsHybridMedia(boolean nullIfBlank) {
		return this.isHybridMedia;
	}

	public void setIsHybridMedia(Boolean isHybridMedia) {
		this.isHybridMedia = isHybridMedia;
	}

	public Boolean getIsMARI() {
		return getIsMARI(false);
	}

	public Boolean getIsMARI(boolean nullIfBlank) {
		return this.isMARI;
	}

	public void setIsMARI(Boolean isMARI) {
		this.isMARI = isMARI;
	}

	public Boolean getIsTIP() {
		return getIsTIP(false);
	}

	public Boolean getIsTIP(boolean nullIfBlank) {
		return this.isTIP;
	}

	public void setIsTIP(Boolean isTIP) {
		this.isTIP = isTIP;
	}

	public String getMediaEngineSoftwareType() {
		return getMediaEngineSoftwareType(false);
	}

	/**
	 * @param nullIfBlank true to return null when property is null or blank
	 */
	public String getMediaEngineSoftwareType(boolean nullIfBlank) {
		if (nullIfBlank && (this.mediaEngineSoftwareType == null || this.mediaEngineSoftwareType.trim().length() == 0)) {
			return null;
		}
		return this.mediaEngineSoftwareType;
	}

	public void setMediaEngineSoftwareType(String mediaEngineSoftwareType) {
		if (mediaEngineSoftwareType == null || mediaEngineSoftwareType.isEmpty()) {
			this.mediaEngineSoftwareType = null;
		} else {
			this.mediaEngineSoftwareType = mediaEngineSoftwareType;
		}
	}

	public String getMediaEngineSoftwareVersion() {
		return getMediaEngineSoftwareVersion(false);
	}

	/**
	 * @param nullIfBlank true to return null when property is null or blank
	 */
	public String getMediaEngineSoftwareVersion(boolean nullIfBlank) {
		if (nullIfBlank && (this.mediaEngineSoftwareVersion == null || this.mediaEngineSoftwareVersion.trim().length() == 0)) {
			return null;
		}
		return this.mediaEngineSoftwareVersion;
	}

	public void setMediaEngineSoftwareVersion(String mediaEngineSoftwareVersion) {
		if (mediaEngineSoftwareVersion == null || mediaEngineSoftwareVersion.isEmpty()) {
			this.mediaEngineSoftwareVersion = null;
		} else {
			this.mediaEngineSoftwareVersion = mediaEngineSoftwareVersion;
		}
	}

	public String getServerAlias() {
		return getServerAlias(false);
	}

	/**
	 * @param nullIfBlank true to return null when property is null or blank
	 */
	public String getServerAlias(boolean nullIfBlank) {
		if (nullIfBlank && (this.serverAlias == null || this.serverAlias.trim().length() == 0)) {
			return null;
		}
		return this.serverAlias;
	}

	public void setServerAlias(String serverAlias) {
		if (serverAlias == null || serverAlias.isEmpty()) {
			this.serverAlias = null;
		} else {
			this.serverAlias = serverAlias;
		}
	}

	public ServerDeployType getServerDeployType() {
		return getServerDeployType(false);
	}

	/**
	 * A null serverDeployType stays null. It is not replaced with ServerDeployType_UNKNOWN, which
	 * only fromValue produces.
	 */
	public ServerDeployType getServerDeployType(boolean nullIfBlank) {
		return this.serverDeployType;
	}

	public void setServerDeployType(ServerDeployType serverDeployType) {
		this.serverDeployType = serverDeployType;
	}

	public String getServerGroup() {
		return getServerGroup(false);
	}

	/**
	 * @param nullIfBlank true to return null when property is null or blank
	 */
	public String getServerGroup(boolean nullIfBlank) {
		if (nullIfBlank && (this.serverGroup == null || this.serverGroup.trim().length() == 0)) {
			return null;
		}
		return this.serverGroup;
	}

	public void setServerGroup(String serverGroup) {
		if (serverGroup == null || serverGroup.isEmpty()) {
			this.serverGroup = null;
		} else {
			this.serverGroup = serverGroup;
		}
	}

	public String getServerOrg() {
		return getServerOrg(false);
	}

	/**
	 * @param nullIfBlank true to return null when property is null or blank
	 */
	public String getServerOrg(boolean nullIfBlank) {
		if (nullIfBlank && (this.serverOrg == null || this.serverOrg.trim().length() == 0)) {
			return null;
		}
		return this.serverOrg;
	}

	public void setServerOrg(String serverOrg) {
		if (serverOrg == null || serverOrg.isEmpty()) {
			this.serverOrg = null;
		} else {
			this.serverOrg = serverOrg;
		}
	}

	public String getStartTime() {
		return getStartTime(false);
	}

	/**
	 * @param nullIfBlank true to return null when property is null or blank
	 */
	public String getStartTime(boolean nullIfBlank) {
		if (nullIfBlank && (this.startTime == null || this.startTime.trim().length() == 0)) {
			return null;
		}
		return this.startTime;
	}

	public void setStartTime(String startTime) {
		// Clearing startTime with "" or null makes a later validate() call report it as missing.
		if (startTime == null || startTime.isEmpty()) {
			this.startTime = null;
		} else {
			this.startTime = startTime;
		}
	}

	/**
	 * @return Video mesh cluster name
	 */
	public String getVideoMeshClusterName() {
		// Delegating with false returns the raw cluster name, so blank values are returned as
		// stored.
		return getVideoMeshClusterName(false);
	}

	/**
	 * Video mesh cluster name
	 *
	 * @param nullIfBlank true to return null when property is null or blank
	 * @return Video mesh cluster name
	 */
	public String getVideoMeshClusterName(boolean nullIfBlank) {
		if (nullIfBlank && (this.videoMeshClusterName == null || this.videoMeshClusterName.trim().length() == 0)) {
			return null;
		}
		return this.videoMeshClusterName;
	}

	/**
	 * @param videoMeshClusterName Video mesh cluster name
	 */
	public void setVideoMeshClusterName(String videoMeshClusterName) {
		if (videoMeshClusterName == null || videoMeshClusterName.isEmpty()) {
			this.videoMeshClusterName = null;
		} else {
			this.videoMeshClusterName = videoMeshClusterName;
		}
	}

	/**
	 * @return Video mesh server name
	 */
	public String getVideoMeshServerName() {
		return getVideoMeshServerName(false);
	}

	/**
	 * Video mesh server name
	 *
	 * @param nullIfBlank true to return null when property is null or blank
	 * @return Video mesh server name
	 */
	public String getVideoMeshServerName(boolean nullIfBlank) {
		// Whitespace-only server names are treated as blank only when the caller asks for that.
		// Otherwise the stored text is returned.
		if (nullIfBlank && (this.videoMeshServerName == null || this.videoMeshServerName.trim().length() == 0)) {
			return null;
		}
		return this.videoMeshServerName;
	}

	/**
	 * @param videoMeshServerName Video mesh server name
	 */
	public void setVideoMeshServerName(String videoMeshServerName) {
		if (videoMeshServerName == null || videoMeshServerName.isEmpty()) {
			this.videoMeshServerName = null;
		} else {
			this.videoMeshServerName = videoMeshServerName;
		}
	}

	/**
	 * Hosting type; "private" or "public"
	 */
	public enum ServerDeployType {

		@SerializedName("ServerDeployType_UNKNOWN")
		ServerDeployType_UNKNOWN("ServerDeployType_UNKNOWN"),
		@SerializedName("private")
		PRIVATE("private"),
		@SerializedName("public")
		PUBLIC("public");
		private final String value;
		/**
		 * Maps each wire string to its constant for fromValue. Keys are case-sensitive, so
		 * "Public" is not a key.
		 */
		private final static Map<String, ServerDeployType> CONSTANTS = new HashMap<>();

		static {
			// This static block runs after all the constants are created, so values() returns all
			// three and the map is complete before fromValue can be called.
			for (ServerDeployType c : values()) {
				CONSTANTS.put(c.value, c);
			}
		}

		private ServerDeployType(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			// Returns the wire string rather than the constant name. For example,
			// PUBLIC.toString() is "public".
			return this.value;
		}

		public String value() {
			return this.value;
		}

		public static ServerDeployType fromValue(String value) {
			// A known string returns its constant directly: fromValue("private") gives PRIVATE.
			ServerDeployType constant = CONSTANTS.get(value);
			if (constant == null) {
				// Unknown non-empty values map to ServerDeployType_UNKNOWN
				if (value != null && !value.isEmpty()) {
					// Any other non-empty text, such as "hybrid" or "Public", falls back to
					// ServerDeployType_UNKNOWN instead of failing.
					return CONSTANTS.get("ServerDeployType_UNKNOWN");
				}
				// Only null or "" reach this line, because every other unmatched string returned
				// above. Callers must handle this unchecked IllegalArgumentException.
				throw new IllegalArgumentException(value);
			} else {
				return constant;
			}
		}
	}
}
