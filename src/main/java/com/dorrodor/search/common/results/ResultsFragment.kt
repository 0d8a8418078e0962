/*
 * Shows a single-column swipe list of ResultItem rows backed by a ResultsViewModel. Tapping a row
 * passes it to the view model's selection listener, then dismisses the enclosing
 * ResultDialogFragment when this fragment is nested in one.
 */
package com.dorrodor.search.common.results

import android.os.Bundle
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListFragment
import com.dorrodor.search.common.ResultDialogFragment
import com.dorrodor.search.common.results.model.ResultItem

class ResultsFragment : SwipeListFragment<ResultItem>() {

    override val viewModel: ResultsViewModel by lazy {
        // The fragment itself is passed as the data-loaded callback, so pages loaded by the view
        // model flow back into this list.
        ResultsViewModel(this)
    }
    override var gridSize = 1
    override var adapter: ListAdapter<ResultItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = SearchResultsAdapter(emptyList(), this)
    }

    override fun openDetails(item: ResultItem) {
        viewModel.onItemSelected?.onItemSelected(item)
        (parentFragment as? ResultDialogFragment)?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        updateListView()
    }
}
