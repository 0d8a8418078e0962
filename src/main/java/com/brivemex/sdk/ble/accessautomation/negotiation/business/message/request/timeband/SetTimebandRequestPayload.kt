/*
 * Serializes one day of a timeband after UuidmRequestPayload's bytes: index byte, id via addInt,
 * enabled byte (1 or 0), day byte, then one byte per slot.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.timeband

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload
import com.brivemex.sdk.ble.utils.ByteArray
import java.io.UnsupportedEncodingException

class SetTimebandRequestPayload(
        private val timebandIdx: Int,
        private val timebandId: Long,
        private val isEnabled: Boolean,
        private val timebandDay: Int,
        private val timebandSlots: List<Int>
) : UuidmRequestPayload() {
    @Throws(UnsupportedEncodingException::class)
    override fun toBytes(): kotlin.ByteArray {
        val baos = ByteArray(super.toBytes())
        baos.add(timebandIdx.toByte())
        baos.addInt(timebandId)
        baos.add(if (isEnabled) 0x01.toByte() else 0x00.toByte())
        baos.add(timebandDay.toByte())
        // No count byte precedes the slots, unlike the jolly period payload; each slot keeps only
        // its low 8 bits, so 256 becomes 0.
        timebandSlots.forEach {
            baos.add(it.toByte())
        }
        return baos.toBytes()
    }
}
