package com.brivemex.sdk.api.services.parking.response.transientcard

/**
 * One line of the detail of a ticket.
 */
class TicketDetailDTO
