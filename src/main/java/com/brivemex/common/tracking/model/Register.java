/*
 * Holds one device registration record that is sent to the tracking service and can be serialized.
 * Instances come only from Builder. Builder defaults the app version and OS version from the
 * running environment and takes the app name from the white-label configuration when build is
 * called. Builder also rejects missing required fields. After creation, setters let callers attach
 * server-assigned ids and change the type, timestamp and user id. isUpdateAvailable compares the
 * stored OS version, app version and country with the current ones.
 */
package com.brivemex.common.tracking.model;

import android.content.Context;
import android.os.Build;

import com.brivemex.common.JWCommonSDK;
import com.brivemex.common.whitelabel.JWWhiteLabel;

import java.io.Serializable;

public class Register implements Serializable, com.brivemex.sdk.api.services.tracking.request.Register {

    /**
     * Every record reports this same operating system name, whatever the builder was given.
     */
    private static final String OPERATIVE_SYSTEM = "android";

    private String deviceId;
    private String appVersion;
    private String operativeSystemVersion;
    private String country;
    /**
     * Builder always overwrites this default with its own Details instance.
     */
    private Details details = new Details();
    private String jwUserId;
    private String appName;
    private long timestamp;
    private String configurationId;
    private Type type;

    private Register() {
    }

    private Register(Builder builder) {
        deviceId = builder.deviceId;
        appVersion = builder.appVersion;
        operativeSystemVersion = builder.operativeSystemVersion;
        country = builder.country;
        details = builder.details;
        jwUserId = builder.jwUserId;
        appName = builder.appName;
        timestamp = builder.timestamp;
        configurationId = builder.configurationId;
        type = builder.type;
    }


    public void setType(Type type) {
        this.type = type;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String getOperativeSystem() {
        return OPERATIVE_SYSTEM;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public com.brivemex.sdk.api.services.tracking.request.Details getDetails() {
        return details;
    }

    @Override
    public String getJwUserId() {
        return jwUserId;
    }

    public void setJwUserId(String jwUserId) {
        this.jwUserId = jwUserId;
    }

    /**
     * Never returns null: a null type, for example after setType(null), reads as NORMAL.
     */
    public Type getType() {
        return type == null ? Type.NORMAL : type;
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public String getAppVersion() {
        return appVersion;
    }

    @Override
    public String getOperativeSystemVersion() {
        return operativeSystemVersion;
    }


    public long getTimestamp() {
        return timestamp;
    }

    public String getConfigurationId() {
        return configurationId;
    }

    public void setConfigurationId(String configurationId) {
        this.configurationId = configurationId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * True when any of the three stored values differs from the current one. For example, a stored
     * OS version "12" on a device now reporting "13" gives true. Each check calls equals on the
     * stored field, so the stored OS version, app version and country must be non-null. Builder
     * guarantees this for the records it builds.
     */
    public boolean isUpdateAvailable(Context context) {
        boolean updateNeeded = false;

        updateNeeded = !operativeSystemVersion.equals(Build.VERSION.RELEASE);
        // The |= operator does not short-circuit, so all three comparisons always run.
        updateNeeded |= !appVersion.equals(JWCommonSDK.getInstance().getDelegate().getAppVersion());
        updateNeeded |= !country.equals(context.getResources().getConfiguration().locale.getCountry());

        return updateNeeded;
    }


    public static final class Builder {

        private String deviceId;
        /**
         * These defaults are read when the Builder is created. A Builder kept around therefore
         * carries the values from that moment, unless appVersion or operativeSystemVersion is
         * called.
         */
        private String appVersion = JWCommonSDK.getInstance().getDelegate().getAppVersion();
        private String operativeSystemVersion = Build.VERSION.RELEASE;
        private String country;
        private Details details = new Details();
        private String jwUserId;
        private String appName;
        private long timestamp;
        private String configurationId;
        private Type type;

        public Builder() {
        }


        public Builder appVersion(String val) {
            appVersion = val;
            return this;
        }

        public Builder type(Type type) {
            this.type = type;
            return this;
        }


        public Builder deviceId(String val) {
            deviceId = val;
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

        public Builder timestamp(long val) {
            timestamp = val;
            return this;
        }

        public Builder configurationId(String val) {
            configurationId = val;
            return this;
        }

        public Builder jwUserId(String val) {
            jwUserId = val;
            return this;
        }

        public Register build() {
            // The Builder has no setter for appName; build always takes it from the white-label
            // configuration at this point.
            appName = JWWhiteLabel.INSTANCE.getSetup().getConfiguration().getJwAppId();
            // Required fields are checked in this order, so only the first missing one is
            // reported. The deviceId, jwUserId and configurationId fields may stay null, and
            // timestamp defaults to 0.
            if (appVersion == null) {
                throw new IllegalArgumentException("appVersion must be non null");
            }
            if (operativeSystemVersion == null) {
                throw new IllegalArgumentException("operativeSystemVersion must be non null");
            }
            if (country == null) {
                throw new IllegalArgumentException("country must be non null");
            }
            if (details == null) {
                throw new IllegalArgumentException("details must be non null");
            }
            if (type == null) {
                throw new IllegalArgumentException("type must be non null");
            }


            return new Register(this);
        }
    }

    /**
     * RegisterDeviceOperation creates new registrations as WAITING_FOR_BINDING; NORMAL is also
     * what getType reports when no type is set.
     */
    public enum Type {
        NORMAL,
        WAITING_FOR_BINDING,
    }

    public static class Details implements com.brivemex.sdk.api.services.tracking.request.Details {

        /**
         * Read once when the class is initialized and shared by all Details instances.
         */
        private static String model = Build.MODEL;

        @Override
        public String getModel() {
            return model;
        }
    }
}
