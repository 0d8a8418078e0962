/*
 * Holds one intervention's data as a Kotlin data class, so equals, hashCode, copy and toString all
 * derive from the constructor properties; its type, status, component and travel-date types come
 * from InterventionDTO.
 */
package com.brivemex.sdk.api.services.accessautomation.request.intervantion

import com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO

/**
 * Only maintainer, customer, accessPoint and customerTraining are fixed after construction; the
 * rest can be reassigned. Components, both travel dates, warrantyStatus, customerPresent and
 * customerTraining cannot be null.
 */
data class InterventionRequest(
    var id: String?,
    val maintainer: String,
    val customer: String?,
    val accessPoint: String?,
    var dateBegin: String?,
    var dateEnd: String?,
    var interventionType: InterventionDTO.InterventionType?,
    var warrantyStatus: Boolean,
    var installationStatusBefore: String?,
    var installationStatusAfter: String?,
    var customerPresent: Boolean,
    var failuresAnomalies: String?,
    var report: String?,
    var notes: String?,
    var components: MutableList<InterventionDTO.ComponentDTO>,
    val customerTraining: Boolean,
    var interventionStatus: InterventionDTO.InterventionStatus?,
    var travelOutward: InterventionDTO.TravelDateDTO,
    var travelReturn: InterventionDTO.TravelDateDTO,
    var draft: Boolean?,
    var pending: Boolean?
) {
}
