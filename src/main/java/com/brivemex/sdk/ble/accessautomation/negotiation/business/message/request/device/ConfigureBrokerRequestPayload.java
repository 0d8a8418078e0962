/*
 * Encodes broker connection settings as five length-and-data strings after the parent's bytes,
 * optionally followed by a private URL flag. The wire order is url, port, username, password,
 * privateUrl, which differs from the constructor's argument order. parse reads the five strings in
 * the wire order.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class ConfigureBrokerRequestPayload extends UuidmRequestPayload {

	private String url;
	private String privateUrl;
	private String port;
	private String username;
	private String password;

	public ConfigureBrokerRequestPayload() {
	}

	ConfigureBrokerRequestPayload(String url, String privateUrl, String port, String username, String password) {
		this.url = url;
		this.privateUrl = privateUrl;
		this.port = port;
		this.username = username;
		this.password = password;
	}

	public String getUrl() {
		return url;
	}

	public String getPort() {
		return port;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public String getPrivateUrl() {
		return privateUrl;
	}

	@Override
	public byte[] toBytes() throws UnsupportedEncodingException {
		ByteArray ba = new ByteArray(super.toBytes());
		ba.addLengthAndData(url);
		ba.addLengthAndData(port);
		ba.addLengthAndData(username);
		ba.addLengthAndData(password);
		ba.addLengthAndData(privateUrl);
		// The flag is appended only when isProtocolVersionGreater(2) returns true; otherwise the
		// payload ends after privateUrl. A null or empty privateUrl sends false, so "" sends false
		// and "broker.local" sends true.
		if (isProtocolVersionGreater(2)) {
			// Flag telling whether a private URL is set
			ba.addBoolean(privateUrl != null && !privateUrl.isEmpty());
		}
		return ba.toBytes();
	}

	@Override
	public void parse(ByteArrayReader reader) {
		super.parse(reader);
		url = reader.readLengthAndString();
		port = reader.readLengthAndString();
		username = reader.readLengthAndString();
		password = reader.readLengthAndString();
		privateUrl = reader.readLengthAndString();
		// The trailing private URL flag is not read
	}

}
