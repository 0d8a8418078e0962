/*
 * Carries a cart item's quantity plus an optional service type and SKU.
 */
package com.brivemex.sdk.api.services.digitalservice.request

import androidx.annotation.Keep

@Keep
data class AddItemToCartRequest(
    val qty: Int,
    val serviceType : String? = null,
    val sku : String? = null,
)
