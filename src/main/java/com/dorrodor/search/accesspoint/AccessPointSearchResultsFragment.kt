/*
 * Results fragment that forwards its two filter flags to an AccessPointSearchResultsViewModel,
 * passing itself as the listener that receives each loaded list of access points.
 */
package com.dorrodor.search.accesspoint

import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.search.common.results.SearchResultsFragment
import com.dorrodor.search.common.results.SearchResultsViewModel

class AccessPointSearchResultsFragment(
    hideNonSmart: Boolean? = null,
    onlyWhitelisted: Boolean = false,
) : SearchResultsFragment<AccessPoint>() {

    override var viewModel: SearchResultsViewModel<AccessPoint> =
        AccessPointSearchResultsViewModel(this, hideNonSmart, onlyWhitelisted)

}
