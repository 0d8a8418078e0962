package com.brivemex.sdk.api.services.parking.request

/**
 * The user's rating of a site.
 */
class SetParkingRatingRequest(private val jwSiteId: String, val rating: Int) {
    fun geJWtSiteId(): String = jwSiteId
}
