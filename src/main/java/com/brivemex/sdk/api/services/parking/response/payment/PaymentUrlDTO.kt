package com.brivemex.sdk.api.services.parking.response.payment

/**
 * The page where a payment is made, and the id of what is being paid.
 */
data class PaymentUrlDTO(
    val paymentUrl: String?,
    val objectId: String?
)
