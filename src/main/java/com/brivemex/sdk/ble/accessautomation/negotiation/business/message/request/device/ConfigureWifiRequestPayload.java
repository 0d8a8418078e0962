/*
 * Encodes Wi-Fi credentials: after the parent's bytes come the SSID, one security type id byte and
 * the password. WiFiSecurityType maps those ids to constants. parse uses it to rebuild a
 * ConfiguredWiFi before it reads the password.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload;
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.ConfiguredWiFi;
import com.brivemex.sdk.ble.utils.ByteArray;
import com.brivemex.sdk.ble.utils.ByteArrayReader;

import java.io.UnsupportedEncodingException;

public class ConfigureWifiRequestPayload extends UuidmRequestPayload {

	private ConfiguredWiFi configuredWiFi;
	private String password;

	/**
	 * Each constant's id is the byte sent on the wire, so the ids, not the declaration order, are
	 * what must stay stable.
	 */
	public enum WiFiSecurityType {
		OPEN((byte) 0),
		WPA_WPA2((byte) 1),
		WPS_PBC((byte) 2),
		WPS_PIN((byte) 3),
		WPA_ENT((byte) 4),
		P2P_PBC((byte) 5),
		WEP((byte) 6);

		private byte id;

		WiFiSecurityType(byte id) {
			this.id = id;
		}

		public byte getId() {
			return id;
		}

		/**
		 * Does a linear search over values(); an id with no matching constant, such as 7, returns
		 * null, while 6 returns WEP.
		 */
		public static WiFiSecurityType fromId(byte id) {
			for (WiFiSecurityType mt : values()) {
				if (mt.id == id) {
					return mt;
				}
			}
			return null;
		}
	}

	public ConfigureWifiRequestPayload() {
	}

	ConfigureWifiRequestPayload(ConfiguredWiFi configuredWiFi, String password) {
		this.configuredWiFi = configuredWiFi;
		this.password = password;
	}

	public ConfiguredWiFi getConfiguredWiFi() {
		return configuredWiFi;
	}

	public String getPassword() {
		return password;
	}

	@Override
	public byte[] toBytes() throws UnsupportedEncodingException {
		ByteArray ba = new ByteArray(super.toBytes());
		ba.addLengthAndData(configuredWiFi.getSsid());
		// Needs a non-null security type, since getId is called on it directly.
		ba.add(configuredWiFi.getSecurityType().getId());
		ba.addLengthAndData(password);
		return ba.toBytes();
	}

	@Override
	public void parse(ByteArrayReader reader) {
		super.parse(reader);
		String ssid = reader.readLengthAndString();
		WiFiSecurityType securityType = WiFiSecurityType.fromId(reader.readByte());
		configuredWiFi = new ConfiguredWiFi(ssid, securityType);
		password = reader.readLengthAndString();
	}

}
