package com.brivemex.sdk.api.services.user.request

/**
 * Names the installer to remove by one of its ids, or by the email of a pending invitation.
 */
data class DeleteUser(
    val userId: String? = null,
    val organizationId: String? = null,
    val email: String? = null
)
