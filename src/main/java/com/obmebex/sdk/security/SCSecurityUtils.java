/*
 * Static helpers for SHA-256 through the SDK provider, random key bytes, hex printing and
 * decoding, and the big-endian short and long conversions used by the message framing.
 */
package com.obmebex.sdk.security;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import org.spongycastle.util.encoders.Hex;

public class SCSecurityUtils {


    private final static ByteOrder BYTE_ORDER = ByteOrder.BIG_ENDIAN;

    /**
     * Returns null when the provider or algorithm is unavailable.
     */
    public static byte[] sha256(byte[] toEncrypt) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-256", SCSDKSecurity.PROVIDER.code);
            return digest.digest(toEncrypt);
        } catch (NoSuchAlgorithmException | NoSuchProviderException nsae) {
            return null;
        }
    }

    public static byte[] generateRandomKey(int size) {
        SecureRandom random = new SecureRandom();
        byte[] key = new byte[size];
        random.nextBytes(key);

        return key;
    }


    public static void printBytes(String callerClass, byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for(byte b: bytes) {
            builder.append("0x").append(Hex.toHexString(new byte[]{b})).append(", ");
        }
        System.out.println(callerClass + " => " + builder);
    }


    /**
     * Two bytes, high byte first: 20 becomes {0x00, 0x14}.
     */
    protected static byte[] toShortByteArray(short value) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.putShort(value);
        return buffer.array();
    }

    /**
     * Reads a signed short, so the bytes 0xFF 0xFF give -1, not 65535; the array needs at least
     * offset+2 bytes.
     */
    protected static int readShort(byte[] bytes, int offset) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes, offset, 2);
        buffer.order(BYTE_ORDER);
        return buffer.getShort();
    }

    /**
     * Eight bytes, high byte first; used for the millisecond salt.
     */
    protected static byte[] toLongByteArray(long value) {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.putLong(value);
        return buffer.array();
    }

    public static byte[] decodeHexString(String hexString) {
        return Hex.decode(hexString);

    }
}
