/*
 * Backs an add-to-cart dialog for one product by copying its variants into an editable list,
 * exposing bindable values and sending the chosen variants to the cart service. reload and
 * loadMore both go through update, guarded by isLoading. update builds the copies and hands them
 * to onLoad, which resets the paging state, pushes the list to the adapter and hides the progress
 * dialog. addProductVariantToCart walks the same items list one request at a time and reports one
 * combined result to the listener.
 */
package com.dorrodor.digitalservices.viewmodel.addtocart

import android.text.SpannableStringBuilder
import android.view.View

import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.ErrorCode
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.brivemex.sdk.api.services.digitalservice.BusinessModelServiceDao
import com.brivemex.sdk.api.services.digitalservice.request.AddItemToCartRequest
import com.dorrodor.SCApplication
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCProductVariantImpl
import com.dorrodor.business.model.digitalservice.SCWallet
import com.dorrodor.business.model.digitalservice.SCWalletProduct
import com.dorrodor.common.viewmodel.SCViewModelWithoutContext
import com.dorrodor.common.viewmodel.ViewModelActionListener
import com.dorrodor.digitalservices.actionlistener.addtocart.AddToCartDialogActionListener
import com.dorrodor.digitalservices.adapter.addtocart.AddToCartDialogAdapter
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall

class AddToCartDialogViewModel(
    private val listener: AddToCartDialogActionListener?,
    val item: SCProductCommon,
    private val fromWallet: Boolean
): SCViewModelWithoutContext<ViewModelActionListener>(listener) {

    private val cartService: BusinessModelServiceDao = JWServicesFactory.AccessAutomation.businessModelService

    private var currentPage = 1

    var adapter: AddToCartDialogAdapter? = null

    /**
     * isLoading blocks a second update until onLoad clears it. isEndReached is set to true on
     * every load, since update maps all of the product's variants in one pass.
     */
    var isLoading = false
    var isEndReached = false

    /**
     * Every assignment, including the += in onLoad, pushes the whole list to the adapter and
     * refreshes bindings.
     */
    var items: List<SCProductVariantImpl> = emptyList()
        set(value) {
            field = value
            adapter?.setNewItems(value)
            notifyChange()
        }

    /**
     * Shows the adapter's loading row, then asks update for the next page. update ignores the call
     * while a load is running.
     */
    fun loadMore(showLoader: Boolean, completion: () -> Unit) {
        adapter?.setLoadingMore()
        update(showLoader = showLoader, completion = completion, currentPage = currentPage + 1)
    }

    @Bindable
    fun getEmptyCollectionVisibility(): Int {
        return if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    fun isSingleOptionPurchase(): Boolean {
        return item.variant.count() == 1
    }

    /**
     * With a single variant the button is always enabled, because update presets that variant to
     * quantity 1. Otherwise at least one variant must have a positive quantity.
     */
    fun isAddToCartButtonEnabled(): Boolean {
        if (isSingleOptionPurchase()) return true

        return items.any { it.quantity > 0 }
    }

    /**
     * Builds new SCProductVariantImpl copies of the product's variants, so quantities picked in
     * the dialog are set on these copies.
     */
    fun update(showLoader: Boolean, completion: () -> Unit, currentPage: Int) {
        if (isLoading) return
        isLoading = true

        if (showLoader) {
            listener?.showProgressDialog()
        }

        // This local list shadows the items property until onLoad assigns it.
        val items = item.variant.map {
            SCProductVariantImpl().apply {
                this.hasOptions = it.hasOptions
                this.description = it.description
                this.name = it.name
                this.currency = it.currency
                this.price = it.price
                this.sku = it.sku
                this.simplySalesLot = it.simplySalesLot
                this.subscriptionFrequency = it.subscriptionFrequency

                // A single variant is preselected with quantity 1. With several variants every one
                // starts at 0; for example, three variants give 0, 0, 0.
                this.quantity = if (isSingleOptionPurchase()) 1 else 0
            }
        }

        onLoad(page = currentPage, items = items)
        completion()
    }

    /**
     * Always restarts from page 1, which makes onLoad clear the list before appending.
     */
    fun reload(showLoader: Boolean, completion: () -> Unit) {
        if (isLoading) return

        update(showLoader = showLoader, completion = completion, currentPage = 1)
    }

    @Bindable
    fun getIsAnWalletItem(): Boolean {
        return item is SCWallet || item is SCWalletProduct
    }

    @Bindable
    fun getIsSingleVariantAndIsEndUser(): Boolean {
        // True only when exactly one variant is loaded and the app is not in installer mode.
        return items.count() == 1 && !AvailableFeaturesChecker.isInstallerMode()
    }

    @Bindable
    fun getPriceLabelTextView(): SpannableStringBuilder {
        // A price label is shown only for a single-variant product, with missing variant fields
        // falling back to defaults. Products with several variants get an empty label.
        if (item.variant.count() == 1) {
            val firstVariant = item.variant.firstOrNull()

            return BusinessUtils.formatPrice(
                value = firstVariant?.price ?: 0.0,
                currency = firstVariant?.currency ?: "",
                monthPeriod = firstVariant?.subscriptionFrequency,
                options = BusinessUtils.FormattingOptions()
            )
        }

        return SpannableStringBuilder("")
    }

    @Bindable
    fun getDescription(): String {
        return item.type?.descriptionResId?.let {
            JWLocalizer.get(it, SCApplication.getStaticInstance().applicationContext)
        } ?: ""
    }

    private fun onLoad(page: Int, items: List<SCProductVariantImpl>) {
        // Page 1 clears the list first, so reload replaces it rather than appending. Other pages
        // add to what is already there.
        if (page == 1) {
            this.items = emptyList()
        }

        this.currentPage = page
        isEndReached = true
        this.items += items
        notifyChange()
        // Clearing the flag here lets the next update or reload run.
        isLoading = false
        listener?.hideProgressDialog()
    }

    fun addProductVariantToCart() {
        listener?.showProgressDialog()
        addProductVariantToCart(index = 0, error = null, someItemError = false, someItemSuccess = false, someItemAdded = false)
    }

    // Adds the variants one after another; the result is reported once the end of the list is reached.
    private fun addProductVariantToCart(index: Int, error: String?, someItemError: Boolean, someItemSuccess: Boolean, someItemAdded: Boolean) {
        // For wallet items the walk ends after every variant has been visited. For other products
        // it ends once index reaches 1, so only the first variant is sent.
        val endOfWalletItems = index == items.count() && getIsAnWalletItem()
        val endOfCartList = !getIsAnWalletItem() && index == 1 && items.isNotEmpty()

        if (endOfWalletItems || endOfCartList) {
            listener?.hideProgressDialog()
            listener?.onItemAddedToCart(someItemAdded, error, someItemError)
            return
        }

        // This local shadows the item property. The request below takes the product type from
        // this.item and the quantity and SKU from this variant.
        val item = items[index]

        // When opened from the wallet, variants left at quantity 0 are skipped without a request.
        if (item.quantity == 0 && fromWallet) {
            addProductVariantToCart(index + 1, error, someItemError, someItemSuccess, someItemAdded)
            return
        }

        // A success keeps any earlier failure's label, so it stays paired with the error flag.
        this.cartService.addItemToCart(AddItemToCartRequest(item.quantity, this.item.type?.value ?: "", item.sku)).handleCall(
                onSuccess = {
                    addProductVariantToCart(index = index + 1, error = error, someItemError = someItemError, someItemSuccess = true, someItemAdded = true)
                },
                onError = {
                    // A missing cart is created first, then the same variant is retried.
                    if ((it as? ResponseException)?.jwErrorCode == ErrorCode.CART_NOT_FOUND) {
                        // If creating the cart fails, the walk stops at once and reports an error
                        // with that failure's label.
                        cartService.createCart().handleCall(
                                onSuccess = {
                                    addProductVariantToCart(index = index, error = error, someItemError = someItemError, someItemSuccess = someItemSuccess, someItemAdded = someItemAdded)
                                },
                                onError = {
                                    listener?.hideProgressDialog()
                                    listener?.onItemAddedToCart(someItemAdded, it.getJWErrorMessageLabel(), true)
                                }
                        )
                    } else {
                        // Other failures keep only the latest label and move on to the next
                        // variant, so later variants are still tried.
                        addProductVariantToCart(
                                index = index + 1,
                                error = it.getJWErrorMessageLabel(),
                                someItemError = true,
                                someItemSuccess = someItemSuccess,
                                someItemAdded = someItemAdded
                        )
                    }
                }
        )
    }
}
