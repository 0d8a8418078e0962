/*
 * Shows a swipe list of access points with the floating action button hidden, and forwards the
 * item the user taps to the parent fragment. The adapter is built in onCreateView before the base
 * class creates the view. The selection listener is looked up from the parent fragment on every
 * resume and cleared in onDestroy, so taps reach the parent only while that reference is set.
 */
package com.dorrodor.digitalservices.view.wallet.assignaccessrighttoenduser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.digitalservices.actionlistener.wallet.assignprioritytechtoenduser.AccessPointSelectionListener
import com.dorrodor.digitalservices.adapter.wallet.assignaccessrighttoenduser.AccessPointListForAssignAdapter
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListFragment

class AccessPointListForAssignFragment
	: SwipeListFragment<AccessPoint>() {

	override val viewModel: AccessPointListViewModel by lazy {
		AccessPointListViewModel(context = context, listener = this).apply {
			// We hide FAB
			forceHideFabButton = true
		}
	}

	var listener: AccessPointSelectionListener? = null

	override var adapter: ListAdapter<AccessPoint>? = null

	companion object {
		fun getInstance() = AccessPointListForAssignFragment()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Assigned before super.onCreateView so the adapter is already in place when the base
		// class builds its view.
		adapter = AccessPointListForAssignAdapter(viewModel, this)
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding?.recyclerView?.setPadding(0, 0, 0, 0)
	}

	override fun onResume() {
		super.onResume()
		// Re-read on each resume; if the parent fragment does not implement
		// AccessPointSelectionListener this becomes null and taps are ignored.
		listener = parentFragment as? AccessPointSelectionListener
		updateListView()
	}

	override fun onDestroy() {
		super.onDestroy()
		listener = null
	}

	// Does nothing when no listener is set, for example after onDestroy.
	override fun openDetails(item: AccessPoint) {
		listener?.onAccessPointSelected(item)
	}
}
