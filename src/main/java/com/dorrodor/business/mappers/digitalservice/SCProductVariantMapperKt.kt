/*
 * Copies SDK product variant responses field by field into business SCProductVariant objects, one
 * list entry at a time.
 */
package com.dorrodor.business.mappers.digitalservice

import com.brivemex.sdk.api.services.digitalservice.response.SCProductVariantDTO
import com.dorrodor.business.model.digitalservice.SCProductVariant

/**
 * Keeps the input order, and an empty list gives an empty list.
 */
fun List<SCProductVariantDTO>.toSCProductsVariant(): List<SCProductVariant> {
    return this.map {
        it.toScProductVariant()
    }
}

fun SCProductVariantDTO.toScProductVariant(): SCProductVariant {
    return SCProductVariant().apply {
        sku = this@toScProductVariant.sku
        simplySalesLot = this@toScProductVariant.simplySalesLot
        price = this@toScProductVariant.price
        currency = this@toScProductVariant.currency
        name = this@toScProductVariant.name
        description = this@toScProductVariant.description
        hasOptions = this@toScProductVariant.hasOptions
        subscriptionFrequency = this@toScProductVariant.subscriptionFrequency
        subscriptionTrialPeriod = this@toScProductVariant.subscriptionTrialPeriod
        // The SDK flag may be null, and comparing with true turns null into false, so trial
        // availability is never null.
        isTrialAvailable = this@toScProductVariant.isTrialAvailable == true
    }
}
