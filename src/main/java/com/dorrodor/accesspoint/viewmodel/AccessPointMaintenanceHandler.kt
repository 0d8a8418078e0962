/*
 * Runs maintenance mode for one access point: starting, saving and stopping it, running commands,
 * and pushing edited parameters to the device. Each action goes either over a Bluetooth negotiator
 * or as a cloud MQTT request, as fallbackToBLE chooses. User actions pass
 * AccessPointActionExecutorChecker before sendCommand or the parameter page senders pick a
 * transport. Cloud actions then poll the cloud status every 5000 ms through scheduleTimeout, while
 * Bluetooth replies and websocket events arrive in bleListener and webSocketListener and feed the
 * same onStarted, onStopped, onParametersSaved and onInError handlers. Progress lives in state,
 * which updateState rewrites and reports to the Listener on the main looper, and in
 * parametersToSync, which tracks each parameter's send and confirmation for the report.
 */
package com.dorrodor.accesspoint.viewmodel

import android.os.Handler
import android.os.Looper

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointSaveMaintenanceMqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointSetCommandMqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointSetParametersMqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointStartMaintenanceMqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointStopMaintenanceMqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.CreateMaintenanceReportRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttMessageRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttParameter
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.api.websoket.response.AccessPointCommandResultData
import com.brivemex.sdk.api.websoket.response.AccessPointParameterChangedData
import com.brivemex.sdk.api.websoket.response.AccessPointStatusChangedData
import com.brivemex.sdk.api.websoket.response.Data
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.UuidmRequestPayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.AccessPointSaveMaintenanceRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.AccessPointSetCommandRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.AccessPointStartMaintenanceRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.AccessPointStopMaintenanceRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetAllParameterRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetParametersRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetParametersRequestPayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAccessPointBus2EasyAndIntercomsResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAllParametersResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetParameterResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetStatusResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.NotifyFrameRequestResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.AccessPointIdxResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEParameter
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.AccessPointActionExecutorChecker
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.CloudLiveHandler
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointCommand
import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.calendar.viewmodel.getAppLocale
import com.dorrodor.database.DataBase
import com.dorrodor.database.dao.DBAccessPointPasswordDAO
import com.dorrodor.installer.parameters.viewmodel.AccessPointGenericSetupParametersViewModel
import com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel
import com.dorrodor.traking.Tracker
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.ChecksumEngine
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.handleCall
import com.dorrodor.utils.Settings

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.Serializable

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

import timber.log.Timber

/**
 * One instance follows one access point: reset and each reload replace accessPoint, but
 * permissionsManager keeps the scId read at construction.
 */
class AccessPointMaintenanceHandler (initialAccessPoint: AccessPoint) {

    /**
     * Callbacks toward the screen; extending the checker's Listener lets the same object receive
     * what AccessPointActionExecutorChecker raises when a precondition fails, since this listener
     * is handed to every checker built here.
     */
    interface Listener : AccessPointActionExecutorChecker.Listener {

        /**
         * status is the value passed to updateState, not the stored one, so IN_ERROR reaches the
         * listener even though state itself becomes RUNNING or BLOCKED; messageLabelResId is
         * non-null only from onWrongPassword.
         */
        fun onMaintenanceStateChanged(maintenanceHandler: AccessPointMaintenanceHandler, status: State, messageLabelResId: Int?)
        /**
         * parametersToSync arrives sorted by idx; finished is true only from onParametersReloaded,
         * after entries still unconfirmed have taken their values from the reloaded parameters.
         */
        fun onShowSendParametersReport(
            maintenanceHandler: AccessPointMaintenanceHandler,
            parametersToSync: List<ParameterToSync>,
            finished: Boolean,
        )
        /**
         * proceed(true) records stopAfterSave and saves first, so executeOnParametersSaved later
         * sends the stop; proceed(false) stops straight away.
         */
        fun askToSaveBeforeStopping(maintenanceHandler: AccessPointMaintenanceHandler, proceed: (saved: Boolean) -> Unit)
        /**
         * The refusal in save passes isWarning true.
         */
        fun onError(maintenanceHandler: AccessPointMaintenanceHandler, labelResId: Int, isWarning: Boolean)
    }

    /**
     * Collects what the maintenance report needs: executeOnStarted fills the start time and uuidm,
     * the first successful parameter reload fills parametersAtMaintenanceStart, executeOnStopped
     * sets isReportCreationRequired when the maintenance was this user's, and the next successful
     * reload sends the report and drops the data.
     */
    data class MaintenanceReportCreationData (
        val maintenanceStartTime: String,
        val maintenanceUuidm: String,
        val parametersAtMaintenanceStart: List<CreateMaintenanceReportRequest.ParameterValue>?,
        val isReportCreationRequired: Boolean = false,
    )

    /**
     * Per-parameter record for the send report. sent is null for a change the device reported on
     * its own, false while queued, in flight or after a rejected page, and true once acknowledged;
     * value and scEditableValue are what was requested, newValue and newScEditableValue what was
     * later confirmed, and oldValue what was stored before.
     */
    data class ParameterToSync(
        val parameter: AccessPointParameter,
        var sent: Boolean?,
        val oldValue: Long? = null,
        val value: Long?,
        var newValue: Long? = null,
        var detail: AccessPointParameter.Detail?,
        var oldScEditableValue: String? = null,
        var scEditableValue: String? = null,
        var newScEditableValue: String? = null,
        val editableRelatedNotifications: Int? = null,
        val editableRelatedCommands: Int? = null,
    ) : Serializable {

        fun isOnlySCParameter() = parameter.isOnlySCParameter()

        /**
         * Same key as in parametersToSync and the idx fed to the checksum, read once from
         * parameter at construction.
         */
        val idx = parameter.idx

        /**
         * Starts true, so a device parameter counts as unverified until onParameterUpdated or a
         * finished report sees a checksum matching its value; SC-only entries are set false when
         * queued.
         */
        internal var wrongCheksum = true

        /**
         * True when neither a value nor an SC value was requested, as for entries
         * onParameterUpdated creates from a device report.
         */
        fun isChangedAutomatically() = scEditableValue == null && value == null

        /**
         * Only entries that went through a send (sent not null) can fail. Example: requested value
         * 5 with newValue still null, or newValue 4 after a reload, gives true until the confirmed
         * value equals the requested one.
         */
        fun isNotUpdatedCorrectly(): Boolean {
            return sent != null && (value != newValue || scEditableValue != newScEditableValue)
        }

        /**
         * SC-only parameters have no device checksum, so they pass regardless of wrongCheksum;
         * updateSendParametersReport reads wrongCheksum directly when deciding whether to
         * auto-save.
         */
        fun isChecksumValid(): Boolean {
            return isOnlySCParameter() || !wrongCheksum
        }

        fun isSending(): Boolean {
            return sent == false
        }

        /**
         * Acknowledged but not yet confirmed: sent is true while neither confirmed field has
         * arrived, which a finished report then fills in from the reloaded parameters.
         */
        fun isPending(): Boolean {
            return sent == true && newValue == null && newScEditableValue == null
        }
    }

    /**
     * Screen-facing maintenance phase. resetState derives it from the access point's maintenance
     * fields, the WAITING_* values are set while a start, save or stop awaits confirmation, and
     * updateState turns a requested IN_ERROR into RUNNING or BLOCKED before storing it.
     */
    enum class State {
        WAITING_TO_START,
        STARTED,
        RUNNING,
        WAITING_TO_RESUME,
        WAITING_TO_SAVE_PARAMETERS,
        IN_ERROR,
        WAITING_TO_STOP,
        BLOCKED,
    }

    /**
     * Nullable; every callback goes through ?. so events are dropped while no listener is
     * attached.
     */
    var listener : Listener? = null
    /**
     * Source of the edited parameter cards and target of reload notifications; many steps here do
     * nothing while it is null, yet checkAndSendParameters applies !! to it when the checks start.
     */
    var setupParametersViewModel : AccessPointGenericSetupParametersViewModel? = null

    /**
     * Local copy of the maintenance flag, written only by setInMaintenance; onStopped compares it
     * with accessPoint.isInMaintenance() to notice that maintenance ended before this handler
     * caught up.
     */
    private var inMaintenance : Boolean = false

    /**
     * Replaced by every cloud reload and Bluetooth status update, so callers should not keep a
     * reference and expect it to stay current.
     */
    internal var accessPoint: AccessPoint = initialAccessPoint
    /**
     * Its inMaintenance flag is kept true only while the maintenance is this user's; see
     * setInMaintenance and the start and stop success callbacks.
     */
    internal var cloudLiveHandler : CloudLiveHandler? = null

    private val accessPointPasswordDAO: DBAccessPointPasswordDAO = DataBase.accessPointPasswordDAO
    private val accessPointService = JWServicesFactory.AccessAutomation.accessPointService
    /**
     * Initialized through resetState, which also sets inMaintenance; accessPoint is declared
     * above, so it is already assigned when this runs, while cloudLiveHandler is still null.
     */
    var state: State = resetState()
    /**
     * Subscribed bus element numbers shown in the floor adapters; replaced together by the cloud
     * reload or by a Bluetooth GET_BUS2EASY_AND_INTERCOMS reply, then pushed out by
     * onBus2EasyAndIntercomsReloaded.
     */
    var bus2EasySecurities = emptyList<Int>()
    var bus2EasyCommands = emptyList<Int>()
    var bus2EasyMotorEncoders = emptyList<Int>()
    var intercoms = emptyList<Int>()
    /**
     * Main-looper handler: listener callbacks, poll timeouts, the 30000 ms save timeout and
     * checksum completions all run on the UI thread through it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Keyed by parameter idx. checkAndSendParameters adds entries with sent false,
     * onParameterUpdated adds sent null entries for unrequested changes, and
     * clearSendParametersReport empties it; the page senders rebuild their lists from it on every
     * call.
     */
    internal var parametersToSync = mutableMapOf<Int, ParameterToSync>()
    /**
     * Only the latest poll is tracked, since each scheduleTimeout step overwrites it; onInError
     * and onWrongPassword cancel that one.
     */
    private var runnableTimeout : Runnable? = null
    private var reloadCompletion : (() -> Unit)? = null
    /**
     * Command codes in load order, resolved to AccessPointCommand through commandsMap by
     * getCommands; this end-user list serves only parameter screens in end-user mode.
     */
    private var parameterCommandsForEnduser = emptyList<Int>()
    private var commands = emptyList<Int>()
    /**
     * Every assignment recomputes hasProgrammingParameters; assigning an empty list keeps the
     * previous answer.
     */
    internal var parameters: List<AccessPointParameter> = emptyList()
        set(value) {
            field = value
            reloadHasProgrammingParameters()
        }
    /**
     * Built lazily by getCommands and set back to null by registerCommands so the next call
     * resolves the new codes.
     */
    private var cachedCommands : List<AccessPointCommand>? = null
    private var cachedParameterCommandsForEnduser : List<AccessPointCommand>? = null
    /**
     * Accumulates every command ever registered and is never cleared, so a code from an earlier
     * load still resolves.
     */
    private val commandsMap = mutableMapOf<Int, AccessPointCommand>()
    private var negotiatorField : NegotiatorsPool.Item? = null
    /**
     * Assigning null clears the item at once. Assigning a different item only registers
     * bleListener through NegotiatorsPool, and the field changes when its callback delivers the
     * pooled item; assigning the current item again does nothing.
     */
    var negotiator : NegotiatorsPool.Item?
        set(value) {
            when {
                value == null -> {
                    negotiatorField = value
                }
                value != negotiatorField -> {
                    NegotiatorsPool.registerIfAlreadyExists(value.bluetoothDevice, bleListener) { item ->
                        negotiatorField = item
                    }
                }
            }
        }
        get() = negotiatorField
    /**
     * Built once from the scId of the initial access point; reset does not rebuild it.
     */
    internal val permissionsManager = AccessPointPermissionsManager(accessPoint.scId)

    private var passwordRetryCount = 1

    private var maintenanceReportCreationData : MaintenanceReportCreationData? = null

    /**
     * Copied into every page request of the current send, Bluetooth or cloud, next to the
     * last-page flag.
     */
    private var isSendingAllParameters = false
    /**
     * Set to 1 by onWrongPassword so the next onInError is swallowed instead of showing an error
     * and stopping maintenance.
     */
    private var errorsToIgnoreAfterOnWrongPasswordCount = 0
    /**
     * Counts automatic resends after a failure; retryToSendParameters gives up at 3.
     */
    private var sendParametersRetryCount: Int = 0
    /**
     * Set when a page or request fails or a checksum mismatches; together with
     * sendingParametersRequestsRunning it decides whether retryToSendParameters may resend.
     * prepareForSendParameters clears it.
     */
    private var wrongChecksum = false
    /**
     * True when the access point sends and saves together; a finished report in which every entry
     * matches and has wrongCheksum false then triggers save() by itself.
     */
    private var saveAfterSend = false
    /**
     * Set from the askToSaveBeforeStopping answer; executeOnParametersSaved consumes it and stops
     * instead of going back to RUNNING.
     */
    private var stopAfterSave = false
    /**
     * Null until a non-empty parameter list has been assigned.
     */
    internal var hasProgrammingParameters : Boolean? = null

    /**
     * The cloud handler gets isInMaintenanceByMe rather than value, so a maintenance held by
     * someone else leaves it false.
     */
    private fun setInMaintenance(value: Boolean) {
        inMaintenance = value
        cloudLiveHandler?.inMaintenance = isInMaintenanceByMe()
    }

    /**
     * Branch order matters: not in maintenance gives RUNNING, someone else's maintenance gives
     * BLOCKED, and only then is this user's maintenance mapped by status. Example: own maintenance
     * with SAVING_PARAMETERS gives WAITING_TO_SAVE_PARAMETERS, while
     * MAINTENANCE_PARAMETERS_PENDING keeps whatever state already holds.
     */
    private fun resetState() : State {
        // Also resyncs inMaintenance and the cloud handler, so code comparing old and new
        // maintenance flags has to read them before calling this.
        setInMaintenance(accessPoint.isInMaintenance())
        return when {
            !accessPoint.isInMaintenance() -> State.RUNNING
            accessPoint.isInMaintenance() && !accessPoint.isInMaintenanceByMe() -> State.BLOCKED
            accessPoint.maintenanceStatus == AccessPointDTO.MaintenanceStatus.MAINTENANCE_PENDING -> State.WAITING_TO_START
            accessPoint.maintenanceStatus == AccessPointDTO.MaintenanceStatus.SAVING_PARAMETERS -> State.WAITING_TO_SAVE_PARAMETERS
            accessPoint.maintenanceStatus == AccessPointDTO.MaintenanceStatus.MAINTENANCE_PARAMETERS_PENDING -> state
            accessPoint.maintenanceStatus == AccessPointDTO.MaintenanceStatus.END_MAINTENANCE_PENDING -> State.WAITING_TO_STOP
            accessPoint.isInMaintenance() && accessPoint.isInMaintenanceByMe() -> State.RUNNING
            else -> State.WAITING_TO_RESUME
        }
    }

    private fun updateState(newState: State, messageLabelResId: Int? = null) {
        Timber.d("processPackage (nc) AccessPointMaintenanceHandler.updateState => newState = $newState")
        // ignore the update
        if (state == State.WAITING_TO_START && newState == State.RUNNING) {
            return
        }
        // IN_ERROR is not stored by this method: it falls back to RUNNING, or to BLOCKED when
        // someone else holds maintenance, so the handler stays usable while the listener still
        // hears IN_ERROR.
        state = if (newState == State.IN_ERROR) {
            if (isInMaintenance()) {
                if (isInMaintenanceByMe()) {
                    State.RUNNING
                } else {
                    State.BLOCKED
                }
            } else {
                State.RUNNING
            }
        } else {
            newState
        }
        Timber.d("processPackage (nc) AccessPointMaintenanceHandler.updateState => finState = $state")
        // Posted rather than called, so the listener runs on the main looper after the current
        // work finishes and is read at that moment.
        handler.post {
            listener?.onMaintenanceStateChanged(this, newState, messageLabelResId)
        }
    }

    /**
     * Recomputes state silently; the listener hears nothing until the next updateState.
     */
    fun reset(accessPoint: AccessPoint) {
        this.accessPoint = accessPoint
        state = resetState()
    }

    private fun isConnected(): Boolean {
        return negotiator?.negotiator?.isConnected() == true
    }

    /**
     * Enters maintenance. After the checks pass, onInitiated shows WAITING_TO_START and, on the
     * cloud path, polls until the status becomes MAINTENANCE; over Bluetooth scheduleTimeout does
     * nothing and a GET_STATUS push drives onStarted. onSuccess only means the request was
     * accepted.
     */
    fun start() {
        checkAndSend(
            {
                AccessPointStartMaintenanceMqttRequestPayload(it)
            },
            {
                AccessPointStartMaintenanceRequestMessage(accessPoint.accessIdx, it)
            },
            {
                // onInitiated runs before the request leaves, so the screen shows the wait even if
                // sending then fails and onFail reports the error.
                updateState(State.WAITING_TO_START)
                val conditionalState = State.WAITING_TO_START
                val repeatStates = listOf(
                    AccessPointDTO.MaintenanceStatus.MAINTENANCE_PENDING,
                    AccessPointDTO.MaintenanceStatus.MAINTENANCE_PARAMETERS_PENDING,
                    AccessPointDTO.MaintenanceStatus.SAVING_PARAMETERS,
                )
                val proceedState = AccessPointDTO.MaintenanceStatus.MAINTENANCE
                // Example: status still MAINTENANCE_PENDING at 5000, 10000 and 15000 ms gives
                // IN_ERROR and a silent stop; MAINTENANCE at any of those polls runs
                // executeOnStarted.
                scheduleTimeout(conditionalState, repeatStates, proceedState) {
                    executeOnStarted()
                }
            },
            {
                updateState(State.IN_ERROR)
            },
            {
                cloudLiveHandler?.inMaintenance = true
            },
        )
    }

    /**
     * Forgets device-held values, checksums and timestamps so a following reload or send starts
     * from nothing; SC-only parameters keep theirs. The completion runs synchronously.
     */
    private fun clearCachedParameterValues(completion: () -> Unit) {
        parameters.filter { !it.isOnlySCParameter() }.forEach {
            it.value = null
            it.checksum = null
            it.lastUpdateTimestamp = null
            it.lastUpdateTimestampId = null
        }
        completion()
    }

    /**
     * For the listed states it refreshes the access point, finishes a stop this handler missed
     * (local flag still set while the status says WORKING), then reloads every parameter.
     * WAITING_TO_START and WAITING_TO_STOP only switch to WAITING_TO_RESUME, which also makes a
     * pending poll for them do nothing, since the poll checks the state.
     */
    fun onResume() {
        when(state) {
            State.BLOCKED,
            State.RUNNING,
            State.STARTED,
            State.WAITING_TO_RESUME,
            State.IN_ERROR,
            State.WAITING_TO_SAVE_PARAMETERS -> {
                updateState(State.WAITING_TO_RESUME)
                reload(false) {
                    if (isInMaintenance() && accessPoint.maintenanceStatus == AccessPointDTO.MaintenanceStatus.WORKING) {
                        executeOnStopped()
                    }
                    reloadAllParameters(false)
                }
            }
            else -> updateState(State.WAITING_TO_RESUME)
        }
    }

    fun execute(command: AccessPointCommand) {
        execute(command.code, command.programming)
    }

    /**
     * A programming command requires the user's own maintenance; otherwise the checker does not
     * demand it. Results go to the parameter screen's listener: started on initiation, ended with
     * an error label on failure or with none on success. The checksum is computed once and shared
     * by both transports.
     */
    fun execute(commandCode: Int, programming: Boolean) {
        val commandChecksum = ChecksumEngine.calculateCommandChecksum(commandCode)
        checkAndSend(
            {
                AccessPointSetCommandMqttRequestPayload(
                    commandCode,
                    commandChecksum,
                    it
                )
            },
            {
                AccessPointSetCommandRequestMessage(
                    accessPoint.accessIdx,
                    commandCode,
                    commandChecksum,
                    it,
                )
            },
            {
                setupParametersViewModel?.listener?.onCommandStarted(false)
            },
            {
                setupParametersViewModel?.listener?.onCommandEnded(false, R.string.accessPoint_details_commands_error, null)
            },
            {
                setupParametersViewModel?.listener?.onCommandEnded(false, null, null)
            },
            needToBeInMaintenance = programming,
        )
    }

    /**
     * Fires commands one after another without the checker; each step moves to the next whether it
     * succeeded or failed, and an empty list does nothing. With forceBle true the Bluetooth branch
     * is taken even when fallbackToBLE is false.
     */
    fun executeNow(commands: List<Int>, forceBle: Boolean = true) {
        executeNow(commands, 0, forceBle)
    }
    /**
     * Recursion ends when index reaches the size. Example: codes [4, 9] send 4, then 9 from 4's
     * callback, then return at index 2.
     */
    private fun executeNow(commands: List<Int>, index: Int, forceBle: Boolean) {
        if (index == commands.size) {
            return
        }
        val commandCode = commands[index]
        val commandChecksum = ChecksumEngine.calculateCommandChecksum(commandCode)
        val password = accessPointPasswordDAO.getByScId(accessPoint.scId)?.password
        // The cloud is used only when the caller allowed it and Bluetooth is not the fallback.
        if (!fallbackToBLE() && !forceBle) {
            Tracker.track(TrackerAction.COMMAND_SENT_CLOUD)
            val payload = AccessPointSetCommandMqttRequestPayload(
                commandCode,
                commandChecksum,
                password
            )
            // scId!! throws if the access point has no scId; the callbacks run on the main thread,
            // so the next step starts there.
            accessPointService
                .sendAccessPointMqttMessage(accessPoint.scId!!, accessPoint.myUuidm, payload, MqttEndToEndSecurityPluginImpl.create(accessPoint))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    executeNow(commands, index + 1, forceBle)
                }, {
                    executeNow(commands, index + 1, forceBle)
                })
        } else {
            // Over Bluetooth the next step waits in the shared completion fields until
            // checkForBLESetCommand sees the reply, and both outcomes point to the same
            // continuation.
            sendCommandFailedCompletion = {
                executeNow(commands, index + 1, forceBle)
            }
            sendCommandSuccededCompletion = sendCommandFailedCompletion
            val message = AccessPointSetCommandRequestMessage(
                accessPoint.accessIdx,
                commandCode,
                commandChecksum,
                password,
            )
            Tracker.track(TrackerAction.COMMAND_SENT_BLUETOOTH)
            negotiator?.negotiator?.sendRequestMessage(message)
        }
    }

    /**
     * A call without arguments resolves to this overload, not stop(silent), because Kotlin prefers
     * the candidate that needs no default values. When a separate save is outstanding during this
     * user's maintenance, the listener decides between saving first and stopping now.
     */
    fun stop() {
        if (isSaveNeeded()) {
            listener?.askToSaveBeforeStopping(this) {
                stopAfterSave = it
                if (it) {
                    save()
                } else {
                    stop(false)
                }
            }
        } else {
            stop(false)
        }
    }

    /**
     * silent hides the checker's messages and sets WAITING_TO_STOP without telling the listener;
     * it is used after errors. The cloud path polls until the status is WORKING, then runs
     * executeOnStopped.
     */
    fun stop(silent: Boolean = false) {
        checkAndSend(
            {
                AccessPointStopMaintenanceMqttRequestPayload(it)
            },
            {
                AccessPointStopMaintenanceRequestMessage(accessPoint.accessIdx, it)
            },
            {
                if (!silent) {
                    updateState(State.WAITING_TO_STOP)
                } else {
                    state = State.WAITING_TO_STOP
                }
                val conditionalState = State.WAITING_TO_STOP
                val repeatStates = listOf(
                    AccessPointDTO.MaintenanceStatus.END_MAINTENANCE_PENDING,
                    AccessPointDTO.MaintenanceStatus.MAINTENANCE_PARAMETERS_PENDING,
                    AccessPointDTO.MaintenanceStatus.SAVING_PARAMETERS,
                )
                val proceedState = AccessPointDTO.MaintenanceStatus.WORKING
                scheduleTimeout(conditionalState, repeatStates, proceedState) {
                    executeOnStopped()
                }
            },
            {
                updateState(State.IN_ERROR)
            },
            {
                // The cloud handler's flag is cleared as soon as the stop request succeeds, before
                // any confirmation.
                cloudLiveHandler?.inMaintenance = false
            },
            silent = silent,
        )
    }

    /**
     * Refused with a warning unless state is RUNNING. A pending 30000 ms save timeout is
     * cancelled, then the save is sent and, on the cloud path, polled until the status returns to
     * MAINTENANCE. thenStop sends the stop once the save request succeeds, not once the save is
     * confirmed.
     */
    fun save(thenStop: Boolean = false) {
        if (isInMaintenanceButPending()) {
            listener?.onError(this, R.string.accessPoint_maintenance_setParameters_notAllowed, true)
        } else {
            handler.removeCallbacks(runnableSavingParameters)
            checkAndSend(
                {
                    AccessPointSaveMaintenanceMqttRequestPayload(
                        it
                    )
                },
                {
                    AccessPointSaveMaintenanceRequestMessage(
                        accessPoint.accessIdx,
                        it
                    )
                },
                {
                    setupParametersViewModel?.resetChangesAndParametersToSync()
                    // Cleared so a later finished report cannot trigger a second save.
                    if (saveAfterSend) {
                        saveAfterSend = false
                    }
                    updateState(State.WAITING_TO_SAVE_PARAMETERS)
                    scheduleTimeout(State.WAITING_TO_SAVE_PARAMETERS,
                        listOf(
                            AccessPointDTO.MaintenanceStatus.MAINTENANCE_PARAMETERS_PENDING,
                            AccessPointDTO.MaintenanceStatus.SAVING_PARAMETERS,
                        ),
                        AccessPointDTO.MaintenanceStatus.MAINTENANCE) {
                        executeOnParametersSaved()
                    }
                },
                {
                    updateState(State.IN_ERROR)
                },
                {
                    if (thenStop) {
                        stop(false)
                    }
                },
            )
        }
    }

    /**
     * Every maintenance action runs this same precondition chain with the PROGRAMMING_MODE
     * permission; only silent and needToBeInMaintenance vary. sendCommand runs only from the check
     * callback, and the result is whatever check returns.
     */
    private fun checkAndSend(
        mqttRequest: (password: String?) -> AccessPointSetCommandMqttRequestPayload,
        bleRequest: (password: String?) -> AccessPointSetCommandRequestMessage,
        onInitiated: () -> Unit,
        onFail: () -> Unit,
        onSuccess: () -> Unit,
        silent: Boolean = false,
        needToBeInMaintenance: Boolean = false,
    ): Boolean {
        return AccessPointActionExecutorChecker(accessPoint, listener)
            .setCheckUuidm()
            .setCheckPassword(true)
            .setCheckReachable()
            .setCheckConnectedWithBluetooth()
            .setCheckActuationWarning()
            .setCheckCanExecuteMaintenance()
            .setCheckIsInMaintenanceByMe(needToBeInMaintenance)
            .setCheckBoardReplacementNeeded()
            .setCheckBoardIsOperative()
            .setCheckDeviceIsMissing()
            .setSilent(silent)
            .setCheckPermissionForAction(AccessPointPermissionsManager.Action.PROGRAMMING_MODE)
            .check(setupParametersViewModel) {
                sendCommand(mqttRequest, bleRequest, onInitiated, onFail, onSuccess)
            }
    }

    /**
     * onInitiated always runs first. The password is read from the local store on each call and
     * may be null. Over Bluetooth the outcome callbacks wait in the shared completion fields,
     * replacing any earlier pair; over the cloud, Rx runs the request on the io scheduler and the
     * callbacks on the main thread.
     */
    internal fun sendCommand(
        mqttRequest: (password: String?) -> AccessPointSetCommandMqttRequestPayload,
        bleRequest: (password: String?) -> AccessPointSetCommandRequestMessage,
        onInitiated: () -> Unit,
        onFail: () -> Unit,
        onSuccess: () -> Unit,
    ) {
        onInitiated.invoke()
        val password = accessPointPasswordDAO.getByScId(accessPoint.scId)?.password
        if (fallbackToBLE()) {
            sendCommandSuccededCompletion = onSuccess
            sendCommandFailedCompletion = onFail
            Tracker.track(TrackerAction.COMMAND_SENT_BLUETOOTH)
            negotiator?.negotiator?.sendRequestMessage(bleRequest(password))
        } else {
            Tracker.track(TrackerAction.COMMAND_SENT_CLOUD)
            val payload = mqttRequest(password)
            accessPointService
                .sendAccessPointMqttMessage(accessPoint.scId!!, accessPoint.myUuidm, payload, MqttEndToEndSecurityPluginImpl.create(accessPoint))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onSuccess() },
                    { onFail() }
                )
        }
    }

    fun checkAndSendParameters(): Boolean {
        return checkAndSendParameters(emptyList())
    }

    /**
     * Picks the edited parameter cards plus any whose idx is forced, then tailors the checks: a
     * programming parameter needs Bluetooth, the nearby edit permission and the user's own
     * maintenance; otherwise the remote permission suffices and nobody else may hold maintenance.
     * Reachability is checked only if some parameter lives on the device.
     */
    fun checkAndSendParameters(
        forcedIdxs: List<Int>,
        isSendingAllParameters: Boolean = false,
    ): Boolean {
        this.isSendingAllParameters = isSendingAllParameters

        val parameterViewModels = setupParametersViewModel?.parameterViewModels?.values?.filter {
            it.isEdited() || forcedIdxs.contains(it.idx)
        } ?: emptyList()
        // Recomputed on each send; see updateSendParametersReport for the automatic save it
        // enables.
        saveAfterSend = isSaveAndSendTogether()
        val passwordRequired = parameterViewModels.any { it.parameter.passwordRequired }
        val programmingRequired = parameterViewModels.any { it.parameter.programming }
        val checkIsReachable = parameterViewModels.any { !it.parameter.isOnlySCParameter() }
        // A password is demanded when any chosen parameter needs one or when a save will follow
        // automatically.
        val checkPassword = passwordRequired || saveAfterSend
        return AccessPointActionExecutorChecker(accessPoint, listener)
            .setCheckIsEnterpriseNotAdminInWhitelist()
            .setCheckUuidm()
            .setCheckPassword(checkPassword)
            .setCheckActuationWarning()
            .setCheckIsNotInPendingMaintenance()
            .setCheckBoardReplacementNeeded()
            .setCheckBoardIsOperative()
            .setCheckDeviceIsMissing()
            .apply {
                if (checkIsReachable) {
                    setCheckReachable()
                }
                if (programmingRequired) {
                    setCheckConnectedWithBluetooth()
                    setCheckPermissionForAction(AccessPointPermissionsManager.Action.EDIT_PARAMETERS_NEARBY)
                    setCheckIsInMaintenanceByMe(true)
                } else {
                    setCheckPermissionForAction(AccessPointPermissionsManager.Action.EDIT_PARAMETERS_REMOTELY)
                    setCheckIsNotInMaintenanceOrInMaintenanceByMe()
                }
            }
            .check(setupParametersViewModel!!) {
                // Each accepted send starts with a fresh retry budget.
                sendParametersRetryCount = 0
                val scParametersToSync = mutableListOf<ParameterToSync>()
                var onlySCParameters = true
                parameterViewModels.forEach {
                    // Replaces any earlier entry for the idx: sent false, oldValue the stored
                    // value, value and scEditableValue the edited ones, confirmed fields empty.
                    this.parametersToSync[it.idx] = ParameterToSync(it.parameter, false,it.parameter.value, it.value,null, it.detail, it.parameter.scEditableValue, it.scEditableValue, null, it.parameter.editableRelatedNotifications, it.parameter.editableRelatedCommands)
                    if (it.parameter.isOnlySCParameter()) {
                        // SC-only values have no device checksum, so they are marked valid right
                        // away.
                        this.parametersToSync[it.idx]!!.wrongCheksum = false
                        scParametersToSync.add(this.parametersToSync[it.idx]!!)
                    } else {
                        onlySCParameters = false
                    }
                }
                // SC-only parameters go first in one cloud request flagged as the last page, with
                // checksums computed over the value or 0. Whatever the outcome they are then
                // marked sent, and the flow either finishes through onParametersSaved or continues
                // with the device parameters through sendParameters.
                if (scParametersToSync.isNotEmpty()) {
                    val parametersApi = scParametersToSync.map { p -> MqttParameter(p.idx, p.value, ChecksumEngine.calculateParameterChecksum(p.idx, p.value ?: 0), p.scEditableValue, p.isOnlySCParameter()) }
                    // Uses the password the checker hands to its callback, not the locally stored
                    // one.
                    val password = it.password
                    val requestPayload = AccessPointSetParametersMqttRequestPayload(parametersApi, password, true, false)
                    prepareForSendParameters {
                        accessPointService
                            .sendAccessPointMqttMessage(accessPoint.scId!!, accessPoint.myUuidm, requestPayload, MqttEndToEndSecurityPluginImpl.create(accessPoint))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    scParametersToSync.forEach { sync ->
                                        sync.sent = true
                                        // On success the requested values are copied straight into
                                        // the confirmed fields.
                                        sync.newValue = sync.value
                                        sync.newScEditableValue = sync.scEditableValue
                                    }
                                    if (onlySCParameters) {
                                        onParametersSaved()
                                    } else {
                                        sendParameters(checkPassword)
                                    }
                                },
                                {
                                    scParametersToSync.forEach { sync ->
                                        sync.sent = true
                                        // On failure they stay unconfirmed with wrongCheksum true,
                                        // which blocks the automatic save in a finished report.
                                        sync.wrongCheksum = true
                                    }
                                    if (onlySCParameters) {
                                        onParametersSaved()
                                    } else {
                                        sendParameters(checkPassword)
                                    }
                                }
                            )
                    }
                } else {
                    sendParameters(checkPassword)
                }
            }
    }
    /**
     * Shared setup before any parameter send: clears cached device values, marks the send as
     * running, clears the failure flag and sets every tracked device entry that went through a
     * send back to sent false with no confirmed value, so a retry resends them all. Then enters
     * WAITING_TO_SAVE_PARAMETERS and refreshes the report and the editable state.
     */
    private fun prepareForSendParameters(completion: () -> Unit) {
        clearCachedParameterValues {
            sendingParametersRequestsRunning = true
            wrongChecksum = false
            // Consider sending the updated parameter
            parametersToSync.values.filter { it.sent != null && !it.parameter.isOnlySCParameter() }.forEach {
                it.sent = false
                it.newValue = null
            }
            updateState(State.WAITING_TO_SAVE_PARAMETERS)
            updateSendParametersReport(false)
            setupParametersViewModel?.notifyEditable()
            completion()
        }
    }

    /**
     * Cancels a previous timeout before starting. Bluetooth pages advance from
     * checkForBLESetParameters; cloud pages advance from each request's success, with a 30000 ms
     * timeout that calls onParametersSaved if the state is still waiting.
     */
    fun sendParameters(withPassword: Boolean) {
        handler.removeCallbacks(runnableSavingParameters)
        prepareForSendParameters {
            if (fallbackToBLE()) {
                Tracker.track(TrackerAction.PARAMETER_SENT_BLUETOOTH)
                sendParametersChunkUsingBLE(0)
            } else {
                Tracker.track(TrackerAction.PARAMETER_SENT_CLOUD)
                sendParametersChunkUsingCloud(0, withPassword)
                handler.postDelayed(runnableSavingParameters, 30000)
            }
        }
    }

    /**
     * Rebuilds the page list on every call: tracked device entries that went through a send,
     * highest idx first, 10 per page. Example: 23 entries give pages of 10, 10 and 3, and page 2
     * carries the last flag.
     */
    private fun sendParametersChunkUsingBLE(chunkIndex: Int) {
        // Consider sending the updated parameter
        val parametersToSync = parametersToSync.filter { !it.value.parameter.isOnlySCParameter() && it.value.sent != null }.values
            .sortedByDescending { it.idx }.chunked(10)
        // checkForBLESetParameters stops advancing after the last page, so this branch is reached
        // when no device entries are queued: the run ends and a retry happens only if the failure
        // flag is set.
        if (chunkIndex == parametersToSync.size) {
            sendingParametersRequestsRunning = false
            retryToSendParameters()

            return
        }
        val parametersChunk = parametersToSync[chunkIndex]
        // Entries with no value are left out of the message but still take a slot in the page, so
        // page boundaries do not shift.
        val parameters = parametersChunk.mapNotNull {
            val parameterDTO = if (it.value != null) {
                val checksum = ChecksumEngine.calculateParameterChecksum(it.idx, it.value!!)
                JWBLEParameter(
                    it.idx,
                    it.value!!,
                    checksum
                )
            } else {
                null
            }
            parameterDTO
        }
        val password = accessPointPasswordDAO.getByScId(accessPoint.scId)?.password
        val message = SetParametersRequestMessage(accessPoint.accessIdx, chunkIndex, parameters,
            password, chunkIndex == parametersToSync.size - 1, isSendingAllParameters)
        negotiator?.negotiator?.sendRequestMessage(message)
    }

    /**
     * Cloud counterpart of the Bluetooth page sender, rebuilding the same ordered 10-entry pages
     * on each call; here the next page is sent from this request's own success callback rather
     * than from a listener reply.
     */
    internal fun sendParametersChunkUsingCloud(chunkIndex: Int, withPassword: Boolean) {
        // Consider sending the updated parameter
        val parametersToSync = parametersToSync.filter { !it.value.parameter.isOnlySCParameter() && it.value.sent != null }.values
            .sortedByDescending { it.idx }
        Timber.d("JWW sendParametersChunkUsingCloud: $chunkIndex => items size = ${parametersToSync.size}")
        val chunks = parametersToSync.chunked(10)
        Timber.d("JWW sendParametersChunkUsingCloud: $chunkIndex => chunks size = ${chunks.size}")
        // Past the last page: unless a retry started, the run is handled as saved when a parameter
        // screen is attached, otherwise only the report is refreshed.
        if (chunkIndex == chunks.size) {
            sendingParametersRequestsRunning = false
            if (!retryToSendParameters(withPassword)) {
                if (setupParametersViewModel == null) {
                    updateSendParametersReport(false)
                } else {
                    onParametersSaved()
                }
            }
            return
        }
        val parametersChunk = chunks[chunkIndex]
        val parameters = parametersChunk.mapNotNull {
            val parameterDTO = if (it.value != null) {
                val checksum = ChecksumEngine.calculateParameterChecksum(it.idx, it.value!!)
                MqttParameter(
                    it.idx,
                    it.value!!,
                    checksum,
                    null,
                    it.isOnlySCParameter()
                )
            } else {
                null
            }
            parameterDTO
        }
        val password = accessPointPasswordDAO.getByScId(accessPoint.scId)?.password
        val payload = AccessPointSetParametersMqttRequestPayload(parameters, password, chunkIndex == chunks.size - 1, isSendingAllParameters)
        accessPointService
            .sendAccessPointMqttMessage(accessPoint.scId!!, accessPoint.myUuidm, payload, MqttEndToEndSecurityPluginImpl.create(accessPoint))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Marks the whole page acknowledged, including entries left out for lacking a
                    // value.
                    parametersChunk.forEach { sync -> sync.sent = true }
                    updateSendParametersReport(false)
                    sendParametersChunkUsingCloud(chunkIndex + 1, withPassword)
                },
                {
                    // A failed page ends the run, sets the failure flag and retries from page 0,
                    // because prepareForSendParameters re-queues every entry.
                    sendingParametersRequestsRunning = false
                    wrongChecksum = true
                    retryToSendParameters(withPassword)
                    updateSendParametersReport(false)
                }
            )
    }

    /**
     * Pushes a single card value at once, bypassing the checker, the sync list and the report; a
     * null value sends nothing and results are ignored. The Bluetooth message uses page index 1
     * with the last flag set.
     */
    fun sendParameterNow(parameterViewModel: AccessPointSetupParameterCardViewModel)  {
        val idx = parameterViewModel.idx
        val value = parameterViewModel.value
        if (value != null) {
            val checksum = ChecksumEngine.calculateParameterChecksum(idx, value)
            val password = accessPointPasswordDAO.getByScId(accessPoint.scId)?.password
            if (fallbackToBLE()) {
                val parameters = listOf(JWBLEParameter(
                    idx,
                    value,
                    checksum
                ))
                val message = SetParametersRequestMessage(accessPoint.accessIdx, 1, parameters,
                    password, true, false)
                negotiator?.negotiator?.sendRequestMessage(message)
            } else {
                val parameters = listOf(MqttParameter(
                    idx,
                    value,
                    checksum,
                    null,
                    parameterViewModel.parameter.isOnlySCParameter()
                ))
                val payload = AccessPointSetParametersMqttRequestPayload(parameters, password, true, false)
                accessPointService
                    .sendAccessPointMqttMessage(accessPoint.scId!!, accessPoint.myUuidm, payload, MqttEndToEndSecurityPluginImpl.create(accessPoint))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {},
                        {}
                    )
            }
        }
    }

    /**
     * A checksum mismatch is treated like a failed send, so the limits of retryToSendParameters
     * apply.
     */
    private fun onParameterWrongChecksum() {
        wrongChecksum = true
        retryToSendParameters()
    }

    /**
     * Applies a value reported by the device. The checksum is recomputed for newValue (0 when
     * null) and compared with the reported one; a missing checksum counts as wrong. A changed
     * device value during the user's own maintenance marks a save as pending. Example: idx 12
     * reported as 7 over old 5 with a matching checksum stores 7, marks the save pending and
     * refreshes the report.
     */
    private fun onParameterUpdated(idx: Int, newValue: Long?, oldValue: Long?, checksum: Int?, notifyReport: Boolean = true) {
        val newChecksum = ChecksumEngine.calculateParameterChecksum(idx, newValue ?: 0)
        val wrongCheksum = checksum == null || checksum != newChecksum
        val parameterViewModel = setupParametersViewModel?.parameterViewModels?.get(idx)
        if (parameterViewModel?.parameter?.isOnlySCParameter() != true && newValue != null && newValue != oldValue) {
            if (isInMaintenanceByMe()) {
                updatePendingParametersToSaveDuringMaintenance(true)
            }
        }
        if (!parametersToSync.containsKey(idx)) {
            // An idx unknown to both the parameter list and the screen is ignored entirely.
            val parameter = parameters.firstOrNull { it.idx == idx } ?: parameterViewModel?.parameter ?: return
            // The new entry has sent null and value null, so it shows as a change the device made
            // on its own.
            parametersToSync[idx] =
                ParameterToSync(
                    parameter,
                    null,
                    oldValue ?: (parameterViewModel?.parameter?.value),
                    null,
                    newValue,
                    parameterViewModel?.detail,
                    editableRelatedNotifications = parameterViewModel?.parameter?.editableRelatedNotifications,
                    editableRelatedCommands = parameterViewModel?.parameter?.editableRelatedCommands)
            parametersToSync[idx]!!.wrongCheksum = wrongCheksum
        }
        else {
            parametersToSync[idx]!!.wrongCheksum = wrongCheksum
            parametersToSync[idx]!!.newValue = newValue
        }
        // The stored parameter takes the reported value even when the checksum is wrong.
        val p = parameters.firstOrNull { it.idx == idx }
        p?.value = newValue
        p?.checksum = checksum

        setupParametersViewModel?.run {
            accessPoint = this@AccessPointMaintenanceHandler.accessPoint
            parameterViewModels[idx]?.reloadAfterUpdate(true)
            checkVisibilityAndDetails()
        }
        // A bad checksum starts the retry path and skips the report update.
        if (wrongCheksum) {
            onParameterWrongChecksum()
            return
        }
        if (notifyReport) {
            updateSendParametersReport(false)
        }
    }

    /**
     * Over Bluetooth, unless forceCloud, nothing is fetched and completion runs at once; otherwise
     * the status synchronizer replaces accessPoint before completion runs.
     */
    fun reload(forceCloud: Boolean = false, completion: () -> Unit) {
        if (!forceCloud && fallbackToBLE()) {
            completion()
        } else {
            reloadUsingCloud(completion)
        }
    }

    /**
     * Uses the end-user parameter command list only in end-user mode for parameter screens, else
     * the general list. Codes missing from commandsMap are dropped, and the result stays cached
     * until the next registerCommands.
     */
    fun getCommands(forParameters: Boolean): List<AccessPointCommand> {
        return if (AvailableFeaturesChecker.isEndUserMode() && forParameters) {
            cachedParameterCommandsForEnduser
                ?: run {
                    val result =
                        parameterCommandsForEnduser.mapNotNull { commandsMap[it] }
                    cachedParameterCommandsForEnduser = result
                    result
                }
        } else {
            cachedCommands ?: run {
                val result =
                    commands.mapNotNull { commandsMap[it] }
                cachedCommands = result
                result
            }
        }
    }

    /**
     * Stores the codes in the chosen list, drops that list's cache and adds every command to
     * commandsMap.
     */
    private fun registerCommands(commands: List<AccessPointCommand>, forParameters: Boolean) {
        if (AvailableFeaturesChecker.isEndUserMode() && forParameters) {
            parameterCommandsForEnduser =
                commands.map { it.code }
            cachedParameterCommandsForEnduser = null
        } else {
            this.commands = commands.map { it.code }
            cachedCommands = null
        }
        commands.forEach { commandsMap[it.code] = it }
    }

    private fun reloadUsingCloud(completion: () -> Unit) {
        AccessPointStatusSynchronizer.update(accessPoint) {
            accessPoint = it
            completion()
        }
    }

    /**
     * Takes and clears the completion before calling it, so it runs at most once even if the
     * completion starts another reload.
     */
    internal fun onReloaded() {
        val completion = reloadCompletion
        reloadCompletion = null
        completion?.invoke()
    }

    /**
     * Skips the fetch when codes are already loaded, unless forced; the synchronizer's result
     * always lands in the general list.
     */
    fun reloadAllCommands(forced: Boolean = false, completion: () -> Unit) {
        if (!forced && commands.isNotEmpty()) {
            completion.invoke()
        } else {
            AccessPointStatusSynchronizer.updateCommands(
                accessPoint, forced,
                { _, commands -> registerCommands(commands, false); completion() })
        }
    }
    /**
     * Emptying the codes makes the next reloadAllCommands fetch again; cachedCommands is left as
     * is, so getCommands keeps returning the old list until that fetch registers new commands.
     */
    fun invalidateCommands() {
        commands = listOf()
    }

    /**
     * In end-user mode parameter commands have their own list and fetch; otherwise this is
     * reloadAllCommands.
     */
    fun reloadAllCommandsForParameters(forced: Boolean = false, completion: () -> Unit) {
        if (AvailableFeaturesChecker.isEndUserMode()) {
            if (!forced && parameterCommandsForEnduser.isNotEmpty()) {
                completion.invoke()
            } else {
                AccessPointStatusSynchronizer.updateCommandsForParameters(
                    accessPoint, forced,
                    { _, commands -> registerCommands(commands, true); completion() })
            }
        } else {
            reloadAllCommands(forced, completion)
        }
    }

    /**
     * Attempts within one full reload; reset when a reload starts and when onParametersReloaded
     * completes.
     */
    private var reloadAllParametersRetryCount = 0
    private var reloadAllParametersCompletion : (() -> Unit)? = null
    /**
     * Loads commands first, then clears cached values, refreshes bus elements and fetches every
     * parameter. A new call replaces any completion still waiting from an earlier one. forceCloud
     * also forces the command fetch and makes the cloud reload silent, so state and report stay
     * untouched.
     */
    fun reloadAllParameters(forceCloud: Boolean = false, completion: (() -> Unit)? = null) {
        reloadAllCommands(forceCloud, {
            clearCachedParameterValues {
                reloadBus2EasyAndIntercoms()
                reloadAllParametersRetryCount = 0
                reloadAllParametersCompletion = completion
                if (fallbackToBLE() && !forceCloud) {
                    reloadAllParametersUsingBLE()
                } else {
                    reloadAllParametersUsingCloud(forceCloud)
                }
            }
        })
    }

    /**
     * Each call sends one GET_ALL_PARAMETERS request; replies arrive in
     * checkForBLEGetAllParameters, which calls back here on a rejected reply or bad checksums.
     * Example: calls 1 to 3 send requests, the fourth loads the cached parameters and ends the
     * reload with an error.
     */
    private fun reloadAllParametersUsingBLE() {
        if (reloadAllParametersRetryCount == 3) {
            AccessPointStatusSynchronizer.loadParametersAndCommandsFromCache(accessPoint) { items, commands ->
                parameters = items
                registerCommands(commands, false)
                onParametersReloaded(true)
            }
            return
        }
        reloadAllParametersRetryCount++
        val message = GetAllParameterRequestMessage(accessPoint.accessIdx)
        negotiator?.negotiator?.sendRequestMessage(message)
    }

    /**
     * Same three-attempt budget as over Bluetooth. A synchronizer already busy, or a parameter
     * list with bad checksums, costs an attempt and retries at once; after three, cached
     * parameters are used and the reload ends with an error.
     */
    private fun reloadAllParametersUsingCloud(silent: Boolean) {
        if (reloadAllParametersRetryCount == 3) {
            AccessPointStatusSynchronizer.loadParametersAndCommandsFromCache(accessPoint) { items, commands ->
                parameters = items
                registerCommands(commands, false)
                onParametersReloaded(true, silent)
            }
            return
        }
        reloadAllParametersRetryCount++
        AccessPointStatusSynchronizer.updateParameters(accessPoint, silent) { alreadySyncing, items ->
            if (alreadySyncing) {
                reloadAllParametersUsingCloud(silent)
            } else {
                this.parameters = items
                checkAllChecksum {
                    if (it) {
                        onParametersReloaded(false, silent)
                    } else {
                        reloadAllParametersUsingCloud(silent)
                    }
                }
            }
        }
    }

    /**
     * Leaves the previous answer when the list is empty.
     */
    private fun reloadHasProgrammingParameters() {
        if (parameters.isEmpty()) {
            return
        }
        hasProgrammingParameters = parameters.any { it.programming }
    }

    /**
     * Only logs each mismatch; the result is posted to the main looper, so the completion never
     * runs inside this call.
     */
    internal fun checkAllChecksum(completion: (Boolean) -> Unit) {
        val invalid = parameters.filter { !it.isChecksumValid() }
        invalid.forEach {
            val checksum = ChecksumEngine.calculateParameterChecksum(it.idx, it.value ?: 0)
            Timber.d("JWW checkAllChecksum: ${it.idx} => ${it.value} => ${it.checksum} != $checksum")
        }
        if (invalid.isNotEmpty()) {
            handler.post { completion(false) }
        } else {
            handler.post { completion(true) }
        }
    }

    /**
     * On a successful reload, the first one after a start snapshots the parameters for the report,
     * and a later one after a stop sends it. Unless silent, the state then goes back to RUNNING or
     * BLOCKED, or shows IN_ERROR on failure, and the finished report is shown; the stored reload
     * completion runs last, after the screen reloads or at once without a screen.
     */
    fun onParametersReloaded(withError: Boolean, silent: Boolean = false) {
        val viewModel = setupParametersViewModel
        val currentMaintenanceReportCreationData = maintenanceReportCreationData
        if (!withError && currentMaintenanceReportCreationData != null) {
            if (currentMaintenanceReportCreationData.parametersAtMaintenanceStart == null) {
                // If a stop was flagged before any snapshot existed, this reload takes the
                // snapshot and the following successful one creates the report.
                maintenanceReportCreationData = currentMaintenanceReportCreationData.copy(parametersAtMaintenanceStart=getParametersDictionary(parameters))
            }
            else if (currentMaintenanceReportCreationData.isReportCreationRequired) {
                tryCreateMaintenanceReport(currentMaintenanceReportCreationData)
            }
        }

        if (viewModel != null) {
            viewModel.run {
                accessPoint = this@AccessPointMaintenanceHandler.accessPoint
                reloadParameters(false, AccessPointGenericSetupParametersViewModel.VisibilityAndDetailsEvent.UpdateMaintenanceHandlerState({
                    if (!silent) {
                        if (withError) {
                            updateState(State.IN_ERROR)
                        } else {
                            back()
                        }
                        updateSendParametersReport(true)
                    }
                    reloadAllParametersCompletion?.invoke()
                    reloadAllParametersRetryCount = 0
                    reloadAllParametersCompletion = null
                }))
            }
        } else {
            if (!silent) {
                if (withError) {
                    updateState(State.IN_ERROR)
                } else {
                    back()
                }
                updateSendParametersReport(true)
            }
            reloadAllParametersCompletion?.invoke()
            reloadAllParametersRetryCount = 0
            reloadAllParametersCompletion = null
        }
    }

    /**
     * Over Bluetooth these values arrive only through GET_BUS2EASY_AND_INTERCOMS replies and
     * pushes handled in bleListener.
     */
    private fun reloadBus2EasyAndIntercoms() {
        if (fallbackToBLE()) {
            reloadBus2EasyAndIntercomsUsingBLE()
        }
        else {
            reloadBus2EasyAndIntercomsUsingCloud()
        }
    }

    private fun reloadBus2EasyAndIntercomsUsingBLE() {
        // Nothing is reloaded over BLE
    }

    /**
     * Refreshes the whole access point, then copies its subscription lists.
     */
    private fun reloadBus2EasyAndIntercomsUsingCloud() {
        AccessPointStatusSynchronizer.update(accessPoint, { accessPoint ->
            this.accessPoint = accessPoint
            bus2EasySecurities = accessPoint.subscribedSecurityBus2Easy
            bus2EasyCommands = accessPoint.subscribedCommandBus2Easy
            intercoms = accessPoint.subscribedIntercom
            bus2EasyMotorEncoders = accessPoint.subscribedEncoders
            onBus2EasyAndIntercomsReloaded()
        })
    }

    /**
     * Only the adapters of the floor currently shown are updated; without a screen or a floor
     * nothing happens.
     */
    fun onBus2EasyAndIntercomsReloaded() {
        setupParametersViewModel?.run {
            currentAdapterLevelFloor?.adapterBus2EasySecurities?.items = bus2EasySecurities
            currentAdapterLevelFloor?.adapterBus2EasyCommands?.items = bus2EasyCommands
            currentAdapterLevelFloor?.adapterBus2EasyMotorEncoders?.items = bus2EasyMotorEncoders
            currentAdapterLevelFloor?.adapterIntercoms?.items = intercoms
        }
    }

    /**
     * Shows the sync list sorted by idx. When finished, entries still invalid, pending or
     * mismatched take their confirmed values and checksum verdict from the reloaded parameters.
     * With automatic save on, a finished report where every entry matches and has wrongCheksum
     * false clears the list and saves. Example: requested 5, reloaded 5 with a good checksum lets
     * the save go; reloaded 4 keeps the report and skips the save.
     */
    internal fun updateSendParametersReport(finished: Boolean) {
        Timber.d("SETUP PARAMETERS => updateSendParametersReport $finished")
        val parametersToSync = parametersToSync.values.sortedBy { it.idx }
        if (finished) {
            parametersToSync.filter { !it.isChecksumValid() || it.isPending() || it.isNotUpdatedCorrectly() }.forEach { parameterToSync ->
                parameters.firstOrNull { p -> p.idx == parameterToSync.idx }?.let {
                    parameterToSync.newValue = it.value
                    parameterToSync.newScEditableValue = it.scEditableValue
                    parameterToSync.wrongCheksum = !it.isChecksumValid()
                }
            }
        }
        if (parametersToSync.isNotEmpty()) {
            listener?.onShowSendParametersReport(this, parametersToSync, finished)
            if (finished && saveAfterSend) {
                if (parametersToSync.any { it.isNotUpdatedCorrectly() || it.wrongCheksum }) {
                    return
                }
                clearSendParametersReport()
                save()
            }
        }
    }

    /**
     * Drops every tracked entry, so the next report starts empty and onParametersSaved no longer
     * waits on earlier sends.
     */
    fun clearSendParametersReport() {
        parametersToSync.clear()
    }

    /**
     * Runs the start effects when a start was awaited, or when the maintenance belongs to someone
     * else so the screen becomes BLOCKED; a confirmation for the user's own maintenance already
     * running is ignored.
     */
    fun onStarted() {
        if (state == State.WAITING_TO_START || !accessPoint.isInMaintenanceByMe()) {
            executeOnStarted()
        }
    }

    /**
     * Records the start for the report as an ISO timestamp in UTC, formatted with the locale from
     * Settings; without a maintenanceUuidm no new report data is made. The save-pending flag is
     * cleared, then the state becomes STARTED, or BLOCKED with a silent reload step that snapshots
     * the current parameters when report data exists.
     */
    private fun executeOnStarted() {
        if (accessPoint.maintenanceUuidm != null) {
            val currentTime = DateTime.now()
            val isoString = ISODateTimeFormat.dateTime()
            val settings = Settings.get(SCApplication.getStaticInstance().applicationContext)
            val isoTime = currentTime.toString(isoString.withLocale(settings.getAppLocale()).withZone(DateTimeZone.UTC))
            maintenanceReportCreationData = MaintenanceReportCreationData(
                isoTime,
                accessPoint.maintenanceUuidm!!,
                null
            )
        }
        updatePendingParametersToSaveDuringMaintenance(false)
        setInMaintenance(true)
        if (isInMaintenanceByMe()) {
            updateState(State.STARTED)
        } else {
            updateState(State.BLOCKED)
            onParametersReloaded(false, true)
        }
    }

    /**
     * Shared by sendCommand and the Bluetooth path of executeNow; checkForBLESetCommand consumes
     * the pair on the next SET_COMMAND reply or failure, so a newer Bluetooth command replaces the
     * callbacks of an older one still waiting.
     */
    private var sendCommandSuccededCompletion : (() -> Unit)? = null
    private var sendCommandFailedCompletion : (() -> Unit)? = null

    /**
     * While parameters sent by this user are tracked, a save notice counts only in
     * WAITING_TO_SAVE_PARAMETERS; with nothing tracked, or only changes the device reported
     * itself, it always proceeds. The 30000 ms timeout is cancelled either way.
     */
    fun onParametersSaved() {
        handler.removeCallbacks(runnableSavingParameters)
        if (state != State.WAITING_TO_SAVE_PARAMETERS && parametersToSync.isNotEmpty() && parametersToSync.any { it.value.sent != null }) {
            return
        }
        executeOnParametersSaved()
    }
    /**
     * Either performs the stop the user asked for, or goes back to RUNNING or BLOCKED, keeps the
     * save-pending flag set when tracked entries remain during the user's own maintenance, and
     * with a screen attached refreshes the report and schedules a full reload, right away in
     * wizard mode and after 5000 ms otherwise.
     */
    private fun executeOnParametersSaved() {
        if (stopAfterSave) {
            stopAfterSave = false
            stop(false)
        } else {
            back()
            updatePendingParametersToSaveDuringMaintenance(if (isInMaintenanceByMe()) parametersToSync.isNotEmpty() else false)
            setupParametersViewModel?.run {
                updateSendParametersReport(false)
                if (isWizardActive) {
                    handler.post {
                        reloadAllParameters(false)
                    }
                } else {
                    handler.postDelayed({
                        reloadAllParameters(false)
                    }, 5000)
                }
            }
        }
    }

    /**
     * Classifies a stop notice. If the local flag is still set but the access point no longer is
     * in maintenance, it is a normal stop. Otherwise it is expected only when awaited:
     * WAITING_TO_STOP for the user's own maintenance, BLOCKED for someone else's; any other state
     * counts as stopped from elsewhere.
     */
    fun onStopped() {
        if (!accessPoint.isInMaintenance() && isInMaintenance()) {
            executeOnStopped(false)
        } else {
            if (isInMaintenanceByMe()) {
                if (state == State.WAITING_TO_STOP) {
                    executeOnStopped(false)
                } else {
                    // Maintenance was stopped from somewhere else
                    executeOnStopped(true)
                }
            } else {
                if (state == State.BLOCKED) {
                    executeOnStopped(false)
                } else {
                    // Maintenance was stopped from somewhere else
                    executeOnStopped(true)
                }
            }
        }
    }

    /**
     * Clears the save-pending flag and the local maintenance flag, returns to RUNNING unless an
     * expected stop finds state at IN_ERROR, flags the report for creation when the maintenance
     * uuidm is this user's, discards screen edits and reloads all parameters, whose successful
     * completion sends the report.
     */
    private fun executeOnStopped(unexpectedly: Boolean = false) {
        updatePendingParametersToSaveDuringMaintenance(false)
        setInMaintenance(false)
        if (state != State.IN_ERROR || unexpectedly) {
            updateState(State.RUNNING)
        } else {
            updateState(State.IN_ERROR)
        }
        if (maintenanceReportCreationData != null && maintenanceReportCreationData?.maintenanceUuidm == accessPoint.myUuidm) {
            maintenanceReportCreationData = maintenanceReportCreationData!!.copy(isReportCreationRequired = true)
        }
        setupParametersViewModel?.resetChanges()
        reloadAllParameters(false)
    }

    /**
     * The first error after a wrong password is swallowed. Otherwise the pending poll is cancelled
     * and, unless a stop is already awaited, the error is shown and maintenance is stopped
     * silently through the usual checks.
     */
    fun onInError() {
        if (errorsToIgnoreAfterOnWrongPasswordCount > 0) {
            errorsToIgnoreAfterOnWrongPasswordCount--
            return
        }
        runnableTimeout?.run {
            handler.removeCallbacks(this)
        }
        // Ignore
        if (state == State.WAITING_TO_STOP) {
            return
        }
        updateState(State.IN_ERROR)
        stop(true)
    }

    fun resetPasswordRetryCount() {
        passwordRetryCount = 1
    }

    /**
     * Cancels the poll, shows the wrong-password message and arms onInError to ignore the next
     * error.
     */
    fun onWrongPassword() {
        runnableTimeout?.run {
            handler.removeCallbacks(this)
        }
        errorsToIgnoreAfterOnWrongPasswordCount = 1
        updateState(State.IN_ERROR, R.string.accessPoint_details_setupPassword_wrongPassword)
    }

    /**
     * Returns to the resting state for the current holder: RUNNING when nobody or this user holds
     * maintenance, BLOCKED for someone else.
     */
    private fun back() {
        if (isInMaintenance()) {
            if (isInMaintenanceByMe()) {
                updateState(State.RUNNING)
            } else {
                updateState(State.BLOCKED)
            }
        } else {
            updateState(State.RUNNING)
        }
    }

    /**
     * The cloud is never used in installer mode, and otherwise only when the access point is
     * online and the network check passes.
     */
    fun useCloud(): Boolean {
        return !AvailableFeaturesChecker.isInstallerMode() && accessPoint.isOnline && SCUtils.isNetworkAvailable()
    }

    /**
     * Bluetooth is chosen only when connected and the cloud is unusable. Example: installer mode
     * with a live connection gives true; installer mode without one gives false, so senders take
     * the cloud path anyway.
     */
    fun fallbackToBLE(): Boolean {
        return isConnected() && !useCloud()
    }

    fun isOnline() = accessPoint.isOnline && SCUtils.isNetworkAvailable()
    fun isOnlineOrHasBLEConnection() : Boolean {
        return isOnline() || isConnected()
    }

    fun isInMaintenance() = inMaintenance
    /**
     * True for every state except RUNNING, including STARTED and BLOCKED, so save() refuses until
     * a reload or save completion moves the state back to RUNNING.
     */
    fun isInMaintenanceButPending() = state != State.RUNNING
    fun isInMaintenanceByMe() = accessPoint.isInMaintenanceByMe()
    fun isSendingParameters() = parametersToSync.values.any { it.isSending() }
    /**
     * A separate save is needed only when send and save are not combined, the maintenance is the
     * user's and settled in RUNNING, and the access point records unsaved parameter changes.
     */
    fun isSaveNeeded() = !isSaveAndSendTogether() && isInMaintenanceByMe() && !isInMaintenanceButPending() && accessPoint.pendingParametersToSaveDuringMaintenance
    fun isSaveAndSendTogether() = accessPoint.sendAndSaveTogether && isInMaintenanceByMe()

    /**
     * True from prepareForSendParameters until the page loop ends or a page fails; while set,
     * retries are held back.
     */
    private var sendingParametersRequestsRunning = false
    private fun canRetrySendParameter(): Boolean {
        return !sendingParametersRequestsRunning && wrongChecksum
    }
    /**
     * Resends only after a failure while no send is running. Example: failures raise the count to
     * 1, 2 and 3 with a full resend each; the next failure resets it to 0, discards screen
     * changes, calls onInError and returns false. Returns true only when a resend started.
     */
    fun retryToSendParameters(withPassword: Boolean = false): Boolean {
        return if (canRetrySendParameter()) {
            if (sendParametersRetryCount == 3) {
                sendParametersRetryCount = 0
                setupParametersViewModel?.resetChangesAndParametersToSync()
                onInError()
                false
            } else {
                sendParametersRetryCount++
                sendParameters(withPassword)
                true
            }
        } else {
            false
        }
    }

    /**
     * Starts a poll chain at attempt 1.
     */
    private fun scheduleTimeout(
        conditionalState: State,
        repeatStates: List<AccessPointDTO.MaintenanceStatus>,
        proceedState: AccessPointDTO.MaintenanceStatus,
        proceed: () -> Unit
    ) {
        scheduleTimeout(1, conditionalState, repeatStates, proceedState, proceed)
    }

    /**
     * Does nothing over Bluetooth, where replies and pushes drive progress. Otherwise, 5000 ms
     * later it reloads from the cloud and acts only if state is still conditionalState: a status
     * in repeatStates polls again up to attempt 3, then errors (and stops silently when starting);
     * proceedState runs proceed; any other status errors.
     */
    private fun scheduleTimeout(
        repeatCount: Int,
        conditionalState: State,
        repeatStates: List<AccessPointDTO.MaintenanceStatus>,
        proceedState: AccessPointDTO.MaintenanceStatus,
        proceed: () -> Unit
    ) {
        if (fallbackToBLE()) {
            return
        }
        val newRunnableTimeout = Runnable {
            reloadUsingCloud {
                if (state == conditionalState) {
                    if (repeatStates.contains(accessPoint.maintenanceStatus)) {
                        if (repeatCount == 3) {
                            updateState(State.IN_ERROR)
                            if (conditionalState == State.WAITING_TO_START) {
                                stop(true)
                            }
                        } else {
                            scheduleTimeout(
                                repeatCount + 1,
                                conditionalState,
                                repeatStates,
                                proceedState,
                                proceed
                            )
                        }
                    } else if (accessPoint.maintenanceStatus == proceedState) {
                        proceed()
                    } else {
                        updateState(State.IN_ERROR)
                    }
                }
            }
        }
        runnableTimeout = newRunnableTimeout
        handler.postDelayed(newRunnableTimeout, 5000)
    }

    /**
     * Cloud events for the access point; each handler first drops events for other access points
     * and any event while Bluetooth is the transport.
     */
    val webSocketListener = object : JWWebSocket.Listener() {
        private fun ignore(accessPointId: String): Boolean {
            return accessPointId != accessPoint.scId || fallbackToBLE()
        }

        // Only wrong passwords for this user's requests count: the status is refreshed, state
        // recomputed and announced, then the wrong-password handling runs.
        override fun onAccessPointWrongPassword(data: AccessPointCommandResultData) {
            super.onAccessPointWrongPassword(data)
            if (ignore(data.accessPointId)) {
                return
            }
            if (data.uuidm != accessPoint.myUuidm) {
                return
            }
            reload {
                state = resetState()
                updateState(state)
                onWrongPassword()
            }
        }

        // The reported checksum decides whether onParameterUpdated settles the value or starts the
        // retry path.
        override fun onAccessPointParameterChanged(data: AccessPointParameterChangedData) {
            super.onAccessPointParameterChanged(data)
            if (ignore(data.accessPointId)) {
                return
            }
            onParameterUpdated(data.parameterIdx, data.newValue, data.oldValue, data.checksum)
        }

        // Only failures for this user's requests are handled. A failed parameter set always shows
        // an error; a failed command shows one only while a start, save or stop is awaited, so
        // other command failures leave the state unchanged.
        override fun onAccessPointCommandResult(resultData: AccessPointCommandResultData) {
            super.onAccessPointCommandResult(resultData)
            if (resultData.notification != Data.Notification.COMMAND_OK) {
                if (ignore(resultData.accessPointId)) {
                    return
                }
                if (resultData.uuidm != accessPoint.myUuidm) {
                    return
                }
                // Command failed
                when (MqttMessageRequest.Command.getFromCode(resultData.command)) {
                    MqttMessageRequest.Command.SET_PARAMETERS -> {
                        updateState(State.IN_ERROR)
                    }
                    MqttMessageRequest.Command.SET_COMMAND -> {
                        when {
                            state == State.WAITING_TO_START -> {
                                updateState(State.IN_ERROR)
                            }
                            state == State.WAITING_TO_SAVE_PARAMETERS -> {
                                updateState(State.IN_ERROR)
                            }
                            state == State.WAITING_TO_STOP -> {
                                updateState(State.IN_ERROR)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        // Refreshes the status first so the recomputed state reflects who now holds maintenance.
        override fun onAccessPointAlreadyInMaintenance(accessPointId: String) {
            super.onAccessPointAlreadyInMaintenance(accessPointId)
            if (ignore(accessPointId)) {
                return
            }
            reload {
                updateState(resetState())
            }
        }

        // Handled like any maintenance error, including the one-time ignore after a wrong
        // password.
        override fun onAccessPointMaintenanceInError(accessPointId: String) {
            super.onAccessPointMaintenanceInError(accessPointId)
            if (ignore(accessPointId)) {
                return
            }
            onInError()
        }

        // Status is reloaded first so onStarted sees the new maintenance fields.
        override fun onAccessPointMaintenanceStarted(accessPointId: String) {
            super.onAccessPointMaintenanceStarted(accessPointId)
            if (ignore(accessPointId)) {
                return
            }
            reload {
                onStarted()
            }
        }

        // Fresh fields let onStopped tell an expected stop from one made elsewhere.
        override fun onAccessPointMaintenanceCompleted(accessPointId: String) {
            super.onAccessPointMaintenanceCompleted(accessPointId)
            if (ignore(accessPointId)) {
                return
            }
            reload {
                onStopped()
            }
        }

        // After the reload, onParametersSaved decides whether the notice applies to the current
        // state.
        override fun onAccessPointParametersSaved(accessPointId: String) {
            super.onAccessPointParametersSaved(accessPointId)
            if (ignore(accessPointId)) {
                return
            }
            reload {
                onParametersSaved()
            }
        }

        override fun onAccessPointBus2EasyAndIntercomsUpdated(accessPointId: String) {
            super.onAccessPointBus2EasyAndIntercomsUpdated(accessPointId)
            if (ignore(accessPointId)) {
                return
            }
            reloadBus2EasyAndIntercoms()
        }

        // Only parameter-set checksums matter here; others are ignored.
        override fun onAccessPointWrongChecksum(accessPointId: String, commandCode: MqttMessageRequest.Command?, idx: Int?) {
            super.onAccessPointWrongChecksum(accessPointId, commandCode, idx)

            if (ignore(accessPointId)) {
                return
            }

            when (commandCode) {
                MqttMessageRequest.Command.SET_PARAMETERS -> {
                    onParameterWrongChecksum()
                }
                else -> {}
            }
        }

        // Events flagged advanced 1 are skipped. The online flag is applied for every event that
        // passes the filters, but maintenance changes are left to the poll while a start or stop
        // is awaited; otherwise a changed status or holder updates the access point and resets and
        // announces the state.
        override fun onAccessPointStatusChanged(data: AccessPointStatusChangedData) {
            super.onAccessPointStatusChanged(data)
            if (data.advanced == 1) {
                return
            }
            if (ignore(data.accessPointId)) {
                return
            }
            accessPoint.isOnline = data.online
            if (state == State.WAITING_TO_START || state == State.WAITING_TO_STOP) {
                return
            }
            if (accessPoint.maintenanceStatus != data.maintenanceStatus || accessPoint.maintenanceUuidm != data.maintenanceUuidm) {
                accessPoint.updateMaintenanceFieldsFromEvent(data.maintenanceUuidm, data.maintenanceStatus)
                state = resetState()
                updateState(state)
            }
        }

        // Only the online flag changes; state and maintenance stay untouched.
        override fun onAccessPointConnectivityChanged(data: AccessPointStatusChangedData) {
            super.onAccessPointConnectivityChanged(data)
            if (ignore(data.accessPointId)) {
                return
            }
            accessPoint.isOnline = data.online
        }
    }
    /**
     * Bluetooth events from the negotiator this handler registered with; a payload counts only if
     * it is an AccessPointIdxResponsePayload for this accessIdx, since the as? cast yields null
     * for any other type, which does not match a non-null accessIdx.
     */
    val bleListener = object : JWAccessAutomationNegotiatorListener {
        private fun ignore(payload: ResponsePayload): Boolean {
            return (payload as? AccessPointIdxResponsePayload)?.accessIdx != accessPoint.accessIdx
        }

        override fun onConnected() {
        }
        // Dropping the negotiator makes isConnected false, so fallbackToBLE turns false and later
        // sends take the cloud path.
        override fun onDisconnected() {
            negotiator = null
        }

        // A request that could not be delivered is handled like a rejection; a failed GET_STATUS
        // still releases a waiting reload completion.
        override fun onRequestFailed(message: RequestMessage<*>?, errorCode: ErrorCode?) {
            message ?: return
            when (message.code) {
                Message.Code.SET_COMMAND -> {
                    checkForBLESetCommand(message, false)
                }
                Message.Code.SET_PARAMETERS -> {
                    checkForBLESetParameters(message.payload, false)
                }
                Message.Code.GET_STATUS -> {
                    onReloaded()
                }
                else -> { }
            }
        }

        // Accepted replies complete commands and parameter pages and apply status and bus
        // elements; a GET_STATUS reply is skipped while a start is awaited, leaving that case to
        // the status push. A rejection with WRONG_PASSWORD goes to onWrongPassword, other
        // rejections to the failure paths.
        override fun onResponseReceived(message: ResponseMessage?) {
            message ?: return
            val payload = message.payload ?: return
            if (ignore(payload)) {
                return
            }
            if (payload.isACK()) {
                when (message.code) {
                    Message.Code.SET_COMMAND -> {
                        checkForBLESetCommand(message.requestMessage, true)
                    }
                    Message.Code.SET_PARAMETERS -> {
                        checkForBLESetParameters(message.requestMessage?.payload, true)
                    }
                    Message.Code.GET_STATUS -> {
                        if (state != State.WAITING_TO_START) {
                            checkForBLEStatus(payload)
                            onReloaded()
                        }
                    }
                    Message.Code.GET_BUS2EASY_AND_INTERCOMS -> {
                        checkForBLEGetBusToEasyAndIntercoms(payload)
                    }
                    else -> { }
                }
            } else {
                if (payload.getResult() == ResponsePayload.Result.WRONG_PASSWORD) {
                    onWrongPassword()
                } else {
                    when (message.code) {
                        Message.Code.SET_COMMAND -> {
                            checkForBLESetCommand(message.requestMessage, false)
                        }
                        Message.Code.SET_PARAMETERS -> {
                            checkForBLESetParameters(message.requestMessage?.payload, false)
                        }
                        else -> { }
                    }
                }
            }
        }

        // Pages of GET_ALL_PARAMETERS arrive here, rejected ones included.
        override fun onAsyncResponseReceived(message: ResponseMessage?) {
            message ?: return
            val payload = message.payload ?: return
            if (ignore(payload)) {
                return
            }
            when (message.code) {
                Message.Code.GET_ALL_PARAMETERS -> {
                    checkForBLEGetAllParameters(payload)
                }
                else -> { }
            }
        }

        // Unsolicited device messages; rejected pushes are dropped.
        override fun onPushReceived(message: ResponseMessage?) {
            message ?: return
            val payload = message.payload ?: return
            if (ignore(payload)) {
                return
            }
            if (payload.isACK()) {
                when (message.code) {
                    Message.Code.GET_STATUS -> {
                        checkForBLEStatus(payload)
                    }
                    Message.Code.GET_BUS2EASY_AND_INTERCOMS -> {
                        checkForBLEGetBusToEasyAndIntercoms(payload)
                    }
                    Message.Code.GET_PARAMETER -> {
                        checkForBLEGetParameter(payload)
                    }
                    Message.Code.NOTIFY_FRAME_REQUEST -> {
                        checkForBLENotifyFrameRequest(payload)
                    }
                    else -> { }
                }
            }
        }

        // Refreshes the cached access point with the device's maintenance holder and status, takes
        // its MQTT link as online, and caches it back. Flags are read before resetState changes
        // them: leaving maintenance forces WAITING_TO_STOP and runs onStopped, entering it while a
        // start is awaited runs onStarted, and any other change of derived state is announced.
        private fun checkForBLEStatus(payload: ResponsePayload) {
            val status = (payload as? GetStatusResponsePayload) ?: return
            val oldState = state
            val oldInMaintenance = isInMaintenance()
            accessPoint = AccessPointStatusSynchronizer.getFromCache(accessPoint)
            accessPoint.updateMaintenanceFieldsFromEvent(status.maintenanceUuidm, if (status.isInMaintenance) AccessPointDTO.MaintenanceStatus.MAINTENANCE else AccessPointDTO.MaintenanceStatus.WORKING)
            accessPoint.isOnline = status.hasMqttConnection()
            AccessPointStatusSynchronizer.cache(accessPoint)
            val newState = resetState()
            if (oldInMaintenance) {
                if (!isInMaintenance()) {
                    state = State.WAITING_TO_STOP
                    onStopped()
                }
            } else if (state == State.WAITING_TO_START) {
                if (isInMaintenance()) {
                    onStarted()
                }
            } else if (oldState != newState) {
                updateState(newState)
            }
        }

        // The completion pair is taken and cleared before either runs, so a completion that sends
        // the next command, as executeNow does, can install its own pair. Save, start and stop
        // messages then get extra handling: an accepted save runs onParametersSaved, and any
        // rejection shows an error.
        private fun checkForBLESetCommand(requestMessage: RequestMessage<*>?, isACK: Boolean) {
            requestMessage ?: return
            val succededCompletion = sendCommandSuccededCompletion
            val failedCompletion = sendCommandFailedCompletion
            sendCommandSuccededCompletion = null
            sendCommandFailedCompletion = null
            if (isACK) {
                succededCompletion?.invoke()
            } else {
                failedCompletion?.invoke()
            }
            when (requestMessage) {
                is AccessPointSaveMaintenanceRequestMessage -> {
                    if (isACK) {
                        onParametersSaved()
                    } else {
                        updateState(State.IN_ERROR)
                    }
                }
                is AccessPointStartMaintenanceRequestMessage -> {
                    if (!isACK) {
                        updateState(State.IN_ERROR)
                    }
                }
                is AccessPointStopMaintenanceRequestMessage -> {
                    if (!isACK) {
                        updateState(State.IN_ERROR)
                    }
                }
            }
        }

        // Marks each parameter of the page with the reply. An accepted last page ends the run,
        // marks a save as pending and reloads all parameters to confirm the values; an accepted
        // earlier page sends the next; a rejected page sets the failure flag and retries from the
        // start.
        private fun checkForBLESetParameters(payload: UuidmRequestPayload?, isACK: Boolean) {
            val payload = (payload as? SetParametersRequestPayload) ?: return
            payload.parameters.forEach { p ->
                parametersToSync[p.idx]?.run {
                    sent = isACK
                }
            }
            updateSendParametersReport(false)
            if (isACK) {
                if (payload.isLast()) {
                    sendingParametersRequestsRunning = false
                    updatePendingParametersToSaveDuringMaintenance(true)
                    reloadAllParameters(false)
                } else {
                    sendParametersChunkUsingBLE(payload.pageIndex + 1)
                }
            } else {
                sendingParametersRequestsRunning = false
                wrongChecksum = true
                retryToSendParameters()
            }
        }

        // Applies one page of the full parameter dump. Tracked parameters always take the device
        // value; untracked ones are updated only when the card already shows a different value,
        // and cards with no value are skipped, return@forEach moving on to the next entry. After
        // the last page the parameters and commands are read back from the synchronizer cache, and
        // their checksums decide between finishing and another attempt.
        private fun checkForBLEGetAllParameters(rawPayload: ResponsePayload) {
            val payload = rawPayload as? GetAllParametersResponsePayload ?: return
            if (!payload.isACK()) {
                reloadAllParametersUsingBLE()
                return
            }
            payload.parameters.forEach {
                val idx = it.key
                setupParametersViewModel?.parameterViewModels?.get(idx)?.apply {
                    if (parametersToSync.containsKey(idx)) {
                        onParameterUpdated(idx, it.value.value, null, it.value.checksum)
                    } else {
                        if (value == null || value!! == it.value.value) {
                            return@forEach
                        }
                        onParameterUpdated(idx, it.value.value, value, it.value.checksum)
                    }
                }
            }
            updateSendParametersReport(false)
            if (payload.isLast()) {
                AccessPointStatusSynchronizer.loadParametersAndCommandsFromCache(accessPoint) { items, commands ->
                    parameters = items
                    registerCommands(commands, false)
                    checkAllChecksum {
                        if (it) {
                            onParametersReloaded(false)
                        } else {
                            reloadAllParametersUsingBLE()
                        }
                    }
                }
            }
        }

        // An accepted value goes through onParameterUpdated with its checksum; otherwise the
        // wrong-checksum path runs.
        private fun checkForBLEGetParameter(rawPayload: ResponsePayload) {
            val payload = (rawPayload as? GetParameterResponsePayload) ?: return
            if (payload.isACK()) {
                onParameterUpdated(
                    payload.parameterIdx,
                    payload.value,
                    null,
                    payload.checksum,
                )
            } else {
                onParameterWrongChecksum()
            }
        }

        // Encoder flags become motor numbers: both active gives [1, 2], only the second gives [2].
        private fun checkForBLEGetBusToEasyAndIntercoms(payload: ResponsePayload) {
            val responsePayload = (payload as? GetAccessPointBus2EasyAndIntercomsResponsePayload) ?: return
            if (!responsePayload.isACK()) {
                return
            }
            bus2EasySecurities = responsePayload.bus2EasySecurities.map { it.toInt() }
            bus2EasyCommands = responsePayload.bus2EasyCommands.map { it.toInt() }
            intercoms = responsePayload.intercoms.map { it.toInt() }
            bus2EasyMotorEncoders = mutableListOf<Int>().apply {
                if (responsePayload.isBus2EasyMotor1EncoderActive()) {
                    add(1)
                }
                if (responsePayload.isBus2EasyMotor2EncoderActive()) {
                    add(2)
                }
            }.toList()
            onBus2EasyAndIntercomsReloaded()
        }

        // A device notice that its parameter set changed marks a save as pending, shows
        // WAITING_TO_RESUME and reloads everything; the empty completion replaces any reload
        // completion still waiting.
        private fun checkForBLENotifyFrameRequest(payload: ResponsePayload) {
            val notifyFrameRequestResponsePayload = (payload as? NotifyFrameRequestResponsePayload) ?: return
            if (!notifyFrameRequestResponsePayload.isACK()) {
                return
            }
            if (notifyFrameRequestResponsePayload.code == Message.Code.GET_ALL_PARAMETERS) {
                updatePendingParametersToSaveDuringMaintenance(true)
                updateState(State.WAITING_TO_RESUME)
                reloadAllParameters(false) {
                }
            }
        }
    }

    /**
     * Keeps the in-memory flag and the stored database row in step.
     */
    private fun updatePendingParametersToSaveDuringMaintenance(value: Boolean) {
        accessPoint.pendingParametersToSaveDuringMaintenance = value
        DataBase.accessPointDao.updatePendingParametersToSaveDuringMaintenance(accessPoint.scId, value)
    }

    /**
     * Pairs each idx with its current value, which is null after clearCachedParameterValues until
     * a reload refills it.
     */
    private fun getParametersDictionary(parameters: List<AccessPointParameter>) : List<CreateMaintenanceReportRequest.ParameterValue> {
        return parameters.map { CreateMaintenanceReportRequest.ParameterValue(it.idx, it.value) }
    }

    /**
     * Needs an scId and a start snapshot, otherwise nothing is sent and the data is kept. The
     * request outcome is ignored and the data is dropped right after sending, so a failed report
     * is not retried.
     */
    private fun tryCreateMaintenanceReport(data : MaintenanceReportCreationData){
        val scId = accessPoint.scId ?: return
        val startParameters = data.parametersAtMaintenanceStart ?: return
        val endParameters = getParametersDictionary(parameters)
        handleCall(
                accessPointService.createMaintenanceReport(scId, CreateMaintenanceReportRequest(
                        startParameters, endParameters, data.maintenanceStartTime
                )), {}, {}
        )
        maintenanceReportCreationData = null
    }

    /**
     * Cloud fallback armed by sendParameters: if state is still WAITING_TO_SAVE_PARAMETERS after
     * 30000 ms, the send is handled as saved. save, sendParameters and onParametersSaved cancel
     * it.
     */
    val runnableSavingParameters = Runnable {
        Timber.d("JWW runnableSavingParameters: timed out")
        if (state == State.WAITING_TO_SAVE_PARAMETERS) {
            Timber.d("JWW runnableSavingParameters: executed")
            onParametersSaved()
        }
    }
}
