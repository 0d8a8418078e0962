/*
 * Holds one set of receive-side audio quality scores (five Float values and a version string) that
 * Gson reads and writes under the JSON keys given by @SerializedName. Callers fill a Builder
 * through its chained setters and call build. build copies the builder's values into a new object
 * through the private constructor and then runs validate, and any collected errors abort the build
 * with a ValidationException. Builder(object) and builder(object) seed a builder from an existing
 * instance so a copy can be changed and rebuilt. The object's own setters change fields afterwards
 * without re-running validation.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Audio QOEM for the Interval message
 */
public class MQEIntervalStreamReceiveAudioQOEM implements Validateable {

    // A builder to make this object
    public static class Builder {
        private Float averageJitterMOS;
        private Float averageNetMOS;
        private Float minJitterMOS;
        private Float minNetMOS;
        private Float pesqLQO;
        private String version;

        public Builder() {
        }

        /**
         * Copies every field from an existing object; Float and String are immutable, so later
         * changes to this builder never reach the source object.
         */
        public Builder(MQEIntervalStreamReceiveAudioQOEM object) {
            this.averageJitterMOS = object.getAverageJitterMOS();
            this.averageNetMOS = object.getAverageNetMOS();
            this.minJitterMOS = object.getMinJitterMOS();
            this.minNetMOS = object.getMinNetMOS();
            this.pesqLQO = object.getPesqLQO();
            this.version = object.getVersion();
        }

        /**
         * Like the other chained setters, this stores the value as given with no check; a null is
         * only caught when build calls validate.
         */
        public Builder averageJitterMOS(Float averageJitterMOS) {
            this.averageJitterMOS = averageJitterMOS;
            return this;
        }

        public Float getAverageJitterMOS() {
            return this.averageJitterMOS;
        }

        public Builder averageNetMOS(Float averageNetMOS) {
            this.averageNetMOS = averageNetMOS;
            return this;
        }

        public Float getAverageNetMOS() {
            return this.averageNetMOS;
        }

        public Builder minJitterMOS(Float minJitterMOS) {
            this.minJitterMOS = minJitterMOS;
            return this;
        }

        public Float getMinJitterMOS() {
            return this.minJitterMOS;
        }

        public Builder minNetMOS(Float minNetMOS) {
            this.minNetMOS = minNetMOS;
            return this;
        }

        public Float getMinNetMOS() {
            return this.minNetMOS;
        }

        public Builder pesqLQO(Float pesqLQO) {
            this.pesqLQO = pesqLQO;
            return this;
        }

        public Float getPesqLQO() {
            return this.pesqLQO;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public String getVersion() {
            return this.version;
        }

        /**
         * Validation runs after construction, so the object is not returned when any required
         * value is missing, and the exception carries the whole ValidationError rather than just
         * the first problem.
         */
        public MQEIntervalStreamReceiveAudioQOEM build() throws ValidationException {
            MQEIntervalStreamReceiveAudioQOEM object = new MQEIntervalStreamReceiveAudioQOEM(this);
            ValidationError invalid = object.validate();
            if (invalid.hasErrors()) {
                throw new ValidationException("MQEIntervalStreamReceiveAudioQOEM did not validate", invalid);
            }
            return object;
        }
    }

    // Return the object validation errors
    @Override
    public ValidationError validate() {
        // Every check runs and appends to one ValidationError, so a builder with nothing set
        // reports five problems at once: the four MOS values and version. A null pesqLQO adds no
        // error.
        ValidationError error = new ValidationError();

        if (averageJitterMOS == null) {
            error.addError("MQEIntervalStreamReceiveAudioQOEM: missing required property averageJitterMOS");
        }

        if (averageNetMOS == null) {
            error.addError("MQEIntervalStreamReceiveAudioQOEM: missing required property averageNetMOS");
        }

        if (minJitterMOS == null) {
            error.addError("MQEIntervalStreamReceiveAudioQOEM: missing required property minJitterMOS");
        }

        if (minNetMOS == null) {
            error.addError("MQEIntervalStreamReceiveAudioQOEM: missing required property minNetMOS");
        }

        if (pesqLQO == null) {
        }

        // Null and empty get different messages: setVersion turns "" into null, so an empty
        // version set that way is reported as missing, while Builder.version("") is reported as an
        // invalid empty value.
        if (version == null) {
            error.addError("MQEIntervalStreamReceiveAudioQOEM: missing required property version");
        } else {
            // Only the exact empty string fails here; a whitespace-only version such as " " passes
            // validation even though getVersion(true) returns null for it.
            if (version.isEmpty()) {
                error.addError("MQEIntervalStreamReceiveAudioQOEM: invalid empty value for required string property version");
            }
        }
        return error;
    }


    // Get a builder to make this object
    public static Builder builder() {
        return new Builder();
    }

    // Get a builder initialized with this object
    public static Builder builder(MQEIntervalStreamReceiveAudioQOEM object) {
        return new Builder(object);
    }

    // The private constructor
    private MQEIntervalStreamReceiveAudioQOEM() {
    }

    // Construct this object from the builder
    private MQEIntervalStreamReceiveAudioQOEM(Builder builder) {
        this.averageJitterMOS = builder.averageJitterMOS;
        this.averageNetMOS = builder.averageNetMOS;
        this.minJitterMOS = builder.minJitterMOS;
        this.minNetMOS = builder.minNetMOS;
        this.pesqLQO = builder.pesqLQO;
        this.version = builder.version;
    }

    @SerializedName("averageJitterMOS")
    @Expose
    private Float averageJitterMOS;

    public Float getAverageJitterMOS() {
        return this.averageJitterMOS;
    }

    public Float getAverageJitterMOS(boolean strict) {
        return this.averageJitterMOS;
    }

    public void setAverageJitterMOS(Float averageJitterMOS) {
        this.averageJitterMOS = averageJitterMOS;
    }


    @SerializedName("averageNetMOS")
    @Expose
    private Float averageNetMOS;

    public Float getAverageNetMOS() {
        return this.averageNetMOS;
    }

    public Float getAverageNetMOS(boolean strict) {
        return this.averageNetMOS;
    }

    public void setAverageNetMOS(Float averageNetMOS) {
        this.averageNetMOS = averageNetMOS;
    }


    @SerializedName("minJitterMOS")
    @Expose
    private Float minJitterMOS;

    public Float getMinJitterMOS() {
        return this.minJitterMOS;
    }

    public Float getMinJitterMOS(boolean strict) {
        return this.minJitterMOS;
    }

    public void setMinJitterMOS(Float minJitterMOS) {
        this.minJitterMOS = minJitterMOS;
    }


    @SerializedName("minNetMOS")
    @Expose
    private Float minNetMOS;

    public Float getMinNetMOS() {
        return this.minNetMOS;
    }

    public Float getMinNetMOS(boolean strict) {
        return this.minNetMOS;
    }

    public void setMinNetMOS(Float minNetMOS) {
        this.minNetMOS = minNetMOS;
    }


    @SerializedName("pesqLQO")
    @Expose
    private Float pesqLQO;

    public Float getPesqLQO() {
        return this.pesqLQO;
    }

    public Float getPesqLQO(boolean strict) {
        return this.pesqLQO;
    }

    public void setPesqLQO(Float pesqLQO) {
        this.pesqLQO = pesqLQO;
    }


    @SerializedName("version")
    @Expose
    private String version;

    public String getVersion() {
        return this.version;
    }

    /**
     * With strict set, null, empty and whitespace-only values all come back as null, so "  " gives
     * null while " 1 " is returned unchanged; without strict the stored value is returned as is.
     */
    public String getVersion(boolean strict) {
        if (strict) {
            if ((version == null) || (version.trim().length() == 0)) {
                return null;
            }
        }
        return version;
    }

    public void setVersion(String version) {
        // An empty string is stored as null, so this setter never leaves "" in the object;
        // whitespace-only strings are kept as given.
        if ((version == null) || (version.isEmpty())) {
            this.version = null;
        } else {
            this.version = version;
        }
    }

}
