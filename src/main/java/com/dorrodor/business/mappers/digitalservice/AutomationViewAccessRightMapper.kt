/*
 * Converts the automation-view access-right DTOs from the SDK into business models, with one
 * extension function per DTO type. Nested parts are handed to other mappers: access points,
 * whitelisted users, service sub-statuses and product items. Every nested DTO is reached through a
 * safe call, so a missing part becomes a null field instead of an error. The expiration-warning
 * conversion is shared by the general and the user access-right mappers.
 */
package com.dorrodor.business.mappers.digitalservice

import com.brivemex.sdk.api.services.digitalservice.response.AutomationViewAccessRightDTO
import com.brivemex.sdk.api.services.digitalservice.response.AutomationViewDeviceAccessRightDTO
import com.brivemex.sdk.api.services.digitalservice.response.AutomationViewUserAccessRightDTO
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toBusinessModel
import com.dorrodor.business.mappers.toWhitelistedUser
import com.dorrodor.business.model.digitalservice.AutomationViewAccessRight
import com.dorrodor.business.model.digitalservice.AutomationViewDeviceAccessRight
import com.dorrodor.business.model.digitalservice.AutomationViewUserAccessRight

/**
 * A null showAutomationData is read as false, so the model always holds a plain Boolean;
 * qtyAccessRight is copied unchanged.
 */
fun AutomationViewAccessRightDTO.toBusinessModel(): AutomationViewAccessRight =
    AutomationViewAccessRight(
        accessPoint = accessPoint?.toAccessPoint(),
        expirationWarning = expirationWarning?.toBusinessModel(),
        qtyAccessRight = this.qtyAccessRight,
        showAutomationData = this.showAutomationData == true
    )

/**
 * The arguments are positional: first the sub-status, then the date. The date is passed through as
 * it is, without date conversion.
 */
fun AutomationViewAccessRightDTO.ExpirationWarningDTO.toBusinessModel(): AutomationViewAccessRight.ExpirationWarning =
    AutomationViewAccessRight.ExpirationWarning(
        this.substatus?.toServiceSubStatus(),
        this.date
    )

fun AutomationViewUserAccessRightDTO.toBusinessModel(): AutomationViewUserAccessRight =
    AutomationViewUserAccessRight(
        whitelist = whitelist?.toWhitelistedUser(),
        expirationWarning = expirationWarning?.toBusinessModel(),
        qtyAccessRight = this.qtyAccessRight
    )

/**
 * The DTO's serviceItem becomes productItem. Its whitelist is converted by whichever
 * toBusinessModel overload matches that field's type.
 */
fun AutomationViewDeviceAccessRightDTO.toBusinessModel(): AutomationViewDeviceAccessRight =
    AutomationViewDeviceAccessRight(
        productItem = serviceItem?.toSCProductItem(),
        whitelistedUuidm = whitelist?.toBusinessModel()
    )
