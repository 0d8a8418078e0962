/*
 * Describes one past order: its cart items, document strings, an optional card payment and a
 * nullable cart id.
 */
package com.dorrodor.business.model.digitalservice

import org.joda.time.DateTime

data class OrderHistoryItem(
    val items: List<SCCartItem>,
    val documents: List<String>,
    val payment: CardPayment?,
    val cartId: String?
) {
    /**
     * Card payment details; only the payment date is typed, as a Joda DateTime, while the amount
     * stays a string.
     */
    data class CardPayment(
        val cardBrand: String?,
        val cardSpan: String?,
        val paymentId: String?,
        val paymentCode: String?,
        val paymentAmount: String?,
        val paymentDate: DateTime?,
        val baseCurrencyCode: String?
    )
}
