/*
 * Models one maintenance intervention on an access point, together with nested types for the
 * components it touches, its travel legs and the enumerations its fields use. Every property has a
 * default, so an instance can start empty and be filled in field by field. Each component records
 * whether it was REMOVED or INSERTED. A secondary constructor builds a component from a recognized
 * access point component.
 */
package com.brivemex.sdk.api.services.accessautomation.response.intervention.model

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentWithRecognizedTypeDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDetailsDTO
import com.brivemex.sdk.api.services.authentication.response.UserDTO

/**
 * Defaults put a new intervention in a non-draft, pending state. The outward and return travel
 * legs default to empty TravelDateDTO objects rather than null. The installation status fields
 * before and after the intervention are plain strings.
 */
data class InterventionDTO(
    val id: String? = null,
    val progressiveId: Int? = null,
    var maintainer: UserDTO? = null,
    var customer: UserDTO? = null,
    var accessPoint: AccessPointDetailsDTO? = null,
    var dateBegin: String? = null,
    var dateEnd: String? = null,
    var interventionType: InterventionType? = null,
    var warrantyStatus: Boolean = false,
    var installationStatusBefore: String? = null,
    var installationStatusAfter: String? = null,
    var customerPresent: Boolean = false,
    var failuresAnomalies: String? = null,
    var report: String? = null,
    var notes: String? = null,
    var components: ArrayList<ComponentDTO> = arrayListOf(),
    var customerTraining: Boolean = false,
    var interventionStatus: InterventionStatus? = null,
    var travelOutward: TravelDateDTO = TravelDateDTO(),
    var travelReturn: TravelDateDTO = TravelDateDTO(),
    var draft: Boolean? = false,
    var pending: Boolean? = true
) {

    data class ComponentDTO(
        var serialNumber: String? = null,
        var model: String? = null,
        var brand: String? = null,
        var type: AccessPointComponentDTO.Type? = null,
        var description: String? = null,
        var id: String? = null,
        var isActive: Boolean? = null,
        var action: ComponentInterventionType? = null,
        var recognizedComponentTypeId: String? = null
    ) {
        /**
         * The recognized component's own type wins, and the type argument is used only when that
         * is null. For example, if recognizedComponent.type is null and type is X, the result has
         * type X. The description comes from the recognized type's family description, while id
         * and isActive stay null.
         */
        constructor(
            recognizedComponent: AccessPointComponentWithRecognizedTypeDTO,
            type: AccessPointComponentDTO.Type?,
            action: ComponentInterventionType
        ) : this(
            recognizedComponent.serialNumber,
            recognizedComponent.model,
            recognizedComponent.brand,
            recognizedComponent.type ?: type,
            recognizedComponent.recognizedComponentType?.familyDescription,
            null,
            null,
            action,
            recognizedComponent.recognizedComponentType?.id
        )
    }

    /**
     * Stored in ComponentDTO.action to say which way the component changed.
     */
    enum class ComponentInterventionType {
        REMOVED,
        INSERTED
    }

    enum class InstallationStatus {
        WORKING,
        STOPPED_BLOCKED,
        NOISY,
        DINGED,
        BASHED_ANTIPANIC,
        TAMPERED_INSTALLATION,
        NO_ELECTRICITY
    }

    enum class InterventionStatus {
        FINISHED,
        UNFINISHED
    }

    enum class InterventionType {
        STARTUP,
        ORDINARY_MAINTENANCE,
        EXTRAORDINARY_MAINTENANCE,
        SCHEDULED_MAINTENANCE,
        TECHNICAL_ISSUE,
        NON_COMPLIANCE
    }

    /**
     * One instance holds the outward leg and another holds the return leg, each with begin and end
     * times kept as strings.
     */
    data class TravelDateDTO(
        var begin: String? = null,
        var end: String? = null
    ) {
        // True only when both begin and end are filled in
        fun isDateEmpty() : Boolean = !begin.isNullOrEmpty() && !end.isNullOrEmpty()

    }

}
