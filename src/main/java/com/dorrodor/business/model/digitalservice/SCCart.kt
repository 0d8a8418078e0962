/*
 * Holds a mutable cart whose fields start null or empty and are filled after construction; both
 * lookups test whether any cart item carries a given SKU.
 */
package com.dorrodor.business.model.digitalservice

import com.brivemex.sdk.api.services.authentication.response.UserDTO
import com.brivemex.sdk.api.services.digitalservice.response.SCCartStatusDTO
import com.dorrodor.business.model.SCGenericModel

class SCCart(override var scId: String? = null) : SCGenericModel(scId) {

    var cartId: Long? = null
    var creationDate: String? = null
    var updateDate: String? = null
    var guestCartId: String? = null
    var userId: String? = null
    var role: UserDTO.Role? = null
    var price: Double? = null
    var baseGrandTotal: Double? = null
    var quoteCurrencyCode: String? = null
    var subtotal: Double? = null
    var total: Double? = null
    var status: SCCartStatusDTO? = null
    var items: List<SCCartItem> = emptyList()

    /**
     * Compares with ==, so a null sku matches an item whose sku is also null.
     */
    fun isItemAdded(sku: String?): Boolean {
        return items.any { it.sku == sku }
    }

    /**
     * An empty skus list or an empty cart gives false.
     */
    fun isItemAdded(skus: List<String>): Boolean {
        val allProductSkus = items.map { it.sku }
        return allProductSkus.any { skus.contains(it) }
    }
}
