/*
 * Request body holding a nullable organization id; as a data class, equal ids give equal requests.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

data class SyncOrganizationRequest(
    val organizationId: String?
)
