/*
 * Shows an access point's command list next to its monitoring pages, with a collapsible side menu,
 * a start/stop monitoring menu button and CSV export of monitor samples. The command view model is
 * built from the fragment arguments and feeds the list adapter. The monitor view model arrives
 * later through a callback from AccessPointMonitorViewModelCommon.load, which also decides whether
 * the start button is offered. Starting or stopping monitoring flips the advanced flag of the
 * handler returned by CloudLiveHandlerPool for this access point, after permission and state
 * checks. The isMenuExpanded flag drives the adapter filter, the item margins, the menu width and
 * which header layout is visible.
 */
package com.dorrodor.installer.commands.view

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLFonts
import com.brivemex.sdk.api.websoket.response.Data
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.R
import com.dorrodor.accesspoint.view.AccessPointCommonFragment
import com.dorrodor.accesspoint.view.applyFont
import com.dorrodor.addaccesspoint.view.InstallActivity
import com.dorrodor.business.AccessPointActionExecutorChecker
import com.dorrodor.business.CloudLiveHandlerPool
import com.dorrodor.business.PurchasedFeatures
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointCommand
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.common.view.SCActivity
import com.dorrodor.common.view.components.setupIcon
import com.dorrodor.common.view.components.SCTextViewNoLineSpacing
import com.dorrodor.databinding.AccessPointCommandsFragmentBinding
import com.dorrodor.installer.commands.adapter.AccessPointCommandsAdapter
import com.dorrodor.installer.commands.adapter.AccessPointMonitorPagerAdapter
import com.dorrodor.installer.commands.viewmodel.AccessPointCommandsViewModel
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModel
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelCommon
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCBundleUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import timber.log.Timber

class AccessPointCommandsFragment : AccessPointCommonFragment() {

    /**
     * Created in onCreateView; stays null until then, so every use goes through a safe call.
     */
    private var adapter: AccessPointCommandsAdapter? = null
    /**
     * Null until the monitor load callback delivers it; every monitoring action, export and the
     * unstable-connection banner read it with safe calls.
     */
    private var viewModelMonitor: AccessPointMonitorViewModelCommon<*>? = null
    /**
     * Set while the view exists and cleared in onDestroyView; callbacks compare against it to
     * detect a stale view.
     */
    private var binding: AccessPointCommandsFragmentBinding? = null
    /**
     * Starts expanded; toggleMenu flips it, and the adapter filter and item margins read it.
     */
    private var isMenuExpanded = true
    /**
     * Three states: null until load answers, which hides the start button; true when a monitor was
     * delivered; false when the platform lacks monitoring.
     */
    private var isMonitoringSupported: Boolean? = null
    /**
     * True only after the user started monitoring, so the onStart listener ignores status updates
     * until then.
     */
    private var isStartedPressed = false

    /**
     * Built on first use from the "AccessPoint" JSON argument, which must be present (the !!
     * throws otherwise); the Bluetooth device may be absent and is passed as null.
     */
    override val viewModel: AccessPointCommandsViewModel by lazy {
        AccessPointCommandsViewModel(
            SCBundleUtils.gson.fromJson(
                arguments?.getString("AccessPoint"),
                AccessPoint::class.java
            )!!,
            SCBundleUtils.getBluetoothDevice(arguments) as JWAccessAutomationBleDevice?,
                activity?.applicationContext
        )
    }

    override fun getResumeTrackerAction() = TrackerAction.AUTOMATION_SYSTEM_DETAILS_INSTALLER_COMMANDS_PAGE_OPENED

    override fun getPauseTrackerAction() = TrackerAction.AUTOMATION_SYSTEM_DETAILS_INSTALLER_COMMANDS_PAGE_CLOSED

    override fun viewNotReachableWarning() = binding?.textViewMessageNotReachable

    override fun bindingAccessPointNotPaired() = binding?.layoutAccessPointNotPaired

    override fun bindingAccessPointInMaintenance() = binding?.layoutAccessPointInMaintenance

    override fun bindingLastActiveNotification() = binding?.layoutAccessPointLastActiveNotification

    override fun disconnectAfterDestroy() = false

    override fun getTitle() = this.getLocalized(R.string.common_label_COMMANDS_AND_MONITORING)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Needed so onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)
        val binding = AccessPointCommandsFragmentBinding.inflate(inflater, container, false).also {
            this.binding = it
        }.apply {
            // Removes the background of the connection buttons in the expanded header.
            layoutInfoExpandedHeader.layoutConnectionButtons.root.background = null
        }.also {
            it.layoutInfoExpandedHeader.layoutConnectionButtons.buttonBluetooth.setOnClickListener { onClickedOnButtonBluetooth(false) }
            // The list is expected not to change its own size when its contents change, letting
            // RecyclerView skip relayouts of the parent.
            it.recyclerView.setHasFixedSize(true)
            it.recyclerView.addItemDecoration(SpacesItemDecoration())
            // Margins depend on isMenuExpanded at layout time, so a reload after toggling also
            // updates the spacing.
            it.recyclerView.layoutManager = object : LinearLayoutManager(context) {}
            (it.recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
                // Disabling change animations keeps notifyItemChanged refreshes from cross-fading
                // the rows.
                supportsChangeAnimations = false
            }
        }
        binding.layoutInfoNotExpanded.apply {
            buttonToggleMenuExpand.setOnClickListener { toggleMenu() }
            imageBluetooth.setOnClickListener { onClickedOnButtonBluetooth(false) }
        }
        binding.layoutInfoExpandedHeader.apply {
            buttonToggleMenuCollapse.setOnClickListener { toggleMenu() }
        }
        binding.layoutAccessPointBoardReplacementNeeded.apply {
            buttonReplaceBoard.setOnClickListener {
                // Only editable access points can start a board replacement; others get a
                // not-permitted warning.
                if (this@AccessPointCommandsFragment.viewModel.isEditable) {
                    // Close the commands fragment before editing
                    popLastFragment()
                    edit(true)
                } else {
                    showOkAlertDialog(R.string.accessPoint_details_error_notPermitted, R.string.generic_warning)
                }
            }
        }
        binding.layoutAccessPointMissingDevice.apply {
            buttonReplaceDevice.setOnClickListener {
                // The same alert function is passed as both callbacks, so either outcome reported
                // by InstallActivity ends in an OK dialog.
                InstallActivity.tryStartForDeviceReplace(
                    activity,
                    this@AccessPointCommandsFragment.viewModel.accessPoint.device?.scId,
                    this@AccessPointCommandsFragment.viewModel.accessPoint,
                    ::showOkAlertDialog,
                    ::showOkAlertDialog
                )
            }
        }

        // At this point the monitor is not loaded yet, so the banner is hidden; the load passes
        // this method as a callback and later calls will update it.
        refreshMonitoringUnstableBannerVisibility()

        // Each performClick calls toggleMenu. This first click collapses the menu; the two further
        // clicks below leave it collapsed again, since isMenuExpanded goes false, true, false.
        if (AvailableFeaturesChecker.isInstallerForSmartphone()) {
            binding.layoutInfoExpandedHeader.buttonToggleMenuCollapse.performClick()
        }
        adapter = AccessPointCommandsAdapter(viewModel)

        binding.viewModel = viewModel
        binding.recyclerView.adapter = adapter
        // Applies the ALL filter because the menu is expanded unless the clicks above collapsed
        // it.
        reloadAdapter()

        // Tabs take their titles from whatever pager adapter is set later in the load callback.
        binding.tabs.setupWithViewPager(binding.viewPager)
        binding.tabs.applyFont(WLFonts.Type.regular.typeface, true)
        // Hidden by the load success callback or by onUpdated after the update started below.
        showProgressDialog()

        // Loads monitoring support in the background; callbacks for export, graph reload and
        // banner refresh are handed over up front, then either the success or the unsupported
        // lambda runs.
        AccessPointMonitorViewModelCommon.load(
            context,
            viewModel.accessPoint,
            ::exportToCsvFile,
            ::reloadGraph,
            ::refreshMonitoringUnstableBannerVisibility,
            {
                viewModelMonitor = it
                isMonitoringSupported = true
                // Rebuilds the options menu so the start button reflects the new support state.
                activity?.invalidateOptionsMenu()
                // If the view was destroyed or recreated while loading, the captured binding is
                // stale: only the dialog is hidden and nothing is wired to the old views.
                if (this.binding !== binding) return@load hideProgressDialog()

                binding.monitorViewModel = it
                binding.viewPager.adapter = AccessPointMonitorPagerAdapter(context, it, childFragmentManager)
                binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    override fun onPageSelected(position: Int) {
                        // The position is the index among the visible pages.
                        it.onPageSelected(position)
                    }
                    override fun onPageScrollStateChanged(state: Int) {}
                })
                hideProgressDialog()
            },
            {
                isMonitoringSupported = false
                activity?.invalidateOptionsMenu()
            }
        )
        // Registers the onStart listener only if a monitor is already present; starting monitoring
        // registers it again.
        setupListenerAccessPointStatusSynchronizer()

        if (AvailableFeaturesChecker.isInstallerForSmartphone()) {
            binding.layoutInfoExpandedHeader.buttonToggleMenuCollapse.performClick()
            binding.layoutInfoExpandedHeader.buttonToggleMenuCollapse.performClick()
        }
        // Asks the view model for fresh status; onStartUpdating and onUpdated drive the progress
        // dialog.
        update()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (binding?.viewPager?.adapter as? AccessPointMonitorPagerAdapter)?.onDestroy()
        binding = null
    }

    private fun update() {
        // Paired with hideProgressDialog in onUpdated, which follows the view model update.
        showProgressDialog()
        viewModel.update()
    }

    private fun reloadGraph(typeOfGraph: AccessPointMonitorViewModel.TypeOfGraph) {
        viewModelMonitor?.reloadGraph(typeOfGraph)
    }

    /**
     * Registers a callback on the monitor's start event; when the user pressed start, it reloads
     * the pager pages and pushes the new access point status to the command view model.
     */
    private fun setupListenerAccessPointStatusSynchronizer() {
        viewModelMonitor?.onStart { accessPoint ->
            if (isStartedPressed) {
                (binding?.viewPager?.adapter as? AccessPointMonitorPagerAdapter)?.reload()
                viewModel.onAccessPointStatusUpdated(accessPoint)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.setup_parameters, menu)
        // Handles platforms without monitoring: the button follows the same visibility rules, but
        // tapping it only shows an update-required alert.
        val setupStartCommandAsNotSupported: (MenuItem) -> Unit = {
            val cloudLiveHandler = CloudLiveHandlerPool.get(viewModel.accessPoint)
            it.isVisible = AvailableFeaturesChecker.isInstallerMode() &&
                    !viewModel.isDeviceMissing &&
                    !viewModel.isBoardReplacementNeeded
            it.actionView?.findViewById<SCTextViewNoLineSpacing?>(R.id.button_start)?.let { buttonStartVisualization ->
                buttonStartVisualization.text = getLocalized(if (cloudLiveHandler.advanced) R.string.common_label_monitor_stop else R.string.common_label_monitor_start)
                buttonStartVisualization.setOnClickListener { showOkAlertDialog(R.string.common_label_monitoring_UPDATE_TO_GET_MONITORING_body, R.string.common_label_monitoring_UPDATE_TO_GET_MONITORING_title) }
            }
        }
        // The start item may be absent from the inflated menu, in which case no start logic runs.
        val startCommand = menu.findItem(R.id.start)

        // Null means support is still unknown, so the else branch hides the button.
        if (startCommand != null) when (isMonitoringSupported) {
            false -> setupStartCommandAsNotSupported(startCommand)
            true -> {
                viewModelMonitor?.let { viewModelMonitor ->
                    val cloudLiveHandler = CloudLiveHandlerPool.get(viewModel.accessPoint)
                    // Shown only in installer mode, for a present device without board
                    // replacement, and when the monitor reports itself available.
                    startCommand.isVisible = AvailableFeaturesChecker.isInstallerMode() &&
                            !viewModel.isDeviceMissing &&
                            !viewModel.isBoardReplacementNeeded &&
                            viewModelMonitor.isMonitorAvailable
                    startCommand.actionView?.findViewById<SCTextViewNoLineSpacing?>(R.id.button_start)?.let { buttonStartVisualization ->
                        buttonStartVisualization.text =
                            getLocalized(if (cloudLiveHandler.advanced) R.string.common_label_monitor_stop else R.string.common_label_monitor_start)
                        // Two check stages: the first verifies the START_MONITORING permission and
                        // aborts the click on failure; the second, inside action, verifies
                        // whitelist, UUID, reachability and device state before switching.
                        buttonStartVisualization.setOnClickListener {
                            if (!AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener)
                                    .setCheckPermissionForAction(AccessPointPermissionsManager.Action.START_MONITORING)
                                    .check(viewModel) { }
                            ) { return@setOnClickListener }
                            // Wrapped in a lambda so it can run directly or only after the
                            // purchased-feature check below.
                            val action = {
                                // State before switching decides whether monitoring stops or starts
                                val advanced = cloudLiveHandler.advanced
                                isStartedPressed = !advanced
                                AccessPointActionExecutorChecker(viewModel.accessPoint, actionExecutorCheckerListener)
                                    .setCheckIsEnterpriseNotAdminInWhitelist()
                                    .setCheckUuidm()
                                    .setCheckReachable()
                                    .setCheckBoardReplacementNeeded()
                                    .setCheckDeviceIsMissing()
                                    .check(viewModel) {
                                        // The switch toggles the advanced flag, and the menu
                                        // rebuild relabels the button between start and stop.
                                        cloudLiveHandler.switch()
                                        activity?.invalidateOptionsMenu()

                                        // advanced was read before the switch, so true means
                                        // monitoring was just stopped: the pager returns to its
                                        // first page, the monitor stops and bindings refresh.
                                        // Otherwise the start listener is registered again.
                                        if (advanced) {
                                            binding?.viewPager?.currentItem = 0
                                            viewModelMonitor.onStop()
                                            viewModel.notifyChange()
                                        } else {
                                            setupListenerAccessPointStatusSynchronizer()
                                        }
                                    }
                            }
                            // With the business model active, monitoring needs the purchased
                            // MONITORING service; a disabled service shows its message instead of
                            // starting.
                            if (AvailableFeaturesChecker.isBusinessModelAvailable()) {
                                PurchasedFeatures.isFeatureEnabled(SCServiceType.MONITORING) { enabled, message ->
                                    if (enabled) action.invoke()
                                    else showOkAlertDialog(message!!, R.string.generic_warning)
                                }
                            } else {
                                action.invoke()
                            }
                        }
                    } ?: run {
                        // A start item without the expected button view is hidden.
                        startCommand.isVisible = false
                    }
                } ?: run {
                    // Support was reported but no monitor is stored, so the item is treated as
                    // unsupported.
                    setupStartCommandAsNotSupported(startCommand)
                }
            }
            else -> {
                startCommand.isVisible = false
            }
        }
        // These items are set before the superclass call; those set after it have the final say
        // over anything the superclass does to them.
        menu.findItem(R.id.add)?.isVisible = false
        menu.findItem(R.id.history_maintenace_report)?.isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.notifications)?.isVisible = viewModel.isEditable
        menu.findItem(R.id.setup_parameters)?.also {
            it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            it.setupIcon(context, R.drawable.ic_mn_parameters)
            it.isVisible = true
        }
        menu.findItem(R.id.synchronize)?.also {
            it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            // The title is cleared so only the icon shows.
            it.title = null
            it.setupIcon(context, R.drawable.ic_sync)
            it.isVisible = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Synchronize reruns the status update; every other item goes to the superclass.
        return if (item.itemId == R.id.synchronize) {
            update()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun openSetupParameters(startMaintenance: Boolean, startWizard: Boolean) {
        // Removes this fragment before the superclass opens the parameters screen.
        popLastFragment()
        super.openSetupParameters(startMaintenance, startWizard)
    }

    override fun onStartUpdating() {
        super.onStartUpdating()
        showProgressDialog()
    }

    override fun onUpdated() {
        super.onUpdated()
        reloadAdapter()
        // Menu visibility depends on updated flags such as isDeviceMissing and
        // isBoardReplacementNeeded, so the menu is rebuilt.
        activity?.invalidateOptionsMenu()
        hideProgressDialog()
    }

    /**
     * Swaps between the expanded and collapsed side menu. The width is chosen from the state
     * before flipping: when expanded, it shrinks to setup_parameters_not_expanded, and otherwise
     * it grows to commands_expanded. The visible header layout is hidden and the other shown. Then
     * the flag flips and the adapter and current pager page are reloaded with it.
     */
    private fun toggleMenu() {
        val layoutParamsViewMenu = binding?.viewMenu?.layoutParams?.apply {
            width = resources.getDimensionPixelSize(
                when (isMenuExpanded) {
                    true -> R.dimen.setup_parameters_not_expanded
                    false -> R.dimen.commands_expanded
                }
            )
        }
        // Assigning layoutParams again makes the view request a new layout with the changed width.
        binding?.viewMenu?.layoutParams = layoutParamsViewMenu
        when (isMenuExpanded) {
            true -> binding?.layoutInfoExpanded
            else -> binding?.layoutInfoNotExpanded?.root
        }?.visibility = View.GONE
        when (isMenuExpanded) {
            true -> binding?.layoutInfoNotExpanded?.root
            else -> binding?.layoutInfoExpanded
        }?.visibility = View.VISIBLE
        isMenuExpanded = !isMenuExpanded
        adapter?.expanded = isMenuExpanded
        (binding?.viewPager?.adapter as? AccessPointMonitorPagerAdapter)?.reloadCurrentPage()
        reloadAdapter()
    }

    private fun reloadAdapter() {
        // The expanded menu lists all commands; when collapsed, null is passed and the adapter
        // picks its own set.
        val filter = if (isMenuExpanded) AccessPointCommandsAdapter.Filter.ALL else null
        adapter?.reloadForInstaller(filter)
    }

    /**
     * Spaces the command rows: side margins only while expanded; a full top space above the first
     * item and half above the rest; a bottom space only under the last. With a space of 32 px, the
     * second row gets 16 px above it.
     */
    private inner class SpacesItemDecoration : RecyclerView.ItemDecoration() {
        private val space = resources.getDimensionPixelOffset(R.dimen.margin_double)
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = when (isMenuExpanded) {
                true -> space
                else -> 0
            }
            outRect.right = when (isMenuExpanded) {
                true -> space
                else -> 0
            }
            // A view without an adapter position gets -1 and so takes the half top space.
            parent.getChildAdapterPosition(view).let {
                if (it == 0) {
                    outRect.top = space
                } else {
                    outRect.top = space / 2
                }
                if (it == adapter?.itemCount?.minus(1)) {
                    outRect.bottom = space
                }
            }
        }
    }

    /**
     * Passed to the monitor as a callback, so it posts to the UI thread and returns early if the
     * view is gone.
     */
    fun refreshMonitoringUnstableBannerVisibility() {
        runOnUiThread {
            val binding = binding ?: return@runOnUiThread
            // A missing monitor counts as stable, hiding the banner.
            val unstable = viewModelMonitor?.isMonitoringConnectionUnstable() == true
            binding.layoutAccessPointUnstableConnection.root.visibility =
                if (unstable) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (binding?.viewPager?.adapter as? AccessPointMonitorPagerAdapter)?.onDestroy()
        // Stops the monitor and drops its context reference so it does not keep this fragment's
        // context after destruction.
        viewModelMonitor?.onStop()
        viewModelMonitor?.context = null
        // Leaves the access point's live handler out of advanced mode when the fragment goes away.
        CloudLiveHandlerPool.get(viewModel.accessPoint).let {
            if (it.advanced) it.switch()
        }
    }

    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the fragment is created. On success it writes the samples to a temporary cache file,
     * then copies that file into the document the user picked. Every outcome ends with a success
     * or error dialog, including cancellation.
     */
    private val saveFileResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            (activity as SCActivity?)?.showProgressDialog()
            val data = result.data?.data
            var os: OutputStream? = null
            if (result.data != null && data != null) {
                // Samples go to a temporary file first, then get copied to the chosen document
                val file = File.createTempFile("${Date()}tmp.csv", null, activity?.cacheDir)
                val fw = FileWriter(file)
                var error = false
                var inputStream: FileInputStream? = null
                try {
                    // Any exception while writing marks the export as failed and shows the error
                    // dialog; the copy below is then skipped.
                    viewModelMonitor?.exportSamples(fw)
                } catch (e: Exception) {
                    error = true
                    Timber.tag("MonitorSample").e("error during the write of a temporary file: %s", e.message)
                    (activity as SCActivity?)?.hideProgressDialog()
                    (activity as SCActivity?)?.showOkAlertDialog(JWLocalizer.get(R.string.export_monitorSample_error, activity), JWLocalizer.get(R.string.generic_error, activity))
                } finally {
                    try {
                        // Flushes the writer so all buffered samples are in the file before it is
                        // read back.
                        fw.flush()
                        if (!error) {
                            val input = FileInputStream(file).also { inputStream = it }
                            os = activity?.contentResolver?.openOutputStream(data)
                            // Copies in 1024-byte chunks until read returns -1 at end of file.
                            val buffer = ByteArray(1024)
                            var read: Int
                            while (input.read(buffer).also { read = it } != -1) {
                                os!!.write(buffer, 0, read)
                            }
                            input.close()
                            os?.flush()
                            fw.close()
                            os?.close()
                            file.delete()
                            (activity as SCActivity?)?.hideProgressDialog()
                            (activity as SCActivity?)?.showOkAlertDialog(JWLocalizer.get(R.string.export_monitorSample_success, activity), JWLocalizer.get(R.string.generic_success, activity))
                        }
                    } catch (e: Exception) {
                            Timber.tag("MonitorSample").e("cannot write sample into the file: %s", e.message)
                            (activity as SCActivity?)?.hideProgressDialog()
                            (activity as SCActivity?)?.showOkAlertDialog(JWLocalizer.get(R.string.export_monitorSample_error, activity), JWLocalizer.get(R.string.generic_error, activity))
                    } finally {
                        // Closing a second time is harmless; runCatching keeps a close failure
                        // from hiding the outcome, and the temp file is always deleted.
                        runCatching { inputStream?.close() }
                        runCatching { fw.close() }
                        runCatching { os?.close() }
                        file.delete()
                    }
                }
            } else {
                Timber.tag("MonitorSample").e("cannot write sample into the file because the data is null")
                (activity as SCActivity?)?.hideProgressDialog()
                (activity as SCActivity?)?.showOkAlertDialog(JWLocalizer.get(R.string.export_monitorSample_error, activity), JWLocalizer.get(R.string.generic_error, activity))
            }
        } else {
            Timber.tag("MonitorSample").e("cannot write sample into the file because the user cancel the operation")
            (activity as SCActivity?)?.hideProgressDialog()
            (activity as SCActivity?)?.showOkAlertDialog(JWLocalizer.get(R.string.export_monitorSample_error, activity), JWLocalizer.get(R.string.generic_error, activity))
        }
    }

    /**
     * Called through the load callback. It opens the system create-document picker only when there
     * are samples. The suggested name is "Monitor-", the access point name and a yyyyMMdd-HHmmss
     * timestamp. The picked location is handled by saveFileResultLauncher.
     */
    private fun exportToCsvFile() {
        viewModelMonitor?.let { monitor ->
            if (monitor.monitorSamplesToExport.isNotEmpty()) {
                val sdf = SimpleDateFormat("yyyyMMdd-HHmmss")
                val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "text/csv"
                intent.putExtra(Intent.EXTRA_TITLE, "Monitor-" + viewModel.accessPoint.name + "-" + sdf.format(Date()) + ".csv")
                // Keeps the picker out of the recent apps list.
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                saveFileResultLauncher.launch(intent)
            } else {
                (activity as SCActivity?)?.showOkAlertDialog(JWLocalizer.get(R.string.export_monitorSample_noResultToExport, activity), JWLocalizer.get(R.string.generic_error, activity))
            }
        }
    }

    override fun onCommandResult(result: Data.Notification, message: AccessPointCommand) {
        // While live monitoring is in advanced mode a successful command only hides the progress
        // dialog, skipping the superclass handling.
        if (result == Data.Notification.COMMAND_OK && CloudLiveHandlerPool.get(viewModel.accessPoint).advanced) {
            hideProgressDialog()
            return
        }
        super.onCommandResult(result, message)
    }

    override fun onDeviceBusy() {
        super.onDeviceBusy()
        // A busy device stops monitoring and refreshes the bound views.
        viewModelMonitor?.onStop()
        viewModel.notifyChange()
    }

    companion object {
        /**
         * Callers must supply an "AccessPoint" JSON argument, which the lazy viewModel requires.
         */
        fun getInstance(args: Bundle) = AccessPointCommandsFragment().also {
            it.arguments = args
        }
    }
}
