/*
 * Runs a paged place search and turns the results into Place objects for the shared search-results
 * base class. searchItems asks the access automation place service for one page, using the current
 * pageIndex and pageSize. It hands the page to loadItems together with getPlacesFromPage as the
 * mapper. updateItems changes pageIndex and re-runs the last query, which is how more pages are
 * fetched.
 */
package com.dorrodor.place.search.viewmodel

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.accessautomation.response.place.model.PlaceDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toPlace
import com.dorrodor.business.model.enduser.Place
import com.dorrodor.search.common.results.SearchResultsViewModel
import com.dorrodor.utils.handleCall

class PlaceSearchResultViewModel(listener: (List<Place>) -> Unit) :
    SearchResultsViewModel<Place>(R.string.search_place_emptyQuery_noAdd, listener) {

    override var loadAllResultsEmptyQuery: Boolean = true
    /**
     * Number of places asked for per request; isEndReached compares against it.
     */
    override val pageSize: Int = 5

    override fun searchItems(query: String) {
        loading = true
        noItemsTitle = R.string.search_places_noSuggestions

        handleCall(
            JWServicesFactory.AccessAutomation.placeService.getPlaces(query, pageIndex, pageSize),
            {
                loadItems(it.page, ::getPlacesFromPage, query)
                loading = false
            }, {
                // On failure a null page is passed, so getPlacesFromPage returns an empty list and
                // loading is still cleared.
                loadItems(null, ::getPlacesFromPage, query)
                loading = false
            })

    }

    private fun getPlacesFromPage(page: Page<PlaceDTO>?): List<Place> {
        // A null page or null item array both give an empty list.
        val items = page?.items ?: arrayOf()
        return items.map { it.toPlace() }
    }

    override fun updateItems(page: Int) {
        pageIndex = page

        // If no query was stored yet, the search runs with an empty query.
        val query = lastQuery.orEmpty()
        searchItems(query)
    }

    /**
     * The end is reached only on a short, non-empty page: 3 of 5 items means the end, 5 of 5 means
     * keep paging, and 0 items returns false.
     */
    override fun isEndReached(page: Int, newItems: List<Place>): Boolean = newItems.size < pageSize && newItems.isNotEmpty()

    override fun checkDuplicated(currentItem: Place, newItems: List<Place>): Boolean {
        // Matches by equality against the items already held, whatever newItems contains.
        return this.items.any { it == currentItem }
    }
}
