/*
 * Serializes a timeband's jolly periods after UuidmRequestPayload's bytes: index byte, id via
 * addInt, enabled byte, interval count byte, then each interval.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.timeband

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload
import com.brivemex.sdk.ble.utils.ByteArray
import java.io.UnsupportedEncodingException

class SetTimebandJollyPeriodRequestPayload(
        private val timebandIdx: Int,
        private val timebandId: Long,
        private val isEnabled: Boolean,
        private val intervals: List<Interval>
) : UuidmRequestPayload() {
    @Throws(UnsupportedEncodingException::class)
    override fun toBytes(): kotlin.ByteArray {
        val baos = ByteArray(super.toBytes())
        baos.add(timebandIdx.toByte())
        baos.addInt(timebandId)
        baos.add(if (isEnabled) 0x01.toByte() else 0x00.toByte())
        // The count is the low 8 bits of intervals.size: 256 intervals give a count byte of 0, yet
        // all 256 are still written after it.
        baos.add(intervals.size.toByte())
        intervals.forEach {
            // Each interval is start and end day as shorts followed by one jollyId byte, in list
            // order.
            baos.addShort(it.startDay)
            baos.addShort(it.endDay)
            baos.add(it.jollyId.toByte())
        }
        return baos.toBytes()
    }

    data class Interval(
            val startDay: Int,
            val endDay: Int,
            val jollyId: Int,
    )
}
