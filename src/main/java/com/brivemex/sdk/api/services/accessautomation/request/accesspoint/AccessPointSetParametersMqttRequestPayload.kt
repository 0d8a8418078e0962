/*
 * Carries a parameter list, serialized under the key val, plus a password as an MQTT request
 * payload.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

import com.google.gson.annotations.SerializedName

class AccessPointSetParametersMqttRequestPayload(@SerializedName("val") val value: List<MqttParameter>?,
                                                 val psw: String?,
                                                 isLast: Boolean = true,
                                                 isSendingAllParameters: Boolean = false) : MqttRequestPayload() {

    /**
     * Both booleans are sent as 1 or 0; by default last is 1 and glob is 0.
     */
    val last: Int = if (isLast) 1 else 0
    val glob: Int = if (isSendingAllParameters) 1 else 0

}
