/*
 * Decodes a transmitter set reply whose ACK carries one value, read with readShort into rtxIdx. On
 * a non-ACK reply or a null reader, rtxIdx stays null or keeps the constructor value.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.rtx

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.AccessPointIdxResponsePayload
import com.brivemex.sdk.ble.utils.ByteArrayReader

class SetRadioRTXResponsePayload : AccessPointIdxResponsePayload {
    var rtxIdx: Int? = null
        private set

    constructor() : super() {}

    constructor(rtxIdx: Int?) : this() {
        this.rtxIdx = rtxIdx
    }

    override fun parse(byteArrayReader: ByteArrayReader?) {
        super.parse(byteArrayReader)
        if (!isACK()) {
            //nenhum parametro mais
            return
        }

        if (byteArrayReader == null) return
        rtxIdx = byteArrayReader.readShort()
    }
}
