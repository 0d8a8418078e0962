/*
 * Shows the user's active digital services as cards and decides what each card button does from
 * the service type and the user's role. A refresh loads the user profile, then the active
 * services, and then the cart. When the cart step finishes, each card fragment found by its
 * service-type tag is updated, and the progress dialog and pull-to-refresh spinner are cleared.
 * Button handlers ignore taps while a refresh is running. Each tap then adds to the cart, starts a
 * trial, opens a priority-tech screen, or does nothing. Recurring-payment changes need a
 * permission check and a confirmation dialog first, and onCancel is called on every path where the
 * change is not applied.
 */
package com.dorrodor.digitalservices.view.activeservices

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.common.view.SCActivity
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.digitalservices.view.common.BusinessActionListener
import com.dorrodor.digitalservices.view.common.BusinessServiceCommonCardFragment
import com.dorrodor.digitalservices.view.common.BusinessServiceCommonFragment
import com.dorrodor.digitalservices.view.wallet.assignprioritytech.AssignPriorityTechFragment
import com.dorrodor.digitalservices.viewmodel.activeservices.ActiveServicesViewModel
import com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonCardViewModel
import com.dorrodor.digitalservices.viewmodel.footer.BusinessServiceFooterCardViewModel
import com.dorrodor.digitalservices.viewmodel.footer.BusinessServiceFooterWithButtonCardViewModel
import com.dorrodor.utils.Settings
import com.dorrodor.utils.getJWErrorMessageLabel

class ActiveServicesFragment : BusinessServiceCommonFragment(), BusinessActionListener {

    override val fromWallet = false
    override fun getTitle(): String = JWLocalizer.get(R.string.common_label_BUSINESS_ACTIVE_SERVICES_TITLE, context)

    companion object {
        fun getInstance(): ActiveServicesFragment {
            return ActiveServicesFragment()
        }
    }

    /**
     * Created directly with the fragment; its items list is what onGetCartComplete reads to find
     * card fragments, so it must be filled before the cart step finishes.
     */
    override val viewModel: ActiveServicesViewModel = ActiveServicesViewModel()

    /**
     * The spinner set here is cleared only in onGetCartComplete, and while it shows, both button
     * handlers return early. The profile result is ignored; the callback only chains the services
     * fetch.
     */
    override fun performOnRefresh() {
        binding?.swipeRefreshLayout?.isRefreshing = true
        getUserProfile { _ ->
            getActiveServices()
        }
    }

    private fun getActiveServices() {
        // On error the list keeps its previous contents, but the cart request is still issued on
        // both paths.
        viewModel.getActiveServices { items, error ->
            error?.let {
                // Do nothing
            } ?: run {
                populateList(items)
            }
            doCallGetCart()
        }
    }

    override fun onGetCartComplete() {
        // Tags are the raw values of each item's type, and items with no type are dropped. For
        // example, items typed [MONITORING, null] give one tag.
        val fragmentTags = viewModel.items.map { it.type?.value }.filterNotNull()
        val fragments = fragmentTags
            .mapNotNull {
                try {
                    // childFragmentManager throws IllegalStateException when the fragment is not
                    // attached. That case maps to null, so it is skipped like a tag with no
                    // matching card fragment.
                    childFragmentManager.findFragmentByTag(it) as? BusinessServiceCommonCardFragment
                } catch (e: IllegalStateException) {
                    null
                }
            }
        fragments.forEach {
            updateCommonCardFragment(it)
        }
        hideProgressDialog()
        // Rebuilds the options menu so it reflects the state just loaded.
        activity?.invalidateOptionsMenu()
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun onReadMorePressed(viewModel: BusinessServiceCommonCardViewModel) {
        showDescriptionAlert(viewModel)
    }

    override fun onFirstButtonPressed(
        viewModel: BusinessServiceFooterWithButtonCardViewModel,
        scProductCommon: SCProductCommon,
        scProductItem: SCProductItem,
        userRoleStatus: UserRoleStatus?
    ) {
        // The return inside the inline let exits the whole handler, so taps during a refresh are
        // dropped.
        binding?.swipeRefreshLayout?.let { refreshLayout ->
            if (refreshLayout.isRefreshing) return
        }
        when (scProductCommon.type) {
            SCServiceType.ESIM_RENEWAL,
            SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE,
            SCServiceType.ACCESS_RIGHT,
            SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> {
                // Add to cart
                didTapOnAddToCartForInstaller(scProductCommon)
            }
            SCServiceType.PRIORITY_TECH_SUPPORT,
            SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE -> {
                // Only these three roles act; any other role, including null, leaves the tap with
                // no effect.
                if (userRoleStatus is UserRoleStatus.InstallerBasic) {
                    showTrialAlert(scProductCommon)
                } else if (userRoleStatus is UserRoleStatus.OrganizationAdmin) {
                    didTapOnPriorityTechDetails(scProductCommon)
                } else if (userRoleStatus is UserRoleStatus.OrganizationInstaller) {
                    notYetImplemented()
                }
            }
            SCServiceType.MONITORING -> {
                if (userRoleStatus is UserRoleStatus.InstallerBasic) {
                    showTrialAlert(scProductCommon)
                }
            }

            else -> {
            }
        }
    }

    override fun onSecondButtonPressed(
        viewModel: BusinessServiceFooterWithButtonCardViewModel,
        scProductCommon: SCProductCommon,
        scProductItem: SCProductItem,
        userRoleStatus: UserRoleStatus?
    ) {
        binding?.swipeRefreshLayout?.let { refreshLayout ->
            if (refreshLayout.isRefreshing) return
        }
        // The second button acts only for basic installers on priority-tech or monitoring cards,
        // adding the product to the cart.
        when (scProductCommon.type) {
            SCServiceType.PRIORITY_TECH_SUPPORT,
            SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE,
            SCServiceType.MONITORING -> {
                if (userRoleStatus is UserRoleStatus.InstallerBasic) {
                    // Add to cart
                    didTapOnAddToCartForInstaller(scProductCommon)
                }
            }
            else -> {
            }
        }
    }

    override fun onRecurringChanged(
        viewModel: BusinessServiceFooterCardViewModel,
        businessItemCommon: SCProductCommon,
        userRoleStatus: UserRoleStatus?,
        isOn: Boolean,
        onCancel: () -> Unit
    ) {
        // The host activity is cast to SCActivity without a check. The first lambda runs when
        // purchase is permitted, and the second only calls onCancel.
        BusinessUtils.checkUserPurchasePermissions(
            activity as SCActivity,
            Settings.get(context),
            {
                // The message follows the requested state: isOn true asks to activate recurring
                // payment, and false asks to remove it.
                showOkAlertDialog(
                    if (isOn) R.string.common_label_BUSINESS_message_activateRecurringPayment else R.string.common_label_BUSINESS_message_removeRecurringPayment,
                    R.string.generic_warning,
                    object : SCActivity.DialogCallBack {
                        override fun dialogCallBackPositive() {
                            showProgressDialog()
                            // Only the first item's id is sent. With no items, a null id is passed
                            // to updateRecurring.
                            val id = businessItemCommon.items.firstOrNull()?.id
                            BusinessUtils.updateRecurring(id, isOn) { result, error ->
                                if (result) {
                                    // Success reloads the whole screen instead of patching the
                                    // card. hideProgressDialog below runs on both branches.
                                    performOnRefresh()
                                } else {
                                    showOkAlertDialog(
                                        error?.getJWErrorMessageLabel(),
                                        R.string.error_generic_message,
                                        R.string.generic_error
                                    )
                                    // Reports the failed change back to the caller, the same as a
                                    // declined dialog or a denied permission.
                                    onCancel()
                                }
                                hideProgressDialog()
                            }
                        }

                        override fun dialogCallBackNegative() {
                            onCancel()
                        }
                    },
                    true
                )
            },
            {
                onCancel()
            }
        )
    }

    override fun onAddToCartPressed(
        viewModel: BusinessServiceFooterCardViewModel,
        businessItemCommon: SCProductCommon,
        userRoleStatus: UserRoleStatus?
    ) {
        didTapOnAddToCartForInstaller(businessItemCommon)
    }

    override fun onRenewPressed(
        viewModel: BusinessServiceFooterCardViewModel,
        businessItemCommon: SCProductCommon,
        userRoleStatus: UserRoleStatus?,
        canRenew: Boolean
    ) {
        // A false canRenew shows the already-in-cart warning and stops before any type handling.
        if (!canRenew) {
            showOkAlertDialog(
                R.string.common_label_BUSINESS_RENEW_alreadyAddedToCart,
                R.string.generic_warning
            )
            return
        }
        when (businessItemCommon.type) {
            SCServiceType.PRIORITY_TECH_SUPPORT,
            SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE -> {
                if (userRoleStatus is UserRoleStatus.InstallerBasic) {
                    // Add to cart
                    didTapOnAddToCartForInstaller(businessItemCommon)
                } else {
                    // Every role except basic installer, including a null role, opens the assign
                    // screen. The user id is null when the role is null.
                    val fragment = AssignPriorityTechFragment.getInstance(
                        businessItemCommon,
                        userRoleStatus?.userId
                    )
                    pushFragment(fragment, R.id.frame_container)
                }
            }
            SCServiceType.MONITORING -> {
                if (userRoleStatus is UserRoleStatus.InstallerBasic) {
                    // Add to cart only for monitoring
                    didTapOnAddToCartForInstaller(businessItemCommon)
                }
            }
            // Basic installers and organization owners always add to the cart. Other users add
            // only when their permissions exist and hasBuyRights is true. Null permissions do
            // nothing.
            SCServiceType.ENTERPRISE -> {
                // Add to cart for enterprise
                val loggedUser = Settings.get(context).user
                // The owner flag comes from the stored logged-in user rather than from
                // userRoleStatus. A missing user or role counts as not owner.
                val role = loggedUser?.getCurrentRole()
                val isOwner = role?.isOrganizationOwner == true
                if (userRoleStatus is UserRoleStatus.InstallerBasic) {
                    didTapOnAddToCartForInstaller(businessItemCommon)
                } else {
                    if (!isOwner) {
                        userRoleStatus?.permissions?.let { permissions ->
                            if (permissions.hasBuyRights) {
                                didTapOnAddToCartForInstaller(businessItemCommon)
                            }
                        }
                    } else {
                        didTapOnAddToCartForInstaller(businessItemCommon)
                    }
                }
            }
            else -> {
            }
        }
    }

    private fun didTapOnPriorityTechDetails(businessItemCommon: SCProductCommon) {
        // The first lambda turns on the organization-expired check; the second holds the
        // navigation to the assigned priority-tech screen.
        checkAction(
            {
                it.setCheckOrganizationIsExpired(true)
            },
            {
                val fragment = AssignedPriorityTechFragment.getInstance(businessItemCommon)
                pushFragment(fragment, R.id.frame_container)
            }
        )
    }

    private fun showTrialAlert(scProductCommon: SCProductCommon) {
        // The first variant is offered as the initial choice, and may be null if the list is
        // empty. The callback receives the variant actually chosen.
        showTrialAlert(
            scProductCommon,
            scProductCommon.variant.firstOrNull(),
            true
        ) { _, variant ->
            showProgressDialog()
            // On success the progress dialog stays up through performOnRefresh and is hidden in
            // onGetCartComplete. On failure it is hidden here before the error alert.
            viewModel.startTrial(scProductCommon.type, variant) { result, error ->
                if (result) {
                    performOnRefresh()
                } else {
                    hideProgressDialog()
                    showOkAlertDialog(
                        error?.getJWErrorMessageLabel(),
                        R.string.error_generic_message,
                        R.string.generic_error
                    )
                }
            }
        }
    }

    /**
     * Counter taps have no effect on this screen.
     */
    override fun onFirstCounterPressed(businessItemCommon: SCProductCommon) {
        // Do nothing
    }

    override fun onSecondCounterPressed(businessItemCommon: SCProductCommon) {
        // Do nothing
    }
}
