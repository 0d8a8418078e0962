/*
 * Holds one interval's receive-side media statistics for a session as a Gson-mapped object, checks
 * that its required values are present, and creates instances through a validating builder. Values
 * reach an instance either through Gson, which fills the annotated fields directly, or through
 * Builder, whose build() runs validate() and throws ValidationException when any problem is found.
 * validate() collects every missing-field message and the errors of the nested common, RTCP and
 * unprotect-detail objects into one ValidationError rather than stopping at the first problem. The
 * public setters write fields with no checks, so an instance can become invalid after it is built,
 * and validate() has to be called again to detect that. TransportType maps the wire strings of the
 * transport field to enum constants and falls back to an unknown constant for unrecognised
 * strings.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Mutable data holder: neither the constructor nor the setters enforce the required-field rules,
 * so they hold only when validate() reports no errors.
 */
public class MQEIntervalSessionReceive implements Validateable {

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

    @SerializedName("mediaHopByHopLost")
    @Expose
    private Long mediaHopByHopLost;

    @SerializedName("rtcpBitrate")
    @Expose
    private Long rtcpBitrate;

    @SerializedName("rtcpPackets")
    @Expose
    private Long rtcpPackets;

    @SerializedName("rtpBitrate")
    @Expose
    private Long rtpBitrate;

    @SerializedName("rtpHopByHopLost")
    @Expose
    private Long rtpHopByHopLost;

    @SerializedName("rtpPackets")
    @Expose
    private Long rtpPackets;

    @SerializedName("rtpRecovered")
    @Expose
    private Long rtpRecovered;

    @SerializedName("rtxBitrate")
    @Expose
    private Long rtxBitrate;

    /**
     * Together with rtxBitrate, this is one of the two Long counters that validate() lets stay
     * null.
     */
    @SerializedName("rtxPackets")
    @Expose
    private Long rtxPackets;

    /**
     * Optional nested object that is validated only when non-null.
     */
    @SerializedName("rxRtcpInfo")
    @Expose
    private RTCPIntervalInfo rxRtcpInfo;

    /**
     * The SRTCP and SRTP detail fields share the SRTPUnprotectErrorDetail type and are both
     * optional. Their matching Long error counts, however, are required.
     */
    @SerializedName("srtcpUnprotectErrorDetails")
    @Expose
    private SRTPUnprotectErrorDetail srtcpUnprotectErrorDetails;

    @SerializedName("srtcpUnprotectErrors")
    @Expose
    private Long srtcpUnprotectErrors;

    @SerializedName("srtpUnprotectErrorDetails")
    @Expose
    private SRTPUnprotectErrorDetail srtpUnprotectErrorDetails;

    @SerializedName("srtpUnprotectErrors")
    @Expose
    private Long srtpUnprotectErrors;

    @SerializedName("stunBitrate")
    @Expose
    private Long stunBitrate;

    @SerializedName("stunPackets")
    @Expose
    private Long stunPackets;

    @SerializedName("transportType")
    @Expose
    private TransportType transportType;

    /**
     * Runs every check in field order and keeps going after a failure, so one call reports all
     * problems. With only a valid common set, it adds 17 messages: 16 for the required Long fields
     * and one for transportType. A default builder with nothing set adds 18, because common is
     * missing as well. A missing common is reported as an error and never dereferenced.
     */
    @Override
    public ValidationError validate() {
        ValidationError e = new ValidationError();

        // The null check comes before the recursive call. An absent common therefore gives one
        // message and cannot throw a NullPointerException.
        if (getCommon() == null) {
            e.addError("MQEIntervalSessionReceive: missing required property common");
        } else {
            e.addValidationErrors(getCommon().validate());
        }
        if (getDtlsBitrate() == null) {
            e.addError("MQEIntervalSessionReceive: missing required property dtlsBitrate");
        }
        if (getDtlsPackets() == null) {
            e.addError("MQEIntervalSessionReceive: missing required property dtlsPackets");
        }
        if (getFecBitrate() == null) {
            e.addError("MQEIntervalSessionReceive: missing required property fecBitrate");
        }
        if (getFecPackets() == null) {
            e.addError("MQEIntervalSessionReceive: missing required property fecPackets");
        }
        if (getMaxBitrate() == null) {
            e.addError("MQEIntervalSessionReceive: missing required property maxBitrate");
        }
        if (getMediaHopByHopLost() == null) {
            e.addError("MQEIntervalSessionReceive: missing required property mediaHopByHopLost");
        }
        if (getRtcpBitrate() == null) {
            e.addError("MQEIntervalSessionReceive: missing required property rtcpBitrate");
        }
        if (getRtcpPackets() == null) {
            e.addError("MQEIntervalSessionReceive: missing required property rtcpPackets");
        }
        if (getRtpBitrate() == null) {
            e.addError("MQEIntervalSessionReceive: missing required property rtpBitrate");
        }
        if (getRtpHopByHopLost() == null) {
            e.addError("MQEIntervalSessionReceive: missing required property rtpHopByHopLost");
        }
        if (getRtpPackets() == null) {
            e.addError("MQEIntervalSessionReceive: missing required property rtpPackets");
        }
        if (getRtpRecovered() == null) {
            e.addError("MQEIntervalSessionReceive: missing required property rtpRecovered");
        }
        getRtxBitrate();
        getRtxPackets();
        // Optional nested values: a null one passes, and only a present one has its own validate()
        // result merged in.
        if (getRxRtcpInfo() != null) {
            e.addValidationErrors(getRxRtcpInfo().validate());
        }
        if (getSrtcpUnprotectErrorDetails() != null) {
            e.addValidationErrors(getSrtcpUnprotectErrorDetails().validate());
        }
        if (getSrtcpUnprotectErrors() == null) {
            e.addError("MQEIntervalSessionReceive: missing required property srtcpUnprotectErrors");
        }
        if (getSrtpUnprotectErrorDetails() != null) {
            e.addValidationErrors(getSrtpUnprotectErrorDetails().validate());
        }
        if (getSrtpUnprotectErrors() == null) {
            e.addError("MQEIntervalSessionReceive: missing required property srtpUnprotectErrors");
        }
        if (getStunBitrate() == null) {
            e.addError("MQEIntervalSessionReceive: missing required property stunBitrate");
        }
        if (getStunPackets() == null) {
            e.addError("MQEIntervalSessionReceive: missing required property stunPackets");
        }
        if (getTransportType() == null) {
            e.addError("MQEIntervalSessionReceive: missing required property transportType");
        }
        // The result is returned even when it is empty. Callers such as build() decide the outcome
        // by calling hasErrors().
        return e;
    }

    /**
     * Starts an empty builder. Calling build() on it without setting anything fails validation.
     */
    public static Builder builder() { return new Builder(); }

    /**
     * Starts a builder pre-filled from an existing instance. Nested objects in it are rebuilt
     * rather than shared; see the copying constructor.
     */
    public static Builder builder(MQEIntervalSessionReceive from) { return new Builder(from); }

    /**
     * Private no-argument constructor, so outside code creates instances through Builder. Gson,
     * whose annotations mark the fields, can still instantiate the class this way.
     */
    private MQEIntervalSessionReceive() { }

    /**
     * Copies the builder's references one by one with no checks. A nested object set on the
     * builder is therefore shared with every instance it builds. Validation happens only
     * afterwards, in build().
     */
    private MQEIntervalSessionReceive(MQEIntervalSessionReceive.Builder builder) {
        common = builder.common;
        dtlsBitrate = builder.dtlsBitrate;
        dtlsPackets = builder.dtlsPackets;
        fecBitrate = builder.fecBitrate;
        fecPackets = builder.fecPackets;
        maxBitrate = builder.maxBitrate;
        mediaHopByHopLost = builder.mediaHopByHopLost;
        rtcpBitrate = builder.rtcpBitrate;
        rtcpPackets = builder.rtcpPackets;
        rtpBitrate = builder.rtpBitrate;
        rtpHopByHopLost = builder.rtpHopByHopLost;
        rtpPackets = builder.rtpPackets;
        rtpRecovered = builder.rtpRecovered;
        rtxBitrate = builder.rtxBitrate;
        rtxPackets = builder.rtxPackets;
        rxRtcpInfo = builder.rxRtcpInfo;
        srtcpUnprotectErrorDetails = builder.srtcpUnprotectErrorDetails;
        srtcpUnprotectErrors = builder.srtcpUnprotectErrors;
        srtpUnprotectErrorDetails = builder.srtpUnprotectErrorDetails;
        srtpUnprotectErrors = builder.srtpUnprotectErrors;
        stunBitrate = builder.stunBitrate;
        stunPackets = builder.stunPackets;
        transportType = builder.transportType;
    }

    /**
     * Every field has this pair of getters. The one-argument form returns the field for either
     * redact value, and the no-argument form passes false. validate() and the builder copy go
     * through the no-argument getters.
     */
    public MQEIntervalSessionCommon getCommon(boolean redact) {
        return common;
    }

    public MQEIntervalSessionCommon getCommon() {
        return getCommon(false);
    }

    /**
     * Like every setter here, it stores the value as given, null included, and runs no validation.
     */
    public void setCommon(MQEIntervalSessionCommon common) {
        this.common = common;
    }

    public Long getDtlsBitrate(boolean redact) {
        return dtlsBitrate;
    }

    public Long getDtlsBitrate() {
        return getDtlsBitrate(false);
    }

    public void setDtlsBitrate(Long dtlsBitrate) {
        this.dtlsBitrate = dtlsBitrate;
    }

    public Long getDtlsPackets(boolean redact) {
        return dtlsPackets;
    }

    public Long getDtlsPackets() {
        return getDtlsPackets(false);
    }

    public void setDtlsPackets(Long dtlsPackets) {
        this.dtlsPackets = dtlsPackets;
    }

    public Long getFecBitrate(boolean redact) {
        return fecBitrate;
    }

    public Long getFecBitrate() {
        return getFecBitrate(false);
    }

    public void setFecBitrate(Long fecBitrate) {
        this.fecBitrate = fecBitrate;
    }

    public Long getFecPackets(boolean redact) {
        return fecPackets;
    }

    public Long getFecPackets() {
        return getFecPackets(false);
    }

    public void setFecPackets(Long fecPackets) {
        this.fecPackets = fecPackets;
    }

    public Long getMaxBitrate(boolean redact) {
        return maxBitrate;
    }

    public Long getMaxBitrate() {
        return getMaxBitrate(false);
    }

    public void setMaxBitrate(Long maxBitrate) {
        this.maxBitrate = maxBitrate;
    }

    public Long getMediaHopByHopLost(boolean redact) {
        return mediaHopByHopLost;
    }

    public Long getMediaHopByHopLost() {
        return getMediaHopByHopLost(false);
    }

    public void setMediaHopByHopLost(Long mediaHopByHopLost) {
        this.mediaHopByHopLost = mediaHopByHopLost;
    }

    public Long getRtcpBitrate(boolean redact) {
        return rtcpBitrate;
    }

    public Long getRtcpBitrate() {
        return getRtcpBitrate(false);
    }

    public void setRtcpBitrate(Long rtcpBitrate) {
        this.rtcpBitrate = rtcpBitrate;
    }

    public Long getRtcpPackets(boolean redact) {
        return rtcpPackets;
    }

    public Long getRtcpPackets() {
        return getRtcpPackets(false);
    }

    public void setRtcpPackets(Long rtcpPackets) {
        this.rtcpPackets = rtcpPackets;
    }

    public Long getRtpBitrate(boolean redact) {
        return rtpBitrate;
    }

    public Long getRtpBitrate() {
        return getRtpBitrate(false);
    }

    public void setRtpBitrate(Long rtpBitrate) {
        this.rtpBitrate = rtpBitrate;
    }

    public Long getRtpHopByHopLost(boolean redact) {
        return rtpHopByHopLost;
    }

    public Long getRtpHopByHopLost() {
        return getRtpHopByHopLost(false);
    }

    public void setRtpHopByHopLost(Long rtpHopByHopLost) {
        this.rtpHopByHopLost = rtpHopByHopLost;
    }

    public Long getRtpPackets(boolean redact) {
        return rtpPackets;
    }

    public Long getRtpPackets() {
        return getRtpPackets(false);
    }

    public void setRtpPackets(Long rtpPackets) {
        this.rtpPackets = rtpPackets;
    }

    public Long getRtpRecovered(boolean redact) {
        return rtpRecovered;
    }

    public Long getRtpRecovered() {
        return getRtpRecovered(false);
    }

    public void setRtpRecovered(Long rtpRecovered) {
        this.rtpRecovered = rtpRecovered;
    }

    public Long getRtxBitrate(boolean redact) {
        return rtxBitrate;
    }

    public Long getRtxBitrate() {
        return getRtxBitrate(false);
    }

    public void setRtxBitrate(Long rtxBitrate) {
        this.rtxBitrate = rtxBitrate;
    }

    public Long getRtxPackets(boolean redact) {
        return rtxPackets;
    }

    public Long getRtxPackets() {
        return getRtxPackets(false);
    }

    public void setRtxPackets(Long rtxPackets) {
        this.rtxPackets = rtxPackets;
    }

    public RTCPIntervalInfo getRxRtcpInfo(boolean redact) {
        return rxRtcpInfo;
    }

    public RTCPIntervalInfo getRxRtcpInfo() {
        return getRxRtcpInfo(false);
    }

    public void setRxRtcpInfo(RTCPIntervalInfo rxRtcpInfo) {
        this.rxRtcpInfo = rxRtcpInfo;
    }

    public SRTPUnprotectErrorDetail getSrtcpUnprotectErrorDetails(boolean redact) {
        return srtcpUnprotectErrorDetails;
    }

    public SRTPUnprotectErrorDetail getSrtcpUnprotectErrorDetails() {
        return getSrtcpUnprotectErrorDetails(false);
    }

    public void setSrtcpUnprotectErrorDetails(SRTPUnprotectErrorDetail srtcpUnprotectErrorDetails) {
        this.srtcpUnprotectErrorDetails = srtcpUnprotectErrorDetails;
    }

    public Long getSrtcpUnprotectErrors(boolean redact) {
        return srtcpUnprotectErrors;
    }

    public Long getSrtcpUnprotectErrors() {
        return getSrtcpUnprotectErrors(false);
    }

    public void setSrtcpUnprotectErrors(Long srtcpUnprotectErrors) {
        this.srtcpUnprotectErrors = srtcpUnprotectErrors;
    }

    public SRTPUnprotectErrorDetail getSrtpUnprotectErrorDetails(boolean redact) {
        return srtpUnprotectErrorDetails;
    }

    public SRTPUnprotectErrorDetail getSrtpUnprotectErrorDetails() {
        return getSrtpUnprotectErrorDetails(false);
    }

    public void setSrtpUnprotectErrorDetails(SRTPUnprotectErrorDetail srtpUnprotectErrorDetails) {
        this.srtpUnprotectErrorDetails = srtpUnprotectErrorDetails;
    }

    public Long getSrtpUnprotectErrors(boolean redact) {
        return srtpUnprotectErrors;
    }

    public Long getSrtpUnprotectErrors() {
        return getSrtpUnprotectErrors(false);
    }

    public void setSrtpUnprotectErrors(Long srtpUnprotectErrors) {
        this.srtpUnprotectErrors = srtpUnprotectErrors;
    }

    public Long getStunBitrate(boolean redact) {
        return stunBitrate;
    }

    public Long getStunBitrate() {
        return getStunBitrate(false);
    }

    public void setStunBitrate(Long stunBitrate) {
        this.stunBitrate = stunBitrate;
    }

    public Long getStunPackets(boolean redact) {
        return stunPackets;
    }

    public Long getStunPackets() {
        return getStunPackets(false);
    }

    public void setStunPackets(Long stunPackets) {
        this.stunPackets = stunPackets;
    }

    public MQEIntervalSessionReceive.TransportType getTransportType(boolean redact) {
        return transportType;
    }

    public MQEIntervalSessionReceive.TransportType getTransportType() {
        return getTransportType(false);
    }

    public void setTransportType(MQEIntervalSessionReceive.TransportType transportType) {
        this.transportType = transportType;
    }

    /**
     * Collects values through chained calls and produces instances only through build(). The
     * setters accept anything, null included, so problems appear only when build() validates. One
     * builder can be reused to build several instances.
     */
    public static class Builder {

        private MQEIntervalSessionCommon common;
        private Long dtlsBitrate;
        private Long dtlsPackets;
        private Long fecBitrate;
        private Long fecPackets;
        private Long maxBitrate;
        private Long mediaHopByHopLost;
        private Long rtcpBitrate;
        private Long rtcpPackets;
        private Long rtpBitrate;
        private Long rtpHopByHopLost;
        private Long rtpPackets;
        private Long rtpRecovered;
        private Long rtxBitrate;
        private Long rtxPackets;
        private RTCPIntervalInfo rxRtcpInfo;
        private SRTPUnprotectErrorDetail srtcpUnprotectErrorDetails;
        private Long srtcpUnprotectErrors;
        private SRTPUnprotectErrorDetail srtpUnprotectErrorDetails;
        private Long srtpUnprotectErrors;
        private Long stunBitrate;
        private Long stunPackets;
        private MQEIntervalSessionReceive.TransportType transportType;

        public Builder() { }

        /**
         * Long and enum values are copied by reference, which is enough because both are
         * immutable. The nested common, RTCP and detail objects are rebuilt through their own
         * builders so the copy does not share them.
         */
        public Builder(MQEIntervalSessionReceive from) {
            // If rebuilding the nested value throws, the exception is swallowed and the field
            // stays null. For example, copying an instance whose common no longer validates gives
            // a builder with a null common. That builder's build() then fails with "missing
            // required property common" instead of the nested errors.
            try {
                common = MQEIntervalSessionCommon.builder(from.getCommon()).build();
            } catch (Exception e) { }
            dtlsBitrate = from.getDtlsBitrate();
            dtlsPackets = from.getDtlsPackets();
            fecBitrate = from.getFecBitrate();
            fecPackets = from.getFecPackets();
            maxBitrate = from.getMaxBitrate();
            mediaHopByHopLost = from.getMediaHopByHopLost();
            rtcpBitrate = from.getRtcpBitrate();
            rtcpPackets = from.getRtcpPackets();
            rtpBitrate = from.getRtpBitrate();
            rtpHopByHopLost = from.getRtpHopByHopLost();
            rtpPackets = from.getRtpPackets();
            rtpRecovered = from.getRtpRecovered();
            rtxBitrate = from.getRtxBitrate();
            rtxPackets = from.getRtxPackets();
            // The optional nested values use the same pattern: any exception while copying or
            // rebuilding leaves the field null. For optional fields, that null passes validation
            // silently.
            try {
                rxRtcpInfo = RTCPIntervalInfo.builder(from.getRxRtcpInfo()).build();
            } catch (Exception e) { }
            try {
                srtcpUnprotectErrorDetails = SRTPUnprotectErrorDetail.builder(from.getSrtcpUnprotectErrorDetails()).build();
            } catch (Exception e) { }
            srtcpUnprotectErrors = from.getSrtcpUnprotectErrors();
            try {
                srtpUnprotectErrorDetails = SRTPUnprotectErrorDetail.builder(from.getSrtpUnprotectErrorDetails()).build();
            } catch (Exception e) { }
            srtpUnprotectErrors = from.getSrtpUnprotectErrors();
            stunBitrate = from.getStunBitrate();
            stunPackets = from.getStunPackets();
            transportType = from.getTransportType();
        }

        /**
         * Like every builder setter here, it replaces the stored value and returns the same
         * builder so calls can be chained. The last call wins.
         */
        public Builder common(MQEIntervalSessionCommon value) {
            common = value;
            return this;
        }

        /**
         * Like the other builder getters, it returns the pending value, which may be null or not
         * yet valid.
         */
        public MQEIntervalSessionCommon getCommon() {
            return common;
        }

        public Builder dtlsBitrate(Long value) {
            dtlsBitrate = value;
            return this;
        }

        public Long getDtlsBitrate() {
            return dtlsBitrate;
        }

        public Builder dtlsPackets(Long value) {
            dtlsPackets = value;
            return this;
        }

        public Long getDtlsPackets() {
            return dtlsPackets;
        }

        public Builder fecBitrate(Long value) {
            fecBitrate = value;
            return this;
        }

        public Long getFecBitrate() {
            return fecBitrate;
        }

        public Builder fecPackets(Long value) {
            fecPackets = value;
            return this;
        }

        public Long getFecPackets() {
            return fecPackets;
        }

        public Builder maxBitrate(Long value) {
            maxBitrate = value;
            return this;
        }

        public Long getMaxBitrate() {
            return maxBitrate;
        }

        public Builder mediaHopByHopLost(Long value) {
            mediaHopByHopLost = value;
            return this;
        }

        public Long getMediaHopByHopLost() {
            return mediaHopByHopLost;
        }

        public Builder rtcpBitrate(Long value) {
            rtcpBitrate = value;
            return this;
        }

        public Long getRtcpBitrate() {
            return rtcpBitrate;
        }

        public Builder rtcpPackets(Long value) {
            rtcpPackets = value;
            return this;
        }

        public Long getRtcpPackets() {
            return rtcpPackets;
        }

        public Builder rtpBitrate(Long value) {
            rtpBitrate = value;
            return this;
        }

        public Long getRtpBitrate() {
            return rtpBitrate;
        }

        public Builder rtpHopByHopLost(Long value) {
            rtpHopByHopLost = value;
            return this;
        }

        public Long getRtpHopByHopLost() {
            return rtpHopByHopLost;
        }

        public Builder rtpPackets(Long value) {
            rtpPackets = value;
            return this;
        }

        public Long getRtpPackets() {
            return rtpPackets;
        }

        public Builder rtpRecovered(Long value) {
            rtpRecovered = value;
            return this;
        }

        public Long getRtpRecovered() {
            return rtpRecovered;
        }

        public Builder rtxBitrate(Long value) {
            rtxBitrate = value;
            return this;
        }

        public Long getRtxBitrate() {
            return rtxBitrate;
        }

        public Builder rtxPackets(Long value) {
            rtxPackets = value;
            return this;
        }

        public Long getRtxPackets() {
            return rtxPackets;
        }

        public Builder rxRtcpInfo(RTCPIntervalInfo value) {
            rxRtcpInfo = value;
            return this;
        }

        public RTCPIntervalInfo getRxRtcpInfo() {
            return rxRtcpInfo;
        }

        public Builder srtcpUnprotectErrorDetails(SRTPUnprotectErrorDetail value) {
            srtcpUnprotectErrorDetails = value;
            return this;
        }

        public SRTPUnprotectErrorDetail getSrtcpUnprotectErrorDetails() {
            return srtcpUnprotectErrorDetails;
        }

        public Builder srtcpUnprotectErrors(Long value) {
            srtcpUnprotectErrors = value;
            return this;
        }

        public Long getSrtcpUnprotectErrors() {
            return srtcpUnprotectErrors;
        }

        public Builder srtpUnprotectErrorDetails(SRTPUnprotectErrorDetail value) {
            srtpUnprotectErrorDetails = value;
            return this;
        }

        public SRTPUnprotectErrorDetail getSrtpUnprotectErrorDetails() {
            return srtpUnprotectErrorDetails;
        }

        public Builder srtpUnprotectErrors(Long value) {
            srtpUnprotectErrors = value;
            return this;
        }

        public Long getSrtpUnprotectErrors() {
            return srtpUnprotectErrors;
        }

        public Builder stunBitrate(Long value) {
            stunBitrate = value;
            return this;
        }

        public Long getStunBitrate() {
            return stunBitrate;
        }

        public Builder stunPackets(Long value) {
            stunPackets = value;
            return this;
        }

        public Long getStunPackets() {
            return stunPackets;
        }

        public Builder transportType(MQEIntervalSessionReceive.TransportType value) {
            transportType = value;
            return this;
        }

        public MQEIntervalSessionReceive.TransportType getTransportType() {
            return transportType;
        }

        /**
         * Constructs first and validates the result afterwards, so the check covers exactly the
         * values being returned. Every problem found is carried by the thrown exception. The
         * builder keeps its values after a failure, so a caller can correct them and call build()
         * again.
         */
        public MQEIntervalSessionReceive build() throws ValidationException {
            MQEIntervalSessionReceive built = new MQEIntervalSessionReceive(this);
            ValidationError e = built.validate();
            // When no checks fail, the instance is returned without further copying. Its nested
            // objects are still the same references the builder holds.
            if (e.hasErrors()) {
                throw new ValidationException("MQEIntervalSessionReceive did not validate", e);
            }
            return built;
        }
    }

    public enum TransportType {

        @SerializedName("TransportType_UNKNOWN")
        TransportType_UNKNOWN("TransportType_UNKNOWN"),
        @SerializedName("UDP")
        UDP("UDP"),
        @SerializedName("TCP")
        TCP("TCP"),
        @SerializedName("xTLS")
        XTLS("xTLS"),
        @SerializedName("TLS")
        TLS("TLS");

        /**
         * The exact string used on the wire; fromValue, toString and value() are all based on it.
         */
        private final String value;
        /**
         * Reverse lookup from wire string to constant. It is filled once when the class
         * initialises and only read afterwards.
         */
        private final static Map<String, MQEIntervalSessionReceive.TransportType> CONSTANTS = new HashMap<String, MQEIntervalSessionReceive.TransportType>();

        static {
            // The map is filled here after all constants exist, because an enum constructor cannot
            // access the enum's own static fields. The map field is declared above this block, so
            // it is already non-null when the loop runs.
            for (MQEIntervalSessionReceive.TransportType c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        private TransportType(String value) {
            this.value = value;
        }

        /**
         * Returns the wire string rather than the constant name. Printing or concatenating XTLS
         * therefore gives "xTLS", and the result can be passed straight back to fromValue.
         */
        @Override
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * Looks up the exact, case-sensitive wire string: "xTLS" returns XTLS, while "XTLS" or
         * "tls" is unmatched. Any unmatched non-empty input returns TransportType_UNKNOWN, while
         * null and the empty string end in IllegalArgumentException with the input as its message.
         */
        public static MQEIntervalSessionReceive.TransportType fromValue(String value) {
            MQEIntervalSessionReceive.TransportType constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null && !value.isEmpty()) {
                    // The fallback is looked up in the same map, so it depends on
                    // TransportType_UNKNOWN keeping this exact wire string. If that string
                    // changed, this line would return null.
                    return CONSTANTS.get("TransportType_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            }
            return constant;
        }

    }

}
