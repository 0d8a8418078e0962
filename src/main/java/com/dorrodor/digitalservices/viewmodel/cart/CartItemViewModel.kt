/*
 * Exposes one cart entry to data binding: the getters derive visibility, name, validity text,
 * quantity and formatted prices from the SCCartItem each time they are read, and the click
 * listeners forward delete and quantity changes to the CartItemAction listener. The quantity is
 * kept between 1 and 99 twice, once by the button-visibility getters and again inside the click
 * handlers. After forwarding a change, a handler calls notifyChange so that bound views re-read
 * every getter. isSinglePurchase reads the current user from Settings to decide, per service type,
 * whether both quantity buttons are hidden.
 */
package com.dorrodor.digitalservices.viewmodel.cart

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View

import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCCartItem
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.common.viewmodel.SCViewModelWithoutContext
import com.dorrodor.common.viewmodel.ViewModelActionListener
import com.dorrodor.digitalservices.actionlistener.cart.CartItemAction
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.Settings

/**
 * context may be null and is handed to Settings, BusinessUtils and JWLocalizer; item and listener
 * stay fixed for this view model's life.
 */
internal class CartItemViewModel(
    var context: Context?,
    private val item: SCCartItem,
    private val listener: CartItemAction?,
) : SCViewModelWithoutContext<ViewModelActionListener>(null) {

    @Bindable
    fun getIsQuantityContainerVisible(): Boolean =
        item.quantity != null

    /**
     * Example: a quantity of 1, or a null quantity (read as "1"), hides the decrease button, and a
     * quantity of 99 hides the increase button.
     */
    @Bindable
    fun getIsDecreaseButtonVisible(): Boolean =
        !isSinglePurchase() && getQuantity().toInt() > 1

    @Bindable
    fun getIsIncreaseButtonVisible(): Boolean =
        !isSinglePurchase() && getQuantity().toInt() < 99

    /**
     * Priority tech support types are single-purchase only for an InstallerBasic user, MONITORING
     * always is, ENTERPRISE only for an OrganizationAdmin, and every other type is not.
     */
    private fun isSinglePurchase(): Boolean {
        return when (item.serviceType) {
            SCServiceType.PRIORITY_TECH_SUPPORT,
            SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE -> {
                val user = Settings.get(context).user
                UserRoleStatus.getUserRoleStatus(user) is UserRoleStatus.InstallerBasic
            }

            SCServiceType.MONITORING ->
                true

            SCServiceType.ENTERPRISE -> {
                val user = Settings.get(context).user
                UserRoleStatus.getUserRoleStatus(user) is UserRoleStatus.OrganizationAdmin
            }

            else -> false
        }
    }

    @Bindable
    fun getName(): String =
        BusinessUtils.getProductName(context, item).orEmpty()

    /**
     * Picks the singular label for a validity of 1 and the plural label above 1, passing the count
     * as the "validity" placeholder; 0 or a negative value gives an empty string.
     */
    @Bindable
    fun getDescription(): String =
        when {
            getValidity() == 0 ->
                ""

            getValidity() == 1 ->
                JWLocalizer.get(R.string.common_label_orderDetails_VALIDITY_PERIOD, context, mapOf("validity" to getValidity().toString()))

            getValidity() > 1 ->
                JWLocalizer.get(R.string.common_label_orderDetails_VALIDITY_PERIOD_MULTI, context, mapOf("validity" to getValidity().toString()))

            else ->
                ""
        }

    /**
     * Hides the description view whenever getDescription yields an empty string.
     */
    @Bindable
    fun getDescriptionVisible(): Boolean =
        getDescription().isNotEmpty()

    /**
     * A null quantity is shown as "1", and this string is parsed back with toInt by the button
     * getters and the click handlers.
     */
    @Bindable
    fun getQuantity(): String =
        (item.quantity ?: 1).toString()

    /**
     * Installer mode shows the row total without tax, and other modes show it with tax; a missing
     * total is formatted as 0.0 in the item's quoteCurrencyCode, which CartViewModel copies onto
     * each item.
     */
    @Bindable
    fun getPrice(): SpannableStringBuilder =
        if (AvailableFeaturesChecker.isInstallerMode()) {
            BusinessUtils.formatPrice(
                value = item.baseRowTotal ?: 0.0,
                currency =  item.quoteCurrencyCode,
                options = BusinessUtils.FormattingOptions(avoidDecimals = true),
            )
        } else {
            BusinessUtils.formatPrice(
                value = item.baseRowTotalIncludingTax ?: 0.0,
                currency =  item.quoteCurrencyCode,
                options = BusinessUtils.FormattingOptions(avoidDecimals = true),
            )
        }

    @Bindable
    fun getTax(): SpannableStringBuilder =
        BusinessUtils.formatPrice(
            value = item.taxAmount ?: 0.0,
            currency =  item.quoteCurrencyCode,
            options = BusinessUtils.FormattingOptions(avoidDecimals = true),
        )

    @Bindable
    fun getValidity(): Int =
        0

    /**
     * Passes null as the second argument of the delete callback.
     */
    val deleteItemOnClick : View.OnClickListener =
        View.OnClickListener {
            listener?.deleteItemFromCart(item, null)
        }

    val increaseQuantityOnClick : View.OnClickListener =
        View.OnClickListener {
            // Repeats the upper bound so a tap made before the view rebinds cannot go past 99;
            // only a one-unit step and the increase flag are sent.
            if (getQuantity().toInt() < 99) {
                listener?.onUpdateQuantity(item, 1, true)
                notifyChange()
            }
        }

    val decreaseQuantityOnClick : View.OnClickListener =
        View.OnClickListener {
            // Repeats the lower bound so the quantity is never requested below 1.
            if (getQuantity().toInt() > 1) {
                listener?.onUpdateQuantity(item, 1, false)
                notifyChange()
            }
        }

}
