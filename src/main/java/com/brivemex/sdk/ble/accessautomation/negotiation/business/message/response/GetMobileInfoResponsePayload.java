/*
 * Holds a cellular module's IMEI, IMSI, revision and ICCID strings. Both directions use the order
 * imei, imsi, rev, iccid as length-prefixed strings after the inherited header.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class GetMobileInfoResponsePayload extends ResponsePayload {

    private String imei, imsi, iccid, rev;

    public GetMobileInfoResponsePayload() { }

    /**
     * The parameter order puts rev before iccid, matching the wire order rather than the field
     * declaration, so callers must pass them in that order.
     */
    GetMobileInfoResponsePayload(String imei, String imsi, String rev, String iccid) {
        this.imei = imei;
        this.imsi = imsi;
        this.iccid = iccid;
        this.rev = rev;
    }

    public String getIMEI() { return imei; }
    public String getIMSI() { return imsi; }
    public String getREV() { return rev; }
    public String getICCID() { return iccid; }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray out = new ByteArray(super.toBytes());
        out.addLengthAndData(imei);
        out.addLengthAndData(imsi);
        out.addLengthAndData(rev);
        out.addLengthAndData(iccid);

        return out.toBytes();
    }

    @Override
    public void parse(final ByteArrayReader in) {
        // There is no ACK check, so the four strings are read after any header.
        super.parse(in);

        imei = in.readLengthAndString();
        imsi = in.readLengthAndString();
        rev = in.readLengthAndString();
        iccid = in.readLengthAndString();
    }
}
