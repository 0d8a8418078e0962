/*
 * Drives the access point parameter setup screen by building and caching RecyclerView adapters for
 * three nested group levels, plus a floor level that shows one group's parameter and command
 * cards. The getAdapter methods create adapters lazily, one per group key, and keep them in
 * insertion-ordered maps. onReload then refreshes level 1 from the tree, every cached level-2 and
 * level-3 adapter and, unless the reload is only a status update, the floor adapters. Installer
 * mode works with the single floor adapter chosen by setupCurrentAdapterLevelFloor, while end-user
 * mode refreshes every floor adapter and hands the whole tree to reloadGroupForEnduser. Live
 * monitoring pushes from BLE or MQTT become samples for the current floor group's graph parameter,
 * stored in graphSample and redrawn in its visible row.
 */
package com.dorrodor.installer.parameters.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentManager
import com.brivemex.sdk.api.websoket.response.AccessPointPushMonitoringData
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.PushMonitoringResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroupWithParameters
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.installer.commands.MonitorSampleV2
import com.dorrodor.installer.commands.toMonitorSample
import com.dorrodor.installer.commands.viewmodel.AccessPointCommonGraphV2ViewModel
import com.dorrodor.installer.parameters.adapter.AccessPointSetupParametersLevel1Adapter
import com.dorrodor.installer.parameters.adapter.AccessPointSetupParametersLevel2Adapter
import com.dorrodor.installer.parameters.adapter.AccessPointSetupParametersLevel3Adapter
import com.dorrodor.installer.parameters.adapter.AccessPointSetupParametersLevelFloorAdapter
import com.dorrodor.utils.AvailableFeaturesChecker
import timber.log.Timber

class AccessPointSetupParametersViewModel(
    accessPoint: AccessPoint,
    bluetoothDevice: JWAccessAutomationBleDevice?,
    context: Context?
) : AccessPointGenericSetupParametersViewModel(accessPoint, bluetoothDevice, context), JWAccessAutomationNegotiatorListener, AccessPointStatusSynchronizer.Listener, AccessPointStatusSynchronizer.MonitoringV2Listener {

    /**
     * Called in end-user mode with the whole tree after the floor adapters are reloaded; cleared
     * in onDestroy.
     */
    var reloadGroupForEnduser : ((AccessPointParameterGroupWithParameters) -> Unit)? = null

    val adapterLevel1 =
            AccessPointSetupParametersLevel1Adapter(true).apply {
                boardType = accessPoint.boardType
            }

    /**
     * Level-2 adapters keyed by group key; insertion order sets the order in which reloads visit
     * them.
     */
    private var adaptersLevel2 = LinkedHashMap<String, AccessPointSetupParametersLevel2Adapter>()

    private val adaptersLevel3 = LinkedHashMap<String, AccessPointSetupParametersLevel3Adapter>()

    private val adaptersLevelFloor = LinkedHashMap<String, AccessPointSetupParametersLevelFloorAdapter>()

    // Returns true when the installer tree has no visible non-wizard group to open first
    override fun onFirstLoad(): Boolean {
        // The super call runs first, so tree is expected to be ready before the subgroup search
        // below.
        super.onFirstLoad()

        if (AvailableFeaturesChecker.isInstallerMode()) {
            // A null isWizard counts as not a wizard. Example: subgroups [A visible wizard, B
            // hidden, C visible with no wizard flag] pick C; if no subgroup qualifies, the
            // callback receives null.
            val group = tree.subGroups?.firstOrNull { group -> group.visible && group.group?.isWizard != true }
            this.onFirstLoad?.invoke(group)
            return group == null
        } else {
            // In end-user mode the callback always receives the root tree.
            this.onFirstLoad?.invoke(this.tree)
            return false
        }
    }

    /**
     * The setter pushes the new provider to the floor adapters that already exist; adapters
     * created later copy it in getAdapterLevelFloor.
     */
    var getParentFragment : (() -> SCGenericFragment?)? = null
        set(value) {
            field = value

            adaptersLevelFloor.values.forEach { adapterFloor ->
                adapterFloor.getParentFragment = value
            }
        }

    override fun onReload(isStatusUpdate: Boolean, invalidateParameters : Boolean) {
        super.onReload(isStatusUpdate, invalidateParameters)

        reloadLevel1()

        reloadLevels2()

        reloadLevels3()

        // A status-only update skips the floor level, so its card view models are neither rebuilt
        // nor regrouped.
        if(!isStatusUpdate)
            reloadLevelFloor(invalidateParameters)
    }

    private fun reloadLevel1() {
        adapterLevel1.groups = tree.subGroups
    }

    private fun reloadLevels2() {
        // These flags are the class properties, not the onReload argument. When either is set,
        // adapters only get their group reloaded from the tree; otherwise each adapter's own
        // reload() runs first.
        if (invalidateParameters || invalidateForForceSend) {
            for (key in adaptersLevel2.keys)
                reloadLevel2(key)
        } else {
            adaptersLevel2.forEach { entry ->
                entry.value.reload()
                reloadLevel2(entry.key)
            }
        }
    }

    fun reloadLevel2(scGroup: AccessPointParameterGroupWithParameters?) {
        reloadLevel2(scGroup?.key)
    }

    private fun reloadLevel2(scGroupKey: String?) {
        if (scGroupKey == null)
            return

        // A key with no cached adapter is ignored, and tree.findWithKey may pass null to
        // loadGroup.
        adaptersLevel2.get(scGroupKey)?.apply {
            loadGroup(tree.findWithKey(scGroupKey))
        }
    }

    private fun reloadLevels3() {
        if (invalidateParameters || invalidateForForceSend) {
            for (key in adaptersLevel3.keys)
                reloadLevel3(key)
        } else {
            adaptersLevel3.forEach { entry ->
                entry.value.reload()
                reloadLevel3(entry.key)
            }
        }
    }

    fun reloadLevel3(scGroup: AccessPointParameterGroupWithParameters?) {
        reloadLevel3(scGroup?.key)
    }

    private fun reloadLevel3(scGroupKey: String?) {
        if (scGroupKey == null)
            return

        adaptersLevel3.get(scGroupKey)?.apply {
            // A group missing from the tree empties the level-3 list instead of keeping the old
            // subgroups.
            val subGroups =  tree.findWithKey(scGroupKey)?.subGroups ?: emptyList()
            groups = subGroups
        }
    }

    private fun reloadLevelFloor(invalidateParameters: Boolean) {
        if (AvailableFeaturesChecker.isInstallerMode()) {
            // Installer mode refreshes only the floor adapter set by
            // setupCurrentAdapterLevelFloor; with none chosen, nothing happens.
            val adapter = currentAdapterLevelFloor ?: return
            reloadLevelFloor(adapter, invalidateParameters)
        } else {
            adaptersLevelFloor.values.forEach { adapter ->
                reloadLevelFloor(adapter, invalidateParameters)
            }
            // Posting defers the end-user callback until the current call returns and the
            // handler's loop runs it.
            handler.post {
                reloadGroupForEnduser?.invoke(tree)
            }
        }
    }

    private fun reloadLevelFloor(adapter: AccessPointSetupParametersLevelFloorAdapter, invalidateParameters: Boolean) {
        // Starts from the adapter's own group and swaps in the tree's fresh node with the same
        // key; if the key is no longer in the tree, the old group is kept.
        var scParameterGroupWithParameters = adapter.group ?: return
        val scParameterGroupWithParametersTmp = tree.findWithKey(scParameterGroupWithParameters.key)
        if (scParameterGroupWithParametersTmp != null) {
            scParameterGroupWithParameters = scParameterGroupWithParametersTmp
        }

        // View models are rebuilt when parameters were invalidated or the adapter has none yet;
        // otherwise the existing ones are only regrouped.
        if (invalidateParameters || adapter.itemsViewModel.isEmpty()) {
            val inst = ArrayList<AccessPointSetupParametersLevelFloorAdapter.ItemInterface>()
            // Keeps parameter order, dropping any index without a view model, so a group with
            // indices [3, 7] and no model for 7 yields one card.
            val list = scParameterGroupWithParameters.parameters?.map {
                parameterViewModels[it.idx]
            }
                    ?.filterNotNull()
            list?.forEach {
                inst.add(it)
            }

            // Command cards follow the parameter cards, in relatedCommands order.
            scParameterGroupWithParameters.group?.relatedCommands?.forEach { scGroupReference ->
                val commandViewModel = commandViewModels[scGroupReference.code]
                // Skips commands with no view model and, in end-user mode, commands not marked
                // user-visible.
                if (commandViewModel == null || (AvailableFeaturesChecker.isEndUserMode() && !scGroupReference.userVisible)) {
                    //Command missing or hidden from the end user
                } else {
                    inst.add(commandViewModel)
                }
            }

            // Every new item is bound to the refreshed group before the visibility check uses it.
            inst.forEach { itemInterface ->
                itemInterface.setGroup(scParameterGroupWithParameters)
            }

            // The new list goes into the event; the adapter is not given it directly here.
            checkVisibilityAndDetails(true, event = VisibilityAndDetailsEvent.RefreshGroupWithNewViewModels(scParameterGroupWithParameters, inst))
        } else {
            // Uses allItemsViewModel, so items currently filtered out of itemsViewModel are
            // regrouped too.
            adapter.allItemsViewModel.forEach { itemInterface ->
                itemInterface.setGroup(scParameterGroupWithParameters)
            }
            checkVisibilityAndDetails(true, event = VisibilityAndDetailsEvent.RefreshGroup(scParameterGroupWithParameters, adapter))
        }
    }

    override fun onDestroy(forceDisconnection: Boolean) {
        // The super teardown runs before the caches and callbacks are dropped; later getAdapter
        // calls would build fresh adapters.
        super.onDestroy(forceDisconnection)
        onFirstLoad = null
        adaptersLevel2.clear()
        adaptersLevel3.clear()
        adaptersLevelFloor.clear()
        this.reloadGroupForEnduser = null
    }

    /**
     * Returns null for a null group or key; otherwise reuses the adapter already cached for that
     * key, so context and fragmentManager only matter on first creation.
     */
    fun getAdapterLevel2(context: Context?, fragmentManager: FragmentManager, scGroup: AccessPointParameterGroupWithParameters?): AccessPointSetupParametersLevel2Adapter? {
        return scGroup?.key?.let { key ->
            adaptersLevel2.getOrPut(key, {
                AccessPointSetupParametersLevel2Adapter(context, fragmentManager, this)
            })
        }

    }

    fun getAdapterLevel3(scGroup: AccessPointParameterGroupWithParameters?): AccessPointSetupParametersLevel3Adapter? {
        return scGroup?.key?.let { key ->
            adaptersLevel3.getOrPut(key, {
                AccessPointSetupParametersLevel3Adapter().apply {
                    boardType = accessPoint.boardType
                }
            })
        }
    }

    fun getAdapterLevelFloor(scGroup: AccessPointParameterGroupWithParameters?): AccessPointSetupParametersLevelFloorAdapter? {
        return scGroup?.key?.let { key ->
            adaptersLevelFloor.getOrPut(key, {
                // The floor adapter holds the group it was created with; later reloads replace it
                // through the tree lookup in reloadLevelFloor.
                AccessPointSetupParametersLevelFloorAdapter(scGroup, accessPoint).apply {
                    this.getParentFragment = this@AccessPointSetupParametersViewModel.getParentFragment
                }
            })
        }
    }

    fun setupCurrentAdapterLevelFloor(scGroup: AccessPointParameterGroupWithParameters?) {
        Timber.d("SETUP PARAMETERS => setupCurrentAdapterLevelFloor: " + scGroup?.group?.description)
        // Creates the adapter if needed, makes it current, then reloads and refreshes editability
        // in that order, so the new floor shows current data.
        currentAdapterLevelFloor = this.getAdapterLevelFloor(scGroup)
        maintenanceHandler.onBus2EasyAndIntercomsReloaded()
        reloadLevelFloor(invalidateParameters)
        notifyEditable()
    }

    override fun notifyEditable() {
        // Installer mode leaves editability to the base class; end-user mode applies it to each
        // cached floor adapter.
        if (AvailableFeaturesChecker.isInstallerMode()) {
            super.notifyEditable()
        } else {
            adaptersLevelFloor.values.forEach { adapter ->
                notifyEditable(adapter)
            }
        }
    }

    var isWizardGroupSelected : Boolean = false
        set(value) {
            field = value
            // Tells data binding to re-read the bound property, which here is isWizardActive.
            notifyPropertyChanged(863)
        }

    @get:Bindable
    override val isWizardActive get()= isWizardGroupSelected

    /**
     * Samples for another access point, or received while cloudLiveHandler is not in advanced
     * mode, are dropped.
     */
    private fun registerSample(scAccessPointId: String?, sample: MonitorSampleV2) {
        if (scAccessPointId != accessPoint.scId)
            return

        if(!cloudLiveHandler.advanced)
            return

        val adapterFloor = currentAdapterLevelFloor
        // Finds the graph card's view model through the first GRAPH parameter of the current floor
        // group; if any step is missing, viewModel is null and the sample simply replaces
        // graphSample.
        val index = adapterFloor?.group?.parameters?.firstOrNull { it.type == AccessPointParameter.Type.GRAPH }?.idx
        val viewModel = index?.let { parameterViewModels[index] } as? AccessPointGraphParameterCardViewModel

        val currentSample = this.graphSample
        // In PLAY mode the new sample is merged with the stored one so the graph keeps its
        // history; any other mode, or no graph view model, replaces it.
        this.graphSample = when(viewModel?.graphV2ViewModel?.mode) {
            AccessPointCommonGraphV2ViewModel.Mode.PLAY -> {
                if (currentSample != null) {
                    MonitorSampleV2.merge(sample, currentSample)
                } else
                    sample
            }
            else -> sample
        }
    }

    override fun onMonitoringPushedBLE(accessPoint: AccessPoint, monitorSample: PushMonitoringResponsePayload) {
        if (accessPoint.scId != this.accessPoint.scId)
            return

        // Without a current floor group holding a GRAPH parameter, the push is ignored and
        // graphSample is not touched.
        val adapterFloor = currentAdapterLevelFloor ?: return
        val floorGroup = adapterFloor.group ?: return
        val currentParameter = floorGroup.parameters?.firstOrNull { it.type == AccessPointParameter.Type.GRAPH } ?: return

        // Conversion uses the graph parameter, and a null result drops the push.
        val sample = monitorSample.toMonitorSample(currentParameter) ?: return
        registerSample(accessPoint.scId, sample)

        // Looks up the graph card's position among the adapter's current items; -1 means it is not
        // shown.
        val index = currentAdapterLevelFloor?.itemsViewModel?.indexOfFirst { (it as? AccessPointSetupParameterCardViewModel)?.parameter?.type == AccessPointParameter.Type.GRAPH } ?: return
        if (index == -1)
            return

        // findViewHolderForAdapterPosition returns null when the row is not laid out, so
        // off-screen graphs are not redrawn here.
        val viewHolder = currentAdapterLevelFloor?.recyclerView?.findViewHolderForAdapterPosition(index)
        (viewHolder as? AccessPointSetupParametersLevelFloorAdapter.AccessPointSetupParameterGraphViewHolder)?.drawGraph()
    }

    /**
     * Same flow as the BLE handler, for samples that arrive over MQTT.
     */
    override fun onMonitoringPushedMQTT(accessPoint: AccessPoint, monitorSample: AccessPointPushMonitoringData) {
        if (accessPoint.scId != this.accessPoint.scId)
            return

        val adapterFloor = currentAdapterLevelFloor ?: return
        val floorGroup = adapterFloor.group ?: return
        val currentParameter = floorGroup.parameters?.firstOrNull { it.type == AccessPointParameter.Type.GRAPH } ?: return

        val sample = monitorSample.toMonitorSample(currentParameter) ?: return
        registerSample(accessPoint.scId, sample)

        val index = currentAdapterLevelFloor?.itemsViewModel?.indexOfFirst { (it as? AccessPointSetupParameterCardViewModel)?.parameter?.type == AccessPointParameter.Type.GRAPH } ?: return
        if (index == -1)
            return

        val viewHolder = currentAdapterLevelFloor?.recyclerView?.findViewHolderForAdapterPosition(index)
        (viewHolder as? AccessPointSetupParametersLevelFloorAdapter.AccessPointSetupParameterGraphViewHolder)?.drawGraph()
    }

    /**
     * A missing monitoring configuration leaves the screen unchanged.
     */
    override fun onMonitoringConfigurationMissing(accessPointId: String) {
        //Do nothing
    }
}
