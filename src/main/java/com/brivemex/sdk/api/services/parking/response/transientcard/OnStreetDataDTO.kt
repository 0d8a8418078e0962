package com.brivemex.sdk.api.services.parking.response.transientcard

/**
 * Data of an on-street ticket.
 */
class OnStreetDataDTO
