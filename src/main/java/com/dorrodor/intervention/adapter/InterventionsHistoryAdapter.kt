/*
 * Binds Intervention items to rows of the history list. The adapter takes its list handling from
 * ModelListAdapter and creates one InterventionViewHolder per row, and that holder attaches a
 * fresh item view model on every bind.
 */
package com.dorrodor.intervention.adapter

import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.intervention.Intervention
import com.dorrodor.databinding.InterventionsHistoryItemBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.intervention.viewmodel.InterventionHistoryItemViewModel
import com.dorrodor.intervention.viewmodel.InterventionsHistoryListViewModel

class InterventionsHistoryAdapter(viewModel: InterventionsHistoryListViewModel,
                                  listener: ListAdapterListener<Intervention>)
    : ModelListAdapter<Intervention>(viewModel, listener) {

    override fun onCreateSpecificViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InterventionViewHolder {
        // viewType is ignored, so every row uses the same holder and the
        // interventions_history_item layout.
        return InterventionViewHolder(parent)
    }

    /**
     * Provides a reference for the "interventions_history_item" for a single Intervention object to display it in
     * a listview by populating the layout with its corresponding viewmodel [InterventionHistoryItemViewModel]
     */
    inner class InterventionViewHolder(parent: ViewGroup)
        : ListViewHolder(parent, R.layout.interventions_history_item) {

        val binding = InterventionsHistoryItemBinding.bind(itemView)

        override fun bind(item: Intervention) {
            super.bind(item)
            // super.bind keeps the base holder's handling of the item. A new view model is then
            // built on each bind, so a recycled row never keeps the previous intervention's view
            // model.
            binding.viewModel = InterventionHistoryItemViewModel(itemView.context, item)
        }
    }
}
