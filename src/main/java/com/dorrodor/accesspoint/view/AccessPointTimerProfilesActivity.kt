/*
 * Opens the timer profiles screen for an access point. startActivity packs the access point as
 * Gson JSON under "AccessPoint", alongside the Bluetooth device stored by SCBundleUtils. onCreate
 * unpacks both and pushes AccessPointTimerProfilesFragment into the frame container.
 */
package com.dorrodor.accesspoint.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCActivity
import com.dorrodor.utils.SCBundleUtils

class AccessPointTimerProfilesActivity : SCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.general_activity)

        // An empty bundle stands in for missing extras. The access point is still required,
        // because the !! below throws when decoding yields null.
        val bundle = intent.extras ?: Bundle()
        val accessPoint = SCBundleUtils.gson.fromJson(
                bundle.getString("AccessPoint"),
                AccessPoint::class.java
        )!!

        pushFragment(
            AccessPointTimerProfilesFragment.getInstance(
                accessPoint,
                SCBundleUtils.getBluetoothDevice(bundle)
            ),
            R.id.frame_container
        )
    }

    companion object {

        fun startActivity(
            context: Context?,
            accessPoint: AccessPoint,
            bluetoothDevice: JWAccessAutomationBleDevice?
        ) {
            // A null context makes the call a no-op, so no intent is built.
            if (context == null) {
                return
            }

            val intent = Intent(
                context,
                AccessPointTimerProfilesActivity::class.java
            )

            // The key written here must match the "AccessPoint" key read back in onCreate.
            val bundle = SCBundleUtils.putBluetoothDevice(bluetoothDevice)
            (bundle ?: Bundle()).putSerializable(
                "AccessPoint",
                SCBundleUtils.gson.toJson(accessPoint)
            )

            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
