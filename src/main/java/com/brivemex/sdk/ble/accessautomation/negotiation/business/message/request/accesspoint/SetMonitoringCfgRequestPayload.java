/*
 * Carries one page of monitoring configuration for an access point: a page number and four code
 * arrays. toBytes appends them after the bytes the parent class writes, and parse reads them back
 * in the same order after the parent's fields. Because of that, the two methods must always change
 * together.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class SetMonitoringCfgRequestPayload extends AccessPointIdxRequestPayload {

	private int pageNumber;
	private byte[] booleanCodes;
	private byte[] structCodes;
	private byte[] valueCodes;
	private byte[] graphCodes;

	public SetMonitoringCfgRequestPayload(int accessPointIdx, int pageNumber, byte[] booleanCodes, byte[] structCodes, byte[] valueCodes, byte[] graphCodes) {
		super(accessPointIdx);
		this.pageNumber = pageNumber;
		this.booleanCodes = booleanCodes;
		this.structCodes = structCodes;
		this.valueCodes = valueCodes;
		this.graphCodes = graphCodes;
	}

	@Override
	public byte[] toBytes() throws UnsupportedEncodingException {
		ByteArray ba = new ByteArray(super.toBytes());
		// The cast keeps only the low 8 bits, so page 300 is sent as 44; parse reads the byte back
		// unsigned, so only pages 0 to 255 round-trip.
		ba.add((byte) pageNumber);
		// The order of the four arrays below is the wire order that parse expects.
		ba.addLengthAndData(booleanCodes);
		ba.addLengthAndData(structCodes);
		ba.addLengthAndData(valueCodes);
		ba.addLengthAndData(graphCodes);
		return ba.toBytes();
	}

	@Override
	public void parse(ByteArrayReader reader) {
		super.parse(reader);
		pageNumber = reader.readUnsignedByte();
		booleanCodes = reader.readLengthAndBytes();
		structCodes = reader.readLengthAndBytes();
		valueCodes = reader.readLengthAndBytes();
		graphCodes = reader.readLengthAndBytes();
	}
}
