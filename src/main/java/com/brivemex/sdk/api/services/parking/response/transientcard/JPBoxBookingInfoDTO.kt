package com.brivemex.sdk.api.services.parking.response.transientcard

/**
 * Booking data of a box parking.
 */
class JPBoxBookingInfoDTO
