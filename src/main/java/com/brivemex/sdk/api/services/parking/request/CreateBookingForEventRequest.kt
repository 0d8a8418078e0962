package com.brivemex.sdk.api.services.parking.request

/**
 * Books a parking for an event.
 */
class CreateBookingForEventRequest
