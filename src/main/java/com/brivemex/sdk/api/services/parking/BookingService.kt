/*
 * Creates, edits and deletes bookings, creates them for events, and adds licence plates to them.
 * Every method gets the endpoint implementation from getService and passes it the bearer token
 * read when the method runs. The Single it returns is wrapped in
 * JWSessionManager.executeRequest(true, ...) and then intercept. The class declares no fields, so
 * its methods can be called in any order.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.parking.endpoints.BookingEndPoints
import com.brivemex.sdk.api.services.parking.request.CreateBookingForEventRequest
import com.brivemex.sdk.api.services.parking.request.CreateBookingRequest
import com.brivemex.sdk.api.services.parking.request.EditBookingRequest
import com.brivemex.sdk.api.services.parking.response.transientcard.BookingResponse
import com.brivemex.sdk.api.session.JWSessionManager
import io.reactivex.rxjava3.core.Single

class BookingService: JWService<BookingEndPoints>(), BookingServiceDao {
    override fun createBooking(createBookingRequest: CreateBookingRequest): Single<BookingResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(BookingEndPoints::class.java)
                .createBooking(getBearerToken(), createBookingRequest)
        ).intercept()
    }

    /**
     * The booking id for the endpoint is taken from jwBookingId on the request itself, so the
     * request must carry the id of the booking to change; the whole request is sent along as well.
     */
    override fun editBooking(bookingRequest: EditBookingRequest): Single<BookingResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(BookingEndPoints::class.java)
                .editBooking(getBearerToken(), bookingRequest.jwBookingId ,bookingRequest)
        ).intercept()
    }

    override fun createBookingForEvent(createBookingForEventRequest: CreateBookingForEventRequest): Single<BookingResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(BookingEndPoints::class.java)
                .createBookingForEvent(getBearerToken(), createBookingForEventRequest)
        ).intercept()
    }

    override fun deleteBooking(jwBookingId: String): Single<Response> {
        return JWSessionManager.executeRequest(
            true,
            getService(BookingEndPoints::class.java)
                .deleteBooking(getBearerToken(), jwBookingId)
        ).intercept()
    }

    /**
     * Reuses CreateBookingRequest as the body for adding plates, while the target booking is named
     * separately by bookingId.
     */
    override fun addLicensePlatesToBooking(
        bookingId: String,
        bookingRequest: CreateBookingRequest
    ): Single<Response> {
        return JWSessionManager.executeRequest(
            true,
            getService(BookingEndPoints::class.java)
                .addLicensePlatesToBooking(getBearerToken(), bookingId,
                    bookingRequest)
        ).intercept()
    }
}
