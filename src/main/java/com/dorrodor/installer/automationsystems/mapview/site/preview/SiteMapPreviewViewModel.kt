/*
 * Adapts a Site to the fields that the shared map preview reads, and can refetch that site from
 * the site service. Every property is a getter worked out from item on each read. Once updateItem
 * swaps item and calls notifyChange, bound views pick up the new name, address, contact details
 * and position.
 */
package com.dorrodor.installer.automationsystems.mapview.site.preview

import com.google.android.gms.maps.model.LatLng
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.business.mappers.toSite
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.business.model.installer.Site
import com.dorrodor.common.view.components.toFormattedPhoneNumber
import com.dorrodor.gallery.models.GalleryModel
import com.dorrodor.installer.automationsystems.mapview.common.preview.MapPreviewViewModel
import com.dorrodor.utils.handleCall

class SiteMapPreviewViewModel(
    site: Site
) : MapPreviewViewModel<Site>(site) {

    override val id: String? get() = item.scId

    override val name: String? get() = item.name

    override val description: String? get() = item.description

    /**
     * Null whenever the Site is not also an AddressInformation.
     */
    override val address: String? get() = (item as? AddressInformation)?.addressString

    override val email: String? get() = item.client?.email

    override val phoneNumber: String? get() = item.client?.phoneNumber?.toFormattedPhoneNumber()

    override val referenceName: String? get() = item.clientFullName

    override val drawableRes: Int get() = R.drawable.ic_site

    override val galleryModel: GalleryModel get() = GalleryModel(
        GalleryModel.GalleryModelParameters(
            url = item.picture,
            title = item.name
        )
    )

    override val latLng: LatLng? get() = item.latLng

    override val onlineMessage: Int get() = 0

    override fun updateItem(completion: () -> Unit) {
        // With no scId, nothing is requested and completion is never called, so callers must not
        // count on it firing.
        item.scId?.let { siteId ->
            JWServicesFactory.AccessAutomation.siteService.getSite(siteId).handleCall(
                { response ->
                    this.item = response.item.toSite()
                    // Runs before completion, so bound views already show the refreshed site when
                    // the caller goes on.
                    notifyChange()
                    completion()
                }
            )
        }
    }
}
