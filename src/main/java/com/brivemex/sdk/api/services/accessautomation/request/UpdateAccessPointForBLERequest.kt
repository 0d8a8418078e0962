/*
 * Bundles optional access point counters and statuses into one immutable request, where any field
 * may be null.
 */
package com.brivemex.sdk.api.services.accessautomation.request

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO

/**
 * The maintenance and data status fields reuse AccessPointDTO types, so changes there reshape this
 * request.
 */
data class UpdateAccessPointForBLERequest(
    val lastRtxReceived: Int?,
    val modfun: Int?,
    val logicalStatus: Int?,
    val totalCyclesNumber: Long?,
    val cyclesNumber: Long?,
    val maintenanceStatus: AccessPointDTO.MaintenanceStatus?,
    val dataStatus: AccessPointDTO.DataStatusDTO?
)
