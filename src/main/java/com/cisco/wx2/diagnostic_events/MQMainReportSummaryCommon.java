/*
 * Holds the metric aggregates shared by main media-quality report summaries and gives subclasses a
 * self-typed builder to fill them. A concrete subclass supplies a Builder that implements build()
 * and getThis(). Its build() passes the builder to the protected constructor, which copies every
 * shared field reference into the new object. The Builder copy constructor instead rebuilds each
 * field of an existing summary through that field type's own builder. validate() walks each
 * non-null nested aggregate and merges its errors into one ValidationError, which subclasses
 * extend with their own fields.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * MQ main report summary common attributes.
 **/
public abstract class MQMainReportSummaryCommon<T extends MQMainReportSummaryCommon<T>>
    implements Validateable
{

    // MQ score
    @SerializedName("networkScore")
    @Expose
    private NetworkScoreSummary networkScore;
    // Round Trip Time
    @SerializedName("roundTripTime")
    @Expose
    private MediaMetricAggregate roundTripTime;
    // Concealment time
    @SerializedName("rxConcealmentTime")
    @Expose
    private MediaMetricAggregate rxConcealmentTime;
    // Received End to End Jitter
    @SerializedName("rxE2eJitter")
    @Expose
    private MediaMetricAggregate rxE2eJitter;
    // Max consecutive concealment time
    @SerializedName("rxMaxConsecutiveConcealmentTime")
    @Expose
    private MediaMetricAggregate rxMaxConsecutiveConcealmentTime;
    // Received Media bit rate
    @SerializedName("rxMediaBitRate")
    @Expose
    private MediaMetricAggregate rxMediaBitRate;
    // Total received bit rate
    @SerializedName("rxTotalBitRate")
    @Expose
    private MediaMetricAggregate rxTotalBitRate;
    // Jitter
    @SerializedName("txHbhJitter")
    @Expose
    private MediaMetricAggregate txHbhJitter;
    // txMediaBitRate
    @SerializedName("txMediaBitRate")
    @Expose
    private MediaMetricAggregate txMediaBitRate;
    // txTotalBitRate
    @SerializedName("txTotalBitRate")
    @Expose
    private MediaMetricAggregate txTotalBitRate;

    /**
     * Creates a new ValidationError and merges into it the result of validate() on each nested
     * member that is set. A member left null is skipped rather than reported, so a summary with
     * all ten fields null returns a ValidationError into which nothing was merged. Subclasses call
     * this first and add their own fields to the returned object.
     */
    @Override
    public ValidationError validate() {
        ValidationError validationError = new ValidationError();

        if (getNetworkScore() != null) {
            validationError.addValidationErrors(getNetworkScore().validate());
        }
        if (getRoundTripTime() != null) {
            validationError.addValidationErrors(getRoundTripTime().validate());
        }
        if (getRxConcealmentTime() != null) {
            validationError.addValidationErrors(getRxConcealmentTime().validate());
        }
        if (getRxE2eJitter() != null) {
            validationError.addValidationErrors(getRxE2eJitter().validate());
        }
        if (getRxMaxConsecutiveConcealmentTime() != null) {
            validationError.addValidationErrors(getRxMaxConsecutiveConcealmentTime().validate());
        }
        if (getRxMediaBitRate() != null) {
            validationError.addValidationErrors(getRxMediaBitRate().validate());
        }
        if (getRxTotalBitRate() != null) {
            validationError.addValidationErrors(getRxTotalBitRate().validate());
        }
        if (getTxHbhJitter() != null) {
            validationError.addValidationErrors(getTxHbhJitter().validate());
        }
        if (getTxMediaBitRate() != null) {
            validationError.addValidationErrors(getTxMediaBitRate().validate());
        }
        if (getTxTotalBitRate() != null) {
            validationError.addValidationErrors(getTxTotalBitRate().validate());
        }

        return validationError;
    }

    /**
     * No-argument form for subclass constructors that take no builder; every shared field stays
     * null.
     */
    protected MQMainReportSummaryCommon() {
    }

    /**
     * Accepts a builder of any subclass type and assigns each field by reference. The summary
     * therefore holds the same nested instances the builder held, with no copy made here.
     */
    protected MQMainReportSummaryCommon(Builder<? extends Builder> builder) {
        this.networkScore = builder.networkScore;
        this.roundTripTime = builder.roundTripTime;
        this.rxConcealmentTime = builder.rxConcealmentTime;
        this.rxE2eJitter = builder.rxE2eJitter;
        this.rxMaxConsecutiveConcealmentTime = builder.rxMaxConsecutiveConcealmentTime;
        this.rxMediaBitRate = builder.rxMediaBitRate;
        this.rxTotalBitRate = builder.rxTotalBitRate;
        this.txHbhJitter = builder.txHbhJitter;
        this.txMediaBitRate = builder.txMediaBitRate;
        this.txTotalBitRate = builder.txTotalBitRate;
    }

    /**
     * @return   MQ score
     */
    public NetworkScoreSummary getNetworkScore() {
        return networkScore;
    }
    /**
     * @return   MQ score
     */
    public NetworkScoreSummary getNetworkScore(boolean deep) {
        // The deep flag is ignored; this returns the same stored reference as the no-argument
        // getter.
        return networkScore;
    }

    /**
     * Stores the reference as given; null is accepted and makes validate() skip this field.
     */
    public void setNetworkScore(NetworkScoreSummary networkScore) {
        this.networkScore = networkScore;
    }

    /**
     * @return   Round Trip Time
     */
    public MediaMetricAggregate getRoundTripTime() {
        return roundTripTime;
    }
    /**
     * @return   Round Trip Time
     */
    public MediaMetricAggregate getRoundTripTime(boolean deep) {
        // Same as getRoundTripTime(); the flag has no effect.
        return roundTripTime;
    }

    /**
     * Direct replacement of the reference; no validation happens until validate() is called.
     */
    public void setRoundTripTime(MediaMetricAggregate roundTripTime) {
        this.roundTripTime = roundTripTime;
    }

    /**
     * @return   Concealment time
     */
    public MediaMetricAggregate getRxConcealmentTime() {
        return rxConcealmentTime;
    }
    /**
     * @return   Concealment time
     */
    public MediaMetricAggregate getRxConcealmentTime(boolean deep) {
        return rxConcealmentTime;
    }

    public void setRxConcealmentTime(MediaMetricAggregate rxConcealmentTime) {
        this.rxConcealmentTime = rxConcealmentTime;
    }

    /**
     * @return   Received End to End Jitter
     */
    public MediaMetricAggregate getRxE2eJitter() {
        return rxE2eJitter;
    }
    /**
     * @return   Received End to End Jitter
     */
    public MediaMetricAggregate getRxE2eJitter(boolean deep) {
        return rxE2eJitter;
    }

    public void setRxE2eJitter(MediaMetricAggregate rxE2eJitter) {
        this.rxE2eJitter = rxE2eJitter;
    }

    /**
     * @return   Max consecutive concealment time
     */
    public MediaMetricAggregate getRxMaxConsecutiveConcealmentTime() {
        return rxMaxConsecutiveConcealmentTime;
    }
    /**
     * @return   Max consecutive concealment time
     */
    public MediaMetricAggregate getRxMaxConsecutiveConcealmentTime(boolean deep) {
        // Flag ignored, as in the other deep getters.
        return rxMaxConsecutiveConcealmentTime;
    }

    public void setRxMaxConsecutiveConcealmentTime(MediaMetricAggregate rxMaxConsecutiveConcealmentTime) {
        this.rxMaxConsecutiveConcealmentTime = rxMaxConsecutiveConcealmentTime;
    }

    /**
     * @return   Received Media bit rate
     */
    public MediaMetricAggregate getRxMediaBitRate() {
        return rxMediaBitRate;
    }
    /**
     * @return   Received Media bit rate
     */
    public MediaMetricAggregate getRxMediaBitRate(boolean deep) {
        return rxMediaBitRate;
    }

    public void setRxMediaBitRate(MediaMetricAggregate rxMediaBitRate) {
        this.rxMediaBitRate = rxMediaBitRate;
    }

    /**
     * @return   Total received bit rate
     */
    public MediaMetricAggregate getRxTotalBitRate() {
        return rxTotalBitRate;
    }
    /**
     * @return   Total received bit rate
     */
    public MediaMetricAggregate getRxTotalBitRate(boolean deep) {
        return rxTotalBitRate;
    }

    public void setRxTotalBitRate(MediaMetricAggregate rxTotalBitRate) {
        this.rxTotalBitRate = rxTotalBitRate;
    }

    /**
     * @return   Jitter
     */
    public MediaMetricAggregate getTxHbhJitter() {
        return txHbhJitter;
    }
    /**
     * @return   Jitter
     */
    public MediaMetricAggregate getTxHbhJitter(boolean deep) {
        return txHbhJitter;
    }

    public void setTxHbhJitter(MediaMetricAggregate txHbhJitter) {
        this.txHbhJitter = txHbhJitter;
    }

    /**
     * @return   txMediaBitRate
     */
    public MediaMetricAggregate getTxMediaBitRate() {
        return txMediaBitRate;
    }
    /**
     * @return   txMediaBitRate
     */
    public MediaMetricAggregate getTxMediaBitRate(boolean deep) {
        return txMediaBitRate;
    }

    public void setTxMediaBitRate(MediaMetricAggregate txMediaBitRate) {
        this.txMediaBitRate = txMediaBitRate;
    }

    /**
     * @return   txTotalBitRate
     */
    public MediaMetricAggregate getTxTotalBitRate() {
        return txTotalBitRate;
    }
    /**
     * @return   txTotalBitRate
     */
    public MediaMetricAggregate getTxTotalBitRate(boolean deep) {
        // Flag ignored; returns the stored reference.
        return txTotalBitRate;
    }

    /**
     * Stores the reference as given; a null here is skipped by validate().
     */
    public void setTxTotalBitRate(MediaMetricAggregate txTotalBitRate) {
        this.txTotalBitRate = txTotalBitRate;
    }


    /**
     * Self-typed builder: T is the concrete subclass builder, so each setter returns getThis() and
     * a chain keeps the subclass type. This allows shared and subclass-specific setters to be
     * mixed in one chain.
     */
    public static abstract class Builder<T extends Builder<T>>
    {

        /**
         * Pending values, all null at first, that the summary constructor copies by reference when
         * build() runs.
         */
        private NetworkScoreSummary networkScore;
        private MediaMetricAggregate roundTripTime;
        private MediaMetricAggregate rxConcealmentTime;
        private MediaMetricAggregate rxE2eJitter;
        private MediaMetricAggregate rxMaxConsecutiveConcealmentTime;
        private MediaMetricAggregate rxMediaBitRate;
        private MediaMetricAggregate rxTotalBitRate;
        private MediaMetricAggregate txHbhJitter;
        private MediaMetricAggregate txMediaBitRate;
        private MediaMetricAggregate txTotalBitRate;

        /**
         * Empty builder; every field stays null until a setter is called.
         */
        public Builder() {
        }

        /**
         * Seeds the builder by passing each value of an existing summary through its type's
         * builder(...) and build(). Each field sits in its own try block that catches any
         * Exception and does nothing, so a failure on one field leaves only that field null while
         * the rest still load. If common itself is null, each getter call throws
         * NullPointerException inside its try, so all ten fields stay null and construction still
         * succeeds.
         */
        public Builder(MQMainReportSummaryCommon<? extends MQMainReportSummaryCommon> common) {
            try {
                this.networkScore = NetworkScoreSummary
                    .builder(common.getNetworkScore()).build();
            } catch (Exception e) {
            }
            // Same per-field pattern; a failure on networkScore above does not stop this field
            // from loading.
            try {
                this.roundTripTime = MediaMetricAggregate
                    .builder(common.getRoundTripTime()).build();
            } catch (Exception e) {
            }
            try {
                this.rxConcealmentTime = MediaMetricAggregate
                    .builder(common.getRxConcealmentTime()).build();
            } catch (Exception e) {
            }
            try {
                this.rxE2eJitter = MediaMetricAggregate
                    .builder(common.getRxE2eJitter()).build();
            } catch (Exception e) {
            }
            try {
                this.rxMaxConsecutiveConcealmentTime = MediaMetricAggregate
                    .builder(common.getRxMaxConsecutiveConcealmentTime()).build();
            } catch (Exception e) {
            }
            try {
                this.rxMediaBitRate = MediaMetricAggregate
                    .builder(common.getRxMediaBitRate()).build();
            } catch (Exception e) {
            }
            try {
                this.rxTotalBitRate = MediaMetricAggregate
                    .builder(common.getRxTotalBitRate()).build();
            } catch (Exception e) {
            }
            try {
                this.txHbhJitter = MediaMetricAggregate
                    .builder(common.getTxHbhJitter()).build();
            } catch (Exception e) {
            }
            try {
                this.txMediaBitRate = MediaMetricAggregate
                    .builder(common.getTxMediaBitRate()).build();
            } catch (Exception e) {
            }
            try {
                // Last shared field; after this the builder holds whatever could be rebuilt, with
                // no record of which fields failed.
                this.txTotalBitRate = MediaMetricAggregate
                    .builder(common.getTxTotalBitRate()).build();
            } catch (Exception e) {
            }
        }
        /**
         * Setters store the value as given, without rebuilding it, and return getThis() so calls
         * chain on the concrete builder type.
         */
        public T networkScore(NetworkScoreSummary networkScore) {
            this.networkScore = networkScore;
            return getThis();
        }
        /**
         * @return   MQ score
         */
        public NetworkScoreSummary getNetworkScore() {
            // Pending value: null until a setter or the copy constructor fills it.
            return this.networkScore;
        }
        public T roundTripTime(MediaMetricAggregate roundTripTime) {
            this.roundTripTime = roundTripTime;
            return getThis();
        }
        /**
         * @return   Round Trip Time
         */
        public MediaMetricAggregate getRoundTripTime() {
            return this.roundTripTime;
        }
        public T rxConcealmentTime(MediaMetricAggregate rxConcealmentTime) {
            this.rxConcealmentTime = rxConcealmentTime;
            return getThis();
        }
        /**
         * @return   Concealment time
         */
        public MediaMetricAggregate getRxConcealmentTime() {
            return this.rxConcealmentTime;
        }
        public T rxE2eJitter(MediaMetricAggregate rxE2eJitter) {
            this.rxE2eJitter = rxE2eJitter;
            return getThis();
        }
        /**
         * @return   Received End to End Jitter
         */
        public MediaMetricAggregate getRxE2eJitter() {
            return this.rxE2eJitter;
        }
        public T rxMaxConsecutiveConcealmentTime(MediaMetricAggregate rxMaxConsecutiveConcealmentTime) {
            this.rxMaxConsecutiveConcealmentTime = rxMaxConsecutiveConcealmentTime;
            return getThis();
        }
        /**
         * @return   Max consecutive concealment time
         */
        public MediaMetricAggregate getRxMaxConsecutiveConcealmentTime() {
            return this.rxMaxConsecutiveConcealmentTime;
        }
        public T rxMediaBitRate(MediaMetricAggregate rxMediaBitRate) {
            this.rxMediaBitRate = rxMediaBitRate;
            return getThis();
        }
        /**
         * @return   Received Media bit rate
         */
        public MediaMetricAggregate getRxMediaBitRate() {
            return this.rxMediaBitRate;
        }
        public T rxTotalBitRate(MediaMetricAggregate rxTotalBitRate) {
            this.rxTotalBitRate = rxTotalBitRate;
            return getThis();
        }
        /**
         * @return   Total received bit rate
         */
        public MediaMetricAggregate getRxTotalBitRate() {
            return this.rxTotalBitRate;
        }
        public T txHbhJitter(MediaMetricAggregate txHbhJitter) {
            this.txHbhJitter = txHbhJitter;
            return getThis();
        }
        /**
         * @return   Jitter
         */
        public MediaMetricAggregate getTxHbhJitter() {
            return this.txHbhJitter;
        }
        public T txMediaBitRate(MediaMetricAggregate txMediaBitRate) {
            this.txMediaBitRate = txMediaBitRate;
            return getThis();
        }
        /**
         * @return   txMediaBitRate
         */
        public MediaMetricAggregate getTxMediaBitRate() {
            return this.txMediaBitRate;
        }
        /**
         * Final shared setter; like the others it overwrites any value seeded by the copy
         * constructor.
         */
        public T txTotalBitRate(MediaMetricAggregate txTotalBitRate) {
            this.txTotalBitRate = txTotalBitRate;
            return getThis();
        }
        /**
         * @return   txTotalBitRate
         */
        public MediaMetricAggregate getTxTotalBitRate() {
            // Returns the pending value that build() will hand to the summary.
            return this.txTotalBitRate;
        }
        /**
         * Each concrete builder implements this to call its summary's constructor. The raw return
         * type lets the subclass narrow it, as MQVideoMainReportSummary.Builder does.
         */
        public abstract MQMainReportSummaryCommon build();

        /**
         * Returns this typed as T. The setters here cannot name the subclass type themselves, so
         * chaining depends on the subclass returning itself.
         */
        protected abstract T getThis();

    }

}
