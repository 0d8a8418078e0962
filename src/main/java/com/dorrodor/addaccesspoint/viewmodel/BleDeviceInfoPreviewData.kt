/*
 * Observable contract for previewing a BLE device. Its serial number, hardware, firmware and label
 * values are data-binding properties through @get:Bindable, so an implementer can notify each one.
 * The companion turns a device type or a manufacturer into display text by passing its labelResId
 * and an optional context to JWLocalizer.
 */
package com.dorrodor.addaccesspoint.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import androidx.databinding.Observable
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device

interface BleDeviceInfoPreviewData : Observable {

    companion object {
        fun getDeviceTypeLabel(deviceType: Device.Type, context: Context?): String {
            return JWLocalizer.get(deviceType.labelResId, context)
        }

        fun getDeviceManufacturerLabel(manufacturer: AccessPoint.Manufacturer, context: Context?): String {
            return JWLocalizer.get(manufacturer.labelResId, context)
        }
    }

    @get:Bindable
    val serialNumber: String?

    @get:Bindable
    val deviceHardware: String?

    @get:Bindable
    val deviceFirmware: String?

    @get:Bindable
    val deviceTypeLabel: String?

    @get:Bindable
    val deviceManufacturerLabel: String?

}
