/*
 * Fetches suppliers from the access automation suppliers service page by page and maps each record
 * to a Supplier. searchItems sets loading, queries with pageIndex and pageSize, and passes the
 * page, or null, to loadItems. updateItems reruns the last query for a new page.
 */
package com.dorrodor.search.supplier

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.accessautomation.response.supplier.SupplierDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toSupplier
import com.dorrodor.business.model.installer.Supplier
import com.dorrodor.search.common.results.SearchResultsViewModel
import com.dorrodor.utils.handleCall

class SupplierSearchResultsViewModel(listener: (List<Supplier>) -> Unit) : SearchResultsViewModel<Supplier>(R.string.search_suppliers_emptyQuery, listener) {

    override val pageSize = 5
    override var loadAllResultsEmptyQuery = true

    override fun searchItems(query: String) {
        loading = true
        noItemsTitle = R.string.search_suppliers_noSuggestions

        // The second callback ignores its argument and passes null, giving an empty list. Both
        // callbacks reset loading.
        handleCall(
            JWServicesFactory.AccessAutomation.getSuppliersService()
                .getSuppliers(pageIndex, pageSize, "ALL", query, false),
            { response -> loadItems(response.page, ::getSuppliersFromPage, query).also { loading = false } },
            { _ -> loadItems(null, ::getSuppliersFromPage, query).also { loading = false } }
        )
    }

    private fun getSuppliersFromPage(page: Page<SupplierDTO>?): List<Supplier> {
        // A null page maps to an empty list, while a null element throws through !!.
        return page?.items.orEmpty().map { it!!.toSupplier() }
    }

    override fun updateItems(page: Int) {
        pageIndex = page
        searchItems(lastQuery.orEmpty())
    }

    override fun isEndReached(page: Int, newItems: List<Supplier>): Boolean {
        // The end counts as reached only on a short, non-empty page. With pageSize 5, three items
        // give true, while five or zero items give false.
        return newItems.size < pageSize && newItems.isNotEmpty()
    }
}
