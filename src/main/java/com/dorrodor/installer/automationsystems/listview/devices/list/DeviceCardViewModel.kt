/*
 * Exposes one Device to a card layout through data-binding getters. Most values are read again
 * from the device and from NegotiatorsPool each time the binding asks for them. The badge and the
 * status label are fixed when the card model is built.
 */
package com.dorrodor.installer.automationsystems.listview.devices.list

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.installer.automationsystems.listview.common.list.CardViewModel
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils

class DeviceCardViewModel(private val context: Context, device: Device): CardViewModel<Device>(device) {

    /**
     * Chosen once at construction: a device reporting new firmware gets the update badge, any
     * other gets a transparent drawable instead of no drawable.
     */
    private val badgeIcon: Drawable? = if (device.isNewFirmwareAvailable())
        SCUtils.getDrawableFromResID(context, R.drawable.ic_badge_update)
    else
        ColorDrawable(Color.TRANSPARENT)

    @get:Bindable
    val accessPointsCount get() = item.accessPointList.size.toString()

    @get:Bindable
    val deviceType get() = item.getLocalizedType(context)

    /**
     * True only when NegotiatorsPool has a Bluetooth device for this item and no connection item
     * for it, so the two Bluetooth flags are never both true.
     */
    @get:Bindable
    val isUsableWithBluetooth get() = NegotiatorsPool.getBluetoothDevice(item) != null &&
            !isConnectedWithBluetooth

    @get:Bindable
    val isConnectedWithBluetooth get() = NegotiatorsPool.getItem(item) != null

    @get:Bindable
    val isVisibleProgressLabel get() = item.accessPointList.isEmpty()

    @get:Bindable
    val statusColor get() = SCColor.scOrange

    /**
     * Not bindable: resolved once from resources, and the same in-progress text for every device.
     */
    val statusLabel = JWLocalizer.get(R.string.accessPoint_installationStatus_inProgress, context)

    @get:Bindable
    val badgeDrawable get() = badgeIcon
}
