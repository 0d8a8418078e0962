/*
 * Lists whitelisted users on top of SwipeListFragment and reports a tapped user to the parent
 * fragment. getInstance stores a UserSelection state in the arguments. The view model is built
 * lazily from that state. The adapter is built in onCreateView before the base class creates the
 * view, using the signed-in user's id from Settings. The list refreshes on every resume, and
 * openDetails passes the chosen user to the parent's UserSelectionListener.
 */
package com.dorrodor.digitalservices.view.wallet.assignaccessrighttoenduser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser.UserSelectionListener
import com.dorrodor.digitalservices.adapter.wallet.assignaccessrighttoenduser.UserListForAssignAdapter
import com.dorrodor.digitalservices.business.DetailSelectionState
import com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.UserListForAssignViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListFragment
import com.dorrodor.utils.Settings

class UserListForAssignFragment : SwipeListFragment<WhitelistedUser>() {

    var listener: UserSelectionListener? = null

    companion object {
        private const val STATE = "state"

        /**
         * bundleOf accepts the state only if Bundle can hold its type; otherwise it throws
         * IllegalArgumentException.
         */
        fun getInstance(state: DetailSelectionState.UserSelection): UserListForAssignFragment {
            val instance = UserListForAssignFragment()
            instance.arguments = bundleOf(
                STATE to state
            )
            return instance
        }
    }

    /**
     * Throws if the fragment was created without arguments, or with a state of another type under
     * this key.
     */
    private fun getState() = requireArguments().get(STATE) as DetailSelectionState.UserSelection

    override var adapter: ListAdapter<WhitelistedUser>? = null

    /**
     * Built on first access, which is at the latest the adapter construction in onCreateView.
     */
    override val viewModel: UserListForAssignViewModel by lazy {
        UserListForAssignViewModel(getState(), this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val user = Settings.get(context).user
        // When no user is stored in Settings, a null id is passed to the adapter.
        val displayUUID = user?.userId
        adapter = UserListForAssignAdapter(viewModel, this, displayUUID)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the recycler view's padding on all four sides after the base class has set up the
        // view.
        binding?.recyclerView?.setPadding(0, 0, 0, 0)
    }

    override fun onResume() {
        super.onResume()
        // Re-read on each resume, so a parent without UserSelectionListener leaves openDetails
        // doing nothing.
        listener = parentFragment as? UserSelectionListener
        updateListView()
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun openDetails(item: WhitelistedUser) {
        // A tap on any row ends here and goes to the parent only while listener is set.
        listener?.onUserSelected(item)
    }
}
