package com.brivemex.sdk.api.services.parking.request

/**
 * Generates the pass of a seasonal subscription.
 */
data class ConvertSeasonalRequest(
    val jwSeasonalId: String
)
