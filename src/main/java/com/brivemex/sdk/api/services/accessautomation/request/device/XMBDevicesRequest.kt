/*
 * Bundles two nullable lists, of service status and sub-status DTOs from the digital service
 * response package.
 */
package com.brivemex.sdk.api.services.accessautomation.request.device

import com.brivemex.sdk.api.services.digitalservice.response.ServiceStatusDTO
import com.brivemex.sdk.api.services.digitalservice.response.ServiceSubStatusDTO

data class XMBDevicesRequest(
    val statusArray: List<ServiceStatusDTO>?,
    val substatusArray: List<ServiceSubStatusDTO>?,
)
