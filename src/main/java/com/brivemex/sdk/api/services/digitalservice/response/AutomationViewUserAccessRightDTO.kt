package com.brivemex.sdk.api.services.digitalservice.response

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.WhitelistedUserDTO

/**
 * Access right data relevant to a user
 *
 * @property whitelist Whitelisted user data
 * @property qtyAccessRight Number of access rights
 * @property expirationWarning Expiration warning of the service
 */
data class AutomationViewUserAccessRightDTO(
    val whitelist: WhitelistedUserDTO?,
    val expirationWarning: AutomationViewAccessRightDTO.ExpirationWarningDTO?,
    val qtyAccessRight:Int?
)
