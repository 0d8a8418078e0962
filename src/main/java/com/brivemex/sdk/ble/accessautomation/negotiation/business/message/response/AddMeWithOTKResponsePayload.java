/*
 * Follows the same wire layout as AddMeResponsePayload: serial number, uuidm and public key as
 * length-prefixed fields after the ResponsePayload base bytes. parse reads them only when the
 * response is an ACK, in the same order toBytes writes them.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class AddMeWithOTKResponsePayload extends ResponsePayload {

    private String serialNumber;
    private String uuidm;
    private byte[] publicKey;

    AddMeWithOTKResponsePayload() {
    }

    public AddMeWithOTKResponsePayload(String serialNumber, String uuidm, byte[] publicKey) {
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

        // On a non-ACK the body is skipped and the fields keep their current values, which are
        // null after the package-private constructor.
        if (!this.isACK())
            return;

        serialNumber = byteArrayReader.readLengthAndString();
        uuidm = byteArrayReader.readLengthAndString();
        publicKey = byteArrayReader.readLengthAndBytes();
    }

    /**
     * Returns an instance with an empty serial number and uuidm and a 33-element public-key array,
     * built without any parsing.
     */
    public static ResponsePayload fake() {
        return new AddMeWithOTKResponsePayload("", "", new byte[33]);
    }
}
