/*
 * Pairs an access point id with its firmware update MQTT payloads, both declared non-null.
 */
package com.brivemex.sdk.api.services.accessautomation.response.device.model

import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.SetUpdateFirmwareMqttRequestPayload

data class DeviceUpdateFirmwareDTO(
    val accessPointId: String,
    val commandPayload: List<SetUpdateFirmwareMqttRequestPayload>
)
