/*
 * Holds one score contribution as three JSON-mapped Float values: score, weight and weightedScore,
 * each with a closed range. The nested Builder gathers the values, and build() copies them into a
 * new instance, runs validate(), and throws ValidationException on any error. A built object thus
 * starts with all three values present and in range. The setters can change it afterwards without
 * any check.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScoreContribution implements Validateable {
    @Expose
    @SerializedName("score")
    private Float score;
    @Expose
    @SerializedName("weight")
    private Float weight;
    @Expose
    @SerializedName("weightedScore")
    private Float weightedScore;

    /**
     * Ranges are inclusive: score 1 to 5, weight 0 to 1 and weightedScore 0 to 5, so score 1.0 and
     * weight 0.0 both pass. Every field is checked, so all out-of-range or missing values are
     * reported together.
     */
    public ValidationError validate() {
        ValidationError errors = new ValidationError();
        if (getScore() == null) {
            errors.addError("ScoreContribution: missing required property score");
        } else {
            // A NaN value fails both comparisons (NaN < 1 and NaN > 5 are both false), so it is
            // not reported by the range checks.
            if (getScore() < (float) 1.0) {
                errors.addError("ScoreContribution: property value less than minimum allowed 1 score");
            }
            if (getScore() > (float) 5.0) {
                errors.addError("ScoreContribution: property value greater than maximum allowed 5 score");
            }
        }
        if (getWeight() == null) {
            errors.addError("ScoreContribution: missing required property weight");
        } else {
            if (getWeight() < (float) 0.0) {
                errors.addError("ScoreContribution: property value less than minimum allowed 0 weight");
            }
            if (getWeight() > (float) 1.0) {
                errors.addError("ScoreContribution: property value greater than maximum allowed 1 weight");
            }
        }
        if (getWeightedScore() == null) {
            errors.addError("ScoreContribution: missing required property weightedScore");
        } else {
            // The three values are checked only against their own ranges, not against each other.
            // For example, score 4, weight 0.5 and weightedScore 3 validates.
            if (getWeightedScore() < (float) 0.0) {
                errors.addError("ScoreContribution: property value less than minimum allowed 0 weightedScore");
            }
            if (getWeightedScore() > (float) 5.0) {
                errors.addError("ScoreContribution: property value greater than maximum allowed 5 weightedScore");
            }
        }
        return errors;
    }

    public static ScoreContribution.Builder builder() {
        return new ScoreContribution.Builder();
    }

    /**
     * Pre-fills a builder from an existing contribution; a null argument throws
     * NullPointerException when the Builder constructor reads its getters.
     */
    public static ScoreContribution.Builder builder(ScoreContribution scoreContribution) {
        return new ScoreContribution.Builder(scoreContribution);
    }

    private ScoreContribution() {
    }

    private ScoreContribution(ScoreContribution.Builder builder) {
        score = builder.score;
        weight = builder.weight;
        weightedScore = builder.weightedScore;
    }

    public Float getScore() {
        return this.score;
    }

    public Float getScore(boolean ignoreEmpty) {
        return this.score;
    }

    public void setScore(Float score) {
        this.score = score;
    }

    public Float getWeight() {
        return this.weight;
    }

    public Float getWeight(boolean ignoreEmpty) {
        return this.weight;
    }

    public void setWeight(Float weight) {
        this.weight = weight;
    }

    public Float getWeightedScore() {
        return this.weightedScore;
    }

    public Float getWeightedScore(boolean ignoreEmpty) {
        return this.weightedScore;
    }

    public void setWeightedScore(Float weightedScore) {
        this.weightedScore = weightedScore;
    }

    public static class Builder {

        private Float score;
        private Float weight;
        private Float weightedScore;

        public Builder() {
        }

        public Builder(ScoreContribution scoreContribution) {
            score = scoreContribution.getScore();
            weight = scoreContribution.getWeight();
            weightedScore = scoreContribution.getWeightedScore();
        }

        public ScoreContribution.Builder score(Float score) {
            this.score = score;
            return this;
        }

        public Float getScore() {
            return this.score;
        }

        public ScoreContribution.Builder weight(Float weight) {
            this.weight = weight;
            return this;
        }

        public Float getWeight() {
            return this.weight;
        }

        public ScoreContribution.Builder weightedScore(Float weightedScore) {
            this.weightedScore = weightedScore;
            return this;
        }

        public Float getWeightedScore() {
            return this.weightedScore;
        }

        /**
         * Validation runs on the constructed instance, and on failure the exception lists every
         * message collected by validate().
         */
        public ScoreContribution build() throws ValidationException {
            ScoreContribution scoreContribution = new ScoreContribution(this);
            ValidationError validationError = scoreContribution.validate();
            if (validationError.hasErrors()) {
                throw new ValidationException("ScoreContribution did not validate", validationError);
            }
            return scoreContribution;
        }
    }
}
