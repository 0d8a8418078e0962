/*
 * A placeholder item for the level/floor grid adapter that holds no data. It reports a position of
 * −1, no forced column, and is always expanded, visible and not hidden. setGroup does nothing.
 */
package com.dorrodor.installer.wizard.viewModel

import androidx.databinding.BaseObservable
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroupWithParameters
import com.dorrodor.installer.parameters.adapter.AccessPointSetupParametersLevelFloorAdapter

class AccessPointLoaderWizardCardViewModel :
    BaseObservable(), AccessPointSetupParametersLevelFloorAdapter.ItemInterface {
    override val position: Int?
        get() = -1
    override val forceColumn: Int?
        get() = null
    override val isExpanded: Boolean
        get() = true
    override val isHidden: Boolean
        get() = false
    override val isVisible: Boolean
        get() = true

    override fun setGroup(group: AccessPointParameterGroupWithParameters?) {
    }
}
