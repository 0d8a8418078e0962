/*
 * Verifies one radio transmitter slot on an access point and, on the Bluetooth route, writes the
 * values read from the device back to the backend as an active transmitter. execute checks the
 * input, then chooses a route: an MQTT request whose confirmation arrives as a web-socket RTX
 * change, or a Bluetooth GET_RADIO_RTX request sent through a negotiator, connecting and
 * authenticating first when needed. Progress is held in the single awaitingStatus value, which the
 * socket listener, the Bluetooth listener, the timer task and the MQTT error handler read and
 * change inside synchronized blocks on this instance. Each wait arms a timeout, and every ending
 * goes through resetToNotAwaiting, which cancels it, unregisters listeners and returns to
 * NotAwaiting before the completion runs.
 */
package com.dorrodor.radiotransmitters.addRTX.usecase.verifyrtx

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.JWAccessAutomationEndToEndSecurityPlugin
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.GetRadioRTXRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.radiotrasmitters.EditRTXRequest
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.AccessPointRadioDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXStatusDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RadioTypeDTO
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.api.websoket.response.AccessPointRTXData
import com.brivemex.sdk.ble.accessautomation.negotiation.JWAccessAutomationNegotiator
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.rtx.GetRadioRTXRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.rtx.GetRadioRTXResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.dorrodor.BuildConfig
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.usecase.CommonBLE
import com.dorrodor.business.usecase.CommonRequestBLE
import com.dorrodor.business.usecase.CommonSSE
import com.dorrodor.radiotransmitters.mapping.toRequest
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.utils.HandleCallSchedulers
import com.dorrodor.utils.handleCall

import io.reactivex.rxjava3.core.Single

import java.util.Timer
import java.util.TimerTask

import timber.log.Timber

/**
 * timeoutMillis applies to each wait phase separately: every startTimeoutTracking call cancels the
 * pending task and starts a fresh countdown, so a connection wait followed by a GET_RADIO_RTX wait
 * can last up to twice timeoutMillis in total.
 */
class VerifyRTXUseCase(
    private val apis: APIs,
    private val sse: CommonSSE,
    private val ble: CommonBLE,
    private val getSecurityPlugin: (AccessPoint) -> JWAccessAutomationEndToEndSecurityPlugin?,
    private val handleCallSchedulers: HandleCallSchedulers? = null,
    private val timeoutMillis: Long = TIMEOUT_MILLIS
) {
    /**
     * Timeout is also what resetAwaiterForError reports for any ending without a throwable, such
     * as a disconnect, a NACK or an index mismatch. NotAuthorized comes only from a missing
     * myUuidm, and Unreachable only from an offline access point with no link and no connectable
     * device.
     */
    sealed class Result {
        object Success : Result()
        object NotAuthorized: Result()
        object Timeout : Result()
        object Unreachable : Result()
        data class Failure(val throwable: Throwable) : Result()
    }

    data class InputParameters(
        val accessPoint: AccessPoint,
        val rtx: AccessPointRTX
    )

    /**
     * The MQTT call only sends the request, and its success value is ignored; on the Bluetooth
     * route, the result of editRTXForAutomation decides the final Success or Failure.
     */
    interface APIs {
        fun sendAccessPointMqttMessage(
            id: String,
            uuidm: String?,
            requestPayload: MqttRequestPayload,
            endToEndSecurityPlugin: JWAccessAutomationEndToEndSecurityPlugin?
        ): Single<Response>

        fun editRTXForAutomation(
            automationId: String,
            radioType: RadioTypeDTO,
            editRTXRequest: EditRTXRequest
        ): Single<ResponseItem<AccessPointRadioDTO>>
    }

    /**
     * Each waiting variant carries the completion, so whichever event ends the wait can report to
     * the caller. AwaitingBLEConnection also keeps requestBLE so that startBLEVerify can pass it
     * on after authentication.
     */
    sealed class AwaitingStatus {
        object Stopped : AwaitingStatus()
        object NotAwaiting : AwaitingStatus()
        data class AwaitingSSEResponse(
            val parameters: Parameters,
            val completion: (Result) -> Unit
        ) : AwaitingStatus()
        data class AwaitingBLEConnection(
            val parameters: Parameters,
            val completion: (Result) -> Unit,
            val requestBLE: (CommonRequestBLE) -> Unit
        ) : AwaitingStatus()
        data class AwaitingBLEGetRadio(
            val parameters: Parameters,
            val completion: (Result) -> Unit,
        ) : AwaitingStatus()
    }

    /**
     * Holds the checked, non-null values from execute: accessPointId comes from scId, and rtxIdx
     * from the rtx. Incoming socket events and Bluetooth replies are matched against these values.
     */
    data class Parameters(
        val accessPoint: AccessPoint,
        val accessPointId: String,
        val radioType: RadioTypeDTO,
        val uuidm: String,
        val rtx: AccessPointRTX,
        val rtxIdx: Int
    )

    companion object {
        const val TIMEOUT_MILLIS = 15_000L
    }

    /**
     * Listeners act only when this holds the matching variant, so events that arrive after a reset
     * are dropped.
     */
    private var awaitingStatus: AwaitingStatus = AwaitingStatus.NotAwaiting
    /**
     * A daemon timer, so its thread does not keep the process alive; one timer thread runs every
     * timeout task of this instance.
     */
    private val timeoutTimer = Timer(true)
    /**
     * Identifies the only task allowed to end a wait; a task that fires after being replaced sees
     * a different reference and returns.
     */
    private var timeoutTimerTask: TimerTask? = null
    /**
     * Set from the pool item in registerIfAlreadyExists and not cleared on reset;
     * validateNegotiator reads it when sending the Bluetooth request.
     */
    private var negotiator: JWAccessAutomationNegotiator? = null

    /**
     * Registered only by sendGetRadioRTXMqtt and unregistered by the reset that ends the SSE wait.
     */
    private val socketListener = object : JWWebSocket.Listener() {
        override fun onRTXChange(data: AccessPointRTXData) {
            super.onRTXChange(data)
            synchronized(this@VerifyRTXUseCase) {
            val status = awaitingStatus
            if (status is AwaitingStatus.AwaitingSSEResponse) {
                // Both the access point id and the slot index must match. For example, while
                // waiting for idx 3, an event for idx 4 is ignored and the wait goes on until the
                // timeout.
                if (status.parameters.accessPointId != data.accessPointId) return
                if (data.idx != status.parameters.rtxIdx) return

                // The reset runs before the completion, so the listener is already detached and
                // the state is NotAwaiting if the completion starts a new execute.
                resetToNotAwaiting(resetSSEListener = true)
                status.completion(Result.Success)
            }
            }
        }
    }

    private val bleListener = object : JWAccessAutomationNegotiatorListener {
        override fun onConnected() = Unit

        // Only a failed GET_RADIO_RTX during AwaitingBLEGetRadio ends the wait; the errorCode is
        // not passed on, so the caller sees Timeout.
        override fun onRequestFailed(message: RequestMessage<*>?, errorCode: ErrorCode) {
            synchronized(this@VerifyRTXUseCase) {
            when (message?.code) {
                Message.Code.GET_RADIO_RTX -> {
                    val status = awaitingStatus
                    if (status is AwaitingStatus.AwaitingBLEGetRadio) {
                        resetAwaiterForError(status.completion, resetBLEListener = true)
                    }
                }
                else -> Unit
            }
            }
        }

        // A disconnect ends either Bluetooth wait, and the caller sees Timeout; an SSE wait is not
        // affected by it.
        override fun onDisconnected() {
            synchronized(this@VerifyRTXUseCase) {
            val status = awaitingStatus
            when (status) {
                is AwaitingStatus.AwaitingBLEConnection -> {
                    resetAwaiterForError(status.completion, resetBLEListener = true)
                }
                is AwaitingStatus.AwaitingBLEGetRadio -> {
                    resetAwaiterForError(status.completion, resetBLEListener = true)
                }
                else -> Unit
            }
            }
        }

        override fun onAsyncResponseReceived(message: ResponseMessage?) = Unit
        override fun onPushReceived(message: ResponseMessage?) = Unit

        override fun onResponseReceived(message: ResponseMessage?) {
            synchronized(this@VerifyRTXUseCase) {
            when (message?.code) {
                Message.Code.GET_RADIO_RTX -> {
                    val status = awaitingStatus
                    if (status is AwaitingStatus.AwaitingBLEGetRadio) {
                        // A payload of another type leaves the wait in place, so it ends later
                        // through a reply or the timeout.
                        val payload = message.payload as? GetRadioRTXResponsePayload ?: return

                        if (!payload.isACK) {
                            resetAwaiterForError(status.completion, resetBLEListener = true)
                            return
                        }

                        val rtxIdx = payload.rtxIdx
                        val targetRtxIdx = status.parameters.rtxIdx

                        // A reply for another slot counts as an error. For example, asking for
                        // rtxIdx 5 and receiving 2 ends with Timeout.
                        if (rtxIdx == null || rtxIdx != targetRtxIdx) {
                            resetAwaiterForError(status.completion, resetBLEListener = true)
                            return
                        }

                        // The reset comes before the backend call, so a later timeout or
                        // disconnect can no longer complete this request; only the backend call
                        // reports from here on.
                        resetToNotAwaiting(resetBLEListener = true)
                        sendRTXToBackend(status.parameters, payload, status.completion)
                    }
                }
                // The authentication reply: an ACK re-enters startBLEVerify, which now sees
                // AwaitingBLEConnection and sends the radio request. A NACK leaves the wait until
                // the timeout.
                Message.Code.WHO_AM_I -> {
                    val status = awaitingStatus
                    if (status is AwaitingStatus.AwaitingBLEConnection) {
                        val payload = message.payload ?: return
                        if (payload.isACK) {
                            startBLEVerify(status.parameters, status.completion, status.requestBLE)
                        }
                    }
                }
                else -> Unit
            }
            }
        }
    }

    /**
     * Call after setting awaitingStatus; the task reads the state only when it fires, and it ends
     * whatever waiting variant is current at that moment.
     */
    private fun startTimeoutTracking() {
        timeoutTimerTask?.cancel()

        val task = object : TimerTask() {
            override fun run() {
                // Runs on the Timer's background thread. Only the awaiting states end in a
                // timeout, and only while this task is still the pending one.
                synchronized(this@VerifyRTXUseCase) {
                // cancel() does not stop a run that has already started, so this identity check
                // keeps a replaced task from ending a newer wait.
                if (timeoutTimerTask !== this) return
                val status = awaitingStatus

                when(status) {
                    is AwaitingStatus.AwaitingSSEResponse -> {
                        resetAwaiterForError(status.completion, resetSSEListener = true)
                    }
                    is AwaitingStatus.AwaitingBLEConnection -> {
                        resetAwaiterForError(status.completion, resetBLEListener = true)
                    }
                    is AwaitingStatus.AwaitingBLEGetRadio -> {
                        resetAwaiterForError(status.completion, resetBLEListener = true)
                    }
                    else -> Unit
                }
                }
            }
        }
        // The field is set before scheduling, so even a very short timeoutMillis finds this task
        // as the current one when it runs.
        timeoutTimerTask = task

        timeoutTimer.schedule(task, timeoutMillis)
    }

    /**
     * The flags decide which listeners are detached; the Bluetooth listener is unregistered from
     * whatever device ble returns at the time of the reset.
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
     * Reports Failure only when a throwable is given, which happens only on the MQTT send error;
     * every other caller produces Timeout.
     */
    private fun resetAwaiterForError(
        completion: (Result) -> Unit,
        completionThrowable: Throwable? = null,
        resetBLEListener: Boolean = false,
        resetSSEListener: Boolean = false
    ) {
        resetToNotAwaiting(resetBLEListener, resetSSEListener)

        if (completionThrowable != null) {
            completion(Result.Failure(completionThrowable))
        } else {
            completion(Result.Timeout)
        }
    }

    /**
     * The first checks return before any state changes; none of these steps takes the lock that
     * the listeners use.
     */
    fun execute(
        inputParameters: InputParameters,
        completion: (Result) -> Unit,
        requestBLE: (CommonRequestBLE) -> Unit
    ) {
        val accessPoint = inputParameters.accessPoint
        val scId = accessPoint.scId ?: run {
            completion(Result.Failure(Throwable()))
            return
        }
        val uuidm = accessPoint.myUuidm ?: run {
            completion(Result.NotAuthorized)
            return
        }
        val rtxIdx = inputParameters.rtx.rtxIdx ?: run {
            completion(Result.Failure(Throwable()))
            return
        }
        // The radio type must map through toRequest; without it, the backend edit cannot be
        // addressed, so the call fails early.
        val radioType = inputParameters.accessPoint.radioInfo?.radioType?.toRequest() ?: run {
            completion(Result.Failure(Throwable()))
            return
        }

        val parameters = Parameters(
            accessPoint = accessPoint,
            accessPointId = scId,
            radioType = radioType,
            uuidm = uuidm,
            rtx = inputParameters.rtx,
            rtxIdx = rtxIdx
        )

        // Bluetooth is used whenever a link exists or is being made, whether or not the access
        // point is online. Only an online access point without a link uses MQTT, and an offline
        // one without a link asks the caller whether to connect.
        if (accessPoint.isOnline) {
            if (ble.isConnecting()) {
                awaitingStatus = AwaitingStatus.AwaitingBLEConnection(parameters, completion, requestBLE)
                startTimeoutTracking()
                // The empty callback only attaches the listener and stores the negotiator; the
                // WHO_AM_I ACK then drives the verification forward.
                registerIfAlreadyExists(completion) {}
            } else if (ble.isConnected()) {
                registerIfAlreadyExists(completion) {
                    startBLEVerify(parameters, completion, requestBLE)
                }
            } else {
                startMQTTVerify(parameters, completion)
            }
        } else {
            if (ble.isConnecting()) {
                awaitingStatus = AwaitingStatus.AwaitingBLEConnection(parameters, completion, requestBLE)
                startTimeoutTracking()
                registerIfAlreadyExists(completion) {}
            } else if (ble.isConnected()) {
                registerIfAlreadyExists(completion) {
                    startBLEVerify(parameters, completion, requestBLE)
                }
            } else {
                val bluetoothDevice = ble.getBluetoothDevice()

                if (bluetoothDevice != null && bluetoothDevice.isConnectable) {
                    // The caller chooses through CommonRequestBLE: proceedBLE starts connect, and
                    // proceedWithoutBLE only resets the state.
                    requestBLE(
                        CommonRequestBLE(
                            proceedBLE = {
                                connect(parameters, completion, requestBLE)
                            },
                            proceedWithoutBLE = {
                                resetToNotAwaiting()
                            }
                        )
                    )
                } else {
                    completion(Result.Unreachable)
                }
            }
        }
    }

    private fun startMQTTVerify(parameters: Parameters, completion: (Result) -> Unit) {
        sendGetRadioRTXMqtt(parameters, completion)
    }

    private fun sendGetRadioRTXMqtt(parameters: Parameters, completion: (Result) -> Unit) {
        // The listener is registered and the state is set before sending, so a fast socket event
        // is not dropped.
        sse.registerListener(socketListener)

        val status = AwaitingStatus.AwaitingSSEResponse(parameters, completion)
        awaitingStatus = status
        startTimeoutTracking()

        apis.sendAccessPointMqttMessage(
            id = parameters.accessPointId,
            uuidm = parameters.uuidm,
            requestPayload = GetRadioRTXRequestPayload(
                idx = parameters.rtxIdx,
                cons = 1
            ),
            endToEndSecurityPlugin = getSecurityPlugin(parameters.accessPoint)
        ).handleCall(
            onSuccess = {},
            onError = {
                synchronized(this@VerifyRTXUseCase) {
                    // The error counts only if this same wait is still active; if the socket event
                    // or the timeout already ended it, or a newer wait replaced it, the error is
                    // dropped.
                    if (awaitingStatus === status) {
                        resetAwaiterForError(completion, it, resetSSEListener = true)
                    }
                }
            },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    /**
     * Proceeds only from AwaitingBLEConnection or NotAwaiting; while an SSE or GET_RADIO_RTX wait
     * is active, the call does nothing.
     */
    private fun startBLEVerify(
        parameters: Parameters,
        completion: (Result) -> Unit,
        requestBLE: (CommonRequestBLE) -> Unit,
    ) {
        val awaitingStatus = this.awaitingStatus
        if (awaitingStatus is AwaitingStatus.AwaitingBLEConnection || awaitingStatus == AwaitingStatus.NotAwaiting) {
            // If the negotiator is not authenticated, validateNegotiator switches back to
            // AwaitingBLEConnection, and the timeout armed here keeps covering the WHO_AM_I
            // exchange.
            this.awaitingStatus = AwaitingStatus.AwaitingBLEGetRadio(parameters, completion)
            startTimeoutTracking()

            validateNegotiator(parameters, completion, requestBLE) {
                // The request names the slot and the access point's accessIdx; onResponseReceived
                // checks the reply's rtxIdx against the same slot.
                it.sendRequestMessage(
                    GetRadioRTXRequestMessage(
                        radioIdx = parameters.rtxIdx,
                        accessIdx = parameters.accessPoint.accessIdx
                    )
                )
            }
        }
    }

    /**
     * This runs after the state is reset, so no timeout covers the backend call; its result
     * reaches the completion directly.
     */
    private fun sendRTXToBackend(
        parameters: Parameters,
        payload: GetRadioRTXResponsePayload?,
        completion: (Result) -> Unit
    ) {
        if (payload == null) {
            completion(Result.Failure(Throwable()))
            return
        }

        // Only the first entry is used; an empty list ends with Failure.
        val rtxInfo = payload.rtxInfos.firstOrNull()
        if (rtxInfo == null) {
            completion(Result.Failure(Throwable()))
            return
        }

        // Values read from the device come from rtxInfo, and the text fields come from the
        // caller's rtx. The status is always sent as ACTIVE.
        val editRTXRequest = EditRTXRequest(
            position = rtxInfo.position,
            status = RTXStatusDTO.ACTIVE.value,
            cmdIdx = rtxInfo.cmdIdx,
            enabled = rtxInfo.enabled,
            description = parameters.rtx.description,
            tbIdx = rtxInfo.tbIdx,
            subtype = rtxInfo.subtype,
            idTx = rtxInfo.idTx,
            note = parameters.rtx.note,
            simplyId = parameters.rtx.simplyId.orEmpty(),
            rtxIdx = parameters.rtxIdx
        )

        apis.editRTXForAutomation(
            automationId = parameters.accessPointId,
            radioType = parameters.radioType,
            editRTXRequest = editRTXRequest
        ).handleCall(
            onSuccess = { completion(Result.Success) },
            onError = { completion(Result.Failure(it)) },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    /**
     * Sets the connection wait and arms the timeout before connecting, so a connect that never
     * calls back still ends as Timeout.
     */
    private fun connect(
        parameters: Parameters,
        completion: (Result) -> Unit,
        requestBLE: (CommonRequestBLE) -> Unit
    ) {
        awaitingStatus = AwaitingStatus.AwaitingBLEConnection(parameters, completion, requestBLE)
        startTimeoutTracking()

        Timber.d("Trying to connect")

        ble.connect { item ->
            if (item != null) {
                // On success, the code only attaches the listener; the verification continues when
                // a WHO_AM_I response arrives.
                registerIfAlreadyExists(completion) {}
            } else {
                resetAwaiterForError(completion, resetBLEListener = true)
            }
        }
    }

    /**
     * There are three outcomes: an error when no negotiator is stored, a WHO_AM_I request when it
     * is not authenticated, or onProceed with the negotiator.
     */
    private fun validateNegotiator(
        parameters: Parameters,
        completion: (Result) -> Unit,
        requestBLE: (CommonRequestBLE) -> Unit,
        onProceed: (JWAccessAutomationNegotiator) -> Unit
    ) {
        val status = awaitingStatus
        if (status == AwaitingStatus.Stopped) {
            return
        }

        val negotiator = this.negotiator
        if (negotiator == null) {
            resetAwaiterForError(completion, resetBLEListener = true)
            return
        }

        if (!negotiator.isAuthenticated) {
            // Authenticate first; the WHO_AM_I response resumes the verification
            awaitingStatus = AwaitingStatus.AwaitingBLEConnection(parameters, completion, requestBLE)
            negotiator.whoAmI(parameters.uuidm, BuildConfig.AVOID_TO_SEND_WHO_AM_I)
            return
        }

        onProceed(negotiator)
    }

    /**
     * Attaches bleListener to the current device through ble, stores the item's negotiator, then
     * runs onNegotiator. A null item ends the wait as Timeout.
     */
    private fun registerIfAlreadyExists(
        completion: (Result) -> Unit,
        onNegotiator: (NegotiatorsPool.Item) -> Unit
    ) {
        ble.registerIfAlreadyExists(
            bluetoothDevice = ble.getBluetoothDevice(),
            listener = bleListener
        ) { item ->
            if (item != null) {
                negotiator = item.negotiator
                onNegotiator(item)
            } else {
                resetAwaiterForError(completion, resetBLEListener = true)
            }
        }
    }
}
