/*
 * Immutable record of an SSID and its WiFiSecurityType, the enum nested in
 * ConfigureWifiRequestPayload; the constructor stores both as given, nulls included, and the
 * getters return them unchanged.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ConfigureWifiRequestPayload;

/**
 * The Wi-Fi network the device is set to join.
 */
public class ConfiguredWiFi {
    private final String ssid;
    private final ConfigureWifiRequestPayload.WiFiSecurityType securityType;

    public ConfiguredWiFi(String ssid, ConfigureWifiRequestPayload.WiFiSecurityType securityType) {
        this.ssid = ssid;
        this.securityType = securityType;
    }

    public String getSsid() {
        return ssid;
    }

    public ConfigureWifiRequestPayload.WiFiSecurityType getSecurityType() {
        return securityType;
    }
}
