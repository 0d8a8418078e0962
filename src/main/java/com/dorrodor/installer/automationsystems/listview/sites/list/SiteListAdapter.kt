/*
 * Binds each Site in the list to an automation_system_site_card layout. Every bind gives the card
 * a new SiteCardViewModel, while the base ListAdapter holds the items and the listener.
 */
package com.dorrodor.installer.automationsystems.listview.sites.list

import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.installer.Site
import com.dorrodor.databinding.AutomationSystemSiteCardBinding
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

class SiteListAdapter( items: List<Site>, listener: ListAdapterListener<Site>) : ListAdapter<Site>( items, listener ) {

    init {
        // With stable ids, RecyclerView requires getItemId to return a unique id that does not
        // change for each item.
        setHasStableIds( true )
    }

    override fun onCreateSpecificViewHolder( parent: ViewGroup, viewType: Int ) = SiteViewHolder( parent )

    inner class SiteViewHolder(parent: ViewGroup): ListViewHolder(parent, R.layout.automation_system_site_card ) {

        val binding = AutomationSystemSiteCardBinding.bind( itemView )

        override fun bind( item: Site ) {
            // The base holder's bind runs first, and only then is the card's view model set.
            super.bind( item )
            // A new view model on every bind keeps a recycled holder from showing the previous
            // site's fields.
            binding.viewModel = SiteCardViewModel( item )
        }
    }
}
