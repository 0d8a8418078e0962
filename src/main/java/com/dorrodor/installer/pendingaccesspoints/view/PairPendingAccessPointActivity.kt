/*
 * Runs the pairing flow for a pending access point. It gets a code either from the launching
 * extras or from a scanner fragment. The view model then checks that code against the access
 * point's Bluetooth device, and on success the shared view model is handed to the pairing
 * fragment. The activity and that fragment listen to the same view model, and the fragment takes
 * the listener over while it is attached. Intent extras carry the access point, site, code and
 * cached device, and they are kept across recreation.
 */
package com.dorrodor.installer.pendingaccesspoints.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.brivemex.sdk.ble.JWSdkBleAccessAutomation
import com.dorrodor.R
import com.dorrodor.addaccesspoint.view.ScanCodeFragment
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.business.model.installer.Site
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.showBleNotConnectable
import com.dorrodor.installer.pendingaccesspoints.viewmodel.PairPendingAccessPointViewModel
import com.dorrodor.utils.SCBundleUtils

class PairPendingAccessPointActivity : SCActivity(), ScanCodeFragment.Listener,
    PairPendingAccessPointViewModel.Listener {

    companion object {

        fun start(activity: Activity?, accessPoint: AccessPoint, site: Site?, arguments: Bundle?) {
            // A null caller starts nothing.
            activity ?: return
            // The access point and site travel as JSON strings stored through putSerializable,
            // which onCreate reads back with getString. Any caller arguments, such as a code
            // already scanned, ride in the same bundle.
            val action = {
                with(arguments ?: Bundle()) {
                    putSerializable("AccessPoint", SCBundleUtils.gson.toJson(accessPoint))
                    putSerializable("Site", SCBundleUtils.gson.toJson(site))
                    Intent(activity, PairPendingAccessPointActivity::class.java).also {
                        it.putExtras(this)
                        activity.startActivity(it)
                    }
                }
            }
            // A caller that is an SCActivity runs the launch through its checkAction gate; any
            // other activity launches at once.
            if (activity is SCActivity) {
                activity.checkAction { action.invoke() }
            } else {
                action.invoke()
            }
        }
    }

    lateinit var viewModel: PairPendingAccessPointViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.first_setup_activity)
        // The access point must be present and parse to non-null, or the double bang throws; the
        // site may parse to null.
        val accessPoint: AccessPoint =
            SCBundleUtils.gson.fromJson(intent.extras?.getString("AccessPoint"), AccessPoint::class.java)!!
        val site = SCBundleUtils.gson.fromJson(intent.extras?.getString("Site"), Site::class.java)
        // The third argument is true only when the access point's permissions list the
        // installer-to-finalize permission. A null permissions list counts as empty.
        viewModel = PairPendingAccessPointViewModel(
            accessPoint, site,
            (accessPoint.permissions ?: emptyList()).contains(WhitelistedUser.Permission.INSTALLER_TO_FINALIZE)
        )
        // The pairing fragment replaces this listener in its onAttach and clears it in onDetach,
        // so while the fragment is attached, failures reach it rather than this activity.
        viewModel.listener = this
        // A code already present in the launching extras skips the scanner and goes straight to
        // the check.
        if (intent.extras?.containsKey("codeContent") == true) {
            intent?.extras?.let { onQRCodeContentRetrieved(it) }
        } else {
            // Otherwise the scanner runs in OTK mode with the extras and reports its result back
            // through onQRCodeContentRetrieved.
            pushFragment(
                ScanCodeFragment.getInstance(
                    intent.extras,
                    ScanCodeFragment.Mode.OTK
                ), R.id.frame_container
            )
        }
    }

    override fun onQRCodeContentRetrieved(args: Bundle?) {
        // A device already in the arguments is reused. Otherwise the pool's device for this access
        // point is stored into the arguments, so a retry and the pairing fragment find it there.
        val bluetoothDevice = SCBundleUtils.getBluetoothDevice(args)
            ?: NegotiatorsPool.getBluetoothDevice(viewModel.accessPoint).apply {
                SCBundleUtils.putBluetoothDevice(this, args)
            }
        // Nothing happens when no device is found or when showBleNotConnectable returns true for
        // it.
        bluetoothDevice?.takeIf { !showBleNotConnectable(bluetoothDevice, true) }?.let {
            showProgressDialog()
            // The code content is null when the arguments lack it.
            viewModel.checkQR(
                args?.getString("codeContent", null),
                {
                    // On success the progress dialog stays open, and the fragment pairs using this
                    // activity's own view model and the same arguments, which hold the cached
                    // device.
                    PairPendingAccessPointFragment.getInstance(viewModel).also { fragment ->
                        fragment.arguments = args
                        this.pushFragment(fragment, R.id.frame_container)
                    }
                }, { labelResId ->
                    hideProgressDialog()
                    // A failed check offers a retry, which runs this whole method again with the
                    // same arguments, or a cancel that closes the activity.
                    AlertDialog.Builder(this)
                        .setCancelable(false)
                        .setTitle(getLocalized(R.string.generic_error))
                        .setMessage(getLocalized(labelResId))
                        .setPositiveButton(getLocalized(R.string.generic_retry)) { dialog, _ ->
                            dialog.dismiss()
                            onQRCodeContentRetrieved(args)
                        }
                        .setNegativeButton(getLocalized(R.string.generic_cancel)) { dialog, _ ->
                            dialog.dismiss()
                            finish()
                        }
                        .show()
                })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Extras, including a cached device, survive recreation and are put back into the intent
        // in onRestoreInstanceState. They go in first, so the view and fragment state saved next
        // replaces any older copy the intent took on an earlier restore.
        outState.putAll(intent.extras)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // This runs after onCreate, so the merged extras serve later reads of the intent, not the
        // setup onCreate already did.
        super.onRestoreInstanceState(savedInstanceState)
        intent.putExtras(savedInstanceState)
    }

    override fun checkLocationBLEPermissions(): Boolean = true

    override fun onResume() {
        super.onResume()
        // Each resume asks the SDK singleton to report the current connection status again.
        JWSdkBleAccessAutomation.getInstance().triggerConnectionStatus()
    }

    override fun onFailed(labelResId: Int) {
        // Wrapping in runOnUiThread lets the view model report from any thread. The only choice
        // offered is cancel, which closes the activity.
        runOnUiThread {
            hideProgressDialog()
            AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(getLocalized(R.string.generic_error))
                .setMessage(getLocalized(labelResId))
                .setNegativeButton(getLocalized(R.string.generic_cancel)) { dialog, _ ->
                    dialog.dismiss()
                    finish()
                }
                .show()
        }
    }

    override fun avoidSnackbarForConnectionStatusEvents(): Boolean = true

    override fun onSucceeded() {

    }
}
