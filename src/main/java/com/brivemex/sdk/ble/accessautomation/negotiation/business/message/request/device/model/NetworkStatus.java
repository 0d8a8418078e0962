/*
 * Interface states, each paired with a byte id from 0 to 2; getId and fromId convert between enum
 * and id.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model;

/**
 * State of one of the device's network interfaces.
 */
public enum NetworkStatus {
    NOT_ENABLED((byte) 0),
    ENABLED((byte) 1),
    CONNECTED((byte) 2);

    private final byte id;

    NetworkStatus(byte id) {
        this.id = id;
    }

    public byte getId() {
        return id;
    }

    /**
     * Linear scan over values(); any other id, e.g. 3, yields null rather than throwing.
     */
    public static NetworkStatus fromId(byte id) {
        for (NetworkStatus value : values()) {
            if (value.id == id) {
                return value;
            }
        }
        return null;
    }
}
