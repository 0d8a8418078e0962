/*
 * Carries a broker configuration reply made of five strings: a broker address, a private address,
 * a port and two credentials. toBytes appends them after the inherited header as length-prefixed
 * fields. parse reads them back once the header shows an ACK. On the wire the order is url, port,
 * username, password, and privateUrl comes last, so both methods must keep that sequence.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class GetBrokerConfigurationResponsePayload extends ResponsePayload {

    private String url;
    private String privateUrl;
    private String port;
    private String username;
    private String password;

    public GetBrokerConfigurationResponsePayload() { }

    public GetBrokerConfigurationResponsePayload(String url, String privateUrl, String port, String username, String password) {
        this.url = url;
        this.privateUrl = privateUrl;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    public String getUrl() { return url; }
    public String getPrivateUrl() { return privateUrl; }
    public String getPort() { return port; }
    public String getUsername() { return username; }
    public String getPassword() { return password; }

    @Override
    public byte[] toBytes() throws UnsupportedEncodingException {
        // The buffer starts from the base header bytes so the fields follow it. privateUrl is
        // written last to match the position parse reads it from.
        ByteArray out = new ByteArray(super.toBytes());
        out.addLengthAndData(url);
        out.addLengthAndData(port);
        out.addLengthAndData(username);
        out.addLengthAndData(password);
        out.addLengthAndData(privateUrl);

        return out.toBytes();
    }

    @Override
    public void parse(final ByteArrayReader in) {
        // A non-ACK reply carries only the header, so the string fields are read only on an ACK.
        super.parse(in);
        if (!isACK()) return;

        url = in.readLengthAndString();
        port = in.readLengthAndString();
        username = in.readLengthAndString();
        password = in.readLengthAndString();

        // If this last read throws, the exception is dropped and privateUrl keeps its prior value,
        // which is null on an instance made with the no-arg constructor. The four fields read
        // before it stay set.
        try {
            privateUrl = in.readLengthAndString();
        } catch (Exception e) { }
    }

}
