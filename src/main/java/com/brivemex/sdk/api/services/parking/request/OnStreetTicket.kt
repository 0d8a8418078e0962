package com.brivemex.sdk.api.services.parking.request

/**
 * An on-street parking ticket to buy.
 */
class OnStreetTicket
