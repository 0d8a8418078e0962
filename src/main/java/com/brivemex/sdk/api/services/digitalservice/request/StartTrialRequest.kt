/*
 * Pairs a nullable SKU with a nullable service type in one value.
 */
package com.brivemex.sdk.api.services.digitalservice.request

/**
 * sku is private, yet it still counts in equals, hashCode, toString and copy.
 */
data class StartTrialRequest(
    private val sku: String?,
    val serviceType: String?
)
