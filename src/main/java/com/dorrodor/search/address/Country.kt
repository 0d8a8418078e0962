/*
 * Holds a country's display name and ISO code, counts as filled in only when the code is set,
 * prints as its name, and checks a code against a fixed list.
 */
package com.dorrodor.search.address

import com.dorrodor.business.model.SCGenericModel
import java.io.Serializable

class Country: SCGenericModel, Serializable {
    var country: String?
    var isoCountry: String?

    constructor(country: String? = null, isoCountry: String? = null) : super(null) {
        this.country = country
        this.isoCountry = isoCountry
    }

    override fun isFilledIn() = isoCountry != null

    override fun toString() = country ?: ""

    companion object {
        fun isEUCountryCde(countryCode: String?): Boolean {
            countryCode ?: return false
            val list = arrayListOf("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE",
                "IT","LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE")
            // The match is exact and case-sensitive, so "AT" returns true and "at" returns false.
            return list.contains(countryCode)
        }
    }
}
