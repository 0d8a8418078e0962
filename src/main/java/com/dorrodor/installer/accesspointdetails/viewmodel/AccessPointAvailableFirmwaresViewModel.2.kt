package com.dorrodor.installer.accesspointdetails.viewmodel

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointAvailableFirmwareDTO
import com.dorrodor.business.model.accesspoint.AccessPoint

// --------- EXTENSIONS

fun AccessPoint.AuxAccessory?.getCurrentFirmwareVersion(accessPoint: AccessPoint): Double? {
    // A null accessory means the access point's own firmware is read; a missing or non-numeric
    // version string yields null.
    val versionStr = (if (this == null) accessPoint.firmware else firmwareVersion) ?: return null
    return versionStr.toDoubleOrNull()
}

/**
 * Return the first available firmware if its version is above the current firmware
 */
fun List<AccessPointAvailableFirmwareDTO>?.checkFirmwareUpdateAvailable(
    accessPoint: AccessPoint,
    accessory: AccessPoint.AuxAccessory?
): AccessPointAvailableFirmwareDTO? {
    val currentFirmwareVersion: Double? = accessory.getCurrentFirmwareVersion(accessPoint)
    // Only the first entry of the list is compared; a null or empty list returns null.
    val firstFirmware = this?.getOrNull(0)
    val firstRemoteFirmwareVersion: Double? = firstFirmware
        ?.version
        ?.toDoubleOrNull()
    // Versions compare as Doubles, so "1.10" parses to 1.1 and ranks below "1.9". If either
    // version is unknown, no update is offered.
    return if (currentFirmwareVersion != null && firstRemoteFirmwareVersion != null && firstRemoteFirmwareVersion > currentFirmwareVersion) {
        firstFirmware
    } else null
}
