package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

/**
 * An accessory board fitted to the access point.
 */
data class AuxDTO(
    val code: String?,
    val type: String?,
    val description: String?,
    val firmwareVersion: String?
)
