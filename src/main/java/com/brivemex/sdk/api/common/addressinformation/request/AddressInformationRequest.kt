/*
 * Holds the address fields of a request, and when no ready-made address string was set it builds
 * one from the street, civic number, zip code and country. Gson serializes addressCountry under
 * the name country and addressString under the name address.
 */
package com.brivemex.sdk.api.common.addressinformation.request

import com.google.gson.annotations.SerializedName

open class AddressInformationRequest {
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

    fun refreshAddressStringIfNecessary() {
        if (addressString.isNullOrEmpty()) {
            addressString = getCompleteAddress()
        }
    }

    // Civic number is only appended when a street is present.
    private fun getCompleteAddress(): String {
        var address = ""
        if (street?.takeIf(String::isNotEmpty) != null) {
            address += street
            civicNumber?.takeIf(String::isNotEmpty)?.let {
                address += " $it"
            }
        }
        // Each part after the first is joined with a comma and a space. For example, street
        // "Main", number "5", zip "100" and country "IT" give "Main 5, 100, IT", and a lone zip
        // "100" gives "100".
        zipCode?.takeIf(String::isNotEmpty)?.let { address += if (address.isEmpty()) it else ", $it" }
        addressCountry?.takeIf(String::isNotEmpty)?.let { address += if (address.isEmpty()) it else ", $it" }
        return address
    }
}
