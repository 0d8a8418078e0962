/*
 * Declares the merchant validation operations as RxJava Singles; ValidationService implements them
 * against the validation endpoints.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.parking.response.transientcard.TransientCardDTO
import com.brivemex.sdk.api.services.parking.response.validation.AvailableDiscountsResponse
import com.brivemex.sdk.api.services.parking.response.validation.AvailableShopsResponse
import com.brivemex.sdk.api.services.parking.response.validation.AvailableValidationsResponse

import io.reactivex.rxjava3.core.Single

interface ValidationServiceDao {

    fun getShops(): Single<AvailableShopsResponse>

    /**
     * The media type here is MediaTypeMerchant, a different type from the one applyDiscounts
     * takes.
     */
    fun getAvailableDiscounts(
        mediaType: MediaTypeMerchant,
        shopId: String,
        ticketIdentifier: String,
    ): Single<AvailableDiscountsResponse>

    /**
     * note defaults to null here; a Kotlin override cannot restate a default, so calls through
     * ValidationService get the same null.
     */
    fun applyDiscounts(
        ticketIdentifier: String,
        discountId: String,
        shopId: String,
        mediaType: TransientCardDTO.MediaType,
        note: String? = null,
    ): Single<Response>

    fun abortValidation(ticketIdentifier: String): Single<Response>

    /**
     * Paging is left entirely to the caller, since there is no overload with a default size.
     */
    fun getValidations(page: Int, pageSize: Int): Single<AvailableValidationsResponse>
}
