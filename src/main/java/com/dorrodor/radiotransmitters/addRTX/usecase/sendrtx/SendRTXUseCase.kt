/*
 * Carries out an add, edit or delete of radio transmitter buttons on an access point. UI input
 * becomes Parameters, and their buttons are sent one index at a time. The backend is told of the
 * change first, and this call also yields each button's rtxIdx. Each button then goes to the
 * automation in one of two ways: over MQTT, confirmed by an SSE RTX change, or over a BLE
 * negotiator, confirmed by a SET_RADIO_RTX ACK and a backend call that marks it active. The single
 * awaitingStatus field decides which SSE, BLE and timer events are acted on, so only one operation
 * runs at a time, and stop() parks the class until reset().
 */
package com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.services.accessautomation.JWAccessAutomationEndToEndSecurityPlugin
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.SetRadioRTXRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.radiotrasmitters.AddRTXRequest
import com.brivemex.sdk.api.services.accessautomation.request.radiotrasmitters.EditRTXRequest
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.AccessPointRadioDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXStatusDTO
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.api.websoket.response.AccessPointRTXData
import com.brivemex.sdk.ble.accessautomation.negotiation.JWAccessAutomationNegotiator
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.rtx.SetRadioRTXRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.rtx.SetRadioRTXResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.dorrodor.BuildConfig
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.usecase.CommonBLE
import com.dorrodor.business.usecase.CommonSSE
import com.dorrodor.radiotransmitters.mapping.toBusiness
import com.dorrodor.radiotransmitters.mapping.toRequest
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.AccessPointRadio
import com.dorrodor.radiotransmitters.model.RTXStatus
import com.dorrodor.radiotransmitters.model.RadioType
import com.dorrodor.utils.HandleCallSchedulers
import com.dorrodor.utils.handleCall

import io.reactivex.rxjava3.core.Single

import java.io.Serializable
import java.util.Timer
import java.util.TimerTask

import timber.log.Timber

/**
 * All progress lives in mutable fields of the instance, and an execute made while another step is
 * awaited fails at once. getSecurityPlugin is called for each MQTT message with the item's access
 * point and may return null. handleCallSchedulers is passed unchanged to every handleCall.
 * timeoutMillis bounds each wait for a connection, an SSE event or a BLE response.
 */
class SendRTXUseCase(
    private val apis: APIs,
    private val sse: CommonSSE,
    private val ble: CommonBLE,
    private val getSecurityPlugin: (AccessPoint) -> JWAccessAutomationEndToEndSecurityPlugin?,
    private val handleCallSchedulers: HandleCallSchedulers? = null,
    private val timeoutMillis: Long = TIMEOUT_MILLIS
) {

    companion object {
        /**
         * Default wait of 15 000 ms per awaited step. The countdown restarts for every button, so
         * an MQTT add of three buttons can take up to three such windows after the pending backend
         * call.
         */
        const val TIMEOUT_MILLIS = 15_000L
    }

    /**
     * Final outcome handed to the caller's completion. resetAwaiterForError turns a null throwable
     * into Timeout, so every failure that carries no Throwable reaches the caller as Timeout.
     * Examples are a missing rtxIdx, a NACK, a disconnect and a missing negotiator.
     */
    sealed class Result {
        object NotAuthorized : Result()
        object Timeout : Result()
        object Success : Result()
        /**
         * Carries the backend or transport failure when there is one; checks made inside this
         * class pass a bare Throwable with no message.
         */
        data class Error(val throwable: Throwable) : Result()
    }

    /**
     * This class manages the parameters for an add, delete, or edit operation.
     *
     * The buttons are broken down into one button identifier each, so that every button
     * is sent to the automation separately. For example, when adding, if there are multiple
     * buttons, the process is treated as if there were n separate add calls (one for each button).
     */
    sealed class Parameters(
        val accessPointId: String,
        val uuidm: String,
        val accessPoint: AccessPoint,
        val name: String,
        val position: Int,
        val type: RadioType,
        val cmdIdx: Int,
        val tbIdx: Int?,
        val enabled: Boolean,
        val subtype: Int,
        val note: String
    ) {

        companion object {
            /**
             * Maps an input parameter set to the internal parameter set,
             * breaking down the buttons into button identifiers.
             */
            fun getFromInputParameters(
                inputParameters: InputParameters,
                accessPointId: String,
                uuidm: String
            ): Parameters {
                // Each input subtype maps to the internal subtype of the same name; the access
                // point's scId arrives here as accessPointId.
                return when (inputParameters) {
                    is InputParameters.AddParameters -> {
                        AddParameters(inputParameters, accessPointId, uuidm)
                    }

                    is InputParameters.EditParameters -> {
                        EditParameters(inputParameters, accessPointId, uuidm)
                    }

                    is InputParameters.DeleteParameters -> {
                        DeleteParameters(inputParameters, accessPointId, uuidm)
                    }
                }
            }
        }

        /**
         * One button as the automation addresses it. For a new add, rtxIdx stays null until the
         * pending backend call assigns it through copy; a delete always carries an empty idTx.
         */
        data class ButtonIdentifier(
            val simplyId: String,
            val idTx: String,
            val rtxIdx: Int?
        )

        class AddParameters(
            accessPointId: String,
            uuidm: String,
            accessPoint: AccessPoint,
            name: String,
            position: Int,
            type: RadioType,
            cmdIdx: Int,
            tbIdx: Int?,
            enabled: Boolean,
            subtype: Int,
            note: String,
            val buttonIdentifiers: List<ButtonIdentifier>
        ) : Parameters(
            accessPointId,
            uuidm,
            accessPoint,
            name,
            position,
            type,
            cmdIdx,
            tbIdx,
            enabled,
            subtype,
            note
        ) {
            /**
             * Pairs simplyIds and idTxs by position. Example: simplyIds [A, B] and idTxs [x, y]
             * give (A, x, null) and (B, y, null). zip stops at the shorter list, which is why
             * execute rejects inputs of unequal size before this constructor runs.
             */
            constructor(
                inputAddParameters: InputParameters.AddParameters,
                accessPointId: String,
                uuidm: String
            ) : this(
                accessPointId = accessPointId,
                uuidm = uuidm,
                accessPoint = inputAddParameters.accessPoint,
                name = inputAddParameters.name,
                position = inputAddParameters.position,
                type = inputAddParameters.type,
                cmdIdx = inputAddParameters.cmdIdx,
                tbIdx = inputAddParameters.tbIdx,
                enabled = inputAddParameters.enabled,
                subtype = inputAddParameters.subtype,
                note = inputAddParameters.note,
                buttonIdentifiers = inputAddParameters.simplyIds.zip(inputAddParameters.idTxs) { simplyId, idTx ->
                    ButtonIdentifier(
                        simplyId = simplyId,
                        idTx = idTx,
                        rtxIdx = null
                    )
                }
            )

            /**
             * Returns a new AddParameters with rtxIdx filled in by list order, and every other
             * field carried over. Example: [(A, x, null), (B, y, null)] with [5, 9] becomes [(A,
             * x, 5), (B, y, 9)]. A shorter newRtxIdxs would drop buttons, so getNewParameters
             * calls this only when the sizes match.
             */
            fun copy(newRtxIdxs: List<Int>): AddParameters {
                val newButtonIdentifiers = buttonIdentifiers
                    .zip(newRtxIdxs) { buttonIdentifier, newRtxId ->
                        ButtonIdentifier(
                            simplyId = buttonIdentifier.simplyId,
                            idTx = buttonIdentifier.idTx,
                            rtxIdx = newRtxId,
                        )
                    }
                return AddParameters(
                    accessPointId = accessPointId,
                    uuidm = uuidm,
                    accessPoint = accessPoint,
                    name = name,
                    position = position,
                    type = type,
                    cmdIdx = cmdIdx,
                    tbIdx = tbIdx,
                    enabled = enabled,
                    subtype = subtype,
                    note = note,
                    buttonIdentifiers = newButtonIdentifiers
                )
            }
        }

        /**
         * An edit touches exactly one button. initialRTX is that button before editing and is
         * compared field by field in isSendToAutomationRequired. skipPendingCallForMQTT lets
         * sendMqtt go to the automation without setting the button pending on the backend first.
         */
        class EditParameters(
            accessPointId: String,
            uuidm: String,
            accessPoint: AccessPoint,
            name: String,
            position: Int,
            type: RadioType,
            cmdIdx: Int,
            tbIdx: Int?,
            enabled: Boolean,
            subtype: Int,
            note: String,
            val skipPendingCallForMQTT: Boolean,
            val buttonIdentifier: ButtonIdentifier,
            val initialRTX: AccessPointRTX
        ) : Parameters(
            accessPointId,
            uuidm,
            accessPoint,
            name,
            position,
            type,
            cmdIdx,
            tbIdx,
            enabled,
            subtype,
            note
        ) {
            constructor(
                inputEditParameters: InputParameters.EditParameters,
                accessPointId: String,
                uuidm: String
            ) : this(
                accessPointId = accessPointId,
                uuidm = uuidm,
                accessPoint = inputEditParameters.accessPoint,
                name = inputEditParameters.name,
                position = inputEditParameters.position,
                type = inputEditParameters.type,
                cmdIdx = inputEditParameters.cmdIdx,
                tbIdx = inputEditParameters.tbIdx,
                enabled = inputEditParameters.enabled,
                subtype = inputEditParameters.subtype,
                note = inputEditParameters.note,
                skipPendingCallForMQTT = inputEditParameters.skipPendingCallForMQTT,
                buttonIdentifier = ButtonIdentifier(
                    simplyId = inputEditParameters.simplyId,
                    idTx = inputEditParameters.idTx,
                    rtxIdx = inputEditParameters.rtxIdx
                ),
                initialRTX = inputEditParameters.initialRTX
            )

            /**
             * Keeps everything except the button's rtxIdx, which becomes the index the backend
             * returned for the edited position.
             */
            fun copy(newRtxIdx: Int): EditParameters {
                return EditParameters(
                    accessPointId = accessPointId,
                    uuidm = uuidm,
                    accessPoint = accessPoint,
                    name = name,
                    position = position,
                    type = type,
                    cmdIdx = cmdIdx,
                    tbIdx = tbIdx,
                    enabled = enabled,
                    subtype = subtype,
                    note = note,
                    skipPendingCallForMQTT = skipPendingCallForMQTT,
                    buttonIdentifier = buttonIdentifier.copy(rtxIdx = newRtxIdx),
                    initialRTX = initialRTX
                )
            }
        }

        /**
         * A delete needs only the button's rtxIdx and type. The shared fields get fixed defaults:
         * empty name, position 0, cmdIdx 0, no tbIdx, disabled and subtype 0. These defaults are
         * what the MQTT payload, the BLE message and the backend requests carry for a delete.
         */
        class DeleteParameters(
            accessPointId: String,
            uuidm: String,
            accessPoint: AccessPoint,
            type: RadioType,
            val buttonIdentifier: ButtonIdentifier
        ) : Parameters(
            accessPointId = accessPointId,
            uuidm = uuidm,
            accessPoint = accessPoint,
            name = "",
            position = 0,
            type = type,
            cmdIdx = 0,
            tbIdx = null,
            enabled = false,
            subtype = 0,
            note = ""
        ) {
            /**
             * A null simplyId is stored as an empty string, and idTx is always empty for a delete.
             */
            constructor(
                inputDeleteParameters: InputParameters.DeleteParameters,
                accessPointId: String,
                uuidm: String
            ) : this(
                accessPointId = accessPointId,
                uuidm = uuidm,
                accessPoint = inputDeleteParameters.accessPoint,
                type = inputDeleteParameters.type,
                buttonIdentifier = ButtonIdentifier(
                    simplyId = inputDeleteParameters.simplyId.orEmpty(),
                    idTx = "",
                    rtxIdx = inputDeleteParameters.rtxIdx
                )
            )
        }

        /**
         * Gives every subtype a list view, so the MQTT and BLE loops can walk buttons by index.
         * Edit and delete always yield a single element, so their loops end after index 0.
         */
        fun CommonGetButtonIdentifiers(): List<ButtonIdentifier> = when (this) {
            is AddParameters -> buttonIdentifiers
            is EditParameters -> listOf(buttonIdentifier)
            is DeleteParameters -> listOf(buttonIdentifier)
        }
    }

    /**
     * This class encapsulates all the necessary data that the user sends on
     * 1 of the 3 screens (add, edit or delete).
     *
     * It is converted into [Parameters] before being processed.
     */
    sealed class InputParameters(
        val accessPoint: AccessPoint,
        val name: String,
        val position: Int,
        val type: RadioType,
        val cmdIdx: Int,
        val tbIdx: Int?,
        val enabled: Boolean,
        val subtype: Int,
        val note: String
    ) : Serializable {

        /**
         * Delegates to Parameters.getFromInputParameters; the caller supplies the ids read from
         * the access point.
         */
        fun toParameters(
            accessPointId: String,
            uuidm: String
        ): Parameters = Parameters.getFromInputParameters(
            inputParameters = this,
            accessPointId = accessPointId,
            uuidm = uuidm
        )

        /**
         * True only for an add with more than one simplyId: two simplyIds give true and one gives
         * false. Edit and delete are always false.
         */
        val isPack: Boolean
            get() {
                return when (this) {
                    is AddParameters -> simplyIds.size > 1
                    is EditParameters -> false
                    is DeleteParameters -> false
                }
            }

        /**
         * simplyIds and idTxs are parallel lists with one entry per button, and execute requires
         * them to be non-empty and of equal size.
         */
        class AddParameters(
            accessPoint: AccessPoint,
            name: String,
            position: Int,
            type: RadioType,
            cmdIdx: Int,
            tbIdx: Int?,
            enabled: Boolean,
            subtype: Int,
            note: String,
            val simplyIds: List<String>,
            val idTxs: List<String>
        ) : InputParameters(
            accessPoint = accessPoint,
            name = name,
            position = position,
            type = type,
            cmdIdx = cmdIdx,
            tbIdx = tbIdx,
            enabled = enabled,
            subtype = subtype,
            note = note
        )

        /**
         * rtxIdx is the button's current index and initialRTX its stored state before editing;
         * both feed isSendToAutomationRequired.
         */
        class EditParameters(
            accessPoint: AccessPoint,
            name: String,
            position: Int,
            type: RadioType,
            cmdIdx: Int,
            tbIdx: Int?,
            enabled: Boolean,
            subtype: Int,
            note: String,
            val simplyId: String,
            val idTx: String,
            val initialRTX: AccessPointRTX,
            val rtxIdx: Int,
            val skipPendingCallForMQTT: Boolean
        ) : InputParameters(
            accessPoint = accessPoint,
            name = name,
            position = position,
            type = type,
            cmdIdx = cmdIdx,
            tbIdx = tbIdx,
            enabled = enabled,
            subtype = subtype,
            note = note
        )

        /**
         * Fills the shared fields with fixed defaults, matching the internal DeleteParameters;
         * simplyId may be null.
         */
        class DeleteParameters(
            accessPoint: AccessPoint,
            type: RadioType,
            val simplyId: String?,
            val rtxIdx: Int
        ) : InputParameters(
            accessPoint = accessPoint,
            name = "",
            position = 0,
            type = type,
            cmdIdx = 0,
            tbIdx = null,
            enabled = false,
            subtype = 0,
            note = ""
        )
    }

    /**
     * Outcome of notifyPendingRTX. On success, rtxIdxs holds one index per button, in the order
     * the backend returned the radios.
     */
    private sealed class PendingRTXResponse {
        data class Success(val rtxIdxs: List<Int>) : PendingRTXResponse()
        data class Error(val throwable: Throwable) : PendingRTXResponse()

        companion object {
            /**
             * Finds the first button of the returned radio whose position equals the requested one
             * and gives its rtxIdx. It returns null when no button has that position, and every
             * caller treats null as a failed call.
             */
            fun getNewRtxIdx(
                radio: AccessPointRadio,
                position: Int
            ): Int? {
                return radio.buttons.find { it.position == position }?.rtxIdx
            }
        }
    }

    /**
     * Outcome of notifyActiveRTX for one button. Success carries the index found at the edited
     * position, or for a delete the rtxIdx already known.
     */
    private sealed class ActiveRTXResponse {
        data class Success(val rtxIdx: Int) : ActiveRTXResponse()
        data class Error(val throwable: Throwable) : ActiveRTXResponse()
    }

    /**
     * Backend calls the use case depends on, each returned as an RxJava Single and run through
     * handleCall. The add call returns several radios, and getNewParameters accepts the result
     * only when there is one per button. The edit call returns a single radio.
     */
    interface APIs {
        fun addRTXForAutomation(
            automationId: String,
            addRTXRequest: AddRTXRequest
        ): Single<ResponseItems<AccessPointRadioDTO>>

        fun editRTXForAutomation(
            automationId: String,
            editRTXRequest: EditRTXRequest
        ): Single<ResponseItem<AccessPointRadioDTO>>

        fun deleteAccessPointRTX(
            automationId: String,
            rtxIdx: Int
        ): Single<Response>

        /**
         * Its success is only logged by sendMQTTItem. The step advances on the SSE RTX change that
         * follows, or ends when the timer fires.
         */
        fun sendAccessPointMqttMessage(
            id: String,
            uuidm: String?,
            requestPayload: MqttRequestPayload,
            endToEndSecurityPlugin: JWAccessAutomationEndToEndSecurityPlugin?
        ): Single<Response>

        /**
         * Used only to confirm an MQTT step for one radio type, filtered to the simplyId of the
         * button being confirmed.
         */
        fun getRadiosForAutomation(
            automationId: String,
            simplyIds: List<String>
        ): Single<ResponseItems<AccessPointRadioDTO>>
    }

    /**
     * Represents the current state of the call to send a RTX.
     * It acts as a state machine
     * to understand which phase we are in, so if we should process
     * a thing like an SSE payload or a BLE payload.
     *
     * This approach helps manage the communication phases
     * and keep track of the status of the process
     * in a more organized way.
     */
    sealed class AwaitingStatus {
        /**
         * Idle, or between two steps. sendBLEItem accepts it as the start state when the link is
         * already connected.
         */
        object NotAwaiting : AwaitingStatus()
        /**
         * Set only by stop(). While it holds, execute returns without calling completion, backend
         * callbacks drop their results and validateNegotiator does nothing. Only reset() leaves
         * it.
         */
        object Stopped : AwaitingStatus()

        /**
         * Parks the work to resume when a WHO_AM_I ACK arrives. It holds the parameters with their
         * rtxIdx values and the index of the next button to send.
         */
        data class AwaitingBLEConnection(
            val parameters: Parameters,
            val currentIndex: Int,
            val completion: (Result) -> Unit,
            val uiInteractionRequest: (SendRTXUIInteraction) -> Unit
        ) : AwaitingStatus()

        /**
         * Waiting for the SSE RTX change that confirms the MQTT message for the button at
         * currentIndex.
         */
        data class AwaitingSSEResponse(
            val parameters: Parameters,
            val currentIndex: Int,
            val completion: (Result) -> Unit
        ) : AwaitingStatus()

        /**
         * Waiting for the automation's SET_RADIO_RTX response to the BLE message for the button at
         * currentIndex.
         */
        data class AwaitingBLESetRadioRTX(
            val parameters: Parameters,
            val currentIndex: Int,
            val completion: (Result) -> Unit,
            val uiInteractionRequest: (SendRTXUIInteraction) -> Unit
        ) : AwaitingStatus()
    }

    /**
     * Set from the pool item in registerIfAlreadyExists and cleared after the last BLE button.
     * When it is null, validateNegotiator ends the operation.
     */
    private var negotiator: JWAccessAutomationNegotiator? = null
    /**
     * Read by both listeners and by the timer task to decide whether an incoming event belongs to
     * the current step. It changes only by direct assignment or through resetToNotAwaiting.
     */
    private var awaitingStatus: AwaitingStatus = AwaitingStatus.NotAwaiting

    /**
     * Timer to handle timeouts on actions
     */
    private var timeoutTimer = Timer()
    /**
     * The only live timeout. startTimeoutTracking cancels it before scheduling a new one, and
     * resetToNotAwaiting cancels it and clears the reference.
     */
    private var timeoutTimerTask: TimerTask? = null

    /**
     * Entry point for one operation. completion receives the Result. uiInteractionRequest is
     * invoked only on the offline path, when the user must choose between connecting over BLE and
     * only marking the RTX pending.
     */
    fun execute(
        inputParameters: InputParameters,
        completion: (Result) -> Unit,
        uiInteractionRequest: (SendRTXUIInteraction) -> Unit
    ) {
        // While any step is awaited, a new call fails at once with Error. After stop(), calls are
        // dropped without any completion until reset().
        if (awaitingStatus != AwaitingStatus.NotAwaiting) {
            if (awaitingStatus == AwaitingStatus.Stopped) {
                // wait until the next call
                return
            } else {
                completion(Result.Error(Throwable()))
                return
            }
        }
        // The access point's scId becomes accessPointId for every backend and MQTT call, so
        // without it the call fails with Error. A missing myUuidm is reported as NotAuthorized
        // instead.
        val scId = inputParameters.accessPoint.scId ?: return completion(Result.Error(Throwable()))
        val uuidm = inputParameters.accessPoint.myUuidm ?: return completion(Result.NotAuthorized)
        when (inputParameters) {
            is InputParameters.AddParameters -> {
                // An add needs at least one button and one idTx per simplyId. For example, two
                // simplyIds with one idTx fail here instead of losing the second button in zip.
                if (inputParameters.simplyIds.isEmpty()) {
                    completion(Result.Error(Throwable()))
                    return
                }
                if (inputParameters.simplyIds.size != inputParameters.idTxs.size) {
                    completion(Result.Error(Throwable()))
                    return
                }
            }

            is InputParameters.EditParameters,
            is InputParameters.DeleteParameters -> Unit
        }
        // Edit and delete need no checks here; their rtxIdx is checked later, when a backend call
        // needs it.
        sendRTX(
            parameters = inputParameters.toParameters(scId, uuidm),
            completion = completion,
            uiInteractionRequest = uiInteractionRequest
        )
    }

    /**
     * Cancels the timeout and unregisters both listeners, then parks the class in Stopped. A
     * backend call already in flight still returns, but its callbacks see Stopped and drop the
     * result, so completion is not called for it.
     */
    fun stop() {
        resetToNotAwaiting(
            resetBLEListener = true,
            resetSSEListener = true
        )
        // Must come after resetToNotAwaiting, which always sets NotAwaiting; in the other order,
        // Stopped would be overwritten.
        awaitingStatus = AwaitingStatus.Stopped
    }

    /**
     * Returns from Stopped, or from any awaited step, to NotAwaiting so the next execute is
     * accepted; the timeout and both listeners are cleared as in stop().
     */
    fun reset() {
        awaitingStatus = AwaitingStatus.NotAwaiting
        resetToNotAwaiting(
            resetBLEListener = true,
            resetSSEListener = true
        )
    }

    /**
     * Determines which type of communication to use for sending an RTX
     * based on the accessible communication channels.
     *
     * If no field that the automation needs has changed, only the backend is updated.
     *
     * When the automation is online, BLE is used if it is connecting or connected,
     * otherwise MQTT is used.
     *
     * When the automation is offline, BLE is used if it is connected. If the device is
     * connectable, the user is asked whether to connect or to only set the RTX as pending.
     * Otherwise the RTX is only set as pending.
     */
    private fun sendRTX(
        parameters: Parameters,
        completion: (Result) -> Unit,
        uiInteractionRequest: (SendRTXUIInteraction) -> Unit
    ) {
        // Only an edit can take this branch, because add and delete always need the automation.
        // The edit updates the backend alone and never touches awaitingStatus.
        if (!isSendToAutomationRequired(parameters)) {
            if (parameters is Parameters.EditParameters) {
                callEditApiForBEOnlyFields(
                    newParameters = parameters,
                    completion = completion
                )
            }
            return
        }
        if (parameters.accessPoint.isOnline) {
            // While connecting, the backend is notified first and the parameters it returns are
            // parked, so the button indexes are the ones it assigned. The WHO_AM_I ACK in
            // bleListener then starts sending from index 0.
            if (ble.isConnecting()) {
                notifyPendingRTX(
                    parameters = parameters,
                    completion = { response ->
                        val newParameters = (response as? PendingRTXResponse.Success)?.let {
                            // Replaces the rtxIdx values with the ones the backend assigned. The
                            // result is null when the counts do not match or when an edit got no
                            // index back.
                            getNewParameters(parameters = parameters, newRtxIdxs = it.rtxIdxs)
                        }
                        if (newParameters == null) {
                            // A pending call that succeeded but gave unusable indexes ends with
                            // Timeout; a failed one ends with Error and the backend's throwable.
                            resetAwaiterForError(
                                completion = completion,
                                completionThrowable = (response as? PendingRTXResponse.Error)?.throwable
                            )
                        } else {
                            awaitingStatus = AwaitingStatus.AwaitingBLEConnection(
                                parameters = newParameters,
                                currentIndex = 0,
                                uiInteractionRequest = uiInteractionRequest,
                                completion = completion
                            )
                            // The countdown covers the wait for the connection and the WHO_AM_I
                            // ACK. If neither arrives in time, the timer task ends the operation
                            // with Timeout and unregisters the BLE listener.
                            startTimeoutTracking()
                            // Sending is driven by the WHO_AM_I response, unless the connection
                            // completed while the backend was being notified.
                            registerIfAlreadyExists(
                                completion = completion,
                                onNegotiator = {
                                    if (ble.isConnected()) {
                                        // sendBLEItem accepts AwaitingBLEConnection as a start
                                        // state, so it can run here directly. If the link is still
                                        // not connected, nothing is sent and the WHO_AM_I ACK
                                        // starts the loop instead.
                                        sendBLEItem(
                                            parameters = newParameters,
                                            currentIndex = 0,
                                            uiInteractionRequest = uiInteractionRequest,
                                            completion = completion
                                        )
                                    }
                                }
                            )
                        }
                    }
                )
            } else if (ble.isConnected()) {
                // Already connected: the listener is registered and the negotiator is fetched
                // before sendBLE sets the change on the backend and sends the first button.
                Timber.d("Trying to add RTX through BLE")
                registerIfAlreadyExists(
                    completion = completion,
                    onNegotiator = {
                        sendBLE(
                            parameters = parameters,
                            completion = completion,
                            uiInteractionRequest = uiInteractionRequest
                        )
                    }
                )
            } else {
                Timber.d("Trying to add RTX through MQTT")
                // The automation is online but no BLE link exists, so the message goes through the
                // backend and each step waits for an SSE event.
                sendMqtt(
                    parameters = parameters,
                    completion = completion
                )
            }
        } else {
            // Not online
            if (ble.isConnected()) {
                Timber.d("Trying to add RTX through BLE")
                registerIfAlreadyExists(
                    completion = completion,
                    onNegotiator = {
                        sendBLE(
                            parameters = parameters,
                            completion = completion,
                            uiInteractionRequest = uiInteractionRequest
                        )
                    }
                )
            } else {
                // Offline and not connected. A device that can be connected lets the user choose;
                // any other device leads to only the backend being updated.
                val device = ble.getBluetoothDevice()
                if (device != null && device.isConnectable()) {
                    // awaitingStatus stays NotAwaiting until the user answers. proceedBLE goes
                    // through sendBLE, which connects when needed, while onlyNotifyPending never
                    // talks to the automation.
                    uiInteractionRequest(
                        SendRTXUIInteraction.RequestBLE(
                            proceedBLE = {
                                sendBLE(
                                    parameters = parameters,
                                    uiInteractionRequest = uiInteractionRequest,
                                    completion = completion
                                )
                            },
                            onlyNotifyPending = {
                                notifyPendingAndStopWithoutBoardCommunication(
                                    parameters = parameters,
                                    completion = completion
                                )
                            }
                        )
                    )
                } else {
                    Timber.d("Only setting the RTX to pending, automation is unreachable")
                    notifyPendingAndStopWithoutBoardCommunication(
                        parameters = parameters,
                        completion = completion
                    )
                }
            }
        }
    }

    /**
     * Merges the backend's indexes into the parameters before any button is sent, so the
     * automation receives the same indexes the backend holds.
     */
    private fun getNewParameters(
        parameters: Parameters,
        newRtxIdxs: List<Int>
    ): Parameters? {
        return when (parameters) {
            is Parameters.AddParameters -> {
                // Example: two buttons with indexes [5, 9] give a copy carrying those indexes,
                // while indexes [5] alone give null and the operation fails.
                if (parameters.buttonIdentifiers.size == newRtxIdxs.size) {
                    parameters.copy(newRtxIdxs)
                } else {
                    null
                }
            }

            is Parameters.EditParameters -> {
                // An edit has one button, so only the first index counts; an empty list yields
                // null.
                val newRtxIdx = newRtxIdxs.firstOrNull()
                if (newRtxIdx != null) {
                    parameters.copy(newRtxIdx = newRtxIdx)
                } else {
                    null
                }
            }

            is Parameters.DeleteParameters -> {
                // The rtxIdx is already known
                parameters
            }
        }
    }

    /**
     * Starts a timeout timer that handles the timeout for any sent command
     */
    private fun startTimeoutTracking() {
        // Only the latest step is timed: the previous task is cancelled so an earlier window
        // cannot end a later step.
        timeoutTimerTask?.cancel()
        val timerTask = object : TimerTask() {
            override fun run() {
                // The status is read when the task fires on the timer's thread, not when the task
                // was scheduled. The task therefore ends whichever step is awaited at that moment
                // and unregisters the listener that step used. If the operation has reached
                // NotAwaiting or Stopped by then, it does nothing.
                when (val status = awaitingStatus) {
                    is AwaitingStatus.AwaitingBLEConnection -> {
                        resetAwaiterForError(
                            completion = status.completion,
                            resetBLEListener = true
                        )
                    }

                    is AwaitingStatus.AwaitingBLESetRadioRTX -> {
                        resetAwaiterForError(
                            completion = status.completion,
                            resetBLEListener = true
                        )
                    }

                    is AwaitingStatus.AwaitingSSEResponse -> {
                        resetAwaiterForError(
                            completion = status.completion,
                            resetSSEListener = true
                        )
                    }

                    AwaitingStatus.NotAwaiting,
                    AwaitingStatus.Stopped -> Unit
                }
            }
        }
        timeoutTimerTask = timerTask
        // Runs once, timeoutMillis after scheduling, which is 15 000 ms by default.
        timeoutTimer.schedule(timerTask, timeoutMillis)
    }

    /**
     * Resets the current status to NotAwaiting and cancels the current timeout
     */
    private fun resetToNotAwaiting(
        resetBLEListener: Boolean = false,
        resetSSEListener: Boolean = false
    ) {
        // Cancelling a task that has already run or been cancelled has no effect, so flows may
        // pass through here more than once.
        timeoutTimerTask?.cancel()
        timeoutTimerTask = null
        if (resetBLEListener) {
            // Unregisters for whichever device ble reports now; the negotiator field is left
            // unchanged.
            ble.unregister(ble.getBluetoothDevice(), bleListener)
        }
        if (resetSSEListener) {
            sse.unregisterListener(socketListener)
        }
        // Always ends in NotAwaiting, which is why stop() sets Stopped only after this call.
        awaitingStatus = AwaitingStatus.NotAwaiting
    }

    /**
     * Ends the current operation. State is reset before completion runs, so a completion handler
     * that calls execute again finds NotAwaiting and is accepted. A null completionThrowable
     * yields Result.Timeout and a non-null one yields Result.Error. Listeners are unregistered
     * only when the flags ask for it.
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
            completion(Result.Error(completionThrowable))
        } else {
            completion(Result.Timeout)
        }
    }

    /**
     * Add and delete always need the automation. An edit needs it when the button was still
     * pending or when rtxIdx, idTx, position, cmdIdx, tbIdx or enabled changed. name, note and
     * subtype are not among the compared fields, so an edit that changes only those stays
     * backend-only.
     */
    private fun isSendToAutomationRequired(
        parameters: Parameters
    ): Boolean {
        return when (parameters) {
            is Parameters.AddParameters -> true
            is Parameters.EditParameters -> {
                // tbIdx counts as unchanged when an initial 0 meets a new null, since null is sent
                // as 0. Initial 0 with new null gives false, initial 3 with new null gives true,
                // and initial 0 with new 2 gives true.
                parameters.initialRTX.status == RTXStatus.PENDING
                        || parameters.initialRTX.rtxIdx != parameters.buttonIdentifier.rtxIdx
                        || parameters.initialRTX.idTx != parameters.buttonIdentifier.idTx
                        || parameters.initialRTX.position != parameters.position
                        || parameters.initialRTX.cmdIdx != parameters.cmdIdx
                        || (parameters.initialRTX.tbIdx != parameters.tbIdx
                        && (parameters.initialRTX.tbIdx != 0 || parameters.tbIdx != null))
                        || parameters.initialRTX.enabled != parameters.enabled
            }

            is Parameters.DeleteParameters -> {
                true
            }
        }
    }

    /**
     * Updates only the backend, used when none of the fields sent to the automation changed.
     * The RTX keeps its initial status.
     */
    private fun callEditApiForBEOnlyFields(
        newParameters: Parameters.EditParameters,
        completion: (Result) -> Unit
    ) {
        // Without a known rtxIdx the button cannot be addressed on the backend, so the call fails
        // at once.
        val rtxIdx = newParameters.buttonIdentifier.rtxIdx ?: return completion(Result.Error(Throwable()))
        // The status sent is the button's initial one, so an active button stays active. Success
        // requires the returned radio to still have a button at the edited position.
        handleCall(
            apis.editRTXForAutomation(
                automationId = newParameters.accessPointId,
                editRTXRequest = EditRTXRequest(
                    position = newParameters.position,
                    status = newParameters.initialRTX.status.toRequest().value,
                    cmdIdx = newParameters.cmdIdx,
                    enabled = newParameters.enabled,
                    description = newParameters.name,
                    tbIdx = newParameters.tbIdx ?: 0,
                    subtype = newParameters.subtype, // It's the subtype
                    idTx = newParameters.buttonIdentifier.idTx,
                    note = newParameters.note,
                    simplyId = newParameters.buttonIdentifier.simplyId,
                    rtxIdx = rtxIdx
                )
            ),
            onSuccess = {
                if (awaitingStatus == AwaitingStatus.Stopped) {
                    // wait until the next call
                    return@handleCall
                }
                val newRadio = it.item.toBusiness()
                val newRtxIdx = PendingRTXResponse.getNewRtxIdx(
                    radio = newRadio,
                    position = newParameters.position
                )
                if (newRtxIdx != null) {
                    completion(Result.Success)
                } else {
                    completion(Result.Error(Throwable()))
                }
            },
            onError = {
                if (awaitingStatus == AwaitingStatus.Stopped) {
                    // wait until the next call
                    return@handleCall
                }
                completion(Result.Error(it))
            },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    /**
     * Handles the steps needed to send an RTX using MQTT communication.
     *
     * The code first sets up a listener for the SSE socket.
     *
     * If the operation is an edit that skips the pending call, it directly sends the MQTT message.
     *
     * Otherwise it first calls the API to set the RTX as pending on the server.
     *
     * If this call fails, the code cancels the processing and returns an error.
     *
     * If the call succeeds, the code verifies if it successfully retrieved the
     * RTX index it was looking for.
     * If so, it marks the awaiting SSE socket event and pauses the
     * ongoing processing.
     * The processing will resume when the awaited SSE item becomes available.
     */
    private fun sendMqtt(
        parameters: Parameters,
        completion: (Result) -> Unit
    ) {
        // Registered first. socketListener ignores events until sendMQTTItem sets
        // AwaitingSSEResponse, and every failure below unregisters it again.
        sse.registerListener(socketListener)
        // Runs the pending backend call and then the MQTT loop from index 0. It is held in a
        // lambda because two branches below run it.
        val action = {
            notifyPendingRTX(
                parameters = parameters,
                completion = { response ->
                    when (response) {
                        is PendingRTXResponse.Error -> {
                            resetAwaiterForError(
                                completion = completion,
                                completionThrowable = response.throwable,
                                resetSSEListener = true
                            )
                        }

                        is PendingRTXResponse.Success -> {
                            val newParameters = getNewParameters(
                                parameters = parameters,
                                newRtxIdxs = response.rtxIdxs
                            )
                            if (newParameters == null) {
                                resetAwaiterForError(
                                    completion = completion,
                                    resetSSEListener = true,
                                )
                            } else {
                                sendMQTTItem(
                                    parameters = newParameters,
                                    currentIndex = 0,
                                    completion = completion
                                )
                            }
                        }
                    }
                }
            )
        }
        when (parameters) {
            is Parameters.AddParameters,
            is Parameters.DeleteParameters -> action.invoke()
            is Parameters.EditParameters -> {
                // With skipPendingCallForMQTT, the edit goes straight to the automation using the
                // rtxIdx from the edit screen, without setting the button pending on the backend
                // first.
                if (parameters.skipPendingCallForMQTT) {
                    sendMQTTItem(
                        parameters = parameters,
                        currentIndex = 0,
                        completion = completion
                    )
                } else {
                    action.invoke()
                }
            }
        }
    }

    /**
     * Sends the button at currentIndex and waits for its SSE confirmation, which calls back here
     * with currentIndex + 1. Example for two buttons with rtxIdx 5 and 9: index 0 sends idx 5, and
     * its event leads to index 1, which sends idx 9. The next event leads to index 2, which equals
     * the count and ends in Success.
     */
    private fun sendMQTTItem(
        parameters: Parameters,
        currentIndex: Int,
        completion: (Result) -> Unit
    ) {
        // Past the last button: clears the timeout, unregisters the SSE listener and reports
        // Success. This is the only way the MQTT path succeeds.
        if (parameters.CommonGetButtonIdentifiers().count() <= currentIndex) {
            resetToNotAwaiting(resetSSEListener = true)
            completion(Result.Success)
            return
        }
        // Set before the MQTT call so that an SSE event arriving while the call runs is still
        // acted on; the next line restarts the countdown for this button.
        awaitingStatus = AwaitingStatus.AwaitingSSEResponse(
            completion = completion,
            parameters = parameters,
            currentIndex = currentIndex
        )
        startTimeoutTracking()
        val buttonIdentifiers = parameters.CommonGetButtonIdentifiers()[currentIndex]
        val rtxIdx = buttonIdentifiers.rtxIdx
        val idTx = buttonIdentifiers.idTx
        // A button without rtxIdx cannot be addressed, so the operation ends with Timeout.
        if (rtxIdx == null) {
            resetAwaiterForError(
                completion = completion,
                resetSSEListener = true
            )
            return
        }
        // Payload fields come from the shared parameters: enabled becomes 1 or 0, and a null tbIdx
        // becomes 0, as in the backend requests.
        handleCall(
            apis.sendAccessPointMqttMessage(
                id = parameters.accessPointId,
                uuidm = parameters.uuidm,
                requestPayload = SetRadioRTXRequestPayload(
                    idx = rtxIdx,
                    id = idTx,
                    pul = parameters.position,
                    command = parameters.cmdIdx,
                    isEnabled = if (parameters.enabled) 1 else 0,
                    timebandIdx = parameters.tbIdx ?: 0,
                    subtype = parameters.subtype
                ),
                getSecurityPlugin(parameters.accessPoint),
            ),
            onSuccess = {
                Timber.d("MQTT payload sent")
            },
            onError = {
                if (awaitingStatus == AwaitingStatus.Stopped) {
                    // wait until the next call
                    return@handleCall
                }
                resetAwaiterForError(
                    completion = completion,
                    completionThrowable = it,
                    resetSSEListener = true
                )
            },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    /**
     * Acts only while an MQTT step is awaited, and only on changes for the same access point. It
     * passes on the event's idx, not the idx that was sent.
     */
    private val socketListener = object : JWWebSocket.Listener() {
        override fun onRTXChange(
            data: AccessPointRTXData
        ) {
            super.onRTXChange(data)
            val awaitingSSEResponse = awaitingStatus as? AwaitingStatus.AwaitingSSEResponse
            if (awaitingSSEResponse != null) {
                // An event for another access point leaves the step waiting and the countdown
                // running.
                if (awaitingSSEResponse.parameters.accessPointId != data.accessPointId) {
                    return
                }
                Timber.d("received SSE event, can proceed with BE check")
                checkIfRTXIsActivated(
                    awaitingSSEResponse = awaitingSSEResponse,
                    idx = data.idx
                )
            } else {
                return
            }
        }
    }

    /**
     * Called when an SSE RTX change arrives for the awaited automation.
     *
     * For FAAC_FDS radios the radio is fetched from the backend to check that the RTX with the
     * received idx is active (or missing, for a delete) before sending the next item.
     * For the other radio types the next item is sent directly.
     */
    private fun checkIfRTXIsActivated(
        awaitingSSEResponse: AwaitingStatus.AwaitingSSEResponse,
        idx: Int
    ) {
        val currentIndex = awaitingSSEResponse.currentIndex
        when (awaitingSSEResponse.parameters.type) {
            RadioType.FAAC_FDS -> {
                // The radio is fetched by the simplyId of the button being confirmed, and the
                // event's idx is then looked up among its buttons.
                val simplyId = awaitingSSEResponse.parameters.CommonGetButtonIdentifiers()[currentIndex].simplyId
                Timber.d("Checking if the RTX is active")
                // Both callbacks compare awaitingStatus by reference with the status captured when
                // the event arrived. A result that comes after a timeout, after stop(), or after a
                // later step has started is dropped. A later step can start, for example, when a
                // second SSE event triggered the same check.
                handleCall(
                    apis.getRadiosForAutomation(
                        automationId = awaitingSSEResponse.parameters.accessPointId,
                        simplyIds = listOf(simplyId)
                    ),
                    onSuccess = { response ->
                        if (awaitingStatus !== awaitingSSEResponse) {
                            // stopped, timed out or already handled
                            return@handleCall
                        }
                        Timber.d("Updated RTX received")
                        val newRadio = response.items.firstOrNull()?.toBusiness()
                        if (newRadio == null) {
                            resetAwaiterForError(
                                completion = awaitingSSEResponse.completion,
                                resetSSEListener = true
                            )
                            return@handleCall
                        }

                        val rtx = newRadio.buttons.find { it.rtxIdx == idx }
                        when (awaitingSSEResponse.parameters) {
                            is Parameters.DeleteParameters -> {
                                // For a delete, the step passes only when the event's idx is no
                                // longer among the radio's buttons.
                                if (rtx == null) {
                                    Timber.d("Deleted RTX is missing from radio")
                                    sendMQTTItem(
                                        parameters = awaitingSSEResponse.parameters,
                                        currentIndex = awaitingSSEResponse.currentIndex + 1,
                                        completion = awaitingSSEResponse.completion
                                    )
                                } else {
                                    Timber.d("Deleted RTX is in radio")
                                    resetAwaiterForError(
                                        completion = awaitingSSEResponse.completion,
                                        resetSSEListener = true
                                    )
                                }
                            }

                            is Parameters.AddParameters,
                            is Parameters.EditParameters -> {
                                // For add and edit, the button with the event's idx must be
                                // ACTIVE. A missing button or any other status ends the operation
                                // with Timeout.
                                if (rtx?.status == RTXStatus.ACTIVE) {
                                    Timber.d("Updated RTX is the one expected")
                                    sendMQTTItem(
                                        parameters = awaitingSSEResponse.parameters,
                                        currentIndex = awaitingSSEResponse.currentIndex + 1,
                                        completion = awaitingSSEResponse.completion
                                    )
                                } else {
                                    Timber.d("Updated RTX is not the one expected")
                                    resetAwaiterForError(
                                        completion = awaitingSSEResponse.completion,
                                        resetSSEListener = true
                                    )
                                }
                            }
                        }
                    },
                    onError = {
                        if (awaitingStatus !== awaitingSSEResponse) {
                            // stopped, timed out or already handled
                            return@handleCall
                        }
                        Timber.d("Updated RTX not received")
                        resetAwaiterForError(
                            completion = awaitingSSEResponse.completion,
                            resetSSEListener = true
                        )
                    },
                    handleCallSchedulers = handleCallSchedulers
                )
            }

            else -> {
                // Other radio types are not checked against the backend
                sendMQTTItem(
                    parameters = awaitingSSEResponse.parameters,
                    currentIndex = awaitingSSEResponse.currentIndex + 1,
                    completion = awaitingSSEResponse.completion
                )
            }
        }
    }

    /**
     * BLE path. It first records the change on the backend, then either sends from index 0 over
     * the existing link or connects and lets the WHO_AM_I ACK start the loop.
     */
    private fun sendBLE(
        parameters: Parameters,
        completion: (Result) -> Unit,
        uiInteractionRequest: (SendRTXUIInteraction) -> Unit
    ) {
        // Cancels any countdown and sets NotAwaiting without unregistering the BLE listener.
        // NotAwaiting is one of the start states sendBLEItem accepts.
        resetToNotAwaiting()
        notifyPendingRTX(
            parameters = parameters,
            completion = { response ->
                when (response) {
                    is PendingRTXResponse.Success -> {
                        val newParameters = getNewParameters(
                            parameters = parameters,
                            newRtxIdxs = response.rtxIdxs
                        )
                        if (newParameters == null) {
                            // Unusable indexes from the backend end the operation with Timeout.
                            resetAwaiterForError(
                                completion = completion,
                                resetBLEListener = true
                            )
                        } else if (ble.isConnected()) {
                            sendBLEItem(
                                parameters = newParameters,
                                currentIndex = 0,
                                uiInteractionRequest = uiInteractionRequest,
                                completion = completion
                            )
                        } else {
                            // Not connected: connect, then wait for the handshake before sending.
                            connect(
                                parameters = newParameters,
                                uiInteractionRequest = uiInteractionRequest,
                                completion = completion
                            )
                        }
                    }

                    is PendingRTXResponse.Error -> {
                        resetAwaiterForError(
                            completion = completion,
                            completionThrowable = response.throwable,
                            resetBLEListener = true
                        )
                    }
                }
            }
        )
    }

    /**
     * One step of the BLE loop. After the automation ACKs the button at currentIndex, the listener
     * marks it active on the backend and calls back here with currentIndex + 1. Reaching the
     * button count ends the loop with Success.
     */
    private fun sendBLEItem(
        parameters: Parameters,
        currentIndex: Int,
        uiInteractionRequest: (SendRTXUIInteraction) -> Unit,
        completion: (Result) -> Unit
    ) {
        // Done: the countdown is cleared, the BLE listener is unregistered and the negotiator is
        // forgotten, so the next operation fetches it again from the pool.
        if (parameters.CommonGetButtonIdentifiers().count() <= currentIndex) {
            resetToNotAwaiting(resetBLEListener = true)
            negotiator = null
            completion(Result.Success)
            return
        }
        // Only the two start states may send. In any other state, including Stopped or a step
        // still awaited, the call returns without sending or calling completion.
        if (awaitingStatus is AwaitingStatus.AwaitingBLEConnection /* The case when I'm not connected yet */ ||
            awaitingStatus == AwaitingStatus.NotAwaiting /* The case when already connected */
        ) {
            // getOrNull guards the index; a missing button or a missing rtxIdx ends the operation
            // with Timeout.
            val rtxIx = parameters.CommonGetButtonIdentifiers().getOrNull(currentIndex)?.rtxIdx
            if (rtxIx == null) {
                resetAwaiterForError(
                    completion = completion,
                    resetBLEListener = true
                )
                return
            }
            val idTx = parameters.CommonGetButtonIdentifiers()[currentIndex].idTx
            // Set before the message goes out so that a quick SET_RADIO_RTX response is matched;
            // the countdown then restarts for this button.
            awaitingStatus = AwaitingStatus.AwaitingBLESetRadioRTX(
                completion = completion,
                uiInteractionRequest = uiInteractionRequest,
                parameters = parameters,
                currentIndex = currentIndex
            )
            startTimeoutTracking()
            Timber.d("Sending BLE payload for add RTX")
            // If the negotiator is not authenticated, validateNegotiator switches back to
            // AwaitingBLEConnection for this same index, and the WHO_AM_I ACK re-enters here.
            // Otherwise onProceed sends the message, with a null tbIdx sent as 0.
            validateNegotiator(
                parameters = parameters,
                uiInteractionRequest = uiInteractionRequest,
                currentIndex = currentIndex,
                completion = completion,
                onProceed = {
                    it.sendRequestMessage(
                        SetRadioRTXRequestMessage(
                            idxRtx = rtxIx,
                            idTx = idTx,
                            idxButton = parameters.position,
                            idxCommand = parameters.cmdIdx,
                            idxTimeband = parameters.tbIdx ?: 0,
                            isEnabled = parameters.enabled,
                            rtxSubtype = parameters.subtype, // It's the subtype
                            accessIdx = parameters.accessPoint.accessIdx
                        )
                    )
                }
            )
        }
    }

    /**
     * Waits in AwaitingBLEConnection at index 0 with the countdown running. Once linked, only the
     * listener is registered; sending starts from the listener's WHO_AM_I handling, not from this
     * callback.
     */
    private fun connect(
        parameters: Parameters,
        uiInteractionRequest: (SendRTXUIInteraction) -> Unit,
        completion: (Result) -> Unit
    ) {
        awaitingStatus = AwaitingStatus.AwaitingBLEConnection(
            parameters = parameters,
            currentIndex = 0,
            completion = completion,
            uiInteractionRequest = uiInteractionRequest
        )
        startTimeoutTracking()
        Timber.d("Trying to connect")

        ble.connect { item ->
            if (item != null) {
                registerIfAlreadyExists(
                    completion = completion,
                    onNegotiator = { }
                )
            } else {
                // A failed connection ends the operation with Timeout.
                resetAwaiterForError(
                    completion = completion,
                    resetBLEListener = true
                )
            }
        }
    }

    /**
     * Receives negotiator events for the registered device and advances the BLE loop. Each handler
     * that acts first checks awaitingStatus, so events that do not match the awaited step are
     * ignored.
     */
    private val bleListener = object : JWAccessAutomationNegotiatorListener {
        // A connection alone does not start sending; the WHO_AM_I response does.
        override fun onConnected() {
        }

        // A disconnect while connecting or while awaiting a response ends the operation with
        // Timeout. In any other state it is ignored.
        override fun onDisconnected() {
            when (val status = awaitingStatus) {
                is AwaitingStatus.AwaitingBLEConnection -> {
                    resetAwaiterForError(
                        completion = status.completion,
                        resetBLEListener = true
                    )
                }

                is AwaitingStatus.AwaitingBLESetRadioRTX -> {
                    resetAwaiterForError(
                        completion = status.completion,
                        resetBLEListener = true
                    )
                }

                else -> Unit
            }
        }

        override fun onAsyncResponseReceived(
            message: ResponseMessage?
        ) = Unit

        override fun onPushReceived(
            message: ResponseMessage?
        ) = Unit

        override fun onResponseReceived(
            message: ResponseMessage?
        ) {
            when (message?.code) {
                // Acted on only while a connection is awaited. The ACK resumes at the stored
                // index: 0 after connect, or the interrupted index after validateNegotiator sent
                // whoAmI. A non-ACK is ignored and the countdown decides the outcome.
                Message.Code.WHO_AM_I -> {
                    val status = awaitingStatus as? AwaitingStatus.AwaitingBLEConnection
                        ?: return
                    val response = message.payload
                    if (response != null && response.isACK()) {
                        Timber.d("Received WHO_AM_I, starting BLE send")
                        sendBLEItem(
                            parameters = status.parameters,
                            currentIndex = status.currentIndex,
                            uiInteractionRequest = status.uiInteractionRequest,
                            completion = status.completion
                        )
                    } else {
                        return
                    }

                }

                // Response to the button just sent. It must be an ACK carrying the rtxIdx of the
                // button at currentIndex; a NACK or a different rtxIdx ends the operation with
                // Timeout.
                Message.Code.SET_RADIO_RTX -> {
                    val status = awaitingStatus as? AwaitingStatus.AwaitingBLESetRadioRTX
                        ?: return
                    val response = message.payload as? SetRadioRTXResponsePayload
                        ?: return
                    if (response.isACK()) {
                        val rtxIdx = status.parameters.CommonGetButtonIdentifiers().getOrNull(status.currentIndex)?.rtxIdx
                        if (response.rtxIdx == rtxIdx) {
                            Timber.d("Received ble payload for SET_RADIO_RTX")
                            // Cancels the countdown and sets NotAwaiting while the backend call
                            // runs, keeping the BLE listener. NotAwaiting is also the state
                            // sendBLEItem needs for the next index.
                            resetToNotAwaiting()
                            notifyActiveRTX(
                                parameters = status.parameters,
                                currentIndex = status.currentIndex,
                                completion = { response ->
                                    when (response) {
                                        is ActiveRTXResponse.Error -> {
                                            resetAwaiterForError(
                                                completion = status.completion,
                                                completionThrowable = response.throwable,
                                                resetBLEListener = true
                                            )
                                        }

                                        is ActiveRTXResponse.Success -> {
                                            // The loop moves to the next button only after the
                                            // backend accepted the active status.
                                            sendBLEItem(
                                                parameters = status.parameters,
                                                currentIndex = status.currentIndex + 1,
                                                completion = status.completion,
                                                uiInteractionRequest = status.uiInteractionRequest
                                            )
                                        }
                                    }
                                }
                            )
                        } else {
                            resetAwaiterForError(
                                completion = status.completion,
                                resetBLEListener = true
                            )
                        }
                    } else {
                        resetAwaiterForError(
                            completion = status.completion,
                            resetBLEListener = true
                        )
                    }
                }

                else -> Unit
            }
        }

        // A SET_RADIO_RTX request that the negotiator reports as failed ends the awaited step with
        // Timeout; other failed requests are ignored.
        override fun onRequestFailed(message: RequestMessage<*>?, errorCode: ErrorCode) {
            when (message?.code) {
                Message.Code.SET_RADIO_RTX -> {
                    val status = awaitingStatus as? AwaitingStatus.AwaitingBLESetRadioRTX
                        ?: return
                    resetAwaiterForError(
                        completion = status.completion,
                        resetBLEListener = true
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Check if we have a correct negotiator. If the process encounters an issue or unexpected result,
     * the code resets the state and provides an appropriate error response.
     *
     * The negotiator must be authenticated.
     * Otherwise, it initiates the handshake process by sending the whoAmI call,
     * and the sending resumes when the WHO_AM_I response arrives.
     *
     * If the negotiator is authenticated, the process continues to call the action
     */
    private fun validateNegotiator(
        parameters: Parameters,
        currentIndex: Int,
        completion: (Result) -> Unit,
        uiInteractionRequest: (SendRTXUIInteraction) -> Unit,
        onProceed: (JWAccessAutomationNegotiator) -> Unit
    ) {
        // Copied to a local val so Kotlin can smart-cast it, which it cannot do on a mutable
        // property.
        val negotiator = negotiator
        if (awaitingStatus == AwaitingStatus.Stopped) {
            // wait until the next call
            return
        }
        if (negotiator == null) {
            resetAwaiterForError(
                completion = completion,
                resetBLEListener = true
            )
            return
        }
        // Switching back to AwaitingBLEConnection with this index keeps the countdown started by
        // sendBLEItem running. The WHO_AM_I ACK then resumes at the same button.
        if (!negotiator.isAuthenticated()) {
            awaitingStatus = AwaitingStatus.AwaitingBLEConnection(
                parameters = parameters,
                currentIndex = currentIndex,
                completion = completion,
                uiInteractionRequest = uiInteractionRequest
            )
            negotiator.whoAmI(
                parameters.uuidm,
                BuildConfig.AVOID_TO_SEND_WHO_AM_I
            )
        } else {
            onProceed(negotiator)
        }
    }

    /**
     * Connects the negotiator listener and retrieves the negotiator from the pool.
     *
     * If the registration is successful, the negotiator is assigned to the manager.
     * If not, the code resets the state to
     * not awaiting any response and stops the necessary operations.
     */
    private fun registerIfAlreadyExists(
        completion: (Result) -> Unit,
        onNegotiator: (NegotiatorsPool.Item) -> Unit
    ) {
        // The device that we need if it's already inside and connected
        ble.registerIfAlreadyExists(ble.getBluetoothDevice(), bleListener) { item ->
            if (item != null) {
                // Stored before onNegotiator runs, because that callback may send at once through
                // validateNegotiator.
                negotiator = item.negotiator
                onNegotiator(item)
            } else {
                // No pool item for the device ends the operation with Timeout.
                resetAwaiterForError(
                    completion = completion,
                    resetBLEListener = true
                )
            }
        }
    }

    /**
     * Notifies the backend before talking to the automation: a new RTX is added as pending,
     * an edited RTX is set as pending and a deleted RTX is deleted.
     */
    private fun notifyPendingRTX(
        parameters: Parameters,
        completion: (PendingRTXResponse) -> Unit
    ) {
        // Every branch reports through completion at most once, and never after stop().
        val status = RTXStatusDTO.PENDING
        when (parameters) {
            is Parameters.AddParameters -> {
                Timber.d("setting RTX as PENDING, this is a new RTX")
                // One add call carries every button, with the idTxs and simplyIds lists in button
                // order. Each returned radio must have a button at the chosen position. Example:
                // two radios whose buttons there have rtxIdx 5 and 9 give Success([5, 9]). If one
                // radio lacks that position, the counts differ (1 against 2) and the result is
                // Error.
                handleCall(
                    apis.addRTXForAutomation(
                        automationId = parameters.accessPointId,
                        addRTXRequest = AddRTXRequest(
                            position = parameters.position,
                            status = status.value,
                            cmdIdx = parameters.cmdIdx,
                            enabled = parameters.enabled,
                            description = parameters.name,
                            tbIdx = parameters.tbIdx ?: 0,
                            subtype = parameters.subtype, // It's the subtype
                            idTxs = parameters.buttonIdentifiers.map { it.idTx },
                            note = parameters.note,
                            simplyIds = parameters.buttonIdentifiers.map { it.simplyId }
                        )
                    ),
                    onSuccess = {
                        if (awaitingStatus == AwaitingStatus.Stopped) {
                            // wait until the next call
                            return@handleCall
                        }
                        val newRadios = it.items.map { dto -> dto.toBusiness() }
                        val newRtxIdxs = mutableListOf<Int>()
                        for (newRadio in newRadios) {
                            val newRtxIdx = PendingRTXResponse.getNewRtxIdx(
                                radio = newRadio,
                                position = parameters.position
                            )
                            if (newRtxIdx != null) {
                                newRtxIdxs.add(newRtxIdx)
                            }
                        }
                        if (newRtxIdxs.count() == newRadios.count()) {
                            completion(PendingRTXResponse.Success(newRtxIdxs))
                        } else {
                            completion(PendingRTXResponse.Error(Throwable()))
                        }
                    },
                    onError = {
                        if (awaitingStatus == AwaitingStatus.Stopped) {
                            // wait until the next call
                            return@handleCall
                        }
                        completion(PendingRTXResponse.Error(it))
                    },
                    handleCallSchedulers = handleCallSchedulers
                )
            }

            is Parameters.EditParameters -> {
                // An edit needs its known rtxIdx to address the button. The index the backend
                // returns for the position then replaces it through getNewParameters.
                val rtxIdx = parameters.buttonIdentifier.rtxIdx
                if (rtxIdx == null) {
                    completion(PendingRTXResponse.Error(Throwable()))
                    return
                }
                Timber.d("setting RTX as ${status.value}, this is an edited RTX")
                handleCall(
                    apis.editRTXForAutomation(
                        automationId = parameters.accessPointId,
                        editRTXRequest = EditRTXRequest(
                            position = parameters.position,
                            status = status.value, // Edit the whole button to set at as pending
                            cmdIdx = parameters.cmdIdx,
                            enabled = parameters.enabled,
                            description = parameters.name,
                            tbIdx = parameters.tbIdx ?: 0,
                            subtype = parameters.subtype, // It's the subtype
                            idTx = parameters.buttonIdentifier.idTx,
                            note = parameters.note,
                            simplyId = parameters.buttonIdentifier.simplyId,
                            rtxIdx = rtxIdx // Edit the whole button to set at as pending
                        )
                    ),
                    onSuccess = {
                        if (awaitingStatus == AwaitingStatus.Stopped) {
                            // wait until the next call
                            return@handleCall
                        }
                        val newRadio = it.item.toBusiness()
                        val newRtxIdx = PendingRTXResponse.getNewRtxIdx(
                            radio = newRadio,
                            position = parameters.position
                        )
                        if (newRtxIdx != null) {
                            completion(PendingRTXResponse.Success(listOf(newRtxIdx)))
                        } else {
                            completion(PendingRTXResponse.Error(Throwable()))
                        }
                    },
                    onError = {
                        if (awaitingStatus == AwaitingStatus.Stopped) {
                            // wait until the next call
                            return@handleCall
                        }
                        completion(PendingRTXResponse.Error(it))
                    },
                    handleCallSchedulers = handleCallSchedulers
                )
            }

            is Parameters.DeleteParameters -> {
                // A delete is removed from the backend right away instead of being set pending.
                // Success repeats the known rtxIdx, because the response carries no index to read.
                val rtxIdx = parameters.buttonIdentifier.rtxIdx
                if (rtxIdx == null) {
                    completion(PendingRTXResponse.Error(Throwable()))
                    return
                }
                handleCall(
                    apis.deleteAccessPointRTX(
                        automationId = parameters.accessPointId,
                        rtxIdx = rtxIdx
                    ),
                    onSuccess = {
                        if (awaitingStatus == AwaitingStatus.Stopped) {
                            // wait until the next call
                            return@handleCall
                        }
                        completion(PendingRTXResponse.Success(listOf(rtxIdx)))
                    },
                    onError = {
                        if (awaitingStatus == AwaitingStatus.Stopped) {
                            // wait until the next call
                            return@handleCall
                        }
                        completion(PendingRTXResponse.Error(it))
                    },
                    handleCallSchedulers = handleCallSchedulers
                )
            }
        }
    }

    private fun notifyPendingAndStopWithoutBoardCommunication(
        parameters: Parameters,
        completion: (Result) -> Unit
    ) {
        // Only the error of the PendingRTXResponse is used. A successful backend call is reported
        // as Result.Timeout and a failed one as Result.Error, and no listener is unregistered. If the backend
        // call fails after stop(), the Stopped check in notifyPendingRTX means completion is never
        // called.
        notifyPendingRTX(
            parameters = parameters,
            completion = {
                resetAwaiterForError(
                    completion = completion,
                    completionThrowable = (it as? PendingRTXResponse.Error)?.throwable,
                    resetBLEListener = false,
                    resetSSEListener = false
                )
            }
        )
    }

    /**
     * Indicates to the automation that the RTX is active,
     * which happens automatically on MQTT
     * but not with BLE, so we need to do this for us.
     *
     * @param currentIndex The index of the button on which the operation is taking place
     */
    private fun notifyActiveRTX(
        parameters: Parameters,
        currentIndex: Int,
        completion: (ActiveRTXResponse) -> Unit
    ) {
        // Marks a button ACTIVE on the backend after the automation ACKed it over BLE. Each branch
        // reports at most once and never after stop().
        val status = RTXStatusDTO.ACTIVE
        when (parameters) {
            is Parameters.EditParameters -> {
                val rtxIdx = parameters.buttonIdentifier.rtxIdx
                if (rtxIdx == null) {
                    completion(ActiveRTXResponse.Error(Throwable()))
                    return
                }
                Timber.d("setting RTX as ${status.value}, this is an edited RTX")
                handleCall(
                    apis.editRTXForAutomation(
                        automationId = parameters.accessPointId,
                        editRTXRequest = EditRTXRequest(
                            position = parameters.position,
                            status = status.value, // Send the whole button, as soon as it's active
                            cmdIdx = parameters.cmdIdx,
                            enabled = parameters.enabled,
                            description = parameters.name,
                            tbIdx = parameters.tbIdx ?: 0,
                            subtype = parameters.subtype, // It's the subtype
                            idTx = parameters.buttonIdentifier.idTx,
                            note = parameters.note,
                            simplyId = parameters.buttonIdentifier.simplyId,
                            rtxIdx = rtxIdx // Send the whole button, as soon as it's active
                        )
                    ),
                    onSuccess = {
                        if (awaitingStatus == AwaitingStatus.Stopped) {
                            // wait until the next call
                            return@handleCall
                        }
                        val newRadio = it.item.toBusiness()
                        val newRtxIdx = PendingRTXResponse.getNewRtxIdx(
                            radio = newRadio,
                            position = parameters.position
                        )
                        if (newRtxIdx != null) {
                            completion(ActiveRTXResponse.Success(newRtxIdx))
                        } else {
                            completion(ActiveRTXResponse.Error(Throwable()))
                        }
                    },
                    onError = {
                        if (awaitingStatus == AwaitingStatus.Stopped) {
                            // wait until the next call
                            return@handleCall
                        }
                        completion(ActiveRTXResponse.Error(it))
                    },
                    handleCallSchedulers = handleCallSchedulers
                )
            }

            is Parameters.DeleteParameters -> {
                // For a delete, the request is built from the delete's fixed defaults and the
                // known rtxIdx. Success reports that rtxIdx without reading the response.
                val rtxIdx = parameters.buttonIdentifier.rtxIdx
                if (rtxIdx == null) {
                    completion(ActiveRTXResponse.Error(Throwable()))
                    return
                }
                handleCall(
                    apis.editRTXForAutomation(
                        automationId = parameters.accessPointId,
                        editRTXRequest = EditRTXRequest(
                            position = parameters.position,
                            status = status.value,
                            cmdIdx = parameters.cmdIdx,
                            enabled = parameters.enabled,
                            description = parameters.name,
                            tbIdx = parameters.tbIdx ?: 0,
                            subtype = parameters.subtype, // It's the subtype
                            idTx = parameters.buttonIdentifier.idTx,
                            note = parameters.note,
                            simplyId = parameters.buttonIdentifier.simplyId,
                            rtxIdx = rtxIdx
                        )
                    ),
                    onSuccess = {
                        if (awaitingStatus == AwaitingStatus.Stopped) {
                            // wait until the next call
                            return@handleCall
                        }
                        completion(ActiveRTXResponse.Success(rtxIdx))
                    },
                    onError = {
                        if (awaitingStatus == AwaitingStatus.Stopped) {
                            // wait until the next call
                            return@handleCall
                        }
                        completion(ActiveRTXResponse.Error(it))
                    },
                    handleCallSchedulers = handleCallSchedulers
                )
            }

            is Parameters.AddParameters -> {
                Timber.d("setting RTX as ${status.value}, this is an edited RTX")
                // An add marks only the button at currentIndex, using its own idTx and simplyId.
                // An index past the list or a missing rtxIdx fails without a backend call.
                val buttonIdentifier = parameters.buttonIdentifiers
                    .getOrNull(currentIndex)
                    ?: run {
                        completion(ActiveRTXResponse.Error(Throwable()))
                        return
                    }
                val rtxIdx = buttonIdentifier.rtxIdx
                if (rtxIdx == null) {
                    completion(ActiveRTXResponse.Error(Throwable()))
                    return
                }
                handleCall(
                    apis.editRTXForAutomation(
                        automationId = parameters.accessPointId,
                        editRTXRequest = EditRTXRequest(
                            position = parameters.position,
                            status = status.value, // Send the whole button, as soon as it's active
                            cmdIdx = parameters.cmdIdx,
                            enabled = parameters.enabled,
                            description = parameters.name,
                            tbIdx = parameters.tbIdx ?: 0,
                            subtype = parameters.subtype, // It's the subtype
                            idTx = buttonIdentifier.idTx,
                            note = parameters.note,
                            simplyId = buttonIdentifier.simplyId,
                            rtxIdx = rtxIdx // Send the whole button, as soon as it's active
                        )
                    ),
                    onSuccess = {
                        if (awaitingStatus == AwaitingStatus.Stopped) {
                            // wait until the next call
                            return@handleCall
                        }
                        val newRadio = it.item.toBusiness()
                        val newRtxIdx = PendingRTXResponse.getNewRtxIdx(
                            radio = newRadio,
                            position = parameters.position
                        )
                        if (newRtxIdx != null) {
                            completion(ActiveRTXResponse.Success(newRtxIdx))
                        } else {
                            completion(ActiveRTXResponse.Error(Throwable()))
                        }
                    },
                    onError = {
                        if (awaitingStatus == AwaitingStatus.Stopped) {
                            // wait until the next call
                            return@handleCall
                        }
                        completion(ActiveRTXResponse.Error(it))
                    },
                    handleCallSchedulers = handleCallSchedulers
                )
            }
        }
    }
}
