/*
 * Declares the operator-side booking calls: a paged list, one booking by id, and a validation.
 * Each returns an RxJava Single, and the token argument is sent verbatim as the Authorization
 * header.
 */
package com.brivemex.sdk.api.services.parking.endpoints

import com.brivemex.sdk.api.services.parking.request.ValidateBookingRequest
import com.brivemex.sdk.api.services.parking.response.transientcard.TransientCardResponse
import com.brivemex.sdk.api.services.parking.response.transientcard.TransientCardsListResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BookingManagementEndPoints {
    /**
     * Sends page and pageSize as query parameters without any check, so the server decides the
     * first page number and the size limits.
     */
    @GET("operator/bookings")
    fun getBookingsList(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Single<TransientCardsListResponse>

    @GET("operator/bookings/{id}")
    fun getBooking(@Header("Authorization") token: String, @Path("id") id: String): Single<TransientCardResponse>

    @POST("operator/bookings/validate")
    fun validateBooking(@Header("Authorization") token: String, @Body request: ValidateBookingRequest): Single<TransientCardResponse>
}
