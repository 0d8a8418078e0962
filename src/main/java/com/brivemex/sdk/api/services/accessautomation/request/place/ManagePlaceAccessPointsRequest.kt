/*
 * Carries two id lists: access points to add and to remove.
 */
package com.brivemex.sdk.api.services.accessautomation.request.place

data class ManagePlaceAccessPointsRequest(
    val accessPointIdsToAdd: List<String>,
    val accessPointIdsToRemove: List<String>
)
