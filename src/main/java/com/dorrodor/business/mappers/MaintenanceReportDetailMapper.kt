/*
 * Converts maintenance report detail DTOs into the app model and turns a model parameter into an
 * AccessPointParameter. The detail mapper copies the header fields and sends each parameter
 * through toParameterModel. toAcessPointParameter then builds an access point parameter from such
 * a model parameter.
 */
package com.dorrodor.business.mappers

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.MaintenanceReportDetailDTO
import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.business.model.accesspoint.MaintenanceReportDetail
import com.dorrodor.utils.ConcatOperator

fun MaintenanceReportDetailDTO.toMantenanceReportDetailModel(): MaintenanceReportDetail =
    MaintenanceReportDetail().also { model ->
        model.id = this.id
        model.accessPointId = this.accessPointId
        model.organizationId = this.organizationId
        model.organizationName = this.organizationName
        model.installer = this.installer?.toUser()
        model.finished = this.finished
        model.startTime = this.startTime
        model.endTime = this.endTime
        // A null list stays null. Null entries stay in the list as nulls rather than being
        // dropped, so positions match the DTO.
        model.parameters = this.parameters?.map {
            it?.toParameterModel()
        }
    }

fun MaintenanceReportDetailDTO.Parameter.toParameterModel(): MaintenanceReportDetail.Parameter =
    MaintenanceReportDetail.Parameter().also { model ->
        model.idx = this.idx
        model.description = this.description
        model.oldValue = this.oldValue
        model.newValue = this.newValue
        // The type is converted only when it is present; otherwise the model type stays null.
        model.type = this.type?.toAccessPointParameterType()
        model.isNumWithDisable = this.isNumWithDisable
        model.struct = this.struct
        model.exp = this.exp
        model.unitOfMeasurement = this.unitOfMeasurement
    }

/**
 * Call this only on parameters whose type is set, because the !! throws NullPointerException when
 * it is null. The concat value is whatever ConcatOperator.parse returns for null, and properties
 * always starts empty.
 */
fun MaintenanceReportDetail.Parameter.toAcessPointParameter(): AccessPointParameter =
    AccessPointParameter(
        idx = this.idx,
        description = this.description,
        type = this.type!!,
        exp = this.exp,
        unitOfMeasurement = this.unitOfMeasurement,
        isNumWithDisable = this.isNumWithDisable,
        struct = this.struct.toStruct(),
        detailConditionConcat = ConcatOperator.parse(null),
        properties = listOf()
    )
