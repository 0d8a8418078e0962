package com.brivemex.sdk.api.services.parking.request

import com.brivemex.sdk.api.services.parking.response.transientcard.TransientCardDTO

/**
 * A discount a shop applies to a ticket.
 */
data class ApplyDiscountRequest(
    val ticketIdentifier: String,
    val discountId: String,
    val shopId: String,
    val mediaType: TransientCardDTO.MediaType,
    val note: String?
)
