/*
 * Shows organizations as cards in the generic model list adapter, which calls
 * onCreateSpecificViewHolder to make holders that inflate organization_card_item. Each holder
 * binds its view once at creation, and on every bind it runs the base binding before setting the
 * organization as the layout's item variable.
 */
package com.dorrodor.organization

import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.databinding.OrganizationCardItemBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

class OrganizationAdapter(
    viewModel: OrganizationListViewModel,
    listener: ListAdapterListener<Organization>,
) : ModelListAdapter<Organization>(viewModel, listener) {

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): WarrantyViewHolder {
        return WarrantyViewHolder(parent)
    }

    inner class WarrantyViewHolder(parent: ViewGroup) :
        ListViewHolder(parent, R.layout.organization_card_item) {

        val binding = OrganizationCardItemBinding.bind(itemView)

        override fun bind(item: Organization) {
            super.bind(item)
            binding.item = item
        }
    }
}
