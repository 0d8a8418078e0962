/*
 * Transmitter status values; each SerializedName equals its value string, so Gson reads and writes
 * the constant name unchanged.
 */
package com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters

import com.google.gson.annotations.SerializedName

enum class RTXStatusDTO (val value: String) {
    /**
     * Gson maps unknown status strings to null rather than failing.
     */
    @SerializedName("EMPTY")
    EMPTY("EMPTY"),
    @SerializedName("PENDING")
    PENDING("PENDING"),
    @SerializedName("ACTIVE")
    ACTIVE("ACTIVE"),
    @SerializedName("WAITING")
    WAITING("WAITING"),
    @SerializedName("ERROR")
    ERROR("ERROR")
}
