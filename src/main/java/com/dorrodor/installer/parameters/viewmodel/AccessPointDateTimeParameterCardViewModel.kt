/*
 * Backs a card for a date-time access point parameter stored as whole seconds counted from a base
 * instant from firstJanuary2000. Both the localized label and the bound dateTimeValue turn the
 * stored seconds into epoch milliseconds shown in UTC and treat 0 as no value. The label reads
 * parameter.value, while dateTimeValue and setValue use the inherited value. setValue parses text
 * back into seconds and calls didEdit only when that number changes.
 */
package com.dorrodor.installer.parameters.viewmodel

import android.content.Context

import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.mappers.firstJanuary2000
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointParameter

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class AccessPointDateTimeParameterCardViewModel(
    val context: Context,
    device: AccessPoint,
    parameter: AccessPointParameter,
    parentViewModel: AccessPointGenericSetupParametersViewModel
) : AccessPointSetupParameterCardViewModel(context, device, parameter, parentViewModel) {


    //
    // Bindings
    //

    override val currentValueWithLabel: String
        @Bindable
        get() {
            // A stored 0 means unset, so the label shows the not-available text instead of the
            // base instant itself.
            val valueToShow: Long? = if (parameter.value != 0L) {
                parameter.value
            } else {
                null
            }

            return if (valueToShow == null) {
                JWLocalizer.get(R.string.accessPoint_details_parameter_notAvailable, context)
            } else {
                val value = DateTime(valueToTimestamp(valueToShow)).withZone(DateTimeZone.UTC)
                value.getLocalizedDate(context)
            }
        }

    @get:Bindable
    @get:JvmName("getValue") val dateTimeValue: DateTime
        get() {

            val valueToShow: Long? = if (value != 0L) {
                value
            } else {
                null
            }

            return if (valueToShow == null) {
                // An unset value falls back to the current UTC time instead of the base instant.
                DateTime.now(DateTimeZone.UTC)
            } else {
                DateTime(valueToTimestamp(valueToShow)).withZone(DateTimeZone.UTC)
            }
        }

    fun setValue(value: String) {
        val dateTime = value.toDateTime()
        // A null parse result is stored as the current time.
        val timestamp = (dateTime ?: DateTime.now(DateTimeZone.UTC)).millis
        val valueAsParameterValue = timestampToValue(timestamp)
        // The comparison is in whole seconds, so picking a time within the same second is not
        // counted as an edit.
        if (valueAsParameterValue != this.value) {
            this.value = valueAsParameterValue
            didEdit()
        }
    }

    private val firstOfJanuary2000 = DateTime().firstJanuary2000()

    /**
     * Seconds become milliseconds past the base, so a stored 60 becomes base plus 60,000 ms.
     */
    private fun valueToTimestamp(value: Long): Long =
            value * 1000 + firstOfJanuary2000

    /**
     * Integer division drops the sub-second part, so base plus 90,500 ms gives 90, which reads
     * back as base plus 90,000 ms.
     */
    private fun timestampToValue(timestamp: Long): Long =
            (timestamp - firstOfJanuary2000) / 1000
}
