/*
 * Hosts the shared behaviour of the access point detail screens: it wires optional notification
 * bindings to actions, keeps a Bluetooth link to the access point, and reacts to events from
 * AccessPointDetailsViewModel through its Listener callbacks. Subclasses supply the view model and
 * the notification bindings, and every binding hook defaults to null, so each screen opts into
 * only the notifications its layout has. Most user actions first build an
 * AccessPointActionExecutorChecker chain whose failures come back through
 * actionExecutorCheckerListener as dialogs, pairing or password prompts. The lifecycle sets the
 * order: onCreate starts the view model, onResume registers listeners and tries to connect,
 * onPause detaches them, and onDestroy releases the view model. Maintenance, password and command
 * events are routed to an open wizard or configuration-archive fragment first and fall back to
 * this fragment's own dialogs.
 */
package com.dorrodor.accesspoint.view

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.api.websoket.response.Data
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.accesspoint.viewmodel.AccessPointMaintenanceHandler
import com.dorrodor.addaccesspoint.view.PairNeededFragment
import com.dorrodor.business.AccessPointActionExecutorChecker
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.CloudLiveHandlerPool
import com.dorrodor.business.FirmwareDownloadUpdateNotifier
import com.dorrodor.business.GenericActionExecutorChecker
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.checkAction
import com.dorrodor.business.setOnClickListenerWithCheckAction
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointCommand
import com.dorrodor.common.view.AccessPointActuationDialog
import com.dorrodor.common.view.AccessPointPasswordFragment
import com.dorrodor.common.view.AskConfirmationDialog
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.checkDeviceAccessPoints
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing
import com.dorrodor.common.view.components.setupIcon
import com.dorrodor.common.view.components.setupOverflowIconStyle
import com.dorrodor.common.view.setupForMarquee
import com.dorrodor.databinding.NotificationAccessPointCleanDeviceBinding
import com.dorrodor.databinding.NotificationAccessPointFirmwareUpdateAvailableBinding
import com.dorrodor.databinding.NotificationAccessPointGenericBinding
import com.dorrodor.databinding.NotificationAccessPointHasPendingObjectsBinding
import com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding
import com.dorrodor.databinding.NotificationAccessPointNotPairedBinding
import com.dorrodor.databinding.NotificationDeviceEsimExpirationBinding
import com.dorrodor.databinding.NotificationDeviceFirmwareUpdateAvailableBinding
import com.dorrodor.databinding.NotificationFirmwareDownloadBinding
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.gallery.fragments.AccessPointGalleryFragment
import com.dorrodor.installer.accesspointdetails.view.AccessPointAvailableFirmwaresActivity
import com.dorrodor.installer.accesspointdetails.view.AccessPointAvailableFirmwaresFragment
import com.dorrodor.installer.accesspointdetails.view.AccessPointDetailsForInstallerActivity
import com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView
import com.dorrodor.installer.accesspointdetails.view.AccessPointNotificationsFragment
import com.dorrodor.installer.accesspointdetails.view.AccessPointParametersHistoryFragment
import com.dorrodor.installer.accesspointdetails.view.AccessPointPendingItemsDialogFragment
import com.dorrodor.installer.automationsystems.listview.devices.details.DeviceDetailsFragment
import com.dorrodor.installer.automationsystems.listview.sites.details.SiteDetailsFragment
import com.dorrodor.installer.automationsystems.mapview.LocationTracker
import com.dorrodor.installer.commands.view.AccessPointCommandsFragment
import com.dorrodor.installer.configurationsarchive.view.AccessPointSetupConfigurationFragment
import com.dorrodor.installer.parameters.view.AccessPointInMaintenanceSendParametersReportFragment
import com.dorrodor.installer.parameters.view.AccessPointInMaintenanceWaitingFragment
import com.dorrodor.installer.parameters.view.AccessPointSetupParametersFragment
import com.dorrodor.installer.wizard.view.AccessPointWizardFragment
import com.dorrodor.intervention.view.InterventionsHistoryFragment
import com.dorrodor.menu.view.SCMenuRightActivity
import com.dorrodor.radiotransmitters.view.AccessPointRTXActivity
import com.dorrodor.radiotransmitters.view.AccessPointRTXInstallerFragment
import com.dorrodor.traking.Tracker
import com.dorrodor.traking.TrackerAction
import com.dorrodor.users.view.CleanDeviceWhitelistFragment
import com.dorrodor.users.view.PairOwnerFromInstallerFragment
import com.dorrodor.users.view.PairUserFragment
import com.dorrodor.users.view.PairUserFromInstallerManagerFragment
import com.dorrodor.users.view.PairUserFromOwnerFragment
import com.dorrodor.users.view.UsersFragment
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.BluetoothUtils
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.getJWErrorMessageLabel

import timber.log.Timber

/**
 * Subclasses must provide viewModel and may override the binding hooks and the open navigation
 * methods; the fragment registers itself as the view model's listener in onResume and clears it in
 * onDestroy.
 */
abstract class AccessPointCommonFragment : SCGenericFragment(), AccessPointDetailsViewModel.Listener {
    /**
     * When non-null, password prompts, maintenance status changes and parameter reports go to this
     * wizard instead of generic dialogs, and command results show no dialog at all. This class
     * reads it but does not assign it.
     */
    internal var wizardFragment: AccessPointWizardFragment? = null
    /**
     * Set while the configuration-archive popup opened by startSetupConfiguration is showing and
     * cleared by its dismiss listener; while set it takes password and maintenance events in place
     * of the wizard-less fallbacks.
     */
    internal var configurationsArchiveFragment: AccessPointSetupConfigurationFragment? = null
    /**
     * Created on demand by onMaintenanceStateChanged for waiting states and cleared when
     * dismissed; while non-null, onWrongPassword shows no error.
     */
    var inMaintenanceWaitingFragment: AccessPointInMaintenanceWaitingFragment? = null
    /**
     * Picks the light or dark tint for toolbar icons and the overflow icon when the menu is built.
     */
    internal var toolbarTransparentMode = false

    /**
     * Built on first use with the access point held by the view model at that moment; its refresh
     * callback re-runs updateViewPager, and its Bluetooth button goes through
     * onClickedOnButtonBluetooth with requiredForAction set to false.
     */
    private val accessPointGalleryFragment: AccessPointGalleryFragment by lazy {
        AccessPointGalleryFragment.instance(viewModel.accessPoint, false) { updateViewPager() }.apply { onClickedOnButtonBluetooth = { onClickedOnButtonBluetooth(false) } }
    }
    /**
     * Evaluated once: if the host activity is not an SCActivity on first use, the lazy value stays
     * null for the life of the fragment and notifyDataLoadFromCache shows nothing.
     */
    private val snackBarLoadFromCache: Snackbar? by lazy {
        (activity as? SCActivity)?.createSnackbar(
            R.string.snackbar_message_offline,
            R.string.generic_ok,
            SCColor.scPrimary,
            SCColor.scWhite,
            WLFonts.Type.bold,
            R.dimen.scTextSize20,
            null)
    }

    /**
     * Read in onCreate and by the lazy gallery fragment, so an implementation must be ready by the
     * time onCreate runs.
     */
    internal abstract val viewModel: AccessPointDetailsViewModel

    /**
     * Returning null turns off every not-reachable warning update in this class, since each use is
     * null-safe.
     */
    open fun viewNotReachableWarning(): AccessPointNotReachableWarningView? = null

    /**
     * Applies the access point's default picture index to the gallery before resetting the pager,
     * so the reset starts from that picture; with no index set only the reset happens.
     */
    override fun updateViewPager() {
        viewModel.accessPoint.defaultPictureIndex?.apply { accessPointGalleryFragment.galleryFragment.defaultAt(this) }
        accessPointGalleryFragment.galleryFragment.resetPager()
    }

    override fun onRadioChanged() {}

    /**
     * Checks run in a fixed order and the first match wins: a pending rationale, missing BLE
     * permissions, no adapter, a disabled adapter, no known device, and only then the
     * connect/disconnect toggle. For example, with permissions granted and Bluetooth on but no
     * bluetoothDevice found, the user gets the device-not-detected popup rather than a connection
     * attempt.
     */
    override fun onClickedOnButtonBluetooth(requiredForAction: Boolean) {
        val adapter = BluetoothUtils.getBluetoothAdapter()
        if (BluetoothUtils.isRationaleRequired(requireActivity())) {
            BluetoothUtils.showBleRationaleAlert(this)
        } else if (BluetoothUtils.isBlePermissionsRequired(context)) {
            multiplePermissionLauncher.launch(BluetoothUtils.getBluetoothPermissionsArray())
        } else if (adapter == null) {
            openPopupDeviceNotDetect(requiredForAction)
        } else if (!adapter.isEnabled) {
            openPopupEnableBluetooth()
        } else if (viewModel.bluetoothDevice == null) {
            openPopupDeviceNotDetect(requiredForAction)
        } else {
            switchBluetoothConnection()
        }
    }

    /**
     * Adapts checker callbacks to this fragment's own handlers, dropping the checker argument;
     * every AccessPointActionExecutorChecker built in this class reports through this object.
     */
    internal val actionExecutorCheckerListener = object : AccessPointActionExecutorChecker.Listener {
        override fun onClickedOnButtonBluetooth(checker: AccessPointActionExecutorChecker, requiredForAction: Boolean) {
            this@AccessPointCommonFragment.onClickedOnButtonBluetooth(requiredForAction)
        }

        override fun onPairNeeded(checker: AccessPointActionExecutorChecker) {
            this@AccessPointCommonFragment.onPairNeeded()
        }

        override fun onError(checker: AccessPointActionExecutorChecker, labelResId: Int, isWarning: Boolean) {
            this@AccessPointCommonFragment.onError(labelResId, isWarning)
        }

        override fun onPasswordRequired(checker: AccessPointActionExecutorChecker, accessPoint: AccessPoint, retryCount: Int, onSuccessfulCompletion: (() -> Unit)?) {
            this@AccessPointCommonFragment.onPasswordRequired(accessPoint, retryCount, onSuccessfulCompletion)
        }

        override fun showActuationWarning(checker: AccessPointActionExecutorChecker, proceed: () -> Unit) {
            this@AccessPointCommonFragment.showActuationWarning(proceed)
        }

        override fun askConfirmation(checker: AccessPointActionExecutorChecker, confirmationMessage: String, proceed: () -> Unit) {
            this@AccessPointCommonFragment.askConfirmation(confirmationMessage, proceed)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the view model once per fragment instance; the matching onDestroy call is made
        // from this class's onDestroy.
        viewModel.onCreate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each time the warning view reports a status change, firmware notifications are shown
        // only if the view model allows them and the user holds the matching permission: OTA board
        // execution for the access point banner, device setup for the device banner.
        this.viewNotReachableWarning()?.let { notReachableView ->
            notReachableView.onStatusChangedListener = {
                val firmwareNotificationShowable = viewModel.isFirmwareNotificationShowable
                bindingAccessPointFirmwareUpdate()?.setShowable(
                    firmwareNotificationShowable && viewModel.permissionsManager.can(AccessPointPermissionsManager.Action.EXECUTE_OTA_BOARD))
                bindingDeviceFirmwareUpdate()?.setShowable(
                    firmwareNotificationShowable && viewModel.permissionsManager.can(AccessPointPermissionsManager.Action.SETUP_DEVICE))
            }
        }

        bindingLastActiveNotification()?.helpClickable?.setOnClickListener {
            // The binding is looked up again at click time so the help text reflects whichever
            // notification view model is bound then, not the one present when the listener was
            // set.
            bindingLastActiveNotification()?.viewModel?.let { viewModel ->
                if (viewModel.helpEnabled) {
                    // A missing help text shows as an empty message; the title is localized with
                    // the notification's idx substituted.
                    showHelpAlertDialog(viewModel.helpText ?: "", JWLocalizer.get(R.string.notification_helpText_title, context, mapOf("idx" to viewModel.idx)))
                }
            }
        }
        bindingLastActiveNotification()?.textButton?.setOnClickListener {
            // Users without edit rights get a not-permitted warning; for others checkAction gates
            // the navigation to available firmwares.
            if (viewModel.isEditable) {
                checkAction {
                    openAccessPointAvailableFirmwares()
                }
            } else {
                showOkAlertDialog(R.string.accessPoint_details_error_notPermitted, R.string.generic_warning)
            }
        }
        bindingRadioNotification()?.helpClickable?.setOnClickListener {
            bindingRadioNotification()?.viewModel?.let { viewModel ->
                if (viewModel.helpEnabled) {
                    showHelpAlertDialog(viewModel.helpText ?: "", JWLocalizer.get(R.string.notification_helpText_title, context, mapOf("idx" to viewModel.idx)))
                }
            }
        }
        // Marquee scrolling of the radio notification message is turned on for phones only.
        if (!AvailableFeaturesChecker.isTablet()) {
            bindingRadioNotification()?.textViewMessage?.setupForMarquee()
        }

        bindingAccessPointNotPaired()?.buttonPair?.setOnClickListenerWithCheckAction(this) {
            // Opens the pairing flow only when PairNeededFragment allows it for this access point;
            // otherwise the user is told the point is not reachable for pairing.
            if (PairNeededFragment.canShowPairNeededFragment(viewModel.accessPoint)) {
                onPairNeeded()
            } else {
                showOkAlertDialog(R.string.accessPoint_details_notPaired_notReachable, R.string.generic_warning)
            }
        }

        bindingDeviceFirmwareUpdate()?.getRoot()?.setOnClickListener {
            // Same editable gate as the firmware banners, but opens the device's settings screen.
            if (viewModel.isEditable) {
                checkAction {
                    openDeviceSettings()
                }
            } else {
                showOkAlertDialog(R.string.accessPoint_details_error_notPermitted, R.string.generic_warning)
            }
        }
        bindingAccessPointFirmwareUpdate()?.getRoot()?.setOnClickListener {
            if (viewModel.isEditable) {
                checkAction {
                    openAccessPointAvailableFirmwares()
                }
            } else {
                showOkAlertDialog(R.string.accessPoint_details_error_notPermitted, R.string.generic_warning)
            }
        }
        // Ignoring the update goes through the same editable check; the permission check for
        // ignoring happens inside ignoreAccessPointAvailableFirmwares.
        bindingAccessPointFirmwareUpdate()?.buttonIgnore?.setOnClickListener {
            if (viewModel.isEditable) {
                checkAction {
                    ignoreAccessPointAvailableFirmwares()
                }
            } else {
                showOkAlertDialog(R.string.accessPoint_details_error_notPermitted, R.string.generic_warning)
            }
        }
        // Both the banner body and its continue button open the setup parameters screen with
        // default flags.
        bindingAccessPointInMaintenance()?.getRoot()?.setOnClickListenerWithCheckAction(this) {
            openSetupParameters()
        }
        bindingAccessPointInMaintenance()?.buttonContinueMaintenance?.setOnClickListenerWithCheckAction(this) {
            openSetupParameters()
        }
        bindingAccessPointInMaintenance()?.buttonStop?.setOnClickListenerWithCheckAction(this) {
            // Stopping maintenance needs a user link (uuidm), reachability, an active Bluetooth
            // link, no pending board replacement, a present device and the programming-mode
            // permission; any failed check reports through actionExecutorCheckerListener and
            // stop() is not called.
            AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener).setCheckUuidm()
                .setCheckReachable().setCheckConnectedWithBluetooth().setCheckBoardReplacementNeeded().setCheckDeviceIsMissing()
                .setCheckPermissionForAction(AccessPointPermissionsManager.Action.PROGRAMMING_MODE).check(viewModel) {
                    viewModel.maintenanceHandler.stop()
                }
        }
        bindingAccessPointInMaintenance()?.buttonSave?.setOnClickListenerWithCheckAction(this) {
            // Saving runs the same checks as stopping, then calls the overridable
            // proceedWithSaveFromMaintenanceNotificationAfterChecks so subclasses can change what
            // saving does.
            AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener).setCheckUuidm()
                .setCheckReachable().setCheckConnectedWithBluetooth().setCheckBoardReplacementNeeded().setCheckDeviceIsMissing()
                .setCheckPermissionForAction(AccessPointPermissionsManager.Action.PROGRAMMING_MODE).check(viewModel) {
                    proceedWithSaveFromMaintenanceNotificationAfterChecks()
                }
        }
        // Returning true consumes every touch, so the seek bars show download progress but the
        // user cannot drag them.
        bindingDeviceFirmwareDownload()?.seekBar?.setOnTouchListener { _, _ -> true }
        bindingAccessPointFirmwareDownload()?.seekBar?.setOnTouchListener { _, _ -> true }
        bindingDeviceSimExpiration()?.buttonRenew?.setOnClickListenerWithCheckAction(this) {
            // Opens device settings with the SIM renewal flag set.
            openDeviceSettings(true)
        }
        bindingCleanDeviceNotification()?.buttonCleanDevice?.setOnClickListenerWithCheckAction(this) {
            // Cleaning the device whitelist needs a user link and reachability, including through
            // the cloud; the dialog's dismiss listener does nothing.
            AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener).setCheckUuidm()
                .setCheckReachable().setCheckReachableThroughCloud().check(viewModel) {
                    val fragment = CleanDeviceWhitelistFragment.getInstance(viewModel.accessPoint)
                    fragment.listener = object : SCDialogFragment.Listener {
                        override fun onDismissed() {}
                    }
                    fragment.show(childFragmentManager, "clean")
                }
        }
        bindingPendingObjectsNotification()?.buttonView?.setOnClickListener {
            openPendingObjects()
        }
        // Reachable warning
        this.viewNotReachableWarning()?.isSmart = viewModel.accessPoint.isSmart
        // Seeds the warning view from the access point as it is when the view is created; online
        // state and connection flags are updated later by onStatusUpdated and the connection
        // callbacks.
        this.viewNotReachableWarning()?.installationStatus = viewModel.accessPoint.installationStatus
        this.viewNotReachableWarning()?.canViewOnlineStatus = viewModel.permissionsManager.can(AccessPointPermissionsManager.Action.VIEW_ONLINE_STATUS)
    }

    /**
     * Runs on the UI thread and calls proceed only when the phone is within the allowed distance
     * of the access point. While a previous tracker is still waiting for a fix, the new request
     * returns without calling proceed.
     */
    override fun checkDistance(proceed: () -> Unit) {
        runOnUiThread {
            activity?.let { activity ->
                if (locationTracker != null) {
                    return@runOnUiThread
                }
                // The trailing block holds the location check and is passed to checkPermission
                // together with the permission launcher.
                checkPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    1002,
                    R.drawable.ic_gps,
                    R.string.locationServices_permissionNotGranted,
                    multiplePermissionLauncher
                ) {
                    val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // Only the GPS provider is checked; with it off the user is told location
                    // services are disabled and proceed is not called.
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        showProgressDialog()
                        // The tracker is stopped and cleared as soon as the first location
                        // arrives, before the distance test, so a later checkDistance call can
                        // start a new tracker.
                        LocationTracker({
                            locationTracker?.stop()
                            this@AccessPointCommonFragment.locationTracker = null
                            val accessPoint = viewModel.accessPoint
                            val accessPointLocation = Location(LocationManager.GPS_PROVIDER).apply {
                                // A missing latitude or longitude is taken as 0.0 for the
                                // comparison.
                                latitude = accessPoint.latitude ?: 0.0
                                longitude = accessPoint.longitude ?: 0.0
                            }
                            hideProgressDialog()
                            Timber.d("maximumDistanceOnRemoteControl = ${accessPoint.maximumDistanceOnRemoteControl}")
                            // Location.distanceTo returns meters. With no
                            // maximumDistanceOnRemoteControl the limit is 500: a phone 450 m away
                            // proceeds, one 600 m away gets the too-far-away dialog.
                            if (it.distanceTo(accessPointLocation) < (accessPoint.maximumDistanceOnRemoteControl ?: 500)) {
                                proceed()
                            } else {
                                showOkAlertDialog(R.string.accessPoint_details_commands_tooFarAway, R.string.generic_warning)
                            }
                        }).also { tracker -> locationTracker = tracker }.start(activity)
                    } else {
                        showOkAlertDialog(R.string.accessPoint_details_commands_locationServicesDisabled, R.string.generic_warning)
                    }
                }
            }
        }
    }

    /**
     * Non-null only while a distance check waits for a location; onDestroy stops it.
     */
    private var locationTracker: LocationTracker? = null

    /**
     * Only loss of the default network is acted on: the fragment then retries the Bluetooth
     * connection on the UI thread, since network callbacks arrive off the main thread.
     */
    private val netWorkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
        }

        override fun onLost(network: Network) {
            runOnUiThread {
                tryToConnect()
            }
        }
    }

    /**
     * Registered in onResume and unregistered in onPause; keeping that pairing matters because
     * ConnectivityManager rejects registering an already registered callback and unregistering one
     * that is not registered.
     */
    private fun registerConnectivityNetworkMonitor() {
        context?.let { context ->
            ContextCompat.getSystemService(context, ConnectivityManager::class.java)?.let { connectivityManager ->
                connectivityManager.registerDefaultNetworkCallback(netWorkCallback)
            }
        }
    }

    private fun unRegisterConnectivityNetworkMonitor() {
        context?.let { context ->
            ContextCompat.getSystemService(context, ConnectivityManager::class.java)?.let { connectivityManager ->
                connectivityManager.unregisterNetworkCallback(netWorkCallback)
            }
        }
    }

    /**
     * Tries to connect or recover Bluetooth without prompting the user. It returns when the
     * fragment is detached, and on Android S or later it does nothing while BLE permissions are
     * still missing. An existing negotiator for this access point is recovered; otherwise a new
     * connection starts only if auto-connect is on, the point is offline, or the user may not see
     * online status. Example: an online point, auto-connect off and the view-online-status
     * permission granted gives no connection attempt.
     */
    fun tryToConnect() {
        context ?: return
        val connectCallBack = {
            viewModel.checkBluetoothDevice()
            if (viewModel.usableWithBluetooth()) {
                if (NegotiatorsPool.getItem(viewModel.accessPoint) == null) {
                    if (AvailableFeaturesChecker.automaticallyConnectBluetoothWhenOpeningPage || !viewModel.accessPoint.isOnline || !viewModel.permissionsManager.can(AccessPointPermissionsManager.Action.VIEW_ONLINE_STATUS)) {
                        connect()
                    }
                } else {
                    viewModel.recoverConnection()
                }
            }
        }
        // Below Android S no runtime BLE permission is needed here, so the callback runs straight
        // away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!BluetoothUtils.isBlePermissionsRequired(context)) {
                connectCallBack()
            }
        } else {
            connectCallBack()
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is set before viewModel.onResume so callbacks triggered while resuming
        // reach this fragment.
        viewModel.listener = this
        // UsersFragment outside installer mode neither takes over the status synchronizer's main
        // listener nor registers for firmware download updates.
        if (AvailableFeaturesChecker.isInstallerMode() || this !is UsersFragment) {
            AccessPointStatusSynchronizer.mainListener = 
                viewModel
            
        }
        JWWebSocket.restart()
        viewModel.onResume()
        // The gallery child is pushed only when the layout has its container view.
        view?.findViewById<View>(R.id.gallery_preview_fragment)?.let {
            pushChild(R.id.gallery_preview_fragment, accessPointGalleryFragment)
        }
        registerConnectivityNetworkMonitor()

        // Set before registering with the firmware notifier, whose callbacks are ignored while
        // this flag is false.
        viewModel.resumed = true

        viewNotReachableWarning()?.registerConnectivityNetworkMonitor()
        if (AvailableFeaturesChecker.isInstallerMode() || this !is UsersFragment) {
            // Two callbacks, first for the access point board and then for the device, each feed
            // data into their update and download bindings. When data arrives but no matching OTA
            // notification view model exists yet, the active notifications are recomputed so one
            // can appear.
            FirmwareDownloadUpdateNotifier.registerForAccessPoint(viewModel.accessPoint, { data ->
                if (viewModel.resumed) {
                    bindingAccessPointFirmwareUpdate()?.setData(data)
                    bindingAccessPointFirmwareDownload()?.setData(data)
                    if (data != null && viewModel.oTABoardActiveNotificationViewModel == null) {
                        viewModel.updateActiveNotifications()
                    }
                }
            }, { data ->
                if (viewModel.resumed) {
                    bindingDeviceFirmwareUpdate()?.setData(data)
                    bindingDeviceFirmwareDownload()?.setData(data)
                    if (data != null && viewModel.oTADeviceActiveNotificationViewModel == null) {
                        viewModel.updateActiveNotifications()
                    }
                }
            })
        }

        // Called last, after the listeners and monitors are in place, so connection events find
        // them registered.
        tryToConnect()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag makes firmware notifier callbacks that arrive after pause no-ops, and
        // the download bindings are emptied so stale progress is not shown on return.
        viewModel.resumed = false
        accessPointGalleryFragment.onPause()
        bindingAccessPointFirmwareDownload()?.setData(null)
        bindingDeviceFirmwareDownload()?.setData(null)
        unRegisterConnectivityNetworkMonitor()
        viewNotReachableWarning()?.unRegisterConnectivityNetworkMonitor()
    }

    override fun reloadParameterGroups() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending distance check so its callback cannot run against a destroyed
        // fragment.
        locationTracker?.stop()
        locationTracker = null
        // The view model is told whether to drop the Bluetooth link; the listener is cleared
        // afterwards so no later callback reaches this fragment.
        viewModel.onDestroy(disconnectAfterDestroy())
        viewModel.listener = null
    }

    /**
     * Refreshes title, menu and every bound notification from the current view model state. The
     * device OTA download binding gets its view model only with the VIEW_OTA_DEVICE permission and
     * null otherwise, while percentage visibility has its own permissions for board and device.
     */
    override fun onUpdated() {
        setTitle()
        activity?.invalidateOptionsMenu()
        if (accessPointGalleryFragment.isAdded) {
            accessPointGalleryFragment.setPictureView()
        }
        bindingDeviceFirmwareUpdate()?.setDevice(viewModel.accessPoint.device)
        bindingDeviceFirmwareUpdate()?.setIsUpdating(viewModel.isUpdatingDevice())
        bindingDeviceFirmwareUpdate()?.setRemoved(viewModel.isRemoved)
        bindingAccessPointFirmwareUpdate()?.setIsUpdating(viewModel.isUpdatingBoard())
        bindingAccessPointFirmwareUpdate()?.setAccessPoint(viewModel.accessPoint)
        bindingAccessPointFirmwareUpdate()?.setRemoved(viewModel.isRemoved)
        bindingLastActiveNotification()?.setViewModel(viewModel.lastActiveNotificationViewModel)
        bindingRadioNotification()?.setViewModel(viewModel.radioNotificationViewModel)
        bindingAccessPointFirmwareDownload()?.setViewModel(viewModel.oTABoardActiveNotificationViewModel)
        bindingAccessPointFirmwareDownload()?.setIsPercentageVisible(viewModel.permissionsManager.can(AccessPointPermissionsManager.Action.VIEW_OTA_PROGRESS))
        bindingDeviceFirmwareDownload()?.setViewModel(if (viewModel.permissionsManager.can(AccessPointPermissionsManager.Action.VIEW_OTA_DEVICE)) viewModel.oTADeviceActiveNotificationViewModel else null)
        bindingDeviceFirmwareDownload()?.setIsPercentageVisible(viewModel.permissionsManager.can(AccessPointPermissionsManager.Action.VIEW_OTA_DEVICE_PROGRESS))
        bindingDeviceSimExpiration()?.setViewModel(viewModel.simManagementViewModel)
        bindingCleanDeviceNotification()?.setViewModel(viewModel)
        bindingPendingObjectsNotification()?.setViewModel(viewModel)
    }

    /**
     * Binding hooks: each returns null unless a subclass overrides it, and every use in this class
     * is null-safe, so a missing binding simply skips its listeners and updates.
     */
    open fun bindingAccessPointFirmwareDownload(): NotificationFirmwareDownloadBinding? = null
    open fun bindingAccessPointFirmwareUpdate(): NotificationAccessPointFirmwareUpdateAvailableBinding? = null
    open fun bindingAccessPointInMaintenance(): NotificationAccessPointInMaintenanceBinding? = null
    open fun bindingAccessPointNotPaired(): NotificationAccessPointNotPairedBinding? = null
    open fun bindingCleanDeviceNotification(): NotificationAccessPointCleanDeviceBinding? = null
    open fun bindingDeviceFirmwareDownload(): NotificationFirmwareDownloadBinding? = null
    open fun bindingDeviceFirmwareUpdate(): NotificationDeviceFirmwareUpdateAvailableBinding? = null
    open fun bindingDeviceSimExpiration(): NotificationDeviceEsimExpirationBinding? = null
    open fun bindingLastActiveNotification(): NotificationAccessPointGenericBinding? = null
    open fun bindingPendingObjectsNotification(): NotificationAccessPointHasPendingObjectsBinding? = null
    open fun bindingRadioNotification(): NotificationAccessPointGenericBinding? = null

    /**
     * Overridable; true makes onDestroy ask the view model to disconnect.
     */
    open fun disconnectAfterDestroy(): Boolean {
        return true
    }

    /**
     * Re-checks Bluetooth usability because this is also reached from the menu toggle; when
     * unusable the view model's not-paired label is shown as a warning.
     */
    private fun connect() {
        if (viewModel.usableWithBluetooth()) {
            viewModel.connect()
        } else {
            showOkAlertDialog(viewModel.notPairedLabel, getLocalized(R.string.generic_warning))
        }
    }

    private fun disconnect() {
        // Always passes true to the view model's disconnect.
        viewModel.disconnect(true)
    }

    override fun onDeviceBusy() {
    }

    /**
     * Refreshes the live status in the gallery and the menu, whose connect item reflects the
     * connection state.
     */
    override fun onConnected() {
        accessPointGalleryFragment.updateLiveStatus()
        activity?.invalidateOptionsMenu()
        viewNotReachableWarning()?.isConnected = true
    }

    override fun onDisconnected() {
        accessPointGalleryFragment.updateLiveStatus()
        activity?.invalidateOptionsMenu()
        hideProgressDialog()
        viewNotReachableWarning()?.isConnected = false
        // The cloud live handler is rescheduled unless the activity is known to be finishing; with
        // no activity attached the condition is also true, so it is rescheduled.
        if (activity?.isFinishing != true) {
            CloudLiveHandlerPool.get(viewModel.accessPoint).reschedule()
        }
    }

    /**
     * Copies last-online time, online flag and connection state into the warning view, and rebinds
     * the maintenance and clean-device notifications to the view model.
     */
    override fun onStatusUpdated() {
        accessPointGalleryFragment.updateLiveStatus()
        activity?.invalidateOptionsMenu()
        viewNotReachableWarning()?.lastOnlineOn = viewModel.lastConnectedDateTime
        viewNotReachableWarning()?.isOnline = viewModel.isOnline
        viewNotReachableWarning()?.isConnected = viewModel.isConnected()
        bindingAccessPointInMaintenance()?.setViewModel(viewModel)
        bindingCleanDeviceNotification()?.setViewModel(viewModel)
    }

    override fun onStartUpdating() {
    }

    /**
     * Inflates the shared menu and sets localized titles. Only the connect item can end up visible
     * from this method; every other item found is hidden.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.access_point_details, menu)
        menu.findItem(R.id.connect)?.let {
            it.title = getLocalized(viewModel.connectButtonText)
            // The connect item stays enabled while BLE permissions are still missing so tapping it
            // can request them; it shows only outside installer mode and only for smart access
            // points.
            it.setupIcon(viewModel.connectButtonDrawable, viewModel.usableWithBluetooth(), toolbarTransparentMode)
            it.isEnabled = BluetoothUtils.isBlePermissionsRequired(context) || viewModel.usableWithBluetooth()
            it.isVisible = !AvailableFeaturesChecker.isInstallerMode() && viewModel.accessPoint.isSmart
        }
        menu.findItem(R.id.notifications)?.let {
            it.title = getLocalized(R.string.accessPoint_details_notifications)
            it.isVisible = false
        }
        menu.findItem(R.id.notifications_history)?.let {
            it.title = getLocalized(R.string.accessPoint_details_notificationsHistory)
            it.isVisible = false
        }
        menu.findItem(R.id.history)?.let {
            it.title = getLocalized(R.string.accessPoint_details_history)
            it.isVisible = false
        }
        menu.findItem(R.id.edit)?.let {
            it.title = getLocalized(R.string.accessPoint_details_edit)
            it.isVisible = false
        }
        menu.findItem(R.id.settings)?.let {
            it.title = getLocalized(R.string.accessPoint_details_settings)
            it.isVisible = false
        }
        menu.findItem(R.id.delete)?.let {
            it.title = getLocalized(R.string.generic_delete)
            it.isVisible = false
        }
        menu.findItem(R.id.info)?.let {
            it.title = getLocalized(R.string.accessPoint_details_info)
            it.isVisible = false
        }
        menu.findItem(R.id.setup_parameters)?.let {
            it.title = getLocalized(R.string.accessPoint_details_setupParameters)
            it.isVisible = false
        }
        menu.findItem(R.id.timer_profiles)?.let {
            it.title = getLocalized(R.string.common_label_TIMEBAND_TIMER_PROFILES)
            it.isVisible = false
        }
        menu.findItem(R.id.pending_objects)?.let {
            it.title = getLocalized(R.string.common_label_PENDING_OBJECTS_menu)
            it.isVisible = false
        }
        menu.findItem(R.id.commands)?.let {
            it.title = getLocalized(R.string.common_label_COMMANDS_AND_MONITORING)
            it.isVisible = false
        }
        menu.findItem(R.id.access_point_firmware_updates)?.let {
            it.title = getLocalized(R.string.common_label_accessPoint_firmwares)
            it.isVisible = false
        }
        menu.findItem(R.id.setup_password)?.let {
            it.title = getLocalized(R.string.generic_password)
            it.isVisible = false
        }
        menu.findItem(R.id.openDrawerRight)?.let {
            it.isVisible = false
        }
        menu.findItem(R.id.interventions)?.let {
            it.title = getLocalized(R.string.accessPoint_details_maintenanceServices)
            it.isVisible = false
        }
        menu.findItem(R.id.users)?.let {
            it.title = getLocalized(R.string.accessPoint_endUser_details_users)
            it.isVisible = false
        }
        menu.findItem(R.id.pair)?.let {
            it.title = getLocalized(R.string.accessPoint_details_pairUser)
            it.isVisible = false
        }
        menu.findItem(R.id.synchronize)?.let {
            it.isVisible = false
        }
        menu.findItem(R.id.filter)?.let {
            it.isVisible = false
        }

        (activity as? SCActivity)?.mainToolbar?.setupOverflowIconStyle(toolbarTransparentMode)
    }

    /**
     * Replaces the notifications item with a custom action view holding a tinted icon and a count
     * badge. Example: three active error or alarm notifications where one is an error give a red
     * badge with the formatted count; three alarms alone give orange; none hides the badge but
     * keeps its space.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val itemNotifications = menu.findItem(R.id.notifications)
        itemNotifications?.setActionView(R.layout.access_point_notification_button)
        val badgeTextView = itemNotifications?.actionView?.findViewById<SCTextViewNoLineSpacing>(R.id.text_view_badge)
        val imageButton = itemNotifications?.actionView?.findViewById<ImageButton>(R.id.button)
        val drawableNotifications = SCUtils.getDrawable(activity, R.drawable.ic_notification)
        drawableNotifications?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat((if (toolbarTransparentMode) SCColor.scLight else SCColor.scDarker).get(), BlendModeCompat.SRC_IN)
        imageButton?.setImageDrawable(drawableNotifications)
        val notifications = viewModel.activeErrorAndAlarmNotifications
        val notificationsCount = notifications.size
        if (notificationsCount > 0) {
            val drawable = SCUtils.getDrawable(activity, R.drawable.shape_circle_light)
            if (viewModel.hasErrorNotification()) {
                drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(SCColor.scRed.get(), BlendModeCompat.SRC_IN)
            } else {
                drawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(SCColor.scOrange.get(), BlendModeCompat.SRC_IN)
            }
            badgeTextView?.background = drawable
            badgeTextView?.text = BusinessUtils.getFormattedQuantityForBadge(notificationsCount)
            badgeTextView?.visibility = View.VISIBLE
        } else {
            badgeTextView?.visibility = View.INVISIBLE
        }
        // The custom action view does not pass clicks to the menu item, so the button forwards
        // them to onOptionsItemSelected itself.
        imageButton?.setOnClickListener { onOptionsItemSelected(itemNotifications) }
    }

    /**
     * Maps menu ids to navigation; shortcut ids share their main item's handler and any other id
     * goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.notifications -> {
                openNotifications(true)
                true
            }

            R.id.notifications_history -> {
                openNotifications(false)
                true
            }

            R.id.commands_shortcut,
            R.id.commands           -> {
                openCommands()
                true
            }

            R.id.history                    -> {
                openHistory()
                true
            }

            R.id.interventions              -> {
                openInterventionsHistory()
                true
            }

            R.id.timer_profiles             -> {
                openTimerProfiles()
                true
            }

            R.id.access_point_firmware_updates -> {
                openAccessPointAvailableFirmwares()
                true
            }

            R.id.connect                    -> {
                switchBluetoothConnection()
                true
            }

            R.id.edit                       -> {
                edit()
                true
            }

            // The delete item disables the point through disableNonDorroDorPoint after a
            // confirmation dialog.
            R.id.delete                     -> {
                disableNonDorroDorPoint()
                true
            }

            R.id.info                       -> {
                openInfo()
                true
            }

            R.id.setup_parameters_shortcut,
            R.id.setup_parameters           -> {
                openSetupParameters()
                true
            }

            R.id.users                      -> {
                openUsers()
                true
            }

            R.id.automation_archive         -> {
                archiveOrRestore()
                true
            }

            R.id.radio_transmitters         -> {
                openRTX()
                true
            }

            R.id.openDrawerRight            -> {
                (activity as SCMenuRightActivity?)?.drawerLayout?.openDrawer(Gravity.RIGHT)
                true
            }

            R.id.pending_objects            -> {
                openPendingObjects()
                true
            }

            R.id.setup_password             -> {
                openSetupPassword()
                true
            }

            R.id.settings                   -> {
                openDeviceSettings()
                true
            }

            else                               -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Toggles the Bluetooth link: disconnects when connected, otherwise connects. On Android S or
     * later a pending rationale or missing BLE permission is handled first and the toggle does not
     * happen on that tap.
     */
    internal fun switchBluetoothConnection() {
        val connectCallBack = {
            if (viewModel.isConnected()) {
                disconnect()
            } else {
                connect()
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (BluetoothUtils.isRationaleRequired(requireActivity())) {
                BluetoothUtils.showBleRationaleAlert(this)
            } else if (BluetoothUtils.isBlePermissionsRequired(context)) {
                multiplePermissionLauncher.launch(BluetoothUtils.getBluetoothPermissionsArray())
            } else {
                connectCallBack()
            }
        } else {
            connectCallBack()
        }
    }

    /**
     * onlyActive picks both the permission checked and the mode of the notifications dialog:
     * active notifications, or the notification history.
     */
    internal fun openNotifications(onlyActive: Boolean = true) {
        // setCheckUserWillBeDeleted(false) is part of the chain for every read-only view in this
        // class.
        AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener)
            .setCheckPermissionForAction(if (onlyActive) AccessPointPermissionsManager.Action.VIEW_ACTIVE_NOTIFICATIONS else AccessPointPermissionsManager.Action.VIEW_NOTIFICATIONS_HISTORY)
            .setCheckUserWillBeDeleted(false).check(viewModel) {
                Tracker.track(TrackerAction.AUTOMATION_SYSTEM_DETAILS_NOTIFICATIONS_OPENED)
                AccessPointNotificationsFragment.getInstance(requireUpdatedArguments(), onlyActive).show(parentFragmentManager, "notifications")
            }
    }

    /**
     * Needs the parameter-modification history permission; tracks the opening before showing the
     * dialog.
     */
    internal fun openHistory() {
        AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener).setCheckPermissionForAction(
            AccessPointPermissionsManager.Action.VIEW_PARAMETER_MODIFICATIONS_HISTORY
        ).setCheckUserWillBeDeleted(false).check(viewModel) {
            Tracker.track(TrackerAction.AUTOMATION_SYSTEM_DETAILS_HISTORY_PAGE_OPENED)
            AccessPointParametersHistoryFragment.getInstance(requireUpdatedArguments()).show(parentFragmentManager, "history")
        }
    }

    private fun openInfo() {
        AccessPointInfoActivity.startActivity(activity, viewModel.accessPoint, viewModel.device)
    }

    /**
     * Uses the fragment's arguments as they are, without requireUpdatedArguments.
     */
    internal fun openInterventionsHistory() {
        pushFragment(InterventionsHistoryFragment.getInstance(arguments), R.id.frame_container)
    }

    /**
     * Installer mode pushes the parameters fragment with the maintenance and wizard flags;
     * otherwise a separate activity is started and both flags are not passed on.
     */
    open fun openSetupParameters(startMaintenance: Boolean = false, startWizard: Boolean = false) {
        if (AvailableFeaturesChecker.isInstallerMode()) {
            pushFragment(
                AccessPointSetupParametersFragment.getInstance(requireUpdatedArguments(), startMaintenance, startWizard),
                R.id.frame_container
            )
        } else {
            AccessPointSetupParametersActivity.startActivity(activity, viewModel.accessPoint, viewModel.bluetoothDevice)
        }
    }

    /**
     * Does nothing outside installer mode; in installer mode it needs no pending board replacement
     * and a present device.
     */
    open fun openCommands() {
        if (AvailableFeaturesChecker.isInstallerMode()) {
            AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener).setCheckBoardReplacementNeeded().setCheckDeviceIsMissing().check(viewModel) {
                pushFragment(AccessPointCommandsFragment.getInstance(requireUpdatedArguments()), R.id.frame_container)
            }
        }
    }

    open fun openTimerProfiles() {
        if (AvailableFeaturesChecker.isInstallerMode()) {
            pushFragment(AccessPointTimerProfilesFragment.getInstance(viewModel.accessPoint, viewModel.bluetoothDevice), R.id.frame_container)
        } else {
            AccessPointTimerProfilesActivity.startActivity(activity, viewModel.accessPoint, viewModel.bluetoothDevice)
        }
    }

    open fun openRTX() {
        // Returns silently when no configuration has been preloaded.
        val configuration = viewModel.preloadedConfiguration ?: return
        if (AvailableFeaturesChecker.isInstallerMode()) {
            pushFragment(AccessPointRTXInstallerFragment.getInstance(viewModel.accessPoint, viewModel.bluetoothDevice, configuration), R.id.frame_container)
        } else {
            AccessPointRTXActivity.startActivity(activity, viewModel.accessPoint, viewModel.bluetoothDevice, configuration)
        }
    }

    /**
     * Returns without a dialog when the generic checker fails. Otherwise it asks for confirmation,
     * archives or restores depending on the current archive state, and on success reloads the
     * access point through viewModel.update so the new state shows.
     */
    fun archiveOrRestore() {
        if (!GenericActionExecutorChecker().check(activity, null)) {
            return
        }

        if (viewModel.accessPoint.isInArchive) {
            showOkAlertDialog(
                R.string.common_label_accessPoint_unarchive_message,
                R.string.generic_warning,
                object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        showProgressDialog()
                        viewModel.restore { exception ->
                            hideProgressDialog()
                            if (exception == null) {
                                showOkAlertDialog(R.string.common_label_accessPoint_unarchive_success, R.string.generic_success)
                                viewModel.update()
                            } else {
                                // The error's label is shown, with the generic error message
                                // passed as the fallback.
                                showOkAlertDialog(exception.getJWErrorMessageLabel(), R.string.error_generic_message, R.string.generic_error)
                            }
                        }
                    }

                    override fun dialogCallBackNegative() {
                    }
                },
                true)
        } else {
            showOkAlertDialog(
                R.string.common_label_accessPoint_archive_message,
                R.string.generic_warning,
                object : SCActivity.DialogCallBack {
                    override fun dialogCallBackPositive() {
                        showProgressDialog()
                        viewModel.archive { exception ->
                            hideProgressDialog()
                            if (exception == null) {
                                showOkAlertDialog(R.string.common_label_accessPoint_archive_success, R.string.generic_success)
                                viewModel.update()
                            } else {
                                showOkAlertDialog(exception.getJWErrorMessageLabel(), R.string.error_generic_message, R.string.generic_error)
                            }
                        }
                    }

                    override fun dialogCallBackNegative() {
                    }
                },
                true)
        }
    }

    /**
     * Stores the access point as JSON under the "AccessPoint" key before building the history
     * dialog's arguments.
     */
    fun openHistoryMaintenanceReports() {
        AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener).setCheckPermissionForAction(
            AccessPointPermissionsManager.Action.VIEW_PARAMETER_MODIFICATIONS_HISTORY
        ).setCheckUserWillBeDeleted(false).check(viewModel) {
            Tracker.track(TrackerAction.AUTOMATION_SYSTEM_DETAILS_HISTORY_PAGE_OPENED)
            (arguments ?: Bundle()).putSerializable("AccessPoint", SCBundleUtils.gson.toJson(viewModel.accessPoint))
            MaintenaceReportsHistoryFragment.getInstance(requireUpdatedArguments()).show(parentFragmentManager, MaintenaceReportsHistoryFragment.TAG)
        }
    }

    /**
     * Starting the wizard needs the full set of maintenance checks, including that maintenance is
     * not held by someone else. Inside an AccessPointSetupParametersFragment the wizard starts in
     * place; elsewhere the current activity is finished and the installer details activity is
     * opened with the wizard-or-maintenance redirect.
     */
    fun triggerWizard() {
        AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener).setCheckUuidm().setCheckReachable()
            .setCheckConnectedWithBluetooth().setCheckCanExecuteMaintenance().setCheckIsNotInMaintenanceOrInMaintenanceByMe().setCheckBoardReplacementNeeded()
            .setCheckDeviceIsMissing().setCheckPermissionForAction(AccessPointPermissionsManager.Action.PROGRAMMING_MODE).check(viewModel) {
                Tracker.track(TrackerAction.AUTOMATION_SYSTEM_DETAILS_WIZARD_OPENED)
                if (this is AccessPointSetupParametersFragment) {
                    triggerNewWizard()
                } else {
                    activity?.finish()
                    AccessPointDetailsForInstallerActivity.startActivity(context, viewModel.accessPoint, viewModel.bluetoothDevice, AccessPointDetailsForInstallerActivity.ParametersRedirectType.WIZARD_OR_MAINTENANCE)
                }
            }
    }

    /**
     * The maintenance and programming-mode checks are added only when the handler reports
     * programming parameters as true; null counts as false. The shown popup is kept in
     * configurationsArchiveFragment so password and maintenance events go to it until it is
     * dismissed.
     */
    open fun startSetupConfiguration() {
        AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener).setCheckUuidm().setCheckReachable()
            .setCheckConnectedWithBluetooth().apply {
                if (viewModel.maintenanceHandler.hasProgrammingParameters == true) {
                    setCheckCanExecuteMaintenance().setCheckIsNotInMaintenanceOrInMaintenanceByMe().setCheckPermissionForAction(AccessPointPermissionsManager.Action.PROGRAMMING_MODE)
                }
            }.setCheckBoardReplacementNeeded().setCheckDeviceIsMissing().check(viewModel) {
                Tracker.track(TrackerAction.AUTOMATION_SYSTEM_DETAILS_CONFIGURATIONS_ARCHIVE_OPENED)
                configurationsArchiveFragment = AccessPointSetupConfigurationFragment.getInstance(requireUpdatedArguments()).apply {
                    listener = object : SCDialogFragment.Listener {
                        override fun onDismissed() {
                            // Cleared before the hook runs, so onSetupConfigurationPopupDismissed
                            // already sees no open popup.
                            configurationsArchiveFragment = null
                            onSetupConfigurationPopupDismissed()
                        }
                    }
                }
                configurationsArchiveFragment?.show(childFragmentManager, AccessPointSetupConfigurationFragment::class.java.canonicalName)
            }
    }

    /**
     * Hook called after the configuration-archive popup is dismissed; does nothing by default.
     */
    open fun onSetupConfigurationPopupDismissed() {
    }

    /**
     * Needs the board OTA permission, cloud reachability, no pending board replacement and a
     * present device; installer mode pushes a fragment and other modes start an activity.
     */
    open fun openAccessPointAvailableFirmwares() {
        AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener).setCheckPermissionForAction(AccessPointPermissionsManager.Action.EXECUTE_OTA_BOARD)
            .setCheckReachableThroughCloud().setCheckBoardReplacementNeeded().setCheckDeviceIsMissing().check(viewModel) {
                if (AvailableFeaturesChecker.isInstallerMode()) {
                    pushFragment(AccessPointAvailableFirmwaresFragment.getInstance(requireUpdatedArguments()), R.id.frame_container)
                } else {
                    AccessPointAvailableFirmwaresActivity.startActivity(activity, requireUpdatedArguments())
                }
            }
    }

    /**
     * Needs a user link and reachability before the password dialog opens.
     */
    internal fun openSetupPassword() {
        AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener).setCheckUuidm().setCheckReachable().setCheckBoardReplacementNeeded()
            .setCheckDeviceIsMissing().check(viewModel) {
                AccessPointPasswordFragment.newInstance(viewModel.accessPoint, false, null).show(parentFragmentManager, "password")
            }
    }

    /**
     * Overridable save step used by the maintenance banner's save button after its checks pass.
     */
    open fun proceedWithSaveFromMaintenanceNotificationAfterChecks() {
        viewModel.maintenanceHandler.save()
    }

    internal fun edit(triggerBoardReplacement: Boolean = false) {
        // The mobile-online check is added only when the edit screen is opened to trigger a board
        // replacement.
        AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener).apply { if (triggerBoardReplacement) setCheckMobileOnLine() }.check(viewModel) {
            EditItemActivity.startActivity(activity, viewModel.accessPoint, bundle = Bundle().apply {
                putBoolean("triggerBoardReplacement", triggerBoardReplacement)
            })
        }
    }

    /**
     * Confirms, then asks the view model to disable the point; success closes the activity and
     * failure shows a generic error.
     */
    internal fun disableNonDorroDorPoint() {
        AlertDialog.Builder(requireActivity()).apply {
            setTitle(getLocalized(R.string.generic_delete))
            setMessage(getLocalized(R.string.accessPoint_details_delete_message))
            setPositiveButton(getLocalized(R.string.generic_yes)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                showProgressDialog()
                viewModel.disableNonDorroDorPoint { success ->
                    hideProgressDialog()
                    if (success) {
                        activity?.finish()
                    } else {
                        showOkAlertDialog(R.string.error_generic_message, R.string.generic_error)
                    }
                }
            }
            setNegativeButton(getLocalized(R.string.generic_no)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
        }.show()
    }

    /**
     * Same confirm-then-finish flow as disableNonDorroDorPoint, using the view model's delete for
     * smart removed points.
     */
    internal fun deleteSmartRemovedAccessPoint() {
        AlertDialog.Builder(requireActivity()).apply {
            setTitle(getLocalized(R.string.generic_delete))
            setMessage(getLocalized(R.string.accessPoint_details_delete_message))
            setPositiveButton(getLocalized(R.string.generic_yes)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                showProgressDialog()
                viewModel.deleteSmartRemovedAccessPoint { success ->
                    hideProgressDialog()
                    if (success) {
                        activity?.finish()
                    } else {
                        showOkAlertDialog(R.string.error_generic_message, R.string.generic_error)
                    }
                }
            }
            setNegativeButton(getLocalized(R.string.generic_no)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
        }.show()
    }

    /**
     * Returns when the access point has no device. The access point id is added only in installer
     * mode, and renewSim adds a flag for SIM renewal; both travel in the bundle passed to the edit
     * activity.
     */
    internal open fun openDeviceSettings(renewSim: Boolean = false) {
        val activity = this.activity
        val device = viewModel.accessPoint.device ?: return
        val bundle = Bundle()
        if (AvailableFeaturesChecker.isInstallerMode()) {
            bundle.putString("accessPointId", viewModel.accessPoint.scId)
        }
        if (renewSim) {
            bundle.putBoolean("renewSim", true)
        }
        EditItemActivity.startActivity(activity, device, true, bundle)
    }

    /**
     * Returns when the access point has no device.
     */
    internal fun openDevice() {
        val device = viewModel.accessPoint.device ?: return
        pushFragment(DeviceDetailsFragment.instance(device, false), R.id.frame_container)
    }

    /**
     * Returns when the access point has no site.
     */
    internal fun openSiteSettings() {
        val site = viewModel.accessPoint.site ?: return
        pushFragment(SiteDetailsFragment.instance(site, false), R.id.frame_container)
    }

    internal fun openUsers() {
        // Requires the fragment to have arguments; a null bundle throws here.
        pushFragment(UsersFragment.getInstance(null, arguments!!), R.id.frame_container)
    }

    /**
     * End users without the right to view users get a warning and stop. In installer mode, a point
     * with no end-user pairing where the user is neither owner nor installer manager goes through
     * the device access point check and then pairs an owner; other installer cases pair through
     * the installer manager flow. Non-installer modes pair from the owner.
     */
    internal fun pairUser() {
        if (AvailableFeaturesChecker.isEndUserMode() && !viewModel.permissionsManager.canViewUsers()) {
            onError(R.string.noPermissionForThisAction_message_whitelist, true)
            return
        }

        if (AvailableFeaturesChecker.isInstallerMode()) {
            if (!viewModel.accessPoint.iAmEndUserOwnerOrInstallerManager() && !viewModel.accessPoint.isPairedWithEndUser(false)) {
                checkDeviceAccessPoints {
                    showPairUserFragment(PairOwnerFromInstallerFragment.getInstance(requireUpdatedArguments()))
                }
            } else {
                showPairUserFragment(PairUserFromInstallerManagerFragment.getInstance(requireUpdatedArguments()))
            }
        } else {
            showPairUserFragment(PairUserFromOwnerFragment.getInstance(requireUpdatedArguments()))
        }
    }

    /**
     * Without a user link on this access point the pairing flow is replaced by the pair-needed
     * dialog.
     */
    open fun showPairUserFragment(fragment: PairUserFragment) {
        if (viewModel.accessPoint.myUuidm == null) {
            onPairNeeded()
            return
        }

        fragment.show(childFragmentManager, "pairUser")
    }

    override fun onPairNeeded() {
        hideProgressDialog()
        PairNeededFragment.getInstance(viewModel.bluetoothDevice, viewModel.accessPoint).show(childFragmentManager, "pairNeeded")
    }

    /**
     * Routes the prompt by priority: the wizard, then the configuration-archive popup, and only
     * when neither is open a standalone password dialog that runs onSuccessfulCompletion.
     */
    override fun onPasswordRequired(accessPoint: AccessPoint, retryCount: Int, onSuccessfulCompletion: (() -> Unit)?) {
        hideProgressDialog()
        if (wizardFragment != null) {
            wizardFragment?.onPasswordRequired(retryCount, onSuccessfulCompletion)
        } else if (configurationsArchiveFragment != null) {
            configurationsArchiveFragment?.onPasswordRequired(retryCount, onSuccessfulCompletion)
        } else {
            AccessPointPasswordFragment.newInstance(viewModel.accessPoint, true, onSuccessfulCompletion).show(parentFragmentManager, "password")
        }
    }

    /**
     * Clears any progress dialog first, then shows the label with a warning or error title.
     */
    override fun onError(labelResId: Int, isWarning: Boolean) {
        hideProgressDialog()
        showOkAlertDialog(labelResId, if (isWarning) R.string.generic_warning else R.string.generic_error)
    }

    /**
     * An error dialog appears only when no waiting, wizard or configuration-archive fragment is
     * open.
     */
    override fun onWrongPassword() {
        if (inMaintenanceWaitingFragment != null) {
            return
        }
        if (wizardFragment != null) {
            return
        }
        if (configurationsArchiveFragment != null) {
            return
        }
        onError(R.string.accessPoint_details_setupPassword_wrongPassword, false)
    }

    override fun notifyDataLoadFromCache() {
        (activity as? SCActivity)?.showSnackbar(snackBarLoadFromCache)
    }

    /**
     * Only yes calls proceed, always with true; no just dismisses.
     */
    override fun askToReset(proceed: (Boolean) -> Unit) {
        AlertDialog.Builder(requireActivity()).apply {
            setTitle(getLocalized(R.string.generic_warning))
            setMessage(getLocalized(R.string.accessPoint_maintenance_reset_warning))
            setPositiveButton(getLocalized(R.string.generic_yes)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                proceed(true)
            }
            setNegativeButton(getLocalized(R.string.generic_no)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
        }.show()
    }

    /**
     * Three outcomes: cancel dismisses without calling proceed, no calls proceed(false), yes calls
     * proceed(true).
     */
    override fun askToSaveBeforeStopping(proceed: (Boolean) -> Unit) {
        AlertDialog.Builder(requireActivity()).apply {
            setTitle(getLocalized(R.string.generic_warning))
            setMessage(getLocalized(R.string.accessPoint_maintenance_saveBeforeStop_warning))
            setNeutralButton(getLocalized(R.string.generic_cancel)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            setNegativeButton(getLocalized(R.string.generic_no)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                proceed(false)
            }
            setPositiveButton(getLocalized(R.string.generic_yes)) { dialogInterface, _ ->
                dialogInterface.dismiss()
                proceed(true)
            }
        }.show()
    }

    /**
     * Only the second callback forwards to proceed; the first does nothing.
     */
    override fun showActuationWarning(proceed: () -> Unit) {
        AccessPointActuationDialog({ }, {
            proceed()
        }).show(parentFragmentManager, "actuating")
    }

    override fun askConfirmation(confirmationMessage: String, proceed: () -> Unit) {
        AskConfirmationDialog(confirmationMessage, { }, {
            proceed()
        }).show(parentFragmentManager, "confirm")
    }

    /**
     * Persistent commands run without a progress dialog, and onCommandEnded leaves them alone too.
     */
    override fun onCommandStarted(persistent: Boolean) {
        if (!persistent) {
            showProgressDialog()
        }
    }

    /**
     * A text error label wins over a resource id; with neither set the progress dialog is just
     * hidden.
     */
    override fun onCommandEnded(persistent: Boolean, errorLabelResId: Int?, errorMessageLabel: String?) {
        if (!persistent) {
            hideProgressDialog()
            if (errorMessageLabel != null) {
                showOkAlertDialog(errorMessageLabel, getLocalized(R.string.generic_error))
            } else if (errorLabelResId != null) {
                showOkAlertDialog(getLocalized(errorLabelResId), getLocalized(R.string.generic_error))
            }
        }
    }

    /**
     * Returns null by default; a non-null value makes the save-parameters waiting state skip the
     * waiting popup when save and send happen together.
     */
    open fun getFragmentSendParametersReport(): Fragment? {
        return null
    }

    /**
     * FINISHED when finished is true, LOADING otherwise; the report goes to whichever of the
     * wizard and configuration-archive popup is open, or to both.
     */
    override fun onShowSendParametersReport(parametersToSync: List<AccessPointMaintenanceHandler.ParameterToSync>, finished: Boolean) {
        val popupMode = if (finished) AccessPointInMaintenanceSendParametersReportFragment.PopupMode.FINISHED else AccessPointInMaintenanceSendParametersReportFragment.PopupMode.LOADING

        wizardFragment?.updateSendParametersReport(parametersToSync, popupMode)
        configurationsArchiveFragment?.updateSendParametersReport(parametersToSync, popupMode)
    }

    /**
     * Reloads the view model and its notifications, then forces the maintenance binding to apply
     * at once before the UI work is queued.
     */
    override fun onMaintenanceStateChanged(status: AccessPointMaintenanceHandler.State, messageLabelResId: Int?) {
        Timber.d("onMaintenanceStateChanged => ${status.name}")
        viewModel.reloadForMaintenance()
        viewModel.updateActiveNotifications()
        bindingAccessPointInMaintenance()?.setViewModel(viewModel)
        bindingAccessPointInMaintenance()?.executePendingBindings()

        // Runs on the UI thread and holds the fragment's lock so state changes update the waiting
        // popup one at a time.
        runOnUiThread {
            synchronized(this) {
                activity?.invalidateOptionsMenu()
                // Outside installer mode WAITING_TO_START, WAITING_TO_STOP and STARTED change only
                // the menu; every other state, and every state in installer mode, goes on to the
                // when.
                if (AvailableFeaturesChecker.isInstallerMode() || status !in arrayOf(AccessPointMaintenanceHandler.State.WAITING_TO_START, AccessPointMaintenanceHandler.State.WAITING_TO_STOP, AccessPointMaintenanceHandler.State.STARTED)) {
                    when (status) {
                        AccessPointMaintenanceHandler.State.WAITING_TO_START,
                        AccessPointMaintenanceHandler.State.WAITING_TO_RESUME,
                        AccessPointMaintenanceHandler.State.WAITING_TO_STOP,
                        AccessPointMaintenanceHandler.State.IN_ERROR            -> {
                            // While parameters are being sent no popup changes, so this state does
                            // not disturb the send.
                            if (viewModel.maintenanceHandler.isSendingParameters()) {
                                return@runOnUiThread
                            }

                            if (wizardFragment != null) {
                                wizardFragment?.updateMaintenanceStatus(status, messageLabelResId)
                                return@runOnUiThread
                            }
                            if (configurationsArchiveFragment != null) {
                                configurationsArchiveFragment?.updateMaintenanceStatus(status, messageLabelResId)
                                return@runOnUiThread
                            }

                            // The waiting popup is created only once and added with
                            // commitAllowingStateLoss so it can be shown even after the fragment's
                            // state has been saved; it then receives each later status.
                            if (inMaintenanceWaitingFragment == null) {
                                inMaintenanceWaitingFragment = AccessPointInMaintenanceWaitingFragment.getInstance(viewModel.accessPoint).apply {
                                    listener = object : SCDialogFragment.Listener {
                                        override fun onDismissed() {
                                            inMaintenanceWaitingFragment = null
                                        }
                                    }
                                    if (!isAdded) {
                                        this@AccessPointCommonFragment.childFragmentManager.beginTransaction().add(this@apply, "inMaintenanceWaiting").commitAllowingStateLoss()
                                    }
                                }
                            }
                            inMaintenanceWaitingFragment?.setup(status, messageLabelResId)
                        }

                        // Same routing as the waiting states, except that when save and send
                        // happen together and a report fragment is provided, no waiting popup is
                        // shown.
                        AccessPointMaintenanceHandler.State.WAITING_TO_SAVE_PARAMETERS -> {
                            if (viewModel.maintenanceHandler.isSendingParameters()) {
                                return@runOnUiThread
                            }

                            if (wizardFragment != null) {
                                wizardFragment?.updateMaintenanceStatus(status, messageLabelResId)
                                return@runOnUiThread
                            }
                            if (configurationsArchiveFragment != null) {
                                configurationsArchiveFragment?.updateMaintenanceStatus(status, messageLabelResId)
                                return@runOnUiThread
                            }

                            if (viewModel.maintenanceHandler.isSaveAndSendTogether() && getFragmentSendParametersReport() != null) {
                                return@runOnUiThread
                            }

                            if (inMaintenanceWaitingFragment == null) {
                                inMaintenanceWaitingFragment = AccessPointInMaintenanceWaitingFragment.getInstance(viewModel.accessPoint).apply {
                                    listener = object : SCDialogFragment.Listener {
                                        override fun onDismissed() {
                                            inMaintenanceWaitingFragment = null
                                        }
                                    }
                                    if (!isAdded) {
                                        this@AccessPointCommonFragment.childFragmentManager.beginTransaction().add(this@apply, "inMaintenanceWaiting").commitAllowingStateLoss()
                                    }
                                }
                            }
                            inMaintenanceWaitingFragment?.setup(status, messageLabelResId)
                        }

                        // Outside the wizard and archive popup, an installer-mode setup parameters
                        // screen reloads its data; any other screen dismisses the waiting popup.
                        AccessPointMaintenanceHandler.State.STARTED                     -> {
                            if (wizardFragment != null) {
                                wizardFragment?.updateMaintenanceStatus(status, messageLabelResId)
                                return@runOnUiThread
                            }
                            if (configurationsArchiveFragment != null) {
                                configurationsArchiveFragment?.updateMaintenanceStatus(status, messageLabelResId)
                                return@runOnUiThread
                            }

                            if (this is AccessPointSetupParametersFragment && AvailableFeaturesChecker.isInstallerMode()) {
                                viewModel.update()
                            } else {
                                inMaintenanceWaitingFragment?.dismiss()
                                inMaintenanceWaitingFragment = null
                            }
                        }

                        // Maintenance in progress or blocked closes the waiting popup unless the
                        // wizard or archive popup takes the status.
                        AccessPointMaintenanceHandler.State.RUNNING,
                        AccessPointMaintenanceHandler.State.BLOCKED                     -> {
                            if (wizardFragment != null) {
                                wizardFragment?.updateMaintenanceStatus(status, messageLabelResId)
                                return@runOnUiThread
                            }
                            if (configurationsArchiveFragment != null) {
                                configurationsArchiveFragment?.updateMaintenanceStatus(status, messageLabelResId)
                                return@runOnUiThread
                            }

                            inMaintenanceWaitingFragment?.dismiss()
                            inMaintenanceWaitingFragment = null
                        }
                    }
                }
            }
        }
    }

    /**
     * Needs the OTA permission; shows progress during the request and reports either the error
     * label or a success message.
     */
    private fun ignoreAccessPointAvailableFirmwares() {
        AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener).setCheckPermissionForAction(AccessPointPermissionsManager.Action.EXECUTE_OTA)
            .check(viewModel) {
                showProgressDialog()
                viewModel.ignoreAccessPointAvailableFirmwares { exception ->
                    hideProgressDialog()
                    if (exception != null) {
                        showOkAlertDialog(exception.getJWErrorMessageLabel(), R.string.error_generic_message, R.string.generic_error)
                    } else {
                        showOkAlertDialog(R.string.common_label_accessPoint_firmwares_newFirmwareAvailableSuccessfullyIgnored, R.string.generic_success)
                    }
                }
            }
    }

    /**
     * The progress dialog is always hidden first; no result dialog shows while the wizard is open
     * or for persistent commands. Success can auto-close, passing 3 as the timeout; not-allowed
     * and any other result show warnings with the command and automation name, which falls back to
     * empty text.
     */
    override fun onCommandResult(result: Data.Notification, message: AccessPointCommand) {
        hideProgressDialog()

        if (wizardFragment != null) {
            return
        }

        if (message.isPersistent) {
            return
        }

        val command = message.getCommandDescription(viewModel.accessPoint, context!!)
        val automation = viewModel.accessPoint.name ?: ""
        when (result) {
            Data.Notification.COMMAND_OK          -> {
                if (message.autoCloseSuccessPopup) {
                    showOkAlertDialogWithTimeout(getLocalized(R.string.accessPoint_command_result_ok, mapOf("commandName" to command, "automationName" to automation)), R.string.generic_success, R.string.generic_success, 3)
                } else {
                    showOkAlertDialog(getLocalized(R.string.accessPoint_command_result_ok, mapOf("commandName" to command, "automationName" to automation)), R.string.generic_success, R.string.generic_success)
                }
            }

            Data.Notification.COMMAND_NOT_ALLOWED -> {
                showOkAlertDialog(getLocalized(R.string.accessPoint_command_result_notAllowed, mapOf("commandName" to command, "automationName" to automation)), R.string.generic_warning, R.string.generic_warning)
            }

            else                                  -> {
                showOkAlertDialog(getLocalized(R.string.accessPoint_command_result_error, mapOf("commandName" to command, "automationName" to automation)), R.string.generic_warning, R.string.generic_warning)
            }
        }
    }

    /**
     * Shown as an error, not a warning.
     */
    override fun onOTABusy() {
        onError(R.string.accessPoint_otaBusy, false)
    }

    /**
     * Runs proceed through the host SCActivity's device access point check; with any other host
     * nothing happens.
     */
    fun checkDeviceAccessPoints(proceed: () -> Unit) {
        (activity as? SCActivity)?.let { activity ->
            activity.checkDeviceAccessPoints(viewModel.accessPoint.device, proceed = proceed)
        }
    }

    /**
     * The pending items dialog hides any progress dialog when it is dismissed.
     */
    fun openPendingObjects() {
        AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener).setCheckUserWillBeDeleted(false)
            .check(viewModel) {
                val fragment = AccessPointPendingItemsDialogFragment.getInstance(viewModel.accessPoint, viewModel.bluetoothDevice)
                fragment.listener = object : SCDialogFragment.Listener {
                    override fun onDismissed() {
                        hideProgressDialog()
                    }
                }
                fragment.show(childFragmentManager, "pending")
            }
    }
}
