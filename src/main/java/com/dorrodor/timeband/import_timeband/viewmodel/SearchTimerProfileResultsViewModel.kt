/*
 * Loads timer profile archives from the timeband service, one page at a time, for the import
 * search screen. searchItems sets loading and requests page pageIndex with pageSize entries for
 * the query. It passes the response page to loadItems along with the DTO-to-model mapper, or
 * passes null on error, and clears loading in both branches. updateItems changes pageIndex and
 * runs the last query again.
 */
package com.dorrodor.timeband.import_timeband.viewmodel

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.accessautomation.response.TimerProfileArchiveDTO
import com.dorrodor.R
import com.dorrodor.search.common.results.SearchResultsViewModel
import com.dorrodor.timeband.mappers.toBusiness
import com.dorrodor.timeband.model.TimerProfileArchive
import com.dorrodor.utils.handleCall

class SearchTimerProfileResultsViewModel(
    listener: ((items: List<TimerProfileArchive>) -> Unit)
) : SearchResultsViewModel<TimerProfileArchive>(R.string.search_timerProfiles_import_emptyQuery, listener) {

    /**
     * Five archives per request; isEndReached also uses this as the threshold for a short page.
     */
    override val pageSize: Int = 5
    override var loadAllResultsEmptyQuery: Boolean = true

    override fun searchItems(query: String) {
        loading = true
        // After the first search, the empty-state title changes from the empty-query text given to
        // the constructor to the no-suggestions text.
        noItemsTitle = R.string.search_timerProfiles_noSuggestions
        handleCall(
            JWServicesFactory.AccessAutomation.timebandService
                .getTimerArchives(pageIndex, pageSize, query),
            onSuccess = { response ->
                loadItems(
                    page = response.page,
                    getItemsFromPage = ::getTimerArchivesFromPage,
                    forQuery = query
                )
                loading = false
            },
            onError = {
                loadItems(
                    page = null,
                    getItemsFromPage = ::getTimerArchivesFromPage,
                    forQuery = query
                )
                loading = false
            }
        )
    }

    /**
     * A null page, or a page with no items, maps to an empty list.
     */
    private fun getTimerArchivesFromPage(page: Page<TimerProfileArchiveDTO>?) =
        (page?.items ?: arrayOf()).map { it.toBusiness() }

    override fun updateItems(page: Int) {
        pageIndex = page
        // A null last query is searched as an empty string.
        searchItems(lastQuery ?: "")
    }

    // Only a non-empty page shorter than the page size counts as the last one
    override fun isEndReached(page: Int, newItems: List<TimerProfileArchive>) =
        newItems.size < pageSize && newItems.isNotEmpty()
}
