/*
 * Builds an SCAssignment either from an assignment DTO or from device details, the latter for an
 * eSIM renewal.
 */
package com.dorrodor.business.mappers.digitalservice

import com.brivemex.sdk.api.services.accessautomation.response.device.model.DeviceDetailsDTO
import com.brivemex.sdk.api.services.digitalservice.response.SCAssignmentDTO
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.digitalservice.SCAssignment
import com.dorrodor.business.model.digitalservice.SCServiceType

/**
 * Only serviceType and creationDate are converted, and a null in either stays null. All other
 * fields are copied unchanged.
 */
fun SCAssignmentDTO.toBusinessModel(): SCAssignment = SCAssignment(
    id = id,
    installerName = installerName,
    installerEmail = installerEmail,
    enduserName = enduserName,
    enduserEmail = enduserEmail,
    deviceId = deviceId,
    deviceSerialNumber = deviceSerialNumber,
    token = token,
    serviceType = serviceType?.toSCServiceType(),
    quantity = quantity,
    creationDate = creationDate?.toDateTime(),
)

/**
 * Device details carry no installer, end user, token or date, so those fields are null. The device
 * id serves as both the assignment id and the deviceId. The type is fixed to ESIM_RENEWAL, and
 * quantity is the string "1".
 */
fun DeviceDetailsDTO.toESIMAssignamentBusinessModel(): SCAssignment = SCAssignment(
    id = id,
    installerName = null,
    installerEmail = null,
    enduserName = null,
    enduserEmail = null,
    deviceId = id,
    deviceSerialNumber = serialNumber,
    token = null,
    serviceType = SCServiceType.ESIM_RENEWAL,
    quantity = "1",
    creationDate = null,
)
