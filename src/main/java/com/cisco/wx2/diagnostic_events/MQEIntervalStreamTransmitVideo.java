/*
 * Holds one sampling interval's outgoing video stream metrics as a Gson-mapped object, with each
 * field written and read under its @SerializedName JSON key. Instances are normally made through
 * the nested Builder, whose build() constructs the object and then runs validate(), so a
 * successful build has every required property set and the nested objects report no errors.
 * validate() collects every problem into one ValidationError instead of stopping at the first, and
 * it merges in the errors of the nested common, downgradeReason and encodeQuality objects. The
 * H264CodecProfile enum maps wire strings to constants and falls back to its unknown constant for
 * unrecognised non-empty strings. The public setters change fields after construction without
 * re-validating.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/*
 * This interface describes the outgoing video stream properties.
 */
public class MQEIntervalStreamTransmitVideo implements Validateable {
    // The type of background augmentation that application supports.
    @Expose
    @SerializedName("backgroundAugmentationType")
    private VideoBackgroundAugmentationType backgroundAugmentationType;
    /**
     * Required: validate() reports it when null and otherwise merges its own validation errors
     * into this object's report.
     */
    @Expose
    @SerializedName("common")
    private MQEIntervalStreamTransmitCommon common;
    // The highest priority encoder downgrade reason for this sample period.
    @Expose
    @SerializedName("downgradeReason")
    private VideoTransmitDowngradeReason downgradeReason;
    // The encode quality for the video transmit stream.
    @Expose
    @SerializedName("encodeQuality")
    private VideoEncodeQuality encodeQuality;
    /**
     * Required: validate() reports it when null, and any of the three enum constants, including
     * the unknown one, is accepted.
     */
    @Expose
    @SerializedName("h264CodecProfile")
    private H264CodecProfile h264CodecProfile;
    // The video stream is an avatar.
    @Expose
    @SerializedName("isAvatar")
    private Boolean isAvatar;
    // This tells if the transmitted stream is hardware encoded or not.
    @Expose
    @SerializedName("isHardwareEncoded")
    private Boolean isHardwareEncoded;
    // Number of configuration messages received from the MCU for this media stream
    @Expose
    @SerializedName("localConfigurationChanges")
    private Long localConfigurationChanges;
    // Number of configuration messages sent from the endpoint. (ApplySDP messages)
    @Expose
    @SerializedName("remoteConfigurationChanges")
    private Long remoteConfigurationChanges;
    // Sum of all the frame sizes of received frames in the sample period
    @Expose
    @SerializedName("requestedFrameSize")
    private Long requestedFrameSize;
    // Keyframes that endpoint has requested
    @Expose
    @SerializedName("requestedKeyFrames")
    private Long requestedKeyFrames;
    // Frame size of the transmitted video.
    @Expose
    @SerializedName("transmittedFrameSize")
    private Long transmittedFrameSize;
    // Video transmit height.
    @Expose
    @SerializedName("transmittedHeight")
    private Long transmittedHeight;
    // Number of keyframes transmitted. It is sum of below
    @Expose
    @SerializedName("transmittedKeyFrames")
    private Long transmittedKeyFrames;
    // Number of keyframes Requested by client
    @Expose
    @SerializedName("transmittedKeyFramesClient")
    private Long transmittedKeyFramesClient;
    // Number of keyframes Configuration change
    @Expose
    @SerializedName("transmittedKeyFramesConfigurationChange")
    private Long transmittedKeyFramesConfigurationChange;
    // Number of keyframes Requested due to a feedback message from MCU
    @Expose
    @SerializedName("transmittedKeyFramesFeedback")
    private Long transmittedKeyFramesFeedback;
    // Number of keyframes Requested due to local drop
    @Expose
    @SerializedName("transmittedKeyFramesLocalDrop")
    private Long transmittedKeyFramesLocalDrop;
    // Number of keyframes Requested due to on other layer
    @Expose
    @SerializedName("transmittedKeyFramesOtherLayer")
    private Long transmittedKeyFramesOtherLayer;
    // Number of keyframes Requested due to Periodic request
    @Expose
    @SerializedName("transmittedKeyFramesPeriodic")
    private Long transmittedKeyFramesPeriodic;
    // Number of keyframes Requested due to scene change
    @Expose
    @SerializedName("transmittedKeyFramesSceneChange")
    private Long transmittedKeyFramesSceneChange;
    // Number of keyframes Requested due on startup
    @Expose
    @SerializedName("transmittedKeyFramesStartup")
    private Long transmittedKeyFramesStartup;
    // Number of keyframes reason unknown
    @Expose
    @SerializedName("transmittedKeyFramesUnknown")
    private Long transmittedKeyFramesUnknown;
    // Video transmit width.
    @Expose
    @SerializedName("transmittedWidth")
    private Long transmittedWidth;

    /**
     * Runs every check in one pass and appends one message per problem, so a caller sees all
     * missing properties at once rather than fixing them one at a time.
     */
    @Override
    public ValidationError validate() {
        // A fresh collector on each call, so calling validate() twice does not carry messages over
        // from the earlier run.
        ValidationError errors = new ValidationError();

        if ((getBackgroundAugmentationType() != null) && (getBackgroundAugmentationType().toString() == "BackgroundAugmentationType_UNKNOWN")) {
            errors.addError("MQEIntervalStreamTransmitVideo: Unknown enum value set backgroundAugmentationType");
        }
        // A missing common adds one message and skips the nested check, which is what keeps the
        // else branch from calling validate() on null.
        if (getCommon() == null) {
            errors.addError("MQEIntervalStreamTransmitVideo: missing required property common");
        } else {
            // Merges the nested object's messages into this report, so one ValidationException
            // from build() carries the problems of both levels.
            errors.addValidationErrors(getCommon().validate());
        }

        // downgradeReason and encodeQuality are optional: null adds nothing, and only a set value
        // has its own validate() result merged in.
        if (getDowngradeReason() != null) {
            errors.addValidationErrors(getDowngradeReason().validate());
        }
        if (getEncodeQuality() != null) {
            errors.addValidationErrors(getEncodeQuality().validate());
        }
        // Only presence is checked here, so H264CodecProfile_UNKNOWN passes just as BP or CHP
        // does.
        if (getH264CodecProfile() == null) {
            errors.addError("MQEIntervalStreamTransmitVideo: missing required property h264CodecProfile");
        }
        getIsAvatar();
        getIsHardwareEncoded();
        // Each required Long count is checked for null only; no range is enforced, so 0 or a
        // negative value passes.
        if (getLocalConfigurationChanges() == null) {
            errors.addError("MQEIntervalStreamTransmitVideo: missing required property localConfigurationChanges");
        }
        if (getRemoteConfigurationChanges() == null) {
            errors.addError("MQEIntervalStreamTransmitVideo: missing required property remoteConfigurationChanges");
        }
        if (getRequestedFrameSize() == null) {
            errors.addError("MQEIntervalStreamTransmitVideo: missing required property requestedFrameSize");
        }
        if (getRequestedKeyFrames() == null) {
            errors.addError("MQEIntervalStreamTransmitVideo: missing required property requestedKeyFrames");
        }
        if (getTransmittedFrameSize() == null) {
            errors.addError("MQEIntervalStreamTransmitVideo: missing required property transmittedFrameSize");
        }
        if (getTransmittedHeight() == null) {
            errors.addError("MQEIntervalStreamTransmitVideo: missing required property transmittedHeight");
        }
        // Only its presence is checked; the per-reason counts below are optional and never
        // compared with it, so a total of 5 with every reason count null still passes.
        if (getTransmittedKeyFrames() == null) {
            errors.addError("MQEIntervalStreamTransmitVideo: missing required property transmittedKeyFrames");
        }
        getTransmittedKeyFramesClient();
        getTransmittedKeyFramesConfigurationChange();
        getTransmittedKeyFramesFeedback();
        getTransmittedKeyFramesLocalDrop();
        getTransmittedKeyFramesOtherLayer();
        getTransmittedKeyFramesPeriodic();
        getTransmittedKeyFramesSceneChange();
        getTransmittedKeyFramesStartup();
        getTransmittedKeyFramesUnknown();
        // Width and height are required independently and have no range check, so a width of 0
        // next to a height of 720 passes.
        if (getTransmittedWidth() == null) {
            errors.addError("MQEIntervalStreamTransmitVideo: missing required property transmittedWidth");
        }

        // Returned even when nothing was added, so callers must ask hasErrors() rather than test
        // for null, as build() does.
        return errors;
    }

    /**
     * Starts from an empty builder with every field null, so values must be set before build() can
     * pass validation.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Prefills a builder from an existing object so a caller can change a few fields and build
     * again; a null original fails with a NullPointerException, because the Builder constructor
     * reads its getters straight away.
     */
    public static Builder builder(MQEIntervalStreamTransmitVideo original) {
        return new Builder(original);
    }

    /**
     * Gson can instantiate through this no-argument constructor reflectively when deserializing,
     * so objects made that way never pass through build() and are unchecked until validate() is
     * called.
     */
    private MQEIntervalStreamTransmitVideo() {
    }

    /**
     * Copies each builder field by reference and does no checking of its own; build() calls
     * validate() on the result immediately after this runs.
     */
    private MQEIntervalStreamTransmitVideo(Builder builder) {
        this.backgroundAugmentationType = builder.backgroundAugmentationType;
        this.common = builder.common;
        this.downgradeReason = builder.downgradeReason;
        this.encodeQuality = builder.encodeQuality;
        this.h264CodecProfile = builder.h264CodecProfile;
        this.isAvatar = builder.isAvatar;
        this.isHardwareEncoded = builder.isHardwareEncoded;
        this.localConfigurationChanges = builder.localConfigurationChanges;
        this.remoteConfigurationChanges = builder.remoteConfigurationChanges;
        this.requestedFrameSize = builder.requestedFrameSize;
        this.requestedKeyFrames = builder.requestedKeyFrames;
        this.transmittedFrameSize = builder.transmittedFrameSize;
        this.transmittedHeight = builder.transmittedHeight;
        this.transmittedKeyFrames = builder.transmittedKeyFrames;
        this.transmittedKeyFramesClient = builder.transmittedKeyFramesClient;
        this.transmittedKeyFramesConfigurationChange = builder.transmittedKeyFramesConfigurationChange;
        this.transmittedKeyFramesFeedback = builder.transmittedKeyFramesFeedback;
        this.transmittedKeyFramesLocalDrop = builder.transmittedKeyFramesLocalDrop;
        this.transmittedKeyFramesOtherLayer = builder.transmittedKeyFramesOtherLayer;
        this.transmittedKeyFramesPeriodic = builder.transmittedKeyFramesPeriodic;
        this.transmittedKeyFramesSceneChange = builder.transmittedKeyFramesSceneChange;
        this.transmittedKeyFramesStartup = builder.transmittedKeyFramesStartup;
        this.transmittedKeyFramesUnknown = builder.transmittedKeyFramesUnknown;
        this.transmittedWidth = builder.transmittedWidth;
    }

    public enum H264CodecProfile {
        /**
         * Here each wire string equals the constant name, so for example BP is written to JSON as
         * "BP" and read back from it.
         */
        @SerializedName("H264CodecProfile_UNKNOWN") H264CodecProfile_UNKNOWN("H264CodecProfile_UNKNOWN"),
        @SerializedName("BP") BP("BP"),
        @SerializedName("CHP") CHP("CHP");

        /**
         * The wire string handed to the constructor, returned by both toString() and value().
         */
        private final String value;
        /**
         * Keyed by wire string. It must be declared before the static block below, because static
         * initializers run in textual order and the block would otherwise put into a null map.
         */
        private final static Map<String, H264CodecProfile> CONSTANTS = new HashMap<String, H264CodecProfile>();

        static {
            // Runs once at class load, after all constants exist, so the map holds one entry per
            // constant: three in all.
            for (H264CodecProfile c: values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        /**
         * Enum constructors are implicitly private; each constant passes its own wire string here.
         */
        private H264CodecProfile(String value) {
            this.value = value;
        }

        /**
         * Returns the wire string rather than the constant name, which matters only if the two
         * ever differ.
         */
        @Override
        public String toString() {
            return this.value;
        }

        /**
         * Same string as toString(), for callers that want the wire value without relying on
         * toString.
         */
        public String value() {
            return this.value;
        }

        /**
         * This maps a wire string to its constant. Any other non-empty string maps to
         * H264CodecProfile_UNKNOWN, while null and empty end in an IllegalArgumentException.
         */
        public static H264CodecProfile fromValue(String value) {
            // HashMap.get returns null both for an unknown key and for a null key, so both cases
            // land in the branch below.
            H264CodecProfile constant = CONSTANTS.get(value);
            if (constant == null) {
                // Worked cases: "CHP" returned CHP above, "VP8" reaches here and yields
                // H264CodecProfile_UNKNOWN, and only null or an empty string go on to the throw.
                if ((value != null) && !value.isEmpty()) {
                    return CONSTANTS.get("H264CodecProfile_UNKNOWN");
                }
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * Every property has the same trio: a no-argument getter that forwards to its boolean
     * overload, that overload returning the stored field (which may be null), and a setter that
     * stores the value unchecked.
     */
    public VideoBackgroundAugmentationType getBackgroundAugmentationType() {
        return this.getBackgroundAugmentationType(true);
    }

    public VideoBackgroundAugmentationType getBackgroundAugmentationType(boolean giveDefault) {
        return this.backgroundAugmentationType;
    }

    /**
     * Like every setter here, this changes a built object without re-running validate(), so
     * callers that need the guarantee back must call validate() themselves.
     */
    public void setBackgroundAugmentationType(VideoBackgroundAugmentationType backgroundAugmentationType) {
        this.backgroundAugmentationType = backgroundAugmentationType;
    }

    /**
     * validate() reads required properties through these no-argument getters, so their result
     * decides whether a "missing required property" message is added.
     */
    public MQEIntervalStreamTransmitCommon getCommon() {
        return this.getCommon(true);
    }

    public MQEIntervalStreamTransmitCommon getCommon(boolean giveDefault) {
        return this.common;
    }

    /**
     * Setting null here on an object that already passed build() leaves it failing the next
     * validate() call with the missing common message.
     */
    public void setCommon(MQEIntervalStreamTransmitCommon common) {
        this.common = common;
    }

    public VideoTransmitDowngradeReason getDowngradeReason() {
        return this.getDowngradeReason(true);
    }

    public VideoTransmitDowngradeReason getDowngradeReason(boolean giveDefault) {
        return this.downgradeReason;
    }

    public void setDowngradeReason(VideoTransmitDowngradeReason downgradeReason) {
        this.downgradeReason = downgradeReason;
    }

    public VideoEncodeQuality getEncodeQuality() {
        return this.getEncodeQuality(true);
    }

    public VideoEncodeQuality getEncodeQuality(boolean giveDefault) {
        return this.encodeQuality;
    }

    public void setEncodeQuality(VideoEncodeQuality encodeQuality) {
        this.encodeQuality = encodeQuality;
    }

    /**
     * Returns the enum constant as stored, so a value read through fromValue from an unrecognised
     * string shows up here as H264CodecProfile_UNKNOWN.
     */
    public H264CodecProfile getH264CodecProfile() {
        return this.getH264CodecProfile(true);
    }

    public H264CodecProfile getH264CodecProfile(boolean giveDefault) {
        return this.h264CodecProfile;
    }

    public void setH264CodecProfile(H264CodecProfile h264CodecProfile) {
        this.h264CodecProfile = h264CodecProfile;
    }

    /**
     * Boolean rather than boolean, so null is a distinct state, and validate() adds no error when
     * it is null.
     */
    public Boolean getIsAvatar() {
        return this.getIsAvatar(true);
    }

    public Boolean getIsAvatar(boolean giveDefault) {
        return this.isAvatar;
    }

    public void setIsAvatar(Boolean isAvatar) {
        this.isAvatar = isAvatar;
    }

    public Boolean getIsHardwareEncoded() {
        return this.getIsHardwareEncoded(true);
    }

    public Boolean getIsHardwareEncoded(boolean giveDefault) {
        return this.isHardwareEncoded;
    }

    public void setIsHardwareEncoded(Boolean isHardwareEncoded) {
        this.isHardwareEncoded = isHardwareEncoded;
    }

    /**
     * Returned as a boxed Long that may be null on an object made by Gson or changed through a
     * setter, so unboxing it without a check can throw.
     */
    public Long getLocalConfigurationChanges() {
        return this.getLocalConfigurationChanges(true);
    }

    public Long getLocalConfigurationChanges(boolean giveDefault) {
        return this.localConfigurationChanges;
    }

    public void setLocalConfigurationChanges(Long localConfigurationChanges) {
        this.localConfigurationChanges = localConfigurationChanges;
    }

    public Long getRemoteConfigurationChanges() {
        return this.getRemoteConfigurationChanges(true);
    }

    public Long getRemoteConfigurationChanges(boolean giveDefault) {
        return this.remoteConfigurationChanges;
    }

    public void setRemoteConfigurationChanges(Long remoteConfigurationChanges) {
        this.remoteConfigurationChanges = remoteConfigurationChanges;
    }

    public Long getRequestedFrameSize() {
        return this.getRequestedFrameSize(true);
    }

    public Long getRequestedFrameSize(boolean giveDefault) {
        return this.requestedFrameSize;
    }

    public void setRequestedFrameSize(Long requestedFrameSize) {
        this.requestedFrameSize = requestedFrameSize;
    }

    public Long getRequestedKeyFrames() {
        return this.getRequestedKeyFrames(true);
    }

    public Long getRequestedKeyFrames(boolean giveDefault) {
        return this.requestedKeyFrames;
    }

    public void setRequestedKeyFrames(Long requestedKeyFrames) {
        this.requestedKeyFrames = requestedKeyFrames;
    }

    public Long getTransmittedFrameSize() {
        return this.getTransmittedFrameSize(true);
    }

    public Long getTransmittedFrameSize(boolean giveDefault) {
        return this.transmittedFrameSize;
    }

    public void setTransmittedFrameSize(Long transmittedFrameSize) {
        this.transmittedFrameSize = transmittedFrameSize;
    }

    public Long getTransmittedHeight() {
        return this.getTransmittedHeight(true);
    }

    public Long getTransmittedHeight(boolean giveDefault) {
        return this.transmittedHeight;
    }

    public void setTransmittedHeight(Long transmittedHeight) {
        this.transmittedHeight = transmittedHeight;
    }

    /**
     * The total that validate() requires, separate from the optional per-reason counts that
     * follow.
     */
    public Long getTransmittedKeyFrames() {
        return this.getTransmittedKeyFrames(true);
    }

    public Long getTransmittedKeyFrames(boolean giveDefault) {
        return this.transmittedKeyFrames;
    }

    public void setTransmittedKeyFrames(Long transmittedKeyFrames) {
        this.transmittedKeyFrames = transmittedKeyFrames;
    }

    /**
     * This and the other per-reason keyframe getters may return null even on a built object, since
     * validate() never requires them.
     */
    public Long getTransmittedKeyFramesClient() {
        return this.getTransmittedKeyFramesClient(true);
    }

    public Long getTransmittedKeyFramesClient(boolean giveDefault) {
        return this.transmittedKeyFramesClient;
    }

    public void setTransmittedKeyFramesClient(Long transmittedKeyFramesClient) {
        this.transmittedKeyFramesClient = transmittedKeyFramesClient;
    }

    public Long getTransmittedKeyFramesConfigurationChange() {
        return this.getTransmittedKeyFramesConfigurationChange(true);
    }

    public Long getTransmittedKeyFramesConfigurationChange(boolean giveDefault) {
        return this.transmittedKeyFramesConfigurationChange;
    }

    public void setTransmittedKeyFramesConfigurationChange(Long transmittedKeyFramesConfigurationChange) {
        this.transmittedKeyFramesConfigurationChange = transmittedKeyFramesConfigurationChange;
    }

    public Long getTransmittedKeyFramesFeedback() {
        return this.getTransmittedKeyFramesFeedback(true);
    }

    public Long getTransmittedKeyFramesFeedback(boolean giveDefault) {
        return this.transmittedKeyFramesFeedback;
    }

    public void setTransmittedKeyFramesFeedback(Long transmittedKeyFramesFeedback) {
        this.transmittedKeyFramesFeedback = transmittedKeyFramesFeedback;
    }

    public Long getTransmittedKeyFramesLocalDrop() {
        return this.getTransmittedKeyFramesLocalDrop(true);
    }

    public Long getTransmittedKeyFramesLocalDrop(boolean giveDefault) {
        return this.transmittedKeyFramesLocalDrop;
    }

    public void setTransmittedKeyFramesLocalDrop(Long transmittedKeyFramesLocalDrop) {
        this.transmittedKeyFramesLocalDrop = transmittedKeyFramesLocalDrop;
    }

    public Long getTransmittedKeyFramesOtherLayer() {
        return this.getTransmittedKeyFramesOtherLayer(true);
    }

    public Long getTransmittedKeyFramesOtherLayer(boolean giveDefault) {
        return this.transmittedKeyFramesOtherLayer;
    }

    public void setTransmittedKeyFramesOtherLayer(Long transmittedKeyFramesOtherLayer) {
        this.transmittedKeyFramesOtherLayer = transmittedKeyFramesOtherLayer;
    }

    public Long getTransmittedKeyFramesPeriodic() {
        return this.getTransmittedKeyFramesPeriodic(true);
    }

    public Long getTransmittedKeyFramesPeriodic(boolean giveDefault) {
        return this.transmittedKeyFramesPeriodic;
    }

    public void setTransmittedKeyFramesPeriodic(Long transmittedKeyFramesPeriodic) {
        this.transmittedKeyFramesPeriodic = transmittedKeyFramesPeriodic;
    }

    public Long getTransmittedKeyFramesSceneChange() {
        return this.getTransmittedKeyFramesSceneChange(true);
    }

    public Long getTransmittedKeyFramesSceneChange(boolean giveDefault) {
        return this.transmittedKeyFramesSceneChange;
    }

    public void setTransmittedKeyFramesSceneChange(Long transmittedKeyFramesSceneChange) {
        this.transmittedKeyFramesSceneChange = transmittedKeyFramesSceneChange;
    }

    public Long getTransmittedKeyFramesStartup() {
        return this.getTransmittedKeyFramesStartup(true);
    }

    public Long getTransmittedKeyFramesStartup(boolean giveDefault) {
        return this.transmittedKeyFramesStartup;
    }

    public void setTransmittedKeyFramesStartup(Long transmittedKeyFramesStartup) {
        this.transmittedKeyFramesStartup = transmittedKeyFramesStartup;
    }

    public Long getTransmittedKeyFramesUnknown() {
        return this.getTransmittedKeyFramesUnknown(true);
    }

    public Long getTransmittedKeyFramesUnknown(boolean giveDefault) {
        return this.transmittedKeyFramesUnknown;
    }

    public void setTransmittedKeyFramesUnknown(Long transmittedKeyFramesUnknown) {
        this.transmittedKeyFramesUnknown = transmittedKeyFramesUnknown;
    }

    /**
     * Required by validate(); the Builder copy constructor reads it through this getter, like
     * every other field.
     */
    public Long getTransmittedWidth() {
        return this.getTransmittedWidth(true);
    }

    public Long getTransmittedWidth(boolean giveDefault) {
        return this.transmittedWidth;
    }

    public void setTransmittedWidth(Long transmittedWidth) {
        this.transmittedWidth = transmittedWidth;
    }

    /**
     * Mutable staging area whose fields mirror the outer class one to one. A new field must be
     * added here, in the outer constructor, in the copy constructor and, if required, in
     * validate(), or it will be silently dropped.
     */
    public static class Builder {
        private VideoBackgroundAugmentationType backgroundAugmentationType;
        private MQEIntervalStreamTransmitCommon common;
        private VideoTransmitDowngradeReason downgradeReason;
        private VideoEncodeQuality encodeQuality;
        private H264CodecProfile h264CodecProfile;
        private Boolean isAvatar;
        private Boolean isHardwareEncoded;
        private Long localConfigurationChanges;
        private Long remoteConfigurationChanges;
        private Long requestedFrameSize;
        private Long requestedKeyFrames;
        private Long transmittedFrameSize;
        private Long transmittedHeight;
        private Long transmittedKeyFrames;
        private Long transmittedKeyFramesClient;
        private Long transmittedKeyFramesConfigurationChange;
        private Long transmittedKeyFramesFeedback;
        private Long transmittedKeyFramesLocalDrop;
        private Long transmittedKeyFramesOtherLayer;
        private Long transmittedKeyFramesPeriodic;
        private Long transmittedKeyFramesSceneChange;
        private Long transmittedKeyFramesStartup;
        private Long transmittedKeyFramesUnknown;
        private Long transmittedWidth;

        /**
         * With nothing set, an immediate build() fails with ten messages: common, h264CodecProfile
         * and the eight required Long counts.
         */
        public Builder() {
        }

        /**
         * Copies the original field by field; Long and Boolean values are immutable and enum
         * constants are singletons, so sharing those references between the two objects is
         * harmless.
         */
        public Builder(MQEIntervalStreamTransmitVideo original) {
            this.backgroundAugmentationType = original.getBackgroundAugmentationType();
            // If building the nested copy throws, the exception is swallowed and common stays
            // null, so a later build() from this builder reports common as missing instead of
            // failing here.
            try {
                this.common = MQEIntervalStreamTransmitCommon.builder(original.getCommon()).build();
            } catch (Exception e) {
                // Unused.
            }
            // A failure here leaves downgradeReason null, and since it is optional the later
            // build() raises no error about it.
            try {
                this.downgradeReason = VideoTransmitDowngradeReason.builder(original.getDowngradeReason()).build();
            } catch (Exception e) {
                // Unused.
            }
            try {
                this.encodeQuality = VideoEncodeQuality.builder(original.getEncodeQuality()).build();
            } catch (Exception e) {
                // Unused.
            }
            // Copied by reference; enum constants are singletons, so original and copy can share
            // it.
            this.h264CodecProfile = original.getH264CodecProfile();
            this.isAvatar = original.getIsAvatar();
            this.isHardwareEncoded = original.getIsHardwareEncoded();
            // The Long counts are copied as is, including null, so an original made by Gson with
            // missing counts yields a builder that fails build() on those same properties.
            this.localConfigurationChanges = original.getLocalConfigurationChanges();
            this.remoteConfigurationChanges = original.getRemoteConfigurationChanges();
            this.requestedFrameSize = original.getRequestedFrameSize();
            this.requestedKeyFrames = original.getRequestedKeyFrames();
            this.transmittedFrameSize = original.getTransmittedFrameSize();
            this.transmittedHeight = original.getTransmittedHeight();
            this.transmittedKeyFrames = original.getTransmittedKeyFrames();
            this.transmittedKeyFramesClient = original.getTransmittedKeyFramesClient();
            this.transmittedKeyFramesConfigurationChange = original.getTransmittedKeyFramesConfigurationChange();
            this.transmittedKeyFramesFeedback = original.getTransmittedKeyFramesFeedback();
            this.transmittedKeyFramesLocalDrop = original.getTransmittedKeyFramesLocalDrop();
            this.transmittedKeyFramesOtherLayer = original.getTransmittedKeyFramesOtherLayer();
            this.transmittedKeyFramesPeriodic = original.getTransmittedKeyFramesPeriodic();
            this.transmittedKeyFramesSceneChange = original.getTransmittedKeyFramesSceneChange();
            this.transmittedKeyFramesStartup = original.getTransmittedKeyFramesStartup();
            this.transmittedKeyFramesUnknown = original.getTransmittedKeyFramesUnknown();
            this.transmittedWidth = original.getTransmittedWidth();
        }

        /**
         * Each setter returns this so calls can be chained, and nothing is checked until build().
         */
        public Builder backgroundAugmentationType(VideoBackgroundAugmentationType backgroundAugmentationType) {
            this.backgroundAugmentationType = backgroundAugmentationType;
            return this;
        }

        /**
         * These getters expose the staged values so callers can inspect or adjust a builder, for
         * example one prefilled from an existing object, before building.
         */
        public VideoBackgroundAugmentationType getBackgroundAugmentationType() {
            return this.backgroundAugmentationType;
        }

        /**
         * Stores the reference given; build() later calls validate() on this same object and
         * merges its errors.
         */
        public Builder common(MQEIntervalStreamTransmitCommon common) {
            this.common = common;
            return this;
        }

        public MQEIntervalStreamTransmitCommon getCommon() {
            return this.common;
        }

        public Builder downgradeReason(VideoTransmitDowngradeReason downgradeReason) {
            this.downgradeReason = downgradeReason;
            return this;
        }

        public VideoTransmitDowngradeReason getDowngradeReason() {
            return this.downgradeReason;
        }

        public Builder encodeQuality(VideoEncodeQuality encodeQuality) {
            this.encodeQuality = encodeQuality;
            return this;
        }

        public VideoEncodeQuality getEncodeQuality() {
            return this.encodeQuality;
        }

        /**
         * Any constant is accepted, and null is caught only at build() time as a missing required
         * property.
         */
        public Builder h264CodecProfile(H264CodecProfile h264CodecProfile) {
            this.h264CodecProfile = h264CodecProfile;
            return this;
        }

        public H264CodecProfile getH264CodecProfile() {
            return this.h264CodecProfile;
        }

        public Builder isAvatar(Boolean isAvatar) {
            this.isAvatar = isAvatar;
            return this;
        }

        public Boolean getIsAvatar() {
            return this.isAvatar;
        }

        public Builder isHardwareEncoded(Boolean isHardwareEncoded) {
            this.isHardwareEncoded = isHardwareEncoded;
            return this;
        }

        public Boolean getIsHardwareEncoded() {
            return this.isHardwareEncoded;
        }

        public Builder localConfigurationChanges(Long localConfigurationChanges) {
            this.localConfigurationChanges = localConfigurationChanges;
            return this;
        }

        public Long getLocalConfigurationChanges() {
            return this.localConfigurationChanges;
        }

        public Builder remoteConfigurationChanges(Long remoteConfigurationChanges) {
            this.remoteConfigurationChanges = remoteConfigurationChanges;
            return this;
        }

        public Long getRemoteConfigurationChanges() {
            return this.remoteConfigurationChanges;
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

        public Builder transmittedFrameSize(Long transmittedFrameSize) {
            this.transmittedFrameSize = transmittedFrameSize;
            return this;
        }

        public Long getTransmittedFrameSize() {
            return this.transmittedFrameSize;
        }

        public Builder transmittedHeight(Long transmittedHeight) {
            this.transmittedHeight = transmittedHeight;
            return this;
        }

        public Long getTransmittedHeight() {
            return this.transmittedHeight;
        }

        /**
         * Sets only the total; the per-reason counts are set separately, and nothing reconciles
         * the two.
         */
        public Builder transmittedKeyFrames(Long transmittedKeyFrames) {
            this.transmittedKeyFrames = transmittedKeyFrames;
            return this;
        }

        public Long getTransmittedKeyFrames() {
            return this.transmittedKeyFrames;
        }

        /**
         * Optional in validation, so leaving this and the other reason counts unset never blocks
         * build().
         */
        public Builder transmittedKeyFramesClient(Long transmittedKeyFramesClient) {
            this.transmittedKeyFramesClient = transmittedKeyFramesClient;
            return this;
        }

        public Long getTransmittedKeyFramesClient() {
            return this.transmittedKeyFramesClient;
        }

        public Builder transmittedKeyFramesConfigurationChange(Long transmittedKeyFramesConfigurationChange) {
            this.transmittedKeyFramesConfigurationChange = transmittedKeyFramesConfigurationChange;
            return this;
        }

        public Long getTransmittedKeyFramesConfigurationChange() {
            return this.transmittedKeyFramesConfigurationChange;
        }

        public Builder transmittedKeyFramesFeedback(Long transmittedKeyFramesFeedback) {
            this.transmittedKeyFramesFeedback = transmittedKeyFramesFeedback;
            return this;
        }

        public Long getTransmittedKeyFramesFeedback() {
            return this.transmittedKeyFramesFeedback;
        }

        public Builder transmittedKeyFramesLocalDrop(Long transmittedKeyFramesLocalDrop) {
            this.transmittedKeyFramesLocalDrop = transmittedKeyFramesLocalDrop;
            return this;
        }

        public Long getTransmittedKeyFramesLocalDrop() {
            return this.transmittedKeyFramesLocalDrop;
        }

        public Builder transmittedKeyFramesOtherLayer(Long transmittedKeyFramesOtherLayer) {
            this.transmittedKeyFramesOtherLayer = transmittedKeyFramesOtherLayer;
            return this;
        }

        public Long getTransmittedKeyFramesOtherLayer() {
            return this.transmittedKeyFramesOtherLayer;
        }

        public Builder transmittedKeyFramesPeriodic(Long transmittedKeyFramesPeriodic) {
            this.transmittedKeyFramesPeriodic = transmittedKeyFramesPeriodic;
            return this;
        }

        public Long getTransmittedKeyFramesPeriodic() {
            return this.transmittedKeyFramesPeriodic;
        }

        public Builder transmittedKeyFramesSceneChange(Long transmittedKeyFramesSceneChange) {
            this.transmittedKeyFramesSceneChange = transmittedKeyFramesSceneChange;
            return this;
        }

        public Long getTransmittedKeyFramesSceneChange() {
            return this.transmittedKeyFramesSceneChange;
        }

        public Builder transmittedKeyFramesStartup(Long transmittedKeyFramesStartup) {
            this.transmittedKeyFramesStartup = transmittedKeyFramesStartup;
            return this;
        }

        public Long getTransmittedKeyFramesStartup() {
            return this.transmittedKeyFramesStartup;
        }

        public Builder transmittedKeyFramesUnknown(Long transmittedKeyFramesUnknown) {
            this.transmittedKeyFramesUnknown = transmittedKeyFramesUnknown;
            return this;
        }

        public Long getTransmittedKeyFramesUnknown() {
            return this.transmittedKeyFramesUnknown;
        }

        /**
         * The last required property; with common and h264CodecProfile set but no counts, build()
         * still reports all eight Long properties as missing.
         */
        public Builder transmittedWidth(Long transmittedWidth) {
            this.transmittedWidth = transmittedWidth;
            return this;
        }

        public Long getTransmittedWidth() {
            return this.transmittedWidth;
        }

        /**
         * The builder keeps its state after build(), so it can be called again to produce further
         * objects, each one validated independently.
         */
        public MQEIntervalStreamTransmitVideo build() throws ValidationException {
            // The object is constructed first, because validate() is an instance method that reads
            // the fields through the outer getters.
            MQEIntervalStreamTransmitVideo built = new MQEIntervalStreamTransmitVideo(this);
            ValidationError validationErrors = built.validate();
            // When any message was collected the built object is discarded and never returned, so
            // callers get either a valid object or a ValidationException.
            if (validationErrors.hasErrors()) {
                throw new ValidationException("MQEIntervalStreamTransmitVideo did not validate", validationErrors);
            }
            // Reached only when validate() collected no messages, including none from the nested
            // common object.
            return built;
        }
    }

}
