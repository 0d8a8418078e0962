/*
 * Carries audio quality scores for Gson to map to JSON: four MOS values, an optional pesqLQO and a
 * version string. The nested Builder collects the values, and build copies them into a new object
 * through the private constructor. build then runs validate and throws ValidationException if
 * anything is missing, so a built instance always has all four MOS floats and a non-empty version.
 * validate checks only presence; no score range is enforced.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * <b>Audio QOEM</b>
 *
 *
 */
@SuppressWarnings("unused")
public class AudioQOEM implements Validateable
{

    /**
     * Average jitter MOS
     * required: true
     */
    @Expose
    @SerializedName("averageJitterMOS")
    private Float averageJitterMOS;

    /**
     * Average NetMOS
     * required: true
     */
    @Expose
    @SerializedName("averageNetMOS")
    private Float averageNetMOS;

    /**
     * Minimum jitter MOS
     * required: true
     */
    @Expose
    @SerializedName("minJitterMOS")
    private Float minJitterMOS;

    /**
     * Minimum NetMOS
     * required: true
     */
    @Expose
    @SerializedName("minNetMOS")
    private Float minNetMOS;

    /**
     * pesqLQO
     * required: false
     */
    @Expose
    @SerializedName("pesqLQO")
    private Float pesqLQO;

    /**
     * Version
     * required: true
     */
    @Expose
    @SerializedName("version")
    private String version;

    /**
     * Validate Method.
     * @return com.cisco.wx2.diagnostic_events.ValidationError
     */
    @Override
    public ValidationError validate() {
        // Errors accumulate, so a builder with only version set yields four missing-property
        // errors in one result.
        ValidationError errors = new ValidationError();
        // Holds each score in turn only for its null test; the value is not used otherwise.
        Float fl;


        // Any non-null Float is accepted here, including negative numbers and NaN, because only
        // presence is tested.
        fl = getAverageJitterMOS();
        if (fl == null)
            errors.addError("AudioQOEM: missing required property averageJitterMOS");


        fl = getAverageNetMOS();
        if (fl == null)
            errors.addError("AudioQOEM: missing required property averageNetMOS");


        fl = getMinJitterMOS();
        if (fl == null)
            errors.addError("AudioQOEM: missing required property minJitterMOS");


        fl = getMinNetMOS();
        if (fl == null)
            errors.addError("AudioQOEM: missing required property minNetMOS");


        // pesqLQO is optional and has no checks, so null or any number passes.
        getPesqLQO();



        // version is required and may not be empty. Builder.version("") leads to the empty-value
        // error, while setVersion("") stores null and leads to the missing error. Text made only
        // of spaces, such as " ", passes.
        if (getVersion() == null)
            errors.addError("AudioQOEM: missing required property version");
        else
        {
            if (getVersion().isEmpty())
                errors.addError("AudioQOEM: invalid empty value for required string property version");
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
     * Starts from an existing object's values. Because build validates again, a copy edited to
     * drop a required score fails to build.
     */
    public static Builder builder(AudioQOEM ref)
    {
        return new Builder(ref);
    }

    private AudioQOEM()
    {
    }

    /**
     * Copies the builder's references field by field with no checks; validation happens in build.
     */
    private AudioQOEM(Builder builder)
    {
        averageJitterMOS = builder.averageJitterMOS;
        averageNetMOS = builder.averageNetMOS;
        minJitterMOS = builder.minJitterMOS;
        minNetMOS = builder.minNetMOS;
        pesqLQO = builder.pesqLQO;
        version = builder.version;
    }

    /**
     * Get Average jitter MOS
     * @return Float
     */
    public Float getAverageJitterMOS()
    {
        return this.averageJitterMOS;
    }

    /**
     * Get Average jitter MOS
     * @param nullIfBlank ignored
     * @return Float
     */
    public Float getAverageJitterMOS(boolean nullIfBlank)
    {
            return this.averageJitterMOS;
    }

    /**
     * Set Average jitter MOS
     */
    public void setAverageJitterMOS(Float averageJitterMOS)
    {
        this.averageJitterMOS = averageJitterMOS;
    }

    /**
     * Get Average NetMOS
     * @return Float
     */
    public Float getAverageNetMOS()
    {
        return this.averageNetMOS;
    }

    /**
     * Get Average NetMOS
     * @param nullIfBlank ignored
     * @return Float
     */
    public Float getAverageNetMOS(boolean nullIfBlank)
    {
            return this.averageNetMOS;
    }

    /**
     * Set Average NetMOS
     */
    public void setAverageNetMOS(Float averageNetMOS)
    {
        this.averageNetMOS = averageNetMOS;
    }

    /**
     * Get Minimum jitter MOS
     * @return Float
     */
    public Float getMinJitterMOS()
    {
        return this.minJitterMOS;
    }

    /**
     * Get Minimum jitter MOS
     * @param nullIfBlank ignored
     * @return Float
     */
    public Float getMinJitterMOS(boolean nullIfBlank)
    {
            return this.minJitterMOS;
    }

    /**
     * Set Minimum jitter MOS
     */
    public void setMinJitterMOS(Float minJitterMOS)
    {
        this.minJitterMOS = minJitterMOS;
    }

    /**
     * Get Minimum NetMOS
     * @return Float
     */
    public Float getMinNetMOS()
    {
        return this.minNetMOS;
    }

    /**
     * Get Minimum NetMOS
     * @param nullIfBlank ignored
     * @return Float
     */
    public Float getMinNetMOS(boolean nullIfBlank)
    {
            return this.minNetMOS;
    }

    /**
     * Set Minimum NetMOS
     */
    public void setMinNetMOS(Float minNetMOS)
    {
        this.minNetMOS = minNetMOS;
    }

    /**
     * Get pesqLQO
     * @return Float
     */
    public Float getPesqLQO()
    {
        return this.pesqLQO;
    }

    /**
     * Get pesqLQO
     * @param nullIfBlank ignored
     * @return Float
     */
    public Float getPesqLQO(boolean nullIfBlank)
    {
            return this.pesqLQO;
    }

    /**
     * Set pesqLQO
     */
    public void setPesqLQO(Float pesqLQO)
    {
        this.pesqLQO = pesqLQO;
    }

    /**
     * Get Version
     * @return String
     */
    public String getVersion()
    {
        return this.version;
    }

    /**
     * Get Version
     * @param nullIfBlank return null if empty
     * @return String
     */
    public String getVersion(boolean nullIfBlank)
    {
        // With nullIfBlank true, both null and text made only of spaces give null; for example, "
        // " trims to length 0. With false, the stored string is returned as it is.
        return (nullIfBlank && (this.version == null || this.version.trim().length() == 0)) ? null : this.version;
    }

    /**
     * Set Version
     */
    public void setVersion(String version)
    {
        // Turns "" into null, so a value set through this method is never the empty string.
        this.version = ((version != null) && !version.isEmpty()) ? version : null;
    }

    /**
     * Builder
     */
    public static class Builder
    {
        /**
         * One field for each AudioQOEM field; keep the two lists and both constructors in step
         * when adding a property.
         */
        private Float averageJitterMOS;
        private Float averageNetMOS;
        private Float minJitterMOS;
        private Float minNetMOS;
        private Float pesqLQO;
        private String version;

        public Builder()
        {
        }

        public Builder(AudioQOEM ref)
        {
            averageJitterMOS = ref.getAverageJitterMOS();
            averageNetMOS = ref.getAverageNetMOS();
            minJitterMOS = ref.getMinJitterMOS();
            minNetMOS = ref.getMinNetMOS();
            pesqLQO = ref.getPesqLQO();
            version = ref.getVersion();
        }

        public Builder averageJitterMOS(Float setVal)
        {
            averageJitterMOS = setVal;
            return this;
        }

        public Float getAverageJitterMOS()
        {
            return averageJitterMOS;
        }

        public Builder averageNetMOS(Float setVal)
        {
            averageNetMOS = setVal;
            return this;
        }

        public Float getAverageNetMOS()
        {
            return averageNetMOS;
        }

        public Builder minJitterMOS(Float setVal)
        {
            minJitterMOS = setVal;
            return this;
        }

        public Float getMinJitterMOS()
        {
            return minJitterMOS;
        }

        public Builder minNetMOS(Float setVal)
        {
            minNetMOS = setVal;
            return this;
        }

        public Float getMinNetMOS()
        {
            return minNetMOS;
        }

        public Builder pesqLQO(Float setVal)
        {
            pesqLQO = setVal;
            return this;
        }

        public Float getPesqLQO()
        {
            return pesqLQO;
        }

        public Builder version(String setVal)
        {
            version = setVal;
            return this;
        }

        public String getVersion()
        {
            return version;
        }


        /**
         * Validates the new object rather than the builder, so a failed build leaves the builder
         * intact for correction and another try. The exception carries the full error list.
         */
        public AudioQOEM build() throws ValidationException {

            AudioQOEM audioQOEM = new AudioQOEM(this);

            ValidationError errors = audioQOEM.validate();
            if (errors.hasErrors())
                throw new ValidationException("AudioQOEM did not validate", errors);

            return audioQOEM;
        }
    }

}
