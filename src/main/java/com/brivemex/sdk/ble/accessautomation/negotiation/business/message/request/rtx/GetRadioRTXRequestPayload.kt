/*
 * Serializes a GET_RADIO_RTX payload as the parent's access point index bytes, then radioIdx as a
 * short, then one trailing byte.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.rtx

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.AccessPointIdxRequestPayload
import com.brivemex.sdk.ble.utils.ByteArray
import java.io.UnsupportedEncodingException

class GetRadioRTXRequestPayload(
    val radioIdx: Int,
    accessIdx: Int
) : AccessPointIdxRequestPayload(accessIdx) {
    @Throws(UnsupportedEncodingException::class)
    override fun toBytes(): kotlin.ByteArray {
        val baos = ByteArray(super.toBytes())
        baos.addShort(radioIdx)
        val BBB = 1
        // The trailing byte is always 1; no constructor argument changes it.
        baos.add(BBB.toByte())
        return baos.toBytes()
    }
}
