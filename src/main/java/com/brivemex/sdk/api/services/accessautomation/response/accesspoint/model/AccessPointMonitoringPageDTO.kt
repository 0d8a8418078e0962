/*
 * Holds one monitoring page and its areas; only pageNumber is required, and visibility alone can
 * be reassigned after construction.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

data class AccessPointMonitoringPageDTO(
        val pageNumber: Int,
        val pageTitle: String?,
        val areas: List<AccessPointMonitoringAreaDTO>?,
        val pageVisible: Boolean?,
        var visibility: AccessPointParameterDTO.DetailConditionDTO?
)
