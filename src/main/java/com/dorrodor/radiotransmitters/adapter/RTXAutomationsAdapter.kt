/*
 * Adapts a list of `RTXAutomation` items to the shared `ModelListAdapter`, which receives the view
 * model and listener. Every row uses the single `rtx_item` layout, whatever view type is
 * requested. Each bind runs the base binding first, then attaches a fresh item view model to the
 * row.
 */
package com.dorrodor.radiotransmitters.adapter

import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.databinding.RtxItemBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.radiotransmitters.model.RTXAutomation
import com.dorrodor.radiotransmitters.viewmodel.RTXAutomationsItemViewModel
import com.dorrodor.radiotransmitters.viewmodel.RTXAutomationsViewModel

class RTXAutomationsAdapter(
        viewModel: RTXAutomationsViewModel,
        listener: ListAdapterListener<RTXAutomation>)
    : ModelListAdapter<RTXAutomation>(viewModel, listener) {

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): RTXViewHolder {
        return RTXViewHolder(parent)
    }

    inner class RTXViewHolder(parent: ViewGroup) : ListViewHolder(parent, R.layout.rtx_item) {
        val binding: RtxItemBinding = RtxItemBinding.bind(itemView)
        override fun bind(item: RTXAutomation) {
            // The base `bind` runs first, so the shared row handling is in place before the item
            // view model is attached.
            super.bind(item)
            // A new `RTXAutomationsItemViewModel` is created on every bind instead of being
            // reused.
            binding.viewModel = RTXAutomationsItemViewModel(item)
        }
    }
}
