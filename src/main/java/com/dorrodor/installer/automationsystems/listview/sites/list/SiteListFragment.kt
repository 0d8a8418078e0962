/*
 * Shows sites in a swipeable list that uses the same SiteListViewModel as its parent fragment, so
 * both read one set of items. Tapping a site opens SiteDetailsFragment in SitesFragment's child
 * container when that is the parent, or in the frame container otherwise. On resume the hosting
 * activity updates its fab.
 */
package com.dorrodor.installer.automationsystems.listview.sites.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorrodor.R
import com.dorrodor.business.model.installer.Site
import com.dorrodor.installer.automationsystems.AutomationSystemsActivity
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.SwipeListFragment
import com.dorrodor.installer.automationsystems.listview.sites.SitesFragment
import com.dorrodor.installer.automationsystems.listview.sites.details.SiteDetailsFragment

class SiteListFragment : SwipeListFragment<Site>() {

    // Shared with the parent fragment
    override val viewModel: SiteListViewModel by viewModels(::requireParentFragment)
    override var adapter: ListAdapter<Site>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This fragment is passed as the ListAdapterListener, so card events reach it. The adapter
        // is assigned before the base onCreateView runs.
        adapter = SiteListAdapter( viewModel.items, this )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        fun instance() = SiteListFragment()
    }

    override fun openDetails(item: Site) {
        // Outside SitesFragment the details replace the frame_container content and are built with
        // false as the extra argument.
        if (parentFragment is SitesFragment) (parentFragment as SitesFragment).pushChild(R.id.child_container, SiteDetailsFragment.instance(item))
        else pushFragment(SiteDetailsFragment.instance(item, false), R.id.frame_container)
    }

    override fun onResume() {
        super.onResume()
        // Only AutomationSystemsActivity has the fab, so other hosts are skipped. This runs on
        // every resume, including a return from the details screen.
        if (activity is AutomationSystemsActivity) {
            (activity as AutomationSystemsActivity).showHideFabButton()
        }
    }
}
