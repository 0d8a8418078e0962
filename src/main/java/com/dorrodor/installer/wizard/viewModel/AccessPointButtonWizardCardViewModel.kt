/*
 * Wraps one wizard button so it can be placed as an item in the level/floor grid adapter. The
 * label is localized once, when the object is built. Position, column and expansion are read
 * directly from the button, and the item is always visible and never hidden. A click is passed on
 * to the parent wizard view model, and setGroup does nothing.
 */
package com.dorrodor.installer.wizard.viewModel

import android.content.Context
import androidx.databinding.BaseObservable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointWizardDTO
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroupWithParameters
import com.dorrodor.installer.parameters.adapter.AccessPointSetupParametersLevelFloorAdapter

class AccessPointButtonWizardCardViewModel(
    context: Context?,
    val button: AccessPointWizardDTO.Step.Button,
    val parentViewModel: AccessPointWizardViewModel
) : BaseObservable(), AccessPointSetupParametersLevelFloorAdapter.ItemInterface {
    val localizedLabel = JWLocalizer.get(button.key, context)
    override val position: Int?
        get() = button.position
    override val forceColumn: Int?
        get() = button.forceColumn
    /**
     * A null extended flag counts as not expanded.
     */
    override val isExpanded: Boolean
        get() = button.extended == true
    override val isHidden: Boolean
        get() = false
    override val isVisible: Boolean
        get() = true

    /**
     * Passes this wrapper itself, so the parent can read button and localizedLabel from it.
     */
    fun onSelected() {
        parentViewModel.onButtonClicked(this)
    }

    override fun setGroup(group: AccessPointParameterGroupWithParameters?) {
    }
}
