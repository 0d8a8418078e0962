/*
 * Holds the commands set by the dialog and filters them in memory on each query,
 * case-insensitively on the localized description. An empty query lists every command, and results
 * reach the callback given at construction.
 */
package com.dorrodor.search.rtxcommand

import com.dorrodor.R
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.search.common.results.SearchResultsViewModel

/**
 * ViewModel implementation to display RTX commands search results
 */
class RTXCommandSearchResultsViewModel (

    /**
     * Callback to publish search results to
     */
    listener: (List<RTXCommandSearchResult>) -> Unit

): SearchResultsViewModel<RTXCommandSearchResultsViewModel.RTXCommandSearchResult> (

    emptyQueryMessage = R.string.search_rtxcommands_emptyQuery,
    onDataLoaded = listener

) {

    /**
     * One selectable command; its label in lists and filtering is the localized description.
     */
    data class RTXCommandSearchResult (

        val idx :Int,

        val id: String?,

        val key: String,

        val localizedDescription: String

    ): SCGenericModel(null) {

        override fun toString(): String = localizedDescription

    }

    override var loadAllResultsEmptyQuery: Boolean = true

    /**
     * Empty until setCommands is called, so a search before that yields no items.
     */
    private var commands: List<RTXCommandSearchResult> = emptyList()

    override val pageSize: Int = 0

    fun setCommands(

        commands: List<RTXCommandSearchResult>

    ) {

        this.commands = commands

    }

    override fun searchItems(query: String) {

        // Earlier results are cleared before the new set is loaded.
        items.clear()

        noItemsTitle = R.string.search_rtxcommands_noSuggestions

        if (query.isEmpty()) {

            loadItems(commands, query)

        } else {

            loadItems(commands.filter { it.localizedDescription.contains(query, true) }, query)

        }

        loading = false

    }

}
