/*
 * Activates loyalty programs for a user and reads program, detail and active-list data. All four
 * methods get the endpoint implementation from getService and pass it named arguments plus the
 * bearer token read when the method runs. Each wraps the returned Single in
 * JWSessionManager.executeRequest(true, ...) and intercept.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.parking.endpoints.LoyaltyEndPoints
import com.brivemex.sdk.api.services.parking.request.LoyaltyRequest
import com.brivemex.sdk.api.services.parking.response.parking.LoyaltyActiveListDTO
import com.brivemex.sdk.api.services.parking.response.parking.LoyaltyDetailsResponse
import com.brivemex.sdk.api.services.parking.response.parking.LoyaltyResponse
import com.brivemex.sdk.api.session.JWSessionManager
import io.reactivex.rxjava3.core.Single

class LoyaltyService : JWService<LoyaltyEndPoints>(), LoyaltyServiceDAO {

    override fun activateLoyalty(loyaltyId:String, userId: String): Single<Response> {
        return JWSessionManager.executeRequest(
            true,
            getService(LoyaltyEndPoints::class.java).activateLoyalty(bearerToken = getBearerToken(), loyaltyId = loyaltyId, body = LoyaltyRequest().apply {
                this.userId = userId
            })
        ).intercept()
    }

    /**
     * Unlike activation, userId here is a plain endpoint argument rather than part of a body.
     */
    override fun getLoyaltyDetails(loyaltyId: String, userId: String): Single<LoyaltyDetailsResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(LoyaltyEndPoints::class.java).getLoyaltyDetails(bearerToken = getBearerToken(), loyaltyId = loyaltyId, userId = userId)
        ).intercept()
    }

    override fun getLoyaltyPrograms(loyaltyId: String): Single<LoyaltyResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(LoyaltyEndPoints::class.java).getLoyaltyPrograms(bearerToken = getBearerToken(), loyaltyId = loyaltyId)
        ).intercept()
    }

    /**
     * Takes no ids, and its result comes wrapped in ResponseItem, unlike the other loyalty calls.
     */
    override fun getLoyaltyActive(): Single<ResponseItem<LoyaltyActiveListDTO>> {
        return JWSessionManager.executeRequest(
            true,
            getService(LoyaltyEndPoints::class.java).getLoyaltyActive(bearerToken = getBearerToken())
        ).intercept()
    }
}
