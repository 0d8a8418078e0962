/*
 * Shows a navigation header above an embedded mobile list and passes the screen's events up to the
 * parent fragment. The parent supplies the state through NavigationStateHolder. Only a
 * DetailSelectionState.MobileSelection state sets the screen up: it builds the header view model
 * and places MobileListForAssignFragment in the list container. The header reports back presses to
 * this fragment from resume until destroy. Back presses and mobile selections reaching this
 * fragment are relayed to the parent when it implements the matching interface.
 */
package com.dorrodor.digitalservices.view.wallet.assignaccessrighttoenduser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorrodor.business.model.accesspoint.WhitelistUuidmAndPublicKey
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.SelectItemAccessRightAssignFragmentBinding
import com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser.MobileSelectionListener
import com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser.NavigationStateHolder
import com.dorrodor.digitalservices.business.DetailSelectionState
import com.dorrodor.digitalservices.viewmodel.common.AccessRightNavigationHeaderViewModel

class SelectMobileForAccessRightAssignFragment :
    SCGenericFragment(), MobileSelectionListener, AccessRightNavigationHeaderViewModel.Listener {

    /**
     * Stays null when onViewCreated finds no MobileSelection state, so the safe calls in the
     * lifecycle methods then do nothing.
     */
    private var headerNavigationViewModel: AccessRightNavigationHeaderViewModel? = null

    /**
     * Valid only from onCreateView until onDestroyView; it is nulled there so the fragment does
     * not keep a destroyed view hierarchy.
     */
    private var binding: SelectItemAccessRightAssignFragmentBinding? = null

    init {
        // Set in the initializer, before any lifecycle callback of the base class can read it.
        setTitleOnStart = false
    }

    companion object {
        fun getInstance(): SelectMobileForAccessRightAssignFragment {
            return SelectMobileForAccessRightAssignFragment()
        }
    }

    /**
     * These getters re-cast parentFragment on each access and give null when there is no parent or
     * it lacks the interface, which turns the forwarded calls into no-ops.
     */
    private val listener get() = parentFragment as? MobileSelectionListener

    private val backListener get() = parentFragment as? AccessRightNavigationHeaderViewModel.Listener

    private val stateHolder get() = parentFragment as? NavigationStateHolder


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectItemAccessRightAssignFragmentBinding.inflate(inflater, container, false)
        // The assertion cannot fail because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early when the parent is not a holder or holds another state variant, leaving
        // both the header and the list empty.
        val mobileState = stateHolder?.getState() as? DetailSelectionState.MobileSelection ?: return
        headerNavigationViewModel = AccessRightNavigationHeaderViewModel(mobileState)
        binding?.headerNavigationViewModel = headerNavigationViewModel
        // The container view's id is the target for the child list fragment.
        binding?.listContainer?.id?.let { containerId ->
            val child = MobileListForAssignFragment.getInstance(mobileState)
            pushChild(containerId, child, false, child::class.java.name)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The listener is attached on each resume but cleared only in onDestroy, so it stays
        // attached while the fragment is paused.
        headerNavigationViewModel?.listener = this
    }

    override fun onDestroy() {
        super.onDestroy()
        headerNavigationViewModel?.listener = null
    }

    override fun backPressed(viewModel: AccessRightNavigationHeaderViewModel) {
        // Does nothing when the parent does not implement the header listener.
        backListener?.backPressed(viewModel)
    }

    override fun onMobileSelected(whitelistUuidm: WhitelistUuidmAndPublicKey, whitelistId: String?, accessPointName: String?, isRenew: Boolean) {
        // All four values are passed on unchanged; this does nothing when the parent is not a
        // MobileSelectionListener.
        listener?.onMobileSelected(whitelistUuidm, whitelistId, accessPointName, isRenew)
    }
}
