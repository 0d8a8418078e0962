/*
 * Declares the seasonal-subscription operations of the parking SDK. They cover listing and looking
 * up seasonals and their history, finding parkings and seasonal types to buy, and buying, renewing
 * and adjusting existing subscriptions. They also cover pending ask-to-buy requests, recurring
 * payment cards and importing seasonals by email. Every operation returns an RxJava Single
 * carrying either a typed response or the shared Response type, so each call gives one result or
 * one error.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.parking.request.AskToBuyDocumentsUploadRequest
import com.brivemex.sdk.api.services.parking.request.AskToBuySeasonalRequest
import com.brivemex.sdk.api.services.parking.request.BalanceThresholdSeasonalRequest
import com.brivemex.sdk.api.services.parking.request.BuySeasonalRequest
import com.brivemex.sdk.api.services.parking.request.RecurringSubscription
import com.brivemex.sdk.api.services.parking.request.UpdateAutoRechargeRequest
import com.brivemex.sdk.api.services.parking.response.parking.SearchedParkingsResponse
import com.brivemex.sdk.api.services.parking.response.payment.PaymentUrlResponse
import com.brivemex.sdk.api.services.parking.response.seasonal.ImportSeasonalResponse
import com.brivemex.sdk.api.services.parking.response.seasonal.PendingSeasonalsResponse
import com.brivemex.sdk.api.services.parking.response.seasonal.RenewalCostsDTO
import com.brivemex.sdk.api.services.parking.response.seasonal.SeasonalListHistoryResponse
import com.brivemex.sdk.api.services.parking.response.seasonal.SeasonalListResponse
import com.brivemex.sdk.api.services.parking.response.seasonal.SeasonalResponse
import com.brivemex.sdk.api.services.parking.response.seasonal.SeasonalsToBuyResponse

import io.reactivex.rxjava3.core.Single

/**
 * Implementations cannot redeclare the default values given here, so the defaults set on this
 * interface are the ones used whenever a caller omits an argument.
 */
interface SeasonalServiceDao {

    /**
     * Paging is by page index with an optional pageSize, and leaving it out passes null.
     */
    fun seasonalList(page: Int, pageSize: Int? = null): Single<SeasonalListResponse>
    fun getActiveJpSeasonalList(page: Int, pageSize: Int? = null): Single<SeasonalListResponse>
    /**
     * Takes no paging arguments, unlike getActiveJpSeasonalList, yet returns the same
     * SeasonalListResponse type.
     */
    fun getAllActiveJpSeasonalList(): Single<SeasonalListResponse>
    fun getSeasonal(jwSeasonalId: String): Single<SeasonalResponse>
    fun generateJp(id: String): Single<Response>
    fun getSeasonalHistory(seasonalId: String, page: Int, pageSize: Int): Single<SeasonalListHistoryResponse>
    fun getParkingsForSeasonals(
        latitude: Double,
        longitude: Double,
        page: Int,
        pageSize: Int
    ): Single<SearchedParkingsResponse>

    /**
     * Because the defaulted pageSize comes before jwSiteId, a caller that omits it must name the
     * site argument, as in getSeasonalTypes(0, jwSiteId = id).
     */
    fun getSeasonalTypes(page: Int, pageSize: Int? = null, jwSiteId: String): Single<SeasonalsToBuyResponse>
    fun buySeasonal(buySeasonalRequest: BuySeasonalRequest): Single<PaymentUrlResponse>
    /**
     * Reuses BuySeasonalRequest as the payload, paired with the subscriptionId of an existing
     * subscription.
     */
    fun addLicensePlatesToSeasonal(
        subscriptionId: String,
        buySeasonalRequest: BuySeasonalRequest
    ): Single<Response>

    fun updateSeasonalBalanceThreshold(
        subscriptionId: String,
        balanceThresholdSeasonalRequest: BalanceThresholdSeasonalRequest,
    ): Single<Response>

    /**
     * Both renewal variants take the same arguments, and rechargeUnits and amount are nullable, so
     * either may be passed as null.
     */
    fun getSeasonalRenewal(jwSeasonalId: String, targetType: RenewalCostsDTO.TargetType, rechargeUnits: Int?, amount: Double?): Single<PaymentUrlResponse>
    fun getSeasonalRenewalFixedRate(jwSeasonalId: String, targetType: RenewalCostsDTO.TargetType, rechargeUnits: Int?, amount: Double?): Single<PaymentUrlResponse>
    fun updateAutoRechargeSettings(
        subscriptionId: String,
        updateAutoRechargeRequest: UpdateAutoRechargeRequest,
    ): Single<Response>

    fun getSeasonalPendingRequests(page: Int, pageSize: Int? = null): Single<PendingSeasonalsResponse>
    fun askToBuySeasonal(askToBuySeasonalRequest: AskToBuySeasonalRequest): Single<Response>
    /**
     * phoneNumber is the only nullable argument here; the file list, parking id and contract
     * profile id are all required.
     */
    fun uploadDocumentsSeasonalAskToBuy(
        parkingId: String,
        listOfFiles: List<AskToBuyDocumentsUploadRequest>,
        phoneNumber: String?,
        contractProfileId: String,
    ): Single<Response>

    fun getSeasonalRenewalSettings(jwSeasonalId: String): Single<PaymentUrlResponse>
    fun updateSeasonalRenewalSettings(jwSeasonalId: String, enabled: Boolean): Single<Response>
    fun deleteSeasonalPendingRequest(id: String): Single<Response>

    fun deleteAllSeasonalPendingRequests(): Single<Response>
    /**
     * Both recurring-subscription operations take the same pair of arguments and return the plain
     * Response.
     */
    fun changeCreditCardForRecurringSubscription(
        creditCardId: String,
        recurringSubscription: RecurringSubscription
    ): Single<Response>

    fun disableRecurringForSubscription(
        creditCardId: String,
        recurringSubscription: RecurringSubscription
    ): Single<Response>

    fun importSeasonal(
        email: String,
        jwParkingIds: Set<String>
    ): Single<ImportSeasonalResponse>
}
