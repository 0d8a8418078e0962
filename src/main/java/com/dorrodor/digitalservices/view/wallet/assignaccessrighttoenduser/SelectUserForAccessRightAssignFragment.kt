/*
 * Works like the mobile-selection screen but for users. It reads a
 * DetailSelectionState.UserSelection from the parent's NavigationStateHolder and uses it to build
 * the navigation header. It also places UserListForAssignFragment in the list container. Any other
 * state leaves the screen blank. Back presses and user selections are relayed to the parent
 * fragment through its interfaces.
 */
package com.dorrodor.digitalservices.view.wallet.assignaccessrighttoenduser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.SelectItemAccessRightAssignFragmentBinding
import com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser.NavigationStateHolder
import com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser.UserSelectionListener
import com.dorrodor.digitalservices.business.DetailSelectionState
import com.dorrodor.digitalservices.viewmodel.common.AccessRightNavigationHeaderViewModel

class SelectUserForAccessRightAssignFragment :
    SCGenericFragment(), UserSelectionListener, AccessRightNavigationHeaderViewModel.Listener {

    /**
     * Null until a UserSelection state is found in onViewCreated; the resume, destroy and
     * back-press paths tolerate that.
     */
    private var headerNavigationViewModel: AccessRightNavigationHeaderViewModel? = null
    /**
     * Exists only between onCreateView and onDestroyView, so code outside those bounds must use
     * safe calls.
     */
    private var binding: SelectItemAccessRightAssignFragmentBinding? = null

    init {
        setTitleOnStart = false
    }

    companion object {
        fun getInstance(): SelectUserForAccessRightAssignFragment {
            return SelectUserForAccessRightAssignFragment()
        }
    }

    /**
     * Each access re-reads parentFragment, and a parent without UserSelectionListener makes
     * onUserSelected a no-op.
     */
    private val listener get() = parentFragment as? UserSelectionListener

    private val backListener get() = parentFragment as? AccessRightNavigationHeaderViewModel.Listener

    private val stateHolder get() = parentFragment as? NavigationStateHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectItemAccessRightAssignFragmentBinding.inflate(inflater, container, false)
        // The assignment just above makes the non-null assertion safe.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing holder, a null state or a MobileSelection state all end setup here.
        val userState = stateHolder?.getState() as? DetailSelectionState.UserSelection ?: return
        headerNavigationViewModel = AccessRightNavigationHeaderViewModel(userState)
        binding?.headerNavigationViewModel = headerNavigationViewModel
        // The child list receives the same state object that built the header, so both show the
        // same selection.
        binding?.listContainer?.id?.let { containerId ->
            val child = UserListForAssignFragment.getInstance(userState)
            pushChild(containerId, child, false, child::class.java.name)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reattached on every resume; detached only in onDestroy.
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
        // The user object is passed to the parent as it is.
        listener?.onUserSelected(user)
    }
}
