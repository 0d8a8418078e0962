package com.dorrodor.utils.ui

import android.content.Context
import android.graphics.drawable.Drawable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.R
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.utils.BluetoothUtils
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils
import java.util.Locale

object BluetoothUIUtils {


	/**
	 * Return the drawable to use as icon for BLE status ([R.drawable.bluetooth_connected] if a negotiator is in range,
	 * [R.drawable.bluetooth_searching] if not, [R.drawable.bluetooth_disabled] if Bluetooth is off or unusable).
	 */
	fun getConnectButtonDrawable(context: Context, usableWithBluetooth: Boolean, isBluetoothOn: Boolean,
								 negotiatorInRange: NegotiatorsPool.Item?): Drawable {
		// Bluetooth must be both usable and on. Otherwise the disabled icon shows whatever the
		// negotiator state.
		return SCUtils.getDrawableFromResID(context, when {
			usableWithBluetooth && isBluetoothOn -> when {
				negotiatorInRange != null -> R.drawable.bluetooth_connected
				else -> R.drawable.bluetooth_searching
			}
			else -> R.drawable.bluetooth_disabled
		})!!
	}

	/**
	 * Return the color to use as coloration for connect message ([SCColor.scGreen] if connected,
	 * [SCColor.scOrange] if connecting, [SCColor.scBlueLighter] if searching, [SCColor.scGrey] if Bluetooth is off or unusable).
	 */
	fun getConnectMessageBackgroundColor(usableWithBluetooth: Boolean, isBluetoothOn: Boolean,
	                                     negotiatorInRange: NegotiatorsPool.Item?, negotiatorConnected: Boolean): SCColor {
		return when {
			usableWithBluetooth && isBluetoothOn -> when {
				// Connected versus connecting is only distinguished when a negotiator is in range.
				negotiatorInRange != null -> if(negotiatorConnected) SCColor.scGreen else SCColor.scOrange
				else -> SCColor.scBlueLighter
			}
			else -> SCColor.scGrey
		}
	}

	/**
	 * Return the text to use as message from the button to see the bluetooth status.
	 */
	fun getBluetoothStatusButtonText(context: Context, usableWithBluetooth: Boolean, isBluetoothOn: Boolean, negotiatorInRange: NegotiatorsPool.Item?, negotiatorConnected: Boolean, bleDevice: JWAccessAutomationBleDevice?): String {
		// Stays notInRange when BLE permissions are still required or the device has no Bluetooth
		// adapter.
		var messageId = R.string.accessPoint_details_notInRange
		if (!BluetoothUtils.isBlePermissionsRequired(context) && BluetoothUtils.bluetoothAdapter != null) {
			messageId = when {
				// Bluetooth being off takes priority over usability and negotiator state.
				!isBluetoothOn -> R.string.accessPoint_details_bluetoothOff
				// With a negotiator in range the text is connected or connecting; without one it
				// is always detected.
				usableWithBluetooth -> when {
					negotiatorInRange != null -> {
						when {
							negotiatorConnected -> R.string.accessPoint_details_connected
							else -> R.string.accessPoint_details_connecting
						}
					}
					bleDevice?.beaconNear?.estimatedRssi != null
							&& bleDevice.beaconNear?.estimatedRssi!!.toInt() < -30
							&& bleDevice.beaconNear?.estimatedRssi!!.toInt() < -67
							&& bleDevice.beaconNear?.estimatedRssi!!.toInt() < -70 -> R.string.accessPoint_details_detected
					else -> R.string.accessPoint_details_detected
				}
				else -> R.string.accessPoint_details_notInRange
			}
		}
		// Locale.ROOT keeps the upper-casing independent of the device locale's casing rules.
		return JWLocalizer.get(messageId, context).uppercase(Locale.ROOT)
	}

}
