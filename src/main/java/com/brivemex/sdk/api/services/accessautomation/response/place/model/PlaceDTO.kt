package com.brivemex.sdk.api.services.accessautomation.response.place.model

import com.brivemex.sdk.api.common.addressinformation.AddressInformationDTO

/**
 * A place (home, office, ...) grouping access points; type is the Place.Type name.
 */
class PlaceDTO : AddressInformationDTO() {
    var name: String? = null
    var type: String? = null
    var newFirmwareAvailable: Boolean? = null
    var newFirmwareMandatory: Boolean? = null
    var accessPointListCount: Int? = null
    var backgroundImageUrl: String? = null
}
