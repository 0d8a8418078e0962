package com.brivemex.sdk.api.services.tracking.request

/**
 * Binds the history recorded under a device and configuration to the signed-in user.
 */
data class BindHistoryRequest(
    val deviceId: String,
    val configurationId: String
)
