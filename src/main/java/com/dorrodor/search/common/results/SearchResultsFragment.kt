/*
 * Base fragment for query-driven search lists. Subclasses supply a SearchResultsViewModel, and
 * results appear in a horizontally padded single-column list without the empty-collection view.
 * Selecting a row only notifies the view model's listener and leaves dismissal to it. Swipe
 * updating is off, and the list is refreshed on every resume.
 */
package com.dorrodor.search.common.results

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListFragment

abstract class SearchResultsFragment<T : SCGenericModel> : SwipeListFragment<T>() {
    /**
     * Subclasses must assign this before the base class reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: SearchResultsViewModel<T>
    override var gridSize = 1
    override var adapter: ListAdapter<T>? = null

    override fun openDetails(item: T) {
        viewModel.onItemSelected?.onItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = SearchResultsAdapter(emptyList(), this)
    }

    override val swipeListUpdatable = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val padding = resources.getDimensionPixelOffset(R.dimen.margin_big)
        binding?.recyclerView?.setPadding(padding, 0, padding, 0)
        // The empty-collection view is detached so it never shows. let runs even on a null parent,
        // and the safe cast then skips removal.
        binding?.emptyCollection?.parent.let {
            (it as? ViewGroup)?.removeView(binding?.emptyCollection)
        }
    }

    override fun onResume() {
        super.onResume()
        updateListView()
    }
}
