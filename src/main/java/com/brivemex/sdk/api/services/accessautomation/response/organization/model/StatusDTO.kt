/*
 * Lists the status values of an organization, each read by Gson from its annotated lowercase or
 * hyphenated string.
 */
package com.brivemex.sdk.api.services.accessautomation.response.organization.model

import com.google.gson.annotations.SerializedName

enum class StatusDTO {
    @SerializedName("pending")
    PENDING,
    @SerializedName("approved")
    APPROVED,
    /**
     * Declines are kept apart by who declined, the user or an admin.
     */
    @SerializedName("declined-by-user")
    DECLINED_BY_USER,
    @SerializedName("declined-by-admin")
    DECLINED_BY_ADMIN,
    @SerializedName("revoked")
    REVOKED
}
