package com.brivemex.sdk.api.services.parking.request

/**
 * An on-street ticket covered by a subscription.
 */
class OnStreetTicketSubscription
