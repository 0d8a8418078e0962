/*
 * Response model that reads the JSON key "serviceId" into interventionId.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.google.gson.annotations.SerializedName

data class AccessPointComponentsReplacementDTO(
    @SerializedName("serviceId") val interventionId: String?
)
