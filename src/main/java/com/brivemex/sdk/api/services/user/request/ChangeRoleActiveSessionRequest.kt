package com.brivemex.sdk.api.services.user.request

import com.brivemex.sdk.api.JWSdkAPI

/**
 * Sent as query parameters, not as a body.
 */
data class ChangeRoleActiveSessionRequest(
    val roleId: String?,
    val isSetDefault: Boolean,
    val scope: String = JWSdkAPI.Scope.ACCESS_AUTOMATION.id
)
