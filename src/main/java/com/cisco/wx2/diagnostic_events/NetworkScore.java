package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Merged score details
 * <p>
 * 
 * 
 */
public class NetworkScore implements Validateable
{

    /**
     * Score contribution summary
     * <p>
     * 
     * 
     */
    @Expose
    @SerializedName("aggregate")
    private ScoreContribution aggregate;
    /**
     * Score contribution details
     * <p>
     * 
     * 
     */
    @Expose
    @SerializedName("downlinkScore")
    private NetworkDirectionScore downlinkScore;
    /**
     * Score contribution details
     * <p>
     * 
     * 
     */
    @Expose
    @SerializedName("uplinkScore")
    private NetworkDirectionScore uplinkScore;

    /**
     * Validate the object.
     * @return {@link ValidationError} holding any errors found
     */
    @Override
    public ValidationError validate() {
        // Only aggregate is required. The two direction scores are optional, but each one that is
        // present must pass its own full validation.
        ValidationError ve = new ValidationError();
        if (getAggregate() == null) {
            ve.addError("NetworkScore: missing required property aggregate");
        } else {
            ve.addValidationErrors(getAggregate().validate());
        }
        // A present direction score is validated in full, so its four required members become
        // required here too.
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
     * @param ns {@link NetworkScore}
     * @return {@link Builder}
     */
    public static Builder builder(NetworkScore ns) {
        // A null argument yields an empty builder, and build() on it then fails because aggregate
        // is missing.
        return new Builder(ns);
    }

    /**
     * Empty constructor for frameworks.
     */
    private NetworkScore() {

    }

    /**
     * Private constructor for Builder.
     * @param b {@link Builder}
     */
    private NetworkScore(Builder b) {
        // Members are taken from the builder by reference with no checks. Only Builder.build()
        // validates.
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
    public ScoreContribution getAggregate() {
        return aggregate;
    }

    public ScoreContribution getAggregate(boolean copy) {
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
    public void setAggregate(ScoreContribution aggregate) {
        this.aggregate = aggregate;
    }

    /**
     * Score contribution details
     * <p>
     * 
     * @return
     *     The downlinkScore
     */
    public NetworkDirectionScore getDownlinkScore() {
        return downlinkScore;
    }

    /**
     * The flag has no effect. This returns the same instance as getDownlinkScore().
     */
    public NetworkDirectionScore getDownlinkScore(boolean copy) {
        // return reference
        return downlinkScore;
    }

    /**
     * Score contribution details
     * <p>
     * 
     * @param downlinkScore
     *     The downlinkScore
     */
    public void setDownlinkScore(NetworkDirectionScore downlinkScore) {
        // Null is allowed because the direction score is optional. A non-null value is not checked
        // until validate() or build().
        this.downlinkScore = downlinkScore;
    }

    /**
     * Score contribution details
     * <p>
     * 
     * @return
     *     The uplinkScore
     */
    public NetworkDirectionScore getUplinkScore() {
        return uplinkScore;
    }

    public NetworkDirectionScore getUplinkScore(boolean copy) {
        // return reference
        return uplinkScore;
    }

    /**
     * Score contribution details
     * <p>
     * 
     * @param uplinkScore
     *     The uplinkScore
     */
    public void setUplinkScore(NetworkDirectionScore uplinkScore) {
        this.uplinkScore = uplinkScore;
    }

    /**
     * Builder for NetworkScore class.
     */
    public static class Builder {
        /** Score contribution summary */
        private ScoreContribution aggregate;
        /** Score contribution details */
        private NetworkDirectionScore downlinkScore;
        /** Score contribution details */
        private NetworkDirectionScore uplinkScore;

        /**
         * Blank builder. For frameworks.
         */
        public Builder() {
        }

        /**
         * Construct a builder from an existing object.
         * @param ns {@link NetworkScore}
         */
        public Builder(NetworkScore ns) {
            // Each member is rebuilt in a separate try, so a failure leaves only that member null.
            try {
                this.aggregate =
                        ScoreContribution.builder(ns.getAggregate()).build();
            } catch (Exception e) {
                // don't care (missing or invalid)
            }
            try {
                // NetworkDirectionScore.build() throws when the source direction is null or
                // incomplete, since builder(null) yields an empty builder. The exception is caught
                // and this field stays null, so an invalid direction is dropped rather than
                // carried over.
                this.downlinkScore =
                        NetworkDirectionScore.builder(ns.getDownlinkScore()).build();
            } catch (Exception e) {
                // don't care (missing or invalid)
            }
            try {
                this.uplinkScore =
                        NetworkDirectionScore.builder(ns.getUplinkScore()).build();
            } catch (Exception e) {
                // don't care (missing or invalid)
            }
        }

        /**
         * Set Score contribution summary
         * <p>
         * @param val {@link ScoreContribution}
         * @return {@link Builder}
         */
        public Builder aggregate(ScoreContribution val) {
           this.aggregate = val;
           return this; 
        }

        /**
         * Return Score contribution summary
         * <p>
         * @return {@link ScoreContribution}
         */
        public ScoreContribution getAggregate() {
           return this.aggregate; 
        }

        /**
         * Set Score contribution details
         * <p>
         * @param val {@link NetworkDirectionScore}
         * @return {@link Builder}
         */
        public Builder downlinkScore(NetworkDirectionScore val) {
           this.downlinkScore = val;
           return this; 
        }

        /**
         * Return Score contribution details
         * <p>
         * @return {@link NetworkDirectionScore}
         */
        public NetworkDirectionScore getDownlinkScore() {
           return this.downlinkScore; 
        }

        /**
         * Set Score contribution details
         * <p>
         * @param val {@link NetworkDirectionScore}
         * @return {@link Builder}
         */
        public Builder uplinkScore(NetworkDirectionScore val) {
           this.uplinkScore = val;
           return this; 
        }

        /**
         * Return Score contribution details
         * <p>
         * @return {@link NetworkDirectionScore}
         */
        public NetworkDirectionScore getUplinkScore() {
           return this.uplinkScore; 
        }

        /**
         * Return a new {@link NetworkScore} from this builder.
         * @return {@link NetworkScore}
         * @throws ValidationException if it doesn't validate.
         */
        public NetworkScore build() throws ValidationException {
            // Validates the whole tree. A thrown ValidationException lists errors from this object
            // and from both directions that are present.
            NetworkScore msg = new NetworkScore(this);
            ValidationError ve = msg.validate();
            if (ve.hasErrors()) {
                throw new ValidationException("NetworkScore did not validate", ve);
            }
            return msg;
        }
    }
}
