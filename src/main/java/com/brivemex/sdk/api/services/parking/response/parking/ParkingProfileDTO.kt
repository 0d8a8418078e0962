package com.brivemex.sdk.api.services.parking.response.parking

/**
 * The profile (kind of operator) of a parking.
 */
class ParkingProfileDTO
