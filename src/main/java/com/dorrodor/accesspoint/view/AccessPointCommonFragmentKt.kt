/*
 * Extension helpers that refresh a fragment's arguments Bundle with the view model's current
 * access point (JSON under "AccessPoint") and Bluetooth device, writing into the existing Bundle
 * and returning it. requireUpdatedArguments fails when arguments are absent, while
 * getUpdatedArguments returns null instead.
 */
@file:JvmName("AccessPointCommonFragmentKt")

package com.dorrodor.accesspoint.view

import android.os.Bundle

import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.utils.SCBundleUtils

fun AccessPointCommonFragment.requireUpdatedArguments(): Bundle {
    val bundle = requireArguments()
    return bundle.applyCommonArguments(viewModel.accessPoint, viewModel.bluetoothDevice)
}

fun AccessPointCommonFragment.getUpdatedArguments(): Bundle? =
    arguments?.applyCommonArguments(viewModel.accessPoint, viewModel.bluetoothDevice)

fun Bundle.applyCommonArguments(accessPoint: AccessPoint, bluetoothDevice: JWAccessAutomationBleDevice?): Bundle {
    putSerializable("AccessPoint", SCBundleUtils.gson.toJson(accessPoint))
    SCBundleUtils.putBluetoothDevice(bluetoothDevice, this)
    return this
}
