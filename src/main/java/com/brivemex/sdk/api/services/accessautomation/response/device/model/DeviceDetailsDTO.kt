package com.brivemex.sdk.api.services.accessautomation.response.device.model

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO

/**
 * A device with its access points in full.
 */
class DeviceDetailsDTO : DeviceCommonDTO() {
    var accessPointList: Array<AccessPointDTO>? = null
    var hasSpecialKey: Boolean? = null
}
