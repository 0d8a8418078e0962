package com.brivemex.sdk.api.services.parking.request

/**
 * New data of a transient card.
 */
data class UpdateTransientCardRequest(
    val binaryData: ByteArray?,
    val timeToExitInMinutes: Int?
)
