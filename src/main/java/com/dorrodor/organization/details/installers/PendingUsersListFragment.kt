/*
 * Shows an organization's pending installer invitations, using a view model shared through the
 * parent fragment so the parent and this list see the same organization and items. Swiping a
 * pending row right asks for confirmation and then revokes the invitation. Inviting opens
 * AddInstallerFragment, from the add button or the main FAB. After each loaded list the swipe
 * rules are recomputed, and the add button appears only when the list is empty.
 */
package com.dorrodor.organization.details.installers

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorrodor.R
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.business.model.user.isInstallerAdmin
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragment
import com.dorrodor.installer.automationsystems.listmodel.common.listview.RightSwipeAction
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.organization.details.installers.add_installer.AddInstallerFragment
import com.dorrodor.utils.getJWErrorMessageLabel

class PendingUsersListFragment : ModelListFragment<Organization>() {

    companion object {
        fun newInstance(): PendingUsersListFragment {
            return PendingUsersListFragment()
        }
    }

    override var adapter: ListAdapter<Organization>? = null

    override var addMenuButton = false

    /**
     * Scoped to the parent fragment's ViewModelStore, so this is the instance shared with the
     * parent rather than one owned by this fragment.
     */
    override val viewModel: PendingInstallerListViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override var searchMenuButton = false

    override fun getTitle(): String {
            return viewModel.organization.name ?: ""
        }

    override fun createNew() {
        // The invite dialog opens only through checkAction with the organization-expired check
        // enabled. Its callback refreshes the list once an invite completes.
        checkAction({
            it.setCheckOrganizationIsExpired(true)
        }) {
            AddInstallerFragment.newInstance(viewModel.organization.scId ?: "", true) {
                updateListView(true)
            }.show(childFragmentManager, "AddInstallerFragment")
        }
    }

    override fun openDetails(item: Organization) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Created here rather than at declaration because reading viewModel needs the fragment
        // attached to its parent.
        adapter = PendingInstallerAdapter(viewModel, this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Acts only when the swipe model is DELETE and the item is still PENDING; any other swipe does
     * nothing here. adapterPosition is used to redraw the row, and viewModelPosition to find and
     * delete the item.
     */
    override fun rightSwipe(adapterPosition: Int, viewModelPosition: Int) {
        val item = viewModel.items[viewModelPosition]
        val status = item.status == Organization.Status.PENDING
        if (rightSwipeModel == RightSwipeAction.DELETE && status) {
            viewModel.currentPosition = viewModelPosition
            checkAction({
                it.setCheckOrganizationIsExpired(true)
            }) {
                val message = getLocalized(viewModel.deleteItemMessage)
                AlertDialog.Builder(requireActivity()).setCancelable(false)
                    .setTitle(getLocalized(R.string.generic_warning))
                    .setMessage(message)
                    .setPositiveButton(getLocalized(R.string.generic_ok)) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        showProgressDialog()
                        // The progress dialog stays up until this callback runs. The adapter is
                        // refreshed on both outcomes, and a failure shows the server's error label
                        // or a generic message.
                        viewModel.deleteItem(viewModelPosition) { success, error ->
                            adapter?.notifyDataSetChanged()
                            if (success) {
                                updateListView(true)
                            } else {
                                showOkAlertDialog(
                                    error?.getJWErrorMessageLabel(),
                                    R.string.error_generic_message,
                                    R.string.generic_error
                                )
                            }
                            hideProgressDialog()
                        }
                    }.setNegativeButton(getLocalized(R.string.generic_cancel)) { dialogInterface, _ ->
                        adapter?.notifyItemChanged(adapterPosition)
                        dialogInterface.dismiss()
                    }.show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.forceHideFabButton = true
        val padding = resources.getDimensionPixelSize(R.dimen.margin)
        binding?.recyclerView?.also { recyclerView ->
            recyclerView.setPadding(padding, padding, padding, padding)
        }
        // The list is also reloaded in onResume, which follows this call, and again after each
        // invite or successful revoke.
        updateListView(true)

        viewModel.labelAddButton = R.string.common_label_INVITE_INSTALLER
        viewModel.listenerAddButton = object : PaginatedListViewModel.AddButtonClick {
            override fun addBtnClickEvent() {
                createNew()
            }
        }

        binding?.speedDial?.mainFab?.let { mainFab ->
            mainFab.setOnClickListener { _ ->
                createNew()
            }
        }
    }

    override fun invoke(items: List<Organization>) {
        super.invoke(items)
        // Recomputed on every list update. A row can be swiped only if it is PENDING and the
        // current role is organization owner or installer admin. For example, a PENDING row seen
        // by a user who is neither returns true, so swiping is disabled. Negative positions are
        // always disabled.
        swipeToDeleteCallback.isDisabledForPosition = { position ->
            if (position < 0) {
                true
            } else {
                val currentRole = settings.user?.getCurrentRole()
                val isAdmin = currentRole?.isOrganizationOwner == true ||
                        currentRole?.isInstallerAdmin == true
                !(viewModel.items[position].status == Organization.Status.PENDING && isAdmin)
            }
        }
        reloadUI()
    }

    private fun reloadUI() {
        if (viewModel.isEmpty()) {
            viewModel.addButtonVisibility = View.VISIBLE
        } else {
            viewModel.addButtonVisibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        updateListView(true)
    }

}
