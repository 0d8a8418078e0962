package com.dorrodor.installer.automationsystems.mapview.site.preview

import com.dorrodor.R
import com.dorrodor.business.model.installer.Site
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.installer.automationsystems.AutomationSystemsActivity
import com.dorrodor.installer.automationsystems.listview.sites.details.SiteDetailsFragment
import com.dorrodor.installer.automationsystems.mapview.common.preview.MapPreviewFragment

class SiteMapPreviewFragment: MapPreviewFragment<Site>() {
    private lateinit var detailsFragment: SiteDetailsFragment

    /**
     * Pushes the details fragment into the current list fragment's child container before
     * switching the activity's view. Does nothing when there is no current list fragment or the
     * host activity is not an AutomationSystemsActivity.
     */
    override fun showMoreDetails() {
        (currentListFragment as SCGenericFragment?)?.pushChild(containerResId = R.id.child_container, fragment = detailsFragment)
        (activity as? AutomationSystemsActivity)?.switchViewPerformClick()
    }

    companion object {
        /**
         * Use this factory: it sets detailsFragment with the view model, and an instance created
         * any other way (as the framework restores it) dismisses itself before it shows.
         */
        fun instance(item: Site): SiteMapPreviewFragment {
            val instance = SiteMapPreviewFragment().apply {
                viewModel = SiteMapPreviewViewModel(item)
                detailsFragment = SiteDetailsFragment.instance(item)
            }
            return instance
        }
    }
}
