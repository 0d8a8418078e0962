/*
 * Gson writes accessPointId as automationId and newAccessPointIdx as newAutomationIdx; every field
 * except newDeviceId is nullable.
 */
package com.brivemex.sdk.api.services.accessautomation.request.device

import com.google.gson.annotations.SerializedName

data class ReInstallDeviceRequest(
    val oldDeviceId: String?,
    val newDeviceId: String,
    @SerializedName("automationId") val accessPointId: String?,
    @SerializedName("newAutomationIdx") val newAccessPointIdx: Int?
)
