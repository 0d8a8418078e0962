/*
 * Converts a cart DTO and its items into SCCart and SCCartItem objects. Each object is created
 * with its no-argument constructor, then filled field by field inside apply. The cart converter
 * passes its items array to toSCCartItems, which calls toSCCartItem on each element. The
 * order-history mapper also uses toSCCartItem for its items.
 */
package com.dorrodor.business.mappers.digitalservice

import com.brivemex.sdk.api.services.digitalservice.response.SCCartDTO
import com.brivemex.sdk.api.services.digitalservice.response.SCCartItemDTO
import com.dorrodor.business.model.digitalservice.SCCart
import com.dorrodor.business.model.digitalservice.SCCartItem

/**
 * Inside apply, plain this is the new SCCart, so the labelled this@toSCCart is needed to read the
 * DTO. The DTO's id goes to scId, which is separate from cartId. items is read without a null
 * check.
 */
fun SCCartDTO.toSCCart() = SCCart().apply {
    this.scId = this@toSCCart.id
    this.cartId = this@toSCCart.cartId
    this.creationDate = this@toSCCart.creationDate
    this.guestCartId = this@toSCCart.guestCartId
    this.role = this@toSCCart.role
    this.status = this@toSCCart.status
    this.updateDate = this@toSCCart.updateDate
    this.userId = this@toSCCart.userId
    this.quoteCurrencyCode = this@toSCCart.quoteCurrencyCode
    this.total = this@toSCCart.total
    this.price = this@toSCCart.price
    this.items = this@toSCCart.items.toSCCartItems()
    this.subtotal = this@toSCCart.subtotal
    this.baseGrandTotal = this@toSCCart.baseGrandTotal
}

/**
 * Returns a List in the array's order; an empty array gives an empty list.
 */
fun Array<SCCartItemDTO>.toSCCartItems() = map {
    it.toSCCartItem()
}

/**
 * Only serviceType is converted, and a null one stays null. All other fields are copied as they
 * are.
 */
fun SCCartItemDTO.toSCCartItem() = SCCartItem().apply {
    this.itemId = this@toSCCartItem.itemId
    this.basePrice = this@toSCCartItem.basePrice
    this.productType = this@toSCCartItem.productType
    this.quantity = this@toSCCartItem.quantity
    this.sku = this@toSCCartItem.sku
    this.name = this@toSCCartItem.name
    this.serviceType = this@toSCCartItem.serviceType?.toSCServiceType()
    this.quoteId = this@toSCCartItem.quoteId
    this.basePriceIncludingTax = this@toSCCartItem.basePriceIncludingTax
    this.taxAmount = this@toSCCartItem.taxAmount
    this.baseRowTotal = this@toSCCartItem.baseRowTotal
    this.baseRowTotalIncludingTax = this@toSCCartItem.baseRowTotalIncludingTax
    this.simplySalesLot = this@toSCCartItem.simplySalesLot
    this.subscriptionFrequency = this@toSCCartItem.subscriptionFrequency
}
