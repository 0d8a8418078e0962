/*
 * Hosts the install flow for an access point, in installer or end-user mode. The companion
 * starters build the intent bundle, holding a replacement flag and device id, an in-progress
 * access point as JSON, or a Bluetooth device. When the caller is an SCActivity, they launch only
 * through its checkAction. onCreate pushes a first fragment chosen by mode and by whether a device
 * was passed. A scanned QR code then creates, or is handed to, the fragment tagged "install", and
 * the later callbacks are routed to that same fragment. Intent extras act as shared state: they
 * are merged into fragment arguments and kept across recreation through the saved instance state.
 */
package com.dorrodor.addaccesspoint.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brivemex.sdk.ble.JWSdkBleAccessAutomation
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.addaccesspoint.viewmodel.ConfigureAccessPointForEnduserViewModel
import com.dorrodor.addaccesspoint.viewmodel.ConfigureAccessPointViewModel
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.checkAction
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.showBleNotConnectable
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCUtils

class InstallActivity : SCActivity(),
    ScanCodeFragment.Listener,
    ConfigureAccessPointFragment.Listener,
    ConfigureAccessPointForEnduserFragment.Listener {

    /**
     * Keys the starters below write into the intent bundle; the receiving fragments read the
     * extras through their arguments.
     */
    companion object {
        const val EXTRA_KEY_DEVICE_ID_TO_REPLACE = "deviceIdToReplace"
        const val EXTRA_KEY_IN_PROGRESS_ACCESS_POINT_TO_CONTINUE =
            "inProgressAccessPointIdToContinue"
        const val EXTRA_KEY_NON_SMART_TO_TRANSFORM = "nonDorroDorPointToTransform"
        const val EXTRA_KEY_REPLACING_DEVICE = "replacingDevice"

        /**
         * Starts [InstallActivity], checking the action first when called from an [SCActivity].
         */
        fun start(
            activity: Activity?,
            bundle: Bundle? = null,
            bluetoothDevice: JWBleDevice? = null,
        ) {
            // With no activity there is nothing to launch from, so a null caller returns without
            // any feedback.
            activity ?: return

            // Kept as a lambda so the same launch code runs either at once or later, once
            // checkAction lets it through. The Bluetooth device, if given, is placed into the
            // bundle by SCBundleUtils before the extras are copied onto the intent.
            val action = {
                val safeBundle = SCBundleUtils.putBluetoothDevice(bluetoothDevice, bundle)
                Intent(activity, InstallActivity::class.java).apply {
                    putExtras(safeBundle)
                    activity.startActivity(this)
                }
            }

            // Only SCActivity callers go through checkAction; a plain Activity launches
            // immediately.
            if (activity is SCActivity)
                activity.checkAction { action() }
            else
                action.invoke()
        }

        /**
         * Asks for confirmation first; permission and connectivity are checked only after Proceed.
         * A user lacking SETUP_DEVICE permission sees the permission error even when offline,
         * because that check comes first.
         */
        fun tryStartForDeviceReplace(
            activity: Activity?,
            scDeviceIdToReplace: String?,
            accessPoint: AccessPoint?,
            showButtonDialog: (messageId: Int, titleId: Int, dialogCallBack: SCActivity.DialogCallBack?, okButtonTextRes: Int, cancelButtonTextRes: Int, cancellable: Boolean) -> Unit,
            showOKDialog: (messageId: Int, titleId: Int) -> Unit
        ) {
            showButtonDialog(
                R.string.popupDeviceNotDetect_message_askForDeviceReplacement_notFromBluetooth,
                R.string.generic_warning,
                object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        val msg = when {
                            // The first failing check picks the message. When both pass, the else
                            // branch returns from dialogCallBackPositive through
                            // startForDeviceReplace, so showOKDialog is skipped.
                            !AccessPointPermissionsManager(accessPoint).can(
                                AccessPointPermissionsManager.Action.SETUP_DEVICE
                            ) -> R.string.accessPoint_details_error_notPermitted

                            !SCUtils.isNetworkAvailable() ->
                                R.string.accessPoint_details_error_mobileOffline_onlineRequired

                            else -> return startForDeviceReplace(activity, scDeviceIdToReplace)
                        }

                        showOKDialog(msg, R.string.generic_warning)
                    }

                    // Cancel does nothing, leaving the user on the calling screen.
                    override fun dialogCallBackNegative() {
                    }
                },
                R.string.generic_proceed,
                R.string.generic_cancel,
                true
            )
        }

        /**
         * Starts the install flow for replacing an existing device.
         *
         * @param scDeviceIdToReplace Existing device to replace.
         */
        fun startForDeviceReplace(activity: Activity?, scDeviceIdToReplace: String?) {
            // The replacement flag and target id travel as extras; a null id is still stored under
            // its key.
            start(activity = activity, bundle = Bundle().apply {
                putBoolean(EXTRA_KEY_REPLACING_DEVICE, true)
                putString(EXTRA_KEY_DEVICE_ID_TO_REPLACE, scDeviceIdToReplace)
            })
        }

        fun tryStartForContinuingInProgressAccessPoint(
            activity: Activity?,
            accessPoint: AccessPoint,
        ) {
            // Show error message
            if (accessPoint.accessId == null || accessPoint.device?.scId == null) {
                (activity as? SCActivity)?.showOkAlertDialog(
                    R.string.install_smart_error_notRestorable,
                    R.string.generic_warning
                )
                return
            }

            // Resuming needs a device that NegotiatorsPool can supply for this access point;
            // without one the flow stops with a Bluetooth-needed alert.
            val device = NegotiatorsPool.getBluetoothDevice(accessPoint)

            if (device == null) {
                (activity as? SCActivity)?.showOkAlertDialog(
                    R.string.install_smart_error_bluetoothNeededToContinue,
                    R.string.generic_warning
                )
                return
            }

            // start the activity
            start(
                activity = activity,
                bundle = Bundle().apply {
                    // The access point goes in as a gson JSON String, which putSerializable
                    // accepts because String is Serializable.
                    putSerializable(
                        EXTRA_KEY_IN_PROGRESS_ACCESS_POINT_TO_CONTINUE,
                        SCBundleUtils.gson.toJson(accessPoint)
                    )
                },
                bluetoothDevice = device
            )
        }

        /**
         * If installation from the end user is allowed, start the [InstallActivity]
         * (for replacing [scDeviceIdToReplace] when given).
         * Otherwise, start the [PairDeviceActivity].
         */
        fun startInstallOrPairActivity(
            activity: Activity?,
            scDeviceIdToReplace: String? = null,
        ) {
            // When end-user installation is not allowed, PairDeviceActivity opens in PSK_OR_OTK
            // mode and any scDeviceIdToReplace is ignored.
            val installationAllowed = AvailableFeaturesChecker.isInstallationFromEndUserAllowed()

            if (installationAllowed) {
                if (scDeviceIdToReplace != null) {
                    startForDeviceReplace(activity, scDeviceIdToReplace)
                } else {
                    start(activity)
                }
            } else {
                PairDeviceActivity.start(
                    activity,
                    mode = ScanCodeFragment.Mode.PSK_OR_OTK
                )
            }
        }
    }

    /**
     * Returns the fragment pushed under the "install" tag by onQRCodeContentRetrieved, or null
     * before the first scan. Every routing method below looks it up again on each call.
     */
    private fun getInstallFragment(): Fragment? =
        supportFragmentManager.findFragmentByTag("install")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.first_setup_activity)
        // In installer mode with a device, scanning accepts only PSK; without a device, the user
        // picks one first. End-user mode goes straight to scanning with PSK_OR_OTK.
        if (AvailableFeaturesChecker.isInstallerMode()) {
            SCBundleUtils.getBluetoothDevice(intent.extras).apply {
                if (this != null) {
                    // A true result ends onCreate before any fragment is pushed into
                    // frame_container.
                    if (this@InstallActivity.showBleNotConnectable(this, true))
                        return // Let's stop here
                    pushFragment(
                        ScanCodeFragment.getInstance(intent.extras, ScanCodeFragment.Mode.PSK),
                        R.id.frame_container
                    )
                } else {
                    // No device given: let the user select one
                    pushFragment(
                        SelectDeviceFragment().apply {
                            // With no extras an empty Bundle is used, so the "mode" entry always
                            // has somewhere to go.
                            arguments = intent.extras ?: Bundle()
                            arguments?.putString("mode", "PSK")
                        },
                        R.id.frame_container
                    )
                }
            }
        } else {
            // End-user.
            pushFragment(
                ScanCodeFragment.getInstance(intent.extras, ScanCodeFragment.Mode.PSK_OR_OTK),
                R.id.frame_container
            )
        }
    }

    /**
     * Qr code scanned
     */
    override fun onQRCodeContentRetrieved(args: Bundle?) {
        val fragment = getInstallFragment()

        // Intent extras are layered over the scan result, so any key present in both ends up with
        // the intent's value.
        args?.apply {
            putAll(intent.extras)
        }

        // An existing install fragment, of either type, receives the new scan in place; only when
        // none exists is a new one created for the current mode.
        if (fragment is InstallFragment) {
            fragment.onQRCodeContentRetrieved(args)
        } else if (fragment is InstallForEnduserFragment) {
            fragment.onQRCodeContentRetrieved(args)
        } else {
            val fragment = if (AvailableFeaturesChecker.isInstallerMode()) {
                InstallFragment()
            } else {
                InstallForEnduserFragment()
            }
            // When args is null, the new fragment is pushed with no arguments at all.
            fragment.arguments = args?.apply {
                putAll(intent.extras)
            }
            pushFragmentWithTag(fragment, R.id.frame_container, "install")
        }
    }

    /*
     * Taking care of intent for the life cycle of the activity
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Intent extras are copied into the saved state so that onRestoreInstanceState can put
        // them back on the intent. They go in first, so the view and fragment state saved next
        // replaces any older copy the intent took on an earlier restore.
        outState.putAll(intent.extras)
        super.onSaveInstanceState(outState)
    }

    /*
    * Taking care of intent for the life cycle of the activity
    */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Copies the saved state, including the extras put there in onSaveInstanceState, back onto
        // the intent. This way later reads of intent.extras, such as in onQRCodeContentRetrieved,
        // still see them after recreation.
        super.onRestoreInstanceState(savedInstanceState)
        intent.putExtras(savedInstanceState)
    }

    /**
     * Tells the install fragment to go back to its device step, then pushes it again under the
     * same tag. Nothing happens when no install fragment exists.
     */
    fun backToDevices() {
        val fragment = getInstallFragment()

        if (fragment is InstallFragment) {
            fragment.backToDevices()
            pushFragmentWithTag(fragment, R.id.frame_container, "install")
        } else if (fragment is InstallForEnduserFragment) {
            fragment.backToDevices()
            pushFragmentWithTag(fragment, R.id.frame_container, "install")
        }
    }

    /**
     * Same pattern as backToDevices, but it reports success to the fragment before pushing it
     * again.
     */
    fun forwardToReport() {
        val fragment = getInstallFragment()

        if (fragment is InstallFragment) {
            fragment.onSucceededToInstall()
            pushFragmentWithTag(fragment, R.id.frame_container, "install")
        } else if (fragment is InstallForEnduserFragment) {
            fragment.onSucceededToInstall()
            pushFragmentWithTag(fragment, R.id.frame_container, "install")
        }
    }

    /**
     * Access point configuration saved
     */
    override fun onAccessPointConfigurationSaved(
        viewModel: ConfigureAccessPointViewModel,
        notifyInstallationCompleted: Boolean,
        popView: Boolean,
    ) {
        // This overload serves only InstallFragment; a saved event arriving while the tagged
        // fragment is of the other type is dropped.
        val fragment = getInstallFragment()

        if (fragment is InstallFragment) {
            fragment.onAccessPointConfigurationSaved(viewModel, notifyInstallationCompleted, popView)
        }
    }

    override fun onAccessPointConfigurationSaved(
        viewModel: ConfigureAccessPointForEnduserViewModel,
        notifyInstallationCompleted: Boolean,
        popView: Boolean,
    ) {
        // The end-user counterpart: it is forwarded only when the tagged fragment is
        // InstallForEnduserFragment.
        val fragment = getInstallFragment()

        if (fragment is InstallForEnduserFragment) {
            fragment.onAccessPointConfigurationSaved(viewModel, notifyInstallationCompleted, popView)
        }
    }

    override fun onResume() {
        super.onResume()

        // Called on every return to the foreground, not only on first start.
        JWSdkBleAccessAutomation
            .getInstance()
            .triggerConnectionStatus()
    }

    /**
     * Fixed answers to SCActivity hooks; what they change is decided inside SCActivity.
     */
    override fun avoidSnackbarForConnectionStatusEvents() = true

    override fun checkLocationBLEPermissions() = true

}
