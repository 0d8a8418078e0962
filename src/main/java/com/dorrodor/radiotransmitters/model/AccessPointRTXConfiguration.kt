/*
 * Models an access point's radio transmitter configuration as a sealed hierarchy with two variants
 * that share the same field settings and permission flags. Callers resolve which command setup
 * applies through the two methods below. They branch on the variant and, for the FDS/Faac variant,
 * on RTXUtils.useMulticomCommands for the given access point.
 */
package com.dorrodor.radiotransmitters.model

import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.radiotransmitters.utils.RTXUtils
import java.io.Serializable

/**
 * Because the class is sealed, both when expressions below are exhaustive without an else branch,
 * so adding a subclass requires a new branch in each.
 */
sealed class AccessPointRTXConfiguration : Serializable {
    abstract val name: String?
    abstract val supported: Boolean
    abstract val boardType: String
    abstract val firmwareVersion: String
    abstract val canModifyRTX: Boolean
    abstract val button: RTXFieldConfigurationValue?
    abstract val command: RTXFieldConfigurationCommand?
    abstract val extraCommand: RTXFieldConfigurationExtraCommand?
    abstract val nameConf: RTXFieldConfiguration?
    abstract val notes: RTXFieldConfiguration?
    abstract val timeband: RTXFieldConfiguration?
    abstract val enableDisable: RTXFieldConfiguration?
    abstract val radioType: RadioType?
    abstract val canEnduserAddOrRemoveRtx: Boolean
    abstract val canInstallerRemoveRtx: Boolean

    /**
     * Old-style configurations always return command; FDS/Faac ones return multicomCommand when
     * RTXUtils.useMulticomCommands is true for this access point, otherwise command. The result is
     * null whenever the chosen field is null.
     */
    fun getActiveCommandConfiguration(accessPoint: AccessPoint?): RTXFieldConfiguration? = when(this) {
        is OldStyleRTXConfiguration -> command
        is FDSFaacRTXConfiguration -> {
            if (RTXUtils.useMulticomCommands(accessPoint)) {
                this.multicomCommand
            } else {
                this.command
            }
        }
    }

    /**
     * Makes the same choice as getActiveCommandConfiguration but returns the list inside it:
     * commands from command, or multicomCommands from multicomCommand. It returns null when the
     * selected configuration is null, and unlike that method it requires a non-null access point.
     */
    fun getRTXCommands(accessPoint: AccessPoint): List<RTXCommand>? = when(this) {
        is OldStyleRTXConfiguration -> command?.commands
        is FDSFaacRTXConfiguration -> {
            if (RTXUtils.useMulticomCommands(accessPoint)) {
                multicomCommand?.multicomCommands
            } else {
                command?.commands
            }
        }
    }

    /**
     * Variant that adds a required idTx value and an optional subType configuration.
     */
    data class OldStyleRTXConfiguration(
        override val name: String?,
        override val supported: Boolean,
        override val boardType: String,
        override val firmwareVersion: String,
        override val canModifyRTX: Boolean,
        override val button: RTXFieldConfigurationValue?,
        override val command: RTXFieldConfigurationCommand?,
        override val extraCommand: RTXFieldConfigurationExtraCommand?,
        override val nameConf: RTXFieldConfiguration?,
        override val notes: RTXFieldConfiguration?,
        override val timeband: RTXFieldConfiguration?,
        override val enableDisable: RTXFieldConfiguration?,
        override val radioType: RadioType?,
        override val canEnduserAddOrRemoveRtx: Boolean,
        override val canInstallerRemoveRtx: Boolean,
        val idTx: RTXFieldConfigurationValue,
        val subType: RTXFieldConfiguration?
    ) : AccessPointRTXConfiguration()

    /**
     * Variant that adds a required idSimply value and an optional multicomCommand, which replaces
     * command whenever the access point uses multicom commands.
     */
    data class FDSFaacRTXConfiguration(
        override val name: String?,
        override val supported: Boolean,
        override val boardType: String,
        override val firmwareVersion: String,
        override val canModifyRTX: Boolean,
        override val button: RTXFieldConfigurationValue?,
        override val command: RTXFieldConfigurationCommand?,
        override val extraCommand: RTXFieldConfigurationExtraCommand?,
        override val nameConf: RTXFieldConfiguration?,
        override val notes: RTXFieldConfiguration?,
        override val timeband: RTXFieldConfiguration?,
        override val enableDisable: RTXFieldConfiguration?,
        override val radioType: RadioType?,
        override val canEnduserAddOrRemoveRtx: Boolean,
        override val canInstallerRemoveRtx: Boolean,
        val idSimply: RTXFieldConfigurationValue,
        val multicomCommand: RTXFieldConfigurationMulticomCommand?
    ) : AccessPointRTXConfiguration()

}
