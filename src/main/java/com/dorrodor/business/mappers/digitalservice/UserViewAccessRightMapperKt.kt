/*
 * Builds the business access-right view from its SDK response by delegating each nested part to
 * its own mapper.
 */
package com.dorrodor.business.mappers.digitalservice

import com.brivemex.sdk.api.services.digitalservice.response.UserViewAccessRightDTO
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toBusinessModel
import com.dorrodor.business.model.digitalservice.UserViewAccessRight

/**
 * A missing nested part leaves its field null, and a null showAutomationData becomes false.
 */
fun UserViewAccessRightDTO.toBusinessModel(): UserViewAccessRight {
    return UserViewAccessRight(
        productItem = serviceItem?.toSCProductItem(),
        whitelistedUuidm = whitelist?.toBusinessModel(),
        accessPoint = accessPoint?.toAccessPoint(),
        showAutomationData = this.showAutomationData == true
    )
}
