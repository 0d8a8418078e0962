/*
 * Clears every radio transmitter from an access point, either over Bluetooth LE through a
 * negotiator or, when the access point is online but has no BLE link, through the server: a
 * clear-all API call (skipped for installations) followed by an MQTT message whose completion
 * arrives as a web-socket pending-command event. One awaitingStatus field records which step is in
 * flight and carries the caller's completion, so the socket listener, the BLE listener, the API
 * callbacks and the timeout task all decide what to do by reading it. The BLE path runs in this
 * order: clear-all API, set pending command, SET_COMMAND message, wait for a CLEAR_RADIO push,
 * remove pending command, mark the access point active. Waiting steps are guarded by a single
 * timer task (15 seconds by default), and resetToNotAwaiting cancels it and unregisters listeners
 * before a result is reported.
 */
package com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.clearallrtx

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.accessautomation.JWAccessAutomationEndToEndSecurityPlugin
import com.brivemex.sdk.api.services.accessautomation.request.UpdateAccessPointForBLERequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.RadioActionDeleteRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.device.DevicePendingCommandRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.api.websoket.response.AccessPointPendingCommandData
import com.brivemex.sdk.ble.accessautomation.negotiation.JWAccessAutomationNegotiator
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.AccessPointSetCommandRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetCommandRequestPayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.NotifyFrameRequestResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.SetCommandResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.dorrodor.BuildConfig
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.common.ApiResult
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.usecase.CommonBLE
import com.dorrodor.business.usecase.CommonRequestBLE
import com.dorrodor.business.usecase.CommonSSE
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.RadioActionResult
import com.dorrodor.utils.ChecksumEngine
import com.dorrodor.utils.HandleCallSchedulers
import com.dorrodor.utils.handleCall
import io.reactivex.rxjava3.core.Single
import java.util.Timer
import java.util.TimerTask
import timber.log.Timber

/**
 * This use case manages the complete process of clearing rtx with SSE or BLE.
 */
class ClearAllRTXUseCase(
    private val apis: APIs,
    private val sse: CommonSSE,
    private val ble: CommonBLE,
    private val getSecurityPlugin: (AccessPoint) -> JWAccessAutomationEndToEndSecurityPlugin?,
    private val handleCallSchedulers: HandleCallSchedulers? = null,
    private val timeoutMillis: Long = TIMEOUT_MILLIS
) {
    /**
     * Server operations the use case needs, each returned as an RxJava Single and subscribed
     * through handleCall with the optional schedulers.
     */
    interface APIs {
        fun sendAccessPointMqttMessage(
            id: String,
            uuidm: String?,
            requestPayload: MqttRequestPayload,
            endToEndSecurityPlugin: JWAccessAutomationEndToEndSecurityPlugin?
        ): Single<Response>


        /**
         * Both calls take the same device id and delete command: the command is set before it is
         * sent over BLE and removed once the board confirms the clear.
         */
        fun setPendingCommand(request: DevicePendingCommandRequest): Single<Response>
        fun removePendingCommand(request: DevicePendingCommandRequest): Single<Response>

        /**
         * Called by callDeleteApi with force set to false, and not called for installations.
         */
        fun radioClearAll(automationId: String,force: Boolean): Single<Response>

        /**
         * Used only by notifyClearFinished, after the board has confirmed the clear.
         */
        fun updateAccessPointForBleFields(automationId: String, request: UpdateAccessPointForBLERequest): Single<Response>

    }

    /**
     * A non-null installationUuidm marks the run as an installation. It then both supplies the
     * uuidm and skips the server-side clear.
     */
    data class InputParameters(
        val accessPoint: AccessPoint,
        val installationUuidm: String? = null
        )

    /**
     * Values resolved once by execute from InputParameters, so later steps need no null checks.
     */
    data class Parameters(
        val accessPoint: AccessPoint,
        val accessPointId: String,
        val uuidm: String,
        val deviceId: String,
        val isInstallation: Boolean
    )

    /**
     * One Timer per use case; its background thread runs the timeout tasks, so the task body reads
     * awaitingStatus from that thread.
     */
    private var timeoutTimer: Timer = Timer()
    /**
     * The currently armed timeout task, or null when no wait is being timed.
     */
    private var timeoutTimerTask: TimerTask? = null

    /**
     * Taken from the BLE pool entry by registerIfAlreadyExists and cleared after a confirmed BLE
     * clear; validateNegotiator fails the run when it is null.
     */
    private var negotiator: JWAccessAutomationNegotiator? = null

    /**
     * Single record of the in-flight step; listener and timer callbacks ignore events that do not
     * match the current state.
     */
    private var awaitingStatus: AwaitingStatus = AwaitingStatus.NotAwaiting

    /**
     * NotAwaiting means idle and Stopped means stop() was called, so API callbacks drop their
     * results. The three awaiting states keep the Parameters and completion needed to finish the
     * run from a callback.
     */
    sealed class AwaitingStatus {
        object NotAwaiting : AwaitingStatus()

        object Stopped : AwaitingStatus()

        data class AwaitingSSEResponse(
            val parameters: Parameters,
            val completion: (RadioActionResult) -> Unit
        ) : AwaitingStatus()

        /**
         * Also keeps requestBLE so the WHO_AM_I acknowledgement in bleListener can restart
         * startBLEClear with the original arguments.
         */
        data class AwaitingBLEConnection(
            val parameters: Parameters,
            val completion: (RadioActionResult) -> Unit,
            val requestBLE: (CommonRequestBLE) -> Unit
        ) : AwaitingStatus()

        data class AwaitingBLESetCommand(
            val parameters: Parameters,
            val completion: (RadioActionResult) -> Unit
        ) : AwaitingStatus()
    }

    /**
     * Resolves Parameters, then picks a transport. With BLE connecting it waits for the
     * connection, and with BLE connected it starts the BLE clear. Otherwise it uses MQTT when the
     * access point is online, or asks the host to allow BLE when it is offline. Results are
     * delivered only through completion.
     */
    fun execute(
        inputParameters: InputParameters,
        completion: (RadioActionResult) -> Unit,
        requestBLE: (CommonRequestBLE) -> Unit
    ) {
        val accessPoint = inputParameters.accessPoint
        // A missing access point id, device or device id fails at once with a bare Throwable,
        // before any listener or timer is touched.
        val accessPointId = accessPoint.scId ?: return completion(RadioActionResult.Failure(
            Throwable())
        )

        val device = accessPoint.device ?: return  completion(
            RadioActionResult.Failure(
                Throwable()
            )
        )

        val deviceId = device.scId ?:return completion(RadioActionResult.Failure(
            Throwable()
        ))
        // The installation uuidm wins over the access point's own; with neither, the result is
        // NotAuthorized.
        val uuidm = inputParameters.installationUuidm ?: accessPoint.myUuidm ?: return  completion(
            RadioActionResult.NotAuthorized
        )
        val isInstallation = inputParameters.installationUuidm!= null

        val parameters = Parameters(accessPoint, accessPointId, uuidm,deviceId,isInstallation)

        // Clears an earlier stop() so this run's API callbacks, which return early on Stopped, are
        // not silenced.
        if (awaitingStatus == AwaitingStatus.Stopped) awaitingStatus = AwaitingStatus.NotAwaiting

        if (accessPoint.isOnline) {
            if (ble.isConnecting()) {
                awaitingStatus = AwaitingStatus.AwaitingBLEConnection(
                    parameters,
                    completion,
                    requestBLE
                )
                startTimeoutTracking()
                // The empty callback only registers bleListener and stores the negotiator. The run
                // then continues only from bleListener on a WHO_AM_I acknowledgement, or ends on
                // disconnect or timeout.
                registerIfAlreadyExists(completion) {

                }
            } else if (ble.isConnected()) {
                registerIfAlreadyExists(completion) {
                    // awaitingStatus is not changed here, and sendBLERadioCommand1002 later goes
                    // ahead only if it is NotAwaiting or AwaitingBLEConnection.
                    startBLEClear(parameters, completion, requestBLE)
                }
            } else {
                // Online without any BLE link, so the clear goes through the server and MQTT.
                startMQTTClear(parameters, completion)
            }
        } else {
            if (ble.isConnecting()) {
                awaitingStatus = AwaitingStatus.AwaitingBLEConnection(
                    parameters,
                    completion,
                    requestBLE
                )
                startTimeoutTracking()
                // Same waiting path as the online branch: bleListener carries the run forward.
                registerIfAlreadyExists(completion) {

                }
            } else if (ble.isConnected()) {
                registerIfAlreadyExists(completion) {
                    startBLEClear(parameters, completion, requestBLE)
                }
            } else {
                val bluetoothDevice = ble.getBluetoothDevice()
                // Offline and not connected: the host is asked to allow a connection only if the
                // device is connectable. Declining resets the state without calling completion.
                if (bluetoothDevice != null && bluetoothDevice.isConnectable) {
                    requestBLE(CommonRequestBLE(
                        proceedBLE = { connect(parameters, completion, requestBLE) },
                        proceedWithoutBLE = { resetToNotAwaiting() }
                    ))
                } else {
                    // No transport is available, so the run ends immediately without touching any
                    // state.
                    completion(RadioActionResult.Unreachable)
                }
            }
        }
    }

    /**
     * Tears down first and sets Stopped afterwards, so late API callbacks that check for Stopped
     * return without calling completion. reset() instead leaves NotAwaiting, which does not
     * silence those callbacks.
     */
    fun stop() {
        this.resetToNotAwaiting(resetBLEListener = true, resetSSEListener = true)
        awaitingStatus = AwaitingStatus.Stopped
    }

    fun reset() {
        awaitingStatus = AwaitingStatus.NotAwaiting
        this.resetToNotAwaiting(resetBLEListener = true, resetSSEListener = true)
    }

    /**
     * Cancels any earlier task so at most one timeout is armed, then schedules a task that
     * inspects awaitingStatus only when it fires. Example: the SSE wait starts at 0 ms and no
     * matching event arrives, so at 15,000 ms the task finds AwaitingSSEResponse and reports
     * Timeout.
     */
    private fun startTimeoutTracking() {
        timeoutTimerTask?.cancel()
        timeoutTimerTask = object : TimerTask() {
            override fun run() {
                when (val status = awaitingStatus) {
                    is AwaitingStatus.AwaitingSSEResponse -> {
                        resetAwaiterForError(status.completion, resetSSEListener = true)
                    }
                    is AwaitingStatus.AwaitingBLEConnection -> {
                        resetAwaiterForError(status.completion, resetBLEListener = true)
                    }
                    is AwaitingStatus.AwaitingBLESetCommand -> {
                        resetAwaiterForError(status.completion, resetBLEListener = true)
                    }
                    // Idle or stopped runs have nothing to time out.
                    AwaitingStatus.NotAwaiting,AwaitingStatus.Stopped -> {
                        /* NOP */
                    }
                }
            }
        }.also {
            timeoutTimer.schedule(it, timeoutMillis)
        }
    }


    /**
     * Shared teardown for every finish: cancels the timeout, optionally unregisters the BLE
     * listener from the current device and the socket listener, and returns to NotAwaiting.
     * Callers report the result after it, so callbacks arriving later find no awaiting state.
     */
    private fun resetToNotAwaiting(
        resetBLEListener: Boolean = false,
        resetSSEListener: Boolean = false
    ) {
        timeoutTimerTask?.cancel()
        timeoutTimerTask = null

        if (resetBLEListener) ble.unregister(ble.getBluetoothDevice(), bleListener)
        if (resetSSEListener) sse.unregisterListener(socketListener)

        awaitingStatus = AwaitingStatus.NotAwaiting
    }

    /**
     * Tears down first, then reports. A throwable becomes Failure, and no throwable becomes
     * Timeout. Disconnects, negative acknowledgements and a missing negotiator also report
     * Timeout, since they pass no throwable.
     */
    private fun resetAwaiterForError(
        completion: (RadioActionResult) -> Unit,
        completionThrowable: Throwable? = null,
        resetBLEListener: Boolean = false,
        resetSSEListener: Boolean = false
    ) {
        this.resetToNotAwaiting(resetBLEListener, resetSSEListener)

        if(completionThrowable != null){
            completion(RadioActionResult.Failure(completionThrowable))
        }  else completion(RadioActionResult.Timeout)

    }

    companion object {
        /**
         * Default wait per timed step, in milliseconds: 15 seconds.
         */
        const val TIMEOUT_MILLIS = 15_000L
    }

    /**
     * Runs the server-side clear-all and reports through an ApiResult; results are dropped if
     * stop() was called while the call was in flight.
     */
    private fun callDeleteApi(parameters: Parameters, completion: (ApiResult<Unit>) -> Unit){

        // Installations skip the server-side clear
        if(parameters.isInstallation){
            completion(ApiResult.Success(Unit))
            return
        }

        handleCall(
            apis.radioClearAll(parameters.accessPointId, false),

            onSuccess = {
                if(awaitingStatus == AwaitingStatus.Stopped) return@handleCall

                completion(ApiResult.Success(Unit))
            },

            onError = {
                if(awaitingStatus == AwaitingStatus.Stopped) return@handleCall

                completion(ApiResult.Error(it))

            },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    /**
     * Completes the MQTT path. While awaiting an SSE response, a pending-command event for the
     * same access point with com equal to 1002 ends the run with Success. Other access points or
     * values are ignored and leave the timeout running.
     */
    private val socketListener = object : JWWebSocket.Listener() {
        override fun onPendingCommand(data: AccessPointPendingCommandData) {
            super.onPendingCommand(data)

            when (val status = awaitingStatus) {
                is AwaitingStatus.AwaitingSSEResponse -> {
                    if (status.parameters.accessPointId != data.accessPointId) return

                    if (data.com == 1002) {

                        resetToNotAwaiting(resetSSEListener = true)
                        status.completion(RadioActionResult.Success)
                    }
                }

                else -> {
                    /* NOP */
                }
            }
        }
    }

    /**
     * Checksum computed over the delete command constant; it is sent in the SET_COMMAND message
     * next to that same command.
     */
    private fun getChecksum(): Int {
        return ChecksumEngine.calculateCommandChecksum(
            SetCommandRequestPayload.RADIO_ACTION_DELETE_FROM_DEVICE_AND_BOARD
        )
    }




    /**
     * MQTT path: server clear first, then the MQTT command. A failed clear reports Failure and
     * sends nothing.
     */
    private fun startMQTTClear(parameters: Parameters, completion: (RadioActionResult) -> Unit) {

        callDeleteApi(parameters){
            when(it){
                is ApiResult.Success ->{
                    sendMqttRadioCommand1002(parameters, completion)

                }
                is ApiResult.Error -> {
                    // Reached before sendMqttRadioCommand1002 has registered the socket listener.
                    resetAwaiterForError(completion,it.throwable, resetSSEListener = true)
                }
            }
        }
    }


    private fun sendMqttRadioCommand1002(parameters: Parameters, completion: (RadioActionResult) -> Unit) {
        // The listener is registered and the state set before the message is sent, so a
        // pending-command event that arrives quickly still finds AwaitingSSEResponse.
        sse.registerListener(socketListener)
        awaitingStatus =
            AwaitingStatus.AwaitingSSEResponse(parameters, completion)
        startTimeoutTracking()


        // A successful send does nothing. Success comes only from socketListener, and the timeout
        // covers an event that never arrives.
        handleCall(
            apis.sendAccessPointMqttMessage(
                parameters.accessPointId,
                parameters.uuidm,
                RadioActionDeleteRequestPayload(),
                getSecurityPlugin(parameters.accessPoint)
            ),

            onSuccess = {},

            onError = {
                if(awaitingStatus == AwaitingStatus.Stopped) return@handleCall

                resetAwaiterForError(
                    completion,
                    it,
                    resetSSEListener = true
                )
            },
            handleCallSchedulers = handleCallSchedulers
        )

    }

    /**
     * BLE path: server clear, set pending command, then send SET_COMMAND. startStatus is compared
     * by reference in each callback, so a timeout, disconnect, stop, reset or newer run in between
     * replaces the state object and the stale result is discarded.
     */
    private fun startBLEClear(parameters: Parameters, completion: (RadioActionResult) -> Unit, requestBLE: (CommonRequestBLE) -> Unit) {
        val startStatus = awaitingStatus
        callDeleteApi(parameters){
            if (awaitingStatus !== startStatus) return@callDeleteApi
            when(it){
                is ApiResult.Success ->{
                     setCommandPending(parameters){
                        if (awaitingStatus !== startStatus) return@setCommandPending
                        when(it){
                            is ApiResult.Success -> {
                                sendBLERadioCommand1002(parameters, completion, requestBLE)
                            }

                            is ApiResult.Error -> {
                                // A failure at either server step reports Failure and unregisters
                                // the BLE listener.
                                resetAwaiterForError(completion, it.throwable, resetBLEListener = true)
                            }
                        }
                    }

                }
                is ApiResult.Error -> {
                    resetAwaiterForError(completion,it.throwable, resetBLEListener = true)
                }
            }
        }
    }

    /**
     * Registers the delete command as pending for the device before it is sent over BLE; results
     * are dropped after stop().
     */
    private fun setCommandPending(parameters: Parameters, completion: (ApiResult<Unit>) -> Unit){

        handleCall(
            apis.setPendingCommand(
                DevicePendingCommandRequest(
                    deviceId = parameters.deviceId,
                    command = SetCommandRequestPayload.RADIO_ACTION_DELETE_FROM_DEVICE_AND_BOARD
                )
            ),

            onSuccess = {
                if(awaitingStatus == AwaitingStatus.Stopped) return@handleCall

                completion(ApiResult.Success(Unit))
            },

            onError = {
                if(awaitingStatus == AwaitingStatus.Stopped) return@handleCall

                completion(ApiResult.Error(it))
            },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    /**
     * Removes the same pending command once the board has confirmed the clear; results are dropped
     * after stop().
     */
    private fun removeCommandPending(parameters: Parameters, completion: (ApiResult<Unit>) -> Unit){

        handleCall(
            apis.removePendingCommand(
                DevicePendingCommandRequest(
                    deviceId = parameters.deviceId,
                    command = SetCommandRequestPayload.RADIO_ACTION_DELETE_FROM_DEVICE_AND_BOARD
                )
            ),

            onSuccess = {
                if(awaitingStatus == AwaitingStatus.Stopped) return@handleCall

                completion(ApiResult.Success(Unit))
            },

            onError = {
                if(awaitingStatus == AwaitingStatus.Stopped) return@handleCall

                completion(ApiResult.Error(it))
            },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    /**
     * Proceeds only from AwaitingBLEConnection or NotAwaiting, so a second trigger while the
     * command is already awaited is ignored. It moves to AwaitingBLESetCommand and arms the
     * timeout before sending; the board's answer arrives in bleListener.
     */
    private fun sendBLERadioCommand1002(parameters: Parameters, completion: (RadioActionResult) -> Unit, requestBLE: (CommonRequestBLE) -> Unit) {
        when (awaitingStatus) {
            is AwaitingStatus.AwaitingBLEConnection, AwaitingStatus.NotAwaiting -> {
                awaitingStatus = AwaitingStatus.AwaitingBLESetCommand(parameters, completion)
                startTimeoutTracking()

                // If the negotiator is not authenticated, validateNegotiator switches back to
                // AwaitingBLEConnection and sends WHO_AM_I instead. Its acknowledgement restarts
                // startBLEClear from the server clear, while the timer armed above keeps running.
                validateNegotiator(parameters, completion, requestBLE) {
                    it.sendRequestMessage(
                        AccessPointSetCommandRequestMessage(
                            parameters.accessPoint.accessIdx,
                            SetCommandRequestPayload.RADIO_ACTION_DELETE_FROM_DEVICE_AND_BOARD,
                            getChecksum(),
                            null
                        )
                    )
                }
            }
            else -> {
                /* NOP */
            }
        }
    }

    /**
     * Final BLE step: marks the access point's data status ACTIVE on the server, leaving the six
     * other positional fields null, and maps the call result to Success or Failure.
     */
    private fun notifyClearFinished(parameters: Parameters, completion: (RadioActionResult) -> Unit){

        handleCall(
            apis.updateAccessPointForBleFields(parameters.accessPointId,
                UpdateAccessPointForBLERequest(
                    null, null, null, null, null, null,
                    AccessPointDTO.DataStatusDTO.ACTIVE
                )
            ),

            onSuccess = {
                completion(RadioActionResult.Success)
            },

            onError = {
                completion(RadioActionResult.Failure(it))
            },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    /**
     * Runs after the host agrees to BLE and waits in AwaitingBLEConnection under the timeout. A
     * non-null result registers bleListener and stores the negotiator, and the WHO_AM_I
     * acknowledgement then continues the clear. A null result ends with Timeout.
     */
    private fun connect(parameters: Parameters, completion: (RadioActionResult) -> Unit, requestBLE: (CommonRequestBLE) -> Unit) {
        awaitingStatus =
            AwaitingStatus.AwaitingBLEConnection(parameters, completion, requestBLE)
        startTimeoutTracking()
        Timber.d("Trying to connect")
        ble.connect { result ->
            if (result != null) {
                registerIfAlreadyExists(completion) {}
            } else {
                resetAwaiterForError(completion, resetBLEListener = true)
            }
        }
    }

    /**
     * Gate before any BLE command; the field is copied to a local so it can be smart-cast. A
     * Stopped run returns silently and a missing negotiator fails with Timeout. An unauthenticated
     * negotiator gets WHO_AM_I with the uuidm instead of onProceed.
     */
    private fun validateNegotiator(
        parameters: Parameters,
        completion: (RadioActionResult) -> Unit,
        requestBLE: (CommonRequestBLE) -> Unit,
        onProceed: (JWAccessAutomationNegotiator) -> Unit
    ) {
        val negotiator = this.negotiator
        if (awaitingStatus == AwaitingStatus.Stopped) return
        if (negotiator == null) {
            resetAwaiterForError(completion, resetBLEListener = true)
        } else {
            if (!negotiator.isAuthenticated) {
                awaitingStatus =
                    AwaitingStatus.AwaitingBLEConnection(parameters, completion, requestBLE)

                negotiator.whoAmI(parameters.uuidm, BuildConfig.AVOID_TO_SEND_WHO_AM_I)
            } else {
                onProceed(negotiator)
            }
        }
    }



    /**
     * Attaches bleListener to the existing pool entry for the current device and stores its
     * negotiator before calling onNegotiator. With no entry, the run ends with Timeout and the
     * listener is unregistered.
     */
    private fun registerIfAlreadyExists(
        completion: (RadioActionResult) -> Unit,
        onNegotiator: (NegotiatorsPool.Item) -> Unit
    ) {
        ble.registerIfAlreadyExists(ble.getBluetoothDevice(), bleListener) {
            if (it != null) {
                negotiator = it.negotiator
                onNegotiator(it)
            } else {
                resetAwaiterForError(completion, resetBLEListener = true)
            }
        }
    }

    /**
     * Receives negotiator events for the BLE path. Every branch checks awaitingStatus, so events
     * outside the matching state are ignored.
     */
    private val bleListener = object : JWAccessAutomationNegotiatorListener {
        override fun onResponseReceived(message: ResponseMessage?) {
            when (message?.code) {
                Message.Code.WHO_AM_I -> {
                    when (val status = awaitingStatus) {
                        is AwaitingStatus.AwaitingBLEConnection -> {
                            // Only an acknowledged WHO_AM_I restarts the clear; a negative one is
                            // left to the timeout.
                            if (message?.payload?.isACK != true) return

                            startBLEClear(status.parameters, status.completion, status.requestBLE)
                        }
                        else -> {
                            /* NOP */
                        }
                    }
                }
                Message.Code.SET_COMMAND -> {
                    when (val status = awaitingStatus) {
                        is AwaitingStatus.AwaitingBLESetCommand -> {
                            val payload = message.payload as? SetCommandResponsePayload
                                ?: return

                            // A negative acknowledgement of the delete command fails the run. A
                            // positive one is not the end: the run keeps waiting for the
                            // CLEAR_RADIO push.
                            if (payload.commandIdx == SetCommandRequestPayload.RADIO_ACTION_DELETE_FROM_DEVICE_AND_BOARD && !payload.isACK) {
                                resetAwaiterForError(status.completion, resetBLEListener = true)
                            }
                        }
                        else -> {
                            /* NOP */
                        }
                    }
                }
                else -> {
                    /* NOP */
                }
            }
        }

        override fun onAsyncResponseReceived(message: ResponseMessage?) {}

        // A SET_COMMAND that failed to go out ends the awaiting command with Timeout.
        override fun onRequestFailed(message: RequestMessage<*>?, errorCode: ErrorCode?) {
            when (message?.code) {
                Message.Code.SET_COMMAND -> {
                    when (val status = awaitingStatus) {
                        is AwaitingStatus.AwaitingBLESetCommand -> {
                            resetAwaiterForError(status.completion, resetBLEListener = true)
                        }
                        else -> {
                            /* NOP */
                        }
                    }
                }
                else -> {
                    /* NOP */
                }
            }
        }

        override fun onPushReceived(message: ResponseMessage?) {
            when (message?.code) {
                Message.Code.NOTIFY_FRAME_REQUEST -> {
                    val payload = message.payload as? NotifyFrameRequestResponsePayload
                        ?: return


                    when (payload.code) {
                        Message.Code.CLEAR_RADIO ->{
                            when (val status = awaitingStatus) {
                                is AwaitingStatus.AwaitingBLESetCommand -> {

                                    // The CLEAR_RADIO push ends the BLE exchange. Rejection fails
                                    // the run. Acceptance tears down the BLE state and forgets the
                                    // negotiator, then removes the pending command and marks the
                                    // access point active.
                                    if (!payload.isACK) {
                                        resetAwaiterForError(status.completion, resetBLEListener = true)
                                    } else {
                                        resetToNotAwaiting(resetBLEListener = true)
                                        negotiator = null

                                        removeCommandPending(status.parameters){
                                            when(it){
                                                is ApiResult.Success -> {
                                                    notifyClearFinished(status.parameters,status.completion)
                                                }
                                                is ApiResult.Error -> {
                                                    resetAwaiterForError(status.completion,it.throwable, resetBLEListener = true)
                                                }
                                            }

                                        }
                                    }
                                }
                                else -> {
                                    /* NOP */
                                }
                            }

                        }

                        else -> {
                            /* NOP */
                        }
                    }
                }
                else -> {
                    /* NOP */
                }
            }
        }

        override fun onConnected() {
        }

        // Losing the link while waiting for the connection or the command result fails the run
        // with Timeout; other states ignore it.
        override fun onDisconnected() {
            when (val status = awaitingStatus) {
                is AwaitingStatus.AwaitingBLEConnection -> {
                    resetAwaiterForError(status.completion, resetBLEListener = true)
                }
                is AwaitingStatus.AwaitingBLESetCommand -> {
                    resetAwaiterForError(status.completion, resetBLEListener = true)
                }
                else -> {
                    /* NOP */
                }
            }
        }
    }


}
