/*
 * Pairs an accessory code with its firmware version, which may be absent.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

data class ValidAccessoryDTO(
    val code: String,
    val firmwareVersion: Double?
)
