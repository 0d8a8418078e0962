/*
 * Declares the on-street parking calls. They price a stay, buy, extend and exit a ticket, and
 * start a ticket from a subscription. Buying and extending answer with a PaymentUrlResponse, while
 * starting from a subscription answers with the resulting transient card. Each method returns an
 * RxJava Single and sends the bearer token verbatim as the Authorization header.
 */
package com.brivemex.sdk.api.services.parking.endpoints

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.parking.request.OnStreetDuration
import com.brivemex.sdk.api.services.parking.request.OnStreetTicket
import com.brivemex.sdk.api.services.parking.request.OnStreetTicketSubscription
import com.brivemex.sdk.api.services.parking.response.parking.OnStreetCost
import com.brivemex.sdk.api.services.parking.response.payment.PaymentUrlResponse
import com.brivemex.sdk.api.services.parking.response.transientcard.TransientCardResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OnStreetEndPoints {
    @POST("on-street/tickets")
    fun buyOnStreetTicket(@Header("Authorization") bearerToken: String, @Body body: OnStreetTicket): Single<PaymentUrlResponse>

    /**
     * Retrofit leaves null query values out of the URL, so any null site, area, bay, plate or
     * ticket argument is simply absent from the request. Duration is an Int and is always sent.
     */
    @GET("on-street/cost")
    fun getCost(
        @Header("Authorization") bearerToken: String,
        @Query("siteId") siteId: String?,
        @Query("areaId") areaId: String?,
        @Query("duration") duration: Int,
        @Query("bayNumber") bayNumber: String?,
        @Query("licencePlate") licencePlate: String?,
        @Query("ticketId") ticketId: String?
    ): Single<OnStreetCost>

    /**
     * Answers with the plain Response only, carrying no ticket data.
     */
    @POST("on-street/tickets/{ticketId}/exit")
    fun exitOnStreetTicket(@Header("Authorization") bearerToken: String, @Path("ticketId") ticketId: String): Single<Response>

    @POST("on-street/tickets/{ticketId}/extend")
    fun extendOnStreetTicket(
        @Header("Authorization") bearerToken: String,
        @Path("ticketId") ticketId: String,
        @Body body: OnStreetDuration
    ): Single<PaymentUrlResponse>

    @POST("on-street/subscriptions/{subscriptionId}/tickets")
    fun enableOnStreetFromSubscription(
        @Header("Authorization") bearerToken: String,
        @Path("subscriptionId") subscriptionId: String,
        @Body body: OnStreetTicketSubscription
    ): Single<TransientCardResponse>
}
