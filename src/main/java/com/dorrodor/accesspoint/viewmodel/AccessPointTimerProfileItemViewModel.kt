/*
 * Maps one AccessPointTimerProfile to the text, colors, drawables and visibility flags a list card
 * shows. Status labels are localized and uppercased, and empty or pending-empty items get grey
 * identifier styling.
 */
package com.dorrodor.accesspoint.viewmodel

import android.content.Context
import android.view.View
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.installer.automationsystems.listview.common.list.CardViewModel
import com.dorrodor.timeband.model.AccessPointTimerProfile
import com.dorrodor.timeband.model.TimerStatus
import com.dorrodor.utils.SCColor

class AccessPointTimerProfileItemViewModel(item: AccessPointTimerProfile) :
    CardViewModel<AccessPointTimerProfile>(item) {

    /**
     * Both a null name and a blank name are shown as "---".
     */
    fun getName() =
        if (item.name.isNullOrBlank()) "---" else item.name

    /**
     * The index gets a T prefix, so idx 3 becomes "T3".
     */
    fun getIdentifier() = "T${item.idx}"

    /**
     * Any status other than these three gives an empty label.
     */
    fun getStatusLabel(context: Context): String = when (item.status) {
        TimerStatus.ACTIVE -> JWLocalizer.get(
            R.string.common_label_TIMEBAND_active, context
        ).uppercase()

        TimerStatus.PENDING -> JWLocalizer.get(
            R.string.common_label_TIMEBAND_pending, context
        ).uppercase()

        TimerStatus.EMPTY -> JWLocalizer.get(
            R.string.common_label_TIMEBAND_notCreated, context
        ).uppercase()

        else -> ""
    }

    fun getStatusColor(): SCColor = when (item.status) {
        // Only an explicit false shows dark; a null enabled value still shows green.
        TimerStatus.ACTIVE -> if (item.enabled == false) SCColor.scDark else SCColor.scGreen
        TimerStatus.PENDING -> SCColor.scOrange
        else -> SCColor.scPrimary
    }

    fun getIdentifierBackgroundResource() =
        if (isEmptyVisualization()) R.drawable.shape_circle_notification_grey_darker
        else R.drawable.shape_circle_notification_dark

    fun getIdentifierAndNameTextColor() =
        if (isEmptyVisualization()) R.color.scGreyDarker
        else R.color.scDark

    /**
     * Both identifier styling methods depend on this check.
     */
    private fun isEmptyVisualization() = item.isEmptyOrPendingEmpty()

    fun isStatusVisible() = item.status == TimerStatus.ACTIVE || item.status == TimerStatus.PENDING

    /**
     * GONE, not INVISIBLE, so the error indicator takes no layout space when there are no function
     * errors.
     */
    fun getErrorVisibility() = if (item.hasFunctionErrors()) View.VISIBLE else View.GONE
}
