package com.brivemex.sdk.api.services.parking.request

/**
 * Adds a site to the favourites, or removes it when already there.
 */
class AddRemoveParkingFromFavouritesRequest(private val jwSiteId: String) {
    fun getJWSiteId(): String = jwSiteId
}
