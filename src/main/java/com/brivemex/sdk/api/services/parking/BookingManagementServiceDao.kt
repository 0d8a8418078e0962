/*
 * Contract for listing, fetching and validating bookings; each call returns a Single, so callers
 * subscribe to get the transient card response or an error.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.services.parking.response.transientcard.TransientCardResponse
import com.brivemex.sdk.api.services.parking.response.transientcard.TransientCardsListResponse
import io.reactivex.rxjava3.core.Single

interface BookingManagementServiceDao {
    fun getBookingsList(page: Int, pageSize: Int): Single<TransientCardsListResponse>
    fun getBooking(id: String): Single<TransientCardResponse>
    fun validateBooking(id: String): Single<TransientCardResponse>
}
