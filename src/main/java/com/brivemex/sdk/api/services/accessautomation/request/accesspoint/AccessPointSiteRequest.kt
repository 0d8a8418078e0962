package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

/**
 * Moves an access point to a site; site mirrors siteId, as in AccessPointRequest.
 */
data class AccessPointSiteRequest(
    val id: String?,
    val siteId: String?,
    val site: String?
)
