/*
 * Splits access points into own and others, returned together with an optional device.
 */
package com.brivemex.sdk.api.services.accessautomation.response.device.model

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointCommonDTO

/**
 * Because device is nullable, callers must handle responses that carry no device details.
 */
data class AllDeviceAccessPointsDTO(
    val own: List<AccessPointCommonDTO>,
    val others: List<AccessPointCommonDTO>,
    val device: DeviceDTO?
)
