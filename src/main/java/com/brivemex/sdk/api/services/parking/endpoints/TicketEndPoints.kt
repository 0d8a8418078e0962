/*
 * Declares the transient-card calls. They read a cost, list active, closed and history cards page
 * by page, fetch, create, update and dispose a card, and pay for it. Further calls import tickets
 * by plate, toggle pay-with-JP, request automatic payment, restore a card, and search nearby
 * parkings. Each method returns an RxJava Single, which sends the request when subscribed and
 * emits one parsed response or an error. The token argument is sent verbatim as the Authorization
 * header.
 */
package com.brivemex.sdk.api.services.parking.endpoints

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.parking.request.CreateTransientCardRequest
import com.brivemex.sdk.api.services.parking.request.UpdateTransientCardRequest
import com.brivemex.sdk.api.services.parking.response.parking.SearchedParkingsResponse
import com.brivemex.sdk.api.services.parking.response.payment.PaymentUrlResponse
import com.brivemex.sdk.api.services.parking.response.transientcard.CostResponse
import com.brivemex.sdk.api.services.parking.response.transientcard.MyJunglePassHistoryResponse
import com.brivemex.sdk.api.services.parking.response.transientcard.TransientCardResponse
import com.brivemex.sdk.api.services.parking.response.transientcard.TransientCardsListResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TicketEndPoints {
    @GET("transient-cards/{jwTicketId}/cost")
    fun getTransientCardCost(@Header("Authorization") token: String, @Path("jwTicketId") jwTicketId: String): Single<CostResponse>

    /**
     * The active, closed and history lists share the same page and pageSize query pair and differ
     * only in path and response type.
     */
    @GET("transient-cards/active")
    fun getActiveTransientCards(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Single<TransientCardsListResponse>

    @GET("transient-cards/closed")
    fun getClosedTransientCards(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Single<TransientCardsListResponse>

    @GET("transient-cards/{id}")
    fun getTransientCard(@Header("Authorization") token: String, @Path("id") id: String): Single<TransientCardResponse>

    @POST("transient-cards")
    fun createTransientCard(@Header("Authorization") token: String, @Body request: CreateTransientCardRequest): Single<TransientCardResponse>

    /**
     * Answers with the plain Response only, so the caller gets no updated card back.
     */
    @PUT("transient-cards/{id}")
    fun updateTransientCard(
        @Header("Authorization") token: String,
        @Path("id") id: String,
        @Body request: UpdateTransientCardRequest
    ): Single<Response>

    /**
     * fromUser is nullable, and when it is null Retrofit omits it from the query, so the server
     * sees the parameter only as true or false.
     */
    @DELETE("transient-cards/{id}")
    fun disposeTransientCard(
        @Header("Authorization") token: String,
        @Path("id") id: String,
        @Query("fromUser") fromUser: Boolean?
    ): Single<TransientCardResponse>

    /**
     * Answers with a PaymentUrlResponse rather than the card, unlike payTicketAutomatically, which
     * returns the card.
     */
    @POST("transient-cards/{jwTicketId}/pay")
    fun payTicket(@Header("Authorization") token: String, @Path("jwTicketId") jwTicketId: String): Single<PaymentUrlResponse>

    @GET("transient-cards/history")
    fun getMyJunglePassHistory(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Single<MyJunglePassHistoryResponse>

    /**
     * Sends the coordinates as lat and lng, and the itemPage argument fills the pageSize query.
     */
    @GET("transient-cards/parkings")
    fun getParkingForTransient(
        @Header("Authorization") token: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("page") page: Int,
        @Query("pageSize") itemPage: Int
    ): Single<SearchedParkingsResponse>

    /**
     * A POST whose plate and parkingId travel in the query string, with no body.
     */
    @POST("transient-cards/lpr")
    fun importTicketsLpr(
        @Header("Authorization") token: String,
        @Query("plate") plate: String,
        @Query("parkingId") parkingId: String
    ): Single<TransientCardResponse>

    /**
     * A PUT whose enabled flag goes in the query, so both true and false are sent explicitly.
     */
    @PUT("transient-cards/{jwTicketID}/pay-with-jp")
    fun payWithJP(
        @Header("Authorization") token: String,
        @Path("jwTicketID") jwTicketID: String,
        @Query("enabled") enabled: Boolean
    ): Single<TransientCardResponse>

    @POST("transient-cards/{jwTicketID}/pay-automatically")
    fun payTicketAutomatically(@Header("Authorization") token: String, @Path("jwTicketID") jwTicketID: String): Single<TransientCardResponse>

    @POST("transient-cards/{jwTransientCardID}/restore")
    fun restoreTransientTicket(
        @Header("Authorization") token: String,
        @Path("jwTransientCardID") jwTransientCardID: String
    ): Single<TransientCardResponse>
}
