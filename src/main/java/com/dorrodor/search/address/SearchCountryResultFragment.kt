/*
 * Shows the country search results, using a results model built with this fragment, and asks for
 * the full list as soon as the view exists, so countries appear before any text is typed.
 */
package com.dorrodor.search.address

import android.os.Bundle
import android.view.View
import com.dorrodor.search.common.results.SearchResultsFragment
import com.dorrodor.search.common.results.SearchResultsViewModel

class SearchCountryResultFragment : SearchResultsFragment<Country>() {

    override var viewModel: SearchResultsViewModel<Country> = SearchCountryResultViewModel(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadItemsWithoutQuery()
    }
}
