/*
 * Describes one button of a transmitter; only position, buttonNumber and status are declared
 * non-null, so readers must handle every other field being absent.
 */
package com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters

data class AccessPointRTXDTO(
    val rtxIdx: Int?,
    val description: String?,
    val position: Int,
    val buttonNumber: Int,
    val status: RTXStatusDTO,
    val enabled: Boolean?,
    val cmdIdx: Int?,
    val tbIdx: Int?,
    val note: String?,
    val idTx: String?,
    val simplyId: String?,
    val subtype: Int?,
    val toBeDeleted: Boolean?
)
