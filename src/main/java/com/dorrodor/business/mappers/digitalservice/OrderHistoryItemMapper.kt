/*
 * Converts an order-history DTO into its business model. Cart items go through the cart-item
 * mapper, and the card payment goes through the nested converter below.
 */
package com.dorrodor.business.mappers.digitalservice

import com.brivemex.sdk.api.services.digitalservice.response.OrderHistoryItemDTO
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.digitalservice.OrderHistoryItem

/**
 * A null items list becomes an empty list. Null entries are dropped from documents.
 */
fun OrderHistoryItemDTO.toBusiness() = OrderHistoryItem(
    items = items?.map { it.toSCCartItem() } ?: emptyList(),
    documents = this.documents.filterNotNull(),
    payment = payment?.toBusiness(),
    cartId = cartId
)

/**
 * Only paymentDate is transformed; a null date stays null.
 */
fun OrderHistoryItemDTO.CardPaymentDTO.toBusiness(): OrderHistoryItem.CardPayment = OrderHistoryItem.CardPayment(
    cardBrand = cardBrand,
    cardSpan = this.cardSpan,
    paymentId = this.paymentId,
    paymentCode = paymentCode,
    paymentAmount = paymentAmount,
    paymentDate = paymentDate?.toDateTime(),
    baseCurrencyCode = baseCurrencyCode
)
