/*
 * Keeps a list of nearby BLE devices from the device provider and exposes it to data binding with
 * an empty-state visibility flag. After onCreate registers this object with the device provider
 * and the access-automation SDK, each device appearance, disappearance or connection-status
 * change, and each onResume, rebuilds the list and then tells the listener. setListener must be
 * called before any of these, because the refresh dereferences the listener with !!. onDestroy
 * removes both registrations.
 */
package com.dorrodor.addaccesspoint.viewmodel

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.sdk.ble.JWSdkBleAccessAutomation
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.brivemex.sdk.ble.common.providers.BeaconProvider
import com.brivemex.sdk.ble.common.providers.DeviceProvider
import com.dorrodor.BR
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.BluetoothUtils
import java.util.LinkedList

class SelectDeviceViewModel : BaseObservable(), DeviceProvider.Listener, JWSdkBleImpl.BluetoothConnectionStatusChangedListener {
    private var listener: Listener? = null
    private val deviceProvider = DeviceProvider.getInstance(BluetoothUtils.getBluetoothAdapter())
    @field:Bindable
    var emptyCollectionVisibility = View.GONE
        set(emptyCollectionVisibility) {
            field = emptyCollectionVisibility
            notifyPropertyChanged(BR.emptyCollectionVisibility)
        }
    /**
     * Cleared and refilled in place on each refresh, so anyone holding this reference sees the new
     * contents.
     */
    val bluetoothDevices = LinkedList<JWBleDevice>()

    val isEmpty: Boolean
        get() = bluetoothDevices.isEmpty()

    fun onCreate() {
        DeviceProvider.getInstance(BluetoothUtils.getBluetoothAdapter()).registerListener(this);
        JWSdkBleAccessAutomation.getInstance().registerListener(this)
    }

    fun onResume() {
        updateBluetoothDevices()
    }

    fun onDestroy() {
        DeviceProvider.getInstance(BluetoothUtils.getBluetoothAdapter()).unregisterListener(this)
        JWSdkBleAccessAutomation.getInstance().unregisterListener(this)
    }

    /**
     * Device changes and scan failures leave the list untouched.
     */
    override fun onDeviceChanged(gate: JWBleDevice) {
    }

    override fun onDeviceAppeared(gate: JWBleDevice) {
        updateBluetoothDevices()
    }

    override fun onConnectionStatusChanged(status: JWSdkBleImpl.ConnectionStatus) {
        updateBluetoothDevices()
    }

    override fun onDeviceDisappeared(gate: JWBleDevice) {
        updateBluetoothDevices()
    }

    override fun onDeviceProviderFailed(failure: BeaconProvider.ScanFailure) {
    }

    private fun updateBluetoothDevices() {
        bluetoothDevices.clear()
        bluetoothDevices.addAll(deviceProvider.buildList())
        // Setting this fires a binding notification, and the empty view shows only when the
        // provider returned no devices.
        emptyCollectionVisibility = if (isEmpty) View.VISIBLE else View.GONE
        listener!!.onBluetoothDevicesUpdated()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onBluetoothDevicesUpdated()
    }

    @get:Bindable
    val isBluetoothRequired: Boolean
        get() = AvailableFeaturesChecker.isInstallerMode()
}
