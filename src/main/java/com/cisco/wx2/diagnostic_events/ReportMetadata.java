package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ReportMetadata implements Validateable {

	@SerializedName("browserType")
	@Expose
	private String browserType;

	@SerializedName("browserVersion")
	@Expose
	private String browserVersion;

	@SerializedName("callDirection")
	@Expose
	private CallDirection callDirection;

	@SerializedName("callType")
	@Expose
	private CallType callType;

	@SerializedName("clientType")
	@Expose
	private ClientType clientType;

	@SerializedName("clientVersion")
	@Expose
	private String clientVersion;

	@SerializedName("cpuInfo")
	@Expose
	private CpuInfo cpuInfo;

	@SerializedName("defaultGpuInfo")
	@Expose
	private GpuInfo defaultGpuInfo;

	/*
	 * Describes the derived type of sip client.
	 */
	@SerializedName("derivedSipClientType")
	@Expose
	private DerivedSipClientType derivedSipClientType;

	@SerializedName("hardwareType")
	@Expose
	private String hardwareType;

	/*
	 * Whether a media H.264 checksum is present.
	 */
	@SerializedName("has264Checksum")
	@Expose
	private Boolean has264Checksum;

	@SerializedName("isHybridMedia")
	@Expose
	private Boolean isHybridMedia;

	@SerializedName("isMARI")
	@Expose
	private Boolean isMARI;

	@SerializedName("isTIP")
	@Expose
	private Boolean isTIP;

	/*
	 * Is the client version acceptable.
	 */
	@SerializedName("isValidClientVersion")
	@Expose
	private Boolean isValidClientVersion;

	@SerializedName("localIP")
	@Expose
	private String localIP;

	@SerializedName("memoryUsage")
	@Expose
	private MemoryUsage memoryUsage;

	@SerializedName("networkType")
	@Expose
	private NetworkType networkType;

	@SerializedName("osType")
	@Expose
	private OsType osType;

	@SerializedName("osVersion")
	@Expose
	private String osVersion;

	/*
	 * Non-default (alternative) GPUs .
	 */
	@SerializedName("otherGpuInfo")
	@Expose
	private List<GpuInfo> otherGpuInfo;

	@SerializedName("peripherals")
	@Expose
	private List<Peripheral> peripherals;

	@SerializedName("processAverageCPU")
	@Expose
	private Integer processAverageCPU;

	@SerializedName("processMaximumCPU")
	@Expose
	private Integer processMaximumCPU;

	@SerializedName("publicIP")
	@Expose
	private String publicIP;

	@SerializedName("serverName")
	@Expose
	private String serverName;

	@SerializedName("serverOrgGroup")
	@Expose
	private String serverOrgGroup;

	@SerializedName("serverRegion")
	@Expose
	private String serverRegion;

	@SerializedName("serverRole")
	@Expose
	private MediaServerRole serverRole;

	@SerializedName("serverType")
	@Expose
	private ServerType serverType;

	@SerializedName("serverVersion")
	@Expose
	private String serverVersion;

	@SerializedName("subClientType")
	@Expose
	private SubClientType subClientType;

	@SerializedName("systemAverageCPU")
	@Expose
	private Integer systemAverageCPU;

	@SerializedName("systemMaximumCPU")
	@Expose
	private Integer systemMaximumCPU;

	@SerializedName("videoMeshClusterName")
	@Expose
	private String videoMeshClusterName;

	@SerializedName("videoMeshServerName")
	@Expose
	private String videoMeshServerName;

	@SerializedName("wxcCallPath")
	@Expose
	private WxcCallPath wxcCallPath;

	@Override
	public ValidationError validate() {
		ValidationError err = new ValidationError();
		getBrowserType();
		getBrowserVersion();
		// Optional: null adds no error here, as for every other enum-typed field below that has no
		// required check.
		if (getCallDirection() != null && getCallDirection().toString() == "CallDirection_UNKNOWN") {
			err.addError("ReportMetadata: Unknown enum value set callDirection");
		}
		if (getCallType() != null && getCallType().toString() == "CallType_UNKNOWN") {
			err.addError("ReportMetadata: Unknown enum value set callType");
		}
		if (getClientType() != null && getClientType().toString() == "ClientType_UNKNOWN") {
			err.addError("ReportMetadata: Unknown enum value set clientType");
		}
		getClientVersion();
		// Nested objects are validated only when present, and their errors are merged into this
		// one.
		if (getCpuInfo() != null) {
			err.addValidationErrors(getCpuInfo().validate());
		}
		if (getDefaultGpuInfo() != null) {
			err.addValidationErrors(getDefaultGpuInfo().validate());
		}
		if (getDerivedSipClientType() != null && getDerivedSipClientType().toString() == "DerivedSipClientType_UNKNOWN") {
			err.addError("ReportMetadata: Unknown enum value set derivedSipClientType");
		}
		getHardwareType();
		getHas264Checksum();
		getIsHybridMedia();
		getIsMARI();
		getIsTIP();
		getIsValidClientVersion();
		getLocalIP();
		if (getMemoryUsage() != null) {
			err.addValidationErrors(getMemoryUsage().validate());
		}
		// Required: null gives a missing-property error, which is separate from the unknown-value
		// error below.
		if (getNetworkType() == null) {
			err.addError("ReportMetadata: missing required property networkType");
		} else if (getNetworkType().toString() == "NetworkType_UNKNOWN") {
			err.addError("ReportMetadata: Unknown enum value set networkType");
		}
		// Required, with the same two separate errors as networkType.
		if (getOsType() == null) {
			err.addError("ReportMetadata: missing required property osType");
		} else if (getOsType().toString() == "OsType_UNKNOWN") {
			err.addError("ReportMetadata: Unknown enum value set osType");
		}
		// Required and non-empty, but only the zero-length string counts as empty. null gives the
		// missing-property error and "" gives the empty-value error. " " passes because nothing
		// trims here, although getOsVersion(true) would return null for it.
		if (getOsVersion() == null) {
			err.addError("ReportMetadata: missing required property osVersion");
		} else {
			String temp = getOsVersion();
			if (temp.isEmpty()) {
				err.addError("ReportMetadata: invalid empty value for required string property osVersion");
			}
		}
		// A null list and an empty list both add nothing. Null entries are skipped, and each
		// remaining GpuInfo adds its own errors.
		if (getOtherGpuInfo() != null) {
			for (GpuInfo otherGpuInfoItems: getOtherGpuInfo()) {
				if (otherGpuInfoItems != null) {
					err.addValidationErrors(otherGpuInfoItems.validate());
				}
			}
		}
		// Same handling as otherGpuInfo: a null list, an empty list and null entries add no
		// errors.
		if (getPeripherals() != null) {
			for (Peripheral peripheralsItems: getPeripherals()) {
				if (peripheralsItems != null) {
					err.addValidationErrors(peripheralsItems.validate());
				}
			}
		}
		// Percentage range 0 to 100 inclusive, checked only when a value is set. For example, 0
		// and 100 pass, -1 adds only the minimum error and 101 adds only the maximum error.
		if (getProcessAverageCPU() != null) {
			if (getProcessAverageCPU() < 0) {
				err.addError("ReportMetadata: property value less than minimum allowed 0 processAverageCPU");
			}
			if (getProcessAverageCPU() > 100) {
				err.addError("ReportMetadata: property value greater than maximum allowed 100 processAverageCPU");
			}
		}
		// Same inclusive 0 to 100 range as processAverageCPU. null is accepted.
		if (getProcessMaximumCPU() != null) {
			if (getProcessMaximumCPU() < 0) {
				err.addError("ReportMetadata: property value less than minimum allowed 0 processMaximumCPU");
			}
			if (getProcessMaximumCPU() > 100) {
				err.addError("ReportMetadata: property value greater than maximum allowed 100 processMaximumCPU");
			}
		}
		getPublicIP();
		getServerName();
		getServerOrgGroup();
		getServerRegion();
		if (getServerRole() != null && getServerRole().toString() == "ServerRole_UNKNOWN") {
			err.addError("ReportMetadata: Unknown enum value set serverRole");
		}
		if (getServerType() != null && getServerType().toString() == "ServerType_UNKNOWN") {
			err.addError("ReportMetadata: Unknown enum value set serverType");
		}
		getServerVersion();
		if (getSubClientType() != null && getSubClientType().toString() == "SubClientType_UNKNOWN") {
			err.addError("ReportMetadata: Unknown enum value set subClientType");
		}
		// Same inclusive 0 to 100 range. null is accepted.
		if (getSystemAverageCPU() != null) {
			if (getSystemAverageCPU() < 0) {
				err.addError("ReportMetadata: property value less than minimum allowed 0 systemAverageCPU");
			}
			if (getSystemAverageCPU() > 100) {
				err.addError("ReportMetadata: property value greater than maximum allowed 100 systemAverageCPU");
			}
		}
		// Same inclusive 0 to 100 range. null is accepted.
		if (getSystemMaximumCPU() != null) {
			if (getSystemMaximumCPU() < 0) {
				err.addError("ReportMetadata: property value less than minimum allowed 0 systemMaximumCPU");
			}
			if (getSystemMaximumCPU() > 100) {
				err.addError("ReportMetadata: property value greater than maximum allowed 100 systemMaximumCPU");
			}
		}
		getVideoMeshClusterName();
		getVideoMeshServerName();
		if (getWxcCallPath() != null && getWxcCallPath().toString() == "WxcCallPath_UNKNOWN") {
			err.addError("ReportMetadata: Unknown enum value set wxcCallPath");
		}
		return err;
	}

	/**
	 * Starts from all-null fields, so build() fails until networkType, osType and a non-empty
	 * osVersion are set.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Starts a builder preloaded from an existing instance. See Builder(ReportMetadata) for which
	 * parts are rebuilt and which are shared.
	 */
	public static Builder builder(ReportMetadata reportMetadata) {
		return new Builder(reportMetadata);
	}

	/**
	 * Reachable only by reflection, as Gson uses it. An object created this way has not passed
	 * validate().
	 */
	private ReportMetadata() {
		super();
	}

	/**
	 * Copies builder fields by plain assignment. The two lists are the very objects the builder
	 * holds, so a list passed to otherGpuInfo or peripherals and changed afterwards changes the
	 * built object too. A second build() from the same builder shares those lists as well.
	 */
	private ReportMetadata(Builder builder) {
		super();
		this.browserType = builder.browserType;
		this.browserVersion = builder.browserVersion;
		this.callDirection = builder.callDirection;
		this.callType = builder.callType;
		this.clientType = builder.clientType;
		this.clientVersion = builder.clientVersion;
		this.cpuInfo = builder.cpuInfo;
		this.defaultGpuInfo = builder.defaultGpuInfo;
		this.derivedSipClientType = builder.derivedSipClientType;
		this.hardwareType = builder.hardwareType;
		this.has264Checksum = builder.has264Checksum;
		this.isHybridMedia = builder.isHybridMedia;
		this.isMARI = builder.isMARI;
		this.isTIP = builder.isTIP;
		this.isValidClientVersion = builder.isValidClientVersion;
		this.localIP = builder.localIP;
		this.memoryUsage = builder.memoryUsage;
		this.networkType = builder.networkType;
		this.osType = builder.osType;
		this.osVersion = builder.osVersion;
		this.otherGpuInfo = builder.otherGpuInfo;
		this.peripherals = builder.peripherals;
		this.processAverageCPU = builder.processAverageCPU;
		this.processMaximumCPU = builder.processMaximumCPU;
		this.publicIP = builder.publicIP;
		this.serverName = builder.serverName;
		this.serverOrgGroup = builder.serverOrgGroup;
		this.serverRegion = builder.serverRegion;
		this.serverRole = builder.serverRole;
		this.serverType = builder.serverType;
		this.serverVersion = builder.serverVersion;
		this.subClientType = builder.subClientType;
		this.systemAverageCPU = builder.systemAverageCPU;
		this.systemMaximumCPU = builder.systemMaximumCPU;
		this.videoMeshClusterName = builder.videoMeshClusterName;
		this.videoMeshServerName = builder.videoMeshServerName;
		this.wxcCallPath = builder.wxcCallPath;
	}
	
	/**
	 * 
	 * @return
	 *     The browserType
	 */
	public String getBrowserType() {
		return browserType;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The browserType
	 */
	public String getBrowserType(boolean emptyValuesAsNull) {
		// The flag matters only for null, empty or whitespace-only text, because trim() runs here.
		// For example, a stored "  " comes back as "  " from getBrowserType() and as null from
		// getBrowserType(true).
		if (emptyValuesAsNull) {
			if (browserType == null || browserType.trim().length() == 0) {
				return null;
			}
		}
		return browserType;
	}
	
	/**
	 * 
	 * @param browserType
	 *     The browserType
	 */
	public void setBrowserType(String browserType) {
		// Empty input is stored as null, so this setter never leaves "" in the field.
		// Whitespace-only text is kept as given.
		if (browserType == null || browserType.isEmpty()) {
			this.browserType = null;
		} else {
			this.browserType = browserType;
		}
	}
	
	/**
	 * 
	 * @return
	 *     The browserVersion
	 */
	public String getBrowserVersion() {
		return browserVersion;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The browserVersion
	 */
	public String getBrowserVersion(boolean emptyValuesAsNull) {
		if (emptyValuesAsNull) {
			if (browserVersion == null || browserVersion.trim().length() == 0) {
				return null;
			}
		}
		return browserVersion;
	}
	
	/**
	 * 
	 * @param browserVersion
	 *     The browserVersion
	 */
	public void setBrowserVersion(String browserVersion) {
		if (browserVersion == null || browserVersion.isEmpty()) {
			this.browserVersion = null;
		} else {
			this.browserVersion = browserVersion;
		}
	}
	
	/**
	 * 
	 * @return
	 *     The callDirection
	 */
	public CallDirection getCallDirection() {
		return callDirection;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The callDirection
	 */
	public CallDirection getCallDirection(boolean emptyValuesAsNull) {
		// For non-string fields the flag is ignored and the stored value is returned as is. The
		// same holds for every non-string getter that takes emptyValuesAsNull.
		return callDirection;
	}
	
	/**
	 * 
	 * @param callDirection
	 *     The callDirection
	 */
	public void setCallDirection(CallDirection callDirection) {
		this.callDirection = callDirection;
	}
	
	/**
	 * 
	 * @return
	 *     The callType
	 */
	public CallType getCallType() {
		return callType;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The callType
	 */
	public CallType getCallType(boolean emptyValuesAsNull) {
		return callType;
	}
	
	/**
	 * 
	 * @param callType
	 *     The callType
	 */
	public void setCallType(CallType callType) {
		this.callType = callType;
	}
	
	/**
	 * 
	 * @return
	 *     The clientType
	 */
	public ClientType getClientType() {
		return clientType;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The clientType
	 */
	public ClientType getClientType(boolean emptyValuesAsNull) {
		return clientType;
	}
	
	/**
	 * 
	 * @param clientType
	 *     The clientType
	 */
	public void setClientType(ClientType clientType) {
		this.clientType = clientType;
	}
	
	/**
	 * 
	 * @return
	 *     The clientVersion
	 */
	public String getClientVersion() {
		return clientVersion;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The clientVersion
	 */
	public String getClientVersion(boolean emptyValuesAsNull) {
		if (emptyValuesAsNull) {
			if (clientVersion == null || clientVersion.trim().length() == 0) {
				return null;
			}
		}
		return clientVersion;
	}
	
	/**
	 * 
	 * @param clientVersion
	 *     The clientVersion
	 */
	public void setClientVersion(String clientVersion) {
		if (clientVersion == null || clientVersion.isEmpty()) {
			this.clientVersion = null;
		} else {
			this.clientVersion = clientVersion;
		}
	}
	
	/**
	 * 
	 * @return
	 *     The cpuInfo
	 */
	public CpuInfo getCpuInfo() {
		return cpuInfo;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The cpuInfo
	 */
	public CpuInfo getCpuInfo(boolean emptyValuesAsNull) {
		return cpuInfo;
	}
	
	/**
	 * 
	 * @param cpuInfo
	 *     The cpuInfo
	 */
	public void setCpuInfo(CpuInfo cpuInfo) {
		this.cpuInfo = cpuInfo;
	}
	
	/**
	 * 
	 * @return
	 *     The defaultGpuInfo
	 */
	public GpuInfo getDefaultGpuInfo() {
		return defaultGpuInfo;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The defaultGpuInfo
	 */
	public GpuInfo getDefaultGpuInfo(boolean emptyValuesAsNull) {
		return defaultGpuInfo;
	}
	
	/**
	 * 
	 * @param defaultGpuInfo
	 *     The defaultGpuInfo
	 */
	public void setDefaultGpuInfo(GpuInfo defaultGpuInfo) {
		this.defaultGpuInfo = defaultGpuInfo;
	}
	
	/**
	 * 
	 * @return
	 *     The derivedSipClientType
	 */
	public DerivedSipClientType getDerivedSipClientType() {
		return derivedSipClientType;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The derivedSipClientType
	 */
	public DerivedSipClientType getDerivedSipClientType(boolean emptyValuesAsNull) {
		return derivedSipClientType;
	}
	
	/**
	 * 
	 * @param derivedSipClientType
	 *     The derivedSipClientType
	 */
	public void setDerivedSipClientType(DerivedSipClientType derivedSipClientType) {
		this.derivedSipClientType = derivedSipClientType;
	}
	
	/**
	 * 
	 * @return
	 *     The hardwareType
	 */
	public String getHardwareType() {
		return hardwareType;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The hardwareType
	 */
	public String getHardwareType(boolean emptyValuesAsNull) {
		if (emptyValuesAsNull) {
			if (hardwareType == null || hardwareType.trim().length() == 0) {
				return null;
			}
		}
		return hardwareType;
	}
	
	/**
	 * 
	 * @param hardwareType
	 *     The hardwareType
	 */
	public void setHardwareType(String hardwareType) {
		if (hardwareType == null || hardwareType.isEmpty()) {
			this.hardwareType = null;
		} else {
			this.hardwareType = hardwareType;
		}
	}
	
	/**
	 * 
	 * @return
	 *     The has264Checksum
	 */
	public Boolean getHas264Checksum() {
		return has264Checksum;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The has264Checksum
	 */
	public Boolean getHas264Checksum(boolean emptyValuesAsNull) {
		return has264Checksum;
	}
	
	/**
	 * 
	 * @param has264Checksum
	 *     The has264Checksum
	 */
	public void setHas264Checksum(Boolean has264Checksum) {
		this.has264Checksum = has264Checksum;
	}
	
	/**
	 * 
	 * @return
	 *     The isHybridMedia
	 */
	public Boolean getIsHybridMedia() {
		return isHybridMedia;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The isHybridMedia
	 */
	public Boolean getIsHybridMedia(boolean emptyValuesAsNull) {
		return isHybridMedia;
	}
	
	/**
	 * 
	 * @param isHybridMedia
	 *     The isHybridMedia
	 */
	public void setIsHybridMedia(Boolean isHybridMedia) {
		this.isHybridMedia = isHybridMedia;
	}
	
	/**
	 * 
	 * @return
	 *     The isMARI
	 */
	public Boolean getIsMARI() {
		return isMARI;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The isMARI
	 */
	public Boolean getIsMARI(boolean emptyValuesAsNull) {
		return isMARI;
	}
	
	/**
	 * 
	 * @param isMARI
	 *     The isMARI
	 */
	public void setIsMARI(Boolean isMARI) {
		this.isMARI = isMARI;
	}
	
	/**
	 * 
	 * @return
	 *     The isTIP
	 */
	public Boolean getIsTIP() {
		return isTIP;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The isTIP
	 */
	public Boolean getIsTIP(boolean emptyValuesAsNull) {
		return isTIP;
	}
	
	/**
	 * 
	 * @param isTIP
	 *     The isTIP
	 */
	public void setIsTIP(Boolean isTIP) {
		this.isTIP = isTIP;
	}
	
	/**
	 * 
	 * @return
	 *     The isValidClientVersion
	 */
	public Boolean getIsValidClientVersion() {
		return isValidClientVersion;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The isValidClientVersion
	 */
	public Boolean getIsValidClientVersion(boolean emptyValuesAsNull) {
		return isValidClientVersion;
	}
	
	/**
	 * 
	 * @param isValidClientVersion
	 *     The isValidClientVersion
	 */
	public void setIsValidClientVersion(Boolean isValidClientVersion) {
		this.isValidClientVersion = isValidClientVersion;
	}
	
	/**
	 * 
	 * @return
	 *     The localIP
	 */
	public String getLocalIP() {
		return localIP;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The localIP
	 */
	public String getLocalIP(boolean emptyValuesAsNull) {
		if (emptyValuesAsNull) {
			if (localIP == null || localIP.trim().length() == 0) {
				return null;
			}
		}
		return localIP;
	}
	
	/**
	 * 
	 * @param localIP
	 *     The localIP
	 */
	public void setLocalIP(String localIP) {
		if (localIP == null || localIP.isEmpty()) {
			this.localIP = null;
		} else {
			this.localIP = localIP;
		}
	}
	
	/**
	 * 
	 * @return
	 *     The memoryUsage
	 */
	public MemoryUsage getMemoryUsage() {
		return memoryUsage;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The memoryUsage
	 */
	public MemoryUsage getMemoryUsage(boolean emptyValuesAsNull) {
		return memoryUsage;
	}
	
	/**
	 * 
	 * @param memoryUsage
	 *     The memoryUsage
	 */
	public void setMemoryUsage(MemoryUsage memoryUsage) {
		this.memoryUsage = memoryUsage;
	}
	
	/**
	 * 
	 * @return
	 *     The networkType
	 */
	public NetworkType getNetworkType() {
		return networkType;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The networkType
	 */
	public NetworkType getNetworkType(boolean emptyValuesAsNull) {
		return networkType;
	}
	
	/**
	 * 
	 * @param networkType
	 *     The networkType
	 */
	public void setNetworkType(NetworkType networkType) {
		// Nothing is checked here. null is accepted even though networkType is required, and the
		// error appears only on the next validate().
		this.networkType = networkType;
	}
	
	/**
	 * 
	 * @return
	 *     The osType
	 */
	public OsType getOsType() {
		return osType;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The osType
	 */
	public OsType getOsType(boolean emptyValuesAsNull) {
		return osType;
	}
	
	/**
	 * 
	 * @param osType
	 *     The osType
	 */
	public void setOsType(OsType osType) {
		// null is accepted although osType is required. Only a later validate() reports it.
		this.osType = osType;
	}
	
	/**
	 * 
	 * @return
	 *     The osVersion
	 */
	public String getOsVersion() {
		return osVersion;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The osVersion
	 */
	public String getOsVersion(boolean emptyValuesAsNull) {
		if (emptyValuesAsNull) {
			if (osVersion == null || osVersion.trim().length() == 0) {
				return null;
			}
		}
		return osVersion;
	}
	
	/**
	 * 
	 * @param osVersion
	 *     The osVersion
	 */
	public void setOsVersion(String osVersion) {
		// Turning "" into null changes which error validate reports: missing-property rather than
		// empty-value.
		if (osVersion == null || osVersion.isEmpty()) {
			this.osVersion = null;
		} else {
			this.osVersion = osVersion;
		}
	}
	
	/**
	 * 
	 * @return
	 *     The otherGpuInfo
	 */
	public List<GpuInfo> getOtherGpuInfo() {
		// Returns the stored list itself, so changes made through it alter this object and what
		// validate sees.
		return otherGpuInfo;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The otherGpuInfo
	 */
	public List<GpuInfo> getOtherGpuInfo(boolean emptyValuesAsNull) {
		return otherGpuInfo;
	}
	
	/**
	 * 
	 * @param otherGpuInfo
	 *     The otherGpuInfo
	 */
	public void setOtherGpuInfo(List<GpuInfo> otherGpuInfo) {
		// Stores the given list itself, not a copy. Later changes by the caller show through
		// getOtherGpuInfo() and validate().
		this.otherGpuInfo = otherGpuInfo;
	}
	
	/**
	 * 
	 * @return
	 *     The peripherals
	 */
	public List<Peripheral> getPeripherals() {
		return peripherals;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The peripherals
	 */
	public List<Peripheral> getPeripherals(boolean emptyValuesAsNull) {
		return peripherals;
	}
	
	/**
	 * 
	 * @param peripherals
	 *     The peripherals
	 */
	public void setPeripherals(List<Peripheral> peripherals) {
		// Stores the given list itself. Later changes by the caller are seen by this object.
		this.peripherals = peripherals;
	}
	
	/**
	 * 
	 * @return
	 *     The processAverageCPU
	 */
	public Integer getProcessAverageCPU() {
		return processAverageCPU;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The processAverageCPU
	 */
	public Integer getProcessAverageCPU(boolean emptyValuesAsNull) {
		return processAverageCPU;
	}
	
	/**
	 * 
	 * @param processAverageCPU
	 *     The processAverageCPU
	 */
	public void setProcessAverageCPU(Integer processAverageCPU) {
		this.processAverageCPU = processAverageCPU;
	}
	
	/**
	 * 
	 * @return
	 *     The processMaximumCPU
	 */
	public Integer getProcessMaximumCPU() {
		return processMaximumCPU;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The processMaximumCPU
	 */
	public Integer getProcessMaximumCPU(boolean emptyValuesAsNull) {
		return processMaximumCPU;
	}
	
	/**
	 * 
	 * @param processMaximumCPU
	 *     The processMaximumCPU
	 */
	public void setProcessMaximumCPU(Integer processMaximumCPU) {
		this.processMaximumCPU = processMaximumCPU;
	}
	
	/**
	 * 
	 * @return
	 *     The publicIP
	 */
	public String getPublicIP() {
		return publicIP;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The publicIP
	 */
	public String getPublicIP(boolean emptyValuesAsNull) {
		if (emptyValuesAsNull) {
			if (publicIP == null || publicIP.trim().length() == 0) {
				return null;
			}
		}
		return publicIP;
	}
	
	/**
	 * 
	 * @param publicIP
	 *     The publicIP
	 */
	public void setPublicIP(String publicIP) {
		if (publicIP == null || publicIP.isEmpty()) {
			this.publicIP = null;
		} else {
			this.publicIP = publicIP;
		}
	}
	
	/**
	 * 
	 * @return
	 *     The serverName
	 */
	public String getServerName() {
		return serverName;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The serverName
	 */
	public String getServerName(boolean emptyValuesAsNull) {
		if (emptyValuesAsNull) {
			if (serverName == null || serverName.trim().length() == 0) {
				return null;
			}
		}
		return serverName;
	}
	
	/**
	 * 
	 * @param serverName
	 *     The serverName
	 */
	public void setServerName(String serverName) {
		if (serverName == null || serverName.isEmpty()) {
			this.serverName = null;
		} else {
			this.serverName = serverName;
		}
	}
	
	/**
	 * 
	 * @return
	 *     The serverOrgGroup
	 */
	public String getServerOrgGroup() {
		return serverOrgGroup;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The serverOrgGroup
	 */
	public String getServerOrgGroup(boolean emptyValuesAsNull) {
		if (emptyValuesAsNull) {
			if (serverOrgGroup == null || serverOrgGroup.trim().length() == 0) {
				return null;
			}
		}
		return serverOrgGroup;
	}
	
	/**
	 * 
	 * @param serverOrgGroup
	 *     The serverOrgGroup
	 */
	public void setServerOrgGroup(String serverOrgGroup) {
		if (serverOrgGroup == null || serverOrgGroup.isEmpty()) {
			this.serverOrgGroup = null;
		} else {
			this.serverOrgGroup = serverOrgGroup;
		}
	}
	
	/**
	 * 
	 * @return
	 *     The serverRegion
	 */
	public String getServerRegion() {
		return serverRegion;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The serverRegion
	 */
	public String getServerRegion(boolean emptyValuesAsNull) {
		if (emptyValuesAsNull) {
			if (serverRegion == null || serverRegion.trim().length() == 0) {
				return null;
			}
		}
		return serverRegion;
	}
	
	/**
	 * 
	 * @param serverRegion
	 *     The serverRegion
	 */
	public void setServerRegion(String serverRegion) {
		if (serverRegion == null || serverRegion.isEmpty()) {
			this.serverRegion = null;
		} else {
			this.serverRegion = serverRegion;
		}
	}
	
	/**
	 * 
	 * @return
	 *     The serverRole
	 */
	public MediaServerRole getServerRole() {
		return serverRole;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The serverRole
	 */
	public MediaServerRole getServerRole(boolean emptyValuesAsNull) {
		return serverRole;
	}
	
	/**
	 * 
	 * @param serverRole
	 *     The serverRole
	 */
	public void setServerRole(MediaServerRole serverRole) {
		this.serverRole = serverRole;
	}
	
	/**
	 * 
	 * @return
	 *     The serverType
	 */
	public ServerType getServerType() {
		return serverType;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The serverType
	 */
	public ServerType getServerType(boolean emptyValuesAsNull) {
		return serverType;
	}
	
	/**
	 * 
	 * @param serverType
	 *     The serverType
	 */
	public void setServerType(ServerType serverType) {
		this.serverType = serverType;
	}
	
	/**
	 * 
	 * @return
	 *     The serverVersion
	 */
	public String getServerVersion() {
		return serverVersion;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The serverVersion
	 */
	public String getServerVersion(boolean emptyValuesAsNull) {
		if (emptyValuesAsNull) {
			if (serverVersion == null || serverVersion.trim().length() == 0) {
				return null;
			}
		}
		return serverVersion;
	}
	
	/**
	 * 
	 * @param serverVersion
	 *     The serverVersion
	 */
	public void setServerVersion(String serverVersion) {
		if (serverVersion == null || serverVersion.isEmpty()) {
			this.serverVersion = null;
		} else {
			this.serverVersion = serverVersion;
		}
	}
	
	/**
	 * 
	 * @return
	 *     The subClientType
	 */
	public SubClientType getSubClientType() {
		return subClientType;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The subClientType
	 */
	public SubClientType getSubClientType(boolean emptyValuesAsNull) {
		return subClientType;
	}
	
	/**
	 * 
	 * @param subClientType
	 *     The subClientType
	 */
	public void setSubClientType(SubClientType subClientType) {
		this.subClientType = subClientType;
	}
	
	/**
	 * 
	 * @return
	 *     The systemAverageCPU
	 */
	public Integer getSystemAverageCPU() {
		return systemAverageCPU;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The systemAverageCPU
	 */
	public Integer getSystemAverageCPU(boolean emptyValuesAsNull) {
		return systemAverageCPU;
	}
	
	/**
	 * 
	 * @param systemAverageCPU
	 *     The systemAverageCPU
	 */
	public void setSystemAverageCPU(Integer systemAverageCPU) {
		this.systemAverageCPU = systemAverageCPU;
	}
	
	/**
	 * 
	 * @return
	 *     The systemMaximumCPU
	 */
	public Integer getSystemMaximumCPU() {
		return systemMaximumCPU;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The systemMaximumCPU
	 */
	public Integer getSystemMaximumCPU(boolean emptyValuesAsNull) {
		return systemMaximumCPU;
	}
	
	/**
	 * 
	 * @param systemMaximumCPU
	 *     The systemMaximumCPU
	 */
	public void setSystemMaximumCPU(Integer systemMaximumCPU) {
		this.systemMaximumCPU = systemMaximumCPU;
	}
	
	/**
	 * 
	 * @return
	 *     The videoMeshClusterName
	 */
	public String getVideoMeshClusterName() {
		return videoMeshClusterName;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The videoMeshClusterName
	 */
	public String getVideoMeshClusterName(boolean emptyValuesAsNull) {
		if (emptyValuesAsNull) {
			if (videoMeshClusterName == null || videoMeshClusterName.trim().length() == 0) {
				return null;
			}
		}
		return videoMeshClusterName;
	}
	
	/**
	 * 
	 * @param videoMeshClusterName
	 *     The videoMeshClusterName
	 */
	public void setVideoMeshClusterName(String videoMeshClusterName) {
		if (videoMeshClusterName == null || videoMeshClusterName.isEmpty()) {
			this.videoMeshClusterName = null;
		} else {
			this.videoMeshClusterName = videoMeshClusterName;
		}
	}
	
	/**
	 * 
	 * @return
	 *     The videoMeshServerName
	 */
	public String getVideoMeshServerName() {
		return videoMeshServerName;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The videoMeshServerName
	 */
	public String getVideoMeshServerName(boolean emptyValuesAsNull) {
		if (emptyValuesAsNull) {
			if (videoMeshServerName == null || videoMeshServerName.trim().length() == 0) {
				return null;
			}
		}
		return videoMeshServerName;
	}
	
	/**
	 * 
	 * @param videoMeshServerName
	 *     The videoMeshServerName
	 */
	public void setVideoMeshServerName(String videoMeshServerName) {
		if (videoMeshServerName == null || videoMeshServerName.isEmpty()) {
			this.videoMeshServerName = null;
		} else {
			this.videoMeshServerName = videoMeshServerName;
		}
	}
	
	/**
	 * 
	 * @return
	 *     The wxcCallPath
	 */
	public WxcCallPath getWxcCallPath() {
		return wxcCallPath;
	}
	
	/**
	 * 
	 * @param emptyValuesAsNull
	 *     To return null when there is no value, pass in true
	 * @return
	 *     The wxcCallPath
	 */
	public WxcCallPath getWxcCallPath(boolean emptyValuesAsNull) {
		return wxcCallPath;
	}
	
	/**
	 * 
	 * @param wxcCallPath
	 *     The wxcCallPath
	 */
	public void setWxcCallPath(WxcCallPath wxcCallPath) {
		this.wxcCallPath = wxcCallPath;
	}
	
	/**
	 * Mutable staging area. Its methods store values exactly as given, with no empty-to-null
	 * conversion and no checks, and all checking waits for build().
	 */
	public static class Builder {
		private String browserType;
		private String browserVersion;
		private CallDirection callDirection;
		private CallType callType;
		private ClientType clientType;
		private String clientVersion;
		private CpuInfo cpuInfo;
		private GpuInfo defaultGpuInfo;
		private DerivedSipClientType derivedSipClientType;
		private String hardwareType;
		private Boolean has264Checksum;
		private Boolean isHybridMedia;
		private Boolean isMARI;
		private Boolean isTIP;
		private Boolean isValidClientVersion;
		private String localIP;
		private MemoryUsage memoryUsage;
		private NetworkType networkType;
		private OsType osType;
		private String osVersion;
		private List<GpuInfo> otherGpuInfo;
		private List<Peripheral> peripherals;
		private Integer processAverageCPU;
		private Integer processMaximumCPU;
		private String publicIP;
		private String serverName;
		private String serverOrgGroup;
		private String serverRegion;
		private MediaServerRole serverRole;
		private ServerType serverType;
		private String serverVersion;
		private SubClientType subClientType;
		private Integer systemAverageCPU;
		private Integer systemMaximumCPU;
		private String videoMeshClusterName;
		private String videoMeshServerName;
		private WxcCallPath wxcCallPath;

		public Builder() {
		}

		/**
		 * Copies every field from an existing instance, and reportMetadata must not be null
		 * because the first getter call would throw NullPointerException. Only cpuInfo,
		 * defaultGpuInfo, memoryUsage and the two lists are rebuilt. All other fields are copied
		 * by reference.
		 */
		public Builder(ReportMetadata reportMetadata) {
			browserType = reportMetadata.getBrowserType();
			browserVersion = reportMetadata.getBrowserVersion();
			callDirection = reportMetadata.getCallDirection();
			callType = reportMetadata.getCallType();
			clientType = reportMetadata.getClientType();
			clientVersion = reportMetadata.getClientVersion();
			// Each nested object is rebuilt through its own builder, so the copy does not share it
			// with the source. Any exception thrown while rebuilding is discarded and cpuInfo
			// keeps its default null. A source whose cpuInfo cannot be rebuilt therefore gives a
			// copy without one, and nothing reports it.
			try {
			 cpuInfo = CpuInfo.builder(reportMetadata.getCpuInfo()).build();
			} catch (Exception e) {}
			// Same rule as cpuInfo: on any exception, defaultGpuInfo stays null in the copy.
			try {
			 defaultGpuInfo = GpuInfo.builder(reportMetadata.getDefaultGpuInfo()).build();
			} catch (Exception e) {}
			derivedSipClientType = reportMetadata.getDerivedSipClientType();
			hardwareType = reportMetadata.getHardwareType();
			has264Checksum = reportMetadata.getHas264Checksum();
			isHybridMedia = reportMetadata.getIsHybridMedia();
			isMARI = reportMetadata.getIsMARI();
			isTIP = reportMetadata.getIsTIP();
			isValidClientVersion = reportMetadata.getIsValidClientVersion();
			localIP = reportMetadata.getLocalIP();
			// Same rule as cpuInfo: on any exception, memoryUsage stays null in the copy.
			try {
			 memoryUsage = MemoryUsage.builder(reportMetadata.getMemoryUsage()).build();
			} catch (Exception e) {}
			networkType = reportMetadata.getNetworkType();
			osType = reportMetadata.getOsType();
			osVersion = reportMetadata.getOsVersion();
			// A null source list stays null in the copy. A non-null one becomes a new ArrayList,
			// so later changes to either list do not reach the other.
			if (reportMetadata.getOtherGpuInfo() != null) {
				otherGpuInfo = new ArrayList<GpuInfo>();
				for (GpuInfo otherGpuInfoItem: reportMetadata.getOtherGpuInfo()) {
					// An item whose rebuild throws is skipped, not added, so the copied list can
					// be shorter than the source. For example, three source entries with the
					// second one failing give a two-entry copy in which the third entry moves to
					// index 1.
					try {
					otherGpuInfo.add(GpuInfo.builder(otherGpuInfoItem).build());
					} catch (Exception e) {}
				}
			}
			if (reportMetadata.getPeripherals() != null) {
				peripherals = new ArrayList<Peripheral>();
				for (Peripheral peripheralsItem: reportMetadata.getPeripherals()) {
					// Same rule as otherGpuInfo: a peripheral whose rebuild throws is left out of
					// the copy, and later entries shift down.
					try {
					peripherals.add(Peripheral.builder(peripheralsItem).build());
					} catch (Exception e) {}
				}
			}
			processAverageCPU = reportMetadata.getProcessAverageCPU();
			processMaximumCPU = reportMetadata.getProcessMaximumCPU();
			publicIP = reportMetadata.getPublicIP();
			serverName = reportMetadata.getServerName();
			serverOrgGroup = reportMetadata.getServerOrgGroup();
			serverRegion = reportMetadata.getServerRegion();
			serverRole = reportMetadata.getServerRole();
			serverType = reportMetadata.getServerType();
			serverVersion = reportMetadata.getServerVersion();
			subClientType = reportMetadata.getSubClientType();
			systemAverageCPU = reportMetadata.getSystemAverageCPU();
			systemMaximumCPU = reportMetadata.getSystemMaximumCPU();
			videoMeshClusterName = reportMetadata.getVideoMeshClusterName();
			videoMeshServerName = reportMetadata.getVideoMeshServerName();
			wxcCallPath = reportMetadata.getWxcCallPath();
		}

		public Builder browserType(String browserType) {
			this.browserType = browserType;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The browserType
		 */
		public String getBrowserType() {
		    return this.browserType;
		}
		public Builder browserVersion(String browserVersion) {
			this.browserVersion = browserVersion;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The browserVersion
		 */
		public String getBrowserVersion() {
		    return this.browserVersion;
		}
		public Builder callDirection(CallDirection callDirection) {
			this.callDirection = callDirection;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The callDirection
		 */
		public CallDirection getCallDirection() {
		    return this.callDirection;
		}
		public Builder callType(CallType callType) {
			this.callType = callType;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The callType
		 */
		public CallType getCallType() {
		    return this.callType;
		}
		public Builder clientType(ClientType clientType) {
			this.clientType = clientType;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The clientType
		 */
		public ClientType getClientType() {
		    return this.clientType;
		}
		public Builder clientVersion(String clientVersion) {
			this.clientVersion = clientVersion;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The clientVersion
		 */
		public String getClientVersion() {
		    return this.clientVersion;
		}
		public Builder cpuInfo(CpuInfo cpuInfo) {
			this.cpuInfo = cpuInfo;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The cpuInfo
		 */
		public CpuInfo getCpuInfo() {
		    return this.cpuInfo;
		}
		public Builder defaultGpuInfo(GpuInfo defaultGpuInfo) {
			this.defaultGpuInfo = defaultGpuInfo;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The defaultGpuInfo
		 */
		public GpuInfo getDefaultGpuInfo() {
		    return this.defaultGpuInfo;
		}
		public Builder derivedSipClientType(DerivedSipClientType derivedSipClientType) {
			this.derivedSipClientType = derivedSipClientType;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The derivedSipClientType
		 */
		public DerivedSipClientType getDerivedSipClientType() {
		    return this.derivedSipClientType;
		}
		public Builder hardwareType(String hardwareType) {
			this.hardwareType = hardwareType;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The hardwareType
		 */
		public String getHardwareType() {
		    return this.hardwareType;
		}
		public Builder has264Checksum(Boolean has264Checksum) {
			this.has264Checksum = has264Checksum;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The has264Checksum
		 */
		public Boolean getHas264Checksum() {
		    return this.has264Checksum;
		}
		public Builder isHybridMedia(Boolean isHybridMedia) {
			this.isHybridMedia = isHybridMedia;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The isHybridMedia
		 */
		public Boolean getIsHybridMedia() {
		    return this.isHybridMedia;
		}
		public Builder isMARI(Boolean isMARI) {
			this.isMARI = isMARI;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The isMARI
		 */
		public Boolean getIsMARI() {
		    return this.isMARI;
		}
		public Builder isTIP(Boolean isTIP) {
			this.isTIP = isTIP;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The isTIP
		 */
		public Boolean getIsTIP() {
		    return this.isTIP;
		}
		public Builder isValidClientVersion(Boolean isValidClientVersion) {
			this.isValidClientVersion = isValidClientVersion;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The isValidClientVersion
		 */
		public Boolean getIsValidClientVersion() {
		    return this.isValidClientVersion;
		}
		public Builder localIP(String localIP) {
			this.localIP = localIP;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The localIP
		 */
		public String getLocalIP() {
		    return this.localIP;
		}
		public Builder memoryUsage(MemoryUsage memoryUsage) {
			this.memoryUsage = memoryUsage;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The memoryUsage
		 */
		public MemoryUsage getMemoryUsage() {
		    return this.memoryUsage;
		}
		public Builder networkType(NetworkType networkType) {
			this.networkType = networkType;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The networkType
		 */
		public NetworkType getNetworkType() {
		    return this.networkType;
		}
		public Builder osType(OsType osType) {
			this.osType = osType;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The osType
		 */
		public OsType getOsType() {
		    return this.osType;
		}
		/**
		 * Kept as given, so "" stays "" here and makes build() fail with the empty-value error.
		 */
		public Builder osVersion(String osVersion) {
			this.osVersion = osVersion;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The osVersion
		 */
		public String getOsVersion() {
		    return this.osVersion;
		}
		/**
		 * Stores the caller's list itself, and build() passes that same list on to the new object.
		 */
		public Builder otherGpuInfo(List<GpuInfo> otherGpuInfo) {
			this.otherGpuInfo = otherGpuInfo;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The otherGpuInfo
		 */
		public List<GpuInfo> getOtherGpuInfo() {
		    return this.otherGpuInfo;
		}
		/**
		 * Stores the caller's list itself, and build() passes that same list on to the new object.
		 */
		public Builder peripherals(List<Peripheral> peripherals) {
			this.peripherals = peripherals;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The peripherals
		 */
		public List<Peripheral> getPeripherals() {
		    return this.peripherals;
		}
		public Builder processAverageCPU(Integer processAverageCPU) {
			this.processAverageCPU = processAverageCPU;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The processAverageCPU
		 */
		public Integer getProcessAverageCPU() {
		    return this.processAverageCPU;
		}
		public Builder processMaximumCPU(Integer processMaximumCPU) {
			this.processMaximumCPU = processMaximumCPU;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The processMaximumCPU
		 */
		public Integer getProcessMaximumCPU() {
		    return this.processMaximumCPU;
		}
		public Builder publicIP(String publicIP) {
			this.publicIP = publicIP;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The publicIP
		 */
		public String getPublicIP() {
		    return this.publicIP;
		}
		public Builder serverName(String serverName) {
			this.serverName = serverName;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The serverName
		 */
		public String getServerName() {
		    return this.serverName;
		}
		public Builder serverOrgGroup(String serverOrgGroup) {
			this.serverOrgGroup = serverOrgGroup;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The serverOrgGroup
		 */
		public String getServerOrgGroup() {
		    return this.serverOrgGroup;
		}
		public Builder serverRegion(String serverRegion) {
			this.serverRegion = serverRegion;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The serverRegion
		 */
		public String getServerRegion() {
		    return this.serverRegion;
		}
		public Builder serverRole(MediaServerRole serverRole) {
			this.serverRole = serverRole;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The serverRole
		 */
		public MediaServerRole getServerRole() {
		    return this.serverRole;
		}
		public Builder serverType(ServerType serverType) {
			this.serverType = serverType;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The serverType
		 */
		public ServerType getServerType() {
		    return this.serverType;
		}
		public Builder serverVersion(String serverVersion) {
			this.serverVersion = serverVersion;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The serverVersion
		 */
		public String getServerVersion() {
		    return this.serverVersion;
		}
		public Builder subClientType(SubClientType subClientType) {
			this.subClientType = subClientType;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The subClientType
		 */
		public SubClientType getSubClientType() {
		    return this.subClientType;
		}
		public Builder systemAverageCPU(Integer systemAverageCPU) {
			this.systemAverageCPU = systemAverageCPU;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The systemAverageCPU
		 */
		public Integer getSystemAverageCPU() {
		    return this.systemAverageCPU;
		}
		public Builder systemMaximumCPU(Integer systemMaximumCPU) {
			this.systemMaximumCPU = systemMaximumCPU;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The systemMaximumCPU
		 */
		public Integer getSystemMaximumCPU() {
		    return this.systemMaximumCPU;
		}
		public Builder videoMeshClusterName(String videoMeshClusterName) {
			this.videoMeshClusterName = videoMeshClusterName;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The videoMeshClusterName
		 */
		public String getVideoMeshClusterName() {
		    return this.videoMeshClusterName;
		}
		public Builder videoMeshServerName(String videoMeshServerName) {
			this.videoMeshServerName = videoMeshServerName;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The videoMeshServerName
		 */
		public String getVideoMeshServerName() {
		    return this.videoMeshServerName;
		}
		public Builder wxcCallPath(WxcCallPath wxcCallPath) {
			this.wxcCallPath = wxcCallPath;
			return this;
		}
		
		/**
		 * 
		 * @return
		 *     The wxcCallPath
		 */
		public WxcCallPath getWxcCallPath() {
		    return this.wxcCallPath;
		}

		/**
		 * Constructs first and validates afterwards, so every rule in validate applies and all
		 * collected errors travel in one ValidationException. Builder values are not converted
		 * from empty to null the way the instance setters convert them. For example, osVersion("")
		 * fails here with the empty-value error, while setOsVersion("") would store null.
		 */
		public ReportMetadata build() throws ValidationException {
			ReportMetadata reportMetadata = new ReportMetadata(this);
			ValidationError error = reportMetadata.validate();
			if (error.hasErrors()) {
				throw new ValidationException("ReportMetadata did not validate", error);
			}
			return reportMetadata;
		}
	}

}
