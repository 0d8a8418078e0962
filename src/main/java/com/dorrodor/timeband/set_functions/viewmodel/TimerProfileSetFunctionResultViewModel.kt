/*
 * Keeps the full set of functions in memory and answers searches by filtering that set locally,
 * passing the results to the base search view model through loadItems. Searches only find
 * something after setFunctions has filled the list. loadAllResultsEmptyQuery is set to true.
 */
package com.dorrodor.timeband.set_functions.viewmodel

import com.dorrodor.R
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.search.common.results.SearchResultsViewModel
import com.dorrodor.timeband.model.Function

class TimerProfileSetFunctionResultViewModel(listener: (items: List<UIFunction>) -> Unit) :
	SearchResultsViewModel<TimerProfileSetFunctionResultViewModel.UIFunction>(R.string.search_functions_emptyQuery, listener) {

	data class UIFunction(val function: Function, val localizedDescription: String) : SCGenericModel()

	override var loadAllResultsEmptyQuery = true

	private val _functions: MutableList<UIFunction> = mutableListOf()
	/**
	 * Returns a copy, so callers cannot change the backing list.
	 */
	val functions: List<UIFunction>
		get() = _functions.toList()

	override fun searchItems(query: String) {
		// Clears the current results first; the call below replaces them.
		loadItems(listOf(), query)

		noItemsTitle = R.string.search_functions_noSuggestions

		if (query.isEmpty()) {
			loadItems(_functions, query)
		} else {
			// This is a case-insensitive substring match, so the query "light" matches "Lights
			// off".
			val filteredItems = _functions.filter { it.localizedDescription.contains(query, ignoreCase = true) }
			loadItems(filteredItems, query)
		}

		loading = false
	}

	fun setFunctions(items: List<UIFunction>) {
		_functions.clear()
		_functions.addAll(items)
	}
}
