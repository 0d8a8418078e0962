/*
 * Response payload that adds one access-point index byte after the ResponsePayload base bytes. The
 * subclasses here build on it, so their own data follows this byte.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class AccessPointIdxResponsePayload extends ResponsePayload {

    private int accessIdx;

    public AccessPointIdxResponsePayload() {
    }

    public AccessPointIdxResponsePayload(int accessIdx) {
        this.accessIdx = accessIdx;
    }

    public int getAccessIdx() {
        return accessIdx;
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray byteArray = new ByteArray(super.toBytes());
        // The cast keeps only the low eight bits, e.g. 257 is sent as 1.
        byteArray.add((byte) accessIdx);
        return byteArray.toBytes();
    }

    @Override
    public void parse(ByteArrayReader byteArrayReader) {
        super.parse(byteArrayReader);
        // A missing index byte is ignored, which leaves accessIdx at its prior value, 0 after the
        // no-argument constructor.
        try {
            accessIdx = byteArrayReader.readUnsignedByte();
        } catch (Exception ignored) {
        }
    }
}
