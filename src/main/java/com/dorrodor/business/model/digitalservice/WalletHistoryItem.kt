/*
 * Models one wallet history entry; every field except the id is nullable, including the source and
 * destination details.
 */
package com.dorrodor.business.model.digitalservice

data class WalletHistoryItem(
    val id: String,
    val date: String?,
    val message: String?,
    val quantity: Int?,
    val user: String?,
    val oldStatus: String?,
    val destination: WalletHistoryItemDetails?,
    val source: WalletHistoryItemDetails?,
    val automationName: String?,
    val expiringDate: String?
) {
    /**
     * Shared shape for source and destination: a name and an access id.
     */
    data class WalletHistoryItemDetails(
        val name: String?,
        val accessId: String?
    )
}
