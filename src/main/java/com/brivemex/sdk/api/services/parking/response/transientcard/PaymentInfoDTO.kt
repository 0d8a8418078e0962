package com.brivemex.sdk.api.services.parking.response.transientcard

/**
 * How a ticket was paid.
 */
class PaymentInfoDTO
