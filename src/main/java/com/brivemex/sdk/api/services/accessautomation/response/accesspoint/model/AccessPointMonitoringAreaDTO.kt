/*
 * Models one monitoring area by number and optional title; commands is a var, so it can be
 * reassigned.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

data class AccessPointMonitoringAreaDTO(
    val areaNumber: Int,
    var commands: List<AccessPointMonitoringCommandObjectDTO>?,
    val areaTitle: String?,
)
