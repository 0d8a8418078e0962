/*
 * Site results fragment whose view model gets the fragment itself as the listener that receives
 * each loaded list of sites.
 */
package com.dorrodor.search.site

import com.dorrodor.business.model.installer.Site
import com.dorrodor.search.common.results.SearchResultsFragment
import com.dorrodor.search.common.results.SearchResultsViewModel

class SiteSearchResultsFragment : SearchResultsFragment<Site>() {

    override var viewModel: SearchResultsViewModel<Site> = SiteSearchResultsViewModel(this)
}
