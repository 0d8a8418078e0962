/*
 * Holds one notification mapped for the app; its id is also handed to SCGenericModel as scId.
 */
package com.dorrodor.business.model.messages

import com.dorrodor.business.model.SCGenericModel

data class Message (
    val id: String,
    val creationDate: String,
    val data: MessageData,
    val isNew: Boolean,
    val type: String,
    val viewed: Boolean,
    val translatedTitle: String,
    val translatedMessage: String
) : SCGenericModel(scId = id)
