/*
 * Turns a Place into the values a list card displays. Each getter reads the current place property
 * on every access, so changing place changes what the next read returns. The card shows the name,
 * a type icon, the background URL, a localized count of paired access points and a firmware badge.
 */
package com.dorrodor.place.listview

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.enduser.Place
import com.dorrodor.installer.automationsystems.listview.common.list.CardViewModel
import com.dorrodor.utils.SCUtils

open class PlaceCardViewModel(
    place: Place,
    val context: Context?
) : CardViewModel<Place>(place) {

    var place: Place = place

    val name: String?
        get() = place.name

    val iconDrawable: Drawable?
        get() = when (place.type) {
            // Only HOME and WORK have their own icons; every other type, including a null one,
            // uses place_other.
            Place.Type.HOME -> { SCUtils.getDrawable(context, R.drawable.place_home) }
            Place.Type.WORK -> { SCUtils.getDrawable(context, R.drawable.place_work) }
            else ->            { SCUtils.getDrawable(context, R.drawable.place_other) }
        }

    val backgroundImageUrl : String?
        get() {
            return place.backgroundImageUrl
        }

    val infoPlace : String
        @Bindable get() {
            val 
                    // A null count counts as 0. A count of 0 or below puts the localized "no" text
                    // into the count placeholder, while a count of 3 inserts "3".
                    countPairedAccessPoint = place.accessPointListCount ?: 0
            return JWLocalizer.get(
                R.string.place_severalPairedAccessPoint,
                context,
                mapOf("count" to (if (countPairedAccessPoint <= 0)
                    JWLocalizer.get(R.string.generic_no, context)
                else
                    countPairedAccessPoint.toString())))
        }

    @get:Bindable
    val updateBadge : Drawable?
        get() = if(isBlockedByFirmwareUpdate)
                    /**
                     * A mandatory update wins: when both flags are set, the blocked badge is
                     * shown, and when neither is set, the badge is null.
                     */
                    SCUtils.getDrawableFromResID(context, R.drawable.ic_badge_update_blocked)
                else if (isFirmwareUpdateAvailable)
                    SCUtils.getDrawableFromResID(context, R.drawable.ic_badge_update)
                else
                    null

    val isFirmwareUpdateAvailable : Boolean
        @Bindable get() = place.newFirmwareAvailable

    val isBlockedByFirmwareUpdate : Boolean
        @Bindable get() = place.newFirmwareMandatory
}
