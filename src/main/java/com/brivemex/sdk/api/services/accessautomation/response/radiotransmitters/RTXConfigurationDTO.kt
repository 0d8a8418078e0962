/*
 * Models a radio transmitter configuration as a sealed hierarchy of two immutable data variants.
 * The base declares the shared fields, and each variant repeats them and adds its own identifier
 * field: idSimply plus an optional multicomCommand, or idTx plus an optional subType. Because the
 * class is sealed, a `when` over an instance covers every variant with these two branches and
 * needs no else branch.
 */
package com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters

/**
 * Subclasses can only be declared within this class's package and module, so both variants are
 * listed here.
 */
sealed class RTXConfigurationDTO {
    /**
     * Only name is nullable among the descriptive fields; boardType and firmwareVersion must
     * always be supplied.
     */
    abstract val name: String?
    abstract val supported: Boolean
    abstract val boardType: String
    abstract val firmwareVersion: String
    /**
     * canModifyRTX is a required Boolean, whereas the two add/remove permission flags below are
     * nullable, so callers must handle null for those.
     */
    abstract val canModifyRTX: Boolean
    /**
     * Each per-field configuration object may be null, so callers must check it before reading it.
     */
    abstract val button: FieldConfigurationValueDTO?
    abstract val command: FieldConfigurationCommandDTO?
    abstract val extraCommand: FieldConfigurationExtraCommandDTO?
    abstract val nameConf: FieldConfigurationDTO?
    abstract val notes: FieldConfigurationDTO?
    abstract val timeband: FieldConfigurationDTO?
    abstract val enableDisable: FieldConfigurationDTO?
    abstract val radioType: RadioTypeDTO?
    abstract val canEnduserAddOrRemoveRtx: Boolean?
    abstract val canInstallerRemoveRtx: Boolean?

    data class FDSFaacRTXConfigurationDTO(
        override val name: String?,
        override val supported: Boolean,
        override val boardType: String,
        override val firmwareVersion: String,
        override val canModifyRTX: Boolean,
        override val button: FieldConfigurationValueDTO?,
        override val command: FieldConfigurationCommandDTO?,
        override val extraCommand: FieldConfigurationExtraCommandDTO?,
        override val nameConf: FieldConfigurationDTO?,
        override val notes: FieldConfigurationDTO?,
        override val timeband: FieldConfigurationDTO?,
        override val enableDisable: FieldConfigurationDTO?,
        override val radioType: RadioTypeDTO?,
        override val canEnduserAddOrRemoveRtx: Boolean?,
        override val canInstallerRemoveRtx: Boolean?,
        val idSimply: FieldConfigurationValueDTO,
        val multicomCommand: FieldConfigurationMulticomCommandDTO?
    ) : RTXConfigurationDTO()

    /**
     * This variant declares extraCommand before command, so its positional constructor arguments
     * and component order differ from the other variant; named arguments avoid swapping them.
     */
    data class OldStyleRTXConfigurationDTO(
        override val name: String?,
        override val supported: Boolean,
        override val boardType: String,
        override val firmwareVersion: String,
        override val canModifyRTX: Boolean,
        override val button: FieldConfigurationValueDTO?,
        override val extraCommand: FieldConfigurationExtraCommandDTO?,
        override val command: FieldConfigurationCommandDTO?,
        override val nameConf: FieldConfigurationDTO?,
        override val notes: FieldConfigurationDTO?,
        override val timeband: FieldConfigurationDTO?,
        override val enableDisable: FieldConfigurationDTO?,
        override val radioType: RadioTypeDTO?,
        override val canEnduserAddOrRemoveRtx: Boolean?,
        override val canInstallerRemoveRtx: Boolean?,
        val idTx: FieldConfigurationValueDTO,
        val subType: FieldConfigurationDTO?
    ) : RTXConfigurationDTO()
}
