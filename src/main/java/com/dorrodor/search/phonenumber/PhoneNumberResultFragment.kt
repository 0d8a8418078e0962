/*
 * Results pane for phone prefix search that loads every prefix as soon as its view exists, without
 * waiting for a query.
 */
package com.dorrodor.search.phonenumber

import android.os.Bundle
import android.view.View
import com.dorrodor.search.common.results.SearchResultsFragment
import com.dorrodor.search.common.results.SearchResultsViewModel
import com.dorrodor.search.phonenumber.model.AutocompletePrefix

internal class PhoneNumberResultFragment: SearchResultsFragment<AutocompletePrefix>() {

    /**
     * The fragment itself is passed as the callback that receives loaded results.
     */
    override var viewModel: SearchResultsViewModel<AutocompletePrefix> = PhoneNumberSearchResultViewModel(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        viewModel.loadItemsWithoutQuery()

    }

}
