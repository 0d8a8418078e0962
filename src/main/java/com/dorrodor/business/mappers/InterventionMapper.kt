/*
 * Extension functions that turn an InterventionDTO and its nested enums into values the app uses.
 * Each enum gets a label string resource, and intervention and component types also get a color
 * resource; any constant not listed falls back to an unknown label or grey. toIntervention copies
 * the DTO into a new Intervention, converting maintainer and customer with toUser and splitting
 * each raw installation status string into either a known enum or custom text. None of these
 * functions keep state, so they can be called in any order.
 */
package com.dorrodor.business.mappers

import com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO
import com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO.ComponentInterventionType.*
import com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO.InstallationStatus.*
import com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO.InterventionType.*
import com.dorrodor.R
import com.dorrodor.business.model.intervention.Intervention

/**
 * Returns notes only when it is non-null and non-empty; an empty string also gives null, so
 * callers only need to check for one "no description" value.
 */
fun InterventionDTO.getDescription() = if (this.notes != null && this.notes!!.isNotEmpty()) this.notes else null



/**
 * The else branch catches every constant not listed, so a type added later still compiles and
 * shows the unknown label.
 */
fun InterventionDTO.InterventionType.getLabelResId() = when(this) {
    STARTUP -> R.string.common_interventionType_STARTUP
    ORDINARY_MAINTENANCE -> R.string.common_interventionType_ORDINARY_MAINTENANCE
    EXTRAORDINARY_MAINTENANCE -> R.string.common_interventionType_EXTRAORDINARY_MAINTENANCE
    SCHEDULED_MAINTENANCE -> R.string.common_interventionType_SCHEDULED_MAINTENANCE
    TECHNICAL_ISSUE -> R.string.common_interventionType_TECHNICAL_ISSUE
    NON_COMPLIANCE -> R.string.common_interventionType_NON_COMPLIANCE
    else -> R.string.maintenanceService_unknown
}

/**
 * Each listed type gets its own color (for example TECHNICAL_ISSUE gives scBlue); any other type
 * is drawn in scGrey.
 */
fun InterventionDTO.InterventionType.getColorResId() = when(this) {
    STARTUP -> R.color.scPrimaryLighter
    ORDINARY_MAINTENANCE -> R.color.scOrange
    EXTRAORDINARY_MAINTENANCE -> R.color.scPrimaryDarker
    SCHEDULED_MAINTENANCE -> R.color.scGreenLighter
    TECHNICAL_ISSUE -> R.color.scBlue
    NON_COMPLIANCE -> R.color.scGreyLighter
    else -> R.color.scGrey
}

/**
 * Only REMOVED and INSERTED have their own labels; every other component action shows the unknown
 * label.
 */
fun InterventionDTO.ComponentInterventionType.getLabelResId() = when(this) {
    REMOVED -> R.string.maintenanceService_removed
    INSERTED -> R.string.maintenanceService_inserted
    else -> R.string.maintenanceService_unknown
}

/**
 * Uses the same split as the label mapping: red for removed, green for inserted, grey for anything
 * else.
 */
fun InterventionDTO.ComponentInterventionType.getColorResId() = when(this) {
    REMOVED -> R.color.scRed
    INSERTED -> R.color.scGreen
    else -> R.color.scGrey
}

/**
 * Covers the seven listed installation statuses; any other constant shows the unknown label.
 */
fun InterventionDTO.InstallationStatus.getLabelResId() = when(this) {
    BASHED_ANTIPANIC -> R.string.common_installationStatus_BASHED_ANTIPANIC
    DINGED -> R.string.common_installationStatus_DINGED
    NOISY -> R.string.common_installationStatus_NOISY
    NO_ELECTRICITY -> R.string.common_installationStatus_NO_ELECTRICITY
    STOPPED_BLOCKED -> R.string.common_installationStatus_STOPPED_BLOCKED
    TAMPERED_INSTALLATION -> R.string.common_installationStatus_TAMPERED_INSTALLATION
    WORKING -> R.string.common_installationStatus_WORKING
    else -> R.string.maintenanceService_unknown
}

fun InterventionDTO.toIntervention(): Intervention =
    Intervention().also { model ->
        model.id = this.id
        model.progressiveId = this.progressiveId
        // A missing maintainer or customer stays null, and toUser is only called on a present
        // value.
        model.maintainer = this.maintainer?.toUser()
        model.customer = this.customer?.toUser()
        model.accessPoint = this.accessPoint
        model.dateBegin = this.dateBegin
        model.dateEnd = this.dateEnd
        model.interventionType = this.interventionType
        model.warrantyStatus = this.warrantyStatus

        // Known statuses map to the enum; any other text is kept as a custom status
        var installationStatusBefore : InterventionDTO.InstallationStatus? = null
        // The match is exact and case-sensitive on the enum name. "NOISY" sets the enum to NOISY
        // and clears the custom text. "noisy" or any free text leaves the enum null and keeps the
        // text as custom. A null DTO value leaves both fields null.
        for(inst in InterventionDTO.InstallationStatus.values())
            if(inst.name == this.installationStatusBefore) {
                installationStatusBefore = inst
                break
            }
        // At most one field of the pair is set and the other is cleared, so readers can check the
        // enum first and then fall back to the custom text.
        if(installationStatusBefore != null) {
            model.installationStatusBefore = installationStatusBefore
            model.customInstallationStatusBefore = null
        } else {
            model.installationStatusBefore = null
            model.customInstallationStatusBefore = this.installationStatusBefore
        }


        // Resolves the after-intervention status the same way as the before status.
        var installationStatusAfter : InterventionDTO.InstallationStatus? = null
        for(inst in InterventionDTO.InstallationStatus.values())
            if(inst.name == this.installationStatusAfter) {
                installationStatusAfter = inst
                break
            }
        if(installationStatusAfter != null) {
            model.installationStatusAfter = installationStatusAfter
            model.customInstallationStatusAfter = null
        } else {
            model.installationStatusAfter = null
            model.customInstallationStatusAfter = this.installationStatusAfter
        }

        model.customerPresent = this.customerPresent
        model.failuresAnomalies = this.failuresAnomalies
        model.report = this.report
        model.notes = this.notes
        model.components = this.components
        model.customerTraining = this.customerTraining
        model.interventionStatus = this.interventionStatus
        model.travelOutward = this.travelOutward
        model.travelReturn = this.travelReturn
        // When the flag is missing, the intervention is treated as a draft and as not pending.
        model.isDraft = this.draft ?: true
        model.isPending = this.pending ?: false
    }
