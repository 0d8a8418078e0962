/*
 * Shows the cart list with pull-to-refresh, paging, swipe-to-delete, quantity changes and
 * checkout. Network work is delegated to CartViewModel, which answers through the
 * onCartItemsLoaded, onPaymentUrl and onDeleteItemResult callbacks. updateListView drives every
 * load, and onResume forces a reload from the first page each time. Checkout fetches a payment URL
 * and launches MobilePaymentActivity through a result launcher; on RESULT_OK it reloads purchased
 * features and leaves. The binding exists only between onCreateView and onDestroyView, which is
 * why callbacks reach it through safe calls.
 */
package com.dorrodor.digitalservices.view.cart

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.parking.response.payment.PaymentUrlResponse
import com.dorrodor.R
import com.dorrodor.business.PurchasedFeatures
import com.dorrodor.business.model.digitalservice.SCCartItem
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.RaisedButton
import com.dorrodor.common.view.components.SwipeToDeleteCallback
import com.dorrodor.databinding.CartFragmentBinding
import com.dorrodor.digitalservices.actionlistener.cart.CartItemAction
import com.dorrodor.digitalservices.adapter.cart.CartAdapter
import com.dorrodor.digitalservices.viewmodel.cart.CartViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.EndlessRecyclerOnScrollListener
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.mobilepayment.MobilePaymentActivity
import com.dorrodor.mobilepayment.OpenWith
import com.dorrodor.settings.view.DividerItemDecoration
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.getJWErrorMessageLabel

class CartFragment : SCGenericFragment(), CartAdapter.Listener, CartViewModel.Listener, CartItemAction {
    companion object {
        fun instance() = CartFragment()
    }

    override fun getTitle(): String? = JWLocalizer.get(R.string.orderDetails_title, activity)
    private var binding: CartFragmentBinding? = null
    /**
     * Built on first access, which happens in onCreateView, when a context is attached; the
     * fragment receives its results as CartViewModel.Listener.
     */
    private val viewModel: CartViewModel by lazy { CartViewModel(context, this) }
    private val adapter: CartAdapter by lazy { CartAdapter(viewModel, this, this) }
    private val scrollListener = object : EndlessRecyclerOnScrollListener() {
        // Scrolling near the end asks for another page only while the view model says more items
        // exist.
        override fun onLoadMore(page: Int) {
            if (!viewModel.isEndReached) updateListView()
        }
    }
    /**
     * Registered as a property initializer, because the Activity Result API rejects registration
     * after the fragment has started.
     */
    private val paymentResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            onPaymentCompleted()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CartFragmentBinding.inflate(inflater, container, false)
        binding!!.viewModel = viewModel
        binding!!.swipeRefreshLayout.setColorSchemeColors(SCColor.scPrimary.get())
        // Pull-to-refresh forces a reload, which also resets the paging state.
        binding!!.swipeRefreshLayout.setOnRefreshListener { updateListView(true) }
        binding!!.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(DividerItemDecoration(context, null, true, true))
            addOnScrollListener(scrollListener)
            adapter = this@CartFragment.adapter
            // First access here builds the ItemTouchHelper from swipeHandler and binds swipe
            // gestures to the list.
            CartFragment@ itemTouchHelper.attachToRecyclerView(binding?.recyclerView)
        }
        binding?.cartFragmentFooterInclude?.buttonCheckout?.initCheckoutButton(R.drawable.raised_btn_google)
        return binding?.root
    }

    private fun RaisedButton.initCheckoutButton(res: Int?) {
        // A value of -1 or null keeps the button's current background.
        if (res != -1) res?.let { this.setBackgroundResource(it) }
        this.setTextColor(SCUtils.getColorFromResID(activity, R.color.scPrimaryDarkest))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? SCMenuLeftActivity)?.restoreBackButton()
        setBackIconToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter lives in a lazy property of the fragment rather than the view, so it is
        // released only when the fragment itself is destroyed.
        adapter.onDestroy()
    }

    override fun onCartItemsLoaded(throwable: Throwable?, hasFinalizeCartError: Boolean) {
        // The spinner is stopped on both success and failure.
        binding?.swipeRefreshLayout?.isRefreshing = false
        when {
            throwable == null -> notifyViewModelAndAdapter()
            else -> {
                // hasFinalizeCartError picks the finalize-cart message; any other failure gets the
                // cart-total message.
                val i = when (hasFinalizeCartError) {
                    true -> R.string.common_label_BUSINESS_finalizeCartError
                    false -> R.string.businessModel_cart_error_total
                }
                showOkAlertDialog(
                    i,
                    R.string.generic_warning,
                    object : SCActivity.DialogCallBack {
                        override fun dialogCallBackPositive() {
                            // Confirming the error leaves the cart screen; the negative callback
                            // does nothing.
                            runGoBack()
                        }

                        override fun dialogCallBackNegative() {}
                    }
                )
            }
        }
    }

    private fun notifyViewModelAndAdapter() {
        viewModel.notifyChange()
        adapter.notifyNewItems()
    }

    fun updateListView(forced: Boolean = false) {
        // A non-forced call made during a refresh is dropped, so scroll paging cannot start a
        // second load; forced calls from onResume and pull-to-refresh always proceed.
        if (binding?.swipeRefreshLayout?.isRefreshing == true && !forced) return
        if (forced) scrollListener.reset()
        when {
            // The first page shows the pull-to-refresh spinner; later pages show the adapter's
            // loading-more row instead.
            scrollListener.page == 1 -> binding?.swipeRefreshLayout?.isRefreshing = true
            else -> adapter.setLoadingMore()
        }
        viewModel.doCallGetCart()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including on return from the payment screen.
        updateListView(true)
    }

    override fun openDetails(item: SCCartItem?) {

    }

    override fun onCheckoutButtonClick() {
        viewModel.doCallGetPaymentUrl()
    }

    override fun onPaymentUrl(paymentUrl: PaymentUrlResponse?, throwable: Throwable?) {
        // A null URL means the request failed, and the alert shows the throwable's label, if any;
        // otherwise payment opens for the returned item and reports back through
        // paymentResultLauncher.
        when (paymentUrl) {
            null -> showOkAlertDialog(
                throwable?.getJWErrorMessageLabel(),
                R.string.businessModel_mobilePayment_error,
                R.string.generic_error
            )
            else -> MobilePaymentActivity.startForResult(
                this,
                OpenWith(OpenWith.Type.CART_ITEM, paymentUrl.item),
                CartActivity::class.java,
                paymentResultLauncher
            )
        }
    }

    override fun onUpdateQuantity(item: SCCartItem, unitToUpdate: Int, isIncrease: Boolean) {
        viewModel.doCallUpdateQuantity(item, unitToUpdate, isIncrease)
    }

    override fun deleteItemFromCart(item: SCCartItem, adapterPosition: Int?) {
        // The dialog cannot be cancelled, so the user must pick yes or no; the swiped row stays
        // swiped until then.
        val builder = AlertDialog.Builder(activity as SCActivity)
        builder.let {
            with(it) {
                setCancelable(false)
                setTitle(JWLocalizer.get(R.string.generic_warning, activity))
                setMessage(JWLocalizer.get(R.string.common_label_orderDetails_REMOVE_PRODUCT_MESSAGE, activity))
                // On yes, the result arrives in onDeleteItemResult, which redraws the list.
                setPositiveButton(JWLocalizer.get(R.string.generic_yes, activity)) { _, _ ->
                    viewModel.doCallDeleteItemFromCart(item)
                }
                // On no, the list is redrawn so the swiped row slides back into place.
                setNegativeButton(JWLocalizer.get(R.string.generic_no, activity)) { dialog, _ ->
                    restoreView()
                    dialog.dismiss()
                }
                create().show()
            }
        }
    }

    /**
     * Items are set to null and notified, then a fresh copy of the same list is set and notified
     * again. Both changes reach the bindings and adapter, so every row, including a swiped one, is
     * rebound. A null list is restored as empty.
     */
    private fun restoreView() {
        adapter.notifyNewItems()
        val currentList = viewModel.items?.toList()
        viewModel.items = null
        notifyViewModelAndAdapter()
        viewModel.items = currentList?.toList() ?: listOf()
        notifyViewModelAndAdapter()
    }

    private fun onPaymentCompleted() {
        // The progress dialog stays up until features reload; the callback ignores its results and
        // always goes back.
        showProgressDialog()
        PurchasedFeatures.loadFeatures { _, _ ->
            runGoBack()
            hideProgressDialog()
        }
    }

    override fun onDeleteItemResult(success: Boolean, messageError: String?) {
        // The list is redrawn whether or not the delete succeeded; only a failure shows
        // messageError.
        restoreView()
        when (success) {
            false -> showOkAlertDialog(
                messageError,
                R.string.error_generic_message,
                R.string.generic_error
            )
            true -> {}
        }
    }

    //region ======================= SwipeToDeleteCallback =======================
    private val swipeHandler = object : SwipeToDeleteCallback() {

        // If the swiped position has no item, no prompt appears. Either way the helper is detached
        // and reattached afterwards, which clears its swipe state so rows can be swiped again.
        override fun handleSwipe(viewHolder: RecyclerView.ViewHolder) {
            adapter.getItem(viewHolder.absoluteAdapterPosition)
                ?.let {
                    deleteItemFromCart(
                        it,
                        viewHolder.absoluteAdapterPosition
                    )
                }
            itemTouchHelper.attachToRecyclerView(null)
            itemTouchHelper.attachToRecyclerView(binding?.recyclerView)
        }

        // A blocked swipe also resets the helper, so the row springs back.
        override fun handleDisabledSwipe(viewHolder: RecyclerView.ViewHolder) {
            itemTouchHelper.attachToRecyclerView(null)
            itemTouchHelper.attachToRecyclerView(binding?.recyclerView)
        }
    }.apply {
        // Swiping is disabled for every row while installer mode is on, whatever the position.
        isDisabledForPosition = {
            AvailableFeaturesChecker.isInstallerMode
        }
    }

    /**
     * Lazy, so swipeHandler is fully built before the helper is created, even though the handler's
     * methods refer back to this property.
     */
    val itemTouchHelper: ItemTouchHelper by lazy { ItemTouchHelper(swipeHandler) }
//endregion ================ SwipeToDeleteCallback =======================
}
