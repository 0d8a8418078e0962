package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Score summary
 * <p>
 * 
 * 
 */
public class NetworkDirectionScoreSummary implements Validateable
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
     * Score contribution summary
     * <p>
     * 
     * 
     */
    @Expose
    @SerializedName("hbhLostPercent")
    private ScoreContributionSummary hbhLostPercent;
    /**
     * Score contribution summary
     * <p>
     * 
     * 
     */
    @Expose
    @SerializedName("roundTripTime")
    private ScoreContributionSummary roundTripTime;
    /**
     * Score contribution summary
     * <p>
     * 
     * 
     */
    @Expose
    @SerializedName("transportType")
    private ScoreContributionSummary transportType;

    /**
     * Validate the object.
     * @return {@link ValidationError} holding any errors found
     */
    @Override
    public ValidationError validate() {
        // Unlike NetworkDirectionScore, no member here is required. A null member is skipped
        // without error.
        ValidationError ve = new ValidationError();
        if (getAggregate() != null) {
            // Only members that are present are validated, and their errors are merged into this
            // result.
            ve.addValidationErrors(getAggregate().validate());
        }
        if (getHbhLostPercent() != null) {
            ve.addValidationErrors(getHbhLostPercent().validate());
        }
        if (getRoundTripTime() != null) {
            ve.addValidationErrors(getRoundTripTime().validate());
        }
        if (getTransportType() != null) {
            ve.addValidationErrors(getTransportType().validate());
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
     * @param ndss {@link NetworkDirectionScoreSummary}
     * @return {@link Builder}
     */
    public static Builder builder(NetworkDirectionScoreSummary ndss) {
        // A null argument yields an empty builder, because each read in the copy constructor
        // throws NullPointerException, which is caught.
        return new Builder(ndss);
    }

    /**
     * Empty constructor for frameworks.
     */
    private NetworkDirectionScoreSummary() {

    }

    /**
     * Private constructor for Builder.
     * @param b {@link Builder}
     */
    private NetworkDirectionScoreSummary(Builder b) {
        // Members are shared with the builder by reference, and nothing is checked here.
        this.aggregate = b.aggregate;
        this.hbhLostPercent = b.hbhLostPercent;
        this.roundTripTime = b.roundTripTime;
        this.transportType = b.transportType;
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

    /**
     * The flag has no effect. This returns the same instance as getAggregate(), so changes to it
     * show in this object.
     */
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
        // Null is a valid state for every member of this class, so the setter accepts it.
        this.aggregate = aggregate;
    }

    /**
     * Score contribution summary
     * <p>
     * 
     * @return
     *     The hbhLostPercent
     */
    public ScoreContributionSummary getHbhLostPercent() {
        return hbhLostPercent;
    }

    public ScoreContributionSummary getHbhLostPercent(boolean copy) {
        // return reference
        return hbhLostPercent;
    }

    /**
     * Score contribution summary
     * <p>
     * 
     * @param hbhLostPercent
     *     The hbhLostPercent
     */
    public void setHbhLostPercent(ScoreContributionSummary hbhLostPercent) {
        this.hbhLostPercent = hbhLostPercent;
    }

    /**
     * Score contribution summary
     * <p>
     * 
     * @return
     *     The roundTripTime
     */
    public ScoreContributionSummary getRoundTripTime() {
        return roundTripTime;
    }

    public ScoreContributionSummary getRoundTripTime(boolean copy) {
        // return reference
        return roundTripTime;
    }

    /**
     * Score contribution summary
     * <p>
     * 
     * @param roundTripTime
     *     The roundTripTime
     */
    public void setRoundTripTime(ScoreContributionSummary roundTripTime) {
        this.roundTripTime = roundTripTime;
    }

    /**
     * Score contribution summary
     * <p>
     * 
     * @return
     *     The transportType
     */
    public ScoreContributionSummary getTransportType() {
        return transportType;
    }

    public ScoreContributionSummary getTransportType(boolean copy) {
        // return reference
        return transportType;
    }

    /**
     * Score contribution summary
     * <p>
     * 
     * @param transportType
     *     The transportType
     */
    public void setTransportType(ScoreContributionSummary transportType) {
        this.transportType = transportType;
    }

    /**
     * Builder for NetworkDirectionScoreSummary class.
     */
    public static class Builder {
        /** Score contribution summary */
        private ScoreContributionSummary aggregate;
        /** Score contribution summary */
        private ScoreContributionSummary hbhLostPercent;
        /** Score contribution summary */
        private ScoreContributionSummary roundTripTime;
        /** Score contribution summary */
        private ScoreContributionSummary transportType;

        /**
         * Blank builder. For frameworks.
         */
        public Builder() {
        }

        /**
         * Construct a builder from an existing object.
         * @param ndss {@link NetworkDirectionScoreSummary}
         */
        public Builder(NetworkDirectionScoreSummary ndss) {
            // Each member is rebuilt through its own builder in a separate try. A failure affects
            // only that member, which then stays null.
            try {
                // Any exception from reading or building the source member is swallowed. Since all
                // members are optional, a dropped member leaves no error in the result.
                this.aggregate =
                        ScoreContributionSummary.builder(ndss.getAggregate()).build();
            } catch (Exception e) {
                // don't care (missing or invalid)
            }
            try {
                this.hbhLostPercent =
                        ScoreContributionSummary.builder(ndss.getHbhLostPercent()).build();
            } catch (Exception e) {
                // don't care (missing or invalid)
            }
            try {
                this.roundTripTime =
                        ScoreContributionSummary.builder(ndss.getRoundTripTime()).build();
            } catch (Exception e) {
                // don't care (missing or invalid)
            }
            try {
                this.transportType =
                        ScoreContributionSummary.builder(ndss.getTransportType()).build();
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
           // Null is accepted. A member left null is simply skipped by validate().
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
         * Set Score contribution summary
         * <p>
         * @param val {@link ScoreContributionSummary}
         * @return {@link Builder}
         */
        public Builder hbhLostPercent(ScoreContributionSummary val) {
           this.hbhLostPercent = val;
           return this; 
        }

        /**
         * Return Score contribution summary
         * <p>
         * @return {@link ScoreContributionSummary}
         */
        public ScoreContributionSummary getHbhLostPercent() {
           return this.hbhLostPercent; 
        }

        /**
         * Set Score contribution summary
         * <p>
         * @param val {@link ScoreContributionSummary}
         * @return {@link Builder}
         */
        public Builder roundTripTime(ScoreContributionSummary val) {
           this.roundTripTime = val;
           return this; 
        }

        /**
         * Return Score contribution summary
         * <p>
         * @return {@link ScoreContributionSummary}
         */
        public ScoreContributionSummary getRoundTripTime() {
           return this.roundTripTime; 
        }

        /**
         * Set Score contribution summary
         * <p>
         * @param val {@link ScoreContributionSummary}
         * @return {@link Builder}
         */
        public Builder transportType(ScoreContributionSummary val) {
           this.transportType = val;
           return this; 
        }

        /**
         * Return Score contribution summary
         * <p>
         * @return {@link ScoreContributionSummary}
         */
        public ScoreContributionSummary getTransportType() {
           return this.transportType; 
        }

        /**
         * Return a new {@link NetworkDirectionScoreSummary} from this builder.
         * @return {@link NetworkDirectionScoreSummary}
         */
        public NetworkDirectionScoreSummary build() {
            // build() never validates and never throws, so the result may hold members whose own
            // validate() reports errors. Call validate() on the result when that matters. Even a
            // builder made from null returns a non-null instance with every member null.
            NetworkDirectionScoreSummary msg = new NetworkDirectionScoreSummary(this);
            return msg;
        }
    }
}
