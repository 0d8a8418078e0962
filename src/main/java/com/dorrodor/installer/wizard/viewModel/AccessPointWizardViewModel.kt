/*
 * Runs a step-by-step setup wizard for one access point: it fetches a wizard definition of
 * numbered steps, builds the current step's cards into adapterStep, and moves between steps
 * through fixed or conditional next links. Conditions are checked against parameter view models,
 * floating variables set by buttons, images, selects and tables, and status and notifications read
 * over Bluetooth. history holds the visited steps, and its last entry is currentStep. Status and
 * notification requests are sent at once or after 30 seconds; their responses and pushes re-check
 * the pending conditions, which may load the next step or call onForceAbort. Hosts set the
 * callbacks and call update() to begin, and onDestroy clears that state.
 */
package com.dorrodor.installer.wizard.viewModel

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointNotificationDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointParameterDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointWizardDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointWizardDTO.Step
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointWizardDTO.Step.ConditionalNext
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.api.websoket.model.CloudCommandResponse
import com.brivemex.sdk.api.websoket.model.CommandResponse
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.AccessPointIdxRequestPayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetNotificationsAlarmRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetNotificationsErrorRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetNotificationsInfoRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetNotificationsRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetStatusRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.AccessPointIdxResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetStatusResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointMaintenanceHandler
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.areNewNotificationsSupported
import com.dorrodor.business.mappers.toAccessPointCommandForParameterGroup
import com.dorrodor.business.mappers.toDetailConditions
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointCommand
import com.dorrodor.business.model.accesspoint.AccessPointCommandForParameterGroup
import com.dorrodor.business.model.accesspoint.checkCondition
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel
import com.dorrodor.installer.accesspointdetails.viewmodel.idx
import com.dorrodor.installer.accesspointdetails.viewmodel.replacesNotification
import com.dorrodor.installer.accesspointdetails.viewmodel.toActiveNotifications
import com.dorrodor.installer.parameters.adapter.AccessPointSetupParametersLevelFloorAdapter
import com.dorrodor.installer.parameters.viewmodel.AccessPointCommandParameterCardViewModel
import com.dorrodor.installer.parameters.viewmodel.AccessPointGenericSetupParametersViewModel
import com.dorrodor.utils.ConcatOperator
import com.dorrodor.utils.handleCall

import timber.log.Timber

/**
 * Also receives Bluetooth negotiator messages and status synchronizer events. parameterViewModels,
 * commandViewModels, maintenanceHandler, negotiator, handler and listener are used here but
 * declared outside this class.
 */
open class AccessPointWizardViewModel(accessPoint: AccessPoint, bluetoothDevice: JWAccessAutomationBleDevice?, context: Context?) :
    AccessPointGenericSetupParametersViewModel(accessPoint, bluetoothDevice, context), JWAccessAutomationNegotiatorListener, AccessPointStatusSynchronizer.Listener {

    /**
     * Takes the value of maintenanceHandler.useCloud() at the moment the wizard definition is
     * requested in loadWizard.
     */
    var startedOnline = false

    /**
     * Host callbacks. Each one is invoked with ?. so an unset callback is skipped.
     */
    var onWizardLoaded: (() -> Unit)? = null
    var onStepLoaded: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var onForceAbort: (() -> Unit)? = null
    var onShowRetry: (() -> Unit)? = null
    /**
     * Receives a string resource id that describes which connection was lost.
     */
    var onConnectionError: ((Int) -> Unit)? = null

    /**
     * Once this is non-null, loadWizard skips the fetch and its onWizardLoaded/start sequence.
     */
    open var wizard: AccessPointWizardDTO? = null
    /**
     * Highest page number among the steps, or 0 without a wizard or steps. For example, pages 1,
     * 1, 2, 3 give 3.
     */
    val pagesCount get() = wizard?.steps?.map { it.page }?.maxOrNull() ?: 0
    /**
     * Target step held by loadStep while edited parameters are sent before crossing a page.
     * goToNextStepAfterSendingParameters consumes it.
     */
    private var stepAfterSendingParameters: Int? = null
    /**
     * Status responses only move the wizard forward while this is true. loadStep sets it for steps
     * with variable conditions.
     */
    internal var needToCheckVariables = false
    /**
     * Set by loadStep for steps whose conditional links test notifications. It routes notification
     * responses into the switch-tracking branch of checkNotificationsConditionsMeet.
     */
    internal var needToCheckNotifications = false
    /**
     * Latest status payload from a response or push. reloadVariables lets its logicalStatus and
     * modfun override the cached status.
     */
    private var lastBleStatusResponsePayload: GetStatusResponsePayload? = null
    /**
     * Pending status request. While it is non-null, observeVariables sends nothing new, and a
     * response is handled only when its requestMessage equals this object.
     */
    private var observingStatus: GetStatusRequestMessage? = null
    /**
     * Step to open after a stop or save-and-stop button, once onMaintenanceStatusUpdated sees
     * RUNNING and maintenance has ended.
     */
    private var stepAfterStop: Int? = null
    /**
     * True between the first back press on a loader step after setup and the notification response
     * that lets the wizard rewind to the setup step.
     */
    private var waitingForStopSetup = false
    /**
     * Deferred evaluation of notification conditions queued by getNextStep. It runs once, then is
     * cleared to null.
     */
    private var onActiveNotificationsLoaded: (() -> Unit)? = null

    /**
     * Must be set before the wizard is fetched. It only affects the filtering inside loadWizard.
     */
    var onlySetup = false

    /**
     * Holds the card view models of the current step. loadStep replaces them on every step change.
     */
    val adapterStep = AccessPointSetupParametersLevelFloorAdapter(null, accessPoint)

    /**
     * Name-to-value map written by buttons, images, selects, tables and reloadVariables. It is
     * kept across steps and read by condition checks and table key lookups.
     */
    internal var floatingVariables = mutableMapOf<String, Any?>()
    /**
     * Maps a notification idx to the state, "true" (present) or "false" (absent), it must reach
     * before the step's notification conditions count. Entries are removed as that state is seen.
     */
    private val switchedNotificationsToCheck = mutableMapOf<String, String?>()

    /**
     * Visited steps in visit order, with no two entries of the same number.
     */
    var history = mutableListOf<Step>()

    /**
     * Idxs of parameters edited but not yet sent. They are passed to checkAndSendParameters when a
     * page with sendParameters is crossed, and the list may hold duplicates.
     */
    private val editedParameterIdxs = mutableListOf<Int>()

    /**
     * Rebuilt on every read. It gathers the commands of all steps, keeps those whose code matches
     * a maintenance command, and makes one card per code. When the same code appears in several
     * steps, the last one wins, because the map entry is overwritten. context!! throws when
     * context is null.
     */
    override val evaluatedCommandViewModels: Map<Int, AccessPointCommandParameterCardViewModel>
        get() {
            val commands = wizard?.steps?.flatMap { it.commands ?: listOf() }
                ?.map { it.toAccessPointCommandForParameterGroup() } ?: listOf()
            val commandViewModels = mutableMapOf<Int, AccessPointCommandParameterCardViewModel>()
            val command2parameter = mutableMapOf<Int, Pair<AccessPointCommand, MutableMap<String, AccessPointCommandForParameterGroup>>>()
            commands.forEach { command ->
                val code = command.code
                val accessPointCommand =
                    maintenanceHandler.getCommands(true).firstOrNull { code == it.code }
                accessPointCommand?.let { command2parameter[code] = Pair(it, mutableMapOf("" to command)) }
            }
            command2parameter.forEach { (code, pair) ->
                commandViewModels[code] = AccessPointCommandParameterCardViewModel(context!!, pair.first, pair.second, accessPoint, this)
            }
            return commandViewModels
        }

    /**
     * Fetches the wizard once. On success or failure it runs end, which fires onWizardLoaded,
     * starts the wizard if isInMaintenanceByMe, and then runs completion. On failure wizard stays
     * null, so later navigation finds no steps. When a wizard is already loaded, only completion
     * runs.
     */
    private fun loadWizard(completion: () -> Unit) {
        val end = {
            onWizardLoaded?.invoke()
            if (isInMaintenanceByMe) start()
            completion()
        }
        if (wizard != null) {
            completion()
            return
        }
        startedOnline = maintenanceHandler.useCloud()
        handleCall(accessPointService.getAccessPointWizard(accessPoint.scId!!), { response ->
            wizard = response.item
            // When no step has type setup, dropWhile removes every step and the wizard is left
            // empty.
            if (onlySetup) {
                // Keep only the steps from the first setup step onwards
                wizard?.steps = (wizard?.steps?.dropWhile { step ->
                    step.type != Step.Type.setup
                } ?: listOf()).toMutableList()
            }
            useFakeJSON()
            end()
        }, {
            useFakeJSON()
            end()
        })
    }

    /**
     * Registers itself with maintenanceHandler before loading. If maintenance is not running, it
     * starts it and skips super.update(). A later STARTED status calls update again; the wizard is
     * loaded by then, so only completion runs and super.update() is reached.
     */
    override fun update() {
        maintenanceHandler.setupParametersViewModel = this
        loadWizard {
            if (!maintenanceHandler.isInMaintenance()) maintenanceHandler.start()
            else {
                super.update()
            }
        }
    }

    /**
     * Refreshes the step adapter after the inherited reload, so the visible cards show the
     * reloaded values.
     */
    override fun onReload(isStatusUpdate: Boolean, invalidateParameters: Boolean) {
        super.onReload(isStatusUpdate, invalidateParameters)
        adapterStep.reload()
    }

    /**
     * Looks up step number 1 by its number, not by list position. loadStep first clears any
     * pending observers, and the two observe calls then arm fresh delayed status and notification
     * requests.
     */
    fun start() {
        history.clear()
        loadStep(1)
        observeVariables()
        observeNotifications()
    }

    /**
     * Reloads the last non-loader step, in list order, whose number is at or below the current
     * one. For example, with steps 3 (setup), 4 (loader) and 5 (loader) and current step 5, step 3
     * is reloaded.
     */
    fun retry() {
        currentStep?.number?.let { currentStepNumber ->
            wizard?.steps?.lastOrNull { it.number <= currentStepNumber && it.type != Step.Type.loader }?.let {
                loadStep(it.number)
            }
        }
    }

    /**
     * A fixed next link wins, and no conditional links yields null. Otherwise links are evaluated.
     * If any condition tests a notification, completion is deferred until notifications arrive and
     * may run later or never. Otherwise completion runs at once with the first matching link.
     */
    private fun getNextStep(next: Int?, conditionalNext: List<ConditionalNext>?, notificationsJustUpdated: Boolean = false, completion: (Int?) -> Unit) {
        if (next != null) return completion(next)
        if (conditionalNext == null) return completion(null)

        reloadVariables()

        // This local map shadows the field. Only values of variable cards on the current step
        // reach checkCondition, not the values that buttons, selects or tables stored in the
        // field.
        val floatingVariables = mutableMapOf<String, Any?>()
        adapterStep.allItemsViewModel.filterIsInstance<AccessPointVariableWizardCardViewModel>().forEach {
            floatingVariables[it.variable.name] = it.value
        }

        // One notification condition anywhere makes the whole list deferred, including links that
        // test only variables.
        val conditionCheckNotification = conditionalNext.any { nextUnit ->
            nextUnit.conditions?.any { it.type == AccessPointParameterDTO.DetailConditionDTO.Type.notification } == true
        }
        if (conditionCheckNotification) {
            // Every link whose conditions hold overwrites nextStep, so here the last matching link
            // wins, unlike the immediate path below where the first one wins.
            onActiveNotificationsLoaded = {

                val notificationsToCheck = notificationsToCheck.mapNotNull { it.idx.toIntOrNull() }
                var nextStep: Int? = null

                conditionalNext.forEach { conditionNext ->
                    conditionNext.conditions?.toDetailConditions()?.let { conditions ->
                        val conditionsMeet = checkCondition(conditions, null, notificationsToCheck, parameterViewModels, floatingVariables, ConcatOperator.parse(conditionNext.conditionConcat))
                        if (conditionsMeet) {
                            // Keeps only this link's notification idxs that still wait for a
                            // switch. For example, if the link tests idx "12" and
                            // switchedNotificationsToCheck still holds "12", the link is rejected
                            // until a notification response removes that entry.
                            val notificationIdxsToBeFalse = conditionNext.conditions?.filter { conditionUnit ->
                                conditionUnit.type == AccessPointParameterDTO.DetailConditionDTO.Type.notification
                            }?.mapNotNull { it.idx }?.toMutableList()
                            notificationIdxsToBeFalse?.toList()?.forEach { idx ->
                                if (switchedNotificationsToCheck.containsKey(idx)) return@forEach
                                notificationIdxsToBeFalse.remove(idx)
                            }
                            if (notificationIdxsToBeFalse.isNullOrEmpty()) {
                                nextStep = conditionNext.step
                            }
                        }
                    }
                }
                completion(nextStep)
            }
            // When called right after a notification response, the check runs now. Otherwise
            // notifications are requested at once. If requests are already pending,
            // observeNotifications returns early and the check waits for those responses.
            if (notificationsJustUpdated) {
                onActiveNotificationsLoaded?.invoke()
                onActiveNotificationsLoaded = null
            } else {
                observeNotifications(true)
            }
            return
        }

        // Links whose conditions map to null are skipped. The first link that matches decides.
        conditionalNext.forEach { nextUnit ->
            if (nextUnit.conditions.toDetailConditions()?.let { conditions ->
                    checkCondition(conditions, null, null, parameterViewModels, floatingVariables, ConcatOperator.parse(nextUnit.conditionConcat))
                } == true) {
                completion(nextUnit.step)
                return
            }
        }

        completion(null)
    }

    /**
     * Records the current step's visible parameter idxs as edited, whether or not a next step is
     * found. loadStep then counts them when deciding whether to send parameters across a page.
     */
    fun goToNextStep() {
        getNextStep(currentStep?.next, currentStep?.conditionalNext) { nextStep ->
            editedParameterIdxs.addAll(currentStep?.parameters?.filter { it.noShow != true }?.map { it.idx } ?: listOf())
            if (nextStep != null) loadStep(nextStep)
        }
    }

    private fun searchInSetParameter(setParameter: List<Step.SetParameter>?): List<Int> {
        return setParameter?.map { it.idx } ?: listOf()
    }

    /**
     * Gathers every parameter idx that this step's buttons, images and tables assign. It removes
     * them from the pending edits and resets their view models, so going back undoes the step's
     * automatic assignments.
     */
    private fun removeSendingParameterForStep() {
        val idxs = mutableListOf<Int>()
        currentStep?.buttons?.forEach { button ->
            idxs.addAll(searchInSetParameter(button.setParameters))
        }
        currentStep?.images?.forEach { image ->
            idxs.addAll(searchInSetParameter(image.setParameters))
        }
        currentStep?.tables?.forEach { table ->
            idxs.addAll(searchInSetParameter(table.setParameters))
        }
        val distinctIdxs = idxs.distinct().toMutableList()
        editedParameterIdxs.removeAll(distinctIdxs)
        distinctIdxs.forEach { idx ->
            parameterViewModels[idx]?.resetValue()
        }
    }

    /**
     * Handles three cases. The first back press on a loader after setup executes command 152,
     * waits for notifications, and returns. checkNotificationsConditionsMeet calls this method
     * again once notification 65 is gone, and the flag then routes it to the rewind below.
     * Otherwise the current entry is popped.
     */
    fun goToPreviousStep() {
        removeSendingParameterForStep()
        if (isLoaderStepAfterSetup && !waitingForStopSetup) {
            waitingForStopSetup = true
            maintenanceHandler.execute(152, true)
            observeNotifications()
            return
        }
        waitingForStopSetup = false
        if (isLoaderStepAfterSetup || isErrorStep) {
            // Without a setup step, going back from these steps does nothing.
            val setupStep = getStep(Step.Type.setup) ?: return
            // Drops history entries on pages after the setup step's page, then reloads the setup
            // step backwards. The setup entry itself stays, because its page is not greater than
            // its own.
            history.toList().forEach {
                if (it.page > setupStep.page) {
                    history.remove(it)
                }
            }
            loadStep(setupStep.number, true)
            return
        }

        // Pops the current step and reloads the previous one backwards. If that one is a loader,
        // loadStep calls this method again, so loaders are passed over.
        history.removeAt(history.size - 1)
        history.lastOrNull()?.let { loadStep(it.number, true) }
    }

    /**
     * Does nothing when no step is held. Otherwise it clears the pending edit list before loading
     * the held step, so loadStep does not send the same edits again.
     */
    fun goToNextStepAfterSendingParameters() {
        stepAfterSendingParameters?.let { step ->
            stepAfterSendingParameters = null
            editedParameterIdxs.clear()
            loadStep(step)
        }
    }

    /**
     * Consumes the step stored by a stop or save-and-stop button. A null target is not stored as
     * pending, so nothing loads.
     */
    private fun goToNextStepAfterStop() {
        stepAfterStop?.let { step ->
            stepAfterStop = null
            loadStep(step)
        }
    }

    /**
     * The value -1 dismisses the wizard. Observers and check flags are reset before the lookup, so
     * they stay reset even when no step has that number.
     */
    fun loadStep(step: Int, backwards: Boolean = false) {
        if (step == -1) {
            onDismiss?.invoke()
            return
        }
        observingNotifications.clear()
        observingStatus = null
        needToCheckVariables = false
        needToCheckNotifications = false
        switchedNotificationsToCheck.clear()

        wizard?.steps?.firstOrNull { it.number == step }?.let { newStep ->
            if (!backwards) {
                val currentPage = currentStep?.page ?: 1
                val newPage = newStep.page
                if (currentPage < newPage) {
                    var useSend = false
                    for (page in currentPage..(newPage - 1)) {
                        if (wizard?.steps?.filter { it.page == page }?.any { it.sendParameters } == true) {
                            useSend = true
                        }
                    }
                    if (useSend && editedParameterIdxs.size > 0) {
                        stepAfterSendingParameters = step
                        maintenanceHandler.checkAndSendParameters(editedParameterIdxs)
                        return
                    }
                }
            }
            // Loader steps are never shown when going back; the wizard steps back again instead.
            if (backwards && newStep.type == Step.Type.loader) {
                goToPreviousStep()
                return
            }

            // The first attempt to open success requests notifications at once and returns.
            // Because observingNotifications was cleared above, that request is always sent.
            // checkNotificationsConditionsMeet then loads the error step if any error notification
            // is active, or else the success step, which passes because the flag is still set.
            if (newStep.type == Step.Type.success && !checkErrorsBeforeSuccess) {
                checkErrorsBeforeSuccess = true
                observeNotifications(true)
                return
            }
            checkErrorsBeforeSuccess = false

            // Steps already in history keep their place. On backward moves the loaded step is
            // already the last entry, so it becomes currentStep.
            if (history.none { it.number == newStep.number }) history.add(newStep)

            // Card order is loader, parameters, commands, labels, images, buttons, variables, then
            // selects. Parameters and commands show only when a matching view model exists.
            val items = mutableListOf<AccessPointSetupParametersLevelFloorAdapter.ItemInterface>()
            if (newStep.type == Step.Type.loader) {
                items.add(AccessPointLoaderWizardCardViewModel())
            }
            newStep.parameters?.filter { it.noShow != true }?.forEach { parameter ->
                parameterViewModels[parameter.idx]?.let { items.add(it) }
            }
            newStep.commands?.filter { it.noShow != true }?.forEach { command ->
                commandViewModels[command.code]?.let {
                    // Gives the shared command card this step's settings, for example its own next
                    // links used by onCommandSent.
                    it.wizardCommand = command
                    items.add(it)
                }
            }
            newStep.labels?.forEach { label ->
                items.add(AccessPointLabelWizardCardViewModel(context, label, this))
            }
            newStep.images?.forEach { image ->
                items.add(AccessPointImageWizardCardViewModel(context, image, this))
            }
            newStep.buttons?.forEach { button ->
                items.add(AccessPointButtonWizardCardViewModel(context, button, this))
            }
            newStep.variables?.forEach { variable ->
                items.add(AccessPointVariableWizardCardViewModel(context!!, variable, this))
            }
            newStep.select?.forEach { select ->
                items.add(AccessPointSelectWizardCardViewModel(context!!, select, this))
            }
            adapterStep.setItemsViewModel(items)

            // Fills default selections and table results before reading variables, so variable
            // cards see the values these assign.
            initializeFloatingVariablesForSingleSelection()
            reloadVariables()

            onStepLoaded?.invoke()

            notifyEditable()

            // Only links with at least one variable condition start status polling. Links that
            // have no conditions do not.
            if (newStep.conditionalNext?.any { it.conditions?.isEmpty() == false && it.conditions?.any { it.type == AccessPointParameterDTO.DetailConditionDTO.Type.variable } == true } == true) {
                needToCheckVariables = true
                observeVariables()
            }
            // With waitSwitch, the notification must first reach the opposite state. For example,
            // a condition wanting "false" waits until the notification is present, and only its
            // later absence can satisfy the link.
            if (newStep.conditionalNext?.any { it.conditions?.isEmpty() == false && it.conditions?.any { it.type == AccessPointParameterDTO.DetailConditionDTO.Type.notification } == true } == true) {
                needToCheckNotifications = true
                newStep.conditionalNext?.forEach {
                    it.conditions?.forEach { condition ->
                        if (condition.type == AccessPointParameterDTO.DetailConditionDTO.Type.notification && it.waitSwitch == true) {
                            switchedNotificationsToCheck[condition.idx!!] = if (condition.value == "false") "true" else "false"
                        }
                    }
                }
                // The delayed request is always armed here, because observingNotifications was
                // cleared at the top.
                observeNotifications(false)
            }

            // Hidden commands run as soon as the step loads. Code 153 is not executed; it triggers
            // save() instead.
            val sendableCommands = mutableListOf<Int>()
            newStep.commands?.filter { it.noShow == true }?.map { it.code }?.let { sendableCommands.addAll(it) }
            if (sendableCommands.isNotEmpty()) maintenanceHandler.executeNow(sendableCommands.filter { it != 153 }, true)
            if (sendableCommands.contains(153)) maintenanceHandler.save()

            // Appends a card for each error notification in activeNotifications, as collected from
            // earlier responses and pushes.
            if (newStep.getActiveNotifications == true) {
                val notificationsToCheck = notificationsToCheck
                val allItems = adapterStep.allItemsViewModel.toMutableList()
                notificationsToCheck.filter { it.isError }.forEach {
                    allItems.add(
                        AccessPointNotificationCardViewModel(
                            context,
                            accessPoint,
                            it
                        )
                    )
                }
                adapterStep.setItemsViewModel(allItems)
            }
        } ?: return
    }

    /**
     * STARTED reruns update. On RUNNING, a wizard with no current step opens its first step in
     * list order; otherwise a stored stop target opens once maintenance has ended.
     */
    fun onMaintenanceStatusUpdated(status: AccessPointMaintenanceHandler.State) {
        if (status == AccessPointMaintenanceHandler.State.STARTED) {
            update()
        } else if (status == AccessPointMaintenanceHandler.State.RUNNING) {
            if (currentStep == null) {
                wizard?.steps?.firstOrNull()?.let { loadStep(it.number) }
                return
            }
            if (stepAfterStop != null && !maintenanceHandler.isInMaintenance()) {
                goToNextStepAfterStop()
            }
        }
    }

    /**
     * Assigns the image's variables and parameters before the next step is evaluated, so parameter
     * conditions see the new values.
     */
    fun onImageClicked(itemViewModel: AccessPointImageWizardCardViewModel) {
        itemViewModel.image.apply {
            setFloatingVariables(setVariables)
            setParameters(setParameters)
            getNextStep(next, conditionalNext) { nextStep ->
                if (nextStep != null) loadStep(nextStep)
            }
        }
    }

    /**
     * A button with neither next nor conditionalNext follows the current step's links. Stop and
     * save-and-stop store the target for onMaintenanceStatusUpdated instead of loading it. Other
     * buttons first execute their commands and then load.
     */
    fun onButtonClicked(itemViewModel: AccessPointButtonWizardCardViewModel) {
        itemViewModel.button.apply {
            setFloatingVariables(setVariables)
            setParameters(setParameters)
            getNextStep(
                if (next == null && conditionalNext == null) currentStep?.next else next,
                if (next == null && conditionalNext == null) currentStep?.conditionalNext else conditionalNext
            ) { nextStep ->
                if (saveAndStop == true) {
                    maintenanceHandler.save(true)
                    stepAfterStop = nextStep
                } else if (stop == true) {
                    maintenanceHandler.stop()
                    stepAfterStop = nextStep
                } else {
                    if (sendCommands?.isNotEmpty() == true) {
                        maintenanceHandler.executeNow(sendCommands!!.map { it.code }, true)
                    }
                    if (nextStep != null) loadStep(nextStep)
                }
            }
        }
    }

    /**
     * Follows the links set on the sent command's entry in the current step. Commands not on this
     * step are ignored.
     */
    fun onCommandSent(command: AccessPointCommand) {
        currentStep?.commands?.let { commands ->
            commands.firstOrNull { it.code == command.code }?.apply {
                getNextStep(next, conditionalNext) { nextStep ->
                    if (nextStep != null) loadStep(nextStep)
                }
            }
        } ?: return
    }

    /**
     * Writes the joined selection into each set variable, respecting avoidMap, then recomputes
     * defaults, tables and variables. It returns false with an error when any visible table leaves
     * one of its set variables null or empty. The adapter reloads only when the select or the step
     * has something that could change.
     */
    fun onSelectionChanged(itemViewModel: AccessPointSelectWizardCardViewModel): Boolean {
        itemViewModel.select.apply {
            setVariables?.let { variables ->
                variables.forEach {
                    it.value = itemViewModel.getJoinedValue(it.avoidMap)
                }
                setFloatingVariables(variables)
                initializeFloatingVariablesForSingleSelection()
            }
        }
        computeTables()
        reloadVariables()
        currentStep?.tables?.filter { table ->
            table.visibility == null || table.visibility.toDetailConditions()?.let { detailConditions ->
                checkCondition(detailConditions, null, null, parameterViewModels, floatingVariables, ConcatOperator.OR)
            } == true
        }?.forEach {
            it.setVariables?.forEach { variable ->
                if (floatingVariables[variable.name]?.toString().isNullOrEmpty()) {
                    listener?.onError(R.string.wizard_accessories_configurationNotAllowed, true)
                    return false
                }
            }
        }
        if (itemViewModel.select.setVariables == null && currentStep?.tables == null) return true
        adapterStep.reload()
        return true
    }

    /**
     * A table counts when it has no visibility or when any visibility condition holds (OR). Its
     * key joins the floating values of its keys. For example, a=1 and b="X" give "1X", and a null
     * value joins as "null".
     */
    private fun computeTables() {
        currentStep?.tables?.filter { table ->
            table.visibility == null || table.visibility.toDetailConditions()?.let { detailConditions ->
                checkCondition(detailConditions, null, null, parameterViewModels, floatingVariables, ConcatOperator.OR)
            } == true
        }?.forEach { table ->
            val key = table.keys?.map { key -> floatingVariables[key] }?.joinToString("")
            val value = table.values[key]
            // Whole-number doubles become Int, so 3.0 gives 3 while 3.5 stays, because 3.5 - 0.5
            // is not 3.5.
            val cleanedValue = if (value is Double && value - value % 1 == value) value.toInt() else value
            // Parameters take the value only when it parses as a Long, so 3.5 leaves them as they
            // were. They are still passed to setParameters, which marks them edited.
            table.setParameters?.let { setParameter ->
                cleanedValue?.toString()?.toLongOrNull()?.let { value ->
                    setParameter.forEach { it.value = value }
                }
                setParameters(setParameter)
            }
            table.setVariables?.let { setVariable ->
                setVariable.forEach { it.value = cleanedValue }
                setFloatingVariables(setVariable)
            }
        }
    }

    /**
     * Overwrites values by name. Null values are stored too, which still counts as present for
     * reloadVariables.
     */
    private fun setFloatingVariables(setVariables: List<Step.SetVariable>?) {
        setVariables?.forEach {
            floatingVariables[it.name] = it.value
        }
    }

    /**
     * Visible single-selection selects with nothing chosen get index 0. The joined value then goes
     * to parameters when it is numeric and to variables, and tables are recomputed last so their
     * keys see these variables.
     */
    private fun initializeFloatingVariablesForSingleSelection() {
        adapterStep.allItemsViewModel
            .filterIsInstance<AccessPointSelectWizardCardViewModel>()
            .filter { it.isVisible }
            .forEach { viewModel ->
                if (!viewModel.isMultiSelect() && viewModel.values.isEmpty()) {
                    viewModel.setValue(0)
                }
                viewModel.select.apply {
                    viewModel.getJoinedValue()?.toLongOrNull()?.let { value ->
                        setParameters?.let { setParameter ->
                            setParameter.forEach { it.value = value }
                            setParameters(setParameter)
                        }
                    }
                    setVariables?.let { setVariable ->
                        setVariable.forEach {
                            it.value = viewModel.getJoinedValue(it.avoidMap)
                        }
                        setFloatingVariables(setVariable)
                    }
                }
            }
        computeTables()
    }

    /**
     * Parameters without a view model are skipped. With sendParameters, a value is sent at once;
     * otherwise its idx waits in editedParameterIdxs for the next page-crossing send.
     */
    private fun setParameters(setParameters: List<Step.SetParameter>?) {
        setParameters?.forEach {
            parameterViewModels[it.idx]?.apply {
                value = it.value
                didEdit()
                if (it.sendParameters == true) {
                    maintenanceHandler.sendParameterNow(this)
                } else {
                    editedParameterIdxs.add(it.idx)
                }
            }
        }
    }

    /**
     * True while the success step waits for a fresh notification read to choose between success
     * and error.
     */
    private var checkErrorsBeforeSuccess = false
    /**
     * Requests awaiting a response. While any remain, observeNotifications sends nothing, and each
     * response removes its own request.
     */
    private val observingNotifications = mutableListOf<RequestMessage<*>>()

    /**
     * Devices that support the newer notifications get three requests, one per kind (error, alarm,
     * info); others get one combined request. The delayed lambda sends whatever the list holds
     * when it fires, so a list cleared by loadStep in the meantime sends nothing.
     */
    private fun observeNotifications(now: Boolean = false) {
        if (observingNotifications.isNotEmpty()) return
        if (bluetoothDevice?.areNewNotificationsSupported() == true) {
            observingNotifications.add(GetNotificationsErrorRequestMessage(accessPoint.accessIdx))
            observingNotifications.add(GetNotificationsAlarmRequestMessage(accessPoint.accessIdx))
            observingNotifications.add(GetNotificationsInfoRequestMessage(accessPoint.accessIdx))
        } else {
            observingNotifications.add(GetNotificationsRequestMessage(accessPoint.accessIdx))
        }
        val handle = {
            observingNotifications.forEach {
                negotiator?.negotiator?.sendRequestMessage(it)
            }
        }
        if (now) handle()
        else handler.postDelayed(handle, 30 * 1000L)
    }

    /**
     * Each response or push replaces the entries of its own kind before adding the new ones.
     */
    private var activeNotifications = mutableListOf<AccessPointNotificationDTO>()

    private val notificationsToCheck: List<AccessPointNotificationDTO>
        get() = activeNotifications

    /**
     * Checks in priority order: the success gate, the wait to stop setup, notification switch
     * tracking, then any deferred evaluation. With push true, nothing here calls onForceAbort or
     * shows retry; the wizard simply keeps waiting.
     */
    private fun checkNotificationsConditionsMeet(push: Boolean) {
        val notificationsToCheck = notificationsToCheck
        if (checkErrorsBeforeSuccess) {
            if (notificationsToCheck.any { it.isError }) {
                getStep(Step.Type.error)?.let { loadStep(it.number) }
                return
            }
            getStep(Step.Type.success)?.let { loadStep(it.number) }
            return
        }
        val activeNotificationsIdxs = notificationsToCheck.mapNotNull { it.idx }
        if (waitingForStopSetup) {
            // The rewind continues only once no notification has idx 65. A polled response that
            // still shows it aborts the wizard, while a push leaves it waiting.
            if (activeNotificationsIdxs.none { it.toIntOrNull() == 65 }) {
                goToPreviousStep()
            } else if (!push) onForceAbort?.invoke()
            return
        }
        if (needToCheckNotifications) {
            // A "true" entry is removed once its idx is active, and a "false" entry once its idx
            // is no longer active.
            switchedNotificationsToCheck.keys.toList().forEach { idx ->
                if (switchedNotificationsToCheck[idx] == "true") {
                    if (activeNotificationsIdxs.contains(idx)) {
                        switchedNotificationsToCheck.remove(idx)
                        if (isLoaderStepAfterSetup && notificationsToCheck.isNotEmpty() && notificationsToCheck.any { it.idx.toIntOrNull() == 65 }) {
                            // Clearing the pending requests lets the next observeNotifications
                            // call send again.
                            observingNotifications.clear()
                        }
                    }
                } else {
                    if (!activeNotificationsIdxs.contains(idx)) {
                        switchedNotificationsToCheck.remove(idx)
                    }
                }
            }
            // Used when no link fits. Retry is offered if the step has a fixed next and the host
            // set onShowRetry. Otherwise the error step opens if a link points to success or
            // error, and otherwise the wizard aborts.
            val showRetryErrorPageOrForceAbort: () -> Unit = {
                needToCheckNotifications = false
                if (currentStep?.next != null && onShowRetry != null) {
                    onShowRetry?.invoke()
                } else {
                    val successStepIndex = getStep(Step.Type.success)?.number
                    val errorStepIndex = getStep(Step.Type.error)?.number
                    if (errorStepIndex != null && currentStep?.conditionalNext?.any { it.step == successStepIndex || it.step == errorStepIndex } == true) {
                        loadStep(errorStepIndex)
                    } else {
                        onForceAbort?.invoke()
                    }
                }
            }
            // Once every awaited switch has been seen, the links are evaluated immediately,
            // because notificationsJustUpdated is true.
            if (switchedNotificationsToCheck.isEmpty()) {
                getNextStep(null, currentStep?.conditionalNext, true) { nextStep ->
                    if (nextStep != null) {
                        needToCheckNotifications = false
                        loadStep(nextStep)
                    } else {
                        if (!push) showRetryErrorPageOrForceAbort()
                    }
                }
            } else {
                if (!push) showRetryErrorPageOrForceAbort()
            }
            return
        }
        // Outside notification-checking steps, this runs the evaluation deferred by getNextStep
        // once.
        onActiveNotificationsLoaded?.invoke()
        onActiveNotificationsLoaded = null
    }

    /**
     * Only one status request is pending at a time, sent after 30 seconds. The lambda reads the
     * field when it fires, so a request cleared by loadStep is not sent.
     */
    private fun observeVariables() {
        if (observingStatus != null) return
        observingStatus = GetStatusRequestMessage(accessPoint.accessIdx)
        handler.postDelayed({
            observingStatus?.let { negotiator?.negotiator?.sendRequestMessage(it) }
        }, 30 * 1000L)
    }

    /**
     * Reloads variables even when no check is pending, so the cards still show the latest status.
     * When no link matches, a push keeps waiting, while a polled response stops checking and
     * aborts.
     */
    private fun checkVariablesConditionsMeet(push: Boolean) {
        synchronized(this) {
            reloadVariables()
            if (!needToCheckVariables) return
            currentStep?.let {
                getNextStep(null, it.conditionalNext) { nextStep ->
                    if (nextStep != null) {
                        needToCheckVariables = false
                        loadStep(nextStep)
                    } else {
                        if (!push) {
                            needToCheckVariables = false
                            onForceAbort?.invoke()
                        }
                    }
                }
            }
        }
    }

    /**
     * For each variable card, a stored floating value wins, except for logicalStatus and modfun,
     * which always come from status. Status comes from the synchronizer cache, overridden by the
     * last Bluetooth status, and is written back into floatingVariables.
     */
    private fun reloadVariables() {
        val statusData = AccessPointStatusSynchronizer.getFromCache(accessPoint)
        adapterStep.allItemsViewModel.filterIsInstance<AccessPointVariableWizardCardViewModel>().forEach { variableViewModel ->
            if (variableViewModel.variable.name != "logicalStatus" &&
                variableViewModel.variable.name != "modfun" &&
                floatingVariables.contains(variableViewModel.variable.name)) {
                variableViewModel.value = floatingVariables[variableViewModel.variable.name]
                return@forEach
            }
            lastBleStatusResponsePayload?.logicalStatus?.let { statusData.logicalStatus = it }
            lastBleStatusResponsePayload?.modfun?.let { statusData.modfun = it }
            val valueByName = statusData.getValueByName(variableViewModel.variable.name)
            variableViewModel.value = valueByName
            floatingVariables[variableViewModel.variable.name] = valueByName
        }
    }

    /**
     * Ignores messages for other access points and maintenance set-command failures. Status and
     * notification failures clear their pending markers before aborting.
     */
    override fun onRequestFailed(message: RequestMessage<*>?, errorCode: ErrorCode?) {
        super.onRequestFailed(message, errorCode)
        message ?: return
        val idx = (message.payload as? AccessPointIdxRequestPayload)?.accessIdx ?: return
        if (idx != accessPoint.accessIdx) return
        when (message.code) {
            Message.Code.SET_COMMAND -> {
                if (isMaintenanceSetCommandRequest(message)) return
                onForceAbort?.invoke()
            }
            Message.Code.GET_STATUS -> {
                observingStatus = null
                onForceAbort?.invoke()
            }
            Message.Code.GET_NOTIFICATIONS,
            Message.Code.GET_NOTIFICATIONS_ERROR,
            Message.Code.GET_NOTIFICATIONS_ALARM,
            Message.Code.GET_NOTIFICATIONS_INFO -> {
                observingNotifications.clear()
                onForceAbort?.invoke()
            }
            else -> {}
        }
    }

    /**
     * Only messages for this access point are handled. A status response counts only when it
     * answers the pending status request, and a negative acknowledgement aborts.
     */
    override fun onResponseReceived(message: ResponseMessage?) {
        super.onResponseReceived(message)
        message ?: return
        val idx = (message.payload as? AccessPointIdxResponsePayload)?.accessIdx ?: return
        if (idx != accessPoint.accessIdx) return
        when (message.code) {
            Message.Code.SET_COMMAND -> {
                if (message.requestMessage?.let { isMaintenanceSetCommandRequest(it) } == true) return
                if (message.payload?.isACK == false) {
                    onForceAbort?.invoke()
                }
            }
            Message.Code.GET_STATUS -> {
                if (observingStatus == message.requestMessage) {
                    observingStatus = null
                    if (message.payload?.isACK == false) {
                        onForceAbort?.invoke()
                        return
                    }
                    lastBleStatusResponsePayload = message.payload as GetStatusResponsePayload
                    checkVariablesConditionsMeet(false)
                }
            }
            Message.Code.GET_NOTIFICATIONS,
            Message.Code.GET_NOTIFICATIONS_ERROR,
            Message.Code.GET_NOTIFICATIONS_ALARM,
            Message.Code.GET_NOTIFICATIONS_INFO ->
                if (message.requestMessage in observingNotifications) {
                    // Removing the answered request lets observeNotifications send again once
                    // every requested kind has answered.
                    observingNotifications.remove(message.requestMessage)
                    if (message.payload?.isACK == false) {
                        onForceAbort?.invoke()
                        return
                    }
                    // Each response replaces the entries of its own kind; the plain one all of them.
                    activeNotifications.removeAll { message.replacesNotification(it) }
                    activeNotifications.addAll(message.toActiveNotifications(accessPoint))
                    checkNotificationsConditionsMeet(false)
                }
            else -> {}
        }
    }

    /**
     * Pushes are not tied to a request. Negative acknowledgements are ignored, and checks run with
     * push true, so nothing aborts.
     */
    override fun onPushReceived(message: ResponseMessage?) {
        super.onPushReceived(message)
        message ?: return
        val idx = (message.payload as? AccessPointIdxResponsePayload)?.accessIdx
        if (idx != accessPoint.accessIdx) return
        when (message.code) {
            Message.Code.GET_STATUS -> {
                if (message.payload?.isACK == false) return
                lastBleStatusResponsePayload = message.payload as GetStatusResponsePayload
                checkVariablesConditionsMeet(true)
            }
            Message.Code.GET_NOTIFICATIONS,
            Message.Code.GET_NOTIFICATIONS_ERROR,
            Message.Code.GET_NOTIFICATIONS_ALARM,
            Message.Code.GET_NOTIFICATIONS_INFO -> {
                if (message.payload?.isACK == false) return
                activeNotifications.removeAll { message.replacesNotification(it) }
                activeNotifications.addAll(message.toActiveNotifications(accessPoint))
                checkNotificationsConditionsMeet(true)
            }
            else -> {}
        }
    }

    /**
     * Only the OFF state is reported to the host.
     */
    override fun onConnectionStatusChanged(connectionStatus: JWSdkBleImpl.ConnectionStatus) {
        super.onConnectionStatusChanged(connectionStatus)
        if (connectionStatus == JWSdkBleImpl.ConnectionStatus.OFF) {
            onConnectionError?.invoke(R.string.wizard_error_missingBluetoothConnection)
        }
    }

    override fun onDisconnected() {
        super.onDisconnected()
        onConnectionError?.invoke(R.string.wizard_error_missingBluetoothConnection)
    }

    /**
     * Reports the lost network through notifyConnecttionError whenever this callback is registered
     * and a network is lost.
     */
    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onLost(network: Network) {
            super.onLost(network)
            notifyConnecttionError()
        }
    }

    /**
     * No error is shown on a loader after setup, on an error step or on a success step.
     */
    fun notifyConnecttionError() {
        if (!isLoaderStepAfterSetup && !isErrorStep && !isSuccessStep) {
            onConnectionError?.invoke(R.string.wizard_error_missingMqttCloudConnection)
        }
    }

    /**
     * An access point added, changed or removed event for this access point closes the wizard,
     * using onDismiss when it is set and onForceAbort otherwise.
     */
    val webSocketListener: JWWebSocket.Listener = object : JWWebSocket.Listener() {
        override fun onWebSocketConnectionChanged() {}

        override fun onEvent(commandResponse: CommandResponse?) {
            commandResponse ?: return
            if (commandResponse.isAccessPointEvent) {
                when (commandResponse.designation) {
                    CloudCommandResponse.Designation.AP_ADDED,
                    CloudCommandResponse.Designation.AP_CHANGED,
                    CloudCommandResponse.Designation.AP_REMOVED -> {
                        if (commandResponse.accessPointIdx == accessPoint.accessIdx) {
                            onDismiss?.let { dismiss -> dismiss.invoke() } ?: onForceAbort?.invoke()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Clears callbacks, flags and pending markers, so notification responses that arrive later no
     * longer match a pending request.
     */
    override fun onDestroy(forceDisconnection: Boolean) {
        super.onDestroy(forceDisconnection)
        onWizardLoaded = null
        onStepLoaded = null
        onDismiss = null
        onForceAbort = null
        onConnectionError = null
        needToCheckVariables = false
        observingStatus = null
        needToCheckNotifications = false
        observingNotifications.clear()
        checkErrorsBeforeSuccess = false
    }

    /**
     * The last entry of history; null before the first step loads.
     */
    val currentStep get() = history.lastOrNull()

    /**
     * Localizes the current step's title for data binding.
     */
    @get:Bindable
    val stepTitle: String? get() = currentStep?.let { JWLocalizer.get(it.title, context) }
    val isLoaderStep get() = currentStep?.type == Step.Type.loader
    /**
     * True for a loader whose number is greater than that of the first setup step. It is false
     * without a current step or a setup step.
     */
    private val isLoaderStepAfterSetup get() = currentStep?.let { currentStep -> getStep(Step.Type.setup)?.let { step -> isLoaderStep && currentStep.number > step.number } } ?: false
    val isSuccessStep get() = currentStep?.type == Step.Type.success
    private val isErrorStep get() = currentStep?.type == Step.Type.error
    val isFinalStep get() = isSuccessStep || isErrorStep

    /**
     * Back needs at least two visited steps and is hidden on the success step.
     */
    fun hasBack() = history.size > 1 && !isSuccessStep
    fun hasCancel() = !isSuccessStep && !isLoaderStepAfterSetup
    /**
     * Only fixed links, or conditions other than variable and notification ones, need a Next
     * action. Variable and notification conditions advance by themselves when status or
     * notifications arrive.
     */
    fun hasNext() = currentStep?.next != null || currentStep?.conditionalNext?.any { it.conditions?.any { it.type != AccessPointParameterDTO.DetailConditionDTO.Type.variable && it.type != AccessPointParameterDTO.DetailConditionDTO.Type.notification } == true } == true

    /**
     * Returns the first step of the given type in list order.
     */
    private fun getStep(forType: Step.Type) = wizard?.steps?.firstOrNull { it.type == forType }

    /**
     * Passes the step adapter so only the current step's cards are notified.
     */
    override fun notifyEditable() {
        Timber.d( "SETUP PARAMETERS => notifyEditable")
        notifyEditable(adapterStep)
    }

    private fun useFakeJSON() = false
}
