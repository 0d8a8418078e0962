/*
 * Loads result pages for a ResultsFragment from the endpoint described by modelItem.valuesByAPI.
 * Each raw response item is turned into a ResultItem, and the page is handed to the paginated base
 * class. Only GET is handled. modelItem must be set before a page is requested; otherwise
 * updateItems does nothing.
 */
package com.dorrodor.search.common.results

import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.business.model.ModelItem
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.search.common.SearchDialogListener
import com.dorrodor.search.common.results.model.ResultItem
import com.dorrodor.utils.handleCall

class ResultsViewModel(
    onDataLoaded: (List<ResultItem>) -> Unit
) : PaginatedListViewModel<ResultItem>(
    listener = onDataLoaded
) {
    init {
        forceHideFabButton = true
    }

    var onItemSelected: SearchDialogListener<ResultItem>? = null
    var modelItem: ModelItem? = null

    override fun updateItems(page: Int) {
        // A null modelItem or valuesByAPI yields null here and falls into the empty else branch.
        when (modelItem?.valuesByAPI?.method) {
            ModelItem.ValuesByAPI.Method.GET ->
                handleCall(
                    JWServicesFactory.i18nService.getCustomCallback(
                        modelItem?.valuesByAPI?.path ?: "",
                        page,
                        16
                    )
                , {
                    // Each item is cast to a map. getValue throws if "id" or "name" is absent, and
                    // the whole map is kept on the ResultItem.
                    val items = it.page.items.map { item ->
                        val mapItem = item as Map<String, Any>
                        ResultItem(
                            id = mapItem.getValue("id").toString(),
                            name = mapItem.getValue("name").toString(),
                            item = mapItem
                        )
                    }
                    loadItems(page, items)
                })
            else -> {}
        }
    }
}
