/*
 * Turns the state of a transmitter form into the request for SendRTXUseCase, either adding
 * transmitters or replacing an existing one. The form values it reads (command, timeband, name,
 * active, note, accessPoint, rtx) come from RTXFormViewModel, and this subclass adds a list of
 * simplyId/idTx pairs. getSendRTXData picks the edit or add request depending on whether a
 * transmitter to replace carries an rtxIdx. isPack reports whether the list holds more than one
 * pair. Instances come from a factory bound to a SavedStateRegistryOwner so that form state can be
 * restored from the SavedStateHandle.
 */
package com.dorrodor.radiotransmitters.addRTX.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.SendRTXUseCase
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.radiotransmitters.model.RadioType
import com.dorrodor.radiotransmitters.model.SimplyIdAndIdTx

class AddRTXViewModel(
    accessPoint: AccessPoint,
    rtx: AccessPointRTX,
    currentCmdDescription: String?,
    configuration: AccessPointRTXConfiguration,
    private val simplyIdAndIdTxList: List<SimplyIdAndIdTx>,
    savedStateHandle: SavedStateHandle,
) : RTXFormViewModel(accessPoint, rtx, currentCmdDescription, configuration, savedStateHandle) {

    companion object {
        /**
         * The returned factory captures every argument in a closure and ignores the key. Each
         * create call builds a new AddRTXViewModel around the SavedStateHandle supplied by the
         * framework.
         */
        fun getFactory(
            accessPoint: AccessPoint,
            initialRTX: AccessPointRTX,
            currentCmdDescription: String?,
            configuration: AccessPointRTXConfiguration,
            simplyIdAndIdTxList: List<SimplyIdAndIdTx>,
            owner: SavedStateRegistryOwner
        ): AbstractSavedStateViewModelFactory {
            return object :
                AbstractSavedStateViewModelFactory(owner, null) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // isAssignableFrom accepts a request for AddRTXViewModel or any of its
                    // supertypes. Any other class falls through to the exception below.
                    if (modelClass.isAssignableFrom(AddRTXViewModel::class.java)) {
                        @Suppress("UNCHECKED_CAST")
                        return AddRTXViewModel(
                            accessPoint,
                            initialRTX,
                            currentCmdDescription,
                            configuration,
                            simplyIdAndIdTxList,
                            handle,
                        ) as T
                    }
                    throw IllegalArgumentException("Couldn't create viewModel")
                }
            }
        }
    }


    fun getSendRTXData(rtxToReplace: AccessPointRTX?): SendRTXUseCase.InputParameters {
        // A form with no command selected throws IllegalArgumentException before any request is
        // built, so callers must make sure a command is chosen first.
        val cmdIdx = command?.idx ?: throw IllegalArgumentException("invalid cmdIdx")
        val position = rtx.position
        val replaceRtxIdx = rtxToReplace?.rtxIdx

        // The edit request is chosen only when rtxToReplace is non-null and has an rtxIdx. A
        // replacement transmitter without an index falls back to the add request.
        return if (replaceRtxIdx != null) {
            // Only the first pair is used here, and first() throws NoSuchElementException on an
            // empty list. The three trailing positional arguments fill the slots that
            // EditRTXViewModel names initialRTX, rtxIdx and skipPendingCallForMQTT.
            SendRTXUseCase.InputParameters.EditParameters(
                accessPoint = accessPoint,
                name = name,
                position = position,
                type = accessPoint.radioInfo?.radioType ?: RadioType.NONE,
                cmdIdx = cmdIdx,
                tbIdx = timeband?.idx,
                enabled = active,
                subtype = rtx.subtype ?: 0,
                note = note,
                simplyId = simplyIdAndIdTxList.first().simplyId,
                idTx = simplyIdAndIdTxList.first().idTx,
                rtxToReplace,
                replaceRtxIdx,
                false
            )
        } else {
            // The add request sends every pair, split into two parallel lists of equal length and
            // order. For example, pairs (a,1) and (b,2) become simplyIds [a,b] and idTxs [1,2].
            // The radio type falls back to RadioType.NONE when the access point has no radio info,
            // and the subtype falls back to 0.
            SendRTXUseCase.InputParameters.AddParameters(
                accessPoint = accessPoint,
                name = name,
                position = position,
                type = accessPoint.radioInfo?.radioType ?: RadioType.NONE,
                cmdIdx = cmdIdx,
                tbIdx = timeband?.idx,
                enabled = active,
                subtype = rtx.subtype ?: 0,
                note = note,
                simplyIds = simplyIdAndIdTxList.map { it.simplyId },
                idTxs = simplyIdAndIdTxList.map { it.idTx }
            )
        }
    }

    /**
     * The form counts as a pack only with two or more pairs, so zero or one pair gives false.
     */
    override fun isPack(): Boolean {
        return simplyIdAndIdTxList.size > 1
    }

}
