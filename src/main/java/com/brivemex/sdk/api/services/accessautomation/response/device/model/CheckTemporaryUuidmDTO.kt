/*
 * Pairs a temporaryUuidm with a uuidm, plus an optional new access point id and an optional new
 * device id.
 */
package com.brivemex.sdk.api.services.accessautomation.response.device.model

data class CheckTemporaryUuidmDTO(
    val temporaryUuidm: String,
    val uuidm: String,
    val newAccessPointId: String?,
    val newDeviceId: String?
)
