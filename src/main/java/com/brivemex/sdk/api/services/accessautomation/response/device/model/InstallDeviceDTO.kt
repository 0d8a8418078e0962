/*
 * Pairs installed device details with the broker configuration sent alongside them.
 */
package com.brivemex.sdk.api.services.accessautomation.response.device.model

data class InstallDeviceDTO(val device: DeviceDetailsDTO, val broker: BrokerConfigurationDTO)
