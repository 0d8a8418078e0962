/*
 * Gson-mapped bundle of a service item, whitelist and access point; the JSON key service fills
 * serviceItem, and absent keys leave fields null.
 */
package com.brivemex.sdk.api.services.digitalservice.response

import com.google.gson.annotations.SerializedName
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.WhitelistUuidmDTO

data class UserViewAccessRightDTO(
    @SerializedName("service") val serviceItem: SCProductItemDTO?,
    val whitelist: WhitelistUuidmDTO?,
    val accessPoint: AccessPointDTO?,
    val showAutomationData: Boolean?,
)
