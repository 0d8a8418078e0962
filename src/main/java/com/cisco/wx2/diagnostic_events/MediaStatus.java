/*
 * Models the media state of a diagnostic event: how audio was joined, whether media succeeded,
 * which media kind and which share kind, each a nullable field that Gson maps to the wire name
 * given by @SerializedName. The three nested enums each convert between a constant and its wire
 * string in both directions. Instances come from the Builder, from a builder seeded with an
 * existing instance, or from Gson through the private no-argument constructor, and setters can
 * change fields afterwards. None of the four fields is required, so validate adds no errors of its
 * own and build does not call it.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class MediaStatus implements Validateable {

    @SerializedName("audioJoinType") @Expose
    private AudioJoinType audioJoinType;

    /**
     * A boxed Boolean lets an unset value stay null instead of defaulting to false, so "not
     * reported" and "failed" remain distinct.
     */
    @SerializedName("mediaSuccess") @Expose
    private Boolean mediaSuccess;

    @SerializedName("mediaType") @Expose
    private MediaType mediaType;

    @SerializedName("shareType") @Expose
    private ShareType shareType;

    public enum AudioJoinType {

        @SerializedName("AudioJoinType_UNKNOWN")
        AudioJoinType_UNKNOWN("AudioJoinType_UNKNOWN"),

        @SerializedName("phone-call-in")
        PHONE_CALL_IN("phone-call-in"),

        @SerializedName("phone-call-back")
        PHONE_CALL_BACK("phone-call-back"),

        @SerializedName("voip")
        VOIP("voip"),

        @SerializedName("device-call-back")
        DEVICE_CALL_BACK("device-call-back"),

        @SerializedName("never-join-audio")
        NEVER_JOIN_AUDIO("never-join-audio"),

        @SerializedName("tried-but-never-join")
        TRIED_BUT_NEVER_JOIN("tried-but-never-join");

        private final String value;
        /**
         * Filled in the static block below rather than in the constructor, because an enum
         * constructor cannot touch a non-constant static field of its own enum; keys are the wire
         * strings, not the constant names.
         */
        private static final Map<String, AudioJoinType> CONSTANTS = new HashMap<>();

        static {
            for (AudioJoinType c : values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        AudioJoinType(String value) {
            this.value = value;
        }

        /**
         * Returns the wire string, so "" + VOIP gives "voip", not "VOIP"; name() still gives the
         * constant name.
         */
        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * Returns the constant whose wire string matches exactly, e.g. "voip" gives VOIP. Any
         * other non-empty input, such as a constant name like "VOIP", gives AudioJoinType_UNKNOWN;
         * null or "" ends in IllegalArgumentException.
         */
        public static AudioJoinType fromValue(String value) {
            AudioJoinType constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null && !value.isEmpty()) {
                    // The fallback is fetched through the map by its wire string, which for this
                    // one constant is the same as its name.
                    return CONSTANTS.get("AudioJoinType_UNKNOWN");
                }

                // The exception message is the input itself, so a null input gives an exception
                // whose message is null.
                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * Separate from the top-level MediaType enum of the same package even though both hold the
     * same constants; inside MediaStatus the simple name MediaType means this nested type, so a
     * value of the top-level enum cannot be passed to setMediaType or the Builder.
     */
    public enum MediaType {

        @SerializedName("MediaType_UNKNOWN")
        MediaType_UNKNOWN("MediaType_UNKNOWN"),

        @SerializedName("audio")
        AUDIO("audio"),

        @SerializedName("video")
        VIDEO("video"),

        @SerializedName("share")
        SHARE("share"),

        @SerializedName("share_audio")
        SHARE_AUDIO("share_audio"),

        @SerializedName("whiteboard")
        WHITEBOARD("whiteboard");

        private final String value;
        private static final Map<String, MediaType> CONSTANTS = new HashMap<>();

        static {
            for (MediaType c : values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        MediaType(String value) {
            this.value = value;
        }

        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * Same lookup rule as AudioJoinType: "share_audio" gives SHARE_AUDIO, "SHARE_AUDIO" gives
         * MediaType_UNKNOWN, and null or "" throw IllegalArgumentException.
         */
        public static MediaType fromValue(String value) {
            MediaType constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null && !value.isEmpty()) {
                    return CONSTANTS.get("MediaType_UNKNOWN");
                }

                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * Each constant name is its wire string upper-cased with hyphens turned into underscores, e.g.
     * "mcs-hfps-share" is MCS_HFPS_SHARE, except ShareType_UNKNOWN, whose wire string is its own
     * name.
     */
    public enum ShareType {

        @SerializedName("ShareType_UNKNOWN")
        ShareType_UNKNOWN("ShareType_UNKNOWN"),

        @SerializedName("cb-normal-share")
        CB_NORMAL_SHARE("cb-normal-share"),

        @SerializedName("mcs-normal-share")
        MCS_NORMAL_SHARE("mcs-normal-share"),

        @SerializedName("mcs-normal-audio-share")
        MCS_NORMAL_AUDIO_SHARE("mcs-normal-audio-share"),

        @SerializedName("mcs-hfps-share")
        MCS_HFPS_SHARE("mcs-hfps-share"),

        @SerializedName("mcs-hfps-audio-share")
        MCS_HFPS_AUDIO_SHARE("mcs-hfps-audio-share");

        private final String value;
        private static final Map<String, ShareType> CONSTANTS = new HashMap<>();

        static {
            for (ShareType c : values()) {
                CONSTANTS.put(c.value, c);
            }
        }

        ShareType(String value) {
            this.value = value;
        }

        public String toString() {
            return this.value;
        }

        public String value() {
            return this.value;
        }

        /**
         * Same lookup rule: "mcs-hfps-share" gives MCS_HFPS_SHARE, any unmatched input gives
         * ShareType_UNKNOWN, and null or empty input throws IllegalArgumentException.
         */
        public static ShareType fromValue(String value) {
            ShareType constant = CONSTANTS.get(value);
            if (constant == null) {
                if (value != null && !value.isEmpty()) {
                    return CONSTANTS.get("ShareType_UNKNOWN");
                }

                throw new IllegalArgumentException(value);
            } else {
                return constant;
            }
        }

    }

    /**
     * All four fields are optional, so nothing is added to the returned ValidationError; an
     * instance with every field null is accepted.
     */
    @Override
    public ValidationError validate() {
        ValidationError ex = new ValidationError();
        getAudioJoinType();
        getMediaSuccess();
        getMediaType();
        getShareType();
        return ex;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Seeds a builder with the four current values of other, so a changed copy can be built
     * without touching other; a null other throws NullPointerException in the Builder constructor.
     */
    public static Builder builder(MediaStatus other) {
        return new Builder(other);
    }

    /**
     * Left for Gson, which can instantiate a class through a private no-argument constructor;
     * other code must go through builder().
     */
    private MediaStatus() {
    }

    /**
     * Copies the builder's values as they stand now, so later builder calls do not change an
     * instance already built.
     */
    private MediaStatus(Builder builder) {
        audioJoinType = builder.audioJoinType;
        mediaSuccess = builder.mediaSuccess;
        mediaType = builder.mediaType;
        shareType = builder.shareType;
    }

    public AudioJoinType getAudioJoinType() {
        return audioJoinType;
    }

    /**
     * The flag does not change the result: an unset field comes back as null, just as from
     * getAudioJoinType().
     */
    public AudioJoinType getAudioJoinType(boolean getDefault) {
        return (audioJoinType);
    }

    public void setAudioJoinType(AudioJoinType audioJoinType) {
        this.audioJoinType = audioJoinType;
    }

    public Boolean getMediaSuccess() {
        return mediaSuccess;
    }

    public Boolean getMediaSuccess(boolean getDefault) {
        return (mediaSuccess);
    }

    public void setMediaSuccess(Boolean mediaSuccess) {
        this.mediaSuccess = mediaSuccess;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public MediaType getMediaType(boolean getDefault) {
        return (mediaType);
    }

    public void setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public ShareType getShareType() {
        return shareType;
    }

    public ShareType getShareType(boolean getDefault) {
        return (shareType);
    }

    public void setShareType(ShareType shareType) {
        this.shareType = shareType;
    }

    /**
     * Holds the same four nullable fields; each setter returns this for chaining, and a later call
     * for the same field replaces the earlier value.
     */
    public static class Builder {

        private AudioJoinType audioJoinType;
        private Boolean mediaSuccess;
        private MediaType mediaType;
        private ShareType shareType;

        public Builder() {
        }

        public Builder(MediaStatus other) {
            this.audioJoinType = other.getAudioJoinType();
            this.mediaSuccess = other.getMediaSuccess();
            this.mediaType = other.getMediaType();
            this.shareType = other.getShareType();
        }

        public Builder audioJoinType(AudioJoinType audioJoinType) {
            this.audioJoinType = audioJoinType;
            return this;
        }

        public AudioJoinType getAudioJoinType() {
            return audioJoinType;
        }

        public Builder mediaSuccess(Boolean mediaSuccess) {
            this.mediaSuccess = mediaSuccess;
            return this;
        }

        public Boolean getMediaSuccess() {
            return mediaSuccess;
        }

        public Builder mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public MediaType getMediaType() {
            return mediaType;
        }

        public Builder shareType(ShareType shareType) {
            this.shareType = shareType;
            return this;
        }

        public ShareType getShareType() {
            return shareType;
        }

        /**
         * Unlike the builders of MeetingSummaryInfo and MemoryUsage, this build calls no validate
         * and declares no ValidationException, so any combination of values, including all null,
         * yields an instance.
         */
        public MediaStatus build() {
            MediaStatus o = new MediaStatus(this);
            return o;
        }

    }

}
