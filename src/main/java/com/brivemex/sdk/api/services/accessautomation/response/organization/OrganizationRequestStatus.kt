/*
 * Maps JSON request status strings to constants, with declines split by who declined, admin or
 * user.
 */
package com.brivemex.sdk.api.services.accessautomation.response.organization

import com.google.gson.annotations.SerializedName

enum class OrganizationRequestStatus {

    @SerializedName("pending")
    PENDING,

    @SerializedName("approved")
    APPROVED,

    /**
     * Wire names are hyphenated, unlike the underscored constant names.
     */
    @SerializedName("declined-by-admin")
    DECLINED_BY_ADMIN,

    @SerializedName("declined-by-user")
    DECLINED_BY_USER
}
