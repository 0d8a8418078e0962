/*
 * Shows an installer's detail page for one access point: it inflates a data-bound layout, wires
 * pull-to-refresh, a static map preview, collapsible sections, a slide-up shortcut panel, a
 * support speed dial and repair buttons, and forwards every lifecycle event to the embedded
 * MapView. The view model is built from the "AccessPoint" JSON argument and an optional bluetooth
 * device. In onResume the fragment registers itself as the view model's installerListener, and
 * then answers its callbacks (onUpdated, onStatusUpdated, onRadioChanged and others) by redrawing
 * the map and rebuilding the host activity's right-hand menu from scratch. onResume also picks at
 * most one blocking dialog or redirect, in a fixed priority. The fragment relies on being hosted
 * by AccessPointDetailsForInstallerActivity, because setupMenu casts to it.
 */
package com.dorrodor.installer.accesspointdetails.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MarkerOptions
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointCommonFragment
import com.dorrodor.addaccesspoint.view.InstallActivity
import com.dorrodor.addaccesspoint.view.PairNeededFragment
import com.dorrodor.business.AccessPointActionExecutorChecker
import com.dorrodor.business.checkAction
import com.dorrodor.business.setOnClickListenerWithCheckAction
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.calendar.view.EventDetailsFragment
import com.dorrodor.calendar.view.ScheduleEventFragment
import com.dorrodor.common.view.CustomMarker
import com.dorrodor.common.view.MarkerGenerator
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.components.setupIcon
import com.dorrodor.common.view.setupForMarquee
import com.dorrodor.databinding.AccessPointDetailsInstallerFragmentBinding
import com.dorrodor.databinding.NotificationAccessPointCleanDeviceBinding
import com.dorrodor.databinding.NotificationAccessPointFirmwareUpdateAvailableBinding
import com.dorrodor.databinding.NotificationAccessPointGenericBinding
import com.dorrodor.databinding.NotificationAccessPointHasPendingObjectsBinding
import com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding
import com.dorrodor.databinding.NotificationAccessPointNotPairedBinding
import com.dorrodor.databinding.NotificationDeviceEsimExpirationBinding
import com.dorrodor.databinding.NotificationDeviceFirmwareUpdateAvailableBinding
import com.dorrodor.databinding.NotificationFirmwareDownloadBinding
import com.dorrodor.document.view.list.DocumentsListFragment
import com.dorrodor.installer.accesspointdetails.listener.AccessPointOtaBlockerPopupListener
import com.dorrodor.installer.accesspointdetails.listener.DeviceOtaBlockerPopupListener
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointDetailsForInstallerViewModel
import com.dorrodor.installer.accesspointdetails.viewmodel.factory.SCAccessPointViewModelFactory
import com.dorrodor.intervention.view.InterventionDetailsFragment
import com.dorrodor.menu.adapter.ExpandableListAdapterRight
import com.dorrodor.menu.view.SCMenuRightActivity
import com.dorrodor.support.call.SupportCallActivity
import com.dorrodor.support.chat.SupportChatActivity
import com.dorrodor.support.video.SupportVideoActivity
import com.dorrodor.traking.TrackerAction
import com.dorrodor.users.view.PairUserFragment
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils
import com.dorrodor.warranty.view.edit_warranty.EditWarrantyActivity
import net.cachapa.expandablelayout.ExpandableLayout

class AccessPointDetailsForInstallerFragment : AccessPointCommonFragment(), AccessPointDetailsForInstallerViewModel.Listener {
    companion object {
        /**
         * The arguments must carry the "AccessPoint" JSON string, because the view model factory
         * below reads it as soon as viewModel is first touched.
         */
        fun getInstance(args: Bundle) = AccessPointDetailsForInstallerFragment().apply { arguments = args }
    }

    override fun getResumeTrackerAction(): TrackerAction =
        TrackerAction.AUTOMATION_SYSTEM_DETAILS_INSTALLER_PAGE_OPENED
    override fun getPauseTrackerAction(): TrackerAction =
        TrackerAction.AUTOMATION_SYSTEM_DETAILS_INSTALLER_PAGE_CLOSED

    /**
     * The factory runs lazily on first access of viewModel. It parses the "AccessPoint" argument
     * with gson, and the !! throws if no access point results. The bluetooth device is cast with
     * as? semantics only for null: a stored device of another type makes the cast throw.
     */
    private val viewModelDelegate by viewModels<AccessPointDetailsForInstallerViewModel> {
        SCAccessPointViewModelFactory(SCBundleUtils.gson.fromJson(arguments?.getString("AccessPoint"), AccessPoint::class.java)!!, SCBundleUtils.getBluetoothDevice(arguments) as JWAccessAutomationBleDevice?, activity)
    }

    /**
     * Exposes the same view model instance to the base class, so base and subclass code share one
     * state.
     */
    override val viewModel: AccessPointDetailsForInstallerViewModel
        get() = viewModelDelegate

    /**
     * These overrides hand the base class the notification views of this layout. Each returns null
     * before onCreateView and after onDestroyView, because binding is null then.
     */
    override fun viewNotReachableWarning() = binding?.textViewMessageNotReachable

    override fun bindingAccessPointNotPaired() = binding?.layoutAccessPointNotPaired

    override fun bindingDeviceFirmwareUpdate() = binding?.layoutDeviceFirmwareUpdateAvailable

    override fun bindingAccessPointFirmwareUpdate() = binding?.layoutAccessPointFirmwareUpdateAvailable

    override fun bindingAccessPointInMaintenance() = binding?.layoutAccessPointInMaintenance

    override fun bindingAccessPointFirmwareDownload() = binding?.layoutAccessPointFirmwareDownloadAccessPoint

    override fun bindingDeviceFirmwareDownload() = binding?.layoutAccessPointFirmwareDownloadDevice

    override fun bindingLastActiveNotification() = binding?.layoutAccessPointLastActiveNotification

    override fun bindingDeviceSimExpiration() = binding?.layoutNotificationDeviceEsimExpiration

    override fun bindingCleanDeviceNotification() = binding?.layoutAccessPointCleanDevice

    override fun bindingPendingObjectsNotification() = binding?.layoutAccessPointHasPendingObjects

    /**
     * Joins the two labels with " - ", so "Gate" and "Sliding" give "Gate - Sliding". A null
     * typology label returns the configuration description alone.
     */
    override fun getTitle(): String? {
            val configurationDescription = viewModel.configurationDescription
            val typologyLabel = viewModel.typologyLabel

            return if (typologyLabel != null) {
                "$configurationDescription - $typologyLabel"
            } else {
                configurationDescription
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Rebuilds the menu only when a configuration is returned; the error argument is not
        // looked at.
        viewModel.loadConfiguration { configuration, e ->
            if (configuration != null) {
                setupMenu()
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView. View model callbacks can arrive
     * outside that window, which is why later methods check it before use.
     */
    var binding: AccessPointDetailsInstallerFragmentBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Needed so onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)

        binding = AccessPointDetailsInstallerFragmentBinding.inflate(inflater, container, false)
        // The tap goes through setOnClickListenerWithCheckAction before pairUser runs.
        binding!!.layoutAccessPointNotPairedWithEndUser.root.setOnClickListenerWithCheckAction(this) { pairUser() }
        binding!!.textViewNavigate.isAllCaps = true
        binding!!.textViewCall.isAllCaps = true
        binding!!.textViewEmail.underline()
        binding!!.swipeRefreshLayout.setColorSchemeColors(SCColor.scPrimary.get())
        // Pull-to-refresh reloads the view model, both document lists and the parameters. The
        // spinner is turned off in onUpdated, not here.
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            viewModel.update()
            documentsFragment.updateListView()
            attachmentFragment.updateListView()
            viewModel.updateParameters()
        }
        // MapView must get onCreate with the saved state before any other call; each later
        // lifecycle method forwards its event the same way.
        binding!!.mapView.onCreate(savedInstanceState)
        // The map arrives asynchronously. Gestures are disabled so it acts as a fixed preview, and
        // updateMap runs now because status data may have been loaded before the map was ready.
        binding!!.mapView.getMapAsync { googleMap ->
            map = googleMap
            map?.uiSettings?.setAllGesturesEnabled(false)
            updateMap()
        }
        // Each header text view toggles the expandable section below it; all three start
        // collapsed.
        initAccordion(binding!!.textViewAccordion0, binding!!.viewAccordion0)
        initAccordion(binding!!.textViewAccordion1, binding!!.viewAccordion1)
        initAccordion(binding!!.textViewAccordion2, binding!!.viewAccordion2)
        binding!!.buttonDevice.setOnClickListener { openDevice() }
        binding!!.buttonSite.setOnClickListener { openSiteSettings() }
        // Board replacement calls edit(true) and missing component pictures calls edit(false).
        // Both show a not-permitted alert when the point is not editable.
        binding!!.layoutAccessPointBoardReplacementNeeded.buttonReplaceBoard.setOnClickListener { if (viewModel.isEditable) edit(true) else showOkAlertDialog(R.string.accessPoint_details_error_notPermitted, R.string.generic_warning) }
        binding!!.layoutAccessPointMissingComponentPictures.buttonReplaceBoard.setOnClickListener { if (viewModel.isEditable) edit(false) else showOkAlertDialog(R.string.accessPoint_details_error_notPermitted, R.string.generic_warning) }
        binding!!.layoutAccessPointMissingDevice.buttonReplaceDevice.setOnClickListener {
            // showOkAlertDialog is passed twice as the two error callbacks, so any refusal from
            // the replace flow surfaces as an OK dialog.
            InstallActivity.tryStartForDeviceReplace(
                activity,
                viewModel.accessPoint.device?.scId,
                viewModel.accessPoint,
                ::showOkAlertDialog,
                ::showOkAlertDialog
            )
        }
        binding!!.shortcuts.buttonToggleShortcuts.setOnClickListener { toggleShortcuts() }
        binding!!.overlay.setBackgroundColor(SCUtils.getColorFromResID(binding!!.root.context, R.color.scWhite70))
        // Adds three actions (video, audio and chat support), each with white icon tint and a
        // labelled chip.
        binding!!.supportSpeedDial.run {
            val context = binding!!.root.context

            addAllActionItems(arrayListOf(
                SpeedDialActionItem.Builder(R.id.support_video, R.drawable.ic_mn_video_call)
                    .setFabImageTintColor(ContextCompat.getColor(context, R.color.scWhite))
                    .setLabelColor(ContextCompat.getColor(context, R.color.scPrimaryDarkest))
                    .setLabelBackgroundColor(SCUtils.getColorFromResID(context, R.color.scWhite))
                    .setLabel(getLocalized(R.string.support_floaty_video))
                    .create(),
                SpeedDialActionItem.Builder(R.id.support_audio, R.drawable.ic_mn_audio_call)
                    .setFabImageTintColor(ContextCompat.getColor(context, R.color.scWhite))
                    .setLabelColor(ContextCompat.getColor(context, R.color.scPrimaryDarkest))
                    .setLabelBackgroundColor(SCUtils.getColorFromResID(context, R.color.scWhite))
                    .setLabel(getLocalized(R.string.support_floaty_audio))
                    .create(),
                SpeedDialActionItem.Builder(R.id.support_chat, R.drawable.ic_mn_chat)
                    .setFabImageTintColor(ContextCompat.getColor(context, R.color.scWhite))
                    .setLabelColor(ContextCompat.getColor(context, R.color.scPrimaryDarkest))
                    .setLabelBackgroundColor(SCUtils.getColorFromResID(context, R.color.scWhite))
                    .setLabel(getLocalized(R.string.support_floaty_chat))
                    .create(),
            ))

            // Each choice runs inside checkAction. Returning false lets the speed dial close after
            // the choice, in the leinardi library's convention.
            setOnActionSelectedListener { actionItem ->
                checkAction {
                    // Inside run, this is the SpeedDialView, so the fragment's context is fetched
                    // explicitly.
                    val fragmentContext = this@AccessPointDetailsForInstallerFragment.context
                    when (actionItem.id) {
                        R.id.support_audio -> SupportCallActivity.startActivity(fragmentContext)
                        R.id.support_video -> SupportVideoActivity.startActivity(fragmentContext, viewModel.accessPoint)
                        R.id.support_chat -> SupportChatActivity.startActivity(fragmentContext, viewModel.accessPoint)
                        else -> {}
                    }
                }
                false
            }
        }
        // The menu is cleared and rebuilt on each call, so calling it again here and in later
        // callbacks is harmless.
        setupMenu()
        viewModel.preload()
        // Gives the layout's data-binding expressions the view model.
        binding!!.setViewModel(viewModel)

        // Set to true so that the following toggle flips it to false. The fast toggle then hides
        // the panel instantly once layout has measured it.
        isShortcutsExpanded = true
        toggleShortcuts(true)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fills the info layout once from whatever accessory data the view model already has;
        // later loads arrive through the same callback.
        onValidCodeAndFirmwaresLoaded()

        // The two lazily built document lists are attached into their containers here, after the
        // view exists.
        pushChild(R.id.documents_list, documentsFragment)
        pushChild(R.id.attachment_list, attachmentFragment)

        // The firmware download messages scroll as a marquee, since they can be longer than one
        // line.
        bindingAccessPointFirmwareDownload()?.textViewMessage?.run { this.setupForMarquee() }
        bindingDeviceFirmwareDownload()?.textViewMessage?.run { this.setupForMarquee() }
    }

    /**
     * The click toggles the section and swaps the trailing arrow: down when expanded, right when
     * collapsed. collapse(false) closes the section without animation at setup.
     */
    private fun initAccordion(button: TextView, expandableLayout: ExpandableLayout) {
        button.setOnClickListener {
            val drawable: Drawable?
            if (!expandableLayout.isExpanded) {
                expandableLayout.expand()
                drawable = SCUtils.getDrawable(activity, R.drawable.ic_arrow_down)
            } else {
                expandableLayout.collapse()
                drawable = SCUtils.getDrawable(activity, R.drawable.ic_arrow_right)
            }
            button.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }

        expandableLayout.collapse(false)
    }

    /**
     * Does nothing until the map is ready. With no coordinates it clears the map and forgets the
     * last marker. Otherwise it builds a marker for the point and redraws only when its position
     * or icon differ (!=) from the last drawn one. That way repeated status updates do not re-run
     * the camera animation to zoom 12.
     */
    private fun updateMap() {
        val map = this.map ?: return
        val latLng = viewModel.accessPoint.latLng

        if (latLng == null) {
            map.clear()
            lastMarkerOptions = null
        } else {
            val newCustomMarker = CustomMarker<AccessPoint?>().apply {
                position = latLng
                type = viewModel.accessPoint
            }
            val newMarkerOptions = MarkerOptions()
                .position(latLng)
                .icon(MarkerGenerator.getBitmapDescriptor(newCustomMarker, false))

            // On the first call lastMarkerOptions is null, so the positions differ and the marker
            // is always drawn.
            if (newMarkerOptions.position != lastMarkerOptions?.position || newMarkerOptions.icon != lastMarkerOptions?.icon) {
                map.clear()
                map.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(latLng).zoom(12f).build()))
                map.addMarker(newMarkerOptions)
            }

            // Stored even when nothing was redrawn, so the next call compares against the current
            // marker.
            lastMarkerOptions = newMarkerOptions
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view keeps its own state inside the fragment's bundle.
        binding?.mapView?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding?.mapView?.onStart()
    }

    /**
     * The listener is registered on each resume. lastMarkerOptions is reset so the next status
     * update redraws the marker and recentres the map. Afterwards only the first matching case
     * runs, in this order: obsolete device (unless removed), blocked device, blocked access point,
     * wizard or maintenance redirect, parameters redirect, then SIM renewal.
     */
    override fun onResume() {
        super.onResume()
        viewModel.installerListener = this
        lastMarkerOptions = null
        binding?.mapView?.onResume()
        update()
        setupMenu()

        // A missing argument, or one of another type, yields null here, so no redirect is taken.
        val parametersRedirectType = arguments?.getSerializable("parametersRedirectType") as? AccessPointDetailsForInstallerActivity.ParametersRedirectType

        if (isDeviceObsolete() && !viewModel.accessPoint.isRemoved) {
            showOkAlertDialog(R.string.common_label_obsoleteDevice_warning, R.string.generic_warning)
        } else if (isDeviceBlockedForMandatoryUpdate()) {
            showDeviceBlockedForMandatoryUpdate()
        } else if (isAccessPointBlockedForMandatoryUpdate()) {
            showAccessPointBlockedForMandatoryUpdate()
        } else if (parametersRedirectType == AccessPointDetailsForInstallerActivity.ParametersRedirectType.WIZARD_OR_MAINTENANCE) {
            // The redirect argument is removed so it fires once and not on every later resume.
            arguments?.remove("parametersRedirectType")
            showProgressDialog()
            // The progress dialog covers the maintenance reload. When the reload returns, the
            // wizard opens if the point has one; otherwise maintenance starts.
            viewModel.maintenanceHandler.reload(true) {
                hideProgressDialog()
                if (viewModel.accessPoint.hasWizard)
                    openSetupParameters(startWizard = true)
                else
                    openSetupParameters(startMaintenance = true)
            }
        } else if (parametersRedirectType == AccessPointDetailsForInstallerActivity.ParametersRedirectType.PARAMETERS) {
            arguments?.remove("parametersRedirectType")
            openSetupParameters()
        } else if (arguments?.getBoolean("renewSim") == true) {
            // Removed for the same reason as the redirect flag: the device settings open only on
            // the first resume.
            arguments?.remove("renewSim")
            openDeviceSettings(renewSim = true)
        }
    }

    /**
     * Comparing with true treats a missing device or a null flag as not blocked.
     */
    internal fun isDeviceBlockedForMandatoryUpdate(): Boolean {
        return viewModel.accessPoint.device?.isDeviceBlocked == true
    }

    internal fun isAccessPointBlockedForMandatoryUpdate(): Boolean {
        return viewModel.accessPoint.isApBlocked == true
    }

    private fun isDeviceObsolete(): Boolean {
        return viewModel.accessPoint.device?.isObsolete() == true
    }

    /**
     * Shows the spinner and reloads the view model and both document lists. onUpdated later stops
     * the spinner, and pull-to-refresh also reloads parameters.
     */
    fun update() {
        binding?.swipeRefreshLayout?.isRefreshing = true
        viewModel.update()
        documentsFragment.updateListView()
        attachmentFragment.updateListView()
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Rebuilding here re-evaluates isDrawerOpenable, which depends on viewModel.resumed as
        // well as on the menu contents.
        setupMenu()
        binding?.mapView?.onStop()
    }

    override fun onDestroyView() {
        // Must run before binding is nulled; after that the map view can no longer be reached.
        binding?.mapView?.onDestroy()
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.mapView?.onDestroy()

        // Detaches the maintenance handler's listener only if it is still this view model's own
        // listener, so a listener installed by another owner stays.
        if (viewModel.maintenanceHandler.listener == viewModel.maintenanceHandlerListener) {
            viewModel.maintenanceHandler.listener = null
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding?.mapView?.onLowMemory()
    }

    override fun onStatusUpdated() {
        super.onStatusUpdated()
        // A status change can move or restyle the marker, so the map is re-checked.
        updateMap()
    }

    /**
     * Rebuilds the menu for the new data. It hands the view model to the nested not-paired layout
     * and stops the pull-to-refresh spinner when the view exists. It hides any progress dialog
     * shown by onResume or the pair flow.
     */
    override fun onUpdated() {
        super.onUpdated()
        setupMenu()

        if (binding != null) {
            binding!!.layoutAccessPointNotPairedWithEndUser.viewModel = binding!!.viewModel
            binding!!.swipeRefreshLayout.isRefreshing = false
        }

        hideProgressDialog()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Notifications need a smart and editable point; the parameters and commands shortcuts
        // need only a smart one.
        menu.findItem(R.id.notifications)?.isVisible = viewModel.accessPoint.isSmart && viewModel.isEditable
        menu.findItem(R.id.setup_parameters_shortcut)?.run {
            setupIcon(context, R.drawable.ic_mn_parameters)
            isVisible = viewModel.accessPoint.isSmart
        }
        menu.findItem(R.id.commands_shortcut)?.run {
            setupIcon(context, R.drawable.ic_mn_commands)
            isVisible = viewModel.accessPoint.isSmart
        }
        menu.findItem(R.id.openDrawerRight)?.run {
            val menuActivity: SCMenuRightActivity? = activity as? SCMenuRightActivity
            val menuAdapter: ExpandableListAdapterRight? = menuActivity?.expandableListAdapter

            // The right drawer icon shows only when the host activity is an SCMenuRightActivity
            // whose adapter exists and has entries.
            val isVisible: Boolean = menuActivity != null && menuAdapter != null && !menuAdapter.isEmpty
            setVisible(isVisible)
        }
    }

    /**
     * Expects viewModel.bluetoothDevice to be set, since it is cast to a non-null JWBleDevice.
     * Dismissing the pairing dialog triggers a full refresh.
     */
    override fun onPairNeeded() {
        hideProgressDialog()

        val fragment = PairNeededFragment.getInstance(viewModel.bluetoothDevice as JWBleDevice, viewModel.accessPoint)
        fragment.listener = object : SCDialogFragment.Listener {
            override fun onDismissed() {
                update()
            }
        }
        fragment.show(childFragmentManager, "pairNeeded")
    }

    /**
     * Rebuilds the host activity's right menu from an empty list, then createMenuWithData renders
     * it. For a smart, editable, online point that is not removed, with timer profiles visible and
     * no radio transmitters, the order is: History group with three children, parameters,
     * commands, timer profiles, pending objects, users, edit, then the Advanced group with
     * firmwares, password, device settings if a device exists, and maintenance services. The cast
     * fails if the fragment is detached or hosted elsewhere.
     */
    private fun setupMenu() {
        (activity as AccessPointDetailsForInstallerActivity).run {
            val context: Context = this
            setup(context)
            clearList()

            val isSmart = viewModel.accessPoint.isSmart

            if (isSmart) {
                if (viewModel.isEditable) {
                    addGroupToMenuWithChild(
                        null, R.string.accessPoint_details_rightMenu_history,
                        context
                    )
                    setupMenuItem(
                        R.string.accessPoint_details_history,
                        asChild = true,
                        checkUserWillBeDeleted = false
                    ) { openHistory() }
                    setupMenuItem(
                        R.string.accessPoint_details_rightMenu_maintenanceReport,
                        asChild = true,
                        checkUserWillBeDeleted = false
                    ) { openHistoryMaintenanceReports() }
                    setupMenuItem(
                        R.string.accessPoint_details_rightMenu_notificationsHistory,
                        asChild = true,
                        checkUserWillBeDeleted = false
                    ) { openNotifications(false) }
                }
                // Parameters and commands are added for every smart point, editable or not.
                setupMenuItem(R.string.accessPoint_details_setupParameters) { openSetupParameters() }
                setupMenuItem(R.string.common_label_COMMANDS_AND_MONITORING) { openCommands() }
                if (viewModel.isEditable) {
                    if (viewModel.accessPoint.installationStatus != AccessPointInstallationStatusDTO.InstallationStatus.REMOVED) {
                        val timerProfilesMenuItemVisible =
                            viewModel.isTimerProfilesMenuItemVisible(viewModel.accessPoint)
                        if (timerProfilesMenuItemVisible) {
                            setupMenuItem(R.string.common_label_TIMEBAND_TIMER_PROFILES) { openTimerProfiles() }
                        }
                        if (viewModel.isRadioTransmittersMenuItemVisible(viewModel.accessPoint)) {
                            setupMenuItem(R.string.common_label_accessPoint_details_rightMenu_radioTransmitters) { openRTX() }
                        }
                        // Pending objects reuses the timer-profiles visibility flag, so both
                        // entries appear or neither does.
                        if (timerProfilesMenuItemVisible) {
                            setupMenuItem(R.string.common_label_PENDING_OBJECTS_menu) { openPendingObjects() }
                        }
                        setupMenuItem(
                            R.string.common_label_USERS,
                            checkUserWillBeDeleted = false
                        ) { openUsers() }
                    }
                    setupMenuItem(R.string.accessPoint_details_edit) { edit() }
                    addGroupToMenuWithChild(
                        null,
                        R.string.accessPoint_details_rightMenu_advanced,
                        context
                    )
                    setupMenuItem(
                        R.string.common_label_accessPoint_firmwares,
                        asChild = true
                    ) { openAccessPointAvailableFirmwares() }
                }
                // These asChild entries are added right after the Advanced group and its firmwares
                // child, in call order.
                if (viewModel.isEditable) {
                    setupMenuItem(R.string.generic_password, asChild = true) {
                        openSetupPassword()
                    }
                    if (viewModel.accessPoint.device != null) {
                        setupMenuItem(
                            R.string.accessPoint_details_deviceSettings,
                            asChild = true
                        ) { openDeviceSettings() }
                    }
                    setupMenuItem(
                        R.string.accessPoint_details_maintenanceServices,
                        asChild = true,
                        checkUserWillBeDeleted = false
                    ) { openInterventionsHistory() }
                    if (viewModel.accessPoint.isRemoved) {
                        setupMenuItem(R.string.generic_delete, asChild = true) {
                            deleteSmartRemovedAccessPoint()
                        }
                    }
                }
            } else {
                // A non-smart point gets at most three top-level entries, and delete is offered
                // only while the point is not disabled.
                if (viewModel.isEditable) {
                    setupMenuItem(R.string.accessPoint_details_maintenanceServices, checkUserWillBeDeleted = false) { openInterventionsHistory() }
                    setupMenuItem(R.string.accessPoint_details_edit) { edit() }
                    if (!viewModel.accessPoint.isDisabled) {
                        setupMenuItem(R.string.generic_delete) { disableNonDorroDorPoint() }
                    }
                }
            }

            // Archive or restore is offered only for smart points that are offline and archivable;
            // the label follows the current archive state.
            if (viewModel.accessPoint.isSmart && !viewModel.accessPoint.isOnline && viewModel.canArchive()) {
                val title = if (viewModel.accessPoint.isInArchive) R.string.common_label_automation_restore else R.string.common_label_automation_archive
                setupMenuItem(title) { archiveOrRestore() }
            }

            createMenuWithData(context)

            val menuAdapter: ExpandableListAdapterRight? = this.expandableListAdapter
            // The drawer can open only when the menu has entries and the view model reports itself
            // resumed.
            isDrawerOpenable(menuAdapter != null && !menuAdapter.isEmpty && viewModel.resumed)
        }
    }

    /**
     * Does nothing when the host is not AccessPointDetailsForInstallerActivity. asChild chooses
     * between a child of the current group and a top-level item. The click passes the fragment
     * into setupMenuItemAction.
     */
    private fun setupMenuItem(
        labelResId: Int,
        asChild: Boolean = false,
        checkUserWillBeDeleted: Boolean = true,
        onItemSelected: (() -> Unit)
    ) {
        val activity = (activity as? AccessPointDetailsForInstallerActivity) ?: return

        if (asChild)
            activity.addChildForGroup(null, labelResId, activity) {
                setupMenuItemAction(this, checkUserWillBeDeleted, onItemSelected)
            }
        else
            activity.addMenuItem(null, labelResId, activity) {
                setupMenuItemAction(this, checkUserWillBeDeleted, onItemSelected)
            }
    }

    /**
     * Each click first rebuilds the menu, then runs the action. The action goes through
     * checkAction by default; when checkUserWillBeDeleted is false (history, reports,
     * notifications, users, maintenance services) it runs directly.
     */
    private fun setupMenuItemAction(
        fragment: AccessPointDetailsForInstallerFragment,
        checkUserWillBeDeleted: Boolean,
        onItemSelected: (() -> Unit)
    ) {
        fragment.setupMenu()
        if (checkUserWillBeDeleted)
            fragment.checkAction {
                onItemSelected.invoke()
            }
        else
            onItemSelected.invoke()
    }

    /**
     * Only editable points pass. The checker adds the enterprise-whitelist check, and on success
     * an intervention report screen is pushed into frame_container.
     */
    override fun onShortcutClickedForReportMaintenanceService() {
        if (viewModel.isEditable)
            AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener)
                .setCheckIsEnterpriseNotAdminInWhitelist()
                .check(viewModel) {
                    pushFragment(
                        InterventionDetailsFragment.getInstance(accessPoint = viewModel.accessPoint),
                        R.id.frame_container
                    )
                }
        else
            showOkAlertDialog(R.string.accessPoint_details_error_notPermitted, R.string.generic_warning)
    }

    /**
     * There are three cases. If the point is not in maintenance, the full check list runs and
     * maintenance starts. If the current user holds maintenance, the same checks run and
     * maintenance stops. If someone else holds it, only the board and missing-device checks run
     * and the parameters open with no flags.
     */
    override fun onShortcutClickedForMaintenance() {
        checkAction {
            if (!viewModel.isInMaintenance)
                AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener)
                    .setCheckUuidm()
                    .setCheckReachable()
                    .setCheckConnectedWithBluetooth()
                    .setCheckBoardReplacementNeeded()
                    .setCheckBoardIsOperative()
                    .setCheckDeviceIsMissing()
                    .setCheckPermissionForAction(AccessPointPermissionsManager.Action.PROGRAMMING_MODE)
                    .check(viewModel) {
                        openSetupParameters(startMaintenance = true)
                    }
            else if (viewModel.isInMaintenanceByMe)
                AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener)
                    .setCheckUuidm()
                    .setCheckReachable()
                    .setCheckConnectedWithBluetooth()
                    .setCheckBoardReplacementNeeded()
                    .setCheckBoardIsOperative()
                    .setCheckDeviceIsMissing()
                    .setCheckPermissionForAction(AccessPointPermissionsManager.Action.PROGRAMMING_MODE)
                    .check(viewModel) {
                        viewModel.maintenanceHandler.stop()
                    }
            else
                AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener)
                    .setCheckBoardReplacementNeeded()
                    .setCheckDeviceIsMissing()
                    .check(viewModel) {
                        openSetupParameters()
                    }
        }
    }

    /**
     * With an event it opens that event's details; without one it opens scheduling with the
     * intervention type preselected. Both dialogs refresh the page when dismissed.
     */
    override fun onShortcutClickedForNextEvent(event: EventDTO?) {
        checkAction {
            if (event != null) {
                val fragment = EventDetailsFragment.getInstance(event, allowOpenDetails = true, scAccessPointId = viewModel.accessPoint.scId)
                fragment.listener = object : SCDialogFragment.Listener {
                    override fun onDismissed() {
                        update()
                    }
                }
                fragment.show(parentFragmentManager, "eventDetails")
            } else {
                val fragment = ScheduleEventFragment.getInstance(null, selectedEventType = EventDTO.EventType.INTERVENT, accessPointId = viewModel.accessPoint.scId)
                fragment.listener = object : SCDialogFragment.Listener {
                    override fun onDismissed() {
                        update()
                    }
                }
                fragment.show(parentFragmentManager, "scheduleEvent")
            }
        }
    }

    override fun onShortcutClickedForWarranty() {
        // Opens warranty editing without the editable check the other shortcuts use.
        EditWarrantyActivity.startActivity(activity, viewModel.accessPoint)
    }

    /**
     * The message joins two localized strings with a blank line between them. Confirming refreshes
     * the page and cancelling does nothing.
     */
    override fun onShortcutClickedForNonSmartToSmart() {
        if (viewModel.isEditable)
            checkAction {
                showOkAlertDialog(
                    JWLocalizer.get(R.string.accessPoint_nonSmartToSmart_dialog_message1, context) + "\n" + "\n" + JWLocalizer.get(R.string.accessPoint_nonSmartToSmart_dialog_message2, context),
                    R.string.accessPoint_nonSmartToSmart_dialog_message1,
                    R.string.accessPoint_nonSmartToSmart_dialog_title,
                    object : SCActivity.DialogCallBack {
                        override fun dialogCallBackPositive() {
                            update()
                        }

                        override fun dialogCallBackNegative() {
                        }
                    },
                    true
                )
            }
        else
            showOkAlertDialog(R.string.accessPoint_details_error_notPermitted, R.string.generic_warning)
    }

    /**
     * Passes null when the accessories or their code list are missing. The !! relies on the null
     * check just before it.
     */
    override fun onValidCodeAndFirmwaresLoaded() {
        binding?.layoutInfo?.setValidCodeAndFirmwares(
            if (viewModel.validAccessories == null || viewModel.validAccessories?.validCodeAndFirmwares == null) null
            else AccessPoint.CodeAndFirmwares(viewModel.validAccessories?.validCodeAndFirmwares!!)
        )
    }

    override fun onParametersPreloaded() {
        // The maintenance shortcut's visibility can only be decided once parameters are preloaded.
        binding?.shortcuts?.maintenanceShortcutItem?.root?.visibility = if (viewModel.isMaintenanceShortcutVisible()) View.VISIBLE else View.GONE
    }

    /**
     * True while the shortcut panel is shown. It flips on every toggle, as soon as the animation
     * starts.
     */
    private var isShortcutsExpanded = true
    /**
     * While the panel is expanded it slides down by the panel's measured height, otherwise back to
     * 0. For a 300 px panel the translation goes 0 to 300 and back. Posting waits for layout so
     * measuredHeight is set, and fast sets the duration to 0 instead of 250 ms.
     */
    private fun toggleShortcuts(fast: Boolean = false) {
        val dataBinding = binding ?: return

        val function = {
            val animator = ObjectAnimator.ofFloat(dataBinding.shortcuts.root, "translationY", if (isShortcutsExpanded) dataBinding.shortcuts.layoutShortcuts.measuredHeight.toFloat() else 0f)
            animator.duration = if (fast) 0 else 250
            animator.start()

            isShortcutsExpanded = !isShortcutsExpanded
        }

        dataBinding.shortcuts.layoutShortcuts.post {
            function.invoke()
        }
    }

    /**
     * Proceeding to device replacement needs the SETUP_DEVICE permission and a network connection;
     * each missing condition gets its own alert.
     */
    override fun openPopupDeviceNotDetect(requiredForAction: Boolean) {
        (activity as? SCActivity)?.showOkAlertDialog(R.string.popupDeviceNotDetect_message_askForDeviceReplacement,
            R.string.popupDeviceNotDetect_title,
            object : SCActivity.DialogCallBack {
                override fun dialogCallBackPositive() {
                    if (viewModel.permissionsManager.can(AccessPointPermissionsManager.Action.SETUP_DEVICE)) {
                        if (SCUtils.isNetworkAvailable()) {
                            InstallActivity.startForDeviceReplace(activity, viewModel.device?.scId)
                        } else {
                            showOkAlertDialog(R.string.accessPoint_details_error_mobileOffline_onlineRequired, R.string.generic_warning)
                        }
                    } else {
                        showOkAlertDialog(R.string.accessPoint_details_error_notPermitted, R.string.generic_warning)
                    }
                }

                override fun dialogCallBackNegative() {
                }
            },
            R.string.generic_proceed,
            R.string.generic_cancel,
            true
        )
    }

    /**
     * Adds a refresh on dismissal before the base class shows the pairing dialog.
     */
    override fun showPairUserFragment(fragment: PairUserFragment) {
        fragment.listener = object : SCDialogFragment.Listener {
            override fun onDismissed() {
                update()
            }
        }

        super.showPairUserFragment(fragment)
    }

    // region DATA
    private var map: GoogleMap? = null
    /**
     * The marker last drawn on the map; null means nothing is drawn or a redraw is forced.
     */
    private var lastMarkerOptions: MarkerOptions? = null
    // endregion

    // region DOCUMENT
    private val documentsFragment: DocumentsListFragment by lazy { DocumentsListFragment.newAccessPointInstance(viewModel.accessPoint.scId ?: "", false) }
    /**
     * Both lists are built on first use for the point's scId, or an empty string when it has none;
     * they differ only in the boolean flag.
     */
    private val attachmentFragment: DocumentsListFragment by lazy { DocumentsListFragment.newAccessPointInstance(viewModel.accessPoint.scId ?: "", true) }
    // endregion

    internal fun showDeviceBlockedForMandatoryUpdate() {
        // Back closes the activity, settings opens device settings, continue refreshes, and
        // pair-needed starts pairing.
        val listener = object : DeviceOtaBlockerPopupListener {
            override fun didTapOnButtonBack() {
                activity?.finish()
            }

            override fun didTapOnButtonSettings() {
                openDeviceSettings()
            }

            override fun didTapOnButtonContinue() {
                update()
            }

            override fun didTapOnPairNeeded() {
                onPairNeeded()
            }
        }

        // The tag lookup prevents a second popup when onResume runs again while one is already
        // shown.
        if (childFragmentManager.findFragmentByTag(DeviceOtaBlockerPopupFragment::class.simpleName) == null) {
            DeviceOtaBlockerPopupFragment.newInstance(viewModel.accessPoint, listener, viewModel)
                .show(childFragmentManager, DeviceOtaBlockerPopupFragment::class.simpleName)
        }
    }

    internal fun showAccessPointBlockedForMandatoryUpdate() {
        // Same actions as the device popup, plus an update button that opens the access point's
        // available firmwares.
        val listener = object : AccessPointOtaBlockerPopupListener {
            override fun didTapOnButtonBack() {
                activity?.finish()
            }

            override fun didTapOnButtonSettings() {
                openDeviceSettings()
            }

            override fun didTapOnButtonContinue() {
                update()
            }

            override fun didTapOnButtonUpdate() {
                openAccessPointAvailableFirmwares()
            }

            override fun didTapOnPairNeeded() {
                onPairNeeded()
            }
        }

        if (childFragmentManager.findFragmentByTag(AccessPointOtaBlockerPopupFragment::class.simpleName) == null) {
            AccessPointOtaBlockerPopupFragment.newInstance(viewModel.accessPoint, listener, viewModel)
                .show(childFragmentManager, AccessPointOtaBlockerPopupFragment::class.simpleName)
        }
    }

    /**
     * Clears the preloaded configuration before reloading. Unlike onCreate, the menu is rebuilt
     * whatever the load returns.
     */
    override fun onRadioChanged() {
        viewModel.preloadedConfiguration = null
        viewModel.loadConfiguration { configuration, e ->
            setupMenu()
        }
    }
}
