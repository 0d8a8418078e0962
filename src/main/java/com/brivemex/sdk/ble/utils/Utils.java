/*
 * Static helpers for sleeping the current thread, converting between bytes and hex, reading a
 * little-endian unsigned 32-bit value and testing bits.
 */
package com.brivemex.sdk.ble.utils;

import java.math.BigInteger;

public class Utils {

	private final static char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

	/**
	 * Sleeps for the given amount of MS.
	 */
	public static boolean sleepUninterruptedly(long ms) {
		try {
			Thread.sleep(ms);
			return true;
		} catch (Exception e) {
			LogBle.G.warn("Failed to sleep for " + ms + "ms.");
			return false;
		}
	}

	public static String bytesToHex(byte[] bytes) {
		if(bytes == null) return "";

		char[] hexChars = new char[bytes.length * 2];
	    for ( int j = 0; j < bytes.length; j++ ) {
	        // Masking gives 0 to 255, so byte -1 becomes 0xFF and prints as "FF".
	        int v = bytes[j] & 0xFF;
	        hexChars[j * 2] = HEX_ARRAY[v >>> 4];
	        hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
	    }
	    return new String(hexChars);
	}

	public static byte[] toByteArray(String token) {
		// BigInteger may add a leading sign byte, so "FF" gives two bytes {0x00, 0xFF}.
		return new BigInteger(token, 16).toByteArray();
	}

	public static long getUInt32(byte[] bytes) {
		// Little-endian: bytes[0] is the lowest byte, so {1,0,0,0} gives 1, and the result is 0 to
		// 2^32-1.
		return (long) (bytes[0] & 0xFF) | (long) (bytes[1] & 0xFF) << 8 | (long) (bytes[2] & 0xFF) << 16
					  | (long) (bytes[3] & 0xFF) << 24;
	}
	
	public static boolean isBitSet(byte b, int bit) {
	    return (b & (1 << bit)) != 0;
	}
	
}
