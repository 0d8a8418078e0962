/*
 * Request payload for reading one parameter: uuidm, the access index byte, then a two-byte
 * parameter index, written and parsed in that order.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class GetParameterRequestPayload extends AccessPointIdxRequestPayload {
    private int parameterIdx;

    public GetParameterRequestPayload() {
    }

    /**
     * Package-private, so only classes in this package build it with values.
     */
    GetParameterRequestPayload(final int accessIdx, final int parameterIdx) {
        super(accessIdx);
        this.parameterIdx = parameterIdx;
    }

    public int getParameterIdx() {
        return parameterIdx;
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        final ByteArray byteArray = new ByteArray(super.toBytes());

        byteArray.addShort(parameterIdx);

        return byteArray.toBytes();
    }

    @Override
    public void parse(final ByteArrayReader reader) {
        super.parse(reader);

        // Read unsigned, so parsed indexes range from 0 to 65535.
        parameterIdx = reader.readUnsignedShort();
    }
}
