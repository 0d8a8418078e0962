/*
 * Turns SDK active-service and wallet product responses into their business models. Each public
 * mapper creates an empty product and hands it, with its DTO, to the private initialize.
 * initialize works only through the common base types, so both products receive the same type,
 * variants, counts and item list.
 */
package com.dorrodor.business.mappers.digitalservice

import com.brivemex.sdk.api.services.digitalservice.response.SCActiveServiceProductDTO
import com.brivemex.sdk.api.services.digitalservice.response.SCProductCommonDTO
import com.brivemex.sdk.api.services.digitalservice.response.SCWalletProductDTO
import com.dorrodor.business.model.digitalservice.SCActiveServiceProduct
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCWalletProduct

/*****************************************************************************************************
 *  ACTIVE SERVICE
 *****************************************************************************************************/
fun SCActiveServiceProductDTO.toSCActiveServiceProduct(): SCActiveServiceProduct {
    // Inside apply, this is the new product and this@toSCActiveServiceProduct is the DTO being
    // read.
    return SCActiveServiceProduct().apply {
        initialize(this, this@toSCActiveServiceProduct)
    }
}

/*****************************************************************************************************
 *  WALLET
 *****************************************************************************************************/
fun SCWalletProductDTO.toSCWalletProduct(): SCWalletProduct {
    return SCWalletProduct().apply {
        initialize(this, this@toSCWalletProduct)
    }
}

/*****************************************************************************************************
 *  BASE FUNCTION
 *****************************************************************************************************/
private fun initialize(product: SCProductCommon, commonDTO: SCProductCommonDTO) {
    // run exposes the DTO's fields by name, and every assignment in this block goes to the
    // product.
    commonDTO.run {

        product.type = type?.toSCServiceType()
        // The variant list is mapped entry by entry and, unlike the other fields here, has no null
        // fallback.
        product.variant = variant.toSCProductsVariant()

        // Each missing count becomes 0, for example a null qtyPending gives qtyPending = 0, so
        // callers can do arithmetic without null checks.
        product.qty = qty ?: 0
        product.qtyActive = qtyActive ?: 0
        product.qtyNew = qtyNew ?: 0
        product.qtyOnGoing = qtyOnGoing ?: 0
        product.qtyOnGoingAssignable = qtyOnGoingAssignable ?: 0
        product.qtyPending = qtyPending ?: 0
        product.qtyPendingActivation = qtyPendingActivation ?: 0

        // A null items list is treated as empty, so product.items is set to a list in every case.
        product.items = (items ?: emptyList()).toSCProductItems()
    }
}
