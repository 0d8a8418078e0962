/*
 * Wraps the seasonal-subscription backend calls. Every method builds a call on the
 * SeasonalEndPoints proxy returned by getService, usually passing the value from getBearerToken,
 * then hands that call to JWSessionManager.executeRequest and applies intercept to the result. The
 * first Boolean argument to executeRequest is true everywhere except the guest branch of
 * getParkingsForSeasonals, which is also the only call made without a token. The class keeps no
 * state, so methods can be called in any order. Where the interface takes loose values, request
 * bodies are built here, including the multipart document upload.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.parking.endpoints.SeasonalEndPoints
import com.brivemex.sdk.api.services.parking.request.AskToBuyDocumentsUploadRequest
import com.brivemex.sdk.api.services.parking.request.AskToBuySeasonalRequest
import com.brivemex.sdk.api.services.parking.request.BalanceThresholdSeasonalRequest
import com.brivemex.sdk.api.services.parking.request.BuySeasonalRequest
import com.brivemex.sdk.api.services.parking.request.ConvertSeasonalRequest
import com.brivemex.sdk.api.services.parking.request.ImportSeasonalElementRequest
import com.brivemex.sdk.api.services.parking.request.ImportSeasonalRequest
import com.brivemex.sdk.api.services.parking.request.RecurringSubscription
import com.brivemex.sdk.api.services.parking.request.UpdateAutoRechargeRequest
import com.brivemex.sdk.api.services.parking.request.UpdateRenewalSettingsRequest
import com.brivemex.sdk.api.services.parking.response.parking.SearchedParkingsResponse
import com.brivemex.sdk.api.services.parking.response.seasonal.RenewalCostsDTO
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Has no fields of its own. Each method calls getBearerToken inside its body, so the token is read
 * at call time, not when the service is constructed.
 */
class SeasonalService() : JWService<SeasonalEndPoints>(), SeasonalServiceDao {

    /**
     * Builds one request body with one element per parking id, all sharing the same email. For
     * example, email "a@b" with ids {"p1","p2"} produces two elements. Because the ids arrive as a
     * Set, duplicates are already gone. An empty set sends an empty element list.
     */
    override fun importSeasonal(email: String, jwParkingIds: Set<String>) =
        JWSessionManager.executeRequest(
            true,
            getService(SeasonalEndPoints::class.java).importSeasonal(
                getBearerToken(),
                ImportSeasonalRequest(
                    jwParkingIds.map {
                        ImportSeasonalElementRequest(
                            jwParkingId = it,
                            email = email
                        )
                    }
                )
            )
        ).intercept()

    /**
     * The same id is sent twice: once as a call argument and once as jwSeasonalId inside the
     * ConvertSeasonalRequest body.
     */
    override fun generateJp(id: String): Single<Response> {
        return JWSessionManager.executeRequest(
            true,
            getService(SeasonalEndPoints::class.java).generateJp(
                getBearerToken(),
                id,
                ConvertSeasonalRequest(
                    jwSeasonalId = id
                )
            )
        ).intercept()
    }

    /**
     * The endpoint takes the site id before the paging values. A null pageSize is forwarded
     * unchanged, unlike seasonalList, which substitutes a default.
     */
    override fun getSeasonalTypes(
        page: Int,
        pageSize: Int?,
        jwSiteId: String
    ) = JWSessionManager.executeRequest(
        true,
        getService(SeasonalEndPoints::class.java).getSeasonalTypes(
            getBearerToken(),
            jwSiteId,
            page,
            pageSize
        )
    ).intercept()

    /**
     * The site id is read from the request itself, so jwSiteId must be set on the request before
     * calling.
     */
    override fun buySeasonal(buySeasonalRequest: BuySeasonalRequest) =
        JWSessionManager.executeRequest(
            true,
            getService(SeasonalEndPoints::class.java).buySeasonal(
                getBearerToken(),
                buySeasonalRequest.jwSiteId,
                buySeasonalRequest
            )
        ).intercept()

    /**
     * Here pageSize is non-nullable, so the caller always chooses the page size.
     */
    override fun getSeasonalHistory(seasonalId: String, page: Int, pageSize: Int) =
        JWSessionManager.executeRequest(
            true,
            getService(SeasonalEndPoints::class.java).getSeasonalHistory(
                getBearerToken(),
                seasonalId,
                page,
                pageSize
            )
        ).intercept()

    /**
     * A null pageSize is passed through to the endpoint as is.
     */
    override fun getSeasonalPendingRequests(page: Int, pageSize: Int?) =
        JWSessionManager.executeRequest(
            true,
            getService(SeasonalEndPoints::class.java).getSeasonalPendingRequests(
                getBearerToken(),
                page,
                pageSize
            )
        ).intercept()

    /**
     * Sends only the token and no identifier, so the call is scoped by the token alone.
     */
    override fun deleteAllSeasonalPendingRequests() =
        JWSessionManager.executeRequest(
            true,
            getService(SeasonalEndPoints::class.java).deleteAllSeasonalPendingRequests(
                getBearerToken()
            )
        ).intercept()

    /**
     * Removes one pending request, identified by id.
     */
    override fun deleteSeasonalPendingRequest(id: String) =
        JWSessionManager.executeRequest(
            true,
            getService(SeasonalEndPoints::class.java).deleteSeasonalPendingRequest(
                getBearerToken(),
                id
            )
        ).intercept()

    /**
     * The site id comes from the request's JWSiteId property. Its capitalisation differs from
     * BuySeasonalRequest.jwSiteId.
     */
    override fun askToBuySeasonal(askToBuySeasonalRequest: AskToBuySeasonalRequest) =
        JWSessionManager.executeRequest(
            true,
            getService(SeasonalEndPoints::class.java).askToBuySeasonal(
                getBearerToken(),
                askToBuySeasonalRequest.JWSiteId,
                askToBuySeasonalRequest
            )
        ).intercept()

    /**
     * The credit card id travels as a separate argument, and the subscription object is the body.
     */
    override fun disableRecurringForSubscription(
        creditCardId: String,
        recurringSubscription: RecurringSubscription
    ) =
        JWSessionManager.executeRequest(
            true,
            getService(SeasonalEndPoints::class.java).disableRecurringSubscription(
                getBearerToken(),
                creditCardId,
                recurringSubscription
            )
        ).intercept()


    /**
     * Has the same argument shape as disableRecurringForSubscription but targets a different
     * endpoint.
     */
    override fun changeCreditCardForRecurringSubscription(
        creditCardId: String,
        recurringSubscription: RecurringSubscription
    ) =
        JWSessionManager.executeRequest(
            true,
            getService(SeasonalEndPoints::class.java).changeCreditCardForRecurringSubscription(
                getBearerToken(),
                creditCardId,
                recurringSubscription
            )
        ).intercept()

    override fun getParkingsForSeasonals(
        latitude: Double,
        longitude: Double,
        page: Int,
        pageSize: Int
    ): Single<SearchedParkingsResponse> {
        // Logged-in users get the authenticated endpoint, guests the public one
        return getBearerToken()?.let {
            // Reached when getBearerToken returns a non-null value; that token is passed in as it.
            JWSessionManager.executeRequest(
                true,
                getService(SeasonalEndPoints::class.java).getSeasonalsParkingsAuthenticated(
                    it,
                    latitude,
                    longitude,
                    page,
                    pageSize
                )
            ).intercept()
        } ?: run {
            // Reached when there is no token. The public endpoint is called with no token
            // argument, and false is passed as the first executeRequest argument.
            JWSessionManager.executeRequest(
                false,
                getService(SeasonalEndPoints::class.java).getSeasonalsParkings(
                    latitude,
                    longitude,
                    page,
                    pageSize
                )
            ).intercept()
        }
    }

    /**
     * A null pageSize is replaced with DEFAULT_PAGE_SIZE. For example, seasonalList(0, null)
     * requests page 0 with 30 items.
     */
    override fun seasonalList(page: Int, pageSize: Int?) = JWSessionManager.executeRequest(
        true,
        getService(SeasonalEndPoints::class.java).getSeasonalList(
            getBearerToken(),
            page,
            pageSize ?: DEFAULT_PAGE_SIZE
        )
    ).intercept()

    /**
     * A nullable pageSize is forwarded without a default.
     */
    override fun getActiveJpSeasonalList(page: Int, pageSize: Int?) =
        JWSessionManager.executeRequest(
            true,
            getService(SeasonalEndPoints::class.java).getActiveJpSeasonalList(
                getBearerToken(),
                page,
                pageSize
            )
        ).intercept()

    /**
     * Has no paging arguments; only the token is sent.
     */
    override fun getAllActiveJpSeasonalList() =
        JWSessionManager.executeRequest(
            true,
            getService(SeasonalEndPoints::class.java).getAllActiveJpSeasonalList(
                getBearerToken()
            )
        ).intercept()

    override fun getSeasonal(jwSeasonalId: String) =
        JWSessionManager.executeRequest(
            true,
            getService(SeasonalEndPoints::class.java).getSeasonal(
                getBearerToken(),
                jwSeasonalId
            )
        ).intercept()

    /**
     * Forwards targetType, rechargeUnits and amount in that order. Either nullable value may be
     * null.
     */
    override fun getSeasonalRenewal(
        jwSeasonalId: String,
        targetType: RenewalCostsDTO.TargetType,
        rechargeUnits: Int?,
        amount: Double?
    ) = JWSessionManager.executeRequest(
        true,
        getService(SeasonalEndPoints::class.java).getSeasonalRenewal(
            getBearerToken(),
            jwSeasonalId,
            targetType,
            rechargeUnits,
            amount
        )
    ).intercept()

    /**
     * Unlike getSeasonalRenewal, amount comes before rechargeUnits here, and a literal 1 is
     * appended. Any edit must keep this order aligned with the getSeasonalRenewalFixedRates
     * signature.
     */
    override fun getSeasonalRenewalFixedRate(
        jwSeasonalId: String,
        targetType: RenewalCostsDTO.TargetType,
        rechargeUnits: Int?,
        amount: Double?
    ) = JWSessionManager.executeRequest(
        true,
        getService(SeasonalEndPoints::class.java).getSeasonalRenewalFixedRates(
            getBearerToken(),
            jwSeasonalId,
            targetType,
            amount,
            rechargeUnits,
            1
        )
    ).intercept()

    /**
     * Reads the renewal settings for one seasonal id.
     */
    override fun getSeasonalRenewalSettings(jwSeasonalId: String) =
        JWSessionManager.executeRequest(
            true,
            getService(SeasonalEndPoints::class.java).getSeasonalRenewalSettings(
                getBearerToken(),
                jwSeasonalId
            )
        ).intercept()

    /**
     * Builds the body from a default UpdateRenewalSettingsRequest and then sets enabled.
     */
    override fun updateSeasonalRenewalSettings(jwSeasonalId: String, enabled: Boolean) =
        JWSessionManager.executeRequest(
            true,
            getService(SeasonalEndPoints::class.java).updateSeasonalRenewalSettings(
                getBearerToken(),
                jwSeasonalId,
                UpdateRenewalSettingsRequest().apply {
                    // The outer parameter is assigned through this, so the property on the new
                    // request receives the caller's value.
                    this.enabled = enabled
                }
            )
        ).intercept()


    /**
     * Reuses BuySeasonalRequest as the body, with the subscription id as a separate argument.
     */
    override fun addLicensePlatesToSeasonal(
        subscriptionId: String,
        buySeasonalRequest: BuySeasonalRequest
    ): Single<Response> {
        return JWSessionManager.executeRequest(
            true,
            getService(SeasonalEndPoints::class.java).addLicensePlatesToSeasonal(
                getBearerToken(),
                subscriptionId,
                buySeasonalRequest
            )
        ).intercept()
    }

    /**
     * Sends the threshold request body for the given subscription id.
     */
    override fun updateSeasonalBalanceThreshold(
        subscriptionId: String,
        balanceThresholdSeasonalRequest: BalanceThresholdSeasonalRequest
    ): Single<Response> {
        return JWSessionManager.executeRequest(
            true,
            getService(SeasonalEndPoints::class.java).updateSeasonalBalanceThreshold(
                getBearerToken(),
                subscriptionId,
                balanceThresholdSeasonalRequest
            )
        ).intercept()
    }

    /**
     * Builds all multipart parts here. The contractProfileId part is always included, while the
     * phone part is replaced by null when phoneNumber is null or empty.
     */
    override fun uploadDocumentsSeasonalAskToBuy(
        subscriptionId: String,
        listOfFiles: List<AskToBuyDocumentsUploadRequest>,
        phoneNumber: String?,
        contractProfileId: String
    ): Single<Response> {
        return JWSessionManager.executeRequest(
            true,
            getService(SeasonalEndPoints::class.java).uploadDocumentsSeasonalAskToBuy(
                this.getBearerToken(),
                subscriptionId,
                MultipartBody.Part.createFormData(
                    "contractProfileId",
                    contractProfileId
                ),
                if (phoneNumber.isNullOrEmpty()) null else MultipartBody.Part.createFormData(
                    "phoneNumber",
                    phoneNumber
                ),
                // Each document is sent as its type entry followed by its file content
                listOfFiles.map {
                    // Each document yields exactly two parts: a fileTypes[kind] field holding the
                    // file name, then a documents file part. flatten merges the pairs into one
                    // ordered list, so three documents give six parts, type and file alternating.
                    // An empty list adds no document parts. If mimeType cannot be parsed,
                    // toMediaTypeOrNull returns null and the file part has no media type.
                    arrayListOf(
                        MultipartBody.Part.createFormData(
                            "fileTypes[${it.whatKindOfDocumentToUpload}]", it.fileName
                        ), MultipartBody.Part.createFormData(
                            "documents", it.fileName, RequestBody.create(
                                it.mimeType.toMediaTypeOrNull(), it.currentFile
                            )
                        )
                    )
                }.flatten()
            )
        ).intercept()
    }

    /**
     * Sends the auto-recharge request for the given subscription id.
     */
    override fun updateAutoRechargeSettings(
        subscriptionId: String,
        updateAutoRechargeRequest: UpdateAutoRechargeRequest
    ) =
        JWSessionManager.executeRequest(
            true,
            getService(SeasonalEndPoints::class.java).updateAutoRechargeSettings(
                getBearerToken(),
                subscriptionId,
                updateAutoRechargeRequest
            )
        ).intercept()

    companion object {
        // Used only by seasonalList, and only when its pageSize is null.
        private const val DEFAULT_PAGE_SIZE = 30
    }
}
