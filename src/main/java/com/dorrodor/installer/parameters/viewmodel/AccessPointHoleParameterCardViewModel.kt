package com.dorrodor.installer.parameters.viewmodel

import com.dorrodor.installer.parameters.adapter.AccessPointSetupParametersLevelFloorAdapter

/**
 * An empty grid cell. It has no position or column, is always visible, and is never hidden or
 * expanded.
 */
class AccessPointHoleParameterCardViewModel :
    AccessPointSetupParametersLevelFloorAdapter.GenericViewItemInterface(
        AccessPointSetupParametersLevelFloorAdapter.ViewType.HOLE
    ) {

    override fun getForceColumn(): Nothing? {
        return null
    }

    override fun getPosition(): Nothing? {
        return null
    }

    override fun isVisible(): Boolean {
        return true
    }

    override fun isHidden(): Boolean {
        return false
    }

    override fun isExpanded(): Boolean {
        return false
    }


}
