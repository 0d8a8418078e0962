/*
 * Hosts the users list and reads the access point id, organization id and owner-change flag from
 * its arguments. It builds UsersListViewModel from these values and scopes it to itself, which is
 * why the child UsersListFragment asks its parent for it. onResume hands the selection listener to
 * the adapter and makes the list fragment the view model listener, and onStop clears that listener
 * again. Removal requests go up to an enclosing UsersFragment.
 */
package com.dorrodor.users.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.ModelMainFragment
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.users.adapter.UsersAdapter
import com.dorrodor.users.viewmodel.UsersListViewModel
import com.dorrodor.users.viewmodel.UsersListViewModel.WhitelistItem

class UsersMainFragment : ModelMainFragment<WhitelistItem>() {
    override val viewModel: ModelFiltersViewModel<WhitelistItem> =
        object : ModelFiltersViewModel<WhitelistItem>() {}
    /**
     * After recreation, the child already registered under this tag is reused, so no second list
     * is created; otherwise a new instance is made.
     */
    override val listFragment: UsersListFragment by lazy {
        childFragmentManager.findFragmentByTag("listFragment") as? UsersListFragment
                ?: UsersListFragment()
    }
    /**
     * The factory reads the arguments only when the view model is first created, and an existing
     * view model keeps those values.
     */
    override val listViewModel: UsersListViewModel
            by viewModels({ this }) {
                UsersListViewModel.Companion.Factory(accessPointId, forChangeOwner)
            }
    /**
     * Because of the !!, the parent must implement ListAdapterListener when the adapter is first
     * touched, or the call throws.
     */
    override val adapter by lazy {
        UsersAdapter(
            listViewModel,
            onItemSelectionListener!!
        )
    }

    /**
     * Read from the arguments on each access; requireArguments throws if no arguments were set,
     * which getInstance does.
     */
    private val accessPointId
        get() = requireArguments().getString(ACCESS_POINT_ID)
    private val organizationId
        get() = requireArguments().getString(ORGANIZATION_ID)

    val forChangeOwner
        get() = requireArguments().getBoolean(FOR_CHANGE_OWNER, false)

    /**
     * Organization mode means only that an organization id was passed in the arguments.
     */
    fun isOrganization() = organizationId != null
    private val onItemSelectionListener: ListAdapterListener<WhitelistItem>?
        get() = parentFragment as? ListAdapterListener<WhitelistItem>


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The organization id is given to the view model before the base class creates the view.
        listViewModel.organizationId = organizationId
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        adapter.onResume(onItemSelectionListener)
        // The listener stays set from resume until stop.
        listViewModel.listener = listFragment
    }

    override fun onStop() {
        super.onStop()
        // This drops the reference set in onResume, so the view model holds no listener while the
        // fragment is stopped.
        listViewModel.listener = null
    }

    override fun onDestroy() {
        super.onDestroy()
        listViewModel.apply {
        }
        adapter.onDestroy()
    }

    /**
     * Nothing happens if the parent is not a UsersFragment.
     */
    fun removeUser(position: Int) {
        (parentFragment as? UsersFragment)?.removeUser(position)
    }

    companion object {
        private const val ACCESS_POINT_ID = "accessPointId"
        private const val ORGANIZATION_ID = "organizationId"
        private const val FOR_CHANGE_OWNER = "forChangeOwner"
        /**
         * forChangeOwner defaults to false. A null id is stored as null, so a null organizationId
         * gives non-organization mode.
         */
        fun getInstance(
            accessPointId: String?,
            organizationId: String?,
            forChangeOwner: Boolean = false,
        ): UsersMainFragment {
            return UsersMainFragment().apply {
                arguments = bundleOf(
                    ACCESS_POINT_ID to accessPointId,
                    ORGANIZATION_ID to organizationId,
                    FOR_CHANGE_OWNER to forChangeOwner,
                )
            }
        }
    }
}
