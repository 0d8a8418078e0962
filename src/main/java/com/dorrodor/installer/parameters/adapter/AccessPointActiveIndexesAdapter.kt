/*
 * Shows an access point's extra-parameter indexes, each marked active or not, with an optional
 * localized label. When visibilities is set, it has one flag per entry, where 1 means shown, and
 * items holds per-entry flags. When visibilities is null, each key's own visible flag decides
 * which entries show, and items holds the codes of active keys. Rows are bound by position, and
 * changes to items redraw the whole list.
 */
package com.dorrodor.installer.parameters.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.SCAccessPointExtraParameter
import com.dorrodor.databinding.AccessPointActiveIndexItemBinding
import com.dorrodor.databinding.AccessPointActiveIndexItemWithLabelBinding

class AccessPointActiveIndexesAdapter(
    val hasLabel: Boolean,
    val extraParameter: SCAccessPointExtraParameter?
) : ListAdapter<Int, AccessPointActiveIndexesAdapter.ItemViewHolder>(diffCallback) {

    /**
     * When this is non-null, its size and its 1-entries decide the row count and positions.
     */
    var visibilities: List<Int>? = null

    /**
     * Replacing the list redraws every row at once; submitList and its diff callback play no part.
     */
    var items: List<Int> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        if (!hasLabel) ItemViewHolderWithIcon(parent) else ItemViewHolderWithIconAndLabel(parent)

    override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
        when (viewHolder) {
            is ItemViewHolderWithIcon -> viewHolder.bind(position)
            is ItemViewHolderWithIconAndLabel -> viewHolder.bind(position)
        }
    }

    /**
     * Example: visibilities [1, 0, 1, 1] gives 3 rows. With visibilities null, only keys flagged
     * visible are counted, and the count is 0 when the parameter or its keys are missing.
     */
    override fun getItemCount(): Int {
        val visibilities = visibilities
        return if (visibilities != null) visibilities.count { it == 1 } else {
            extraParameter?.extraParameter?.keys?.count { it.visible } ?: 0
        }
    }

    /**
     * Each row's value is just its position; the bind methods derive the real entry from it.
     */
    override fun getItem(position: Int): Int = position

    open class ItemViewHolder(@LayoutRes layoutResId: Int, parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    inner class ItemViewHolderWithIcon(parent: ViewGroup) :
        ItemViewHolder(R.layout.access_point_active_index_item, parent) {

        private val binding = AccessPointActiveIndexItemBinding.bind(itemView)

        fun bind(position: Int) {
            var key: SCAccessPointExtraParameter.Key? = null

            // Map the adapter position to the index of the n-th visible entry
            val item = (visibilities?.mapIndexedNotNull { index, value ->
                if (value == 1) index else null
            }?.get(position) ?: position)

            // Here item is an entry index, so the key is matched by code first. For example,
            // visibilities [1, 0, 1] and position 1 give item 2, so the code looked for is 2.
            if (visibilities != null) {
                key = extraParameter?.extraParameter?.keys?.firstOrNull {
                    it.code == item
                }
            }

            // Falls back to treating item as a position in the key list, or among visible keys
            // when visibilities are unset.
            if (key == null) {
                key = extraParameter?.extraParameter?.keys?.filter { visibilities != null || it.visible }?.getOrNull(item)
            }

            binding.index = key?.code ?: 0
            binding.active = when {
                // In the example above this reads items[2], so items must hold a flag for every
                // entry index.
                visibilities != null -> items[item] == 1
                else -> items.contains(key?.code)
            }
        }
    }

    inner class ItemViewHolderWithIconAndLabel(parent: ViewGroup) :
        ItemViewHolder(R.layout.access_point_active_index_item_with_label, parent) {

        private val binding = AccessPointActiveIndexItemWithLabelBinding.bind(itemView)

        fun bind(position: Int) {
            // Map the adapter position to the index of the n-th visible entry
            val item = (visibilities?.mapIndexedNotNull { index, value ->
                if (value == 1) index else null
            }?.get(position) ?: position)

            // Unlike the icon-only holder, no match by code is tried; item is always a position in
            // the filtered key list.
            val key = extraParameter?.extraParameter?.keys?.filter { visibilities != null || it.visible }?.getOrNull(item)

            binding.index = key?.code ?: 0
            binding.active = when {
                visibilities != null -> items[item] == 1
                else -> items.contains(key?.code)
            }
            // Every row shows the same label: the parameter's description passed through
            // JWLocalizer.
            binding.label = JWLocalizer.get(extraParameter?.extraParameter?.parameterDescription.orEmpty(),itemView.context)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Int>() {
            // Both checks return false, so any diff run would treat every item as new and changed.
            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean = false
            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean = false
        }
    }
}
