/*
 * Maps a supplier DTO field by field to a Supplier, then copies its address from the DTO through
 * setupAddressInformation.
 */
package com.dorrodor.business.mappers

import com.brivemex.sdk.api.services.accessautomation.response.supplier.SupplierDTO
import com.dorrodor.business.model.installer.Supplier

fun SupplierDTO.toSupplier() = Supplier(
    id,
    typology,
    rsa,
    email,
    mobilePhoneNumber,
    phoneNumber,
    isDisabled
).apply { setupAddressInformation(this@toSupplier) }
