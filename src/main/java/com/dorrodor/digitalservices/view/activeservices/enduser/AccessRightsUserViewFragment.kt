/*
 * Shows the end user's active access rights as a filtered list and handles renew, delete and
 * substatus-filter events from its adapter and list. A list child fragment displays the rows,
 * while AccessRightsUserViewViewModel, scoped to this fragment, loads and deletes items. The child
 * reaches the same view model instance through requireParentFragment. The adapter's listener is
 * set in onResume and cleared in onDestroy. The view model's listener is set in onResume and
 * cleared in onStop.
 */
package com.dorrodor.digitalservices.view.activeservices.enduser

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.business.model.digitalservice.UserViewAccessRight
import com.dorrodor.digitalservices.adapter.activeservices.AccessRightsUserViewAdapter
import com.dorrodor.digitalservices.adapter.activeservices.AccessRightsUserViewAdapterListener
import com.dorrodor.digitalservices.view.wallet.assignaccessrighttoenduser.AssignAccessRightEnduserFragment
import com.dorrodor.digitalservices.viewmodel.activeservices.enduser.AccessRightsUserViewViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment
import com.dorrodor.utils.getJWErrorMessageLabel

class AccessRightsUserViewFragment :
    ModelMainFragment<UserViewAccessRight>(),
    AccessRightsUserViewAdapterListener,
    AccessRightsSubstatusListener {

    /**
     * Anonymous subclass with no overrides, created anew for each instance of this fragment.
     */
    override val viewModel: ModelFiltersViewModel<UserViewAccessRight> =
        object : ModelFiltersViewModel<UserViewAccessRight>() {}

    /**
     * Reuses a child already registered under the "listFragment" tag, such as one restored after
     * recreation, before creating a new one.
     */
    override val listFragment: AccessRightsUserViewListFragment by lazy {
        (childFragmentManager.findFragmentByTag("listFragment") as? AccessRightsUserViewListFragment)
            ?: AccessRightsUserViewListFragment()
    }

    /**
     * Scoped to this fragment, so the list child's requireParentFragment lookup resolves to this
     * same instance.
     */
    override val listViewModel: AccessRightsUserViewViewModel by viewModels()

    override val adapter: AccessRightsUserViewAdapter by lazy {
        AccessRightsUserViewAdapter(listViewModel)
    }

    override fun getTitle(): String {
        return JWLocalizer.get(R.string.common_label_BUSINESS_ACTIVE_SERVICES_TITLE, context)
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, because onStop clears the view model's listener.
        adapter.accessRightListener = this
        listViewModel.listener = listFragment
    }

    override fun onStop() {
        super.onStop()
        // While the fragment is stopped, the view model has no listener and cannot call into the
        // list fragment.
        listViewModel.listener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter keeps this fragment as its listener through onStop and drops it only on
        // destroy.
        adapter.accessRightListener = null
    }

    override fun onRenew(item: UserViewAccessRight) {
        // If the item has no whitelisted entry, or that entry has no id, nothing is pushed.
        item.whitelistedUuidm?.run {
            val id = this.id ?: return@run
            val serviceType = SCProductCommon().apply {
                // Uses ACCESS_RIGHT when the product item or its type is null.
                type = item.productItem?.type ?: SCServiceType.ACCESS_RIGHT
            }
            val assignAccessRightEnduserFragment = AssignAccessRightEnduserFragment.getInstance(
                serviceType,
                true,
                AssignAccessRightEnduserFragment.MobileToAssign(
                    item.accessPoint?.name,
                    id, this.uuidm,
                    this.mobileName,
                    item.productItem,
                )
            )
            // The fragment's class name serves as the transaction tag.
            pushFragment(
                assignAccessRightEnduserFragment,
                R.id.frame_container,
                assignAccessRightEnduserFragment.javaClass.name,
            )
        }
    }

    override fun onDelete(item: UserViewAccessRight) {
        // With no attached activity, no dialog is shown and nothing is deleted.
        val context = activity ?: return
        val alertDialog = AlertDialog.Builder(context)
        // Back and outside taps cannot dismiss the dialog, so the user must answer yes or no.
        alertDialog.setCancelable(false)
        alertDialog.setTitle(JWLocalizer.get(R.string.generic_warning, context))
        alertDialog.setMessage(
            JWLocalizer.get(
                R.string.common_label_confirm_action_message_REMOVE_ACCESS_RIGHT,
                context
            )
        )

        // Setting Negative "NO" Button
        alertDialog.setNegativeButton(
            JWLocalizer.get(R.string.generic_no, context)
        ) { dialog, _ -> dialog.dismiss() }

        // Setting Positive "Yes" Button
        alertDialog.setPositiveButton(
            JWLocalizer.get(R.string.generic_yes, context)
        ) { _, _ ->
            showProgressDialog()
            // The progress dialog opened just above is hidden at the end of this callback, on both
            // success and failure.
            listViewModel.deleteItem(item) { result, message ->
                if (result) {
                    // On success the list is reloaded with true, so the removed right disappears.
                    listFragment.updateListView(true)
                } else {
                    // Passes the server message's error label when there is one, together with two
                    // generic string resources.
                    showOkAlertDialog(
                        message?.getJWErrorMessageLabel(),
                        R.string.error_generic_message,
                        R.string.generic_error
                    )
                }
                hideProgressDialog()
            }
        }

        // Showing Alert Message
        alertDialog.create().show()
    }

    override fun onSubstatusChanged(substatus: ServiceSubStatus?, reload: Boolean) {
        // The filter is stored even when reload is false, so the next load uses it.
        listViewModel.substatusFilter = substatus
        if (reload) {
            listFragment.updateListView(true)
        }
    }

    companion object {
        fun getInstance(): AccessRightsUserViewFragment {
            return AccessRightsUserViewFragment()
        }
    }
}
