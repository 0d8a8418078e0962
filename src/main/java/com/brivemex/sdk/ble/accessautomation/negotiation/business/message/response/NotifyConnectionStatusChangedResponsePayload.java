/*
 * Carries a connection-change notice: a connected flag and, when the device sends it, a detailed
 * Wi-Fi state. parse reads the flag after an ACK header and then tries one more byte for the
 * state. toBytes writes only the header and the flag. fake builds an instance with connected false
 * and state UNKNOWN without reading any bytes.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.WIFIConnectionStatus;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class NotifyConnectionStatusChangedResponsePayload extends ResponsePayload {

    private boolean connected;
    private WIFIConnectionStatus networkStatus = WIFIConnectionStatus.UNKNOWN;

    NotifyConnectionStatusChangedResponsePayload() {}

    public boolean isConnected() {
        return connected;
    }

    public WIFIConnectionStatus getNetworkStatus() {
        return networkStatus;
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray out = new ByteArray(super.toBytes());
        out.addBoolean(connected);

        return out.toBytes();
    }

    @Override
    public void parse(final ByteArrayReader in) {
        super.parse(in);
        if (!isACK()) return;

        connected = in.readBoolean();

        // The state byte is treated as optional. If reading or mapping it throws, networkStatus
        // falls back to UNKNOWN while connected keeps the value just read.
        try {
            networkStatus = WIFIConnectionStatus.fromId(in.readByte());
        } catch (Exception e) {
            networkStatus = WIFIConnectionStatus.UNKNOWN;
        }
    }

    /**
     * Returns the new instance typed as the base ResponsePayload, with every field still at its
     * default.
     */
    public static ResponsePayload fake() {
        return new NotifyConnectionStatusChangedResponsePayload();
    }
}
