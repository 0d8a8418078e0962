/*
 * Converts radio transmitter DTOs from the SDK response into business models for an access point.
 * The configuration mapper dispatches on the DTO subtype and hands each case to its own overload;
 * both overloads fill the same shared fields and differ only in the identifier and the command
 * section they carry. Optional sections stay null when absent, and nullable permission flags
 * become false unless the DTO holds true.
 */
package com.dorrodor.radiotransmitters.mapping

import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.AccessPointRTXDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXConfigurationDTO
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration

/**
 * A null description or note becomes an empty string, enabled is false unless the DTO holds true,
 * and a missing tbIdx becomes 0; the other fields are copied unchanged, with status going through
 * its own toBusiness overload.
 */
internal fun AccessPointRTXDTO.toBusiness(): AccessPointRTX = AccessPointRTX(
    rtxIdx = rtxIdx,
    description = description.orEmpty(),
    position = position,
    buttonNumber = buttonNumber,
    status = status.toBusiness(),
    enabled = enabled == true,
    cmdIdx = cmdIdx,
    tbIdx = tbIdx ?: 0,
    note = note.orEmpty(),
    idTx = idTx,
    subtype = subtype,
    simplyId = simplyId,
    toBeDeleted = toBeDeleted,
)

/**
 * The when has no else branch, so it compiles only while these two branches cover every subclass;
 * the smart cast in each branch selects the subtype-specific overload below.
 */
internal fun RTXConfigurationDTO.toBusiness(): AccessPointRTXConfiguration = when(this) {
    is RTXConfigurationDTO.OldStyleRTXConfigurationDTO -> this.toBusiness()
    is RTXConfigurationDTO.FDSFaacRTXConfigurationDTO -> this.toBusiness()
}

/**
 * idTx is converted without a safe call, unlike the optional sections such as button or timeband,
 * which stay null when the DTO lacks them.
 */
internal fun RTXConfigurationDTO.OldStyleRTXConfigurationDTO.toBusiness() = AccessPointRTXConfiguration.OldStyleRTXConfiguration(
    name = name,
    supported = supported,
    boardType = boardType,
    firmwareVersion = firmwareVersion,
    canModifyRTX = canModifyRTX,
    button = button?.toBusiness(),
    command = command?.toBusiness(),
    extraCommand = extraCommand?.toBusiness(),
    nameConf = nameConf?.toBusiness(),
    notes = notes?.toBusiness(),
    timeband = timeband?.toBusiness(),
    enableDisable = enableDisable?.toBusiness(),
    radioType = radioType?.toBusiness(),
    canEnduserAddOrRemoveRtx = canEnduserAddOrRemoveRtx == true,
    canInstallerRemoveRtx = canInstallerRemoveRtx == true,
    idTx = idTx.toBusiness(),
    subType = subType?.toBusiness(),
)

/**
 * Mirrors the old-style mapping field for field but carries idSimply and multicomCommand where
 * that one has idTx and subType.
 */
internal fun RTXConfigurationDTO.FDSFaacRTXConfigurationDTO.toBusiness() = AccessPointRTXConfiguration.FDSFaacRTXConfiguration(
    name = name,
    supported = supported,
    boardType = boardType,
    firmwareVersion = firmwareVersion,
    canModifyRTX = canModifyRTX,
    button = button?.toBusiness(),
    command = command?.toBusiness(),
    extraCommand = extraCommand?.toBusiness(),
    nameConf = nameConf?.toBusiness(),
    notes = notes?.toBusiness(),
    timeband = timeband?.toBusiness(),
    enableDisable = enableDisable?.toBusiness(),
    radioType = radioType?.toBusiness(),
    canEnduserAddOrRemoveRtx = canEnduserAddOrRemoveRtx == true,
    canInstallerRemoveRtx = canInstallerRemoveRtx == true,
    idSimply = idSimply.toBusiness(),
    multicomCommand = multicomCommand?.toBusiness(),
)
