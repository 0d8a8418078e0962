package com.brivemex.sdk.api.services.parking.request

/**
 * Asks the operator of a site for a seasonal subscription.
 */
data class AskToBuySeasonalRequest(
    val JWSiteId: String
)
