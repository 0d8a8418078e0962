/*
 * Keeps the nullable parsed fields private and exposes them only through accessors that never
 * return null.
 */
package com.brivemex.sdk.api.services.parking.response.parking

import java.io.Serializable

data class ParkingAdditionalDataDTO(
    private val lprEnabled: Boolean?,
    private val lpRequired: Boolean?,
    private val bookingAdditionalData: List<ParkingAdditionalDataItemDTO>?
) : Serializable {
    /**
     * A missing flag counts as false.
     */
    fun isLprEnabled() = lprEnabled ?: false
    fun isLpRequired() = lpRequired ?: false
    /**
     * Null becomes an empty list, so callers can iterate without checks.
     */
    fun getItems() = bookingAdditionalData ?: listOf()
}
