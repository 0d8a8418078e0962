/*
 * Dialog for picking a site. It supplies its localized title, a site results fragment and a blank
 * Site for a new entry.
 */
package com.dorrodor.search.site

import android.os.Bundle
import android.view.View
import com.dorrodor.R
import com.dorrodor.business.model.installer.Site
import com.dorrodor.search.common.SearchDialogFragment

open class SiteSearchDialogFragment : SearchDialogFragment<Site>() {

    override fun getTitle(): String
        = this.getLocalized(R.string.search_sites_placeholder)
    override val searchResultsFragment = SiteSearchResultsFragment()

    override fun openNewItem(): Site {
        return Site()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after the base class has handled the view, so the list fills before anything is
        // typed.
        searchResultsFragment.viewModel.loadItemsWithoutQuery()
    }
}
