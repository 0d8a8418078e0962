/*
 * Same fields as the add request, but with single ids instead of lists, plus rtxIdx.
 */
package com.brivemex.sdk.api.services.accessautomation.request.radiotrasmitters

data class EditRTXRequest(
    val position: Int,
    val status: String,
    val cmdIdx: Int,
    val enabled: Boolean,
    val description: String,
    val tbIdx: Int,
    val subtype: Int,
    val idTx: String,
    val note: String,
    val simplyId: String,
    val rtxIdx: Int
)
