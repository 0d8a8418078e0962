/*
 * Builds the display text for one changed parameter in a maintenance report: its index, its
 * localized name, and a localized sentence giving its old and new values. All text is computed
 * once, in the property initializers and init, from the given context.
 */
package com.dorrodor.installer.accesspointdetails.viewmodel

import android.content.Context

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.mappers.toAcessPointParameter
import com.dorrodor.business.model.accesspoint.MaintenanceReportDetail

class MaintenanceReportDetailsParameterCardViewModel(
    context: Context,
    private val item: MaintenanceReportDetail.Parameter
) {

    val idx = item.idx.toString()
    val nameParameter = item.toAcessPointParameter()
        .getLocalizedDescription(context)
    val descriptionHistory: String

    init {
        val old = item.oldValue
        val new = getNewValue(context)

        // Fills the template's oldValue and newValue placeholders using the same parameter
        // mapping; a null old or new value is passed on as null.
        descriptionHistory = JWLocalizer.get(
            R.string.maintenanceReport_details_message,
            context,
            mapOf(
                "oldValue" to item.toAcessPointParameter()
                    .getLocalizedDescriptionForValue(context, old?.toDouble()),
                "newValue" to new
            )
        )
    }

    /**
     * init also uses this to build descriptionHistory; each call maps item to a parameter again.
     */
    fun getNewValue(context: Context): String {
        return item.toAcessPointParameter()
            .getLocalizedDescriptionForValue(context, item.newValue?.toDouble())
    }
}
