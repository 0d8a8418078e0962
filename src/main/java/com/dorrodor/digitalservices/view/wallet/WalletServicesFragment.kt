/*
 * Shows the business wallet screen and drives its card actions. A refresh runs as a chain: first
 * the user profile, then the wallet items, then the cart. When the chain ends, each card fragment
 * found under its service-type tag is updated and the options menu is rebuilt. The refresh
 * indicator also acts as a busy flag, so button taps are ignored while it shows. Card button
 * callbacks branch on service type and user role to open an assignment screen or dialog, start
 * enterprise creation, or add the item to the cart.
 */
package com.dorrodor.digitalservices.view.wallet

import android.view.Menu
import androidx.core.os.bundleOf
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.digitalservices.view.common.BusinessActionListener
import com.dorrodor.digitalservices.view.common.BusinessServiceCommonCardFragment
import com.dorrodor.digitalservices.view.common.BusinessServiceCommonFragment
import com.dorrodor.digitalservices.view.pendingassignment.PendingAssignmentFragment
import com.dorrodor.digitalservices.view.wallet.assignaccessrighttoenduser.AssignAccessRightEnduserFragment
import com.dorrodor.digitalservices.view.wallet.assignesimtoenduser.SelectDeviceForEsimAssignFragment
import com.dorrodor.digitalservices.view.wallet.assignprioritytech.AssignPriorityTechFragment
import com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonCardViewModel
import com.dorrodor.digitalservices.viewmodel.footer.BusinessServiceFooterCardViewModel
import com.dorrodor.digitalservices.viewmodel.footer.BusinessServiceFooterWithButtonCardViewModel
import com.dorrodor.digitalservices.viewmodel.wallet.WalletServicesViewModel
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.utils.AvailableFeaturesChecker

class WalletServicesFragment : BusinessServiceCommonFragment(), BusinessActionListener {
    override fun getTitle(): String = JWLocalizer.get(R.string.common_label_BUSINESS_WALLET_TITLE, context)

    /**
     * Holds the wallet items and userRoleStatus that the button, counter and menu handlers read.
     */
    override val viewModel = WalletServicesViewModel()
    /**
     * Sets the indicator on before any request, and onGetCartComplete clears it. Until then, both
     * button handlers return early.
     */
    override fun performOnRefresh() {
        binding?.swipeRefreshLayout?.isRefreshing = true
        // The wallet is requested only from inside the profile callback, so the two loads never
        // overlap.
        getUserProfile {
            getWallet()
        }
    }

    private fun getWallet() {
        // On error the list keeps its previous contents. The cart is still fetched so that
        // onGetCartComplete runs and the indicator is cleared either way.
        viewModel.getWallet { items, e ->
            if (e == null) {
                populateList(items)
            }
            doCallGetCart()
        }
    }

    /**
     * Each item's type value is used as a child fragment tag. Items with no type, and tags with no
     * BusinessServiceCommonCardFragment behind them, are dropped by the two mapNotNull steps.
     */
    override fun onGetCartComplete() {
        viewModel.items.mapNotNull { it.type?.value }
            .mapNotNull {
                try {
                    // childFragmentManager throws IllegalStateException when this fragment is not
                    // attached. Mapping that to null skips the update instead of crashing.
                    childFragmentManager.findFragmentByTag(it) as? BusinessServiceCommonCardFragment
                } catch (e: IllegalStateException) {
                    null
                }

            }
            .forEach {
                updateCommonCardFragment(it)
            }
        hideProgressDialog()
        // Rebuilding the menu makes onPrepareOptionsMenu check the history item again against the
        // newly loaded role.
        activity?.invalidateOptionsMenu()
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    override fun onRecurringChanged(
        viewModel: BusinessServiceFooterCardViewModel,
        businessItemCommon: SCProductCommon,
        userRoleStatus: UserRoleStatus?,
        isOn: Boolean,
        onCancel: () -> Unit
    ) {
        businessItemCommon.type
    }

    /**
     * The role is not consulted here, so every caller goes through the installer add-to-cart path.
     */
    override fun onAddToCartPressed(
        viewModel: BusinessServiceFooterCardViewModel,
        businessItemCommon: SCProductCommon,
        userRoleStatus: UserRoleStatus?
    ) {
        didTapOnAddToCartForInstaller(businessItemCommon)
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
        // Taps during a refresh are dropped because the items and role may still be changing.
        if (binding?.swipeRefreshLayout?.isRefreshing == true) {
            return
        }
        // Dispatches on service type and then on role. Any combination not listed falls into an
        // empty else and does nothing.
        when (scProductCommon.type) {
            SCServiceType.PRIORITY_TECH_SUPPORT,
            SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE -> {
                when (userRoleStatus) {
                    is UserRoleStatus.OrganizationInstaller,
                    is UserRoleStatus.OrganizationAdmin -> {
                        enterpriseAssignPriorityTechToInstaller(scProductCommon)
                    }
                    else -> {
                    }
                }
            }
            SCServiceType.ENTERPRISE -> {
                when (userRoleStatus) {
                    is UserRoleStatus.InstallerBasic -> {
                        // For example, qtyNew 2 creates the enterprise directly with forTrial
                        // false. qtyNew 0 first shows the trial alert, and its callback then
                        // creates the enterprise with forTrial true.
                        val qtyNew = scProductCommon.qtyNew
                        // If the variant list is empty, sku is null and is passed on as null.
                        val productVariant = scProductCommon.variant.firstOrNull()
                        val sku = productVariant?.sku
                        if (qtyNew > 0) {
                            installerCreateEnterprise(false, sku)
                        } else {
                            showTrialAlert(
                                scProductCommon,
                                productVariant,
                                false
                            ) { _, _ ->
                                installerCreateEnterprise(true, sku)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            SCServiceType.ESIM_RENEWAL,
            SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE -> {
                when (userRoleStatus) {
                    is UserRoleStatus.OrganizationInstaller,
                    is UserRoleStatus.OrganizationAdmin,
                    is UserRoleStatus.InstallerBasic -> {
                        // The full qtyNew count is handed to the dialog as the number of items
                        // available to assign.
                        installerAssignItemToUser(
                            scProductCommon,
                            scProductCommon.qtyNew
                        )
                    }
                    is UserRoleStatus.EndUser -> {
                        // End users pick a device for the eSIM instead of using the installer
                        // dialog.
                        enduserAssignEsimToEnduser(scProductCommon)
                    }
                    else -> {
                    }
                }
            }
            SCServiceType.ACCESS_RIGHT,
            SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> {
                when (userRoleStatus) {
                    is UserRoleStatus.OrganizationInstaller,
                    is UserRoleStatus.OrganizationAdmin,
                    is UserRoleStatus.InstallerBasic -> {
                        installerAssignItemToUser(
                            scProductCommon,
                            scProductCommon.qtyNew
                        )
                    }
                    is UserRoleStatus.EndUser -> {
                        enduserAssignAccessRightToEnduser(scProductCommon)
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onRenewPressed(
        viewModel: BusinessServiceFooterCardViewModel,
        businessItemCommon: SCProductCommon,
        userRoleStatus: UserRoleStatus?,
        canRenew: Boolean
    ) {
        businessItemCommon.type
    }

    override fun onSecondButtonPressed(
        viewModel: BusinessServiceFooterWithButtonCardViewModel,
        scProductCommon: SCProductCommon,
        scProductItem: SCProductItem,
        userRoleStatus: UserRoleStatus?
    ) {
        // Uses the same busy guard as onFirstButtonPressed.
        if (binding?.swipeRefreshLayout?.isRefreshing == true) {
            return
        }
        // Mirrors the first button's type and role matrix, but every branch adds the item to the
        // cart. The end-user cart path is reachable only for the eSIM renewal and access right
        // types.
        when (scProductCommon.type) {
            SCServiceType.PRIORITY_TECH_SUPPORT,
            SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE -> {
                when (userRoleStatus) {
                    is UserRoleStatus.OrganizationInstaller,
                    is UserRoleStatus.OrganizationAdmin -> {
                        didTapOnAddToCartForInstaller(scProductCommon)
                    }
                    else -> {
                    }
                }
            }
            SCServiceType.ENTERPRISE -> {
                when (userRoleStatus) {
                    is UserRoleStatus.InstallerBasic -> {
                        didTapOnAddToCartForInstaller(scProductCommon)
                    }
                    else -> {
                    }
                }
            }
            SCServiceType.ESIM_RENEWAL,
            SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE -> {
                when (userRoleStatus) {
                    is UserRoleStatus.OrganizationInstaller,
                    is UserRoleStatus.OrganizationAdmin,
                    is UserRoleStatus.InstallerBasic -> {
                        didTapOnAddToCartForInstaller(scProductCommon)
                    }
                    is UserRoleStatus.EndUser -> {
                        didTapOnAddToCartForEndUser(scProductCommon)
                    }
                    else -> {
                    }
                }
            }
            SCServiceType.ACCESS_RIGHT,
            SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> {
                when (userRoleStatus) {
                    is UserRoleStatus.OrganizationInstaller,
                    is UserRoleStatus.OrganizationAdmin,
                    is UserRoleStatus.InstallerBasic -> {
                        didTapOnAddToCartForInstaller(scProductCommon)
                    }
                    is UserRoleStatus.EndUser -> {
                        didTapOnAddToCartForEndUser(scProductCommon)
                    }
                    else -> {
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onFirstCounterPressed(businessItemCommon: SCProductCommon) {
    }

    /**
     * Opens the pending assignment list for the card's own type. Access right types also need
     * installer mode, while eSIM types need only use rights.
     */
    override fun onSecondCounterPressed(businessItemCommon: SCProductCommon) {
        when (businessItemCommon.type) {
            SCServiceType.ESIM_RENEWAL,
            SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE -> {
                if (viewModel.userRoleStatus.permissions.hasUseRights) {
                    // The fragment is pushed into R.id.frame_container, like every other screen
                    // this fragment opens.
                    pushFragment(
                        PendingAssignmentFragment.getInstance(businessItemCommon.type),
                        R.id.frame_container
                    )
                }
            }
            SCServiceType.ACCESS_RIGHT,
            SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE -> {
                if (
                    AvailableFeaturesChecker.isInstallerMode &&
                    viewModel.userRoleStatus.permissions.hasUseRights
                ) {
                    pushFragment(
                        PendingAssignmentFragment.getInstance(businessItemCommon.type),
                        R.id.frame_container
                    )
                }
            }
            else -> {

            }
        }
    }

    private fun enterpriseAssignPriorityTechToInstaller(businessItemCommon: SCProductCommon) {
        // The first lambda configures the check with organization expiry enabled. The push to the
        // assignment screen is handed to checkAction as the second lambda.
        checkAction({
            it.setCheckOrganizationIsExpired(true)
        }, {
            pushFragment(
                AssignPriorityTechFragment.getInstance(businessItemCommon, null),
                R.id.frame_container
            )
        })
    }

    private fun enduserAssignAccessRightToEnduser(businessItemCommon: SCProductCommon) {
        // Both trailing arguments are passed as null, so the assignment screen opens with only the
        // item.
        pushFragment(
            AssignAccessRightEnduserFragment.getInstance(businessItemCommon, null, null),
            R.id.frame_container
        )
    }

    private fun enduserAssignEsimToEnduser(businessItemCommon: SCProductCommon) {
        pushFragment(
            SelectDeviceForEsimAssignFragment.getInstance(),
            R.id.frame_container
        )
    }

    private fun installerAssignItemToUser(businessItemCommon: SCProductCommon, totalItems: Int) {
        // The dialog is shown under the tag "assign" in the child fragment manager.
        InstallerAssignItemToEndUserDialogFragment.getInstance(
            businessItemCommon,
            totalItems
        ).apply {
            listener = object : SCDialogFragment.Listener {
                // Any dismissal reruns the full profile, wallet and cart chain, so the counts on
                // the cards reflect the assignment.
                override fun onDismissed() {
                    performOnRefresh()
                }
            }
        }.show(childFragmentManager, "assign")
    }

    private fun installerCreateEnterprise(forTrial: Boolean, sku: String?) {
        // Opens the editor on a new, empty Organization. The bundle carries forTrial and sku, and
        // sku may be null.
        EditItemActivity.startActivity(
            activity,
            Organization(),
            bundle = bundleOf("forTrial" to forTrial, "sku" to sku)
        )
    }

    /**
     * History is shown when the role has use rights. Otherwise it is shown only when a user and a
     * current role exist and isOrganizationOwner is exactly true, so a null flag counts as false.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        if (viewModel.userRoleStatus.permissions.hasUseRights) {
        } else {
            // A missing user or role returns early, and the history item keeps whatever visibility
            // the menu gave it.
            val user = settings.user ?: return
            val currentRole = user.getCurrentRole() ?: return
            if (currentRole.isOrganizationOwner != true) {
                return
            }
        }
        menu.findItem(R.id.history)?.apply {
            // Only ever set to true here. Hiding the item is left to the menu's default state.
            this.isVisible = true
            setOnMenuItemClickListener {
                // Returning true marks the click as handled.
                WalletHistoryActivity.startActivity(activity)
                return@setOnMenuItemClickListener true
            }
        }
    }

    companion object {

        /**
         * Creates the fragment with no arguments, since all of its data is loaded on refresh.
         */
        fun getInstance(): WalletServicesFragment {
            return WalletServicesFragment()
        }
    }

    /**
     * Always true for this screen. It overrides the base fragment's flag for wallet-specific
     * behaviour.
     */
    override val fromWallet: Boolean
        get() = true
}
