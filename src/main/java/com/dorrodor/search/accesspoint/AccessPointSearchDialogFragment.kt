/*
 * Search dialog for access points whose results fragment receives both filter flags unchanged, and
 * whose new-item action returns an empty AccessPoint.
 */
package com.dorrodor.search.accesspoint

import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.search.common.SearchDialogFragment

open class AccessPointSearchDialogFragment(
    hideNonSmart: Boolean? = null,
    onlyWhitelisted: Boolean = false,
) : SearchDialogFragment<AccessPoint>() {

    override val searchResultsFragment =
        AccessPointSearchResultsFragment(hideNonSmart, onlyWhitelisted)

    override fun getTitle() = getLocalized(R.string.search_accessPoints_placeholder)

    override fun openNewItem(): AccessPoint = AccessPoint()
}
