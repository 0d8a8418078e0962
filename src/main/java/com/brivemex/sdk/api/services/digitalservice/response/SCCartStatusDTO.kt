package com.brivemex.sdk.api.services.digitalservice.response

import com.google.gson.annotations.SerializedName

/**
 * Value of the status attribute of a cart
 */
enum class SCCartStatusDTO(val value: String) {
    @SerializedName("pending")
    PENDING("pending"),

    @SerializedName("completed")
    COMPLETED("completed")
}
