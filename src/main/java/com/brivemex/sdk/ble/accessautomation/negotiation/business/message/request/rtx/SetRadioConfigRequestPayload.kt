/*
 * Serializes a radio configuration after the parent's access point index bytes: type as one byte,
 * num as a short, then the site codes.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.rtx

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.AccessPointIdxRequestPayload
import com.brivemex.sdk.ble.utils.ByteArray
import java.io.UnsupportedEncodingException

class SetRadioConfigRequestPayload(
    val type: Int,
    val num: Int,
    val sitesCode: List<String>,
    accessIdx: Int
) : AccessPointIdxRequestPayload(accessIdx) {
    @Throws(UnsupportedEncodingException::class)
    override fun toBytes(): kotlin.ByteArray {
        val baos = ByteArray(super.toBytes())
        baos.add(type.toByte())
        baos.addShort(num)
        // Site codes follow in list order, each written with its length by addLengthAndData; an
        // empty list adds nothing here.
        sitesCode.forEach { siteCode ->
            baos.addLengthAndData(siteCode)
        }
        return baos.toBytes()
    }
}
