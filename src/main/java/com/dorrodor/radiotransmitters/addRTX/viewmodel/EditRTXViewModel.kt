/*
 * Backs the form for editing one existing transmitter. It verifies the transmitter against the
 * access point, loads radio button data for given simplyIds, and builds the edit request for
 * SendRTXUseCase from the form state in RTXFormViewModel. Verification is wired with default APIs,
 * SSE, a BLE helper bound to the access point and connectivityViewModel, and a builder for the
 * MQTT end-to-end security plugin. Both use cases are created once per view model and reused on
 * every call. Results arrive through completion callbacks rather than return values.
 */
package com.dorrodor.radiotransmitters.addRTX.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.JWAccessAutomationEndToEndSecurityPlugin
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.usecase.CommonRequestBLE
import com.dorrodor.business.usecase.default_.CommonDefaultBLE
import com.dorrodor.business.usecase.default_.CommonDefaultSSE
import com.dorrodor.radiotransmitters.addRTX.usecase.GetRadioButtonsAndDataForAutomationUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.SendRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.verifyrtx.VerifyRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.verifyrtx.default_.VerifyRTXDefaultAPIs
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.radiotransmitters.model.RadioType
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl

class EditRTXViewModel(
    accessPoint: AccessPoint,
    rtx: AccessPointRTX,
    currentCmdDescription: String?,
    configuration: AccessPointRTXConfiguration,
    val radioNotificationIdx: Int?,
    val connectivityViewModel: AccessPointDetailsViewModel,
    savedStateHandle: SavedStateHandle
) : RTXFormViewModel(accessPoint, rtx, currentCmdDescription, configuration, savedStateHandle) {

    companion object {
        /**
         * The factory works the same way as AddRTXViewModel's: it captures the arguments and
         * passes them, together with the framework's SavedStateHandle, to a new EditRTXViewModel
         * on each create call.
         */
        fun getFactory(
            accessPoint: AccessPoint,
            initialRTX: AccessPointRTX,
            currentCmdDescription: String?,
            configuration: AccessPointRTXConfiguration,
            radioNotificationIdx: Int?,
            connectivityViewModel: AccessPointDetailsViewModel,
            owner: SavedStateRegistryOwner
        ): AbstractSavedStateViewModelFactory {
            return object :
                AbstractSavedStateViewModelFactory(owner, null) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    if (modelClass.isAssignableFrom(EditRTXViewModel::class.java)) {
                        @Suppress("UNCHECKED_CAST")
                        return EditRTXViewModel(
                            accessPoint,
                            initialRTX,
                            currentCmdDescription,
                            configuration,
                            radioNotificationIdx,
                            connectivityViewModel,
                            handle
                        ) as T
                    }
                    throw IllegalArgumentException("Couldn't create viewModel")
                }
            }
        }
    }

    /**
     * An edit always concerns a single transmitter, so this form is never a pack.
     */
    override fun isPack(): Boolean {
        return false
    }

    private val getRadioButtonsAndDataForAutomationUseCase =
        GetRadioButtonsAndDataForAutomationUseCase(JWServicesFactory.AccessAutomation.radioTXService)

    /**
     * The lambda lets the use case build a security plugin for whichever access point it is given,
     * casting MqttEndToEndSecurityPluginImpl's result to the plugin interface. The BLE helper is
     * bound to the constructor's accessPoint and connectivityViewModel.
     */
    private val verifyRTXUseCase = VerifyRTXUseCase(
        VerifyRTXDefaultAPIs(),
        CommonDefaultSSE(),
        CommonDefaultBLE(accessPoint, connectivityViewModel),
        { accessPoint: AccessPoint ->
            return@VerifyRTXUseCase MqttEndToEndSecurityPluginImpl.create(accessPoint) as JWAccessAutomationEndToEndSecurityPlugin
        })

    fun verify(
        completion: (VerifyRTXUseCase.Result) -> Unit,
        requestBLE: (CommonRequestBLE) -> Unit
    ) {
        // Only accessPoint and rtx, as held by the base form, are verified. completion and
        // requestBLE are handed straight to execute, so when they run is decided by
        // VerifyRTXUseCase.
        val inputParameters = VerifyRTXUseCase.InputParameters(accessPoint, rtx)
        verifyRTXUseCase.execute(inputParameters, completion, requestBLE)
    }

    /**
     * Returns null instead of throwing when the transmitter has no rtxIdx, which is checked first,
     * or when no command is selected. A missing simplyId or idTx is replaced with "".
     */
    fun getEditRTXData(): SendRTXUseCase.InputParameters.EditParameters? {
        val cmdIdx = command?.idx
        val position = rtx.position
        val replaceRtxIdx =
            rtx.rtxIdx ?: return null

        if (cmdIdx != null) {
            // The same rtx supplies position and subtype and is also sent as initialRTX with its
            // own rtxIdx, so the transmitter is replaced in place. skipPendingCallForMQTT is fixed
            // at false.
            return SendRTXUseCase.InputParameters.EditParameters(
                accessPoint = accessPoint,
                name = name,
                position = position,
                type = accessPoint.radioInfo?.radioType ?: RadioType.NONE,
                cmdIdx = cmdIdx,
                tbIdx = timeband?.idx,
                enabled = active,
                subtype = rtx.subtype ?: 0,
                note = note,
                simplyId = rtx.simplyId ?: "",
                idTx = rtx.idTx ?: "",
                initialRTX = rtx,
                rtxIdx = replaceRtxIdx,
                skipPendingCallForMQTT = false
            )
        } else {
            return null
        }
    }

    fun getRadio(
        simplyIds: List<String>,
        completion: (GetRadioButtonsAndDataForAutomationUseCase.Result) -> Unit
    ) {
        // The simplyIds are forwarded with a fixed false as the third argument, and the use case's
        // result is passed to completion unchanged.
        getRadioButtonsAndDataForAutomationUseCase.execute(
            accessPoint, simplyIds, false
        ) {
            completion(it)
        }
    }
}
