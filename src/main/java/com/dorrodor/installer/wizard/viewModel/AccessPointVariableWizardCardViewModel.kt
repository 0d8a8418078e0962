/*
 * Backs a read-only "Variable" step card whose value is pushed in from outside. Each assignment to
 * value notifies data binding. valueLocalizedLabel renders the "logicalStatus" variable through
 * LogicalStatus using the parent's access point and context, and any other variable through
 * toString.
 */
package com.dorrodor.installer.wizard.viewModel

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointWizardDTO
import com.dorrodor.business.model.accesspoint.LogicalStatus
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroupWithParameters
import com.dorrodor.installer.parameters.adapter.AccessPointSetupParametersLevelFloorAdapter

class AccessPointVariableWizardCardViewModel(context: Context, val variable: AccessPointWizardDTO.Step.Variable, val parentViewModel: AccessPointWizardViewModel) :
    BaseObservable(), AccessPointSetupParametersLevelFloorAdapter.ItemInterface {
    val localizedLabel = JWLocalizer.get(variable.label, context)
    override val position: Int?
        get() = variable.position
    override val forceColumn: Int?
        get() = null

    /**
     * A null noShow counts as visible; only an explicit true hides the card.
     */
    override val isVisible: Boolean get() = variable.noShow != true
    override val isExpanded: Boolean get() = true
    override val isHidden: Boolean get() = false
    override fun setGroup(group: AccessPointParameterGroupWithParameters?) {}

    @get:Bindable
    val valueLocalizedLabel: String?
        get() = if (variable.name == "logicalStatus") {
            // A value that is not an Int reaches the helper as null; this line throws if the
            // parent's context is null.
            LogicalStatus.getLogicalStatusLabel(parentViewModel.accessPoint, parentViewModel.context!!, value as? Int)
        } else {
            value?.toString()
        }

    var value: Any? = null
        set(value) {
            // The notification fires on every assignment, even when the value is unchanged.
            field = value
            // Data binding property id
            notifyPropertyChanged(838)
        }
}
