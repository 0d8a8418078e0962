/*
 * The timestamp is fixed from the system clock when the trace is created. Each DetailsKey is
 * turned into a string key by lower-casing its enum name. The getters implement the request Trace
 * interface of the tracking service.
 */
package com.brivemex.common.tracking.model;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One tracked user action, sent to the tracking service. A trace may close an earlier one (a page
 * closed after being opened): its details then name that action and the time since it.
 */
public class Trace implements com.brivemex.sdk.api.services.tracking.request.Trace {

    public enum DetailsKey {
        LINKED_ACTION,
        DURATION
    }

    private final String deviceId;
    private final String configurationId;
    private final String country;
    private final String action;
    /**
     * Milliseconds since the epoch at creation, not at sending.
     */
    private final long timestamp = System.currentTimeMillis();
    private final Map<String, Object> details = new HashMap<>();
    private final String userId;

    public Trace(String action, Map<DetailsKey, Object> details, Trace linkedTrace, String deviceId, String configurationId, String country, String userId) {
        this.action = action;
        this.deviceId = deviceId;
        this.configurationId = configurationId;
        this.country = country;
        this.userId = userId;
        if (details != null) {
            for (Map.Entry<DetailsKey, Object> entry : details.entrySet()) {
                // Keys become lower case, so DURATION is stored as "duration".
                this.details.put(entry.getKey().name().toLowerCase(Locale.ROOT), entry.getValue());
            }
        }
        // The linked values are put after the caller's details, so they overwrite any
        // linked_action or duration the caller passed.
        if (linkedTrace != null) {
            this.details.put(DetailsKey.LINKED_ACTION.name().toLowerCase(Locale.ROOT), linkedTrace.action);
            // Field initializers run before the constructor body, so timestamp is already set
            // here. A trace created 1500 ms after its linked trace gets a duration of 1500.
            this.details.put(DetailsKey.DURATION.name().toLowerCase(Locale.ROOT), timestamp - linkedTrace.timestamp);
        }
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public String getConfigurationId() {
        return configurationId;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public Map<String, Object> getDetails() {
        // Returns the live map, so a caller's changes show in this trace.
        return details;
    }

    /**
     * The device's position is not tracked.
     */
    @Override
    public Double[] getCoordinates() {
        return new Double[]{null, null};
    }

    @Override
    public String getUserId() {
        return userId;
    }
}
