/*
 * Buys, prices, ends and extends on-street parking tickets, and enables a ticket from a
 * subscription. Each method gets the endpoint implementation from getService and passes it named
 * arguments plus the bearer token read when the method runs. It then wraps the returned Single in
 * JWSessionManager.executeRequest(true, ...) and intercept. Buying and extending return a
 * PaymentUrlResponse, exiting returns the shared Response, and the subscription call returns a
 * TransientCardResponse.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.parking.endpoints.OnStreetEndPoints
import com.brivemex.sdk.api.services.parking.request.OnStreetDuration
import com.brivemex.sdk.api.services.parking.request.OnStreetTicket
import com.brivemex.sdk.api.services.parking.request.OnStreetTicketSubscription
import com.brivemex.sdk.api.services.parking.response.parking.OnStreetCost
import com.brivemex.sdk.api.services.parking.response.payment.PaymentUrlResponse
import com.brivemex.sdk.api.services.parking.response.transientcard.TransientCardResponse
import com.brivemex.sdk.api.session.JWSessionManager
import io.reactivex.rxjava3.core.Single

class OnStreetService : JWService<OnStreetEndPoints>() , OnStreetServiceDAO {

    override fun buyOnStreetTicket(buy: OnStreetTicket): Single<PaymentUrlResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(OnStreetEndPoints::class.java).buyOnStreetTicket(
                bearerToken = getBearerToken(),
                body = buy
            )
        ).intercept()
    }

    /**
     * Every id here is nullable and forwarded as given, so a caller may supply any subset of site,
     * area, bay, plate and ticket id. Only duration is required, and it is not range-checked here.
     */
    override fun getCost(
        siteId: String?,
        areaId: String?,
        duration: Int,
        bayNumber: String?,
        licencePlate: String?,
        ticketId: String?
    ): Single<OnStreetCost> {
        return JWSessionManager.executeRequest(
            true,
            getService(OnStreetEndPoints::class.java).getCost(
                bearerToken = getBearerToken(),
                siteId = siteId,
                areaId = areaId,
                duration = duration,
                bayNumber = bayNumber,
                licencePlate = licencePlate,
                ticketId = ticketId,
            )
        ).intercept()
    }

    /**
     * Needs only the ticket id, and its result is the shared Response type.
     */
    override fun exitOnStreetTicket(ticketId: String): Single<Response> {
        return JWSessionManager.executeRequest(
            true,
            getService(OnStreetEndPoints::class.java).exitOnStreetTicket(
                bearerToken = getBearerToken(),
                ticketId = ticketId,
            )
        ).intercept()
    }

    /**
     * The ticket is named by ticketId, and the OnStreetDuration object is sent as the body.
     */
    override fun extendOnStreetTicket(
        ticketId: String,
        extend: OnStreetDuration
    ): Single<PaymentUrlResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(OnStreetEndPoints::class.java).extendOnStreetTicket(
                bearerToken = getBearerToken(),
                ticketId = ticketId,
                body = extend
            )
        ).intercept()
    }

    /**
     * The subscription is named by subscriptionId while the ticket details go in the body; the
     * reply is a TransientCardResponse rather than a payment URL.
     */
    override fun enableOnStreetFromSubscription(
        subscriptionId: String,
        buy: OnStreetTicketSubscription
    ): Single<TransientCardResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(OnStreetEndPoints::class.java).enableOnStreetFromSubscription(
                bearerToken = getBearerToken(),
                subscriptionId = subscriptionId,
                body = buy
            )
        ).intercept()
    }
}
