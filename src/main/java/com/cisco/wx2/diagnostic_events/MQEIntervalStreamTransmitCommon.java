/*
 * Carries a codec name and seven numeric counters as a Gson-mapped object, created through a
 * nested Builder whose build() runs validate() and throws ValidationException on any error.
 * validate() requires a non-empty codec and six of the counters, leaves duplicateSsci optional,
 * and collects all messages in one ValidationError. The codec gets extra handling: setCodec turns
 * an empty string into null, and getCodec(true) also reports a whitespace-only codec as null.
 * Builder(common) copies an existing instance's values so they can be edited and rebuilt.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MQEIntervalStreamTransmitCommon implements Validateable {

    /**
     * codec is required and must be non-empty. validate() gives different messages for a null
     * codec and an empty one.
     */
    @Expose @SerializedName("codec") private String codec;
    /**
     * duplicateSsci is the only optional property; every other field here is required.
     */
    @Expose @SerializedName("duplicateSsci") private Long duplicateSsci;
    @Expose @SerializedName("requestedBitrate") private Long requestedBitrate;
    @Expose @SerializedName("requestedFrames") private Long requestedFrames;
    @Expose @SerializedName("rtpPackets") private Long rtpPackets;
    @Expose @SerializedName("ssci") private Long ssci;
    @Expose @SerializedName("transmittedBitrate") private Long transmittedBitrate;
    @Expose @SerializedName("transmittedFrameRate") private Long transmittedFrameRate;

    /**
     * Collects every problem instead of stopping early. For example, a builder given only codec
     * "x" produces six missing-property messages. A codec of a single space passes, since only
     * isEmpty() is tested.
     */
    @Override
    public ValidationError validate() {
        ValidationError validationError = new ValidationError();

        if (getCodec() == null) {
            validationError.addError("MQEIntervalStreamTransmitCommon: missing required property codec");
        } else if (getCodec().isEmpty()) {
            validationError.addError("MQEIntervalStreamTransmitCommon: invalid empty value for required string property codec");
        }

        // duplicateSsci is read but not checked, so it may be null or any number.
        getDuplicateSsci();

        if (getRequestedBitrate() == null) {
            validationError.addError("MQEIntervalStreamTransmitCommon: missing required property requestedBitrate");
        }

        if (getRequestedFrames() == null) {
            validationError.addError("MQEIntervalStreamTransmitCommon: missing required property requestedFrames");
        }

        if (getRtpPackets() == null) {
            validationError.addError("MQEIntervalStreamTransmitCommon: missing required property rtpPackets");
        }

        if (getSsci() == null) {
            validationError.addError("MQEIntervalStreamTransmitCommon: missing required property ssci");
        }

        if (getTransmittedBitrate() == null) {
            validationError.addError("MQEIntervalStreamTransmitCommon: missing required property transmittedBitrate");
        }

        if (getTransmittedFrameRate() == null) {
            validationError.addError("MQEIntervalStreamTransmitCommon: missing required property transmittedFrameRate");
        }

        return validationError;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder builder(MQEIntervalStreamTransmitCommon common) {
        return new Builder(common);
    }

    // hide the default constructor
    private MQEIntervalStreamTransmitCommon() {
        // do nothing
    }

    /**
     * Copies by reference, but every field is a String or Long and cannot change in place. Later
     * builder changes therefore leave this instance untouched.
     */
    private MQEIntervalStreamTransmitCommon(Builder builder) {
        this.codec = builder.codec;
        this.duplicateSsci = builder.duplicateSsci;
        this.requestedBitrate = builder.requestedBitrate;
        this.requestedFrames = builder.requestedFrames;
        this.rtpPackets = builder.rtpPackets;
        this.ssci = builder.ssci;
        this.transmittedBitrate = builder.transmittedBitrate;
        this.transmittedFrameRate = builder.transmittedFrameRate;
    }

    public String getCodec() {
        return this.codec;
    }

    /**
     * With blankAsNull true, null, "" and whitespace-only text such as "  " all return null, so
     * callers can treat blanks as absent. With false, the stored value is returned unchanged,
     * blanks included.
     */
    public String getCodec(
        boolean blankAsNull) {
        if (blankAsNull) {
            if (this.codec == null || this.codec.trim().length() == 0) {
                return null;
            }
        }
        return this.codec;
    }

    /**
     * Turns "" into null, so an instance set this way never holds an empty codec. Whitespace-only
     * text is kept as given.
     */
    public void setCodec(String codec) {
        if (codec == null || codec.isEmpty()) {
            this.codec = null;
        } else {
            this.codec = codec;
        }
    }

    public Long getDuplicateSsci() {
        return this.duplicateSsci;
    }

    /**
     * As with every boolean-argument getter on the Long fields, the flag is ignored and the field
     * is returned as is.
     */
    public Long getDuplicateSsci(
        boolean interning) {
        return this.duplicateSsci;
    }

    public void setDuplicateSsci(Long duplicateSsci) {
        this.duplicateSsci = duplicateSsci;
    }

    public Long getRequestedBitrate() {
        return this.requestedBitrate;
    }

    public Long getRequestedBitrate(
        boolean interning) {
        return this.requestedBitrate;
    }

    /**
     * Counters are stored unchecked, so zero and negative values pass validate().
     */
    public void setRequestedBitrate(Long requestedBitrate) {
        this.requestedBitrate = requestedBitrate;
    }

    public Long getRequestedFrames() {
        return this.requestedFrames;
    }

    public Long getRequestedFrames(
        boolean interning) {
        return this.requestedFrames;
    }

    public void setRequestedFrames(Long requestedFrames) {
        this.requestedFrames = requestedFrames;
    }

    public Long getRtpPackets() {
        return this.rtpPackets;
    }

    public Long getRtpPackets(
        boolean interning) {
        return this.rtpPackets;
    }

    public void setRtpPackets(Long rtpPackets) {
        this.rtpPackets = rtpPackets;
    }

    public Long getSsci() {
        return this.ssci;
    }

    public Long getSsci(
        boolean interning) {
        return this.ssci;
    }

    public void setSsci(Long ssci) {
        this.ssci = ssci;
    }

    public Long getTransmittedBitrate() {
        return this.transmittedBitrate;
    }

    public Long getTransmittedBitrate(
        boolean interning) {
        return this.transmittedBitrate;
    }

    public void setTransmittedBitrate(Long transmittedBitrate) {
        this.transmittedBitrate = transmittedBitrate;
    }

    public Long getTransmittedFrameRate() {
        return this.transmittedFrameRate;
    }

    public Long getTransmittedFrameRate(
        boolean interning) {
        return this.transmittedFrameRate;
    }

    public void setTransmittedFrameRate(Long transmittedFrameRate) {
        this.transmittedFrameRate = transmittedFrameRate;
    }

    /**
     * Holds values with no normalisation, unlike setCodec: codec("") is kept as "" and rejected at
     * build().
     */
    public static class Builder {

        private String codec;
        private Long duplicateSsci;
        private Long requestedBitrate;
        private Long requestedFrames;
        private Long rtpPackets;
        private Long ssci;
        private Long transmittedBitrate;
        private Long transmittedFrameRate;

        public Builder() {
        }

        /**
         * Reads common's fields directly, so a null common throws NullPointerException on the
         * first line. MQEIntervalStreamTransmitAudio.Builder catches that and leaves its own
         * common null.
         */
        public Builder(MQEIntervalStreamTransmitCommon common) {
            // Uses the plain getter, so a whitespace-only codec is copied as is rather than turned
            // into null.
            codec = common.getCodec();
            duplicateSsci = common.getDuplicateSsci();
            requestedBitrate = common.getRequestedBitrate();
            requestedFrames = common.getRequestedFrames();
            rtpPackets = common.getRtpPackets();
            ssci = common.getSsci();
            transmittedBitrate = common.getTransmittedBitrate();
            transmittedFrameRate = common.getTransmittedFrameRate();
        }

        public Builder codec(String codec) {
            this.codec = codec;
            return this;
        }

        public String getCodec() {
            return this.codec;
        }

        public Builder duplicateSsci(Long duplicateSsci) {
            this.duplicateSsci = duplicateSsci;
            return this;
        }

        public Long getDuplicateSsci() {
            return this.duplicateSsci;
        }

        public Builder requestedBitrate(Long requestedBitrate) {
            this.requestedBitrate = requestedBitrate;
            return this;
        }

        public Long getRequestedBitrate() {
            return this.requestedBitrate;
        }

        public Builder requestedFrames(Long requestedFrames) {
            this.requestedFrames = requestedFrames;
            return this;
        }

        public Long getRequestedFrames() {
            return this.requestedFrames;
        }

        public Builder rtpPackets(Long rtpPackets) {
            this.rtpPackets = rtpPackets;
            return this;
        }

        public Long getRtpPackets() {
            return this.rtpPackets;
        }

        public Builder ssci(Long ssci) {
            this.ssci = ssci;
            return this;
        }

        public Long getSsci() {
            return this.ssci;
        }

        public Builder transmittedBitrate(Long transmittedBitrate) {
            this.transmittedBitrate = transmittedBitrate;
            return this;
        }

        public Long getTransmittedBitrate() {
            return this.transmittedBitrate;
        }

        public Builder transmittedFrameRate(Long transmittedFrameRate) {
            this.transmittedFrameRate = transmittedFrameRate;
            return this;
        }

        public Long getTransmittedFrameRate() {
            return this.transmittedFrameRate;
        }

        /**
         * Validates the finished instance and throws ValidationException listing every missing or
         * empty property. The builder is left unchanged, so it can be corrected and built again.
         */
        public MQEIntervalStreamTransmitCommon build() throws ValidationException {
            MQEIntervalStreamTransmitCommon instance = new MQEIntervalStreamTransmitCommon(this);

            ValidationError validationError = instance.validate();
            if (validationError.hasErrors()) {
                throw new ValidationException("MQEIntervalStreamTransmitCommon did not validate", validationError);
            }

            return instance;
        }

    } // end class Builder

}
