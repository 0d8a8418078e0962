package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model;

/**
 * Maps each single-byte MQTT connection state code to a named constant, and back through getId.
 * fromId scans values() and returns the first constant whose id equals the byte.
 */
public enum MQTTConnectionStatus {
    UNKNOWN((byte) 0xFF),
    NO_CONNECTION((byte) 0x00),
    CONNECTION_PROGRESS((byte) 0x01),
    CONNECTED_BROKER((byte) 0x02),
    SUBSCRIBING_CH1((byte) 0x03),
    SUBSCRIBING_CH2((byte) 0x04),
    SUBSCRIBING_CH3((byte) 0x05),
    SUBSCRIBING_CH4((byte) 0x06),
    UNSUBSCRIBING_CH1((byte) 0x07),
    UNSUBSCRIBING_CH2((byte) 0x08),
    UNSUBSCRIBING_CH3((byte) 0x09),
    UNSUBSCRIBING_CH4((byte) 0x0A),
    CH1_READY((byte) 0x0B),
    CH2_READY((byte) 0x0C),
    CH3_READY((byte) 0x0D),
    CH4_READY((byte) 0x0E),
    ERROR_NOT_AUTHORIZED_CONNECTION((byte) 0x0F),
    ERROR_BROKER_NOT_AVAILABLE((byte) 0x10),
    ERROR_INVALID_CREDENTIALS((byte) 0x11),
    ERROR_CONNECTION_REJECTED((byte) 0x12),
    WAITING_NEW_ATTEMPT_TO_CONNECT((byte) 0x13),
    DISCONNECTED((byte) 0x14),
    MQTT_ALL_READY((byte) 0x15),;

    private byte id;

    private MQTTConnectionStatus(byte id) {
        this.id = id;
    }

    /**
     * UNKNOWN is stored as (byte) 0xFF, which is -1, so fromId((byte) 0xFF) finds it. A code
     * outside 0x00–0x15, such as 0x16, returns null rather than UNKNOWN.
     */
    public static MQTTConnectionStatus fromId(byte id) {
        for (MQTTConnectionStatus val : values()) {
            if (val.id == id) {
                return val;
            }
        }

        return null;
    }

    public byte getId() {
        return id;
    }
}
