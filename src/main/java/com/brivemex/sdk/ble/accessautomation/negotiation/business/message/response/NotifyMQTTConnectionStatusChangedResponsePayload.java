/*
 * Holds the MQTT connection state reported by the device: a connected flag and a sub-status. Both
 * are read only when the result is ACK. Serialising writes the parent's bytes followed by the
 * connected flag.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.MQTTConnectionStatus;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class NotifyMQTTConnectionStatusChangedResponsePayload extends ResponsePayload {
    private boolean connected;
    /**
     * Stays UNKNOWN for non-ACK replies and whenever the sub-status byte cannot be turned into a
     * known value.
     */
    private MQTTConnectionStatus mqttSubStatus = MQTTConnectionStatus.UNKNOWN;

    NotifyMQTTConnectionStatusChangedResponsePayload() {}

    public boolean isConnected() { return this.connected; }
    public MQTTConnectionStatus getMqttSubStatus() { return this.mqttSubStatus; }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray byteArray = new ByteArray(super.toBytes());
        byteArray.addBoolean(this.connected);
        return byteArray.toBytes();
    }

    @Override
    public void parse(ByteArrayReader reader) {
        super.parse(reader);

        if (!isACK()) return;

        this.connected = reader.readBoolean();

        // Any failure here, whether from an unmatched id or from the reader, falls back to UNKNOWN
        // instead of failing the whole parse; the connected flag read above is kept.
        try {
            this.mqttSubStatus = MQTTConnectionStatus.fromId(reader.readByte());
        } catch (Exception e) {
            this.mqttSubStatus = MQTTConnectionStatus.UNKNOWN;
        }
    }

    /**
     * Builds an instance with default values: result ACK, not connected, sub-status UNKNOWN.
     */
    public static ResponsePayload fake() {
        return new NotifyMQTTConnectionStatusChangedResponsePayload();
    }
}
