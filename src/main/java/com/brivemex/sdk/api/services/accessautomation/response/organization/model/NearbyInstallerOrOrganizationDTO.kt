/*
 * Describes a nearby installer or organization with its distance; the id comes from IdDTO.
 */
package com.brivemex.sdk.api.services.accessautomation.response.organization.model

import com.brivemex.sdk.api.services.accessautomation.response.IdDTO

data class NearbyInstallerOrOrganizationDTO(
    val name: String,
    val address: String?,
    val email: String?,
    val phoneNumber: String?,
    val distance: Double,
    val type: Type
): IdDTO() {
    /**
     * Gson matches these by exact constant name, so the lowercase names must equal the JSON text.
     */
    enum class Type {
        organization,
        installer
    }
}
