/*
 * Turns one intervention into the display values of a history row: dates, type colour and label,
 * status texts, the mapped access point and the maintainer. typeColor, typeLabel and accessPoint
 * are computed once when the object is built. The other values are getters that recompute on every
 * read.
 */
package com.dorrodor.intervention.viewmodel

import android.content.Context
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.mappers.getColorResId
import com.dorrodor.business.mappers.getLabelResId
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.intervention.Intervention
import com.dorrodor.business.model.user.User
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.Settings
import org.joda.time.DateTime

class InterventionHistoryItemViewModel(val context: Context,
                                       val historyItem: Intervention) {

    val timestampBegin: DateTime? get() = historyItem.dateBegin?.toDateTime()
    val timestampEnd: DateTime? get() = historyItem.dateEnd?.toDateTime()
    /**
     * Without an intervention type, draft or pending rows are coloured scRed and all other rows
     * get transparent.
     */
    val typeColor = SCUtils.getColorFromResID(context, historyItem.interventionType?.getColorResId() ?: when {
        historyItem.isDraft || historyItem.isPending -> R.color.scRed
        else -> R.color.transparent
    })
    /**
     * Precedence: the intervention type label first, then the draft label, then the pending label,
     * and last a lookup with resource id 0.
     */
    val typeLabel = historyItem.interventionType?.let { JWLocalizer.get(it.getLabelResId(), context) } ?:
    if (historyItem.isDraft) {
        JWLocalizer.get(R.string.common_label_interventions_draft,context)
    } else {
        if (historyItem.isPending) {
            JWLocalizer.get(R.string.common_label_pending,context)
        } else {
            JWLocalizer.get(0, context)
        }
    }


    val accessPoint : AccessPoint? = historyItem.accessPoint?.toAccessPoint()
    val maintainer: User? get() = historyItem.maintainer
    val isMaintainerColumnVisible: Boolean get() = Settings.get(context).user?.getCurrentRole()?.isOrganization() ?: false

    /**
     * The annotation names the JVM getter getIsDraft rather than isDraft. The value is a localized
     * yes or no string, not a Boolean.
     */
    @get:JvmName("getIsDraft")
    val isDraft: String?
        get() {
            return JWLocalizer.get(
                    if (historyItem.isDraft) R.string.generic_yes else R.string.generic_no, context)
        }

    val statusLabel: String
        get() {
            // Draft takes priority over pending, so an item with both flags shows the draft label,
            // and an item with neither shows the completed label.
            return when {
                historyItem.isDraft -> JWLocalizer.get(R.string.common_label_interventions_draft, context)
                historyItem.isPending -> JWLocalizer.get(R.string.common_label_pending, context)
                else -> JWLocalizer.get(R.string.common_label_COMPLETED, context)
            }
        }
}
