/*
 * Shows the installer's view of an access point's radio transmitters: a side menu of radio actions
 * next to a list of extra commands. The access point, an optional BLE device and the radio
 * configuration come from the fragment arguments that getInstance writes, and the base class reads
 * them back through the getters. The isMenuExpanded flag is shared by toggleMenu, the commands
 * adapter and SpacesItemDecoration, so item margins and item rendering follow the menu state.
 * onCreateView must wire the adapter and the side menu before opening the list, and it syncs the
 * adapter again after any initial collapse.
 */
package com.dorrodor.radiotransmitters.view

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.R
import com.dorrodor.addaccesspoint.view.InstallActivity
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.databinding.AccessPointRtxInstallerFragmentBinding
import com.dorrodor.databinding.NotificationAccessPointGenericBinding
import com.dorrodor.databinding.NotificationAccessPointNotPairedBinding
import com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView
import com.dorrodor.radiotransmitters.adapter.AccessPointRTXCommandsAdapter
import com.dorrodor.radiotransmitters.addRTX.view.AddRTXDialogFragment
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.radiotransmitters.model.RadioType
import com.dorrodor.radiotransmitters.utils.RTXUtils
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor

class AccessPointRTXInstallerFragment : AccessPointRTXCommonFragment() {

    private var binding: AccessPointRtxInstallerFragmentBinding? = null

    /**
     * Built lazily on first use, which can be toggleMenu during onCreateView rather than the line
     * that attaches it. The adapter's completion callback is invoked with true only from inside
     * the lambda given to checkCanProceed with a null action, so when that lambda never runs the
     * completion never fires.
     */
    private val adapter by lazy {
        AccessPointRTXCommandsAdapter(
            viewModel
        ) { completion ->
            this.checkCanProceed(null, {
                completion(true)
            })
        }
    }

    /**
     * Starts true (expanded) and is flipped only by toggleMenu. On smartphone installer builds it
     * is already false by the time the adapter is synced in onCreateView.
     */
    private var isMenuExpanded = true

    override fun getResumeTrackerAction(): TrackerAction?
        = TrackerAction.AUTOMATION_SYSTEM_DETAILS_INSTALLER_RTX_PAGE_OPENED

    override fun getPauseTrackerAction(): TrackerAction?
        = TrackerAction.AUTOMATION_SYSTEM_DETAILS_INSTALLER_RTX_PAGE_CLOSED

    override fun viewNotReachableWarning(): AccessPointNotReachableWarningView? =
        binding?.textViewMessageNotReachable

    override fun bindingAccessPointNotPaired(): NotificationAccessPointNotPairedBinding? =
        binding?.layoutAccessPointNotPaired

    override fun bindingRadioNotification(): NotificationAccessPointGenericBinding? =
        binding?.layoutAccessPointRadioNotification

    /**
     * Reads back the keys written by getInstance; a missing or mismatched access point throws
     * here.
     */
    override fun getAccessPoint(arguments: Bundle): AccessPoint {
        return arguments.getSerializable(ACCESS_POINT) as AccessPoint
    }

    /**
     * A safe cast, so an absent BLE device yields null.
     */
    override fun getBleDevice(arguments: Bundle): JWAccessAutomationBleDevice? {
        return arguments.getSerializable(BLE_DEVICE) as? JWAccessAutomationBleDevice
    }

    override fun getConfiguration(arguments: Bundle): AccessPointRTXConfiguration? {
        return arguments.getSerializable(CONFIGURATION) as AccessPointRTXConfiguration
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as lifecycle owner, so it keeps working across
        // view recreation. A result whose "simplyIds" entry is missing or not a list sets the
        // selection to null; the filters are then notified and the list is redrawn.
        childFragmentManager.setFragmentResultListener("scanSimplyId", this) { _, bundle ->
            val simplyIds = bundle.getSerializable("simplyIds") as? List<String>
            contentFragment.listViewModel.selectedSimplyIds = simplyIds
            contentFragment.listViewModel.notifyFiltersChanged()
            contentFragment.listFragment.updateListView(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccessPointRtxInstallerFragmentBinding.inflate(inflater, container, false)
        // Removes the background of the connection buttons when they sit inside the expanded
        // header.
        binding!!.layoutInfoExpandedHeader.layoutConnectionButtons.root.background = null
        binding!!.layoutInfoExpandedHeader.layoutConnectionButtons.buttonBluetooth.setOnClickListener {
            onClickedOnButtonBluetooth(false)
        }

        binding!!.recyclerViewCommands.addItemDecoration(SpacesItemDecoration())
        // A plain vertical manager whose only change is the guarded child layout below.
        binding!!.recyclerViewCommands.layoutManager = object : LinearLayoutManager(context) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
                // Errors thrown while laying out children are ignored
                runCatching {
                    super.onLayoutChildren(recycler, state)
                }
            }
        }
        (binding!!.recyclerViewCommands.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // The collapsed and expanded headers each have their own toggle, and both call toggleMenu.
        binding!!.layoutInfoNotExpanded.buttonToggleMenuExpand.setOnClickListener {
            toggleMenu()
        }
        binding!!.layoutInfoNotExpanded.imageBluetooth.setOnClickListener {
            onClickedOnButtonBluetooth(false)
        }
        binding!!.layoutInfoExpandedHeader.buttonToggleMenuCollapse.setOnClickListener {
            toggleMenu()
        }
        // se l'app è per InstallerForSmartphone, rendiamo la sezione a sx inizialmente collassata
        if (AvailableFeaturesChecker.isInstallerForSmartphone()) {
            // performClick runs toggleMenu synchronously, so the menu collapses and isMenuExpanded
            // becomes false before the adapter is synced.
            binding!!.layoutInfoExpandedHeader.buttonToggleMenuCollapse.performClick()
        }

        viewModel.context = binding!!.root.context
        binding!!.viewModel = viewModel
        binding!!.layoutAccessPointMissingDevice.buttonReplaceDevice.setOnClickListener {
            // The access point's device scId may be null, and showOkAlertDialog is passed for both
            // callbacks.
            InstallActivity.tryStartForDeviceReplace(activity, viewModel.accessPoint.device?.scId, viewModel.accessPoint, this::showOkAlertDialog, this::showOkAlertDialog)
        }
        binding!!.buttonAddRtx.setOnClickListener { startAddRtxFlow() }
        binding!!.buttonSearchRtx.setOnClickListener { searchRtx() }
        binding!!.buttonClear.setOnClickListener { radioActionClearAll() }
        binding!!.buttonAdjust.setOnClickListener { radioActionAdjust() }
        binding!!.buttonRestore.setOnClickListener { radioActionRestore() }

        // Assigned again after any initial toggle so the adapter matches the final flag. The side
        // menu is refreshed after openList and before the extra commands are submitted.
        binding!!.recyclerViewCommands.adapter = adapter
        adapter.expanded = isMenuExpanded
        openList()
        refreshLeftMenuForConfiguration()
        adapter.submitList(viewModel.extraCommands)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding makes the helpers that start with binding ?: return do nothing once
        // the view is gone.
        binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.setup_parameters, menu)
        menu.findItem(R.id.start)?.isVisible = false
        menu.findItem(R.id.add)?.isVisible = false
        menu.findItem(R.id.history_maintenace_report)?.isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
        // Notifications and filter are hidden after super runs, so any visibility that super sets
        // for them is overridden.
        menu.findItem(R.id.notifications)?.isVisible = false
        menu.findItem(R.id.filter)?.isVisible = false
    }

    /**
     * Every choice below reads the flag before it is flipped. For example, when expanded (true)
     * the menu narrows to setup_parameters_not_expanded, the expanded info and the action buttons
     * hide, the collapsed header shows and the bottom background turns white; only then does the
     * flag become false.
     */
    private fun toggleMenu() {
        val binding = binding ?: return
        val params = binding.viewMenu.layoutParams
        params?.width = resources.getDimensionPixelSize(if (isMenuExpanded) R.dimen.setup_parameters_not_expanded else R.dimen.commands_expanded)
        binding.viewMenu.layoutParams = params
        (if (isMenuExpanded) binding.layoutInfoExpanded else binding.layoutInfoNotExpanded.root).visibility = View.GONE
        (if (isMenuExpanded) binding.layoutInfoNotExpanded.root else binding.layoutInfoExpanded).visibility = View.VISIBLE
        binding.actionButtonsContainer.visibility = if (isMenuExpanded) View.GONE else View.VISIBLE
        binding.viewTabsSeparator0.visibility = if (isMenuExpanded) View.GONE else View.VISIBLE
        // Separator 1 shows only for FAAC_FDS and only when the menu is about to be expanded,
        // which matches refreshLeftMenuForConfiguration checking the current flag.
        binding.viewTabsSeparator1.visibility = if (isSeparator1Visible() && !isMenuExpanded) View.VISIBLE else View.GONE
        binding.viewTabsSeparator2.visibility = if (isMenuExpanded) View.GONE else View.VISIBLE
        binding.bottomContainer.setBackgroundColor( if (isMenuExpanded) SCColor.scWhite.get() else SCColor.scPrimaryDarkest.get() )
        isMenuExpanded = isMenuExpanded.not()
        adapter.expanded = isMenuExpanded
        // A full refresh makes items rebind with the new expanded state and lets
        // SpacesItemDecoration recompute their side margins.
        adapter.notifyDataSetChanged()
    }

    /**
     * Sets which side-menu buttons are shown from the preloaded radio type. Only FAAC_FDS shows
     * search, and it shows add only when the view model allows it. OLD_STYLE and FAAC_FDS both
     * decide clear, adjust and restore through their visibility helpers.
     */
    private fun refreshLeftMenuForConfiguration() {
        val binding = binding ?: return
        // A missing configuration falls into the same branch as RadioType.NONE, which hides every
        // action button.
        when (viewModel.preloadedConfiguration?.radioType) {
            RadioType.OLD_STYLE -> {
                binding.buttonAddRtx.visibility = View.GONE
                binding.buttonSearchRtx.visibility = View.GONE
                binding.viewTabsSeparator1.visibility = if (isSeparator1Visible() && isMenuExpanded) View.VISIBLE else View.GONE
                binding.buttonClear.visibility = if (isClearAllVisible()) View.VISIBLE else View.GONE
                binding.buttonAdjust.visibility = if (isAdjustVisible()) View.VISIBLE else View.GONE
                binding.buttonRestore.visibility = if (isRestoreVisible()) View.VISIBLE else View.GONE
            }
            RadioType.FAAC_FDS -> {
                binding.buttonAddRtx.visibility = if (viewModel.isAddAllowed()) View.VISIBLE else View.GONE
                binding.buttonSearchRtx.visibility = View.VISIBLE
                binding.viewTabsSeparator1.visibility = if (isSeparator1Visible() && isMenuExpanded) View.VISIBLE else View.GONE
                binding.buttonClear.visibility = if (isClearAllVisible()) View.VISIBLE else View.GONE
                binding.buttonAdjust.visibility = if (isAdjustVisible()) View.VISIBLE else View.GONE
                binding.buttonRestore.visibility = if (isRestoreVisible()) View.VISIBLE else View.GONE
            }
            RadioType.NONE, null -> {
                binding.buttonAddRtx.visibility = View.GONE
                binding.buttonSearchRtx.visibility = View.GONE
                binding.viewTabsSeparator1.visibility = if (isSeparator1Visible() && isMenuExpanded) View.VISIBLE else View.GONE
                binding.buttonClear.visibility = View.GONE
                binding.buttonAdjust.visibility = View.GONE
                binding.buttonRestore.visibility = View.GONE
            }
        }
    }

    private fun isSeparator1Visible() = viewModel.preloadedConfiguration?.radioType == RadioType.FAAC_FDS

    /**
     * When no configuration is returned, nothing else happens. Otherwise the add dialog opens only
     * from the lambda given to checkCanProceed with the ADD action.
     */
    override fun startAddRtxFlow() {
        val config = getConfigurationOrShowWarningAlert() ?: return
        checkCanProceed(RTXUtils.RTXAction.ADD, {
            AddRTXDialogFragment
                .createInstance(accessPoint = viewModel.accessPoint, configuration = config, rtxToReplace = null, null).let { dialog ->
                    dialog.show(childFragmentManager, dialog.javaClass.name)
                }
        })
    }

    /**
     * Unlike adding, replacing goes straight to the dialog without a checkCanProceed step.
     */
    override fun startReplaceRtxFlow(rtxToReplace: AccessPointRTX) {
        val config = getConfigurationOrShowWarningAlert() ?: return
        AddRTXDialogFragment
            .createInstance(accessPoint = viewModel.accessPoint, configuration = config, rtxToReplace = rtxToReplace, null).let { dialog ->
                dialog.show(childFragmentManager, dialog.javaClass.name)
            }
    }

    /**
     * The dialog is shown in the child fragment manager, where onCreate's "scanSimplyId" result
     * listener is registered.
     */
    override fun searchRtx() {
        FilterBySimplyIdDialogFragment().let { dialog ->
            dialog.show(childFragmentManager, dialog.javaClass.name)
        }
    }

    /**
     * Shows the count over the maximum, using "-" for either one when it is null. For example, 12
     * transmitters with a maxRtx of 500 gives "12/500", and an unknown count gives "-/500".
     */
    override fun reloadTotalRtxLabel() {
        val textViewTotalNumber = binding?.textViewTotalNumber ?: return
        val maxRtx = viewModel.totalRtxCount?.toString() ?: "-"
        val maxTot = viewModel.accessPoint.radioInfo?.maxRtx ?: "-"
        textViewTotalNumber.text = "$maxRtx/$maxTot"
    }

    /**
     * An inner class, so it reads the fragment's current isMenuExpanded and adapter on every
     * layout pass.
     */
    private inner class SpacesItemDecoration : RecyclerView.ItemDecoration() {
        private val space: Int = resources.getDimensionPixelOffset(R.dimen.margin_double)
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            // Side margins apply only when the menu is expanded. The first item gets a full top
            // margin and the others get half, so two neighbours are space/2 apart; the last item
            // also gets a full bottom margin, and a single item gets both.
            outRect.left = if (isMenuExpanded) space else 0
            outRect.right = if (isMenuExpanded) space else 0
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = space
            } else {
                outRect.top = space / 2
            }
            if (parent.getChildAdapterPosition(view) == adapter.itemCount - 1) {
                outRect.bottom = space
            }
        }
    }

    companion object {

        const val ACCESS_POINT = "accessPoint"
        const val BLE_DEVICE = "bluetoothDevice"
        const val CONFIGURATION = "configuration"

        /**
         * Packs all three values under the companion keys that the getters read back; a null BLE
         * device is stored as null.
         */
        fun getInstance(
            accessPoint: AccessPoint,
            bluetoothDevice: JWAccessAutomationBleDevice?,
            configuration: AccessPointRTXConfiguration
        ) = AccessPointRTXInstallerFragment().apply {
            arguments = bundleOf(
                ACCESS_POINT to accessPoint,
                BLE_DEVICE to bluetoothDevice,
                CONFIGURATION to configuration
            )
        }
    }
}
