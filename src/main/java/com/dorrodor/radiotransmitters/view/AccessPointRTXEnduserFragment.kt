/*
 * Shows an access point's radio transmitters to an end user, from the access point, optional BLE
 * device and configuration that getInstance packs into the arguments and the get* overrides read
 * back. onCreateView inflates the binding, wires the Bluetooth and replace-device buttons and
 * opens the list. The options menu shows actions according to the preloaded configuration's radio
 * type. It also adds one item per extra command, recording each item id in
 * menuItemsExtraCommandMap so onOptionsItemSelected can find the command again. A "scanSimplyId"
 * fragment result narrows the list by the chosen ids, and the binding exists only between
 * onCreateView and onDestroyView.
 */
package com.dorrodor.radiotransmitters.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.addaccesspoint.view.InstallActivity
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.components.setupIcon
import com.dorrodor.installer.accesspointdetails.view.AccessPointNotReachableWarningView
import com.dorrodor.installer.commands.viewmodel.AccessPointCommandViewModel
import com.dorrodor.databinding.AccessPointRtxEnduserFragmentBinding
import com.dorrodor.databinding.NotificationAccessPointGenericBinding
import com.dorrodor.databinding.NotificationAccessPointNotPairedBinding
import com.dorrodor.radiotransmitters.addRTX.view.AddRTXEnduserFragment
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.radiotransmitters.model.RadioType
import com.dorrodor.radiotransmitters.utils.RTXUtils
import com.dorrodor.traking.TrackerAction

class AccessPointRTXEnduserFragment : AccessPointRTXCommonFragment() {
    //region +++++ static elements +++++
    companion object {
        /**
         * Argument keys: getInstance writes under these and getAccessPoint, getBleDevice and
         * getConfiguration read under them, so a change must be made on both sides.
         */
        const val ACCESS_POINT = "accessPoint"
        const val BLE_DEVICE = "bluetoothDevice"
        const val CONFIGURATION = "configuration"

        /** Menu group of the extra command items added at runtime */
        const val RTX_COMMANDS_MENU_GROUP = 185

        /**
         * bluetoothDevice may be null, in which case getBleDevice later yields null.
         */
        fun getInstance(accessPoint : AccessPoint, bluetoothDevice : JWBleDevice?, configuration : AccessPointRTXConfiguration) : AccessPointRTXEnduserFragment {
            val fragment = AccessPointRTXEnduserFragment()
            fragment.arguments = bundleOf(
                ACCESS_POINT to accessPoint,
                BLE_DEVICE to bluetoothDevice,
                CONFIGURATION to configuration
            )
            return fragment
        }
    }
    //endregion

    //region +++++ binding +++++
    private var binding : AccessPointRtxEnduserFragmentBinding? = null
    //endregion

    //region +++++ fragment life cycle +++++
    override fun getResumeTrackerAction(): TrackerAction =
        TrackerAction.AUTOMATION_SYSTEM_DETAILS_INSTALLER_RTX_PAGE_OPENED

    override fun getPauseTrackerAction(): TrackerAction =
        TrackerAction.AUTOMATION_SYSTEM_DETAILS_INSTALLER_RTX_PAGE_CLOSED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this fragment as lifecycle owner, so a "scanSimplyId" result
        // is delivered only while this fragment is at least started.
        parentFragmentManager.setFragmentResultListener("scanSimplyId", this){
            _, result ->
            val ids = result.getSerializable("simplyIds") as? List<String>
            contentFragment.listViewModel.selectedSimplyIds = ids?.map { it.toString() }
            contentFragment.listViewModel.notifyFiltersChanged()
            contentFragment.listFragment.updateListView(true)
        }
    }


    override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View {
        // Without this flag onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        this.setHasOptionsMenu(true)
        // Kept both locally and in the field; the field is what the nullable overrides and
        // reloadTotalRtxLabel read.
        val binding = AccessPointRtxEnduserFragmentBinding.inflate(inflater, container, false).also { this.binding = it }
        binding.layoutInfoHeader.layoutConnectionButtons.buttonBluetooth.setOnClickListener { onClickedOnButtonBluetooth(false) }

        val vm = viewModel
        // The context is set on the view model before it is bound, so the layout sees it from its
        // first binding pass.
        vm.context = binding.root.context
        binding.viewModel = vm
        binding.layoutAccessPointMissingDevice.buttonReplaceDevice.setOnClickListener {
            // The same showOkAlertDialog is passed for both callbacks, so both outcomes end in an
            // OK alert.
            InstallActivity.tryStartForDeviceReplace(activity, viewModel.accessPoint.device?.scId, viewModel.accessPoint, ::showOkAlertDialog, ::showOkAlertDialog)
        }

        openList()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held; from here the view accessors below
        // return null.
        binding = null
    }
    //endregion

    //region +++++ override +++++
    override fun viewNotReachableWarning(): AccessPointNotReachableWarningView? = binding?.textViewMessageNotReachable
    override fun bindingAccessPointNotPaired(): NotificationAccessPointNotPairedBinding?= binding?.layoutAccessPointNotPaired
    override fun bindingRadioNotification(): NotificationAccessPointGenericBinding? = binding?.layoutAccessPointRadioNotification
    override fun getAccessPoint(arguments: Bundle): AccessPoint {
        // A hard cast: a missing or wrong-typed entry throws, whereas getBleDevice uses a safe
        // cast and returns null instead.
        return arguments.getSerializable(ACCESS_POINT) as AccessPoint
    }

    override fun getBleDevice(arguments: Bundle): JWAccessAutomationBleDevice? {
        return arguments.getSerializable(BLE_DEVICE) as? JWAccessAutomationBleDevice
    }

    override fun getConfiguration(arguments: Bundle): AccessPointRTXConfiguration {
        return arguments.getSerializable(CONFIGURATION) as AccessPointRTXConfiguration
    }

    /**
     * Items from the parent menu are hidden first, then rtx_menu is inflated, so the lookups below
     * mostly find the rtx_menu items.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.findItem(R.id.start)?.setVisible(false)
        menu.findItem(R.id.connect)?.setVisible(false)
        menu.findItem(R.id.synchronize)?.setVisible(false)
        menu.findItem(R.id.history_maintenace_report)?.setVisible(false)
        menu.findItem(R.id.notifications)?.setVisible(false)
        inflater.inflate(R.menu.rtx_menu, menu)

        // FAAC_FDS shows search and, when allowed, add; OLD_STYLE hides add and search but keeps
        // adjust, restore and clear; any other type, or no preloaded configuration, hides all
        // five.
        when (viewModel.preloadedConfiguration?.radioType) {
            RadioType.FAAC_FDS -> {
                menu.findItem(R.id.add)?.let { item -> item.isVisible = viewModel.isAddAllowed(); item.title = getLocalized(R.string.generic_add) }
                menu.findItem(R.id.search)?.let { item -> item.isVisible = true;item.title = getLocalized(R.string.generic_search) }
                menu.findItem(R.id.adjust)?.let { item -> item.isVisible = isAdjustVisible(); item.title = getLocalized(R.string.common_label_RADIO_adjust) }
                menu.findItem(R.id.restore)?.let { item -> item.isVisible = isRestoreVisible(); item.title = getLocalized(R.string.common_label_RADIO_restore) }
                menu.findItem(R.id.clear_all)?.let { item -> item.isVisible = isClearAllVisible(); item.title = getLocalized(R.string.common_label_RADIO_clear) }
            }

            RadioType.OLD_STYLE -> {
                menu.findItem(R.id.add)?.setVisible(false)
                menu.findItem(R.id.search)?.setVisible(false)
                menu.findItem(R.id.adjust)?.let { item -> item.setVisible(isAdjustVisible()); item.title = getLocalized(R.string.common_label_RADIO_adjust) }
                menu.findItem(R.id.restore)?.let { item -> item.isVisible = isRestoreVisible(); item.title = getLocalized(R.string.common_label_RADIO_restore) }
                menu.findItem(R.id.clear_all)?.let { item -> item.isVisible = isClearAllVisible(); item.title = getLocalized(R.string.common_label_RADIO_clear) }
            }

            else -> {
                menu.findItem(R.id.add)?.setVisible(false)
                menu.findItem(R.id.search)?.setVisible(false)
                menu.findItem(R.id.adjust)?.setVisible(false)
                menu.findItem(R.id.restore)?.setVisible(false)
                menu.findItem(R.id.clear_all)?.setVisible(false)
            }
        }


        // Forced into the action bar as an icon with no title, whatever the radio type.
        menu.findItem(R.id.filter)?.let { item ->
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            item.title = null
            item.setupIcon(context, R.drawable.ic_filter)
            item.setVisible(true)
        }
        // This runs on every menu rebuild and picks the first free id at or above the key. For
        // example, key 3 with ids 3 and 4 already present becomes id 5. The map is copied,
        // extended and reassigned each time, keyed by that final id, not by the original key.
        for ((key, value) in viewModel.extraCommandViewModels) {
            var id = key
            while (menu.findItem(id) != null) {
                id++
            }
            menu.add(RTX_COMMANDS_MENU_GROUP, id, 0, value.title)
            val now = viewModel.menuItemsExtraCommandMap.toMutableMap()
            now[id] = value
            viewModel.menuItemsExtraCommandMap = now
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.add -> {this.startAddRtxFlow(); true;}
            R.id.search -> {this.searchRtx();true;}
            R.id.adjust -> {this.radioActionAdjust();true;}
            R.id.restore -> {this.radioActionRestore();true}
            R.id.clear_all -> {this.radioActionClearAll();true}
            R.id.filter -> {contentFragment.listFragment.filter(); true;}

            else -> {
                // Extra command items are recognised only by their group, and super is still
                // called, so the returned value comes from the parent.
                if (item.groupId == RTX_COMMANDS_MENU_GROUP) {
                    this.onCommandPressed(viewModel.menuItemsExtraCommandMap[item.itemId])
                }
                super.onOptionsItemSelected(item)
            }
        }
    }
    //endregion

    //region +++++ commands +++++
    private fun onCommandPressed(commandViewModel : AccessPointCommandViewModel?) {
        // Runs the command only if checkCanProceed allows it with no specific RTX action.
        checkCanProceed(null, {
            val command = commandViewModel?.command
            // The command view model is fetched again by its command, and its click listener gets
            // the root view, or null if the view is gone.
            val vm = if (command == null) null else viewModel.getCommandViewModel(command)
            vm?.onClickListener?.onClick(binding?.root)
        })
    }
    //endregion

    //region +++++ RTXs +++++
    override fun startAddRtxFlow() {
        // Stops here when no configuration is available; otherwise the add screen opens only after
        // checkCanProceed approves ADD.
        val configuration = this.getConfigurationOrShowWarningAlert() ?: return
        checkCanProceed(RTXUtils.RTXAction.ADD, {
            val fragment = AddRTXEnduserFragment.createInstance(viewModel.accessPoint, configuration, null)
            pushFragment(fragment, R.id.frame_container)
        })
    }

    /**
     * Unlike the add flow, replacing does not pass through checkCanProceed; it needs only a
     * configuration.
     */
    override fun startReplaceRtxFlow(rtxToReplace : AccessPointRTX) {
        val configuration = this.getConfigurationOrShowWarningAlert() ?: return
        val fragment = AddRTXEnduserFragment.createInstance(viewModel.accessPoint, configuration, rtxToReplace)
        pushFragment(fragment, R.id.frame_container)
    }

    override fun searchRtx() {
        // Opens the filter screen in the same container as the add and replace screens.
        val fragment = FilterBySimplyIdEnduserFragment()
        pushFragment(fragment, R.id.frame_container)
    }

    override fun reloadTotalRtxLabel() {
        // Shows count/max, each side falling back to "-" when null. For example, 12 and 50 give
        // "12/50", while an unknown count with max 50 gives "-/50".
        binding?.textViewTotalNumber?.text = (viewModel.totalRtxCount?.toString()?:"-") + "/" + (viewModel.accessPoint.radioInfo?.maxRtx?:"-")
    }
    //endregion
}
