package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Score contribution details
 * <p>
 * 
 * 
 */
public class NetworkDirectionScore implements Validateable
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
     * Score contribution summary
     * <p>
     * 
     * 
     */
    @Expose
    @SerializedName("hbhLostPercent")
    private ScoreContribution hbhLostPercent;
    /**
     * Score contribution summary
     * <p>
     * 
     * 
     */
    @Expose
    @SerializedName("roundTripTime")
    private ScoreContribution roundTripTime;
    /**
     * Score contribution summary
     * <p>
     * 
     * 
     */
    @Expose
    @SerializedName("transportType")
    private ScoreContribution transportType;

    /**
     * Validate the object.
     * @return {@link ValidationError} holding any errors found
     */
    @Override
    public ValidationError validate() {
        // Every check runs even after an earlier one fails, so a single call reports all missing
        // or invalid members together, in field order.
        ValidationError ve = new ValidationError();
        // All four members are required. A null member adds a "missing required property" error
        // instead of being validated.
        if (getAggregate() == null) {
            ve.addError("NetworkDirectionScore: missing required property aggregate");
        } else {
            // Errors from the child's own validate() are merged into this result.
            ve.addValidationErrors(getAggregate().validate());
        }
        if (getHbhLostPercent() == null) {
            ve.addError("NetworkDirectionScore: missing required property hbhLostPercent");
        } else {
            ve.addValidationErrors(getHbhLostPercent().validate());
        }
        if (getRoundTripTime() == null) {
            ve.addError("NetworkDirectionScore: missing required property roundTripTime");
        } else {
            ve.addValidationErrors(getRoundTripTime().validate());
        }
        if (getTransportType() == null) {
            ve.addError("NetworkDirectionScore: missing required property transportType");
        } else {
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
     * @param nds {@link NetworkDirectionScore}
     * @return {@link Builder}
     */
    public static Builder builder(NetworkDirectionScore nds) {
        // A null argument is accepted. Each field read in the copy constructor then throws and is
        // caught, which leaves an empty builder whose build() reports all four members missing.
        return new Builder(nds);
    }

    /**
     * Empty constructor for frameworks.
     */
    private NetworkDirectionScore() {

    }

    /**
     * Private constructor for Builder.
     * @param b {@link Builder}
     */
    private NetworkDirectionScore(Builder b) {
        // Members are taken from the builder by reference with no checks. Only Builder.build()
        // validates.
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
    public ScoreContribution getAggregate() {
        return aggregate;
    }

    /**
     * The flag has no effect. This returns the same instance as getAggregate(), so changes to it
     * show in this object.
     */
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
        // Setters do not validate, so an object that passed build() can be made invalid by setting
        // a member to null. Call validate() again before relying on it.
        this.aggregate = aggregate;
    }

    /**
     * Score contribution summary
     * <p>
     * 
     * @return
     *     The hbhLostPercent
     */
    public ScoreContribution getHbhLostPercent() {
        return hbhLostPercent;
    }

    public ScoreContribution getHbhLostPercent(boolean copy) {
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
    public void setHbhLostPercent(ScoreContribution hbhLostPercent) {
        this.hbhLostPercent = hbhLostPercent;
    }

    /**
     * Score contribution summary
     * <p>
     * 
     * @return
     *     The roundTripTime
     */
    public ScoreContribution getRoundTripTime() {
        return roundTripTime;
    }

    public ScoreContribution getRoundTripTime(boolean copy) {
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
    public void setRoundTripTime(ScoreContribution roundTripTime) {
        this.roundTripTime = roundTripTime;
    }

    /**
     * Score contribution summary
     * <p>
     * 
     * @return
     *     The transportType
     */
    public ScoreContribution getTransportType() {
        return transportType;
    }

    public ScoreContribution getTransportType(boolean copy) {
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
    public void setTransportType(ScoreContribution transportType) {
        this.transportType = transportType;
    }

    /**
     * Builder for NetworkDirectionScore class.
     */
    public static class Builder {
        /** Score contribution summary */
        private ScoreContribution aggregate;
        /** Score contribution summary */
        private ScoreContribution hbhLostPercent;
        /** Score contribution summary */
        private ScoreContribution roundTripTime;
        /** Score contribution summary */
        private ScoreContribution transportType;

        /**
         * Blank builder. For frameworks.
         */
        public Builder() {
        }

        /**
         * Construct a builder from an existing object.
         * @param nds {@link NetworkDirectionScore}
         */
        public Builder(NetworkDirectionScore nds) {
            // Each member is rebuilt through its own builder in a separate try. A failure leaves
            // only that member null, and the others still carry over.
            try {
                // If reading or building the source member throws, the exception is swallowed and
                // this field stays null. build() later reports it as missing.
                this.aggregate =
                        ScoreContribution.builder(nds.getAggregate()).build();
            } catch (Exception e) {
                // don't care (missing or invalid)
            }
            try {
                this.hbhLostPercent =
                        ScoreContribution.builder(nds.getHbhLostPercent()).build();
            } catch (Exception e) {
                // don't care (missing or invalid)
            }
            try {
                this.roundTripTime =
                        ScoreContribution.builder(nds.getRoundTripTime()).build();
            } catch (Exception e) {
                // don't care (missing or invalid)
            }
            try {
                this.transportType =
                        ScoreContribution.builder(nds.getTransportType()).build();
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
           // Null is accepted here. Nothing is checked until build().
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
         * Set Score contribution summary
         * <p>
         * @param val {@link ScoreContribution}
         * @return {@link Builder}
         */
        public Builder hbhLostPercent(ScoreContribution val) {
           this.hbhLostPercent = val;
           return this; 
        }

        /**
         * Return Score contribution summary
         * <p>
         * @return {@link ScoreContribution}
         */
        public ScoreContribution getHbhLostPercent() {
           return this.hbhLostPercent; 
        }

        /**
         * Set Score contribution summary
         * <p>
         * @param val {@link ScoreContribution}
         * @return {@link Builder}
         */
        public Builder roundTripTime(ScoreContribution val) {
           this.roundTripTime = val;
           return this; 
        }

        /**
         * Return Score contribution summary
         * <p>
         * @return {@link ScoreContribution}
         */
        public ScoreContribution getRoundTripTime() {
           return this.roundTripTime; 
        }

        /**
         * Set Score contribution summary
         * <p>
         * @param val {@link ScoreContribution}
         * @return {@link Builder}
         */
        public Builder transportType(ScoreContribution val) {
           this.transportType = val;
           return this; 
        }

        /**
         * Return Score contribution summary
         * <p>
         * @return {@link ScoreContribution}
         */
        public ScoreContribution getTransportType() {
           return this.transportType; 
        }

        /**
         * Return a new {@link NetworkDirectionScore} from this builder.
         * @return {@link NetworkDirectionScore}
         * @throws ValidationException if it doesn't validate.
         */
        public NetworkDirectionScore build() throws ValidationException {
            // Validation runs on the finished object, so a builder can be filled in any order and
            // left partly empty until this call.
            NetworkDirectionScore msg = new NetworkDirectionScore(this);
            ValidationError ve = msg.validate();
            if (ve.hasErrors()) {
                // The exception carries the full ValidationError with every collected message, not
                // just the first.
                throw new ValidationException("NetworkDirectionScore did not validate", ve);
            }
            return msg;
        }
    }
}
