package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Merged score summary
 * <p>
 * 
 * 
 */
public class NetworkScoreSummary implements Validateable
{

    /**
     * Score contribution summary
     * <p>
     * 
     * 
     */
    @Expose
    @SerializedName("aggregate")
    private ScoreContributionSummary aggregate;
    /**
     * Score summary
     * <p>
     * 
     * 
     */
    @Expose
    @SerializedName("downlinkScore")
    private NetworkDirectionScoreSummary downlinkScore;
    /**
     * Score summary
     * <p>
     * 
     * 
     */
    @Expose
    @SerializedName("uplinkScore")
    private NetworkDirectionScoreSummary uplinkScore;

    /**
     * Validate the object.
     * @return {@link ValidationError} holding any errors found
     */
    @Override
    public ValidationError validate() {
        // Every member is optional. Present members are validated and their errors merged, and
        // null ones are skipped.
        ValidationError ve = new ValidationError();
        if (getAggregate() != null) {
            ve.addValidationErrors(getAggregate().validate());
        }
        if (getDownlinkScore() != null) {
            ve.addValidationErrors(getDownlinkScore().validate());
        }
        if (getUplinkScore() != null) {
            ve.addValidationErrors(getUplinkScore().validate());
        }

        return ve;
    }

    /**
     * Returns a new builder.
     * @return {@link Builder}
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a builder initialized with the given object.
     * @param nss {@link NetworkScoreSummary}
     * @return {@link Builder}
     */
    public static Builder builder(NetworkScoreSummary nss) {
        // A null argument yields an empty builder, because each read in the copy constructor
        // throws and is caught.
        return new Builder(nss);
    }

    /**
     * Empty constructor for frameworks.
     */
    private NetworkScoreSummary() {

    }

    /**
     * Private constructor for Builder.
     * @param b {@link Builder}
     */
    private NetworkScoreSummary(Builder b) {
        // Members are shared with the builder by reference, and nothing is checked here.
        this.aggregate = b.aggregate;
        this.downlinkScore = b.downlinkScore;
        this.uplinkScore = b.uplinkScore;
    }

    /**
     * Score contribution summary
     * <p>
     * 
     * @return
     *     The aggregate
     */
    public ScoreContributionSummary getAggregate() {
        return aggregate;
    }

    public ScoreContributionSummary getAggregate(boolean copy) {
        // return reference
        return aggregate;
    }

    /**
     * Score contribution summary
     * <p>
     * 
     * @param aggregate
     *     The aggregate
     */
    public void setAggregate(ScoreContributionSummary aggregate) {
        this.aggregate = aggregate;
    }

    /**
     * Score summary
     * <p>
     * 
     * @return
     *     The downlinkScore
     */
    public NetworkDirectionScoreSummary getDownlinkScore() {
        return downlinkScore;
    }

    /**
     * The flag has no effect. This returns the same instance as getDownlinkScore().
     */
    public NetworkDirectionScoreSummary getDownlinkScore(boolean copy) {
        // return reference
        return downlinkScore;
    }

    /**
     * Score summary
     * <p>
     * 
     * @param downlinkScore
     *     The downlinkScore
     */
    public void setDownlinkScore(NetworkDirectionScoreSummary downlinkScore) {
        // Setters do not validate, and null is a valid value for this optional member.
        this.downlinkScore = downlinkScore;
    }

    /**
     * Score summary
     * <p>
     * 
     * @return
     *     The uplinkScore
     */
    public NetworkDirectionScoreSummary getUplinkScore() {
        return uplinkScore;
    }

    public NetworkDirectionScoreSummary getUplinkScore(boolean copy) {
        // return reference
        return uplinkScore;
    }

    /**
     * Score summary
     * <p>
     * 
     * @param uplinkScore
     *     The uplinkScore
     */
    public void setUplinkScore(NetworkDirectionScoreSummary uplinkScore) {
        this.uplinkScore = uplinkScore;
    }

    /**
     * Builder for NetworkScoreSummary class.
     */
    public static class Builder {
        /** Score contribution summary */
        private ScoreContributionSummary aggregate;
        /** Score summary */
        private NetworkDirectionScoreSummary downlinkScore;
        /** Score summary */
        private NetworkDirectionScoreSummary uplinkScore;

        /**
         * Blank builder. For frameworks.
         */
        public Builder() {
        }

        /**
         * Construct a builder from an existing object.
         * @param nss {@link NetworkScoreSummary}
         */
        public Builder(NetworkScoreSummary nss) {
            // Each member is rebuilt in a separate try, so one failure does not stop the others
            // from carrying over.
            try {
                this.aggregate =
                        ScoreContributionSummary.builder(nss.getAggregate()).build();
            } catch (Exception e) {
                // don't care (missing or invalid)
            }
            try {
                // A null source direction does not stay null. builder(null) swallows each failed
                // read, and NetworkDirectionScoreSummary.build() does not validate, so this field
                // becomes an instance with all members null.
                this.downlinkScore =
                        NetworkDirectionScoreSummary.builder(nss.getDownlinkScore()).build();
            } catch (Exception e) {
                // don't care (missing or invalid)
            }
            try {
                this.uplinkScore =
                        NetworkDirectionScoreSummary.builder(nss.getUplinkScore()).build();
            } catch (Exception e) {
                // don't care (missing or invalid)
            }
        }

        /**
         * Set Score contribution summary
         * <p>
         * @param val {@link ScoreContributionSummary}
         * @return {@link Builder}
         */
        public Builder aggregate(ScoreContributionSummary val) {
           this.aggregate = val;
           return this; 
        }

        /**
         * Return Score contribution summary
         * <p>
         * @return {@link ScoreContributionSummary}
         */
        public ScoreContributionSummary getAggregate() {
           return this.aggregate; 
        }

        /**
         * Set Score summary
         * <p>
         * @param val {@link NetworkDirectionScoreSummary}
         * @return {@link Builder}
         */
        public Builder downlinkScore(NetworkDirectionScoreSummary val) {
           this.downlinkScore = val;
           return this; 
        }

        /**
         * Return Score summary
         * <p>
         * @return {@link NetworkDirectionScoreSummary}
         */
        public NetworkDirectionScoreSummary getDownlinkScore() {
           return this.downlinkScore; 
        }

        /**
         * Set Score summary
         * <p>
         * @param val {@link NetworkDirectionScoreSummary}
         * @return {@link Builder}
         */
        public Builder uplinkScore(NetworkDirectionScoreSummary val) {
           this.uplinkScore = val;
           return this; 
        }

        /**
         * Return Score summary
         * <p>
         * @return {@link NetworkDirectionScoreSummary}
         */
        public NetworkDirectionScoreSummary getUplinkScore() {
           return this.uplinkScore; 
        }

        /**
         * Return a new {@link NetworkScoreSummary} from this builder.
         * @return {@link NetworkScoreSummary}
         */
        public NetworkScoreSummary build() {
            // This never validates and never throws. Call validate() on the result to check the
            // members that are present.
            NetworkScoreSummary msg = new NetworkScoreSummary(this);
            return msg;
        }
    }
}
