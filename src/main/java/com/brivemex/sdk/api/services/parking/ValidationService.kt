/*
 * Wraps merchant validation calls as RxJava Singles over ValidationEndPoints: listing shops,
 * finding and applying discounts for a ticket, aborting a validation and paging through past
 * validations. Each method gets the endpoint with getService, passes bearerToken first, runs the
 * call through JWSessionManager.executeRequest with true and chains intercept. Callers of this
 * class pass plain arguments, and the ApplyDiscountRequest and AbortValidationRequest bodies are
 * built here. No state is held, and no method depends on another having run.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.parking.endpoints.ValidationEndPoints
import com.brivemex.sdk.api.services.parking.request.AbortValidationRequest
import com.brivemex.sdk.api.services.parking.request.ApplyDiscountRequest
import com.brivemex.sdk.api.services.parking.response.transientcard.TransientCardDTO
import com.brivemex.sdk.api.services.parking.response.validation.AvailableDiscountsResponse
import com.brivemex.sdk.api.services.parking.response.validation.AvailableShopsResponse
import com.brivemex.sdk.api.services.parking.response.validation.AvailableValidationsResponse
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

class ValidationService : JWService<ValidationEndPoints>(), ValidationServiceDao {

    override fun getShops(): Single<AvailableShopsResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(ValidationEndPoints::class.java).getShops(
                bearerToken
            )
        ).intercept()
    }

    /**
     * Takes MediaTypeMerchant, whereas applyDiscounts takes TransientCardDTO.MediaType, so the two
     * calls for one ticket use values of different types.
     */
    override fun getAvailableDiscounts(
        mediaType: MediaTypeMerchant,
        shopId: String,
        ticketIdentifier: String,
    ): Single<AvailableDiscountsResponse> {
        // As in the card-writing calls, intercept wraps the endpoint Single before executeRequest
        // receives it.
        return JWSessionManager.executeRequest(
            true,
            getService(ValidationEndPoints::class.java)
                .getAvailableDiscounts(bearerToken, mediaType, shopId, ticketIdentifier)
                .intercept()
        )
    }

    /**
     * Packs all five arguments into one ApplyDiscountRequest. note may be null, and leaving it out
     * uses the null default declared on ValidationServiceDao, which this override inherits.
     */
    override fun applyDiscounts(
        ticketIdentifier: String,
        discountId: String,
        shopId: String,
        mediaType: TransientCardDTO.MediaType,
        note: String?,
    ): Single<Response> {
        return JWSessionManager.executeRequest(
            true,
            getService(ValidationEndPoints::class.java).applyDiscounts(
                bearerToken, ApplyDiscountRequest(
                    ticketIdentifier = ticketIdentifier, discountId = discountId,
                    shopId = shopId, mediaType = mediaType, note = note,
                )
            )
        ).intercept()
    }

    /**
     * Only the ticket identifier is needed, and it is wrapped in AbortValidationRequest as the
     * request body.
     */
    override fun abortValidation(
        ticketIdentifier: String,
    ): Single<Response> {
        return JWSessionManager.executeRequest(
            true,
            getService(ValidationEndPoints::class.java).abortValidation(
                bearerToken, AbortValidationRequest(ticketIdentifier)
            )
        ).intercept()
    }

    /**
     * page and pageSize are forwarded unchanged, because this class has no default page size.
     */
    override fun getValidations(
        page: Int,
        pageSize: Int,
    ): Single<AvailableValidationsResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(ValidationEndPoints::class.java)
                .getValidations(bearerToken, page, pageSize)
        ).intercept()
    }
}
