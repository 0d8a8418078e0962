package com.brivemex.sdk.api.services.accessautomation.response.device.model

import com.brivemex.sdk.api.services.digitalservice.response.ServiceStatusDTO

/**
 * The SIM service state after the device is marked as waiting for activation.
 */
data class PendingSimDTO(
    val serviceId: String?,
    val status: ServiceStatusDTO?
)
