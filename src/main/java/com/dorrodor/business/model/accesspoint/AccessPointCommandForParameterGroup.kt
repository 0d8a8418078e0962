/*
 * Describes how one device command sits inside a parameter group: its code, optional position and
 * forced grid column, and a visibility condition checked against the other parameter cards and the
 * logical status.
 */
package com.dorrodor.business.model.accesspoint

import com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel
import com.dorrodor.utils.ConcatOperator

data class AccessPointCommandForParameterGroup(
    // Code of device it refers to
    val code: Int,

    val position: Int?,

    val visibility: AccessPointParameter.DetailsConditions?,

    val visibilityConcat: ConcatOperator,

    // Force column inside detail grid
    val forceColumn: Int?,

    val extended: Boolean?,

    val boardType: String?,

    val firmwareVersion: String?,

    val userVisible: Boolean
) {
    /**
     * With no visibility condition the command is always visible; otherwise the condition decides,
     * joining its parts with visibilityConcat.
     */
    fun checkVisibility(
        othersParameters: Map<Int, AccessPointSetupParameterCardViewModel>,
        logicalStatus: Int?
    ): Boolean = visibility?.let {
        it.checkCondition(
            logicalStatus,
            null,
            othersParameters,
            null,
            visibilityConcat
        )
    } ?: true
}
