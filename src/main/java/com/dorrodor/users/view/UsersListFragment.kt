/*
 * Shows the users whitelist as a list and decides, row by row, whether swipe-to-delete is allowed.
 * The view model comes from the parent fragment through viewModels, so this fragment must be a
 * child fragment, and requireParentFragment throws otherwise. The parent is cast lazily to
 * UsersMainFragment and is null for any other parent, so the checks that use it fall back to
 * false. A right swipe on a row is passed to the parent's removeUser with its adapter position.
 */
package com.dorrodor.users.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorrodor.business.GenericActionExecutorChecker
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragmentWithLazyViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.users.viewmodel.UsersListViewModel
import com.dorrodor.users.viewmodel.UsersListViewModel.OrganizationWhitelistItem
import com.dorrodor.users.viewmodel.UsersListViewModel.WhitelistItem

class UsersListFragment : ModelListFragmentWithLazyViewModel<WhitelistItem>() {
    override val lazyViewModel: Lazy<UsersListViewModel> =
        viewModels({ requireParentFragment() })
    /**
     * The adapter starts null, and all three menu flags are off, so this list shows no menu,
     * search button or add button of its own.
     */
    override var adapter: ListAdapter<WhitelistItem>? = null
    override var hasMenu: Boolean = false
    override var searchMenuButton: Boolean = false
    override var addMenuButton: Boolean = false

    private val usersMainFragment by lazy { parentFragment as? UsersMainFragment }

    /**
     * The predicate reads viewModel.items by position. It locks every row in owner-change mode or
     * when the action checker rejects the activity; otherwise the item rules apply. For example, a
     * non-pending installer outside an organization is locked, but the same installer can be
     * swiped while pending.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swipe-to-delete is disabled for users that must not be removed
        swipeToDeleteCallback.isDisabledForPosition = { position ->
            val item = viewModel.items[position]
            (usersMainFragment?.forChangeOwner ?: false) || !GenericActionExecutorChecker().check(activity) {} ||
                    item.isNonSCItem ||
                    when (item) {
                        is OrganizationWhitelistItem -> item.isInstaller && !item.isPending && !isOrganization() ||
                                item.isMe ||
                                item.isEndUserOwner && !item.isPending ||
                                item.isInstallerManager
                        else -> item.isInstaller && !item.isPending && !isOrganization() ||
                                item.isMe ||
                                item.isEndUserOwner && !item.isPending ||
                                item.isInstallerManager ||
                                item.isInstallerAdmin ||
                                usersMainFragment?.listViewModel?.accessPoint
                                    ?.run { !iAmEndUserOwner() && item.isEndUserFullManager } ?: false
                    }
        }

    }

    /**
     * Exposing [UsersMainFragment.isOrganization] method for check user type
     *
     * @return true in case user is organization. Otherwise false
     */
    fun isOrganization(): Boolean {
        // Returns false when the parent is not a UsersMainFragment, so installers are then treated
        // as outside an organization.
        return usersMainFragment?.isOrganization() ?: false
    }

    /**
     * The swipe is dropped without effect if the parent is not a UsersMainFragment.
     */
    override fun rightSwipe(adapterPosition: Int) {
        usersMainFragment?.removeUser(adapterPosition)
    }
}
