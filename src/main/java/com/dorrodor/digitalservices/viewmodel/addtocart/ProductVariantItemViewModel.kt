/*
 * Drives one row of the variant list, showing the variant's name, price and quantity and letting
 * the user change the quantity with two buttons. Each accepted press edits the quantity on the
 * variant object itself, tells the listener through onUpdateQuantity and refreshes bindings. The
 * quantity stays between minQuantity and a fixed upper limit of 99.
 */
package com.dorrodor.digitalservices.viewmodel.addtocart

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View

import androidx.databinding.Bindable

import com.dorrodor.business.model.digitalservice.SCProductVariantImpl
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.common.viewmodel.SCViewModelWithoutContext
import com.dorrodor.common.viewmodel.ViewModelActionListener
import com.dorrodor.digitalservices.actionlistener.addtocart.ProductVariantItemActionListener
import com.dorrodor.digitalservices.business.BusinessUtils

class ProductVariantItemViewModel(
    val item: SCProductVariantImpl,
    private val productType: SCServiceType?,
    private val isSingleOptionPurchase: Boolean,
    val listener: ProductVariantItemActionListener?
) : SCViewModelWithoutContext<ViewModelActionListener>(listener) {

    fun getName(context: Context): String {
        return BusinessUtils.getProductName(context, this.item, this.productType).orEmpty()
    }

    @Bindable
    fun isNameVisible(): Boolean {
        return !this.isSingleOptionPurchase
    }

    @Bindable
    fun getQuantity(): String {
        return this.item.quantity.toString()
    }

    @Bindable
    fun getPrice(): SpannableStringBuilder? {
        return BusinessUtils.formatPrice(
            value = this.item.price,
            currency = this.item.currency,
            options = BusinessUtils.FormattingOptions(forceCurrencyFirst = true)
        )
    }

    /**
     * Runs only when the view reports it is pressed, and stops at 99. A quantity of 98 becomes 99,
     * and further presses do nothing.
     */
    val increaseQuantityOnClick = View.OnClickListener {
        if (it.isPressed && this.getQuantity().toInt() < 99) {
            this.item.quantity += 1
            this.listener?.onUpdateQuantity(this.item)
            this.notifyChange()
        }
    }

    /**
     * Cannot go below minQuantity, so a single-option row stays at 1 or more and other rows stay
     * at 0 or more.
     */
    val decreaseQuantityOnClick = View.OnClickListener {
        if (it.isPressed && this.getQuantity().toInt() > this.minQuantity) {
            this.item.quantity -= 1
            this.listener?.onUpdateQuantity(this.item)
            this.notifyChange()
        }
    }

    @Bindable
    fun getCanShowDecreaseButton(): Boolean {
        return this.getQuantity().toInt() > this.minQuantity
    }

    /**
     * 1 for single-option purchases, which matches the quantity the dialog view model presets,
     * otherwise 0. getCanShowDecreaseButton also uses this value to hide the decrease button at
     * that floor.
     */
    private val minQuantity: Int
        get() {
            return if (this.isSingleOptionPurchase) return 1 else 0
        }
}
