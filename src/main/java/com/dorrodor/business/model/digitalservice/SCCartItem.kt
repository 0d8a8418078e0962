/*
 * Holds one mutable cart line: identifiers, SKU, quantity, pricing and tax totals, each nullable
 * and unset until assigned.
 */
package com.dorrodor.business.model.digitalservice

import com.dorrodor.business.model.SCGenericModel

/**
 * Overrides the base class's scId property and passes the same value to its constructor.
 */
class SCCartItem(override var scId: String? = null) : SCGenericModel(scId) {

    var itemId: Long? = null
    var quoteId: Long? = null
    var sku: String? = null
    var quantity: Int? = null
    var productType: String? = null
    var name: String? = null
    var quoteCurrencyCode: String? = null
    var serviceType: SCServiceType? = null
    var simplySalesLot: Int? = null
    var subscriptionFrequency: Int? = null
    var basePrice: Double? = null
    var basePriceIncludingTax: Double? = null
    var baseRowTotal: Double? = null
    var baseRowTotalIncludingTax: Double? = null
    var taxAmount: Double? = null
}
