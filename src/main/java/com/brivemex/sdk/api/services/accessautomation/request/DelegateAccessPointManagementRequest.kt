package com.brivemex.sdk.api.services.accessautomation.request

/**
 * Delegates the management of an access point to the installer with this email.
 */
data class DelegateAccessPointManagementRequest(
    val email: String
)
