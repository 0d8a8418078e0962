/*
 * MQTT payload pairing a page number with four integer lists, each of which may be null.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

data class SetMonitoringCfgMqttRequestPayload(
    val page: Int,
    val bool: List<Int>?,
    val struct: List<Int>?,
    val value: List<Int>?,
    val graph: List<Int>?
) : MqttRequestPayload()
