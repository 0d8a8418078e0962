/*
 * Carries one parameter value read from an access point, together with its index and a checksum.
 * After the access-point header the layout is a two-byte index, a four-byte value and a one-byte
 * checksum, written by toBytes and read by parse in that order.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class GetParameterResponsePayload extends AccessPointIdxResponsePayload {
    private int parameterIdx;
    private long value;
    private int checksum;

    GetParameterResponsePayload() {}

    /**
     * Values are stored as given; nothing here compares the checksum with the value.
     */
    public GetParameterResponsePayload(int accessPointIdx, int parameterIdx, long value, int checksum) {
        super(accessPointIdx);
        this.parameterIdx = parameterIdx;
        this.value = value;
        this.checksum = checksum;
    }

    public int getParameterIdx() { return parameterIdx; }
    public long getValue() { return value; }
    public int getChecksum() { return checksum; }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray out = new ByteArray(super.toBytes());
        out.addShort(parameterIdx);
        out.addInt(value);
        out.addChecksum(checksum);

        return out.toBytes();
    }

    @Override
    public void parse(final ByteArrayReader in) {
        super.parse(in);
        if (!isACK()) return;

        parameterIdx = in.readUnsignedShort();
        value = in.readInt();
        // The checksum is read as an unsigned byte, 0 to 255, and toBytes writes it back through
        // addChecksum.
        checksum = in.readUnsignedByte();
    }
}
