package com.brivemex.sdk.api.services.accessautomation.response.device.model

/**
 * A device as embedded in other responses; its access points are ids.
 */
class DeviceDTO : DeviceCommonDTO() {
    var accessPointList: List<String>? = null

    /**
     * The SIM on board, when the device has one; simError is true when it cannot connect.
     */
    class SimDTO {
        var simError: Boolean? = null
    }
}
