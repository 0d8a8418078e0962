/*
 * Holds one purchasable variant of a digital service as a mutable, serializable bean.
 */
package com.dorrodor.business.model.digitalservice

import java.io.Serializable

/**
 * Open for subclassing; all ten properties are nullable and default to null, so an empty instance
 * can be built and filled in later.
 */
open class SCProductVariant(var sku: String? = null,
                            var simplySalesLot: Int? = null,
                            var name: String? = null,
                            var description: String? = null,
                            var price: Double? = null,
                            var currency: String? = null,
                            var hasOptions: Boolean? = null,
                            var subscriptionFrequency: Int? = null,
                            var subscriptionTrialPeriod: Int? = null,
                            var isTrialAvailable: Boolean? = null
) : Serializable
