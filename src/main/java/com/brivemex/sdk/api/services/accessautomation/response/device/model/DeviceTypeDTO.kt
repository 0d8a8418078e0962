/*
 * Holds a device type's firmware version, its DeviceCommonDTO.Type code and its file list.
 */
package com.brivemex.sdk.api.services.accessautomation.response.device.model

data class DeviceTypeDTO(

    val firmwareVersion: String?,
    val code: DeviceCommonDTO.Type?,
    val files: List<DeviceTypeFileDTO>?

)
