/*
 * Drives a multi-step installation screen for a Bluetooth-connected automation device: it
 * configures the device and its network, then walks through its access points, and ends on a
 * report. The fragment builds an InstallViewModel once from its launch arguments and then acts as
 * the listener for that view model, the pager adapter and its child dialogs and pages. Most flows
 * follow the same shape: show a progress dialog, call into the view model, and continue in a
 * callback such as onAccessPointsLoaded, onSaveNetwork or onSucceededToInstall. The step field
 * decides the title, the menu action label and what runGoBack does, and showStep is where the
 * screen moves between steps. Device replacement takes its own path through replace,
 * replaceDeviceForAccessPoints and finalizeDeviceReplace.
 */
package com.dorrodor.addaccesspoint.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentWithRecognizedTypeDTO
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkMode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLENetwork
import com.dorrodor.R
import com.dorrodor.addaccesspoint.AddComponentListener
import com.dorrodor.addaccesspoint.adapter.AccessPointsViewPagerAdapter
import com.dorrodor.addaccesspoint.utils.InstallUtils
import com.dorrodor.addaccesspoint.viewmodel.ConfigureAccessPointState
import com.dorrodor.addaccesspoint.viewmodel.ConfigureAccessPointViewModel
import com.dorrodor.addaccesspoint.viewmodel.InstallViewModel
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointComponent
import com.dorrodor.business.model.accesspoint.getLabelResId
import com.dorrodor.business.usecase.CommonRequestBLE
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.setupStyle
import com.dorrodor.databinding.InstallFragmentBinding
import com.dorrodor.edititem.accesspoint.AccessPointEditItemViewModel
import com.dorrodor.installer.accesspointdetails.view.AccessPointDetailsForInstallerActivity
import com.dorrodor.installer.automationsystems.AutomationSystemsActivity
import com.dorrodor.networksetup.view.NetworkInfoFragment
import com.dorrodor.networksetup.view.SaveAndCheckNetworkConfigurationFragment
import com.dorrodor.networksetup.view.SetupWifiNetworkFragment
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.RadioActionResult
import com.dorrodor.utils.BluetoothUtils
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.warranty.view.edit_warranty.EditWarrantyActivity

/**
 * Implements every callback interface that its view model, pager adapter and child fragments
 * report to. showStep(DEVICE) registers this instance as the view model's listeners, and
 * onCreateView sets it as the adapter listener.
 */
class InstallFragment : SCGenericFragment(),
    InstallViewModel.Listener,
    InstallViewModel.RadioListener,
    AccessPointsViewPagerAdapter.Listener,
    ScanCodeFragment.Listener,
    ConfigureAccessPointFragment.Listener,
    NetworkSetupViewModel.OnSelectWiFiNetworkListener,
    NetworkSetupViewModel.OnNetworkModeChangeListener,
    AddComponentListener
{
    // Order of the flow: DEVICE covers device and network setup, ACCESS_POINTS opens the
    // per-access-point configuration page, and REPORT shows the final summary. Only showStep
    // assigns the step.
    enum class Step {
        DEVICE,
        ACCESS_POINTS,
        REPORT
    }

    // Created only on the first onCreateView; later view recreations reuse the same instance.
    // Reading it before the first onCreateView throws UninitializedPropertyAccessException.
    lateinit var viewModel: InstallViewModel
    // Non-null only between onCreateView and onDestroyView. Code that can run after the view is
    // gone, such as showStep and the spinner callbacks, reads it with safe calls.
    private var binding: InstallFragmentBinding? = null
    // Limits view-model creation and the initial connect to a single run, even when the view is
    // inflated again, for example when the fragment comes back from the back stack.
    private var alreadyInitialized = false
    // Kept across view recreation, so onViewCreated can restore the DEVICE or ACCESS_POINTS layout
    // that was active.
    private var step: Step = Step.DEVICE
    // Lives as long as the fragment. Its listener is cleared in onDestroy and its
    // layoutJustInstalled view reference in onDestroyView.
    private val accessPointsAdapter = AccessPointsViewPagerAdapter()

    // Registered when the fragment is constructed, because the activity-result API requires
    // registration before the fragment is created. On RESULT_OK it copies the returned
    // WARRANTY_END flag onto the access point whose scId equals the returned AP_ID. It then
    // reloads the report through onAccessPointsLoaded, which also repeats the clear-device check.
    private val warrantyResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }

        val apId = result?.data?.extras?.getString("AP_ID")

        // If no access point has this id, the safe call skips the update, but the list is still
        // reloaded on the next line.
        viewModel.getAccessPointsViewModels().firstOrNull { it.item.scId == apId }
            ?.item?.warrantyEnd = result?.data?.extras?.getBoolean("WARRANTY_END")
        onAccessPointsLoaded()
    }

    // DEVICE and ACCESS_POINTS share the device title; only REPORT uses the report title.
    override fun getTitle(): String =
        if (isConfiguringDevice() || isConfiguringAccessPoints()) {
            getLocalized(R.string.install_title_device)
        } else {
            getLocalized(R.string.install_title_report)
        }

    // Click handlers and adapter wiring are set again on every inflation because each inflation
    // produces new views, while the view model is built only once. The first run ends with
    // connect, whose results arrive through the listener callbacks.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)

        binding = InstallFragmentBinding.inflate(inflater, container, false)

        binding!!.buttonGoToDashboard.setOnClickListener {
            goBackToHome()
        }

        binding!!.viewNetworkSetup.buttonNetworkInfo.setOnClickListener {
            showNetworkInfo()
        }

        binding!!.viewSimManagement.buttonRenewSim.setOnClickListener {
            renewSim()
        }

        if (!alreadyInitialized) {
            alreadyInitialized = true
            showProgressDialog()

            // Reads the launch arguments. The two access points arrive as JSON strings parsed with
            // the shared Gson instance, and a missing string parses to null. getBluetoothDevice
            // must return a device or the !! throws. replacingDevice falls back to false when
            // there are no arguments.
            val codeContent = arguments?.getString("codeContent")
            val bluetoothDevice = SCBundleUtils.getBluetoothDevice(arguments)!!
            val replacingDevice = arguments?.getBoolean("replacingDevice") ?: false
            val deviceIdToReplace = arguments?.getString("deviceIdToReplace")
            val inProgressAccessPointIdToContinue = SCBundleUtils.gson.fromJson(arguments?.getString("inProgressAccessPointIdToContinue"), AccessPoint::class.java)
            val nonDorroDorPointToTransform = SCBundleUtils.gson.fromJson(arguments?.getString("nonDorroDorPointToTransform"),  AccessPoint::class.java)

            // The device is cast to JWAccessAutomationBleDevice, so any other device type throws
            // ClassCastException at this point.
            this.viewModel = InstallViewModel(activity, codeContent, replacingDevice, deviceIdToReplace, inProgressAccessPointIdToContinue, nonDorroDorPointToTransform, bluetoothDevice as JWAccessAutomationBleDevice)
            // Whenever the SIM management view model reports a GSM-mode message, it is shown as a
            // warning dialog.
            this.viewModel.simManagementViewModel.onSelectGSMMode = {
                this@InstallFragment.showOkAlertDialog(it, 0, R.string.generic_warning)
            }
            // onCreate is called before connect, which hides the keyboard, shows a progress dialog
            // and starts prepareForInstallation.
            this.viewModel.onCreate()
            this.connect()
        }

        // Bound on every inflation because the new binding starts without a view model.
        binding!!.viewModel = this.viewModel
        this.accessPointsAdapter.listener = this@InstallFragment
        // The adapter puts just-installed rows into this layout inside the report box.
        // onDestroyView clears it so the adapter keeps no reference to a destroyed view.
        this.accessPointsAdapter.layoutJustInstalled = binding!!.boxJustInstalled.layoutAccessPoints

        // The checks run in a fixed order: rationale, missing permissions, no adapter, adapter
        // turned off, no known device. Only when all of them pass does it try to reconnect, and
        // switchBluetoothConnection does nothing if a connection is already open.
        binding!!.buttonBluetooth.setOnClickListener {
            val bluetoothAdapter = BluetoothUtils.getBluetoothAdapter()

            if (BluetoothUtils.isRationaleRequired(requireActivity())) {
                BluetoothUtils.showBleRationaleAlert(this)
            } else if (BluetoothUtils.isBlePermissionsRequired(context)) {
                this@InstallFragment.multiplePermissionLauncher.launch(BluetoothUtils.getBluetoothPermissionsArray())
            } else if (bluetoothAdapter == null) {
                openPopupDeviceNotDetect()
            } else if (!bluetoothAdapter.isEnabled) {
                openPopupEnableBluetooth()
            } else if (viewModel.bluetoothDevice == null) {
                openPopupDeviceNotDetect()
            } else {
                switchBluetoothConnection()
            }
        }

        // Fills the network mode spinner from the current modes, so a recreated view shows them
        // without waiting for a refresh callback.
        this.refreshSpinnerNetworkModes(this.viewModel.deviceNetworkSetupViewModel.networkModes)
        return binding!!.root
    }

    // CLEAR_TASK together with NEW_TASK starts the automation systems screen as the root of a new
    // task and drops the installation screens beneath it. Finishing the activity as well ends this
    // one directly.
    private fun goBackToHome() {
        val intent = Intent(activity, AutomationSystemsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        activity?.finish()
    }

    // The step starts as DEVICE, so the first creation runs showStep(DEVICE), which registers this
    // fragment as the view model's listeners. The loader stays visible because connect has just
    // shown it.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (this.step != Step.REPORT) {
            this.showStep(this.step, true)
        }
    }

    // Drops view references, because the fragment itself can outlive its view while it sits in the
    // back stack.
    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
        this.accessPointsAdapter.layoutJustInstalled = null
    }

    private fun isConfiguringDevice(): Boolean = this.step == Step.DEVICE
    private fun isConfiguringAccessPoints(): Boolean = this.step == Step.ACCESS_POINTS

    // Assumes the host is InstallActivity, and the cast throws otherwise. The title is set again
    // so it matches the current step.
    override fun onResume() {
        super.onResume()

        (this.activity as InstallActivity).setupToolbar()
        (this.activity as InstallActivity).title = this.getTitle()
    }

    // During DEVICE the done action reads Proceed, or the replace label when replacing a device.
    // In the later steps it reads Confirm. The action is hidden once the installation has
    // succeeded. showStep calls invalidateOptionsMenu, so this runs again after each step change.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.install, menu)

        val titleActionId = if (this.isConfiguringDevice()) {
            if (this.viewModel.replacingDevice) {
                R.string.editDevice_replaceForAccessPoint
            } else {
                R.string.generic_proceed
            }
        } else {
            R.string.generic_confirm
        }

        val menuDoneItem = menu.findItem(R.id.done)

        menuDoneItem?.title = getLocalized(titleActionId).uppercase()

        menuDoneItem?.setupStyle()

        menuDoneItem?.isVisible = !this.viewModel.successfullyInstalled
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The done action starts install in every step.
        if (item.itemId == R.id.done) {
            this.install()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    // Closes the Wi-Fi setup and network info dialogs if either is showing. The safe casts make
    // this a no-op when they are absent.
    override fun onDisconnected() {
        (childFragmentManager.findFragmentByTag("setupWifiNetwork") as? SetupWifiNetworkFragment)?.dismiss()
        (childFragmentManager.findFragmentByTag("networkInfo") as? NetworkInfoFragment)?.dismiss()
    }

    // Disconnects and tears down the view model when the fragment itself is destroyed, not only
    // its view.
    override fun onDestroy() {
        super.onDestroy()
        this.viewModel.disconnect()
        this.accessPointsAdapter.listener = null
        this.viewModel.onDestroy()
        this.viewModel.deviceNetworkSetupViewModel.listenerOnSelectWiFiNetwork = this@InstallFragment
    }

    // Builds the message from the label and the resource. With no label, only the resource text is
    // used. With a label, the resource text is put in front of it unless the resource is the
    // generic error message, for example a resource reading "Save failed" and the label "timeout"
    // give "Save failed timeout". The dialog cannot be cancelled, and for fatal errors OK also
    // finishes the activity. Returns at once when the fragment is detached.
    override fun onError(label: String?, labelResId: Int, isWarning: Boolean, fatal: Boolean) {
        val activity = this.activity ?: return

        val message: String = if (label == null) {
            "" + getLocalized(labelResId)
        } else {
            (if (labelResId != R.string.error_generic_message) "${getLocalized(labelResId)} " else "") + label
        }

        this.hideProgressDialog()
        val dialogBox = AlertDialog.Builder(activity)
        dialogBox.setCancelable(false)

        dialogBox.setTitle(getLocalized(if (isWarning) R.string.generic_warning else R.string.generic_error))
        dialogBox.setMessage(message)

        dialogBox.setPositiveButton(getLocalized(R.string.generic_ok)) { dialog, _ ->
            dialog.dismiss()

            if (fatal) {
                activity.finish()
            }
        }

        dialogBox.show()
    }

    // The host must be an SCActivity. Preparation starts with the loader visible, and the view
    // model reports back through the listener callbacks.
    private fun connect() {
        (this.activity as SCActivity).hideKeyboard()
        this.showProgressDialog()
        this.viewModel.prepareForInstallation()
    }

    // Reloads the pager and hides the loader, then asks the view model whether the device has to
    // be cleared before continuing.
    override fun onAccessPointsLoaded() {
        this.accessPointsAdapter.loadForReport(this.viewModel.getAccessPointsViewModels())
        this.hideProgressDialog()
        this.checkForClearDevice()
    }

    // Passes four callbacks to the view model, which decides which one to call. The first asks to
    // clear a green or blue device, and cancel finishes the activity. The second, for yellow,
    // offers clear, keep (which only closes the dialog) or cancel. The third asks for confirmation
    // only when a device is being replaced and otherwise clears straight away. The fourth clears
    // without asking. Every clear path shows the loader before calling clearDevice.
    private fun checkForClearDevice() {
        this.viewModel.checkForClearDevice({isGreen ->
            val dialogBox = AlertDialog.Builder(requireContext())
            dialogBox.setCancelable(false)

            dialogBox.setTitle(getLocalized(R.string.generic_warning))
            dialogBox.setMessage(getLocalized(if (isGreen) R.string.install_smart_askForClearDevice_question_green else R.string.install_smart_askForClearDevice_question_blue))

            dialogBox.setPositiveButton(getLocalized(R.string.install_smart_askForClearDevice_proceed)){ dialog, _ ->
                dialog.dismiss()
                this.showProgressDialog()
                this.viewModel.clearDevice()
            }

            dialogBox.setNegativeButton(getLocalized(R.string.install_smart_askForClearDevice_cancel)){ dialog, _ ->
                dialog.dismiss()
                this.activity?.finish()
            }

            dialogBox.show()
        },
            {
                val dialogBox = AlertDialog.Builder(requireContext())
                dialogBox.setCancelable(false)

                dialogBox.setTitle(getLocalized(R.string.generic_warning))
                dialogBox.setMessage(getLocalized(R.string.install_smart_askForClearDevice_question_yellow))

                dialogBox.setPositiveButton(getLocalized(R.string.install_smart_askForClearDevice_create)){ dialog, _ ->
                    dialog.dismiss()
                    this.showProgressDialog()
                    this.viewModel.clearDevice()
                }

                dialogBox.setNegativeButton(getLocalized(R.string.install_smart_askForClearDevice_add)){ dialog, _ ->
                    dialog.dismiss()
                }

                dialogBox.setNeutralButton(getLocalized(R.string.install_smart_askForClearDevice_cancel)){ dialog, _ ->
                    dialog.dismiss()
                    this.activity?.finish()
                }

                dialogBox.show()
            }, {replacingDevice ->
                if(replacingDevice)
                {
                    val dialogBox = AlertDialog.Builder(requireContext())
                    dialogBox.setCancelable(false)

                    dialogBox.setTitle(getLocalized(R.string.generic_warning))
                    dialogBox.setMessage(
                        getLocalized(R.string.install_smart_askForClearDevice_question_replaceingDevice)
                    )

                    dialogBox.setPositiveButton(getLocalized(R.string.install_smart_askForClearDevice_proceed)) { dialog, _ ->
                        dialog.dismiss()
                        this.showProgressDialog()
                        this.viewModel.clearDevice()
                    }

                    dialogBox.setNegativeButton(getLocalized(R.string.install_smart_askForClearDevice_cancel)) { dialog, _ ->
                        dialog.dismiss()
                        this.activity?.finish()
                    }
                    dialogBox.show()
                }
                else
                {
                    this.showProgressDialog()
                    this.viewModel.clearDevice()
                }

        }, {
            this.showProgressDialog()
            this.viewModel.clearDevice()
        })
    }

    // Hands the scanned code to the view model with the loader visible. A missing bundle passes
    // null.
    override fun onQRCodeContentRetrieved(args: Bundle?) {
        val codeContent = args?.getString("codeContent")
        this.showProgressDialog()
        this.viewModel.configureAccessId(codeContent)
    }

    // Selection is ignored in REPORT. In the other steps the device form must be valid first. The
    // item is cast to ConfigureAccessPointViewModel, so the adapter has to supply that subtype.
    override fun onAccessPointSelected(viewModel: AccessPointEditItemViewModel) {
        if (this.step == Step.REPORT) {
            return
        }

        if (!this.viewModel.isDeviceValid()) {
            this.showOkAlertDialog(R.string.generic_message_fillInMissingFields, R.string.generic_warning)
            return
        }

        this.showProgressDialog()
        this.viewModel.onAccessPointSelected(viewModel as ConfigureAccessPointViewModel)
    }

    override fun onAccessPointLoaded(viewModel: ConfigureAccessPointViewModel) {
        // The page is pushed into frame_container and tagged with its class name, the same tag
        // that showStep uses to pop it.
        val fragment = ConfigureAccessPointFragment.getInstance(viewModel, this.viewModel)
        this.pushFragment(fragment, R.id.frame_container, ConfigureAccessPointFragment::class.java.name)
        this.hideProgressDialog()
    }

    // Forwards the save with the loader visible, and the view model reports back through the
    // listener.
    override fun onAccessPointConfigurationSaved(viewModel: ConfigureAccessPointViewModel, notifyInstallationCompleted: Boolean, popView: Boolean) {
        this.showProgressDialog()
        this.viewModel.onAccessPointConfigurationSaved(viewModel, notifyInstallationCompleted, popView)
    }

    // The confirmation text is built from warnings. Timer-profile support adds either a downgrade
    // note or a timebands note, and any replaceable access points are named, so names A and B fill
    // the names slot with "A, B". Access points without a name contribute empty strings.
    override fun onReplaceDeviceForAccessPoint(viewModel: AccessPointEditItemViewModel) {
        val alertDialog = AlertDialog.Builder(requireContext())

        alertDialog.setTitle(getLocalized(R.string.generic_warning))

        var message = getLocalized(R.string.install_smart_replaceDeviceForAccessPoints_question)

        val accessPointNames: List<String> = this.viewModel.getAccessPointsViewModels().filter { it.replaceable }.map { it.item.name ?: "" }

        if (this.viewModel.areTimerProfilesSupportedForStartingDevice()) {
            message += "\n\n" + getLocalized(if (this.viewModel.isDeviceReplaceFirmwareDowngrade()) R.string.install_deviceReplace_downgradeWarning else R.string.install_deviceReplace_timebandsWarning)
        }

        if (accessPointNames.isNotEmpty()) {
            message += "\n\n" + getLocalized(
                R.string.install_smart_replaceDeviceForAccessPoints_replaceing,
                mapOf("names" to accessPointNames.joinToString(", "))
            )
        }

        alertDialog.setMessage(message)

        alertDialog.setPositiveButton(getLocalized(R.string.generic_yes)){ dialog, _ ->
            dialog.dismiss()
            this.showProgressDialog()

            // Validity is checked only after the user confirms, so the missing-fields warning
            // appears after they answer yes.
            if (!this.viewModel.isDeviceValid()) {
                this.hideProgressDialog()
                this.showOkAlertDialog(R.string.generic_message_fillInMissingFields, R.string.generic_warning)
                return@setPositiveButton
            }

            this.showProgressDialog()
            this.viewModel.replaceDeviceForAccessPoints()
        }

        alertDialog.setNegativeButton(getLocalized(R.string.generic_no)){ dialog, _ ->
            dialog.dismiss()
        }

        alertDialog.show()
    }

    override fun onDeviceReplacedForAccessPoints() {
        this.hideProgressDialog()
        // After a successful replacement, OK returns home when no network mode is selected.
        // Otherwise it installs the device again through finalizeDeviceReplace.
        this.showOkAlertDialog(
            R.string.install_smart_replaceDeviceForAccessPoint_success,
            R.string.generic_success,
            object : SCActivity.DialogCallBack {
                override fun dialogCallBackPositive() {
                    if (viewModel.deviceNetworkSetupViewModel.isNoneSelected()) {
                        goBackToHome()
                    } else {
                        finalizeDeviceReplace()

                    }
                }

                override fun dialogCallBackNegative() {}
            },
            false
        )
    }

    private fun showNetworkInfo() {
        // The dialog is tagged networkInfo so that onDisconnected can find it and close it.
        val fragment = NetworkInfoFragment.getInstance(this.viewModel.deviceNetworkSetupViewModel)
        fragment.show(this.childFragmentManager, "networkInfo")
    }

    override fun onSelectWiFiNetwork() {
        InstallUtils.onSelectWiFiNetwork(this, this.viewModel.deviceNetworkSetupViewModel)
    }

    // Validates the form, then asks the view model whether the device is already installed. If it
    // is, a replacing device with no replaceable access points goes straight to
    // finalizeDeviceReplace, and every other case runs installDevice without a callback. If it is
    // not, the network save flow in onSaveNetwork starts. Inside this method, the local replace
    // lambda is what runs, not the dialog-based private replace function.
    private fun install() {
        this.hideKeyboard()
        (this.activity as SCActivity).hideKeyboard()

        if (!this.viewModel.isValid()) {
            this.showOkAlertDialog(R.string.generic_message_fillInMissingFields, R.string.generic_warning)
            return
        }

        val replace = {
            val accessPointsAlreadyAssociated = this.viewModel.getAllAccessPointViewModels().filter { it.replaceable }

            if (this.viewModel.replacingDevice && accessPointsAlreadyAssociated.isEmpty()) {
                this.finalizeDeviceReplace()
            } else {
                this.showProgressDialog()
                this.viewModel.installDevice(null)
            }
        }

        this.viewModel.checkDeviceInstalled { installed ->
            if (installed) {
                replace()
            } else {
                this.onSaveNetwork()
            }
        }
    }

    // Turns MQTT connection checks back on, since the DEVICE step turns them off, before
    // installing the device.
    private fun finalizeDeviceReplace() {
        this.showProgressDialog()
        this.viewModel.deviceNetworkSetupViewModel.avoidCheckMqttConnection = false
        this.viewModel.installDevice(null)
    }

    // Shows the same confirmation as onReplaceDeviceForAccessPoint, with an extra note when no
    // network mode is selected, but without the validity check. Answering yes starts
    // replaceDeviceForAccessPoints with the loader visible.
    private fun replace() {
        val dialogBox = AlertDialog.Builder(requireContext())

        dialogBox.setTitle(getLocalized(R.string.generic_warning))
        var message = getLocalized(R.string.install_smart_replaceDeviceForAccessPoints_question)

        if (this.viewModel.deviceNetworkSetupViewModel.isNoneSelected()) {
            message += "\n\n" + getLocalized(R.string.install_replace_warning_noNetworkModeSelected)
        }

        val accessPointNames: List<String> = this.viewModel.getAccessPointsViewModels().filter { it.replaceable }.map { it.item.name ?: "" }

        if (this.viewModel.areTimerProfilesSupportedForStartingDevice()) {
            message += "\n\n" + getLocalized(if (this.viewModel.isDeviceReplaceFirmwareDowngrade()) R.string.install_deviceReplace_downgradeWarning else R.string.install_deviceReplace_timebandsWarning)
        }

        if (accessPointNames.isNotEmpty()) {
            message += "\n\n" + getLocalized(
                R.string.install_smart_replaceDeviceForAccessPoints_replaceing,
                mapOf("names" to accessPointNames.joinToString(", "))
            )
        }

        dialogBox.setMessage(message)

        dialogBox.setPositiveButton(getLocalized(R.string.generic_yes)){ dialog, _ ->
            dialog.dismiss()
            this.showProgressDialog()
            this.viewModel.replaceDeviceForAccessPoints()
        }

        dialogBox.setNegativeButton(getLocalized(R.string.generic_no)){ dialog, _ ->
            dialog.dismiss()
        }

        dialogBox.show()
    }

    override fun replaceComponent(
        oldComponent: AccessPointComponent,
        newComponent: AccessPointComponent?
    ) {}

    // Marks the access point as installed with the loader visible. The cast requires the adapter
    // to pass a ConfigureAccessPointViewModel.
    override fun onCompleteAccessPoint(viewModel: AccessPointEditItemViewModel) {
        this.showProgressDialog()
        this.viewModel.setAccessPointInstalled(viewModel as ConfigureAccessPointViewModel)
    }

    // Moves to REPORT. showStep reloads the device parameters before building the report.
    override fun onSucceededToInstall() {
        this.showStep(Step.REPORT)
    }

    // Loads the report once. Then, for each just-installed access point, it fetches that access
    // point and loads the whole list again if it is online. With three such access points, up to
    // four loads can happen.
    private fun reloadAdapterForReport() {
        this.accessPointsAdapter.loadForReport(this.viewModel.getAccessPointsViewModels())

        for (viewModel in this.viewModel.getAccessPointsViewModels().filter { it.state == ConfigureAccessPointState.JUST_INSTALLED }) {
            viewModel.getAccessPoint {
                if (viewModel.item.isOnline) {
                    this.accessPointsAdapter.loadForReport(this.viewModel.getAccessPointsViewModels())
                }
            }
        }
    }

    override fun onPairNeeded() {
        this.hideProgressDialog()

        // The pairing dialog is built for the current Bluetooth device, and the loader is hidden
        // first so it does not cover the dialog.
        val fragment = PairNeededFragment.getInstance(this.viewModel.bluetoothDevice)
        fragment.show(this.childFragmentManager, "pairNeeded")
    }

    // Marks the APN to be saved. When a network mode is selected, the save-and-check dialog opens.
    // When none is selected and a device is being replaced, it continues without asking. Otherwise
    // a yes/no warning decides: yes goes directly to onProceedAfterNetworkConfiguration with
    // canceled set to false, and no only closes the dialog.
    override fun onSaveNetwork() {
        this.hideProgressDialog()
        val deviceNetworkSetupViewModel = this.viewModel.deviceNetworkSetupViewModel

        deviceNetworkSetupViewModel.saveAPN = true

        // With no network mode selected the save-and-check dialog is skipped
        val proceed = { confirmed: Boolean, noneSelected: Boolean ->
            if (noneSelected) {
                if (confirmed) {
                    this.onProceedAfterNetworkConfiguration(false)
                }
            } else {
                // Tagged so that onProceedAfterNetworkConfiguration can find the dialog and
                // dismiss it.
                val fragment = SaveAndCheckNetworkConfigurationFragment.getInstance(deviceNetworkSetupViewModel, true)
                fragment.show(this.childFragmentManager, "saveAndCheckNetwork")
            }
        }

        if (this.viewModel.deviceNetworkSetupViewModel.isNoneSelected()) {
            if (this.viewModel.replacingDevice) {
                proceed(true, true)
            } else {
                val alertDialog = AlertDialog.Builder(requireContext())
                alertDialog.setTitle(getLocalized(R.string.generic_warning))
                alertDialog.setMessage(getLocalized(R.string.install_warning_noNetworkModeSelected))

                alertDialog.setPositiveButton(getLocalized(R.string.generic_yes)) { dialog, _ ->
                    dialog.dismiss()
                    proceed(true, true)
                }

                alertDialog.setNegativeButton(getLocalized(R.string.generic_no)) { dialog, _ ->
                    dialog.dismiss()
                    proceed(false, true)
                }

                alertDialog.create().show()
            }

            return
        }
        proceed(true, false)
    }

    // Dismisses the save-and-check dialog, and on cancel only hides the loader. Past that point it
    // acts only in DEVICE. When replacing, with no replaceable access points it returns home;
    // otherwise it installs the device and then asks to replace. A new install runs installDevice
    // only if the device is not installed yet, and then moves to ACCESS_POINTS.
    override fun onProceedAfterNetworkConfiguration(canceled: Boolean) {
        val fragment = this.childFragmentManager.findFragmentByTag("saveAndCheckNetwork") as? SaveAndCheckNetworkConfigurationFragment
        fragment?.dismiss()

        if (canceled) {
            this.hideProgressDialog()
            return
        }

        val replacingDevice = this.viewModel.replacingDevice
        val accessPointsAlreadyAssociated = this.viewModel.getAllAccessPointViewModels().filter { it.replaceable }

        if (isConfiguringDevice()) {
            if (replacingDevice) {
                if (accessPointsAlreadyAssociated.isEmpty()) {
                    this.hideProgressDialog()
                    this.goBackToHome()
                } else {
                    this.showProgressDialog()
                    this.viewModel.installDevice(justInstallCallback = {
                        this.hideProgressDialog()
                        this.replace()
                    })
                }
            } else {
                this.showProgressDialog()
                this.viewModel.checkDeviceInstalled { installed ->
                    if (installed) {
                        this.showStep(Step.ACCESS_POINTS)
                    } else {
                        this.showProgressDialog()
                        this.viewModel.installDevice(justInstallCallback = {
                            this.hideProgressDialog()
                            this.showStep(Step.ACCESS_POINTS)
                        })
                    }
                }
            }
        }
    }

    // Picks the first ready-to-install access point and falls back to the first installed one. The
    // fallback is computed lazily, only when it is needed. If there is neither, the user can jump
    // to the report with yes, while no keeps the current screen.
    private fun goToConfigureAccessPoint() {
        var accessPointViewModel = this.viewModel.getReadyToInstallAccessPointViewModels().firstOrNull()

        val inProgressAccessPointViewModel = lazy {
            this.viewModel.getInstalledAccessPointViewModels().firstOrNull()
        }

        if (accessPointViewModel == null) {
            accessPointViewModel = inProgressAccessPointViewModel.value
        }

        if (accessPointViewModel != null) {
            this.showProgressDialog()
            this.viewModel.createSelectedAccessPoint(accessPointViewModel)
        } else {
            val alertDialog = AlertDialog.Builder(requireContext())
            alertDialog.setTitle(getLocalized(R.string.generic_warning))

            alertDialog.setMessage(
                getLocalized(R.string.install_noAutomationAvailable_warning)
            )

            alertDialog.setPositiveButton(getLocalized(R.string.generic_yes)){ dialog, _ ->
                dialog.dismiss()
                this.onSucceededToInstall()
            }

            alertDialog.setNegativeButton(getLocalized(R.string.generic_no)){ dialog, _ ->
                dialog.dismiss()
            }

            alertDialog.show()
        }
    }

    // Public entry point used to return to the device setup step.
    fun backToDevices() {
        this.showStep(Step.DEVICE)
    }

    // The proceed block stores the step, switches the layouts, refreshes the menu and title, and
    // hides the loader unless avoidToHideLoader is set. ACCESS_POINTS first asks whether an
    // XMULTICOM component is needed. If so, it opens the add-component dialog instead, and
    // addComponent calls showStep(ACCESS_POINTS) again when it finishes. REPORT is stored before
    // reloadParameters, so step checks already see REPORT while the reload runs.
    private fun showStep(step: Step, avoidToHideLoader: Boolean = false) {
        val proceed = {
            this.step = step

            when (step) {
                Step.DEVICE -> {
                    // Registers this fragment for all view model callbacks every time DEVICE is
                    // entered.
                    this.viewModel.listener = this
                    this.viewModel.radioListener = this
                    this.viewModel.deviceNetworkSetupViewModel.listenerOnSelectWiFiNetwork = this
                    this@InstallFragment.viewModel.deviceNetworkSetupViewModel.listenerOnNetworkModeChange = this

                    binding?.layoutDevice?.visibility = View.VISIBLE
                    // Pops the configuration page pushed by onAccessPointLoaded, if it is present.
                    this.popFragment(ConfigureAccessPointFragment::class.java.name, false)

                    binding?.layoutReport?.visibility = View.GONE
                    binding?.buttonBluetooth?.visibility = View.VISIBLE

                    // MQTT checks are off during DEVICE and are turned back on in ACCESS_POINTS
                    // and by finalizeDeviceReplace.
                    this.viewModel.deviceNetworkSetupViewModel.avoidCheckMqttConnection = true
                }

                Step.ACCESS_POINTS -> {
                    this.goToConfigureAccessPoint()
                    this.viewModel.deviceNetworkSetupViewModel.avoidCheckMqttConnection = false
                }

                Step.REPORT -> {
                    binding?.layoutDevice?.visibility = View.GONE
                    this.popFragment(ConfigureAccessPointFragment::class.java.name, false)

                    binding?.layoutReport?.visibility = View.VISIBLE
                    binding?.buttonBluetooth?.visibility = View.GONE

                    // The dashboard button is shown only when none of the just-installed or
                    // replaced access points offers guided or start programming.
                    binding?.buttonGoToDashboard?.visibility = if (this.showGoBackToDashboard()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    this.reloadAdapterForReport()
                }
            }

            this.activity?.invalidateOptionsMenu()
            this.setTitle()

            if (!avoidToHideLoader) {
                this.hideProgressDialog()
            }
        }

        if (step == Step.ACCESS_POINTS) {
            this@InstallFragment.viewModel.needXMulticomComponent { need ->
                if (need) {
                    this.hideProgressDialog()
                    val fragment = AddComponentFragment.getInstance(
                        false,
                        null,
                        listOf(AccessPointComponentDTO.Type.XMULTICOM),
                        false,
                        false,
                        null,
                        this
                    )
                    fragment.show(this.childFragmentManager, "addComponent")
                } else {
                    proceed()
                }
            }
        } else if (step == Step.REPORT) {
            this.step = step

            this@InstallFragment.viewModel.reloadParameters(completion = {
                this.hideProgressDialog()
                proceed()
            })
        } else {
            proceed()
        }
    }

    // Only reconnects; it never closes an open connection.
    private fun switchBluetoothConnection() {
        if (!this.viewModel.isConnected()) {
            this.connect()
        }
    }

    override fun canGoBack(): Boolean = true

    // Back from ACCESS_POINTS returns to DEVICE. From DEVICE or REPORT it finishes the activity.
    override fun runGoBack() {
        if (this.isConfiguringAccessPoints()) {
            this.showStep(Step.DEVICE)
        } else {
            this.activity?.finish()
        }
    }

    override fun saveBeforeGoBack(completion: () -> Unit) {
        this.install()
    }

    override fun networkModeSaveStarted() {
        InstallUtils.networkModeSaveStarted(this)
    }

    override fun networkModeSaveSuccess(resettingToNone: Boolean) {
        InstallUtils.networkModeSaveSuccess(this, this.viewModel.deviceNetworkSetupViewModel, resettingToNone)
    }

    override fun networkModeSaveError() {
        InstallUtils.networkModeSaveError(this)
    }

    // Selects the spinner position of the NONE mode. This relies on the spinner having been filled
    // in the same order as networkModes.
    override fun networkModeChangedToNone() {
        val spinner = this.binding?.viewNetworkSetup?.spinnerNetworkMode ?: return
        spinner.setSelection(this.viewModel.deviceNetworkSetupViewModel.networkModes.indexOfFirst { it.mode == NetworkMode.NONE })
    }

    // Localizes each mode's label in list order, so spinner positions match the indexes of
    // networkModes.
    override fun refreshSpinnerNetworkModes(networkModes: List<JWBLENetwork>) {
        val spinner = this.binding?.viewNetworkSetup?.spinnerNetworkMode ?: return
        val values = networkModes.map {
            JWLocalizer.get(it.mode.getLabelResId(), this@InstallFragment.context, *emptyArray())
        }

        spinner.setup(values, this@InstallFragment)
    }

    override fun onOpenWarranty(viewModel: AccessPointEditItemViewModel) {
        // The edited result comes back through warrantyResultLauncher, which updates the matching
        // access point.
        EditWarrantyActivity.startActivityForResult(this.activity, this.warrantyResultLauncher, viewModel.item)
    }

    // Sets avoidToDisconnectWhenDestroying before finishing, because onDestroy calls disconnect.
    // It then opens the automation list and, on top of it, the access point details. The details
    // open in wizard-or-maintenance mode when the item has programming parameters, and in
    // parameters mode otherwise.
    override fun onOpenWizard(viewModel: AccessPointEditItemViewModel) {
        val deviceViewModel = this.viewModel
        deviceViewModel.avoidToDisconnectWhenDestroying = true

        this.activity?.finish()

        val intent = Intent(this.activity, AutomationSystemsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        this.startActivity(intent)

        val type = if (viewModel.itemInterface.hasProgrammingParameters) {
            AccessPointDetailsForInstallerActivity.ParametersRedirectType.WIZARD_OR_MAINTENANCE
        } else {
            AccessPointDetailsForInstallerActivity.ParametersRedirectType.PARAMETERS
        }

        AccessPointDetailsForInstallerActivity.startActivity(this.activity, viewModel.item, deviceViewModel.bluetoothDevice, type)
    }

    override fun onGoBackToAutomations() {
        this.goBackToHome()
    }

    override fun checkComponent(
        code: String,
        onlyProductCode: Boolean,
        onSuccess: (componentWithRecognizedType: AccessPointComponentWithRecognizedTypeDTO) -> Unit,
        onError: (throwable: Throwable) -> Unit
    ) {
        // Component checks and lookups are delegated to the device component view model, which
        // keeps the components added during this installation.
        this@InstallFragment.viewModel.deviceComponentViewModel.checkComponent(code, onlyProductCode, onSuccess, onError)
    }

    override fun isComponentSerialNumberAlreadyUsed(serialNumber: String?): Boolean {
        return this@InstallFragment.viewModel.deviceComponentViewModel.isComponentSerialNumberAlreadyUsed(serialNumber)
    }

    override fun addComponent(
        recognizedComponent: AccessPointComponentWithRecognizedTypeDTO,
        lastUnrecognizedCode: String?,
        selectedStep: AccessPointComponentDTO.Type,
        completion: (throwable: Throwable?) -> Unit
    ) {
        // Runs showStep(ACCESS_POINTS) again whether or not adding failed, which repeats the
        // XMULTICOM check, and then passes the throwable back to the caller.
        this@InstallFragment.viewModel.deviceComponentViewModel.addComponent(recognizedComponent, lastUnrecognizedCode, selectedStep) { throwable ->
            this.showStep(Step.ACCESS_POINTS)
            completion(throwable)
        }
    }

    // Sets the three result callbacks before calling renew, so that each outcome hides the loader
    // and shows its own dialog.
    private fun renewSim() {
        this.viewModel.simManagementViewModel.onRenewThrowableError = {
            this.hideProgressDialog()

            this.showOkAlertDialog(
                messageLabel = it.getJWErrorMessageLabel(),
                messageLabelResId = R.string.simManagement_renew_error,
                titleLabelResId = R.string.generic_error
            )
        }

        this.viewModel.simManagementViewModel.onRenewLabelError = {
            this.hideProgressDialog()
            this.showOkAlertDialog(it, R.string.generic_error)
        }

        this.viewModel.simManagementViewModel.onRenewSuccess = {
            this.hideProgressDialog()
            this.showOkAlertDialog(R.string.simManagement_renew_success, R.string.generic_success)
        }

        this.showProgressDialog()
        this.viewModel.simManagementViewModel.renew(null)
    }

    override fun askUserForRadioChoice(proceedWithClearAll: () -> Unit, proceedWithWaiting: () -> Unit) {
        // Radio choices, BLE requests and clear-all failures are delegated to InstallUtils, with
        // this fragment as the dialog host.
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

    // none returns true for an empty list, so when nothing was just installed or replaced the
    // dashboard button is shown.
    private fun showGoBackToDashboard(): Boolean {
        return this.viewModel.getJustInstalledOrReplacedViewModels().none {
            it.itemInterface.isGuidedProgrammingAvailable(true) || it.itemInterface.isStartProgrammingAvailable(true)
        }
    }
}
