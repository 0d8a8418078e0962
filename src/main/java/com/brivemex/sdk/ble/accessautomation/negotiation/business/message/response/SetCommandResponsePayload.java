/*
 * Reply to a command sent to an access point. It adds a two-byte command index after the parent's
 * fields.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class SetCommandResponsePayload extends AccessPointIdxResponsePayload {
    private int commandIdx;

    SetCommandResponsePayload() {}

    public SetCommandResponsePayload(int accessPointIdx, int commandIdx) {
        super(accessPointIdx);
        this.commandIdx = commandIdx;
    }

    public int getCommandIdx() { return commandIdx; }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray byteArray = new ByteArray(super.toBytes());
        byteArray.addShort(this.commandIdx);
        return byteArray.toBytes();
    }

    @Override
    public void parse(ByteArrayReader reader) {
        super.parse(reader);

        // Read as unsigned, so the index lies in 0 to 65535. It is read for every result, not only
        // ACK.
        this.commandIdx = reader.readUnsignedShort();
    }
}
