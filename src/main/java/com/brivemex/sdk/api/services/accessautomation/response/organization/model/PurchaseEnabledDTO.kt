/*
 * Lists purchase activation states, each mapped by Gson from its annotated string; an unrecognized
 * string becomes null.
 */
package com.brivemex.sdk.api.services.accessautomation.response.organization.model

import com.google.gson.annotations.SerializedName

enum class PurchaseEnabledDTO {
    @SerializedName("to-be-activated")
    TO_BE_ACTIVATED,
    @SerializedName("pending")
    PENDING,
    @SerializedName("enabled")
    ENABLED
}
