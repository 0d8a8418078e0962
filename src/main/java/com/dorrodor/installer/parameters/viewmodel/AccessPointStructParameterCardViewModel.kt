/*
 * Drives a parameter card whose value is picked from the detail's struct map of numeric keys to
 * labels. The keys are shown in ascending order, and for some parameters entries labeled
 * "editable" are hidden. That same ordering is used for the selected position and to turn a picked
 * position back into a key in setValue. When null is allowed, position 0 means no value and every
 * key moves down by one.
 */
package com.dorrodor.installer.parameters.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.BR
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.installer.parameters.adapter.AccessPointStructParameterAdapter

//Enum like, setup through 'struct'
class AccessPointStructParameterCardViewModel(val context: Context,
                                              device: AccessPoint,
                                              parameter: AccessPointParameter,
                                              parentViewModel: AccessPointGenericSetupParametersViewModel):
    AccessPointSetupParameterCardViewModel(context, device, parameter, parentViewModel){

    @get:Bindable
    override val currentValueWithLabel: String?
        get() {
            return if (parameter.value == null) null else {
                val struct = this.detail?.struct?.let { it[parameter.value ?: 0L] }

                JWLocalizer.get(struct, context)
            }
        }

    val adapterExpanded = AccessPointStructParameterAdapter().also { it.setViewModel(this)}
    override val isExpanded: Boolean get() {
        val property = property
        return if (property != null) property.extended == true else super.isExpanded
    }

    fun setValue(position: Int)
    {
        val isNullAllowed = this.isNullAllowed

        // Example: with null allowed and visible keys [1, 3, 5], position 0 gives null and
        // position 2 gives key 3, while a position past the end falls back to 0L.
        val value = if(isNullAllowed && position == 0)
            null
        else {
            val keys = sortedVisibleKeys()
            val newPos = if(isNullAllowed) position - 1 else position
            keys.getOrNull(newPos) ?: 0L
        }

        // Only a real change is stored and reported through didEdit, so picking the current entry
        // again does nothing.
        if (value != this.value){
            this.value = value
            didEdit()
        }
    }

    @Bindable
    fun getValueLabels(): List<String> {
        val onlySCParameter = parameter.isOnlySCParameter()
        val struct = detail?.struct
        val possibleValues = if (onlySCParameter && value?.let { struct?.get(it) } != "editable")
            struct?.keys?.filter { struct[it] != "editable" } ?: listOf()
        else
            struct?.keys ?: listOf()

        return possibleValues.sorted().map { this.detail?.struct?.get(it) ?: ""}
    }

    @Bindable
    fun getSelectedValuePosition(): Int {
        val sortedKeys = sortedVisibleKeys()
        val position = sortedKeys.indexOf(this.value)
        // With null allowed, the null entry takes position 0 and every key moves up one, the
        // inverse of the shift in setValue.
        return if(this.isNullAllowed && value == null)
            0
        else if(this.isNullAllowed)
            position + 1
        else
            position
    }

    private fun sortedVisibleKeys() = run {
        val struct = detail?.struct
        (if (parameter.isOnlySCParameter() && value?.let { struct?.get(it) } != "editable")
            struct?.keys?.filter { struct[it] != "editable" } ?: listOf()
        else
            struct?.keys ?: listOf()).sorted()
    }

    override fun needToNotifyUI() {
        super.needToNotifyUI()
        this.notifyPropertyChanged(BR.selectedValuePosition)
        this.notifyPropertyChanged(BR.valueLabels)

        adapterExpanded.reload()
    }


    override fun setCustomValue(customValue: String?) {
        // A null custom value clears the value when null is allowed and otherwise picks the
        // smallest key. Any text selects the first key labeled "editable", or null if no key has
        // that label.
        this.value = if(customValue == null && this.isNullAllowed)
            null
        else if(customValue == null)
            this.detail?.struct?.keys?.minOrNull()
        else
            this.detail?.struct?.keys?.firstOrNull { detail?.struct?.get(it) == "editable" }
        super.setCustomValue(customValue)
        adapterExpanded.reload()
    }
}
