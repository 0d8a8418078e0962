/*
 * Retrofit definition of GET white-label/features, which emits the parsed response as a Single. It
 * sends the given token as the Authorization header, plus a fixed JW_FAST_TIMEOUT: true header.
 */
package com.brivemex.sdk.api.services.whitelabel.endpoints

import com.brivemex.sdk.api.services.whitelabel.response.FeaturesAvailabilityResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface WhiteLabelEndPoints {
    @Headers("JW_FAST_TIMEOUT: true")
    @GET("white-label/features")
    fun getFeaturesAvailability(
        @Header("Authorization") bearerToken: String
    ): Single<FeaturesAvailabilityResponse>
}
