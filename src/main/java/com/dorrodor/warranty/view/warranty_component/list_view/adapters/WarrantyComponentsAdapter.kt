/*
 * Shows access point components as cards, each with a type label, a localized warranty-expiry date
 * and a button that passes the component to the listener's openDetails. The holder fills every
 * card field on each bind.
 */
package com.dorrodor.warranty.view.warranty_component.list_view.adapters

import android.view.View
import android.view.ViewGroup

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.addaccesspoint.viewmodel.getLabel
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.accesspoint.AccessPointComponent
import com.dorrodor.databinding.WarrantyGroupComponentCardItemBinding
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

class WarrantyComponentsAdapter(
        components: List<AccessPointComponent>,
        listener: ListAdapterListener<AccessPointComponent>,
        val canEdit: Boolean) : ListAdapter<AccessPointComponent>(components, listener) {

    init {
        // Item IDs are declared unstable, so RecyclerView does not match rows by ID across
        // updates.
        setHasStableIds(false)
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): ComponentViewHolder {
        return ComponentViewHolder(parent)
    }

    inner class ComponentViewHolder(parent: ViewGroup) : ListViewHolder(parent, R.layout.warranty_group_component_card_item) {
        val binding: WarrantyGroupComponentCardItemBinding = WarrantyGroupComponentCardItemBinding.bind(itemView)

        override fun bind(item: AccessPointComponent) {
            binding.item = item
            binding.type.text = item.type?.getLabel(itemView.context, false)
            // If the warranty value is null or gives no date-time, the card shows the localized
            // not-calculable label.
            binding.faacWarrantyView.text = item.faacWarranty?.toDateTime()?.getLocalizedDate(itemView.context) ?: JWLocalizer.get(R.string.common_label_warranty_expiration_not_calculable, itemView.context)

            binding.removeButton.setOnClickListener { listener?.openDetails(item) }
            // Visibility is set on every bind because recycled views keep their old state. Only
            // canEdit true with an open warranty gives VISIBLE. Every other case gives INVISIBLE,
            // which keeps the button's space in the layout.
            if (canEdit) {
                if (item.warrantyClosed) binding.removeButton.visibility = View.INVISIBLE
                else binding.removeButton.visibility = View.VISIBLE
            } else binding.removeButton.visibility = View.INVISIBLE
        }
    }
}
