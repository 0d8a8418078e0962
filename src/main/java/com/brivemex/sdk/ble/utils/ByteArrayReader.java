package com.brivemex.sdk.ble.utils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.BitSet;

/**
 * Sequential reader over a byte array, using ByteArray's big-endian order. Each read advances
 * lastReadIndex by the bytes it consumes.
 */
public class ByteArrayReader {

	private byte[] bytes;

	private int lastReadIndex = 0;

	public ByteArrayReader(byte[] bytes) {
		// Null is treated as an empty array.
		this.bytes = bytes != null ? bytes : new byte[0];
	}

	public int getLastReadIndex() {
		return lastReadIndex;
	}

	public void reset() {
		lastReadIndex = 0;
	}

	public byte[] getBytes() {
		// Returns the backing array itself, not a copy.
		return bytes;
	}

	public byte readByte() {
		return bytes[lastReadIndex++];
	}

	/**
	 * Reads a byte as an unsigned byte and convertes it to an int to avoid issues
	 * 
	 */
	public int readUnsignedByte() {
		return readByte() & 0xFF;
	}

	/**
	 * Reads a short.
	 */
	public int readShort() {
		// Get next two bytes
		ByteBuffer buf = ByteBuffer.wrap(bytes, lastReadIndex, 2);
		buf.order(ByteArray.BYTE_ORDER);
		// The cursor moves only after wrap succeeds, so a read past the end throws and leaves it
		// unchanged.
		lastReadIndex += 2;

		// Convert to short
		return (int) buf.getShort();
	}

	/**
	 * Reads a short.
	 */
	public int readUnsignedShort() {
		// Get next two bytes
		ByteBuffer buf = ByteBuffer.wrap(bytes, lastReadIndex, 2);
		buf.order(ByteArray.BYTE_ORDER);
		lastReadIndex += 2;

		// Convert to 16-bit value
		int temp = (int) buf.getShort();

		// Foolish cast to unsigned
		temp = 0x0000FFFF & temp;

		// e.g. bytes 0xFF 0xFE give 65534 rather than -2.
		return temp;
	}


	/**
	 * Reads an int.
	 */
	public long readInt() {
		// 4 bytes
		ByteBuffer buf = ByteBuffer.wrap(bytes, lastReadIndex, 4);
		buf.order(ByteArray.BYTE_ORDER);
		lastReadIndex += 4;

		// Signed -> Unsigned convert
		return (long) buf.getInt() & 0xFFFFFFFFL;
	}


	/**
	 * Reads a 4-byte int as an unsigned value.
	 */
	public long readUnsignedInt() {
		// 4 bytes
		ByteBuffer buf = ByteBuffer.wrap(bytes, lastReadIndex, 4);
		buf.order(ByteArray.BYTE_ORDER);
		lastReadIndex += 4;

		return (long) buf.getInt() & 0xFFFFFFFFL;
	}

	/**
	 * Reads a sequence of bits (booleans) - linearly stored in bytes
	 */
	public boolean[] readBooleans(int numBits) {
		// Read the sequence
		BitSet bs = BitSet.valueOf(readBytes(numBits/8));

		// Retrieve bits
		boolean[] res = new boolean[numBits];
		for(int i = 0; i < numBits; i++) {
			// The first bit of each byte is its most significant one, as ByteArray.addBooleans writes
			// it. Only numBits/8 whole bytes are read, so any bits beyond them read false.
			res[i] = bs.get(i / 8 * 8 + 7 - i % 8);
		}

		return res;
	}

	/**
	 * Reads a single boolean
	 */
	public boolean readBoolean() {
		// Only the value 1 reads true. Any other byte reads false.
		return (bytes[lastReadIndex++] == 1);
	}


	/**
	 * Reads a string in plain text
	 */
	public String readString(int length) {
		// A zero length gives null, not an empty string.
		if(length == 0)
			return null;
		else
			return new String(readBytes(length), Charset.forName(ByteArray.STRING_ENCODING_UTF8));
	}

	public String readLengthAndString() {
		int dataLen = bytes[lastReadIndex++] & 0xFF;
		// A zero length gives null, so a written null and a written empty string both read back as
		// null.
		if(dataLen == 0)
			return null;
		else
			return new String(readBytes(dataLen), Charset.forName(ByteArray.STRING_ENCODING_UTF8));
	}

	public byte[] readLengthAndBytes() {
		int dataLen = bytes[lastReadIndex++] & 0xFF;
		return readBytes(dataLen);
	}


	/**
	 * Reads bytes (used for reading strings an byte arrays)
	 */
	public byte[] readBytes(int length) {
		// copyOfRange pads with zeros past the end of the array. It throws only if the cursor is
		// already past the end.
		byte[] result = Arrays.copyOfRange(bytes, lastReadIndex, lastReadIndex + length);
		lastReadIndex += length;
		return result;
	}

}
