package com.brivemex.sdk.api.services.parking.request

/**
 * Deletes the user's rating of a site.
 */
class DeleteParkingRatingRequest(private val jwSiteId: String) {
    fun getJWSiteId(): String = jwSiteId
}
