/*
 * Groups the Google and Alexa smart-home statuses, either possibly null.
 */
package com.brivemex.sdk.api.services.accessautomation.response.publickey.model

data class ThirdPartyDTO (
    val googleSmartHome: ThirdPartyStatusDTO?,
    val alexaSmartHome: ThirdPartyStatusDTO?,
)
