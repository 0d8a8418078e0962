/*
 * Restores an access point's radio configuration, then re-sends the RTXs the server lists as
 * PENDING. execute fetches fresh access point details to build Parameters and then picks a route.
 * With BLE connected or connecting, it goes through the negotiator: startBLERestore, then
 * sendRadioConfigBLE, then a SET_RADIO_CONFIG ACK, then an ACTIVE update. With BLE down and the
 * access point online, it goes over MQTT and waits for COMMAND_OK on the web socket; when offline,
 * it asks the caller through requestBLE whether to connect. Both routes first call radioRestore
 * and mark the data status PENDING. One awaitingStatus, shared by listener callbacks, API
 * callbacks and a single Timer, records what is awaited, and claimStatus lets only one of them
 * finish a given wait.
 */
package com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.restorertx

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.services.accessautomation.JWAccessAutomationEndToEndSecurityPlugin
import com.brivemex.sdk.api.services.accessautomation.request.UpdateAccessPointForBLERequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttMessageRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.SetRadioConfigRequestPayload
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointDetailsResposne
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDetailsDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.AccessPointRTXDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXStatusDTO
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.api.websoket.response.AccessPointCommandResultData
import com.brivemex.sdk.api.websoket.response.Data
import com.brivemex.sdk.ble.accessautomation.negotiation.JWAccessAutomationNegotiator
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.rtx.SetRadioConfigRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.dorrodor.BuildConfig
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.common.ApiResult
import com.dorrodor.business.mappers.toAccessPointDetails
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.usecase.CommonBLE
import com.dorrodor.business.usecase.CommonRequestBLE
import com.dorrodor.business.usecase.CommonSSE
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.SendMultipleRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.SendRTXUseCase
import com.dorrodor.radiotransmitters.mapping.toBusiness
import com.dorrodor.radiotransmitters.model.RadioType
import com.dorrodor.utils.HandleCallSchedulers
import com.dorrodor.utils.handleCall

import io.reactivex.rxjava3.core.Single

import java.util.Timer
import java.util.TimerTask

import timber.log.Timber

/**
 * getSecurityPlugin may return null, and its result goes straight to the MQTT send. timeoutMillis
 * bounds each wait and is restarted each time startTimeoutTracking runs.
 */
class RestoreRTXUseCase(
    private val apis: APIs,
    private val sse: CommonSSE,
    private val ble: CommonBLE,
    private val getSecurityPlugin: (accessPoint: AccessPoint) -> JWAccessAutomationEndToEndSecurityPlugin?,
    private val sendMultipleRTXUseCase: SendMultipleRTXUseCase,
    private val handleCallSchedulers: HandleCallSchedulers? = null,
    private val timeoutMillis: Long = TIMEOUT_MILLIS
) {

    companion object {
        /**
         * Default wait of 15 000 ms, that is 15 s, used when no timeoutMillis is passed.
         */
        const val TIMEOUT_MILLIS = 15_000L
    }

    // Parameters: Store parameters.
    // AwaitingBLEConnection: Waiting for BLE connection to finish.
    // AwaitingBLEResponseForConfiguration: Waiting for ACK coming in from AP associated.
    // AwaitingSSEResponseForConfiguration: Waiting for success response coming via SSE.
    // NotAwaiting: To hold when nothing is being listened (done, timeout, or error).
    // Stopped: Stop, runnable which can be expected to continue (ej request calls), will not be notified through callbacks.
    sealed class AwaitingStatus {
        /**
         * requestBLE is kept so that a later WHO_AM_I ACK can restart startBLERestore with the
         * same callbacks as the original call.
         */
        data class AwaitingBLEConnection(
            val parameters: Parameters,
            val completion: (Result) -> Unit,
            val requestBLE: (CommonRequestBLE) -> Unit
        ) : AwaitingStatus()

        data class AwaitingBLEResponseForConfiguration(
            val parameters: Parameters,
            val completion: (Result) -> Unit
        ) : AwaitingStatus()

        data class AwaitingSSEResponseForConfiguration(
            val parameters: Parameters,
            val completion: (Result) -> Unit
        ) : AwaitingStatus()

        object NotAwaiting : AwaitingStatus()

        /**
         * Unlike NotAwaiting, this value makes every API callback guarded by a Stopped check drop
         * its result, and makes sendRadioConfigBLE and validateNegotiator do nothing.
         */
        object Stopped : AwaitingStatus()
    }

    /**
     * Taken from the pool item in registerIfAlreadyExists and read by validateNegotiator; in this
     * class it is only ever assigned there and never cleared.
     */
    private var negotiator: JWAccessAutomationNegotiator? = null

    // Mqtt listener.
    private val socketListener = object : JWWebSocket.Listener() {
        // Acts only during the SSE wait. The checks below ignore events for other access points,
        // for other commands, and with any notification other than COMMAND_OK, so such events
        // leave the wait to end by timeout.
        override fun onAccessPointCommandResult(resultData: AccessPointCommandResultData) {
            super.onAccessPointCommandResult(resultData)
            val status = awaitingStatus
            when (status) {
                is AwaitingStatus.AwaitingSSEResponseForConfiguration -> {
                    if (status.parameters.accessPointId != resultData.accessPointId) {
                        // Not interested.
                        return
                    }
                    if (resultData.command != MqttMessageRequest.Command.SET_RADIO_CONFIG.code) {
                        // Not interested.
                        return
                    }
                    if (resultData.notification != Data.Notification.COMMAND_OK) {
                        // Not interested.
                        return
                    }
                    // Consider successful.
                    if (!claimStatus(status)) return
                    // claimStatus has already moved the status to NotAwaiting; this call is what
                    // cancels the timer and unregisters the socket listener before the RTXs are
                    // sent.
                    resetToNotAwaiting(resetSSEListener = true)
                    // Consider the sending finished and publish to pending RTXs.
                    sendPendingRTXs(status.parameters, status.completion)
                }
                else -> {
                    // Not interested.
                }
            }
        }
    }

    /**
     * Registered through registerIfAlreadyExists and removed by resetToNotAwaiting with
     * resetBLEListener. Only these events are acted on: WHO_AM_I and SET_RADIO_CONFIG responses, a
     * disconnection, and a failed SET_RADIO_CONFIG request.
     */
    private val bleListener = object : JWAccessAutomationNegotiatorListener {
        override fun onResponseReceived(message: ResponseMessage?) {
            when (message?.code) {
                Message.Code.WHO_AM_I -> {
                    val status = awaitingStatus
                    when (status) {
                        is AwaitingStatus.AwaitingBLEConnection -> {
                            val payload = message.payload
                            if (payload?.isACK == true) {
                                // An ACK during the connection wait starts the BLE chain from the
                                // restore API call. When it follows the whoAmI sent by
                                // validateNegotiator, radioRestore and the PENDING update
                                // therefore run a second time. The status is not claimed here, so
                                // the running timer stays armed until sendRadioConfigBLE restarts
                                // it.
                                startBLERestore(status.parameters, status.completion, status.requestBLE)
                            } else {
                                // We wait for timeout to reset awaiter.
                            }
                        }
                        else -> {
                            // Not interested.
                        }
                    }
                }
                Message.Code.SET_RADIO_CONFIG -> {
                    val status = awaitingStatus
                    when (status) {
                        is AwaitingStatus.AwaitingBLEResponseForConfiguration -> {
                            val payload = message.payload
                            if (payload?.isACK == true) {
                                // We wait till server was notified about success.
                                // Once ACK arrives from AP, we need to notify server.
                                notifyConfigurationActive(status.parameters) {
                                    when (it) {
                                        is ApiResult.Success -> {
                                            // The claim happens only after the ACTIVE update
                                            // returns. If the timeout fired during that call, the
                                            // claim fails and this result is dropped, because the
                                            // caller has already received Timeout.
                                            if (!claimStatus(status)) return@notifyConfigurationActive
                                            resetToNotAwaiting(resetBLEListener = true)
                                            // Consider the sending finished.
                                            sendPendingRTXs(status.parameters, status.completion)
                                        }
                                        is ApiResult.Error -> {
                                            if (!claimStatus(status)) return@notifyConfigurationActive
                                            // A failed ACTIVE update is reported as Failure
                                            // carrying the API's throwable, even though the access
                                            // point itself acknowledged the configuration.
                                            resetAwaiterForError(status.completion, completionThrowable = it.throwable, resetBLEListener = true)
                                        }
                                    }
                                }
                            } else {
                                // A non-ACK, like the disconnection and request-failure cases
                                // below, goes through resetAwaiterForError with no throwable, so
                                // the caller receives Result.Timeout rather than Failure.
                                if (!claimStatus(status)) return
                                resetAwaiterForError(status.completion, resetBLEListener = true)
                            }
                        }
                        else -> {
                            // Not interested.
                        }
                    }
                }
                else -> {
                    // Not interested.
                }
            }
        }

        override fun onAsyncResponseReceived(message: ResponseMessage?) {
            // Not interested.
        }

        override fun onPushReceived(message: ResponseMessage?) {
            // Not interested.
        }

        // Only the two BLE waits end here; an SSE wait keeps running after a BLE disconnection.
        override fun onDisconnected() {
            val status = awaitingStatus
            when (status) {
                is AwaitingStatus.AwaitingBLEConnection -> {
                    if (!claimStatus(status)) return
                    resetAwaiterForError(status.completion, resetBLEListener = true)
                }
                is AwaitingStatus.AwaitingBLEResponseForConfiguration -> {
                    if (!claimStatus(status)) return
                    resetAwaiterForError(status.completion, resetBLEListener = true)
                }
                else -> {
                    // Not interested.
                }
            }
        }

        override fun onConnected() {
            // Not interested.
        }

        // Only a failed SET_RADIO_CONFIG request ends a wait; a failed request with any other code
        // leaves the connection wait to the timer.
        override fun onRequestFailed(message: RequestMessage<*>?, errorCode: ErrorCode?) {
            when (message?.code) {
                Message.Code.SET_RADIO_CONFIG -> {
                    val status = awaitingStatus
                    when (status) {
                        is AwaitingStatus.AwaitingBLEResponseForConfiguration -> {
                            if (!claimStatus(status)) return
                            resetAwaiterForError(status.completion, resetBLEListener = true)
                        }
                        else -> {
                            // Not interested.
                        }
                    }
                }
                else -> {
                    // Not interested.
                }
            }
        }
    }

    @Volatile
    private var awaitingStatus: AwaitingStatus = AwaitingStatus.NotAwaiting

    /**
     * One Timer thread runs every timeout task; startTimeoutTracking cancels the previous task
     * before scheduling, so only the latest task is left to fire.
     */
    private val timeoutTimer = Timer()
    private var timeoutTimerTask: TimerTask? = null

    /**
     * Built by validateAccessPointRadioData from the freshly fetched details, so accessPoint can
     * differ from the object passed to execute. rtxNum holds maxIdxOnAp and is what both
     * configuration messages send as num.
     */
    data class Parameters(
        val accessPoint: AccessPoint,
        val accessPointId: String,
        val uuidm: String,
        val deviceId: String,
        val radioType: Int,
        val rtxMax: Int,
        val rtxNum: Int,
        val sitecodes: List<String>
    )

    /**
     * Success carries whether the pending RTXs were re-sent. Timeout also covers NACKs,
     * disconnections, failed BLE requests and a missing pool item, because resetAwaiterForError
     * maps a missing throwable to it.
     */
    sealed class Result {

        data class Success(
            val areRTXsSent: Boolean
        ) : Result()

        object Timeout : Result()

        data class Failure(val throwable: Throwable) : Result()

        object Unreachable : Result()

        object NotAuthorized : Result()

        object InvalidRadioData : Result()
    }

    /**
     * Each call returns an RxJava Single consumed through handleCall with the optional schedulers.
     * The items are cast to AccessPointDetailsDTO and AccessPointRTXDTO when they arrive.
     */
    interface APIs {
        fun getAccessPoint(automationId: String): Single<AccessPointDetailsResposne>

        fun updateAccessPointForBleFields(
            automationId: String,
            request: UpdateAccessPointForBLERequest
        ): Single<Response>

        fun radioRestore(automationId: String): Single<Response>

        fun sendAccessPointMqttMessage(
            id: String,
            uuidm: String?,
            requestPayload: MqttRequestPayload,
            endToEndSecurityPlugin: JWAccessAutomationEndToEndSecurityPlugin?
        ): Single<Response>

        fun getAllRTXForAutomationByStatus(
            automationId: String,
            status: RTXStatusDTO
        ): Single<ResponseItems<AccessPointRTXDTO>>
    }

    /**
     * The early exits call completion synchronously. A missing access point or device scId gives
     * Failure with a bare Throwable, and a missing myUuidm gives NotAuthorized; everything else
     * runs after getAccessPoint answers.
     */
    fun execute(
        accessPoint: AccessPoint,
        completion: (Result) -> Unit,
        requestBLE: ((CommonRequestBLE) -> Unit)
    ) {
        val accessPointId = accessPoint.scId
        val deviceId = accessPoint.device?.scId
        if (accessPointId == null || deviceId == null) {
            completion(Result.Failure(throwable = Throwable()))
            return
        }
        val uuidm = accessPoint.myUuidm
        if (uuidm == null) {
            completion(Result.NotAuthorized)
            return
        }
        validateAccessPointRadioData(accessPointId, deviceId, uuidm) { parameters ->
            if (parameters == null) {
                completion(Result.InvalidRadioData)
                return@validateAccessPointRadioData
            }
            // isOnline comes from the fetched details. Both branches handle connecting and
            // connected BLE the same way and differ only when BLE is down: online goes over MQTT,
            // while offline needs a BLE connection.
            if (parameters.accessPoint.isOnline) {
                // Consider connecting in progress, even when for both, BLE and MQTT we detect it as connecting.
                // We treat this as a connected access point, but it's not, because it might be weird the time between connection status changes.
                if (ble.isConnecting()) {
                    // We just wait till it connects before handling this.
                    awaitingStatus = AwaitingStatus.AwaitingBLEConnection(parameters, completion, requestBLE)
                    // The timer starts before the listener is registered. If no WHO_AM_I ACK
                    // arrives within timeoutMillis, the timer ends the wait with Result.Timeout.
                    startTimeoutTracking()
                    // We need to register just before actual innovations done with negotiator.
                    // In fact, for this case, we wait till connection attempt has success. This save us from invalidating the negotiator.
                    registerIfAlreadyExists(completion) {
                        // Not interested.
                    }
                } else if (ble.isConnected()) {
                    // Consider connected.
                    // registerIfAlreadyExists -> sendRadioConfigBLE -> validateNegotiator: awaitingStatus is set, even though the call may not be made.
                    registerIfAlreadyExists(completion) {
                        // No wait is set before this chain starts; sendRadioConfigBLE accepts
                        // NotAwaiting and sets the BLE response wait itself.
                        startBLERestore(parameters, completion, requestBLE)
                    }
                } else {
                    // Consider disconnected.
                    startMQTTRestore(parameters, completion)
                }
            } else {
                if (ble.isConnecting()) {
                    // We just wait till it connects before handling this.
                    awaitingStatus = AwaitingStatus.AwaitingBLEConnection(parameters, completion, requestBLE)
                    startTimeoutTracking()
                    // We need to register just before actual innovations done with negotiator.
                    // In fact, for this case, we wait till connection attempt has success. This save us from invalidating the negotiator.
                    registerIfAlreadyExists(completion) {
                        // Not interested.
                    }
                } else if (ble.isConnected()) {
                    // Consider connected.
                    // registerIfAlreadyExists -> sendRadioConfigBLE -> validateNegotiator: awaitingStatus is set, even though the call may not be made.
                    registerIfAlreadyExists(completion) {
                        startBLERestore(parameters, completion, requestBLE)
                    }
                } else {
                    // Consider disconnected.
                    if (ble.getBluetoothDevice()?.isConnectable == true) {
                        // Update UI to reflect if connection take longer than expected.
                        // "Connect" -> "Connecting".
                        requestBLE(CommonRequestBLE(
                            proceedBLE = {
                              connect(parameters, completion, requestBLE)
                            },
                            proceedWithoutBLE = {
                               resetToNotAwaiting()
                            }
                        ))
                    } else {
                        // If proceedWithoutBLE is chosen above, it only resets to NotAwaiting and
                        // completion is not called. With no connectable device, the caller gets
                        // Unreachable at once, with no listener or timer set up.
                        completion(Result.Unreachable)
                    }
                }
            }
        }
    }

    /**
     * Stopped is written after resetToNotAwaiting so that it is not overwritten by NotAwaiting.
     * From then on, in-flight API callbacks drop their results and no completion is called.
     */
    fun stop() {
        resetToNotAwaiting(resetBLEListener = true, resetSSEListener = true)
        awaitingStatus = AwaitingStatus.Stopped
    }

    // We just return it to its original state.
    fun reset() {
        // Unlike stop, API calls still in flight deliver their results afterwards, because their
        // guards check only for Stopped.
        awaitingStatus = AwaitingStatus.NotAwaiting
        resetToNotAwaiting(resetBLEListener = true, resetSSEListener = true)
    }

    /**
     * radioInfo, its radioType identifier, maxRtx and maxIdxOnAp must all be non-null. Any null
     * value, or an API error, yields null, which execute reports as InvalidRadioData.
     */
    private fun validateAccessPointRadioData(
        accessPointId: String,
        deviceId: String,
        uuidm: String,
        completion: (Parameters?) -> Unit
    ) {
        apis.getAccessPoint(accessPointId).handleCall(
            onSuccess = {
                val accessPoint = (it.item as AccessPointDetailsDTO).toAccessPointDetails()
                if (accessPoint.radioInfo == null) {
                    completion(null)
                } else {
                    val radioType = accessPoint.radioInfo!!.radioType.identifier
                    if (radioType == null) {
                        completion(null)
                    } else {
                        val maxRTX = accessPoint.radioInfo!!.maxRtx
                        if (maxRTX == null) {
                            completion(null)
                        } else {
                            val maxRTXIdx= accessPoint.radioInfo!!.maxIdxOnAp
                            if (maxRTXIdx == null) {
                                completion(null)
                            } else {
                                // The positional arguments put maxRtx into rtxMax, maxIdxOnAp into
                                // rtxNum, and the fetched details, not the caller's object, into
                                // accessPoint.
                                completion(Parameters(
                                    accessPoint, accessPointId, uuidm, deviceId,
                                    radioType, maxRTX, maxRTXIdx, accessPoint.radioInfo!!.sitecodes
                                ))
                            }
                        }
                    }
                }
            },
            onError = {
                completion(null)
            },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    private fun startTimeoutTracking() {
        // Cancelling first means that a restart replaces the old task instead of adding a second
        // one. For example, sendRadioConfigBLE restarts the timer while a connection wait is
        // already timed.
        timeoutTimerTask?.cancel()
        val task = object : TimerTask() {
            override fun run() {
                // Runs on the Timer thread. The snapshot is claimed by identity, so if a listener
                // already finished or replaced this wait, the claim fails and nothing is reported.
                val status = awaitingStatus
                when (status) {
                    is AwaitingStatus.AwaitingSSEResponseForConfiguration -> {
                        if (!claimStatus(status)) return
                        resetAwaiterForError(status.completion, resetSSEListener = true)
                    }
                    is AwaitingStatus.AwaitingBLEConnection -> {
                        if (!claimStatus(status)) return
                        resetAwaiterForError(status.completion, resetBLEListener = true)
                    }
                    is AwaitingStatus.AwaitingBLEResponseForConfiguration -> {
                        if (!claimStatus(status)) return
                        resetAwaiterForError(status.completion, resetBLEListener = true)
                    }
                    AwaitingStatus.NotAwaiting -> {
                        // Not interested.
                    }
                    AwaitingStatus.Stopped -> {
                        // Not interested.
                    }
                }
            }
        }
        timeoutTimerTask = task
        timeoutTimer.schedule(task, timeoutMillis)
    }

    /**
     * Never calls completion. Callers that must report use resetAwaiterForError, which calls this
     * first.
     */
    private fun resetToNotAwaiting(resetBLEListener: Boolean = false, resetSSEListener: Boolean = false) {
        timeoutTimerTask?.cancel()
        timeoutTimerTask = null
        if (resetBLEListener) {
            ble.unregister(ble.getBluetoothDevice(), listener = bleListener)
        }
        if (resetSSEListener) {
            sse.unregisterListener(socketListener)
        }
        awaitingStatus = AwaitingStatus.NotAwaiting
    }

    /**
     * Moves to NotAwaiting only while the given status is still current, so one caller ends it.
     */
    private fun claimStatus(status: AwaitingStatus): Boolean = synchronized(this) {
        // The comparison is by identity, not equals: two data-class statuses with the same
        // parameters and completion are still different waits.
        val current = awaitingStatus === status
        if (current) awaitingStatus = AwaitingStatus.NotAwaiting
        current
    }

    /**
     * State is cleared before completion runs, so code started from completion sees NotAwaiting.
     * Without a throwable, the result is Result.Timeout.
     */
    private fun resetAwaiterForError(
        completion: (Result) -> Unit,
        completionThrowable: Throwable? = null,
        resetBLEListener: Boolean = false,
        resetSSEListener: Boolean = false
    ) {
        resetToNotAwaiting(resetBLEListener, resetSSEListener)
        if (completionThrowable != null) {
            completion(Result.Failure(throwable = completionThrowable))
        } else {
            completion(Result.Timeout) // This error may never reach as view it's already gone due navigation pop.
        }
    }

    /**
     * Results that arrive after stop are dropped, so the chain started by startBLERestore or
     * startMQTTRestore ends there with no completion.
     */
    private fun callRestoreApi(
        parameters: Parameters,
        completion: (ApiResult<Unit>) -> Unit
    ) {
        apis.radioRestore(parameters.accessPointId).handleCall(
            onSuccess = {
                if (awaitingStatus == AwaitingStatus.Stopped) {
                    // Ignore.
                    return@handleCall
                }
                // We don't know if it was successful so we can't modify accessPoint.
                completion(ApiResult.Success(Unit))
            },
            onError = {
                if (awaitingStatus == AwaitingStatus.Stopped) {
                    // Ignore.
                    return@handleCall
                }
                completion(ApiResult.Error(it))
            },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    private fun notifyConfigurationPending(
        parameters: Parameters,
        completion: (ApiResult<Unit>) -> Unit
    ) {
        // Only dataStatus is set, to PENDING. On error the original throwable is passed on.
        val request = UpdateAccessPointForBLERequest(null, null, null, null, null, null, AccessPointDTO.DataStatusDTO.PENDING)
        // We don't need to modify any, except "dataStatus" field.
        apis.updateAccessPointForBleFields(
            automationId = parameters.accessPointId,
            request = request
        ).handleCall(
            onSuccess = {
                if (awaitingStatus == AwaitingStatus.Stopped) {
                    // Ignore.
                    return@handleCall
                }
                completion(ApiResult.Success(Unit))
            },
            onError = {
                if (awaitingStatus == AwaitingStatus.Stopped) {
                    // Ignore.
                    return@handleCall
                }
                completion(ApiResult.Error(it))
            },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    /**
     * Same request shape as notifyConfigurationPending but with ACTIVE. It is called only from the
     * SET_RADIO_CONFIG ACK in bleListener; the MQTT route does not call it.
     */
    private fun notifyConfigurationActive(
        parameters: Parameters,
        completion: (ApiResult<Unit>) -> Unit
    ) {
        val request = UpdateAccessPointForBLERequest(null, null, null, null, null, null, AccessPointDTO.DataStatusDTO.ACTIVE)
        // We don't need to modify any, except "dataStatus" field.
        apis.updateAccessPointForBleFields(
            automationId = parameters.accessPointId,
            request = request
        ).handleCall(
            onSuccess = {
                if (awaitingStatus == AwaitingStatus.Stopped) {
                    // Ignore.
                    return@handleCall
                }
                completion(ApiResult.Success(Unit))
            },
            onError = {
                if (awaitingStatus == AwaitingStatus.Stopped) {
                    // Ignore.
                    return@handleCall
                }
                completion(ApiResult.Error(it))
            },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    /**
     * Runs after the wait is already cleared, so none of these outcomes is Timeout. A load error
     * gives Success(false) and an empty list gives Success(true); otherwise the result is
     * Success(true) only when the send reports SendRTXUseCase.Result.Success.
     */
    private fun sendPendingRTXs(
        parameters: Parameters,
        completion: (Result) -> Unit
    ) {
        loadPendingRTXs(parameters) {
            when (it) {
                is ApiResult.Error -> {
                    // Failed to load, we consider it not restored.
                    completion(Result.Success(false))
                }
                is ApiResult.Success -> {
                    if (it.item.isEmpty()) {
                        completion(Result.Success(true))
                    } else {
                        sendMultipleRTXUseCase.execute(
                            rtxsSendParameters = it.item,
                            sendCompletion = { result ->
                                completion(
                                    // Failure is treated as not restored, even when this means partially eventually.
                                    Result.Success(result == SendRTXUseCase.Result.Success)
                                )
                            },
                            requestUIInteraction = { _ ->
                                // TODO: Revise. It should be impossible.
                                completion(Result.Success(false))
                            },
                            onSendProgressUpdate = {
                                // No need to check permissions here.
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Turns each PENDING RTX into edit parameters for the fetched access point. Missing cmdIdx,
     * subtype and rtxIdx fall back to 0, simplyId and idTx fall back to empty strings, and the
     * type falls back to RadioType.NONE when there is no radioInfo.
     */
    private fun loadPendingRTXs(
        parameters: Parameters,
        proceed: (ApiResult<List<SendRTXUseCase.InputParameters>>) -> Unit
    ) {
        apis.getAllRTXForAutomationByStatus(
            automationId = parameters.accessPointId,
            status = RTXStatusDTO.PENDING
        ).handleCall(
            onSuccess = {
                val list = it.items
                    .map { it as AccessPointRTXDTO }
                    .map { it.toBusiness() }
                    .map {
                        SendRTXUseCase.InputParameters.EditParameters(
                            accessPoint = parameters.accessPoint,
                            name = it.description,
                            position = it.position,
                            type = parameters.accessPoint.radioInfo?.radioType ?: RadioType.NONE,
                            cmdIdx = it.cmdIdx ?: 0,
                            tbIdx = it.tbIdx,
                            enabled = it.enabled,
                            subtype = it.subtype ?: 0,
                            note = it.note,
                            simplyId = it.simplyId ?: "",
                            idTx = it.idTx ?: "",
                            initialRTX = it,
                            rtxIdx = it.rtxIdx ?: 0,
                            skipPendingCallForMQTT = true // We know we need.
                        )
                    }
                proceed(ApiResult.Success(list))
            },
            onError = {
                proceed(ApiResult.Error(it))
            },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    /**
     * The socket listener is registered before any call, but awaitingStatus stays unchanged until
     * sendRadioConfigMqtt. The errors here therefore skip claimStatus, complete directly and
     * unregister the listener.
     */
    private fun startMQTTRestore(parameters: Parameters, completion: (Result) -> Unit) {
        // For MQTT, we listen from the begging, since MQTT is our only way to get notified.
        sse.registerListener(socketListener)
        callRestoreApi(parameters) {
            when (it) {
                is ApiResult.Error -> {
                    resetAwaiterForError(completion, completionThrowable = it.throwable, resetSSEListener = true)
                }
                is ApiResult.Success -> {
                    notifyConfigurationPending(parameters) {
                        when (it) {
                            is ApiResult.Error -> {
                                resetAwaiterForError(completion, completionThrowable = it.throwable, resetSSEListener = true)
                            }
                            is ApiResult.Success -> {
                                sendRadioConfigMqtt(parameters, completion)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun sendRadioConfigMqtt(
        parameters: Parameters,
        completion: (Result) -> Unit
    ) {
        // The status is kept in a local so that onError below claims exactly this wait and cannot
        // end a later one.
        val status = AwaitingStatus.AwaitingSSEResponseForConfiguration(parameters, completion)
        awaitingStatus = status
        startTimeoutTracking()
        val payload = SetRadioConfigRequestPayload(
            type = parameters.radioType,
            num = parameters.rtxNum,
            sitecode = parameters.sitecodes
        )
        // A successful send is ignored; the outcome arrives through socketListener or the timer.
        apis.sendAccessPointMqttMessage(
            id = parameters.accessPointId,
            uuidm = parameters.uuidm,
            requestPayload = payload,
            endToEndSecurityPlugin = getSecurityPlugin(parameters.accessPoint)
        ).handleCall(
            onSuccess = {
                // Not interested.
            },
            onError = {
                if (awaitingStatus == AwaitingStatus.Stopped) {
                    // Ignore.
                    return@handleCall
                }
                if (!claimStatus(status)) return@handleCall
                resetAwaiterForError(completion, completionThrowable = it, resetSSEListener = true)
            },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    /**
     * Works like startMQTTRestore but with no SSE listener. Errors before the configuration wait
     * complete without claimStatus and unregister the BLE listener.
     */
    private fun startBLERestore(
        parameters: Parameters,
        completion: (Result) -> Unit,
        requestBLE: (CommonRequestBLE) -> Unit
    ) {
        callRestoreApi(parameters) {
            when (it) {
                is ApiResult.Error -> {
                    // Type: Both. "resetBLEListener" must be set while being connected.
                    resetAwaiterForError(completion, completionThrowable = it.throwable, resetBLEListener = true)
                }
                is ApiResult.Success -> {
                    notifyConfigurationPending(parameters) {
                        when (it) {
                            is ApiResult.Error -> {
                                resetAwaiterForError(completion, completionThrowable = it.throwable, resetBLEListener = true)
                            }
                            is ApiResult.Success -> {
                                sendRadioConfigBLE(parameters, completion, requestBLE)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun sendRadioConfigBLE(
        parameters: Parameters,
        completion: (Result) -> Unit,
        requestBLE: (CommonRequestBLE) -> Unit
    ) {
        // Any other status, such as Stopped or a configuration wait that is already running, means
        // no request is sent.
        when (awaitingStatus) {
            is AwaitingStatus.AwaitingBLEConnection,
            AwaitingStatus.NotAwaiting -> {
                awaitingStatus = AwaitingStatus.AwaitingBLEResponseForConfiguration(parameters, completion)
                startTimeoutTracking()
                // The timer is armed before the negotiator check. If validateNegotiator falls back
                // to whoAmI, this same timer covers the re-authentication.
                validateNegotiator(parameters, completion, requestBLE) { negotiator ->
                    // Always four sitecode slots, missing ones sent empty.
                    val sitecodes = (0 until 4).map {
                        parameters.sitecodes.getOrNull(it) ?: ""
                    }
                    val request = SetRadioConfigRequestMessage(
                        type = parameters.radioType,
                        num = parameters.rtxNum,
                        sitesCode = sitecodes,
                        accessIdx = parameters.accessPoint.accessIdx
                    )
                    // The reply comes back through bleListener, either as a SET_RADIO_CONFIG
                    // response or as a failed request.
                    negotiator.sendRequestMessage(request)
                }
            }
            else -> {
                // Not interested.
            }
        }
    }

    /**
     * A non-null connect result only registers the listener, and the restore starts when
     * bleListener sees a WHO_AM_I ACK. A null result ends the wait only if claimStatus succeeds,
     * so a timeout that already fired is not reported twice.
     */
    private fun connect(
        parameters: Parameters,
        completion: (Result) -> Unit,
        requestBLE: (CommonRequestBLE) -> Unit
    ) {
        // We register as awaiter before to avoid double calls.
        val status = AwaitingStatus.AwaitingBLEConnection(
            parameters = parameters,
            completion = completion,
            requestBLE = requestBLE
        )
        awaitingStatus = status
        startTimeoutTracking()
        Timber.d("Trying to connect")
        ble.connect {
            if (it != null) {
                // We need to register just before actual innovations done with negotiator.
                // In fact, for this case, we wait till connection attempt has success. This save us from invalidating the negotiator.
                registerIfAlreadyExists(completion) {
                    // Not interested.
                }
            } else if (claimStatus(status)) {
                resetAwaiterForError(completion, resetBLEListener = true)
            }
        }
    }

    /**
     * In the Stopped case it returns without completion. A null negotiator ends the wait with
     * Timeout. An unauthenticated negotiator swaps the wait back to AwaitingBLEConnection, so the
     * WHO_AM_I ACK re-runs startBLERestore in full before the configuration is sent.
     */
    private fun validateNegotiator(
        parameters: Parameters,
        completion: (Result) -> Unit,
        requestBLE: (CommonRequestBLE) -> Unit,
        onProceed: (JWAccessAutomationNegotiator) -> Unit
    ) {
        val negotiator = negotiator

        if (awaitingStatus == AwaitingStatus.Stopped) {
            // Either done or timeout happened, we just stop here.
            return
        } else if (negotiator == null) {
            // It should never reach here.
            resetAwaiterForError(completion, resetBLEListener = true)
        } else if (!negotiator.isAuthenticated) {
            // At this point we haven't authenticated or it can be assumed negotiator was invalidated and a new gets created (when user disconnect and reconnect), negotiator -> null.
            awaitingStatus = AwaitingStatus.AwaitingBLEConnection(
                parameters = parameters,
                completion = completion,
                requestBLE = requestBLE
            )
            // We just asked who I was.
            negotiator.whoAmI(parameters.uuidm, BuildConfig.AVOID_TO_SEND_WHO_AM_I)
            // Timeout is already tracked.
        } else {
            // Here, we know the existing negotiator is still valid.
            onProceed(negotiator)
        }
    }

    /**
     * A null pool item ends the wait with Timeout without claimStatus. A non-null item replaces
     * the cached negotiator before onNegotiator runs, which validateNegotiator later reads.
     */
    private fun registerIfAlreadyExists(completion: (Result) -> Unit, onNegotiator: (NegotiatorsPool.Item) -> Unit) {
        ble.registerIfAlreadyExists(
            bluetoothDevice = ble.getBluetoothDevice(),
            listener = bleListener
        ) {
            if (it != null) {
                negotiator = it.negotiator
                onNegotiator(it)
            } else {
                resetAwaiterForError(completion, resetBLEListener = true)
            }
        }
    }
}
