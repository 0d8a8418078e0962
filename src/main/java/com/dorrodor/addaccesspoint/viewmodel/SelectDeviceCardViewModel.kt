/*
 * Builds a device card's display name from a localized device-type label, which is looked up once
 * at construction, followed by the device's installation code in parentheses.
 */
package com.dorrodor.addaccesspoint.viewmodel

import android.content.Context
import androidx.databinding.BaseObservable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.ble.common.device.JWBleDevice
import org.bouncycastle.util.encoders.Hex

open class SelectDeviceCardViewModel(context: Context, private val bluetoothDevice: JWBleDevice) : BaseObservable() {
    private val deviceType: String?

    init {
        // The type id is narrowed to one byte and written as two uppercase hex digits, which form
        // the localization key.
        val model = Hex.toHexString(byteArrayOf(bluetoothDevice.getDeviceType().id.toByte())).uppercase()
        deviceType = JWLocalizer.get("device.type.$model", context)
    }

    val name: String
        get() = (deviceType ?: "") + " (" + bluetoothDevice.installationCode + ")"
}
