/*
 * Carries a loyalty record from a parking response: level, point counts, dates and event entries,
 * all nullable so absent fields stay null.
 */
package com.brivemex.sdk.api.services.parking.response.parking

data class LoyaltyDetailsDTO(
    val programId: Long?,
    val subscriptionLevelName: LoyaltyLevelDTO?,
    val subscriptionLevelDate: Long?,
    val rewardPoints: Int?,
    val beginDate: String?,
    val endDate: String?,
    var statusDate: String?,
    val subscriptionEventObjects: List<SubscriptionEventObjectsDTO>?,
    val totalRewardPoints: Int?,
    val usedPoints: Int?,
    val parkingName: String?,
    val qrReference: String?
)
