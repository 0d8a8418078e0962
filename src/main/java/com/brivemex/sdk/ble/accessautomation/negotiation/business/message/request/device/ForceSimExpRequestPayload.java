/*
 * Encodes a forced SIM expiration: after the parent's bytes come the period in seconds and then
 * the service id string, and parse reads them back in that same order.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class ForceSimExpRequestPayload extends UuidmRequestPayload {

	private long simExpirationPeriodInSeconds;
	private String simServiceId;

	public ForceSimExpRequestPayload() {
	}

	ForceSimExpRequestPayload(long simExpirationPeriodInSeconds, String simServiceId) {
		this.simExpirationPeriodInSeconds = simExpirationPeriodInSeconds;
		this.simServiceId = simServiceId;
	}

	public long getSimExpirationPeriodInSeconds() {
		return simExpirationPeriodInSeconds;
	}

	public String getSimServiceId() {
		return simServiceId;
	}

	@Override
	public byte[] toBytes() throws UnsupportedEncodingException {
		ByteArray ba = new ByteArray(super.toBytes());
		// The period is held as a long but is written with addInt and read back with
		// readUnsignedInt, so values are expected to fit the unsigned int field that parse reads.
		ba.addInt(simExpirationPeriodInSeconds);
		ba.addLengthAndData(simServiceId);
		return ba.toBytes();
	}

	@Override
	public void parse(ByteArrayReader reader) {
		super.parse(reader);
		simExpirationPeriodInSeconds = reader.readUnsignedInt();
		simServiceId = reader.readLengthAndString();
	}

}
