/*
 * Builds the body of a device registration. The Builder collects the operating system and its
 * version, country, device details, app name and version, device id and user id. build then checks
 * the mandatory values and copies them all into a request that has no setters. deviceId and
 * jwUserId may stay null.
 */
package com.brivemex.sdk.api.services.tracking.request;

public class RegisterRequest {

    private String operativeSystem;
    private String operativeSystemVersion;
    private String country;
    private DetailsImpl details;
    private String appName;
    private String appVersion;
    private String deviceId;
    private String jwUserId;

    private RegisterRequest(Builder builder) {
        operativeSystem = builder.operativeSystem;
        operativeSystemVersion = builder.operativeSystemVersion;
        country = builder.country;
        details = builder.details;
        appName = builder.appName;
        appVersion = builder.appVersion;
        deviceId = builder.deviceId;
        jwUserId = builder.jwUserId;
    }

    /**
     * Keeps only the model of the Details given to the builder, so the request holds its own copy
     * of that one value whatever Details implementation the caller passed.
     */
    private static class DetailsImpl implements Details {

        private String model;

        public DetailsImpl(String model) {
            this.model = model;
        }

        @Override
        public String getModel() {
            return model;
        }
    }

    public static final class Builder {
        /**
         * Defaults to android, so calling operativeSystem is optional; passing null to it makes
         * build fail.
         */
        private String operativeSystem = "android";
        private String operativeSystemVersion;
        private String country;
        private DetailsImpl details;
        private String appName;
        private String appVersion;
        private String deviceId;
        private String jwUserId;

        public Builder() {
        }

        public Builder appName(String val) {
            appName = val;
            return this;
        }

        public Builder appVersion(String val) {
            appVersion = val;
            return this;
        }

        public Builder operativeSystem(String val) {
            operativeSystem = val;
            return this;
        }

        public Builder operativeSystemVersion(String val) {
            operativeSystemVersion = val;
            return this;
        }

        public Builder country(String val) {
            country = val;
            return this;
        }

        public Builder details(Details val) {
            // Reads the model at once, so a null val throws NullPointerException here rather than
            // in build.
            details = new DetailsImpl(val.getModel());
            return this;
        }

        public Builder deviceId(String val) {
            deviceId = val;
            return this;
        }

        public Builder jwUserId(String val) {
            jwUserId = val;
            return this;
        }

        /**
         * The checks run in this order and report the first null found. For example, a builder
         * given only appName and appVersion fails with operativeSystemVersion is mandatory,
         * because operativeSystem already defaults to android. The builder keeps its values after
         * a failure, so the missing one can be set and build called again.
         */
        public RegisterRequest build() {
            if (appName == null) {
                throw new IllegalArgumentException("appName is mandatory");
            }
            if (appVersion == null) {
                throw new IllegalArgumentException("appVersion is mandatory");
            }
            if (operativeSystem == null) {
                throw new IllegalArgumentException("operativeSystem is mandatory");
            }
            if (operativeSystemVersion == null) {
                throw new IllegalArgumentException("operativeSystemVersion is mandatory");
            }
            if (country == null) {
                throw new IllegalArgumentException("country is mandatory");
            }
            if (details == null) {
                throw new IllegalArgumentException("details is mandatory");
            }
            return new RegisterRequest(this);
        }
    }
}
