/*
 * Immutable value bundling position, indexes, subtype, status, description, note and two id lists.
 */
package com.brivemex.sdk.api.services.accessautomation.request.radiotrasmitters

data class AddRTXRequest(
    val position: Int,
    val status: String,
    val cmdIdx: Int,
    val enabled: Boolean,
    val description: String,
    val tbIdx: Int,
    val subtype: Int,
    val idTxs: List<String>,
    val note: String,
    val simplyIds: List<String>
)
