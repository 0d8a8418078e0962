/*
 * Opens the radio transmitter screen for an access point. startActivity packs the access point as
 * Gson JSON text, the Bluetooth device through SCBundleUtils and the configuration as a
 * Serializable into the intent extras. onCreate unpacks the same keys to push
 * AccessPointRTXEnduserFragment into frame_container.
 */
package com.dorrodor.radiotransmitters.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCActivity
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.utils.SCBundleUtils

class AccessPointRTXActivity : SCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.general_activity)
        // After recreation the fragment manager restores the fragment that was already pushed, so
        // pushing it again would stack a duplicate.
        if (savedInstanceState != null) return
        (intent.extras ?: Bundle()).let {
            pushFragment(
                AccessPointRTXEnduserFragment.getInstance(
                    SCBundleUtils.gson.fromJson(
                        it.getString("AccessPoint"),
                        AccessPoint::class.java
                    ),
                    SCBundleUtils.getBluetoothDevice(it),
                    it.getSerializable("configuration") as AccessPointRTXConfiguration
                ),
                R.id.frame_container
            )
        }
    }

    companion object {

        fun startActivity(
            context: Context?,
            accessPoint: AccessPoint,
            bluetoothDevice: JWAccessAutomationBleDevice?,
            configuration: AccessPointRTXConfiguration
        ) {
            // A null context makes the call a silent no-op.
            if (context == null) {
                return
            }
            context.startActivity(
                Intent(context, AccessPointRTXActivity::class.java).apply {
                    // The bundle returned by putBluetoothDevice is reused, and the other two
                    // extras are added to it.
                    putExtras(SCBundleUtils.putBluetoothDevice(bluetoothDevice).apply {
                        (this ?: Bundle()).putSerializable(
                            "AccessPoint",
                            SCBundleUtils.gson.toJson(accessPoint)
                        )
                        putSerializable(
                            "configuration",
                            configuration
                        )
                    })
                }
            )
        }
    }
}
