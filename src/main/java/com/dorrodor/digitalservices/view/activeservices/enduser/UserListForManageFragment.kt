/*
 * Lists a user selection's access rights in a swipe list and reports the tapped user to its
 * parent. The state comes back from the arguments set in getInstance. Together with the substatus
 * filter held at that moment, it builds the view model on first use, and later filter changes are
 * written into that view model.
 */
package com.dorrodor.digitalservices.view.activeservices.enduser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.dorrodor.business.model.digitalservice.AutomationViewUserAccessRight
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser.UserSelectionListener
import com.dorrodor.digitalservices.adapter.activeservices.UserListForManageAdapter
import com.dorrodor.digitalservices.business.DetailSelectionState
import com.dorrodor.digitalservices.viewmodel.activeservices.enduser.UserListForManageViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListFragment
import com.dorrodor.utils.Settings

class UserListForManageFragment : SwipeListFragment<AutomationViewUserAccessRight>(),
    AccessRightsSubstatusListener {

    var listener: UserSelectionListener? = null
    var substatusFilter: ServiceSubStatus? = null

    /**
     * Throws if the fragment was not made through getInstance, since requireArguments fails
     * without arguments and the cast fails on a missing or different value.
     */
    private val state: DetailSelectionState.UserSelection
        get() = requireArguments().get(STATE) as DetailSelectionState.UserSelection

    /**
     * Built once, on first access, so substatusFilter must be set beforehand to reach the
     * constructor.
     */
    override val viewModel: UserListForManageViewModel by lazy {
        UserListForManageViewModel(state, substatusFilter, this)
    }

    override var adapter: ListAdapter<AutomationViewUserAccessRight>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // userId is null when Settings holds no user.
        val userId = Settings.get(context).user?.userId
        adapter = UserListForManageAdapter(viewModel, this, userId)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.setPadding(0, 0, 0, 0)
    }

    override fun onResume() {
        super.onResume()
        listener = parentFragment as? UserSelectionListener
        updateListView()
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun openDetails(item: AutomationViewUserAccessRight) {
        // Taps on rows without a whitelist entry, or with no listener attached, are ignored.
        item.whitelist?.let { listener?.onUserSelected(it) }
    }

    override fun onSubstatusChanged(substatus: ServiceSubStatus?, reload: Boolean) {
        substatusFilter = substatus
        viewModel.substatusFilter = substatus
        // With reload false, only the filter changes; the list reflects it at the next
        // updateListView, such as the one in onResume.
        if (reload) updateListView(true)
    }

    companion object {
        private const val STATE = "state"

        fun getInstance(state: DetailSelectionState.UserSelection): UserListForManageFragment =
            UserListForManageFragment().apply {
                arguments = bundleOf(STATE to state)
            }
    }
}
