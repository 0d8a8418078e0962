/*
 * Encodes a request to remove one whitelist entry, appending its uuidm after whatever the parent
 * writes and reading it back after super.parse.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class RemoveWhitelistItemRequestPayload extends UuidmRequestPayload {

	/**
	 * This private field hides the inherited uuidm; getUuidm is overridden to return this one,
	 * which is the value toBytes writes and parse fills.
	 */
	private String uuidm;

	public RemoveWhitelistItemRequestPayload() {
	}

	public RemoveWhitelistItemRequestPayload(String uuidm) {
		this.uuidm = uuidm;
	}

	@Override
	public String getUuidm() {
		return uuidm;
	}

	@Override
	public byte[] toBytes() throws UnsupportedEncodingException {
		ByteArray ba = new ByteArray(super.toBytes());
		ba.addLengthAndData(uuidm);
		return ba.toBytes();
	}

	@Override
	public void parse(ByteArrayReader reader) {
		super.parse(reader);
		uuidm = reader.readLengthAndString();
	}

}
