package com.brivemex.sdk.api.services.digitalservice.response

/**
 * Holds order history data.
 *
 * @property items Cart items of the order
 * @property documents Document codes of the order
 */
data class OrderHistoryItemDTO(
    val items: List<SCCartItemDTO>?,
    val documents: List<String>,
    val payment: CardPaymentDTO?,
    val cartId: String?
) {
    /**
     * Amount and date stay unparsed strings, and every field may be null, so callers must handle
     * missing payment details.
     */
    data class CardPaymentDTO(
        val cardBrand: String?,
        val cardSpan: String?,
        val paymentId: String?,
        val paymentCode: String?,
        val paymentAmount: String?,
        val paymentDate: String?,
        val baseCurrencyCode: String?
    )
}
