package com.brivemex.sdk.api.services.parking.request

/**
 * Filters of a parking search.
 */
class ParkingSearchWithFilterRequest
