/*
 * Response payload holding the device's APN url, username and password after the ResponsePayload
 * fields. toBytes writes the superclass bytes and then the three strings as length and data; parse
 * mirrors that order.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

/**
 * The mobile network access point name the device uses, and its credentials.
 */
public class GetAPNInfoResponsePayload extends ResponsePayload {
    private String url;
    private String username;
    private String password;

    public GetAPNInfoResponsePayload() { }

    public GetAPNInfoResponsePayload(String url, String username, String password) {
        this.url = url;
        this.username = username;
        this.password = password;
    }

    public String getUrl() { return url; }
    public String getUsername() { return username; }
    public String getPassword() { return password; }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        ByteArray out = new ByteArray(super.toBytes());
        out.addLengthAndData(url);
        out.addLengthAndData(username);
        out.addLengthAndData(password);
        return out.toBytes();
    }

    @Override
    public void parse(final ByteArrayReader in) {
        super.parse(in);
        // On a non-ACK response only the base fields are read, so url, username and password keep
        // their earlier values, null for a fresh instance.
        if (!isACK()) return;
        url = in.readLengthAndString();
        username = in.readLengthAndString();
        password = in.readLengthAndString();
    }
}
