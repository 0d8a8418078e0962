/*
 * Describes a parameter group that can nest subgroups, resolves its localized label and derives
 * board-specific copies; getNewGroup copies a group, keeping only commands and extra parameters
 * that match one board type and firmware.
 */
package com.dorrodor.business.model.accesspoint

import android.content.Context

import com.brivemex.common.utils.JWLocalizer

import java.io.Serializable

data class AccessPointParameterGroup(
    val scId: String,
    var description: String? = null,
    var isSubClass: Boolean = false,
    var clazz: String? = null,
    var addBoardType: Boolean = false,
    var position: Int? = null,
    var category: AccessPoint.Category,
    var relatedCommands: List<AccessPointCommandForParameterGroup> = emptyList(),
    var extraParameters: List<SCAccessPointExtraParameter> = emptyList(),
    var icon: String? = null,
    var isWizard: Boolean = false,
) : Serializable {
    /**
     * Declared outside the constructor, so data-class copy, equals and hashCode ignore it.
     */
    var subClasses: MutableList<AccessPointParameterGroup> = mutableListOf()

    fun getDescriptionLabel(context: Context, boardType: String? = null): String {
        val key = description.let {
            // The suffix applies only with a board type and addBoardType set: description "door"
            // with board "B1" gives key "door.B1".
            if (boardType != null && addBoardType) {
                "$description.$boardType"
            } else {
                description
            }
        }
        return JWLocalizer.get(key, context)
    }

    companion object {
        fun getNewGroup(
            initialGroup: AccessPointParameterGroup,
            boardType: String?,
            firmware: String?
        ): AccessPointParameterGroup {
            // Plain equality means a null boardType or firmware keeps only entries whose field is
            // also null.
            val relatedCommands =
                initialGroup.relatedCommands
                    .filter {
                        it.boardType == boardType && it.firmwareVersion == firmware
                    }

            val extraParameters =
                initialGroup.extraParameters
                    .filter { extraParam ->
                        extraParam.boardType == boardType && extraParam.firmwareVersion == firmware
                    }

            val parameterGroupCopy = initialGroup.copy(
                relatedCommands = relatedCommands,
                extraParameters = extraParameters,
            )

            // Reattached by hand because copy drops it; the same list instance is shared, not
            // duplicated.
            parameterGroupCopy.subClasses = initialGroup.subClasses

            return parameterGroupCopy
        }
    }
}
