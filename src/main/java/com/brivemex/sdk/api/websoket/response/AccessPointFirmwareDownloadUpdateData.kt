/*
 * Access point payload reporting download and OTA progress, keyed by an ItemType. The JSON keys
 * percDownload and percOtaProgress are mapped to the longer Kotlin names through SerializedName.
 * Every progress field is nullable.
 */
package com.brivemex.sdk.api.websoket.response

import com.google.gson.annotations.SerializedName

class AccessPointFirmwareDownloadUpdateData(
    notification: Notification? = null,
    accessPointId: String,
    val itemType: ItemType?,
    @SerializedName("percDownload") val percentageDownload: Int?,
    @SerializedName("percOtaProgress") val percentageOtaProgress: Int?,
    val isDownloading: Boolean?,
    val isWorking: Boolean?
) : AccessPointData(
    notification,
    accessPointId
) {
    /**
     * Each constant is matched by its SerializedName string rather than its Kotlin name. With
     * Gson's enum adapter, a string that matches none of them gives a null itemType.
     */
    enum class ItemType {
        @SerializedName("DEVICE_TYPE")
        DEVICE,

        @SerializedName("ACCESS_POINT_TYPE")
        ACCESS_POINT,

        @SerializedName("DEVICE_ACCESSORY_TYPE")
        DEVICE_ACCESSORY,

        @SerializedName("ACCESS_POINT_ACCESSORY_TYPE")
        ACCESS_POINT_ACCESSORY,

        @SerializedName("ACCESS_POINT_TYPE_OTA_PROGRESS")
        ACCESS_POINT_OTA,

        @SerializedName("ACCESS_POINT_ACCESSORY_TYPE_OTA_PROGRESS")
        ACCESS_POINT_ACCESSORY_OTA
    }
}
