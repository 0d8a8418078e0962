/*
 * Decodes the transmitter-list reply: an ACK carries a one-byte entry count and an index read with
 * readShort, then that many entries. Each entry is a length-prefixed id followed by five single
 * bytes and becomes one RTXInfo record. The secondary constructor builds the same state without
 * parsing.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.rtx

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.AccessPointIdxResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.RTXInfo
import com.brivemex.sdk.ble.utils.ByteArrayReader

class GetRadioRTXResponsePayload : AccessPointIdxResponsePayload {

    var cons: Int? = null
        private set
    var rtxIdx: Int? = null
        private set
    var rtxInfos: List<RTXInfo> = emptyList()
        private set

    constructor() : super() {}

    constructor(cons: Int?, rtxIdx: Int?, rtxInfos: List<RTXInfo>) : this() {
        this.cons = cons
        this.rtxIdx = rtxIdx
        this.rtxInfos = rtxInfos
    }

    override fun parse(byteArrayReader: ByteArrayReader?) {
        super.parse(byteArrayReader)
        if (!isACK()) {
            //nenhum parametro mais
            return
        }

        // The null check comes after the ACK test, so a null reader still reaches the base parse.
        if (byteArrayReader == null) return
        cons = byteArrayReader.readByte().toInt()
        rtxIdx = byteArrayReader.readShort()
        // A count of zero maps to null, so the loop is skipped and rtxInfos keeps its current
        // value, which is empty unless the constructor set it.
        val nCons: Int? = if (cons == 0) null else cons

        if (nCons != null) {
            val rtxes = mutableListOf<RTXInfo>()
            repeat(nCons) {
                var idTx = byteArrayReader.readLengthAndString()
                // RTXInfo needs a non-null id, so a missing string becomes empty.
                if (idTx == null) {
                    idTx = ""
                }
                val pos = byteArrayReader.readByte().toInt()
                val cmdIdx = byteArrayReader.readByte().toInt()
                // Any nonzero byte means enabled.
                val enabled = byteArrayReader.readByte().toInt() != 0
                val tbIdx = byteArrayReader.readByte().toInt()
                val subType = byteArrayReader.readByte().toInt()
                val rtxInfo = RTXInfo(
                        idTx = idTx,
                        position = pos,
                        cmdIdx = cmdIdx,
                        enabled = enabled,
                        tbIdx = tbIdx,
                        subtype = subType,
                )
                rtxes.add(rtxInfo)
            }
            rtxInfos = rtxes
        }
    }
}
