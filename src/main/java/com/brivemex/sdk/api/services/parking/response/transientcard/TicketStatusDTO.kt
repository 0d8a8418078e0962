package com.brivemex.sdk.api.services.parking.response.transientcard

/**
 * The state of a ticket.
 */
class TicketStatusDTO
