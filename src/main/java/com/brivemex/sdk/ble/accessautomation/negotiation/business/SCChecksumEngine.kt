/*
 * Computes one-byte checksums for a parameter (index plus value) or a command code: the low four
 * bytes are summed with wraparound, incremented, bit-inverted and returned as 0..255, and
 * checkParameterChecksum recomputes the sum and compares it.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business

import java.nio.ByteBuffer
import kotlin.experimental.inv

object SCChecksumEngine {
    // CHECKSUM
    // cs = sum of the low 4 bytes of (idx + value), MSB first, plus 1
    // Bit flip, returned as an unsigned byte
    fun calculateParameterChecksum(idx: Int, value: Long): Int {
        val longIdx = idx.toLong()
        val longValue = longIdx + value
        val bytes = longValue.toBytes()
        // Example: idx 1 and value 2 give bytes 00 00 00 03, a sum of 3, plus 1 is 4, inverted is
        // 0xFB, returned as 251.
        return bytes.sumBytesPlus1().inv().toUnsignedInt()
    }

    fun calculateCommandChecksum(code: Int): Int {
        val longCode = code.toLong()
        val bytes = longCode.toBytes()
        return bytes.sumBytesPlus1().inv().toUnsignedInt()
    }

    fun checkParameterChecksum(idx: Int, value: Long?, checksum: Int?): Boolean {
        // A missing value or checksum, or both, makes the check fail instead of throwing.
        return when {
            (value == null && checksum == null) -> {
                false
            }
            (value == null || checksum == null) -> {
                false
            }
            else -> {
                val internalChecksum = calculateParameterChecksum(idx, value)
                internalChecksum == checksum
            }
        }
    }

    /**
     * Only the low four bytes survive, in big-endian order, so any higher bits of the Long do not
     * affect the checksum.
     */
    private fun Long.toBytes(): ByteArray {
        return ByteBuffer
                .allocate(8)
                .putLong(this)
                .array()
                .sliceArray(4..7)
    }

    /**
     * Placing the byte at index 3 of a zeroed big-endian buffer reads it back as 0..255, so 0xFB
     * becomes 251, not -5.
     */
    private fun Byte.toUnsignedInt(): Int {
        return ByteBuffer
                .allocate(4)
                .put(3, this)
                .int
    }

    private fun ByteArray.sumBytesPlus1(): Byte {
        val sum = fold(0.toByte()) { acc, byte -> (acc + byte).toByte() }
                .toInt() + 1
        return sum.toByte()
    }
}
