/*
 * Shows the access points in the list view model's items, one row each. Each row is bound to a new
 * AccessPointForAssignViewModel. The listener is passed to ListAdapter along with the items.
 */
package com.dorrodor.digitalservices.adapter.wallet.assignaccessrighttoenduser

import android.view.ViewGroup

import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.databinding.AccessPointForAssignViewBinding
import com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.AccessPointForAssignViewModel
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

class AccessPointListForAssignAdapter(
    viewModel: AccessPointListViewModel,
    listener: ListAdapterListener<AccessPoint>
) : ListAdapter<AccessPoint>(viewModel.items, listener) {

    /**
     * This runs in init, before any observer is registered, because a RecyclerView adapter throws
     * if this setting changes after observers are attached.
     */
    init {
        setHasStableIds(false)
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): AccessPointViewHolder {
        return AccessPointViewHolder(parent)
    }

    inner class AccessPointViewHolder(parent: ViewGroup) :
        ListViewHolder(parent, R.layout.access_point_for_assign_view) {

        private val binding: AccessPointForAssignViewBinding = AccessPointForAssignViewBinding.bind(itemView)

        /**
         * A new view model is made on every bind, so no state carries over when a holder is reused
         * for another access point.
         */
        override fun bind(item: AccessPoint) {
            super.bind(item)
            val vm = AccessPointForAssignViewModel(item)
            binding.viewModel = vm
        }
    }
}
