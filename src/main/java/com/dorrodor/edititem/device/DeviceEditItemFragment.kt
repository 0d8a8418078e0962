/*
 * Drives a screen for editing one device. It rebuilds the Device from the JSON in the "Device"
 * argument, hands it to DeviceEditItemViewModel, and binds that view model and its network-setup
 * and SIM sub-view models to the layout. Buttons and menu items pass permission, connectivity and
 * rights checks before calling the view model. The view model reports back through the BleListener
 * and network-setup callbacks implemented here, which hide the progress dialog shown before the
 * call and show the outcome. A SIM renewal requested by the "renewSim" argument starts at once
 * when no Bluetooth connection is started on creation, otherwise after that attempt ends, and the
 * flag is removed before each run.
 */
package com.dorrodor.edititem.device

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkMode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLENetwork
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.addaccesspoint.view.InstallActivity
import com.dorrodor.addaccesspoint.view.PairNeededFragment
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.accesspoint.getLabelResId
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.components.setupIcon
import com.dorrodor.databinding.EditItemDeviceFragmentBinding
import com.dorrodor.edititem.EditItemFragment
import com.dorrodor.edititem.device.firmware.DeviceAvailableFirmwaresHisotryFragment
import com.dorrodor.networksetup.view.NetworkInfoFragment
import com.dorrodor.networksetup.view.SaveAndCheckNetworkConfigurationFragment
import com.dorrodor.networksetup.view.SetupWifiNetworkFragment
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.BluetoothUtils
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.getJWErrorMessageLabel

/**
 * Serves as its own listener for BLE events, Wi-Fi network selection, network mode changes and
 * every button click, so the view model and sub-view models call straight back into the methods
 * below.
 */
class DeviceEditItemFragment : EditItemFragment<Device>(),
    DeviceEditItemViewModel.BleListener,
    NetworkSetupViewModel.OnSelectWiFiNetworkListener,
    NetworkSetupViewModel.OnNetworkModeChangeListener,
    View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that arrive while no view
     * exists reach the layout only through safe calls and then do nothing.
     */
    private var binding: EditItemDeviceFragmentBinding? = null

    /**
     * Built on first access, which is in onCreateView. Gson returns null for a missing "Device"
     * string, and the !! then throws, so the fragment needs that argument before its view is
     * created.
     */
    override val viewModel: DeviceEditItemViewModel by lazy {
        DeviceEditItemViewModel(
            context,
            SCBundleUtils.gson.fromJson(
                arguments?.getString("Device"),
                Device::class.java
            )!!
        )
    }

    /**
     * Read from the arguments on every access, so removing "renewSim" after one use makes later
     * reads return false. requireArguments throws if the fragment has no arguments at all.
     */
    private val getRenewSim :Boolean
        get() = requireArguments().getBoolean("renewSim", false)

    override fun getResumeTrackerAction() = TrackerAction.EDIT_DEVICE_PAGE_OPENED

    override fun getPauseTrackerAction() = TrackerAction.EDIT_DEVICE_PAGE_CLOSED

    override fun showSaveInBeforeGoBacPopup() = false

    /**
     * Installer mode gets its own title string, and every other mode uses the access point
     * settings title.
     */
    override fun getEditTitleLabelResId() = if (AvailableFeaturesChecker.isInstallerMode) R.string.device_edit else R.string.accessPoint_settings_title

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Required so that onCreateOptionsMenu and onOptionsItemSelected below are called for this
        // fragment.
        setHasOptionsMenu(true)

        val binding = EditItemDeviceFragmentBinding.inflate(inflater, container, false).also {
            this.binding = it
            it.viewModel = viewModel
            // The listener is assigned before viewModel.onCreate, so any BLE callback fired during
            // or after it already reaches this fragment.
            viewModel.bleListener = this


            // All these buttons share this fragment as click listener, and onClick dispatches on
            // the view id.
            it.buttonResetBroker.setOnClickListener(this)
            it.buttonResetApn.setOnClickListener(this)
            it.buttonUpdateFirmware.setOnClickListener(this)
            it.buttonSaveNetwork.setOnClickListener(this)
            it.buttonHistoryFirmware.setOnClickListener(this)
            it.viewNetworkSetup.buttonNetworkInfo.setOnClickListener(this)
            it.buttonReplace.setOnClickListener(this)
            it.viewSimManagement.buttonRenewSim.setOnClickListener(this)

            viewModel.onCreate(
                it.root.context
            )

            // When GSM mode is selected, the SIM view model supplies a message that is shown in a
            // warning dialog.
            viewModel.simManagementViewModel?.onSelectGSMMode = {
                showOkAlertDialog(it, 0, R.string.generic_warning)
            }

            // Registered before the spinner is filled, so mode changes and save results from the
            // network setup view model come back to this fragment.
            viewModel.deviceNetworkSetupViewModel?.listenerOnNetworkModeChange = this
            it.viewNetworkSetup.viewModel = viewModel.deviceNetworkSetupViewModel
            // Fills the spinner right away when modes are already known. Otherwise
            // refreshSpinnerNetworkModes fills it later when the view model calls back.
            viewModel.deviceNetworkSetupViewModel?.networkModes?.let { networkModes ->
                refreshSpinnerNetworkModes(networkModes)
            }
            // The in-page Bluetooth button exists only in installer mode, and in that mode the
            // connect menu item is hidden instead.
            if (AvailableFeaturesChecker.isInstallerMode) {
                it.buttonBluetooth.visibility = View.VISIBLE

                it.buttonBluetooth.setOnClickListener {

                    // Checks run in a fixed order: rationale, then runtime permissions, then
                    // adapter presence, adapter enabled, known device, and pairing permission. The
                    // connection toggles only when all of them pass. A missing adapter and an
                    // unknown device both show the "device not detected" popup.
                    if (BluetoothUtils.isRationaleRequired(requireActivity())) {
                        BluetoothUtils.showBleRationaleAlert(this)
                    } else {
                        if (BluetoothUtils.isBlePermissionsRequired(context)) {
                            multiplePermissionLauncher.launch(
                                BluetoothUtils.bluetoothPermissionsArray
                            )
                        } else {
                            val bluetoothAdapter = BluetoothUtils.bluetoothAdapter

                            if (bluetoothAdapter == null) {
                                openPopupDeviceNotDetect()
                            } else if (!bluetoothAdapter.isEnabled) {
                                openPopupEnableBluetooth()
                            } else if (viewModel.bluetoothDevice == null) {
                                openPopupDeviceNotDetect()
                            } else if (viewModel.isBleConnectionAllowed()) {
                                switchBluetoothConnection()
                            } else {
                                showOkAlertDialog(
                                    viewModel.getNotPairedLabel(context!!),
                                    getLocalized(R.string.generic_warning)
                                )
                            }
                        }
                    }
                }
            }
        }

        // Runs before usableWithBluetooth is read, so the check below sees the latest device
        // state.
        viewModel.checkBluetoothDevice()
        var hasRequestedBleConnection = false
        var isRenewingSim = false
        // Example: a Bluetooth-usable device that is not connected, with renewSim set, starts
        // connect() here. The renewal then waits for onConnected or onDisconnected instead of
        // running in the block below.
        if (viewModel.usableWithBluetooth() && !viewModel.isConnected()) {
            connect()
            hasRequestedBleConnection = true
        }
        // The flag is removed before renewSim() runs, so recreating the view does not start a
        // second renewal.
        if (!hasRequestedBleConnection && getRenewSim){
            arguments?.remove("renewSim")
            renewSim()
            isRenewingSim = true
        }
        // the sim renewal already shows its own progress dialog
        checkForFirmwareUpdate(true, !isRenewingSim)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after super releases the view hierarchy, which the fragment may
        // outlive.
        binding = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button_reset_broker -> resetBroker()
            R.id.button_reset_apn -> resetAPN()
            R.id.button_update_firmware -> updateFirmware()
            R.id.button_history_firmware -> {
                // The firmware history needs network access, so offline the dialog is never
                // opened.
                if (!SCUtils.isNetworkAvailable()) {
                    showOkAlertDialog(
                        titleLabelResId = R.string.generic_warning,
                        messageLabelResId = R.string.accessPoint_details_error_mobileOffline_onlineRequired
                    )
                    return
                }

                // The Device is parsed again from the arguments rather than taken from
                // viewModel.item. The version picked in the dialog goes to updateFirmware, which
                // repeats its own network and OTA permission checks.
                DeviceAvailableFirmwaresHisotryFragment.getInstance(
                    (SCBundleUtils.gson.fromJson(
                        arguments?.getString("Device"), Device::class.java)!!),
                ) {
                    updateFirmware(it.version)
                }.show(childFragmentManager, "historyFirmwareDevice")
            }
            R.id.button_save_network -> saveNetwork()
            R.id.button_network_info -> showNetworkInfo()
            R.id.button_replace -> replace()
            R.id.button_renew_sim -> renewSim()
        }
    }

    /**
     * The callback hides the loader only if this call showed it, and it shows the update message
     * only when not silent. The single call in this class passes silent = true.
     */
    private fun checkForFirmwareUpdate(silent: Boolean = false, withLoader: Boolean) {
        if (withLoader) showProgressDialog()
        viewModel.checkForFirmwareUpdate {
            if (withLoader) hideProgressDialog()
            if (!silent)
                showOkAlertDialog(
                    viewModel.getFirmwareUpdateMessage(),
                    getLocalized(R.string.generic_warning)
                )
        }
    }


    private fun connect() {
        viewModel.connect()
    }

    private fun disconnect() {
        viewModel.disconnect(true)
    }

    override fun onStatusUpdated() {
        // Rebuilding the menu makes onCreateOptionsMenu read the current connect label, icon and
        // enabled state.
        activity?.invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Hides the base screen's done action, because this screen saves through its own buttons.
        menu.findItem(R.id.done)?.isVisible = false
        inflater.inflate(R.menu.device_details, menu)
        val connectMenuItem = menu.findItem(R.id.connect)
        if (AvailableFeaturesChecker.isInstallerMode)
            // Installer mode uses the in-page Bluetooth button, so the menu item is hidden.
            connectMenuItem.isVisible = false
        else {
                connectMenuItem?.title =
                    JWLocalizer.get(viewModel.connectButtonText, activity)
                connectMenuItem?.setupIcon(
                    viewModel.getConnectButtonDrawable(),
                    viewModel.usableWithBluetooth(),
                    false
                )
                // Stays enabled while permissions are missing, so tapping it can still trigger the
                // permission request in onOptionsItemSelected.
                connectMenuItem?.isEnabled = BluetoothUtils.isBlePermissionsRequired(context)
                        || viewModel.usableWithBluetooth()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.connect -> {
            // Shared toggle used once permissions are settled: disconnect when connected, connect
            // otherwise.
            val onPermissionSuccessListener = {
                if (viewModel.isConnected()) disconnect() else connect()
            }
            // Runtime Bluetooth permissions are checked only on Android 12 (S) and later. On older
            // versions the toggle runs directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (BluetoothUtils.isRationaleRequired(requireActivity())) {
                    BluetoothUtils.showBleRationaleAlert(this)
                } else
                    if (BluetoothUtils.isBlePermissionsRequired(context)) multiplePermissionLauncher.launch(
                        BluetoothUtils.bluetoothPermissionsArray
                    ) else onPermissionSuccessListener()
            } else onPermissionSuccessListener()
            // Returning true marks the connect item as handled, so the base class never sees it.
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is told to disconnect unless the "avoidDisconnection" argument is true. A
        // missing argument counts as false, so it disconnects.
        viewModel.onDestroy(!(arguments?.getBoolean("avoidDisconnection") ?: false))
    }

    override fun onConnected() {
        activity?.invalidateOptionsMenu()
        // Starts a renewal that was deferred in onCreateView, now that the connection exists.
        if (getRenewSim){
            arguments?.remove("renewSim")
            renewSim()
        }
    }

    override fun onDisconnected(silentDisconnection: Boolean) {
        activity?.invalidateOptionsMenu()

        (childFragmentManager.findFragmentByTag("setupWifiNetwork") as? SetupWifiNetworkFragment)
            ?.dismiss()
        (childFragmentManager.findFragmentByTag("networkInfo") as? NetworkInfoFragment)
            ?.dismiss()

        // A non-silent disconnect shows an error dialog that cannot be cancelled. It is skipped
        // while the activity is finishing, since showing a dialog then could fail.
        if(!silentDisconnection) {
            AlertDialog.Builder(requireContext()).apply {
                setCancelable(false)
                setTitle(getLocalized(R.string.generic_error))
                setMessage(getLocalized(R.string.install_error_disconnected))
                setNegativeButton(getLocalized(R.string.generic_ok)) { dialog, _ ->
                    dialog.dismiss()
                }
                activity?.let {
                    if (!it.isFinishing) {
                        show()
                    }
                }
            }
        }
        // The deferred renewal also runs when the connection attempt ends in a disconnect, so a
        // requested renewal is still started either way.
        if (getRenewSim){
            arguments?.remove("renewSim")
            renewSim()
        }
    }

    /**
     * Both dialogs share the network setup view model. When it is null the method returns without
     * showing anything.
     */
    private fun showNetworkInfo() {
        NetworkInfoFragment
            .getInstance(viewModel.deviceNetworkSetupViewModel ?: return)
            .show(childFragmentManager, "networkInfo")
    }

    override fun onSelectWiFiNetwork() {
        SetupWifiNetworkFragment
            .getInstance(viewModel.deviceNetworkSetupViewModel ?: return)
            .show(childFragmentManager, "setupWifiNetwork")
    }

    private fun saveNetwork() {

        // Only an existing view model that reports an invalid setup stops the save. A null view
        // model passes this check, and the block below then does nothing.
        if (viewModel.deviceNetworkSetupViewModel?.isSetupValid() == false) {
            showOkAlertDialog(
                titleLabelResId = R.string.generic_warning,
                messageLabelResId = R.string.generic_message_fillInMissingFields
            )
            return
        }

        if (!viewModel.canSetupDevice()) {
            showOkAlertDialog(
                titleLabelResId = R.string.generic_warning,
                messageLabelResId = R.string.accessPoint_details_error_notPermitted
            )
            return
        }

        viewModel.deviceNetworkSetupViewModel?.run {
            // saveAPN is set before the dialog opens, so the save-and-check flow includes the APN.
            // The "saveAndCheckNetwork" tag is the one onProceedAfterNetworkConfiguration uses to
            // dismiss it.
            saveAPN = true
            SaveAndCheckNetworkConfigurationFragment.getInstance(this).show(
                childFragmentManager,
                "saveAndCheckNetwork"
            )
        }

    }

    /**
     * The dialog is dismissed whether or not the user cancelled; the canceled flag is not read.
     */
    override fun onProceedAfterNetworkConfiguration(canceled: Boolean) {
        (childFragmentManager.findFragmentByTag("saveAndCheckNetwork") as? SaveAndCheckNetworkConfigurationFragment)?.dismiss()
    }

    /**
     * A successful broker reset leads straight into saveNetwork, so the configuration is saved
     * again through the same validity and rights checks.
     */
    override fun onBrokerReset(success: Boolean) {
        hideProgressDialog()
        if (!success) {
            showOkAlertDialog(
                titleLabelResId = R.string.generic_error,
                messageLabelResId = R.string.error_generic_message
            )
        } else {
            saveNetwork()
        }
    }

    /**
     * Only failure gives feedback; on success the progress dialog simply closes.
     */
    override fun onAPNReset(success: Boolean) {
        hideProgressDialog()
        if (!success) {
            showOkAlertDialog(
                titleLabelResId = R.string.generic_error,
                messageLabelResId = R.string.error_generic_message
            )
        }
    }

    /**
     * Passes the BLE device, or null, and the first cached access point, or null when the cache is
     * empty.
     */
    override fun onPairNeeded() {
        hideProgressDialog()
        PairNeededFragment.getInstance(
            viewModel.bluetoothDevice as JWBleDevice?, viewModel.getAccessPointsFromCache().firstOrNull()
        ).show(childFragmentManager, "pairNeeded")
    }

    /**
     * Checks rights first, then network access. Bluetooth is disconnected before the install flow
     * opens for replacing the device with this scId.
     */
    private fun replace() {

        if (!viewModel.canSetupDevice()) {
            showOkAlertDialog(
                titleLabelResId = R.string.generic_warning,
                messageLabelResId = R.string.accessPoint_details_error_notPermitted
            )
            return
        }

        if (!SCUtils.isNetworkAvailable()) {
            showOkAlertDialog(
                titleLabelResId = R.string.generic_warning,
                messageLabelResId = R.string.accessPoint_details_error_mobileOffline_onlineRequired
            )
            return
        }

        disconnect()
        InstallActivity.startForDeviceReplace(activity, viewModel.item.scId)
    }

    /**
     * Back navigation is refused while the network setup reports unsaved edits. A missing view
     * model or checker counts as not edited, because only an explicit true blocks.
     */
    override fun canGoBack() =
        super.canGoBack() && viewModel.deviceNetworkSetupViewModel?.didEditChecker?.hasEdited() != true

    /**
     * Nothing extra runs after a successful save on this screen.
     */
    override fun onSuccessfullySaved() {
    }

    private fun switchBluetoothConnection() = when (viewModel.isConnected()) {
        true -> disconnect()
        false -> connect()
    }

    /**
     * A null version is passed to the view model as is; the history dialog supplies a specific
     * one. The callback gets an error label on failure and null on success.
     */
    private fun updateFirmware(version: String? = null) {
        if (!SCUtils.isNetworkAvailable()) {
            showOkAlertDialog(
                titleLabelResId = R.string.generic_warning,
                messageLabelResId = R.string.accessPoint_details_error_mobileOffline_onlineRequired
            )
            return
        }
        // OTA needs the EXECUTE_OTA permission, which is stricter than the general device-setup
        // rights the other actions check.
        if (!viewModel.permissionsManagers.can(AccessPointPermissionsManager.Action.EXECUTE_OTA)) {
            showOkAlertDialog(
                titleLabelResId = R.string.generic_warning,
                messageLabelResId = R.string.accessPoint_details_error_notPermitted
            )
            return
        }
        showProgressDialog()
        viewModel.updateFirmware(version) {
            hideProgressDialog()
            it?.let {
                showOkAlertDialog(it, titleLabelResId = R.string.generic_error)
            } ?: run {
                showOkAlertDialog(
                    titleLabelResId = R.string.generic_success,
                    messageLabelResId = R.string.editDevice_updateFirmware_success
                )
            }
        }
    }

    /**
     * Requires setup rights, network access and a live BLE connection, checked in that order. The
     * progress dialog shown here is hidden in onBrokerReset.
     */
    private fun resetBroker() {
        if (!viewModel.canSetupDevice()) {
            showOkAlertDialog(
                titleLabelResId = R.string.generic_warning,
                messageLabelResId = R.string.accessPoint_details_error_notPermitted
            )
            return
        }

        if (!SCUtils.isNetworkAvailable()) {
            showOkAlertDialog(
                titleLabelResId = R.string.generic_warning,
                messageLabelResId = R.string.accessPoint_details_error_mobileOffline_onlineRequired
            )
            return
        }

        if (!viewModel.isConnected()) {
            showOkAlertDialog(
                titleLabelResId = R.string.generic_warning,
                messageLabelResId = R.string.accessPoint_details_error_bluetoothConnectionNeeded
            )
            return
        }
        showProgressDialog()
        viewModel.resetBroker()
    }

    /**
     * Same three checks as resetBroker. The progress dialog is hidden in onAPNReset.
     */
    private fun resetAPN() {
        if (!viewModel.canSetupDevice()) {
            showOkAlertDialog(
                titleLabelResId = R.string.generic_warning,
                messageLabelResId = R.string.accessPoint_details_error_notPermitted
            )
            return
        }

        if (!SCUtils.isNetworkAvailable()) {
            showOkAlertDialog(
                titleLabelResId = R.string.generic_warning,
                messageLabelResId = R.string.accessPoint_details_error_mobileOffline_onlineRequired
            )
            return
        }

        if (!viewModel.isConnected()) {
            showOkAlertDialog(
                titleLabelResId = R.string.generic_warning,
                messageLabelResId = R.string.accessPoint_details_error_bluetoothConnectionNeeded
            )
            return
        }
        showProgressDialog()
        viewModel.resetAPN()
    }


    override fun networkModeSaveStarted() {
        showProgressDialog()
    }

    override fun networkModeSaveSuccess(resettingToNone: Boolean) {
        hideProgressDialog()
        // A reset to NONE ends quietly after the loader closes, with no confirmation dialog.
        if (resettingToNone) return
        showOkAlertDialog(
            titleLabelResId = R.string.generic_warning,
            messageLabelResId = when (viewModel.deviceNetworkSetupViewModel?.selectedNetworkMode) {
                NetworkMode.WIFI -> R.string.setupNetwork_mode_setup_wifi
                NetworkMode.ETHERNET -> R.string.setupNetwork_mode_setup_ethernet
                NetworkMode.GSM -> R.string.setupNetwork_mode_setup_gsm
                null,
                NetworkMode.NONE -> R.string.setupNetwork_mode_setup_none
            }
        )
    }

    override fun networkModeSaveError() {
        hideProgressDialog()
        showOkAlertDialog(
            titleLabelResId = R.string.generic_warning,
            messageLabelResId = R.string.setupNetwork_mode_error
        )
    }

    override fun networkModeChangedToNone() {
        // The spinner labels are built from networkModes in the same order, so the index of the
        // NONE entry is also its spinner position.
        val indexNoneNetworkMode = viewModel.deviceNetworkSetupViewModel
            ?.networkModes
            ?.indexOfFirst { it.mode == NetworkMode.NONE }

        indexNoneNetworkMode?.let { binding?.viewNetworkSetup?.spinnerNetworkMode?.setSelection(it) }
    }

    override fun refreshSpinnerNetworkModes(networkModes: List<JWBLENetwork>) {
        // Labels are mapped one to one and in order from the modes, which keeps spinner positions
        // aligned with networkModes.
        binding?.viewNetworkSetup?.spinnerNetworkMode?.setup(
            networkModes.map { JWLocalizer.get(it.mode.getLabelResId(), context) },
            this
        )
    }

    override fun onOTABusy() {
        (activity as? SCActivity)?.dismissOkAlertDialog()
        showOkAlertDialog(R.string.accessPoint_otaBusy, R.string.generic_error)
    }

    private fun renewSim() {
        // All three outcome callbacks are set before renew is called, so whichever one fires hides
        // the progress dialog shown below.
        viewModel.simManagementViewModel?.onRenewThrowableError = {
            hideProgressDialog()
            showOkAlertDialog(
                it.getJWErrorMessageLabel(),
                R.string.simManagement_renew_error,
                R.string.generic_error
            )
        }

        viewModel.simManagementViewModel?.onRenewLabelError = {
            hideProgressDialog()
            showOkAlertDialog(titleLabelResId = R.string.generic_error, messageLabelResId = it)
        }

        viewModel.simManagementViewModel?.onRenewSuccess = {
            hideProgressDialog()
            showOkAlertDialog(
                titleLabelResId = R.string.generic_success,
                messageLabelResId = R.string.simManagement_renew_success
            )
        }
        showProgressDialog()
        // The negotiator is copied from the current BLE session just before renewing, so the
        // renewal uses the connection state at that moment, which may be null.
        viewModel.simManagementViewModel?.negotiator = viewModel.negotiator?.negotiator
        viewModel.simManagementViewModel?.renew(viewModel.permissionsManagers)
    }
}
