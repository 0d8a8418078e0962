/*
 * Shows timer profile archive search results as cards. The base search adapter holds the items and
 * listener and asks onCreateSpecificViewHolder for a holder. Each holder writes the archive's name
 * and a last-update line into its card binding.
 */
package com.dorrodor.timeband.import_timeband.adapter

import android.view.ViewGroup
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDateTime
import com.dorrodor.databinding.SearchTimerProfileCardItemBinding
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.search.common.results.SearchResultsAdapter
import com.dorrodor.timeband.model.TimerProfileArchive

class SearchTimerProfileResultsAdapter(
    items: List<TimerProfileArchive>,
    listener: ListAdapterListener<TimerProfileArchive>
) : SearchResultsAdapter<TimerProfileArchive>(items, listener) {

    inner class ItemViewHolder(parent: ViewGroup) : ListViewHolder(parent, R.layout.search_timer_profile_card_item) {
        /**
         * Bound once per holder to the inflated card view, so each later bind call only replaces
         * the text.
         */
        val binding = SearchTimerProfileCardItemBinding.bind(itemView)

        override fun bind(item: TimerProfileArchive) {
            // The base class's bind runs before the card's own text fields are set.
            super.bind(item)
            // Built as the localized last-update label, then ": ", then the date formatted for
            // this view's context, or nothing when there is no date.
            val lastUpdateText = "${JWLocalizer.get(R.string.common_label_TIMEBAND_lastUpdate, itemView.context)
            }: ${item.lastUpdate?.getLocalizedDateTime(itemView.context) ?: ""}"
            binding.searchResult.text = item.name
            binding.lastUpdated.text = lastUpdateText
        }
    }

    /**
     * Every view type gets the same card holder, because viewType is never read.
     */
    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder = ItemViewHolder(parent)
}
