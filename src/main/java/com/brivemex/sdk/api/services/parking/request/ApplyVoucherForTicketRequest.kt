package com.brivemex.sdk.api.services.parking.request

/**
 * Applies one of the user's vouchers to a ticket.
 */
class ApplyVoucherForTicketRequest
