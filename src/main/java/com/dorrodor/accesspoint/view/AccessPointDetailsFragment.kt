/*
 * Shows one access point's details to its end user: commands split into group tabs, notification
 * banners, pull-to-refresh and an options menu. The view model is built on first use from the
 * "AccessPoint" JSON and Bluetooth device in the arguments, and the layout binding lives only
 * between onCreateView and onDestroyView. Each onResume turns the refresh spinner on and asks the
 * view model to update; the onUpdated override then sets the title, rebuilds the tabs and stops
 * the spinner. Banner bindings are handed to the base class through overrides that return null
 * once the view is gone. Blocking popups for mandatory updates are shown from onResume and
 * re-shown after pairing dialogs are dismissed.
 */
package com.dorrodor.accesspoint.view

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.R
import com.dorrodor.addaccesspoint.view.InstallActivity
import com.dorrodor.addaccesspoint.view.PairNeededFragment
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointCommandGroupWithCommands
import com.dorrodor.business.setOnClickListenerWithCheckAction
import com.dorrodor.common.view.SCDialogFragment
import com.dorrodor.common.view.setupForMarquee
import com.dorrodor.dashboard.view.DashboardActivity
import com.dorrodor.databinding.AccessPointDetailsFragmentBinding
import com.dorrodor.databinding.NotificationAccessPointCleanDeviceBinding
import com.dorrodor.databinding.NotificationAccessPointFirmwareUpdateAvailableEnduserBinding
import com.dorrodor.databinding.NotificationAccessPointGenericBinding
import com.dorrodor.databinding.NotificationAccessPointHasPendingObjectsBinding
import com.dorrodor.databinding.NotificationAccessPointInMaintenanceBinding
import com.dorrodor.databinding.NotificationAccessPointNotPairedBinding
import com.dorrodor.databinding.NotificationDeviceEsimExpirationBinding
import com.dorrodor.databinding.NotificationDeviceFirmwareUpdateAvailableBinding
import com.dorrodor.databinding.NotificationFirmwareDownloadBinding
import com.dorrodor.edititem.EditItemActivity
import com.dorrodor.installer.accesspointdetails.listener.AccessPointOtaBlockerPopupListener
import com.dorrodor.installer.accesspointdetails.listener.DeviceOtaBlockerPopupListener
import com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView
import com.dorrodor.installer.accesspointdetails.view.AccessPointOtaBlockerPopupFragment
import com.dorrodor.installer.accesspointdetails.view.DeviceOtaBlockerPopupFragment
import com.dorrodor.installer.accesspointdetails.viewmodel.factory.SCAccessPointViewModelFactory
import com.dorrodor.installer.commands.adapter.AccessPointCommandsAdapter
import com.dorrodor.installer.commands.viewmodel.AccessPointCommandsViewModel
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils
import kotlin.math.abs

/**
 * Listens to app bar offsets to switch the toolbar between transparent and opaque styles, and
 * implements the activity's place-fragment interface through onSelected.
 */
class AccessPointDetailsFragment : AccessPointCommonFragment(), AppBarLayout.OnOffsetChangedListener, AccessPointDetailsActivity.PlaceFragmentInterface {

    override fun getResumeTrackerAction(): TrackerAction?
        = TrackerAction.AUTOMATION_SYSTEM_DETAILS_ENDUSER_PAGE_OPENED
    override fun getPauseTrackerAction(): TrackerAction?
        = TrackerAction.AUTOMATION_SYSTEM_DETAILS_ENDUSER_PAGE_CLOSED

    /**
     * Built on first access. Gson returns null for a missing "AccessPoint" string, so the !!
     * throws then. A device that is present but of another type fails the cast, and
     * applicationContext is null before the fragment is attached.
     */
    override val viewModel: AccessPointCommandsViewModel by viewModels {
        SCAccessPointViewModelFactory(
            SCBundleUtils.gson.fromJson(arguments?.getString("AccessPoint"), AccessPoint::class.java)!!,
            SCBundleUtils.getBluetoothDevice(arguments) as JWAccessAutomationBleDevice?,
            activity?.applicationContext
        )
    }
    /**
     * Reads the name that getInstance stores. valueOf throws IllegalArgumentException for an
     * unknown name, and !! throws if the key is missing.
     */
    private val filter by lazy { AccessPointCommandsAdapter.Filter.valueOf(requireArguments().getString("commandsFilter")!!) }

    /**
     * Non-null only from onCreateView until onDestroyView; every accessor goes through ?. so calls
     * made outside that window get null.
     */
    private var binding: AccessPointDetailsFragmentBinding? = null
    /**
     * Group whose commands the adapter shows; it is kept across reloadTabs so the selection
     * survives a refresh while its group still exists.
     */
    private var selectedGroup: AccessPointCommandGroupWithCommands? = null

    override fun getTitle(): String {
        return viewModel.accessPoint.name ?: ""
    }

    /**
     * These accessors hand banner views to the base class; each yields null after the view is
     * destroyed.
     */
    override fun viewNotReachableWarning(): AccessPointNotReachableWarningView? {
        return binding?.textViewMessageNotReachable
    }

    override fun bindingAccessPointNotPaired(): NotificationAccessPointNotPairedBinding? {
        return binding?.layoutAccessPointNotPaired
    }

    override fun bindingDeviceFirmwareUpdate(): NotificationDeviceFirmwareUpdateAvailableBinding? {
        return binding?.layoutDeviceFirmwareUpdateAvailable
    }

    override fun bindingAccessPointFirmwareDownload(): NotificationFirmwareDownloadBinding? {
        return binding?.layoutAccessPointFirmwareDownloadAccessPoint
    }

    override fun bindingDeviceFirmwareDownload(): NotificationFirmwareDownloadBinding? {
        return binding?.layoutAccessPointFirmwareDownloadDevice
    }

    override fun bindingAccessPointInMaintenance(): NotificationAccessPointInMaintenanceBinding? {
        return binding?.layoutAccessPointInMaintenance
    }

    /**
     * Private and used only here: the click listener in onViewCreated and the accessPoint
     * assignment in onUpdated.
     */
    private fun bindingAccessPointFirmwareUpdateEndUser(): NotificationAccessPointFirmwareUpdateAvailableEnduserBinding? {
        return binding?.layoutAccessPointFirmwareUpdateAvailable
    }

    override fun bindingDeviceSimExpiration(): NotificationDeviceEsimExpirationBinding? {
        return binding?.layoutNotificationDeviceEsimExpiration
    }

    override fun bindingCleanDeviceNotification(): NotificationAccessPointCleanDeviceBinding? {
        return binding?.layoutAccessPointCleanDevice
    }

    override fun bindingPendingObjectsNotification(): NotificationAccessPointHasPendingObjectsBinding? {
        return binding?.layoutAccessPointHasPendingObjects
    }

    override fun bindingLastActiveNotification(): NotificationAccessPointGenericBinding? {
        return binding?.layoutAccessPointLastActiveNotification
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true)

        binding = AccessPointDetailsFragmentBinding.inflate(inflater, container, false)
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.addItemDecoration(SpacesItemDecoration())
        binding!!.swipeRefreshLayout.setColorSchemeColors(SCColor.scPrimary.get())
        // A pull refreshes both state and parameters; the spinner is cleared later by onUpdated,
        // not here.
        binding!!.swipeRefreshLayout.setOnRefreshListener {
            viewModel.update()
            viewModel.updateParameters()
        }
        // Editing is allowed only when the view model reports the access point as editable;
        // otherwise a not-permitted alert is shown.
        binding!!.layoutAccessPointBoardReplacementNeeded.buttonReplaceBoard.setOnClickListener {
            if (viewModel.isEditable) {
                edit(true)
            } else {
                showOkAlertDialog(R.string.accessPoint_details_error_notPermitted, R.string.generic_warning)
            }
        }
        // showOkAlertDialog is passed for both callback slots, so both outcomes are reported
        // through the same OK alert.
        binding!!.layoutAccessPointMissingDevice.buttonReplaceDevice.setOnClickListener { InstallActivity.tryStartForDeviceReplace(activity, viewModel.accessPoint.device?.scId, viewModel.accessPoint, this::showOkAlertDialog, this::showOkAlertDialog) }

        // Pull-to-refresh is only enabled while the app bar is mostly expanded
        binding!!.recyclerView.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_CANCEL || motionEvent.action == MotionEvent.ACTION_UP) {
                // The listener can outlive the view, so a null binding ends handling without
                // touching views.
                val binding = binding ?: return@setOnTouchListener false
                if (!binding.swipeRefreshLayout.isRefreshing) {
                    // Left untouched while a refresh runs. Example: with a scroll range of 400 and
                    // the bar collapsed by 300, the ratio is 0.75, so pull-to-refresh is disabled.
                    binding.swipeRefreshLayout.isEnabled = collapsingPercentage(binding.appBarLayout) < 0.5f
                }
            }
            // Returning false leaves the event to the RecyclerView, so scrolling still works.
            return@setOnTouchListener false

        }

        binding!!.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding!!.recyclerView.adapter = adapter
        // Makes onOffsetChanged run on every app bar scroll, which drives the toolbar style.
        binding!!.appBarLayout.addOnOffsetChangedListener(this)
        binding!!.viewModel = viewModel
        // Called directly as well as through the activity interface, so the toolbar style and
        // connection recovery are applied on first display.
        onSelected()

        if (viewModel.accessPoint.isSmart) {
            viewModel.maintenanceHandler.reloadAllParameters(true)
        }

        // Runs before executePendingBindings, so the tab strip and adapter group are set when the
        // bound views first lay out.
        reloadTabs()
        binding!!.executePendingBindings()

        // The menu is rebuilt only when a configuration arrives, so item visibility that depends
        // on it is recomputed; a null result leaves the menu as it is.
        viewModel.loadConfiguration { configuration, _ ->
            if (configuration != null) {
                activity?.invalidateOptionsMenu()
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * In installer mode the base behaviour applies. Otherwise an empty back stack finishes the
     * activity, and a non-empty one pops the last fragment.
     */
    override fun runGoBack() {
        if (AvailableFeaturesChecker.isInstallerMode) {
            super.runGoBack()
            return
        }
        if (parentFragmentManager.backStackEntryCount == 0) {
            activity?.finish()
        } else {
            popLastFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both listeners go through setOnClickListenerWithCheckAction with this fragment rather
        // than a plain click listener.
        bindingAccessPointFirmwareUpdateEndUser()?.root?.setOnClickListenerWithCheckAction(this) {
            AuthorizeAccessPointFirmwareUpdateDialogFragment
                .newInstance(viewModel.accessPoint)
                .show(childFragmentManager, "AuthorizeAccessPointFirmwareUpdateDialogFragment")
        }

        bindingLastActiveNotification()?.textButton?.setOnClickListenerWithCheckAction(this) {
            openAccessPointAvailableFirmwares()
        }

        // Marquee scrolling of banner messages is set up only on non-tablet devices.
        if (!AvailableFeaturesChecker.isTablet) {
            bindingDeviceFirmwareUpdate()?.textViewMessage?.setupForMarquee()
            bindingAccessPointFirmwareDownload()?.textViewMessage?.setupForMarquee()
            bindingDeviceFirmwareDownload()?.textViewMessage?.setupForMarquee()
            bindingAccessPointFirmwareUpdateEndUser()?.textViewMessage?.setupForMarquee()
            bindingAccessPointInMaintenance()?.textViewMessage?.setupForMarquee()
            bindingDeviceSimExpiration()?.textViewMessage?.setupForMarquee()
            bindingCleanDeviceNotification()?.textViewMessage?.setupForMarquee()
            bindingPendingObjectsNotification()?.textViewMessage?.setupForMarquee()
            bindingLastActiveNotification()?.textViewMessage?.setupForMarquee()
        }
    }

    /**
     * Returns 0 when the bar is fully expanded and 1 when fully collapsed. Example: height 600,
     * bottom 400 and range 400 give 200 / 400 = 0.5. A range of 0 gives Infinity or NaN, and both
     * fail the < 0.5 check.
     */
    private fun collapsingPercentage(appbarLayout: AppBarLayout): Float {
        val maxScroll = appbarLayout.totalScrollRange
        val currentScroll = abs(appbarLayout.height - appbarLayout.bottom)
        return currentScroll.toFloat() / maxScroll
    }

    /**
     * The spinner is switched on before update() so it shows until onUpdated clears it.
     */
    override fun onResume() {
        super.onResume()
        binding?.swipeRefreshLayout?.isRefreshing = true
        viewModel.update()

        // At most one branch runs, in priority order: obsolete device (only for the owner or
        // installer manager), blocked device, blocked access point, then a pending SIM renewal
        // request.
        if (isDeviceObsolete && viewModel.accessPoint.iAmEndUserOwnerOrInstallerManager()) {
            showOkAlertDialog(R.string.common_label_obsoleteDevice_warning, R.string.generic_warning)
        } else if (isDeviceBlockedForMandatoryUpdate) {
            showDeviceBlockedForMandatoryUpdate()
        } else if (isAccessPointBlockedForMandatoryUpdate) {
            showAccessPointBlockedForMandatoryUpdate()
        } else if(arguments?.getBoolean("renewSim") == true){
            // The flag is removed so device settings open only once, not on every later resume.
            arguments?.remove("renewSim")
            openDeviceSettings(true)
        }
    }

    /**
     * A null device or a null flag counts as not blocked; this property is public, unlike the two
     * below.
     */
    val isDeviceBlockedForMandatoryUpdate: Boolean
        get() = viewModel.accessPoint.device?.isDeviceBlocked == true

    private val isAccessPointBlockedForMandatoryUpdate: Boolean
        get() = viewModel.accessPoint.isApBlocked == true

    private val isDeviceObsolete : Boolean
        get() = viewModel.accessPoint.device?.isObsolete() == true

    private fun updateToolbarMode() {
        setToolbarStyle(toolbarTransparentMode)
    }

    /**
     * Transparent while the scrolled distance is below the gallery height minus the status and
     * action bar heights. Example: 800 − 60 − 140 = 600, so an offset of −650 makes it opaque. The
     * style is reapplied only when the mode flips.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val transparentStatus = toolbarTransparentMode
        toolbarTransparentMode = abs(verticalOffset).toFloat() < (binding?.galleryPreviewFragment?.measuredHeight ?: 0) - SCUtils.getStatusBarHeight(activity) - SCUtils.getActionBarHeight(activity)
        if (toolbarTransparentMode != transparentStatus) {
            updateToolbarMode()
        }
    }

    /**
     * Marks the view model as resumed before asking it to recover the connection.
     */
    override fun onSelected() {
        updateToolbarMode()
        viewModel.resumed = true
        viewModel.recoverConnection()
    }

    override fun isFragmentAdded(): Boolean {
        return isAdded
    }

    /**
     * Completes the refresh that onResume or a pull started, by clearing the spinner last.
     */
    override fun onUpdated() {
        super.onUpdated()
        setTitle()
        bindingAccessPointFirmwareUpdateEndUser()?.accessPoint = viewModel.accessPoint
        reloadTabs()
        binding?.swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Does nothing when the access point has no device; the renewSim flag travels to the settings
     * screen in its extras.
     */
    override fun openDeviceSettings(renewSim: Boolean) {
        viewModel.accessPoint.device?.let {
            EditItemActivity.startActivity(activity, it, false, bundleOf("renewSim" to renewSim))
        }
    }

    /**
     * findItem results are used through ?., so items missing from the inflated menu are skipped.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.notifications)?.setVisible(true)
        menu.findItem(R.id.notifications_history)?.setVisible(true)
        menu.findItem(R.id.history)?.setVisible(false)
        menu.findItem(R.id.edit)?.setVisible(true)
        // Settings show only when a device exists and the user may set it up.
        menu.findItem(R.id.settings)?.isVisible = viewModel.accessPoint.device != null && viewModel.permissionsManager.can(AccessPointPermissionsManager.Action.SETUP_DEVICE)
        menu.findItem(R.id.info)?.isVisible = true
        menu.findItem(R.id.commands)?.let {
            it.title = getLocalized(R.string.accessPoint_details_advancedCommands)
            it.isVisible = false
        }
        menu.findItem(R.id.setup_parameters)?.let {
            it.title = getLocalized(R.string.accessPoint_details_setupParameters_enduser)
            it.isVisible = viewModel.permissionsManager.can(AccessPointPermissionsManager.Action.SEND_ADVANCED_COMMANDS)
        }
        menu.findItem(R.id.timer_profiles)?.let {
            it.title = getLocalized(R.string.common_label_TIMEBAND_TIMER_PROFILES)
            it.isVisible = this.viewModel.isTimerProfilesMenuItemVisible(viewModel.accessPoint)
        }
        menu.findItem(R.id.radio_transmitters)?.let {
            it.title = getLocalized(R.string.common_label_accessPoint_details_rightMenu_radioTransmitters)
            it.isVisible = this.viewModel.isRadioTransmittersMenuItemVisible(viewModel.accessPoint)
        }
        // Visibility uses the same timer-profiles check as the item above.
        menu.findItem(R.id.pending_objects)?.let {
            it.title = getLocalized(R.string.common_label_PENDING_OBJECTS_menu)
            it.isVisible = this.viewModel.isTimerProfilesMenuItemVisible(viewModel.accessPoint)
        }
        menu.findItem(R.id.access_point_firmware_updates)?.let {
            it.title = getLocalized(R.string.common_label_accessPoint_firmwares)
            // Shown only in end-user mode, to the owner or installer manager, and when
            // installation is allowed.
            it.isVisible = AvailableFeaturesChecker.isEndUserMode && viewModel.accessPoint.iAmEndUserOwnerOrInstallerManager() && viewModel.accessPoint.isInstallationAllowed
        }
        // The title reads restore for an archived access point and archive otherwise.
        menu.findItem(R.id.automation_archive)?.let {
            it.title = getLocalized(when {
                viewModel.accessPoint.isInArchive -> R.string.common_label_automation_restore
                else -> R.string.common_label_automation_archive
            })
            // Visible only for a smart access point that is offline and that the view model allows
            // archiving.
            it.isVisible = !(!viewModel.accessPoint.isSmart || viewModel.accessPoint.isOnline || !viewModel.canArchive())
        }
    }

    /**
     * Any progress dialog is hidden before the pairing dialog opens.
     */
    override fun onPairNeeded() {
        hideProgressDialog()

        val fragment = PairNeededFragment.getInstance(viewModel.bluetoothDevice, viewModel.accessPoint)
        fragment.listener = object : SCDialogFragment.Listener {
            override fun onDismissed() {
                // If the dialog was closed without proceeding and the device is still blocked, the
                // device blocker popup is shown again.
                if (!fragment.isDismissingToProceedFlow && isDeviceBlockedForMandatoryUpdate) {
                    showDeviceBlockedForMandatoryUpdate()
                }
            }
        }
        fragment.show(childFragmentManager, "pairNeeded")
    }

    override fun onRadioChanged() {
        super.onRadioChanged()
        // Clearing the preloaded configuration makes the load fetch again. The menu is invalidated
        // whatever the result.
        viewModel.preloadedConfiguration = null
        viewModel.loadConfiguration { configuration, _ ->
            activity?.invalidateOptionsMenu()
        }
    }

    /**
     * Groups currently shown as tabs; only their group scIds are compared on reload.
     */
    private var groups = emptyList<AccessPointCommandGroupWithCommands>()
    /**
     * Created lazily; the item decoration also reads its item count.
     */
    private val adapter by lazy { AccessPointCommandsAdapter(viewModel, filter) }
    private fun reloadTabs() {
        val binding = binding ?: return
        // Listeners are cleared first so repeated calls do not stack duplicate listeners.
        binding.tabs.clearOnTabSelectedListeners()
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedGroup = tab.tag as AccessPointCommandGroupWithCommands?
                adapter.reloadEndUserGroup(selectedGroup)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.tabs.applyFont(WLFonts.Type.regular.typeface, true)
        binding.tabs.visibility = View.VISIBLE
        binding.viewTabsSeparator.visibility = View.VISIBLE
        adapter.loadEndUserVisibleGroups {
            val groupsIds = groups.mapNotNull { it.group?.scId }
            val newGroupsIds = it.mapNotNull { it.group?.scId }
            // Tabs are rebuilt only when the two id sets differ; order and repeats are ignored.
            // Example: old [1,2] and new [2,1] keep the tabs, and new [1,2,3] rebuilds them.
            // Groups with a null group add no id.
            if (!groupsIds.containsAll(newGroupsIds) || !newGroupsIds.containsAll(groupsIds)) { // different groups have been detected
                groups = it
                // The selection is kept if its group is still present; otherwise the first group
                // is taken, or null for an empty list.
                if (selectedGroup?.group == null || selectedGroup?.group?.scId !in newGroupsIds) {
                    selectedGroup = groups.firstOrNull()
                }
                binding.tabs.removeAllTabs()
                groups.forEachIndexed { index, it ->
                    if (it.commands.isNotEmpty()) {
                        val tab = binding.tabs.newTab()
                        tab.text = getLocalized(it.group?.description ?: "")
                        tab.tag = it
                        // Groups without commands get no tab, and only the tab of the selected
                        // group is added as selected.
                        binding.tabs.addTab(tab, it.group?.scId == selectedGroup?.group?.scId)
                    }
                }
            }
        }
        // Also runs after the load is started, using the selection held at that point.
        adapter.reloadEndUserGroup(selectedGroup)
    }

    /**
     * Back first opens the dashboard when the host is MyAccessPointDetailsActivity, then finishes
     * the activity. Continue just refreshes the view model.
     */
    fun showDeviceBlockedForMandatoryUpdate() {
        val listener = object : DeviceOtaBlockerPopupListener {
            override fun didTapOnButtonBack() {
                if (activity is MyAccessPointDetailsActivity) {
                    startActivity(Intent(activity, DashboardActivity::class.java))
                }
                activity?.finish()
            }

            override fun didTapOnButtonSettings() {
                this@AccessPointDetailsFragment.openDeviceSettings()
            }

            override fun didTapOnButtonContinue() {
                viewModel.update()
            }

            override fun didTapOnPairNeeded() {
                this@AccessPointDetailsFragment.onPairNeeded()
            }
        }

        // The tag lookup stops a second popup from stacking when onResume or a dismissal calls
        // this again.
        if (childFragmentManager.findFragmentByTag(DeviceOtaBlockerPopupFragment::class.simpleName) == null) {
            DeviceOtaBlockerPopupFragment.newInstance(
                viewModel.accessPoint,
                listener,
                viewModel
            ).show(childFragmentManager, DeviceOtaBlockerPopupFragment::class.simpleName)
        }
    }

    /**
     * Mirrors the device blocker and adds an update button that opens the access point's firmware
     * list.
     */
    private fun showAccessPointBlockedForMandatoryUpdate() {
        val listener = object : AccessPointOtaBlockerPopupListener {
            override fun didTapOnButtonBack() {
                if (activity is MyAccessPointDetailsActivity) {
                    startActivity(Intent(activity, DashboardActivity::class.java))
                }
                activity?.finish()
            }

            override fun didTapOnButtonSettings() {
                this@AccessPointDetailsFragment.openDeviceSettings()
            }

            override fun didTapOnButtonUpdate() {
                this@AccessPointDetailsFragment.openAccessPointAvailableFirmwares()
            }

            override fun didTapOnButtonContinue() {
                viewModel.update()
            }

            override fun didTapOnPairNeeded() {
                this@AccessPointDetailsFragment.onPairNeeded()
            }
        }

        if (childFragmentManager.findFragmentByTag(AccessPointOtaBlockerPopupFragment::class.simpleName) == null) {
            AccessPointOtaBlockerPopupFragment.newInstance(
                viewModel.accessPoint,
                listener,
                viewModel
            ).show(
                childFragmentManager,
                AccessPointOtaBlockerPopupFragment::class.simpleName
            )
        }
    }

    override fun disconnectAfterDestroy(): Boolean {
        return true
    }

    companion object {
        /**
         * Writes the filter name into the caller's bundle, which the lazy filter property reads
         * back.
         */
        fun getInstance(args: Bundle, commandsFilter: AccessPointCommandsAdapter.Filter): AccessPointDetailsFragment {
            val fragment = AccessPointDetailsFragment()
            args.putString("commandsFilter", commandsFilter.name)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Inner, so it can read the fragment's resources and adapter. Items get full side margins and
     * the first item a full top margin. Each later item gets half a top margin, and the last item
     * gets a full bottom margin. Example: with 16 px, the gaps are 16 top, 8 between items and 16
     * at the bottom.
     */
    private inner class SpacesItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Read when the decoration is built in onCreateView, while the fragment is attached.
         */
        private val space = resources.getDimensionPixelOffset(R.dimen.margin_double)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = space
            outRect.right = space
            // A view without an adapter position gives −1 and therefore gets the half top margin.
            val itemPosition = parent.getChildAdapterPosition(view)
            if (itemPosition == 0) {
                outRect.top = space
            } else {
                outRect.top = space / 2
            }
            if (itemPosition == adapter.itemCount - 1) {
                outRect.bottom = space
            }
        }
    }
}
