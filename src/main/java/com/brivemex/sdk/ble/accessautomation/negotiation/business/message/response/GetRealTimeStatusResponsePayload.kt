/*
 * Decodes the real-time variant of a status response: the base status parse runs first, and then,
 * only for an ACK, a fixed-order run of bytes is read. That run holds function codes, bitfields
 * for inputs, outputs and other flags, several short-plus-byte groups, and two counted lists of
 * paired values. Because extendedInputsOutputs returns false, the base parse skips its per-flag
 * inputs and outputs. This class then refills inputs and outputs from 4-byte bitfields, so each
 * holds 32 flags after parsing. One private helper unpacks the bitfields by reversing the bit
 * order before slicing, and a second turns those flags into 0/1 integers.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response

import com.brivemex.sdk.ble.utils.ByteArrayReader
import com.brivemex.sdk.ble.utils.Utils

class GetRealTimeStatusResponsePayload : GetStatusResponsePayload {

    constructor() : super()

    /**
     * Passes every argument straight to the base constructor, which cuts inputs to 20 entries and
     * outputs to 2 when they are longer.
     */
    constructor(
        accessIdx         : Int,
        logicalStatus     : Int?,
        modfun            : Int?,
        totalCyclesCount  : Long?,
        relativeCyclesCount  : Long?,
        liveEnabled       : Boolean,
        inputs            : BooleanArray?,
        outputs           : BooleanArray?,
        isInMaintenance   : Boolean,
        maintenanceUuidm  : String?,
        currentPeople     : Int,
        maxPeople         : Int,
        hasNetworkConnection : Boolean,
        hasMqttConnection    : Boolean
    ) : super(
        accessIdx,
        logicalStatus,
        modfun,
        totalCyclesCount,
        relativeCyclesCount,
        liveEnabled,
        inputs,
        outputs,
        isInMaintenance,
        maintenanceUuidm,
        currentPeople,
        maxPeople,
        hasNetworkConnection,
        hasMqttConnection
    )

    /**
     * parse uses these as byte counts for the two function-code blocks and as bit counts for
     * slicing the two-byte bitfields.
     */
    private val INPUTS_NUMBER = 20
    private val OUTPUTS_NUMBER = 5
    private val SIC_NUMBER = 16
    private val COMM_NUMBER = 14
    private val ENC_NUMBER = 2

    /**
     * parse fills this with one Int per byte read, so it holds 20 entries after an ACK parse and
     * stays empty otherwise.
     */
    var inputsFunction    : Array<Int> = emptyArray()
    var log             : Int = 0
    var pos1            : Int = 0
    var pos2            : Int = 0
    var vpri            : Int = 0
    var vpriv           : Int = 0
    var vpriexp         : Int = 0
    var vbatt           : Int = 0
    var vbattv          : Int = 0
    var vbattexp        : Int = 0
    var vacc            : Int = 0
    var vaccv           : Int = 0
    var vaccexp         : Int = 0
    var b2ev            : Int = 0
    /**
     * Each of these arrays holds 0 or 1 per bit, in the order fromBitsToInts produces.
     */
    var outputsVisibility : Array<Int> = emptyArray()
    var outputsFunction   : Array<Int> = emptyArray()
    var b2esic            : Array<Int> = emptyArray()
    var b2ecom            : Array<Int> = emptyArray()
    var b2eenc            : Array<Int> = emptyArray()
    var b2esicv           : Array<Int> = emptyArray()
    var b2ecomv           : Array<Int> = emptyArray()
    var b2eencv           : Array<Int> = emptyArray()
    var leaf            : Int = 0
    var imexp           : Int = 0
    var im1s            : Int = 0
    var im2s            : Int = 0
    var im1n            : Int = 0
    /**
     * im1 and im1ts are filled side by side, entry i of each coming from the i-th pair read, so
     * both end with im1n entries; im2 and im2ts follow the same rule.
     */
    var im1   : Array<Int> = emptyArray()
    var im1ts : Array<Long> = emptyArray()
    var im2n            : Int = 0
    var im2   : Array<Int> = emptyArray()
    var im2ts : Array<Long> = emptyArray()

    override fun parse(byteArrayReader: ByteArrayReader) {
        super.parse(byteArrayReader)
        // For a non-ACK response nothing more is read, so every field declared in this class keeps
        // its current value.
        if (!isACK()) return
        // This read starts right after the last byte the base parse consumed, so any change to
        // what the base reads shifts every field below.
        log = byteArrayReader.readByte().toInt()

        inputsFunction = byteArrayReader.readBytes(INPUTS_NUMBER).map { it.toInt() }.toTypedArray()
        outputsFunction = byteArrayReader.readBytes(OUTPUTS_NUMBER).map { it.toInt() }.toTypedArray()

        // Four bytes give 32 flags, which replaces the base defaults of 20 inputs and 2 outputs.
        inputs = fromBitsToBooleans(byteArrayReader.readBytes(4), 0, 32).toBooleanArray()
        outputs = fromBitsToBooleans(byteArrayReader.readBytes(4), 0, 32).toBooleanArray()
        outputsVisibility = fromBitsToInts(byteArrayReader.readBytes(4), 0, 32)

        pos1 = byteArrayReader.readByte().toInt()
        pos2 = byteArrayReader.readByte().toInt()
        vpri = byteArrayReader.readUnsignedShort()
        vpriv = byteArrayReader.readByte().toInt()
        vpriexp = byteArrayReader.readByte().toInt()
        vbatt = byteArrayReader.readUnsignedShort()
        vbattv = byteArrayReader.readByte().toInt()
        vbattexp = byteArrayReader.readByte().toInt()
        vacc = byteArrayReader.readUnsignedShort()
        vaccv = byteArrayReader.readByte().toInt()
        vaccexp = byteArrayReader.readByte().toInt()
        b2ev = byteArrayReader.readByte().toInt()
        // SIC_NUMBER is 16, so this slice spans both bytes.
        b2esic = byteArrayReader.readBytes(2).let { fromBitsToInts(it, 0, SIC_NUMBER) }
        // the same two bytes carry both the com and the enc bits
        byteArrayReader.readBytes(2).let {
            // Flags 0 to 13 of the reversed bit list go to b2ecom, and flags 14 and 15 go to
            // b2eenc.
            b2ecom = fromBitsToInts(it, 0, COMM_NUMBER)
            b2eenc = fromBitsToInts(it, COMM_NUMBER, ENC_NUMBER)
        }
        b2esicv = byteArrayReader.readBytes(2).let { fromBitsToInts(it, 0, SIC_NUMBER) }
        byteArrayReader.readBytes(2).let {
            b2ecomv = fromBitsToInts(it, 0, COMM_NUMBER)
            b2eencv = fromBitsToInts(it, COMM_NUMBER, ENC_NUMBER)
        }
        leaf = byteArrayReader.readByte().toInt()
        imexp = byteArrayReader.readByte().toInt()
        im1s = byteArrayReader.readShort()
        im2s = byteArrayReader.readShort()
        im1n = byteArrayReader.readByte().toInt() //im1 num
        im1 = Array(im1n) { 0 }
        im1ts = Array(im1n) { 0L }
        // Each entry is a readShort value followed by a readInt value, and both are stored at the
        // same index.
        repeat(im1n) {
            im1[it] = byteArrayReader.readShort()
            im1ts[it] = byteArrayReader.readInt()
        }
        // The second list starts right after the last im1 entry, so a wrong im1n misaligns
        // everything from here on.
        im2n = byteArrayReader.readByte().toInt() //im2 num
        im2 = Array(im2n) { 0 }
        im2ts = Array(im2n) { 0L }
        repeat(im2n) {
            im2[it] = byteArrayReader.readShort()
            im2ts[it] = byteArrayReader.readInt()
        }
    }

    // expands src into bits (most significant first), reverses them and returns the requested slice
    private fun fromBitsToBooleans(src: ByteArray, from: Int, size: Int): Array<Boolean> {
        // Example with src = [0x01, 0x00]: the list is seven falses, one true, then eight falses;
        // reversed, index 8 is true and index 0 stands for the last bit of the last byte.
        val result = mutableListOf<Boolean>()
        for (i in 0 until src.size * 8) {
            result.add(Utils.isBitSet(src[i / 8], 7 - (i % 8)))
        }
        // subList throws when from + size exceeds src.size * 8.
        return result.reversed().subList(from, from + size).toTypedArray()
    }

    /**
     * Uses the same slicing as fromBitsToBooleans and maps true to 1 and false to 0, so the result
     * has exactly size entries.
     */
    private fun fromBitsToInts(src: ByteArray, from: Int, size: Int): Array<Int> {
        val bs = fromBitsToBooleans(src, from, size)
        return bs.map { if (it) 1 else 0 }.toTypedArray()
    }

    /**
     * The base parse tests this before its input and output loops.
     */
    override fun extendedInputsOutputs(): Boolean {
        return false
    }

}
