/*
 * Lists TimerProfileArchive search results and hands each picked item to the callback given at
 * construction. Its view model is built with this fragment when the instance is created, while the
 * adapter starts with an empty list in onCreate. Selection reaches the callback through
 * openDetails, and the unfiltered list is loaded once the view is created.
 */
package com.dorrodor.timeband.import_timeband

import android.os.Bundle
import android.view.View
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.search.common.results.SearchResultsFragment
import com.dorrodor.search.common.results.SearchResultsViewModel
import com.dorrodor.timeband.import_timeband.adapter.SearchTimerProfileResultsAdapter
import com.dorrodor.timeband.import_timeband.viewmodel.SearchTimerProfileResultsViewModel
import com.dorrodor.timeband.model.TimerProfileArchive

class SearchTimerProfileResultsFragment(private val itemSelectedListener: (TimerProfileArchive) -> Unit) :
    SearchResultsFragment<TimerProfileArchive>() {

    override var viewModel: SearchResultsViewModel<TimerProfileArchive> =
        SearchTimerProfileResultsViewModel(this)

    /**
     * Stays null until onCreate assigns the real adapter.
     */
    override var adapter: ListAdapter<TimerProfileArchive>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = SearchTimerProfileResultsAdapter(listOf(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadItemsWithoutQuery()
    }

    /**
     * Forwards the picked item unchanged to the constructor callback.
     */
    override fun openDetails(item: TimerProfileArchive) {
        itemSelectedListener(item)
    }
}
