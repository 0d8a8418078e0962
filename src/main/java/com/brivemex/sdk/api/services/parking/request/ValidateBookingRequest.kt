package com.brivemex.sdk.api.services.parking.request

/**
 * Validates a booking at the entrance.
 */
data class ValidateBookingRequest(
    val id: String
)
