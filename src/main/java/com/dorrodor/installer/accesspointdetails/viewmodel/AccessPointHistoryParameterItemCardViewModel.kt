/*
 * Turns one parameter-history entry into display text for a card. The message and timestamp
 * strings are built once at construction from the history item and the matching parameter, which
 * may be null; the two methods read the same pair on demand.
 */
package com.dorrodor.installer.accesspointdetails.viewmodel

import android.content.Context
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointParameterHistoryItemDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDateTime
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.accesspoint.AccessPointParameter

class AccessPointHistoryParameterItemCardViewModel(
    context: Context,
    private val historyItem: AccessPointParameterHistoryItemDTO,
    private val parameter: AccessPointParameter?
) {
    /**
     * Falls back to "N/A" when no parameter matches; the value placeholder may receive null.
     */
    val messageLabel = JWLocalizer.get(
        R.string.accessPoint_details_history_message,
        context,
        mapOf(
            "description" to (parameter?.getLocalizedDescription(context) ?: "N/A"),
            "value" to getNewValueLabel(context)
        )
    )

    /**
     * Joins the localized date-time (empty if missing or unparsable) with an uppercased type label
     * looked up as "common.label.<type>", e.g. type X adds " (LABEL)"; a null type adds nothing.
     */
    val timestamp = (
        historyItem.timestamp
            ?.toDateTime()
            ?.getLocalizedDateTime(context)
            .orEmpty()
    ) + historyItem.type?.let {
            " (${JWLocalizer.get("common.label.$it", context).uppercase()})"
        }.orEmpty()

    fun getNewValueLabel(context: Context): String? {
        // The new value is parsed as a Double, so non-numeric text reaches the parameter as null.
        return parameter?.getLocalizedDescriptionForValue(context, historyItem.newValue?.toDoubleOrNull())
    }

    fun getIdx(): String? {
        // Null when no parameter matched this history item.
        return parameter?.idx?.toString()
    }
}
