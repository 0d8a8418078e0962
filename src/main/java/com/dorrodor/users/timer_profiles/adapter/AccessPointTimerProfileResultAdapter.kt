/*
 * A search-result adapter for timer profiles that uses the search result card layout and shows
 * each profile as its toString text. Items and the click listener are passed to the base
 * SearchResultsAdapter, and this class only supplies the view holder.
 */
package com.dorrodor.users.timer_profiles.adapter

import android.view.ViewGroup

import com.dorrodor.R
import com.dorrodor.databinding.SearchResultsCardItemBinding
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.search.common.results.SearchResultsAdapter
import com.dorrodor.timeband.model.AccessPointTimerProfile

class AccessPointTimerProfileResultAdapter(
    items: List<AccessPointTimerProfile>,
    listener: ListAdapterListener<AccessPointTimerProfile>
) : SearchResultsAdapter<AccessPointTimerProfile>(items, listener) {

    /**
     * viewType is ignored, so every row gets the same card holder.
     */
    override fun onCreateSpecificViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListViewHolder = ItemViewHolder(parent)

    inner class ItemViewHolder(parent: ViewGroup) :
        ListAdapter<AccessPointTimerProfile>.ListViewHolder(parent, R.layout.search_results_card_item) {

        // The binding is made once per holder from the inflated view and reused on every bind.
        val binding = SearchResultsCardItemBinding.bind(itemView)

        override fun bind(item: AccessPointTimerProfile) {
            super.bind(item)
            // The text comes from the profile's toString, so changing that method changes what the
            // list shows.
            binding.searchResult.text = item.toString()
        }
    }
}
