/*
 * Serializable value for one transmitter button entry of an access point; nullable fields may be
 * absent.
 */
package com.dorrodor.radiotransmitters.model

import java.io.Serializable
import kotlin.text.take

data class AccessPointRTX(
    val rtxIdx: Int?,
    val description: String,
    val position: Int,
    val buttonNumber: Int,
    val status: RTXStatus,
    val enabled: Boolean,
    val cmdIdx: Int?,
    val tbIdx: Int,
    val note: String,
    val idTx: String?,
    val subtype: Int?,
    val simplyId: String?,
    val toBeDeleted: Boolean?,
) : Serializable {

    /**
     * Yields idTx cut to maxCharacters, or empty when idTx is null; a negative count makes take
     * throw.
     */
    fun getIdTxToDisplay(maxCharacters: Int): String {
        return (idTx ?: "").take(maxCharacters)
    }

}
