/*
 * Holds one wallet history entry as read from a response: when it happened, who did it, a message,
 * an optional automation name, and the source and destination entities it touched. Every field is
 * nullable.
 */
package com.brivemex.sdk.api.services.digitalservice.response

import com.brivemex.sdk.api.services.accessautomation.response.IdDTO

data class WalletHistoryItemDTO(
    val date: String?,
    val message: String?,
    val details: WalletHistoryItemDetailsDTO?,
    val user: String?,
    val automation: WalletHistoryItemAutomationDTO?
) : IdDTO() {

    data class WalletHistoryItemAutomationDTO(
        val name: String?
    )

    data class WalletHistoryItemDetailsDTO(
        val destination: WalletHistoryItemDetailsEntityDTO?,
        val source: WalletHistoryItemDetailsEntityDTO?
    ) {

        /**
         * Both the source and the destination of a details entry use this shape.
         */
        data class WalletHistoryItemDetailsEntityDTO(
            val quantity: Int?,
            val oldStatus: String?,
            val name: String?,
            val accessId: String?,
            val expiringDate: String?
        )

    }
}
