/*
 * Maintenance report comparing old and new parameter values, each keyed by index, with an optional
 * start time.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

data class CreateMaintenanceReportRequest(
        val oldValues: List<ParameterValue>,
        val newValues: List<ParameterValue>,
        val startTime: String?
) {
    data class ParameterValue(
            val idx: Int,
            val value: Long?
    )
}
