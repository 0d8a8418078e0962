/*
 * Implements CommonBLE for one access point by delegating to NegotiatorsPool and to the details
 * view model. State queries look up the pool item for the constructor's access point, and
 * connecting goes through the view model. The connect and registration calls skip null results, so
 * their callbacks only see real items.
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

class CommonDefaultBLE(
    private val accessPoint: AccessPoint,
    private val connectivityViewModel: AccessPointDetailsViewModel,
    private val negotiatorsPool: NegotiatorsPool = NegotiatorsPool,
) : CommonBLE {

    override fun getBluetoothDevice(): JWAccessAutomationBleDevice? {
        return negotiatorsPool.getBluetoothDevice(accessPoint)
    }

    override fun isConnected(): Boolean {
        // The pool item may be null here, so the imported isConnected extension decides the result
        // when no item exists.
        return negotiatorsPool.getItem(accessPoint).isConnected
    }

    override fun isConnecting(): Boolean {
        return negotiatorsPool.getItem(accessPoint).isConnecting
    }

    override fun connect(onNegotiator: (NegotiatorsPool.Item) -> Unit) {
        // A null result from the view model is dropped, so onNegotiator runs only when an item
        // arrives.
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

    /**
     * Looks up by the argument, not by the access point this instance was built with.
     */
    override fun getItem(accessPoint: AccessPoint): NegotiatorsPool.Item? {
        return NegotiatorsPool.getItem(accessPoint)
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
}
