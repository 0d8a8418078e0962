/*
 * Shows sites on the map and as cards in a list, on top of MapItemsFragment. Its view model gets
 * two callbacks: one builds a marker callout from the site stored in the local database, and the
 * other handles a tap on that callout by switching the activity to the list view and opening the
 * site's details there. List rows look each site up by id through the view model and wrap it in a
 * SiteCardViewModel.
 */
package com.dorrodor.installer.automationsystems.mapview.site

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.Marker
import com.dorrodor.R
import com.dorrodor.business.mappers.toSite
import com.dorrodor.business.model.installer.Site
import com.dorrodor.database.DataBase
import com.dorrodor.databinding.AutomationSystemSiteCardBinding
import com.dorrodor.databinding.CalloutMarkerSiteBinding
import com.dorrodor.installer.automationsystems.AutomationSystemsActivity
import com.dorrodor.installer.automationsystems.listview.sites.SitesFragment
import com.dorrodor.installer.automationsystems.listview.sites.list.SiteCardViewModel
import com.dorrodor.installer.automationsystems.mapview.common.MapItemsFragment
import com.dorrodor.installer.automationsystems.mapview.site.preview.SiteMapPreviewFragment
import com.dorrodor.utils.SCColor

class SiteMapFragment : MapItemsFragment<Site>() {

    /**
     * Lazy, so the view model is built on first use, once the fragment and its connection listener
     * exist.
     */
    override val viewModel : SiteMapViewModel by lazy {
        SiteMapViewModel(this,getConnectionListener(),{id,marker ->  customViewCallout(id,marker)},{id -> callOutCallBack(id)})
    }

    override fun getDetailsFragment(item : Site) = SiteMapPreviewFragment.instance(item)

    override fun onCreateViewHolder(parent: ViewGroup, scId: String): RecyclerView.ViewHolder {
        return SiteViewHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, scId: String) {
        val holder = viewHolder as SiteViewHolder
        // The non-null assertion throws if the view model no longer holds this id.
        holder.bind(viewModel.getItem(scId)!!)
    }

    private inner class SiteViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.automation_system_site_card, parent, false)) {

        private val binding  = AutomationSystemSiteCardBinding.bind(itemView)

        fun bind(site: Site) {
            // A fresh card view model on each bind keeps a recycled holder from showing the
            // previous site.
            val viewModel = SiteCardViewModel(site)
            binding.viewModel = viewModel
        }
    }

    private fun customViewCallout(id: String, marker: Marker):View {
        // The database is read on every callout; if the site is gone, the inflated layout is
        // returned with nothing filled in.
        val site = DataBase.siteDao.getByScId(id)?.toSite()
        val binding = CalloutMarkerSiteBinding.inflate(layoutInflater)
        if(site != null)
        {
            val siteCardViewModel = SiteCardViewModel(site)
            binding.viewModel = siteCardViewModel
            binding.titleSite.text = siteCardViewModel.name
            binding.siteAddress.text = siteCardViewModel.address
            // Tints the site icon white over its source image.
            binding.siteIcon.setSrcAtopTintColor(SCColor.scWhite.get())
        }
        return binding.root
    }

    private fun callOutCallBack(id: String)
    {
        val site = DataBase.siteDao.getByScId(id)?.toSite()
        if(site != null)
        {
            (activity as AutomationSystemsActivity).switchViewPerformClick()
            // Read after the switch; details open only when the current fragment is a
            // SitesFragment, otherwise the tap just changes the view.
            val fragment = (activity as AutomationSystemsActivity).currentItemsFragment
            if(fragment is SitesFragment)
            {
                fragment.listFragment.openDetails(site)
            }
        }
    }
}
