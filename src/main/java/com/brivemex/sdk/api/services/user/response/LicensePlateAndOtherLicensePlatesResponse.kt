/*
 * Single-item wrapper whose nested payload holds a primary license plate and a list of other
 * plates. Either value may be null.
 */
package com.brivemex.sdk.api.services.user.response

import com.brivemex.sdk.api.common.ResponseItem

class LicensePlateAndOtherLicensePlatesResponse :
    ResponseItem<LicensePlateAndOtherLicensePlatesResponse.LicensePlatesDTO>() {
    data class LicensePlatesDTO(
        val primaryLicensePlate: String?,
        val otherLicensePlates: List<String>?
    )
}
