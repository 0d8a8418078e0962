package com.brivemex.sdk.api.common.addressinformation

import com.google.gson.annotations.SerializedName

/**
 * Id and address of an item, with the same JSON keys as AddressInformationRequest: the country
 * comes as "country" and the one-line address as "address".
 */
open class AddressInformationDTO {
    @SerializedName(value = "id", alternate = ["_id"])
    var id: String = ""
    var street: String? = null
    var civicNumber: String? = null
    var city: String? = null
    var zipCode: String? = null
    @SerializedName("country")
    var addressCountry: String? = null
    @SerializedName("address")
    var addressString: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
}
