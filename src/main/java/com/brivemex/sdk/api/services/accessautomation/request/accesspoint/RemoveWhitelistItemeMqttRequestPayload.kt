/*
 * Single-field MQTT payload; Gson maps the nullable uuidm to the JSON key uid.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

import com.google.gson.annotations.SerializedName

data class RemoveWhitelistItemeMqttRequestPayload(
    @SerializedName("uid")
    val uuidm: String?
) : MqttRequestPayload()
