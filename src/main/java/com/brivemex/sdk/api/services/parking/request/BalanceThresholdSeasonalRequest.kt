/*
 * Carries a balance threshold and whether its notifications are enabled.
 */
package com.brivemex.sdk.api.services.parking.request

data class BalanceThresholdSeasonalRequest(
	val balanceThreshold: Int,
	val notificationsEnabled: Boolean
)
