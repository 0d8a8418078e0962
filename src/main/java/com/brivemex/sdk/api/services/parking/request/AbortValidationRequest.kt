package com.brivemex.sdk.api.services.parking.request

/**
 * Stops the validation in progress of a ticket.
 */
data class AbortValidationRequest(
    val ticketIdentifier: String
)
