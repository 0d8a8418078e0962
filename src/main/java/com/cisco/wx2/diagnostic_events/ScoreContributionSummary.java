/*
 * Groups three optional MediaMetricAggregate values for score, weight and weighted score, all
 * JSON-mapped. validate() asks each aggregate that is present to validate itself and merges the
 * results into one ValidationError. The Builder's build() does not call validate(), so a built
 * summary is only checked when validate() is called explicitly. The copy Builder rebuilds each
 * aggregate through MediaMetricAggregate's own builder.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScoreContributionSummary implements Validateable {
    @Expose
    @SerializedName("score")
    private MediaMetricAggregate score;
    @Expose
    @SerializedName("weight")
    private MediaMetricAggregate weight;
    @Expose
    @SerializedName("weightedScore")
    private MediaMetricAggregate weightedScore;

    /**
     * A null aggregate adds nothing, so a summary with all three fields null validates with no
     * errors.
     */
    public ValidationError validate() {
        ValidationError errors = new ValidationError();
        if (getScore() != null) {
            errors.addValidationErrors(getScore().validate());
        }
        if (getWeight() != null) {
            errors.addValidationErrors(getWeight().validate());
        }
        if (getWeightedScore() != null) {
            errors.addValidationErrors(getWeightedScore().validate());
        }
        return errors;
    }

    public static ScoreContributionSummary.Builder builder() {
        return new ScoreContributionSummary.Builder();
    }

    public static ScoreContributionSummary.Builder builder(ScoreContributionSummary scoreContributionSummary) {
        return new ScoreContributionSummary.Builder(scoreContributionSummary);
    }

    private ScoreContributionSummary() {
    }

    private ScoreContributionSummary(ScoreContributionSummary.Builder builder) {
        score = builder.score;
        weight = builder.weight;
        weightedScore = builder.weightedScore;
    }

    public MediaMetricAggregate getScore() {
        return this.score;
    }

    public MediaMetricAggregate getScore(boolean ignoreEmpty) {
        return this.score;
    }

    public void setScore(MediaMetricAggregate score) {
        this.score = score;
    }

    public MediaMetricAggregate getWeight() {
        return this.weight;
    }

    public MediaMetricAggregate getWeight(boolean ignoreEmpty) {
        return this.weight;
    }

    public void setWeight(MediaMetricAggregate weight) {
        this.weight = weight;
    }

    public MediaMetricAggregate getWeightedScore() {
        return this.weightedScore;
    }

    public MediaMetricAggregate getWeightedScore(boolean ignoreEmpty) {
        return this.weightedScore;
    }

    public void setWeightedScore(MediaMetricAggregate weightedScore) {
        this.weightedScore = weightedScore;
    }

    public static class Builder {

        private MediaMetricAggregate score;
        private MediaMetricAggregate weight;
        private MediaMetricAggregate weightedScore;

        public Builder() {
        }

        /**
         * Each field is copied inside its own try, so one failing copy does not stop the others,
         * and any exception leaves that field null. Because the getter call is also inside the
         * try, a null source gives a builder with all three fields null instead of throwing.
         */
        public Builder(ScoreContributionSummary scoreContributionSummary) {
            try {
                score = MediaMetricAggregate.builder(scoreContributionSummary.getScore()).build();
            } catch (Exception ignored) {
            }
            try {
                weight = MediaMetricAggregate.builder(scoreContributionSummary.getWeight()).build();
            } catch (Exception ignored) {
            }
            try {
                weightedScore = MediaMetricAggregate.builder(scoreContributionSummary.getWeightedScore()).build();
            } catch (Exception ignored) {
            }
        }

        public ScoreContributionSummary.Builder score(MediaMetricAggregate score) {
            this.score = score;
            return this;
        }

        public MediaMetricAggregate getScore() {
            return this.score;
        }

        public ScoreContributionSummary.Builder weight(MediaMetricAggregate weight) {
            this.weight = weight;
            return this;
        }

        public MediaMetricAggregate getWeight() {
            return this.weight;
        }

        public ScoreContributionSummary.Builder weightedScore(MediaMetricAggregate weightedScore) {
            this.weightedScore = weightedScore;
            return this;
        }

        public MediaMetricAggregate getWeightedScore() {
            return this.weightedScore;
        }

        /**
         * Returns the new summary without validating it and declares no ValidationException,
         * unlike the sibling builders.
         */
        public ScoreContributionSummary build() {
            ScoreContributionSummary scoreContributionSummary = new ScoreContributionSummary(this);
            return scoreContributionSummary;
        }
    }
}
