package com.dorrodor.accesspoint.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.utils.SCUtils

/**
 * Drawables stay null until setup() runs, so every getter returns null for those badges before
 * then.
 */
object AccessPointBadgesRetriever {

    private var drawableBadgeAvailableFirmwareUpdate: Drawable? = null
    private var drawableBadgeInMaintenance: Drawable? = null
    private var drawableBadgeInError: Drawable? = null
    private var drawableBadgeInAlarm: Drawable? = null
    private var drawableBadgeBlocked: Drawable? = null
    private var drawableBadgeDisabled: Drawable? = null
    /**
     * One shared transparent drawable fills an empty slot without needing setup().
     */
    private val drawableTransparent = ColorDrawable(Color.TRANSPARENT)

    fun setup(context: Context) {
        drawableBadgeAvailableFirmwareUpdate = SCUtils.getDrawableFromResID(context, R.drawable.ic_badge_update)
        drawableBadgeInMaintenance = SCUtils.getDrawableFromResID(context, R.drawable.ic_badge_maintenance)
        drawableBadgeInError = SCUtils.getDrawableFromResID(context, R.drawable.ic_badge_error)
        drawableBadgeInAlarm = SCUtils.getDrawableFromResID(context, R.drawable.ic_badge_in_alarm)
        drawableBadgeBlocked = SCUtils.getDrawableFromResID(context, R.drawable.ic_badge_update_blocked)
        drawableBadgeDisabled = SCUtils.getDrawableFromResID(context, R.drawable.ic_badge_disabled)
    }

    /*
        RULES:
        - if AP is disabled, only show "disabled" badge on first position
        - if AP is blocked by an update, show "blocked" badge on first position
        - if AP has a new firmware available, show "new firmware" badge (or "blocked" badge if the update is mandatory)
          on first position and optionally also show additional badge on next position (i.e. maintenance/error/alarm)
        - if AP is in maintenance mode, show on first position and optionally also show additional badge on next position
          (i.e. error/alarm)
        - if AP is in error mode or in alarm mode, show respectively error or alarm badge on first position

        For all cases, only show maximum 3 badges
     */
    fun getFirstBadge(accessPoint: AccessPoint): Drawable? =
        when {
            accessPoint.isDisabled() -> drawableBadgeDisabled
            accessPoint.isDeviceBlockedByUpdate() -> drawableBadgeBlocked
            accessPoint.isNewFirmwareAvailable ->
                if (accessPoint.isNewFirmwareMandatory)
                    drawableBadgeBlocked
                else
                    drawableBadgeAvailableFirmwareUpdate
            accessPoint.isInMaintenance() -> drawableBadgeInMaintenance
            accessPoint.isInError() -> drawableBadgeInError
            accessPoint.isInAlarm() -> drawableBadgeInAlarm
            else -> drawableTransparent
        }

    /**
     * Filled only when the first slot shows firmware or maintenance. For example, new firmware
     * plus maintenance plus error gives update, maintenance, error across the three slots.
     */
    fun getSecondBadge(accessPoint: AccessPoint): Drawable? =
        when {
            accessPoint.isDisabled() -> drawableTransparent
            // When the AP is in maintenance, maintenance takes this slot and error or alarm moves
            // to the third slot.
            accessPoint.isNewFirmwareAvailable ->
                when {
                    accessPoint.isInMaintenance() -> drawableBadgeInMaintenance
                    accessPoint.isInError() -> drawableBadgeInError
                    accessPoint.isInAlarm() -> drawableBadgeInAlarm
                    else -> drawableTransparent
                }
            accessPoint.isInMaintenance() ->
                when {
                    accessPoint.isInError() -> drawableBadgeInError
                    accessPoint.isInAlarm() -> drawableBadgeInAlarm
                    else -> drawableTransparent
                }
            else -> drawableTransparent
        }

    /**
     * Only the firmware plus maintenance plus error or alarm combination reaches three badges.
     * Error wins over alarm when both are set.
     */
    fun getThirdBadge(accessPoint: AccessPoint): Drawable? =
        when {
            accessPoint.isDisabled() -> drawableTransparent
            accessPoint.isNewFirmwareAvailable && accessPoint.isInMaintenance() && accessPoint.isInError() -> drawableBadgeInError
            accessPoint.isNewFirmwareAvailable && accessPoint.isInMaintenance() && accessPoint.isInAlarm() -> drawableBadgeInAlarm
            else -> drawableTransparent
        }
}
