/*
 * MQTT payload to add oneself via a one-time key; value goes out under the key val.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

import com.google.gson.annotations.SerializedName

class AddMeWithOTKMqttRequestPayload(val uuidm: String?,
                                     isAdminUuidm: Boolean,
                                     @SerializedName("val") val value: String?,
                                     val deviceSerialNumber: String?) : MqttRequestPayload() {

    /**
     * Only this 1-or-0 form of the admin flag is kept as a field.
     */
    val isAdmin: Int = if (isAdminUuidm) 1 else 0

}
