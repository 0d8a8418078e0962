/*
 * Carries a device special-key reply. After the inherited header the key is one length-prefixed
 * byte array, and parse reads it back only when the header reports an ACK.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class GetDeviceSpecialKeyResponsePayload extends ResponsePayload {
    private byte[] specialKey;

    GetDeviceSpecialKeyResponsePayload() {}

    public GetDeviceSpecialKeyResponsePayload(byte[] specialKey) {
        this.specialKey = specialKey;
    }

    /**
     * The constructor and this getter hand over the same array reference with no copy, so changes
     * made by a caller show up in this payload.
     */
    public byte[] getSpecialKey() {
        return specialKey;
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray out = new ByteArray(super.toBytes());
        out.addLengthAndData(specialKey);

        return out.toBytes();
    }

    @Override
    public void parse(final ByteArrayReader in) {
        super.parse(in);
        if(!isACK()) return;

        specialKey = in.readLengthAndBytes();
    }
}
