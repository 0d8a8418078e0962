/*
 * Presents one wallet history entry as a card. Each getter formats a single field of the item, and
 * missing fields give null or empty text instead of failing.
 */
package com.dorrodor.digitalservices.viewmodel.wallet

import android.content.Context

import androidx.databinding.BaseObservable

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.business.mappers.getLocalizedDateTime
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.digitalservice.WalletHistoryItem

class WalletHistoryItemCardViewModel(val item: WalletHistoryItem) : BaseObservable() {

    /**
     * Quantity 5 with message "sent" gives "5 sent". A null or zero quantity gives the message
     * alone.
     */
    fun getEventName(): String? {
        val quantity = item.quantity
        return if (quantity != null && quantity > 0) "$quantity ${item.message}" else item.message
    }

    fun getOperation(): String? {
        return item.message
    }

    fun getAutomation(): String? {
        return item.automationName
    }

    fun getAuthor(): String? {
        return item.user
    }

    /**
     * The stored date is converted and then localized for the context. A missing date gives null.
     */
    fun getDate(context: Context): String? {
        return item.date?.toDateTime()?.getLocalizedDateTime(context)
    }

    /**
     * Joins name and accessId with " - " and drops missing parts. If both are missing the result
     * is empty.
     */
    fun getSource(): String {
        return arrayOf(item.source?.name, item.source?.accessId).filterNotNull().joinToString(" - ")
    }

    fun getDestination(): String {
        return arrayOf(item.destination?.name, item.destination?.accessId).filterNotNull().joinToString(" - ")
    }

    fun getQuantity(): String? {
        return item.quantity?.toString()
    }

    fun getExpiringDate(context: Context): String? {
        return item.expiringDate?.toDateTime()?.getLocalizedDateTime(context)
    }

    /**
     * This flag pairs with getPreviousStatus and is false when oldStatus is null.
     */
    fun isPreviousStatusVisible(): Boolean {
        return item.oldStatus != null
    }

    fun getPreviousStatus(context: Context): String? {
        // The localization key is built by appending the old status name to a fixed audit-log
        // prefix.
        return JWLocalizer.get("common.label.auditLog.SERVICE_STATUS.${item.oldStatus ?: ""}", context)
    }
}
