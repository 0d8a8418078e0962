/*
 * Gson model of one notification; the JSON "_id" field maps to id.
 */
package com.brivemex.sdk.api.services.user.response

import com.google.gson.annotations.SerializedName

data class NotificationItemDTO(
    @SerializedName("_id") val id: String,
    val title: String,
    val message: String,
    val dateTime: String
)
