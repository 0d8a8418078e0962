/*
 * Builds the display state of one access-point notification card from the notification, its access
 * point and an optional Context. Colours, icons, button text, timestamp text and help text are
 * resolved once at construction. messageLabel and fullDescriptionLabel are getters that query the
 * parameter DAOs on every read. The message comes from a linked editable parameter value that
 * passes a visibility check, else from a negative-idx parameter on MULTICOM access points, else
 * from the notification type's localized text.
 */
package com.dorrodor.installer.accesspointdetails.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.view.View

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointNotificationDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDateTime
import com.dorrodor.business.mappers.toAccessPointParameter
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroupWithParameters
import com.dorrodor.database.DataBase
import com.dorrodor.database.model.DBAccessPointParameterValue
import com.dorrodor.installer.parameters.adapter.AccessPointSetupParametersLevelFloorAdapter
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCUtils

/**
 * Answers the level/floor adapter's item contract with fixed values: no group, no forced column,
 * always expanded and visible, never hidden, position 100.
 */
class AccessPointNotificationCardViewModel(val context: Context?, val accessPoint: AccessPoint, val notification: AccessPointNotificationDTO): AccessPointSetupParametersLevelFloorAdapter.ItemInterface {
    override fun setGroup(group: AccessPointParameterGroupWithParameters?) { }
    override val forceColumn: Nothing? get() = null
    override val isExpanded: Boolean get() = true
    override val position: Int get() = 100
    override val isHidden: Boolean get() = false
    override val isVisible: Boolean get() = true

    val color = SCUtils.getColorFromResID(context, notification.getColorResId())
    val icon: Drawable? = SCUtils.getDrawableFromResID(context, notification.getIconResId())
    val updateIcon: Drawable? = SCUtils.getDrawableFromResID(context, notification.getUpdateIconResId())

    val idx = notification.idx

    /**
     * Firmware pages are reachable in installer mode, or when the user is the end-user owner and
     * installation is allowed.
     */
    private val firmwaresPageVisible = AvailableFeaturesChecker.isInstallerMode() || (accessPoint.iAmEndUserOwner() && accessPoint.isInstallationAllowed)
    /**
     * The update button shows only for notification idx "104", and only when firmware pages are
     * reachable.
     */
    val isTextButtonVisible = idx == "104" && firmwaresPageVisible

    val buttonText = JWLocalizer.get(R.string.generic_update, context) ?: ""

    /**
     * An active notification shows its creation time, or a generic active text when it has none.
     * An inactive one shows "created - cleared", or just the cleared text when there is no
     * creation time.
     */
    val timestampLabel = if (notification.active) {
        if (notification.creationTimestamp != null) {
            JWLocalizer.get(R.string.accessPoint_notification_createdAt, context, mapOf("creationTimestamp" to notification.creationTimestamp?.toDateTime()?.getLocalizedDateTime(context!!)))
        } else {
            JWLocalizer.get(R.string.accessPoint_notification_active, context)
        }
    } else {
        // Both texts are built even when only one is used. The safe calls skip context!!, so a
        // null context throws only when a timestamp is present and converts.
        val createdAt = JWLocalizer.get(R.string.accessPoint_notification_createdAt_notActive, context, mapOf("creationTimestamp" to notification.creationTimestamp?.toDateTime()?.getLocalizedDateTime(context!!)))
        val clearedAt = JWLocalizer.get(R.string.accessPoint_notification_clearedAt, context, mapOf("creationTimestamp" to notification.clearedTimestamp?.toDateTime()?.getLocalizedDateTime(context!!)))

        if (notification.creationTimestamp != null) {
            "$createdAt - $clearedAt"
        } else {
            clearedAt
        }
    }

    val helpText = notification.getLocalizedHelpText(context)
    /**
     * Help is enabled only for non-null, non-blank text; otherwise the view is GONE and takes no
     * layout space.
     */
    val helpEnabled get() = !helpText.isNullOrBlank()
    val helpVisibility get() = if (helpEnabled) View.VISIBLE else View.GONE
    val idxHelpBackgroundDrawable: Drawable? = SCUtils.getDrawableFromResID(context, notification.getHelpIdxBackgroundResId())

    val messageLabel: String?
        get() {
            // An access point without scId throws here. A null DAO result counts as no stored
            // values.
            val parametersValues = DataBase.accessPointParameterValueDao.getAllByScAccessPointId(accessPoint.scId!!)?.toList() ?: emptyList()
            // The first stored value whose related-notification field equals this idx supplies the
            // custom message.
            val messageParameterValue = parametersValues.find { it.editableRelatedNotifications == idx}

            messageParameterValue?.let { value ->
                value.scEditableValue?.let { scEditableValue ->
                    if (scEditableValue.isNotEmpty()) {
                        val parametersDB = DataBase.accessPointParameterDao.getAllByBoardTypeFirmware(accessPoint.boardType, accessPoint.firmware, accessPoint.configuration)
                        val parameters = parametersDB?.map { it.toAccessPointParameter(parametersValues.find { parameterValue -> parameterValue.idx == it.idx }) } ?: emptyList()
                        // The parameter's property classes plus a trailing null are tried in turn.
                        // The stored value is returned at the first one passing checkVisibility.
                        // An empty value, a missing parameter or no passing class falls through to
                        // the fallback.
                        parameters.find { it.idx == value.idx }?.properties?.map { it.clazz }?.toMutableList()?.let { classes ->

                            classes.add(null)

                            val parametersById = parameters.associate {
                                it.idx to it
                            }

                            classes.forEach { clazz ->
                                if (parameters.find { it.idx == value.idx }?.let { param ->
                                    param.checkVisibility(clazz, parametersById)
                                } == true) {
                                    return scEditableValue
                                }
                            }
                        }
                    }
                }
            }

            return useNegativeIdxValueOrDefault(parametersValues)
        }

    private fun useNegativeIdxValueOrDefault(parametersValues: List<DBAccessPointParameterValue>) =
        if (accessPoint.category == AccessPoint.Category.MULTICOM) {
            // A non-numeric idx becomes 0, which maps to negative idx 0 like any unlisted idx. A
            // missing value there falls back to the localized notification type.
            val idx = this.idx.toIntOrNull() ?: 0
            // Notification idx -> negative parameter idx holding the custom message
            val negativeIdx = when (idx) {
                105 -> -7
                106 -> -8
                112 -> -9
                113 -> -10
                else -> 0
            }
            parametersValues.find { it.idx == negativeIdx }?.scEditableValue
                ?: notification.getLocalizedMessage(context)
        } else {
            notification.getLocalizedMessage(context)
        }

    val fullDescriptionLabel: SpannableString get() {
        // For example, message "Door open" and timestamp "T" give "Door open - T". A null message
        // leaves a leading " - ".
        val fullLabel = "${messageLabel ?: ""} - $timestampLabel"

        val spannableString = SpannableString(fullLabel)
        // Bolds only the message part, characters 0 to 9 in the example. messageLabel is read
        // again here, so the database lookups run twice per call.
        spannableString.setSpan(SCUtils.TypefaceSpannable(WLFonts.Type.bold.typeface), 0, messageLabel?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
