/*
 * Shows a non-cancelable dialog that walks the user through a fixed sequence of explanation steps
 * before pairing an access point, ending by opening a QR scan in PSK or OTK mode. The arguments
 * bundle carries the Bluetooth device and the access point as JSON. next() reads them to pick the
 * following step, and applyStep() fills the texts and rebuilds the buttons for that step. Proceed
 * buttons check Bluetooth permissions and adapter state first, and may wait on an enable-Bluetooth
 * result before scanQR() runs. Every exit sets isDismissingToProceedFlow, and the cancel paths
 * also unregister the device from NegotiatorsPool.
 */
package com.dorrodor.addaccesspoint.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.annotation.StringRes
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.databinding.PairNeededFragmentBinding
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.BluetoothUtils
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCUtils

class PairNeededFragment : SCDialogFragment() {

    companion object {
        @JvmField
        @StringRes
        val alertMessageResId = R.string.accessPoint_details_notPaired_notReachable
        /**
         * Builds the dialog with its arguments. The access point is stored as a JSON string under
         * "AccessPoint", which next() reads back with getString and parses with the same gson
         * instance.
         */
        fun getInstance(
            bluetoothDevice: JWBleDevice?,
            accessPoint: AccessPoint? = null
        ): PairNeededFragment {
            val result = PairNeededFragment()
            val bundle = SCBundleUtils.putBluetoothDevice(bluetoothDevice)
            if (accessPoint != null) {
                (bundle ?: Bundle()).apply {
                    putSerializable(
                        "AccessPoint",
                        SCBundleUtils.gson.toJson(accessPoint)
                    )
                }
            }
            result.arguments = bundle
            return result
        }

        /**
         * True when either transport can reach the access point: a pooled item whose device is
         * connectable or whose negotiator is connected, or a network connection plus an online
         * access point. For example, with no pooled item, the network up and isOnline false, the
         * result is false.
         */
        fun canShowPairNeededFragment(accessPoint: AccessPoint): Boolean {
            val adapterItem = NegotiatorsPool.getItem(accessPoint)
            val isConnected =
                adapterItem != null && (adapterItem.bluetoothDevice.isConnectable() || adapterItem.negotiator.isConnected())
            val isOnline = SCUtils.isNetworkAvailable() && accessPoint.isOnline
            return isConnected || isOnline
        }
    }

    /**
     * next() moves INTRO to a SYNC step, then to PSK or OTK, then to an ASK step. ASK steps get
     * only the close button, so the flow ends there. Each name is part of the localization keys
     * built in applyStep, so renaming a constant changes which texts are looked up.
     */
    private enum class Step {
        INTRO,
        SYNC_NOT_IN_WL_DEVICE,
        SYNC_NOT_IN_WL_BACKEND,
        PSK,
        OTK,
        ASK_NOT_IN_WL_DEVICE,
        ASK_NOT_IN_WL_BACKEND
    }

    private var binding: PairNeededFragmentBinding? = null
    /**
     * Set by applyStep(Step.INTRO) inside getContentView, before any button exists that could call
     * next().
     */
    private lateinit var step: Step

    /**
     * True when the dialog was dismissed to continue into the scan, and false when it was
     * cancelled or closed. Only this class writes it, and outside code can read it.
     */
    var isDismissingToProceedFlow: Boolean = false
        private set

    /**
     * Remembers which scan mode was waiting on the enable-Bluetooth prompt, so the result callback
     * can resume with it. It is reset to NONE after each result.
     */
    private var connectionRequest = ConnectionRequest.NONE

    enum class ConnectionRequest {
        NONE,
        PSK,
        OTK
    }

    /**
     * When Bluetooth was enabled, the scan resumes in the remembered mode, and any value other
     * than PSK falls back to OTK. A refusal disconnects and dismisses the dialog like a cancel.
     */
    override val onRequestBluetoothResult = ActivityResultCallback<ActivityResult> { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val isPsk = connectionRequest == ConnectionRequest.PSK
            isDismissingToProceedFlow = true
            scanQR(isPsk)
        } else {
            tryToDisconnect()
            isDismissingToProceedFlow = false
            dismiss()
        }
        connectionRequest = ConnectionRequest.NONE
    }

    /**
     * Tablets use 80% of the screen width and 90% of its height. Other devices keep the superclass
     * ratios.
     */
    override val screenSizeRationW = if (AvailableFeaturesChecker.isTablet)
        0.8f
    else
        super.screenSizeRationW

    override val screenSizeRationH = if (AvailableFeaturesChecker.isTablet)
        0.9f
    else
        super.screenSizeRationH

    override fun getTitle(): String? {
        return JWLocalizer.get(R.string.pairNeeded_title, activity)
    }

    override fun getContentView(
        layoutInflater: LayoutInflater,
        containerView: ViewGroup
    ): View? {
        // Without this, back or outside taps could dismiss the dialog without the disconnect that
        // the cancel and close handlers perform.
        setCancelable(false)
        val binding = PairNeededFragmentBinding.inflate(layoutInflater, containerView, false)
        this.binding = binding
        addNegativeButton(JWLocalizer.get(R.string.generic_cancel, activity)) {
            tryToDisconnect()
            isDismissingToProceedFlow = false
            dismiss()
            if (activity is InstallActivity) {
                activity?.finish()
            }
        }
        // The binding is assigned before this call, so the first step's texts land in the views.
        applyStep(Step.INTRO)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view. applyStep uses safe calls, so a step applied without a view only
        // skips the text updates.
        binding = null
    }

    /**
     * Unregisters the device only when the arguments hold a JWAccessAutomationBleDevice. Any other
     * device type, or none, makes this a no-op.
     */
    private fun tryToDisconnect() {
        val device = SCBundleUtils.getBluetoothDevice(
            arguments
        ) as? JWAccessAutomationBleDevice ?: return
        NegotiatorsPool.unregister(device, null, true)
    }

    /**
     * The access point is parsed again on each call. If it is absent, Gson returns null, so every
     * myUuidm check picks the BACKEND variant. The PSK/OTK choice then defaults to PSK in
     * installer mode and to OTK in end-user mode.
     */
    private fun next() {
        val accessPoint: AccessPoint? =
            SCBundleUtils.gson.fromJson(
                arguments?.getString("AccessPoint"),
                AccessPoint::class.java
            )
        if (AvailableFeaturesChecker.isInstallerMode) {
            when (step) {
                Step.INTRO -> {
                    if (accessPoint?.myUuidm != null) {
                        applyStep(Step.SYNC_NOT_IN_WL_DEVICE)
                    } else {
                        applyStep(Step.SYNC_NOT_IN_WL_BACKEND)
                    }
                }
                Step.SYNC_NOT_IN_WL_DEVICE, Step.SYNC_NOT_IN_WL_BACKEND -> {
                    // In installer mode, an access point already paired with an end user leads to
                    // OTK, and otherwise to PSK.
                    if (accessPoint?.isPairedWithEndUser(false) == true) {
                        applyStep(Step.OTK)
                    } else {
                        applyStep(Step.PSK)
                    }
                }
                Step.PSK, Step.OTK -> {
                    if (accessPoint?.myUuidm != null) {
                        applyStep(Step.ASK_NOT_IN_WL_DEVICE)
                    } else {
                        applyStep(Step.ASK_NOT_IN_WL_BACKEND)
                    }
                }
                else -> {}
            }
        } else {
            when (step) {
                Step.INTRO -> {
                    if (accessPoint?.myUuidm != null) {
                        applyStep(Step.SYNC_NOT_IN_WL_DEVICE)
                    } else {
                        applyStep(Step.SYNC_NOT_IN_WL_BACKEND)
                    }
                }
                Step.SYNC_NOT_IN_WL_DEVICE, Step.SYNC_NOT_IN_WL_BACKEND -> {
                    // In end-user mode the choice runs the other way: the end-user owner gets PSK
                    // and everyone else gets OTK.
                    if (accessPoint?.iAmEndUserOwner() == true) {
                        applyStep(Step.PSK)
                    } else {
                        applyStep(Step.OTK)
                    }
                }
                Step.PSK, Step.OTK -> {
                    if (accessPoint?.myUuidm != null) {
                        applyStep(Step.ASK_NOT_IN_WL_DEVICE)
                    } else {
                        applyStep(Step.ASK_NOT_IN_WL_BACKEND)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Records the step, clears the old buttons and resolves the texts for the new step. Any text
     * that resolves to blank hides its view.
     */
    private fun applyStep(step: Step) {
        this.step = step
        removeAllButton()
        // A localized text equal to its key means no translation exists
        if (AvailableFeaturesChecker.isInstallerMode) {
            run {
                // Organization users try an enterprise-specific key first, such as
                // "pairNeeded.message.installer.PSK.enterprise". If it is blank or untranslated,
                // the plain installer key is used, and if that is untranslated too, the text is
                // empty.
                val resName = "pairNeeded.message.installer.${this.step}.enterprise"
                var message =
                    if (settings.user?.getCurrentRole()?.isOrganization() == true) JWLocalizer.get(
                        resName,
                        activity
                    ) else ""
                if (message.isNullOrBlank() || message == resName) {
                    message =
                        JWLocalizer.get("pairNeeded.message.installer.$step", activity)
                    if (message == "pairNeeded.message.installer.$step") message = ""
                }
                binding?.textViewMessage?.text = message
                // GONE rather than INVISIBLE, so a missing text leaves no empty space in the
                // layout.
                binding?.textViewMessage?.visibility =
                    if (message.isNullOrBlank()) View.GONE else View.VISIBLE
            }
            run {
                val resName = "pairNeeded.details.installer.${this.step}.enterprise"
                var details =
                    if (settings.user?.getCurrentRole()?.isOrganization() == true) JWLocalizer.get(
                        resName,
                        activity
                    ) else ""
                if (details.isNullOrBlank() || details == resName) {
                    details =
                        JWLocalizer.get("pairNeeded.details.installer.$step", activity)
                    if (details == "pairNeeded.details.installer.$step") details = ""
                }
                binding?.textViewDetails?.text = details
                binding?.textViewDetails?.visibility =
                    if (details.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        } else {
            // End-user mode has no enterprise variant, so only one key per text is tried.
            var message =
                JWLocalizer.get("pairNeeded.message.enduser.$step", activity)
            if (message == "pairNeeded.message.enduser.$step") message = ""
            binding?.textViewMessage?.text = message
            binding?.textViewMessage?.visibility =
                if (message.isNullOrBlank()) View.GONE else View.VISIBLE

            var details =
                JWLocalizer.get("pairNeeded.details.enduser.$step", activity)
            if (details == "pairNeeded.details.enduser.$step") details = ""
            binding?.textViewDetails?.text = details
            binding?.textViewDetails?.visibility =
                if (details.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        // Every step offers Close, which disconnects, dismisses and finishes an InstallActivity
        // host.
        addNegativeButton(JWLocalizer.get(R.string.generic_close, activity)) { close() }
        val bluetoothAdapter = BluetoothUtils.bluetoothAdapter
        when (this.step) {
            Step.INTRO -> addButton(
                JWLocalizer.get(R.string.generic_proceed, activity)
            ) { next() }
            // On a SYNC step the "No" answer simply advances, to PSK or OTK.
            Step.SYNC_NOT_IN_WL_DEVICE, Step.SYNC_NOT_IN_WL_BACKEND -> addButton(
                JWLocalizer.get(R.string.generic_no, activity)
            ) { next() }
            Step.PSK -> addButton(
                JWLocalizer.get(R.string.generic_proceed, activity)
            ) {
                // Checks run in a fixed order: rationale, then permission request, then adapter
                // state. In the first two cases this tap does not start the scan.
                if (BluetoothUtils.isRationaleRequired(requireActivity()))
                    BluetoothUtils.showBleRationaleAlert(this@PairNeededFragment)
                else if (BluetoothUtils.isBlePermissionsRequired(context))
                    multiplePermissionLauncher.launch(BluetoothUtils.bluetoothPermissionsArray)
                else
                    if (bluetoothAdapter == null) {
                        scanQR(isPsk = true)
                    } else {
                        if (bluetoothAdapter.isEnabled) {
                            scanQR(isPsk = true)
                        } else {
                            // The mode must be stored before the request, because
                            // onRequestBluetoothResult reads it to choose the scan mode.
                            connectionRequest = ConnectionRequest.PSK
                            BluetoothUtils.requestEnableBluetooth(requestBluetoothLauncher)
                        }
                    }
            }
            Step.OTK -> {
                // OTK alone offers both "No", which moves on to an ASK step, and Proceed, which
                // scans in OTK mode.
                addButton(
                    JWLocalizer.get(R.string.generic_no, activity)
                ) { next() }
                addButton(
                    JWLocalizer.get(R.string.generic_proceed, activity)
                ) {
                    if (BluetoothUtils.isRationaleRequired(requireActivity()))
                        BluetoothUtils.showBleRationaleAlert(this@PairNeededFragment)
                    else if (BluetoothUtils.isBlePermissionsRequired(context))
                        multiplePermissionLauncher.launch(BluetoothUtils.bluetoothPermissionsArray)
                    else
                        if (bluetoothAdapter == null) {
                            scanQR(isPsk = false)
                        } else {
                            if (bluetoothAdapter.isEnabled) {
                                scanQR(isPsk = false)
                            } else {
                                connectionRequest = ConnectionRequest.OTK
                                BluetoothUtils.requestEnableBluetooth(requestBluetoothLauncher)
                            }
                        }
                }
            }
            Step.ASK_NOT_IN_WL_DEVICE, Step.ASK_NOT_IN_WL_BACKEND -> {}
        }
    }

    /**
     * The flag is set before dismiss(), so the dismissal already counts as proceeding. Inside
     * InstallActivity, the current fragment is replaced by ScanCodeFragment in frame_container
     * with the same arguments. Any other host starts PairDeviceActivity instead.
     */
    private fun scanQR(isPsk: Boolean) {
        isDismissingToProceedFlow = true
        dismiss()
        if (activity is InstallActivity) {
            popLastFragment()
            val instance = ScanCodeFragment.getInstance(
                arguments,
                if (isPsk) ScanCodeFragment.Mode.PSK else ScanCodeFragment.Mode.OTK
            )
            pushFragment(instance, R.id.frame_container)
        } else {
            PairDeviceActivity.start(
                activity,
                arguments,
                null,
                if (isPsk) ScanCodeFragment.Mode.PSK else ScanCodeFragment.Mode.OTK
            )
        }
    }

    /**
     * Same exit as the initial cancel button: disconnect, mark the flow as not proceeding,
     * dismiss, and finish an InstallActivity host.
     */
    private fun close() {
        tryToDisconnect()
        isDismissingToProceedFlow = false
        dismiss()
        if (activity is InstallActivity) {
            activity?.finish()
        }
    }
}
