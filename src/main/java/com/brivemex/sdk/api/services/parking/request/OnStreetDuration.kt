package com.brivemex.sdk.api.services.parking.request

/**
 * How long an on-street ticket is extended.
 */
class OnStreetDuration
