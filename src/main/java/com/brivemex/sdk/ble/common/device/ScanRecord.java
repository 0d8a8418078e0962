package com.brivemex.sdk.ble.common.device;

import java.io.Serializable;

/**
 * A parsed advertisement: its kind, the raw bytes, the measured power (the RSSI expected at one
 * metre, as the advertised byte) and the advertised local name.
 */
public class ScanRecord implements Serializable {
    public enum Type {
        UNKNOWN,
        JANUS_WORLD,
        IBEACON
    }

    public Type type;
    public byte[] scanRecord;
    public int measuredPower;
    private String name;

    ScanRecord(Type type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    void setName(String name) {
        this.name = name;
    }

    void setAsUnknonw() {
        type = Type.UNKNOWN;
    }
}
