/*
 * Describes a video main report summary, adding six video aggregates to the shared fields of
 * MQMainReportSummaryCommon and joining its builder chain. Callers obtain a Builder from builder()
 * or builder(summary), set values through inherited and local setters, and call build(). build()
 * runs the private constructor, so the parent copies the shared fields and this class copies the
 * video ones. validate() extends the parent's result with errors from each non-null video field.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * MQ main report video summary attributes.
 **/
public class MQVideoMainReportSummary
    extends MQMainReportSummaryCommon<MQVideoMainReportSummary>
{

    // RX Active Speaker Frame Size
    @SerializedName("rxActiveSpeakerFrameSize")
    @Expose
    private MediaMetricAggregate rxActiveSpeakerFrameSize;
    // RX Active Speaker Frame Size Ratio
    @SerializedName("rxActiveSpeakerFrameSizeRatio")
    @Expose
    private MediaMetricAggregate rxActiveSpeakerFrameSizeRatio;
    // RX Frame Rate
    @SerializedName("rxFrameRate")
    @Expose
    private MediaMetricAggregate rxFrameRate;
    // RX Requested Frame Rate
    @SerializedName("rxRequestedFrameRate")
    @Expose
    private MediaMetricAggregate rxRequestedFrameRate;
    // TX Active Speaker Frame Size Ratio
    @SerializedName("txActiveSpeakerFrameSizeRatio")
    @Expose
    private MediaMetricAggregate txActiveSpeakerFrameSizeRatio;
    // User Experience Score
    @SerializedName("userExperienceScore")
    @Expose
    private UserExperienceVideoScoreSummary userExperienceScore;

    /**
     * Starts from the parent's ValidationError so shared and video errors end up in one object.
     * Each non-null video aggregate then adds its own errors, and null ones are skipped.
     */
    @Override
    public ValidationError validate() {
        ValidationError validationError = super.validate();

        if (getRxActiveSpeakerFrameSize() != null) {
            validationError.addValidationErrors(getRxActiveSpeakerFrameSize().validate());
        }
        if (getRxActiveSpeakerFrameSizeRatio() != null) {
            validationError.addValidationErrors(getRxActiveSpeakerFrameSizeRatio().validate());
        }
        if (getRxFrameRate() != null) {
            validationError.addValidationErrors(getRxFrameRate().validate());
        }
        if (getRxRequestedFrameRate() != null) {
            validationError.addValidationErrors(getRxRequestedFrameRate().validate());
        }
        if (getTxActiveSpeakerFrameSizeRatio() != null) {
            validationError.addValidationErrors(getTxActiveSpeakerFrameSizeRatio().validate());
        }
        if (getUserExperienceScore() != null) {
            validationError.addValidationErrors(getUserExperienceScore().validate());
        }

        return validationError;
    }

    /**
     * Returns a new empty Builder; the matching summary constructor is private and is reached only
     * through build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Seeds a builder from an existing summary. A null summary yields an empty builder, because
     * every field copy catches the resulting NullPointerException.
     */
    public static Builder builder(MQVideoMainReportSummary summary) {
        return new Builder(summary);
    }

    /**
     * No-argument form; all shared and video fields stay null.
     */
    private MQVideoMainReportSummary() {
    }

    /**
     * super(builder) must run first and copies the ten shared fields. The six video fields are
     * then assigned by reference from the same builder.
     */
    private MQVideoMainReportSummary(Builder builder) {
        super(builder);
        this.rxActiveSpeakerFrameSize = builder.rxActiveSpeakerFrameSize;
        this.rxActiveSpeakerFrameSizeRatio = builder.rxActiveSpeakerFrameSizeRatio;
        this.rxFrameRate = builder.rxFrameRate;
        this.rxRequestedFrameRate = builder.rxRequestedFrameRate;
        this.txActiveSpeakerFrameSizeRatio = builder.txActiveSpeakerFrameSizeRatio;
        this.userExperienceScore = builder.userExperienceScore;
    }

    /**
     * @return   RX Active Speaker Frame Size
     */
    public MediaMetricAggregate getRxActiveSpeakerFrameSize() {
        return rxActiveSpeakerFrameSize;
    }
    /**
     * @return   RX Active Speaker Frame Size
     */
    public MediaMetricAggregate getRxActiveSpeakerFrameSize(boolean deep) {
        // The deep flag is ignored; same reference as the no-argument getter.
        return rxActiveSpeakerFrameSize;
    }

    /**
     * Stores the reference as given; null makes validate() skip this field.
     */
    public void setRxActiveSpeakerFrameSize(MediaMetricAggregate rxActiveSpeakerFrameSize) {
        this.rxActiveSpeakerFrameSize = rxActiveSpeakerFrameSize;
    }

    /**
     * @return   RX Active Speaker Frame Size Ratio
     */
    public MediaMetricAggregate getRxActiveSpeakerFrameSizeRatio() {
        return rxActiveSpeakerFrameSizeRatio;
    }
    /**
     * @return   RX Active Speaker Frame Size Ratio
     */
    public MediaMetricAggregate getRxActiveSpeakerFrameSizeRatio(boolean deep) {
        return rxActiveSpeakerFrameSizeRatio;
    }

    public void setRxActiveSpeakerFrameSizeRatio(MediaMetricAggregate rxActiveSpeakerFrameSizeRatio) {
        this.rxActiveSpeakerFrameSizeRatio = rxActiveSpeakerFrameSizeRatio;
    }

    /**
     * @return   RX Frame Rate
     */
    public MediaMetricAggregate getRxFrameRate() {
        return rxFrameRate;
    }
    /**
     * @return   RX Frame Rate
     */
    public MediaMetricAggregate getRxFrameRate(boolean deep) {
        return rxFrameRate;
    }

    public void setRxFrameRate(MediaMetricAggregate rxFrameRate) {
        this.rxFrameRate = rxFrameRate;
    }

    /**
     * @return   RX Requested Frame Rate
     */
    public MediaMetricAggregate getRxRequestedFrameRate() {
        return rxRequestedFrameRate;
    }
    /**
     * @return   RX Requested Frame Rate
     */
    public MediaMetricAggregate getRxRequestedFrameRate(boolean deep) {
        return rxRequestedFrameRate;
    }

    public void setRxRequestedFrameRate(MediaMetricAggregate rxRequestedFrameRate) {
        this.rxRequestedFrameRate = rxRequestedFrameRate;
    }

    /**
     * @return   TX Active Speaker Frame Size Ratio
     */
    public MediaMetricAggregate getTxActiveSpeakerFrameSizeRatio() {
        return txActiveSpeakerFrameSizeRatio;
    }
    /**
     * @return   TX Active Speaker Frame Size Ratio
     */
    public MediaMetricAggregate getTxActiveSpeakerFrameSizeRatio(boolean deep) {
        return txActiveSpeakerFrameSizeRatio;
    }

    public void setTxActiveSpeakerFrameSizeRatio(MediaMetricAggregate txActiveSpeakerFrameSizeRatio) {
        this.txActiveSpeakerFrameSizeRatio = txActiveSpeakerFrameSizeRatio;
    }

    /**
     * @return   User Experience Score
     */
    public UserExperienceVideoScoreSummary getUserExperienceScore() {
        return userExperienceScore;
    }
    /**
     * @return   User Experience Score
     */
    public UserExperienceVideoScoreSummary getUserExperienceScore(boolean deep) {
        // Flag ignored here as well; returns the stored score summary.
        return userExperienceScore;
    }

    /**
     * Replaces the score reference directly; validation is deferred to validate().
     */
    public void setUserExperienceScore(UserExperienceVideoScoreSummary userExperienceScore) {
        this.userExperienceScore = userExperienceScore;
    }

    /**
     * Concrete builder that binds T to itself, so inherited setters such as roundTripTime(...)
     * return this Builder and chain with the video setters. For example,
     * builder().roundTripTime(a).rxFrameRate(b).build() yields a summary with those two set and
     * every other field null.
     */
    public static class Builder
        extends MQMainReportSummaryCommon.Builder<Builder>
    {

        /**
         * Pending video values, all null at first, passed to the summary by reference in build().
         */
        private MediaMetricAggregate rxActiveSpeakerFrameSize;
        private MediaMetricAggregate rxActiveSpeakerFrameSizeRatio;
        private MediaMetricAggregate rxFrameRate;
        private MediaMetricAggregate rxRequestedFrameRate;
        private MediaMetricAggregate txActiveSpeakerFrameSizeRatio;
        private UserExperienceVideoScoreSummary userExperienceScore;

        public Builder() {
        }

        /**
         * super(summary) first seeds the shared fields, then each video field is rebuilt through
         * its type's builder in its own try block. An exception on one field is swallowed and
         * leaves just that field null. With a null summary, every getter call throws inside a try,
         * so the result is an empty builder.
         */
        public Builder(MQVideoMainReportSummary summary) {
            super(summary);
            try {
                this.rxActiveSpeakerFrameSize = MediaMetricAggregate
                    .builder(summary.getRxActiveSpeakerFrameSize()).build();
            } catch (Exception e) {
            }
            try {
                this.rxActiveSpeakerFrameSizeRatio = MediaMetricAggregate
                    .builder(summary.getRxActiveSpeakerFrameSizeRatio()).build();
            } catch (Exception e) {
            }
            try {
                this.rxFrameRate = MediaMetricAggregate
                    .builder(summary.getRxFrameRate()).build();
            } catch (Exception e) {
            }
            try {
                this.rxRequestedFrameRate = MediaMetricAggregate
                    .builder(summary.getRxRequestedFrameRate()).build();
            } catch (Exception e) {
            }
            try {
                this.txActiveSpeakerFrameSizeRatio = MediaMetricAggregate
                    .builder(summary.getTxActiveSpeakerFrameSizeRatio()).build();
            } catch (Exception e) {
            }
            // Uses UserExperienceVideoScoreSummary's own builder rather than
            // MediaMetricAggregate's, matching the field's type.
            try {
                this.userExperienceScore = UserExperienceVideoScoreSummary
                    .builder(summary.getUserExperienceScore()).build();
            } catch (Exception e) {
            }
        }
        /**
         * Video setters return getThis(), which is this builder, keeping chains typed to
         * MQVideoMainReportSummary.Builder.
         */
        public Builder rxActiveSpeakerFrameSize(MediaMetricAggregate rxActiveSpeakerFrameSize) {
            this.rxActiveSpeakerFrameSize = rxActiveSpeakerFrameSize;
            return getThis();
        }
        /**
         * @return   RX Active Speaker Frame Size
         */
        public MediaMetricAggregate getRxActiveSpeakerFrameSize() {
            // Pending value: null until set or seeded from a summary.
            return this.rxActiveSpeakerFrameSize;
        }
        public Builder rxActiveSpeakerFrameSizeRatio(MediaMetricAggregate rxActiveSpeakerFrameSizeRatio) {
            this.rxActiveSpeakerFrameSizeRatio = rxActiveSpeakerFrameSizeRatio;
            return getThis();
        }
        /**
         * @return   RX Active Speaker Frame Size Ratio
         */
        public MediaMetricAggregate getRxActiveSpeakerFrameSizeRatio() {
            return this.rxActiveSpeakerFrameSizeRatio;
        }
        public Builder rxFrameRate(MediaMetricAggregate rxFrameRate) {
            this.rxFrameRate = rxFrameRate;
            return getThis();
        }
        /**
         * @return   RX Frame Rate
         */
        public MediaMetricAggregate getRxFrameRate() {
            return this.rxFrameRate;
        }
        public Builder rxRequestedFrameRate(MediaMetricAggregate rxRequestedFrameRate) {
            this.rxRequestedFrameRate = rxRequestedFrameRate;
            return getThis();
        }
        /**
         * @return   RX Requested Frame Rate
         */
        public MediaMetricAggregate getRxRequestedFrameRate() {
            return this.rxRequestedFrameRate;
        }
        public Builder txActiveSpeakerFrameSizeRatio(MediaMetricAggregate txActiveSpeakerFrameSizeRatio) {
            this.txActiveSpeakerFrameSizeRatio = txActiveSpeakerFrameSizeRatio;
            return getThis();
        }
        /**
         * @return   TX Active Speaker Frame Size Ratio
         */
        public MediaMetricAggregate getTxActiveSpeakerFrameSizeRatio() {
            return this.txActiveSpeakerFrameSizeRatio;
        }
        /**
         * Stores the score as given; a later call overwrites it.
         */
        public Builder userExperienceScore(UserExperienceVideoScoreSummary userExperienceScore) {
            this.userExperienceScore = userExperienceScore;
            return getThis();
        }
        /**
         * @return   User Experience Score
         */
        public UserExperienceVideoScoreSummary getUserExperienceScore() {
            return this.userExperienceScore;
        }
        /**
         * Narrows the parent's raw return type to MQVideoMainReportSummary. Each call makes a new
         * summary from the builder's current values, so one builder can produce several instances
         * holding the same nested references.
         */
        @Override
        public MQVideoMainReportSummary build() {
            return new MQVideoMainReportSummary(this);
        }

        /**
         * Returns this as the concrete type required by the parent's chained setters.
         */
        @Override
        protected Builder getThis() {
            return this;
        }

    }
}
