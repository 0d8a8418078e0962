/*
 * Adds supplier fields to the shared address fields. Every field starts null except isDisabled,
 * which starts false, so callers can test it without a null check.
 */
package com.brivemex.sdk.api.services.accessautomation.response.supplier

import com.brivemex.sdk.api.common.addressinformation.AddressInformationDTO

/**
 * A supplier of components; typology tells its kind.
 */
class SupplierDTO : AddressInformationDTO() {
    var typology: String? = null
    var rsa: String? = null
    var email: String? = null
    var mobilePhoneNumber: String? = null
    var phoneNumber: String? = null
    var isDisabled: Boolean = false
}
