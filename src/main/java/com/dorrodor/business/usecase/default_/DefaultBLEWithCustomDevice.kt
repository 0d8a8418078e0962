/*
 * Implements CommonBLE for an access point when the caller may pin a specific BLE device. A
 * non-null forcedBleDevice takes precedence for the device and for item lookups, with the access
 * point as the fallback. When it is null, the class behaves like the default implementation.
 * Connecting goes through the view model, and registration passes only non-null items to its
 * callback.
 */
package com.dorrodor.business.usecase.default_

import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.isConnected
import com.dorrodor.business.isConnecting
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.usecase.CommonBLE

class DefaultBLEWithCustomDevice(
    private val accessPoint: AccessPoint,
    private val forcedBleDevice: JWAccessAutomationBleDevice?,
    private val connectivityViewModel: AccessPointDetailsViewModel,
    private val negotiatorsPool: NegotiatorsPool = NegotiatorsPool,
) : CommonBLE {

    override fun getBluetoothDevice(): JWAccessAutomationBleDevice? {
        // Returns the forced device without consulting the pool, and asks the pool by access point
        // only when it is null.
        return forcedBleDevice ?: negotiatorsPool.getBluetoothDevice(accessPoint)
    }

    override fun isConnected(): Boolean {
        // Reads state from the forced device's item when the pool has one, otherwise from the
        // access point's item.
        return getNegotiatorItem().isConnected
    }

    override fun isConnecting(): Boolean {
        return getNegotiatorItem().isConnecting
    }

    override fun connect(onNegotiator: (NegotiatorsPool.Item) -> Unit) {
        // Null results from the view model never reach onNegotiator.
        connectivityViewModel.connect { it?.let(onNegotiator) }
    }

    override fun registerIfAlreadyExists(
        bluetoothDevice: JWAccessAutomationBleDevice?,
        listener: JWAccessAutomationNegotiatorListener?,
        completion: (NegotiatorsPool.Item) -> Unit,
    ) {
        NegotiatorsPool.registerIfAlreadyExists(
            bluetoothDevice,
            listener,
        ) { it?.let(completion) }
    }

    override fun getItem(accessPoint: AccessPoint): NegotiatorsPool.Item? {
        // Here accessPoint is the argument, which shadows the constructor field. For example, if a
        // forced device is set but the pool returns null for it, the lookup falls back to the
        // argument's access point.
        return forcedBleDevice?.let(negotiatorsPool::getItem) ?: negotiatorsPool.getItem(accessPoint)
    }

    override fun unregister(
        bluetoothDevice: JWAccessAutomationBleDevice?,
        listener: JWAccessAutomationNegotiatorListener?,
    ) {
        return NegotiatorsPool.unregister(
            bluetoothDevice,
            listener = listener,
        )
    }

    // The forced device's item wins; falls back to the access point's item.
    private fun getNegotiatorItem(): NegotiatorsPool.Item? {
        return forcedBleDevice?.let(negotiatorsPool::getItem)
            ?: negotiatorsPool.getItem(accessPoint)
    }

}
