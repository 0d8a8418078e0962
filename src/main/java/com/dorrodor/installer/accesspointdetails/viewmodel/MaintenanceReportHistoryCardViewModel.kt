/*
 * Turns one maintenance report into the texts and click handler of a history card. The status line
 * and the sub-label both depend on whether the report is finished, and the sub-label also depends
 * on whether the installer is the signed-in user, which gives four localized templates filled with
 * the formatted times and the installer's name.
 */
package com.dorrodor.installer.accesspointdetails.viewmodel

import android.content.Context
import android.view.View

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDateTime
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.accesspoint.MaintenanceReport
import com.dorrodor.utils.Settings

class MaintenanceReportHistoryCardViewModel(context: Context, private val item: MaintenanceReport, listener: Listener) {
    /**
     * Formatted once at construction; a missing time stays null and is still put into the
     * localizer's value map as startTime.
     */
    private val startTime: String? = item.startTime?.toDateTime()?.getLocalizedDateTime(context)
    private val endTime: String? = item.endTime?.toDateTime()?.getLocalizedDateTime(context)
    /**
     * A null finished flag gives the literal N/A rather than either localized message.
     */
    val messageStateIntervetion: String = item.finished?.let {
        if(it) JWLocalizer.get(R.string.maintenanceReport_maintenanceCompleted, context) else JWLocalizer.get(R.string.maintenanceReport_maintenanceProgress, context)
    } ?: "N/A"
    val subLabel: String = item.finished?.let {
        if(it) {
          // Both ids may be null, and null equals null, so a report with no installer seen with no
          // signed-in user takes the by-me wording.
          if(item.installer?.userId == Settings.get(context).user?.userId) {
              JWLocalizer.get(R.string.maintenanceReport_completedByMe, context, mapOf("startTime" to startTime, "endTime" to endTime))
          } else {
              JWLocalizer.get(R.string.maintenanceReport_completedByOther, context, mapOf("startTime" to startTime, "endTime" to endTime, "installerFullName" to item.installer?.fullName))
          }
        }
        else {
            if(item.installer?.userId == Settings.get(context).user?.userId) {
                JWLocalizer.get(R.string.maintenanceReport_inProgressByMe, context, mapOf("startTime" to startTime))
            }
            else {
                JWLocalizer.get(R.string.maintenanceReport_inProgressByOther, context, mapOf("startTime" to startTime, "installerFullName" to item.installer?.fullName))
            }
        }
    } ?: "N/A"

    /**
     * A click on a report without an id does nothing; otherwise the id goes to the listener given
     * at construction.
     */
    val openDetailListener: View.OnClickListener = View.OnClickListener { item.id?.let { listener.openDetailsMaintenanceReport(it) }}
    interface Listener {
        fun openDetailsMaintenanceReport(maintenanceReportId: String)
    }
}
