/*
 * Turns each ticket and transient-card operation into a call on TicketEndPoints, with bearerToken
 * as the first argument, and returns the result as an RxJava Single. Every method follows the same
 * path: getService(TicketEndPoints::class.java) yields the endpoint, the endpoint's Single is
 * passed to JWSessionManager.executeRequest with true, and intercept is chained on. The class
 * keeps no state beyond a shared page-size constant, so its methods can be called in any order.
 * Most methods only forward their arguments, but createTransientCard and updateTransientCard also
 * build a request body.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.parking.endpoints.TicketEndPoints
import com.brivemex.sdk.api.services.parking.request.CreateTransientCard
import com.brivemex.sdk.api.services.parking.request.CreateTransientCardRequest
import com.brivemex.sdk.api.services.parking.request.UpdateTransientCardRequest
import com.brivemex.sdk.api.services.parking.response.parking.SearchedParkingsResponse
import com.brivemex.sdk.api.services.parking.response.payment.PaymentUrlResponse
import com.brivemex.sdk.api.services.parking.response.transientcard.CostResponse
import com.brivemex.sdk.api.services.parking.response.transientcard.MyJunglePassHistoryResponse
import com.brivemex.sdk.api.services.parking.response.transientcard.TransientCardResponse
import com.brivemex.sdk.api.services.parking.response.transientcard.TransientCardsListResponse
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

/**
 * Implements TicketServiceDao by delegating to the endpoints; besides forwarding, the only work
 * done here is building request bodies, converting one time value and filling in a default page
 * size.
 */
class TicketService : JWService<TicketEndPoints>(), TicketServiceDao {

    companion object {
        /**
         * Page size sent by the one-argument overloads of getActiveTransientCards and
         * getClosedTransientCards, so callers of those overloads always request pages of 30.
         */
        private const val DEFAULT_PAGE_SIZE = 30
    }

    /**
     * Fetches the cost of one ticket by its ID; intercept is applied to the Single that
     * executeRequest returns.
     */
    override fun getTransientCardCost(jwTicketId: String): Single<CostResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(TicketEndPoints::class.java)
                .getTransientCardCost(bearerToken, jwTicketId)
        ).intercept()
    }

    /**
     * Same request as the two-argument overload below, with pageSize fixed to DEFAULT_PAGE_SIZE.
     */
    override fun getActiveTransientCards(page: Int): Single<TransientCardsListResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(TicketEndPoints::class.java)
                .getActiveTransientCards(bearerToken, page, DEFAULT_PAGE_SIZE)
        ).intercept()
    }

    /**
     * The caller's pageSize is passed through without checks, so a zero or negative value reaches
     * the endpoint as given.
     */
    override fun getActiveTransientCards(page: Int, pageSize: Int): Single<TransientCardsListResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(TicketEndPoints::class.java)
                .getActiveTransientCards(bearerToken, page, pageSize)
        ).intercept()
    }

    /**
     * Closed-card counterpart of the active list, also fixed at DEFAULT_PAGE_SIZE.
     */
    override fun getClosedTransientCards(page: Int): Single<TransientCardsListResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(TicketEndPoints::class.java)
                .getClosedTransientCards(bearerToken, page, DEFAULT_PAGE_SIZE)
        ).intercept()
    }

    /**
     * Caller-chosen page size for closed cards, sent unchanged.
     */
    override fun getClosedTransientCards(page: Int, pageSize: Int): Single<TransientCardsListResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(TicketEndPoints::class.java)
                .getClosedTransientCards(bearerToken, page, pageSize)
        ).intercept()
    }

    /**
     * Looks up a single card by ID and returns it as a TransientCardResponse.
     */
    override fun getTransientCard(jwTransientCardId: String): Single<TransientCardResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(TicketEndPoints::class.java)
                .getTransientCard(bearerToken, jwTransientCardId)
        ).intercept()
    }

    /**
     * Copies each CreateTransientCard field into the builder unchanged, except
     * creationDateGmtInMillis, which is divided by 60_000 so the request carries minutes instead
     * of milliseconds; with integer input the remainder is dropped, e.g. 125_000 ms becomes 2.
     */
    override fun createTransientCard(createTransientCard: CreateTransientCard): Single<TransientCardResponse> {
        val request = CreateTransientCardRequest.Builder()
            .installationCode(createTransientCard.installationCode)
            .identifier(createTransientCard.ticketIdentifier)
            .mediaType(createTransientCard.mediaType)
            .reference(createTransientCard.reference)
            .creationDate(createTransientCard.creationDate)
            .creationDateGmt(createTransientCard.creationDateGmtInMillis / 60_000)
            .timeToExitInMinutes(createTransientCard.timeToExitInMinutes)
            .binaryData(createTransientCard.binaryData)
            .build()
        // Here intercept is chained on the endpoint Single before that Single goes into
        // executeRequest, which is the reverse of the order used by the read methods above.
        return JWSessionManager.executeRequest(
            true,
            getService(TicketEndPoints::class.java)
                .createTransientCard(token = bearerToken, request = request)
                .intercept()
        )
    }

    /**
     * Both binaryData and timeToExitInMinutes may be null, and they go into
     * UpdateTransientCardRequest unchanged, so what a null field means depends on how the request
     * is serialised and on the server.
     */
    override fun updateTransientCard(
        jwTransientCardId: String,
        binaryData: ByteArray?,
        timeToExitInMinutes: Int?
    ): Single<Response> {
        return JWSessionManager.executeRequest(
            true,
            getService(TicketEndPoints::class.java)
                .updateTransientCard(
                    bearerToken, jwTransientCardId,
                    UpdateTransientCardRequest(binaryData = binaryData, timeToExitInMinutes = timeToExitInMinutes)
                )
                .intercept()
        )
    }

    /**
     * fromUser is nullable and forwarded as is, so callers can leave it out by passing null.
     */
    override fun disposeTransientCard(
        jwTransientCardId: String,
        fromUser: Boolean?
    ): Single<TransientCardResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(TicketEndPoints::class.java)
                .disposeTransientCard(bearerToken, jwTransientCardId, fromUser)
        ).intercept()
    }

    /**
     * Requests payment for a ticket and yields a PaymentUrlResponse rather than a card.
     */
    override fun payTicket(jwTicketId: String): Single<PaymentUrlResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(TicketEndPoints::class.java)
                .payTicket(bearerToken, jwTicketId)
        ).intercept()
    }

    /**
     * Both paging values come from the caller; this history has no overload with a default page
     * size.
     */
    override fun getMyJunglePassHistory(page: Int, pageSize: Int): Single<MyJunglePassHistoryResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(TicketEndPoints::class.java)
                .getMyJunglePassHistory(bearerToken, page, pageSize)
        ).intercept()
    }

    /**
     * The caller's pageSize is sent as the endpoint's itemPage parameter. Named arguments keep
     * latitude and longitude, which are both Double, from being swapped.
     */
    override fun getParkingForTransient(
        latitude: Double,
        longitude: Double,
        page: Int,
        pageSize: Int
    ): Single<SearchedParkingsResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(TicketEndPoints::class.java)
                .getParkingForTransient(
                    token = bearerToken,
                    latitude = latitude,
                    longitude = longitude,
                    page = page,
                    itemPage = pageSize
                )
        ).intercept()
    }

    /**
     * Sends a plate and a parking ID, both named, and the result is a single
     * TransientCardResponse.
     */
    override fun importTicketsLpr(plate: String, parkingId: String): Single<TransientCardResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(TicketEndPoints::class.java)
                .importTicketsLpr(
                    token = bearerToken,
                    plate = plate,
                    parkingId = parkingId
                )
        ).intercept()
    }

    /**
     * enabled is passed straight through, so the same call both turns the option on and turns it
     * off.
     */
    override fun payWithJP(jwTicketId: String, enabled: Boolean): Single<TransientCardResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(TicketEndPoints::class.java)
                .payWithJP(token = bearerToken, jwTicketID = jwTicketId, enabled = enabled)
        ).intercept()
    }

    /**
     * Takes only the ticket ID and forwards it under the endpoint's jwTicketID name.
     */
    override fun payTicketAutomatically(jwTicketID: String): Single<TransientCardResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(TicketEndPoints::class.java)
                .payTicketAutomatically(token = bearerToken, jwTicketID = jwTicketID)
        ).intercept()
    }

    /**
     * Sends the card ID under the endpoint's jwTransientCardID name and returns the card in a
     * TransientCardResponse.
     */
    override fun restoreTransientTicket(jwTransientCardId: String): Single<TransientCardResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(TicketEndPoints::class.java)
                .restoreTransientTicket(token = bearerToken, jwTransientCardID = jwTransientCardId)
        ).intercept()
    }

}
