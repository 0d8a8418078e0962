/*
 * Holds five Boolean flags, one per media kind (audio, share, share_audio, video, whiteboard),
 * serialized by Gson under the same names. All five are required: validate adds one message per
 * null flag, and Builder.build throws ValidationException when any message was added, so a built
 * instance has every flag set to true or false. False counts as present; only null is an error.
 * The setters take null without complaint, so validate must be called again to recheck an object
 * changed after build.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaCapability implements Validateable {
    @Expose @SerializedName("audio") private Boolean audio;
    @Expose @SerializedName("share") private Boolean share;
    @Expose @SerializedName("share_audio") private Boolean share_audio;
    @Expose @SerializedName("video") private Boolean video;
    @Expose @SerializedName("whiteboard") private Boolean whiteboard;

    @Override
    public ValidationError validate() {
        // Checks every flag rather than stopping at the first gap, so the caller sees all missing
        // properties together. Example: a builder with only audio and video set fails with three
        // messages, for share, share_audio and whiteboard.
        ValidationError e = new ValidationError();
        if (getAudio() == null) {
            e.addError("MediaCapability: missing required property audio");
        }
        if (getShare() == null) {
            e.addError("MediaCapability: missing required property share");
        }
        if (getShare_audio() == null) {
            e.addError("MediaCapability: missing required property share_audio");
        }
        if (getVideo() == null) {
            e.addError("MediaCapability: missing required property video");
        }
        if (getWhiteboard() == null) {
            e.addError("MediaCapability: missing required property whiteboard");
        }
        return e;
    }

    // create builder
    public static Builder builder() {
        return new Builder();
    }
    public static Builder builder(MediaCapability that) { return new Builder(that); }

    // private constructor
    private MediaCapability() {
    }

    // for builder
    private MediaCapability(Builder builder) {
        // Copies straight from the builder with no checks; build validates the result afterward.
        this.audio = builder.audio;
        this.share = builder.share;
        this.share_audio = builder.share_audio;
        this.video = builder.video;
        this.whiteboard = builder.whiteboard;
    }

    // getters and setters
    public Boolean getAudio() {
        return audio;
    }
    public Boolean getAudio(boolean nullIfBlank) { return audio; }
    /**
     * Null is accepted here, and it makes the object fail validate again.
     */
    public void setAudio(Boolean audio) {
        this.audio = audio;
    }

    public Boolean getShare() {
        return share;
    }
    public Boolean getShare(boolean nullIfBlank) { return share; }
    public void setShare(Boolean share) {
        this.share = share;
    }

    public Boolean getShare_audio() {
        return share_audio;
    }
    public Boolean getShare_audio(boolean nullIfBlank) { return share_audio; }
    public void setShare_audio(Boolean share_audio) {
        this.share_audio = share_audio;
    }

    public Boolean getVideo() {
        return video;
    }
    public Boolean getVideo(boolean nullIfBlank) { return video; }
    public void setVideo(Boolean video) {
        this.video = video;
    }

    public Boolean getWhiteboard() {
        return whiteboard;
    }
    public Boolean getWhiteboard(boolean nullIfBlank) { return whiteboard; }
    public void setWhiteboard(Boolean whiteboard) {
        this.whiteboard = whiteboard;
    }

    // builder class
    public static class Builder {
        // attributes
        private Boolean audio;
        private Boolean share;
        private Boolean share_audio;
        private Boolean video;
        private Boolean whiteboard;

        // constructors
        public Builder() {
        }

        /**
         * Copies the flags one by one; Boolean values are immutable, so sharing them with the
         * source gives an independent copy. A null source throws NullPointerException here, which
         * the MediaCapabilities copying builder catches.
         */
        public Builder(MediaCapability that) {
            this.audio = that.getAudio();
            this.share = that.getShare();
            this.share_audio = that.getShare_audio();
            this.video = that.getVideo();
            this.whiteboard = that.getWhiteboard();
        }

        public Builder audio(Boolean audio) {
            this.audio = audio;
            return this;
        }
        public Boolean getAudio() {
            return audio;
        }

        public Builder share(Boolean share) {
            this.share = share;
            return this;
        }
        public Boolean getShare() {
            return share;
        }

        public Builder share_audio(Boolean share_audio) {
            this.share_audio = share_audio;
            return this;
        }
        public Boolean getShare_audio() {
            return share_audio;
        }

        public Builder video(Boolean video) {
            this.video = video;
            return this;
        }
        public Boolean getVideo() {
            return video;
        }

        public Builder whiteboard(Boolean whiteboard) {
            this.whiteboard = whiteboard;
            return this;
        }
        public Boolean getWhiteboard() {
            return whiteboard;
        }

        // create object
        public MediaCapability build() throws ValidationException {
            // The object is built first and validated afterward, so validate reads the same fields
            // the caller will get back. On failure the instance is discarded, and the collected
            // errors are passed to the exception.
            MediaCapability tmp = new MediaCapability(this);
            ValidationError err = tmp.validate();
            if(err.hasErrors()) {
                throw new ValidationException("MediaCapability did not validate", err);
            }
            return tmp;
        }
    }
}
