package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model;

/**
 * An accessory board of an access point: its type code and firmware version.
 */
public class JWBLEAccessPointAuxInfo {
    private final int type;
    private final String firmware;

    public JWBLEAccessPointAuxInfo(int type, String firmware) {
        this.type = type;
        this.firmware = firmware;
    }

    public int getType() {
        return type;
    }

    public String getFirmware() {
        return firmware;
    }
}
