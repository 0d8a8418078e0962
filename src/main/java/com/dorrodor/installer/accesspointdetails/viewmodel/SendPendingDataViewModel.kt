/*
 * Routes pending data for an access point (timer profiles, RTX lists, two radio commands and a
 * configuration restore) to a matching use case, and reports back through one shared Result type.
 * The init block builds every use case. Each one gets its default APIs, a new CommonDefaultSSE,
 * its own CommonBLE from getCommonBLEImplementation, and a lambda that creates an
 * MqttEndToEndSecurityPluginImpl. Callers get the view model through getFactory, call execute with
 * a SendData value and three callbacks, and may call stop to halt the use cases held as fields.
 * Each private send method turns its use case's result and UI-interaction types into Result and
 * CommonRequestBLE before calling the caller's callbacks.
 */
package com.dorrodor.installer.accesspointdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.dorrodor.accesspoint.usecase.sendtimeband.SendMultipleTimebandsUseCase
import com.dorrodor.accesspoint.usecase.sendtimeband.SendTimebandUIInteraction
import com.dorrodor.accesspoint.usecase.sendtimeband.SendTimebandUseCase
import com.dorrodor.accesspoint.usecase.sendtimeband.default_.SendTimebandDefaultAPIs
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.usecase.CommonBLE
import com.dorrodor.business.usecase.CommonRequestBLE
import com.dorrodor.business.usecase.default_.CommonDefaultBLE
import com.dorrodor.business.usecase.default_.CommonDefaultSSE
import com.dorrodor.business.usecase.default_.DefaultBLEWithCustomDevice
import com.dorrodor.installer.accesspointdetails.common.SendProgressUpdate
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.RadioActionResult
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.adjustrtx.AdjustRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.adjustrtx.default_.AdjustRTXDefaultAPIs
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.clearallrtx.ClearAllRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.clearallrtx.default_.ClearAllRTXDefaultAPIs
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.restorertx.RestoreRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.restorertx.default_.RestoreRTXDefaultAPIs
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.SendMultipleRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.SendRTXUIInteraction
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.SendRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.default_.SendRTXDefaultAPIs
import com.dorrodor.radiotransmitters.addRTX.usecase.verifyrtx.VerifyMultipleRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.verifyrtx.VerifyRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.verifyrtx.default_.VerifyRTXDefaultAPIs
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import java.io.Serializable

/**
 * The constructor arguments are plain parameters, not properties. They are read only while init
 * builds the BLE layer for each use case, and they are not kept afterwards.
 */
class SendPendingDataViewModel(
    connectivityViewModel: AccessPointDetailsViewModel,
    forcedBleDevice: JWAccessAutomationBleDevice?
) : ViewModel() {

    companion object {
        /**
         * Returns a factory that captures both arguments, because this constructor takes
         * parameters that a factory needing a no-argument constructor could not supply.
         */
        fun getFactory(
            connectivityViewModel: AccessPointDetailsViewModel,
            forcedBleDevice: JWAccessAutomationBleDevice?
        ) : ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The unchecked cast below is reached only when the requested class is this
                    // class or a supertype of it, such as ViewModel. Any unrelated class falls
                    // through to the exception.
                    if (modelClass.isAssignableFrom(SendPendingDataViewModel::class.java)) {
                        return SendPendingDataViewModel(connectivityViewModel, forcedBleDevice) as T
                    }
                    throw IllegalArgumentException("Couldn't create viewModel")
                }
            }
        }
    }

    /**
     * Tags each kind of pending payload so execute can pick a route with a when over the subtypes.
     * Serializing an instance also needs the carried lists and model objects to be serializable.
     */
    sealed class SendData : Serializable {
        data class TimerProfile(val inputSendParameters: List<SendTimebandUseCase.InputSendParameters>) :
            SendData()

        /**
         * The whole list goes to the multiple-RTX use case in one execute call.
         */
        data class RTX(val inputSendParameters: List<SendRTXUseCase.InputParameters>) : SendData()
        /**
         * The pending command decides, in sendCommand, whether the adjust or the clear-all use
         * case runs.
         */
        data class Command(val accessPoint: AccessPoint, val command: Device.PendingCommand) :
            SendData()

        /**
         * A Conf value is sent through the RTX restore use case.
         */
        data class Conf(val accessPoint: AccessPoint) : SendData()
    }

    /**
     * The common outcome for all routes. Use-case outcomes with no counterpart here, such as
     * Unreachable or InvalidRadioData, arrive as Failure wrapping a bare Throwable with no message
     * or cause.
     */
    sealed class Result {
        object Success : Result()
        object NotAuthorized : Result()
        object Timeout : Result()
        data class Failure(val throwable: Throwable) : Result()
    }

    /**
     * Assigned once in init and never reassigned. stop calls stop on each of these five fields.
     */
    private val sendMultipleTimebandsUseCase: SendMultipleTimebandsUseCase
    private val sendMultipleRTXsUseCase: SendMultipleRTXUseCase
    private val clearAllRTXUseCase: ClearAllRTXUseCase
    private val adjustRTXUseCase: AdjustRTXUseCase
    private val restoreRTXUseCase: RestoreRTXUseCase

    init {
        // getCommonBLEImplementation builds a new object on every call, so each use case gets its
        // own CommonBLE instance. The last argument is a lambda that passes its input to
        // MqttEndToEndSecurityPluginImpl.create. The plugin is therefore built only when the use
        // case invokes that lambda, not here.
        val stuc = SendTimebandUseCase(
            SendTimebandDefaultAPIs(),
            CommonDefaultSSE(),
            getCommonBLEImplementation(connectivityViewModel, forcedBleDevice),
            {
                MqttEndToEndSecurityPluginImpl.create(it)
            }
        )
        // Only the multiple-item wrapper is kept as a field; the single-item stuc is reachable
        // only through it.
        sendMultipleTimebandsUseCase = SendMultipleTimebandsUseCase(stuc)

        val srtxuc = SendRTXUseCase(
            SendRTXDefaultAPIs(),
            CommonDefaultSSE(),
            getCommonBLEImplementation(connectivityViewModel, forcedBleDevice),
            {
                MqttEndToEndSecurityPluginImpl.create(it)
            }
        )
        sendMultipleRTXsUseCase = SendMultipleRTXUseCase(srtxuc)

        clearAllRTXUseCase = ClearAllRTXUseCase(
            ClearAllRTXDefaultAPIs(),
            CommonDefaultSSE(),
            getCommonBLEImplementation(connectivityViewModel, forcedBleDevice),
            { MqttEndToEndSecurityPluginImpl.create(it) }
        )

        // The verify use cases are not kept as fields. They are reachable only through
        // adjustRTXUseCase, which receives vmrtxuc.
        val vrtxuc = VerifyRTXUseCase(
            VerifyRTXDefaultAPIs(),
            CommonDefaultSSE(),
            getCommonBLEImplementation(connectivityViewModel, forcedBleDevice),
            { MqttEndToEndSecurityPluginImpl.create(it) }
        )
        val vmrtxuc = VerifyMultipleRTXUseCase(vrtxuc)

        // This must come after vmrtxuc is built, and restore below must come after
        // sendMultipleRTXsUseCase is assigned, because each takes the earlier object as its last
        // argument.
        adjustRTXUseCase = AdjustRTXUseCase(
            AdjustRTXDefaultAPIs(),
            CommonDefaultSSE(),
            getCommonBLEImplementation(connectivityViewModel, forcedBleDevice),
            { MqttEndToEndSecurityPluginImpl.create(it) },
            vmrtxuc
        )

        // Restore receives the same sendMultipleRTXsUseCase instance that sendRTXs uses, so the
        // two routes share one object.
        restoreRTXUseCase = RestoreRTXUseCase(
            RestoreRTXDefaultAPIs(),
            CommonDefaultSSE(),
            getCommonBLEImplementation(connectivityViewModel, forcedBleDevice),
            { MqttEndToEndSecurityPluginImpl.create(it) },
            sendMultipleRTXsUseCase
        )
    }

    /**
     * Dispatches on the SendData subtype. Only the TimerProfile and RTX routes pass
     * onSendProgressUpdate on; for Command and Conf it is never called. completion receives the
     * mapped Result whenever the chosen use case reports one.
     */
    fun execute(
        sendData: SendData,
        completion: (result: Result) -> Unit,
        requestUIInteraction: (uiAction: CommonRequestBLE) -> Unit,
        onSendProgressUpdate: (SendProgressUpdate?) -> Unit
    ) {
        when (sendData) {
            is SendData.TimerProfile -> sendTimebands(
                sendData,
                completion,
                requestUIInteraction,
                onSendProgressUpdate
            )

            is SendData.RTX -> sendRTXs(sendData, completion, requestUIInteraction, onSendProgressUpdate)

            is SendData.Command -> sendCommand(sendData, completion, requestUIInteraction)

            is SendData.Conf -> sendConfiguration(sendData, completion, requestUIInteraction)
        }
    }

    private fun sendTimebands(
        sendData: SendData.TimerProfile,
        completion: (result: Result) -> Unit,
        requestUIInteraction: (uiAction: CommonRequestBLE) -> Unit,
        onSendProgressUpdate: (SendProgressUpdate?) -> Unit
    ) {
        // Each timeband result maps one-to-one onto Result, and the use case's Failure keeps its
        // throwable.
        sendMultipleTimebandsUseCase.execute(
            sendData.inputSendParameters,
            { sendResult ->
                val result = when (sendResult) {
                    is SendTimebandUseCase.Result.Success -> Result.Success
                    is SendTimebandUseCase.Result.NotAuthorized -> Result.NotAuthorized
                    is SendTimebandUseCase.Result.Timeout -> Result.Timeout
                    is SendTimebandUseCase.Result.Failure -> Result.Failure(sendResult.throwable)
                }
                completion(result)
            },
            {
                // A reset request is accepted at once through proceedWithReset, without asking the
                // caller. A BLE request is repackaged as CommonRequestBLE, carrying its proceed
                // action and notify-only value, and handed to the caller.
                when (it) {
                    // No UI action is needed for an empty pending profile
                    is SendTimebandUIInteraction.OnEmptyProfilePending -> {}
                    is SendTimebandUIInteraction.RequestReset -> it.proceedWithReset()
                    is SendTimebandUIInteraction.RequestBLE -> requestUIInteraction(
                        CommonRequestBLE(
                            it.proceedBLE,
                            it.onlyNotifyPending
                        )
                    )
                }
            },
            onSendProgressUpdate
        )
    }

    private fun sendRTXs(
        sendData: SendData.RTX,
        completion: (result: Result) -> Unit,
        requestUIInteraction: (uiAction: CommonRequestBLE) -> Unit,
        onSendProgressUpdate: (SendProgressUpdate?) -> Unit
    ) {
        // Same shape as sendTimebands. Here the use case calls its failure Error, which still
        // becomes Result.Failure with the same throwable.
        sendMultipleRTXsUseCase.execute(
            sendData.inputSendParameters,
            { sendResult ->
                val result = when (sendResult) {
                    is SendRTXUseCase.Result.Success -> Result.Success
                    is SendRTXUseCase.Result.NotAuthorized -> Result.NotAuthorized
                    is SendRTXUseCase.Result.Timeout -> Result.Timeout
                    is SendRTXUseCase.Result.Error -> Result.Failure(sendResult.throwable)
                }
                completion(result)
            },
            {
                // RequestBLE is the only interaction handled here, and it is forwarded in the same
                // CommonRequestBLE form as for timebands.
                when (it) {
                    is SendRTXUIInteraction.RequestBLE -> requestUIInteraction(
                        CommonRequestBLE(
                            it.proceedBLE,
                            it.onlyNotifyPending
                        )
                    )
                }
            },
            onSendProgressUpdate
        )
    }

    /**
     * Both command branches pass the caller's requestUIInteraction straight to the use case,
     * unlike the send routes, which adapt their own interaction types first.
     */
    private fun sendCommand(
        sendData: SendData.Command,
        completion: (result: Result) -> Unit,
        requestUIInteraction: (uiAction: CommonRequestBLE) -> Unit
    ) {
        when (sendData.command) {
            Device.PendingCommand.RADIO1001 -> sendAdjust(
                sendData,
                completion,
                requestUIInteraction
            )

            Device.PendingCommand.RADIO1002 -> sendClearAll(
                sendData,
                completion,
                requestUIInteraction
            )
        }
    }

    private fun sendClearAll(
        sendData: SendData.Command,
        completion: (result: Result) -> Unit,
        requestUIInteraction: (uiAction: CommonRequestBLE) -> Unit
    ) {
        // Clear-all takes the access point wrapped in InputParameters, whereas adjust and restore
        // take the AccessPoint directly.
        clearAllRTXUseCase.execute(
            ClearAllRTXUseCase.InputParameters(sendData.accessPoint),
            {
                // Unreachable becomes Failure with a new, empty Throwable, so by type the caller
                // cannot tell it from other failures.
                val result = when (it) {
                    is RadioActionResult.NotAuthorized -> Result.NotAuthorized
                    is RadioActionResult.Timeout -> Result.Timeout
                    is RadioActionResult.Success -> Result.Success
                    is RadioActionResult.Unreachable -> Result.Failure(Throwable())
                    is RadioActionResult.Failure -> Result.Failure(it.throwable)
                }
                completion(result)
            },
            requestUIInteraction
        )
    }

    private fun sendAdjust(
        sendData: SendData.Command,
        completion: (result: Result) -> Unit,
        requestUIInteraction: (uiAction: CommonRequestBLE) -> Unit
    ) {
        adjustRTXUseCase.execute(
            sendData.accessPoint,
            {
                // Same mapping as clear-all, applied to AdjustRTXUseCase's own result type.
                val result = when (it) {
                    is AdjustRTXUseCase.Result.NotAuthorized -> Result.NotAuthorized
                    is AdjustRTXUseCase.Result.Timeout -> Result.Timeout
                    is AdjustRTXUseCase.Result.Success -> Result.Success
                    is AdjustRTXUseCase.Result.Unreachable -> Result.Failure(Throwable())
                    is AdjustRTXUseCase.Result.Failure -> Result.Failure(it.throwable)
                }
                completion(result)
            },
            requestUIInteraction
        )
    }

    private fun sendConfiguration(
        sendData: SendData.Conf,
        completion: (result: Result) -> Unit,
        requestUIInteraction: (uiAction: CommonRequestBLE) -> Unit
    ) {
        restoreRTXUseCase.execute(
            sendData.accessPoint,
            {
                // Unreachable and InvalidRadioData both collapse into Failure with a new
                // Throwable, so the caller gets the same shape for either.
                val result = when (it) {
                    is RestoreRTXUseCase.Result.NotAuthorized -> Result.NotAuthorized
                    is RestoreRTXUseCase.Result.Timeout -> Result.Timeout
                    is RestoreRTXUseCase.Result.Success -> Result.Success
                    is RestoreRTXUseCase.Result.Unreachable -> Result.Failure(Throwable())
                    is RestoreRTXUseCase.Result.InvalidRadioData -> Result.Failure(Throwable())
                    is RestoreRTXUseCase.Result.Failure -> Result.Failure(it.throwable)
                }
                completion(result)
            },
            requestUIInteraction
        )
    }

    /**
     * With no forced device, CommonDefaultBLE works from the view model's access point; otherwise
     * DefaultBLEWithCustomDevice also receives that device. It reads only its arguments, not the
     * fields init is still assigning, which is why init can call it before they are set.
     */
    private fun getCommonBLEImplementation(
        connectivityViewModel: AccessPointDetailsViewModel,
        forcedBleDevice: JWAccessAutomationBleDevice?
    ): CommonBLE = when (forcedBleDevice) {
        null -> CommonDefaultBLE(
            connectivityViewModel.accessPoint,
            connectivityViewModel
        )

        else -> DefaultBLEWithCustomDevice(
            connectivityViewModel.accessPoint,
            forcedBleDevice,
            connectivityViewModel
        )
    }

    /**
     * Calls stop on the five field use cases in a fixed order. The verify and single-item send use
     * cases built in init are not called directly.
     */
    fun stop() {
        sendMultipleTimebandsUseCase.stop()
        sendMultipleRTXsUseCase.stop()
        clearAllRTXUseCase.stop()
        adjustRTXUseCase.stop()
        restoreRTXUseCase.stop()
    }
}
