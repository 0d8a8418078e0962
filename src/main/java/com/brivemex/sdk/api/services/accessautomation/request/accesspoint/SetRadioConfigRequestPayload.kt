/*
 * MQTT payload with integers type and num plus a non-null list of site-code strings.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

data class SetRadioConfigRequestPayload(
    val type: Int,
    val num: Int,
    val sitecode: List<String>
) : MqttRequestPayload()
