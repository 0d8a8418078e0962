/*
 * Reads and validates bookings that come back as transient cards. Each method gets the endpoint
 * implementation from getService and passes it the bearer token read when the method runs. The
 * resulting Single is wrapped in JWSessionManager.executeRequest(true, ...) and then intercept, so
 * all three calls share the same session handling and differ only in endpoint and arguments.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.parking.endpoints.BookingManagementEndPoints
import com.brivemex.sdk.api.services.parking.request.ValidateBookingRequest
import com.brivemex.sdk.api.services.parking.response.transientcard.TransientCardResponse
import com.brivemex.sdk.api.services.parking.response.transientcard.TransientCardsListResponse
import com.brivemex.sdk.api.session.JWSessionManager
import io.reactivex.rxjava3.core.Single

class BookingManagementService: JWService<BookingManagementEndPoints>(), BookingManagementServiceDao {

    /**
     * page and pageSize reach the endpoint unchanged, with no range check here.
     */
    override fun getBookingsList(page: Int, pageSize: Int): Single<TransientCardsListResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(BookingManagementEndPoints::class.java) .getBookingsList(getBearerToken(), page, pageSize)).intercept()
    }

    override fun getBooking(id: String): Single<TransientCardResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(BookingManagementEndPoints::class.java) .getBooking(getBearerToken(), id)).intercept()
    }

    override fun validateBooking(id: String): Single<TransientCardResponse> {
        // The id reaches the endpoint only inside this request body, not as a separate argument.
        val bookingRequest = ValidateBookingRequest(id = id)
        return JWSessionManager.executeRequest(
            true,
            getService(BookingManagementEndPoints::class.java) .validateBooking(getBearerToken(), bookingRequest)).intercept()
    }
}
