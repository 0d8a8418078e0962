/*
 * A variant of AccessPointDetailsViewModel built with null as its third argument; its empty
 * onUpdated means update notifications are ignored.
 */
package com.dorrodor.accesspoint.viewmodel

import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.business.model.accesspoint.AccessPoint

class AccessPointEmptyViewModel(
    accessPoint: AccessPoint, bluetoothDevice: JWAccessAutomationBleDevice?
) : AccessPointDetailsViewModel(accessPoint, bluetoothDevice, null) {

    override fun onUpdated() {

    }
}
