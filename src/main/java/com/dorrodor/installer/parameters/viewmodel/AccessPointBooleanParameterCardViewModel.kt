/*
 * Backs a card for an on/off access point parameter by turning its numeric value into a localized
 * enabled or disabled label and a two-way switch. The label reads parameter.value, while the
 * switch reads and writes the inherited value and calls didEdit only when the stored number
 * actually changes.
 */
package com.dorrodor.installer.parameters.viewmodel

import android.content.Context

import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointParameter

class AccessPointBooleanParameterCardViewModel(
        val context: Context,
        device: AccessPoint,
        parameter: AccessPointParameter,
        parentViewModel: AccessPointGenericSetupParametersViewModel
) : AccessPointSetupParameterCardViewModel(context, device, parameter, parentViewModel) {

    override val currentValueWithLabel: String
        @Bindable
        get() {
            val currentValue: Long? = parameter.value
            // Only exactly 1 counts as enabled, so null, 0 or any other number such as 2 shows the
            // disabled label.
            val label = if (currentValue == 1L) {
                R.string.accessPoint_details_parameter_enabled
            } else {
                R.string.accessPoint_details_parameter_disabled
            }

            return JWLocalizer.get(label, context)
        }

    @get:Bindable
    @get:JvmName("getValue") @set:JvmName("setValue") var switchValue: Boolean
        get() {
            // Any value other than 1, such as 0 or 5, shows the switch as off.
            val boolean = when (value) {
                1L -> true
                0L -> false
                else -> false
            }
            return boolean

        }
        set(boolean) {
            val long = when (boolean) {
                true -> 1L
                false -> 0L
            }
            // Setting the switch to the state it already shows, such as on for a stored 1, writes
            // nothing and does not call didEdit.
            if (value != long) {
                value = long
                didEdit()
            }
        }
}
