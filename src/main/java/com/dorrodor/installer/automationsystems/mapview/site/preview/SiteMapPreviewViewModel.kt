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

    override fun getId(): String? = item.scId

    override fun getName(): String? = item.name

    override fun getDescription(): String? = item.description

    /**
     * Null unless the site also implements AddressInformation.
     */
    override fun getAddress(): String? = (item as? AddressInformation)?.addressString

    override fun getEmail(): String? = item.client?.email

    override fun getPhoneNumber(): String? = item.client?.phoneNumber?.toFormattedPhoneNumber()

    override fun getReferenceName(): String? = item.clientFullName

    override fun getDrawableRes(): Int = R.drawable.ic_site

    override fun getGalleryModel() : GalleryModel = GalleryModel(
        GalleryModel.GalleryModelParameters(
            items = item.picture,
            placeholderText = item.name
        )
    )

    override fun getLatLng(): LatLng? = item.latLng

    /**
     * Zero is never a valid resource id, so no online message is given for a site.
     */
    override fun getOnlineMessage(): Int = 0

    /**
     * Does nothing when the site has no scId, and completion then never runs. Otherwise completion
     * runs only from the response callback.
     */
    override fun updateItem(completion: () -> Unit) {
        item.scId?.let { siteId ->
            JWServicesFactory.AccessAutomation.siteService.getSite(siteId).handleCall(
                { response ->
                    this.item = response.item.toSite()
                    // Notifies bound views before completion so the caller sees the refreshed item
                    // already displayed.
                    notifyChange()
                    completion()
                }
            )
        }
    }
}
