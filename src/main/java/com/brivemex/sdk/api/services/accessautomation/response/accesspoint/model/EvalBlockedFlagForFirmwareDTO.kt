/*
 * Immutable pair of nullable blocked flags for device and access point.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

data class EvalBlockedFlagForFirmwareDTO(val isDeviceBlocked: Boolean?, val isApBlocked: Boolean?)
