/*
 * Converts an access point configuration response into the business model by flattening its
 * optional type and snapshot blocks and mapping each parameter entry. Every nested read goes
 * through a safe call, so a missing type or snapshot block leaves the matching model fields null.
 * The parameter list is handed entry by entry to toAccessPointParameter below.
 */
package com.dorrodor.business.mappers

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointConfigurationDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointParameterDTO
import com.dorrodor.business.model.accesspoint.AccessPointConfiguration
import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.utils.ConcatOperator

internal fun AccessPointConfigurationDTO.toAccessPointConfiguration(): AccessPointConfiguration {

    val accessPointType = accessPointType
    val category =
        accessPointType?.category?.toCategoryType()
    val typology = accessPointType?.typology?.toTypologyType()
    val boardTypeName = accessPointType?.boardType
    val remoteTypeDescription = accessPointType?.configuration
    val firmware = accessPointType?.firmware
    val startDate = date?.toDateTime()
    val snapshot = snapshot
    val customerDescription = snapshot?.site
    // Joins only the non-null name parts with one space, so "A" and null give "A", and two nulls
    // give an empty string rather than null.
    val customerReferentFullName =
        arrayOf(snapshot?.clientName?.referentName, snapshot?.clientName?.referentLastName)
            .filterNotNull().joinToString(" ")
    // A missing parameter list becomes an empty list, so the model's parameters are never null.
    val parameters = parameters?.map { it.toAccessPointParameter() } ?: emptyList()

    return AccessPointConfiguration(
        scId = id,
        name = name,
        accessPointName = accessPointName,
        accessPointScId = accessPointId,
        amIReadOnly = amIReadOnly ?: false,
        accessPointCategory = category,
        accessPointTypology = typology,
        accessPointBoardType = boardTypeName,
        accessPointBoardConfiguration = remoteTypeDescription,
        accessPointFirmware = firmware,
        date = startDate,
        siteName = customerDescription,
        clientFullName = customerReferentFullName,
        parameters = parameters
    )
}

/**
 * Maps one parameter entry, taking most fields from its nested definition. Both concat operators
 * are fixed to OR and properties always start empty. A missing definition or type, or a type the
 * converter maps to null, falls back to UNKNOWN.
 */
internal fun AccessPointConfigurationDTO.Parameter.toAccessPointParameter() = AccessPointParameter(
    idx = idx,
    description = parameter?.description,
    detailConditionConcat = ConcatOperator.OR,

    type = parameter?.type?.toAccessPointParameterType() ?: AccessPointParameter.Type.UNKNOWN,
    exp = parameter?.exp,
    unitOfMeasurement = parameter?.unitOfMeasurement,
    isNumWithDisable = parameter?.isNumWithDisable,
    step = parameter?.step,

    value = value,
    struct = parameter?.struct.toStruct(),
    visibilityConcat = ConcatOperator.OR,

    programming = parameter?.programming == true,
    properties = emptyList(),
    textValue = parameter?.textValue
)
