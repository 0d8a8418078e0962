/*
 * Contract for changing bookings, implemented by BookingService. Creating, creating for an event
 * and editing return a BookingResponse, while deleting and adding licence plates return the shared
 * Response type instead.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.parking.request.CreateBookingForEventRequest
import com.brivemex.sdk.api.services.parking.request.CreateBookingRequest
import com.brivemex.sdk.api.services.parking.request.EditBookingRequest
import com.brivemex.sdk.api.services.parking.response.transientcard.BookingResponse
import io.reactivex.rxjava3.core.Single

interface BookingServiceDao {
    fun createBooking(createBookingRequest: CreateBookingRequest): Single<BookingResponse>
    fun createBookingForEvent(createBookingForEventRequest: CreateBookingForEventRequest): Single<BookingResponse>
    fun editBooking(bookingRequest: EditBookingRequest): Single<BookingResponse>
    fun deleteBooking(jwBookingId: String): Single<Response>
    fun addLicensePlatesToBooking(bookingId: String, bookingRequest: CreateBookingRequest): Single<Response>
}
