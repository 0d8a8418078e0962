/*
 * Encodes the OTK variant of the add-me request: after the parent's bytes come the serial number,
 * a new uuidm and a public key. parse reads them back in that order after super.parse, so both
 * methods must keep the same field order. newUuidm is a separate value from the inherited uuidm
 * that the parent handles.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class AddMeWithOTKRequestPayload extends UuidmRequestPayload {

	private String newUuidm;
	private byte[] publicKey;
	private String serialNumber;

	public AddMeWithOTKRequestPayload() {
	}

	AddMeWithOTKRequestPayload(String newUuidm, byte[] publicKey, String serialNumber) {
		this.newUuidm = newUuidm;
		this.publicKey = publicKey;
		this.serialNumber = serialNumber;
	}

	public String getNewUuidm() {
		return newUuidm;
	}

	public byte[] getPublicKey() {
		return publicKey;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	@Override
	public byte[] toBytes() throws UnsupportedEncodingException {
		ByteArray ba = new ByteArray(super.toBytes());
		ba.addLengthAndData(serialNumber);
		ba.addLengthAndData(newUuidm);
		ba.addLengthAndData(publicKey);
		return ba.toBytes();
	}

	@Override
	public void parse(ByteArrayReader reader) {
		super.parse(reader);
		serialNumber = reader.readLengthAndString();
		newUuidm = reader.readLengthAndString();
		publicKey = reader.readLengthAndBytes();
	}

}
