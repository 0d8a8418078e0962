/*
 * Carries service, installer, service type and renewal flag; every field is nullable.
 */
package com.brivemex.sdk.api.services.digitalservice.request

import androidx.annotation.Keep

@Keep
data class AssignEnterpriseServiceRequest(
    val serviceId: String?,
    val installerId: String?,
    val serviceType: String?,
    val isRenewal: Boolean?,
)
