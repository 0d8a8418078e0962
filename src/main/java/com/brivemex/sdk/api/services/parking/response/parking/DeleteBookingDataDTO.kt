package com.brivemex.sdk.api.services.parking.response.parking

/**
 * How long before its start a booking of this parking can still be deleted.
 */
class DeleteBookingDataDTO
