/*
 * Holds a firmware version and its description, and implements java.io.Serializable.
 */
package com.brivemex.sdk.api.services.accessautomation.response.device.model

import java.io.Serializable

data class DeviceFirmwareDTO(
    val version: String?,
    val description: String?
): Serializable
