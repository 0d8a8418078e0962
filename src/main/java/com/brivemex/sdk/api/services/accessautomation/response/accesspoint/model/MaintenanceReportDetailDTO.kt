/*
 * Report data held entirely in nullable fields. Each changed parameter is a nested Parameter that
 * keeps its value before and after as Long, together with its type and display details.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.brivemex.sdk.api.services.authentication.response.UserDTO

/**
 * A maintenance report with every parameter changed during it.
 */
data class MaintenanceReportDetailDTO(
    val id: String?,
    val accessPointId: String?,
    val organizationId: String?,
    val organizationName: String?,
    val installer: UserDTO?,
    val finished: Boolean?,
    val startTime: String?,
    val endTime: String?,
    val parameters: List<Parameter?>?
) {
    /**
     * idx is the only non-null field. Gson's SerializedName reads the JSON key udm into
     * unitOfMeasurement.
     */
    data class Parameter(
        val idx: Int,
        val description: String?,
        val oldValue: Long?,
        val newValue: Long?,
        val type: AccessPointParameterDTO.Type?,
        val isNumWithDisable: Boolean?,
        val struct: Map<Long, String>?,
        val exp: Long?,
        @com.google.gson.annotations.SerializedName("udm")
        val unitOfMeasurement: String?
    )
}
