/*
 * MQTT payload adding a whitelist entry for a uuidm, with value serialized under the key val.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

import com.google.gson.annotations.SerializedName

class AddWhitelistItemMqttRequestPayload(val uuidm: String?,
                                         isOtkUuidm: Boolean,
                                         isAdminUuidm: Boolean,
                                         @SerializedName("val") val value: String?) : MqttRequestPayload() {

    /**
     * Both flags become 1 or 0; the boolean arguments themselves are not stored.
     */
    val isOtp: Int = if (isOtkUuidm) 1 else 0
    val isAdmin: Int = if (isAdminUuidm) 1 else 0

}
