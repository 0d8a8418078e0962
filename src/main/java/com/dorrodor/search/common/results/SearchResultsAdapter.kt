/*
 * Binds search result rows for any SCGenericModel type, with one card layout per row.
 * ItemViewHolder shows the item's text. CustomItemViewHolder hands the item and its binding to a
 * caller-supplied setup lambda instead. Stable ids are turned off, so rows are not matched by id
 * across updates.
 */
package com.dorrodor.search.common.results

import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.databinding.CustomSearchResultsCardItemBinding
import com.dorrodor.databinding.SearchResultsCardItemBinding
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

open class SearchResultsAdapter<T : SCGenericModel>(items: List<T>, listener: ListAdapterListener<T>) :
    ListAdapter<T>(items, listener) {
    init {
        setHasStableIds(false)
    }

    /**
     * Only ItemViewHolder is created here. A subclass has to override this method to use
     * CustomItemViewHolder.
     */
    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder = ItemViewHolder(parent)


    inner class ItemViewHolder(parent: ViewGroup) :
        ListViewHolder(parent, R.layout.search_results_card_item) {

        val binding = SearchResultsCardItemBinding.bind(itemView)

        override fun bind(item: T) {
            super.bind(item)
            // The shown text comes from toString, so the row label depends entirely on T's
            // toString.
            binding.searchResult.text = item.toString()
        }
    }

    inner class CustomItemViewHolder(
        parent: ViewGroup,
        private val setup: (T, CustomSearchResultsCardItemBinding) -> Unit
    ) :
        ListViewHolder(parent, R.layout.custom_search_results_card_item) {

        val binding = CustomSearchResultsCardItemBinding.bind(itemView)

        override fun bind(item: T) {
            super.bind(item)
            // super.bind runs first so the base holder finishes its own binding before the lambda
            // fills the custom card.
            setup(item, binding)
        }
    }
}
