package com.brivemex.sdk.api.services.digitalservice.response

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO

/**
 * Data class encapsulating access rights on a service
 *
 * @property accessPoint The access point the access rights refer to
 * @property expirationWarning Expiration warning of the service
 * @property qtyAccessRight Number of access rights
 * @property showAutomationData Whether to display
 * access right data relevant to this access point
 */
data class AutomationViewAccessRightDTO(
    val accessPoint: AccessPointDTO?,
    val expirationWarning: ExpirationWarningDTO?,
    val qtyAccessRight: Int?,
    val showAutomationData: Boolean?
) {
    /**
     * Expiration warning of a service
     * @param substatus Service substatus
     * @param date Expiration warning's date
     */
    data class ExpirationWarningDTO(
        val substatus: ServiceSubStatusDTO? = null,
        val date: String? = null
    )
}
