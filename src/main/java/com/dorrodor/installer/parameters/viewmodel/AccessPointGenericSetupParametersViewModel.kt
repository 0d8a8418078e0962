/*
 * Drives the installer's setup-parameters screen for one access point: it keeps one card view
 * model per parameter idx and one per related command code, and refreshes them whenever
 * parameters, commands or device status change. The flow is reloadParameters rebuilding the groups
 * tree, then prepareParameters and evaluatedCommandViewModels building the cards, then
 * checkVisibilityAndDetails posting a single debounced main-thread pass. That pass reloads every
 * card, checks tree visibility, calls the onReload and onFirstLoad hooks, and delivers queued
 * VisibilityAndDetailsEvent items. BLE negotiator callbacks are fanned out to the command cards,
 * and the graph play and stop actions reconfigure the cloud live handler for the current floor's
 * graph parameter.
 */
package com.dorrodor.installer.parameters.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.CloudLiveHandlerPool
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointParameter.Type.BOOLEAN
import com.dorrodor.business.model.accesspoint.AccessPointParameter.Type.DATE
import com.dorrodor.business.model.accesspoint.AccessPointParameter.Type.GENERIC
import com.dorrodor.business.model.accesspoint.AccessPointParameter.Type.GRAPH
import com.dorrodor.business.model.accesspoint.AccessPointParameter.Type.LABEL
import com.dorrodor.business.model.accesspoint.AccessPointParameter.Type.STRUCT
import com.dorrodor.business.model.accesspoint.AccessPointParameter.Type.TEXT
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroupWithParameters
import com.dorrodor.installer.commands.AccessPointGraphV2Delegate
import com.dorrodor.installer.commands.MonitorSampleV2
import com.dorrodor.installer.commands.viewmodel.AccessPointMonitorViewModelV2.Companion.updateConfiguration
import com.dorrodor.installer.parameters.adapter.AccessPointSetupParametersLevelFloorAdapter
import com.dorrodor.utils.AccessPointParameterGroupsTree
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCUtils
import timber.log.Timber

/**
 * Registers itself with maintenanceHandler as its setup-parameters view model, so update or
 * startImmediately must run before the handler can call back into it.
 */
open class AccessPointGenericSetupParametersViewModel(
    accessPoint: AccessPoint,
    bluetoothDevice: JWAccessAutomationBleDevice?,
    context: Context?
) :
    AccessPointDetailsViewModel(accessPoint, bluetoothDevice, context),
    JWAccessAutomationNegotiatorListener,
    AccessPointStatusSynchronizer.Listener, AccessPointGraphV2Delegate {

    /**
     * Main-thread handler that runs the debounced visibility pass, so card reloads and listener
     * callbacks always execute on the UI thread.
     */
    internal val handler = Handler(Looper.getMainLooper())
    /**
     * Each background is loaded separately and mutated, so tinting or state changes on one
     * drawable instance do not leak to others that share the same resource's constant state.
     */
    internal val drawableBackgroundNormalOnlyHeader =
        SCUtils.getDrawableFromResID(context, R.drawable.setup_parameter_card_view_background)
            ?.mutate()
    internal val drawableBackgroundDisabledOnlyHeader =
        SCUtils.getDrawableFromResID(
            context,
            R.drawable.setup_parameter_card_view_background_disabled
        )?.mutate()
    internal val drawableBackgroundEditedOnlyHeader =
        SCUtils.getDrawableFromResID(
            context,
            R.drawable.setup_parameter_card_view_background_edited
        )?.mutate()
    internal val drawableBackgroundNotCorrectlyUpdatedOnlyHeader =
        SCUtils.getDrawableFromResID(
            context,
            R.drawable.setup_parameter_card_view_background_not_correctly_updated
        )?.mutate()

    internal val drawableBackgroundNormalExpandedOnlyHeader =
        SCUtils.getDrawableFromResID(context, R.drawable.setup_parameter_card_view_background)
            ?.mutate()
    internal val drawableBackgroundDisabledExpandedOnlyHeader =
        SCUtils.getDrawableFromResID(
            context,
            R.drawable.setup_parameter_card_view_background_disabled
        )?.mutate()
    internal val drawableBackgroundEditedExpandedOnlyHeader =
        SCUtils.getDrawableFromResID(
            context,
            R.drawable.setup_parameter_card_view_background_edited
        )?.mutate()
    internal val drawableBackgroundNotCorrectlyUpdatedExpandedOnlyHeader =
        SCUtils.getDrawableFromResID(
            context,
            R.drawable.setup_parameter_card_view_background_not_correctly_updated
        )?.mutate()


    internal val drawableBackgroundNormalFull =
        SCUtils.getDrawableFromResID(context, R.drawable.setup_parameter_card_view_background)
            ?.mutate()
    internal val drawableBackgroundDisabledFull =
        SCUtils.getDrawableFromResID(
            context,
            R.drawable.setup_parameter_card_view_background_disabled
        )?.mutate()
    internal val drawableBackgroundEditedFull =
        SCUtils.getDrawableFromResID(
            context,
            R.drawable.setup_parameter_card_view_background_edited
        )?.mutate()
    internal val drawableBackgroundNotCorrectlyUpdatedFull =
        SCUtils.getDrawableFromResID(
            context,
            R.drawable.setup_parameter_card_view_background_not_correctly_updated
        )?.mutate()

    internal val drawableBackgroundNormalExpandedFull =
        SCUtils.getDrawableFromResID(context, R.drawable.setup_parameter_card_view_background)
            ?.mutate()
    internal val drawableBackgroundDisabledExpandedFull =
        SCUtils.getDrawableFromResID(
            context,
            R.drawable.setup_parameter_card_view_background_disabled
        )?.mutate()
    internal val drawableBackgroundEditedExpandedFull =
        SCUtils.getDrawableFromResID(
            context,
            R.drawable.setup_parameter_card_view_background_edited
        )?.mutate()
    internal val drawableBackgroundNotCorrectlyUpdatedExpandedFull =
        SCUtils.getDrawableFromResID(
            context,
            R.drawable.setup_parameter_card_view_background_not_correctly_updated
        )?.mutate()

    internal val drawableBackgroundIdxDark =
        SCUtils.getDrawableFromResID(context, R.drawable.shape_circle_notification_dark)
    internal val drawableBackgroundIdxDisabled =
        SCUtils.getDrawableFromResID(context, R.drawable.shape_circle_notification_disabled)
    internal val drawableBackgroundIdxLight =
        SCUtils.getDrawableFromResID(context, R.drawable.shape_circle_notification_light)

    internal val drawableHelpIdxDark =
        SCUtils.getDrawableFromResID(context, R.drawable.ic_question_mark_dark)
    internal val drawableHelpIdxDisabled =
        SCUtils.getDrawableFromResID(context, R.drawable.ic_question_mark_disabled)
    internal val drawableHelpIdxLight =
        SCUtils.getDrawableFromResID(context, R.drawable.ic_question_mark_light)

    internal val drawableHelpIdxBackgroundNormal =
        SCUtils.getDrawableFromResID(
            context,
            R.drawable.setup_parameter_card_idx_help_background
        )?.mutate()
    internal val drawableHelpIdxBackgroundDisabled =
        SCUtils.getDrawableFromResID(
            context,
            R.drawable.setup_parameter_card_idx_help_background
        )?.mutate()
    internal val drawableHelpIdxBackgroundEdited =
        SCUtils.getDrawableFromResID(
            context,
            R.drawable.setup_parameter_card_idx_help_background_edited
        )?.mutate()
    internal val drawableHelpIdxBackgroundEditedNotCorrectlyUpdated =
        SCUtils.getDrawableFromResID(
            context,
            R.drawable.setup_parameter_card_idx_help_background_not_correctly_update
        )?.mutate()

    /**
     * Invoked once after a visibility pass when reloadParameters was called with
     * shouldCallListener set to true.
     */
    var onParametersReloaded : (() -> Unit)? = null
    var onFirstLoad : ((AccessPointParameterGroupWithParameters?) -> Unit)? = null
    /**
     * Receives every event queued since the last pass; the queue is cleared only when this
     * callback is set, so events accumulate while it is null.
     */
    var onVisibilityAndDetailsChecked : ((List<VisibilityAndDetailsEvent>) -> Unit)? = null
    private val visibilityAndDetailsEvents = mutableListOf<VisibilityAndDetailsEvent>()

    /**
     * Keyed by parameter idx; prepareParameters rebuilds it from maintenanceHandler.parameters,
     * reusing cards whose idx survives.
     */
    var parameterViewModels = mapOf<Int, AccessPointSetupParameterCardViewModel>()
    /**
     * Keyed by command code, assigned from evaluatedCommandViewModels inside reloadParameters.
     */
    var commandViewModels = mapOf<Int, AccessPointCommandParameterCardViewModel>()
    /**
     * Starts as null, so the first status update with a non-null logical status always triggers a
     * visibility pass.
     */
    private var lastLogicalStatus : Int? = null

    /**
     * Holds the pending pass so a newer request, or onDestroy, can remove it from the handler
     * before it runs.
     */
    private var checkVisibilityAndDetailsRunnable : Runnable? = null

    /**
     * Setting true immediately invalidates commands in maintenanceHandler; the visibility pass
     * resets it to false after passing it to onReload.
     */
    internal var invalidateForForceSend: Boolean = false
        set(value) {
            field = value
            if(value) {
                maintenanceHandler.invalidateCommands()
            }
        }
    /**
     * Set when prepareParameters creates a card for a new idx, and cleared after the next
     * visibility pass.
     */
    internal var invalidateParameters: Boolean = false

    var onManageSCCustomValue: ((AccessPointSetupParameterCardViewModel) -> Unit)? = null
    var onForceSend: ((AccessPointSetupParameterCardViewModel) -> Unit)? = null
    var onHelpClicked: ((AccessPointSetupParameterCardViewModel) -> Unit)? = null
    var onEditNumParameter: ((AccessPointNumParameterCardViewModel) -> Unit)? = null

    private var firstLoad = true
    /**
     * Initial tree built from the handler's current parameters; reloadParameters replaces it once
     * manufacturer data is loaded.
     */
    internal var tree = AccessPointParameterGroupsTree.createTreeForAccessPoint(
        accessPoint.manufacturer,
        accessPoint.category,
        maintenanceHandler.parameters,
        accessPoint.boardType,
        accessPoint.firmware,
    )

    /**
     * Looked up in the pool on each access instead of cached.
     */
    protected val cloudLiveHandler
        get() = CloudLiveHandlerPool.get(accessPoint)

    init {
        firstLoad = true
        // When a parameters update fails, the listener is told that the data shown comes from
        // cache.
        notifyParametersUpdateError = {
            listener?.notifyDataLoadFromCache()
        }
    }

    /**
     * Re-registers this view model before resuming the handler; an access point without an
     * accessId marks board replacement as needed.
     */
    override fun update() {
        Timber.d("SETUP PARAMETERS => update")
        maintenanceHandler.setupParametersViewModel = this
        maintenanceHandler.onResume()

        if (accessPoint.accessId == null) {
            boardReplacementNeeded = true
        }
    }

    /**
     * Refreshes the access point from the status synchronizer, then resets the handler with the
     * new value before onUpdated, the caller's onStarting and finally maintenanceHandler.start, so
     * start runs on fresh state.
     */
    fun startImmediately(onStarting: () -> Unit) {
        maintenanceHandler.setupParametersViewModel = this
        AccessPointStatusSynchronizer.update(accessPoint) {
            accessPoint = it

            if (accessPoint.accessId == null) {
                boardReplacementNeeded = true
            }

            maintenanceHandler.reset(it)
            onUpdated()
            onStarting()
            maintenanceHandler.start()
        }
    }

    /**
     * The shouldCallListener flag stays set until a visibility pass consumes it, so any later pass
     * may fire onParametersReloaded.
     */
    open fun reloadParameters(shouldCallListener: Boolean, event : VisibilityAndDetailsEvent? = null) {
        Timber.d("SETUP PARAMETERS => reloadParameters")
        if(shouldCallListener){
            shouldCallParametersReloadedListener = true
        }
        // Tree building waits until the manufacturer's group data is available.
        AccessPointParameterGroupsTree.loadIfNeeded(accessPoint.manufacturer) {
            tree = AccessPointParameterGroupsTree.createTreeForAccessPoint(
                accessPoint.manufacturer,
                accessPoint.category,
                maintenanceHandler.parameters,
                accessPoint.boardType,
                accessPoint.firmware,
            )

            // Cards are prepared before command cards are evaluated, and both exist before the
            // visibility pass that reloads them is queued.
            val function: () -> Unit = {
                prepareParameters()
                commandViewModels = evaluatedCommandViewModels
                checkVisibilityAndDetails(event = event)
            }

            // In end-user mode, the handler reloads all commands for parameters before the cards
            // are built.
            if (AvailableFeaturesChecker.isEndUserMode) {
                maintenanceHandler.reloadAllCommandsForParameters {
                    function.invoke()
                }
            } else {
                function.invoke()
            }
        }
    }

    /**
     * Parameters that are no longer in maintenanceHandler.parameters lose their cards, because the
     * map is rebuilt from that list alone.
     */
    open fun prepareParameters() {
        parameterViewModels = maintenanceHandler.parameters.map { parameter ->
            parameter.idx to (parameterViewModels[parameter.idx]?.also {
                it.reloadAfterUpdate(false)
            } ?: context?.let {
                // STRUCT, GENERIC and LABEL all use the struct card, and any type not listed here
                // falls back to the numeric card.
                when (parameter.type) {
                    BOOLEAN -> AccessPointBooleanParameterCardViewModel(
                        it,
                        accessPoint,
                        parameter,
                        this
                    )
                    DATE -> AccessPointDateTimeParameterCardViewModel(
                        it,
                        accessPoint,
                        parameter,
                        this
                    )
                    STRUCT -> AccessPointStructParameterCardViewModel(
                        it,
                        accessPoint,
                        parameter,
                        this
                    )
                    GENERIC -> AccessPointStructParameterCardViewModel(
                        it,
                        accessPoint,
                        parameter,
                        this
                    )
                    LABEL -> AccessPointStructParameterCardViewModel(
                        it,
                        accessPoint,
                        parameter,
                        this
                    )
                    TEXT -> AccessPointTextParameterCardViewModel(
                        it,
                        accessPoint,
                        parameter,
                        this
                    )
                    // The graph card receives this object twice, once as the parent view model and
                    // once as the AccessPointGraphV2Delegate.
                    GRAPH -> AccessPointGraphParameterCardViewModel(
                        it,
                        accessPoint,
                        parameter,
                        this,
                        this
                    )
                    else -> AccessPointNumParameterCardViewModel(
                        it,
                        accessPoint,
                        parameter,
                        this
                    )
                }
            }.also {
                // This runs whenever an idx had no existing card, marking the next onReload as
                // invalidating; a new idx with a null context ends in NullPointerException.
                invalidateParameters = true
            } ?: throw NullPointerException())
        }.toMap()
    }

    /**
     * Each read rebuilds the map and constructs fresh command cards. Every tree child whose group
     * has an scId contributes (relatedCommand, scId) pairs, which are grouped by command code.
     * Example: groups with scId 5 and 7 both listing code 12 give code 12 mapped to {5: related,
     * 7: related}. The entry is kept only if getCommands(true) contains a command with code 12.
     */
    open val evaluatedCommandViewModels : Map<Int, AccessPointCommandParameterCardViewModel>
        get() = tree.allChilds.mapNotNull { parameter ->
            parameter.group?.let { group ->
                group.scId?.let { scId ->
                    group.relatedCommands.map { relatedCommand -> relatedCommand to scId }
                }
            }
        }.flatten()
            .groupBy { it.first.code }
            .mapNotNull { (code, commands) ->
                commands.map {
                    // Keyed by scId, so a later pair with the same scId replaces an earlier one.
                    it.second to it.first
                }.toMap()
                    .takeIf { it.isNotEmpty() }
                    ?.let { relatedCommands ->
                        maintenanceHandler.getCommands(true)
                            .firstOrNull { code == it.code }
                            ?.let { command ->
                                code to (command to relatedCommands)
                            }
                    }
            }
            .toMap().map { (code, commandWithRelated) ->
                code to AccessPointCommandParameterCardViewModel(
                    context!!,
                    commandWithRelated.first,
                    commandWithRelated.second,
                    accessPoint,
                    this
                )
            }
            .toMap()

    private var shouldCallParametersReloadedListener = false

    /**
     * Debounced: each call cancels the pending pass and posts a new one, so several calls before
     * the main thread runs collapse into one pass using the last call's flags. Events from every
     * call are still queued and delivered together.
     */
    fun checkVisibilityAndDetails(isStatusUpdate : Boolean = false, skipReload : Boolean = false, event : VisibilityAndDetailsEvent? = null) {

        event?.let {
            visibilityAndDetailsEvents.add(it)
        }

        checkVisibilityAndDetailsRunnable?.let {
            handler.removeCallbacks(it)
        }

        checkVisibilityAndDetailsRunnable = Runnable {
            Timber.d("SETUP PARAMETERS => checkVisibilityAndDetails")
            // Every card reloads before the tree evaluates visibility, and command cards first
            // take the access point's current logical status.
            parameterViewModels.values.forEach {
                it.reload()
            }
            commandViewModels.values.forEach {
                it.logicalStatus = accessPoint.logicalStatus
                it.reload()
            }
            tree.checkVisibility(this)

            if(!skipReload) {
                // onReload is told to invalidate if new cards were created or a forced send was
                // requested since the last pass.
                onReload(isStatusUpdate, invalidateParameters || invalidateForForceSend)
            }
            invalidateForForceSend = false
            invalidateParameters = false

            if(firstLoad){
                // Keeps calling the onFirstLoad hook on each pass until it returns false.
                firstLoad = onFirstLoad()
            }

            listener?.reloadParameterGroups()

            if(shouldCallParametersReloadedListener){
                onParametersReloaded?.invoke()
                shouldCallParametersReloadedListener = false
            }

            onVisibilityAndDetailsChecked?.let {
                it.invoke(visibilityAndDetailsEvents)
                visibilityAndDetailsEvents.clear()
            }

            // Data binding property ids
            notifyPropertyChanged(258)
            notifyPropertyChanged(259)
            // Runs last, after the bindable properties are notified, so cards in the current floor
            // adapter refresh their editable state.
            notifyEditable()
        }.also {
            handler.post(it)
        }
    }

    /**
     * Hook for subclasses; returning true keeps it being called on subsequent passes.
     */
    open fun onFirstLoad(): Boolean {
        Timber.d("SETUP PARAMETERS => onFirstLoad")
        return false
    }

    open fun onReload(isStatusUpdate: Boolean, invalidateParameters : Boolean) {
        Timber.d("SETUP PARAMETERS => onReload")
    }

    /**
     * Only edited cards are reset, then a visibility pass refreshes counts and labels.
     */
    fun resetChanges() {
        Timber.d("SETUP PARAMETERS => resetChanges")
        parameterViewModels.values.filter { it.isEdited() }.forEach {
            it.resetValue()
        }
        checkVisibilityAndDetails()
    }

    /**
     * Clears the pending send report and edited values only if the user confirms the listener's
     * prompt.
     */
    fun askToResetChangesAndParametersToSync(){
        listener?.askToReset { confirmed ->
            if(confirmed){
                maintenanceHandler.clearSendParametersReport()
                resetChanges()
            }
        }
    }

    fun resetChangesAndParametersToSync() {
        Timber.d("SETUP PARAMETERS => resetChangesAndParametersToSync")
        maintenanceHandler.clearSendParametersReport()
        resetChanges()
    }

    /**
     * Counts edited parameter cards; returns 0 when no cards exist yet.
     */
    @get:Bindable
    val editedParametersCount: Int
        get() {
            Timber.d("SETUP PARAMETERS => getEditedParametersCount")
            return parameterViewModels.takeIf {
                it.isNotEmpty()
            }?.map {
                it.value
            }?.count {
                it.isEdited()
            } ?: 0
        }

    /**
     * Decides whether the save button label reads save-and-send or send only.
     */
    @get:Bindable
    val isSaveAndSendTogether: Boolean
        get() {
            return maintenanceHandler.isSaveAndSendTogether()
        }

    @get:Bindable
    val saveButtonLabel: String?
        get() {
            return if (isSaveAndSendTogether) {
                JWLocalizer.get(R.string.accessPoint_maintenance_saveAndSend, context)
            } else {
                JWLocalizer.get(R.string.accessPoint_maintenance_send, context)
            }
        }

    /**
     * Returns a localized label, not a resource id. Example: three edited cards select the
     * withChanges string with count "3".
     */
    @get:Bindable
    val editedParametersLabelResId: String
        get() {
            return when (editedParametersCount) {
                0 -> JWLocalizer.get(R.string.accessPoint_maintenance_changes_noChanges, context)
                1 -> JWLocalizer.get(
                    R.string.accessPoint_maintenance_changes_withOneChange1,
                    context
                )
                else -> JWLocalizer.get(
                    R.string.accessPoint_maintenance_changes_withChanges,
                    context,
                    mapOf("count" to editedParametersCount.toString())
                )
            }
        }

    /**
     * Removing the pending pass stops it from running on a destroyed view model; the handler's
     * back-reference is cleared so it no longer calls in.
     */
    override fun onDestroy(forceDisconnection: Boolean) {
        super.onDestroy(forceDisconnection)
        maintenanceHandler.setupParametersViewModel = null
        onForceSend = null
        checkVisibilityAndDetailsRunnable?.let {
            handler.removeCallbacks(it)
        }
        checkVisibilityAndDetailsRunnable = null
    }

    var currentAdapterLevelFloor: AccessPointSetupParametersLevelFloorAdapter? = null
    /**
     * Uses the adapter for the floor currently shown, which may be null.
     */
    open fun notifyEditable() {
        Timber.d("SETUP PARAMETERS => notifyEditable")
        notifyEditable(currentAdapterLevelFloor)
    }
    fun notifyEditable(adapter : AccessPointSetupParametersLevelFloorAdapter?) {
        // Only setup-parameter cards among the adapter items are notified; other item types are
        // skipped.
        adapter?.itemsViewModel?.forEach {
            if (it is AccessPointSetupParameterCardViewModel) {
                it.notifyEditable()
            }
        }
    }

    override fun onAccessPointStatusUpdated(accessPoint: AccessPoint) {
        super.onAccessPointStatusUpdated(accessPoint)
        // Ignores updates for other access points and only triggers a pass, flagged as a status
        // update, when the logical status actually changed.
        if (accessPoint.scId == this.accessPoint.scId) {
            Timber.d("SETUP PARAMETERS => onAccessPointStatusUpdated")
            if(accessPoint.logicalStatus != lastLogicalStatus) {
                lastLogicalStatus = accessPoint.logicalStatus
                checkVisibilityAndDetails(true)
            }
        }
    }

    override fun onRequestFailed(message: RequestMessage<*>?, errorCode: ErrorCode?) {
        super.onRequestFailed(message, errorCode)
        // Each command card's inner view model receives the failure, so every pending command can
        // react to it.
        commandViewModels.values.forEach {
            it.commandViewModel.onRequestFailed(message, errorCode)
        }
    }

    override fun onResponseReceived(message: ResponseMessage?) {
        super.onResponseReceived(message)
        commandViewModels.values.forEach {
            it.commandViewModel.onResponseReceived(message)
        }
    }

    /**
     * Send stays hidden until at least one card is edited.
     */
    override val isSendButtonVisible: Boolean
        get() = editedParametersCount > 0

    override fun onPlay() {
        // Uses the first GRAPH parameter in the current floor's group; nothing happens if there is
        // none or its graph properties have no page.
        currentAdapterLevelFloor?.group?.parameters?.firstOrNull { it.type == GRAPH }?.graphProperties?.let { graphProperties ->
            graphProperties.page?.let { page ->
                if(!cloudLiveHandler.advanced){
                    cloudLiveHandler.switch()
                }
                updateConfiguration(
                    cloudLiveHandler,
                    accessPoint,
                    page,
                    listOf(),
                    listOf(),
                    listOfNotNull(
                        graphProperties.firstValueIdxCode,
                        graphProperties.secondValueIdxCode
                    ),
                    listOfNotNull(
                        graphProperties.firstGraphIdxCode,
                        graphProperties.secondGraphIdxCode
                    )
                )
            }
        }
    }

    /**
     * Leaves advanced mode if active and sends page 0 with empty lists, clearing the live
     * configuration.
     */
    override fun onStop() {
        if(cloudLiveHandler.advanced){
            cloudLiveHandler.switch()
        }
        updateConfiguration(
            cloudLiveHandler,
            accessPoint,
            0,
            listOf(),
            listOf(),
            listOf(),
            listOf()
        )
    }

    /**
     * Sending is delegated entirely to the maintenance handler.
     */
    override fun onSend() {
        maintenanceHandler.checkAndSendParameters()
    }

    /**
     * Latest graph sample; stopGraphAndClearSample resets it to null.
     */
    var graphSample : MonitorSampleV2? = null

    /**
     * Leaves advanced mode, stops the first graph card in the current floor adapter if there is
     * one, then drops the stored sample.
     */
    fun stopGraphAndClearSample(){
        if(cloudLiveHandler.advanced){
            cloudLiveHandler.switch()
        }
        (currentAdapterLevelFloor?.itemsViewModel?.firstOrNull { (it as? AccessPointSetupParameterCardViewModel)?.parameter?.type == GRAPH } as? AccessPointGraphParameterCardViewModel)?.graphV2ViewModel?.stopGraph()
        graphSample = null
    }

    /**
     * Requests queued through reloadParameters or checkVisibilityAndDetails and handed as a batch
     * to onVisibilityAndDetailsChecked after the pass.
     */
    sealed class VisibilityAndDetailsEvent {
        data class UpdateMaintenanceHandlerState(val update : () -> Unit) : VisibilityAndDetailsEvent()
        data class RefreshGroup(val newGroup : AccessPointParameterGroupWithParameters, val adapter: AccessPointSetupParametersLevelFloorAdapter) : VisibilityAndDetailsEvent()
        data class RefreshGroupWithNewViewModels(val newGroup : AccessPointParameterGroupWithParameters, val newItemsViewModels : List<AccessPointSetupParametersLevelFloorAdapter.ItemInterface>) : VisibilityAndDetailsEvent()
        data object HideLoader : VisibilityAndDetailsEvent()
    }
}
