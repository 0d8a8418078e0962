/*
 * Holds a site as it appears in lists: the client is nested in full, but the access points are
 * only strings. The class is open so that SiteAndClientDTO can extend it.
 */
package com.brivemex.sdk.api.services.accessautomation.response.site.model

import com.brivemex.sdk.api.common.addressinformation.AddressInformationDTO

/**
 * A site of an installer, with its client.
 */
open class SiteDTO : AddressInformationDTO() {
    var name: String? = null
    var description: String? = null
    var client: ClientDTO? = null
    var picture: String? = null
    var accessPointList: List<String>? = null
    var amIReadOnly: Boolean? = null
}
