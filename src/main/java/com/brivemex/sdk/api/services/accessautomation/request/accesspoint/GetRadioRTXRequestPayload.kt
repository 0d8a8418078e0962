/*
 * Payload with two integer fields, sent by MqttMessageRequest as command 58.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

data class GetRadioRTXRequestPayload(
    val idx: Int,
    val cons: Int
) : MqttRequestPayload()
