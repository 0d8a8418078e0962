/*
 * Shows an Organization list from a ModelListViewModel as installer_pending_card rows. Each bind
 * first runs the base holder's bind. It then sets a fresh InstallerPendingCardViewModel for the
 * row's item on the data binding.
 */
package com.dorrodor.organization.details.installers

import android.view.ViewGroup

import com.dorrodor.R
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.databinding.InstallerPendingCardBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

class PendingInstallerAdapter(viewModel: ModelListViewModel<Organization>, listener: ListAdapterListener<Organization>) : ModelListAdapter<Organization>(viewModel, listener) {
    init {
        // RecyclerView's stable ids are off, so rows are matched by position rather than by item
        // id.
        setHasStableIds(false)
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int) = GroupComponentViewHolder(parent)

    inner class GroupComponentViewHolder(parent: ViewGroup) : ListAdapter<Organization>.ListViewHolder(parent, layoutId = R.layout.installer_pending_card) {
        // The binding is taken once per holder from the already inflated item view and reused on
        // every bind.
        val binding: InstallerPendingCardBinding = InstallerPendingCardBinding.bind(itemView)
        override fun bind(item: Organization) {
            super.bind(item)
            // A new card view model is needed per bind because its status fields are fixed when it
            // is constructed.
            binding.viewModel = InstallerPendingCardViewModel(item)

        }
    }

}
