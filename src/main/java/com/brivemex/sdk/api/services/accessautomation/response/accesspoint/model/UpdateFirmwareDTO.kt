/*
 * Wraps a list of firmware update MQTT request payloads so they travel together as one response
 * object.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.SetUpdateFirmwareMqttRequestPayload

data class UpdateFirmwareDTO(
    val urlPayloads: List<SetUpdateFirmwareMqttRequestPayload>,
) {
}
