package com.brivemex.sdk.api.services.accessautomation.response.device.model

/**
 * The SIM service bought for a device; duration is in seconds.
 */
data class SimServiceDTO(
    val serviceId: String?,
    val duration: Long
)
