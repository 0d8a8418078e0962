/*
 * Holds one interval's transmit-side media statistics as a Gson-mapped record and checks that its
 * required values are present. Instances normally come from the nested Builder. Its build() copies
 * all 28 builder fields into a new object, then runs validate() and throws a ValidationException
 * if any message was recorded. Gson reads and writes the annotated fields directly, and the public
 * setters change them one at a time; neither path runs validate(). validate() flags 16 fields when
 * they are null and passes common and, when present, txRtcpInfo to their own validate(). The
 * nested TransportType enum holds the wire strings for the transport field and maps strings back
 * through fromValue.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * The Validateable contract is met through validate(); within this class only Builder.build()
 * calls it, so objects changed later by setters are not rechecked unless a caller does so.
 */
public class MQEIntervalSessionTransmit implements Validateable  {
    
    /**
     * Every check runs; nothing returns early at the first failure, so one call gathers all
     * messages. For example, an object built from an empty builder would record 16
     * missing-property messages and call no nested validate(), because common and txRtcpInfo are
     * both null.
     */
    @Override
    public ValidationError validate() {
        // A new collector is made on each call, so messages from an earlier call are never carried
        // into this result.
        ValidationError errors = new ValidationError();

        if (this.getAvailableBitrate() == null) {
            errors.addError("MQEIntervalSessionTransmit: missing required property availableBitrate");
        }

        // common is required, and its own messages are merged only in the else branch. A null
        // common therefore gives one message here and never a method call on null.
        if (this.getCommon() == null) {
            errors.addError("MQEIntervalSessionTransmit: missing required property common");
        }
        else {
            errors.addValidationErrors(this.getCommon().validate());
        }

        if (this.getDtlsBitrate() == null) {
            errors.addError("MQEIntervalSessionTransmit: missing required property dtlsBitrate");
        }

        if (this.getDtlsPackets() == null) {
            errors.addError("MQEIntervalSessionTransmit: missing required property dtlsPackets");
        }

        if (this.getFecBitrate() == null) {
            errors.addError("MQEIntervalSessionTransmit: missing required property fecBitrate");
        }

        if (this.getFecPackets() == null) {
            errors.addError("MQEIntervalSessionTransmit: missing required property fecPackets");
        }

        if (this.getMaxBitrate() == null) {
            errors.addError("MQEIntervalSessionTransmit: missing required property maxBitrate");
        }

        // The max, mean and current remote jitter, remote loss rate and round-trip statistics have
        // no null check, so any of them may be absent without producing a message.
        Long maxRemoteJitter = this.getMaxRemoteJitter();

        Float maxRemoteLossRate = this.getMaxRemoteLossRate();

        Long maxRoundTripTime = this.getMaxRoundTripTime();

        Long meanRemoteJitter = this.getMeanRemoteJitter();

        Float meanRemoteLossRate = this.getMeanRemoteLossRate();

        Long meanRoundTripTime = this.getMeanRoundTripTime();

        // The checks follow the alphabetical order of the fields rather than grouping required
        // ones first, which is why this required check sits between optional values.
        if (this.getQueueDelay() == null) {
            errors.addError("MQEIntervalSessionTransmit: missing required property queueDelay");
        }

        Long remoteJitter = this.getRemoteJitter();

        Float remoteLossRate = this.getRemoteLossRate();

        Long remoteReceiveRate = this.getRemoteReceiveRate();

        // roundTripTime is required even though its max and mean variants above are optional.
        if (this.getRoundTripTime() == null) {
            errors.addError("MQEIntervalSessionTransmit: missing required property roundTripTime");
        }

        if (this.getRtcpBitrate() == null) {
            errors.addError("MQEIntervalSessionTransmit: missing required property rtcpBitrate");
        }

        if (this.getRtcpPackets() == null) {
            errors.addError("MQEIntervalSessionTransmit: missing required property rtcpPackets");
        }

        if (this.getRtpBitrate() == null) {
            errors.addError("MQEIntervalSessionTransmit: missing required property rtpBitrate");
        }

        if (this.getRtpPackets() == null) {
            errors.addError("MQEIntervalSessionTransmit: missing required property rtpPackets");
        }

        // The retransmission bitrate and packet count are optional like the remote statistics, so
        // no message is added when they are null.
        Long rtxBitrate = this.getRtxBitrate();

        Long rtxPackets = this.getRtxPackets();

        // The STUN pair is required in the same way as the DTLS, FEC, RTCP and RTP pairs above.
        if (this.getStunBitrate() == null) {
            errors.addError("MQEIntervalSessionTransmit: missing required property stunBitrate");
        }

        if (this.getStunPackets() == null) {
            errors.addError("MQEIntervalSessionTransmit: missing required property stunPackets");
        }

        if (this.getTransportType() == null) {
            errors.addError("MQEIntervalSessionTransmit: missing required property transportType");
        }

        // txRtcpInfo may be null, but when it is set, its own messages are merged. An invalid
        // nested value therefore makes the whole object fail even though the field itself is
        // optional.
        if(this.getTxRtcpInfo() != null) {
            errors.addValidationErrors(this.getTxRtcpInfo().validate());
        }
        
        // The collector is returned even when it holds nothing; callers decide by asking
        // hasErrors(), as build() does.
        return errors;
    }
    
    /**
     * Mutable staging area for a new instance. Every field starts null, so any required property
     * never set is reported as missing at build(). Setters return this builder so calls can be
     * chained, and the builder can still be changed or reused after build().
     */
    public static class Builder  {
        
        private Long availableBitrate = null;
        private MQEIntervalSessionCommon common = null;
        private Long dtlsBitrate = null;
        private Long dtlsPackets = null;
        private Long fecBitrate = null;
        private Long fecPackets = null;
        private Long maxBitrate = null;
        private Long maxRemoteJitter = null;
        private Float maxRemoteLossRate = null;
        private Long maxRoundTripTime = null;
        private Long meanRemoteJitter = null;
        private Float meanRemoteLossRate = null;
        private Long meanRoundTripTime = null;
        private Long queueDelay = null;
        private Long remoteJitter = null;
        private Float remoteLossRate = null;
        private Long remoteReceiveRate = null;
        private Long roundTripTime = null;
        private Long rtcpBitrate = null;
        private Long rtcpPackets = null;
        private Long rtpBitrate = null;
        private Long rtpPackets = null;
        private Long rtxBitrate = null;
        private Long rtxPackets = null;
        private Long stunBitrate = null;
        private Long stunPackets = null;
        private MQEIntervalSessionTransmit.TransportType transportType = null;
        private RTCPIntervalInfo txRtcpInfo = null;
        
        public Builder() {}
        
        /**
         * Seeds a builder from an existing object so a caller can change a few properties and
         * build again. obj must not be null, because its getters are called without a check.
         */
        public Builder(MQEIntervalSessionTransmit obj) {
            this.availableBitrate = obj.getAvailableBitrate();
            
            // common is rebuilt through its own builder instead of being shared. If that throws
            // for any reason, including a failed nested validation, the exception is dropped and
            // common stays null, which build() later reports as a missing required property.
            try {
                this.common = MQEIntervalSessionCommon.builder(obj.getCommon()).build();
            }
            catch (Exception e) {} 
            
            // The remaining numeric values are boxed Long or Float and the transport value is an
            // enum constant, all immutable, so copying the references gives the builder its own
            // effectively independent values.
            this.dtlsBitrate = obj.getDtlsBitrate();
            this.dtlsPackets = obj.getDtlsPackets();
            this.fecBitrate = obj.getFecBitrate();
            this.fecPackets = obj.getFecPackets();
            this.maxBitrate = obj.getMaxBitrate();
            this.maxRemoteJitter = obj.getMaxRemoteJitter();
            this.maxRemoteLossRate = obj.getMaxRemoteLossRate();
            this.maxRoundTripTime = obj.getMaxRoundTripTime();
            this.meanRemoteJitter = obj.getMeanRemoteJitter();
            this.meanRemoteLossRate = obj.getMeanRemoteLossRate();
            this.meanRoundTripTime = obj.getMeanRoundTripTime();
            this.queueDelay = obj.getQueueDelay();
            this.remoteJitter = obj.getRemoteJitter();
            this.remoteLossRate = obj.getRemoteLossRate();
            this.remoteReceiveRate = obj.getRemoteReceiveRate();
            this.roundTripTime = obj.getRoundTripTime();
            this.rtcpBitrate = obj.getRtcpBitrate();
            this.rtcpPackets = obj.getRtcpPackets();
            this.rtpBitrate = obj.getRtpBitrate();
            this.rtpPackets = obj.getRtpPackets();
            this.rtxBitrate = obj.getRtxBitrate();
            this.rtxPackets = obj.getRtxPackets();
            this.stunBitrate = obj.getStunBitrate();
            this.stunPackets = obj.getStunPackets();
            this.transportType = obj.getTransportType();
            // txRtcpInfo is rebuilt the same way as common. Any exception, for example from a
            // nested value that does not validate, leaves this optional field null, and the
            // builder continues without it.
            try {
                this.txRtcpInfo = RTCPIntervalInfo.builder(obj.getTxRtcpInfo()).build();
            }
            catch (Exception e) {} 
        }
        
        /**
         * Each builder setter stores the value exactly as given, null included; no check happens
         * until build().
         */
        public Builder availableBitrate(Long availableBitrate) {
            this.availableBitrate = availableBitrate;
            return this;
        }
        
        /**
         * Builder getters expose the staged values so a caller can inspect or adjust them before
         * calling build().
         */
        public Long getAvailableBitrate() {
            return this.availableBitrate;
        }
        
        /**
         * The common value is stored by reference, and the built object will hold that same
         * instance.
         */
        public Builder common(MQEIntervalSessionCommon common) {
            this.common = common;
            return this;
        }
        
        public MQEIntervalSessionCommon getCommon() {
            return this.common;
        }
        
        public Builder dtlsBitrate(Long dtlsBitrate) {
            this.dtlsBitrate = dtlsBitrate;
            return this;
        }
        
        public Long getDtlsBitrate() {
            return this.dtlsBitrate;
        }
        
        public Builder dtlsPackets(Long dtlsPackets) {
            this.dtlsPackets = dtlsPackets;
            return this;
        }
        
        public Long getDtlsPackets() {
            return this.dtlsPackets;
        }
        
        public Builder fecBitrate(Long fecBitrate) {
            this.fecBitrate = fecBitrate;
            return this;
        }
        
        public Long getFecBitrate() {
            return this.fecBitrate;
        }
        
        public Builder fecPackets(Long fecPackets) {
            this.fecPackets = fecPackets;
            return this;
        }
        
        public Long getFecPackets() {
            return this.fecPackets;
        }
        
        public Builder maxBitrate(Long maxBitrate) {
            this.maxBitrate = maxBitrate;
            return this;
        }
        
        public Long getMaxBitrate() {
            return this.maxBitrate;
        }
        
        public Builder maxRemoteJitter(Long maxRemoteJitter) {
            this.maxRemoteJitter = maxRemoteJitter;
            return this;
        }
        
        public Long getMaxRemoteJitter() {
            return this.maxRemoteJitter;
        }
        
        /**
         * The three loss-rate properties are the only Float-typed ones; every other numeric
         * property is Long.
         */
        public Builder maxRemoteLossRate(Float maxRemoteLossRate) {
            this.maxRemoteLossRate = maxRemoteLossRate;
            return this;
        }
        
        public Float getMaxRemoteLossRate() {
            return this.maxRemoteLossRate;
        }
        
        public Builder maxRoundTripTime(Long maxRoundTripTime) {
            this.maxRoundTripTime = maxRoundTripTime;
            return this;
        }
        
        public Long getMaxRoundTripTime() {
            return this.maxRoundTripTime;
        }
        
        public Builder meanRemoteJitter(Long meanRemoteJitter) {
            this.meanRemoteJitter = meanRemoteJitter;
            return this;
        }
        
        public Long getMeanRemoteJitter() {
            return this.meanRemoteJitter;
        }
        
        public Builder meanRemoteLossRate(Float meanRemoteLossRate) {
            this.meanRemoteLossRate = meanRemoteLossRate;
            return this;
        }
        
        public Float getMeanRemoteLossRate() {
            return this.meanRemoteLossRate;
        }
        
        public Builder meanRoundTripTime(Long meanRoundTripTime) {
            this.meanRoundTripTime = meanRoundTripTime;
            return this;
        }
        
        public Long getMeanRoundTripTime() {
            return this.meanRoundTripTime;
        }
        
        /**
         * queueDelay is required, so leaving it unset makes build() throw.
         */
        public Builder queueDelay(Long queueDelay) {
            this.queueDelay = queueDelay;
            return this;
        }
        
        public Long getQueueDelay() {
            return this.queueDelay;
        }
        
        public Builder remoteJitter(Long remoteJitter) {
            this.remoteJitter = remoteJitter;
            return this;
        }
        
        public Long getRemoteJitter() {
            return this.remoteJitter;
        }
        
        public Builder remoteLossRate(Float remoteLossRate) {
            this.remoteLossRate = remoteLossRate;
            return this;
        }
        
        public Float getRemoteLossRate() {
            return this.remoteLossRate;
        }
        
        public Builder remoteReceiveRate(Long remoteReceiveRate) {
            this.remoteReceiveRate = remoteReceiveRate;
            return this;
        }
        
        public Long getRemoteReceiveRate() {
            return this.remoteReceiveRate;
        }
        
        public Builder roundTripTime(Long roundTripTime) {
            this.roundTripTime = roundTripTime;
            return this;
        }
        
        public Long getRoundTripTime() {
            return this.roundTripTime;
        }
        
        public Builder rtcpBitrate(Long rtcpBitrate) {
            this.rtcpBitrate = rtcpBitrate;
            return this;
        }
        
        public Long getRtcpBitrate() {
            return this.rtcpBitrate;
        }
        
        public Builder rtcpPackets(Long rtcpPackets) {
            this.rtcpPackets = rtcpPackets;
            return this;
        }
        
        public Long getRtcpPackets() {
            return this.rtcpPackets;
        }
        
        public Builder rtpBitrate(Long rtpBitrate) {
            this.rtpBitrate = rtpBitrate;
            return this;
        }
        
        public Long getRtpBitrate() {
            return this.rtpBitrate;
        }
        
        public Builder rtpPackets(Long rtpPackets) {
            this.rtpPackets = rtpPackets;
            return this;
        }
        
        public Long getRtpPackets() {
            return this.rtpPackets;
        }
        
        /**
         * The rtx pair may stay null; build() accepts the object without it.
         */
        public Builder rtxBitrate(Long rtxBitrate) {
            this.rtxBitrate = rtxBitrate;
            return this;
        }
        
        public Long getRtxBitrate() {
            return this.rtxBitrate;
        }
        
        public Builder rtxPackets(Long rtxPackets) {
            this.rtxPackets = rtxPackets;
            return this;
        }
        
        public Long getRtxPackets() {
            return this.rtxPackets;
        }
        
        public Builder stunBitrate(Long stunBitrate) {
            this.stunBitrate = stunBitrate;
            return this;
        }
        
        public Long getStunBitrate() {
            return this.stunBitrate;
        }
        
        public Builder stunPackets(Long stunPackets) {
            this.stunPackets = stunPackets;
            return this;
        }
        
        public Long getStunPackets() {
            return this.stunPackets;
        }
        
        /**
         * transportType is required; any of the five constants passes validation, including
         * TransportType_UNKNOWN.
         */
        public Builder transportType(MQEIntervalSessionTransmit.TransportType transportType) {
            this.transportType = transportType;
            return this;
        }
        
        public MQEIntervalSessionTransmit.TransportType getTransportType() {
            return this.transportType;
        }
        
        /**
         * Stored by reference; at build() it is validated only when non-null.
         */
        public Builder txRtcpInfo(RTCPIntervalInfo txRtcpInfo) {
            this.txRtcpInfo = txRtcpInfo;
            return this;
        }
        
        public RTCPIntervalInfo getTxRtcpInfo() {
            return this.txRtcpInfo;
        }
        
        /**
         * Only path in the class that both creates and checks an instance. It either returns an
         * object with all 16 required fields set and valid nested values, or it throws.
         */
        public MQEIntervalSessionTransmit build() throws ValidationException {
            // The object is constructed before the check because validate() is an instance method
            // that reads through the object's own getters.
            MQEIntervalSessionTransmit obj = new MQEIntervalSessionTransmit(this);
            ValidationError errors = obj.validate(); 
            if(errors.hasErrors()) {
                // The exception carries the whole collector, so the caller can report every
                // missing property at once instead of only the first.
                throw new ValidationException("MQEIntervalSessionTransmit did not validate", errors);
            }
            return obj;
        }
        
    }
    
    /**
     * Starts from an all-null builder; at least the 16 required properties and a valid common must
     * be set before build() succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }
    
    /**
     * Same precondition as the copying constructor: passing null raises a NullPointerException
     * when the first getter is called on it.
     */
    public static Builder builder(MQEIntervalSessionTransmit obj) {
        return new Builder(obj);
    }
    
    public enum TransportType {
        
        @SerializedName("TransportType_UNKNOWN")
        TransportType_UNKNOWN("TransportType_UNKNOWN"),
        @SerializedName("UDP")
        UDP("UDP"),
        @SerializedName("TCP")
        TCP("TCP"),
        /**
         * The constant name XTLS differs from its wire string "xTLS". name() returns "XTLS", while
         * toString(), value() and the JSON form all give "xTLS".
         */
        @SerializedName("xTLS")
        XTLS("xTLS"),
        @SerializedName("TLS")
        TLS("TLS");
        
        /**
         * Wire string for this constant; it is also the key under which the constant is registered
         * in CONSTANTS.
         */
        private final String value;
        /**
         * Reverse index from wire string to constant, used only by fromValue. The keys are
         * case-sensitive and are the values, not the constant names.
         */
        private final static Map<String, MQEIntervalSessionTransmit.TransportType> CONSTANTS = new HashMap<String, MQEIntervalSessionTransmit.TransportType>();
        
        static {
            // Filled in a static block because enum constants are constructed before this map's
            // initializer runs. A constructor trying to register itself would find CONSTANTS still
            // null.
            for (MQEIntervalSessionTransmit.TransportType c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }
        
        private TransportType(String value) {
            this.value = value;
        }
        
        /**
         * Returns the wire string, so string concatenation or String.valueOf on a constant gives,
         * for example, "xTLS" rather than "XTLS".
         */
        public String toString() {
            return this.value;
        }
        
        public String value() {
            return this.value;
        }
        
        /**
         * Lookup is an exact, case-sensitive match on the wire string, not the constant name. For
         * example, "xTLS" yields XTLS, but "XTLS" or "tls" do not match. Any other non-empty
         * string yields TransportType_UNKNOWN. Null and the empty string end in an
         * IllegalArgumentException whose message is that string.
         */
        public static MQEIntervalSessionTransmit.TransportType fromValue(String value) {
            // HashMap accepts a null key, so a null argument simply misses here and reaches the
            // null check below instead of failing on the lookup.
            MQEIntervalSessionTransmit.TransportType constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null && !value.isEmpty()){
                    // The fallback key is the UNKNOWN constant's own wire string; changing that
                    // constant's value would also require changing this key.
                    constant = CONSTANTS.get("TransportType_UNKNOWN");
                    return constant;
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }
        
    }
    
    @SerializedName("availableBitrate")
    @Expose
    private Long availableBitrate;
    /**
     * The nested common object is serialized inline under "common" and is the one required
     * property with its own validation.
     */
    @SerializedName("common")
    @Expose
    private MQEIntervalSessionCommon common;
    @SerializedName("dtlsBitrate")
    @Expose
    private Long dtlsBitrate;
    @SerializedName("dtlsPackets")
    @Expose
    private Long dtlsPackets;
    @SerializedName("fecBitrate")
    @Expose
    private Long fecBitrate;
    @SerializedName("fecPackets")
    @Expose
    private Long fecPackets;
    @SerializedName("maxBitrate")
    @Expose
    private Long maxBitrate;
    @SerializedName("maxRemoteJitter")
    @Expose
    private Long maxRemoteJitter;
    /**
     * A Float field; on unboxing to float, a null value raises a NullPointerException, so callers
     * should test for absence first.
     */
    @SerializedName("maxRemoteLossRate")
    @Expose
    private Float maxRemoteLossRate;
    @SerializedName("maxRoundTripTime")
    @Expose
    private Long maxRoundTripTime;
    @SerializedName("meanRemoteJitter")
    @Expose
    private Long meanRemoteJitter;
    @SerializedName("meanRemoteLossRate")
    @Expose
    private Float meanRemoteLossRate;
    @SerializedName("meanRoundTripTime")
    @Expose
    private Long meanRoundTripTime;
    @SerializedName("queueDelay")
    @Expose
    private Long queueDelay;
    @SerializedName("remoteJitter")
    @Expose
    private Long remoteJitter;
    @SerializedName("remoteLossRate")
    @Expose
    private Float remoteLossRate;
    @SerializedName("remoteReceiveRate")
    @Expose
    private Long remoteReceiveRate;
    @SerializedName("roundTripTime")
    @Expose
    private Long roundTripTime;
    @SerializedName("rtcpBitrate")
    @Expose
    private Long rtcpBitrate;
    @SerializedName("rtcpPackets")
    @Expose
    private Long rtcpPackets;
    @SerializedName("rtpBitrate")
    @Expose
    private Long rtpBitrate;
    @SerializedName("rtpPackets")
    @Expose
    private Long rtpPackets;
    @SerializedName("rtxBitrate")
    @Expose
    private Long rtxBitrate;
    @SerializedName("rtxPackets")
    @Expose
    private Long rtxPackets;
    @SerializedName("stunBitrate")
    @Expose
    private Long stunBitrate;
    @SerializedName("stunPackets")
    @Expose
    private Long stunPackets;
    @SerializedName("transportType")
    @Expose
    private MQEIntervalSessionTransmit.TransportType transportType;
    /**
     * Optional nested RTCP details; when it is null, it contributes nothing to validation.
     */
    @SerializedName("txRtcpInfo")
    @Expose
    private RTCPIntervalInfo txRtcpInfo;
    
    /**
     * Leaves every field null. It is reachable only from inside the class or by reflection, which
     * lets Gson create instances without going through the builder and so without validation.
     */
    private MQEIntervalSessionTransmit() {}
    
    /**
     * Reads the builder's private fields directly, which the enclosing class may do. common and
     * txRtcpInfo are shared by reference with the builder, but later reassignments on the builder
     * do not reach this object.
     */
    private MQEIntervalSessionTransmit(MQEIntervalSessionTransmit.Builder builder) {
        this.availableBitrate = builder.availableBitrate;
        this.common = builder.common;
        this.dtlsBitrate = builder.dtlsBitrate;
        this.dtlsPackets = builder.dtlsPackets;
        this.fecBitrate = builder.fecBitrate;
        this.fecPackets = builder.fecPackets;
        this.maxBitrate = builder.maxBitrate;
        this.maxRemoteJitter = builder.maxRemoteJitter;
        this.maxRemoteLossRate = builder.maxRemoteLossRate;
        this.maxRoundTripTime = builder.maxRoundTripTime;
        this.meanRemoteJitter = builder.meanRemoteJitter;
        this.meanRemoteLossRate = builder.meanRemoteLossRate;
        this.meanRoundTripTime = builder.meanRoundTripTime;
        this.queueDelay = builder.queueDelay;
        this.remoteJitter = builder.remoteJitter;
        this.remoteLossRate = builder.remoteLossRate;
        this.remoteReceiveRate = builder.remoteReceiveRate;
        this.roundTripTime = builder.roundTripTime;
        this.rtcpBitrate = builder.rtcpBitrate;
        this.rtcpPackets = builder.rtcpPackets;
        this.rtpBitrate = builder.rtpBitrate;
        this.rtpPackets = builder.rtpPackets;
        this.rtxBitrate = builder.rtxBitrate;
        this.rtxPackets = builder.rtxPackets;
        this.stunBitrate = builder.stunBitrate;
        this.stunPackets = builder.stunPackets;
        this.transportType = builder.transportType;
        this.txRtcpInfo = builder.txRtcpInfo;
    }
    
    /**
     * Plain getters return null for any property that was never set, including required ones on an
     * object not produced by build().
     */
    public Long getAvailableBitrate() {
        return this.availableBitrate;
    }
    
    /**
     * The boolean argument is not read; this overload returns exactly what getAvailableBitrate()
     * returns, and every other one-argument getter below behaves the same way for its own field.
     */
    public Long getAvailableBitrate(boolean searchForMaximum) {
        return this.availableBitrate;
    }
    
    /**
     * Setters bypass validation. For example, setCommon(null) on a built object is accepted, and
     * only a later validate() call reports the missing property.
     */
    public void setAvailableBitrate(Long availableBitrate) {
        this.availableBitrate = availableBitrate;
    }
    
    /**
     * Returns the shared common instance, not a copy.
     */
    public MQEIntervalSessionCommon getCommon() {
        return this.common;
    }
    
    public MQEIntervalSessionCommon getCommon(boolean searchForMaximum) {
        return this.common;
    }
    
    public void setCommon(MQEIntervalSessionCommon common) {
        this.common = common;
    }
    
    public Long getDtlsBitrate() {
        return this.dtlsBitrate;
    }
    
    public Long getDtlsBitrate(boolean searchForMaximum) {
        return this.dtlsBitrate;
    }
    
    public void setDtlsBitrate(Long dtlsBitrate) {
        this.dtlsBitrate = dtlsBitrate;
    }
    
    public Long getDtlsPackets() {
        return this.dtlsPackets;
    }
    
    public Long getDtlsPackets(boolean searchForMaximum) {
        return this.dtlsPackets;
    }
    
    public void setDtlsPackets(Long dtlsPackets) {
        this.dtlsPackets = dtlsPackets;
    }
    
    public Long getFecBitrate() {
        return this.fecBitrate;
    }
    
    public Long getFecBitrate(boolean searchForMaximum) {
        return this.fecBitrate;
    }
    
    public void setFecBitrate(Long fecBitrate) {
        this.fecBitrate = fecBitrate;
    }
    
    public Long getFecPackets() {
        return this.fecPackets;
    }
    
    public Long getFecPackets(boolean searchForMaximum) {
        return this.fecPackets;
    }
    
    public void setFecPackets(Long fecPackets) {
        this.fecPackets = fecPackets;
    }
    
    public Long getMaxBitrate() {
        return this.maxBitrate;
    }
    
    public Long getMaxBitrate(boolean searchForMaximum) {
        return this.maxBitrate;
    }
    
    public void setMaxBitrate(Long maxBitrate) {
        this.maxBitrate = maxBitrate;
    }
    
    public Long getMaxRemoteJitter() {
        return this.maxRemoteJitter;
    }
    
    public Long getMaxRemoteJitter(boolean searchForMaximum) {
        return this.maxRemoteJitter;
    }
    
    public void setMaxRemoteJitter(Long maxRemoteJitter) {
        this.maxRemoteJitter = maxRemoteJitter;
    }
    
    /**
     * May return null because this property is optional; unboxing the result to float without a
     * check would throw.
     */
    public Float getMaxRemoteLossRate() {
        return this.maxRemoteLossRate;
    }
    
    public Float getMaxRemoteLossRate(boolean searchForMaximum) {
        return this.maxRemoteLossRate;
    }
    
    public void setMaxRemoteLossRate(Float maxRemoteLossRate) {
        this.maxRemoteLossRate = maxRemoteLossRate;
    }
    
    public Long getMaxRoundTripTime() {
        return this.maxRoundTripTime;
    }
    
    public Long getMaxRoundTripTime(boolean searchForMaximum) {
        return this.maxRoundTripTime;
    }
    
    public void setMaxRoundTripTime(Long maxRoundTripTime) {
        this.maxRoundTripTime = maxRoundTripTime;
    }
    
    public Long getMeanRemoteJitter() {
        return this.meanRemoteJitter;
    }
    
    public Long getMeanRemoteJitter(boolean searchForMaximum) {
        return this.meanRemoteJitter;
    }
    
    public void setMeanRemoteJitter(Long meanRemoteJitter) {
        this.meanRemoteJitter = meanRemoteJitter;
    }
    
    public Float getMeanRemoteLossRate() {
        return this.meanRemoteLossRate;
    }
    
    public Float getMeanRemoteLossRate(boolean searchForMaximum) {
        return this.meanRemoteLossRate;
    }
    
    public void setMeanRemoteLossRate(Float meanRemoteLossRate) {
        this.meanRemoteLossRate = meanRemoteLossRate;
    }
    
    public Long getMeanRoundTripTime() {
        return this.meanRoundTripTime;
    }
    
    public Long getMeanRoundTripTime(boolean searchForMaximum) {
        return this.meanRoundTripTime;
    }
    
    public void setMeanRoundTripTime(Long meanRoundTripTime) {
        this.meanRoundTripTime = meanRoundTripTime;
    }
    
    /**
     * Required by validate(), but still null on an object filled by Gson from JSON that lacks
     * "queueDelay".
     */
    public Long getQueueDelay() {
        return this.queueDelay;
    }
    
    public Long getQueueDelay(boolean searchForMaximum) {
        return this.queueDelay;
    }
    
    public void setQueueDelay(Long queueDelay) {
        this.queueDelay = queueDelay;
    }
    
    public Long getRemoteJitter() {
        return this.remoteJitter;
    }
    
    public Long getRemoteJitter(boolean searchForMaximum) {
        return this.remoteJitter;
    }
    
    public void setRemoteJitter(Long remoteJitter) {
        this.remoteJitter = remoteJitter;
    }
    
    public Float getRemoteLossRate() {
        return this.remoteLossRate;
    }
    
    public Float getRemoteLossRate(boolean searchForMaximum) {
        return this.remoteLossRate;
    }
    
    public void setRemoteLossRate(Float remoteLossRate) {
        this.remoteLossRate = remoteLossRate;
    }
    
    public Long getRemoteReceiveRate() {
        return this.remoteReceiveRate;
    }
    
    public Long getRemoteReceiveRate(boolean searchForMaximum) {
        return this.remoteReceiveRate;
    }
    
    public void setRemoteReceiveRate(Long remoteReceiveRate) {
        this.remoteReceiveRate = remoteReceiveRate;
    }
    
    /**
     * Required, unlike the max and mean round-trip getters above.
     */
    public Long getRoundTripTime() {
        return this.roundTripTime;
    }
    
    public Long getRoundTripTime(boolean searchForMaximum) {
        return this.roundTripTime;
    }
    
    public void setRoundTripTime(Long roundTripTime) {
        this.roundTripTime = roundTripTime;
    }
    
    public Long getRtcpBitrate() {
        return this.rtcpBitrate;
    }
    
    public Long getRtcpBitrate(boolean searchForMaximum) {
        return this.rtcpBitrate;
    }
    
    public void setRtcpBitrate(Long rtcpBitrate) {
        this.rtcpBitrate = rtcpBitrate;
    }
    
    public Long getRtcpPackets() {
        return this.rtcpPackets;
    }
    
    public Long getRtcpPackets(boolean searchForMaximum) {
        return this.rtcpPackets;
    }
    
    public void setRtcpPackets(Long rtcpPackets) {
        this.rtcpPackets = rtcpPackets;
    }
    
    public Long getRtpBitrate() {
        return this.rtpBitrate;
    }
    
    public Long getRtpBitrate(boolean searchForMaximum) {
        return this.rtpBitrate;
    }
    
    public void setRtpBitrate(Long rtpBitrate) {
        this.rtpBitrate = rtpBitrate;
    }
    
    public Long getRtpPackets() {
        return this.rtpPackets;
    }
    
    public Long getRtpPackets(boolean searchForMaximum) {
        return this.rtpPackets;
    }
    
    public void setRtpPackets(Long rtpPackets) {
        this.rtpPackets = rtpPackets;
    }
    
    /**
     * Optional; null here means the value was not supplied, not zero.
     */
    public Long getRtxBitrate() {
        return this.rtxBitrate;
    }
    
    public Long getRtxBitrate(boolean searchForMaximum) {
        return this.rtxBitrate;
    }
    
    public void setRtxBitrate(Long rtxBitrate) {
        this.rtxBitrate = rtxBitrate;
    }
    
    public Long getRtxPackets() {
        return this.rtxPackets;
    }
    
    public Long getRtxPackets(boolean searchForMaximum) {
        return this.rtxPackets;
    }
    
    public void setRtxPackets(Long rtxPackets) {
        this.rtxPackets = rtxPackets;
    }
    
    public Long getStunBitrate() {
        return this.stunBitrate;
    }
    
    public Long getStunBitrate(boolean searchForMaximum) {
        return this.stunBitrate;
    }
    
    public void setStunBitrate(Long stunBitrate) {
        this.stunBitrate = stunBitrate;
    }
    
    public Long getStunPackets() {
        return this.stunPackets;
    }
    
    public Long getStunPackets(boolean searchForMaximum) {
        return this.stunPackets;
    }
    
    public void setStunPackets(Long stunPackets) {
        this.stunPackets = stunPackets;
    }
    
    /**
     * Required; returns one of the five enum constants, or null if it was never set or was cleared
     * by the setter.
     */
    public MQEIntervalSessionTransmit.TransportType getTransportType() {
        return this.transportType;
    }
    
    public MQEIntervalSessionTransmit.TransportType getTransportType(boolean searchForMaximum) {
        return this.transportType;
    }
    
    public void setTransportType(MQEIntervalSessionTransmit.TransportType transportType) {
        this.transportType = transportType;
    }
    
    /**
     * Returns the shared nested instance; null is a valid state because this property is optional.
     */
    public RTCPIntervalInfo getTxRtcpInfo() {
        return this.txRtcpInfo;
    }
    
    public RTCPIntervalInfo getTxRtcpInfo(boolean searchForMaximum) {
        return this.txRtcpInfo;
    }
    
    /**
     * Accepts null, which validate() treats as an absent optional value; a non-null value is only
     * checked by a later validate() call.
     */
    public void setTxRtcpInfo(RTCPIntervalInfo txRtcpInfo) {
        this.txRtcpInfo = txRtcpInfo;
    }
}
