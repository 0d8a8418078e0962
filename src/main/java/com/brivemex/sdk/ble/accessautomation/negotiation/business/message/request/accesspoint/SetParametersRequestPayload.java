/*
 * Encodes one page of parameter writes for an access point: a password, a count, and for each
 * parameter an index, a value and a checksum, followed by a last-page flag and a send-all flag.
 * toBytes appends these after the parent's bytes, and parse consumes them in the same order,
 * rebuilding a JWBLEParameter for each entry.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEParameter;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.List;

public class SetParametersRequestPayload extends AccessPointIdxRequestPayload {

	/**
	 * Starts empty so that both the no-arg constructor and parse can append to it; getParameters
	 * returns this same list, not a copy.
	 */
	private List<JWBLEParameter> parameters = new LinkedList<>();
	private int pageIndex;
	private boolean isLast;
	private boolean isSendingAllParameters;
	private String password;

	public SetParametersRequestPayload() {
	}

	SetParametersRequestPayload(int accessPointIdx, int pageIndex, List<JWBLEParameter> parameters, boolean isLast, boolean isSendingAllParameters, String password) {
		super(accessPointIdx);
		this.pageIndex = pageIndex;
		// A null list leaves the payload with no parameters, while a given list has its elements
		// copied into this payload's own LinkedList, so later changes to the caller's list are not
		// seen here.
		if (parameters != null)
			this.parameters.addAll(parameters);
		this.isLast = isLast;
		this.isSendingAllParameters = isSendingAllParameters;
		this.password = password;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public List<JWBLEParameter> getParameters() {
		return parameters;
	}

	public boolean isLast() {
		return isLast;
	}

	public String getPassword() {
		return password;
	}

	@Override
	public byte[] toBytes() throws UnsupportedEncodingException {
		ByteArray ba = new ByteArray(super.toBytes());
		ba.addLengthAndData(password);
		// The count takes one byte: 255 parameters are sent as 255, but 256 would be sent as 0, so
		// a page must hold fewer than 256 entries.
		ba.add((byte) parameters.size());
		for (JWBLEParameter parameter : parameters) {
			ba.addShort(parameter.getIdx());
			ba.addInt(parameter.getValue());
			ba.addChecksum(parameter.getChecksum());
		}
		ba.addBoolean(isLast);
		ba.addBoolean(isSendingAllParameters);
		return ba.toBytes();
	}

	@Override
	public void parse(ByteArrayReader reader) {
		super.parse(reader);
		password = reader.readLengthAndString();
		int numParams = reader.readUnsignedByte();
		for (int i = 0; i < numParams; i++) {
			int idx = reader.readUnsignedShort();
			long value = reader.readInt();
			int checksum = reader.readUnsignedByte();
			parameters.add(new JWBLEParameter(idx, value, checksum));
		}
		isLast = reader.readBoolean();
		isSendingAllParameters = reader.readBoolean();
	}

}
