/*
 * Runs a radio adjust on an access point over one of two routes and reports one Result to the
 * caller's completion. An online access point with no BLE link takes the MQTT route: the adjust
 * API, then an MQTT message; the run ends when the socket delivers pending command 1001 for the
 * same access point. Otherwise the run works over BLE: the adjust API, a pending-command
 * registration, a set-command to the device, a wait for the CLEAR_RADIO push and a radio-info
 * request, followed by server updates and an optional RTX verification. A single mutable
 * awaitingStatus, guarded by the instance lock, records which reply is expected. One restartable
 * timer task turns any stage left waiting too long into Result.Timeout.
 */
package com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.adjustrtx

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.accessautomation.JWAccessAutomationEndToEndSecurityPlugin
import com.brivemex.sdk.api.services.accessautomation.request.UpdateAccessPointForBLERequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.RadioActionAdjustRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.RadioInfoRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.DevicePendingCommandRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.api.websoket.response.AccessPointPendingCommandData
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.JWAccessAutomationNegotiator
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.AccessPointSetCommandRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetCommandRequestPayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.rtx.GetRadioInfoRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.NotifyFrameRequestResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.SetCommandResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.rtx.GetRadioInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.dorrodor.BuildConfig
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.common.ApiResult
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.usecase.CommonBLE
import com.dorrodor.business.usecase.CommonRequestBLE
import com.dorrodor.business.usecase.CommonSSE
import com.dorrodor.radiotransmitters.addRTX.usecase.verifyrtx.VerifyMultipleRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.verifyrtx.VerifyRTXUseCase
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.RTXStatus
import com.dorrodor.utils.ChecksumEngine
import com.dorrodor.utils.HandleCallSchedulers
import com.dorrodor.utils.handleCall

import io.reactivex.rxjava3.core.Single

import java.util.Timer
import java.util.TimerTask

import timber.log.Timber

/**
 * Collaborators are injected, and handleCallSchedulers goes to every handleCall. Each stage that
 * calls startTimeoutTracking restarts the clock, so timeoutMillis limits each stage, not the whole
 * run.
 */
class AdjustRTXUseCase(
    private val apis: APIs,
    private val sse: CommonSSE,
    private val ble: CommonBLE,
    private val getSecurityPlugin: (AccessPoint) -> JWAccessAutomationEndToEndSecurityPlugin?,
    private val verifyMultipleRTXUseCase: VerifyMultipleRTXUseCase,
    private val handleCallSchedulers: HandleCallSchedulers? = null,
    private val timeoutMillis: Long = TIMEOUT_MILLIS
) {
    /**
     * States of the single run in progress. Each waiting state carries the caller's parameters and
     * completion, so whichever callback settles the stage (listener, timer or API reply) can
     * finish or continue the run. The BLE states also keep requestBLE for the verification step.
     */
    sealed class AwaitingStatus {
        data class AwaitingSSEResponse(
            val parameters: Parameters,
            val completion: (Result) -> Unit
        ) : AwaitingStatus()

        data class AwaitingBLEConnection(
            val parameters: Parameters,
            val completion: (Result) -> Unit,
            val requestBLE: (CommonRequestBLE) -> Unit
        ) : AwaitingStatus()

        data class AwaitingBLESetCommand(
            val parameters: Parameters,
            val completion: (Result) -> Unit,
            val requestBLE: (CommonRequestBLE) -> Unit
        ) : AwaitingStatus()

        data class AwaitingBLERadioInfo(
            val parameters: Parameters,
            val completion: (Result) -> Unit,
            val requestBLE: (CommonRequestBLE) -> Unit
        ) : AwaitingStatus()

        /**
         * Idle: the listeners ignore their events and the timer task does nothing.
         */
        object NotAwaiting : AwaitingStatus()
        /**
         * Set only by stop(). API callbacks guarded against Stopped drop their results, and any
         * later resetToNotAwaiting leaves this state.
         */
        object Stopped : AwaitingStatus()
    }
    /**
     * Listener and timer paths read and replace this while holding the instance lock. Identity
     * checks against the stored object discard events meant for an earlier stage.
     */
    private var awaitingStatus: AwaitingStatus = AwaitingStatus.NotAwaiting

    /**
     * Taken from the pool item in registerIfAlreadyExists and cleared once the radio info has
     * arrived. validateNegotiator reads it before each BLE request.
     */
    private var negotiator: JWAccessAutomationNegotiator? = null

    /**
     * A var because stop() cancels it for good, and startTimeoutTracking then replaces it when
     * scheduling throws.
     */
    private var timeoutTimer = Timer()
    /**
     * Only the task stored here may fire a timeout. resetToNotAwaiting cancels and clears it.
     */
    private var timeoutTimerTask: TimerTask? = null

    private val socketListener: JWWebSocket.Listener = object : JWWebSocket.Listener() {
        override fun onPendingCommand(data: AccessPointPendingCommandData) {
            super.onPendingCommand(data)
            (awaitingStatus as? AwaitingStatus.AwaitingSSEResponse)?.let { status ->
                if (status.parameters.accessPointId != data.accessPointId) return
                // Only command 1001 finishes the MQTT route. Other pending commands for the same
                // access point leave the stage waiting.
                when (data.com) {
                    1001 -> {
                        synchronized(this@AdjustRTXUseCase) {
                            // The status was read outside the lock. The identity check inside it
                            // lets a timeout or stop that replaced the status meanwhile win, so
                            // this stage's completion runs at most once.
                            if (awaitingStatus !== status) return
                            // The timer task and the socket listener are both dropped before the
                            // caller hears Success(true). The MQTT route reports RTXs as sent
                            // without any verification step.
                            resetToNotAwaiting(resetSSEListener = true)
                            status.completion(Result.Success(true))
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives negotiator events for the BLE route. Each handler that changes state takes the
     * instance lock and acts only when awaitingStatus is the state that expects that event.
     */
    private val bleListener = object : JWAccessAutomationNegotiatorListener {
        override fun onConnected() {
        }

        // A dropped link fails the run only while connecting or while waiting on the set-command.
        // A disconnect during AwaitingBLERadioInfo is left to the timer. No throwable is passed,
        // so the caller gets Result.Timeout.
        override fun onDisconnected() {
            synchronized(this@AdjustRTXUseCase) {
                when (val currentStatus = awaitingStatus) {
                    is AwaitingStatus.AwaitingBLEConnection -> {
                        resetAwaiterForError(currentStatus.completion, resetBLEListener = true)
                    }
                    is AwaitingStatus.AwaitingBLESetCommand -> {
                        resetAwaiterForError(currentStatus.completion, resetBLEListener = true)
                    }
                    else -> {}
                }
            }
        }

        override fun onResponseReceived(message: ResponseMessage?) {
            synchronized(this@AdjustRTXUseCase) { handleResponse(message) }
        }

        private fun handleResponse(message: ResponseMessage?) {
            when (message?.code) {
                // An ACKed WHO_AM_I while connecting starts the whole BLE adjust, beginning with
                // the adjust API. A NACK leaves the status untouched, so the timer ends the stage.
                Message.Code.WHO_AM_I -> {
                    (awaitingStatus as? AwaitingStatus.AwaitingBLEConnection)?.let { status ->
                        if (message?.payload?.isACK == true) {
                            startBLEAdjust(
                                status.parameters,
                                status.completion,
                                status.requestBLE
                            )
                        } else {
                            return
                        }
                    }
                }
                // Only a NACK for the delete-from-device command fails the run. An ACK keeps
                // waiting, because progress comes from the CLEAR_RADIO push handled in handlePush.
                Message.Code.SET_COMMAND -> {
                    (awaitingStatus as? AwaitingStatus.AwaitingBLESetCommand)?.let { status ->
                        val payload = message?.payload as? SetCommandResponsePayload ?: return
                        if (payload.commandIdx == SetCommandRequestPayload.RADIO_ACTION_DELETE_FROM_DEVICE) {
                            if (!payload.isACK) {
                                resetAwaiterForError(status.completion, resetBLEListener = true)
                            }
                        }
                    }
                }
                Message.Code.RADIO_INFO -> {
                    (awaitingStatus as? AwaitingStatus.AwaitingBLERadioInfo)?.let { status ->
                        val payload = message?.payload as? GetRadioInfoResponsePayload ?: return
                        // Detaching the listener and dropping the negotiator before the server
                        // calls means no later BLE event can touch this run. From here the run
                        // proceeds over HTTP only, with no timer.
                        if (payload.isACK) {
                            resetToNotAwaiting(resetBLEListener = true)
                            negotiator = null
                            sendRadioInfo(status.parameters, payload, status.completion, status.requestBLE)
                        } else {
                            resetAwaiterForError(status.completion, resetBLEListener = true)
                        }
                    }
                }
                else -> {}
            }
        }

        override fun onAsyncResponseReceived(message: ResponseMessage?) {
        }

        override fun onPushReceived(message: ResponseMessage?) {
            synchronized(this@AdjustRTXUseCase) { handlePush(message) }
        }

        private fun handlePush(message: ResponseMessage?) {
            when (message?.code) {
                Message.Code.NOTIFY_FRAME_REQUEST -> {
                    val payload = message?.payload as? NotifyFrameRequestResponsePayload ?: return
                    when (payload.code) {
                        // The push wraps another message code. Only CLEAR_RADIO, arriving while
                        // the set-command stage waits, moves the run on to the radio-info request.
                        Message.Code.CLEAR_RADIO -> {
                            (awaitingStatus as? AwaitingStatus.AwaitingBLESetCommand)?.let { status ->
                                if (payload.isACK) {
                                    askRadioInfo(
                                        status.parameters,
                                        status.completion,
                                        status.requestBLE
                                    )
                                } else {
                                    resetAwaiterForError(status.completion, resetBLEListener = true)
                                }
                            }
                        }
                        else -> {}
                    }
                }
                else -> {}
            }
        }

        override fun onRequestFailed(message: RequestMessage<*>?, errorCode: ErrorCode?) {
            when (message?.code) {
                // Only a failed SET_COMMAND send matters, and only during the set-command stage.
                // The errorCode is not passed on, so the caller sees Result.Timeout.
                Message.Code.SET_COMMAND -> {
                    synchronized(this@AdjustRTXUseCase) {
                        (awaitingStatus as? AwaitingStatus.AwaitingBLESetCommand)?.let { status ->
                            resetAwaiterForError(status.completion, resetBLEListener = true)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Each check below ends the call before any state changes: a missing access point or device
     * scId yields Failure, and a missing myUuidm yields NotAuthorized. Then an existing or pending
     * BLE link takes the BLE route. MQTT is used only for online access points without a link.
     * Offline ones without a link need a connectable device, otherwise the result is Unreachable.
     */
    fun execute(
        accessPoint: AccessPoint,
        completion: (Result) -> Unit,
        requestBLE: (CommonRequestBLE) -> Unit
    ) {
        val accessPointId = accessPoint.scId ?: run {
            completion(Result.Failure(Throwable()))
            return
        }
        val deviceId = accessPoint.device?.scId ?: run {
            completion(Result.Failure(Throwable()))
            return
        }
        val uuidm = accessPoint.myUuidm ?: run {
            completion(Result.NotAuthorized)
            return
        }
        val parameters = Parameters(accessPoint, accessPointId, uuidm, deviceId)
        if (accessPoint.isOnline) {
            when {
                // While the link is still connecting, the run waits for the WHO_AM_I response,
                // which the listener turns into startBLEAdjust. Registering here only attaches the
                // listener and stores the negotiator.
                ble.isConnecting() -> {
                    awaitingStatus = AwaitingStatus.AwaitingBLEConnection(
                        parameters = parameters,
                        completion = completion,
                        requestBLE = requestBLE
                    )
                    startTimeoutTracking()
                    registerIfAlreadyExists(completion) {}
                }
                // With a ready link, the run skips WHO_AM_I and starts once the listener is
                // attached. awaitingStatus is not set here, and sendBLERadioCommand1001 accepts it
                // when it is NotAwaiting.
                ble.isConnected() -> {
                    registerIfAlreadyExists(completion) {
                        startBLEAdjust(parameters, completion, requestBLE)
                    }
                }
                else -> {
                    // Online with no BLE link: the adjust goes through the server API and MQTT.
                    startMQTTAdjust(parameters, completion)
                }
            }
        } else {
            when {
                ble.isConnecting() -> {
                    awaitingStatus = AwaitingStatus.AwaitingBLEConnection(
                        parameters = parameters,
                        completion = completion,
                        requestBLE = requestBLE
                    )
                    startTimeoutTracking()
                    registerIfAlreadyExists(completion) {}
                }
                ble.isConnected() -> {
                    registerIfAlreadyExists(completion) {
                        startBLEAdjust(parameters, completion, requestBLE)
                    }
                }
                else -> {
                    // The caller receives a CommonRequestBLE holding two actions. One connects and
                    // continues the run; the other only returns to NotAwaiting and does not call
                    // completion.
                    val bluetoothDevice: JWAccessAutomationBleDevice? = ble.getBluetoothDevice()
                    if (bluetoothDevice != null && bluetoothDevice.isConnectable) {
                        requestBLE(
                            CommonRequestBLE(
                                { connect(parameters, completion, requestBLE) },
                                { resetToNotAwaiting() }
                            )
                        )
                    } else {
                        // Offline with no connectable device: nothing is registered and no timer
                        // starts.
                        completion(Result.Unreachable)
                    }
                }
            }
        }
    }

    /**
     * Order matters. resetToNotAwaiting sets NotAwaiting, so Stopped must be assigned after it.
     * The cancelled timer is replaced by startTimeoutTracking if a later stage needs one.
     */
    fun stop() {
        resetToNotAwaiting(resetBLEListener = true, resetSSEListener = true)
        timeoutTimer.cancel()
        awaitingStatus = AwaitingStatus.Stopped
    }

    /**
     * Leaving Stopped lets API callbacks guarded against it deliver again. Both listeners and any
     * pending timeout task are dropped, but the timer itself is kept.
     */
    fun reset() {
        awaitingStatus = AwaitingStatus.NotAwaiting
        resetToNotAwaiting(resetBLEListener = true, resetSSEListener = true)
    }

    /**
     * Replaces any earlier timeout task. Example with the default 15_000 ms: the set-command goes
     * out at t=0 and the CLEAR_RADIO push arrives at t=10 s. askRadioInfo then restarts the clock,
     * so the radio info may arrive up to t=25 s.
     */
    @Synchronized
    private fun startTimeoutTracking() {
        timeoutTimerTask?.cancel()
        val task = object : TimerTask() {
            override fun run() {
                synchronized(this@AdjustRTXUseCase) {
                    // A task that was replaced by a later stage, or cancelled after it began
                    // running, finds another task stored and does nothing.
                    if (timeoutTimerTask !== this) return
                    // Each waiting state fails with Result.Timeout and drops the listener its
                    // route registered. Idle and stopped runs are left alone.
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
                        is AwaitingStatus.AwaitingBLERadioInfo -> {
                            resetAwaiterForError(status.completion, resetBLEListener = true)
                        }
                        is AwaitingStatus.NotAwaiting,
                        is AwaitingStatus.Stopped -> {
                        }
                    }
                }
            }
        }
        timeoutTimerTask = task
        try {
            timeoutTimer.schedule(task, timeoutMillis)
        } catch (e: IllegalStateException) {
            // The timer was cancelled by stop(); a new one serves the following stages.
            timeoutTimer = Timer()
            timeoutTimer.schedule(task, timeoutMillis)
        }
    }

    /**
     * Shared exit for the stages: cancels the timeout task, optionally detaches the BLE or socket
     * listener, and marks the run idle. It never calls completion, so callers that end the run
     * must report a result themselves.
     */
    @Synchronized
    private fun resetToNotAwaiting(
        resetBLEListener: Boolean = false,
        resetSSEListener: Boolean = false
    ) {
        timeoutTimerTask?.cancel()
        timeoutTimerTask = null
        if (resetBLEListener) {
            ble.unregister(ble.getBluetoothDevice(), bleListener)
        }
        if (resetSSEListener) {
            sse.unregisterListener(socketListener)
        }
        awaitingStatus = AwaitingStatus.NotAwaiting
    }

    /**
     * Resets first and reports after, so a completion that starts a new run sees NotAwaiting. A
     * null throwable is reported as Timeout; disconnects, NACKs and missing negotiators all take
     * this path.
     */
    private fun resetAwaiterForError(
        completion: (Result) -> Unit,
        completionThrowable: Throwable? = null,
        resetBLEListener: Boolean = false,
        resetSSEListener: Boolean = false
    ) {
        resetToNotAwaiting(
            resetBLEListener = resetBLEListener,
            resetSSEListener = resetSSEListener
        )
        if (completionThrowable != null) {
            completion(Result.Failure(completionThrowable))
        } else {
            completion(Result.Timeout)
        }
    }

    /**
     * First server call on both routes. Results are dropped while Stopped, so a stopped run never
     * reaches the next stage.
     */
    private fun callAdjustApi(
        parameters: Parameters,
        completion: (ApiResult<Unit>) -> Unit
    ) {
        apis
            .radioAdjust(parameters.accessPointId)
            .handleCall(
                onSuccess = {
                    if (awaitingStatus != AwaitingStatus.Stopped) {
                        completion(ApiResult.Success(Unit))
                    }
                },
                onError = {
                    if (awaitingStatus != AwaitingStatus.Stopped) {
                        completion(ApiResult.Error(it))
                    }
                },
                handleCallSchedulers = handleCallSchedulers
            )
    }

    /**
     * An API error ends the run with Failure carrying the API's throwable. Success moves on to the
     * MQTT send.
     */
    private fun startMQTTAdjust(
        parameters: Parameters,
        completion: (Result) -> Unit
    ) {
        callAdjustApi(parameters) { apiResult ->
            when (apiResult) {
                is ApiResult.Success -> {
                    sendMqttRadioCommand1001(parameters, completion)
                }
                is ApiResult.Error -> {
                    resetAwaiterForError(completion, apiResult.throwable, resetSSEListener = true)
                }
            }
        }
    }

    /**
     * The listener and the waiting state are both in place before the message is sent, so a reply
     * arriving right after the send is matched. A successful send does nothing; the run ends on
     * socket command 1001, a send error, or the timer.
     */
    private fun sendMqttRadioCommand1001(
        parameters: Parameters,
        completion: (Result) -> Unit
    ) {
        sse.registerListener(socketListener)
        awaitingStatus = AwaitingStatus.AwaitingSSEResponse(
            parameters = parameters,
            completion = completion
        )
        startTimeoutTracking()
        apis
            .sendAccessPointMqttMessage(
                id = parameters.accessPointId,
                uuidm = parameters.uuidm,
                requestPayload = RadioActionAdjustRequestPayload(),
                endToEndSecurityPlugin = getSecurityPlugin(parameters.accessPoint)
            )
            .handleCall(
                onSuccess = {
                },
                onError = {
                    if (awaitingStatus != AwaitingStatus.Stopped) {
                        resetAwaiterForError(
                            completion = completion,
                            completionThrowable = it,
                            resetSSEListener = true
                        )
                    }
                },
                handleCallSchedulers = handleCallSchedulers
            )
    }

    /**
     * Checksum over the same command constant that the set-command message carries.
     */
    private fun getChecksum() =
        ChecksumEngine.calculateCommandChecksum(SetCommandRequestPayload.RADIO_ACTION_DELETE_FROM_DEVICE)

    /**
     * Two server calls come before any BLE traffic: the adjust API, then registering
     * RADIO_ACTION_DELETE_FROM_DEVICE as a pending command for the device. An error in either ends
     * the run with Failure and detaches the BLE listener.
     */
    private fun startBLEAdjust(
        parameters: Parameters,
        completion: (Result) -> Unit,
        requestBLE: (CommonRequestBLE) -> Unit
    ) {
        callAdjustApi(parameters) { adjustApiResult ->
            when (adjustApiResult) {
                is ApiResult.Success -> {
                    setCommandPending(parameters) { pendingApiResult ->
                        when (pendingApiResult) {
                            is ApiResult.Success -> {
                                sendBLERadioCommand1001(parameters, completion, requestBLE)
                            }
                            is ApiResult.Error -> {
                                resetAwaiterForError(completion, pendingApiResult.throwable, resetBLEListener = true)
                            }
                        }
                    }
                }
                is ApiResult.Error -> {
                    resetAwaiterForError(completion, adjustApiResult.throwable, resetBLEListener = true)
                }
            }
        }
    }

    /**
     * The same device ID and command are sent to removePendingCommand once the radio info has been
     * stored.
     */
    private fun setCommandPending(
        parameters: Parameters,
        completion: (ApiResult<Unit>) -> Unit
    ) {
        val request = DevicePendingCommandRequest(
            deviceId = parameters.deviceId,
            command = SetCommandRequestPayload.RADIO_ACTION_DELETE_FROM_DEVICE
        )
        apis
            .setPendingCommand(request)
            .handleCall(
                onSuccess = {
                    if (awaitingStatus != AwaitingStatus.Stopped) {
                        completion(ApiResult.Success(Unit))
                    }
                },
                onError = {
                    if (awaitingStatus != AwaitingStatus.Stopped) {
                        completion(ApiResult.Error(it))
                    }
                },
                handleCallSchedulers = handleCallSchedulers
            )
    }

    /**
     * Called only after updateAccessPointRadioInfo succeeds. An error here ends the run with
     * Failure without touching listeners, which are already detached.
     */
    private fun removeCommandPending(
        parameters: Parameters,
        completion: (ApiResult<Unit>) -> Unit
    ) {
        val request = DevicePendingCommandRequest(
            deviceId = parameters.deviceId,
            command = SetCommandRequestPayload.RADIO_ACTION_DELETE_FROM_DEVICE
        )
        apis
            .removePendingCommand(request)
            .handleCall(
                onSuccess = {
                    if (awaitingStatus != AwaitingStatus.Stopped) {
                        completion(ApiResult.Success(Unit))
                    }
                },
                onError = {
                    if (awaitingStatus != AwaitingStatus.Stopped) {
                        completion(ApiResult.Error(it))
                    }
                },
                handleCallSchedulers = handleCallSchedulers
            )
    }

    /**
     * Proceeds only from AwaitingBLEConnection or NotAwaiting. Any other state, including Stopped
     * or a later stage already in progress, makes the call a no-op that never calls completion.
     */
    private fun sendBLERadioCommand1001(
        parameters: Parameters,
        completion: (Result) -> Unit,
        requestBLE: (CommonRequestBLE) -> Unit
    ) {
        val currentStatus = awaitingStatus
        if (currentStatus is AwaitingStatus.AwaitingBLEConnection ||
            currentStatus == AwaitingStatus.NotAwaiting) {
            awaitingStatus = AwaitingStatus.AwaitingBLESetCommand(
                parameters = parameters,
                completion = completion,
                requestBLE = requestBLE
            )
            startTimeoutTracking()
            // The timer starts before validation. If the negotiator turns out to be
            // unauthenticated and the state falls back to AwaitingBLEConnection, this same timer
            // still limits the WHO_AM_I exchange.
            validateNegotiator(parameters, completion, requestBLE) { negotiator ->
                negotiator.sendRequestMessage(
                    AccessPointSetCommandRequestMessage(
                        accessPointId = parameters.accessPoint.accessIdx,
                        command = SetCommandRequestPayload.RADIO_ACTION_DELETE_FROM_DEVICE,
                        checksum = getChecksum(),
                        payload = null
                    )
                )
            }
        }
    }

    /**
     * Runs after the BLE listener is gone. Radio type, max and RTX count are required, and each
     * missing one gives Failure. Site codes are optional and only the present ones are sent, in
     * order; for example, codes 1 and 3 present give a two-item list. On success the pending
     * command is removed, then notifyAdjustFinished runs.
     */
    private fun sendRadioInfo(
        parameters: Parameters,
        commandResponsePayload: GetRadioInfoResponsePayload,
        completion: (Result) -> Unit,
        requestBLE: (CommonRequestBLE) -> Unit
    ) {
        val radioType = commandResponsePayload.radioType ?: run {
            completion(Result.Failure(Throwable()))
            return
        }
        val rxMax = commandResponsePayload.radioMax ?: run {
            completion(Result.Failure(Throwable()))
            return
        }
        val rtxNum = commandResponsePayload.rtxNum ?: run {
            completion(Result.Failure(Throwable()))
            return
        }
        val siteCodes = listOfNotNull(
            commandResponsePayload.siteCode1,
            commandResponsePayload.siteCode2,
            commandResponsePayload.siteCode3,
            commandResponsePayload.siteCode4
        )
        val request = RadioInfoRequest(
            status = "ACTIVE",
            type = radioType,
            max = rxMax,
            num = rtxNum,
            sitecode = siteCodes
        )
        apis
            .updateAccessPointRadioInfo(
                automationId = parameters.accessPointId,
                request = request
            )
            .handleCall(
                onSuccess = {
                    removeCommandPending(parameters) { apiResult ->
                        when (apiResult) {
                            is ApiResult.Success -> {
                                notifyAdjustFinished(
                                    rtxNum = commandResponsePayload.rtxNum,
                                    parameters = parameters,
                                    completion = completion,
                                    requestBLE = requestBLE
                                )
                            }
                            is ApiResult.Error -> {
                                resetAwaiterForError(completion, apiResult.throwable)
                            }
                        }
                    }
                },
                onError = {
                    resetAwaiterForError(completion, it)
                },
                handleCallSchedulers = handleCallSchedulers
            )
    }

    /**
     * Sets the access point's data status to ACTIVE, then rtxNum picks the result. A nonzero value
     * verifies that many RTXs, zero gives Success(true) at once, and null gives Success(false).
     * Example: rtxNum = 3 verifies indexes 0, 1 and 2.
     */
    private fun notifyAdjustFinished(
        rtxNum: Int?,
        parameters: Parameters,
        completion: (Result) -> Unit,
        requestBLE: (CommonRequestBLE) -> Unit
    ) {
        val request = UpdateAccessPointForBLERequest(
            null,
            null,
            null,
            null,
            null,
            null,
            AccessPointDTO.DataStatusDTO.ACTIVE
        )
        apis
            .updateAccessPointForBleFields(
                automationId = parameters.accessPointId,
                request = request
            )
            .handleCall(
                onSuccess = {
                    if (rtxNum != 0 && rtxNum != null) {
                        verifyRTX(
                            parameters = parameters,
                            maxIndex = rtxNum,
                            completion = completion,
                            requestBLE = requestBLE
                        )
                    } else if (rtxNum != null) {
                        completion(Result.Success(true))
                    } else {
                        completion(Result.Success(false))
                    }
                },
                onError = { throwable ->
                    completion(Result.Failure(throwable))
                },
                handleCallSchedulers = handleCallSchedulers
            )
    }

    /**
     * Entered from the CLEAR_RADIO push. It switches to AwaitingBLERadioInfo and restarts the
     * timer before sending, so the listener's RADIO_INFO branch is ready when the reply comes.
     */
    private fun askRadioInfo(
        parameters: Parameters,
        completion: (Result) -> Unit,
        requestBLE: (CommonRequestBLE) -> Unit
    ) {
        awaitingStatus = AwaitingStatus.AwaitingBLERadioInfo(
            parameters = parameters,
            completion = completion,
            requestBLE = requestBLE
        )
        startTimeoutTracking()
        validateNegotiator(parameters, completion, requestBLE) { negotiator ->
            negotiator.sendRequestMessage(
                GetRadioInfoRequestMessage(
                    accessIdx = parameters.accessPoint.accessIdx
                )
            )
        }
    }

    /**
     * Builds one AccessPointRTX per index from 0 until maxIndex, with status WAITING and the other
     * fields set to the literals shown, and hands them to VerifyMultipleRTXUseCase. A negative
     * maxIndex gives an empty range and so an empty list.
     */
    private fun verifyRTX(
        parameters: Parameters,
        maxIndex: Int,
        completion: (Result) -> Unit,
        requestBLE: (CommonRequestBLE) -> Unit
    ) {
        val rtxList = (0 until maxIndex).map {
            AccessPointRTX(
                it,
                "",
                0,
                0,
                RTXStatus.WAITING,
                false,
                null,
                0,
                "",
                null,
                null,
                null,
                null
            )
        }
        // This local shadows the parameters argument from here on.
        val parameters = VerifyMultipleRTXUseCase.InputParameters(parameters.accessPoint, rtxList)
        // Every verification outcome is still reported as Success. Only areRTXsSent tells whether
        // verification succeeded.
        verifyMultipleRTXUseCase.execute(
            parameters,
            completion = { result ->
                when (result) {
                    VerifyRTXUseCase.Result.Success -> {
                        completion(Result.Success(areRTXsSent = true))
                    }
                    is VerifyRTXUseCase.Result.Failure,
                    VerifyRTXUseCase.Result.NotAuthorized,
                    VerifyRTXUseCase.Result.Timeout,
                    VerifyRTXUseCase.Result.Unreachable -> {
                        completion(Result.Success(areRTXsSent = false))
                    }
                }
            },
            requestBLE = requestBLE
        )
    }

    /**
     * Runs from the action handed to the caller in CommonRequestBLE. Once ble.connect returns an
     * item, the listener is attached and the run waits for WHO_AM_I. A null item ends the run with
     * Timeout.
     */
    private fun connect(
        parameters: Parameters,
        completion: (Result) -> Unit,
        requestBLE: (CommonRequestBLE) -> Unit
    ) {
        awaitingStatus = AwaitingStatus.AwaitingBLEConnection(
            parameters = parameters,
            completion = completion,
            requestBLE = requestBLE
        )
        startTimeoutTracking()
        Timber.d("Trying to connect")
        ble.connect { item ->
            if (item != null) {
                registerIfAlreadyExists(completion) {}
            } else {
                resetAwaiterForError(completion, resetBLEListener = true)
            }
        }
    }

    /**
     * Checked before each BLE request. Stopped returns silently, and a missing negotiator fails
     * with Timeout. An unauthenticated negotiator gets whoAmI and the run moves back to
     * AwaitingBLEConnection. Its ACK then restarts startBLEAdjust from the adjust API rather than
     * resuming the current step.
     */
    private fun validateNegotiator(
        parameters: Parameters,
        completion: (Result) -> Unit,
        requestBLE: (CommonRequestBLE) -> Unit,
        onProceed: (JWAccessAutomationNegotiator) -> Unit
    ) {
        val negotiator = negotiator
        if (awaitingStatus == AwaitingStatus.Stopped) return
        when {
            negotiator == null -> {
                resetAwaiterForError(completion, resetBLEListener = true)
            }
            !negotiator.isAuthenticated -> {
                awaitingStatus = AwaitingStatus.AwaitingBLEConnection(
                    parameters = parameters,
                    completion = completion,
                    requestBLE = requestBLE
                )
                negotiator.whoAmI(parameters.uuidm, BuildConfig.AVOID_TO_SEND_WHO_AM_I)
            }
            else -> {
                onProceed(negotiator)
            }
        }
    }

    /**
     * Attaches bleListener to the current device's pool entry and stores its negotiator before
     * onNegotiator runs. If there is no entry, the run fails with Timeout.
     */
    private fun registerIfAlreadyExists(
        completion: (Result) -> Unit,
        onNegotiator: (NegotiatorsPool.Item) -> Unit
    ) {
        ble.registerIfAlreadyExists(ble.getBluetoothDevice(), bleListener) { item ->
            if (item != null) {
                negotiator = item.negotiator
                onNegotiator(item)
            } else {
                resetAwaiterForError(completion, resetBLEListener = true)
            }
        }
    }

    /**
     * Success.areRTXsSent is true on the MQTT route and when rtxNum is zero, and false when rtxNum
     * is null. Otherwise it mirrors the verification outcome.
     */
    sealed class Result {
        data class Success(val areRTXsSent: Boolean) : Result()
        data class Failure(val throwable: Throwable) : Result()
        object NotAuthorized : Result()
        object Unreachable : Result()
        object Timeout : Result()
    }

    /**
     * Values checked for null in execute: accessPointId and deviceId come from the scId fields,
     * and uuidm from myUuidm.
     */
    data class Parameters(
        val accessPoint: AccessPoint,
        val accessPointId: String,
        val uuidm: String,
        val deviceId: String
    )

    /**
     * Server calls used by the run. Each returns a Single that is consumed through handleCall.
     */
    interface APIs {

        fun radioAdjust(
            automationId: String
        ): Single<Response>

        fun setPendingCommand(
            request: DevicePendingCommandRequest
        ): Single<Response>

        fun removePendingCommand(
            request: DevicePendingCommandRequest
        ): Single<Response>

        fun sendAccessPointMqttMessage(
            id: String,
            uuidm: String?,
            requestPayload: MqttRequestPayload,
            endToEndSecurityPlugin: JWAccessAutomationEndToEndSecurityPlugin?
        ): Single<Response>

        fun updateAccessPointRadioInfo(
            automationId: String,
            request: RadioInfoRequest
        ): Single<Response>

        fun updateAccessPointForBleFields(
            automationId: String,
            request: UpdateAccessPointForBLERequest
        ): Single<Response>
    }

    companion object {
        /**
         * Default wait per stage, in milliseconds.
         */
        const val TIMEOUT_MILLIS = 15_000L
    }
}
