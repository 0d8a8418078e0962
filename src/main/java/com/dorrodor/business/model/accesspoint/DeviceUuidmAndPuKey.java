/*
 * Pairs a device's public key bytes with its uuidm string; the getters return the stored array
 * reference as it is.
 */
package com.dorrodor.business.model.accesspoint;

public class DeviceUuidmAndPuKey {
	private final byte[] publicKey;
	private final String uuidm;
	
	public DeviceUuidmAndPuKey(byte[] publicKey, String uuidm) {
		this.publicKey = publicKey;
		this.uuidm = uuidm;
	}
	
	public byte[] getPublicKey() {
		return publicKey;
	}
	
	public String getUuidm() {
		return uuidm;
	}
}
