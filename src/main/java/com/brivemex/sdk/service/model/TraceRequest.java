/*
 * Tracking event payload built through its Builder. The caller sets the device, configuration,
 * action and optional details. The builder captures country and timestamp when it is created.
 * build() rejects missing required values, and the private constructor copies each field across.
 */
package com.brivemex.sdk.service.model;

import com.brivemex.sdk.service.TrackingHandler;

import java.util.Locale;
import java.util.Map;

@SuppressWarnings("unused")
public class TraceRequest {
    private String deviceId;
    private String configurationId;
    private String action;
    /**
     * Keys are TrackingHandler.ActionDetailsKey values. The map is stored by reference, not
     * copied, so later changes to it show in this request.
     */
    private Map<TrackingHandler.ActionDetailsKey, Object> details;
    private long timestamp;
    private String country;

    private TraceRequest(Builder builder) {
        this.deviceId = builder.deviceId;
        this.configurationId = builder.configurationId;
        this.action = builder.action;
        this.country = builder.country;
        this.timestamp = builder.timestamp;
        this.details = builder.details;
    }

    public static final class Builder {
        private String deviceId;
        private String configurationId;
        private String action;
        private String country;
        private long timestamp;
        private Map<TrackingHandler.ActionDetailsKey, Object> details;

        public Builder() {
            this.country = Locale.getDefault().getCountry();
            // The timestamp is taken when the builder is created, not in build(), so a builder
            // reused for later events keeps the first time.
            this.timestamp = System.currentTimeMillis();
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder configurationId(String configurationId) {
            this.configurationId = configurationId;
            return this;
        }

        public Builder action(String action) {
            this.action = action;
            return this;
        }

        public Builder details(Map<TrackingHandler.ActionDetailsKey, Object> details) {
            this.details = details;
            return this;
        }

        public TraceRequest build() {
            // Checks run in the order deviceId, configurationId, action, so only the first missing
            // value is reported; details may stay null.
            if (deviceId == null) {
                throw new IllegalArgumentException("deviceId is mandatory");
            }
            if (configurationId == null) {
                throw new IllegalArgumentException("configurationId is mandatory");
            }
            if (action == null) {
                throw new IllegalArgumentException("action is mandatory");
            }

            return new TraceRequest(this);
        }
    }
}
