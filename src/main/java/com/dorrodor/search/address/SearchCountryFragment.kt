/*
 * A country picker dialog that hides its add button, shows its results fragment, and starts any
 * new item as an empty Country.
 */
package com.dorrodor.search.address

import com.dorrodor.R
import com.dorrodor.search.common.SearchDialogFragment

class SearchCountryFragment: SearchDialogFragment<Country>() {

    override var isAddButtonVisible = false

    override fun getTitle() = getLocalized(R.string.search_country_placeholder)

    override val searchResultsFragment: SearchCountryResultFragment = SearchCountryResultFragment()
    override fun openNewItem(): Country = Country()

}
