/*
 * Payload setting an access point's clock: uuidm, the index byte, then the timestamp in seconds
 * passed to addInt and read back with readInt.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class SetAccessPointDateTimeRequestPayload extends AccessPointIdxRequestPayload {
    private long timestampInSeconds;

    public SetAccessPointDateTimeRequestPayload(){}

    /**
     * Package-private, for builders in this package.
     */
    SetAccessPointDateTimeRequestPayload(final int accessIdx, final long timestampInSeconds) {
        super(accessIdx);
        this.timestampInSeconds = timestampInSeconds;
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        final ByteArray byteArray = new ByteArray(super.toBytes());

        // Written with addInt and read back with readInt in parse, so both sides must agree on
        // this width.
        byteArray.addInt(timestampInSeconds);

        return byteArray.toBytes();
    }

    @Override
    public void parse(ByteArrayReader reader) {
        super.parse(reader);

        timestampInSeconds = reader.readInt();
    }
}
