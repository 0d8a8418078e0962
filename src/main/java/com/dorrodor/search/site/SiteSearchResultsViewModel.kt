/*
 * Fetches sites from the access automation site service one page at a time and maps each returned
 * record to a Site. searchItems sets loading, calls the service with the current pageIndex and
 * pageSize, and hands the page, or null, to loadItems. updateItems moves pageIndex and repeats the
 * last query.
 */
package com.dorrodor.search.site

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.accessautomation.response.site.model.SiteDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toSite
import com.dorrodor.business.model.installer.Site
import com.dorrodor.search.common.results.SearchResultsViewModel
import com.dorrodor.utils.handleCall

class SiteSearchResultsViewModel(listener: (List<Site>) -> Unit) : SearchResultsViewModel<Site>(R.string.search_sites_emptyQuery, listener) {

    override val pageSize = 5
    override var loadAllResultsEmptyQuery = true

    override fun searchItems(query: String) {
        loading = true
        noItemsTitle = R.string.search_sites_noSuggestions

        // Both callbacks clear loading after loadItems. The second ignores its argument and passes
        // null, which getSitesFromPage turns into an empty list.
        handleCall(
            JWServicesFactory.AccessAutomation.getSiteService()
                .getSites(query = query, page = pageIndex, pageSize = pageSize),
            { response -> loadItems(response.page, ::getSitesFromPage, query).also { loading = false } },
            { _ -> loadItems(null, ::getSitesFromPage, query).also { loading = false } }
        )
    }

    private fun getSitesFromPage(page: Page<SiteDTO>?): List<Site> {
        // A null page gives an empty list, while a null element in items throws through !!.
        return page?.items.orEmpty().map { it!!.toSite() }
    }

    override fun updateItems(page: Int) {
        pageIndex = page
        searchItems(lastQuery.orEmpty())
    }
}
