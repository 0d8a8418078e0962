/*
 * Holds one media quality report for a reporting interval, with optional audio and video session
 * reports, an optional overall score and how it was generated, plus a required end time, period,
 * metadata and name. Instances are made through Builder, whose fields the private constructor
 * copies; build then runs validate and throws if any error was collected. validate starts from
 * BaseReport's checks, adds a message for each missing required field and merges the results of
 * each nested object's own validate. The two nested enums map wire strings to constants, falling
 * back to their UNKNOWN constant for unrecognised non-empty strings.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import org.joda.time.Instant;

/**
 * Passes itself as BaseReport's type parameter so inherited builder and report methods can be
 * typed as MediaQualityReport.
 */
public class MediaQualityReport extends BaseReport<MediaQualityReport> {
    @Expose
    @SerializedName("audioContentReport")
    private MQAudioSessionReport audioContentReport;
    @Expose
    @SerializedName("audioMainReport")
    private MQAudioSessionReport audioMainReport;
    /**
     * Optional and never checked by validate, so null passes.
     */
    @Expose
    @SerializedName("generatedUsing")
    private GeneratedUsing generatedUsing;
    /**
     * Required. It must also not be earlier than Validateable.minInstant.
     */
    @Expose
    @SerializedName("intervalEndTime")
    private Instant intervalEndTime;
    @Expose
    @SerializedName("intervalMetadata")
    private ReportMetadata intervalMetadata;
    /**
     * Required, but validate checks only that it is non-null, so zero or negative values pass.
     */
    @Expose
    @SerializedName("intervalPeriod")
    private Long intervalPeriod;
    /**
     * Required. It holds one of the Name constants, including Name_UNKNOWN.
     */
    @Expose
    @SerializedName("name")
    private Name name;
    /**
     * Optional; when present, its own validate result is merged.
     */
    @Expose
    @SerializedName("overallScore")
    private OverallScore overallScore;
    @Expose
    @SerializedName("videoContentReport")
    private MQVideoSessionReport videoContentReport;
    @Expose
    @SerializedName("videoMainReport")
    private MQVideoSessionReport videoMainReport;

    /**
     * Private, so callers go through builder(); the object it makes has every field null, and
     * validate would report each required field as missing.
     */
    private MediaQualityReport() {
        super();
        // use the builder pattern instead!
    }

    /**
     * Copies references, so nested reports are shared with the builder: later builder setter calls
     * do not change this instance, but mutating a shared nested object does.
     */
    private MediaQualityReport(Builder builder) {
        super(builder);
        this.audioContentReport = builder.audioContentReport;
        this.audioMainReport = builder.audioMainReport;
        this.generatedUsing = builder.generatedUsing;
        this.intervalEndTime = builder.intervalEndTime;
        this.intervalMetadata = builder.intervalMetadata;
        this.intervalPeriod = builder.intervalPeriod;
        this.name = builder.name;
        this.overallScore = builder.overallScore;
        this.videoContentReport = builder.videoContentReport;
        this.videoMainReport = builder.videoMainReport;
    }

    @Override
    public ValidationError validate() {
        // Base-class messages come first; the checks below append to the same ValidationError.
        ValidationError error = super.validate();
        if (getAudioContentReport() != null) {
            error.addValidationErrors(getAudioContentReport().validate());
        }
        if (getAudioMainReport() != null) {
            error.addValidationErrors(getAudioMainReport().validate());
        }
        // The result is discarded, so generatedUsing adds no error whatever its value.
        getGeneratedUsing();
        // The else-if means a null end time yields only the "missing" message and never reaches
        // isBefore.
        if (getIntervalEndTime() == null) {
            error.addError("MediaQualityReport: missing required property intervalEndTime");
        } else if (getIntervalEndTime().isBefore(Validateable.minInstant)) {
            error.addError("MediaQualityReport: invalid Instant value (too old) for datetime property intervalEndTime");
        }
        // A null metadata gives one message; otherwise its nested errors are merged instead.
        if (getIntervalMetadata() == null) {
            error.addError("MediaQualityReport: missing required property intervalMetadata");
        } else {
            error.addValidationErrors(getIntervalMetadata().validate());
        }
        if (getIntervalPeriod() == null) {
            error.addError("MediaQualityReport: missing required property intervalPeriod");
        }
        if (getName() == null) {
            error.addError("MediaQualityReport: missing required property name");
        }
        if (getOverallScore() != null) {
            error.addValidationErrors(getOverallScore().validate());
        }
        if (getVideoContentReport() != null) {
            error.addValidationErrors(getVideoContentReport().validate());
        }
        if (getVideoMainReport() != null) {
            error.addValidationErrors(getVideoMainReport().validate());
        }
        // Returned even when empty; callers must ask hasErrors, as build does.
        return error;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Seeds a builder with the current values so a copy can be changed and rebuilt; the result is
     * validated again in build.
     */
    public static Builder builder(MediaQualityReport input) {
        return new Builder(input);
    }

    public enum GeneratedUsing {
        @SerializedName("GeneratedUsing_UNKNOWN") GeneratedUsing_UNKNOWN ("GeneratedUsing_UNKNOWN"),
        @SerializedName("client") CLIENT ("client"),
        @SerializedName("server") SERVER ("server"),
        @SerializedName("client_and_server") CLIENT_AND_SERVER ("client_and_server"),
        ;
        private final String value;

        GeneratedUsing(String val) {
            this.value = val;
        }

        @Override
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * Looks the string up in CONSTANTS. For example, "server" returns SERVER, an unknown
         * "mobile" returns GeneratedUsing_UNKNOWN, and null or "" has no match and no fallback, so
         * IllegalArgumentException is thrown.
         */
        public static GeneratedUsing fromValue(String v) {
            Map<String, GeneratedUsing> map = GeneratedUsing.CONSTANTS;
            GeneratedUsing value = map.get(v);

            if (value == null) {
                if (v != null && !v.isEmpty()) {
                    value = map.get("GeneratedUsing_UNKNOWN");
                }
                if (value == null) {
                    throw new IllegalArgumentException(v);
                }
            }
            return value;
        }

        /**
         * Enum constants are created before static fields, so the block below can read values() to
         * fill this map once, keyed by each constant's wire string.
         */
        private static final Map<String, GeneratedUsing> CONSTANTS =
            new HashMap<String, GeneratedUsing>();

        static {
            for (GeneratedUsing value : GeneratedUsing.values()) {
                CONSTANTS.put(value.value, value);
            }
        }
    }

    /**
     * Same pattern as GeneratedUsing: each constant carries its wire string, and Name_UNKNOWN is
     * the fallback constant.
     */
    public enum Name {
        @SerializedName("Name_UNKNOWN") Name_UNKNOWN ("Name_UNKNOWN"),
        @SerializedName("crid_media_quality_report") CRID_MEDIA_QUALITY_REPORT ("crid_media_quality_report"),
        @SerializedName("wxc_sip_media_quality_report") WXC_SIP_MEDIA_QUALITY_REPORT ("wxc_sip_media_quality_report"),
        ;
        private final String value;

        Name(String val) {
            this.value = val;
        }

        @Override
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * "crid_media_quality_report" returns CRID_MEDIA_QUALITY_REPORT, any other non-empty
         * string returns Name_UNKNOWN, and null or "" throws IllegalArgumentException.
         */
        public static Name fromValue(String v) {
            Map<String, Name> map = Name.CONSTANTS;
            Name value = map.get(v);

            if (value == null) {
                if (v != null && !v.isEmpty()) {
                    value = map.get("Name_UNKNOWN");
                }
                if (value == null) {
                    throw new IllegalArgumentException(v);
                }
            }
            return value;
        }

        private static final Map<String, Name> CONSTANTS =
            new HashMap<String, Name>();

        static {
            for (Name value : Name.values()) {
                CONSTANTS.put(value.value, value);
            }
        }
    }

    /**
     * Delegates to the overload below, which ignores markTouched, so both return the stored field
     * unchanged.
     */
    public MQAudioSessionReport getAudioContentReport() {
        return this.getAudioContentReport(false);
    }

    public MQAudioSessionReport getAudioContentReport(boolean markTouched) {
        return this.audioContentReport;
    }

    /**
     * Setters change a built instance without rechecking; required fields set to null here are
     * caught only if validate is called again.
     */
    public void setAudioContentReport(MQAudioSessionReport audioContentReport) {
        this.audioContentReport = audioContentReport;
    }

    public MQAudioSessionReport getAudioMainReport() {
        return this.getAudioMainReport(false);
    }

    public MQAudioSessionReport getAudioMainReport(boolean markTouched) {
        return this.audioMainReport;
    }

    public void setAudioMainReport(MQAudioSessionReport audioMainReport) {
        this.audioMainReport = audioMainReport;
    }

    public GeneratedUsing getGeneratedUsing() {
        return this.getGeneratedUsing(false);
    }

    public GeneratedUsing getGeneratedUsing(boolean markTouched) {
        return this.generatedUsing;
    }

    public void setGeneratedUsing(GeneratedUsing generatedUsing) {
        this.generatedUsing = generatedUsing;
    }

    /**
     * Returns the stored end time without checking it against Validateable.minInstant; that check
     * happens only in validate.
     */
    public Instant getIntervalEndTime() {
        return this.getIntervalEndTime(false);
    }

    public Instant getIntervalEndTime(boolean markTouched) {
        return this.intervalEndTime;
    }

    public void setIntervalEndTime(Instant intervalEndTime) {
        this.intervalEndTime = intervalEndTime;
    }

    public ReportMetadata getIntervalMetadata() {
        return this.getIntervalMetadata(false);
    }

    public ReportMetadata getIntervalMetadata(boolean markTouched) {
        return this.intervalMetadata;
    }

    public void setIntervalMetadata(ReportMetadata intervalMetadata) {
        this.intervalMetadata = intervalMetadata;
    }

    /**
     * Returns the boxed value as stored, so it can be null on an instance that was changed through
     * a setter after build.
     */
    public Long getIntervalPeriod() {
        return this.getIntervalPeriod(false);
    }

    public Long getIntervalPeriod(boolean markTouched) {
        return this.intervalPeriod;
    }

    public void setIntervalPeriod(Long intervalPeriod) {
        this.intervalPeriod = intervalPeriod;
    }

    public Name getName() {
        return this.getName(false);
    }

    public Name getName(boolean markTouched) {
        return this.name;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public OverallScore getOverallScore() {
        return this.getOverallScore(false);
    }

    public OverallScore getOverallScore(boolean markTouched) {
        return this.overallScore;
    }

    public void setOverallScore(OverallScore overallScore) {
        this.overallScore = overallScore;
    }

    public MQVideoSessionReport getVideoContentReport() {
        return this.getVideoContentReport(false);
    }

    public MQVideoSessionReport getVideoContentReport(boolean markTouched) {
        return this.videoContentReport;
    }

    public void setVideoContentReport(MQVideoSessionReport videoContentReport) {
        this.videoContentReport = videoContentReport;
    }

    public MQVideoSessionReport getVideoMainReport() {
        return this.getVideoMainReport(false);
    }

    public MQVideoSessionReport getVideoMainReport(boolean markTouched) {
        return this.videoMainReport;
    }

    public void setVideoMainReport(MQVideoSessionReport videoMainReport) {
        this.videoMainReport = videoMainReport;
    }

    /**
     * Collects values with no checks; only build validates. getThis keeps chained calls typed as
     * this Builder.
     */
    public static class Builder extends BaseReport.Builder<Builder> {
        private MQAudioSessionReport audioContentReport;
        private MQAudioSessionReport audioMainReport;
        private GeneratedUsing generatedUsing;
        private Instant intervalEndTime;
        private ReportMetadata intervalMetadata;
        private Long intervalPeriod;
        private Name name;
        private OverallScore overallScore;
        private MQVideoSessionReport videoContentReport;
        private MQVideoSessionReport videoMainReport;

        public Builder() {
            super();
        }

        /**
         * The instance must be non-null, since each getter call dereferences it. References are
         * copied, so nested reports are shared with the source.
         */
        public Builder(MediaQualityReport instance) {
            super(instance);
            this.audioContentReport = instance.getAudioContentReport();
            this.audioMainReport = instance.getAudioMainReport();
            this.generatedUsing = instance.getGeneratedUsing();
            this.intervalEndTime = instance.getIntervalEndTime();
            this.intervalMetadata = instance.getIntervalMetadata();
            this.intervalPeriod = instance.getIntervalPeriod();
            this.name = instance.getName();
            this.overallScore = instance.getOverallScore();
            this.videoContentReport = instance.getVideoContentReport();
            this.videoMainReport = instance.getVideoMainReport();
        }

        /**
         * Inherited builder methods return this, keeping the concrete Builder type through chains.
         */
        @Override
        protected Builder getThis() {
            return this;
        }

        /**
         * Each setter stores its value, null included, and returns the builder for chaining.
         */
        public Builder audioContentReport(MQAudioSessionReport audioContentReport) {
            this.audioContentReport = audioContentReport;
            return getThis();
        }

        public MQAudioSessionReport getAudioContentReport() {
            return this.audioContentReport;
        }

        public Builder audioMainReport(MQAudioSessionReport audioMainReport) {
            this.audioMainReport = audioMainReport;
            return getThis();
        }

        public MQAudioSessionReport getAudioMainReport() {
            return this.audioMainReport;
        }

        public Builder generatedUsing(GeneratedUsing generatedUsing) {
            this.generatedUsing = generatedUsing;
            return getThis();
        }

        public GeneratedUsing getGeneratedUsing() {
            return this.generatedUsing;
        }

        /**
         * An end time earlier than Validateable.minInstant is accepted here but makes build throw.
         */
        public Builder intervalEndTime(Instant intervalEndTime) {
            this.intervalEndTime = intervalEndTime;
            return getThis();
        }

        public Instant getIntervalEndTime() {
            return this.intervalEndTime;
        }

        public Builder intervalMetadata(ReportMetadata intervalMetadata) {
            this.intervalMetadata = intervalMetadata;
            return getThis();
        }

        public ReportMetadata getIntervalMetadata() {
            return this.intervalMetadata;
        }

        /**
         * Null is accepted here, but build then throws because intervalPeriod is required.
         */
        public Builder intervalPeriod(Long intervalPeriod) {
            this.intervalPeriod = intervalPeriod;
            return getThis();
        }

        public Long getIntervalPeriod() {
            return this.intervalPeriod;
        }

        /**
         * Leaving name unset makes build fail with the missing-name message.
         */
        public Builder name(Name name) {
            this.name = name;
            return getThis();
        }

        public Name getName() {
            return this.name;
        }

        public Builder overallScore(OverallScore overallScore) {
            this.overallScore = overallScore;
            return getThis();
        }

        public OverallScore getOverallScore() {
            return this.overallScore;
        }

        public Builder videoContentReport(MQVideoSessionReport videoContentReport) {
            this.videoContentReport = videoContentReport;
            return getThis();
        }

        public MQVideoSessionReport getVideoContentReport() {
            return this.videoContentReport;
        }

        public Builder videoMainReport(MQVideoSessionReport videoMainReport) {
            this.videoMainReport = videoMainReport;
            return getThis();
        }

        public MQVideoSessionReport getVideoMainReport() {
            return this.videoMainReport;
        }

        /**
         * Builds an instance, validates it, and returns it only if no errors were collected, so
         * build never hands back an invalid report. Each call creates a new instance, so the
         * builder can be reused.
         */
        @Override
        public MediaQualityReport build() throws ValidationException {
            MediaQualityReport instance = new MediaQualityReport(this);
            ValidationError error = instance.validate();
            if (error.hasErrors()) {
                // The exception carries the whole ValidationError, holding every message from this
                // class and the nested reports, not just the first failure.
                throw new ValidationException("MediaQualityReport did not validate", error);
            }
            return instance;
        }

    }

}
