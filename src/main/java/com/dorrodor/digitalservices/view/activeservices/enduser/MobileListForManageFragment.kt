/*
 * Shows a swipe list of device access rights for one mobile selection, which is read from the
 * arguments under STATE. onCreateView builds the adapter from the lazily created view model and
 * the selection's showAutomationData flag. The view model is created on first use with the
 * substatusFilter value held at that moment. onResume reloads the list and points the adapter's
 * access right listener at the parent fragment, onDestroy clears it again, and onSubstatusChanged
 * keeps the filter in this fragment and in the view model in step.
 */
package com.dorrodor.digitalservices.view.activeservices.enduser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.dorrodor.business.model.digitalservice.AutomationViewDeviceAccessRight
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.digitalservices.adapter.activeservices.AccessRightsAutomationViewAdapterListener
import com.dorrodor.digitalservices.adapter.activeservices.MobileListForManageAdapter
import com.dorrodor.digitalservices.business.DetailSelectionState
import com.dorrodor.digitalservices.viewmodel.activeservices.enduser.MobileListForManageViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListFragment

/**
 * Shows list of mobiles based on [MobileListForManageViewModel].
 * Allows manage mobiles.
 * Shows the mobiles filtered by [substatusFilter].
 * Passes access right actions to the parent fragment through
 * [AccessRightsAutomationViewAdapterListener].
 */
class MobileListForManageFragment
    : SwipeListFragment<AutomationViewDeviceAccessRight>(),
    AccessRightsSubstatusListener {

    // This is read from the arguments on each access, and getInstance is what stores it there;
    // requireArguments throws when no arguments were set.
    private val state get() = requireArguments().get(STATE) as DetailSelectionState.MobileSelection

    // lazy captures substatusFilter only once, at first use; any later change has to reach the
    // view model through onSubstatusChanged.
    override val viewModel by lazy {
        MobileListForManageViewModel(state, substatusFilter, this)
    }

    override var adapter: ListAdapter<AutomationViewDeviceAccessRight>? = null

    // Set this before the view model is first used so that it seeds the view model's filter.
    var substatusFilter: ServiceSubStatus? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        adapter = MobileListForManageAdapter(viewModel, state.showAutomationData)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerView?.run {
            setPadding(0, 0, 0, 0)
        }
    }

    // Tapping an item opens nothing here.
    override fun openDetails(item: AutomationViewDeviceAccessRight) {
        // no op
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so a filter stored earlier without a reload takes effect now.
        updateListView()
        (adapter as? MobileListForManageAdapter)?.run {
            // This is reassigned on each resume; if the parent does not implement the listener, it
            // stays null.
            accessRightListener = parentFragment as? AccessRightsAutomationViewAdapterListener
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (adapter as? MobileListForManageAdapter)?.run {
            accessRightListener = null
        }
    }

    // With reload false, the filter is only stored and is applied on the next load, for example
    // the one in onResume.
    override fun onSubstatusChanged(substatus: ServiceSubStatus?, reload: Boolean) {
        this.substatusFilter = substatus
        viewModel.substatusFilter = substatus
        if (reload) {
            updateListView(true)
        }
    }

    companion object {
        private const val STATE = "state"
        fun getInstance(
            state: DetailSelectionState.MobileSelection
        ) = MobileListForManageFragment().apply {
            arguments = bundleOf(
                STATE to state
            )
        }
    }


}
