/*
 * Declares the booking calls as a Retrofit interface. They create a booking, create one for an
 * event, edit or delete one, and add license plates. Each method returns an RxJava Single, which
 * sends the request when subscribed and emits one parsed response or an error. The token argument
 * goes out verbatim as the Authorization header, so the caller supplies the complete value. The
 * relative paths resolve against the base URL of the Retrofit instance that creates the
 * implementation.
 */
package com.brivemex.sdk.api.services.parking.endpoints

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.parking.request.CreateBookingForEventRequest
import com.brivemex.sdk.api.services.parking.request.CreateBookingRequest
import com.brivemex.sdk.api.services.parking.request.EditBookingRequest
import com.brivemex.sdk.api.services.parking.response.transientcard.BookingResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface BookingEndPoints {
    @POST("bookings")
    fun createBooking(@Header("Authorization") token: String, @Body request: CreateBookingRequest): Single<BookingResponse>

    /**
     * A null jwBookingId cannot fill the path, because Retrofit rejects a null path value and the
     * call fails before any request is sent.
     */
    @PUT("bookings/{jwBookingId}")
    fun editBooking(
        @Header("Authorization") token: String,
        @Path("jwBookingId") jwBookingId: String?,
        @Body request: EditBookingRequest
    ): Single<BookingResponse>

    @POST("bookings/event")
    fun createBookingForEvent(@Header("Authorization") token: String, @Body request: CreateBookingForEventRequest): Single<BookingResponse>

    @DELETE("bookings/{jwBookingId}")
    fun deleteBooking(@Header("Authorization") token: String, @Path("jwBookingId") jwBookingId: String): Single<Response>

    /**
     * Reuses CreateBookingRequest as the body and answers with the plain Response only, not the
     * updated booking.
     */
    @POST("bookings/{jwBookingId}/license-plates")
    fun addLicensePlatesToBooking(
        @Header("Authorization") token: String,
        @Path("jwBookingId") jwBookingId: String,
        @Body request: CreateBookingRequest
    ): Single<Response>
}
