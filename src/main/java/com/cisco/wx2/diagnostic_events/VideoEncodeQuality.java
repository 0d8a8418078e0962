package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Video Encode Quality
 *
 */
public class VideoEncodeQuality
    implements Validateable
{

    /**
     * Maximum frame QP
     * 
     */
    @SerializedName("maxFrameQp")
    @Expose
    private Long maxFrameQp;
    /**
     * Maximum noise level
     * 
     */
    @SerializedName("maxNoiseLevel")
    @Expose
    private Long maxNoiseLevel;
    /**
     * Minimum region QP
     * 
     */
    @SerializedName("minRegionQp")
    @Expose
    private Long minRegionQp;

    /**
     * All three properties are required. Every missing one is recorded, so a single
     * ValidationError can hold up to three messages instead of stopping at the first. Values
     * themselves are not range-checked.
     */
    @Override
    public ValidationError validate() {
        ValidationError error = new ValidationError();
        if (getMaxFrameQp() == null) {
            error.addError("VideoEncodeQuality: missing required property maxFrameQp");
        }
        if (getMaxNoiseLevel() == null) {
            error.addError("VideoEncodeQuality: missing required property maxNoiseLevel");
        }
        if (getMinRegionQp() == null) {
            error.addError("VideoEncodeQuality: missing required property minRegionQp");
        }
        return error;
    }

    /**
     * Factory method for <code>VideoEncodeQuality</code> builder.
     * @return
     *     a new <code>VideoEncodeQuality</code> builder
     */
    public static VideoEncodeQuality.Builder builder() {
        // Each call returns an independent builder; nothing is shared between calls.
        return new VideoEncodeQuality.Builder();
    }

    /**
     * Factory method for <code>VideoEncodeQuality</code> builder.
     * @param copy
     *     An existing instance to use as a template for the builder.
     * @return
     *     a new <code>VideoEncodeQuality</code> builder
     */
    public static VideoEncodeQuality.Builder builder(VideoEncodeQuality copy) {
        return new VideoEncodeQuality.Builder(copy);
    }

    /**
     * Gson can instantiate through this private no-arg constructor when deserializing, which
     * bypasses build(), so a parsed instance is checked only if validate() is called explicitly.
     */
    private VideoEncodeQuality() {
    }

    /**
     * A builder used to configure and instantiate <code>VideoEncodeQuality</code> instances.
     * 
     */
    public static class Builder {
        private Long maxFrameQp;
        private Long maxNoiseLevel;
        private Long minRegionQp;

        /**
         * A fresh builder has every field null; build() fails until all three are set.
         */
        public Builder() {
        }


        /**
         * copy must be non-null. The Long values are shared rather than copied, which is harmless
         * because Long is immutable.
         */
        public Builder(VideoEncodeQuality copy) {
            this.maxFrameQp = copy.getMaxFrameQp();
            this.maxNoiseLevel = copy.getMaxNoiseLevel();
            this.minRegionQp = copy.getMinRegionQp();
        }

        /**
         * 
         * @param maxFrameQp
         *     Maximum frame QP
         * @return
         *     the same builder instance called upon, used to chain calls
         */
        public Builder maxFrameQp(Long maxFrameQp) {
            this.maxFrameQp = maxFrameQp;
            return this;
        }


        /**
         * Maximum frame QP
         * <p>
         * @return
         *     the maxFrameQp set on this builder
         */
        public Long getMaxFrameQp() {
            return this.maxFrameQp;
        }

        /**
         * 
         * @param maxNoiseLevel
         *     Maximum noise level
         * @return
         *     the same builder instance called upon, used to chain calls
         */
        public Builder maxNoiseLevel(Long maxNoiseLevel) {
            this.maxNoiseLevel = maxNoiseLevel;
            return this;
        }


        /**
         * Maximum noise level
         * <p>
         * @return
         *     the maxNoiseLevel set on this builder
         */
        public Long getMaxNoiseLevel() {
            return this.maxNoiseLevel;
        }

        /**
         * 
         * @param minRegionQp
         *     Minimum region QP
         * @return
         *     the same builder instance called upon, used to chain calls
         */
        public Builder minRegionQp(Long minRegionQp) {
            this.minRegionQp = minRegionQp;
            return this;
        }


        /**
         * Minimum region QP
         * <p>
         * @return
         *     the minRegionQp set on this builder
         */
        public Long getMinRegionQp() {
            return this.minRegionQp;
        }

        /**
         * Creates a new instance of <code>VideoEncodeQuality</code> from
         * the current builder state and validates it.
         * 
         * @return
         *     a new and validated <code>VideoEncodeQuality</code>
         *     instance
         * @throws ValidationException
         *     when the built instance does not pass <code>validate()</code>
         */
        public VideoEncodeQuality build()
            throws ValidationException
        {
            // Validation runs on the finished instance, not the builder, so the builder keeps its
            // state and can be adjusted and built again after a failure.
            VideoEncodeQuality built = new VideoEncodeQuality(this);
            ValidationError error = built.validate();
            if (error.hasErrors()) {
                throw new ValidationException("VideoEncodeQuality did not validate", error);
            }
            return built;
        }

    }
    /**
     * Field values are taken as they stand; nulls are allowed here and rejected only by validate()
     * in build().
     */
    private VideoEncodeQuality(Builder builder) {
        this.maxFrameQp = builder.maxFrameQp;
        this.maxNoiseLevel = builder.maxNoiseLevel;
        this.minRegionQp = builder.minRegionQp;
    }

    /**
     * Maximum frame QP
     * <p>
     * @return
     *     The maxFrameQp
     */
    public Long getMaxFrameQp() {
        return maxFrameQp;
    }

    /**
     * Maximum frame QP
     * <p>
     * @param defaultValue
     *     ignored; the stored value is returned as is
     * @return
     *     The maxFrameQp
     */
    public Long getMaxFrameQp(boolean defaultValue) {
        // Both overloads return the same field; the boolean never changes the result, and a null
        // field stays null.
        return maxFrameQp;
    }

    /**
     * Maximum frame QP
     * <p>
     * @param maxFrameQp
     *     The maxFrameQp
     */
    public void setMaxFrameQp(Long maxFrameQp) {
        // Setters accept null and do not revalidate, so an instance that passed build() can later
        // fail validate().
        this.maxFrameQp = maxFrameQp;
    }

    /**
     * Maximum noise level
     * <p>
     * @return
     *     The maxNoiseLevel
     */
    public Long getMaxNoiseLevel() {
        return maxNoiseLevel;
    }

    /**
     * Maximum noise level
     * <p>
     * @param defaultValue
     *     ignored; the stored value is returned as is
     * @return
     *     The maxNoiseLevel
     */
    public Long getMaxNoiseLevel(boolean defaultValue) {
        return maxNoiseLevel;
    }

    /**
     * Maximum noise level
     * <p>
     * @param maxNoiseLevel
     *     The maxNoiseLevel
     */
    public void setMaxNoiseLevel(Long maxNoiseLevel) {
        this.maxNoiseLevel = maxNoiseLevel;
    }

    /**
     * Minimum region QP
     * <p>
     * @return
     *     The minRegionQp
     */
    public Long getMinRegionQp() {
        return minRegionQp;
    }

    /**
     * Minimum region QP
     * <p>
     * @param defaultValue
     *     ignored; the stored value is returned as is
     * @return
     *     The minRegionQp
     */
    public Long getMinRegionQp(boolean defaultValue) {
        return minRegionQp;
    }

    /**
     * Minimum region QP
     * <p>
     * @param minRegionQp
     *     The minRegionQp
     */
    public void setMinRegionQp(Long minRegionQp) {
        this.minRegionQp = minRegionQp;
    }

}
