/*
 * Declares the Retrofit calls for places: a paged listing filtered by name, and creating, reading,
 * updating and deleting a single place. It also covers assigning access points to a place, listing
 * the access points available to it or linked to it, and replacing its image. Create and update
 * share the PlaceRequest body. They, managePlaceAccessPoints and uploadImagePlace all answer with
 * a PlaceResponse, so callers get the place back after each change. The plain Response envelope is
 * returned only by deletePlace.
 */
package com.brivemex.sdk.api.services.accessautomation.enpoints

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.accessautomation.request.place.ManagePlaceAccessPointsRequest
import com.brivemex.sdk.api.services.accessautomation.request.place.PlaceRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointsResponse
import com.brivemex.sdk.api.services.accessautomation.response.place.PlaceResponse
import com.brivemex.sdk.api.services.accessautomation.response.place.PlacesResponse

import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface PlaceEndPoints {
    /**
     * The name argument is sent under the "placeName" key. Like the paging values, it is dropped
     * when null.
     */
    @GET("simply-connect/places")
    fun getPlaces(@Header("Authorization") bearerToken: String, @Query("placeName")
                  name: String?, @Query("page") page: Int?, @Query("pageSize") pageSize: Int?): Single<PlacesResponse>

    @POST("simply-connect/place")
    fun insertPlace(@Header("Authorization") bearerToken: String, @Body request: PlaceRequest): Single<PlaceResponse>

    @PUT("simply-connect/place/{placeId}")
    fun updatePlace(@Header("Authorization") bearerToken: String, @Path("placeId") placeId: String,  @Body request: PlaceRequest): Single<PlaceResponse>

    @GET("simply-connect/place/{placeId}")
    fun getPlace(@Header("Authorization") bearerToken: String, @Path("placeId") placeId: String): Single<PlaceResponse>

    @DELETE("simply-connect/place/{placeId}")
    fun deletePlace(@Header("Authorization") bearerToken: String, @Path("placeId") placeId: String): Single<Response>

    /**
     * Returns the place rather than a bare Response, so the caller can read the assignment result
     * without a second getPlace call.
     */
    @POST("simply-connect/place/{placeId}/manageAccessPoints")
    fun managePlaceAccessPoints(@Header("Authorization") bearerToken: String, @Path("placeId") placeId: String,  @Body request: ManagePlaceAccessPointsRequest): Single<PlaceResponse>

    /**
     * page and pageSize are non-null Ints here, unlike the other listings, so both keys are always
     * sent and callers must choose values.
     */
    @GET("simply-connect/place/{placeId}/availableAccessPoints")
    fun getAvailableAccessPointsByPlace(@Header("Authorization") bearerToken: String, @Path("placeId") placeId: String, @Query("page") page: Int, @Query("pageSize") pageSize: Int): Single<AccessPointsResponse>

    /**
     * The route uses the plural "places" and an "automations" segment, yet the body is decoded as
     * AccessPointsResponse, the same type as getAvailableAccessPointsByPlace.
     */
    @GET("simply-connect/places/{id}/automations")
    fun getAccessPointsForPlace(@Header("Authorization") bearerToken: String, @Path("id")id: String , @Query("page") page: Int?, @Query("pageSize") pageSize: Int?): Single<AccessPointsResponse>

    /**
     * The image is a multipart upload sent with PUT, not POST. The part needs no name in the
     * annotation because MultipartBody.Part carries its own headers.
     */
    @Multipart
    @PUT("simply-connect/place/{id}/image")
    fun uploadImagePlace(
        @Header("Authorization") bearerToken: String,
        @Path("id") id: String, @Part multipartBody: MultipartBody.Part
    ): Single<PlaceResponse>

}
