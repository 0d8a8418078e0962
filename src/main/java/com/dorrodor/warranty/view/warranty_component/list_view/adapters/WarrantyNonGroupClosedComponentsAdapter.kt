/*
 * Lists access point components as selectable cards and reports the selection. The selection lives
 * in nonGroupClosedSelectedItem, keyed by scId, and nothing here adds keys to it. The check box,
 * the card background and getComponentsSelected all read that map, so a row's look follows the map
 * only when the row is bound again.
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

class WarrantyNonGroupClosedComponentsAdapter(
        val components: List<AccessPointComponent>,
        listener: ListAdapterListener<AccessPointComponent>) : ListAdapter<AccessPointComponent>(components, listener) {

    init {
        setHasStableIds(false)
    }

    /**
     * Only the keys are read here. LinkedHashMap keeps insertion order, so its first key is the
     * earliest inserted scId.
     */
    val nonGroupClosedSelectedItem = LinkedHashMap<String, Boolean>()

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): ComponentViewHolder {
        return ComponentViewHolder(parent)
    }

    // Pairs the first selected key with every component whose scId is selected
    fun getComponentsSelected(): Pair<String, List<AccessPointComponent>>? {
        if (nonGroupClosedSelectedItem.isNotEmpty()) {
            // Example: if keys are inserted as "B" then "A", this gives "B". The filter below then
            // returns every component whose scId is "A" or "B", in adapter list order.
            val scId = nonGroupClosedSelectedItem.keys.toList()[0]
            val components = components.filter { nonGroupClosedSelectedItem.containsKey(it.scId) }

            return Pair(scId, components)
        }

        // An empty map gives null rather than a pair with an empty list.
        return null
    }

    inner class ComponentViewHolder(parent: ViewGroup) : ListViewHolder(parent, R.layout.warranty_component_card_item) {
        val binding: WarrantyComponentCardItemBinding = WarrantyComponentCardItemBinding.bind(itemView)

        override fun bind(item: AccessPointComponent) {
            // The base binding runs first, and the lines below then set this card's own fields.
            super.bind(item)
            binding.item = item
            binding.type.text = item.type?.getLabel(itemView.context, false)
            binding.faacWarrantyView.text = item.faacWarranty?.toDateTime()?.getLocalizedDate(itemView.context) ?: JWLocalizer.get(R.string.common_label_warranty_expiration_not_calculable, itemView.context)

            // The checked state and the background are set on every bind, so a recycled row never
            // shows another item's selection.
            binding.selectButton.isChecked = nonGroupClosedSelectedItem.containsKey(item.scId)
            // A component with a closed warranty gets GONE, which removes the check box from the
            // layout entirely.
            binding.selectButton.visibility = if (item.warrantyClosed) View.GONE else View.VISIBLE
            binding.root.setBackgroundResource(if (nonGroupClosedSelectedItem.containsKey(item.scId)) R.drawable.statistic_item_background_selected else R.drawable.statistic_item_background)
        }
    }
}
