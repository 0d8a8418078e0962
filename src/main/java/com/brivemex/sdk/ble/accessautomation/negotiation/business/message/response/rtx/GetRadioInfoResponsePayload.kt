/*
 * Decodes the radio-info reply: after the base fields, an ACK carries a one-byte radio type, two
 * values read with readShort, and four length-prefixed site code strings, in that order. The
 * second constructor fills the same fields directly without parsing.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.rtx

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.AccessPointIdxResponsePayload
import com.brivemex.sdk.ble.utils.ByteArrayReader

class GetRadioInfoResponsePayload : AccessPointIdxResponsePayload {
    var radioType: Int? = null
        private set
    var radioMax: Int? = null
        private set
    var rtxNum: Int? = null
        private set
    var siteCode1: String? = null
        private set
    var siteCode2: String? = null
        private set
    var siteCode3: String? = null
        private set
    var siteCode4: String? = null
        private set

    constructor() : super() {}

    constructor(radioType: Int?,
                radioMax: Int?,
                rtxNum: Int?,
                siteCode1: String?,
                siteCode2: String?,
                siteCode3: String?,
                siteCode4: String?) : this() {
        this.radioType = radioType
        this.radioMax = radioMax
        this.rtxNum = rtxNum
        this.siteCode1 = siteCode1
        this.siteCode2 = siteCode2
        this.siteCode3 = siteCode3
        this.siteCode4 = siteCode4
    }

    /**
     * A null reader is still passed to the base parse, and the null check comes only after the ACK
     * test; in both cases every field here stays null.
     */
    override fun parse(byteArrayReader: ByteArrayReader?) {
        super.parse(byteArrayReader)

        if (!isACK()) {
            //nenhum parametro mais
            return
        }

        if (byteArrayReader == null) return
        radioType = byteArrayReader.readByte().toInt()
        radioMax = byteArrayReader.readShort()
        rtxNum = byteArrayReader.readShort()
        // The four site codes are read back to back, each with its own length prefix, so their
        // order on the wire must match siteCode1 through siteCode4.
        siteCode1 = byteArrayReader.readLengthAndString()
        siteCode2 = byteArrayReader.readLengthAndString()
        siteCode3 = byteArrayReader.readLengthAndString()
        siteCode4 = byteArrayReader.readLengthAndString()
    }
}
