/*
 * Adds an APN url, username and password after the UuidmRequestPayload fields. toBytes appends
 * each string as length and data after the superclass bytes, and parse reads them back in the same
 * order, so the two must change together.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

/**
 * The mobile network access point name and its credentials, each as length and text.
 */
public class SetAPNRequestPayload extends UuidmRequestPayload {
	private String url;
	private String username;
	private String password;

	public SetAPNRequestPayload() {
	}

	/**
	 * Package-private, so only code in this package, such as SetAPNRequestMessage, fills the
	 * fields directly; the public constructor leaves them null for parse.
	 */
	SetAPNRequestPayload(String url, String username, String password) {
		this.url = url;
		this.username = username;
		this.password = password;
	}

	public String getUrl() {
		return url;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	@Override
	public byte[] toBytes() throws UnsupportedEncodingException {
		ByteArray ba = new ByteArray(super.toBytes());
		ba.addLengthAndData(url);
		ba.addLengthAndData(username);
		ba.addLengthAndData(password);
		return ba.toBytes();
	}

	@Override
	public void parse(ByteArrayReader reader) {
		super.parse(reader);
		url = reader.readLengthAndString();
		username = reader.readLengthAndString();
		password = reader.readLengthAndString();
	}
}
