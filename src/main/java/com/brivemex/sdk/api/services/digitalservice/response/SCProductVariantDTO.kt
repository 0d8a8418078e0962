/*
 * Carries one product variant from a response. Each property defaults to null when the payload
 * omits it, and only the first four can be reassigned after construction.
 */
package com.brivemex.sdk.api.services.digitalservice.response

data class SCProductVariantDTO (
    var sku: String? = null,
    var simplySalesLot: Int? = null,
    var name: String? = null,
    var description: String? = null,
    val price: Double? = null,
    val currency: String? = null,
    val hasOptions: Boolean? = null,
    val subscriptionFrequency: Int? = null,
    val subscriptionTrialPeriod: Int? = null,
    val isTrialAvailable: Boolean? = null,
)
