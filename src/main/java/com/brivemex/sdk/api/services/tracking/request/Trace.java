package com.brivemex.sdk.api.services.tracking.request;

import java.util.Map;

/**
 * One tracked action; the app's tracking model implements it. A trace with a userId is sent as a
 * user operation, otherwise anonymously. coordinates holds latitude and longitude, either may be
 * null.
 */
public interface Trace {
    String getDeviceId();

    String getConfigurationId();

    String getCountry();

    String getAction();

    long getTimestamp();

    Map<String, Object> getDetails();

    Double[] getCoordinates();

    String getUserId();
}
