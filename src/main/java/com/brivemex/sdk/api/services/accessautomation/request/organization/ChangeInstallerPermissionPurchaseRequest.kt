package com.brivemex.sdk.api.services.accessautomation.request.organization

/**
 * The organization services permissions the installer keeps, e.g. BUY_ORGANIZATION_SERVICES.
 */
data class ChangeInstallerPermissionPurchaseRequest(
    val permissions: List<String>
)
