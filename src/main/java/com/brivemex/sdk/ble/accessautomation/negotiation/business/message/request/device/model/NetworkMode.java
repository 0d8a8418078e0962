/*
 * Network modes the device can use, each paired with a byte id from 0 to 3; getId gives the id and
 * fromId maps one back.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model;

/**
 * The network the device uses to reach the cloud.
 */
public enum NetworkMode {
    NONE((byte) 0),
    WIFI((byte) 1),
    ETHERNET((byte) 2),
    GSM((byte) 3);

    private final byte id;

    NetworkMode(byte id) {
        this.id = id;
    }

    public byte getId() {
        return id;
    }

    /**
     * Linear scan over values(); an unknown id, e.g. 9, returns null.
     */
    public static NetworkMode fromId(byte id) {
        for (NetworkMode value : values()) {
            if (value.id == id) {
                return value;
            }
        }
        return null;
    }
}
