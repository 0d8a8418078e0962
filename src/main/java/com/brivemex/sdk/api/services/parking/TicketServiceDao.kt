package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.parking.request.CreateTransientCard
import com.brivemex.sdk.api.services.parking.response.parking.SearchedParkingsResponse
import com.brivemex.sdk.api.services.parking.response.payment.PaymentUrlResponse
import com.brivemex.sdk.api.services.parking.response.transientcard.CostResponse
import com.brivemex.sdk.api.services.parking.response.transientcard.MyJunglePassHistoryResponse
import com.brivemex.sdk.api.services.parking.response.transientcard.TransientCardResponse
import com.brivemex.sdk.api.services.parking.response.transientcard.TransientCardsListResponse

import io.reactivex.rxjava3.core.Single

/**
 * Contract for ticket and transient-card operations. Each result is a Single that emits one
 * response or an error. The page-only overloads of the card lists leave the size to the
 * implementation, and TicketService uses 30. In updateTransientCard both binaryData and
 * timeToExitInMinutes may be null. disposeTransientCard also accepts a null fromUser, which
 * implementations forward as is. Ticket IDs (jwTicketId) and transient card IDs
 * (jwTransientCardId) are separate parameters. importTicketsLpr, payWithJP, payTicketAutomatically
 * and restoreTransientTicket all return the card response rather than a bare Response.
 */
interface TicketServiceDao {

    /**
     * @param jwTicketId BriveMex ticket ID
     * @return The cost for the specific ticket (i.e. 5.20 EUR)
     */
    fun getTransientCardCost(jwTicketId: String): Single<CostResponse>

    /**
     * Get the active transient cards for the authenticated user (paginated)
     *
     * @param page The page of the active transients that will be returned as the response.
     * @return An object wrapped with the single return type.
     */
    fun getActiveTransientCards(page: Int): Single<TransientCardsListResponse>

    /**
     * Get the active transient cards for the authenticated user (paginated)
     *
     * @param page The page of the active transients that will be returned as the response.
     * @param pageSize How many items should be in each page.
     * @return An object wrapped with the single return type.
     */
    fun getActiveTransientCards(page: Int, pageSize: Int): Single<TransientCardsListResponse>

    /**
     * Get the closed transient cards for the authenticated user (paginated)
     *
     * @param page The page of the closed transients that will be returned as the response.
     * @return An object wrapped with the single return type.
     */
    fun getClosedTransientCards(page: Int): Single<TransientCardsListResponse>

    /**
     * Get the closed transient cards for the authenticated user (paginated)
     *
     * @param page The page of the closed transients that will be returned as the response.
     * @param pageSize How many items should be in each page.
     * @return An object wrapped with the single return type.
     */
    fun getClosedTransientCards(page: Int, pageSize: Int): Single<TransientCardsListResponse>

    /**
     * Get the specified transient card for the authenticated user
     *
     * @param jwTransientCardId The ID of the requested transient
     * @return The response of the request wrapped in a single object.
     */
    fun getTransientCard(jwTransientCardId: String): Single<TransientCardResponse>

    /**
     * Create a transient type of card for parking purposes.
     *
     * @param createTransientCard A wrapper which contains needed values for the creation of
     * the transient card.
     * @return The response wrapped in a single request.
     */
    fun createTransientCard(createTransientCard: CreateTransientCard): Single<TransientCardResponse>

    /**
     * Update an active transient card.
     *
     * @param jwTransientCardId The UUID for the active transient card.
     * @param binaryData The new data content of the card.
     * @param timeToExitInMinutes The new time to exit, in minutes.
     * @return The response of the request wrapped in a single object.
     */
    fun updateTransientCard(
        jwTransientCardId: String,
        binaryData: ByteArray?,
        timeToExitInMinutes: Int?
    ): Single<Response>

    /**
     * Dispose a transient card for the authenticated user.
     *
     * @param jwTransientCardId The ID of the active transient
     * @param fromUser if force to dispose
     * @return EndPoint's result
     */
    fun disposeTransientCard(jwTransientCardId: String, fromUser: Boolean?): Single<TransientCardResponse>

    /**
     * Pay the given ticket
     *
     * @param jwTicketId BriveMex ticket ID
     * @return The response of the request wrapped in a single object.
     */
    fun payTicket(jwTicketId: String): Single<PaymentUrlResponse>

    /**
     * Get the jungle pass payments of the user (paginated)
     *
     * @param page The page of the history to be returned
     * @param pageSize The number of JP tickets in a page
     * @return The response of the request wrapped in a single object.
     */
    fun getMyJunglePassHistory(page: Int, pageSize: Int): Single<MyJunglePassHistoryResponse>

    /**
     * Returns the parkings for transient cards, searched from the given location
     *
     * @param latitude The latitude of where the current user is
     * @param longitude The longitude of where the current user is
     * @param page  The page of the items to be shown
     * @param pageSize The number of items in a page
     */
    fun getParkingForTransient(
        latitude: Double,
        longitude: Double,
        page: Int,
        pageSize: Int
    ): Single<SearchedParkingsResponse>

    /**
     * Imports in the app the active tickets of the given plate in the given parking
     *
     * @param plate The number plate that the user that is logged in sent to the back-end
     * during the request
     * @param parkingId The ID of the parking
     */
    fun importTicketsLpr(plate: String, parkingId: String): Single<TransientCardResponse>

    /**
     * Enables the Jungle Pass pay for the specified transient card (ticket)
     *
     * @param jwTicketId The id of the active ticket
     * @param enabled If is true then the Jungle Pass pay is preferred if possible
     * @return The response of the EndPoint request wrapped in a single object.
     */
    fun payWithJP(jwTicketId: String, enabled: Boolean): Single<TransientCardResponse>

    /**
     * Enables automatic payment for the given ticket
     *
     * @param jwTicketID The ID of the active ticket
     * @return The response of the EndPoint request wrapped in a single object.
     */
    fun payTicketAutomatically(jwTicketID: String): Single<TransientCardResponse>

    /**
     * Restore an errored/disposed transient card for the user that is logged in.
     *
     * @param jwTransientCardId The UUID for the old disposed transient card.
     * @return The response of the request wrapped in a single object.
     */
    fun restoreTransientTicket(jwTransientCardId: String): Single<TransientCardResponse>

}
