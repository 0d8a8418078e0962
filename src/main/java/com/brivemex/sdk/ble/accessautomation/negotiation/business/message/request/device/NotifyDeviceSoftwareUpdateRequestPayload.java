/*
 * Encodes a software update notice for a device: after the parent's bytes come a device type id
 * byte, then the firmware, checksum, server URL and URL strings. parse reads the same fields in
 * that order, turning the id byte back into a DeviceType through fromId.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;
import com.brivemex.sdk.ble.common.device.JWBleDevice;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class NotifyDeviceSoftwareUpdateRequestPayload extends UuidmRequestPayload {

	/**
	 * Must be non-null before toBytes is called, since toBytes calls getId on it; with the no-arg
	 * constructor, all fields stay null until parse fills them.
	 */
	private JWBleDevice.DeviceType deviceType;
	private String firmware;
	private String checksum;
	private String serverUrl;
	private String url;

	public NotifyDeviceSoftwareUpdateRequestPayload() {
	}

	public NotifyDeviceSoftwareUpdateRequestPayload(JWBleDevice.DeviceType deviceType, String firmware, String checksum, String serverUrl, String url) {
		this.deviceType = deviceType;
		this.firmware = firmware;
		this.checksum = checksum;
		this.serverUrl = serverUrl;
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public byte[] toBytes() throws UnsupportedEncodingException {
		ByteArray ba = new ByteArray(super.toBytes());
		ba.add(deviceType.getId());
		ba.addLengthAndData(firmware);
		ba.addLengthAndData(checksum);
		ba.addLengthAndData(serverUrl);
		ba.addLengthAndData(url);
		return ba.toBytes();
	}

	@Override
	public void parse(ByteArrayReader reader) {
		super.parse(reader);
		deviceType = JWBleDevice.DeviceType.fromId(reader.readByte());
		firmware = reader.readLengthAndString();
		checksum = reader.readLengthAndString();
		serverUrl = reader.readLengthAndString();
		url = reader.readLengthAndString();
	}

}
