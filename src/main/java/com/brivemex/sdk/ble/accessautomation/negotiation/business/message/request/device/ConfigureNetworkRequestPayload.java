/*
 * Encodes a device's network setup: after the parent's bytes come a DHCP flag and four strings, in
 * the order IP, mask, gateway and DNS. parse reads them in that order and wraps them in a new
 * NetworkConfiguration. Adding a field therefore means changing both methods and that constructor
 * call together.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkConfiguration;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class ConfigureNetworkRequestPayload extends UuidmRequestPayload {

	/**
	 * Must be set before toBytes is called, because toBytes reads every value from it; with the
	 * no-arg constructor it stays null until parse runs.
	 */
	private NetworkConfiguration configuration;

	public ConfigureNetworkRequestPayload() {
	}

	ConfigureNetworkRequestPayload(NetworkConfiguration configuration) {
		this.configuration = configuration;
	}

	public NetworkConfiguration getConfiguration() {
		return configuration;
	}

	@Override
	public byte[] toBytes() throws UnsupportedEncodingException {
		ByteArray ba = new ByteArray(super.toBytes());
		ba.addBoolean(configuration.isDHCPEnabled());
		ba.addLengthAndData(configuration.getIp());
		ba.addLengthAndData(configuration.getMask());
		ba.addLengthAndData(configuration.getGateway());
		ba.addLengthAndData(configuration.getDns());
		return ba.toBytes();
	}

	@Override
	public void parse(ByteArrayReader reader) {
		super.parse(reader);
		boolean isDHCPEnabled = reader.readBoolean();
		String ip = reader.readLengthAndString();
		String mask = reader.readLengthAndString();
		String gateway = reader.readLengthAndString();
		String dns = reader.readLengthAndString();
		configuration = new NetworkConfiguration(isDHCPEnabled, ip, mask, gateway, dns);
	}

}
