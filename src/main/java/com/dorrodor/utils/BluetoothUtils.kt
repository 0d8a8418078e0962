/*
 * Gathers Bluetooth checks and prompts: the adapter from the system service, the permission set
 * that depends on the Android version, whether those permissions are granted or need a rationale,
 * and the requests to turn Bluetooth on or open its settings. It also holds one process-wide
 * pending action checker, to be retried once a connection comes up; callers set it and clear it.
 */
package com.dorrodor.utils

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.AccessPointActionExecutorChecker
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment

/**
 * Bluetooth state, the runtime permissions BLE needs, and the prompts that ask for them.
 */
object BluetoothUtils {

    /**
     * Request code for the Activity-result path of requestEnableBluetooth.
     */
    private const val REQUEST_ENABLE_BLUETOOTH = 2112

    /**
     * An action that waited for a Bluetooth connection, checked again once it is up.
     */
    private var actionExecutorCheckerForRetryAfterConnection: AccessPointActionExecutorChecker? = null

    fun getActionExecutorCheckerForRetryAfterConnection() = actionExecutorCheckerForRetryAfterConnection

    /**
     * Passing null clears the pending retry.
     */
    fun setActionExecutorCheckerForRetryAfterConnection(checker: AccessPointActionExecutorChecker?) {
        actionExecutorCheckerForRetryAfterConnection = checker
    }

    /**
     * Null when the application instance, the service or its adapter is unavailable.
     */
    fun getBluetoothAdapter(): BluetoothAdapter? =
        (SCApplication.getStaticInstance()?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter

    /**
     * Property form for Java callers. JvmName keeps its getter from clashing with
     * getBluetoothAdapter.
     */
    val bluetoothAdapter: BluetoothAdapter?
        @JvmName("bluetoothAdapter") get() = getBluetoothAdapter()

    /**
     * Scan and connect from Android 12 on; before, BLE scanning needs location.
     */
    fun getBluetoothPermissionsArray(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * JvmName avoids a clash with the JVM signature of getBluetoothPermissionsArray.
     */
    val bluetoothPermissionsArray: Array<String>
        @JvmName("bluetoothPermissionsArray") get() = getBluetoothPermissionsArray()

    fun isBluetoothOn(): Boolean = getBluetoothAdapter()?.isEnabled == true

    /**
     * True while some BLE permission is still to be granted.
     */
    fun isBlePermissionsRequired(context: Context?): Boolean = context != null &&
            getBluetoothPermissionsArray().any { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }

    /**
     * True when the user already refused a BLE permission, so the reason must be shown before asking again.
     */
    fun isRationaleRequired(activity: Activity): Boolean =
        getBluetoothPermissionsArray().any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

    /**
     * Shows nothing unless the fragment is attached to an SCActivity.
     */
    fun showBleRationaleAlert(fragment: Fragment) {
        (fragment.activity as? SCActivity)?.let { showBleRationaleAlert(it, fragment) }
    }

    /**
     * JvmOverloads gives Java a form without the fragment. When a fragment is given, it is passed
     * on to the dialog.
     */
    @JvmOverloads
    fun showBleRationaleAlert(activity: SCActivity, fragment: Fragment? = null) {
        // The dialog requests the version-dependent permission set under the location request
        // code, on every Android version.
        activity.showPermissionDialog(
            R.drawable.bluetooth,
            R.string.askForLocationPermission_title,
            if (AvailableFeaturesChecker.isInstallerMode()) R.string.askForLocationPermission_installer_message
            else R.string.askForLocationPermission_enduser_message,
            getBluetoothPermissionsArray(),
            SCActivity.REQUEST_LOCATION_PERMISSIONS,
            fragment
        )
    }

    fun requestEnableBluetooth(launcher: ActivityResultLauncher<Intent>) {
        // The launcher's owner gets the user's answer.
        launcher.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
    }

    fun requestEnableBluetooth(fragment: SCGenericFragment) {
        // Uses the fragment's own launcher, so that fragment receives the result.
        requestEnableBluetooth(fragment.requestBluetoothLauncher)
    }

    fun requestEnableBluetooth(activity: Activity) {
        // The result comes back to the activity's onActivityResult with this request code.
        activity.startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BLUETOOTH)
    }

    fun openBluetoothSettings(activity: Activity?) {
        activity?.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }
}
