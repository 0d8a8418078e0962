package com.brivemex.sdk.api.services.accessautomation.response.site.model

import com.brivemex.sdk.api.common.addressinformation.AddressInformationDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO

/**
 * A site with its client and its access points in full.
 */
class SiteDetailsDTO : AddressInformationDTO() {
    var name: String? = null
    var description: String? = null
    var client: ClientDTO? = null
    var picture: String? = null
    var accessPointList: Array<AccessPointDTO>? = null
    var amIReadOnly: Boolean? = null
}
