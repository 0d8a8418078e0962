/*
 * Holds the shared measurements of a media session report and checks them against range rules. The
 * measurements are round-trip times, receive and transmit jitter, loss and recovery percentages,
 * bit rates and codecs, plus nested level, network-score, QoEM, RTCP and source-change objects.
 * Values arrive either through the public setters or through a subclass builder, whose fields the
 * protected constructor copies one by one into the report. Gson maps each field to a JSON key of
 * the same name through @Expose and @SerializedName. validate() walks the fields in declaration
 * order, collects range and required-property messages in one ValidationError and merges in each
 * nested object's own validate() result. The Builder copy constructor goes the other way, loading
 * an existing report into a builder so it can be changed and built again.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The self-referencing type parameter T lets each subclass name its own type; nothing here uses T
 * beyond the bound. Implementing Validateable ties every subclass to the validate() below unless a
 * subclass overrides it.
 */
public abstract class MQSessionReportCommon<T extends MQSessionReportCommon<T>> implements
        Validateable {

    /**
     * Every field may be null, meaning the value was not supplied. validate() then skips that
     * field's checks, except for transportType, which is required.
     */
    @Expose
    @SerializedName("levels")
    private AudioLevel levels;

    @Expose
    @SerializedName("maxRoundTripTime")
    private Long maxRoundTripTime;

    @Expose
    @SerializedName("meanRoundTripTime")
    private Long meanRoundTripTime;

    @Expose
    @SerializedName("networkScore")
    private NetworkScore networkScore;

    @Expose
    @SerializedName("roundTripTime")
    private Long roundTripTime;

    @Expose
    @SerializedName("rxCodec")
    private String rxCodec;

    @Expose
    @SerializedName("rxConcealmentTime")
    private Long rxConcealmentTime;

    @Expose
    @SerializedName("rxE2eJitter")
    private Long rxE2eJitter;

    /**
     * The three Float loss-percentage fields (rxE2eLostPercent, rxHbhLostPercent,
     * txHbhLostPercent) are the only ones validate() checks against both 0 and 100. The recovery
     * percentages are checked only against 0.
     */
    @Expose
    @SerializedName("rxE2eLostPercent")
    private Float rxE2eLostPercent;

    @Expose
    @SerializedName("rxHbhLostPercent")
    private Float rxHbhLostPercent;

    @Expose
    @SerializedName("rxMaxConsecutiveConcealmentTime")
    private Long rxMaxConsecutiveConcealmentTime;

    @Expose
    @SerializedName("rxMaxE2eJitter")
    private Long rxMaxE2eJitter;

    @Expose
    @SerializedName("rxMeanE2eJitter")
    private Long rxMeanE2eJitter;

    @Expose
    @SerializedName("rxMediaBitRate")
    private Long rxMediaBitRate;

    @Expose
    @SerializedName("rxQoem")
    private AudioQOEM rxQoem;

    @Expose
    @SerializedName("rxRecoveryPercent")
    private Float rxRecoveryPercent;

    @Expose
    @SerializedName("rxRtcpInfo")
    private RTCPIntervalInfo rxRtcpInfo;

    @Expose
    @SerializedName("rxTotalBitRate")
    private Long rxTotalBitRate;

    @Expose
    @SerializedName("rxTotalSourceChanges")
    private RtpSourceChange rxTotalSourceChanges;

    /**
     * The one required field: validate() adds a message when it is null.
     */
    @Expose
    @SerializedName("transportType")
    private TransportType transportType;

    @Expose
    @SerializedName("txCodec")
    private String txCodec;

    @Expose
    @SerializedName("txHbhJitter")
    private Long txHbhJitter;

    @Expose
    @SerializedName("txHbhLostPercent")
    private Float txHbhLostPercent;

    @Expose
    @SerializedName("txMediaBitRate")
    private Long txMediaBitRate;

    @Expose
    @SerializedName("txRecoveryPercent")
    private Float txRecoveryPercent;

    @Expose
    @SerializedName("txRtcpInfo")
    private RTCPIntervalInfo txRtcpInfo;

    @Expose
    @SerializedName("txTotalBitRate")
    private Long txTotalBitRate;

    /**
     * Creates a new ValidationError on each call and only appends to it. The fields are read
     * through their getters and never assigned, so validating does not change the report; the
     * caller decides what a non-empty result means.
     */
    @Override
    public ValidationError validate() {
        ValidationError validationError = new ValidationError();

        // Nested objects are checked by their own validate(), and addValidationErrors folds those
        // messages into this result, so one call reports problems at every level. A null nested
        // object adds nothing.
        if (getLevels() != null) {
            validationError.addValidationErrors(getLevels().validate());
        }

        // Lower-bound checks are inclusive: 0 passes, while -1 adds one message naming the
        // property. The getters are called rather than the fields, so a subclass that overrides a
        // getter has its overridden value validated.
        if (getMaxRoundTripTime() != null) {
            if (getMaxRoundTripTime() < 0) {
                validationError.addError("MQSessionReportCommon: property value less than minimum allowed 0 " + "maxRoundTripTime");
            }
        }

        if (getMeanRoundTripTime() != null) {
            if (getMeanRoundTripTime() < 0) {
                validationError.addError("MQSessionReportCommon: property value less than minimum allowed 0 " + "meanRoundTripTime");
            }
        }

        if (getNetworkScore() != null) {
            validationError.addValidationErrors(getNetworkScore().validate());
        }

        if (getRoundTripTime() != null) {
            if (getRoundTripTime() < 0) {
                validationError.addError("MQSessionReportCommon: property value less than minimum allowed 0 " + "roundTripTime");
            }
        }

        getRxCodec();

        if (getRxConcealmentTime() != null) {
            if (getRxConcealmentTime() < 0) {
                validationError.addError("MQSessionReportCommon: property value less than minimum allowed 0 " + "rxConcealmentTime");
            }
        }

        if (getRxE2eJitter() != null) {
            if (getRxE2eJitter() < 0) {
                validationError.addError("MQSessionReportCommon: property value less than minimum allowed 0 " + "rxE2eJitter");
            }
        }

        // A percentage adds at most one message because both comparisons are strict. For -5 only
        // the minimum check fires, for 150 only the maximum check fires, and 0 and 100 both pass.
        // The Float is unboxed and compared with the int bound as a float.
        if (getRxE2eLostPercent() != null) {
            if (getRxE2eLostPercent() < 0) {
                validationError.addError("MQSessionReportCommon: property value less than minimum allowed 0 " + "rxE2eLostPercent");
            }

            if (getRxE2eLostPercent() > 100) {
                validationError.addError("MQSessionReportCommon: property value greater than maximum allowed 100 " + "rxE2eLostPercent");
            }
        }

        if (getRxHbhLostPercent() != null) {
            if (getRxHbhLostPercent() < 0) {
                validationError.addError("MQSessionReportCommon: property value less than minimum allowed 0 " + "rxHbhLostPercent");
            }

            if (getRxHbhLostPercent() > 100) {
                validationError.addError("MQSessionReportCommon: property value greater than maximum allowed 100 " + "rxHbhLostPercent");
            }
        }

        if (getRxMaxConsecutiveConcealmentTime() != null) {
            if (getRxMaxConsecutiveConcealmentTime() < 0) {
                validationError.addError("MQSessionReportCommon: property value less than minimum allowed 0 " + "rxMaxConsecutiveConcealmentTime");
            }
        }

        if (getRxMaxE2eJitter() != null) {
            if (getRxMaxE2eJitter() < 0) {
                validationError.addError("MQSessionReportCommon: property value less than minimum allowed 0 " + "rxMaxE2eJitter");
            }
        }

        if (getRxMeanE2eJitter() != null) {
            if (getRxMeanE2eJitter() < 0) {
                validationError.addError("MQSessionReportCommon: property value less than minimum allowed 0 " + "rxMeanE2eJitter");
            }
        }

        if (getRxMediaBitRate() != null) {
            if (getRxMediaBitRate() < 0) {
                validationError.addError("MQSessionReportCommon: property value less than minimum allowed 0 " + "rxMediaBitRate");
            }
        }

        if (getRxQoem() != null) {
            validationError.addValidationErrors(getRxQoem().validate());
        }

        // Recovery percentages have only the lower bound. A value of 120 passes here, while the
        // same value in a lost-percent field would be reported.
        if (getRxRecoveryPercent() != null) {
            if (getRxRecoveryPercent() < 0) {
                validationError.addError("MQSessionReportCommon: property value less than minimum allowed 0 " + "rxRecoveryPercent");
            }
        }

        if (getRxRtcpInfo() != null) {
            validationError.addValidationErrors(getRxRtcpInfo().validate());
        }

        if (getRxTotalBitRate() != null) {
            if (getRxTotalBitRate() < 0) {
                validationError.addError("MQSessionReportCommon: property value less than minimum allowed 0 " + "rxTotalBitRate");
            }
        }

        if (getRxTotalSourceChanges() != null) {
            validationError.addValidationErrors(getRxTotalSourceChanges().validate());
        }

        // Of all the fields, only a missing transportType produces a message; every other null
        // field is skipped.
        if (getTransportType() == null) {
            validationError.addError("MQSessionReportCommon: missing required property transportType");
        } else if (getTransportType().toString() == "TransportType_UNKNOWN") {
            validationError.addError("MQSessionReportCommon: Unknown enum value set transportType");
        }

        getTxCodec();

        if (getTxHbhJitter() != null) {
            if (getTxHbhJitter() < 0) {
                validationError.addError("MQSessionReportCommon: property value less than minimum allowed 0 " + "txHbhJitter");
            }
        }

        if (getTxHbhLostPercent() != null) {
            if (getTxHbhLostPercent() < 0) {
                validationError.addError("MQSessionReportCommon: property value less than minimum allowed 0 " + "txHbhLostPercent");
            }

            if (getTxHbhLostPercent() > 100) {
                validationError.addError("MQSessionReportCommon: property value greater than maximum allowed 100 " + "txHbhLostPercent");
            }
        }

        if (getTxMediaBitRate() != null) {
            if (getTxMediaBitRate() < 0) {
                validationError.addError("MQSessionReportCommon: property value less than minimum allowed 0 " + "txMediaBitRate");
            }
        }

        if (getTxRecoveryPercent() != null) {
            if (getTxRecoveryPercent() < 0) {
                validationError.addError("MQSessionReportCommon: property value less than minimum allowed 0 " + "txRecoveryPercent");
            }
        }

        if (getTxRtcpInfo() != null) {
            validationError.addValidationErrors(getTxRtcpInfo().validate());
        }

        if (getTxTotalBitRate() != null) {
            if (getTxTotalBitRate() < 0) {
                validationError.addError("MQSessionReportCommon: property value less than minimum allowed 0 " + "txTotalBitRate");
            }
        }

        // Returned even when no rule failed, so callers always get a ValidationError object rather
        // than null and check its contents.
        return validationError;
    }

    /**
     * Leaves every field null. A report made this way gets the missing-transportType message from
     * validate() until setTransportType is called.
     */
    protected MQSessionReportCommon()
    {
        super();
    }

    /**
     * Copies every builder field as it stands, with no validation and no normalisation. An empty
     * rxCodec set on the builder therefore stays an empty string here, whereas setRxCodec("")
     * would store null. Any checking of the result is left to the subclass's build(). The raw
     * bound Builder<? extends Builder> accepts any builder subclass.
     */
    protected MQSessionReportCommon(Builder<? extends Builder> builder)
    {
        levels = builder.levels;
        maxRoundTripTime = builder.maxRoundTripTime;
        meanRoundTripTime = builder.meanRoundTripTime;
        networkScore = builder.networkScore;
        roundTripTime = builder.roundTripTime;
        rxCodec = builder.rxCodec;
        rxConcealmentTime = builder.rxConcealmentTime;
        rxE2eJitter = builder.rxE2eJitter;
        rxE2eLostPercent = builder.rxE2eLostPercent;
        rxHbhLostPercent = builder.rxHbhLostPercent;
        rxMaxConsecutiveConcealmentTime = builder.rxMaxConsecutiveConcealmentTime;
        rxMaxE2eJitter = builder.rxMaxE2eJitter;
        rxMeanE2eJitter = builder.rxMeanE2eJitter;
        rxMediaBitRate = builder.rxMediaBitRate;
        rxQoem = builder.rxQoem;
        rxRecoveryPercent = builder.rxRecoveryPercent;
        rxRtcpInfo = builder.rxRtcpInfo;
        rxTotalBitRate = builder.rxTotalBitRate;
        rxTotalSourceChanges = builder.rxTotalSourceChanges;
        transportType = builder.transportType;
        txCodec = builder.txCodec;
        txHbhJitter = builder.txHbhJitter;
        txHbhLostPercent = builder.txHbhLostPercent;
        txMediaBitRate = builder.txMediaBitRate;
        txRecoveryPercent = builder.txRecoveryPercent;
        txRtcpInfo = builder.txRtcpInfo;
        txTotalBitRate = builder.txTotalBitRate;
    }

    /**
     * validate() and the Builder copy constructor both read values through these no-argument
     * getters rather than through the fields.
     */
    public AudioLevel getLevels()  {
        return levels;
    }

    /**
     * For non-string fields the boolean overload returns the stored value whatever the flag is;
     * only the two codec getters act on it.
     */
    public AudioLevel getLevels(boolean returnNullIfMissing)  {
        return levels;
    }

    public void setLevels(AudioLevel levels ) {
        this.levels = levels;
    }

    public Long getMaxRoundTripTime()  {
        return maxRoundTripTime;
    }

    public Long getMaxRoundTripTime(boolean returnNullIfMissing)  {
        return maxRoundTripTime;
    }

    public void setMaxRoundTripTime(Long maxRoundTripTime ) {
        this.maxRoundTripTime = maxRoundTripTime;
    }

    public Long getMeanRoundTripTime()  {
        return meanRoundTripTime;
    }

    public Long getMeanRoundTripTime(boolean returnNullIfMissing)  {
        return meanRoundTripTime;
    }

    public void setMeanRoundTripTime(Long meanRoundTripTime ) {
        this.meanRoundTripTime = meanRoundTripTime;
    }

    public NetworkScore getNetworkScore()  {
        return networkScore;
    }

    public NetworkScore getNetworkScore(boolean returnNullIfMissing)  {
        return networkScore;
    }

    public void setNetworkScore(NetworkScore networkScore ) {
        this.networkScore = networkScore;
    }

    public Long getRoundTripTime()  {
        return roundTripTime;
    }

    public Long getRoundTripTime(boolean returnNullIfMissing)  {
        return roundTripTime;
    }

    public void setRoundTripTime(Long roundTripTime ) {
        this.roundTripTime = roundTripTime;
    }

    public String getRxCodec()  {
        return rxCodec;
    }

    /**
     * With the flag true, a codec that is null, empty or only whitespace comes back as null; with
     * false the stored text is returned unchanged. Example: after setRxCodec("  "), getRxCodec()
     * gives "  " but getRxCodec(true) gives null.
     */
    public String getRxCodec(boolean returnNullIfMissing)  {
        if (returnNullIfMissing) {
            if (rxCodec == null || rxCodec.trim().length() == 0) {
                return null;
            }
        }
        return rxCodec;
    }

    /**
     * Turns only the exact empty string into null: setRxCodec("") stores null, but "  " is kept
     * because isEmpty() does not trim. A blank value is turned into null only when it is read
     * through getRxCodec(true).
     */
    public void setRxCodec(String rxCodec ) {
        if (rxCodec == null || rxCodec.isEmpty()) {
            this.rxCodec = null;
        } else {
            this.rxCodec = rxCodec;
        }
    }

    public Long getRxConcealmentTime()  {
        return rxConcealmentTime;
    }

    public Long getRxConcealmentTime(boolean returnNullIfMissing)  {
        return rxConcealmentTime;
    }

    public void setRxConcealmentTime(Long rxConcealmentTime ) {
        this.rxConcealmentTime = rxConcealmentTime;
    }

    public Long getRxE2eJitter()  {
        return rxE2eJitter;
    }

    public Long getRxE2eJitter(boolean returnNullIfMissing)  {
        return rxE2eJitter;
    }

    public void setRxE2eJitter(Long rxE2eJitter ) {
        this.rxE2eJitter = rxE2eJitter;
    }

    public Float getRxE2eLostPercent()  {
        return rxE2eLostPercent;
    }

    public Float getRxE2eLostPercent(boolean returnNullIfMissing)  {
        return rxE2eLostPercent;
    }

    public void setRxE2eLostPercent(Float rxE2eLostPercent ) {
        this.rxE2eLostPercent = rxE2eLostPercent;
    }

    public Float getRxHbhLostPercent()  {
        return rxHbhLostPercent;
    }

    public Float getRxHbhLostPercent(boolean returnNullIfMissing)  {
        return rxHbhLostPercent;
    }

    public void setRxHbhLostPercent(Float rxHbhLostPercent ) {
        this.rxHbhLostPercent = rxHbhLostPercent;
    }

    public Long getRxMaxConsecutiveConcealmentTime()  {
        return rxMaxConsecutiveConcealmentTime;
    }

    public Long getRxMaxConsecutiveConcealmentTime(boolean returnNullIfMissing)  {
        return rxMaxConsecutiveConcealmentTime;
    }

    public void setRxMaxConsecutiveConcealmentTime(Long rxMaxConsecutiveConcealmentTime ) {
        this.rxMaxConsecutiveConcealmentTime = rxMaxConsecutiveConcealmentTime;
    }

    public Long getRxMaxE2eJitter()  {
        return rxMaxE2eJitter;
    }

    public Long getRxMaxE2eJitter(boolean returnNullIfMissing)  {
        return rxMaxE2eJitter;
    }

    public void setRxMaxE2eJitter(Long rxMaxE2eJitter ) {
        this.rxMaxE2eJitter = rxMaxE2eJitter;
    }

    public Long getRxMeanE2eJitter()  {
        return rxMeanE2eJitter;
    }

    public Long getRxMeanE2eJitter(boolean returnNullIfMissing)  {
        return rxMeanE2eJitter;
    }

    public void setRxMeanE2eJitter(Long rxMeanE2eJitter ) {
        this.rxMeanE2eJitter = rxMeanE2eJitter;
    }

    public Long getRxMediaBitRate()  {
        return rxMediaBitRate;
    }

    public Long getRxMediaBitRate(boolean returnNullIfMissing)  {
        return rxMediaBitRate;
    }

    public void setRxMediaBitRate(Long rxMediaBitRate ) {
        this.rxMediaBitRate = rxMediaBitRate;
    }

    public AudioQOEM getRxQoem()  {
        return rxQoem;
    }

    public AudioQOEM getRxQoem(boolean returnNullIfMissing)  {
        return rxQoem;
    }

    public void setRxQoem(AudioQOEM rxQoem ) {
        this.rxQoem = rxQoem;
    }

    public Float getRxRecoveryPercent()  {
        return rxRecoveryPercent;
    }

    public Float getRxRecoveryPercent(boolean returnNullIfMissing)  {
        return rxRecoveryPercent;
    }

    public void setRxRecoveryPercent(Float rxRecoveryPercent ) {
        this.rxRecoveryPercent = rxRecoveryPercent;
    }

    public RTCPIntervalInfo getRxRtcpInfo()  {
        return rxRtcpInfo;
    }

    public RTCPIntervalInfo getRxRtcpInfo(boolean returnNullIfMissing)  {
        return rxRtcpInfo;
    }

    public void setRxRtcpInfo(RTCPIntervalInfo rxRtcpInfo ) {
        this.rxRtcpInfo = rxRtcpInfo;
    }

    public Long getRxTotalBitRate()  {
        return rxTotalBitRate;
    }

    public Long getRxTotalBitRate(boolean returnNullIfMissing)  {
        return rxTotalBitRate;
    }

    public void setRxTotalBitRate(Long rxTotalBitRate ) {
        this.rxTotalBitRate = rxTotalBitRate;
    }

    public RtpSourceChange getRxTotalSourceChanges()  {
        return rxTotalSourceChanges;
    }

    public RtpSourceChange getRxTotalSourceChanges(boolean returnNullIfMissing)  {
        return rxTotalSourceChanges;
    }

    public void setRxTotalSourceChanges(RtpSourceChange rxTotalSourceChanges ) {
        this.rxTotalSourceChanges = rxTotalSourceChanges;
    }

    public TransportType getTransportType()  {
        return transportType;
    }

    public TransportType getTransportType(boolean returnNullIfMissing)  {
        return transportType;
    }

    public void setTransportType(TransportType transportType ) {
        this.transportType = transportType;
    }

    public String getTxCodec()  {
        return txCodec;
    }

    /**
     * Same rule as getRxCodec(boolean): a null, empty or whitespace-only transmit codec yields
     * null when the flag is true.
     */
    public String getTxCodec(boolean returnNullIfMissing)  {
        if (returnNullIfMissing) {
            if (txCodec == null || txCodec.trim().length() == 0) {
                return null;
            }
        }
        return txCodec;
    }

    /**
     * Same normalisation as setRxCodec: only the exact empty string becomes null, and whitespace
     * is stored as given.
     */
    public void setTxCodec(String txCodec ) {
        if (txCodec == null || txCodec.isEmpty()) {
            this.txCodec = null;
        } else {
            this.txCodec = txCodec;
        }
    }

    public Long getTxHbhJitter()  {
        return txHbhJitter;
    }

    public Long getTxHbhJitter(boolean returnNullIfMissing)  {
        return txHbhJitter;
    }

    public void setTxHbhJitter(Long txHbhJitter ) {
        this.txHbhJitter = txHbhJitter;
    }

    public Float getTxHbhLostPercent()  {
        return txHbhLostPercent;
    }

    public Float getTxHbhLostPercent(boolean returnNullIfMissing)  {
        return txHbhLostPercent;
    }

    public void setTxHbhLostPercent(Float txHbhLostPercent ) {
        this.txHbhLostPercent = txHbhLostPercent;
    }

    public Long getTxMediaBitRate()  {
        return txMediaBitRate;
    }

    public Long getTxMediaBitRate(boolean returnNullIfMissing)  {
        return txMediaBitRate;
    }

    public void setTxMediaBitRate(Long txMediaBitRate ) {
        this.txMediaBitRate = txMediaBitRate;
    }

    public Float getTxRecoveryPercent()  {
        return txRecoveryPercent;
    }

    public Float getTxRecoveryPercent(boolean returnNullIfMissing)  {
        return txRecoveryPercent;
    }

    public void setTxRecoveryPercent(Float txRecoveryPercent ) {
        this.txRecoveryPercent = txRecoveryPercent;
    }

    public RTCPIntervalInfo getTxRtcpInfo()  {
        return txRtcpInfo;
    }

    public RTCPIntervalInfo getTxRtcpInfo(boolean returnNullIfMissing)  {
        return txRtcpInfo;
    }

    public void setTxRtcpInfo(RTCPIntervalInfo txRtcpInfo ) {
        this.txRtcpInfo = txRtcpInfo;
    }

    public Long getTxTotalBitRate()  {
        return txTotalBitRate;
    }

    public Long getTxTotalBitRate(boolean returnNullIfMissing)  {
        return txTotalBitRate;
    }

    public void setTxTotalBitRate(Long txTotalBitRate ) {
        this.txTotalBitRate = txTotalBitRate;
    }

    /**
     * Collects field values before a report exists. Each setter-style method returns getThis(), so
     * chained calls keep the concrete subclass type and that subclass's own methods stay callable
     * after, say, rxCodec(...). Because Builder is nested, the outer class's protected constructor
     * can read its private fields directly.
     */
    public static abstract class Builder<T extends Builder<T>> {

        /**
         * These fields mirror the report's fields one for one and start as null; the builder
         * applies no checks or normalisation of its own.
         */
        private AudioLevel levels;

        private Long maxRoundTripTime;

        private Long meanRoundTripTime;

        private NetworkScore networkScore;

        private Long roundTripTime;

        private String rxCodec;

        private Long rxConcealmentTime;

        private Long rxE2eJitter;

        private Float rxE2eLostPercent;

        private Float rxHbhLostPercent;

        private Long rxMaxConsecutiveConcealmentTime;

        private Long rxMaxE2eJitter;

        private Long rxMeanE2eJitter;

        private Long rxMediaBitRate;

        private AudioQOEM rxQoem;

        private Float rxRecoveryPercent;

        private RTCPIntervalInfo rxRtcpInfo;

        private Long rxTotalBitRate;

        private RtpSourceChange rxTotalSourceChanges;

        private TransportType transportType;

        private String txCodec;

        private Long txHbhJitter;

        private Float txHbhLostPercent;

        private Long txMediaBitRate;

        private Float txRecoveryPercent;

        private RTCPIntervalInfo txRtcpInfo;

        private Long txTotalBitRate;

        /**
         * Starts with every field null; only the values later set through the chaining methods
         * reach the built report.
         */
        public Builder()
        {
        }

        /**
         * Loads a builder from an existing report. Object-valued fields are rebuilt through their
         * own builder(...) and build(), while number, string and transport values are copied as
         * the getters return them. The object argument must be non-null: the first getter call
         * outside a try block would otherwise throw NullPointerException.
         */
        public Builder(MQSessionReportCommon<? extends MQSessionReportCommon> object)
        {
            // If the nested builder or its build() throws for any reason, the catch discards the
            // exception and this field keeps its initial null. The rebuilt report then lacks that
            // nested value with no error raised.
            try {
                this.levels = AudioLevel.builder(object.getLevels()).build();
            } catch(Exception e) {
            }

            // Long, Float and String values are immutable, so sharing the source report's
            // reference here has the same effect as copying it.
            this.maxRoundTripTime = object.getMaxRoundTripTime();

            this.meanRoundTripTime = object.getMeanRoundTripTime();

            try {
                this.networkScore = NetworkScore.builder(object.getNetworkScore()).build();
            } catch(Exception e) {
            }

            this.roundTripTime = object.getRoundTripTime();

            // Read through the no-argument getter, so a whitespace-only codec is carried over
            // unchanged rather than turned into null.
            this.rxCodec = object.getRxCodec();

            this.rxConcealmentTime = object.getRxConcealmentTime();

            this.rxE2eJitter = object.getRxE2eJitter();

            this.rxE2eLostPercent = object.getRxE2eLostPercent();

            this.rxHbhLostPercent = object.getRxHbhLostPercent();

            this.rxMaxConsecutiveConcealmentTime = object.getRxMaxConsecutiveConcealmentTime();

            this.rxMaxE2eJitter = object.getRxMaxE2eJitter();

            this.rxMeanE2eJitter = object.getRxMeanE2eJitter();

            this.rxMediaBitRate = object.getRxMediaBitRate();

            try {
                this.rxQoem = AudioQOEM.builder(object.getRxQoem()).build();
            } catch(Exception e) {
            }

            this.rxRecoveryPercent = object.getRxRecoveryPercent();

            try {
                this.rxRtcpInfo = RTCPIntervalInfo.builder(object.getRxRtcpInfo()).build();
            } catch(Exception e) {
            }

            this.rxTotalBitRate = object.getRxTotalBitRate();

            try {
                this.rxTotalSourceChanges = RtpSourceChange.builder(object.getRxTotalSourceChanges()).build();
            } catch(Exception e) {
            }

            // Assigned by reference, without the nested-builder rebuild used for the object-valued
            // fields above.
            this.transportType = object.getTransportType();

            this.txCodec = object.getTxCodec();

            this.txHbhJitter = object.getTxHbhJitter();

            this.txHbhLostPercent = object.getTxHbhLostPercent();

            this.txMediaBitRate = object.getTxMediaBitRate();

            this.txRecoveryPercent = object.getTxRecoveryPercent();

            try {
                this.txRtcpInfo = RTCPIntervalInfo.builder(object.getTxRtcpInfo()).build();
            } catch(Exception e) {
            }

            this.txTotalBitRate = object.getTxTotalBitRate();

        }

        /**
         * Each concrete builder implements this; the throws clause lets a subclass refuse to
         * produce a report that fails its checks.
         */
        public abstract MQSessionReportCommon build() throws ValidationException;

        /**
         * Subclasses return this, typed as their own class; every chaining method below returns
         * this value.
         */
        protected abstract T getThis();

        /**
         * Each chaining setter stores its argument unchanged, null included, so passing null
         * clears a value set earlier.
         */
        public T levels(AudioLevel levels)
        {
            this.levels = levels;
            return getThis();
        }

        /**
         * These builder getters let code, such as a subclass's build(), inspect pending values
         * before the report is created.
         */
        public AudioLevel getLevels()
        {
            return this.levels;
        }

        public T maxRoundTripTime(Long maxRoundTripTime)
        {
            this.maxRoundTripTime = maxRoundTripTime;
            return getThis();
        }

        public Long getMaxRoundTripTime()
        {
            return this.maxRoundTripTime;
        }

        public T meanRoundTripTime(Long meanRoundTripTime)
        {
            this.meanRoundTripTime = meanRoundTripTime;
            return getThis();
        }

        public Long getMeanRoundTripTime()
        {
            return this.meanRoundTripTime;
        }

        public T networkScore(NetworkScore networkScore)
        {
            this.networkScore = networkScore;
            return getThis();
        }

        public NetworkScore getNetworkScore()
        {
            return this.networkScore;
        }

        public T roundTripTime(Long roundTripTime)
        {
            this.roundTripTime = roundTripTime;
            return getThis();
        }

        public Long getRoundTripTime()
        {
            return this.roundTripTime;
        }

        /**
         * Unlike the report's setRxCodec, this keeps an empty string as given, and the report
         * constructor copies it unchanged.
         */
        public T rxCodec(String rxCodec)
        {
            this.rxCodec = rxCodec;
            return getThis();
        }

        public String getRxCodec()
        {
            return this.rxCodec;
        }

        public T rxConcealmentTime(Long rxConcealmentTime)
        {
            this.rxConcealmentTime = rxConcealmentTime;
            return getThis();
        }

        public Long getRxConcealmentTime()
        {
            return this.rxConcealmentTime;
        }

        public T rxE2eJitter(Long rxE2eJitter)
        {
            this.rxE2eJitter = rxE2eJitter;
            return getThis();
        }

        public Long getRxE2eJitter()
        {
            return this.rxE2eJitter;
        }

        public T rxE2eLostPercent(Float rxE2eLostPercent)
        {
            this.rxE2eLostPercent = rxE2eLostPercent;
            return getThis();
        }

        public Float getRxE2eLostPercent()
        {
            return this.rxE2eLostPercent;
        }

        public T rxHbhLostPercent(Float rxHbhLostPercent)
        {
            this.rxHbhLostPercent = rxHbhLostPercent;
            return getThis();
        }

        public Float getRxHbhLostPercent()
        {
            return this.rxHbhLostPercent;
        }

        public T rxMaxConsecutiveConcealmentTime(Long rxMaxConsecutiveConcealmentTime)
        {
            this.rxMaxConsecutiveConcealmentTime = rxMaxConsecutiveConcealmentTime;
            return getThis();
        }

        public Long getRxMaxConsecutiveConcealmentTime()
        {
            return this.rxMaxConsecutiveConcealmentTime;
        }

        public T rxMaxE2eJitter(Long rxMaxE2eJitter)
        {
            this.rxMaxE2eJitter = rxMaxE2eJitter;
            return getThis();
        }

        public Long getRxMaxE2eJitter()
        {
            return this.rxMaxE2eJitter;
        }

        public T rxMeanE2eJitter(Long rxMeanE2eJitter)
        {
            this.rxMeanE2eJitter = rxMeanE2eJitter;
            return getThis();
        }

        public Long getRxMeanE2eJitter()
        {
            return this.rxMeanE2eJitter;
        }

        public T rxMediaBitRate(Long rxMediaBitRate)
        {
            this.rxMediaBitRate = rxMediaBitRate;
            return getThis();
        }

        public Long getRxMediaBitRate()
        {
            return this.rxMediaBitRate;
        }

        public T rxQoem(AudioQOEM rxQoem)
        {
            this.rxQoem = rxQoem;
            return getThis();
        }

        public AudioQOEM getRxQoem()
        {
            return this.rxQoem;
        }

        public T rxRecoveryPercent(Float rxRecoveryPercent)
        {
            this.rxRecoveryPercent = rxRecoveryPercent;
            return getThis();
        }

        public Float getRxRecoveryPercent()
        {
            return this.rxRecoveryPercent;
        }

        public T rxRtcpInfo(RTCPIntervalInfo rxRtcpInfo)
        {
            this.rxRtcpInfo = rxRtcpInfo;
            return getThis();
        }

        public RTCPIntervalInfo getRxRtcpInfo()
        {
            return this.rxRtcpInfo;
        }

        public T rxTotalBitRate(Long rxTotalBitRate)
        {
            this.rxTotalBitRate = rxTotalBitRate;
            return getThis();
        }

        public Long getRxTotalBitRate()
        {
            return this.rxTotalBitRate;
        }

        public T rxTotalSourceChanges(RtpSourceChange rxTotalSourceChanges)
        {
            this.rxTotalSourceChanges = rxTotalSourceChanges;
            return getThis();
        }

        public RtpSourceChange getRxTotalSourceChanges()
        {
            return this.rxTotalSourceChanges;
        }

        /**
         * Supplying a value here is what lets the built report pass validate()'s required-property
         * check for transportType.
         */
        public T transportType(TransportType transportType)
        {
            this.transportType = transportType;
            return getThis();
        }

        public TransportType getTransportType()
        {
            return this.transportType;
        }

        /**
         * Same as rxCodec(...): the empty string is not converted to null.
         */
        public T txCodec(String txCodec)
        {
            this.txCodec = txCodec;
            return getThis();
        }

        public String getTxCodec()
        {
            return this.txCodec;
        }

        public T txHbhJitter(Long txHbhJitter)
        {
            this.txHbhJitter = txHbhJitter;
            return getThis();
        }

        public Long getTxHbhJitter()
        {
            return this.txHbhJitter;
        }

        public T txHbhLostPercent(Float txHbhLostPercent)
        {
            this.txHbhLostPercent = txHbhLostPercent;
            return getThis();
        }

        public Float getTxHbhLostPercent()
        {
            return this.txHbhLostPercent;
        }

        public T txMediaBitRate(Long txMediaBitRate)
        {
            this.txMediaBitRate = txMediaBitRate;
            return getThis();
        }

        public Long getTxMediaBitRate()
        {
            return this.txMediaBitRate;
        }

        public T txRecoveryPercent(Float txRecoveryPercent)
        {
            this.txRecoveryPercent = txRecoveryPercent;
            return getThis();
        }

        public Float getTxRecoveryPercent()
        {
            return this.txRecoveryPercent;
        }

        public T txRtcpInfo(RTCPIntervalInfo txRtcpInfo)
        {
            this.txRtcpInfo = txRtcpInfo;
            return getThis();
        }

        public RTCPIntervalInfo getTxRtcpInfo()
        {
            return this.txRtcpInfo;
        }

        /**
         * The last of the chaining setters. None of them checks ranges, so a negative or
         * out-of-range value is caught only if the report's validate() is called after build().
         */
        public T txTotalBitRate(Long txTotalBitRate)
        {
            this.txTotalBitRate = txTotalBitRate;
            return getThis();
        }

        public Long getTxTotalBitRate()
        {
            return this.txTotalBitRate;
        }

    }
}
