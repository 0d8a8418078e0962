/*
 * Holds two optional score aggregates, network and user experience, which Gson serializes under
 * the JSON names shown. validate merges the errors of whichever aggregates are present, and an
 * absent aggregate adds none. Instances come from the nested Builder, which can start empty or
 * from an existing summary. build does not run validate, so callers that need checking must call
 * it themselves.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverallScoreSummary
    implements Validateable
{
    @Expose
    @SerializedName("networkScore")
    private MediaMetricAggregate networkScore;

    @Expose
    @SerializedName("userExperienceScore")
    private MediaMetricAggregate userExperienceScore;

    @Override
    public ValidationError validate() {
        // A fresh error holder is the starting point, so a summary with neither score set returns
        // it untouched, and each present aggregate appends its own errors.
        ValidationError allErrors = new ValidationError();

        if (getNetworkScore() != null) {
            allErrors.addValidationErrors(getNetworkScore().validate());
        }
        if (getUserExperienceScore() != null) {
            allErrors.addValidationErrors(getUserExperienceScore().validate());
        }

        return allErrors;
    }

    public static OverallScoreSummary.Builder builder() {
        return new OverallScoreSummary.Builder();
    }

    public static OverallScoreSummary.Builder builder(OverallScoreSummary overallScoreSummary) {
        return new OverallScoreSummary.Builder(overallScoreSummary);
    }

    private OverallScoreSummary() {
    }

    private OverallScoreSummary(Builder builder) {
        this.networkScore = builder.networkScore;
        this.userExperienceScore = builder.userExperienceScore;
    }

    public MediaMetricAggregate getNetworkScore() {
        return networkScore;
    }

    /**
     * The flag has no effect for this object type: the field comes back as is, exactly like the
     * no-argument getter.
     */
    public MediaMetricAggregate getNetworkScore(boolean emptyIsNull) {
        return networkScore;
    }

    public void setNetworkScore(MediaMetricAggregate networkScore) {
        this.networkScore = networkScore;
    }

    public MediaMetricAggregate getUserExperienceScore() {
        return userExperienceScore;
    }

    public MediaMetricAggregate getUserExperienceScore(boolean emptyIsNull) {
        return userExperienceScore;
    }

    public void setUserExperienceScore(MediaMetricAggregate userExperienceScore) {
        this.userExperienceScore = userExperienceScore;
    }

    public static class Builder {

        private MediaMetricAggregate networkScore;
        private MediaMetricAggregate userExperienceScore;

        public Builder() {
        }

        /**
         * Each score is passed through MediaMetricAggregate's builder and build. Any exception
         * while doing so is caught and ignored, which leaves that field null in this builder, and
         * one failing aggregate does not stop the other from being copied.
         */
        public Builder(OverallScoreSummary overallScoreSummary) {
            try {
                this.networkScore = MediaMetricAggregate.builder(overallScoreSummary.getNetworkScore()).build();
            } catch (Exception e) {
            }
            try {
                this.userExperienceScore = MediaMetricAggregate.builder(overallScoreSummary.getUserExperienceScore()).build();
            } catch (Exception e) {
            }
        }

        public Builder networkScore(MediaMetricAggregate networkScore) {
            this.networkScore = networkScore;
            return this;
        }

        public MediaMetricAggregate getNetworkScore() {
            return this.networkScore;
        }

        public Builder userExperienceScore(MediaMetricAggregate userExperienceScore) {
            this.userExperienceScore = userExperienceScore;
            return this;
        }

        public MediaMetricAggregate getUserExperienceScore() {
            return this.userExperienceScore;
        }

        /**
         * The builder's current fields go straight to the private constructor with no validation
         * step.
         */
        public OverallScoreSummary build() {
            return new OverallScoreSummary(this);
        }

    }

}
