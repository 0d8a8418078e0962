/*
 * Timer types; Gson maps each JSON string to its constant, and value holds that same text.
 */
package com.brivemex.sdk.api.services.accessautomation.response

import com.google.gson.annotations.SerializedName

enum class TimerTypeDTO(val value: String) {
    @SerializedName("FUNCTIONALITY")
    FUNCTIONALITY("FUNCTIONALITY"),

    @SerializedName("USERS_RTX")
    USERS_RTX("USERS_RTX")
}
