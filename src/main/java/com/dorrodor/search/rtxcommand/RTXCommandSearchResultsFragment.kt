/*
 * Results pane for RTX command search, using its own view model with the fragment itself as the
 * results callback.
 */
package com.dorrodor.search.rtxcommand

import com.dorrodor.search.common.results.SearchResultsFragment
import com.dorrodor.search.common.results.SearchResultsViewModel

class RTXCommandSearchResultsFragment : SearchResultsFragment<RTXCommandSearchResultsViewModel.RTXCommandSearchResult>() {

    override var viewModel: SearchResultsViewModel<RTXCommandSearchResultsViewModel.RTXCommandSearchResult> = RTXCommandSearchResultsViewModel(this)

}
