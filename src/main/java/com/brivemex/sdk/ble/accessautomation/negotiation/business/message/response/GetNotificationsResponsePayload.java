/*
 * Carries the notification state of one access point as three fixed-size byte blocks of 16, 16 and
 * 32 bytes after the access-point header. The constructors fix those sizes, and parse reads
 * exactly as many bytes as each array already holds, so the array lengths also define the wire
 * layout. toBytes writes the blocks back with no length prefix.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class GetNotificationsResponsePayload extends AccessPointIdxResponsePayload {
    private byte[] er;
    private byte[] al;
    private byte[] info;

    GetNotificationsResponsePayload() {
        er = new byte[16];
        al = new byte[16];
        info = new byte[32];
    }

    public GetNotificationsResponsePayload(int accessPointIdx, byte[] er, byte[] al, byte[] info) {
        super(accessPointIdx);
        this.er = new byte[16];
        this.al = new byte[16];
        this.info = new byte[32];
        if (er != null) {
            // copyOfRange cuts a longer input and zero-pads a shorter one to 16 bytes, so a
            // 10-byte array becomes its 10 bytes followed by 6 zeros.
            this.er = Arrays.copyOfRange(er, 0, this.er.length);
        }
        if (al != null) {
            this.al = Arrays.copyOfRange(al, 0, this.al.length);
        }
        if (info != null) {
            this.info = Arrays.copyOfRange(info, 0, this.info.length);
        }
    }

    public byte[] getEr() {
        return er;
    }

    public byte[] getAl() {
        return al;
    }

    public byte[] getInfo() {
        return info;
    }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray out = new ByteArray(super.toBytes());
        out.addBytes(er);
        out.addBytes(al);
        out.addBytes(info);

        return out.toBytes();
    }

    @Override
    public void parse(final ByteArrayReader in) {
        super.parse(in);
        if (!isACK()) return;

        // The read lengths come from the arrays set in a constructor (16, 16 and 32), so parse
        // relies on those arrays already being allocated.
        er = in.readBytes(er.length);
        al = in.readBytes(al.length);
        info = in.readBytes(info.length);
    }
}
