/*
 * Holds one media-quality report for a cascade link as a Gson-mapped data object that is filled
 * through a nested fluent Builder and checked by validate. Builder setters stage values, then
 * build copies them into a new instance through the private constructor, runs validate and throws
 * ValidationException if any error was collected. validate starts from the errors of the
 * BaseReport part, adds its own checks for missing fields and merges in the error lists of each
 * nested report or metadata object that is present. The instance setters change fields after
 * building without validating again.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.Instant;

/**
 * The type argument ties the inherited BaseReport behaviour and its builder to this concrete
 * class.
 */
public class CascadeMediaQualityReport extends BaseReport<CascadeMediaQualityReport> {

	/**
	 * Each field carries a SerializedName giving its JSON key and Expose so that Gson includes it
	 * when set to serialize only exposed fields; the two audio and two video session reports are
	 * optional and are validated only when set.
	 */
	@SerializedName("audioContentReport")
	@Expose
	private MQAudioSessionReport audioContentReport;
	@SerializedName("audioMainReport")
	@Expose
	private MQAudioSessionReport audioMainReport;
	/**
	 * Required; validate also rejects a value earlier than Validateable.minInstant.
	 */
	@SerializedName("intervalEndTime")
	@Expose
	private Instant intervalEndTime;
	/**
	 * Required by validate, but nothing here limits its sign or size.
	 */
	@SerializedName("intervalPeriod")
	@Expose
	private Long intervalPeriod;
	@SerializedName("isOriginator")
	@Expose
	private Boolean isOriginator;
	/**
	 * Both localMetadata and remoteMetadata are required, and each is validated field by field
	 * when present.
	 */
	@SerializedName("localMetadata")
	@Expose
	private CascadeReportMetadata localMetadata;
	@SerializedName("name")
	@Expose
	private Name name;
	@SerializedName("overallScore")
	@Expose
	private OverallScore overallScore;
	@SerializedName("remoteMetadata")
	@Expose
	private CascadeReportMetadata remoteMetadata;
	@SerializedName("videoContentReport")
	@Expose
	private MQVideoSessionReport videoContentReport;
	@SerializedName("videoMainReport")
	@Expose
	private MQVideoSessionReport videoMainReport;

	/**
	 * The SerializedName on each constant makes Gson read and write the quoted string rather than
	 * the Java constant name.
	 */
	public enum Name {
	    @SerializedName("Name_UNKNOWN") Name_UNKNOWN("Name_UNKNOWN"),
	    @SerializedName("cascade_media_quality_report") CASCADE_MEDIA_QUALITY_REPORT("cascade_media_quality_report");

	    private final String value;
	    /**
	     * Reverse index from serialized string to constant, filled once by the static block below,
	     * so fromValue needs no loop.
	     */
	    private final static Map<String, Name> CONSTANTS = new HashMap<String, Name>();

	    static {
	        for (Name c: values()) {
	            CONSTANTS.put(c.value, c);
	        }
	    }

	    private Name(String value) {
	        this.value = value;
	    }

	    @Override
	    public String toString() {
	        return this.value;
	    }

	    public String value() {
	        return this.value;
	    }

	    /**
	     * Looks the string up in CONSTANTS with an exact, case-sensitive match, so
	     * "cascade_media_quality_report" returns CASCADE_MEDIA_QUALITY_REPORT; any string not in
	     * the map, null included, ends in an IllegalArgumentException that carries the input.
	     */
	    public static Name fromValue(String value) {
	        Name constant = CONSTANTS.get(value);
	        if (constant == null) {
	        	if ((value != null) && !value.isEmpty()) {
	        		constant = CONSTANTS.get("Name_UNKNOWN");
	        	}
	        	throw new IllegalArgumentException(value);
	        }
	        return constant;
	    }
	}


	/**
	 * Errors accumulate rather than stopping at the first, so one call reports every problem.
	 * Example: a builder with only name set yields missing intervalEndTime, intervalPeriod,
	 * localMetadata and remoteMetadata, plus whatever the BaseReport check adds.
	 */
	@Override
	public ValidationError validate() {
		// Starting from the parent's error object keeps BaseReport problems in the same result
		// that build inspects.
		ValidationError error = super.validate();

		// Optional nested reports are validated only when present; an absent one adds no error.
		if (getAudioContentReport() != null) {
			error.addValidationErrors(getAudioContentReport().validate());
		}

		if (getAudioMainReport() != null) {
			error.addValidationErrors(getAudioMainReport().validate());
		}

		// The else branch runs only for a non-null value, so isBefore is never called on null.
		if (getIntervalEndTime() == null) {
			error.addError("CascadeMediaQualityReport: missing required property intervalEndTime");
		} else if (getIntervalEndTime().isBefore(Validateable.minInstant)) {
	        error.addError("CascadeMediaQualityReport: invalid Instant value (too old) for datetime property intervalEndTime");
	    }

		// Only presence is checked; a zero or negative period passes.
		if (getIntervalPeriod() == null) {
			error.addError("CascadeMediaQualityReport: missing required property intervalPeriod");
		}

		// isOriginator is optional and has nothing to validate
		getIsOriginator();

		// For a required nested object, null is reported as missing; otherwise its own validation
		// errors are merged in.
		if (getLocalMetadata() == null) {
			error.addError("CascadeMediaQualityReport: missing required property localMetadata");
		} else {
			error.addValidationErrors(getLocalMetadata().validate());
		}

		// Only presence is checked, so Name_UNKNOWN passes validation here.
		if (getName() == null) {
			error.addError("CascadeMediaQualityReport: missing required property name");
		}

		if (getOverallScore() != null) {
			error.addValidationErrors(getOverallScore().validate());
		}

		if (getRemoteMetadata() == null) {
			error.addError("CascadeMediaQualityReport: missing required property remoteMetadata");
		} else {
			error.addValidationErrors(getRemoteMetadata().validate());
		}

		if (getVideoContentReport() != null) {
			error.addValidationErrors(getVideoContentReport().validate());
		}

		if (getVideoMainReport() != null) {
			error.addValidationErrors(getVideoMainReport().validate());
		}

		// An empty error object means valid; callers such as build test it with hasErrors.
		return error;
	}


	public static CascadeMediaQualityReport.Builder builder() {
		return new CascadeMediaQualityReport.Builder();
	}

	/**
	 * Seeds a builder from an existing report, which lets a caller change a few fields and build a
	 * validated copy.
	 */
	public static CascadeMediaQualityReport.Builder builder(CascadeMediaQualityReport base) {
		return new CascadeMediaQualityReport.Builder(base);
	}

	/**
	 * Leaves every field null, so validate on such an instance reports every required property as
	 * missing; nothing in this class calls it.
	 */
	private CascadeMediaQualityReport() {
		super();
	}

	/**
	 * Reached only from Builder.build, which validates the result straight after.
	 */
	private CascadeMediaQualityReport(CascadeMediaQualityReport.Builder builder) {
		// Lets the BaseReport part take its own fields from the same builder.
		super(builder);
		this.audioContentReport = builder.audioContentReport;
		this.audioMainReport = builder.audioMainReport;
		this.intervalEndTime = builder.intervalEndTime;
		this.intervalPeriod = builder.intervalPeriod;
		this.isOriginator = builder.isOriginator;
		this.localMetadata = builder.localMetadata;
		this.name = builder.name;
		this.overallScore = builder.overallScore;
		this.remoteMetadata = builder.remoteMetadata;
		this.videoContentReport = builder.videoContentReport;
		this.videoMainReport = builder.videoMainReport;
	}


	public MQAudioSessionReport getAudioContentReport() {
		return audioContentReport;
	}

	/**
	 * In this class the flag has no effect; this overload, like its siblings below, returns the
	 * field just as the no-argument getter does.
	 */
	public MQAudioSessionReport getAudioContentReport(boolean nullIfEmpty) {
		return audioContentReport;
	}

	public void setAudioContentReport(MQAudioSessionReport audioContentReport) {
		this.audioContentReport = audioContentReport;
	}

	public MQAudioSessionReport getAudioMainReport() {
		return audioMainReport;
	}

	public MQAudioSessionReport getAudioMainReport(boolean nullIfEmpty) {
		return audioMainReport;
	}

	public void setAudioMainReport(MQAudioSessionReport audioMainReport) {
		this.audioMainReport = audioMainReport;
	}

	public Instant getIntervalEndTime() {
		return intervalEndTime;
	}

	public Instant getIntervalEndTime(boolean nullIfEmpty) {
		return intervalEndTime;
	}

	public void setIntervalEndTime(Instant intervalEndTime) {
		this.intervalEndTime = intervalEndTime;
	}

	public Long getIntervalPeriod() {
		return intervalPeriod;
	}

	public Long getIntervalPeriod(boolean nullIfEmpty) {
		return intervalPeriod;
	}

	public void setIntervalPeriod(Long intervalPeriod) {
		this.intervalPeriod = intervalPeriod;
	}

	public Boolean getIsOriginator() {
		return isOriginator;
	}

	public Boolean getIsOriginator(boolean nullIfEmpty) {
		return isOriginator;
	}

	public void setIsOriginator(Boolean isOriginator) {
		this.isOriginator = isOriginator;
	}

	public CascadeReportMetadata getLocalMetadata() {
		return localMetadata;
	}

	public CascadeReportMetadata getLocalMetadata(boolean nullIfEmpty) {
		return localMetadata;
	}

	public void setLocalMetadata(CascadeReportMetadata localMetadata) {
		this.localMetadata = localMetadata;
	}

	public Name getName() {
		return name;
	}

	public Name getName(boolean nullIfEmpty) {
		return name;
	}

	public void setName(Name name) {
		this.name = name;
	}

	public OverallScore getOverallScore() {
		return overallScore;
	}

	public OverallScore getOverallScore(boolean nullIfEmpty) {
		return overallScore;
	}

	public void setOverallScore(OverallScore overallScore) {
		this.overallScore = overallScore;
	}

	public CascadeReportMetadata getRemoteMetadata() {
		return remoteMetadata;
	}

	public CascadeReportMetadata getRemoteMetadata(boolean nullIfEmpty) {
		return remoteMetadata;
	}

	public void setRemoteMetadata(CascadeReportMetadata remoteMetadata) {
		this.remoteMetadata = remoteMetadata;
	}

	public MQVideoSessionReport getVideoContentReport() {
		return videoContentReport;
	}

	public MQVideoSessionReport getVideoContentReport(boolean nullIfEmpty) {
		return videoContentReport;
	}

	public void setVideoContentReport(MQVideoSessionReport videoContentReport) {
		this.videoContentReport = videoContentReport;
	}

	public MQVideoSessionReport getVideoMainReport() {
		return videoMainReport;
	}

	public MQVideoSessionReport getVideoMainReport(boolean nullIfEmpty) {
		return videoMainReport;
	}

	public void setVideoMainReport(MQVideoSessionReport videoMainReport) {
		this.videoMainReport = videoMainReport;
	}


	/**
	 * The builder class for this type.
	 *
	 */
	public static class Builder extends BaseReport.Builder<CascadeMediaQualityReport.Builder> {

		/**
		 * Staging values for every report field; they reach a report only through build.
		 */
		private MQAudioSessionReport audioContentReport;
		private MQAudioSessionReport audioMainReport;
		private Instant intervalEndTime;
		private Long intervalPeriod;
		private Boolean isOriginator;
		private CascadeReportMetadata localMetadata;
		private Name name;
		private OverallScore overallScore;
		private CascadeReportMetadata remoteMetadata;
		private MQVideoSessionReport videoContentReport;
		private MQVideoSessionReport videoMainReport;


		public Builder() {
			super();
		}

		/**
		 * Nested objects are shared by reference with base rather than copied, so a change made to
		 * one through either side shows in both.
		 */
		public Builder(CascadeMediaQualityReport base) {
			super(base);
			this.audioContentReport = base.getAudioContentReport();
			this.audioMainReport = base.getAudioMainReport();
			this.intervalEndTime = base.getIntervalEndTime();
			this.intervalPeriod = base.getIntervalPeriod();
			this.isOriginator = base.getIsOriginator();
			this.localMetadata = base.getLocalMetadata();
			this.name = base.getName();
			this.overallScore = base.getOverallScore();
			this.remoteMetadata = base.getRemoteMetadata();
			this.videoContentReport = base.getVideoContentReport();
			this.videoMainReport = base.getVideoMainReport();
		}

		public CascadeMediaQualityReport.Builder audioContentReport(MQAudioSessionReport audioContentReport) {
			this.audioContentReport = audioContentReport;
			// Returning getThis lets setter calls chain with the concrete builder type.
			return this.getThis();
		}

		public MQAudioSessionReport getAudioContentReport() {
			return audioContentReport;
		}

		public CascadeMediaQualityReport.Builder audioMainReport(MQAudioSessionReport audioMainReport) {
			this.audioMainReport = audioMainReport;
			return this.getThis();
		}

		public MQAudioSessionReport getAudioMainReport() {
			return audioMainReport;
		}

		public CascadeMediaQualityReport.Builder intervalEndTime(Instant intervalEndTime) {
			this.intervalEndTime = intervalEndTime;
			return this.getThis();
		}

		public Instant getIntervalEndTime() {
			return intervalEndTime;
		}

		public CascadeMediaQualityReport.Builder intervalPeriod(Long intervalPeriod) {
			this.intervalPeriod = intervalPeriod;
			return this.getThis();
		}

		public Long getIntervalPeriod() {
			return intervalPeriod;
		}

		public CascadeMediaQualityReport.Builder isOriginator(Boolean isOriginator) {
			this.isOriginator = isOriginator;
			return this.getThis();
		}

		public Boolean getIsOriginator() {
			return isOriginator;
		}

		public CascadeMediaQualityReport.Builder localMetadata(CascadeReportMetadata localMetadata) {
			this.localMetadata = localMetadata;
			return this.getThis();
		}

		public CascadeReportMetadata getLocalMetadata() {
			return localMetadata;
		}

		public CascadeMediaQualityReport.Builder name(Name name) {
			this.name = name;
			return this.getThis();
		}

		public Name getName() {
			return name;
		}

		public CascadeMediaQualityReport.Builder overallScore(OverallScore overallScore) {
			this.overallScore = overallScore;
			return this.getThis();
		}

		public OverallScore getOverallScore() {
			return overallScore;
		}

		public CascadeMediaQualityReport.Builder remoteMetadata(CascadeReportMetadata remoteMetadata) {
			this.remoteMetadata = remoteMetadata;
			return this.getThis();
		}

		public CascadeReportMetadata getRemoteMetadata() {
			return remoteMetadata;
		}

		public CascadeMediaQualityReport.Builder videoContentReport(MQVideoSessionReport videoContentReport) {
			this.videoContentReport = videoContentReport;
			return this.getThis();
		}

		public MQVideoSessionReport getVideoContentReport() {
			return videoContentReport;
		}

		public CascadeMediaQualityReport.Builder videoMainReport(MQVideoSessionReport videoMainReport) {
			this.videoMainReport = videoMainReport;
			return this.getThis();
		}

		public MQVideoSessionReport getVideoMainReport() {
			return videoMainReport;
		}


		/**
		 * An invalid report is never returned, but the instance setters can later undo what build
		 * checked.
		 */
		@Override
		public CascadeMediaQualityReport build() throws ValidationException {

			CascadeMediaQualityReport built = new CascadeMediaQualityReport(this);
			ValidationError error = built.validate();
			if (error.hasErrors()) {
				// The exception carries the whole ValidationError, so callers can read every
				// failure and not only the first.
				throw new ValidationException("CascadeMediaQualityReport did not validate", error);
			}
			return built;
		}

		/**
		 * Supplies the typed self-reference that the generic parameter of BaseReport.Builder
		 * expects.
		 */
		@Override
		protected CascadeMediaQualityReport.Builder getThis() {
			return this;
		}
	}
}
