/*
 * Groups an optional device description and an optional access point description, each with its
 * own id and firmware version, into one request object.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

data class EvalBlockedFlagForFirmwareRequest(
    val device: DeviceData?,
    val accessPoint: AccessPointData?
) {
    data class AccessPointData(
        val id: String,
        val firmwareVersion: String,
        val boardType: String,
        val configuration: String
    )

    data class DeviceData(
        val id: String,
        val firmwareVersion: String,
        val deviceType: String
    )
}
