package com.brivemex.sdk.api.services.digitalservice.response

import com.google.gson.annotations.SerializedName
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.WhitelistUuidmDTO

/**
 * Device access rights data type
 * @param serviceItem Product item of the service, serialized as "service"
 * @param whitelist Whitelist entry data
 */
data class AutomationViewDeviceAccessRightDTO(
    @SerializedName("service")
    val serviceItem: SCProductItemDTO?,
    val whitelist: WhitelistUuidmDTO?
)
