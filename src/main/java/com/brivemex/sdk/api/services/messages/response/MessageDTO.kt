/*
 * One message with its id, timestamp, payload and read flags. Only the two translated fields may
 * be omitted.
 */
package com.brivemex.sdk.api.services.messages.response

data class MessageDTO(
    val id: String,
    val creationDate: String,
    val data: DataDTO,
    val isNew: Boolean,
    val type: String,
    val viewed: Boolean,
    val translatedTitle: String?  = "",
    val translatedMessage: String?  = ""
)
