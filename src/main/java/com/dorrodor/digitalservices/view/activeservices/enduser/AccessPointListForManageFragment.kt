/*
 * Shows a swipeable list of automation-view access rights, filtered by a service substatus held in
 * its view model. The adapter is created in onCreateView before the base class builds the view.
 * Tapping an item passes it through openDetails to the parent fragment captured in onResume. A
 * substatus change always updates the filter but refreshes the list only when asked to.
 */
package com.dorrodor.digitalservices.view.activeservices.enduser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrodor.business.model.digitalservice.AutomationViewAccessRight
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser.AutomationViewAccessRightSelectionListener
import com.dorrodor.digitalservices.adapter.activeservices.AccessPointListForManageAdapter
import com.dorrodor.digitalservices.viewmodel.activeservices.enduser.AccessPointListForManageViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListFragment

class AccessPointListForManageFragment : SwipeListFragment<AutomationViewAccessRight>(), AccessRightsSubstatusListener {

  override val viewModel: AccessPointListForManageViewModel by lazy { AccessPointListForManageViewModel(this) }

  override var adapter: ListAdapter<AutomationViewAccessRight>? = null

  var listener: AutomationViewAccessRightSelectionListener? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The adapter is built from the view model and this fragment, and stored before
    // super.onCreateView runs, so it is already set while the base class creates the view.
    val adapter = AccessPointListForManageAdapter(viewModel, this)
    this.adapter = adapter
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Removes all padding from the list view that the base class created.
    binding?.recyclerView?.setPadding(0, 0, 0, 0)
  }

  override fun onResume() {
    super.onResume()
    // selections are forwarded to the parent fragment only if it handles them
    this.listener = parentFragment as? AutomationViewAccessRightSelectionListener
    // The list reloads on every resume, so it reflects the current substatus filter when the
    // screen returns.
    updateListView()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Clearing the reference means no parent fragment is held after this fragment is destroyed.
    this.listener = null
  }

  override fun openDetails(item: AutomationViewAccessRight) {
    // If the parent does not implement the listener, the selection is dropped.
    this.listener?.onAutomationViewAccessRightSelected(item)
  }

  override fun onSubstatusChanged(substatus: ServiceSubStatus?, reload: Boolean) {
    // With reload false, the new filter only takes effect on the next list update, for example the
    // next onResume.
    viewModel.substatusFilter = substatus
    if (reload) {
      updateListView(true)
    }
  }

  companion object {
    fun getInstance() = AccessPointListForManageFragment()
  }

}
