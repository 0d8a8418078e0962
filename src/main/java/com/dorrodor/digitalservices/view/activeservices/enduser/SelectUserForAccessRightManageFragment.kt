/*
 * Shows an access-right header above a child list of users and passes the chosen user up to the
 * parent fragment. When its view is created, it takes a UserSelection state from a parent
 * NavigationStateHolder and builds the header view model from it. It then pushes a
 * UserListForManageFragment into the list container. User selections are forwarded upward through
 * onUserSelected, while substatus changes travel the other way, stored here and passed to the
 * child.
 */
package com.dorrodor.digitalservices.view.activeservices.enduser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.SelectItemAccessRightManageFragmentBinding
import com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser.NavigationStateHolder
import com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser.UserSelectionListener
import com.dorrodor.digitalservices.business.DetailSelectionState
import com.dorrodor.digitalservices.viewmodel.common.AccessRightNavigationHeaderViewModel

class SelectUserForAccessRightManageFragment : SCGenericFragment(),
    UserSelectionListener, AccessRightNavigationHeaderViewModel.Listener,
    AccessRightsSubstatusListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it never holds a view the fragment no
     * longer shows.
     */
    private var binding: SelectItemAccessRightManageFragmentBinding? = null
    private var listFragment: UserListForManageFragment? = null
    private var headerNavigationViewModel: AccessRightNavigationHeaderViewModel? = null
    /**
     * Kept across view recreation and given to each new list child before it is pushed.
     */
    private var substatusFilter: ServiceSubStatus? = null

    init {
        setTitleOnStart = false
    }

    /**
     * Recomputed from the parent on every access; a missing or non-implementing parent makes
     * onUserSelected do nothing.
     */
    private val listener: UserSelectionListener?
        get() = parentFragment as? UserSelectionListener

    private val backListener: AccessRightNavigationHeaderViewModel.Listener?
        get() = parentFragment as? AccessRightNavigationHeaderViewModel.Listener

    private val stateHolder: NavigationStateHolder?
        get() = parentFragment as? NavigationStateHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SelectItemAccessRightManageFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any state other than UserSelection, or a null holder, ends setup here with no header and
        // no list.
        val state = stateHolder?.getState() as? DetailSelectionState.UserSelection ?: return
        headerNavigationViewModel = AccessRightNavigationHeaderViewModel(state)
        binding?.headerNavigationViewModel = headerNavigationViewModel
        binding?.listContainer?.let { container ->
            val frag = UserListForManageFragment.getInstance(state)
            frag.substatusFilter = substatusFilter
            listFragment = frag
            pushChild(container.id, frag, false, frag.javaClass.name)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        headerNavigationViewModel?.listener = this
    }

    override fun onDestroy() {
        super.onDestroy()
        headerNavigationViewModel?.listener = null
    }

    override fun backPressed(viewModel: AccessRightNavigationHeaderViewModel) {
        backListener?.backPressed(viewModel)
    }

    override fun onUserSelected(user: WhitelistedUser) {
        listener?.onUserSelected(user)
    }

    /**
     * Example: a call with reload false still stores the filter and passes it to the child, which
     * then changes its filter without refreshing; a later onViewCreated reuses the stored value.
     */
    override fun onSubstatusChanged(substatus: ServiceSubStatus?, reload: Boolean) {
        substatusFilter = substatus
        listFragment?.onSubstatusChanged(substatus, reload)
    }

    companion object {
        fun getInstance(): SelectUserForAccessRightManageFragment = SelectUserForAccessRightManageFragment()
    }
}
