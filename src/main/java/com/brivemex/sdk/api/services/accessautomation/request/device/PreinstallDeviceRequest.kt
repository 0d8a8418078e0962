package com.brivemex.sdk.api.services.accessautomation.request.device

/**
 * Registers a device by serial number before it is installed.
 */
data class PreinstallDeviceRequest(
    val serialNumber: String
)
