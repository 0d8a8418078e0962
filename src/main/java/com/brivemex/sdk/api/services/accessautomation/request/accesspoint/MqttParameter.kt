/*
 * Gson skips the transient isOnlySCParameter flag; MqttMessageRequest uses it to drop entries
 * before encryption.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

import com.google.gson.annotations.SerializedName

class MqttParameter(
    val idx: Int?,
    @SerializedName("val") val value: Any?,
    var cks: Int?,
    val scEditableValue: String? = null,
    @Transient val isOnlySCParameter: Boolean? = null
)
