/*
 * Shows function search results as cards. The base search adapter asks this class for a specific
 * holder, and that holder inflates the card layout and writes each item's localized description
 * into its text view.
 */
package com.dorrodor.timeband.set_functions.adapter

import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.databinding.SearchResultsCardItemBinding
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.search.common.results.SearchResultsAdapter
import com.dorrodor.timeband.set_functions.viewmodel.TimerProfileSetFunctionResultViewModel.UIFunction

class TimerProfileSetFunctionResultsAdapter(items: MutableList<UIFunction>, listener: ListAdapterListener<UIFunction>) :
	SearchResultsAdapter<UIFunction>(items, listener) {

	override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder = ItemViewHolder(parent)

	inner class ItemViewHolder(parent: ViewGroup) :
		ListAdapter<UIFunction>.ListViewHolder(parent, R.layout.search_results_card_item) {

		val binding = SearchResultsCardItemBinding.bind(itemView)

		// The base holder's binding runs first. Then the card text is set from
		// localizedDescription, the same field the view model filters on.
		override fun bind(item: UIFunction) {
			super.bind(item)
			binding.searchResult.text = item.localizedDescription
		}
	}
}
