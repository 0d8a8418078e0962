/*
 * Carries a batch of device parameters keyed by index. After the base index byte it holds a
 * one-byte count and, for each parameter, its index, value and checksum. isLast reports the end
 * when a batch holds no parameters.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEParameter;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetAllParametersResponsePayload extends AccessPointIdxResponsePayload {

    /**
     * A HashMap, so a repeated index keeps only the last parameter, and toBytes writes entries in
     * the map's key order rather than the order they were given in.
     */
    private Map<Integer, JWBLEParameter> parameters = new HashMap<>();

    public GetAllParametersResponsePayload() {
    }

    public GetAllParametersResponsePayload(int accessIdx, List<JWBLEParameter> parameters) {
        super(accessIdx);
        if (parameters != null) {
            for (JWBLEParameter p : parameters) {
                this.parameters.put(p.getIdx(), p);
            }
        }
    }

    public Map<Integer, JWBLEParameter> getParameters() {
        return parameters;
    }

    @Override
    public boolean isLast() {
        return parameters.isEmpty();
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        //|paramCount|(paramIdx|paramValue|paramChecksum)+|
        ByteArray byteArray = new ByteArray(super.toBytes());

        byteArray.add((byte) parameters.size());
        for (int idx : parameters.keySet()) {
            byteArray.addShort(idx);
            JWBLEParameter p = parameters.get(idx);
            byteArray.addInt(p.getValue());
            byteArray.addChecksum(p.getChecksum());
        }

        return byteArray.toBytes();
    }

    @Override
    public void parse(ByteArrayReader byteArrayReader) {
        super.parse(byteArrayReader);

        if (!this.isACK())
            return;

        // Each entry is read as an unsigned short index, an int value widened to a long, and one
        // unsigned checksum byte. An entry whose index is already present replaces the earlier
        // one.
        int paramCount = byteArrayReader.readUnsignedByte();
        for (int i = 0; i < paramCount; i++) {
            int idx = byteArrayReader.readUnsignedShort();
            long value = byteArrayReader.readInt();
            int checksum = byteArrayReader.readUnsignedByte();
            parameters.put(idx, new JWBLEParameter(idx, value, checksum));
        }
    }
}
