/*
 * Gson-mapped diagnostic report that holds four optional summaries (audio, video, interval
 * metadata, overall score) and a required name enum, on top of the BaseReport fields. Both
 * constructors are private, so code outside builds reports through the nested Builder. build()
 * copies the builder's fields into a new report and runs validate(). If any message was collected
 * it throws ValidationException. validate() starts from the base class's errors, adds one for a
 * missing name, then merges in the errors of each summary that is present.
 * Builder(MediaQualitySummaryReport) starts from an existing report so a changed copy can be
 * built.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Summary of a call's media quality: the summaries of the main audio and video sessions, of the
 * interval metadata and of the overall score. Only name is required on top of BaseReport.
 */
public class MediaQualitySummaryReport extends BaseReport<MediaQualitySummaryReport> {

    @SerializedName("audioMainReport")
    @Expose
    private MQAudioMainReportSummary audioMainReport;
    @SerializedName("intervalMetadata")
    @Expose
    private IntervalMetadataSummary intervalMetadata;
    @SerializedName("name")
    @Expose
    private Name name;
    @SerializedName("overallScore")
    @Expose
    private OverallScoreSummary overallScore;
    @SerializedName("videoMainReport")
    @Expose
    private MQVideoMainReportSummary videoMainReport;

    /**
     * A report made this way has no summaries and no name, so validate() on it reports the missing
     * name.
     */
    private MediaQualitySummaryReport() {
        super();
    }

    private MediaQualitySummaryReport(Builder builder) {
        super(builder);
        this.audioMainReport = builder.audioMainReport;
        this.intervalMetadata = builder.intervalMetadata;
        this.name = builder.name;
        this.overallScore = builder.overallScore;
        this.videoMainReport = builder.videoMainReport;
    }

    @Override
    public ValidationError validate() {
        ValidationError error = super.validate();
        if (getName() == null) {
            error.addError("MediaQualitySummaryReport: missing required property name");
        }
        // Absent summaries are optional and skipped. Present ones add their messages after the
        // missing-name message, in this fixed order.
        for (Validateable part : new Validateable[] { audioMainReport, intervalMetadata, overallScore, videoMainReport }) {
            if (part != null) {
                error.addValidationErrors(part.validate());
            }
        }
        return error;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder builder(MediaQualitySummaryReport input) {
        return new Builder(input);
    }

    public MQAudioMainReportSummary getAudioMainReport() {
        return audioMainReport;
    }

    public IntervalMetadataSummary getIntervalMetadata() {
        return intervalMetadata;
    }

    public Name getName() {
        return name;
    }

    public OverallScoreSummary getOverallScore() {
        return overallScore;
    }

    public MQVideoMainReportSummary getVideoMainReport() {
        return videoMainReport;
    }

    /**
     * Accepted "name" values; BaseReportDeserializer picks this class when fromValue succeeds.
     */
    public enum Name {
        @SerializedName("Name_UNKNOWN") Name_UNKNOWN("Name_UNKNOWN"),
        @SerializedName("crid_media_quality_summary_report") CRID_MEDIA_QUALITY_SUMMARY_REPORT("crid_media_quality_summary_report");

        private static final Map<String, Name> CONSTANTS = new HashMap<String, Name>();

        static {
            for (Name c : values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private final String value;

        Name(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }

        public static Name fromValue(String value) {
            Name constant = CONSTANTS.get(value);
            // Any text that is neither constant's value, including null, throws with that text as
            // the message.
            if (constant == null) {
                throw new IllegalArgumentException(value);
            }
            return constant;
        }
    }

    /**
     * Setters return getThis() so chained calls keep the Builder type through the generic base
     * builder. Nothing is checked until build().
     */
    public static class Builder extends BaseReport.Builder<Builder> {
        private MQAudioMainReportSummary audioMainReport;
        private IntervalMetadataSummary intervalMetadata;
        private Name name;
        private OverallScoreSummary overallScore;
        private MQVideoMainReportSummary videoMainReport;

        public Builder() {
            super();
        }

        /**
         * Only references are copied, so the copy and the source report share the same summary
         * objects.
         */
        public Builder(MediaQualitySummaryReport instance) {
            super(instance);
            this.audioMainReport = instance.audioMainReport;
            this.intervalMetadata = instance.intervalMetadata;
            this.name = instance.name;
            this.overallScore = instance.overallScore;
            this.videoMainReport = instance.videoMainReport;
        }

        public Builder audioMainReport(MQAudioMainReportSummary value) {
            this.audioMainReport = value;
            return getThis();
        }

        public Builder intervalMetadata(IntervalMetadataSummary value) {
            this.intervalMetadata = value;
            return getThis();
        }

        public Builder name(Name value) {
            this.name = value;
            return getThis();
        }

        public Builder overallScore(OverallScoreSummary value) {
            this.overallScore = value;
            return getThis();
        }

        public Builder videoMainReport(MQVideoMainReportSummary value) {
            this.videoMainReport = value;
            return getThis();
        }

        @Override
        protected Builder getThis() {
            return this;
        }

        @Override
        public MediaQualitySummaryReport build() throws ValidationException {
            MediaQualitySummaryReport built = new MediaQualitySummaryReport(this);
            ValidationError error = built.validate();
            // The half-built report is discarded. The exception's ValidationError lists every
            // message found, not just the first.
            if (error.hasErrors()) {
                throw new ValidationException("MediaQualitySummaryReport did not validate", error);
            }
            return built;
        }
    }
}
