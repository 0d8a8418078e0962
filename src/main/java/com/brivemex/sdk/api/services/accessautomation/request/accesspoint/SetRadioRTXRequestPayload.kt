/*
 * MQTT payload of seven non-null fields; Gson serializes command, isEnabled and timebandIdx under
 * the short keys com, en and tb.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

import com.google.gson.annotations.SerializedName

data class SetRadioRTXRequestPayload(
    val idx: Int,
    val id: String,
    val pul: Int,
    @SerializedName("com")
    val command: Int,
    @SerializedName("en")
    val isEnabled: Int,
    @SerializedName("tb")
    val timebandIdx: Int,
    val subtype: Int
) : MqttRequestPayload()
