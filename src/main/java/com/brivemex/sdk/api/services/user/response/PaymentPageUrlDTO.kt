/*
 * Payload carrying one nullable payment page URL string.
 */
package com.brivemex.sdk.api.services.user.response

data class PaymentPageUrlDTO(
    val paymentPageUrl: String?
)
