/*
 * Contract for on-street ticket actions implemented by OnStreetService. getCost takes a required
 * Int duration and five nullable String ids. The other four calls each take an id, a request
 * object, or both. They return payment URL, transient card or shared Response types.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.parking.request.OnStreetDuration
import com.brivemex.sdk.api.services.parking.request.OnStreetTicket
import com.brivemex.sdk.api.services.parking.request.OnStreetTicketSubscription
import com.brivemex.sdk.api.services.parking.response.parking.OnStreetCost
import com.brivemex.sdk.api.services.parking.response.payment.PaymentUrlResponse
import com.brivemex.sdk.api.services.parking.response.transientcard.TransientCardResponse
import io.reactivex.rxjava3.core.Single

interface OnStreetServiceDAO {
    fun buyOnStreetTicket(buy: OnStreetTicket): Single<PaymentUrlResponse>
    fun getCost(siteId: String?, areaId: String?, duration: Int, bayNumber:String?, licencePlate: String?, ticketId: String?): Single<OnStreetCost>
    fun exitOnStreetTicket(ticketId: String): Single<Response>
    fun extendOnStreetTicket(ticketId: String, extend: OnStreetDuration): Single<PaymentUrlResponse>
    fun enableOnStreetFromSubscription(subscriptionId: String, buy: OnStreetTicketSubscription): Single<TransientCardResponse>
}
