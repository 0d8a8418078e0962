/*
 * Wraps a list of loyalty strings, empty when none is given.
 */
package com.brivemex.sdk.api.services.parking.response.parking

data class LoyaltyActiveListDTO(
    val loyalties: List<String> = emptyList()
)
