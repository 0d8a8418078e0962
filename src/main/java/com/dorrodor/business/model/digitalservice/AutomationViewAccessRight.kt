/*
 * Describes an access point for the automation view: an optional expiry warning, a nullable
 * access-right count and a flag for showing automation data.
 */
package com.dorrodor.business.model.digitalservice

import com.dorrodor.business.model.accesspoint.AccessPoint

data class AutomationViewAccessRight(
    val accessPoint: AccessPoint?,
    val expirationWarning: ExpirationWarning?,
    val qtyAccessRight: Int?,
    val showAutomationData: Boolean
) {

    /**
     * Pairs a substatus with a date kept as an unparsed string.
     */
    data class ExpirationWarning(
        val substatus: ServiceSubStatus?,
        val date: String?
    )
}
