/*
 * Provides a filler item of view type HOLE for the level floor adapter. It is always visible,
 * never hidden or expanded, and has no forced column or position.
 */
package com.dorrodor.installer.parameters.viewmodel

import com.dorrodor.installer.parameters.adapter.AccessPointSetupParametersLevelFloorAdapter

class AccessPointHoleParameterCardViewModel :
    AccessPointSetupParametersLevelFloorAdapter.GenericViewItemInterface(
        AccessPointSetupParametersLevelFloorAdapter.ViewType.HOLE
    ) {

    override val forceColumn: Nothing? get() {
        return null
    }

    override val position: Nothing? get() {
        return null
    }

    override val isVisible: Boolean get() {
        return true
    }

    override val isHidden: Boolean get() {
        return false
    }

    override val isExpanded: Boolean get() {
        return false
    }


}
