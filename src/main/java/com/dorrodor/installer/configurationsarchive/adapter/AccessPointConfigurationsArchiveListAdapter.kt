/*
 * Adapts the configurations archive list to cards in one of two layouts, full or compact, fixed
 * when the adapter is built. Row creation and base binding come from ModelListAdapter and its
 * ListViewHolder. Each holder here picks its layout, calls the base bind first and then gives its
 * data binding a card view model built from the configuration.
 */
package com.dorrodor.installer.configurationsarchive.adapter

import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPointConfiguration
import com.dorrodor.databinding.AccessPointConfigurationsArchiveCardItemBinding
import com.dorrodor.databinding.AccessPointConfigurationsArchiveCardItemCompactBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationCardViewModel
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointConfigurationsArchiveViewModel

class AccessPointConfigurationsArchiveListAdapter(
    viewModel: AccessPointConfigurationsArchiveViewModel,
    listener: ListAdapterListener<AccessPointConfiguration>,
    private val compactMode: Boolean = false
) : ModelListAdapter<AccessPointConfiguration>(viewModel, listener) {
    /**
     * viewType is ignored, so every row of one adapter uses the same layout, chosen only by
     * compactMode.
     */
    override fun onCreateSpecificViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListViewHolder =
        if (compactMode)
            ItemViewHolderCompact(parent)
        else
            ItemViewHolder(parent)

    // Item view holder
    inner class ItemViewHolder(parent: ViewGroup) :
        ListViewHolder(parent, R.layout.access_point_configurations_archive_card_item) {
        private val binding: AccessPointConfigurationsArchiveCardItemBinding =
            AccessPointConfigurationsArchiveCardItemBinding.bind(itemView)

        override fun bind(item: AccessPointConfiguration) {
            super.bind(item)
            // A new card view model is made on every bind, so a recycled holder never keeps the
            // previous row's card state.
            binding.viewModel = AccessPointConfigurationCardViewModel(item)
        }
    }

    inner class ItemViewHolderCompact(parent: ViewGroup) :
        ListViewHolder(parent, R.layout.access_point_configurations_archive_card_item_compact) {
        private val binding: AccessPointConfigurationsArchiveCardItemCompactBinding =
            AccessPointConfigurationsArchiveCardItemCompactBinding.bind(itemView)

        /**
         * Same steps as ItemViewHolder.bind, applied to the compact layout's binding.
         */
        override fun bind(item: AccessPointConfiguration) {
            super.bind(item)
            binding.viewModel = AccessPointConfigurationCardViewModel(item)
        }
    }
}
