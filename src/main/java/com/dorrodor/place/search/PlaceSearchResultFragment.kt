/*
 * Place search results, with PlaceSearchResultViewModel delivering loaded items back through this
 * fragment's invoke.
 */
package com.dorrodor.place.search

import com.dorrodor.business.model.enduser.Place
import com.dorrodor.place.search.viewmodel.PlaceSearchResultViewModel
import com.dorrodor.search.common.results.SearchResultsFragment
import com.dorrodor.search.common.results.SearchResultsViewModel

class PlaceSearchResultFragment : SearchResultsFragment<Place>() {
  override var viewModel: SearchResultsViewModel<Place> = PlaceSearchResultViewModel(this::invoke)
}
