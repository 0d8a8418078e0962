/*
 * Payload for changing an access point password: uuidm, the index byte, then the old and new
 * passwords as length-prefixed strings. toBytes and parse must keep the same order, because the
 * two strings are told apart only by position.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class SetAccessPointPasswordRequestPayload extends AccessPointIdxRequestPayload {
    private String oldPassword;
    private String newPassword;

    public SetAccessPointPasswordRequestPayload(){}

    /**
     * Package-private; built only by code in this package.
     */
    SetAccessPointPasswordRequestPayload(final int accessIdx, final String oldPassword, final String newPassword) {
        super(accessIdx);
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        final ByteArray byteArray = new ByteArray(super.toBytes());

        byteArray.addLengthAndData(oldPassword);
        byteArray.addLengthAndData(newPassword);

        return byteArray.toBytes();
    }

    @Override
    public void parse(final ByteArrayReader reader) {
        super.parse(reader);

        oldPassword = reader.readLengthAndString();
        newPassword = reader.readLengthAndString();
    }
}
