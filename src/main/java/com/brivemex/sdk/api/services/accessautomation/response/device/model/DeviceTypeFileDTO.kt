/*
 * Holds one dated, versioned file entry of a device type, whose only recognised type is "code".
 */
package com.brivemex.sdk.api.services.accessautomation.response.device.model

import com.google.gson.annotations.SerializedName

data class DeviceTypeFileDTO(
    val date: String?,
    val version: String?,
    val type: Type?
) {

    /**
     * Any type string other than "code" deserialises to null.
     */
    enum class Type {

        @SerializedName("code")
        CODE

    }

}
