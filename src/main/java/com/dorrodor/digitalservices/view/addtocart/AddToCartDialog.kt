/*
 * Shows a dialog where the user picks product variants and adds them to the cart. getInstance
 * stores the product and a fromWallet flag as JSON strings in the arguments. getContentView reads
 * them back, builds the AddToCartDialogViewModel and adapter, and sets up a paged variant list.
 * The add button, and the menu item when the host is AddToCartDialogActivity, both call
 * addProductVariantToCart. The view model reports back through onItemAddedToCart, and quantity
 * changes through onUpdateQuantity. onResume, finishUpdate and the menu read the viewModel that
 * getContentView creates.
 */
package com.dorrodor.digitalservices.view.addtocart

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCProductVariantImpl
import com.dorrodor.business.model.digitalservice.SCWalletProduct
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.FlatButton
import com.dorrodor.common.view.components.setupStyle
import com.dorrodor.databinding.AddToCartDialogBinding
import com.dorrodor.digitalservices.actionlistener.addtocart.AddToCartDialogActionListener
import com.dorrodor.digitalservices.actionlistener.addtocart.ProductVariantItemActionListener
import com.dorrodor.digitalservices.adapter.addtocart.AddToCartDialogAdapter
import com.dorrodor.digitalservices.view.activeservices.ActiveServicesFragment
import com.dorrodor.digitalservices.view.common.BusinessServiceCommonFragment
import com.dorrodor.digitalservices.view.wallet.WalletServicesFragment
import com.dorrodor.digitalservices.viewmodel.addtocart.AddToCartDialogViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils

class AddToCartDialog : SCDialogFragment(), AddToCartDialogActionListener, ProductVariantItemActionListener {

    override val mode get() = Mode.POPUP


    override fun getTitle(): String {
            // The arguments are parsed again here rather than read from the fields. A missing flag
            // makes fromJson return null, which the == true check treats as the non-wallet branch;
            // a missing product falls back to an empty one.
            val fromWallet = SCBundleUtils.gson.fromJson(arguments?.getString(FROM_WALLET), Boolean::class.java)
            return if (fromWallet == true) {
                val walletProduct = SCBundleUtils.gson.fromJson(arguments?.getString("SCWalletProduct"), SCWalletProduct::class.java) ?: SCWalletProduct()
                JWLocalizer.get(R.string.itemPurchase_title, activity, mapOf("item" to JWLocalizer.get(walletProduct.type?.titleResId ?: 0, activity)))
            } else {
                val product = SCBundleUtils.gson.fromJson(arguments?.getString("SCProductCommon"), SCProductCommon::class.java) ?: SCProductCommon()
                JWLocalizer.get(R.string.itemPurchase_title, activity, mapOf("item" to JWLocalizer.get(product.type?.titleResId ?: 0, activity)))
            }
        }

    internal var viewModel: AddToCartDialogViewModel? = null
    private var binding: AddToCartDialogBinding? = null
    private var fromWallet: Boolean = false

    /**
     * On success, an AddToCartDialogActivity host is finished. Any other host has both tagged list
     * fragments told about the new item, and then the dialog is dismissed. On failure the dialog
     * stays open and an alert shows the given message, or a generic one when it is null. Nothing
     * happens if the host is not an SCActivity.
     */
    override fun onItemAddedToCart(success: Boolean, errorMessage: String?, someItemNotAdded: Boolean) {
        val activity = activity as? SCActivity ?: return
        if (success) {
            if (activity is AddToCartDialogActivity) {
                activity.finish()
            } else {
                activity.supportFragmentManager.findFragmentByTag(ActiveServicesFragment::class.java.name)?.apply {
                    (this as? BusinessServiceCommonFragment)?.onItemAddedToCart()
                }

                activity.supportFragmentManager.findFragmentByTag(WalletServicesFragment::class.java.name)?.apply {
                    (this as? BusinessServiceCommonFragment)?.onItemAddedToCart()
                }

                dismiss()
            }
        } else {
            if (errorMessage == null) {
                activity.showOkAlertDialog(
                        JWLocalizer.get(R.string.businessModel_cart_error_addItem, activity),
                        JWLocalizer.get(R.string.generic_error, activity)
                )
            } else {
                activity.showOkAlertDialog(
                        errorMessage,
                        JWLocalizer.get(R.string.generic_error, activity)
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_add_to_cart_dialog, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // This item is the add-to-cart action. It copies the dialog button's enabled state and is
        // disabled while the button does not exist yet.
        val refreshItem: MenuItem? = menu.findItem(R.id.addToCart)
        refreshItem?.setTitle(getLocalized(R.string.common_label_BUSINESS_ADD_TO_CART).uppercase())
        refreshItem?.setupStyle(addToCartButton?.isEnabled ?: false)
        refreshItem?.isEnabled = addToCartButton?.isEnabled ?: false
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.addToCart) {
            viewModel?.addProductVariantToCart()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The options menu is only used when the dialog fills an AddToCartDialogActivity; popups
        // rely on the dialog buttons.
        if (activity is AddToCartDialogActivity) setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The adapter is built lazily from the viewModel at first access. It must not be touched
     * before getContentView assigns viewModel, or the adapter would keep a null model for good.
     * openDetails is deliberately empty.
     */
    val adapter: AddToCartDialogAdapter by lazy {
        AddToCartDialogAdapter(viewModel, viewModel?.item?.type, viewModel?.isSingleOptionPurchase() ?: false, this, actionListener = object : ListAdapterListener<SCProductVariantImpl> {
            override fun openDetails(item: SCProductVariantImpl) {
            }
        })
    }

    private var addToCartButton: FlatButton? = null

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup): View {
        // Back presses and outside taps do not close the dialog; only the cancel button or a
        // successful add does.
        isCancelable = false
        val binding = AddToCartDialogBinding.inflate(inflater, container, false).also { this.binding = it }
        // The flag defaults to false when the argument is missing. It picks which argument key
        // holds the product.
        fromWallet = SCBundleUtils.gson.fromJson(arguments?.getString(FROM_WALLET), Boolean::class.java) ?: false
        viewModel = if (fromWallet)
            AddToCartDialogViewModel(this, SCBundleUtils.gson.fromJson(arguments?.getString("SCWalletProduct"), SCWalletProduct::class.java) ?: SCWalletProduct(), fromWallet)
        else
            AddToCartDialogViewModel(this, SCBundleUtils.gson.fromJson(arguments?.getString("SCProductCommon"), SCProductCommon::class.java) ?: SCProductCommon(), fromWallet)
        // This first touch of the lazy adapter happens after viewModel is set, so the adapter
        // receives the real model.
        viewModel?.adapter = adapter


        binding.viewModel = viewModel
        addNegativeButton(JWLocalizer.get(R.string.generic_cancel, activity)) {
            dismiss()
        }

        addToCartButton = addButton(JWLocalizer.get(R.string.common_label_BUSINESS_ADD_TO_CART, activity)) {
            viewModel?.addProductVariantToCart()
        }

        // This sets the initial button state before any variants have loaded, so the user cannot
        // add an empty selection.
        detectIfAddToCartBtnCanEnable()

        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.itemAnimator = null
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter



        // Loads the next page once the list is scrolled close to its end
        binding.recyclerView.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val itemCount = linearLayoutManager.itemCount
                val currentPosition = linearLayoutManager.findLastVisibleItemPosition()
                viewModel?.let {
                    if (it.isLoading) return@let
                    // Loading starts only when the last visible position is within two of the end.
                    // For example, with 20 items, position 17 skips (20 > 19), while position 18
                    // loads (20 > 20 is false). The isLoading check prevents overlapping requests
                    // during repeated scroll events.
                    if (itemCount > currentPosition + 2 || it.isEndReached) return@let
                    it.loadMore(false) {
                        finishUpdate()
                    }
                }
            }
        })
        binding.recyclerView.addItemDecoration(SpacesItemDecoration())
        return binding.root
    }

    companion object {
        const val FROM_WALLET = "fromWallet"

        /**
         * When fromWallet is true, item must be an SCWalletProduct, or the cast throws. The flag
         * is stored alongside the product so that getContentView and getTitle can pick the
         * matching key.
         */
        fun getInstance(item: SCProductCommon, fromWallet: Boolean = false): AddToCartDialog {
            val fragment = AddToCartDialog()
            if (fromWallet) fragment.arguments = Bundle().apply { putSerializable("SCWalletProduct", SCBundleUtils.gson.toJson(item as SCWalletProduct)) }
            else fragment.arguments = Bundle().apply { putSerializable("SCProductCommon", SCBundleUtils.gson.toJson(item)) }
            (fragment.arguments ?: Bundle()).putSerializable(FROM_WALLET, SCBundleUtils.gson.toJson(fromWallet))
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding the destroyed view hierarchy.
        binding = null
    }

    /**
     * Tablets use 80% of the screen width and other devices the full width. Height is 90% in
     * installer mode and 70% otherwise.
     */
    override val screenSizeRationW = if (AvailableFeaturesChecker.isTablet) .8f else 1f
    override val screenSizeRationH = if (AvailableFeaturesChecker.isInstallerMode) { .9f } else { .7f }

    var gridSize = if (AvailableFeaturesChecker.isTablet) 2 else 1

    override fun onResume() {
        super.onResume()
        val viewModel = viewModel ?: return
        // A reload happens only when no items are loaded, so returning to the dialog keeps the
        // existing list and position.
        if (viewModel.items.isEmpty())
            viewModel.reload(true) {
                finishUpdate()
            }
    }

    override fun onUpdateQuantity(item: SCProductVariantImpl) {
        detectIfAddToCartBtnCanEnable()
    }

    private fun detectIfAddToCartBtnCanEnable() {
        // The button is disabled whenever there is no view model. Otherwise the model decides,
        // based on the current quantities.
        if (viewModel != null) addToCartButton?.isEnabled = viewModel!!.isAddToCartButtonEnabled()
        else addToCartButton?.isEnabled = false
        if (activity is AddToCartDialogActivity)
            // Rebuilding the menu reruns onPrepareOptionsMenu, so the menu item copies the button
            // state just set.
            activity?.invalidateOptionsMenu()
    }

    /**
     * This is the callback after reload or loadMore finishes. It redraws all rows and refreshes
     * the data-bound views. For a single-variant end-user purchase it recalculates the dialog
     * size, since the content height changes.
     */
    fun finishUpdate() {
        adapter.notifyDataSetChanged()
        viewModel?.notifyChange()
        if (viewModel?.getIsSingleVariantAndIsEndUser() == true) calculateDimension()
    }

    /**
     * Every row gets full side margins and half a margin below. The first row also gets a full top
     * margin and the last a full bottom margin. With a 32px margin_double, rows sit 16px apart and
     * the list edges have 32px.
     */
    private inner class SpacesItemDecoration : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
        private val space: Int = resources.getDimensionPixelOffset(R.dimen.margin_double)
        override fun getItemOffsets(outRect: Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
            outRect.bottom = space / 2

            outRect.left = space
            outRect.right = space
            if (parent.getChildAdapterPosition(view) == 0)
                outRect.top = space
            if (parent.adapter != null && parent.getChildAdapterPosition(view) + 1 == parent.adapter!!.itemCount)
                outRect.bottom = space
        }
    }
}
