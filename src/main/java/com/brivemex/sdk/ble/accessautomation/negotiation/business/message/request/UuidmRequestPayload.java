/*
 * Base request payload: a length-prefixed uuidm string, plus a protocol version that is kept in
 * memory and never serialized. Subclasses call super.toBytes and super.parse first, so the uuidm
 * always leads the payload bytes.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class UuidmRequestPayload {
    protected String uuidm;

    private int protocolVersion;

    public String getUuidm() {
        return uuidm;
    }

    /**
     * Package-private, so callers outside this package go through RequestMessage.setUuidm.
     */
    void setUuidm(final String uuidm) {
        this.uuidm = uuidm;
    }

    public byte[] toBytes() throws UnsupportedEncodingException {
        final ByteArray byteArray = new ByteArray();

        byteArray.addLengthAndData(uuidm);

        return byteArray.toBytes();
    }

    public void parse(final ByteArrayReader reader) {
        uuidm = reader.readLengthAndString();
    }

    public void setProtocolVersion(final int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    /**
     * Strictly greater: with version 3 stored, isProtocolVersionGreater(3) is false and
     * isProtocolVersionGreater(2) is true.
     */
    public boolean isProtocolVersionGreater(final int protocolVersion) {
        return this.protocolVersion > protocolVersion;
    }
}
