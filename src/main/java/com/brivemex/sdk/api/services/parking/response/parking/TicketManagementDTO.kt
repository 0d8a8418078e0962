package com.brivemex.sdk.api.services.parking.response.parking

/**
 * How the tickets of a parking are managed.
 */
class TicketManagementDTO
