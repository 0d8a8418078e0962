package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model;

/**
 * Maps single-byte Wi-Fi connection state codes to named constants, with a linear fromId lookup
 * and getId for the reverse direction.
 */
public enum WIFIConnectionStatus {
    UNKNOWN((byte) 0xFF),
    NO_CONNECTION((byte) 0x00),
    INITIALIZATION_DRIVER((byte) 0x01),
    READING_MODULE_INFO((byte) 0x02),
    SIGNAL_SEARCH((byte) 0x03),
    CONNECTION_SEQUENCE((byte) 0x04),
    SEARCH_OPERATOR((byte) 0x05),
    START_CONNECTION((byte) 0x06),
    WAITING_NETWORK_IP((byte) 0x07),
    CONNECTED_THE_NETWORK((byte) 0x08),
    START_PROCEDURE_STOP_CONNECTION((byte) 0x09),
    START_DISCONNECTION((byte) 0x0A),
    DISCONNECTED((byte) 0x0B),
    WATIING_NEW_CONNECTION((byte) 0x0C),
    START_SCAN_WIFI_NETWORKS((byte) 0x0D),
    END_SCAN_WIFI_NETWORK((byte) 0x0E),
    CONNECTED_WIFI_NETWORK((byte) 0x0F);

    private byte id;

    private WIFIConnectionStatus(byte id) {
        this.id = id;
    }

    /**
     * Returns null for any code with no constant, for example 0x10. Only (byte) 0xFF, which is -1
     * as a signed byte, yields UNKNOWN, so callers must handle null separately.
     */
    public static WIFIConnectionStatus fromId(byte id) {
        for (WIFIConnectionStatus val : values()) {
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
