/*
 * Carries the per-interval receive statistics for one media stream: a codec name, frame, bitrate
 * and jitter counters, a csi list, an optional nested RtpSourceChange and an ssci value, all
 * mapped to JSON keys for Gson. Values are gathered in a Builder, and build copies them into a new
 * object through the private constructor and calls validate. validate collects every missing or
 * empty required value, plus the nested RtpSourceChange's own errors, into one ValidationError,
 * and build throws a ValidationException if any exist. Builder(object) seeds a builder from an
 * existing instance, giving csi a new list and sourceChanges a rebuilt RtpSourceChange. Setters on
 * the built object change fields without re-validating.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Receive common stream stats for the diags interval message
 */
public class MQEIntervalStreamReceiveCommon implements Validateable {

    // A builder to make this object
    public static class Builder {
        /**
         * Builder state mirrors the object's fields one to one and starts as all null, so a fresh
         * builder fails validation until every required value is supplied.
         */
        private String codec;
        private Long concealedFrames;
        /**
         * Held exactly as passed to csi(List); validate checks only that the list is non-null, not
         * its contents.
         */
        private List<Long> csi;
        private Long maxConcealRunLength;
        /**
         * maxRtpJitter, meanRtpJitter and rtpJitter are the only three Long values that validate
         * lets stay null.
         */
        private Long maxRtpJitter;
        private Long meanRtpJitter;
        private Long optimalBitrate;
        private Long optimalFrameRate;
        private Long receivedBitrate;
        private Long receivedFrameRate;
        private Long renderedFrameRate;
        private Long requestedBitrate;
        private Long requestedFrameRate;
        private Long rtpEndToEndLost;
        private Long rtpJitter;
        private Long rtpPackets;
        /**
         * Optional nested stats; when present, its own validate result is merged into this
         * object's errors.
         */
        private RtpSourceChange sourceChanges;
        private Long ssci;

        public Builder() {
        }

        /**
         * Scalar values are shared immutable Long and String references, while the two mutable
         * parts below are copied, so editing the builder does not alter the source object.
         */
        public Builder(MQEIntervalStreamReceiveCommon object) {
            this.codec = object.getCodec();
            this.concealedFrames = object.getConcealedFrames();
            // A fresh ArrayList holds the same elements, so adding to or removing from the
            // builder's csi leaves the source object's list unchanged; a null source list stays
            // null in the builder.
            if (object.getCsi() != null) {
                this.csi = new ArrayList<>();
                this.csi.addAll(object.getCsi());
            }
            this.maxConcealRunLength = object.getMaxConcealRunLength();
            this.maxRtpJitter = object.getMaxRtpJitter();
            this.meanRtpJitter = object.getMeanRtpJitter();
            this.optimalBitrate = object.getOptimalBitrate();
            this.optimalFrameRate = object.getOptimalFrameRate();
            this.receivedBitrate = object.getReceivedBitrate();
            this.receivedFrameRate = object.getReceivedFrameRate();
            this.renderedFrameRate = object.getRenderedFrameRate();
            this.requestedBitrate = object.getRequestedBitrate();
            this.requestedFrameRate = object.getRequestedFrameRate();
            this.rtpEndToEndLost = object.getRtpEndToEndLost();
            this.rtpJitter = object.getRtpJitter();
            this.rtpPackets = object.getRtpPackets();
            // sourceChanges is copied by running it through RtpSourceChange's own builder and
            // build. If that throws for any reason, the exception is dropped and the builder's
            // sourceChanges stays null, so the copy loses the nested stats instead of failing.
            try {
                this.sourceChanges = RtpSourceChange.builder(object.getSourceChanges()).build();
            } catch (Exception ignored) {
            }
            // Runs after the sourceChanges copy, so ssci is copied even when that step threw.
            this.ssci = object.getSsci();
        }

        public Builder codec(String codec) {
            this.codec = codec;
            return this;
        }

        public String getCodec() {
            return this.codec;
        }

        public Builder concealedFrames(Long concealedFrames) {
            this.concealedFrames = concealedFrames;
            return this;
        }

        public Long getConcealedFrames() {
            return this.concealedFrames;
        }

        /**
         * Stores the caller's list itself, not a copy; the constructor passes that same reference
         * to the built object, so later changes to the list show up there.
         */
        public Builder csi(List<Long> csi) {
            this.csi = csi;
            return this;
        }

        public List<Long> getCsi() {
            return this.csi;
        }

        public Builder maxConcealRunLength(Long maxConcealRunLength) {
            this.maxConcealRunLength = maxConcealRunLength;
            return this;
        }

        public Long getMaxConcealRunLength() {
            return this.maxConcealRunLength;
        }

        public Builder maxRtpJitter(Long maxRtpJitter) {
            this.maxRtpJitter = maxRtpJitter;
            return this;
        }

        public Long getMaxRtpJitter() {
            return this.maxRtpJitter;
        }

        public Builder meanRtpJitter(Long meanRtpJitter) {
            this.meanRtpJitter = meanRtpJitter;
            return this;
        }

        public Long getMeanRtpJitter() {
            return this.meanRtpJitter;
        }

        public Builder optimalBitrate(Long optimalBitrate) {
            this.optimalBitrate = optimalBitrate;
            return this;
        }

        public Long getOptimalBitrate() {
            return this.optimalBitrate;
        }

        public Builder optimalFrameRate(Long optimalFrameRate) {
            this.optimalFrameRate = optimalFrameRate;
            return this;
        }

        public Long getOptimalFrameRate() {
            return this.optimalFrameRate;
        }

        public Builder receivedBitrate(Long receivedBitrate) {
            this.receivedBitrate = receivedBitrate;
            return this;
        }

        public Long getReceivedBitrate() {
            return this.receivedBitrate;
        }

        public Builder receivedFrameRate(Long receivedFrameRate) {
            this.receivedFrameRate = receivedFrameRate;
            return this;
        }

        public Long getReceivedFrameRate() {
            return this.receivedFrameRate;
        }

        public Builder renderedFrameRate(Long renderedFrameRate) {
            this.renderedFrameRate = renderedFrameRate;
            return this;
        }

        public Long getRenderedFrameRate() {
            return this.renderedFrameRate;
        }

        public Builder requestedBitrate(Long requestedBitrate) {
            this.requestedBitrate = requestedBitrate;
            return this;
        }

        public Long getRequestedBitrate() {
            return this.requestedBitrate;
        }

        public Builder requestedFrameRate(Long requestedFrameRate) {
            this.requestedFrameRate = requestedFrameRate;
            return this;
        }

        public Long getRequestedFrameRate() {
            return this.requestedFrameRate;
        }

        public Builder rtpEndToEndLost(Long rtpEndToEndLost) {
            this.rtpEndToEndLost = rtpEndToEndLost;
            return this;
        }

        public Long getRtpEndToEndLost() {
            return this.rtpEndToEndLost;
        }

        public Builder rtpJitter(Long rtpJitter) {
            this.rtpJitter = rtpJitter;
            return this;
        }

        public Long getRtpJitter() {
            return this.rtpJitter;
        }

        public Builder rtpPackets(Long rtpPackets) {
            this.rtpPackets = rtpPackets;
            return this;
        }

        public Long getRtpPackets() {
            return this.rtpPackets;
        }

        public Builder sourceChanges(RtpSourceChange sourceChanges) {
            this.sourceChanges = sourceChanges;
            return this;
        }

        public RtpSourceChange getSourceChanges() {
            return this.sourceChanges;
        }

        public Builder ssci(Long ssci) {
            this.ssci = ssci;
            return this;
        }

        public Long getSsci() {
            return this.ssci;
        }

        /**
         * The object is built first and then validated, so one ValidationException reports every
         * problem at once. For example, a builder with only codec set to a non-empty string fails
         * with thirteen missing-property errors.
         */
        public MQEIntervalStreamReceiveCommon build() throws ValidationException {
            MQEIntervalStreamReceiveCommon object = new MQEIntervalStreamReceiveCommon(this);
            ValidationError invalid = object.validate();
            if (invalid.hasErrors()) {
                throw new ValidationException("MQEIntervalStreamReceiveCommon did not validate", invalid);
            }
            return object;
        }
    }

    // Return the object validation errors
    @Override
    public ValidationError validate() {
        // Checks never stop early, and each failing property appends its own message.
        // maxRtpJitter, meanRtpJitter and rtpJitter add no error when null, and sourceChanges is
        // checked only when present.
        ValidationError error = new ValidationError();

        // A null codec is reported as missing and "" as an invalid empty value; whitespace such as
        // " " passes here, although getCodec(true) treats it as absent.
        if (codec == null) {
            error.addError("MQEIntervalStreamReceiveCommon: missing required property codec");
        } else {
            if (codec.isEmpty()) {
                error.addError("MQEIntervalStreamReceiveCommon: invalid empty value for required string property codec");
            }
        }

        if (concealedFrames == null) {
            error.addError("MQEIntervalStreamReceiveCommon: missing required property concealedFrames");
        }

        // Only null fails; an empty list passes, so a stream with no csi entries is still valid as
        // long as the list object exists.
        if (csi == null) {
            error.addError("MQEIntervalStreamReceiveCommon: missing required property csi");
        }

        if (maxConcealRunLength == null) {
            error.addError("MQEIntervalStreamReceiveCommon: missing required property maxConcealRunLength");
        }

        if (maxRtpJitter == null) {
        }

        if (meanRtpJitter == null) {
        }

        if (optimalBitrate == null) {
            error.addError("MQEIntervalStreamReceiveCommon: missing required property optimalBitrate");
        }

        if (optimalFrameRate == null) {
            error.addError("MQEIntervalStreamReceiveCommon: missing required property optimalFrameRate");
        }

        if (receivedBitrate == null) {
            error.addError("MQEIntervalStreamReceiveCommon: missing required property receivedBitrate");
        }

        if (receivedFrameRate == null) {
            error.addError("MQEIntervalStreamReceiveCommon: missing required property receivedFrameRate");
        }

        if (renderedFrameRate == null) {
            error.addError("MQEIntervalStreamReceiveCommon: missing required property renderedFrameRate");
        }

        if (requestedBitrate == null) {
            error.addError("MQEIntervalStreamReceiveCommon: missing required property requestedBitrate");
        }

        if (requestedFrameRate == null) {
            error.addError("MQEIntervalStreamReceiveCommon: missing required property requestedFrameRate");
        }

        if (rtpEndToEndLost == null) {
            error.addError("MQEIntervalStreamReceiveCommon: missing required property rtpEndToEndLost");
        }

        if (rtpJitter == null) {
        }

        if (rtpPackets == null) {
            error.addError("MQEIntervalStreamReceiveCommon: missing required property rtpPackets");
        }

        // The nested object's errors are added into this result, so one ValidationException from
        // build covers both levels; a null sourceChanges adds nothing.
        if (sourceChanges != null) {
            error.addValidationErrors(sourceChanges.validate());
        }

        if (ssci == null) {
            error.addError("MQEIntervalStreamReceiveCommon: missing required property ssci");
        }
        return error;
    }


    // Get a builder to make this object
    public static Builder builder() {
        return new Builder();
    }

    // Get a builder initialized with this object
    public static Builder builder(MQEIntervalStreamReceiveCommon object) {
        // Returns a builder preloaded from the given object, with csi and sourceChanges copied as
        // Builder(object) does, for building an altered copy.
        return new Builder(object);
    }

    // The private constructor
    private MQEIntervalStreamReceiveCommon() {
    }

    // Construct this object from the builder
    private MQEIntervalStreamReceiveCommon(Builder builder) {
        // Fields are copied as references with no defaults applied, so whatever null or empty
        // values the builder holds reach the object and are then judged by validate.
        this.codec = builder.codec;
        this.concealedFrames = builder.concealedFrames;
        // The object and its builder share this one list, so a later change through either shows
        // in both.
        this.csi = builder.csi;
        this.maxConcealRunLength = builder.maxConcealRunLength;
        this.maxRtpJitter = builder.maxRtpJitter;
        this.meanRtpJitter = builder.meanRtpJitter;
        this.optimalBitrate = builder.optimalBitrate;
        this.optimalFrameRate = builder.optimalFrameRate;
        this.receivedBitrate = builder.receivedBitrate;
        this.receivedFrameRate = builder.receivedFrameRate;
        this.renderedFrameRate = builder.renderedFrameRate;
        this.requestedBitrate = builder.requestedBitrate;
        this.requestedFrameRate = builder.requestedFrameRate;
        this.rtpEndToEndLost = builder.rtpEndToEndLost;
        this.rtpJitter = builder.rtpJitter;
        this.rtpPackets = builder.rtpPackets;
        // Shared with the builder as well rather than rebuilt, unlike the copy Builder(object)
        // makes.
        this.sourceChanges = builder.sourceChanges;
        this.ssci = builder.ssci;
    }

    @SerializedName("codec")
    @Expose
    private String codec;

    public String getCodec() {
        return this.codec;
    }

    /**
     * With strict true, null, "" and whitespace-only codecs all return null, so " " gives null;
     * without strict the stored string comes back unchanged.
     */
    public String getCodec(boolean strict) {
        if (strict) {
            if ((codec == null) || (codec.trim().length() == 0)) {
                return null;
            }
        }
        return codec;
    }

    /**
     * "" is stored as null, so a codec cleared this way is reported by validate as missing rather
     * than empty; whitespace-only values are kept as given.
     */
    public void setCodec(String codec) {
        if ((codec == null) || (codec.isEmpty())) {
            this.codec = null;
        } else {
            this.codec = codec;
        }
    }


    @SerializedName("concealedFrames")
    @Expose
    private Long concealedFrames;

    public Long getConcealedFrames() {
        return this.concealedFrames;
    }

    public Long getConcealedFrames(boolean strict) {
        return this.concealedFrames;
    }

    public void setConcealedFrames(Long concealedFrames) {
        this.concealedFrames = concealedFrames;
    }


    /**
     * Must be non-null for validate but may be empty; Gson writes it as a JSON array of numbers.
     */
    @SerializedName("csi")
    @Expose
    private List<Long> csi;

    /**
     * Returns the stored list itself, so a caller can change this object's csi through it.
     */
    public List<Long> getCsi() {
        return this.csi;
    }

    public List<Long> getCsi(boolean strict) {
        return this.csi;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list change this object too.
     */
    public void setCsi(List<Long> csi) {
        this.csi = csi;
    }


    @SerializedName("maxConcealRunLength")
    @Expose
    private Long maxConcealRunLength;

    public Long getMaxConcealRunLength() {
        return this.maxConcealRunLength;
    }

    public Long getMaxConcealRunLength(boolean strict) {
        return this.maxConcealRunLength;
    }

    public void setMaxConcealRunLength(Long maxConcealRunLength) {
        this.maxConcealRunLength = maxConcealRunLength;
    }


    @SerializedName("maxRtpJitter")
    @Expose
    private Long maxRtpJitter;

    public Long getMaxRtpJitter() {
        return this.maxRtpJitter;
    }

    public Long getMaxRtpJitter(boolean strict) {
        return this.maxRtpJitter;
    }

    public void setMaxRtpJitter(Long maxRtpJitter) {
        this.maxRtpJitter = maxRtpJitter;
    }


    @SerializedName("meanRtpJitter")
    @Expose
    private Long meanRtpJitter;

    public Long getMeanRtpJitter() {
        return this.meanRtpJitter;
    }

    public Long getMeanRtpJitter(boolean strict) {
        return this.meanRtpJitter;
    }

    public void setMeanRtpJitter(Long meanRtpJitter) {
        this.meanRtpJitter = meanRtpJitter;
    }


    @SerializedName("optimalBitrate")
    @Expose
    private Long optimalBitrate;

    public Long getOptimalBitrate() {
        return this.optimalBitrate;
    }

    public Long getOptimalBitrate(boolean strict) {
        return this.optimalBitrate;
    }

    public void setOptimalBitrate(Long optimalBitrate) {
        this.optimalBitrate = optimalBitrate;
    }


    @SerializedName("optimalFrameRate")
    @Expose
    private Long optimalFrameRate;

    public Long getOptimalFrameRate() {
        return this.optimalFrameRate;
    }

    public Long getOptimalFrameRate(boolean strict) {
        return this.optimalFrameRate;
    }

    public void setOptimalFrameRate(Long optimalFrameRate) {
        this.optimalFrameRate = optimalFrameRate;
    }


    @SerializedName("receivedBitrate")
    @Expose
    private Long receivedBitrate;

    public Long getReceivedBitrate() {
        return this.receivedBitrate;
    }

    public Long getReceivedBitrate(boolean strict) {
        return this.receivedBitrate;
    }

    public void setReceivedBitrate(Long receivedBitrate) {
        this.receivedBitrate = receivedBitrate;
    }


    @SerializedName("receivedFrameRate")
    @Expose
    private Long receivedFrameRate;

    public Long getReceivedFrameRate() {
        return this.receivedFrameRate;
    }

    public Long getReceivedFrameRate(boolean strict) {
        return this.receivedFrameRate;
    }

    public void setReceivedFrameRate(Long receivedFrameRate) {
        this.receivedFrameRate = receivedFrameRate;
    }


    @SerializedName("renderedFrameRate")
    @Expose
    private Long renderedFrameRate;

    public Long getRenderedFrameRate() {
        return this.renderedFrameRate;
    }

    public Long getRenderedFrameRate(boolean strict) {
        return this.renderedFrameRate;
    }

    public void setRenderedFrameRate(Long renderedFrameRate) {
        this.renderedFrameRate = renderedFrameRate;
    }


    @SerializedName("requestedBitrate")
    @Expose
    private Long requestedBitrate;

    public Long getRequestedBitrate() {
        return this.requestedBitrate;
    }

    public Long getRequestedBitrate(boolean strict) {
        return this.requestedBitrate;
    }

    public void setRequestedBitrate(Long requestedBitrate) {
        this.requestedBitrate = requestedBitrate;
    }


    @SerializedName("requestedFrameRate")
    @Expose
    private Long requestedFrameRate;

    public Long getRequestedFrameRate() {
        return this.requestedFrameRate;
    }

    public Long getRequestedFrameRate(boolean strict) {
        return this.requestedFrameRate;
    }

    public void setRequestedFrameRate(Long requestedFrameRate) {
        this.requestedFrameRate = requestedFrameRate;
    }


    @SerializedName("rtpEndToEndLost")
    @Expose
    private Long rtpEndToEndLost;

    public Long getRtpEndToEndLost() {
        return this.rtpEndToEndLost;
    }

    public Long getRtpEndToEndLost(boolean strict) {
        return this.rtpEndToEndLost;
    }

    public void setRtpEndToEndLost(Long rtpEndToEndLost) {
        this.rtpEndToEndLost = rtpEndToEndLost;
    }


    @SerializedName("rtpJitter")
    @Expose
    private Long rtpJitter;

    public Long getRtpJitter() {
        return this.rtpJitter;
    }

    public Long getRtpJitter(boolean strict) {
        return this.rtpJitter;
    }

    public void setRtpJitter(Long rtpJitter) {
        this.rtpJitter = rtpJitter;
    }


    @SerializedName("rtpPackets")
    @Expose
    private Long rtpPackets;

    public Long getRtpPackets() {
        return this.rtpPackets;
    }

    public Long getRtpPackets(boolean strict) {
        return this.rtpPackets;
    }

    public void setRtpPackets(Long rtpPackets) {
        this.rtpPackets = rtpPackets;
    }


    /**
     * Serialized as a nested JSON object under sourceChanges; a null value passes validate.
     */
    @SerializedName("sourceChanges")
    @Expose
    private RtpSourceChange sourceChanges;

    public RtpSourceChange getSourceChanges() {
        return this.sourceChanges;
    }

    public RtpSourceChange getSourceChanges(boolean strict) {
        return this.sourceChanges;
    }

    /**
     * Replacing it does not re-run validation; the new value's errors appear only the next time
     * validate is called.
     */
    public void setSourceChanges(RtpSourceChange sourceChanges) {
        this.sourceChanges = sourceChanges;
    }


    /**
     * validate checks only that ssci is non-null, so zero, negative and very large values all
     * pass.
     */
    @SerializedName("ssci")
    @Expose
    private Long ssci;

    public Long getSsci() {
        return this.ssci;
    }

    public Long getSsci(boolean strict) {
        return this.ssci;
    }

    /**
     * Neither this setter nor validate checks a range; a null set here is reported only when
     * validate runs.
     */
    public void setSsci(Long ssci) {
        this.ssci = ssci;
    }

}
