/*
 * Holds six optional audio gain and volume readings that Gson maps to JSON, with a Builder method
 * and a setter for each one. Builder.build does not call validate, so out-of-range volumes pass
 * through build and are found only when a caller runs validate on the result. validate checks that
 * each volume that is present lies between 0 and 65535 inclusive and leaves the three gains
 * unchecked. A null reading is never an error.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * <b>Audio Level</b>
 *
 *
 */
@SuppressWarnings("unused")
public class AudioLevel implements Validateable
{

    /**
     * Max Gain
     * required: false
     */
    @Expose
    @SerializedName("audioMaxGain")
    private Integer audioMaxGain;

    /**
     * Max Volume
     * required: false
     */
    @Expose
    @SerializedName("audioMaxVolume")
    private Integer audioMaxVolume;

    /**
     * Mean Gain
     * required: false
     */
    @Expose
    @SerializedName("audioMeanGain")
    private Integer audioMeanGain;

    /**
     * Mean Volume
     * required: false
     */
    @Expose
    @SerializedName("audioMeanVolume")
    private Integer audioMeanVolume;

    /**
     * Min Gain
     * required: false
     */
    @Expose
    @SerializedName("audioMinGain")
    private Integer audioMinGain;

    /**
     * Min Volume
     * required: false
     */
    @Expose
    @SerializedName("audioMinVolume")
    private Integer audioMinVolume;

    /**
     * Validate Method.
     * @return com.cisco.wx2.diagnostic_events.ValidationError
     */
    @Override
    public ValidationError validate() {
        // Every rule is checked and recorded, so an object with two bad volumes returns two errors
        // rather than stopping at the first.
        ValidationError errors = new ValidationError();

        // This variable is reused for each volume. The null check before each comparison is needed
        // because comparing a null Integer with < would unbox it and throw NullPointerException.
        Integer i;


        getAudioMaxGain();



        // Example: 70000 passes the lower test, fails the upper one and adds exactly one error; -1
        // adds only the minimum error; 0 and 65535 are both accepted.
        i = getAudioMaxVolume();
        if (i != null)
        {
            if (i < 0)
                errors.addError("AudioLevel: property value less than minimum allowed 0 audioMaxVolume");
            if (i > 65535)
                errors.addError("AudioLevel: property value greater than maximum allowed 65535 audioMaxVolume");
        }

        getAudioMeanGain();



        // The same 0 to 65535 rule applies here. Nothing compares the mean against the min or max,
        // so a mean above the maximum volume is accepted.
        i = getAudioMeanVolume();
        if (i != null)
        {
            if (i < 0)
                errors.addError("AudioLevel: property value less than minimum allowed 0 audioMeanVolume");
            if (i > 65535)
                errors.addError("AudioLevel: property value greater than maximum allowed 65535 audioMeanVolume");
        }

        getAudioMinGain();



        // Third and last volume check, with the same inclusive bounds.
        i = getAudioMinVolume();
        if (i != null)
        {
            if (i < 0)
                errors.addError("AudioLevel: property value less than minimum allowed 0 audioMinVolume");
            if (i > 65535)
                errors.addError("AudioLevel: property value greater than maximum allowed 65535 audioMinVolume");
        }

        return errors;
    }

    /**
     * Builder interface
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Seeds a builder from an existing level so selected readings can be changed and a new object
     * built, while the original stays as it is.
     */
    public static Builder builder(AudioLevel ref)
    {
        return new Builder(ref);
    }

    private AudioLevel()
    {
    }

    /**
     * Copies each builder field. Integer values are immutable, so the new object and the builder
     * cannot affect each other through them.
     */
    private AudioLevel(Builder builder)
    {
        audioMaxGain = builder.audioMaxGain;
        audioMaxVolume = builder.audioMaxVolume;
        audioMeanGain = builder.audioMeanGain;
        audioMeanVolume = builder.audioMeanVolume;
        audioMinGain = builder.audioMinGain;
        audioMinVolume = builder.audioMinVolume;
    }

    /**
     * Get Max Gain
     * @return Integer
     */
    public Integer getAudioMaxGain()
    {
        return this.audioMaxGain;
    }

    /**
     * Get Max Gain
     * @param nullIfBlank ignored
     * @return Integer
     */
    public Integer getAudioMaxGain(boolean nullIfBlank)
    {
            // The flag is ignored; this returns the same value as the getter without arguments.
            return this.audioMaxGain;
    }

    /**
     * Set Max Gain
     */
    public void setAudioMaxGain(Integer audioMaxGain)
    {
        this.audioMaxGain = audioMaxGain;
    }

    /**
     * Get Max Volume
     * @return Integer
     */
    public Integer getAudioMaxVolume()
    {
        return this.audioMaxVolume;
    }

    /**
     * Get Max Volume
     * @param nullIfBlank ignored
     * @return Integer
     */
    public Integer getAudioMaxVolume(boolean nullIfBlank)
    {
            return this.audioMaxVolume;
    }

    /**
     * Set Max Volume
     */
    public void setAudioMaxVolume(Integer audioMaxVolume)
    {
        this.audioMaxVolume = audioMaxVolume;
    }

    /**
     * Get Mean Gain
     * @return Integer
     */
    public Integer getAudioMeanGain()
    {
        return this.audioMeanGain;
    }

    /**
     * Get Mean Gain
     * @param nullIfBlank ignored
     * @return Integer
     */
    public Integer getAudioMeanGain(boolean nullIfBlank)
    {
            return this.audioMeanGain;
    }

    /**
     * Set Mean Gain
     */
    public void setAudioMeanGain(Integer audioMeanGain)
    {
        this.audioMeanGain = audioMeanGain;
    }

    /**
     * Get Mean Volume
     * @return Integer
     */
    public Integer getAudioMeanVolume()
    {
        return this.audioMeanVolume;
    }

    /**
     * Get Mean Volume
     * @param nullIfBlank ignored
     * @return Integer
     */
    public Integer getAudioMeanVolume(boolean nullIfBlank)
    {
            return this.audioMeanVolume;
    }

    /**
     * Set Mean Volume
     */
    public void setAudioMeanVolume(Integer audioMeanVolume)
    {
        this.audioMeanVolume = audioMeanVolume;
    }

    /**
     * Get Min Gain
     * @return Integer
     */
    public Integer getAudioMinGain()
    {
        return this.audioMinGain;
    }

    /**
     * Get Min Gain
     * @param nullIfBlank ignored
     * @return Integer
     */
    public Integer getAudioMinGain(boolean nullIfBlank)
    {
            return this.audioMinGain;
    }

    /**
     * Set Min Gain
     */
    public void setAudioMinGain(Integer audioMinGain)
    {
        this.audioMinGain = audioMinGain;
    }

    /**
     * Get Min Volume
     * @return Integer
     */
    public Integer getAudioMinVolume()
    {
        return this.audioMinVolume;
    }

    /**
     * Get Min Volume
     * @param nullIfBlank ignored
     * @return Integer
     */
    public Integer getAudioMinVolume(boolean nullIfBlank)
    {
            return this.audioMinVolume;
    }

    /**
     * Set Min Volume
     */
    public void setAudioMinVolume(Integer audioMinVolume)
    {
        this.audioMinVolume = audioMinVolume;
    }

    /**
     * Builder
     */
    public static class Builder
    {
        /**
         * Mirrors the six fields of AudioLevel. A field added to the class must also be added
         * here, to both Builder constructors and to the private AudioLevel constructor.
         */
        private Integer audioMaxGain;
        private Integer audioMaxVolume;
        private Integer audioMeanGain;
        private Integer audioMeanVolume;
        private Integer audioMinGain;
        private Integer audioMinVolume;

        public Builder()
        {
        }

        public Builder(AudioLevel ref)
        {
            audioMaxGain = ref.getAudioMaxGain();
            audioMaxVolume = ref.getAudioMaxVolume();
            audioMeanGain = ref.getAudioMeanGain();
            audioMeanVolume = ref.getAudioMeanVolume();
            audioMinGain = ref.getAudioMinGain();
            audioMinVolume = ref.getAudioMinVolume();
        }

        /**
         * Stores the value without range checks and returns this so calls can be chained.
         */
        public Builder audioMaxGain(Integer setVal)
        {
            audioMaxGain = setVal;
            return this;
        }

        public Integer getAudioMaxGain()
        {
            return audioMaxGain;
        }

        public Builder audioMaxVolume(Integer setVal)
        {
            audioMaxVolume = setVal;
            return this;
        }

        public Integer getAudioMaxVolume()
        {
            return audioMaxVolume;
        }

        public Builder audioMeanGain(Integer setVal)
        {
            audioMeanGain = setVal;
            return this;
        }

        public Integer getAudioMeanGain()
        {
            return audioMeanGain;
        }

        public Builder audioMeanVolume(Integer setVal)
        {
            audioMeanVolume = setVal;
            return this;
        }

        public Integer getAudioMeanVolume()
        {
            return audioMeanVolume;
        }

        public Builder audioMinGain(Integer setVal)
        {
            audioMinGain = setVal;
            return this;
        }

        public Integer getAudioMinGain()
        {
            return audioMinGain;
        }

        public Builder audioMinVolume(Integer setVal)
        {
            audioMinVolume = setVal;
            return this;
        }

        public Integer getAudioMinVolume()
        {
            return audioMinVolume;
        }


        /**
         * Returns a new AudioLevel on each call, with no validation and no exception; call
         * validate on the result when the volume bounds matter.
         */
        public AudioLevel build()
        {

            return new AudioLevel(this);
        }
    }

}
