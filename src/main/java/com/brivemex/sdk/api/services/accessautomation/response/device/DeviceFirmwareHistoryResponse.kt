/*
 * Fixes ResponsePaginatedItems to DeviceFirmwareDTO for the firmware history of a device.
 */
package com.brivemex.sdk.api.services.accessautomation.response.device

import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.response.device.model.DeviceFirmwareDTO

class DeviceFirmwareHistoryResponse : ResponsePaginatedItems<DeviceFirmwareDTO>()
