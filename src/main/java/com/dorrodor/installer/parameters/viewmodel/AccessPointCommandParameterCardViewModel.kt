/*
 * Wraps one access point command as an item in the parameter setup list, pairing a command view
 * model with layout data for the group it sits in. setGroup stores the group's scId as a key into
 * the commandForParameterGroups map, and position, column, expansion and the visibility test all
 * come from the entry under that key. Visibility is held in a field and changes only when reload
 * runs. The group and logicalStatus must therefore be set before reload, or the card stays hidden.
 */
package com.dorrodor.installer.parameters.viewmodel

import android.content.Context

import androidx.databinding.BaseObservable

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointCommandForParameterGroupDTO
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointCommand
import com.dorrodor.business.model.accesspoint.AccessPointCommandForParameterGroup
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroupWithParameters
import com.dorrodor.installer.commands.viewmodel.AccessPointCommandViewModel
import com.dorrodor.installer.parameters.adapter.AccessPointSetupParametersLevelFloorAdapter.ItemInterface

class AccessPointCommandParameterCardViewModel(
    val context: Context,
    val command: AccessPointCommand,
    commandForParameterGroups: Map<String, AccessPointCommandForParameterGroup>,
    val accessPoint: AccessPoint,
    val parentViewModel: AccessPointGenericSetupParametersViewModel
) : BaseObservable(), ItemInterface {

    /**
     * The parent must also be an AccessPointDetailsViewModel, or construction throws a
     * ClassCastException.
     */
    val commandViewModel = AccessPointCommandViewModel(
        context,
        command,
        false,
        parentViewModel as AccessPointDetailsViewModel
    )

    var wizardCommand : AccessPointCommandForParameterGroupDTO? = null
    var logicalStatus : Int? = null

    private var visibility = false
    fun reload() {
        // With no group set or no map entry for its scId, the comparison with true gives false and
        // the card stays invisible.
        visibility = commandForParameterGroup?.checkVisibility(parentViewModel.parameterViewModels, logicalStatus) == true
    }

    private val commandForParameterGroups: Map<String, AccessPointCommandForParameterGroup> = commandForParameterGroups
    private var clazz : String? = null
    /**
     * The entry is looked up again on every read, so a later setGroup changes all the derived
     * properties together.
     */
    private val commandForParameterGroup: AccessPointCommandForParameterGroup? get() = clazz?.let {
        this.commandForParameterGroups[it]
    }

    override val position: Int?
        get() = commandForParameterGroup?.position

    override val forceColumn: Int?
        get() = commandForParameterGroup?.forceColumn

    override fun setGroup(group: AccessPointParameterGroupWithParameters?) {
        // A null group or group without an scId clears the key, making position and forceColumn
        // null and isExpanded false.
        clazz = group?.group?.scId
    }

    override val isVisible: Boolean
        get() = visibility

    override val isExpanded: Boolean
        get() = commandForParameterGroup?.extended ?: false

    override val isHidden: Boolean
        get() = false
}
