package com.brivemex.sdk.api.services.accessautomation.response.accesspoint

/**
 * Whether the access point is connected to the cloud, and since when it was last seen.
 */
data class AccessPointOnlineStatusDTO(
    val online: Boolean?,
    val lastConnectionOn: String?
)
