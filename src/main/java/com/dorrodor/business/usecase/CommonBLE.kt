/*
 * Declares the BLE operations used for one access point: reading its device and connection state,
 * connecting, and registering or unregistering negotiator listeners by device. The implementations
 * shown resolve items through NegotiatorsPool and pass callbacks only non-null items.
 */
package com.dorrodor.business.usecase

import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.model.accesspoint.AccessPoint

interface CommonBLE {
    fun getBluetoothDevice(): JWAccessAutomationBleDevice?

    fun isConnected(): Boolean

    fun isConnecting(): Boolean

    fun connect(onNegotiator: (NegotiatorsPool.Item) -> Unit)

    /**
     * The listener may be omitted, since it defaults to null.
     */
    fun registerIfAlreadyExists(
        bluetoothDevice: JWAccessAutomationBleDevice?,
        listener: JWAccessAutomationNegotiatorListener? = null,
        completion: (NegotiatorsPool.Item) -> Unit,
    )

    fun getItem(accessPoint: AccessPoint): NegotiatorsPool.Item?

    fun unregister(bluetoothDevice: JWAccessAutomationBleDevice?, listener: JWAccessAutomationNegotiatorListener?)
}
