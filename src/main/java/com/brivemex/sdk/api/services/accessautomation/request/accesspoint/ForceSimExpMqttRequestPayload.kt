/*
 * Payload that MqttMessageRequest sends as command 51; Gson writes its fields under the keys
 * duration and idsimservice.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

import com.google.gson.annotations.SerializedName

data class ForceSimExpMqttRequestPayload(
     @SerializedName("duration")
     val simExpirationPeriodInSeconds: Long,
     @SerializedName("idsimservice")
     val simServiceId: String?
) : MqttRequestPayload()
