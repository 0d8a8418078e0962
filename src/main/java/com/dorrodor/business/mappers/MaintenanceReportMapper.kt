/*
 * Copies the header fields of a maintenance report DTO into a new MaintenanceReport, converting
 * the installer with toUser only when one is present. No parameters are mapped.
 */
package com.dorrodor.business.mappers

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.MaintenanceReportDTO
import com.dorrodor.business.model.accesspoint.MaintenanceReport

fun MaintenanceReportDTO.toMantenanceReportModel(): MaintenanceReport =
    MaintenanceReport().also { model ->
        model.id = this.id
        model.accessPointId = this.accessPointId
        model.organizationId = this.organizationId
        model.organizationName = this.organizationName
        model.installer = this.installer?.toUser()
        model.finished = this.finished
        model.startTime = this.startTime
        model.endTime = this.endTime
    }
