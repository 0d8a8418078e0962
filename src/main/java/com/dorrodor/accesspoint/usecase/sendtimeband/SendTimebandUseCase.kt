/*
 * Delivers a timer profile to an access point and reports one Result through the caller's
 * callback. The profile is first stored on the backend as pending, or deleted when it is empty,
 * and that step yields the status id that tags what the device receives. It then goes one of two
 * ways: over MQTT through the backend, confirmed by a server-sent event and a re-read of the
 * profile, or over BLE as one SET_TIMEBAND message per day and then one SET_TIMEBAND_JOLLY_PERIOD
 * message, confirmed by a status change call. The single awaitingStatus value records which reply
 * is expected, and listener callbacks and the timer check it before acting, so unrelated or late
 * events are dropped. Failures during a send go through resetAwaiterForError, which cancels the
 * timer and, when asked, unregisters the BLE and SSE listeners before reporting.
 */
package com.dorrodor.accesspoint.usecase.sendtimeband

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.JWAccessAutomationEndToEndSecurityPlugin
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.SetTimebandMqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.timeband.ChangeAccessPointTimerProfileStatusRequest
import com.brivemex.sdk.api.services.accessautomation.request.timeband.UpdateAccessPointTimerProfileRequest
import com.brivemex.sdk.api.services.accessautomation.response.AccessPointTimerProfileDTO
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.api.websoket.response.AccessPointData
import com.brivemex.sdk.ble.accessautomation.negotiation.JWAccessAutomationNegotiator
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message.Code.SET_TIMEBAND
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message.Code.SET_TIMEBAND_JOLLY_PERIOD
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message.Code.WHO_AM_I
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.timeband.SetTimebandJollyPeriodRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.timeband.SetTimebandJollyPeriodRequestPayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.timeband.SetTimebandRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.timeband.TimebandResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.dorrodor.BuildConfig
import com.dorrodor.accesspoint.usecase.sendtimeband.SendTimebandUseCase.AwaitingStatus.AwaitingBLEConnection
import com.dorrodor.accesspoint.usecase.sendtimeband.SendTimebandUseCase.AwaitingStatus.AwaitingBLESetTimeband
import com.dorrodor.accesspoint.usecase.sendtimeband.SendTimebandUseCase.AwaitingStatus.AwaitingBLESetTimebandJollyPeriod
import com.dorrodor.accesspoint.usecase.sendtimeband.SendTimebandUseCase.AwaitingStatus.AwaitingSSEResponse
import com.dorrodor.accesspoint.usecase.sendtimeband.SendTimebandUseCase.AwaitingStatus.NotAwaiting
import com.dorrodor.accesspoint.usecase.sendtimeband.SendTimebandUseCase.AwaitingStatus.Stopped
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.usecase.CommonBLE
import com.dorrodor.business.usecase.CommonSSE
import com.dorrodor.timeband.mappers.toBusiness
import com.dorrodor.timeband.mappers.toRequest
import com.dorrodor.timeband.model.AccessPointTimerProfile
import com.dorrodor.timeband.model.Interval
import com.dorrodor.timeband.model.SpecialDay
import com.dorrodor.timeband.model.TimeBand
import com.dorrodor.timeband.model.TimeFunction
import com.dorrodor.timeband.model.TimebandDay
import com.dorrodor.timeband.model.TimebandDay.FRIDAY
import com.dorrodor.timeband.model.TimebandDay.JOLLY1
import com.dorrodor.timeband.model.TimebandDay.JOLLY2
import com.dorrodor.timeband.model.TimebandDay.MONDAY
import com.dorrodor.timeband.model.TimebandDay.SATURDAY
import com.dorrodor.timeband.model.TimebandDay.SUNDAY
import com.dorrodor.timeband.model.TimebandDay.THURSDAY
import com.dorrodor.timeband.model.TimebandDay.TUESDAY
import com.dorrodor.timeband.model.TimebandDay.WEDNESDAY
import com.dorrodor.timeband.model.TimerStatus
import com.dorrodor.timeband.model.TimerType
import com.dorrodor.utils.HandleCallSchedulers
import com.dorrodor.utils.handleCall
import io.reactivex.rxjava3.core.Single
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Collaborators are injected: apis for backend calls, sse for the server-sent event listener, ble
 * for connection state and negotiator lookup, getSecurityPlugin for the optional end-to-end plugin
 * passed with MQTT messages, and handleCallSchedulers, which is handed to every handleCall.
 * timeoutMillis bounds each wait and defaults to 15 seconds. One instance runs one send at a time,
 * because a second execute fails while a send is waiting.
 */
class SendTimebandUseCase(
    private val apis: APIs,
    private val sse: CommonSSE,
    private val ble: CommonBLE,
    private val getSecurityPlugin: (AccessPoint)->JWAccessAutomationEndToEndSecurityPlugin?,
    private val handleCallSchedulers: HandleCallSchedulers? = null,
    private val timeoutMillis: Long = TIMEOUT_MILLIS
) {

    /**
     * Backend calls used by the flow, each returning an RxJava Single that is consumed through
     * handleCall.
     */
    interface APIs {
        /**
         * Publishes the MQTT payload built in sendMqtt. Success of this call is only logged; the
         * outcome of the send is awaited through the SSE listener.
         */
        fun sendAccessPointMqttMessage(
            id: String,
            uuidm: String?,
            requestPayload: MqttRequestPayload,
            endToEndSecurityPlugin: JWAccessAutomationEndToEndSecurityPlugin?,
        ): Single<Response>

        /**
         * Used in place of the pending update when the profile is empty; its success is treated as
         * status id 0.
         */
        fun deleteTimerProfilesForAutomation(
            accessPointId: String,
            idx: Int,
        ): Single<Response>

        /**
         * Stores the profile with PENDING status. The statusId of the returned
         * AccessPointTimerProfileDTO tags the BLE or MQTT messages sent afterwards.
         */
        fun updateAccessPointTimerProfile(
            accessPointId: String,
            idx: Int,
            timerProfile: UpdateAccessPointTimerProfileRequest,
        ): Single<ResponseItem<AccessPointTimerProfileDTO>>

        /**
         * Re-read after the SSE event to check that the stored status id matches and that the
         * status has left PENDING.
         */
        fun getTimerProfileForAutomation(
            accessPointId: String,
            idx: Int,
            boardType: String,
            firmwareVersion: String,
        ): Single<ResponseItem<AccessPointTimerProfileDTO>>

        /**
         * Called after the BLE exchange to mark the profile ACTIVE, or EMPTY for a reset.
         */
        fun changeAccessPointTimerProfileStatus(
            changeStatusBody: ChangeAccessPointTimerProfileStatusRequest
        ): Single<Response>
    }

    /**
     * Caller-side description of the profile to send. execute null-checks the access point fields
     * and turns it into SendParameters; isEmpty true means the profile is cleared after the UI
     * confirms a reset.
     */
    data class InputSendParameters(
        val initialProfile: AccessPointTimerProfile,
        val accessPoint: AccessPoint,
        val name: String,
        val isEnabled: Boolean,
        val timeBands: List<TimeBand>,
        val specialDays: List<SpecialDay>,
        val functions: List<TimeFunction>,
        val isEmpty: Boolean,
    ): Serializable

    /**
     * Checked, non-null form of the send that travels through every awaiting state. statusId stays
     * null until the pending update returns one, and each BLE step ends in Timeout if it is still
     * null.
     */
    data class SendParameters(
        val accessPointId: String,
        val accessPointTypeId: String,
        val uuidm: String,
        val accessPoint: AccessPoint,
        val name: String,
        val isEnabled: Boolean,
        val profileIdx: Int,
        val timerType: TimerType,
        val statusId: Long?,
        val timeBands: List<TimeBand>,
        val specialDays: List<SpecialDay>,
        val functions: List<TimeFunction>,
        val isEmpty: Boolean,
    ) {
        /**
         * Built by execute after the ids have been null-checked. A profile with no type falls back
         * to TimerType.USERS_RTX, and statusId starts as null.
         */
        constructor(
            inputSendParameters: InputSendParameters,
            accessPointId: String,
            accessPointTypeId: String,
            uuidm: String,
            profileIdx: Int,
        ): this(
            accessPointId = accessPointId,
            accessPointTypeId = accessPointTypeId,
            uuidm = uuidm,
            accessPoint = inputSendParameters.accessPoint,
            name = inputSendParameters.name,
            isEnabled = inputSendParameters.isEnabled,
            profileIdx = profileIdx,
            timerType = inputSendParameters.initialProfile.type ?: TimerType.USERS_RTX,
            statusId = null,
            timeBands = inputSendParameters.timeBands,
            specialDays = inputSendParameters.specialDays,
            functions = inputSendParameters.functions,
            isEmpty = inputSendParameters.isEmpty
        )

        /**
         * The 48 per-day slot values, passed unchanged in SetTimebandRequestMessage.
         */
        fun getBLESlotList(
            timebandDay: TimebandDay,
        ): List<Int>{
            return fieldsToList(timebandDay)
        }

        /**
         * Encodes the 48 slot values as two lowercase hex digits each, giving 96 characters. For
         * example, values 1 and 10 followed by 46 zeros become "010a" followed by 92 zeros.
         */
        fun getMQTTDayString(timebandDay: TimebandDay): String {
            return fieldsToList(timebandDay)
                .joinToString("") { it.toString(16).padStart(2, '0') }
        }

        /**
         * Form used for a reset: name and lists are cleared, enabled is false, statusId is 0 and
         * isEmpty is true. Because isEmpty is true, notifyPendingTimeband deletes the stored
         * profile instead of updating it.
         */
        val emptyCopy get() = copy(
            name = "",
            isEnabled = false,
            statusId = 0L,
            timeBands = emptyList(),
            specialDays = emptyList(),
            functions = emptyList(),
            isEmpty = true
        )

        val isFunctionType get() = timerType.isFunctionType()
        /**
         * Non-function profiles always send enabled; function profiles send their own isEnabled.
         * For example, a disabled function profile sends false over BLE and 0 over MQTT.
         */
        val enabledValueToSend get() = (!isFunctionType) || isEnabled

        /**
         * Builds 48 slots for one day. Profile index 0 reads functions and stores each slot's
         * function code, or 0 when the function is null. Any other index reads timeBands and
         * stores 1 for each listed slot. Only the first entry for the day is used, and a missing
         * day yields all zeros. A slot index outside 0..47 throws IndexOutOfBoundsException.
         */
        private fun fieldsToList(timebandDay: TimebandDay): List<Int> {
            val retValue = MutableList(48) { 0 }

            // FIXED
            if (profileIdx != 0) {
                timeBands
                    .find { it.dayOrder == timebandDay }
                    ?.let { timeband ->
                        timeband.slots?.forEach { index ->
                            retValue[index] = 1
                        }
                    }
            }
            // FUNCTIONS
            else {
                functions
                    .find { it.dayOrder == timebandDay }
                    ?.let { timeFunction ->
                        timeFunction.slots?.forEach { functionSlot ->
                            retValue[functionSlot.slot] = functionSlot.function?.code ?: 0
                        }
                    }
            }

            return retValue
        }
    }

    /**
     * Outcome passed once to the caller's completion. Success.isReset is the sent parameters'
     * isEmpty. Timeout is also what every failure without a throwable reports, including rejected
     * or mismatched device replies and a failed re-check.
     */
    sealed class Result {
        data class Success(val isReset: Boolean): Result()
        data class Failure(val throwable: Throwable): Result()
        object Timeout: Result()
        object NotAuthorized: Result()
    }

    /**
     * State of the current send. The waiting variants carry the callbacks, so a later listener
     * event or timer firing can finish the right request.
     */
    sealed class AwaitingStatus {
        object NotAwaiting: AwaitingStatus()
        /**
         * Set by stop. While it holds, execute returns without calling back and the backend
         * callbacks return early, until reset is called.
         */
        object Stopped: AwaitingStatus()
        /**
         * Set while a BLE link is being made or WHO_AM_I is pending. A WHO_AM_I ack then starts
         * sendBLE with the stored parameters.
         */
        data class AwaitingBLEConnection(
            val sendParameters: SendParameters,
            val timebandCompletion: (Result)->Unit,
            val uiInteractionRequest: (SendTimebandUIInteraction)->Unit,
        ): AwaitingStatus()
        /**
         * timebandDayIdx is the day index whose SET_TIMEBAND ack is expected; each matching ack
         * moves it on by one.
         */
        data class AwaitingBLESetTimeband(
            val sendParameters: SendParameters,
            val timebandDayIdx: Int,
            val timebandCompletion: (Result)->Unit,
            val uiInteractionRequest: (SendTimebandUIInteraction)->Unit,
        ): AwaitingStatus()
        /**
         * Waiting for the ack of the special-day message, which is the last BLE step before the
         * status change call.
         */
        data class AwaitingBLESetTimebandJollyPeriod(
            val sendParameters: SendParameters,
            val timebandCompletion: (Result)->Unit,
            val uiInteractionRequest: (SendTimebandUIInteraction)->Unit,
        ): AwaitingStatus()
        /**
         * Holds the parameters with the statusId returned by the pending update, which
         * checkIfTimebandIsActivated compares with the re-read profile.
         */
        data class AwaitingSSEResponse(
            val sendParameters: SendParameters,
            val timebandCompletion: (Result)->Unit,
        ): AwaitingStatus()
    }

    /**
     * Negotiator of the connected device. registerIfAlreadyExists stores it, and it is cleared
     * once the special-day ack arrives; validateNegotiator fails the send when it is null.
     */
    private var negotiator: JWAccessAutomationNegotiator? = null
    /**
     * Volatile because the timer thread and the listener callbacks read it outside any lock.
     */
    @Volatile
    private var awaitingStatus: AwaitingStatus = AwaitingStatus.NotAwaiting
    /**
     * Only the latest scheduled task may act: startTimeoutTracking replaces it, and
     * resetToNotAwaiting cancels and clears it.
     */
    private var timeoutTimerTask: TimerTask? = null
    /**
     * java.util.Timer runs all its tasks on one background thread.
     */
    private var timeoutTimer = Timer()

    /**
     * Entry point for one send. It checks the current state and the required access point fields,
     * wraps the completion so it fires at most once, and then either asks the UI to confirm a
     * reset or starts sending.
     */
    fun execute(
        inputSendParameters: InputSendParameters,
        timebandCompletion: (Result)->Unit,
        uiInteractionRequest: (SendTimebandUIInteraction)->Unit,
    ){
        // Stopped returns without any callback. Any waiting state means another send is running,
        // so the new call fails at once without disturbing that send.
        when (awaitingStatus) {
            Stopped -> return
            NotAwaiting -> {}
            else -> {
                timebandCompletion(Result.Failure(Throwable()))
                return
            }
        }
        // Any of these may be null on an incomplete access point or profile; a null aborts with a
        // bare Failure before any state changes.
        val profileIdx = inputSendParameters.initialProfile.idx
        val accessPointId = inputSendParameters.accessPoint.scId
        val scTypeId = inputSendParameters.accessPoint.scTypeId
        val boardType = inputSendParameters.accessPoint.boardType
        val firmware = inputSendParameters.accessPoint.firmware
        if (
            profileIdx == null ||
            accessPointId == null ||
            scTypeId == null ||
            boardType == null ||
            firmware == null
        ){
            timebandCompletion(Result.Failure(Throwable()))
            return
        }
        // uuidm is needed by both the MQTT call and whoAmI, so its absence is reported separately
        // as NotAuthorized.
        val uuidm = inputSendParameters.accessPoint.myUuidm ?: run {
            timebandCompletion(Result.NotAuthorized)
            return
        }

        val sendParameters = SendParameters(
            inputSendParameters = inputSendParameters,
            accessPointId = accessPointId,
            accessPointTypeId = scTypeId,
            uuidm = uuidm,
            profileIdx = profileIdx
        )

        // Several paths can finish the same send, such as the timer, a listener reply or a backend
        // error. The flag lets only the first result reach the caller; if a timeout and a backend
        // error both report, only the first one arrives.
        val completed = AtomicBoolean(false)
        val completeOnce: (Result)->Unit = {
            if (completed.compareAndSet(false, true)) timebandCompletion(it)
        }

        // An empty profile is not sent directly; requestReset waits for the UI to confirm.
        if(sendParameters.isEmpty){
            requestReset(sendParameters, completeOnce, uiInteractionRequest)
        }
        else{
            sendProfile(sendParameters, completeOnce, uiInteractionRequest)
        }
    }

    /**
     * resetToNotAwaiting ends by writing NotAwaiting, so Stopped must be assigned after it or it
     * would be overwritten.
     */
    fun stop(){
        resetToNotAwaiting(
            resetBLEListener = true,
            resetSSEListener = true
        )
        awaitingStatus = Stopped
    }

    /**
     * Leaves the Stopped state so execute works again; both listeners are unregistered and any
     * pending timer task is cancelled.
     */
    fun reset(){
        awaitingStatus = NotAwaiting
        resetToNotAwaiting(
            resetBLEListener = true,
            resetSSEListener = true
        )
    }

    /**
     * Hands the UI a RequestReset. Only proceedWithReset continues: it announces
     * OnEmptyProfilePending and sends emptyCopy. onStop does nothing, so declining ends the flow
     * without any completion call.
     */
    private fun requestReset(
        sendParameters: SendParameters,
        timebandCompletion: (Result)->Unit,
        uiInteractionRequest: (SendTimebandUIInteraction)->Unit
    ){
        uiInteractionRequest(
            SendTimebandUIInteraction.RequestReset(
                proceedWithReset = {
                    uiInteractionRequest(SendTimebandUIInteraction.OnEmptyProfilePending)
                    sendProfile(
                        sendParameters = sendParameters.emptyCopy,
                        timebandCompletion = timebandCompletion,
                        uiInteractionRequest = uiInteractionRequest
                    )
                },
                onStop = {}
            )
        )
    }

    /**
     * Chooses the channel. A BLE link that is connecting or already connected is used first.
     * Otherwise an online access point gets MQTT. An offline one either asks the user to connect
     * over BLE, when a connectable device is known, or only stores the profile as pending.
     */
    private fun sendProfile(
        sendParameters: SendParameters,
        timebandCompletion: (Result)->Unit,
        uiInteractionRequest: (SendTimebandUIInteraction) -> Unit
    ){
        // If reachable through MQTT
        if(sendParameters.accessPoint.isOnline){
            // proceed with BLE
            if(ble.isConnecting()){
                Timber.d("Waiting for BLE to connect && trying to send timer profile through BLE")
                // While the link is still connecting, the state and timer are set so that a
                // disconnect or silence ends in Timeout. registerIfAlreadyExists then attaches the
                // listener and runs sendBLE once a pool entry is found.
                awaitingStatus = AwaitingStatus.AwaitingBLEConnection(
                    sendParameters,
                    timebandCompletion,
                    uiInteractionRequest
                )
                startTimeoutTracking()
                registerIfAlreadyExists(
                    timebandCompletion = timebandCompletion
                ) { sendBLE(sendParameters, timebandCompletion, uiInteractionRequest) }
            }
            // proceed with BLE
            else if(ble.isConnected()) {
                Timber.d("Trying to send timer profile through BLE")
                // registerIfAlreadyExists stores the negotiator before sendBLE runs; without a
                // pool entry the send ends in Timeout.
                registerIfAlreadyExists(
                    timebandCompletion = timebandCompletion
                ) { sendBLE(sendParameters, timebandCompletion, uiInteractionRequest) }
            }
            // proceed with MQTT
            else{
                Timber.d("Trying to send timer profile through MQTT")
                sendMqtt(sendParameters, timebandCompletion, uiInteractionRequest)
            }
        } else {
            // proceed with BLE
            if(ble.isConnecting()){
                Timber.d("Waiting for BLE to connect && trying to send timer profile through BLE")
                awaitingStatus = AwaitingStatus.AwaitingBLEConnection(
                    sendParameters,
                    timebandCompletion,
                    uiInteractionRequest
                )
                startTimeoutTracking()
                registerIfAlreadyExists(
                    timebandCompletion = timebandCompletion
                ) { sendBLE(sendParameters, timebandCompletion, uiInteractionRequest) }
            }
            // proceed with BLE
            else if(ble.isConnected()) {
                Timber.d("Trying to send timer profile through BLE")
                registerIfAlreadyExists(
                    timebandCompletion = timebandCompletion
                ) { sendBLE(sendParameters, timebandCompletion, uiInteractionRequest) }
            }
            else {
                val bluetoothDevice = ble.getBluetoothDevice()
                // Try to connect through BLE
                if(bluetoothDevice != null && bluetoothDevice.isConnectable()){
                    Timber.d("Asking the user if they want to connect through BLE")
                    // proceedBLE starts a connection with the current parameters;
                    // onlyNotifyPending stores the profile as pending and ends with Timeout.
                    uiInteractionRequest(
                        SendTimebandUIInteraction.RequestBLE(
                            proceedBLE = {
                                connect(
                                    parameters = sendParameters,
                                    timebandCompletion = timebandCompletion,
                                    uiInteractionRequest = uiInteractionRequest
                                )
                            },
                            onlyNotifyPending = {
                                notifyPendingAndStopWithoutSend(
                                    sendParameters = sendParameters,
                                    timebandCompletion
                                )
                            }
                        )
                    )
                }
                // Set as pending and stop
                else{
                    Timber.d("Only setting the timer profile to pending, automation is unreachable")
                    // Nothing reaches the device here. The caller gets Timeout once the pending
                    // update finishes, whether or not that update succeeded.
                    notifyPendingAndStopWithoutSend(
                        sendParameters = sendParameters,
                        timebandCompletion = timebandCompletion
                    )
                }
            }
        }
    }

    /**
     * Result of the pending step: statusId is 0 after a delete, the DTO's statusId after an
     * update, and null on error.
     */
    private data class UpdateProfileStatusCompletionParameters(
        val isSuccess: Boolean,
        val statusId: Long?,
        val throwable: Throwable?,
    )

    /**
     * Stores the profile on the backend before sending so the device message can carry the
     * returned status id. Both branches drop their result when the state is Stopped, leaving
     * completion uncalled.
     */
    private fun notifyPendingTimeband(
        sendParameters: SendParameters,
        completion: (UpdateProfileStatusCompletionParameters)->Unit
    ){
        Timber.d("setting timer profile as pending")
        if(sendParameters.isEmpty){
            handleCall(
                request = apis.deleteTimerProfilesForAutomation(
                    accessPointId = sendParameters.accessPointId,
                    idx = sendParameters.profileIdx
                ),
                onSuccess = {
                    if (awaitingStatus == Stopped) return@handleCall
                    completion(
                        UpdateProfileStatusCompletionParameters(
                            isSuccess = true,
                            statusId = 0,
                            throwable = null
                        )
                    )
                },
                onError = {
                    if (awaitingStatus == Stopped) return@handleCall
                    completion(
                        UpdateProfileStatusCompletionParameters(
                            isSuccess = false,
                            statusId = null,
                            throwable = it
                        )
                    )
                },
                handleCallSchedulers = handleCallSchedulers
            )
        }
        else {
            // Exactly one of timeBands and functions is sent, chosen by the timer type, and the
            // other is null. Entries whose toRequest returns null are skipped.
            val timebands =
                if(sendParameters.isFunctionType){
                    null
                }
                else{
                    sendParameters
                        .timeBands
                        .mapNotNull { it.toRequest() }
                }
            val specialDays = sendParameters.specialDays
                .mapNotNull { it.toRequest() }
            val functions =
                if(sendParameters.isFunctionType){
                    sendParameters
                        .functions
                        .mapNotNull { it.toRequest() }
                }
                else{
                    null
                }
            val timerType = sendParameters.timerType.toRequest().value
            val timerStatus = TimerStatus.PENDING.toRequest().value
            val isEnabled = sendParameters.isEnabled
            // The returned item is cast to AccessPointTimerProfileDTO, and its statusId becomes
            // the id used by the device message and by the later checks.
            handleCall(
                request = apis.updateAccessPointTimerProfile(
                    accessPointId = sendParameters.accessPointId,
                    idx = sendParameters.profileIdx,
                    timerProfile = UpdateAccessPointTimerProfileRequest(
                        name = sendParameters.name,
                        type = sendParameters.accessPointTypeId,
                        timeBands = timebands,
                        specialDays = specialDays,
                        functions = functions,
                        automationTypeId = timerType,
                        status = timerStatus,
                        enabled = isEnabled
                    )
                ),
                onSuccess = {
                    if (awaitingStatus == Stopped) return@handleCall
                    completion(
                        UpdateProfileStatusCompletionParameters(
                            isSuccess = true,
                            statusId = (it.item as AccessPointTimerProfileDTO).statusId,
                            throwable = null
                        )
                    )
                },
                onError = {
                    if (awaitingStatus == Stopped) return@handleCall
                    completion(
                        UpdateProfileStatusCompletionParameters(
                            isSuccess = false,
                            statusId = null,
                            throwable = it
                        )
                    )
                },
                handleCallSchedulers = handleCallSchedulers
            )
        }
    }

    /**
     * Used when the profile can't or won't be sent now: only the pending state is stored. The
     * caller always gets Timeout because no throwable is passed, even when the update succeeded.
     * Listeners are left as they are.
     */
    private fun notifyPendingAndStopWithoutSend(
        sendParameters: SendParameters,
        timebandCompletion: (Result)->Unit
    ){
        notifyPendingTimeband(
            sendParameters = sendParameters,
            completion = {
                resetAwaiterForError(
                    timebandCompletion = timebandCompletion,
                    completionThrowable = null,
                    resetBLEListener = false,
                    resetSSEListener = false
                )
            }
        )
    }

    /**
     * Only a reset tells the UI that the empty profile is now pending.
     */
    private fun notifyUIEmptyTimebandIsPending(
        sendParameters: SendParameters,
        uiInteractionRequest: (SendTimebandUIInteraction) -> Unit
    ){
        if(sendParameters.isEmpty) {
            uiInteractionRequest(
                SendTimebandUIInteraction.OnEmptyProfilePending
            )
        }
    }

    /**
     * Restarts the single wait window by cancelling the previous task and storing the new one. On
     * firing in any waiting state, the task ends the send with Timeout and unregisters the BLE
     * listener; the SSE listener is not unregistered here.
     */
    @Synchronized
    private fun startTimeoutTracking() {
        timeoutTimerTask?.cancel()
        val task = object : TimerTask() {
            override fun run() = synchronized(this@SendTimebandUseCase) {
                // TimerTask.cancel does not stop a run that has already begun. Checking identity
                // under the same lock lets a replaced task quit instead of ending the newer wait.
                if (timeoutTimerTask !== this) return@synchronized
                when(val status = awaitingStatus) {
                    is AwaitingBLEConnection -> {
                        resetAwaiterForError(
                            status.timebandCompletion,
                            null,
                            true,
                            false
                        )
                    }
                    is AwaitingBLESetTimeband -> {
                        resetAwaiterForError(
                            status.timebandCompletion,
                            null,
                            true,
                            false
                        )
                    }
                    is AwaitingBLESetTimebandJollyPeriod -> {
                        resetAwaiterForError(
                            status.timebandCompletion,
                            null,
                            true,
                            false
                        )
                    }
                    is AwaitingSSEResponse -> {
                        resetAwaiterForError(
                            status.timebandCompletion,
                            null,
                            true,
                            false
                        )
                    }
                    NotAwaiting,
                    Stopped -> {}
                }
            }
        }
        timeoutTimerTask = task

        timeoutTimer.schedule(task, timeoutMillis)
    }

    /**
     * Common exit from every wait. It cancels the timeout, optionally unregisters the listeners
     * and returns to NotAwaiting. It shares the lock with the timer task, so a firing task cannot
     * interleave with this reset.
     */
    @Synchronized
    private fun resetToNotAwaiting(
        resetBLEListener: Boolean,
        resetSSEListener: Boolean,
    ){
        timeoutTimerTask?.cancel()
        timeoutTimerTask = null

        if(resetBLEListener) {
            ble.unregister(ble.getBluetoothDevice(), bleListener)
        }
        if(resetSSEListener) {
            sse.unregisterListener(socketListener)
        }
        awaitingStatus = NotAwaiting
    }

    /**
     * Resets the state first, so the completion runs with no wait active. It then reports Failure
     * with the throwable or, when the throwable is null, Timeout.
     */
    private fun resetAwaiterForError(
        timebandCompletion: (Result)->Unit,
        completionThrowable: Throwable?,
        resetBLEListener: Boolean,
        resetSSEListener: Boolean,
    ) {
        resetToNotAwaiting(
            resetBLEListener,
            resetSSEListener
        )

        if (completionThrowable != null) {
            timebandCompletion(Result.Failure(completionThrowable))
        } else {
            timebandCompletion(Result.Timeout)
        }
    }

    /**
     * MQTT path. The SSE listener is registered before anything is sent, then the profile is
     * stored as pending, then the payload is published tagged with the returned status id.
     * Completion waits for the SSE event, not for the publish call.
     */
    private fun sendMqtt(
        sendParameters: SendParameters,
        timebandCompletion: (Result)->Unit,
        uiInteractionRequest: (SendTimebandUIInteraction) -> Unit,
    ) {
        sse.registerListener(socketListener)
        notifyPendingTimeband(
            sendParameters = sendParameters,
            completion = {
                if(it.isSuccess && it.statusId != null) {
                    notifyUIEmptyTimebandIsPending(
                        sendParameters = sendParameters,
                        uiInteractionRequest = uiInteractionRequest
                    )

                    // Each special day interval: start day and end day (3 digits each) followed by the jolly number
                    var shift = 0
                    // shift counts every interval across all special days and is sent as
                    // numberOfIntervals. For example, a JOLLY1 day with ranges 1–3 March and 25–26
                    // December in a non-leap year gives "0610631" followed by "3603611", and shift
                    // becomes 2.
                    val specialDaysNTID = sendParameters
                        .specialDays
                        .flatMap { specialDay ->
                            SpecialDayInterval
                                .fromSpecialDay(specialDay)
                                .also { shift += it.size }
                                .map { it.toMqttString() }
                        }
                        .joinToString("")

                    // Keeps the new status id in the waiting state so the later re-check can
                    // compare it with the stored profile.
                    val sendParametersWithStatus =
                        sendParameters.copy(statusId = it.statusId)

                    // State and timer are set before publishing, so an SSE event that arrives
                    // during the call is recognised.
                    awaitingStatus = AwaitingSSEResponse(
                        sendParametersWithStatus,
                        timebandCompletion
                    )
                    startTimeoutTracking()

                    // profileId is the status id in lowercase hex, so 255 becomes "ff". Each day
                    // field is the 96-character string from getMQTTDayString.
                    val payload = SetTimebandMqttRequestPayload(
                        profileIdx = sendParameters.profileIdx,
                        isEnabled = if (sendParameters.enabledValueToSend) 1 else 0,
                        profileId = it.statusId.toString(16),
                        sundaySlots = sendParameters.getMQTTDayString(SUNDAY),
                        mondaySlots = sendParameters.getMQTTDayString(MONDAY),
                        tuesdaySlots = sendParameters.getMQTTDayString(TUESDAY),
                        wednesdaySlots = sendParameters.getMQTTDayString(WEDNESDAY),
                        thursdaySlots = sendParameters.getMQTTDayString(THURSDAY),
                        fridaySlots = sendParameters.getMQTTDayString(FRIDAY),
                        saturdaySlots = sendParameters.getMQTTDayString(SATURDAY),
                        jolly1Slots = sendParameters.getMQTTDayString(JOLLY1),
                        jolly2Slots = sendParameters.getMQTTDayString(JOLLY2),
                        numberOfIntervals = shift,
                        specialDaysData = specialDaysNTID
                    )

                    Timber.d("sending MQTT payload")
                    // A publish error ends the send with Failure and unregisters SSE, unless the
                    // use case was stopped meanwhile.
                    handleCall(
                        request = apis.sendAccessPointMqttMessage(
                            id = sendParameters.accessPointId,
                            uuidm = sendParameters.uuidm,
                            requestPayload = payload,
                            endToEndSecurityPlugin = getSecurityPlugin(sendParameters.accessPoint)
                        ),
                        onSuccess = {
                            Timber.d("MQTT payload sent")
                        },
                        onError = {
                            if (awaitingStatus == Stopped) return@handleCall
                            resetAwaiterForError(
                                timebandCompletion = timebandCompletion,
                                completionThrowable = it,
                                resetBLEListener = false,
                                resetSSEListener = true
                            )
                        },
                        handleCallSchedulers = handleCallSchedulers
                    )
                }
                else {
                    // The pending step failed or returned no status id. In the second case the
                    // throwable is null and the caller gets Timeout.
                    resetAwaiterForError(
                        timebandCompletion = timebandCompletion,
                        completionThrowable = it.throwable,
                        resetBLEListener = false,
                        resetSSEListener = true
                    )
                }
            }
        )
    }

    /**
     * Acts only in AwaitingSSEResponse and only on events whose access point id matches the send.
     * Other events are ignored, and the timeout keeps running.
     */
    private val socketListener: JWWebSocket.Listener =
        object : JWWebSocket.Listener() {
            override fun onTimebandTimerProfileChange(data: AccessPointData) {
                super.onTimebandTimerProfileChange(data)

                (awaitingStatus as? AwaitingSSEResponse)?.let {
                    if(it.sendParameters.accessPointId != data.accessPointId) return
                    Timber.d("received SSE event, can proceed with BE check")
                    // The wait ends here: the timer is cancelled and SSE is unregistered before
                    // the backend check, so the check itself is not bounded by the timer.
                    resetToNotAwaiting(
                        resetBLEListener = false,
                        resetSSEListener = true
                    )
                    checkIfTimebandIsActivated(it)
                }
            }
        }

    /**
     * Confirms that the device applied the profile: the re-read profile must carry the same
     * statusId and a status other than PENDING. A mismatch or a fetch error ends with Timeout.
     * Without board type or firmware it returns before making any call.
     */
    private fun checkIfTimebandIsActivated(awaitingSSEResponse: AwaitingSSEResponse){
        Timber.d("Checking if the timer profile is active")
        val boardType = awaitingSSEResponse.sendParameters.accessPoint.boardType ?: return
        val firmware = awaitingSSEResponse.sendParameters.accessPoint.firmware ?: return
        handleCall(
            request = apis.getTimerProfileForAutomation(
                accessPointId = awaitingSSEResponse.sendParameters.accessPointId,
                idx = awaitingSSEResponse.sendParameters.profileIdx,
                boardType = boardType,
                firmwareVersion = firmware
            ),
            onSuccess = { updatedProfileResponse ->
                if (awaitingStatus == Stopped) return@handleCall
                Timber.d("Updated timer profile received")
                updatedProfileResponse
                    .item
                    .toBusiness()
                    .also { updatedProfile ->
                        if(
                            updatedProfile.statusId == awaitingSSEResponse.sendParameters.statusId &&
                            updatedProfile.status != TimerStatus.PENDING){
                            Timber.d("Updated timer profile is the one expected")
                            resetToNotAwaiting(
                                resetBLEListener = false,
                                resetSSEListener = true
                            )
                            awaitingSSEResponse.timebandCompletion(
                                Result.Success(awaitingSSEResponse.sendParameters.isEmpty)
                            )
                        }
                        else {
                            Timber.d("Updated timer profile is not the one expected")
                            resetAwaiterForError(
                                timebandCompletion = awaitingSSEResponse.timebandCompletion,
                                completionThrowable = null,
                                resetBLEListener = false,
                                resetSSEListener = true
                            )
                        }
                    }
            },
            onError = {
                if (awaitingStatus == Stopped) return@handleCall
                Timber.d("Updated timer profile not received")
                resetAwaiterForError(
                    timebandCompletion = awaitingSSEResponse.timebandCompletion,
                    completionThrowable = null,
                    resetBLEListener = false,
                    resetSSEListener = true
                )
            },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    /**
     * Starts the BLE path. It cancels any wait but keeps the listeners, stores the profile as
     * pending, and then either sends day by day if still connected or reconnects. After a
     * reconnect, the WHO_AM_I ack calls sendBLE again, so the pending update is repeated.
     */
    private fun sendBLE(
        sendParameters: SendParameters,
        timebandCompletion: (Result) -> Unit,
        uiInteractionRequest: (SendTimebandUIInteraction) -> Unit,
    ){
        // Moving to NotAwaiting makes sendBLETimeband begin at day 0 and keeps a connection
        // timeout from firing during the backend call.
        resetToNotAwaiting(
            resetBLEListener = false,
            resetSSEListener = false
        )
        notifyPendingTimeband(
            sendParameters = sendParameters,
            completion = {
                if(it.isSuccess && it.statusId != null){
                    notifyUIEmptyTimebandIsPending(
                        sendParameters = sendParameters,
                        uiInteractionRequest = uiInteractionRequest
                    )
                    val sendParametersWithStatus =
                        sendParameters.copy(statusId = it.statusId)

                    if(ble.isConnected()) {
                        sendBLETimeband(
                            sendParameters = sendParametersWithStatus,
                            timebandCompletion = timebandCompletion,
                            uiInteractionRequest = uiInteractionRequest
                        )
                    }
                    else{
                        connect(
                            parameters = sendParametersWithStatus,
                            timebandCompletion = timebandCompletion,
                            uiInteractionRequest = uiInteractionRequest
                        )
                    }
                }
                else {
                    resetAwaiterForError(
                        timebandCompletion = timebandCompletion,
                        completionThrowable = it.throwable,
                        resetBLEListener = true,
                        resetSSEListener = false
                    )
                }
            }
        )
    }

    /**
     * Starts a BLE connection and waits in AwaitingBLEConnection under the timeout. A null device
     * ends in Timeout. Otherwise, registering the listener stores the negotiator, and sending
     * resumes only when a WHO_AM_I ack arrives.
     */
    private fun connect(
        parameters: SendParameters,
        timebandCompletion: (Result) -> Unit,
        uiInteractionRequest: (SendTimebandUIInteraction) -> Unit,
    ){
        awaitingStatus = AwaitingBLEConnection(parameters, timebandCompletion, uiInteractionRequest)
        startTimeoutTracking()
        ble.connect { device ->
            Timber.d("Trying to connect")
            if (device != null) {
                registerIfAlreadyExists(timebandCompletion) {
                    // sendBLE is not called here: the WHO_AM_I response starts it once connected
                }
            }
            else {
                resetAwaiterForError(
                    timebandCompletion = timebandCompletion,
                    completionThrowable = null,
                    resetBLEListener = true,
                    resetSSEListener = false
                )
            }
        }
    }

    /**
     * Last BLE step: marks the backend profile ACTIVE, or EMPTY for a reset, using the status id
     * the device acknowledged. A null status id reports failure without making a call, and results
     * are dropped once the state is Stopped.
     */
    private fun notifySuccessTimeband(
        sendParameters: SendParameters,
        completion: (Boolean, Throwable?)->Unit
    ){
        val statusId = sendParameters.statusId ?: run {
            completion(false, Throwable())
            return
        }
        val status =
            if(sendParameters.isEmpty){
                TimerStatus.EMPTY
            }
            else{
                TimerStatus.ACTIVE
            }
        Timber.d("setting timer profile as ${status}")
        val request = ChangeAccessPointTimerProfileStatusRequest(
            sendParameters.accessPointId,
            sendParameters.profileIdx,
            status.toRequest().value,
            statusId
        )
        handleCall(
            request = apis.changeAccessPointTimerProfileStatus(
                changeStatusBody = request
            ),
            onSuccess = {
                if (awaitingStatus == Stopped) return@handleCall
                completion(true, null)
            },
            onError = {
                if (awaitingStatus == Stopped) return@handleCall
                completion(false, it)
            },
            handleCallSchedulers = handleCallSchedulers
        )
    }

    /**
     * Advances the BLE sequence from the current state. From NotAwaiting or AwaitingBLEConnection
     * it sends day index 0. After each SET_TIMEBAND ack it sends the next index, until the index
     * equal to the last TimebandDay's associatedInt has been acknowledged, and then it sends the
     * special days. Other states do nothing.
     */
    private fun sendBLETimeband(
        sendParameters: SendParameters,
        timebandCompletion: (Result) -> Unit,
        uiInteractionRequest: (SendTimebandUIInteraction) -> Unit,
    ) {
        when (val status = awaitingStatus) {
            is AwaitingBLEConnection,
            NotAwaiting -> {
                sendFirstDayBLETimeband(
                    sendParameters,
                    timebandCompletion,
                    uiInteractionRequest,
                )
            }

            is AwaitingBLESetTimeband -> {
                val newIdx = status.timebandDayIdx
                // Indices are stepped by one from 0, so every index up to this one must map to a
                // TimebandDay, or idToTimebandDay throws.
                if (newIdx == TimebandDay.values().last().associatedInt){
                    sendBLESpecialDays(
                        sendParameters = sendParameters,
                        timebandCompletion = timebandCompletion,
                        newAwaitingStatus = AwaitingBLESetTimebandJollyPeriod(
                            sendParameters = sendParameters,
                            timebandCompletion = timebandCompletion,
                            uiInteractionRequest = uiInteractionRequest
                        )
                    )
                }
                else {
                    sendBLETimebandForDay(
                        sendParameters,
                        timebandCompletion,
                        status.copy(
                            timebandDayIdx = newIdx + 1
                        )
                    )
                }
            }

            is AwaitingBLESetTimebandJollyPeriod,
            is AwaitingSSEResponse,
            Stopped -> {}
        }
    }

    /**
     * Maps a BLE day index back to a TimebandDay; an index with no mapping throws
     * IllegalArgumentException.
     */
    private fun idToTimebandDay(id: Int): TimebandDay{
        return TimebandDay.getFromAssociatedInt(id)
            ?: throw IllegalArgumentException("invalid id")
    }

    /**
     * Sends one day. The state is set and the timer restarted before the message goes out, so the
     * SET_TIMEBAND ack handler finds the matching day index. A null status id ends in Timeout
     * before anything is sent.
     */
    private fun sendBLETimebandForDay(
        sendParameters: SendParameters,
        timebandCompletion: (Result) -> Unit,
        newAwaitingStatus: AwaitingBLESetTimeband,
    ){
        val statusId = sendParameters.statusId
        if(statusId == null) {
            resetAwaiterForError(
                timebandCompletion = timebandCompletion,
                completionThrowable = null,
                resetBLEListener = true,
                resetSSEListener = false
            )
            return
        }
        val dayIdx = newAwaitingStatus.timebandDayIdx
        // Slots are read before validateNegotiator, which may instead send WHO_AM_I and restart
        // the sequence after its ack.
        val slots = sendParameters.getBLESlotList(idToTimebandDay(dayIdx))

        awaitingStatus = newAwaitingStatus
        startTimeoutTracking()

        Timber.d("Sending BLE payload for timebandDay $dayIdx")
        validateNegotiator(
            sendParameters = sendParameters,
            timebandCompletion = timebandCompletion,
            uiInteractionRequest = newAwaitingStatus.uiInteractionRequest,
            onProceed = {
                it.sendRequestMessage(
                    SetTimebandRequestMessage(
                        timebandIdx = sendParameters.profileIdx,
                        timebandId = statusId,
                        isEnabled = sendParameters.enabledValueToSend,
                        timebandDay = dayIdx,
                        timebandSlots = slots,
                    )
                )
            }
        )
    }

    /**
     * Starts the per-day sequence at index 0 with a new AwaitingBLESetTimeband.
     */
    private fun sendFirstDayBLETimeband(
        sendParameters: SendParameters,
        timebandCompletion: (Result) -> Unit,
        uiInteractionRequest: (SendTimebandUIInteraction) -> Unit,
    ){
        sendBLETimebandForDay(
            sendParameters = sendParameters,
            timebandCompletion = timebandCompletion,
            newAwaitingStatus = AwaitingBLESetTimeband(
                sendParameters = sendParameters,
                timebandDayIdx = 0,
                timebandCompletion = timebandCompletion,
                uiInteractionRequest = uiInteractionRequest
            )
        )
    }

    /**
     * Sends all special-day intervals in one message, one interval per date range, with jolly
     * numbers from SpecialDayInterval. A null status id ends in Timeout.
     */
    private fun sendBLESpecialDays(
        sendParameters: SendParameters,
        timebandCompletion: (Result)->Unit,
        newAwaitingStatus: AwaitingBLESetTimebandJollyPeriod,
    ){
        val statusId = sendParameters.statusId
        if(statusId == null) {
            resetAwaiterForError(
                timebandCompletion = timebandCompletion,
                completionThrowable = null,
                resetBLEListener = true,
                resetSSEListener = false
            )
            return
        }

        var bleSpecialDays = emptyList<SetTimebandJollyPeriodRequestPayload.Interval>()
        sendParameters.specialDays.forEach{ specialDay ->
            val newDays =
                SpecialDayInterval.fromSpecialDay(specialDay).map { it.toBLEInterval() }
            bleSpecialDays = bleSpecialDays + newDays
        }


        bleSpecialDays = bleSpecialDays.toList()
        startTimeoutTracking()

        // Set before sending so the SET_TIMEBAND_JOLLY_PERIOD ack handler sees the special-day
        // state.
        awaitingStatus = newAwaitingStatus

        Timber.d("Sending BLE payload for special days")
        validateNegotiator(
            sendParameters = sendParameters,
            timebandCompletion = timebandCompletion,
            uiInteractionRequest = newAwaitingStatus.uiInteractionRequest,
            onProceed = {
                it.sendRequestMessage(
                    SetTimebandJollyPeriodRequestMessage(
                        timebandIdx = sendParameters.profileIdx,
                        timebandId = statusId,
                        isEnabled = sendParameters.enabledValueToSend,
                        intervals = bleSpecialDays
                    )
                )
            }
        )
    }

    /**
     * Listener attached to the device's pool entry. Each callback acts only when the current state
     * matches the reply, so late or repeated replies after a reset are ignored.
     */
    private val bleListener: JWAccessAutomationNegotiatorListener =
        object : JWAccessAutomationNegotiatorListener {
            override fun onConnected(){}
            // A disconnect during any BLE wait ends in Timeout and unregisters the listener;
            // during an MQTT wait, or when idle, it is ignored.
            override fun onDisconnected(){
                when (val status = awaitingStatus) {
                    is AwaitingBLEConnection -> {
                        resetAwaiterForError(
                            timebandCompletion = status.timebandCompletion,
                            completionThrowable = null,
                            resetBLEListener = true,
                            resetSSEListener = false
                        )
                    }
                    is AwaitingBLESetTimeband -> {
                        resetAwaiterForError(
                            timebandCompletion = status.timebandCompletion,
                            completionThrowable = null,
                            resetBLEListener = true,
                            resetSSEListener = false
                        )
                    }
                    is AwaitingBLESetTimebandJollyPeriod -> {
                        resetAwaiterForError(
                            timebandCompletion = status.timebandCompletion,
                            completionThrowable = null,
                            resetBLEListener = true,
                            resetSSEListener = false
                        )
                    }
                    is AwaitingSSEResponse,
                    NotAwaiting,
                    Stopped -> {}
                }
            }

            // A reply must be an ACK carrying the expected status id. A NACK or a different id
            // ends in Timeout, and a payload of another type is ignored and left to the timeout.
            override fun onResponseReceived(message: ResponseMessage?) {
                when (message?.code) {
                    SET_TIMEBAND_JOLLY_PERIOD ->
                        (awaitingStatus as? AwaitingBLESetTimebandJollyPeriod)?.let { status ->
                            (message.payload as? TimebandResponsePayload)?.let { payload ->
                                if (payload.isACK()) {
                                    if (payload.statusId == status.sendParameters.statusId) {
                                        Timber.d("Received BLE payload for special days")
                                        // The listener is removed and the negotiator dropped
                                        // before the backend call, so later device replies no
                                        // longer reach this send.
                                        ble.unregister(ble.getBluetoothDevice(), bleListener)
                                        negotiator = null
                                        notifySuccessTimeband(
                                            sendParameters = status.sendParameters,
                                            completion = { wasSuccessful, throwable ->
                                                if(wasSuccessful){
                                                    resetToNotAwaiting(
                                                        resetBLEListener = true,
                                                        resetSSEListener = false
                                                    )
                                                    status.timebandCompletion(
                                                        Result.Success(status.sendParameters.isEmpty)
                                                    )
                                                }
                                                else{
                                                    resetAwaiterForError(
                                                        timebandCompletion = status.timebandCompletion,
                                                        completionThrowable = throwable,
                                                        resetBLEListener = true,
                                                        resetSSEListener = false
                                                    )
                                                }
                                            }
                                        )
                                    }
                                    else {
                                        resetAwaiterForError(
                                            timebandCompletion = status.timebandCompletion,
                                            completionThrowable = null,
                                            resetBLEListener = true,
                                            resetSSEListener = false
                                        )
                                    }
                                } else {
                                    resetAwaiterForError(
                                        timebandCompletion = status.timebandCompletion,
                                        completionThrowable = null,
                                        resetBLEListener = true,
                                        resetSSEListener = false
                                    )
                                }
                            }
                        }
                    SET_TIMEBAND ->
                        (awaitingStatus as? AwaitingBLESetTimeband)?.let { status ->
                            (message.payload as? TimebandResponsePayload)?.let { payload ->
                                if (payload.isACK()) {
                                    if (payload.statusId == status.sendParameters.statusId) {
                                        Timber.d("Received BLE payload for dayIdx ${status.timebandDayIdx}")
                                        // The ack moves on to the next day, or to the special days
                                        // after the last one.
                                        sendBLETimeband(
                                            sendParameters = status.sendParameters,
                                            timebandCompletion = status.timebandCompletion,
                                            uiInteractionRequest = status.uiInteractionRequest
                                        )
                                    }
                                    else {
                                        resetAwaiterForError(
                                            timebandCompletion = status.timebandCompletion,
                                            completionThrowable = null,
                                            resetBLEListener = true,
                                            resetSSEListener = false
                                        )
                                    }
                                } else {
                                    resetAwaiterForError(
                                        timebandCompletion = status.timebandCompletion,
                                        completionThrowable = null,
                                        resetBLEListener = true,
                                        resetSSEListener = false
                                    )
                                }
                            }
                        }
                    // Expected after connect or after validateNegotiator found the negotiator
                    // unauthenticated. Its ACK restarts from sendBLE, meaning the pending update
                    // and then day 0. A non-ACK is ignored until the timeout.
                    WHO_AM_I ->
                        (awaitingStatus as? AwaitingBLEConnection)?.let { status ->
                            (message.payload)?.let { payload ->
                                if (payload.isACK()) {
                                    Timber.d("Received WHO_AM_I, starting BLE send")
                                    sendBLE(
                                        sendParameters = status.sendParameters,
                                        timebandCompletion = status.timebandCompletion,
                                        uiInteractionRequest = status.uiInteractionRequest
                                    )
                                }
                            }
                        }
                    else -> {}
                }
            }

            override fun onAsyncResponseReceived(message: ResponseMessage?) {}
            override fun onPushReceived(message: ResponseMessage?) {}
            // A failed SET_TIMEBAND request ends the send while a day is awaited. A failed
            // special-day request ends it in either the day state or the special-day state. Both
            // report Timeout.
            override fun onRequestFailed(message: RequestMessage<*>?, errorCode: ErrorCode?) {
                when (message?.code) {
                    SET_TIMEBAND ->
                            (awaitingStatus as? AwaitingBLESetTimeband)?.let { status ->
                                resetAwaiterForError(
                                    timebandCompletion = status.timebandCompletion,
                                    completionThrowable = null,
                                    resetBLEListener = true,
                                    resetSSEListener = false
                                )
                            }
                    SET_TIMEBAND_JOLLY_PERIOD ->
                            when (val status = awaitingStatus) {
                                is AwaitingBLESetTimeband ->
                                    resetAwaiterForError(
                                        timebandCompletion = status.timebandCompletion,
                                        completionThrowable = null,
                                        resetBLEListener = true,
                                        resetSSEListener = false
                                    )
                                is AwaitingBLESetTimebandJollyPeriod ->
                                    resetAwaiterForError(
                                        timebandCompletion = status.timebandCompletion,
                                        completionThrowable = null,
                                        resetBLEListener = true,
                                        resetSSEListener = false
                                    )
                                    else -> {}
                                }
                    else -> {}
                }
            }
        }

    /**
     * Gate before every BLE message. It does nothing when the state is Stopped, and ends in
     * Timeout when there is no negotiator. An unauthenticated negotiator is sent WHO_AM_I with the
     * uuidm and the state goes back to AwaitingBLEConnection without sending the message; the
     * timer started by the caller keeps running.
     */
    private fun validateNegotiator(
        sendParameters: SendParameters,
        timebandCompletion: (Result) -> Unit,
        uiInteractionRequest: (SendTimebandUIInteraction) -> Unit,
        onProceed: (JWAccessAutomationNegotiator)->Unit
    ){
        // Local copy, so the null check and the later use see the same negotiator.
        val negotiator = negotiator

        if(awaitingStatus == Stopped) return
        if(negotiator == null) {
            resetAwaiterForError(
                timebandCompletion = timebandCompletion,
                completionThrowable = null,
                resetBLEListener = true,
                resetSSEListener = false
            )
        }
        else{
            if(!negotiator.isAuthenticated()){
                awaitingStatus = AwaitingBLEConnection(sendParameters, timebandCompletion, uiInteractionRequest)
                negotiator.whoAmI(
                    sendParameters.uuidm,
                    BuildConfig.AVOID_TO_SEND_WHO_AM_I
                )
            } else {
                onProceed(negotiator)
            }
        }
    }

    /**
     * A special-day date range as leap-year day numbers plus the jolly number, rendered for either
     * BLE or MQTT.
     */
    private data class SpecialDayInterval(
        val startDay: Int,
        val endDay: Int,
        val jollyDay: Int
    ){
        constructor(interval: Interval, jollyDay: Int): this(
            startDay = getDayOfYearForcingLeap(interval.startDate),
            endDay = getDayOfYearForcingLeap(interval.endDate),
            jollyDay = jollyDay,
        )

        fun toBLEInterval() =
            SetTimebandJollyPeriodRequestPayload.Interval(
                startDay,
                endDay,
                jollyDay
            )

        /**
         * Two zero-padded three-digit day numbers followed by the jolly digit. For example, 61, 63
         * and 1 give "0610631".
         */
        fun toMqttString() =
            startDay.toString().padStart(3, '0') +
                    endDay.toString().padStart(3, '0') +
                    jollyDay

        companion object {
            /**
             * Produces one interval per date range of the special day. JOLLY2 maps to 2; JOLLY1
             * and any other day order map to 1.
             */
            fun fromSpecialDay(specialDay: SpecialDay): List<SpecialDayInterval> {
                val jollyDay = when(specialDay.dayOrder){
                    JOLLY1 -> 1
                    JOLLY2 -> 2
                    else -> 1
                }
                return specialDay
                    .dates
                    .map {
                        SpecialDayInterval(
                            interval = it,
                            jollyDay = jollyDay,
                        )
                    }
            }

            /**
             * Numbers days as in a leap year, so a calendar date has the same number every year.
             * The limit is 31 + 28 = 59. In a non-leap year, days after 28 February get one added:
             * 1 March is day 60 and becomes 61, and 31 December becomes 366. Leap-year dates are
             * unchanged.
             */
            private fun getDayOfYearForcingLeap(dateTime: DateTime): Int {
                val maxDaysTillFebIncluded =
                    DateTime(2023, 1, 1, 0, 0, 0)
                        .dayOfMonth()
                        .maximumValue +
                            DateTime(2023, 2, 1, 0, 0, 0)
                                .dayOfMonth()
                                .maximumValue

                return if(dateTime.year().isLeap || dateTime.dayOfYear <= maxDaysTillFebIncluded) {
                    dateTime.dayOfYear
                }
                else {
                    dateTime.dayOfYear + 1
                }
            }
        }
    }

    /**
     * Attaches bleListener to the existing pool entry for the current device and stores that
     * entry's negotiator before calling onNegotiator. With no entry, the send ends in Timeout and
     * the listener is unregistered.
     */
    private fun registerIfAlreadyExists(
        timebandCompletion: (Result) -> Unit,
        onNegotiator: (NegotiatorsPool.Item)->Unit,
    ) {
        ble.registerIfAlreadyExists(
            bluetoothDevice = ble.getBluetoothDevice(),
            listener = bleListener
        ) {
            if (it != null) {
                negotiator = it.negotiator
                onNegotiator(it)
            } else {
                resetAwaiterForError(
                    timebandCompletion = timebandCompletion,
                    completionThrowable = null,
                    resetBLEListener = true,
                    resetSSEListener = false
                )
            }
        }
    }

    companion object {
        /**
         * Default length in milliseconds of each wait window, which restarts at every step.
         */
        const val TIMEOUT_MILLIS = 15_000L

        /**
         * Builds one InputSendParameters per profile, in the same order.
         */
        fun getSendParametersForPendingProfiles(
            accessPoint: AccessPoint,
            profiles: List<AccessPointTimerProfile>
        ): List<InputSendParameters> {
            return profiles
                .map {
                    getSendParameterForPendingProfile(
                        accessPoint = accessPoint,
                        profile = it
                    )
                }
        }

        /**
         * Rebuilds input from a stored profile so it can be sent again. A missing name becomes
         * empty and a missing enabled becomes false. isEmpty is false, so no reset confirmation is
         * requested.
         */
        fun getSendParameterForPendingProfile(
            accessPoint: AccessPoint,
            profile: AccessPointTimerProfile
        ): InputSendParameters {
            return InputSendParameters(
                initialProfile = profile,
                accessPoint = accessPoint,
                name = profile.name ?: "",
                isEnabled = profile.enabled ?: false,
                timeBands = profile.timeBands,
                specialDays = profile.specialDays,
                functions = profile.functions,
                isEmpty = false
            )
        }
    }
}
