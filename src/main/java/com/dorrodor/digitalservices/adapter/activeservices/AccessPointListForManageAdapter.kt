/*
 * Shows a view model's automation view access rights as rows of the access-point manage layout.
 * The item list and click listener go straight to the shared list adapter base. Each holder builds
 * a fresh item view model on every bind and hands it to data binding.
 */
package com.dorrodor.digitalservices.adapter.activeservices

import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.AutomationViewAccessRight
import com.dorrodor.databinding.AccessPointForManageViewBinding
import com.dorrodor.digitalservices.viewmodel.activeservices.enduser.AccessPointListForManageViewModel
import com.dorrodor.digitalservices.viewmodel.activeservices.enduser.AccessPointManageItemViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

/**
 * Adapter for the list of access points in manage view
 */
class AccessPointListForManageAdapter(viewModel: AccessPointListForManageViewModel, listener: ListAdapterListener<AutomationViewAccessRight>) : ListAdapter<AutomationViewAccessRight>(viewModel.items, listener) {

	/**
	 * Declares ids stable so RecyclerView can match rows to items across data changes, which
	 * relies on getItemId returning the same id for the same item.
	 */
	init {
		setHasStableIds(true)
	}

	override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): AccessPointViewHolder = AccessPointViewHolder(parent)

	/**
	 * ViewHolder for access point items in manage view
	 */
	inner class AccessPointViewHolder(parent: ViewGroup) : ListViewHolder(parent, R.layout.access_point_for_manage_view) {
		private val binding: AccessPointForManageViewBinding = AccessPointForManageViewBinding.bind(itemView)

		override fun bind(item: AutomationViewAccessRight) {
			super.bind(item)

			// A new item view model is made on every bind, so a recycled holder does not keep the
			// previous row's data.
			binding.viewModel = AccessPointManageItemViewModel(item)

		}

	}
}
