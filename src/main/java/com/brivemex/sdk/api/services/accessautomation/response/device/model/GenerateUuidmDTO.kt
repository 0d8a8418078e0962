/*
 * Holds a device response read with Gson: a uuidm, raw key bytes, an optional device id and an
 * installation status.
 */
package com.brivemex.sdk.api.services.accessautomation.response.device.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key status fills deviceInstallationStatus, whose values come from the lowercase names
 * active, removed and new.
 */
data class GenerateUuidmDTO(
    val uuidm: String,
    val cryptoKey: ByteArray,
    val deviceId: String?,

    @SerializedName("status")
    val deviceInstallationStatus: DeviceInstallationStatus
) {

    /**
     * The status of the device.
     */
    enum class DeviceInstallationStatus {
        /**
         * Active device
         */
        @SerializedName("active")
        ACTIVE,

        /**
         * Removed device
         */
        @SerializedName("removed")
        REMOVED,

        /**
         * New device
         */
        @SerializedName("new")
        NEW
    }


}
