/*
 * Null-safe helpers: one checks a model exists and is filled in, the other narrows it to an
 * AddressInformation that is not a placeholder.
 */
package com.dorrodor.business.model

import com.dorrodor.business.model.address.AddressInformation

fun SCGenericModel?.isNotNullAndFilledIn(): Boolean =
        this != null && this.isFilledIn()

fun SCGenericModel?.asAddressInformation(): AddressInformation? {
    val information = this as? AddressInformation ?: return null
    // A placeholder address counts as no address
    if (information.isNullAddress()) return null
    return information
}
