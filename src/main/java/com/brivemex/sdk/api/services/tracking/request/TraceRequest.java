/*
 * Holds one tracked action as it is sent for tracking. The private constructor means instances
 * come only from Builder.build, which refuses a null action and then copies every builder field
 * across. Unlike Trace, it carries no userId. The class has no getters or setters, so its fields
 * are set once, at build time.
 */
package com.brivemex.sdk.api.services.tracking.request;

import java.util.Map;

public class TraceRequest {

    private String deviceId;
    private String configurationId;
    private String country;
    private String action;
    private long timestamp;
    private Map<String, Object> details;
    private Double[] coordinates;

    /**
     * Fields are copied by reference, so the caller's details map is shared, and later changes to
     * that map show in this request.
     */
    private TraceRequest(Builder builder) {
        deviceId = builder.deviceId;
        configurationId = builder.configurationId;
        country = builder.country;
        action = builder.action;
        timestamp = builder.timestamp;
        details = builder.details;
        coordinates = builder.coordinates;
    }

    /**
     * Each fluent setter stores its value and returns the same builder. Fields never set stay
     * null, and timestamp stays 0.
     */
    public static final class Builder {
        private String deviceId;
        private String configurationId;
        private String country;
        private String action;
        private long timestamp;
        private Map<String, Object> details;
        private Double[] coordinates;

        public Builder() {
        }

        public Builder deviceId(String val) {
            deviceId = val;
            return this;
        }

        public Builder configurationId(String val) {
            configurationId = val;
            return this;
        }

        public Builder country(String val) {
            country = val;
            return this;
        }

        public Builder action(String val) {
            action = val;
            return this;
        }

        public Builder timestamp(long val) {
            timestamp = val;
            return this;
        }

        public Builder details(Map<String, Object> val) {
            details = val;
            return this;
        }

        /**
         * Always builds a new two-element array, latitude first: (40.4, -3.7) gives [40.4, -3.7].
         * The primitives are boxed, so neither element can be null. Without this call, coordinates
         * stays null.
         */
        public Builder coordinates(double latitude, double longitude) {
            coordinates = new Double[]{latitude, longitude};
            return this;
        }

        public TraceRequest build() {
            // action is the only required field, and an empty string passes this check.
            if (action == null) {
                throw new IllegalArgumentException("action is mandatory");
            }
            return new TraceRequest(this);
        }
    }
}
