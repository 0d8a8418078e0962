/*
 * Request listing automation ids to archive in one call.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

data class ArchiveAccessPointListRequest(
        val automationIds: List<String>
)
