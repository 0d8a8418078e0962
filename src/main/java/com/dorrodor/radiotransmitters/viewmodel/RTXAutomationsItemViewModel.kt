/*
 * Adapts one RTXAutomation record to a list card. The access point fields read from its apData and
 * are null when apData is missing. The transmitter counts become text, and an absent count shows
 * as an empty string.
 */
package com.dorrodor.radiotransmitters.viewmodel

import android.content.Context

import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.installer.automationsystems.listview.common.list.CardViewModel
import com.dorrodor.radiotransmitters.model.RTXAutomation
import com.dorrodor.radiotransmitters.model.RadioType

class RTXAutomationsItemViewModel(item : RTXAutomation) : CardViewModel<RTXAutomation>(item) {

    val title: String?
        get() = item.apData?.apName

    val subtitle: String?
        get() = item.apData?.configuration

    val address: String?
        get() = item.apData?.address

    val registeredCount: String
        get() = item.totalRtxRegistered?.toString().orEmpty()

    val waitingCount: String
        get() = item.totalRtxWaiting?.toString().orEmpty()

    val pendingCount: String
        get() = item.totalRtxPending?.toString().orEmpty()

    /**
     * A missing apData counts as RadioType.NONE; only FAAC_FDS yields the localized yes label, and
     * every other type gives the no label.
     */
    fun getRadioTypeLabel(context: Context): String {
        val radioTypeInt = item.apData?.radioType ?: RadioType.NONE

        return JWLocalizer.get(when(radioTypeInt) {
            RadioType.FAAC_FDS -> R.string.generic_yes
            else -> R.string.generic_no

        },
            context
        )
    }

    /**
     * A null memory flag reads as not full.
     */
    val memoryFull: Boolean
        get() = item.isMemoryFull == true

    /**
     * Without apData a fresh AccessPoint is returned, and realTimeStatus below is computed from it
     * on every read.
     */
    @get:Bindable
    val accessPoint get() = item.apData?.getAccessPoint() ?: AccessPoint()

    @get:Bindable
    val realTimeStatus get() = AccessPointStatusSynchronizer.realTimeStatus(accessPoint)
}
