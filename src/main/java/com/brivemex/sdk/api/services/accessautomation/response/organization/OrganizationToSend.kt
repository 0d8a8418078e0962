package com.brivemex.sdk.api.services.accessautomation.response.organization

/**
 * The organization a request was sent to.
 */
data class OrganizationToSend(
    val id: String?,
    val name: String?
)
