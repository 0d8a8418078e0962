/*
 * Wraps one wizard image as an item in the level/floor grid adapter, with its label localized once
 * when the object is built. Visibility is worked out again on every read, by checking the image's
 * conditions against the parent's current parameter view models. A click is passed on to the
 * parent wizard view model, and isFull reports whether the image leads to no further step.
 * setGroup does nothing.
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
import com.dorrodor.utils.ConcatOperator

class AccessPointImageWizardCardViewModel(
    context: Context?,
    val image: AccessPointWizardDTO.Step.Image,
    val parentViewModel: AccessPointWizardViewModel
) : BaseObservable(), AccessPointSetupParametersLevelFloorAdapter.ItemInterface {
    val localizedLabel = JWLocalizer.get(image.label, context)
    override val position: Int?
        get() = image.position
    override val forceColumn: Int?
        get() = image.forceColumn
    override val isVisible: Boolean
        get() {
            // No conditions means the image is visible. If the conditions map to null, or the
            // check does not return true, the image is hidden. Because this is a getter, the
            // result follows later changes to the parameters.
            return image.conditions?.let { conditions ->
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
    override val isExpanded: Boolean
        get() = image.extended == true

    fun onSelected() {
        parentViewModel.onImageClicked(this)
    }

    /**
     * For example, when next is null and conditionalNext is null or empty, this returns true; any
     * next target makes it return false.
     */
    fun isFull(): Boolean {
        return image.next == null && image.conditionalNext.isNullOrEmpty()
    }

    override val isHidden: Boolean
        get() = false

    override fun setGroup(group: AccessPointParameterGroupWithParameters?) {
    }
}
