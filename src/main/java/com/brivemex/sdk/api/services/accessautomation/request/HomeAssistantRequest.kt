package com.brivemex.sdk.api.services.accessautomation.request

/**
 * A smart home (voice assistant) link of a mobile; unset fields are left out.
 */
class HomeAssistantRequest {
    var mobileId: String? = null
    var provider: String? = null
    var sessionToken: String? = null
}
