package com.brivemex.sdk.ble.utils;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * Growable byte buffer for building binary messages in big-endian order. Every add method appends
 * to the end.
 */
public class ByteArray extends ArrayList<Byte> {

	/**
	 * The byteorder to use when using binary data
	 */
	public final static ByteOrder BYTE_ORDER = ByteOrder.BIG_ENDIAN;

	public final static String STRING_ENCODING_USASCII = "US-ASCII";
	public final static String STRING_ENCODING_UTF8 = "UTF-8";

	public ByteArray() {
		super();
	}

	public ByteArray(byte[] bytes) {
		addBytes(bytes);
	}

	/**
	 * Appends string in plain text
	 */
	public void addData(String data) throws UnsupportedEncodingException {
		if (data != null) {
			addBytes(data.getBytes(STRING_ENCODING_UTF8));
		} else {
			// A null string appends nothing, the same as an empty string.
			addBytes(new byte[0]); // No data
		}
	}

	/**
	 * Appends length and string
	 */
	public void addLengthAndData(String data) throws UnsupportedEncodingException {
		if (data != null) {
			addLengthAndData(data.getBytes(STRING_ENCODING_UTF8));
		} else {
			addLengthAndData(new byte[0]);
		}
	}

	/**
	 * Appends length and arbitrary data
	 */
	public void addLengthAndData(byte[] data) {
		if (data != null) {
			// The length prefix is one byte holding only the low 8 bits of the length, e.g. 300
			// bytes gives a prefix of 44.
			add((byte) data.length);
			addBytes(data);
		} else {
			// Null is written as a zero length with no payload, the same as an empty array.
			add((byte) 0);
		}
	}

	/**
	 * Appends other byte array
	 */
	public void addBytes(byte[] arr) {
		if (arr == null)
			return;
		for (byte b : arr)
			this.add(b);
	}

	/**
	 * Appends a single boolean
	 */
	public void addBoolean(Boolean bool) {
		// Null writes 0.
		byte b = (byte) (bool == Boolean.TRUE ? 1 : 0);
		this.add(b);
	}

	/**
	 * Appends a list of bits (booleans), stored linearly in bytes
	 */
    public void addBooleans(boolean[] bits) {
    	// Each byte consists of 8 booleans
    	int bytes = bits.length/8 ;

    	// Only whole groups of 8 bits are written, e.g. 10 bits give 1 byte. The first bit of each
    	// group becomes the most significant bit.
    	byte[] result = new byte[bytes];
    	for(int i = 0; i < bytes; i++) {
    		int base = i*8;
    		result[i] = (byte) ((bits[base  ]? 0b10000000:0b00000000)
    						 +  (bits[base+1]? 0b01000000:0b00000000)
    						 +  (bits[base+2]? 0b00100000:0b00000000)
    						 +  (bits[base+3]? 0b00010000:0b00000000)
    						 +  (bits[base+4]? 0b00001000:0b00000000)
    						 +  (bits[base+5]? 0b00000100:0b00000000)
    						 +  (bits[base+6]? 0b00000010:0b00000000)
    						 +  (bits[base+7]? 0b00000001:0b00000000));
    	}
    	addBytes(result);
    }

	/**
	 * Appends a short
	 */
	public void addShort(int number) {
		ByteBuffer buf = ByteBuffer.allocate(2);
		buf.order(BYTE_ORDER);
		// Only the low 16 bits are kept, e.g. 0x12345 writes 0x23 0x45.
		buf.putShort((short) (number & 0xffff));
		addBytes(buf.array());
	}


	/**
	 * Appends an int (32 bits)
	 */
	public void addInt(long number) {
		ByteBuffer buf = ByteBuffer.allocate(4);
		buf.order(BYTE_ORDER);
		buf.putInt((int) (number & 0xffffffffL));
		addBytes(buf.array());
	}


	/**
	 * Appends a checksum
	 */
	public void addChecksum(int checksum) {
		// Only the low 8 bits of the checksum are written.
		add((byte) (checksum));
	}

	/**
	 * Returns byte array
	 */
	public byte[] toBytes() {
		byte[] b = new byte[size()];
		int i = 0;
		for (byte e : this) {
			b[i++] = e;
		}
		return b;

	}
}
