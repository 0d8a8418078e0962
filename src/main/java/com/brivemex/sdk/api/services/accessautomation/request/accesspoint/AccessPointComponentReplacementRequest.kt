/*
 * Describes a component replacement as an optional new access point type plus two optional lists
 * of InterventionDTO components.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO

/**
 * Every property is nullable, so a caller can send only the parts it has.
 */
data class AccessPointComponentReplacementRequest(
    val newApType: NewAccessPointType?,
    val deviceComponents: List<InterventionDTO.ComponentDTO>?,
    val components: List<InterventionDTO.ComponentDTO>?
) {

    /**
     * Unlike the outer class, these properties are var, so a caller can fill or change the type
     * fields after construction.
     */
    data class NewAccessPointType(
        var accessId: String?,
        var accessIdx: Int?,
        var manufacturer: AccessPointDTO.Manufacturer?,
        var category: AccessPointDTO.Category?,
        var boardType: String?,
        var configuration: String?,
        var firmware: String?,
        var hardware: String?
    )
}
