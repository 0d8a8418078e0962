/*
 * Holds a codec profile, an optional flag and a set of frame, size and key-frame counters, plus a
 * nested common block, and maps them to JSON with Gson. Nine properties are required, and
 * validate() reports every one that is null, including any errors from the common block itself.
 * Instances come from the nested Builder. Its setters store values unchecked, and build() passes
 * the builder to the private constructor, runs validate(), and throws ValidationException if any
 * error was collected. Builder(video) seeds a new builder from an existing instance, rebuilding
 * its common block through that type's own builder.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Every field starts null. A value set through the builder or a setter is stored as given, and
 * only validate() decides which nulls count as errors.
 */
public class MQEIntervalStreamReceiveVideo implements Validateable {

    @Expose @SerializedName("common") private MQEIntervalStreamReceiveCommon common;
    @Expose @SerializedName("h264CodecProfile") private MQEIntervalStreamReceiveVideo.H264CodecProfile h264CodecProfile;
    /**
     * isActiveSpeaker is optional, and validate() accepts null here.
     */
    @Expose @SerializedName("isActiveSpeaker") private Boolean isActiveSpeaker;
    @Expose @SerializedName("optimalFrameSize") private Long optimalFrameSize;
    @Expose @SerializedName("receivedFrameSize") private Long receivedFrameSize;
    @Expose @SerializedName("receivedHeight") private Long receivedHeight;
    @Expose @SerializedName("receivedKeyFrames") private Long receivedKeyFrames;
    /**
     * The three receivedKeyFrames breakdown counters on this line and the next two are optional,
     * unlike receivedKeyFrames itself, which is required.
     */
    @Expose @SerializedName("receivedKeyFramesForRequest") private Long receivedKeyFramesForRequest;
    @Expose @SerializedName("receivedKeyFramesSourceChange") private Long receivedKeyFramesSourceChange;
    @Expose @SerializedName("receivedKeyFramesUnknown") private Long receivedKeyFramesUnknown;
    @Expose @SerializedName("receivedWidth") private Long receivedWidth;
    @Expose @SerializedName("requestedFrameSize") private Long requestedFrameSize;
    @Expose @SerializedName("requestedKeyFrames") private Long requestedKeyFrames;

    public enum H264CodecProfile {
        @SerializedName("H264CodecProfile_UNKNOWN") H264CodecProfile_UNKNOWN("H264CodecProfile_UNKNOWN"),
        @SerializedName("BP") BP("BP"),
        @SerializedName("CHP") CHP("CHP"),
        ;

        private final String value;
        /**
         * Maps wire text to constants for fromValue. It must be declared above the static block
         * because static initialisers run in source order. By the time that block runs, values()
         * is already filled, because enum constants are created before other static fields.
         */
        private final static Map<String, MQEIntervalStreamReceiveVideo.H264CodecProfile> CONSTANTS = new HashMap<String, MQEIntervalStreamReceiveVideo.H264CodecProfile>();

        static {
            // The three values are distinct, so no entry overwrites another.
            for (MQEIntervalStreamReceiveVideo.H264CodecProfile c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        H264CodecProfile(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * An exact match wins, so "CHP" gives CHP, and other non-empty text such as "MP" gives
         * H264CodecProfile_UNKNOWN. Null or "" matches nothing and throws
         * IllegalArgumentException. Matching is case-sensitive, so "bp" also becomes the unknown
         * constant.
         */
        public static MQEIntervalStreamReceiveVideo.H264CodecProfile fromValue(String value) {
            MQEIntervalStreamReceiveVideo.H264CodecProfile constant = CONSTANTS.get(value);
            if (constant == null) {
                // unrecognised non-empty values map to the UNKNOWN constant
                if (value != null && ! value.isEmpty()) {
                    constant = CONSTANTS.get("H264CodecProfile_UNKNOWN");
                }
                // Only null or empty input still has no constant here, because the static block
                // always puts the unknown key into CONSTANTS.
                if (constant == null) {
                    throw new IllegalArgumentException(value);
                }
            }
            return constant;
        }

    }

    /**
     * Checks every property rather than stopping at the first gap, so one call reports everything
     * missing. For example, an object with only common and h264CodecProfile set yields seven
     * missing-property messages, plus any from common. Nothing is thrown here; callers inspect the
     * returned ValidationError.
     */
    @Override
    public ValidationError validate() {
        ValidationError validationError = new ValidationError();

        if (getCommon() == null) {
            validationError.addError("MQEIntervalStreamReceiveVideo: missing required property common");
        } else {
            // common's own errors are merged only when common is present. A null common gives the
            // single missing message instead.
            validationError.addValidationErrors(getCommon().validate());
        }

        if (getH264CodecProfile() == null) {
            validationError.addError("MQEIntervalStreamReceiveVideo: missing required property h264CodecProfile");
        }
        // The optional isActiveSpeaker is read but not judged, so any value, null included,
        // passes.
        getIsActiveSpeaker();

        if (getOptimalFrameSize() == null) {
            validationError.addError("MQEIntervalStreamReceiveVideo: missing required property optimalFrameSize");
        }

        if (getReceivedFrameSize() == null) {
            validationError.addError("MQEIntervalStreamReceiveVideo: missing required property receivedFrameSize");
        }

        if (getReceivedHeight() == null) {
            validationError.addError("MQEIntervalStreamReceiveVideo: missing required property receivedHeight");
        }

        if (getReceivedKeyFrames() == null) {
            validationError.addError("MQEIntervalStreamReceiveVideo: missing required property receivedKeyFrames");
        }
        // The same applies to the three optional key-frame breakdown counters. No check ties them
        // to receivedKeyFrames, so their sum may differ from it.
        getReceivedKeyFramesForRequest();
        getReceivedKeyFramesSourceChange();
        getReceivedKeyFramesUnknown();

        if (getReceivedWidth() == null) {
            validationError.addError("MQEIntervalStreamReceiveVideo: missing required property receivedWidth");
        }

        if (getRequestedFrameSize() == null) {
            validationError.addError("MQEIntervalStreamReceiveVideo: missing required property requestedFrameSize");
        }

        if (getRequestedKeyFrames() == null) {
            validationError.addError("MQEIntervalStreamReceiveVideo: missing required property requestedKeyFrames");
        }

        return validationError;
    }

    /**
     * Outside this class, the builder is the only route to the private constructor, and its
     * build() validates before handing back the object.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts a builder from an existing object so that some fields can be changed and the object
     * rebuilt. See Builder(video) for how common is copied.
     */
    public static Builder builder(MQEIntervalStreamReceiveVideo video) {
        return new Builder(video);
    }

    // hide the default constructor
    private MQEIntervalStreamReceiveVideo() {
        // do nothing
    }

    /**
     * Copies the builder's fields by reference, so the instance and builder share the same common
     * object. The builder can be reused for further builds afterwards.
     */
    private MQEIntervalStreamReceiveVideo(Builder builder) {
        this.common = builder.common;
        this.h264CodecProfile = builder.h264CodecProfile;
        this.isActiveSpeaker = builder.isActiveSpeaker;
        this.optimalFrameSize = builder.optimalFrameSize;
        this.receivedFrameSize = builder.receivedFrameSize;
        this.receivedHeight = builder.receivedHeight;
        this.receivedKeyFrames = builder.receivedKeyFrames;
        this.receivedKeyFramesForRequest = builder.receivedKeyFramesForRequest;
        this.receivedKeyFramesSourceChange = builder.receivedKeyFramesSourceChange;
        this.receivedKeyFramesUnknown = builder.receivedKeyFramesUnknown;
        this.receivedWidth = builder.receivedWidth;
        this.requestedFrameSize = builder.requestedFrameSize;
        this.requestedKeyFrames = builder.requestedKeyFrames;
    }

    /**
     * Instance setters bypass validation, so a built object can later become invalid, for example
     * through setCommon(null). Only a fresh validate() call reveals that.
     */
    public MQEIntervalStreamReceiveCommon getCommon() {
        return this.common;
    }

    /**
     * The boolean overloads ignore their argument and return the same field as the no-argument
     * getter. Every such overload in this class behaves this way.
     */
    public MQEIntervalStreamReceiveCommon getCommon(
        boolean interning) {
        return this.common;
    }

    /**
     * Setters store the value as given, null included, and run no checks.
     */
    public void setCommon(MQEIntervalStreamReceiveCommon common) {
        this.common = common;
    }

    public MQEIntervalStreamReceiveVideo.H264CodecProfile getH264CodecProfile() {
        return this.h264CodecProfile;
    }

    public MQEIntervalStreamReceiveVideo.H264CodecProfile getH264CodecProfile(
        boolean interning) {
        return this.h264CodecProfile;
    }

    /**
     * Any constant is accepted, including H264CodecProfile_UNKNOWN, which validate() treats as
     * present.
     */
    public void setH264CodecProfile(MQEIntervalStreamReceiveVideo.H264CodecProfile h264CodecProfile) {
        this.h264CodecProfile = h264CodecProfile;
    }

    public Boolean getIsActiveSpeaker() {
        return this.isActiveSpeaker;
    }

    public Boolean getIsActiveSpeaker(
        boolean interning) {
        return this.isActiveSpeaker;
    }

    public void setIsActiveSpeaker(Boolean isActiveSpeaker) {
        this.isActiveSpeaker = isActiveSpeaker;
    }

    public Long getOptimalFrameSize() {
        return this.optimalFrameSize;
    }

    public Long getOptimalFrameSize(
        boolean interning) {
        return this.optimalFrameSize;
    }

    /**
     * Size, dimension and count fields are Long with no range check, so zero or negative values
     * pass validate().
     */
    public void setOptimalFrameSize(Long optimalFrameSize) {
        this.optimalFrameSize = optimalFrameSize;
    }

    public Long getReceivedFrameSize() {
        return this.receivedFrameSize;
    }

    public Long getReceivedFrameSize(
        boolean interning) {
        return this.receivedFrameSize;
    }

    public void setReceivedFrameSize(Long receivedFrameSize) {
        this.receivedFrameSize = receivedFrameSize;
    }

    public Long getReceivedHeight() {
        return this.receivedHeight;
    }

    public Long getReceivedHeight(
        boolean interning) {
        return this.receivedHeight;
    }

    public void setReceivedHeight(Long receivedHeight) {
        this.receivedHeight = receivedHeight;
    }

    /**
     * receivedKeyFrames is required, so a null here fails validation even when the three optional
     * breakdown counters are set.
     */
    public Long getReceivedKeyFrames() {
        return this.receivedKeyFrames;
    }

    public Long getReceivedKeyFrames(
        boolean interning) {
        return this.receivedKeyFrames;
    }

    public void setReceivedKeyFrames(Long receivedKeyFrames) {
        this.receivedKeyFrames = receivedKeyFrames;
    }

    public Long getReceivedKeyFramesForRequest() {
        return this.receivedKeyFramesForRequest;
    }

    public Long getReceivedKeyFramesForRequest(
        boolean interning) {
        return this.receivedKeyFramesForRequest;
    }

    public void setReceivedKeyFramesForRequest(Long receivedKeyFramesForRequest) {
        this.receivedKeyFramesForRequest = receivedKeyFramesForRequest;
    }

    public Long getReceivedKeyFramesSourceChange() {
        return this.receivedKeyFramesSourceChange;
    }

    public Long getReceivedKeyFramesSourceChange(
        boolean interning) {
        return this.receivedKeyFramesSourceChange;
    }

    public void setReceivedKeyFramesSourceChange(Long receivedKeyFramesSourceChange) {
        this.receivedKeyFramesSourceChange = receivedKeyFramesSourceChange;
    }

    public Long getReceivedKeyFramesUnknown() {
        return this.receivedKeyFramesUnknown;
    }

    public Long getReceivedKeyFramesUnknown(
        boolean interning) {
        return this.receivedKeyFramesUnknown;
    }

    public void setReceivedKeyFramesUnknown(Long receivedKeyFramesUnknown) {
        this.receivedKeyFramesUnknown = receivedKeyFramesUnknown;
    }

    public Long getReceivedWidth() {
        return this.receivedWidth;
    }

    public Long getReceivedWidth(
        boolean interning) {
        return this.receivedWidth;
    }

    public void setReceivedWidth(Long receivedWidth) {
        this.receivedWidth = receivedWidth;
    }

    public Long getRequestedFrameSize() {
        return this.requestedFrameSize;
    }

    public Long getRequestedFrameSize(
        boolean interning) {
        return this.requestedFrameSize;
    }

    public void setRequestedFrameSize(Long requestedFrameSize) {
        this.requestedFrameSize = requestedFrameSize;
    }

    public Long getRequestedKeyFrames() {
        return this.requestedKeyFrames;
    }

    public Long getRequestedKeyFrames(
        boolean interning) {
        return this.requestedKeyFrames;
    }

    public void setRequestedKeyFrames(Long requestedKeyFrames) {
        this.requestedKeyFrames = requestedKeyFrames;
    }

    /**
     * Collects field values with no checks until build(). Each setter returns this for chaining,
     * and each getter shows what has been set so far.
     */
    public static class Builder {

        private MQEIntervalStreamReceiveCommon common;
        private MQEIntervalStreamReceiveVideo.H264CodecProfile h264CodecProfile;
        private Boolean isActiveSpeaker;
        private Long optimalFrameSize;
        private Long receivedFrameSize;
        private Long receivedHeight;
        private Long receivedKeyFrames;
        private Long receivedKeyFramesForRequest;
        private Long receivedKeyFramesSourceChange;
        private Long receivedKeyFramesUnknown;
        private Long receivedWidth;
        private Long requestedFrameSize;
        private Long requestedKeyFrames;

        public Builder() {
        }

        /**
         * Copies every field from video. common is rebuilt through its own builder, so this
         * builder holds a separately built, validated common rather than video's reference.
         */
        public Builder(MQEIntervalStreamReceiveVideo video) {
            try {
                // If building the copy throws for any reason, common stays null, and build() will
                // report it missing unless common(...) is called. A null video also lands here
                // first, then throws NullPointerException on the next line, outside the try.
                common = MQEIntervalStreamReceiveCommon.builder(video.getCommon()).build();
            } catch(Exception e) {
                // ignore and continue
            }
            // The remaining fields are enum, Boolean and Long values that cannot be changed in
            // place, so sharing references with video is enough.
            h264CodecProfile = video.getH264CodecProfile();
            isActiveSpeaker = video.getIsActiveSpeaker();
            optimalFrameSize = video.getOptimalFrameSize();
            receivedFrameSize = video.getReceivedFrameSize();
            receivedHeight = video.getReceivedHeight();
            receivedKeyFrames = video.getReceivedKeyFrames();
            receivedKeyFramesForRequest = video.getReceivedKeyFramesForRequest();
            receivedKeyFramesSourceChange = video.getReceivedKeyFramesSourceChange();
            receivedKeyFramesUnknown = video.getReceivedKeyFramesUnknown();
            receivedWidth = video.getReceivedWidth();
            requestedFrameSize = video.getRequestedFrameSize();
            requestedKeyFrames = video.getRequestedKeyFrames();
        }

        /**
         * Builder setters accept null and record it; nothing is checked until build().
         */
        public Builder common(MQEIntervalStreamReceiveCommon common) {
            this.common = common;
            return this;
        }

        public MQEIntervalStreamReceiveCommon getCommon() {
            return this.common;
        }

        public Builder h264CodecProfile(MQEIntervalStreamReceiveVideo.H264CodecProfile h264CodecProfile) {
            this.h264CodecProfile = h264CodecProfile;
            return this;
        }

        public MQEIntervalStreamReceiveVideo.H264CodecProfile getH264CodecProfile() {
            return this.h264CodecProfile;
        }

        public Builder isActiveSpeaker(Boolean isActiveSpeaker) {
            this.isActiveSpeaker = isActiveSpeaker;
            return this;
        }

        public Boolean getIsActiveSpeaker() {
            return this.isActiveSpeaker;
        }

        /**
         * Numbers are stored unchecked, so 0 or a negative value is accepted here and by
         * validate().
         */
        public Builder optimalFrameSize(Long optimalFrameSize) {
            this.optimalFrameSize = optimalFrameSize;
            return this;
        }

        public Long getOptimalFrameSize() {
            return this.optimalFrameSize;
        }

        public Builder receivedFrameSize(Long receivedFrameSize) {
            this.receivedFrameSize = receivedFrameSize;
            return this;
        }

        public Long getReceivedFrameSize() {
            return this.receivedFrameSize;
        }

        public Builder receivedHeight(Long receivedHeight) {
            this.receivedHeight = receivedHeight;
            return this;
        }

        public Long getReceivedHeight() {
            return this.receivedHeight;
        }

        public Builder receivedKeyFrames(Long receivedKeyFrames) {
            this.receivedKeyFrames = receivedKeyFrames;
            return this;
        }

        public Long getReceivedKeyFrames() {
            return this.receivedKeyFrames;
        }

        /**
         * Optional counters may stay unset, and build() still succeeds with them null.
         */
        public Builder receivedKeyFramesForRequest(Long receivedKeyFramesForRequest) {
            this.receivedKeyFramesForRequest = receivedKeyFramesForRequest;
            return this;
        }

        public Long getReceivedKeyFramesForRequest() {
            return this.receivedKeyFramesForRequest;
        }

        public Builder receivedKeyFramesSourceChange(Long receivedKeyFramesSourceChange) {
            this.receivedKeyFramesSourceChange = receivedKeyFramesSourceChange;
            return this;
        }

        public Long getReceivedKeyFramesSourceChange() {
            return this.receivedKeyFramesSourceChange;
        }

        public Builder receivedKeyFramesUnknown(Long receivedKeyFramesUnknown) {
            this.receivedKeyFramesUnknown = receivedKeyFramesUnknown;
            return this;
        }

        public Long getReceivedKeyFramesUnknown() {
            return this.receivedKeyFramesUnknown;
        }

        public Builder receivedWidth(Long receivedWidth) {
            this.receivedWidth = receivedWidth;
            return this;
        }

        public Long getReceivedWidth() {
            return this.receivedWidth;
        }

        public Builder requestedFrameSize(Long requestedFrameSize) {
            this.requestedFrameSize = requestedFrameSize;
            return this;
        }

        public Long getRequestedFrameSize() {
            return this.requestedFrameSize;
        }

        public Builder requestedKeyFrames(Long requestedKeyFrames) {
            this.requestedKeyFrames = requestedKeyFrames;
            return this;
        }

        public Long getRequestedKeyFrames() {
            return this.requestedKeyFrames;
        }

        /**
         * Builds first, then validates the finished instance. On any error the instance is
         * discarded, and the ValidationException carries the full ValidationError, so the caller
         * sees every missing property at once. The builder keeps its values, so the gaps can be
         * filled and build() called again.
         */
        public MQEIntervalStreamReceiveVideo build() throws ValidationException {
            MQEIntervalStreamReceiveVideo instance = new MQEIntervalStreamReceiveVideo(this);

            ValidationError validationError = instance.validate();
            if (validationError.hasErrors()) {
                throw new ValidationException("MQEIntervalStreamReceiveVideo did not validate", validationError);
            }

            return instance;
        }

    } // end class Builder

}
