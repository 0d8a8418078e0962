/*
 * Types the ResponseItem envelope so its item deserializes as one InstallDeviceDTO.
 */
package com.brivemex.sdk.api.services.accessautomation.response.device

import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.response.device.model.InstallDeviceDTO

class InstallDeviceResponse : ResponseItem<InstallDeviceDTO>()
