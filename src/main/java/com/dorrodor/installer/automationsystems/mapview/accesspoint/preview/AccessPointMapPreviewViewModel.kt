/*
 * Adapts an AccessPoint to the fields the shared map preview shows, and each getter reads the
 * current item on every access, so replacing item changes all values at once. Icon colours come
 * from the real-time status computed by AccessPointStatusSynchronizer. updateItem refetches the
 * access point by scId, swaps in the mapped result and stores it in the local database. It then
 * notifies observers and runs the completion.
 */
package com.dorrodor.installer.automationsystems.mapview.accesspoint.preview

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.brivemex.common.whitelabel.model.style.WLColors
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.mappers.toAccessPointDetails
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.getIconResId
import com.dorrodor.common.view.components.toFormattedPhoneNumber
import com.dorrodor.database.DataBase
import com.dorrodor.gallery.models.GalleryModel
import com.dorrodor.installer.automationsystems.mapview.common.preview.MapPreviewViewModel
import com.dorrodor.utils.handleCall

class AccessPointMapPreviewViewModel constructor(accessPoint: AccessPoint,
                                                 private val context: Context?
)
    : MapPreviewViewModel<AccessPoint>(accessPoint) {
    /**
     * This is the same scId that updateItem uses to refetch the item.
     */
    override val id: String? get() {
        return item.scId
    }

    override val name: String? get() {
        return item.name
    }

    override val description: String? get() {
        return item.description
    }

    override val drawableRes: Int get() {
        return item.getIconResId()
    }

    /**
     * Both colours recompute the real-time status on each read rather than caching it.
     */
    override val drawableIconColor: WLColors.WLColorInterface get() {
        return AccessPointStatusSynchronizer.realTimeStatus(item).colorForIcon
    }

    override val drawableBackgroundColor: WLColors.WLColorInterface get() {
        return AccessPointStatusSynchronizer.realTimeStatus(item).colorForBackground
    }

    override val address: String? get() {
        return item.addressString
    }

    override val email: String? get() {
        return item.site?.client?.email
    }

    override val phoneNumber: String? get() {
        // A null site, client or phone number yields null; otherwise the number is formatted for
        // display.
        return item.site?.client?.phoneNumber?.toFormattedPhoneNumber()
    }

    override val referenceName: String? get() {
        return item.site?.clientFullName
    }

    override val galleryModel: GalleryModel get() {
        return GalleryModel(GalleryModel.GalleryModelParameters(item))
    }

    override val isDisabled: Boolean get() {
        return item.isDisabled
    }

    override val isInMaintenance: Boolean get() {
        return item.isInMaintenance
    }

    override val isInError: Boolean get() {
        return item.isInError
    }

    override val isNewFirmwareAvailable: Boolean get() {
        return item.isNewFirmwareAvailable
    }

    /**
     * Online takes priority over offline, and the offline label is only shown for smart items. For
     * example, a non-smart offline item gives 0, meaning no label.
     */
    override val onlineMessage: Int get() {
        return when {
            item.isOnline -> R.string.accessPoint_online
            item.isSmart -> R.string.accessPoint_offline
            else -> 0
        }
    }

    override val latLng: LatLng? get() {
        return item.latLng
    }

    override fun updateItem(completion: () -> Unit) {
        // With no scId nothing is fetched and completion is never called, so callers cannot rely
        // on it firing.
        item.scId?.let {
            JWServicesFactory.AccessAutomation.accessPointService.getAccessPoint(it)
                    .handleCall { response->
                        item = response.item.toAccessPointDetails()
                        // The refreshed item is saved before observers are notified, so the local
                        // copy matches what the preview then shows.
                        DataBase.accessPointDao.insertOrUpdate(item.toDBAccessPoint())
                        notifyChange()
                        completion()
                    }
        }
    }
}
