/*
 * All seven fields are nullable, so any filter criterion may be left null.
 */
package com.brivemex.sdk.api.services.accessautomation.request.radiotrasmitters

data class FilteredRTXListRequest(
    val idTx: String?,
    val description: String?,
    val simplyId: List<String>?,
    val cmdIdx: Int?,
    val tbIdx: Int?,
    val rtxIdx: Int?,
    val status: String?
)
