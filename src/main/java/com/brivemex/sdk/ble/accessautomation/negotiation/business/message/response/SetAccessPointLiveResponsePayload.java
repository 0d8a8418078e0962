/*
 * Reply to setting an access point's live mode. It echoes the mode as one byte after the parent's
 * fields.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointLiveRequestPayload;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class SetAccessPointLiveResponsePayload extends AccessPointIdxResponsePayload {
    private SetAccessPointLiveRequestPayload.Mode mode;

    SetAccessPointLiveResponsePayload() {}

    public SetAccessPointLiveResponsePayload(int accessPointIdx, SetAccessPointLiveRequestPayload.Mode mode) {
        super(accessPointIdx);
        this.mode = mode;
    }

    public SetAccessPointLiveRequestPayload.Mode getMode() { return mode; }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray byteArray = new ByteArray(super.toBytes());
        // The mode travels as its enum ordinal, so reordering the Mode constants changes the wire
        // values.
        byteArray.add((byte) this.mode.ordinal());
        return byteArray.toBytes();
    }

    @Override
    public void parse(ByteArrayReader reader) {
        super.parse(reader);

        // For a non-ACK reply the mode byte is not read and mode stays null.
        if (!isACK()) return;

        try {
            // The byte is signed and indexes values() directly. A value past the last constant, or
            // any byte of 0x80 or above (read as negative), throws, and the catch falls back to
            // DISABLED.
            this.mode = SetAccessPointLiveRequestPayload.Mode.values()[reader.readByte()];

        } catch (Exception e) {
            this.mode = SetAccessPointLiveRequestPayload.Mode.DISABLED;
        }
    }
}
