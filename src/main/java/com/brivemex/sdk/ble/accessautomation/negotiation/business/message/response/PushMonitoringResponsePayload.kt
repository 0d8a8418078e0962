/*
 * Decodes an acknowledged push-monitoring reply that follows the base access-point fields: two
 * status bytes, two cycle counters, then page and position bytes. After those come three
 * count-prefixed lists and a sampled matrix with one timestamp per sample. When the reply is not
 * an ACK, parsing stops after the base fields and every property here keeps its default (null, or
 * 0 for page). toBytes writes back only the base fields plus the first four values.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response

import com.brivemex.sdk.ble.utils.ByteArray
import com.brivemex.sdk.ble.utils.ByteArrayReader

open class PushMonitoringResponsePayload : AccessPointIdxResponsePayload() {
    var logicalStatus: Int? = null
        private set

    var modfun: Int? = null
        private set

    var totalCyclesCount: Long? = null
        private set

    var relativeCyclesCount: Long? = null
        private set

    var page: Int = 0
        private set

    var pos1: Int? = null
        set(value) {
            field = value
        }

    var pos2: Int? = null
        set(value) {
            field = value
        }

    var bool: MutableList<Boolean>? = null

    var struct: List<Int>? = null
    var structEn: List<Boolean>? = null

    var value: MutableList<Int>? = null

    var graph: List<List<Int>>? = null

    var time: List<Long>? = null

    override fun parse(byteArrayReader: ByteArrayReader) {
        super.parse(byteArrayReader)
        if (!isACK()) {
            //nenhum parametro mais
            return
        }

        logicalStatus = byteArrayReader.readUnsignedByte()
        modfun = byteArrayReader.readUnsignedByte()

        totalCyclesCount = byteArrayReader.readInt()
        relativeCyclesCount = byteArrayReader.readInt()

        page = byteArrayReader.readUnsignedByte()

        pos1 = byteArrayReader.readUnsignedByte()
        pos2 = byteArrayReader.readUnsignedByte()

        val boolParamsSize = byteArrayReader.readUnsignedByte()

        val tmpBool = mutableListOf<Boolean>()
        repeat(boolParamsSize) {
            val value = byteArrayReader.readUnsignedByte()
            // Only a byte equal to 1 counts as true, so 2 gives false; the enable flags below use
            // nonzero instead.
            tmpBool.add(value == 1)
        }
        bool = tmpBool

        val structParamsSize = byteArrayReader.readUnsignedByte()

        val tmpStruct = mutableListOf<Int>()
        val tmpStructEn = mutableListOf<Boolean>()
        // Each struct entry is a value byte followed by its enable byte, so struct and structEn
        // always end up the same length.
        repeat(structParamsSize) {
            val structValue = byteArrayReader.readUnsignedByte()
            val enabledValue = byteArrayReader.readUnsignedByte()
            tmpStruct.add(structValue)
            tmpStructEn.add(enabledValue != 0)
        }
        struct = tmpStruct
        structEn = tmpStructEn

        val valueParamsSize = byteArrayReader.readUnsignedByte()

        val tmpValue = mutableListOf<Int>()
        repeat(valueParamsSize) {
            val v = byteArrayReader.readUnsignedShort()
            tmpValue.add(v)
        }
        value = tmpValue


        val timeMemberSize = byteArrayReader.readUnsignedByte()
        val rowSize = byteArrayReader.readUnsignedByte()

        // Prepara uma matriz de inteiros rowSize x timeMemberSize
        val graphValue = MutableList(rowSize) { mutableListOf<Int>() } // [rowSize x timeMemberSize]
        val timeValue = mutableListOf<Long>()
        // Each sample is rowSize values followed by one timestamp read with readUnsignedInt, and
        // each value is appended to the list for its column. For example, with 2 samples and
        // rowSize 3, the stream a0 a1 a2 t0 b0 b1 b2 t1 gives graph [[a0,b0],[a1,b1],[a2,b2]] and
        // time [t0,t1].
        repeat(timeMemberSize) { row ->
            repeat(rowSize) { col ->
                val value = byteArrayReader.readUnsignedShort()
                graphValue[col] += value
            }
            timeValue.add(byteArrayReader.readUnsignedInt())
        }

        graph = graphValue
        time = timeValue
    }

    override fun toBytes(): kotlin.ByteArray {
        val bytes = ByteArray(super.toBytes())

        // Null values are written as zero, so an unparsed or non-ACK payload still produces all
        // four trailing fields.
        val logicalStatusBytes = logicalStatus?.toByte() ?: 0.toByte()
        bytes.add(logicalStatusBytes)

        val modfunBytes = modfun?.toByte() ?: 0.toByte()
        bytes.add(modfunBytes)

        val totalCyclesCountBytes = totalCyclesCount ?: 0L
        bytes.addInt(totalCyclesCountBytes)

        val relativeCyclesCountBytes = relativeCyclesCount ?: 0L
        bytes.addInt(relativeCyclesCountBytes)

        return bytes.toBytes()
    }
}
