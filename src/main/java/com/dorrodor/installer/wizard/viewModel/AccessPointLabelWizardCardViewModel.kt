/*
 * Wraps one wizard label as an item in the level/floor grid adapter, with its text localized once
 * when the object is built. Its parent is the generic setup-parameters view model rather than the
 * wizard view model, and the visibility conditions are checked against that parent's parameter
 * view models. It has no click handling. It is always expanded, never hidden, and never forced
 * into a column.
 */
package com.dorrodor.installer.wizard.viewModel

import android.content.Context
import androidx.databinding.BaseObservable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointWizardDTO
import com.dorrodor.business.mappers.toDetailConditions
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroupWithParameters
import com.dorrodor.business.model.accesspoint.checkCondition
import com.dorrodor.installer.parameters.adapter.AccessPointSetupParametersLevelFloorAdapter
import com.dorrodor.installer.parameters.viewmodel.AccessPointGenericSetupParametersViewModel
import com.dorrodor.utils.ConcatOperator

class AccessPointLabelWizardCardViewModel(
    context: Context?,
    val label: AccessPointWizardDTO.Step.Label,
    val parentViewModel: AccessPointGenericSetupParametersViewModel
) : BaseObservable(), AccessPointSetupParametersLevelFloorAdapter.ItemInterface {
    val localizedLabel = JWLocalizer.get(label.key, context)
    override val position: Int?
        get() = label.position
    override val isVisible: Boolean
        get() {
            // This follows the same rule as the image item: no conditions means visible, while
            // conditions that map to null or fail the check mean hidden. It is checked again on
            // each read.
            return label.conditions?.let { conditions ->
                conditions.toDetailConditions()
                    ?.checkCondition(
                        null,
                        null,
                        parentViewModel.parameterViewModels,
                        null,
                        ConcatOperator.AND
                    ) == true
            } ?: true
        }
    override val forceColumn: Int?
        get() = null
    override val isExpanded: Boolean
        get() = true
    override val isHidden: Boolean
        get() = false

    override fun setGroup(group: AccessPointParameterGroupWithParameters?) {
    }
}
