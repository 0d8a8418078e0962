/*
 * Declares the calls for the user's favourite sites and for site ratings. Each returns an RxJava
 * Single and sends the token as the Authorization header.
 */
package com.brivemex.sdk.api.services.parking.endpoints

import com.brivemex.sdk.api.services.parking.request.SetParkingRatingRequest
import com.brivemex.sdk.api.services.parking.response.parking.IsFavouriteResponse
import com.brivemex.sdk.api.services.parking.response.parking.ParkingsResponse
import com.brivemex.sdk.api.services.parking.response.parking.RateResponse
import com.brivemex.sdk.api.services.parking.response.parking.SetRatingResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SocialExperienceEndPoints {
    @GET("user/favourites")
    fun getFavourites(@Header("Authorization") token: String): Single<ParkingsResponse>

    /**
     * One POST serves both adding and removing the site, and the response carries a Boolean item.
     */
    @POST("user/favourites/{jwSiteId}")
    fun addRemoveFromFavourites(@Header("Authorization") token: String, @Path("jwSiteId") jwSiteId: String): Single<IsFavouriteResponse>

    /**
     * The Kotlin parameter is named jwtSiteId while the placeholder is jwSiteId; the annotation
     * name is what fills the URL.
     */
    @PUT("sites/{jwSiteId}/rating")
    fun setParkingRating(
        @Header("Authorization") token: String,
        @Path("jwSiteId") jwtSiteId: String,
        @Body setParkingRatingRequest: SetParkingRatingRequest
    ): Single<SetRatingResponse>

    /**
     * Deleting answers with the same SetRatingResponse as setting, while reading answers with
     * RateResponse, whose item is a Double.
     */
    @DELETE("sites/{jwSiteId}/rating")
    fun deleteParkingRating(@Header("Authorization") token: String, @Path("jwSiteId") jwSiteId: String): Single<SetRatingResponse>

    @GET("sites/{jwSiteId}/rating")
    fun getParkingRate(@Header("Authorization") token: String, @Path("jwSiteId") jwSiteId: String): Single<RateResponse>
}
