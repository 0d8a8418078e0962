/*
 * Builds InstallForEnduserViewModel from the fragment arguments on the first view only, registers
 * itself as the view model's and its network setup model's listeners, and starts a connection. The
 * view model answers through those callbacks, and each one hides or shows the progress dialog,
 * opens a dialog or screen, or calls the next view model step. Proceeding validates input, checks
 * whether the device is installed, saves the network, installs the device, then
 * configureNextAccessPoint opens a configuration screen for one access point or, with none left,
 * switches to the report. showingReport decides which layout and title are shown.
 */
package com.dorrodor.addaccesspoint.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkMode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLENetwork
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.addaccesspoint.utils.InstallUtils
import com.dorrodor.addaccesspoint.viewmodel.ConfigureAccessPointForEnduserViewModel
import com.dorrodor.addaccesspoint.viewmodel.InstallForEnduserViewModel
import com.dorrodor.addaccesspoint.viewmodel.InstallForEnduserViewModel.EnduserListener.PairSyncResult
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.getLabelResId
import com.dorrodor.business.usecase.CommonRequestBLE
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.databinding.InstallForEnduserFragmentBinding
import com.dorrodor.networksetup.view.NetworkInfoFragment
import com.dorrodor.networksetup.view.SaveAndCheckNetworkConfigurationFragment
import com.dorrodor.networksetup.view.SetupWifiNetworkFragment
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.RadioActionResult
import com.dorrodor.utils.BluetoothUtils
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.getJWErrorMessageLabel

/**
 * End-user installation of a scanned device: connect over Bluetooth, pair with it or install it,
 * set up its network, then configure its access points one by one and show what was installed.
 */
class InstallForEnduserFragment : SCGenericFragment(),
    InstallForEnduserViewModel.Listener,
    InstallForEnduserViewModel.RadioListener,
    InstallForEnduserViewModel.EnduserListener,
    NetworkSetupViewModel.OnSelectWiFiNetworkListener,
    NetworkSetupViewModel.OnNetworkModeChangeListener {

    /**
     * Assigned only in the first onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: InstallForEnduserViewModel
    /**
     * Nullable because the view can go while the fragment lives; onDestroyView clears it and later
     * callbacks reach views through safe calls, so they do nothing without a view.
     */
    private var binding: InstallForEnduserFragmentBinding? = null
    // The view model outlives a view recreated from the back stack, so it is built only once.
    private var alreadyInitialized = false
    /**
     * Set true once installation succeeds and back to false by backToDevices; showDeviceOrReport
     * and getTitle read it.
     */
    private var showingReport = false

    override fun getTitle(): String =
        getLocalized(if (showingReport) R.string.install_title_report else R.string.install_title_device)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is new on every view creation while the view model survives, so the bindings
        // and click listeners below are wired again each time.
        val binding = InstallForEnduserFragmentBinding.inflate(inflater, container, false)
        this.binding = binding

        if (!alreadyInitialized) {
            alreadyInitialized = true
            showProgressDialog()
            // Missing arguments give null strings, replacingDevice defaults to false, and the
            // Bluetooth device is null unless it is a JWAccessAutomationBleDevice; Gson returns
            // null for a null JSON string, so absent access points stay null.
            viewModel = InstallForEnduserViewModel(
                activity,
                arguments?.getString("codeContent"),
                arguments?.getBoolean("replacingDevice") ?: false,
                arguments?.getString("deviceIdToReplace"),
                SCBundleUtils.gson.fromJson(arguments?.getString("inProgressAccessPointIdToContinue"), AccessPoint::class.java),
                SCBundleUtils.gson.fromJson(arguments?.getString("nonDorroDorPointToTransform"), AccessPoint::class.java),
                SCBundleUtils.getBluetoothDevice(arguments) as? JWAccessAutomationBleDevice
            )
            viewModel.simManagementViewModel.onSelectGSMMode = { showOkAlertDialog(it, 0, R.string.generic_warning) }
            viewModel.onCreate()
            // Listeners are attached before connect starts preparation, so the first callbacks
            // already reach this fragment.
            listenToViewModel()
            connect()
        }

        binding.viewModel = viewModel
        binding.buttonGoToDashboard.setOnClickListener { goBackToHome() }
        // The dialog is shown under the tag networkInfo, which onDisconnected uses to dismiss it.
        binding.viewNetworkSetup.buttonNetworkInfo.setOnClickListener {
            NetworkInfoFragment.getInstance(viewModel.deviceNetworkSetupViewModel).show(childFragmentManager, "networkInfo")
        }
        binding.viewSimManagement.buttonRenewSim.setOnClickListener { renewSim() }
        binding.layoutEnduserNavigation.buttonProceed.setOnClickListener { install() }
        // Only the first true branch acts, in order: rationale, missing permissions, no adapter or
        // device, adapter off, not connected; when none holds the tap does nothing.
        binding.layoutEnduserNavigation.buttonBluetooth.setOnClickListener {
            val bluetoothAdapter = BluetoothUtils.getBluetoothAdapter()
            when {
                BluetoothUtils.isRationaleRequired(requireActivity()) -> BluetoothUtils.showBleRationaleAlert(this)
                BluetoothUtils.isBlePermissionsRequired(context) -> multiplePermissionLauncher.launch(BluetoothUtils.getBluetoothPermissionsArray())
                bluetoothAdapter == null || viewModel.bluetoothDevice == null -> openPopupDeviceNotDetect()
                !bluetoothAdapter.isEnabled -> openPopupEnableBluetooth()
                !viewModel.isConnected() -> connect()
            }
        }
        // Filled from the current modes on each new view, because refreshSpinnerNetworkModes from
        // the view model only reaches a live binding.
        refreshSpinnerNetworkModes(viewModel.deviceNetworkSetupViewModel.networkModes)
        showDeviceOrReport()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Configuring an access point takes the view model's listeners; they come back here.
        listenToViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view; callbacks arriving later see null and
        // skip their view work.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The Bluetooth connection ends with the fragment, not with its view, so it lasts while
        // the view is recreated.
        viewModel.disconnect()
        viewModel.onDestroy()
    }

    private fun listenToViewModel() {
        viewModel.listener = this
        viewModel.radioListener = this
        viewModel.enduserListener = this
        viewModel.deviceNetworkSetupViewModel.listenerOnSelectWiFiNetwork = this
        viewModel.deviceNetworkSetupViewModel.listenerOnNetworkModeChange = this
    }

    private fun connect() {
        (activity as? SCActivity)?.hideKeyboard()
        showProgressDialog()
        viewModel.prepareForInstallation()
    }

    private fun goBackToHome() {
        // CLEAR_TASK with NEW_TASK empties the task so the home activity starts alone; finish also
        // ends this activity.
        startActivity(Intent(activity, SCApplication.getStaticInstance().homeActivity).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        activity?.finish()
    }

    private fun showDeviceOrReport() {
        // Device and report layouts are mutually exclusive, and the navigation buttons show only
        // with the device layout.
        binding?.layoutDevice?.visibility = if (showingReport) View.GONE else View.VISIBLE
        binding?.layoutReport?.visibility = if (showingReport) View.VISIBLE else View.GONE
        binding?.layoutEnduserNavigation?.root?.visibility = if (showingReport) View.GONE else View.VISIBLE
        setTitle()
    }

    /**
     * The device must be read and its network set before its access points are installed; a
     * replacement sets it and moves the automations also on a device the server already knows.
     */
    private fun install() {
        hideKeyboard()
        // Invalid input stops here with a fill-in warning and nothing is sent to the device.
        if (!viewModel.isValid()) {
            showOkAlertDialog(R.string.generic_message_fillInMissingFields, R.string.generic_warning)
            return
        }
        // Installed and not replacing goes straight to the access points; not installed, or
        // replacing, first goes through onSaveNetwork.
        viewModel.checkDeviceInstalled { installed ->
            if (installed && !viewModel.replacingDevice) configureNextAccessPoint() else onSaveNetwork()
        }
    }

    private fun configureNextAccessPoint() {
        // Ready-to-install access points come first; only when none is left is the first installed
        // one taken, and with neither the installation counts as finished.
        val accessPointViewModel = viewModel.getReadyToInstallAccessPointViewModels().firstOrNull()
            ?: viewModel.getInstalledAccessPointViewModels().firstOrNull()
        if (accessPointViewModel == null) {
            onSucceededToInstall()
            return
        }
        showProgressDialog()
        viewModel.createSelectedAccessPoint(accessPointViewModel)
    }

    /**
     * A null bundle or missing key passes null to configureAccessId.
     */
    fun onQRCodeContentRetrieved(args: Bundle?) {
        showProgressDialog()
        viewModel.configureAccessId(args?.getString("codeContent"))
    }

    /**
     * The parameter named viewModel is the access point's view model; this.viewModel is the
     * installation's.
     */
    fun onAccessPointConfigurationSaved(viewModel: ConfigureAccessPointForEnduserViewModel, notifyInstallationCompleted: Boolean, popView: Boolean) {
        showProgressDialog()
        this.viewModel.onAccessPointConfigurationSaved(viewModel, notifyInstallationCompleted, popView)
    }

    /**
     * Leaves the report or an access point screen and shows the device layout again.
     */
    fun backToDevices() {
        showingReport = false
        popFragment(ConfigureAccessPointForEnduserFragment::class.java.name, false)
        showDeviceOrReport()
    }

    // region InstallForEnduserViewModel.Listener

    override fun onAccessPointLoaded(viewModel: ConfigureAccessPointForEnduserViewModel) {
        hideProgressDialog()
        // Tagged by class name, the tag runGoBack looks for to decide what back does.
        pushFragment(
            ConfigureAccessPointForEnduserFragment.getInstance(viewModel, this.viewModel),
            R.id.frame_container,
            ConfigureAccessPointForEnduserFragment::class.java.name
        )
    }

    override fun onAccessPointsLoaded() {
        hideProgressDialog()
        // Four outcomes in parameter order: a green or blue question, a yellow question, a
        // replacement question or a direct clear, and a direct clear.
        viewModel.checkForClearDevice(
            { isGreen ->
                askClearDevice(if (isGreen) R.string.install_smart_askForClearDevice_question_green else R.string.install_smart_askForClearDevice_question_blue)
            },
            { askClearDevice(R.string.install_smart_askForClearDevice_question_yellow) },
            { replacingDevice ->
                if (replacingDevice) askClearDevice(R.string.install_smart_askForClearDevice_question_replaceingDevice) else clearDevice()
            },
            { clearDevice() }
        )
    }

    private fun askClearDevice(questionResId: Int) {
        // Not cancelable, so the user must choose: proceed clears the device, cancel finishes the
        // activity.
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(getLocalized(R.string.generic_warning))
            .setMessage(getLocalized(questionResId))
            .setPositiveButton(getLocalized(R.string.install_smart_askForClearDevice_proceed)) { dialog, _ ->
                dialog.dismiss()
                clearDevice()
            }
            .setNegativeButton(getLocalized(R.string.install_smart_askForClearDevice_cancel)) { dialog, _ ->
                dialog.dismiss()
                activity?.finish()
            }
            .show()
    }

    private fun clearDevice() {
        showProgressDialog()
        viewModel.clearDevice()
    }

    override fun onDeviceReplacedForAccessPoints() {
        hideProgressDialog()
        // After a replacement the dialog's positive action leads home.
        showOkAlertDialog(R.string.install_smart_replaceDeviceForAccessPoint_success, R.string.generic_success, object : SCActivity.DialogCallBack {
            override fun dialogCallBackPositive() = goBackToHome()
            override fun dialogCallBackNegative() {}
        }, false)
    }

    /**
     * A lost connection closes the Wi-Fi and network info dialogs, found by the tags they were
     * shown with.
     */
    override fun onDisconnected() {
        (childFragmentManager.findFragmentByTag("setupWifiNetwork") as? SetupWifiNetworkFragment)?.dismiss()
        (childFragmentManager.findFragmentByTag("networkInfo") as? NetworkInfoFragment)?.dismiss()
    }

    /**
     * The resource text is shown before the label unless it is the generic message; a fatal
     * error closes the installation.
     */
    override fun onError(label: String?, labelResId: Int, isWarning: Boolean, fatal: Boolean) {
        // Without an attached activity no dialog is shown.
        val activity = activity ?: return
        // E.g. label "Timeout" with a specific resource gives the resource text, a space, then
        // "Timeout"; with error_generic_message just "Timeout"; with a null label only the
        // resource text.
        val message = if (label == null) getLocalized(labelResId)
        else (if (labelResId != R.string.error_generic_message) "${getLocalized(labelResId)} " else "") + label
        hideProgressDialog()
        AlertDialog.Builder(activity)
            .setCancelable(false)
            .setTitle(getLocalized(if (isWarning) R.string.generic_warning else R.string.generic_error))
            .setMessage(message)
            .setPositiveButton(getLocalized(R.string.generic_ok)) { dialog, _ ->
                dialog.dismiss()
                // A fatal error finishes the activity only after the user taps OK.
                if (fatal) activity.finish()
            }
            .show()
    }

    override fun onPairNeeded() {
        hideProgressDialog()
        // The pairing dialog gets the device the view model holds, which may be null.
        PairNeededFragment.getInstance(viewModel.bluetoothDevice).show(childFragmentManager, "pairNeeded")
    }

    override fun onSaveNetwork() {
        hideProgressDialog()
        val deviceNetworkSetupViewModel = viewModel.deviceNetworkSetupViewModel
        deviceNetworkSetupViewModel.saveAPN = true
        // With a mode chosen the save-and-check dialog runs; with none the user confirms, and Yes
        // goes on through onProceedAfterNetworkConfiguration(false) while No only closes the
        // warning.
        if (!deviceNetworkSetupViewModel.isNoneSelected()) {
            SaveAndCheckNetworkConfigurationFragment.getInstance(deviceNetworkSetupViewModel, true).show(childFragmentManager, "saveAndCheckNetwork")
            return
        }
        AlertDialog.Builder(requireContext())
            .setTitle(getLocalized(R.string.generic_warning))
            .setMessage(getLocalized(R.string.install_warning_noNetworkModeSelected))
            .setPositiveButton(getLocalized(R.string.generic_yes)) { dialog, _ ->
                dialog.dismiss()
                onProceedAfterNetworkConfiguration(false)
            }
            .setNegativeButton(getLocalized(R.string.generic_no)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun onSucceededToInstall() {
        hideProgressDialog()
        // An open access point screen is popped before the report shows.
        popFragment(ConfigureAccessPointForEnduserFragment::class.java.name, false)
        showingReport = true
        showDeviceOrReport()
    }

    // endregion

    // region InstallForEnduserViewModel.EnduserListener

    /**
     * The user picks how to go on; actions the view model gives as null are not offered.
     */
    override fun onAskProceedType(
        viewModel: InstallForEnduserViewModel,
        accessPointNames: List<String>,
        pairOTK: () -> Unit,
        pairPSK: (() -> Unit)?,
        install: (() -> Unit)?
    ) {
        hideProgressDialog()
        // The builder is kept so the optional buttons can be added before show; the manager button
        // is always present.
        val dialog = AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(getLocalized(R.string.pairUser_title))
            .setMessage(getLocalized(R.string.install_enduser_askProceedType_message, mapOf("names" to accessPointNames.joinToString(", "))))
            .setPositiveButton(getLocalized(R.string.pairUser_userType_manager)) { d, _ ->
                d.dismiss()
                showProgressDialog()
                pairOTK()
            }
        // A null pairPSK leaves out the neutral button and a null install the negative one, so the
        // dialog has one to three buttons.
        pairPSK?.let {
            dialog.setNeutralButton(getLocalized(R.string.pairUser_userType_standard)) { d, _ ->
                d.dismiss()
                showProgressDialog()
                it()
            }
        }
        install?.let {
            dialog.setNegativeButton(getLocalized(R.string.install_enduser_askProceedType_install)) { d, _ ->
                d.dismiss()
                showProgressDialog()
                it()
            }
        }
        dialog.show()
    }

    /**
     * This and the next two refusals are fatal: the message shows and OK finishes the activity.
     */
    override fun onInstallationNotAllowedForType(viewModel: InstallForEnduserViewModel) =
        onError(null, R.string.install_smart_error_notPermitted, isWarning = false, fatal = true)

    override fun onFailureToCheckAccessIds(viewModel: InstallForEnduserViewModel) =
        onError(null, R.string.install_error_generic, isWarning = false, fatal = true)

    override fun onNoSuitableActions(viewModel: InstallForEnduserViewModel) =
        onError(null, R.string.pairDevice_replaceNeeded, isWarning = false, fatal = true)

    /**
     * Success leads home after the dialog; both error kinds are fatal, and a throwable without a
     * label shows the pair error text alone because onError drops a null label.
     */
    override fun onPairResult(viewModel: InstallForEnduserViewModel, result: PairSyncResult) {
        when (result) {
            PairSyncResult.Success -> {
                hideProgressDialog()
                showOkAlertDialog(R.string.install_enduser_pairSuccess, R.string.generic_success, object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() = goBackToHome()
                    override fun dialogCallBackNegative() {}
                }, false)
            }
            is PairSyncResult.MessageError -> onError(null, result.messageResId, isWarning = false, fatal = true)
            is PairSyncResult.ThrowableError -> onError(result.throwable?.getJWErrorMessageLabel(), R.string.pairDevice_error_pair, isWarning = false, fatal = true)
        }
    }

    // endregion

    // region network setup

    override fun onSelectWiFiNetwork() {
        InstallUtils.onSelectWiFiNetwork(this, viewModel.deviceNetworkSetupViewModel)
    }

    /**
     * Once the network is set the device is installed, then its first access point configured.
     */
    override fun onProceedAfterNetworkConfiguration(canceled: Boolean) {
        (childFragmentManager.findFragmentByTag("saveAndCheckNetwork") as? SaveAndCheckNetworkConfigurationFragment)?.dismiss()
        // The save dialog is dismissed by its tag either way; cancel then only hides progress.
        if (canceled) {
            hideProgressDialog()
            return
        }
        showProgressDialog()
        // Replacing moves the access points to the new device once it is installed; otherwise
        // access point configuration starts.
        if (viewModel.replacingDevice) {
            viewModel.installDevice { viewModel.replaceDeviceForAccessPoints() }
        } else {
            viewModel.installDevice { configureNextAccessPoint() }
        }
    }

    /**
     * Network mode save events are handled by InstallUtils with this fragment as host.
     */
    override fun networkModeSaveStarted() {
        InstallUtils.networkModeSaveStarted(this)
    }

    override fun networkModeSaveSuccess(resettingToNone: Boolean) {
        InstallUtils.networkModeSaveSuccess(this, viewModel.deviceNetworkSetupViewModel, resettingToNone)
    }

    override fun networkModeSaveError() {
        InstallUtils.networkModeSaveError(this)
    }

    override fun networkModeChangedToNone() {
        // Without a view there is no spinner to update.
        val spinner = binding?.viewNetworkSetup?.spinnerNetworkMode ?: return
        // NONE is looked up in the same list that filled the spinner, so the index matches the
        // shown row.
        spinner.setSelection(viewModel.deviceNetworkSetupViewModel.networkModes.indexOfFirst { it.mode == NetworkMode.NONE })
    }

    override fun refreshSpinnerNetworkModes(networkModes: List<JWBLENetwork>) {
        val spinner = binding?.viewNetworkSetup?.spinnerNetworkMode ?: return
        // Labels are localized mode names in list order, so spinner positions equal list indexes.
        spinner.setup(networkModes.map { JWLocalizer.get(it.mode.getLabelResId(), context) }, this)
    }

    // endregion

    // region InstallForEnduserViewModel.RadioListener

    override fun askUserForRadioChoice(proceedWithClearAll: () -> Unit, proceedWithWaiting: () -> Unit) {
        // Radio choices, BLE requests and clear-all failures go through InstallUtils with this
        // fragment as host.
        InstallUtils.askUserForRadioChoice(this, proceedWithClearAll, proceedWithWaiting)
    }

    override fun askUserForClearAll(proceedWithClearAll: () -> Unit) {
        InstallUtils.askUserForClearAll(this, proceedWithClearAll)
    }

    override fun requestBLE(commonRequestBLE: CommonRequestBLE) {
        InstallUtils.requestBLE(this, commonRequestBLE)
    }

    override fun onFailedToClearAll(result: RadioActionResult) {
        InstallUtils.onFailedToClearAll(this, result)
    }

    // endregion

    private fun renewSim() {
        val sim = viewModel.simManagementViewModel
        // The callbacks are reassigned on each renew, replacing those of an earlier tap; each
        // hides the progress shown below.
        sim.onRenewThrowableError = {
            hideProgressDialog()
            showOkAlertDialog(it.getJWErrorMessageLabel(), R.string.simManagement_renew_error, R.string.generic_error)
        }
        sim.onRenewLabelError = {
            hideProgressDialog()
            showOkAlertDialog(it, R.string.generic_error)
        }
        sim.onRenewSuccess = {
            hideProgressDialog()
            showOkAlertDialog(R.string.simManagement_renew_success, R.string.generic_success)
        }
        showProgressDialog()
        sim.renew(null)
    }

    /**
     * Back is handled here through runGoBack.
     */
    override fun canGoBack(): Boolean = true

    override fun runGoBack() {
        // With an access point screen open, back returns to the devices; otherwise the activity
        // closes.
        if (childFragmentManager.findFragmentByTag(ConfigureAccessPointForEnduserFragment::class.java.name) != null) backToDevices()
        else activity?.finish()
    }

    /**
     * Saving before leaving runs install, the same path as the proceed button.
     */
    override fun saveBeforeGoBack(completion: () -> Unit) = install()
}
