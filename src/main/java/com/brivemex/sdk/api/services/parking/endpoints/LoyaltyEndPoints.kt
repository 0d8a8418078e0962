/*
 * Declares the loyalty calls as a Retrofit interface. They activate a loyalty for a user, read its
 * details and its programs, and list the active loyalties. Each method returns an RxJava Single,
 * and the bearer token is sent verbatim as the Authorization header.
 */
package com.brivemex.sdk.api.services.parking.endpoints

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.parking.request.LoyaltyRequest
import com.brivemex.sdk.api.services.parking.response.parking.LoyaltyActiveListDTO
import com.brivemex.sdk.api.services.parking.response.parking.LoyaltyDetailsResponse
import com.brivemex.sdk.api.services.parking.response.parking.LoyaltyResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoyaltyEndPoints {
    @POST("loyalties/{loyaltyId}/activate")
    fun activateLoyalty(
        @Header("Authorization") bearerToken: String,
        @Path("loyaltyId") loyaltyId: String,
        @Body body: LoyaltyRequest
    ): Single<Response>

    /**
     * Passes the user as a query parameter, whereas activation carries it in the LoyaltyRequest
     * body.
     */
    @GET("loyalties/{loyaltyId}")
    fun getLoyaltyDetails(
        @Header("Authorization") bearerToken: String,
        @Path("loyaltyId") loyaltyId: String,
        @Query("userId") userId: String
    ): Single<LoyaltyDetailsResponse>

    @GET("loyalties/{loyaltyId}/programs")
    fun getLoyaltyPrograms(@Header("Authorization") bearerToken: String, @Path("loyaltyId") loyaltyId: String): Single<LoyaltyResponse>

    /**
     * Uses the generic ResponseItem directly instead of a dedicated response subclass.
     */
    @GET("loyalties/active")
    fun getLoyaltyActive(@Header("Authorization") bearerToken: String): Single<ResponseItem<LoyaltyActiveListDTO>>
}
