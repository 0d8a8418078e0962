/*
 * Wraps a single service id, which may be null.
 */
package com.brivemex.sdk.api.services.accessautomation.request.device

data class SimServiceRequest(
    val serviceId: String?,
)
