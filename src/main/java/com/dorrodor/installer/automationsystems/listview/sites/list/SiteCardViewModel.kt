/*
 * Exposes one site's name, address, client and access point count as bindable values for a list
 * card. The count is turned into text so the layout can show it directly, for example 3 becomes
 * "3".
 */
package com.dorrodor.installer.automationsystems.listview.sites.list

import androidx.databinding.Bindable
import com.dorrodor.business.model.installer.Site
import com.dorrodor.installer.automationsystems.listview.common.list.CardViewModel

class SiteCardViewModel(site: Site) : CardViewModel<Site>(site) {

    @get:Bindable
    val accessPointsCount
        get() = item.accessPointList.size.toString()

    @get:Bindable
    val name
        get() = item.name

    @get:Bindable
    val address
        get() = item?.addressString

    @get:Bindable
    val client
        get() = item.clientFullName
}
