/*
 * Lists access point components as selectable cards and reports which ones are chosen. The choices
 * are held in groupOpenSelectedItems, keyed by scId, and no code here adds to it. The check box
 * state, the card background and getComponentsSelected all depend on that map, so a row reflects a
 * change only once it is rebound.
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
import com.dorrodor.databinding.WarrantyComponentCardItemBinding
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

class WarrantyNonGroupOpenComponentsAdapter(
        val components: List<AccessPointComponent>,
        listener: ListAdapterListener<AccessPointComponent>) : ListAdapter<AccessPointComponent>(components, listener) {

    init {
        setHasStableIds(false)
    }

    /**
     * Keys matter, values are never read here. LinkedHashMap keeps insertion order, so the first
     * key is the earliest inserted scId.
     */
    val groupOpenSelectedItems = LinkedHashMap<String, Boolean>()

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): ComponentViewHolder {
        return ComponentViewHolder(parent)
    }

    // Pairs the first selected key with every component whose scId is selected
    fun getComponentsSelected(): Pair<String, List<AccessPointComponent>>? {
        if (groupOpenSelectedItems.isNotEmpty()) {
            // Example: with keys "X" then "Y", this is "X". The filter returns the components with
            // scId "X" or "Y", kept in adapter list order.
            val scId = groupOpenSelectedItems.keys.toList()[0]
            val components = components.filter { groupOpenSelectedItems.containsKey(it.scId) }

            return Pair(scId, components)
        }

        // No selection yields null, not a pair with an empty list.
        return null
    }

    inner class ComponentViewHolder(parent: ViewGroup) : ListViewHolder(parent, R.layout.warranty_component_card_item) {
        val binding: WarrantyComponentCardItemBinding = WarrantyComponentCardItemBinding.bind(itemView)

        override fun bind(item: AccessPointComponent) {
            // The base binding runs before this card's own fields are set.
            super.bind(item)
            binding.item = item
            binding.type.text = item.type?.getLabel(itemView.context, false)
            binding.faacWarrantyView.text = item.faacWarranty?.toDateTime()?.getLocalizedDate(itemView.context) ?: JWLocalizer.get(R.string.common_label_warranty_expiration_not_calculable, itemView.context)

            // Check state and background are reset on every bind, since recycled rows would
            // otherwise keep an earlier item's look.
            binding.selectButton.isChecked = groupOpenSelectedItems.containsKey(item.scId)
            // GONE removes the check box from the layout for a component whose warranty is closed.
            binding.selectButton.visibility = if (item.warrantyClosed) View.GONE else View.VISIBLE
            binding.root.setBackgroundResource(if (groupOpenSelectedItems.containsKey(item.scId)) R.drawable.statistic_item_background_selected else R.drawable.statistic_item_background)
        }
    }
}
