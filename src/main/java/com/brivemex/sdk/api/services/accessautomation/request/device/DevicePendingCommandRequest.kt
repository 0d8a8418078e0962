/*
 * Pairs a device id with a numeric command code; neither field may be null.
 */
package com.brivemex.sdk.api.services.accessautomation.request.device

data class DevicePendingCommandRequest(
    val deviceId: String,
    val command: Int
)
