/*
 * Pairs one access point id with its uuidmToRemove entries.
 */
package com.brivemex.sdk.api.services.accessautomation.response.organization

data class InstallerUuidmsToDeleteDTO(
    val accessPointId: String,
    val uuidmToRemove: List<String>
)
