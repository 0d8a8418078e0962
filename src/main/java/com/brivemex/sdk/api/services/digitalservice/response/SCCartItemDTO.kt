/*
 * Describes one cart line: product identity, quantity, service type, subscription settings, and
 * prices and totals with and without tax, each nullable.
 */
package com.brivemex.sdk.api.services.digitalservice.response

data class SCCartItemDTO(
    val itemId: Long?,
    val quoteId: Long?,
    val sku: String?,
    val name: String?,
    val quantity: Int?,
    val productType: String?,
    val serviceType: SCServiceTypeDTO?,
    val simplySalesLot: Int?,
    val subscriptionFrequency: Int?,
    val basePrice: Double?,
    val basePriceIncludingTax: Double?,
    val baseRowTotal: Double?,
    val baseRowTotalIncludingTax: Double?,
    val taxAmount: Double?
)
