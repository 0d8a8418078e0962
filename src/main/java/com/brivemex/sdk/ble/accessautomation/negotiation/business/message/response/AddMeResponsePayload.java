/*
 * Response to an add-me request that carries the device's serial number, uuidm and public key.
 * Each is a length-prefixed field after the ResponsePayload base bytes, and toBytes and parse
 * handle them in the same order.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class AddMeResponsePayload extends ResponsePayload {

    private String serialNumber;
    private String uuidm;
    private byte[] publicKey;

    /**
     * Package-private, so instances for parsing are created inside this package; the fields stay
     * null until parse reads an ACK.
     */
    AddMeResponsePayload() {
    }

    public AddMeResponsePayload(String serialNumber, String uuidm, byte[] publicKey) {
        this.serialNumber = serialNumber;
        this.uuidm = uuidm;
        this.publicKey = publicKey;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getUuidm() {
        return uuidm;
    }

    public byte[] getPublicKey() {
        return publicKey;
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray byteArray = new ByteArray(super.toBytes());
        byteArray.addLengthAndData(serialNumber);
        byteArray.addLengthAndData(uuidm);
        byteArray.addLengthAndData(publicKey);

        return byteArray.toBytes();
    }

    @Override
    public void parse(ByteArrayReader byteArrayReader) {
        super.parse(byteArrayReader);

        // A non-ACK response carries no body, so the three fields are not read and keep their
        // current values.
        if (!this.isACK())
            return;

        serialNumber = byteArrayReader.readLengthAndString();
        uuidm = byteArrayReader.readLengthAndString();
        publicKey = byteArrayReader.readLengthAndBytes();
    }
}
