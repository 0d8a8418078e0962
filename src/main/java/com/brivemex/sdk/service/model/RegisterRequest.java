/*
 * Device registration payload assembled through its Builder. The builder reads operating system,
 * release, country and model from the running device. The caller supplies the app name and
 * optionally a device id. build() checks the app name and passes the builder to the private
 * constructor, which copies each value across.
 */
package com.brivemex.sdk.service.model;

import android.os.Build;

import java.util.Locale;

@SuppressWarnings("unused")
public class RegisterRequest {
    private String operativeSystem;
    private String operativeSystemVersion;
    private Details details;
    private String appName;
    private String appVersion;
    private String country;
    private String deviceId;

    private RegisterRequest(Builder builder) {
        this.operativeSystem = builder.operativeSystem;
        this.operativeSystemVersion = builder.operativeSystemVersion;
        this.country = builder.country;
        // The model is wrapped so that it sits inside its own details object rather than beside
        // the other fields.
        this.details = new Details(builder.model);
        this.appName = builder.appName;
        this.appVersion = builder.appVersion;
        this.deviceId = builder.deviceId;
    }

    public static final class Builder {
        private String appVersion;
        private String appName;
        private String operativeSystem;
        private String operativeSystemVersion;
        private String deviceId;
        private String model;
        private String country;
    
        /**
         * Device values and the app version are fixed when the builder is created and have no
         * setters, so only deviceId and appName can be changed by the caller.
         */
        public Builder() {
            this.appVersion = "2.10.3";
            this.operativeSystem = "android";
            this.operativeSystemVersion = Build.VERSION.RELEASE;
            this.country = Locale.getDefault().getCountry();
            this.model = Build.MODEL;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        /**
         * Only a missing appName is rejected; deviceId may stay null and is then copied as null.
         */
        public RegisterRequest build() {
            if (appName == null) {
                throw new IllegalArgumentException("appName is mandatory");
            }
            return new RegisterRequest(this);
        }
    }

    public String getAppVersion() { return appVersion; }

    @SuppressWarnings("unused")
    public String getOperativeSystemVersion() { return operativeSystemVersion; }

    public String getCountry() { return country; }

    /**
     * A holder for the model alone, so that the model ends up nested in the payload.
     */
    private static class Details {
        private String model;

        Details(String model) {
            this.model = model;
        }
    }
}
