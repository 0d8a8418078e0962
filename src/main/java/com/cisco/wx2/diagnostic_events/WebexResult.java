/*
 * Wraps one WebexResultType payload with a required integer version and an optional Joda-Time
 * timestamp, serialized by Gson under the annotated field names. validate requires both result and
 * version. It passes the payload's own validate errors up into its result and rejects a timestamp
 * earlier than Validateable.minInstant. Objects come from the nested Builder, whose build
 * constructs and then validates. Its copy constructor rebuilds the payload through the builder of
 * the matching subtype.
 */
package com.cisco.wx2.diagnostic_events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.joda.time.Instant;

public class WebexResult
    implements Validateable
{

    /**
     * 
     * (Required)
     * 
     */
    @SerializedName("result")
    @Expose
    private WebexResultType result;
    /**
     * Optional; validate checks it only against a lower bound.
     */
    @SerializedName("timestamp")
    @Expose
    private Instant timestamp;
    /**
     * 
     * (Required)
     * 
     */
    @SerializedName("version")
    @Expose
    private Integer version;

    @Override
    public ValidationError validate() {
        ValidationError error = new ValidationError();
        // A null result gets one missing-property error; otherwise the payload's own errors are
        // merged in, so one call reports problems at both levels.
        if(getResult() == null) {
            error.addError("WebexResult: missing required property result");
        } else {
            error.addValidationErrors(getResult().validate());
        }
        if(getTimestamp() != null) {
            // The check is strict: a timestamp exactly equal to Validateable.minInstant passes,
            // and only earlier instants are flagged as too old.
            if(getTimestamp().isBefore(Validateable.minInstant)) {
                error.addError("WebexResult: invalid Instant value (too old) for datetime property timestamp");
            }
        }
        if(getVersion() == null) {
            error.addError("WebexResult: missing required property version");
        }
        return error;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder builder(WebexResult input) {
        return new Builder(input);
    }

    private WebexResult() {
        super();
    }

    /**
     * Takes the builder's fields by reference and checks nothing; build runs validate afterwards.
     */
    private WebexResult(Builder builder) {
        super();
        this.result= builder.result;
        this.timestamp= builder.timestamp;
        this.version= builder.version;
    }

    /**
     * 
     * (Required)
     * 
     * @return
     *     The result
     */
    public WebexResultType getResult() {
        return result;
    }

    public WebexResultType getResult(boolean includeDefault) {
            return result;
    }

    /**
     * 
     * (Required)
     * 
     * @param result
     *     The result
     */
    public void setResult(WebexResultType result) {
        this.result = result;
    }

    public Instant getTimestamp() {
        return timestamp;
    }

    public Instant getTimestamp(boolean includeDefault) {
            return timestamp;
    }

    public void setTimestamp(Instant timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 
     * (Required)
     * 
     * @return
     *     The version
     */
    public Integer getVersion() {
        return version;
    }

    public Integer getVersion(boolean includeDefault) {
            return version;
    }

    /**
     * 
     * (Required)
     * 
     * @param version
     *     The version
     */
    public void setVersion(Integer version) {
        this.version = version;
    }

    /**
     * Plain builder; each setter returns this so that calls can be chained.
     */
    public static class Builder {
        private WebexResultType result;
        private Instant timestamp;
        private Integer version;

        public Builder() {
        }

        public Builder(WebexResult input) {
            // result stays unset when the source's value cannot be copied
            try {
                // Only WebexCallJoinResult and ShareResult payloads are rebuilt through their own
                // builders. A payload of any other type, or one whose rebuild fails validation,
                // leaves result null, and build then reports the result as missing.
                if (input.getResult() instanceof WebexCallJoinResult) {
                    result = WebexCallJoinResult.builder((WebexCallJoinResult) input.getResult()).build();
                } else if (input.getResult() instanceof ShareResult) {
                    result = ShareResult.builder((ShareResult) input.getResult()).build();
                }
            } catch (Exception e) {}
            // Timestamp and version are copied directly, even when the payload copy failed.
            timestamp = input.getTimestamp();
            version = input.getVersion();
        }

        /**
         * 
         * (Required)
         * 
         * @param result
         *     The result
         */
        public Builder result(WebexResultType result) {
            this.result = result;
            return this;
        }

        /**
         * 
         * (Required)
         * 
         * @return
         *     The result that will be included in the newly built object
         */
        public WebexResultType getResult() {
            return result;
        }

        public Builder timestamp(Instant timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Instant getTimestamp() {
            return timestamp;
        }

        /**
         * 
         * (Required)
         * 
         * @param version
         *     The version
         */
        public Builder version(Integer version) {
            this.version = version;
            return this;
        }

        /**
         * 
         * (Required)
         * 
         * @return
         *     The version that will be included in the newly built object
         */
        public Integer getVersion() {
            return version;
        }



        /**
         * Constructs and then validates; if errors were collected, the ValidationException carries
         * them and no object is returned.
         */
        public WebexResult build()
            throws ValidationException
        {
            WebexResult result = new WebexResult(this);
            ValidationError error = result.validate();
            if(error.hasErrors()) {
                throw new ValidationException("WebexResult did not validate", error);
            } else {
                return result;
            }
        }

    }

}
