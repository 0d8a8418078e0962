/*
 * Shows the access point setup parameters screen. startActivity writes the access point as a Gson
 * JSON string under the "AccessPoint" key, next to whatever SCBundleUtils.putBluetoothDevice
 * stores, and onCreate passes the whole extras bundle to a parameters fragment. The accessPoint
 * property decodes that string, and the lifecycle callbacks use it to start cloud live handling in
 * onResume and stop it in onPause and onStop.
 */
package com.dorrodor.accesspoint.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.business.CloudLiveHandlerPool
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCActivity
import com.dorrodor.installer.parameters.view.AccessPointSetupParametersFragment
import com.dorrodor.utils.SCBundleUtils

class AccessPointSetupParametersActivity : SCActivity() {

    /**
     * The JSON is decoded on first read, which happens in onResume. The !! turns a null decode
     * result into a NullPointerException.
     */
    private val accessPoint: AccessPoint by lazy {
        SCBundleUtils.gson.fromJson(
            intent.extras?.getString("AccessPoint"),
            AccessPoint::class.java
        )!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.access_point_setup_parameter_activity)

        // Without extras there is nothing to build the fragment from, so the activity finishes
        // before pushing a fragment.
        if (intent == null || intent?.extras == null) {
            finish()
            return
        }

        pushFragment(
            AccessPointSetupParametersFragment.getInstance(intent.extras!!),
            R.id.frame_container
        )
    }

    override fun onResume() {
        super.onResume()
        // The start and stop calls take the same lazily decoded instance, so both refer to one
        // access point.
        CloudLiveHandlerPool.start(accessPoint)
    }

    override fun onPause() {
        super.onPause()
        CloudLiveHandlerPool.stop(accessPoint)
    }

    override fun onStop() {
        super.onStop()
        CloudLiveHandlerPool.stop(accessPoint)
    }

    companion object {

        fun startActivity(
            context: Context?,
            accessPoint: AccessPoint,
            bluetoothDevice: JWBleDevice?
        ) {
            if (context == null) {
                return
            }

            val intent = Intent(
                context,
                AccessPointSetupParametersActivity::class.java
            )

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
