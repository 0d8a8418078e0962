package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model;

/**
 * A user the device accepts: the user's uuidm, and the key it authenticates with (a compressed
 * public key, or a one-time key until the user pairs).
 */
public class JWBLEWhitelistItem {
    public enum KeyType {
        PUBLIC_KEY((byte) 0),
        ONE_TIME_KEY((byte) 1),
        ADMIN((byte) 2);

        private final byte id;

        KeyType(byte id) {
            this.id = id;
        }

        public byte getId() {
            return id;
        }

        public static KeyType fromId(byte id) {
            for (KeyType keyType : values()) {
                if (keyType.id == id) {
                    return keyType;
                }
            }
            return null;
        }
    }

    private final String uuidm;
    private final byte[] publicKey;
    private final KeyType keyType;

    public JWBLEWhitelistItem(String uuidm) {
        this(uuidm, null, null);
    }

    public JWBLEWhitelistItem(String uuidm, byte[] publicKey, KeyType keyType) {
        this.uuidm = uuidm;
        this.publicKey = publicKey;
        this.keyType = keyType;
    }

    public String getUuidm() {
        return uuidm;
    }

    public byte[] getPublicKey() {
        return publicKey;
    }

    public KeyType getKeyType() {
        return keyType;
    }
}
