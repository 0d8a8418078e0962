/*
 * Timer statuses; Gson maps each JSON string to the matching constant, and value repeats that same
 * string for code that needs the text.
 */
package com.brivemex.sdk.api.services.accessautomation.response

import com.google.gson.annotations.SerializedName

enum class TimerStatusDTO(val value: String) {
    @SerializedName("EMPTY")
    EMPTY("EMPTY"),

    @SerializedName("ACTIVE")
    ACTIVE("ACTIVE"),

    @SerializedName("PENDING")
    PENDING("PENDING")
}
