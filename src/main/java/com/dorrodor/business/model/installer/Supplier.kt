/*
 * Supplier record on top of AddressInformation, with contact details and a disabled flag.
 */
package com.dorrodor.business.model.installer

import com.dorrodor.business.model.address.AddressInformation

class Supplier(
    scId: String? = null,
    var typology: String? = null,
    var rsa: String? = null,
    var email: String? = null,
    var mobilePhoneNumber: String? = null,
    var phoneNumber: String? = null,
    var isDisabled: Boolean = false
) : AddressInformation(scId, null) {

    override fun toString(): String {
        // Falls back from rsa to scId to "": a null rsa with scId "42" shows "42".
        return rsa ?: scId ?: ""
    }
}
