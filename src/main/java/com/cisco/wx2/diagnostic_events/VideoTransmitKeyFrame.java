/*
 * Holds a set of video key-frame counters that Gson maps to and from JSON through the
 * @SerializedName and @Expose annotations. Callers create instances through the nested Builder.
 * Its build method copies all eleven Long fields into the private constructor, then runs validate.
 * It throws ValidationException when requestedKeyFrames or transmittedKeyFrames is null, and the
 * other nine counters may stay null. The public setters change a built object without checking it
 * again, so an instance can stop passing validate after build.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Through Validateable, validate reports problems as messages in a ValidationError instead of
 * throwing, and Builder.build is what turns a non-empty result into an exception.
 */
public class VideoTransmitKeyFrame implements Validateable {

    /**
     * Required counter: Builder.build fails when this is null, and the JSON key is the same as the
     * field name.
     */
    @SerializedName("requestedKeyFrames")
    @Expose
    private Long requestedKeyFrames;

    /**
     * Second and last required counter, checked the same way as requestedKeyFrames.
     */
    @SerializedName("transmittedKeyFrames")
    @Expose
    private Long transmittedKeyFrames;

    /**
     * First of nine optional counters; null here means the value was not supplied and does not
     * trigger a validation error.
     */
    @SerializedName("transmittedKeyFramesClient")
    @Expose
    private Long transmittedKeyFramesClient;

    @SerializedName("transmittedKeyFramesConfigurationChange")
    @Expose
    private Long transmittedKeyFramesConfigurationChange;

    @SerializedName("transmittedKeyFramesFeedback")
    @Expose
    private Long transmittedKeyFramesFeedback;

    @SerializedName("transmittedKeyFramesLocalDrop")
    @Expose
    private Long transmittedKeyFramesLocalDrop;

    @SerializedName("transmittedKeyFramesOtherLayer")
    @Expose
    private Long transmittedKeyFramesOtherLayer;

    @SerializedName("transmittedKeyFramesPeriodic")
    @Expose
    private Long transmittedKeyFramesPeriodic;

    @SerializedName("transmittedKeyFramesSceneChange")
    @Expose
    private Long transmittedKeyFramesSceneChange;

    @SerializedName("transmittedKeyFramesStartup")
    @Expose
    private Long transmittedKeyFramesStartup;

    @SerializedName("transmittedKeyFramesUnknown")
    @Expose
    private Long transmittedKeyFramesUnknown;

    @Override
    public ValidationError validate() {
        ValidationError e = new ValidationError();

        // Only null is checked: zero, negative values, or a transmitted count larger than the
        // requested count all pass.
        if (getRequestedKeyFrames() == null) {
            e.addError("VideoTransmitKeyFrame: missing required property requestedKeyFrames");
        }

        if (getTransmittedKeyFrames() == null) {
            e.addError("VideoTransmitKeyFrame: missing required property transmittedKeyFrames");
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

        return e;
    }

    /**
     * The new builder starts with every field null, so calling build on it right away throws,
     * because both required counters are missing.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Starts from the values other holds now; changing the builder afterwards leaves other
     * untouched, because the builder keeps its own field references.
     */
    public static Builder builder(VideoTransmitKeyFrame other) {
        return new Builder(other);
    }

    /**
     * Gives reflection-based deserializers such as Gson a no-argument constructor; it leaves every
     * field null and does not validate, so a deserialized object is checked only if someone calls
     * validate.
     */
    private VideoTransmitKeyFrame() {
    }

    /**
     * Plain field-by-field copy from the builder with no checks; build relies on calling validate
     * right after this constructor returns.
     */
    private VideoTransmitKeyFrame(Builder builder) {
        this.requestedKeyFrames = builder.requestedKeyFrames;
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
    }

    /**
     * 
     * @return The requestedKeyFrames
     */
    public Long getRequestedKeyFrames() {
        return requestedKeyFrames;
    }

    /**
     * Returns the stored field, the same value as the no-argument form, null included.
     */
    public Long getRequestedKeyFrames(boolean lenient) {
        return requestedKeyFrames;
    }

    /**
     * 
     * @param requestedKeyFrames
     *     The requestedKeyFrames
     * 
     */
    public void setRequestedKeyFrames(Long requestedKeyFrames) {
        this.requestedKeyFrames = requestedKeyFrames;
    }

    /**
     * 
     * @return The transmittedKeyFrames
     */
    public Long getTransmittedKeyFrames() {
        return transmittedKeyFrames;
    }

    public Long getTransmittedKeyFrames(boolean lenient) {
        return transmittedKeyFrames;
    }

    /**
     * 
     * @param transmittedKeyFrames
     *     The transmittedKeyFrames
     * 
     */
    public void setTransmittedKeyFrames(Long transmittedKeyFrames) {
        this.transmittedKeyFrames = transmittedKeyFrames;
    }

    /**
     * 
     * @return The transmittedKeyFramesClient
     */
    public Long getTransmittedKeyFramesClient() {
        return transmittedKeyFramesClient;
    }

    public Long getTransmittedKeyFramesClient(boolean lenient) {
        return transmittedKeyFramesClient;
    }

    /**
     * 
     * @param transmittedKeyFramesClient
     *     The transmittedKeyFramesClient
     * 
     */
    public void setTransmittedKeyFramesClient(Long transmittedKeyFramesClient) {
        this.transmittedKeyFramesClient = transmittedKeyFramesClient;
    }

    /**
     * 
     * @return The transmittedKeyFramesConfigurationChange
     */
    public Long getTransmittedKeyFramesConfigurationChange() {
        return transmittedKeyFramesConfigurationChange;
    }

    public Long getTransmittedKeyFramesConfigurationChange(boolean lenient) {
        return transmittedKeyFramesConfigurationChange;
    }

    /**
     * 
     * @param transmittedKeyFramesConfigurationChange
     *     The transmittedKeyFramesConfigurationChange
     * 
     */
    public void setTransmittedKeyFramesConfigurationChange(Long transmittedKeyFramesConfigurationChange) {
        this.transmittedKeyFramesConfigurationChange = transmittedKeyFramesConfigurationChange;
    }

    /**
     * 
     * @return The transmittedKeyFramesFeedback
     */
    public Long getTransmittedKeyFramesFeedback() {
        return transmittedKeyFramesFeedback;
    }

    public Long getTransmittedKeyFramesFeedback(boolean lenient) {
        return transmittedKeyFramesFeedback;
    }

    /**
     * 
     * @param transmittedKeyFramesFeedback
     *     The transmittedKeyFramesFeedback
     * 
     */
    public void setTransmittedKeyFramesFeedback(Long transmittedKeyFramesFeedback) {
        this.transmittedKeyFramesFeedback = transmittedKeyFramesFeedback;
    }

    /**
     * 
     * @return The transmittedKeyFramesLocalDrop
     */
    public Long getTransmittedKeyFramesLocalDrop() {
        return transmittedKeyFramesLocalDrop;
    }

    public Long getTransmittedKeyFramesLocalDrop(boolean lenient) {
        return transmittedKeyFramesLocalDrop;
    }

    /**
     * 
     * @param transmittedKeyFramesLocalDrop
     *     The transmittedKeyFramesLocalDrop
     * 
     */
    public void setTransmittedKeyFramesLocalDrop(Long transmittedKeyFramesLocalDrop) {
        this.transmittedKeyFramesLocalDrop = transmittedKeyFramesLocalDrop;
    }

    /**
     * 
     * @return The transmittedKeyFramesOtherLayer
     */
    public Long getTransmittedKeyFramesOtherLayer() {
        return transmittedKeyFramesOtherLayer;
    }

    public Long getTransmittedKeyFramesOtherLayer(boolean lenient) {
        return transmittedKeyFramesOtherLayer;
    }

    /**
     * 
     * @param transmittedKeyFramesOtherLayer
     *     The transmittedKeyFramesOtherLayer
     * 
     */
    public void setTransmittedKeyFramesOtherLayer(Long transmittedKeyFramesOtherLayer) {
        this.transmittedKeyFramesOtherLayer = transmittedKeyFramesOtherLayer;
    }

    /**
     * 
     * @return The transmittedKeyFramesPeriodic
     */
    public Long getTransmittedKeyFramesPeriodic() {
        return transmittedKeyFramesPeriodic;
    }

    public Long getTransmittedKeyFramesPeriodic(boolean lenient) {
        return transmittedKeyFramesPeriodic;
    }

    /**
     * 
     * @param transmittedKeyFramesPeriodic
     *     The transmittedKeyFramesPeriodic
     * 
     */
    public void setTransmittedKeyFramesPeriodic(Long transmittedKeyFramesPeriodic) {
        this.transmittedKeyFramesPeriodic = transmittedKeyFramesPeriodic;
    }

    /**
     * 
     * @return The transmittedKeyFramesSceneChange
     */
    public Long getTransmittedKeyFramesSceneChange() {
        return transmittedKeyFramesSceneChange;
    }

    public Long getTransmittedKeyFramesSceneChange(boolean lenient) {
        return transmittedKeyFramesSceneChange;
    }

    /**
     * 
     * @param transmittedKeyFramesSceneChange
     *     The transmittedKeyFramesSceneChange
     * 
     */
    public void setTransmittedKeyFramesSceneChange(Long transmittedKeyFramesSceneChange) {
        this.transmittedKeyFramesSceneChange = transmittedKeyFramesSceneChange;
    }

    /**
     * 
     * @return The transmittedKeyFramesStartup
     */
    public Long getTransmittedKeyFramesStartup() {
        return transmittedKeyFramesStartup;
    }

    public Long getTransmittedKeyFramesStartup(boolean lenient) {
        return transmittedKeyFramesStartup;
    }

    /**
     * 
     * @param transmittedKeyFramesStartup
     *     The transmittedKeyFramesStartup
     * 
     */
    public void setTransmittedKeyFramesStartup(Long transmittedKeyFramesStartup) {
        this.transmittedKeyFramesStartup = transmittedKeyFramesStartup;
    }

    /**
     * 
     * @return The transmittedKeyFramesUnknown
     */
    public Long getTransmittedKeyFramesUnknown() {
        // Last of the optional getters; null means the count was not supplied.
        return transmittedKeyFramesUnknown;
    }

    public Long getTransmittedKeyFramesUnknown(boolean lenient) {
        return transmittedKeyFramesUnknown;
    }

    /**
     * 
     * @param transmittedKeyFramesUnknown
     *     The transmittedKeyFramesUnknown
     * 
     */
    public void setTransmittedKeyFramesUnknown(Long transmittedKeyFramesUnknown) {
        this.transmittedKeyFramesUnknown = transmittedKeyFramesUnknown;
    }

    /**
     * A mutable staging area that mirrors the eleven outer fields. Each setter stores its argument
     * and returns this so calls can be chained. Setting a field twice keeps only the last value.
     */
    public static class Builder {

        private Long requestedKeyFrames;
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

        /**
         * Every field starts null, so both required counters must be set before build will
         * succeed.
         */
        public Builder() {
        }

        /**
         * Reads through other's public getters, so it copies whatever other holds at that moment,
         * nulls included, even if other no longer passes validate.
         */
        public Builder(VideoTransmitKeyFrame other) {
            this.requestedKeyFrames = other.getRequestedKeyFrames();
            this.transmittedKeyFrames = other.getTransmittedKeyFrames();
            this.transmittedKeyFramesClient = other.getTransmittedKeyFramesClient();
            this.transmittedKeyFramesConfigurationChange = other.getTransmittedKeyFramesConfigurationChange();
            this.transmittedKeyFramesFeedback = other.getTransmittedKeyFramesFeedback();
            this.transmittedKeyFramesLocalDrop = other.getTransmittedKeyFramesLocalDrop();
            this.transmittedKeyFramesOtherLayer = other.getTransmittedKeyFramesOtherLayer();
            this.transmittedKeyFramesPeriodic = other.getTransmittedKeyFramesPeriodic();
            this.transmittedKeyFramesSceneChange = other.getTransmittedKeyFramesSceneChange();
            this.transmittedKeyFramesStartup = other.getTransmittedKeyFramesStartup();
            this.transmittedKeyFramesUnknown = other.getTransmittedKeyFramesUnknown();
        }

        /**
         * Null is accepted here; the missing-value check happens only when build runs.
         */
        public Builder requestedKeyFrames(Long requestedKeyFrames) {
            this.requestedKeyFrames = requestedKeyFrames;
            return this;
        }

        /**
         * Lets callers check a pending value before build, for example to see whether a required
         * counter has been set yet.
         */
        public Long getRequestedKeyFrames() {
            return requestedKeyFrames;
        }

        /**
         * The second value build requires to be non-null.
         */
        public Builder transmittedKeyFrames(Long transmittedKeyFrames) {
            this.transmittedKeyFrames = transmittedKeyFrames;
            return this;
        }

        public Long getTransmittedKeyFrames() {
            return transmittedKeyFrames;
        }

        /**
         * Optional counters can be left unset; build copies a null through unchanged.
         */
        public Builder transmittedKeyFramesClient(Long transmittedKeyFramesClient) {
            this.transmittedKeyFramesClient = transmittedKeyFramesClient;
            return this;
        }

        public Long getTransmittedKeyFramesClient() {
            return transmittedKeyFramesClient;
        }

        public Builder transmittedKeyFramesConfigurationChange(Long transmittedKeyFramesConfigurationChange) {
            this.transmittedKeyFramesConfigurationChange = transmittedKeyFramesConfigurationChange;
            return this;
        }

        public Long getTransmittedKeyFramesConfigurationChange() {
            return transmittedKeyFramesConfigurationChange;
        }

        public Builder transmittedKeyFramesFeedback(Long transmittedKeyFramesFeedback) {
            this.transmittedKeyFramesFeedback = transmittedKeyFramesFeedback;
            return this;
        }

        public Long getTransmittedKeyFramesFeedback() {
            return transmittedKeyFramesFeedback;
        }

        public Builder transmittedKeyFramesLocalDrop(Long transmittedKeyFramesLocalDrop) {
            this.transmittedKeyFramesLocalDrop = transmittedKeyFramesLocalDrop;
            return this;
        }

        public Long getTransmittedKeyFramesLocalDrop() {
            return transmittedKeyFramesLocalDrop;
        }

        public Builder transmittedKeyFramesOtherLayer(Long transmittedKeyFramesOtherLayer) {
            this.transmittedKeyFramesOtherLayer = transmittedKeyFramesOtherLayer;
            return this;
        }

        public Long getTransmittedKeyFramesOtherLayer() {
            return transmittedKeyFramesOtherLayer;
        }

        public Builder transmittedKeyFramesPeriodic(Long transmittedKeyFramesPeriodic) {
            this.transmittedKeyFramesPeriodic = transmittedKeyFramesPeriodic;
            return this;
        }

        public Long getTransmittedKeyFramesPeriodic() {
            return transmittedKeyFramesPeriodic;
        }

        public Builder transmittedKeyFramesSceneChange(Long transmittedKeyFramesSceneChange) {
            this.transmittedKeyFramesSceneChange = transmittedKeyFramesSceneChange;
            return this;
        }

        public Long getTransmittedKeyFramesSceneChange() {
            return transmittedKeyFramesSceneChange;
        }

        public Builder transmittedKeyFramesStartup(Long transmittedKeyFramesStartup) {
            this.transmittedKeyFramesStartup = transmittedKeyFramesStartup;
            return this;
        }

        public Long getTransmittedKeyFramesStartup() {
            return transmittedKeyFramesStartup;
        }

        /**
         * The last optional counter, handled like the others, with no effect on whether build
         * succeeds.
         */
        public Builder transmittedKeyFramesUnknown(Long transmittedKeyFramesUnknown) {
            this.transmittedKeyFramesUnknown = transmittedKeyFramesUnknown;
            return this;
        }

        /**
         * Returns the pending value, or null if it was never set.
         */
        public Long getTransmittedKeyFramesUnknown() {
            return transmittedKeyFramesUnknown;
        }

        /**
         * Constructs first and validates second, so the error messages describe the finished
         * object. Example: requestedKeyFrames(10L).transmittedKeyFrames(8L).build() returns an
         * instance, while omitting transmittedKeyFrames throws ValidationException with one
         * message.
         */
        public VideoTransmitKeyFrame build()
                throws ValidationException {
            VideoTransmitKeyFrame newInstance = new VideoTransmitKeyFrame(this);
            ValidationError e = newInstance.validate();
            // Any single message is enough to reject the instance; the ValidationError travels
            // inside the exception so callers can read every message.
            if (e.hasErrors()) {
                throw new ValidationException("VideoTransmitKeyFrame did not validate", e);
            }
            // The builder stays usable afterwards; each further build call creates a separate
            // object from the builder's current values.
            return newInstance;
        }

    }

}
