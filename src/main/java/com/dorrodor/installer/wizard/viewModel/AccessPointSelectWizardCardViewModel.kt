/*
 * Backs one "Select" step card of the access point wizard and holds the raw values the user has
 * picked for it. setValue maps a tapped row to a value through the sorted labels, then toggles it
 * (multi-select) or replaces the list (single select). It then asks the parent wizard view model
 * to accept the change, and restores the previous list if the parent refuses. getJoinedValue turns
 * the picked values into a single string, optionally swapped for an entry of the step's map.
 */
package com.dorrodor.installer.wizard.viewModel

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointWizardDTO
import com.dorrodor.business.mappers.toDetailConditions
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroupWithParameters
import com.dorrodor.business.model.accesspoint.checkCondition
import com.dorrodor.installer.parameters.adapter.AccessPointSetupParametersLevelFloorAdapter
import com.dorrodor.installer.wizard.adapter.AccessPointWizardSelectAdapter
import com.dorrodor.utils.ConcatOperator

class AccessPointSelectWizardCardViewModel(context: Context, val select: AccessPointWizardDTO.Step.Select, val parentViewModel: AccessPointWizardViewModel) : BaseObservable(),
    AccessPointSetupParametersLevelFloorAdapter.ItemInterface {
    val adapterSelect = AccessPointWizardSelectAdapter(this).apply { reload() }

    /**
     * Raw values from select.values in the order they were picked; in single-select mode it holds
     * at most one entry.
     */
    internal var values: MutableList<Any?> = arrayListOf()

    /**
     * With no visibility rule the card shows, because the null from let is not false; with a rule
     * whose toDetailConditions gives null, the result is false and the card hides.
     */
    override val isVisible: Boolean get() {
        return select.visibility?.let {
            it.toDetailConditions()?.checkCondition(null, null, parentViewModel.parameterViewModels, parentViewModel.floatingVariables, ConcatOperator.OR) == true
        } != false
    }

    override val position: Int?
        get() = select.position
    override val forceColumn: Int?
        get() = null

    override val isExpanded: Boolean get() = true
    override val isHidden: Boolean get() = false

    fun isMultiSelect() = select.multiselect
    override fun setGroup(group: AccessPointParameterGroupWithParameters?) {}

    /**
     * Keys are sorted so row positions stay stable: keys "B","A" give labels ["A","B"], so
     * position 0 reads select.values["A"].
     */
    @get:Bindable
    val valueLabels get() = select.values.keys.sorted()

    /**
     * Returns false when the label's value is null or the parent rejects the change; a position
     * outside valueLabels throws IndexOutOfBoundsException.
     */
    fun setValue(position: Int): Boolean {
        // Copy taken before any change so a rejected selection can be put back.
        val previousValue = values.toMutableList()

        val newValue = select.values[valueLabels[position]]
        if (newValue != null) {
            if (isMultiSelect()) {
                if (values.contains(newValue)) {
                    values.remove(newValue)
                } else {
                    values.add(newValue)
                }
            } else {
                values = mutableListOf(newValue)
            }

            if (!parentViewModel.onSelectionChanged(this)) {
                values = previousValue
                // Called again so the parent sees the restored values; its answer is ignored here.
                parentViewModel.onSelectionChanged(this)
                return false
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Example: values ["1","2"] join to "12", and a map key "21" matches because both sort to
     * "12". If several keys match, the last one in iteration order wins. With avoidMap true, the
     * joined value is always returned unmapped.
     */
    fun getJoinedValue(avoidMap: Boolean? = null): String {
        val value = if (values.isEmpty()) "" else values.joinToString("")
        select.map?.let { map ->
            var mappedValue: String? = null

            // A map key matches when it holds the same characters as the joined value, in any order
            for ((key, newMappedValue) in map) {
                if (newMappedValue != null && key.toCharArray().sortedArray().contentEquals(value.toCharArray().sortedArray())) {
                    if (avoidMap != true) {
                        mappedValue = newMappedValue
                    }
                }
            }

            if (mappedValue != null) {
                return mappedValue
            }
        }
        return value
    }
}
