/*
 * Pages through clients from the access automation site service for a search query and maps each
 * returned DTO to a Client model. searchItems raises the loading flag and requests the page at
 * pageIndex. It hands the page, or null on failure, to the inherited loadItems and then clears the
 * flag. updateItems moves pageIndex and reruns the last query, or an empty one if there was none.
 */
package com.dorrodor.search.client

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.accessautomation.response.site.model.ClientDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toClient
import com.dorrodor.business.model.installer.Client
import com.dorrodor.search.common.results.SearchResultsViewModel
import com.dorrodor.utils.handleCall

class ClientSearchResultsViewModel(listener: (List<Client>) -> Unit) :
    SearchResultsViewModel<Client>(R.string.search_clients_emptyQuery, listener) {
    /**
     * Five clients per request; isEndReached compares each loaded batch against this size.
     */
    override val pageSize = 5
    override var loadAllResultsEmptyQuery = true

    override fun searchItems(query: String) {
        loading = true
        noItemsTitle = R.string.search_clients_noSuggestions
        JWServicesFactory.AccessAutomation.siteService.getClients(
            pageIndex,
            pageSize,
            query = query
        )
            .handleCall({
                loadItems(it.page, ::getClientsFromPage, query)
                loading = false
            })
            {
                // On failure a null page is passed, and getClientsFromPage turns it into an empty
                // list.
                loadItems(null, ::getClientsFromPage, query)
                loading = false
            }
    }

    private fun getClientsFromPage(page: Page<ClientDTO>?): List<Client> {
        return (page?.items ?: arrayOf()).map {
            it!!.toClient()
        }
    }

    override fun updateItems(page: Int) {
        pageIndex = page
        searchItems(lastQuery ?: "")
    }

    // Only a non-empty page shorter than the page size marks the end
    override fun isEndReached(page: Int, newItems: List<Client>): Boolean {
        // For example, 3 of 5 items ends paging, while 0 or 5 items do not.
        return newItems.size < pageSize && newItems.isNotEmpty()
    }

}
