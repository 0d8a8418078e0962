/*
 * Wraps a single required common block of transmit counters for Gson mapping. It is built and
 * checked through a nested Builder whose build() throws ValidationException when common is null or
 * reports its own errors.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MQEIntervalStreamTransmitAudio implements Validateable {

    /**
     * This is the only property, and it is required.
     */
    @Expose @SerializedName("common") private MQEIntervalStreamTransmitCommon common;

    /**
     * Valid exactly when common is present and common.validate() reports nothing. common's
     * messages are merged with their own MQEIntervalStreamTransmitCommon prefix.
     */
    @Override
    public ValidationError validate() {
        ValidationError validationError = new ValidationError();

        if (getCommon() == null) {
            validationError.addError("MQEIntervalStreamTransmitAudio: missing required property common");
        } else {
            validationError.addValidationErrors(getCommon().validate());
        }

        return validationError;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder builder(MQEIntervalStreamTransmitAudio audio) {
        return new Builder(audio);
    }

    // hide the default constructor
    private MQEIntervalStreamTransmitAudio() {
        // do nothing
    }

    /**
     * Shares the builder's common reference rather than copying it.
     */
    private MQEIntervalStreamTransmitAudio(Builder builder) {
        this.common = builder.common;
    }

    public MQEIntervalStreamTransmitCommon getCommon() {
        return this.common;
    }

    public MQEIntervalStreamTransmitCommon getCommon(
        boolean interning) {
        return this.common;
    }

    /**
     * Replaces the held reference without checks. Setting null makes the next validate() report
     * common missing.
     */
    public void setCommon(MQEIntervalStreamTransmitCommon common) {
        this.common = common;
    }

    public static class Builder {

        private MQEIntervalStreamTransmitCommon common;

        public Builder() {
        }

        /**
         * If audio's common is null, the MQEIntervalStreamTransmitCommon builder constructor
         * throws NullPointerException. If the copy is invalid, its build() throws
         * ValidationException. Either way common stays null here, and a later build() reports it
         * missing.
         */
        public Builder(MQEIntervalStreamTransmitAudio audio) {
            try {
                common = MQEIntervalStreamTransmitCommon.builder(audio.getCommon()).build();
            } catch(Exception e) {
                // ignore and continue
            }
        }

        public Builder common(MQEIntervalStreamTransmitCommon common) {
            this.common = common;
            return this;
        }

        public MQEIntervalStreamTransmitCommon getCommon() {
            return this.common;
        }

        /**
         * Validates the new instance and throws ValidationException whenever common is absent or
         * invalid.
         */
        public MQEIntervalStreamTransmitAudio build() throws ValidationException {
            MQEIntervalStreamTransmitAudio instance = new MQEIntervalStreamTransmitAudio(this);

            ValidationError validationError = instance.validate();
            if (validationError.hasErrors()) {
                throw new ValidationException("MQEIntervalStreamTransmitAudio did not validate", validationError);
            }

            return instance;
        }

    } // end class Builder

}
