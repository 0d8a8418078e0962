/*
 * Serializes one RTX entry after the parent's access point index bytes: idxRtx as a short, idTx
 * with its length, then single bytes.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.rtx

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.AccessPointIdxRequestPayload
import com.brivemex.sdk.ble.utils.ByteArray
import java.io.UnsupportedEncodingException

class SetRadioRTXRequestPayload(
    val idxRtx: Int,
    val idTx: String,
    val idxButton: Int,
    val idxCommand: Int,
    val idxTimeband: Int,
    val isEnabled: Boolean,
    val rtxSubtype: Int,
    accessIdx: Int
) : AccessPointIdxRequestPayload(accessIdx) {

    @Throws(UnsupportedEncodingException::class)
    override fun toBytes(): kotlin.ByteArray {
        val baos = ByteArray(super.toBytes())
        baos.addShort(idxRtx)
        baos.addLengthAndData(idTx)
        // toByte keeps only the low 8 bits, so an index of 300 is sent as 44.
        baos.add(idxButton.toByte())
        baos.add(idxCommand.toByte())
        // Bytes are not written in constructor order: the flag (1 or 0) precedes idxTimeband, and
        // swapping these lines changes the layout.
        baos.add((if (isEnabled) 1 else 0).toByte())
        baos.add(idxTimeband.toByte())
        baos.add(rtxSubtype.toByte())
        return baos.toBytes()
    }
}
