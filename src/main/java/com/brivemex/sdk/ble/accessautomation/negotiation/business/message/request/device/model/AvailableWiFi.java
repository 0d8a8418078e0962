package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model;

/**
 * A Wi-Fi network the device sees: its SSID, signal power (RSSI) and whether it needs a password.
 */
public class AvailableWiFi {
    private final String ssid;
    private final int power;
    private final boolean isProtected;

    public AvailableWiFi(String ssid, int power, boolean isProtected) {
        this.ssid = ssid;
        this.power = power;
        this.isProtected = isProtected;
    }

    public String getSsid() {
        return ssid;
    }

    public int getPower() {
        return power;
    }

    public String getPowerLabel() {
        return power + " dBm";
    }

    public boolean isProtected() {
        return isProtected;
    }
}
