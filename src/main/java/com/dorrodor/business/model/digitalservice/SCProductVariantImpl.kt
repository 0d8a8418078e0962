package com.dorrodor.business.model.digitalservice

/**
 * A product variant offered for purchase, with the quantity the user picked.
 */
class SCProductVariantImpl : SCProductVariant() {
    var quantity: Int = 0
}
