package com.brivemex.sdk.api.services.tracking.request;

/**
 * What a device registration sends; the app's tracking model implements it.
 */
public interface Register {
    String getOperativeSystem();

    String getOperativeSystemVersion();

    String getCountry();

    Details getDetails();

    String getJwUserId();

    String getAppName();

    String getAppVersion();

    String getDeviceId();
}
