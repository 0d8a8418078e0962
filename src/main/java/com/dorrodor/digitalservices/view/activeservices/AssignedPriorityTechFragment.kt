/*
 * Shows the products that have an assigned priority technician, inside the shared model list
 * screen. It wires a view model built from the SCProductCommon passed in the arguments, a child
 * list fragment and an adapter whose row callbacks land here. Each row action (renew, toggle
 * recurring payment, remove installer) goes through a dialog and a progress indicator, and on
 * success asks the list fragment to reload. The list fragment is the view model's listener only
 * between onResume and onStop. Create instances through getInstance, because the argument read
 * lazily here must exist.
 */
package com.dorrodor.digitalservices.view.activeservices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.common.view.SCActivity
import com.dorrodor.digitalservices.adapter.activeservices.AssignedPriorityTechAdapter
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.digitalservices.view.wallet.assignprioritytech.AssignPriorityTechFragment
import com.dorrodor.digitalservices.viewmodel.activeservices.AssignedPriorityTechViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.utils.getJWErrorMessageLabel

class AssignedPriorityTechFragment :
    ModelMainFragment<SCProductItem>(),
    AssignedPriorityTechAdapter.Listener {
    /**
     * An empty anonymous subclass is enough here, because filtering is switched off through
     * isFilterEnabled.
     */
    override val viewModel = object : ModelFiltersViewModel<SCProductItem>() {}

    override val listFragment by lazy {
        // A child already registered under the "listFragment" tag, such as one restored after
        // recreation, is reused; a new instance is built only when none is found or the cast
        // fails.
        childFragmentManager.findFragmentByTag(
            "listFragment",
        ) as? AssignedPriorityTechListFragment
            ?: AssignedPriorityTechListFragment()
    }

    private val businessItemCommon by lazy {
        // This throws if the argument is missing or of another type, so the fragment must come
        // from getInstance.
        requireArguments().get(BUSINESS_ITEM_COMMON) as SCProductCommon
    }

    override val listViewModel by viewModels<AssignedPriorityTechViewModel> {
        // The list fragment asks for the same view model type with this fragment as owner, so both
        // fragments share the instance created by this factory.
        AssignedPriorityTechViewModel.Companion.Factory(businessItemCommon)
    }

    override val adapter: AssignedPriorityTechAdapter by lazy {
        AssignedPriorityTechAdapter(listViewModel, businessItemCommon, this)
    }

    override val isFilterEnabled = false

    override var hasMenu = false

    override fun getTitle(): String =
        JWLocalizer.get(R.string.common_label_BUSINESS_ASSIGNED_PRIORITY_TECH_TITLE, context)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        (activity as? SCMenuLeftActivity)?.restoreBackButton()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The listener is attached here rather than in onCreateView, so list updates are pushed
        // only while the screen is resumed.
        listViewModel.listener = listFragment
    }

    override fun onStop() {
        super.onStop()
        // The listener is detached on stop so the view model holds no reference to the list
        // fragment while it is hidden.
        listViewModel.listener = null
    }

    override fun onRenew(item: SCProductItem) {
        // The assignment screen receives the view model's own item plus the tapped row's user, and
        // replaces the content of frame_container.
        pushFragment(
            AssignPriorityTechFragment.getInstance(
                listViewModel.item,
                item.userId,
            ),
            R.id.frame_container,
        )
    }

    override fun onRecurringChanged(
        item: SCProductItem,
        isOn: Boolean,
        onCancel: () -> Unit,
    ) {
        // The user's purchase permissions are checked first. onCancel runs on every path that does
        // not apply the change: permission error, negative button and failed update.
        BusinessUtils.checkUserPurchasePermissions(
            activity = activity as SCActivity,
            settings = settings,
            onProceed = {
                showOkAlertDialog(
                    if (isOn) {
                        // isOn true picks the activation message, and false picks the removal one.
                        R.string.common_label_BUSINESS_message_activateRecurringPayment
                    } else {
                        R.string.common_label_BUSINESS_message_removeRecurringPayment
                    },
                    R.string.generic_warning,
                        object : SCActivity.DialogCallBack {
                            override fun dialogCallBackPositive() {
                                showProgressDialog()
                                BusinessUtils.updateRecurring(
                                    item.id,
                                    isOn,
                                ) { result, exception ->
                                    if (result) {
                                        // On success the list is reloaded so the row reflects the
                                        // server state.
                                        listFragment.updateListView(true)
                                    } else {
                                        // If the exception has no label, or there is no exception,
                                        // the generic error message is used.
                                        showOkAlertDialog(
                                            exception?.getJWErrorMessageLabel(),
                                            R.string.error_generic_message,
                                            R.string.generic_error,
                                        )
                                        onCancel()
                                    }
                                    // This runs after both branches, so the progress dialog closes
                                    // whether the update succeeded or failed.
                                    hideProgressDialog()
                                }
                            }

                            override fun dialogCallBackNegative() {
                                onCancel()
                            }
                        },
                    true,
                )
            },
            onError = {
                onCancel()
            },
        )
    }

    override fun onRemoveInstaller(item: SCProductItem) {
        showOkAlertDialog(
            R.string.common_label_BUSINESS_ASSIGNED_PRIORITY_TECH_remove_message,
            R.string.generic_warning,
            object : SCActivity.DialogCallBack {
                override fun dialogCallBackPositive() {
                    showProgressDialog()
                    // An error dialog appears only when jwException is non-null. The progress
                    // dialog closes and the list reloads in every case.
                    listViewModel.removeAssignmentFromPriorityTech(item) { jwException ->
                        jwException?.let {
                            showOkAlertDialog(
                                it.getJWErrorMessageLabel(),
                                R.string.error_generic_message,
                                R.string.generic_error,
                            )
                        }
                        hideProgressDialog()
                        listFragment.updateListView(true)
                    }
                }

                // Cancelling leaves nothing to undo, because nothing changed before confirmation.
                override fun dialogCallBackNegative() {
                }
            },
            true,
        )
    }

    companion object {
        private const val BUSINESS_ITEM_COMMON = "businessItemCommon"

        fun getInstance(businessItemCommon: SCProductCommon) = AssignedPriorityTechFragment().apply {
            // The product is stored in the arguments bundle, where businessItemCommon reads it
            // back lazily.
            arguments = bundleOf(BUSINESS_ITEM_COMMON to businessItemCommon)
        }
    }
}
