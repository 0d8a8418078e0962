/*
 * Callback that lets the order adapter ask for an item's documents.
 */
package com.dorrodor.digitalservices.view.orderhistory

import com.dorrodor.business.model.digitalservice.OrderHistoryItem

interface OrderHistoryAdapterListener {
    fun showRelatedDocuments(item: OrderHistoryItem)
}
