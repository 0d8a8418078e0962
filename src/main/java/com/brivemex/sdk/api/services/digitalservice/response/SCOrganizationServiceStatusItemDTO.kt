/*
 * Describes an organization's service status and substatus with its lifecycle dates, all held as
 * nullable strings.
 */
package com.brivemex.sdk.api.services.digitalservice.response

import com.google.gson.annotations.SerializedName
import com.brivemex.sdk.api.services.accessautomation.response.IdDTO
import java.io.Serializable

/**
 * Every field defaults to null, so a no-argument instance exists; the JSON key owner fills
 * ownerId.
 */
data class SCOrganizationServiceStatusItemDTO(
    var status: ServiceStatusDTO? = null,
    var substatus: ServiceSubStatusDTO? = null,
    var purchaseDate: String? = null,
    var activationDate: String? = null,
    var expiringDate: String? = null,
    var graceTimeEndDate: String? = null,
    @SerializedName("owner")
    var ownerId: String? = null
) : IdDTO(), Serializable {
}
