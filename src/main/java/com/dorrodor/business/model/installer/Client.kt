/*
 * Models a client contact on top of AddressInformation, always built with a null second argument.
 * fullName feeds toString, setupFromUnsuccessfulQuery puts a failed search query into
 * referentName, and isFilledIn decides whether the record is complete.
 */
package com.dorrodor.business.model.installer

import com.dorrodor.business.model.address.AddressInformation

class Client(
    scId: String? = null,
    var referentName: String? = null,
    var referentLastName: String? = null,
    var phoneNumber: String? = null,
    var email: String? = null,
    var type: String? = null,
    var SDI: String? = null,
    var rsa: String? = null,
    var companyName: String? = null,
    var installer: String? = null,
    var isEditable: Boolean = true
) : AddressInformation(scId, null) {

    val fullName: String
        get() {
            // Nulls are dropped but blank strings are kept: "Anna" and null give "Anna", and both
            // null give an empty string.
            return listOf(referentName, referentLastName)
                .filterNotNull()
                .joinToString(" ")
        }

    override fun toString(): String {
        return fullName
    }

    override fun setupFromUnsuccessfulQuery(query: String?) {
        super.setupFromUnsuccessfulQuery(query)
        referentName = query
    }

    override fun isFilledIn(): Boolean {
        return super.isFilledIn() &&
                !referentName.isNullOrBlank() &&
                !referentLastName.isNullOrBlank() &&
                type != null &&
                (isValidAddress() || isNullAddress())
    }
}
