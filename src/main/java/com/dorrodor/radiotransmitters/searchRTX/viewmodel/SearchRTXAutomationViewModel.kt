package com.dorrodor.radiotransmitters.searchRTX.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivemex.sdk.api.services.accessautomation.RTXServiceDao
import com.dorrodor.radiotransmitters.mapping.toBusiness
import com.dorrodor.radiotransmitters.model.RTXAutomationSearchResult
import com.dorrodor.utils.handleCall

/**
 * Searches the automations a scanned remote control is programmed on, reading every page of
 * results; currentIndex is the result on screen.
 */
class SearchRTXAutomationViewModel(private val rtxService: RTXServiceDao) : ViewModel() {

    private val pageSize = 20

    var results: List<RTXAutomationSearchResult> = emptyList()
        private set

    var currentIndex = 0

    val totalCount: Int get() = results.size

    /**
     * The completion gets null once every page is read, or the error that stopped the search
     * (results then hold the pages read before it).
     */
    fun loadSearchResults(simplyId: String, completion: (Throwable?) -> Unit) {
        results = emptyList()
        currentIndex = 0
        loadPage(simplyId, 1, completion)
    }

    private fun loadPage(simplyId: String, page: Int, completion: (Throwable?) -> Unit) {
        rtxService.searchRTXAutomation(page, pageSize, simplyId).handleCall(
            onSuccess = { response ->
                val items = response.page?.items?.filterNotNull()?.map { it.toBusiness() } ?: emptyList()
                results = results + items
                if (items.size < pageSize) completion(null) else loadPage(simplyId, page + 1, completion)
            },
            onError = { completion(it) }
        )
    }

    companion object {
        fun getFactory(rtxService: RTXServiceDao) = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchRTXAutomationViewModel(rtxService) as T
        }
    }
}
