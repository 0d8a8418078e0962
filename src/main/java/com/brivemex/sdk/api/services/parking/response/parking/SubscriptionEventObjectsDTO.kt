/*
 * Immutable record of one loyalty subscription event; every field is nullable, so any value may be
 * missing.
 */
package com.brivemex.sdk.api.services.parking.response.parking

data class SubscriptionEventObjectsDTO(
    val eventDate: String?,
    val eventName: EventNameLoyaltyDTO?,
    val parkingId: String?,
    val parkingName: String?,
    val rewardPoints: Int?,
    val transactionId: Int?,
    val amount: String?,
    val currencyCode: String?,
    val type: LoyaltyTypeDTO?
)
