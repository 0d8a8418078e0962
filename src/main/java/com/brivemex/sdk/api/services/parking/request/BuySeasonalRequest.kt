package com.brivemex.sdk.api.services.parking.request

/**
 * Buys a seasonal subscription of a site.
 */
data class BuySeasonalRequest(
    val jwSiteId: String
)
