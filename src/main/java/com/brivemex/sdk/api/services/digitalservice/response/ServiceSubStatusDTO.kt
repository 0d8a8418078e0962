/*
 * Maps the lower-case sub-status strings of a response onto constants through SerializedName, and
 * value repeats the same string on each constant.
 */
package com.brivemex.sdk.api.services.digitalservice.response

import com.google.gson.annotations.SerializedName

enum class ServiceSubStatusDTO(val value: String) {
    @SerializedName("valid")
    VALID("valid"),
    @SerializedName("expiring")
    EXPIRING("expiring"),
    @SerializedName("grace_time")
    GRACE_TIME("grace_time"),
    @SerializedName("expired")
    EXPIRED("expired"),
    @SerializedName("endless")
    ENDLESS("endless")
}
