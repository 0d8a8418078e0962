/*
 * Response payload for a frame-request notification. It adds one message code after the
 * access-point index and result that the parent handles. The code is written and read as a
 * two-byte id that follows the parent's bytes.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class NotifyFrameRequestResponsePayload extends AccessPointIdxResponsePayload {
    private Message.Code code;

    NotifyFrameRequestResponsePayload() {}

    public NotifyFrameRequestResponsePayload(int accessPointIdx, Message.Code code) {
        super(accessPointIdx);
        this.code = code;
    }

    public Message.Code getCode() { return code; }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray byteArray = new ByteArray(super.toBytes());
        byteArray.addShort(this.code.getId());
        return byteArray.toBytes();
    }

    @Override
    public void parse(ByteArrayReader reader) {
        super.parse(reader);

        // A non-ACK reply ends after the parent's fields, so code stays null.
        if (!isACK()) return;

        // The two-byte id is turned back into a Message.Code, the same id that toBytes writes with
        // getId.
        this.code = Message.Code.fromId(reader.readShort());
    }
}
