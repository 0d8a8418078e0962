/*
 * Shows an access-right header above a child list of mobiles and relays the list's events to the
 * parent fragment. Once the view exists, it reads a MobileSelection state from a parent
 * NavigationStateHolder. It builds the header view model from that state and pushes a
 * MobileListForManageFragment into the list container. Back presses, renewals and deletions are
 * passed up to the parent, while substatus changes are kept here and passed down to the list.
 */
package com.dorrodor.digitalservices.view.activeservices.enduser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorrodor.business.model.digitalservice.AutomationViewDeviceAccessRight
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.SelectItemAccessRightManageFragmentBinding
import com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser.NavigationStateHolder
import com.dorrodor.digitalservices.adapter.activeservices.AccessRightsAutomationViewAdapterListener
import com.dorrodor.digitalservices.business.DetailSelectionState
import com.dorrodor.digitalservices.viewmodel.common.AccessRightNavigationHeaderViewModel

class SelectMobileForAccessRightManageFragment : SCGenericFragment(),
    AccessRightNavigationHeaderViewModel.Listener,
    AccessRightsAutomationViewAdapterListener, AccessRightsSubstatusListener {

    /**
     * Non-null only between onCreateView and onDestroyView; outside that window every binding?.
     * call does nothing.
     */
    private var binding: SelectItemAccessRightManageFragmentBinding? = null
    var listFragment: MobileListForManageFragment? = null
    private var headerNavigationViewModel: AccessRightNavigationHeaderViewModel? = null
    /**
     * Last substatus from onSubstatusChanged, handed to each new list child so that a recreated
     * view keeps the current filter.
     */
    private var substatusFilter: ServiceSubStatus? = null

    init {
        setTitleOnStart = false
    }

    /**
     * Looked up from the parent on each read; it is null when there is no parent or the parent
     * lacks the interface, which makes onRenew and onDelete no-ops.
     */
    private val accessRightListener: AccessRightsAutomationViewAdapterListener?
        get() = parentFragment as? AccessRightsAutomationViewAdapterListener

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
        // Without a MobileSelection state from the parent, the method stops here, leaving no
        // header model bound and no list child added.
        val state = stateHolder?.getState() as? DetailSelectionState.MobileSelection ?: return
        headerNavigationViewModel = AccessRightNavigationHeaderViewModel(state)
        binding?.headerNavigationViewModel = headerNavigationViewModel
        binding?.listContainer?.let { container ->
            val frag = MobileListForManageFragment.getInstance(state)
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

    override fun onRenew(item: AutomationViewDeviceAccessRight) {
        accessRightListener?.onRenew(item)
    }

    override fun onDelete(item: AutomationViewDeviceAccessRight) {
        accessRightListener?.onDelete(item)
    }

    /**
     * The value is stored before forwarding so that, if the view is later recreated, onViewCreated
     * gives it to the new list child; listFragment is null until the first list is pushed.
     */
    override fun onSubstatusChanged(substatus: ServiceSubStatus?, reload: Boolean) {
        substatusFilter = substatus
        listFragment?.onSubstatusChanged(substatus, reload)
    }

    companion object {
        fun getInstance(): SelectMobileForAccessRightManageFragment = SelectMobileForAccessRightManageFragment()
    }
}
