/*
 * Extends the uuidm payload with one access-point index byte, giving uuidm then index on the wire.
 * The other access-point payloads shown here extend this class and append their own fields after
 * this byte.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class AccessPointIdxRequestPayload extends UuidmRequestPayload {
    private int accessIdx;

    /**
     * Used by RequestMessage.parsePayload, which fills the index through parse.
     */
    public AccessPointIdxRequestPayload() {
    }

    public AccessPointIdxRequestPayload(final int accessIdx) {
        this.accessIdx = accessIdx;
    }

    public int getAccessIdx() {
        return accessIdx;
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        final ByteArray byteArray = new ByteArray(super.toBytes());

        // Only the low 8 bits are kept, so 300 is written as 44; an index round-trips only within
        // 0 to 255.
        byteArray.add((byte) accessIdx);

        return byteArray.toBytes();
    }

    @Override
    public void parse(final ByteArrayReader reader) {
        super.parse(reader);

        // The byte is read as unsigned, so an index written as 200 parses back as 200.
        accessIdx = reader.readUnsignedByte();
    }
}
