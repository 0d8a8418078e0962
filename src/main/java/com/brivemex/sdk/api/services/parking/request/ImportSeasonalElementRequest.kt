package com.brivemex.sdk.api.services.parking.request

/**
 * A seasonal of a parking to import for an email.
 */
data class ImportSeasonalElementRequest(
    val jwParkingId: String,
    val email: String
)
