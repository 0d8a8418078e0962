/*
 * Maps status strings in a response to constants by their SerializedName, with value repeating the
 * same string. Gson yields null for a string that matches none of them.
 */
package com.brivemex.sdk.api.services.digitalservice.response

import com.google.gson.annotations.SerializedName

enum class ServiceStatusDTO(val value: String) {
    @SerializedName("new")
    NEW("new"),
    @SerializedName("active")
    ACTIVE("active"),
    @SerializedName("on_going")
    ON_GOING("on_going"),
    @SerializedName("not_active")
    NOT_ACTIVE("not_active"),
    @SerializedName("pending")
    PENDING("pending"),

    @SerializedName("trial")
    TRIAL("trial"),
    /**
     * This is the only status written with a hyphen rather than an underscore.
     */
    @SerializedName("pending-activation")
    PENDING_ACTIVATION("pending-activation"),
    @SerializedName("dead")
    DEAD("dead")
}
