/*
 * Encodes the add-me request with a serial number, the uuidm and a public key. Unlike the sibling
 * payloads, toBytes starts from an empty ByteArray and writes the inherited uuidm itself, as the
 * second field. parse reads the same three fields without calling the parent, so the uuidm's
 * position on the wire is set by this class alone.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class AddMeRequestPayload extends UuidmRequestPayload {

	private byte[] publicKey;
	private String serialNumber;

	public AddMeRequestPayload() {
	}

	AddMeRequestPayload(byte[] publicKey, String serialNumber) {
		this.publicKey = publicKey;
		this.serialNumber = serialNumber;
	}

	public byte[] getPublicKey() {
		return publicKey;
	}

	@Override
	public byte[] toBytes() throws UnsupportedEncodingException {
		ByteArray ba = new ByteArray();
		ba.addLengthAndData(serialNumber);
		ba.addLengthAndData(uuidm);
		ba.addLengthAndData(publicKey);
		return ba.toBytes();
	}

	@Override
	public void parse(ByteArrayReader reader) {
		serialNumber = reader.readLengthAndString();
		uuidm = reader.readLengthAndString();
		publicKey = reader.readLengthAndBytes();
	}

}
