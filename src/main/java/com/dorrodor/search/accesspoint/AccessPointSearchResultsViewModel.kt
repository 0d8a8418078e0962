/*
 * Searches access points five at a time, choosing one of three service queries from the
 * constructor flags. Each outcome goes to the base class's loadItems along with a DTO-to-business
 * mapper. updateItems stores the requested page and reruns the last query, or an empty one if none
 * exists, so paging reuses searchItems. The loading flag is raised before the call and lowered
 * after loadItems on both success and error.
 */
package com.dorrodor.search.accesspoint

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.search.common.results.SearchResultsViewModel
import com.dorrodor.utils.handleCall

class AccessPointSearchResultsViewModel(
    listener: (List<AccessPoint>) -> Unit,
    private val hideNonSmart: Boolean? = null,
    private val onlyWhitelisted: Boolean = false,
) : SearchResultsViewModel<AccessPoint>(R.string.search_accessPoints_emptyQuery, listener) {

    override val pageSize = 5
    override var loadAllResultsEmptyQuery = true

    override fun updateItems(page: Int) {
        pageIndex = page
        searchItems(lastQuery ?: "")
    }

    override fun searchItems(query: String) {
        loading = true
        // The no-items title switches from the empty-query text given to the base constructor to
        // the no-suggestions text on every search.
        noItemsTitle = R.string.search_accessPoints_noSuggestions

        handleCall(
            when {
                // onlyWhitelisted is checked first, so it wins when both flags are set. For
                // example, with hideNonSmart = true and onlyWhitelisted = true, the whitelisted
                // query runs and isSmart is never sent.
                onlyWhitelisted -> {
                    JWServicesFactory.AccessAutomation.accessPointService.getWhitelistedAccessPoints(
                        query,
                        false,
                        page = pageIndex,
                        pageSize = pageSize,
                    )
                }
                hideNonSmart == true -> {
                    JWServicesFactory.AccessAutomation.accessPointService.getAccessPointsWithArchive(
                        partialString = query,
                        isDisabled = false,
                        isSmart = true,
                        page = pageIndex,
                        pageSize = pageSize,
                        excludeArchived = false,
                    )
                }
                else -> {
                    // hideNonSmart null or false lands here, the same query without isSmart.
                    JWServicesFactory.AccessAutomation.accessPointService.getAccessPointsWithArchive(
                        partialString = query,
                        isDisabled = false,
                        page = pageIndex,
                        pageSize = pageSize,
                        excludeArchived = false,
                    )
                }
            },
            onSuccess = {
                loadItems(it.page, ::getAccessPointsFromPage, query)
                loading = false
            },
            onError = {
                loadItems(null, ::getAccessPointsFromPage, query)
                loading = false
            }
        )
    }

    /**
     * A null page or null item list yields an empty list, so the error path, which passes null,
     * loads no items.
     */
    private fun getAccessPointsFromPage(page: Page<AccessPointDTO>?): List<AccessPoint> {
        return page?.items.orEmpty().map { it.toAccessPoint() }
    }

}
