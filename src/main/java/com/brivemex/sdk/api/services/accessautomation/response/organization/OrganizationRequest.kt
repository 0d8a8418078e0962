/*
 * Carries one organization request with its installer, target organization, review status and
 * request date.
 */
package com.brivemex.sdk.api.services.accessautomation.response.organization

import com.brivemex.sdk.api.services.accessautomation.response.organization.model.InstallerDTO

data class OrganizationRequest(
    val id: String,
    val installer: InstallerDTO,
    val organization: OrganizationToSend,
    val status: OrganizationRequestStatus,
    val requestDate: String,
    val adminNote: String?
)
