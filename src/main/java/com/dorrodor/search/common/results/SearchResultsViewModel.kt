/*
 * Debounces search text, tracks a page index per query and discards results meant for any query
 * but the latest. search trims input and then does one of three things: resets to the empty-query
 * state, ignores text that is too short, or posts searchItems after a delay on the main looper.
 * Subclasses implement searchItems and return results through loadItems along with the query they
 * used. All posts share one handler, so a new scheduled search or a blank query cancels any
 * pending one.
 */
package com.dorrodor.search.common.results

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.Bindable
import com.brivemex.sdk.api.common.Page
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.search.address.AddressSearchResultsViewModel
import com.dorrodor.search.common.SearchDialogListener

abstract class SearchResultsViewModel<T>(
    val emptyQueryMessage: Int,
    onDataLoaded: (List<T>) -> Unit
) : PaginatedListViewModel<T>(
    null, onDataLoaded, null
) {
    private val handler = Handler(Looper.getMainLooper())
    internal var lastQuery: String? = null
    internal var pageIndex = 0

    init {
        forceHideFabButton = true
        emptyCollectionVisibility = View.GONE
    }

    open var minimumChars = 1

    open var loadAllResultsEmptyQuery = false
        set(value) {
            field = value
            // Any assignment, true or false, sets minimumChars to 0, so every non-blank input gets
            // scheduled.
            minimumChars = 0
        }

    var onItemSelected: SearchDialogListener<T>? = null

    @Bindable
    var loading = false
        set(value) {
            field = value
            notifyChange()
        }

    @Bindable
    override var noItemsDetails: Int = emptyQueryMessage
        set(value) {
            field = value
            notifyPropertyChanged(569)
        }

    fun search(query: String) {
        query.trim().apply {
            when {
                isBlank() -> {
                    handler.removeCallbacksAndMessages(null)
                    noItemsDetails = emptyQueryMessage
                    loading = false
                    // The untrimmed query is passed here. The base updateItems then loads an empty
                    // list for that page, which clears shown results unless a subclass overrides
                    // it.
                    managePage(query)
                    updateItems(pageIndex)

                    if (loadAllResultsEmptyQuery) {
                        loadItemsWithoutQuery()
                    }
                }
                // Non-blank text shorter than minimumChars is ignored and leaves any pending
                // search in place.
                length < minimumChars -> Unit
                else -> scheduleSearch(this)
            }
        }
    }

    // Debounces searches; address lookups wait longer before firing.
    private fun scheduleSearch(query: String) {
        handler.removeCallbacksAndMessages(null)
        val delay = if (this is AddressSearchResultsViewModel) 3000L else 1000L
        handler.postDelayed(
            {
                managePage(query)
                lastQuery = query
                searchItems(query)
            }, delay
        )
    }

    fun loadItems(items: List<T>, forQuery: String) =
        when (forQuery) {
            // Stale responses are dropped. For example, if "ab" answers after "abc" has fired,
            // lastQuery is "abc" and the "ab" items are ignored.
            lastQuery -> {
                loadItems(pageIndex, items)
            }
            else -> Unit
        }

    fun <I> loadItems(page: Page<I>?, getItemsFromPage: (Page<I>?) -> List<T>, forQuery: String) =
        loadItems(getItemsFromPage(page), forQuery)

    private fun managePage(forQuery: String) {
        // Page index steps from 0 to 1 on the first search, 1 to 2 when the same query repeats,
        // and goes back to 1 for a new query.
        if (pageIndex == 0 || forQuery == lastQuery) {
            pageIndex++
        } else {
            pageIndex = 1
        }
    }

    fun loadItemsWithoutQuery() {
        // Clearing lastQuery makes the scheduled run treat "" as a new query, so pageIndex
        // restarts at 1.
        lastQuery = null
        scheduleSearch("")
    }

    fun loadItemsWithLastQuery() =
        scheduleSearch(lastQuery.orEmpty())

    abstract fun searchItems(query: String)

    override fun updateItems(page: Int) {
        loadItems(page, emptyList())
    }
}
