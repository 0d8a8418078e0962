/*
 * Base screen for digital-service lists: it inflates a swipe-to-refresh layout whose container
 * children each receive one product card fragment, and it keeps a cart action item with a count
 * badge in the options menu. Each resume repopulates the cards from the view model's cached items,
 * turns the refresh spinner on, calls the subclass's performOnRefresh and then fetches the cart
 * total so the menu is rebuilt. Add-to-cart taps go through a finalize-cart-error check, a
 * variant/installer-app decision for end users and a purchase permission check before
 * AddToCartDialog opens. Dismissing that dialog triggers performOnRefresh again.
 */
package com.dorrodor.digitalservices.view.common

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.children
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCProductVariant
import com.dorrodor.business.model.user.User
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing
import com.dorrodor.databinding.BusinessServicesCommonFragmentBinding
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.digitalservices.view.addtocart.AddToCartDialog
import com.dorrodor.digitalservices.view.cart.CartActivity
import com.dorrodor.digitalservices.view.common.BusinessServiceCommonCardFragment.KindOfCard
import com.dorrodor.digitalservices.view.footer.BusinessServiceFooterCardFragment
import com.dorrodor.digitalservices.view.footer.BusinessServiceFooterOnlyButtonFragment
import com.dorrodor.digitalservices.view.remotemonitoring.BusinessServiceCommonCardImpl
import com.dorrodor.digitalservices.view.wallet.askinstallerforbuy.AskInstallerForBuyFragment
import com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonCardViewModel
import com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonViewModel
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

abstract class BusinessServiceCommonFragment : SCGenericFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. so calls
     * made after the view is gone do nothing.
     */
    protected var binding: BusinessServicesCommonFragmentBinding? = null
    /**
     * When false, the cart menu item is hidden, the total-items request is skipped and
     * doCallGetCart reports completion at once without fetching.
     */
    open var hasCart = true
    /**
     * Null unless a subclass overrides it; while null, populateList and updateCommonCardFragment
     * return early and the cart badge count reads as 0.
     */
    open val viewModel: BusinessServiceCommonViewModel? = null
    /**
     * Selects KindOfCard.FROM_WALLET instead of FROM_ACTIVE for the cards and is passed on to
     * AddToCartDialog.
     */
    open val fromWallet = false


    /**
     * Invoked by a swipe gesture, by every onResume and when AddToCartDialog is dismissed.
     */
    abstract fun performOnRefresh()
    /**
     * Called immediately when there is no cart or purchasing is disabled, otherwise from the view
     * model's getCart completion.
     */
    abstract fun onGetCartComplete()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        (activity as? SCMenuLeftActivity)?.restoreDrawerMenuButton()
        // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not called,
        // so the cart item would never be set up.
        setHasOptionsMenu(true)

        binding = BusinessServicesCommonFragmentBinding.inflate(
                inflater,
                container,
                false
        ).apply {
            viewModel = this@BusinessServiceCommonFragment.viewModel

            swipeRefreshLayout.setColorSchemeColors(SCColor.scPrimary.get())
            swipeRefreshLayout.setOnRefreshListener {
                performOnRefresh()
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the view hierarchy so the fragment instance does not keep a destroyed view
        // alive.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Cached items are shown before the refresh returns; an empty list hides every container.
        populateList(viewModel?.items ?: listOf())
        // Nothing in this class clears the spinner after setting it here.
        binding?.swipeRefreshLayout?.isRefreshing = true

        performOnRefresh()
        // When the total arrives, invalidateOptionsMenu re-runs onPrepareOptionsMenu so the badge
        // reflects the new totalItemCount.
        doCallGetTotalItems {
            activity?.invalidateOptionsMenu()
        }
        // Registered here and unregistered in onPause so each registration is paired with one
        // removal.
        binding?.textViewMessageOffline?.registerConnectivityNetworkMonitor()

    }

    override fun onPause() {
        super.onPause()
        binding?.textViewMessageOffline?.unRegisterConnectivityNetworkMonitor()
    }

    /**
     * Matches products to container children by position. With 3 containers and 2 products, the
     * first two get cards and become visible and the third is set to GONE; products beyond the
     * container count are ignored.
     */
    protected fun populateList(scProduct: List<SCProductCommon>) {

        val viewModel = viewModel ?: return
        val views = (binding?.containerFrames?.children ?: sequenceOf()).toList()
        val userProfileOnline: UserRoleStatus? = viewModel.userRoleStatus
        // Counted only in installer mode, after all containers have been shown or hidden.
        var countVisible = 0
        views.forEachIndexed { i, view ->


            val product = scProduct.getOrNull(i)

            if (product == null) {
                view.visibility = View.GONE
            } else {

                // The card fragment goes into the container with this view's id, tagged with the
                // product type's value, which may be null.
                pushChild(
                        view.id,
                        BusinessServiceCommonCardImpl.getInstance(
                                if (fromWallet) {
                                    KindOfCard.FROM_WALLET
                                } else {
                                    KindOfCard.FROM_ACTIVE
                                },
                                product,
                                userProfileOnline
                        ),
                        tag = product.type?.value
                )
                view.visibility = View.VISIBLE
            }
        }

        // In installer mode the weight sum equals the number of visible containers, e.g. 2 of 3
        // visible gives 2f; otherwise it is fixed at 1f.
        if (AvailableFeaturesChecker.isInstallerMode()) {
            views.forEach { view -> if (view.visibility == View.VISIBLE) countVisible += 1 }
            binding?.containerFrames?.weightSum = countVisible.toFloat()
        } else {
            binding?.containerFrames?.weightSum = 1f
        }


    }

    /**
     * The footer is looked up in the card's own child fragment manager under the card kind's name.
     * If it is missing, or is neither footer type, no cart is pushed.
     */
    protected fun updateCommonCardFragment(businessServiceCommonCardFragment: BusinessServiceCommonCardFragment) {
        val viewModel = viewModel ?: return
        val visibleGetItems = businessServiceCommonCardFragment.childFragmentManager
                .findFragmentByTag(businessServiceCommonCardFragment.kindOfCard?.name) ?: return
        if (visibleGetItems is BusinessServiceFooterOnlyButtonFragment)
            visibleGetItems.setNewCart(viewModel.scCart)
        else if (visibleGetItems is BusinessServiceFooterCardFragment)
            visibleGetItems.setNewCart(viewModel.scCart)

    }

    /**
     * The user is stored in settings only when non-null, and the callback reports whether one came
     * back. With no view model the callback is never invoked.
     */
    fun getUserProfile(callback: (Boolean) -> Unit) {
        viewModel?.updateUser { user ->
            user?.let {
                settings.user = it
            }
            callback.invoke(user != null)
        }
    }

    /**
     * MENU ---------------------------------------------------------------------------------------
     */

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.common_menu_business_model_services, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {

        val cartMenu = menu.findItem(R.id.cart_item)
        // Search is always hidden on these screens, whether or not there is a cart.
        menu.findItem(R.id.search)?.isVisible = false

        if (hasCart) {
            cartMenu?.isVisible = true
            // The item's action view is replaced with the badge layout each time the menu is
            // prepared, and the button and badge below are looked up again inside it.
            cartMenu?.setActionView(R.layout.cart_notification_button)

            val buttonMenuCart =
                    cartMenu?.actionView?.findViewById<ImageButton>(R.id.button)
            val imgButtonDigitalService: Drawable? = SCUtils.getDrawable(
                    activity,
                    R.drawable.ic_mn_digital_services
            )

            // SRC_IN tints the icon's opaque pixels with scDarker.
            imgButtonDigitalService?.colorFilter = BlendModeColorFilterCompat
                    .createBlendModeColorFilterCompat(
                            SCColor.scDarker.get(),
                            BlendModeCompat.SRC_IN
                    )
            buttonMenuCart?.setImageDrawable(imgButtonDigitalService)

            val textCart: SCTextViewNoLineSpacing? = cartMenu?.actionView
                    ?.findViewById(R.id.text_view_badge)
            // A custom action view takes the clicks itself, so the button forwards them to
            // onOptionsItemSelected to reach the cart handling.
            buttonMenuCart?.setOnClickListener {
                onOptionsItemSelected(cartMenu!!)
            }

            textCart?.visibility = View.INVISIBLE
            // With no view model the count is 0 and the badge stays hidden; a count of 3 shows
            // "3".
            val totalItemCount = viewModel?.totalItemCount ?: 0
            if (totalItemCount > 0) {
                textCart?.visibility = View.VISIBLE
                textCart?.text = totalItemCount.toString()
            } else {
                textCart?.visibility = View.INVISIBLE
            }
        } else {
            cartMenu?.isVisible = false
        }

        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.cart_item -> {
                didTapOnOpenCart()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Tap ----------------------------------------------------------------------------------------
     */

    protected fun didTapOnAddToCartForInstaller(businessItemCommon: SCProductCommon) {
        // The installer path skips the variant/country decision used for end users and goes
        // straight to the permission check.
        if (viewModel?.hasFinalizeCartError == true) {
            showFinalizeCartErrorAlert()
            return
        }

        BusinessUtils.checkUserPurchasePermissions((activity as SCActivity), settings, {
            performOpenAddDialog(businessItemCommon)
        })
    }

    protected fun didTapOnAddToCartForEndUser(businessItemCommon: SCProductCommon) {

        // An outstanding finalize-cart error blocks any add, and an alert is shown instead.
        if (viewModel?.hasFinalizeCartError == true) {
            showFinalizeCartErrorAlert()
            return
        }

        // onBuy still needs purchase permission before the dialog opens, while onAsk opens the
        // ask-installer sheet directly.
        checkBuyAvailableForCountry(
                businessItemCommon,
                onBuy = {
                    BusinessUtils.checkUserPurchasePermissions((activity as SCActivity), settings, {
                        performOpenAddDialog(businessItemCommon)
                    })
                },
                onAsk = {
                    showAskInstallerForBuyFragment(businessItemCommon)
                }
        )
    }

    /**
     * The card's description is the alert body and its title is the alert title.
     */
    protected fun showDescriptionAlert(viewModel: BusinessServiceCommonCardViewModel) {
        showOkAlertDialog(viewModel.description, viewModel.title)
    }

    private fun showFinalizeCartErrorAlert() {
        showOkAlertDialog(R.string.common_label_BUSINESS_finalizeCartError, R.string.generic_warning)
    }

    /**
     * Asks for confirmation before a trial purchase. Yes calls onProceed with the given product
     * and variant, and No does nothing. If the host activity isn't an SCActivity, nothing is
     * shown.
     */
    protected fun showTrialAlert(
            scProductCommon: SCProductCommon?,
            variant: SCProductVariant?,
            isOnlyBuy: Boolean,
            onProceed: (businessItemCommon: SCProductCommon?, product: SCProductVariant?) -> Unit
    ) {
        val scActivity = activity as? SCActivity ?: return
        // With no variant or trial period, an empty string is substituted into the message.
        val periodString = variant?.subscriptionTrialPeriod?.toString() ?: ""

        // The two messages use different placeholder keys, trialSubscriptionPeriod and
        // trialDuration, so each key must match its string resource.
        val message = if (isOnlyBuy) {
            getLocalized(
                    R.string.common_label_TRIAL_message_onlyBuy,
                    mapOf("trialSubscriptionPeriod" to periodString)
            )
        } else {
            getLocalized(
                    R.string.common_label_TRIAL_message_buyOrRenew,
                    mapOf("trialDuration" to periodString)
            )
        }

        scActivity.showOkAlertDialog(
                message,
                getLocalized(R.string.generic_warning),
                object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        onProceed(scProductCommon, variant)
                    }

                    override fun dialogCallBackNegative() {}
                },
                getLocalized(R.string.generic_yes),
                getLocalized(R.string.generic_no),
                true,
                null
        )
    }


    /**
     * The completion runs only when hasCart is true and a view model exists.
     */
    private fun doCallGetTotalItems(completion: (count: Int) -> Unit) {
        if (hasCart)
            viewModel?.doCallGetTotalItems(completion)
    }

    private fun didTapOnOpenCart() {
        // Opening the cart needs the same purchase permission check as adding to it.
        BusinessUtils.checkUserPurchasePermissions((activity as SCActivity), settings, {
            CartActivity.startActivity(activity)
        })
    }

    private fun showAskInstallerForBuyFragment(businessItemCommon: SCProductCommon) {
        AskInstallerForBuyFragment.getInstance(businessItemCommon)
                .show(childFragmentManager, "askInstaller")
    }

    fun doCallGetCart() {
        if (!hasCart) {
            onGetCartComplete()
            return
        }
        // A missing user or any purchaseEnabled value other than ENABLED skips the fetch but still
        // reports completion.
        if (isPurchaseEnabled()) {
            viewModel?.doCallGetCart {
                onGetCartComplete()
            }
        } else {
            onGetCartComplete()
        }
    }

    protected fun notYetImplemented() {
        showOkAlertDialog(R.string.generic_featureNotImplemented, R.string.generic_warning)
    }

    /**
     * After an add, both the cart contents and the badge total are reloaded.
     */
    fun onItemAddedToCart() {
        doCallGetCart()
        doCallGetTotalItems {
            activity?.invalidateOptionsMenu()
        }
    }

    /**
     * Utils  -------------------------------------------------------------------------------------
     */

    private fun checkBuyAvailableForCountry(
            businessItemCommon: SCProductCommon,
            onBuy: () -> Unit,
            onAsk: () -> Unit) {

        // Decision table: no variant and installer app not allowed does nothing; no variant and
        // allowed asks the installer; a variant but not allowed buys; a variant and allowed lets
        // the user choose in the dialog below.
        val termWithoutVariant = businessItemCommon.variant.isNullOrEmpty()
        val isAriaAvailable = AvailableFeaturesChecker.isInstallerAppAllowed()

        if (termWithoutVariant && isAriaAvailable.not()) {
            return
        } else if (
                termWithoutVariant &&
                isAriaAvailable
        ) {
            onAsk.invoke()
            return
        } else if (
                termWithoutVariant.not() &&
                isAriaAvailable.not()
        ) {
            onBuy.invoke()
            return
        } else {

            // Without an attached activity the dialog is skipped and neither callback runs.
            val context = activity ?: return
            val builder = AlertDialog.Builder(context)
            // Not cancelable, so the dialog closes only through its three buttons; Cancel
            // dismisses it without calling either callback.
            builder.setCancelable(false)
            builder.setTitle(
                    JWLocalizer.get(R.string.generic_warning, context)
            )
            builder.setMessage(
                    JWLocalizer.get(
                            R.string.common_label_BUSINESS_askInstallerOrBuy_message,
                            context
                    )
            )
            builder.setNegativeButton(
                    JWLocalizer.get(R.string.common_label_BUSINESS_askInstallerOrBuy_ask, context)
            ) { dialog, _ ->
                dialog.dismiss()
                // Dismissed before calling back, so the ask-installer sheet opens with no dialog
                // left on screen.
                onAsk.invoke()
            }

            builder.setPositiveButton(
                    JWLocalizer.get(R.string.common_label_BUSINESS_askInstallerOrBuy_buy, context)
            ) { dialog, _ ->
                dialog.dismiss()
                onBuy.invoke()
            }
            builder.setNeutralButton(
                    JWLocalizer.get(R.string.generic_cancel, context)
            ) { dialog, _ -> dialog.dismiss() }

            builder.create().show()

        }

    }

    private fun isPurchaseEnabled(): Boolean {
        // A null user compares unequal to ENABLED and counts as disabled.
        return settings.user?.purchaseEnabled == User.PurchaseEnabled.ENABLED
    }

    private fun performOpenAddDialog(businessItemCommon: SCProductCommon) {

        // fromWallet is passed along so the dialog matches the screen's card kind.
        val dialogView = AddToCartDialog.getInstance(businessItemCommon, fromWallet)
        dialogView.listener = object : SCDialogFragment.Listener {
            // Refreshing on dismissal lets the view model reload the cart after any change made in
            // the dialog.
            override fun onDismissed() {
                // Update for view model cart
                performOnRefresh()
            }
        }
        // The dialog is shown in the child fragment manager under its class name as the tag.
        dialogView.show(childFragmentManager, AddToCartDialog::class.java.name)
    }

}
