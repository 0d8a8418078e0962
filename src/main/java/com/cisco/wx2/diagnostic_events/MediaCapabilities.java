/*
 * Pairs a receive (rx) and a send (tx) MediaCapability, serialized by Gson under the keys "rx" and
 * "tx". Both are required: validate reports each missing one, and for each present one it adds the
 * errors from that capability's own validate, so one call checks the whole tree. Builder.build
 * runs validate and throws ValidationException if anything was reported, so a built object starts
 * out complete. The setters accept any value, null included, without checking it.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaCapabilities implements Validateable {
    @Expose @SerializedName("rx") private MediaCapability rx;
    @Expose @SerializedName("tx") private MediaCapability tx;

    @Override
    public ValidationError validate() {
        ValidationError e = new ValidationError();
        if (getRx() == null) {
            e.addError("MediaCapabilities: missing required property rx");
        } else {
            // Nested errors are collected only when rx exists, so a null rx gives one message, not
            // five.
            e.addValidationErrors(getRx().validate());
        }
        if (getTx() == null) {
            e.addError("MediaCapabilities: missing required property tx");
        } else {
            e.addValidationErrors(getTx().validate());
        }
        return e;
    }

    // create builder
    public static Builder builder() {
        return new Builder();
    }
    public static Builder builder(MediaCapabilities that) { return new Builder(that); }

    // private constructor
    private MediaCapabilities() {
    }

    // for builder
    private MediaCapabilities(Builder builder) {
        this.rx = builder.rx;
        this.tx = builder.tx;
    }

    // getters and setters
    public MediaCapability getRx() {
        return rx;
    }
    public MediaCapability getRx(boolean nullIfBlank) { return rx; }
    public void setRx(MediaCapability rx) {
        this.rx = rx;
    }

    public MediaCapability getTx() {
        return tx;
    }
    public MediaCapability getTx(boolean nullIfBlank) { return tx; }
    public void setTx(MediaCapability tx) {
        this.tx = tx;
    }

    // builder class
    public static class Builder {
        // attributes
        private MediaCapability rx;
        private MediaCapability tx;

        // constructors
        public Builder() {
        }

        public Builder(MediaCapabilities that) {
            // Copies each side through MediaCapability's builder, so the new builder holds its own
            // objects. When a source side is null or fails validation, the exception is swallowed
            // and the field stays null, which build then reports as missing.
            try { this.rx = MediaCapability.builder(that.getRx()).build(); } catch (Exception e) {}
            try { this.tx = MediaCapability.builder(that.getTx()).build(); } catch (Exception e) {}
        }

        public Builder rx(MediaCapability rx) {
            this.rx = rx;
            return this;
        }
        public MediaCapability getRx() {
            return rx;
        }

        public Builder tx(MediaCapability tx) {
            this.tx = tx;
            return this;
        }
        public MediaCapability getTx() {
            return tx;
        }

        // create object
        public MediaCapabilities build() throws ValidationException {
            MediaCapabilities tmp = new MediaCapabilities(this);
            ValidationError err = tmp.validate();
            if(err.hasErrors()) {
                throw new ValidationException("MediaCapabilities did not validate", err);
            }
            return tmp;
        }
    }
}
