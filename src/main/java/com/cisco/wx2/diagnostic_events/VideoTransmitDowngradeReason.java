package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Video Transmit Downgrade Reason
 *
 */
public class VideoTransmitDowngradeReason
    implements Validateable
{

    /**
     * True if downgraded for camera issues
     * 
     */
    @SerializedName("isCamera")
    @Expose
    private Boolean isCamera;
    /**
     * True if downgraded for CPU issues
     * 
     */
    @SerializedName("isCpu")
    @Expose
    private Boolean isCpu;
    /**
     * True if downgraded for network issues
     * 
     */
    @SerializedName("isNetwork")
    @Expose
    private Boolean isNetwork;

    /**
     * All three flags are required, even when false: an unset flag (null) fails validation while
     * Boolean.FALSE passes. Several flags may be true at once; nothing enforces that exactly one
     * reason is set.
     */
    @Override
    public ValidationError validate() {
        ValidationError error = new ValidationError();
        // Each missing flag adds its own message, so an empty instance yields three errors in one
        // ValidationError.
        if (getIsCamera() == null) {
            error.addError("VideoTransmitDowngradeReason: missing required property isCamera");
        }
        if (getIsCpu() == null) {
            error.addError("VideoTransmitDowngradeReason: missing required property isCpu");
        }
        if (getIsNetwork() == null) {
            error.addError("VideoTransmitDowngradeReason: missing required property isNetwork");
        }
        return error;
    }

    /**
     * Factory method for <code>VideoTransmitDowngradeReason</code> builder.
     * @return
     *     a new <code>VideoTransmitDowngradeReason</code> builder
     */
    public static VideoTransmitDowngradeReason.Builder builder() {
        return new VideoTransmitDowngradeReason.Builder();
    }

    /**
     * Factory method for <code>VideoTransmitDowngradeReason</code> builder.
     * @param copy
     *     An existing instance to use as a template for the builder.
     * @return
     *     a new <code>VideoTransmitDowngradeReason</code> builder
     */
    public static VideoTransmitDowngradeReason.Builder builder(VideoTransmitDowngradeReason copy) {
        return new VideoTransmitDowngradeReason.Builder(copy);
    }

    /**
     * Gson can instantiate through this private no-arg constructor when deserializing, which
     * bypasses build(), so a parsed instance is checked only if validate() is called explicitly.
     */
    private VideoTransmitDowngradeReason() {
    }

    /**
     * A builder used to configure and instantiate <code>VideoTransmitDowngradeReason</code> instances.
     * 
     */
    public static class Builder {
        private Boolean isCamera;
        private Boolean isCpu;
        private Boolean isNetwork;

        /**
         * A fresh builder has all flags null, so build() fails until each one is set explicitly,
         * including to false.
         */
        public Builder() {
        }


        /**
         * copy must be non-null; Boolean values are immutable, so sharing them is harmless.
         */
        public Builder(VideoTransmitDowngradeReason copy) {
            this.isCamera = copy.getIsCamera();
            this.isCpu = copy.getIsCpu();
            this.isNetwork = copy.getIsNetwork();
        }

        /**
         * 
         * @param isCamera
         *     True if downgraded for camera issues
         * @return
         *     the same builder instance called upon, used to chain calls
         */
        public Builder isCamera(Boolean isCamera) {
            // Builder setters accept null; validation happens only in build().
            this.isCamera = isCamera;
            return this;
        }


        /**
         * True if downgraded for camera issues
         * <p>
         * @return
         *     the isCamera value set on this builder
         */
        public Boolean getIsCamera() {
            return this.isCamera;
        }

        /**
         * 
         * @param isCpu
         *     True if downgraded for CPU issues
         * @return
         *     the same builder instance called upon, used to chain calls
         */
        public Builder isCpu(Boolean isCpu) {
            this.isCpu = isCpu;
            return this;
        }


        /**
         * True if downgraded for CPU issues
         * <p>
         * @return
         *     the isCpu value set on this builder
         */
        public Boolean getIsCpu() {
            return this.isCpu;
        }

        /**
         * 
         * @param isNetwork
         *     True if downgraded for network issues
         * @return
         *     the same builder instance called upon, used to chain calls
         */
        public Builder isNetwork(Boolean isNetwork) {
            this.isNetwork = isNetwork;
            return this;
        }


        /**
         * True if downgraded for network issues
         * <p>
         * @return
         *     the isNetwork value set on this builder
         */
        public Boolean getIsNetwork() {
            return this.isNetwork;
        }

        /**
         * Creates a new instance of <code>VideoTransmitDowngradeReason</code> from
         * the current builder state and validates it.
         * 
         * @return
         *     a new and validated <code>VideoTransmitDowngradeReason</code>
         *     instance
         * @throws ValidationException
         *     when the built instance does not pass <code>validate()</code>
         */
        public VideoTransmitDowngradeReason build()
            throws ValidationException
        {
            // Validation runs on the built instance; on failure it is discarded and the builder is
            // left unchanged for another attempt.
            VideoTransmitDowngradeReason built = new VideoTransmitDowngradeReason(this);
            ValidationError error = built.validate();
            if (error.hasErrors()) {
                throw new ValidationException("VideoTransmitDowngradeReason did not validate", error);
            }
            return built;
        }

    }
    /**
     * Fields are copied as given; null is not converted to false.
     */
    private VideoTransmitDowngradeReason(Builder builder) {
        this.isCamera = builder.isCamera;
        this.isCpu = builder.isCpu;
        this.isNetwork = builder.isNetwork;
    }

    /**
     * True if downgraded for camera issues
     * <p>
     * @return
     *     The isCamera
     */
    public Boolean getIsCamera() {
        // Returns a Boolean that may be null; unboxing it directly in a condition throws
        // NullPointerException when unset.
        return isCamera;
    }

    /**
     * True if downgraded for camera issues
     * <p>
     * @param defaultValue
     *     ignored; the stored value is returned as is
     * @return
     *     The isCamera
     */
    public Boolean getIsCamera(boolean defaultValue) {
        // The boolean argument is never read; it does not supply a fallback for null.
        return isCamera;
    }

    /**
     * True if downgraded for camera issues
     * <p>
     * @param isCamera
     *     The isCamera
     */
    public void setIsCamera(Boolean isCamera) {
        // Does not revalidate; setting null makes an already built instance fail validate().
        this.isCamera = isCamera;
    }

    /**
     * True if downgraded for CPU issues
     * <p>
     * @return
     *     The isCpu
     */
    public Boolean getIsCpu() {
        return isCpu;
    }

    /**
     * True if downgraded for CPU issues
     * <p>
     * @param defaultValue
     *     ignored; the stored value is returned as is
     * @return
     *     The isCpu
     */
    public Boolean getIsCpu(boolean defaultValue) {
        return isCpu;
    }

    /**
     * True if downgraded for CPU issues
     * <p>
     * @param isCpu
     *     The isCpu
     */
    public void setIsCpu(Boolean isCpu) {
        this.isCpu = isCpu;
    }

    /**
     * True if downgraded for network issues
     * <p>
     * @return
     *     The isNetwork
     */
    public Boolean getIsNetwork() {
        return isNetwork;
    }

    /**
     * True if downgraded for network issues
     * <p>
     * @param defaultValue
     *     ignored; the stored value is returned as is
     * @return
     *     The isNetwork
     */
    public Boolean getIsNetwork(boolean defaultValue) {
        return isNetwork;
    }

    /**
     * True if downgraded for network issues
     * <p>
     * @param isNetwork
     *     The isNetwork
     */
    public void setIsNetwork(Boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

}
