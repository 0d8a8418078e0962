/*
 * Shows an organization's installers as a paginated list, backed by a view model that belongs to
 * the parent fragment and so is shared with it. onCreateView builds the adapter. onViewCreated and
 * onResume refresh the signed-in user first and then the list. Each delivered page goes through
 * invoke, which toggles the empty-state add button and rebuilds the rule that decides which rows
 * may be swiped. Creating, opening settings and deleting each run only inside checkAction, and a
 * delete confirms, preloads desync data, removes the user, then shows the desync dialog.
 */
package com.dorrodor.organization.details.installers

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorrodor.R
import com.dorrodor.accesspoint.view.DesyncInstallerOrganizationDialogFragment
import com.dorrodor.accesspoint.viewmodel.DesyncInstallerOrganizationViewModel
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.isInstaller
import com.dorrodor.business.model.user.isInstallerAdmin
import com.dorrodor.business.model.user.isOrganizationInstallerNotAdmin
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragment
import com.dorrodor.installer.automationsystems.listmodel.common.listview.RightSwipeAction
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.organization.details.installers.add_installer.AddInstallerFragment
import com.dorrodor.organization.details.installers.organization_installer_settings.OrganizationInstallerSettingsFragment
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.Settings

class InstallerListFragment :
    ModelListFragment<User>(),
    InstallerAdapter.InstallerAdapterListener,
    OrganizationInstallerSettingsFragment.Listener {
    companion object {
        fun newInstance() = InstallerListFragment()
    }

    override var adapter: ListAdapter<User>? = null

    /**
     * Scoped to the parent fragment, so state such as myUser and currentPosition survives this
     * fragment's recreation; requireParentFragment throws if this fragment is not nested.
     */
    override val viewModel: InstallerListViewModel by viewModels(ownerProducer = { requireParentFragment() })
    override var addMenuButton: Boolean = false
    override var searchMenuButton: Boolean = false

    /**
     * True only when the current role is an organization installer who is not admin; no stored
     * user or no current role yields false.
     */
    private fun isReadOnly(): Boolean {
        return Settings.get(context).user?.getCurrentRole()?.isOrganizationInstallerNotAdmin() ?: run {
            false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        adapter = InstallerAdapter(viewModel, this, this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getTitle(): String {
        return viewModel.organization.name.orEmpty()
    }

    /**
     * The block runs only if checkAction allows it after its organization-expiry check. A missing
     * scId is passed as an empty string, and the completion callback does a forced reload of user
     * and list.
     */
    override fun createNew() {
        checkAction({
            it.setCheckOrganizationIsExpired(true)
        }) {
            val scId = viewModel.organization.scId
            AddInstallerFragment
                .newInstance(scId.orEmpty(), true) {
                    getUserAndUpdateListView(true)
                }.show(childFragmentManager, "AddInstallerFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read-only roles get no floating add button.
        viewModel.forceHideFabButton = isReadOnly()
        val margin = resources.getDimensionPixelSize(R.dimen.margin)
        binding?.recyclerView?.setPadding(margin, margin, margin, margin)
        getUserAndUpdateListView(true)
        viewModel.labelAddButton = R.string.common_label_INVITE_INSTALLER
        // The empty-state add button and the speed-dial FAB below both lead to createNew, so both
        // take the same permission path.
        viewModel.listenerAddButton = object : PaginatedListViewModel.AddButtonClick {
            override fun addBtnClickEvent() {
                (createNew())
            }
        }

        binding?.speedDial?.mainFab?.setOnClickListener { createNew() }
    }

    override fun rightSwipe(
        adapterPosition: Int,
        viewModelPosition: Int,
    ) {
        // Only DELETE is handled here; every other swipe action falls through to the base class.
        if (rightSwipeModel == RightSwipeAction.DELETE) {
            viewModel.currentPosition = viewModelPosition
            checkAction {
                val deleteMsg = getLocalized(viewModel.deleteItemMessage)
                val builder =
                    AlertDialog.Builder(requireActivity())
                        .setCancelable(false)
                        .setTitle(getLocalized(R.string.generic_warning))
                        .setMessage(deleteMsg)
                        .setPositiveButton(getLocalized(R.string.generic_ok)) { dialog, _ ->
                            dialog.dismiss()
                            // The progress dialog is hidden on every later branch: after
                            // deleteItem completes, or when preload fails.
                            showProgressDialog()
                            val userId = (viewModel.items[viewModelPosition] as User).userId
                            // Desync data for the user is loaded before anything is removed;
                            // deletion proceeds only when this load reports no error.
                            DesyncInstallerOrganizationViewModel
                                .preload(userId) { desyncInstallers, error ->
                                    when (error) {
                                        null -> {
                                            // The list is redrawn on both outcomes, which either
                                            // drops the removed row or restores the swiped one.
                                            viewModel.deleteItem(viewModelPosition) { success: Boolean, error: Throwable? ->
                                                adapter?.notifyDataSetChanged()
                                                if (success) {
                                                    // The preloaded desync list is shown after a
                                                    // successful removal, and both dialog callbacks only
                                                    // dismiss it.
                                                    DesyncInstallerOrganizationDialogFragment
                                                        .newInstance(true, desyncInstallers).also {
                                                            it.setup({ dialog -> dialog.dismiss() }, { dialog -> dialog.dismiss() }, true)
                                                            it.show(childFragmentManager, it.javaClass.name)
                                                        }
                                                } else {
                                                    // Uses the error's own label when present, otherwise
                                                    // the generic error message.
                                                    showOkAlertDialog(
                                                        error?.getJWErrorMessageLabel(),
                                                        R.string.error_generic_message,
                                                        R.string.generic_error,
                                                    )
                                                }
                                                hideProgressDialog()
                                            }
                                        }
                                        else -> {
                                            // Preload failed, so nothing was deleted and the
                                            // redraw puts the swiped row back.
                                            adapter?.notifyDataSetChanged()
                                            hideProgressDialog()
                                            showOkAlertDialog(
                                                error.getJWErrorMessageLabel(),
                                                R.string.error_generic_message,
                                                R.string.generic_error,
                                            )
                                        }
                                    }
                                }
                        }.setNegativeButton(getLocalized(R.string.generic_cancel)) { dialog, _ ->
                            adapter?.notifyItemChanged(adapterPosition)
                            dialog.dismiss()
                        }

                builder.show()
            }
        } else {
            super.rightSwipe(adapterPosition, viewModelPosition)
        }
    }

    /**
     * Runs with each loaded item list and replaces the swipe predicate each time, so it always
     * reads the current myUser and items.
     */
    override fun invoke(items: List<User>) {
        super.invoke(items)
        reloadUI()
        // The predicate returns true to disable swiping. For example, index 2 with an
        // organization-owner myUser and a different user at that row gives false, so swiping is
        // allowed; a negative index or a failed silent check gives true.
        swipeToDeleteCallback.isDisabledForPosition = setDisabledForPosition@{ index ->
            // Swiping stays disabled unless the silent permission check passes
            if (index >= 0 &&
                checkAction({
                    it.setSilent(true)
                    it.setCheckOrganizationIsExpired(true)
                }, null)
            ) {
                val selectedUser = viewModel.items.getOrNull(index)
                val myUser = viewModel.myUser
                if (selectedUser == null || myUser == null) {
                    // Without both users known, only the signed-in user's own row is disabled;
                    // with both null, null equals null and the row is disabled.
                    return@setDisabledForPosition checkIfSelectedUserIsMyUser(selectedUser)
                }

                // The selected user's role in the same organization as my current role, or null if
                // none matches.
                val selectedRole =
                    selectedUser.roles.firstOrNull { role ->
                        role.organizationId == myUser.getCurrentRole()?.organizationId
                    }

                // Owners may swipe everyone but themselves. An installer may not swipe an
                // installer admin of the same organization. Otherwise only one's own row is
                // blocked.
                return@setDisabledForPosition when {
                    myUser.getCurrentRole()?.isOrganizationOwner == true -> {
                        viewModel.items[index] == settings.user
                    }
                    myUser.getCurrentRole()?.isInstaller() ?: false && selectedRole != null && selectedRole.isInstallerAdmin() -> true
                    else -> checkIfSelectedUserIsMyUser(selectedUser)
                }
            }
            true
        }
    }

    /**
     * Relies on User equality against the user stored in settings.
     */
    private fun checkIfSelectedUserIsMyUser(user: User?): Boolean {
        return user == settings.user
    }

    private fun reloadUI() {
        // The add button is shown only while the list is empty.
        if (viewModel.isEmpty()) {
            viewModel.addButtonVisibility = View.VISIBLE
        } else {
            viewModel.addButtonVisibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Forces a refresh on every resume; on first display this repeats the load from
        // onViewCreated.
        getUserAndUpdateListView(true)
    }

    /**
     * A non-null user is stored in Settings and in viewModel.myUser before the list refreshes, so
     * the swipe rule sees it. A null result keeps the old values but still refreshes the list.
     */
    private fun getUserAndUpdateListView(forced: Boolean) {
        viewModel.updateUser {
            it?.also { user ->
                Settings.get(context).user = user
                viewModel.myUser = user
            }
            updateListView(forced)
        }
    }

    /**
     * Opens settings only when the stored user, its current role and that role's organization id
     * are all non-null; otherwise nothing happens.
     */
    override fun openInstallerSettings(user: User) {
        checkAction({
            it.setCheckOrganizationIsExpired(true)
        }) {
            Settings.get(context).user?.also { userMe ->
                userMe.getCurrentRole()?.also { userRole ->
                    userRole.organizationId?.also {
                        OrganizationInstallerSettingsFragment
                            .newInstance(it, user, userMe)
                            .show(childFragmentManager, OrganizationInstallerSettingsFragment::class.java.simpleName)
                    }
                }
            }
        }
    }

    /**
     * Called back by the settings fragment to reload with a forced refresh.
     */
    override fun reloadInstallers() {
        getUserAndUpdateListView(true)
    }

    override fun openDetails(item: User) {
    }
}
