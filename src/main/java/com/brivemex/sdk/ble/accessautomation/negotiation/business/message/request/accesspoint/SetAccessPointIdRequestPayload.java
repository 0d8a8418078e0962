/*
 * Payload that adds a length-prefixed access id string after the uuidm and index byte.
 * RequestMessage parses it for SET_ACCESS_POINT_ID, SET_ACCESS_POINT_INSTALLED_WITH_ID and
 * SET_ACCESS_POINT_REINSTALLED, and the installed-with-id and reinstalled messages build it.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class SetAccessPointIdRequestPayload extends AccessPointIdxRequestPayload {
    private String accessId;

    public SetAccessPointIdRequestPayload(){}

    /**
     * Package-private; the message classes in this package call it.
     */
    SetAccessPointIdRequestPayload(final int accessIdx, final String accessId) {
        super(accessIdx);
        this.accessId = accessId;
    }

    public String getAccessId() {
        return accessId;
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        final ByteArray byteArray = new ByteArray(super.toBytes());

        byteArray.addLengthAndData(accessId);

        return byteArray.toBytes();
    }

    @Override
    public void parse(final ByteArrayReader reader){
        super.parse(reader);

        accessId = reader.readLengthAndString();
    }
}
