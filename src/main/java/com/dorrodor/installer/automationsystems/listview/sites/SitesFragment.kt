/*
 * Hosts the sites tab on top of ItemsFragment. It pairs a counters view model with a child list
 * fragment and a SiteListViewModel, which is built by the local factory and scoped to this
 * fragment. The view hides the fab before the base view setup runs. On each resume the list
 * fragment is attached as the view model's listeners, and on destroy they are detached.
 */
package com.dorrodor.installer.automationsystems.listview.sites

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.dorrodor.business.model.installer.Site
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.installer.automationsystems.AutomationSystemsActivity
import com.dorrodor.installer.automationsystems.listview.common.ItemsFragment
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.installer.automationsystems.listview.sites.list.SiteListFragment
import com.dorrodor.installer.automationsystems.listview.sites.list.SiteListViewModel

class SitesFragment : ItemsFragment<Site>() {

    /**
     * Starts the editor with a fresh, empty Site.
     */
    override fun openNewItemDialog() = EditItemActivity.startActivity(activity, Site(), false)

    override val isFilterEnabled = false

    /**
     * Any class that SiteListViewModel can be assigned to gets a new SiteListViewModel built with
     * three null arguments. Every other class falls through to the default create. The factory is
     * handed to viewModels as the property reference ::factory.
     */
    val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
            if(modelClass.isAssignableFrom(SiteListViewModel::class.java))
                SiteListViewModel(null, null, null).let {
                    // The cast is sound because the isAssignableFrom check ensures that T is a
                    // supertype of SiteListViewModel.
                    @Suppress("UNCHECKED_CAST")
                    it as T
                }
            else
                super.create(modelClass, extras)
    }

    /**
     * Counters view model, created lazily
     */
    override val viewModel: SiteCountersViewModel by lazy {
        SiteCountersViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The flag is set and the change notified before super.onViewCreated, so the base class's
        // view setup already sees the fab forced hidden.
        listViewModel.forceHideFabButton = true
        listViewModel.notifyChange()
        super.onViewCreated(view, savedInstanceState)
    }
    
    /**
     * Fragment holding the list
     */
    override val listFragment: SiteListFragment by lazy {
        (childFragmentManager.findFragmentByTag("listFragment") as? SiteListFragment)?: SiteListFragment()
    }

    /**
     * List view model for the sites
     */
    private val siteListViewModel: SiteListViewModel by viewModels(factoryProducer = ::factory)

    /**
     * Exposes the privately typed site model to the base class under its generic list type.
     */
    override val listViewModel: PaginatedListViewModel<Site>
        get() = siteListViewModel

    override fun onResume() {
        super.onResume()
        // Listeners are reattached on every resume because onDestroy nulls them. The lazily found
        // list fragment is reused by tag when it already exists.
        siteListViewModel.listener = listFragment
        siteListViewModel.connectionListener = listFragment.connectionListener

        // Refresh the fab button
        (activity as? AutomationSystemsActivity)?.showHideFabButton()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing both references keeps the view model, which can outlive this fragment instance,
        // from holding on to the list fragment.
        siteListViewModel.listener = null
        siteListViewModel.connectionListener = null
    }
}
