/*
 * Encodes one whitelist entry: after the parent's bytes come the item's uuidm and public key, then
 * its key type id as one byte. parse reads all three fields and builds a new JWBLEWhitelistItem
 * from them.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class AddWhitelistItemRequestPayload extends UuidmRequestPayload {

	/**
	 * Required by toBytes; a null item makes the getUuidm call fail with a NullPointerException.
	 */
	private JWBLEWhitelistItem whitelistItem;

	public AddWhitelistItemRequestPayload() {
	}

	public AddWhitelistItemRequestPayload(JWBLEWhitelistItem whitelistItem) {
		this.whitelistItem = whitelistItem;
	}

	public JWBLEWhitelistItem getWhitelistItem() {
		return whitelistItem;
	}

	@Override
	public byte[] toBytes() throws UnsupportedEncodingException {
		ByteArray ba = new ByteArray(super.toBytes());
		ba.addLengthAndData(whitelistItem.getUuidm());
		ba.addLengthAndData(whitelistItem.getPublicKey());
		// Without a key type, no id byte is written at all, so the encoded payload ends right
		// after the public key.
		if (whitelistItem.getKeyType() != null) {
			ba.add(whitelistItem.getKeyType().getId());
		}
		return ba.toBytes();
	}

	@Override
	public void parse(ByteArrayReader reader) {
		super.parse(reader);
		String uuidm = reader.readLengthAndString();
		byte[] publicKey = reader.readLengthAndBytes();

		JWBLEWhitelistItem.KeyType keyType = JWBLEWhitelistItem.KeyType.fromId(reader.readByte());
		whitelistItem = new JWBLEWhitelistItem(uuidm, publicKey, keyType);
	}

}
