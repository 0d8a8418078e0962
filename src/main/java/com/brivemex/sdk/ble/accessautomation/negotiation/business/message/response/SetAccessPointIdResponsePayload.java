/*
 * Reply to setting an access point's id. After the parent's fields it carries the access id as a
 * length-prefixed string, read only when the result is ACK.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class SetAccessPointIdResponsePayload extends AccessPointIdxResponsePayload {
    /**
     * Left null when the reply is not ACK.
     */
    private String accessId;

    SetAccessPointIdResponsePayload() {}

    public SetAccessPointIdResponsePayload(int accessPointIdx, String accessId) {
        super(accessPointIdx);
        this.accessId = accessId;
    }

    public String getAccessId() { return this.accessId; }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray byteArray = new ByteArray(super.toBytes());
        // Length prefix then data, the form readLengthAndString consumes in parse.
        byteArray.addLengthAndData(this.accessId);
        return byteArray.toBytes();
    }

    @Override
    public void parse(ByteArrayReader reader) {
        super.parse(reader);

        if (!isACK()) return;

        this.accessId = reader.readLengthAndString();
    }
}
