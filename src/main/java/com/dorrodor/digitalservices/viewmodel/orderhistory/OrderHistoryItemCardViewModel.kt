/*
 * Turns one order history entry into display text for a data-bound card: order number, payment
 * date and total, per-item name, quantity, price and tax, a document-count label, and margins.
 * Per-item getters take an index from getItemRange and go through getItem, so an out-of-range
 * index yields null instead of throwing. Installer mode, checked through AvailableFeaturesChecker
 * on every call, decides between net and tax-inclusive item prices, whether taxes show, invoice or
 * receipt wording, and wider margins.
 */
package com.dorrodor.digitalservices.viewmodel.orderhistory

import android.content.Context
import androidx.databinding.BaseObservable
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.model.digitalservice.OrderHistoryItem
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.utils.AvailableFeaturesChecker

class OrderHistoryItemCardViewModel(private val orderHistoryItem: OrderHistoryItem) :
    BaseObservable() {

    /**
     * A null cartId fills the "id" placeholder with an empty string.
     */
    fun getOrderNumberText(context: Context) =
        JWLocalizer.get(
            R.string.common_label_BUSINESS_HISTORY_orderNumber,
            context,
            mapOf("id" to (orderHistoryItem.cartId ?: ""))
        )

    /**
     * Null when the order has no payment or the payment has no date.
     */
    fun getDateText(context: Context) =
        orderHistoryItem.payment?.paymentDate?.let { it.getLocalizedDate(context) }

    /**
     * The safe-call toString yields null whenever formatPrice returns null.
     */
    fun getPriceText() =
        BusinessUtils.formatPrice(orderHistoryItem.payment?.paymentAmount , orderHistoryItem.payment?.baseCurrencyCode)
            ?.toString()

    /**
     * Covers 0 until items.size and is empty for an order without items; these are the indices the
     * per-item getters expect.
     */
    fun getItemRange() = orderHistoryItem.items.indices

    fun getNameForItem(context: Context, index: Int) =
        getItem(index)?.let { BusinessUtils.getProductName(context, it) }

    fun getQuantityForItem(context: Context, index: Int) =
        getItem(index)?.quantity?.let {
            JWLocalizer.get(
                R.string.common_label_BUSINESS_HISTORY_quantity,
                context,
                mapOf("quantity" to it.toString())
            )
        }

    /**
     * Installer mode shows baseRowTotal and other modes show baseRowTotalIncludingTax, both in the
     * payment's base currency. Returns null for an index outside the item list.
     */
    fun getPriceForItem(index: Int) =
        if (AvailableFeaturesChecker.isInstallerMode()) {
            getItem(index)?.let {
                BusinessUtils.formatPrice(
                    it.baseRowTotal,
                    orderHistoryItem.payment?.baseCurrencyCode
                )?.toString()
            }
        } else {
            getItem(index)?.let {
                BusinessUtils.formatPrice(
                    it.baseRowTotalIncludingTax,
                    orderHistoryItem.payment?.baseCurrencyCode
                )?.toString()
            }
        }


    /**
     * Puts the localized tax label, a space, and then the item's formatted tax amount in the
     * payment's base currency.
     */
    fun getTaxesForItem(index: Int, context: Context) =
        "${JWLocalizer.get(R.string.common_label_orderDetails_TAX, context)} ${
            getItem(index)?.let {
                BusinessUtils.formatPrice(
                    it.taxAmount,
                    orderHistoryItem.payment?.baseCurrencyCode
                )?.toString()
            }
        }"

    /**
     * Tied to the same installer-mode check that makes getPriceForItem show pre-tax row totals.
     */
    fun getTaxesVisible() = AvailableFeaturesChecker.isInstallerMode()

    /**
     * Chooses one of six strings: invoice wording in installer mode and receipt wording otherwise,
     * each split into zero, one, or more. For example, 3 documents outside installer mode use
     * receipt_plural with documentCount "3".
     */
    fun getRelatedDocumentsText(context: Context) =
        orderHistoryItem.documents.size.let { numberOfDocuments ->
            JWLocalizer.get(
                when (AvailableFeaturesChecker.isInstallerMode()) {
                    true -> when (numberOfDocuments) {
                        0 -> R.string.common_label_BUSINESS_HISTORY_relatedDocuments_invoice_none
                        1 -> R.string.common_label_BUSINESS_HISTORY_relatedDocuments_invoice_singular
                        else -> R.string.common_label_BUSINESS_HISTORY_relatedDocuments_invoice_plural
                    }
                    false -> when (numberOfDocuments) {
                        0 -> R.string.common_label_BUSINESS_HISTORY_relatedDocuments_receipt_none
                        1 -> R.string.common_label_BUSINESS_HISTORY_relatedDocuments_receipt_singular
                        else -> R.string.common_label_BUSINESS_HISTORY_relatedDocuments_receipt_plural
                    }

                },
                context,
                mapOf("documentCount" to numberOfDocuments.toString())
            )
        }

    fun hasDocuments() = orderHistoryItem.documents.isNotEmpty()

    //Installer mode uses larger margins than regular user mode
    fun getItemContainerMargin(context: Context) = context.resources.getDimensionPixelSize(
        if (useBigPadding()) R.dimen.margin_big else R.dimen.margin_double
    )

    /**
     * In each mode the text margin is one step smaller than the container margin: margin_double
     * against margin_big in installer mode, and margin against margin_double otherwise.
     */
    fun getItemTextMargin(context: Context) = context.resources.getDimensionPixelSize(
        if (useBigPadding()) R.dimen.margin_double else R.dimen.margin
    )

    private fun useBigPadding() = AvailableFeaturesChecker.isInstallerMode()

    /**
     * getOrNull returns null for an out-of-range index, and every per-item getter passes that null
     * through.
     */
    private fun getItem(index: Int) = orderHistoryItem.items.getOrNull(index)
}
