/*
 * Holds the cart screen's state (cart id, items, total and currency) and drives the cart service
 * calls that fill it. Each request goes through handleCall: a success ends in onCartResponse,
 * which copies the cart into the fields and notifies binding, and a failure ends in onCartError,
 * which empties the items and total. The Listener gets progress-dialog show and hide calls plus
 * result callbacks, and the dialog opened by delete, update or payment is closed on their success
 * or error paths. doCallGetCart falls back to creating a cart when the server reports that none
 * exists.
 */
package com.dorrodor.digitalservices.viewmodel.cart

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View

import androidx.databinding.Bindable

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.ErrorCode
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.brivemex.sdk.api.services.digitalservice.request.AddItemToCartRequest
import com.brivemex.sdk.api.services.digitalservice.response.SCCartDTO
import com.brivemex.sdk.api.services.parking.response.payment.PaymentUrlResponse
import com.dorrodor.business.mappers.digitalservice.toSCCart
import com.dorrodor.business.model.digitalservice.SCCartItem
import com.dorrodor.common.viewmodel.SCViewModelWithoutContext
import com.dorrodor.digitalservices.actionlistener.common.BusinessServiceCommonCardActionListener
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.mobilepayment.OpenWith
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall

class CartViewModel(
    var context: Context?,
    private val listener: Listener?,
) : SCViewModelWithoutContext<BusinessServiceCommonCardActionListener>(null) {

    /**
     * Stays "0" until a response supplies scId, goes back to "0" when a response has no id, and is
     * sent as cartId when the payment URL is requested.
     */
    var idCart : String = "0"

    /**
     * Nullable, but each assignment in this class stores a non-null list; null or empty hides both
     * the list and the footer.
     */
    var items : List<SCCartItem>? = emptyList()

    private var totalPrice = 0.0

    private var baseCurrency : String? = null

    var isEndReached : Boolean = true

    /**
     * The service is obtained once, when the view model is built.
     */
    private val cartService = JWServicesFactory.AccessAutomation.getBusinessModelService()

    @Bindable
    fun getIsRecycleViewVisible(): Boolean =
        items?.isNotEmpty() ?: false

    /**
     * The footer is visible exactly when the item list is.
     */
    @get:Bindable
    val showFooter: Boolean
        get() = getIsRecycleViewVisible()

    /**
     * Shown outside installer mode, where item rows display prices that include tax.
     */
    @get:Bindable
    val isTaxWarningVisible: Boolean
        get() = !AvailableFeaturesChecker.isInstallerMode()

    /**
     * Uses the total and currency from the last response; onCartError sets the total to 0.0 but
     * keeps the last currency.
     */
    @Bindable
    fun getTotalPriceFormatted(): SpannableStringBuilder =
        BusinessUtils.formatPrice(
            value = totalPrice,
            currency = baseCurrency,
            options = BusinessUtils.FormattingOptions(avoidDecimals = true),
        )

    fun doCallGetCart() {
        cartService.getTotalPriceCart().handleCall(
            onSuccess = { onCartResponse(it.item) },
            onError = { throwable ->
                when ((throwable as? ResponseException)?.jwErrorCode) {
                    // No cart yet: one is created, and its result goes through the same success
                    // and error paths.
                    ErrorCode.CART_NOT_FOUND -> {
                        cartService.createCart().handleCall(
                            onSuccess = { onCartResponse(it.item) },
                            onError = { onCartError(it, false) },
                        )
                    }

                    // Passes the throwable along with the flag set so the listener can tell a
                    // finalize failure apart.
                    ErrorCode.FINALIZE_CART_ERROR ->
                        onCartError(throwable, true)

                    else ->
                        onCartError(null, false) // Default error
                }
            },
        )
    }

    /**
     * hideLoader is false only on the update path, so the dialog stays open during the follow-up
     * doCallGetCart.
     */
    private fun onCartResponse(cart: SCCartDTO, hideLoader : Boolean = true) {
        val cartLocal = cart.toSCCart()
        baseCurrency = cartLocal.quoteCurrencyCode
        idCart = cartLocal.scId ?: "0"
        totalPrice = cartLocal.baseGrandTotal ?: 0.0
        // Each item takes the cart's currency so its row formats prices in it.
        cartLocal.items.forEach { cartItem ->
            cartItem.quoteCurrencyCode = cartLocal.quoteCurrencyCode
        }
        items = cartLocal.items
        if (hideLoader) {
            listener?.hideProgressDialog()
        }
        // data-binding id of the formatted total price
        notifyPropertyChanged(807)
        // Always reports success as a null throwable with the flag cleared.
        listener?.onCartItemsLoaded(null, false)
    }

    /**
     * The cart id and currency are left unchanged.
     */
    private fun onCartError(throwable: Throwable?, hasFinalizeCartError: Boolean) {
        totalPrice = 0.0
        items = listOf()
        listener?.hideProgressDialog()
        listener?.onCartItemsLoaded(throwable, hasFinalizeCartError)
    }

    fun doCallDeleteItemFromCart(item: SCCartItem) {
        listener?.showProgressDialog()
        // A null item id is sent as 0.
        cartService.removeItemFromCart(cartItemId = item.itemId ?: 0L).handleCall(
            onSuccess = {
                val localItems = items.orEmpty()
                if (localItems.size == 1 && localItems.first().sku == item.sku && localItems.first().itemId == item.itemId) {
                    // When the removed item was the only entry (same sku and itemId), the list is
                    // cleared locally and no reload is made; otherwise the reload's onCartResponse
                    // closes the dialog.
                    items = emptyList()
                    listener?.hideProgressDialog()
                } else {
                    doCallGetCart()
                }
                listener?.onDeleteItemResult(true, null)
            },
            onError = {
                listener?.onDeleteItemResult(false, it.getJWErrorMessageLabel())
                listener?.hideProgressDialog()
            }
        )
    }

    fun doCallUpdateQuantity(item: SCCartItem, unitToUpdate: Int, isIncrease: Boolean) {
        listener?.showProgressDialog()
        // Example: quantity 3 and unit 1 give 4 on increase and 2 on decrease; a null quantity
        // sends 0.
        val quantity = item.quantity?.let {
            when {
                isIncrease -> {
                    it + unitToUpdate
                }

                else -> {
                    it - unitToUpdate
                }
            }
        } ?: 0
        // On success the returned cart is applied with the dialog kept open, and then a full
        // reload refreshes the data and closes it.
        cartService.updateCart(qtyRequest = AddItemToCartRequest(qty = quantity), cartItemId = item.itemId ?: 0L).handleCall(
            onSuccess = {
                onCartResponse(cart = it.item, hideLoader = false)
                doCallGetCart()
            },
            onError = {
                onCartError(throwable = it, hasFinalizeCartError = false)
            },
        )
    }

    fun doCallGetPaymentUrl() {
        listener?.showProgressDialog()
        // Depends on idCart from an earlier cart response and otherwise sends "0"; itemId carries
        // the CART_ITEM type name rather than an item id.
        cartService.getPaymentUrl(fromCart = false, cartId = idCart, itemId = OpenWith.Type.CART_ITEM.toString()).handleCall(
            onSuccess = {
                listener?.hideProgressDialog()
                listener?.onPaymentUrl(paymentUrl = it, throwable = null)
            },
            onError = {
                listener?.hideProgressDialog()
                listener?.onPaymentUrl(paymentUrl = null, throwable = it)
            },
        )
    }

    val onCheckoutButtonCLick : View.OnClickListener =
        View.OnClickListener {
            // Only tells the listener; the payment URL is fetched separately through
            // doCallGetPaymentUrl.
            listener?.onCheckoutButtonClick()
        }

    /**
     * Callbacks to the screen; every call from this class goes through a null-safe listener
     * reference.
     */
    interface Listener {

        fun hideProgressDialog()

        fun showProgressDialog()

        fun onCartItemsLoaded(throwable: Throwable?, hasFinalizeCartError : Boolean)

        fun onCheckoutButtonClick ()

        fun onPaymentUrl(paymentUrl : PaymentUrlResponse?, throwable : Throwable?)

        fun onDeleteItemResult(success : Boolean, messageError : String?)

    }

}
