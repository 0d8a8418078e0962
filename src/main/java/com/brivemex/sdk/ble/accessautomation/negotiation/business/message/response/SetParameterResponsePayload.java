/*
 * Reply to setting one parameter. After the parent's fields, an ACK carries the parameter index,
 * its value and a one-byte checksum, in that order in both directions.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class SetParameterResponsePayload extends AccessPointIdxResponsePayload {
    private int parameterIdx;
    private long value;
    private int checksum;

    SetParameterResponsePayload() {}

    public SetParameterResponsePayload(int accessPointIdx, int parameterIdx, long value, int checksum) {
        super(accessPointIdx);
        this.parameterIdx = parameterIdx;
        this.value = value;
        this.checksum = checksum;
    }

    public int getParameterIdx() { return parameterIdx; }
    /**
     * Boxes the stored long into a Long.
     */
    public Long getValue() { return value; }
    public int getChecksum() { return checksum; }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray byteArray = new ByteArray(super.toBytes());
        byteArray.addShort(this.parameterIdx);
        byteArray.addInt(this.value);
        // Same order that parse reads: index, value, checksum.
        byteArray.addChecksum(this.checksum);
        return byteArray.toBytes();
    }

    @Override
    public void parse(ByteArrayReader reader) {
        super.parse(reader);

        if (!isACK()) return;

        // Index read unsigned, so it falls in 0 to 65535.
        this.parameterIdx = reader.readUnsignedShort();

        // TODO: check if it is signed
        this.value = reader.readInt();

        // Checksum read unsigned, so it falls in 0 to 255.
        this.checksum = reader.readUnsignedByte();
    }
}
