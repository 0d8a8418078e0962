/*
 * Contract for loyalty actions implemented by LoyaltyService. Activation and details need both a
 * loyalty id and a user id, program lookup needs only the loyalty id, and the active list takes no
 * arguments and comes wrapped in ResponseItem.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.parking.response.parking.LoyaltyActiveListDTO
import com.brivemex.sdk.api.services.parking.response.parking.LoyaltyDetailsResponse
import com.brivemex.sdk.api.services.parking.response.parking.LoyaltyResponse
import io.reactivex.rxjava3.core.Single

interface LoyaltyServiceDAO {
    fun activateLoyalty(loyaltyId: String, userId: String): Single<Response>
    fun getLoyaltyDetails(loyaltyId: String, userId: String): Single<LoyaltyDetailsResponse>
    fun getLoyaltyPrograms(loyaltyId: String): Single<LoyaltyResponse>
    fun getLoyaltyActive(): Single<ResponseItem<LoyaltyActiveListDTO>>
}
