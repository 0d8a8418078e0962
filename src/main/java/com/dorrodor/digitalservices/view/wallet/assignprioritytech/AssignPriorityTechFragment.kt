/*
 * Lists the assignable services for one product and lets the user assign a priority technician to
 * one of them. getInstance stores the product and an optional installer id in the arguments, and
 * lazy properties read them back to build the list view model and the adapter, which share the
 * child list fragment. With an installer id, an item is assigned straight to that installer and
 * the screen then goes back. Without one, a search dialog picks the installer and the list reloads
 * after the call. The view model's add-button listener points at this fragment from resume until
 * destroy.
 */
package com.dorrodor.digitalservices.view.wallet.assignprioritytech

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.user.User
import com.dorrodor.common.view.SCActivity
import com.dorrodor.digitalservices.adapter.wallet.AssignPriorityTechFromInstallerAdapter
import com.dorrodor.digitalservices.view.wallet.BaseAssignListFragment
import com.dorrodor.digitalservices.view.wallet.WalletServicesActivity
import com.dorrodor.digitalservices.viewmodel.wallet.BaseAssignViewModel
import com.dorrodor.digitalservices.viewmodel.wallet.assignprioritytech.AssignPriorityTechViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.menu.view.SCMenuLeftActivity
import com.dorrodor.search.common.SearchDialogListener
import com.dorrodor.search.installer.InstallerSearchDialogFragment
import com.dorrodor.search.installer.InstallerSearchResultsViewModel
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.Settings

class AssignPriorityTechFragment
    : ModelMainFragment<BaseAssignViewModel.AssignableService>(), AssignPriorityTechFromInstallerAdapter.Listener,
    PaginatedListViewModel.AddButtonClick {

    companion object {
        private const val BUSINESS_ITEM_COMMON = "businessItemCommon" //The Business item used for the installer action
        private const val INSTALLER_ID = "installerId" //The installerId used for the installer Action

        /**
         * A null installerId selects the search-dialog flow in assignToInstaller instead of direct
         * assignment.
         */
        fun getInstance(
                businessItemCommon: SCProductCommon,
                installerId: String?,
            ): AssignPriorityTechFragment {
            return AssignPriorityTechFragment().apply {
                arguments = bundleOf(
                    BUSINESS_ITEM_COMMON to businessItemCommon,
                    INSTALLER_ID to installerId,
                )
            }
        }
    }

    // Throws if the fragment was built without arguments or without this entry, so it must be
    // created through getInstance.
    private val businessItemCommon: SCProductCommon by lazy { requireArguments()[BUSINESS_ITEM_COMMON] as SCProductCommon }
    private val installerId: String? by lazy { requireArguments()[INSTALLER_ID] as String? }

    // viewModels
    override val viewModel : ModelFiltersViewModel<BaseAssignViewModel.AssignableService> = object: ModelFiltersViewModel<BaseAssignViewModel.AssignableService>() { }

    // Looks up an existing child by tag first, so a fragment restored by the child manager is
    // reused rather than duplicated.
    override val listFragment: BaseAssignListFragment by lazy {
        (childFragmentManager.findFragmentByTag("listFragment") as? BaseAssignListFragment) ?: BaseAssignListFragment.newInstance(viewModelType = BaseAssignListFragment.ViewModelType.ASSIGN_PRIORITY_TECH)
    }

    override val listViewModel: AssignPriorityTechViewModel by lazy {
        // The boolean says whether an installer was preselected; the adapter below gets the same
        // flag.
        AssignPriorityTechViewModel(businessItemCommon, installerId != null, listFragment)
    }

    override val adapter: ModelListAdapter<BaseAssignViewModel.AssignableService> by lazy {
        AssignPriorityTechFromInstallerAdapter(listViewModel, businessItemCommon, this, installerId != null)
    }

    override fun getTitle(): String = JWLocalizer.get(R.string.common_label_BUSINESS_ASSIGN_PRIORITY_TECH_TITLE, context)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as? SCMenuLeftActivity)?.restoreBackButton()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume but cleared only in onDestroy, so it stays set while the fragment is
        // paused.
        listViewModel.listenerAddButton = this
    }

    override fun onDestroy() {
        super.onDestroy();
        listViewModel.listenerAddButton = null
    }

    override fun assignToInstaller(item: BaseAssignViewModel.AssignableService) {
        // Copies the lazy property into a local so the null check smart-casts it to a non-null
        // String.
        val installerId = installerId
        if (installerId != null) {
            assignPriorityTechSupport(item, installerId, true)
        }
        else {
            // organizationId is null when there is no user or current role, and it is passed to
            // the dialog as is.
            val userRole = Settings.get(context).user?.getCurrentRole()
            val organizationId = userRole?.organizationId

            val dialog = InstallerSearchDialogFragment(InstallerSearchResultsViewModel.Mode.SearchAssignablePriorityTechInstallers, organizationId)
            dialog.searchListener = object : SearchDialogListener<User> {
                override fun onItemSelected(selectedItem: User) {
                    dialog.dismiss()
                    // A selected user without an scId makes this return after the dialog is
                    // dismissed, so nothing is assigned.
                    assignPriorityTechSupport(item, selectedItem.scId ?: return, false)
                }
            }
            dialog.show(parentFragmentManager, InstallerSearchDialogFragment::class.java.name)
        }
    }

    private fun assignPriorityTechSupport(item: BaseAssignViewModel.AssignableService, installerId: String, withInstallerPreselected: Boolean) {
        // Picks the "assign to me" confirmation when the installer was preselected and the general
        // message otherwise.
        showOkAlertDialog(if (withInstallerPreselected) R.string.common_label_BUSINESS_ASSIGN_PRIORITY_TECH_assignToMe_message else R.string.common_label_BUSINESS_ASSIGN_PRIORITY_TECH_assign_message,
            R.string.generic_warning,
            object : SCActivity.DialogCallBack {
                override fun dialogCallBackPositive() {
                    showProgressDialog()
                    // The callback runs whether or not the call failed: any error is shown, the
                    // progress dialog is hidden, and then the screen goes back or the list
                    // reloads.
                    listViewModel.assignPriorityTech(item, installerId) { error ->
                        error?.let { showOkAlertDialog(it.getJWErrorMessageLabel(), R.string.error_generic_message, R.string.generic_error) }
                        hideProgressDialog()

                        if (withInstallerPreselected) {
                            // In the preselected flow the screen leaves after the assignment,
                            // since the list is not refreshed here.
                            runGoBack()
                        } else {
                            // In the search flow the user stays on the screen, so the list is
                            // reloaded with true to show the new assignment.
                            listFragment.updateListView(true)
                        }
                    }
                }

                // Cancelling the confirmation does nothing, which leaves the item unassigned.
                override fun dialogCallBackNegative() {

                }
            },
            true
        )
    }

    // Opens WalletServicesActivity and finishes the current activity, so Back does not return to
    // this screen.
    override fun addBtnClickEvent() {
        val intent = Intent(getActivity(), WalletServicesActivity::class.java)
        startActivity(intent)
        activity?.finish()
    }
}
