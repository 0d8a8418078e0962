/*
 * Holds the editable state of one intervention on an access point and turns it into an SDK
 * InterventionRequest. Most fields are nullable, and a new instance starts as a draft that is not
 * pending, with an empty component list and blank travel dates. The caller must supply the user
 * and record ids when calling toRequest.
 */
package com.dorrodor.business.model.intervention

import com.brivemex.sdk.api.services.accessautomation.request.intervantion.InterventionRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDetailsDTO
import com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.user.User

/**
 * The constructor's id is handed to SCGenericModel once, so later assigning id changes only this
 * class's property.
 */
data class Intervention(
    var id: String? = null,
    var progressiveId: Int? = null,
    var maintainer: User? = null,
    var customer: User? = null,
    var accessPoint: AccessPointDetailsDTO? = null,
    var dateBegin: String? = null,
    var dateEnd: String? = null,
    var interventionType: InterventionDTO.InterventionType? = null,
    var warrantyStatus: Boolean = false,
    var installationStatusBefore: InterventionDTO.InstallationStatus? = null,
    var customInstallationStatusBefore: String? = null,
    var installationStatusAfter: InterventionDTO.InstallationStatus? = null,
    var customInstallationStatusAfter: String? = null,
    var customerPresent: Boolean = false,
    var failuresAnomalies: String? = null,
    var report: String? = null,
    var notes: String? = null,
    var components: ArrayList<InterventionDTO.ComponentDTO> = ArrayList(),
    var customerTraining: Boolean = false,
    var interventionStatus: InterventionDTO.InterventionStatus? = null,
    var travelOutward: InterventionDTO.TravelDateDTO = InterventionDTO.TravelDateDTO(),
    var travelReturn: InterventionDTO.TravelDateDTO = InterventionDTO.TravelDateDTO(),
    var isDraft: Boolean = true,
    var isPending: Boolean = false
) : SCGenericModel(id) {

    // Returns true when both dates are set.
    fun isDateEmpty(): Boolean {
        // With dateBegin "x" and dateEnd "", the inner test is true, so the result is false.
        return !(this.dateBegin.isNullOrEmpty() || this.dateEnd.isNullOrEmpty())
    }

    /**
     * The id argument, not the model's own id property, fills both the first and fourth request
     * slots, and a missing customer sends a null user id.
     */
    fun toRequest(userId: String, id: String): InterventionRequest {
        // Custom installation text takes priority over the enum name, so custom null with an enum
        // value set sends that value's name. A null status is sent as UNFINISHED.
        return InterventionRequest(
            id,
            userId,
            this.customer?.userId,
            id,
            this.dateBegin,
            this.dateEnd,
            this.interventionType,
            this.warrantyStatus,
            this.customInstallationStatusBefore
                ?: this.installationStatusBefore?.name,
            this.customInstallationStatusAfter
                ?: this.installationStatusAfter?.name,
            this.customerPresent,
            this.failuresAnomalies,
            this.report,
            this.notes,
            this.components,
            this.customerTraining,
            this.interventionStatus ?: InterventionDTO.InterventionStatus.UNFINISHED,
            this.travelOutward,
            this.travelReturn,
            this.isDraft,
            this.isPending
        )
    }
}
