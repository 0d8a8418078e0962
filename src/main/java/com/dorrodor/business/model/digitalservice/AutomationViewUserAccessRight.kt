/*
 * Pairs a whitelisted user with an expiry warning and access-right count, all nullable, reusing
 * AutomationViewAccessRight's warning type.
 */
package com.dorrodor.business.model.digitalservice

import com.dorrodor.business.model.accesspoint.WhitelistedUser

data class AutomationViewUserAccessRight(
    val whitelist: WhitelistedUser?,
    val expirationWarning: AutomationViewAccessRight.ExpirationWarning?,
    val qtyAccessRight: Int?
)
