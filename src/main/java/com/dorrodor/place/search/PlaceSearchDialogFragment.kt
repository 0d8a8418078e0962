/*
 * Opens a place search without a query field, where a new entry starts as a blank Place. Each time
 * the view is created, the results view model is reset to page 0 and loads its first page with no
 * filters.
 */
package com.dorrodor.place.search

import android.os.Bundle
import android.view.View
import com.dorrodor.R
import com.dorrodor.business.model.enduser.Place
import com.dorrodor.search.common.SearchDialogFragment

open class PlaceSearchDialogFragment : SearchDialogFragment<Place>() {
  override fun openNewItem(): Place = Place()
  override fun getTitle(): String = getLocalized(R.string.search_place_placeholder)
  override val isSearchQueryInputVisible: Boolean = false
  override val searchResultsFragment: PlaceSearchResultFragment = PlaceSearchResultFragment()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Clearing the items first stops results from an earlier opening from staying in the list.
    searchResultsFragment.viewModel.items.clear()
    searchResultsFragment.viewModel.pageIndex = 0
    searchResultsFragment.viewModel.loadItems(0, emptyList())
  }
}
