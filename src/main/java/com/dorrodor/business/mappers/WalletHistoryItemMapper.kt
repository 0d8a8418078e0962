/*
 * Builds a WalletHistoryItem from a DTO, picking a single quantity and splitting the details into
 * destination and source name and access id pairs.
 */
package com.dorrodor.business.mappers

import com.brivemex.sdk.api.services.digitalservice.response.WalletHistoryItemDTO
import com.dorrodor.business.model.digitalservice.WalletHistoryItem

fun WalletHistoryItemDTO.toBusiness() = WalletHistoryItem(
    id,
    date,
    message,
    // addebito quantity details -> destination -> quantity
    if (details?.destination?.quantity != null && details?.destination?.quantity != 0) {
        details?.destination?.quantity
    } else {
        // credito quantity details -> source -> quantity
        details?.source?.quantity.takeIf { it != 0 }
    },
    user,
    this.details?.destination?.oldStatus,
    WalletHistoryItem.WalletHistoryItemDetails(
        this.details?.destination?.name,
        this.details?.destination?.accessId
    ),
    WalletHistoryItem.WalletHistoryItemDetails(
        this.details?.source?.name,
        this.details?.source?.accessId
    ),
    this.automation?.name,
    this.details?.destination?.expiringDate
    )
