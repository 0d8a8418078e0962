package com.brivemex.sdk.api.services.parking.request

/**
 * Activates a loyalty program for a user.
 */
class LoyaltyRequest {
    var userId: String? = null
}
