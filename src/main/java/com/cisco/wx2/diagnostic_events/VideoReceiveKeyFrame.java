package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Video Receive Key Frame
 *
 */
public class VideoReceiveKeyFrame
    implements Validateable
{

    /**
     * Number of key frames received
     * 
     */
    @SerializedName("receivedKeyFrames")
    @Expose
    private Long receivedKeyFrames;
    /**
     * Number of key frames received for key frame requests
     * 
     */
    @SerializedName("receivedKeyFramesForRequest")
    @Expose
    private Long receivedKeyFramesForRequest;
    /**
     * Number of key frames received for a source change
     * 
     */
    @SerializedName("receivedKeyFramesSourceChange")
    @Expose
    private Long receivedKeyFramesSourceChange;
    /**
     * Number of key frames received for unknown reasons
     * 
     */
    @SerializedName("receivedKeyFramesUnknown")
    @Expose
    private Long receivedKeyFramesUnknown;
    /**
     * Number of key frames requested
     * 
     */
    @SerializedName("requestedKeyFrames")
    @Expose
    private Long requestedKeyFrames;

    /**
     * Only receivedKeyFrames and requestedKeyFrames are required. Presence is all that is checked:
     * values are not range-checked or compared with each other, so receivedKeyFrames 3 with
     * receivedKeyFramesForRequest 5, or a negative count, still passes.
     */
    @Override
    public ValidationError validate() {
        ValidationError error = new ValidationError();
        // Missing required fields are collected rather than thrown at once, so an instance lacking
        // both gets two messages in one ValidationError.
        if (getReceivedKeyFrames() == null) {
            error.addError("VideoReceiveKeyFrame: missing required property receivedKeyFrames");
        }
        // optional properties, no checks
        getReceivedKeyFramesForRequest();
        getReceivedKeyFramesSourceChange();
        getReceivedKeyFramesUnknown();
        // requestedKeyFrames and receivedKeyFrames are independent; receiving more frames than
        // were requested is accepted.
        if (getRequestedKeyFrames() == null) {
            error.addError("VideoReceiveKeyFrame: missing required property requestedKeyFrames");
        }
        return error;
    }

    /**
     * Factory method for <code>VideoReceiveKeyFrame</code> builder.
     * @return
     *     a new <code>VideoReceiveKeyFrame</code> builder
     */
    public static VideoReceiveKeyFrame.Builder builder() {
        // Each call returns a new, empty builder.
        return new VideoReceiveKeyFrame.Builder();
    }

    /**
     * Factory method for <code>VideoReceiveKeyFrame</code> builder.
     * @param copy
     *     An existing instance to use as a template for the builder.
     * @return
     *     a new <code>VideoReceiveKeyFrame</code> builder
     */
    public static VideoReceiveKeyFrame.Builder builder(VideoReceiveKeyFrame copy) {
        // Equivalent to new Builder(copy); a null copy fails with NullPointerException.
        return new VideoReceiveKeyFrame.Builder(copy);
    }

    /**
     * Gson can instantiate through this private no-arg constructor when deserializing, which
     * bypasses build(), so a parsed instance is checked only if validate() is called explicitly.
     */
    private VideoReceiveKeyFrame() {
    }

    /**
     * A builder used to configure and instantiate <code>VideoReceiveKeyFrame</code> instances.
     * 
     */
    public static class Builder {
        private Long receivedKeyFrames;
        private Long receivedKeyFramesForRequest;
        private Long receivedKeyFramesSourceChange;
        private Long receivedKeyFramesUnknown;
        private Long requestedKeyFrames;

        /**
         * A fresh builder has all five fields null; build() fails until receivedKeyFrames and
         * requestedKeyFrames are set, while the other three may stay null.
         */
        public Builder() {
        }


        /**
         * copy must be non-null. All five values, including null optional ones, carry over; Long
         * is immutable, so sharing the references is harmless.
         */
        public Builder(VideoReceiveKeyFrame copy) {
            this.receivedKeyFrames = copy.getReceivedKeyFrames();
            this.receivedKeyFramesForRequest = copy.getReceivedKeyFramesForRequest();
            this.receivedKeyFramesSourceChange = copy.getReceivedKeyFramesSourceChange();
            this.receivedKeyFramesUnknown = copy.getReceivedKeyFramesUnknown();
            this.requestedKeyFrames = copy.getRequestedKeyFrames();
        }

        /**
         * 
         * @param receivedKeyFrames
         *     Number of key frames received
         * @return
         *     the same builder instance called upon, used to chain calls
         */
        public Builder receivedKeyFrames(Long receivedKeyFrames) {
            // Passing null clears the field; for this required field that makes the next build()
            // throw.
            this.receivedKeyFrames = receivedKeyFrames;
            return this;
        }


        /**
         * Number of key frames received
         * <p>
         * @return
         *     the receivedKeyFrames set on this builder
         */
        public Long getReceivedKeyFrames() {
            return this.receivedKeyFrames;
        }

        /**
         * 
         * @param receivedKeyFramesForRequest
         *     Number of key frames received for key frame requests
         * @return
         *     the same builder instance called upon, used to chain calls
         */
        public Builder receivedKeyFramesForRequest(Long receivedKeyFramesForRequest) {
            // Null is accepted and kept; this optional field never affects validation.
            this.receivedKeyFramesForRequest = receivedKeyFramesForRequest;
            return this;
        }


        /**
         * Number of key frames received for key frame requests
         * <p>
         * @return
         *     the receivedKeyFramesForRequest set on this builder
         */
        public Long getReceivedKeyFramesForRequest() {
            return this.receivedKeyFramesForRequest;
        }

        /**
         * 
         * @param receivedKeyFramesSourceChange
         *     Number of key frames received for a source change
         * @return
         *     the same builder instance called upon, used to chain calls
         */
        public Builder receivedKeyFramesSourceChange(Long receivedKeyFramesSourceChange) {
            this.receivedKeyFramesSourceChange = receivedKeyFramesSourceChange;
            return this;
        }


        /**
         * Number of key frames received for a source change
         * <p>
         * @return
         *     the receivedKeyFramesSourceChange set on this builder
         */
        public Long getReceivedKeyFramesSourceChange() {
            return this.receivedKeyFramesSourceChange;
        }

        /**
         * 
         * @param receivedKeyFramesUnknown
         *     Number of key frames received for unknown reasons
         * @return
         *     the same builder instance called upon, used to chain calls
         */
        public Builder receivedKeyFramesUnknown(Long receivedKeyFramesUnknown) {
            this.receivedKeyFramesUnknown = receivedKeyFramesUnknown;
            return this;
        }


        /**
         * Number of key frames received for unknown reasons
         * <p>
         * @return
         *     the receivedKeyFramesUnknown set on this builder
         */
        public Long getReceivedKeyFramesUnknown() {
            return this.receivedKeyFramesUnknown;
        }

        /**
         * 
         * @param requestedKeyFrames
         *     Number of key frames requested
         * @return
         *     the same builder instance called upon, used to chain calls
         */
        public Builder requestedKeyFrames(Long requestedKeyFrames) {
            this.requestedKeyFrames = requestedKeyFrames;
            return this;
        }


        /**
         * Number of key frames requested
         * <p>
         * @return
         *     the requestedKeyFrames set on this builder
         */
        public Long getRequestedKeyFrames() {
            return this.requestedKeyFrames;
        }

        /**
         * Creates a new instance of <code>VideoReceiveKeyFrame</code> from
         * the current builder state and validates it.
         * 
         * @return
         *     a new and validated <code>VideoReceiveKeyFrame</code>
         *     instance
         * @throws ValidationException
         *     when the built instance does not pass <code>validate()</code>
         */
        public VideoReceiveKeyFrame build()
            throws ValidationException
        {
            // The instance is created before validation and discarded on failure; the builder is
            // not changed, so it can be corrected and built again.
            VideoReceiveKeyFrame built = new VideoReceiveKeyFrame(this);
            ValidationError error = built.validate();
            if (error.hasErrors()) {
                throw new ValidationException("VideoReceiveKeyFrame did not validate", error);
            }
            return built;
        }

    }
    /**
     * Copies builder fields as they are; no defaults are substituted for null counts.
     */
    private VideoReceiveKeyFrame(Builder builder) {
        this.receivedKeyFrames = builder.receivedKeyFrames;
        this.receivedKeyFramesForRequest = builder.receivedKeyFramesForRequest;
        this.receivedKeyFramesSourceChange = builder.receivedKeyFramesSourceChange;
        this.receivedKeyFramesUnknown = builder.receivedKeyFramesUnknown;
        this.requestedKeyFrames = builder.requestedKeyFrames;
    }

    /**
     * Number of key frames received
     * <p>
     * @return
     *     The receivedKeyFrames
     */
    public Long getReceivedKeyFrames() {
        // Returns null when unset, even on an instance from build() if setReceivedKeyFrames(null)
        // was called afterwards; callers unboxing to long must check.
        return receivedKeyFrames;
    }

    /**
     * Number of key frames received
     * <p>
     * @param defaultValue
     *     ignored; the stored value is returned as is
     * @return
     *     The receivedKeyFrames
     */
    public Long getReceivedKeyFrames(boolean defaultValue) {
        // The boolean is never read; this overload always returns the same as
        // getReceivedKeyFrames().
        return receivedKeyFrames;
    }

    /**
     * Number of key frames received
     * <p>
     * @param receivedKeyFrames
     *     The receivedKeyFrames
     */
    public void setReceivedKeyFrames(Long receivedKeyFrames) {
        // Setters do not revalidate; call validate() after changing required fields.
        this.receivedKeyFrames = receivedKeyFrames;
    }

    /**
     * Number of key frames received for key frame requests
     * <p>
     * @return
     *     The receivedKeyFramesForRequest
     */
    public Long getReceivedKeyFramesForRequest() {
        // Null is returned as is for an unreported optional count; no zero default is applied.
        return receivedKeyFramesForRequest;
    }

    /**
     * Number of key frames received for key frame requests
     * <p>
     * @param defaultValue
     *     ignored; the stored value is returned as is
     * @return
     *     The receivedKeyFramesForRequest
     */
    public Long getReceivedKeyFramesForRequest(boolean defaultValue) {
        return receivedKeyFramesForRequest;
    }

    /**
     * Number of key frames received for key frame requests
     * <p>
     * @param receivedKeyFramesForRequest
     *     The receivedKeyFramesForRequest
     */
    public void setReceivedKeyFramesForRequest(Long receivedKeyFramesForRequest) {
        this.receivedKeyFramesForRequest = receivedKeyFramesForRequest;
    }

    /**
     * Number of key frames received for a source change
     * <p>
     * @return
     *     The receivedKeyFramesSourceChange
     */
    public Long getReceivedKeyFramesSourceChange() {
        return receivedKeyFramesSourceChange;
    }

    /**
     * Number of key frames received for a source change
     * <p>
     * @param defaultValue
     *     ignored; the stored value is returned as is
     * @return
     *     The receivedKeyFramesSourceChange
     */
    public Long getReceivedKeyFramesSourceChange(boolean defaultValue) {
        return receivedKeyFramesSourceChange;
    }

    /**
     * Number of key frames received for a source change
     * <p>
     * @param receivedKeyFramesSourceChange
     *     The receivedKeyFramesSourceChange
     */
    public void setReceivedKeyFramesSourceChange(Long receivedKeyFramesSourceChange) {
        this.receivedKeyFramesSourceChange = receivedKeyFramesSourceChange;
    }

    /**
     * Number of key frames received for unknown reasons
     * <p>
     * @return
     *     The receivedKeyFramesUnknown
     */
    public Long getReceivedKeyFramesUnknown() {
        return receivedKeyFramesUnknown;
    }

    /**
     * Number of key frames received for unknown reasons
     * <p>
     * @param defaultValue
     *     ignored; the stored value is returned as is
     * @return
     *     The receivedKeyFramesUnknown
     */
    public Long getReceivedKeyFramesUnknown(boolean defaultValue) {
        return receivedKeyFramesUnknown;
    }

    /**
     * Number of key frames received for unknown reasons
     * <p>
     * @param receivedKeyFramesUnknown
     *     The receivedKeyFramesUnknown
     */
    public void setReceivedKeyFramesUnknown(Long receivedKeyFramesUnknown) {
        this.receivedKeyFramesUnknown = receivedKeyFramesUnknown;
    }

    /**
     * Number of key frames requested
     * <p>
     * @return
     *     The requestedKeyFrames
     */
    public Long getRequestedKeyFrames() {
        return requestedKeyFrames;
    }

    /**
     * Number of key frames requested
     * <p>
     * @param defaultValue
     *     ignored; the stored value is returned as is
     * @return
     *     The requestedKeyFrames
     */
    public Long getRequestedKeyFrames(boolean defaultValue) {
        return requestedKeyFrames;
    }

    /**
     * Number of key frames requested
     * <p>
     * @param requestedKeyFrames
     *     The requestedKeyFrames
     */
    public void setRequestedKeyFrames(Long requestedKeyFrames) {
        // Setting null here leaves the instance invalid until a non-null value is set again.
        this.requestedKeyFrames = requestedKeyFrames;
    }

}
