/*
 * Encodes a network mode choice as one id byte after the parent's bytes, and parse turns that byte
 * back into a NetworkMode through fromId.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkMode;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class SelectNetworkModeRequestPayload extends UuidmRequestPayload {

	private NetworkMode mode;

	public SelectNetworkModeRequestPayload() {
	}

	SelectNetworkModeRequestPayload(NetworkMode mode) {
		this.mode = mode;
	}

	public NetworkMode getMode() {
		return mode;
	}

	@Override
	public byte[] toBytes() throws UnsupportedEncodingException {
		ByteArray ba = new ByteArray(super.toBytes());
		// mode must be set before this call, since getId is called on it directly; the no-arg
		// constructor leaves it null until parse runs.
		ba.add(mode.getId());
		return ba.toBytes();
	}

	@Override
	public void parse(ByteArrayReader reader) {
		super.parse(reader);
		mode = NetworkMode.fromId(reader.readByte());
	}
}
