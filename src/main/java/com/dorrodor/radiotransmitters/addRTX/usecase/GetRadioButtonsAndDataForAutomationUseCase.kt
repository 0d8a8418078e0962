/*
 * Loads the radios configured for an automation and groups their buttons by button position.
 * Inputs are checked first, and a failed check reports an error without calling the service. The
 * service call goes through `handleCall`, using the optional schedulers. A successful response is
 * mapped to business models: the first radio sets the number of button slots and the defaults for
 * empty slots, and the buttons of all radios are then sorted into those slots. Every outcome
 * reaches the caller only through `completion`, as `Result.Success` or `Result.Error`.
 */
package com.dorrodor.radiotransmitters.addRTX.usecase

import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.brivemex.sdk.api.services.accessautomation.RTXServiceDao
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.radiotransmitters.mapping.toBusiness
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.ButtonWithIdxs
import com.dorrodor.radiotransmitters.model.RTXStatus
import com.dorrodor.radiotransmitters.model.SimplyIdAndIdTx
import com.dorrodor.utils.HandleCallSchedulers
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall

class GetRadioButtonsAndDataForAutomationUseCase(
    private val rtxServiceDao: RTXServiceDao,
    private val handleCallSchedulers: HandleCallSchedulers? = null
) {

    sealed class Result {
        data class Success(
            val buttonWithIdxs: List<ButtonWithIdxs>,
            val simplyIdAndIdTxList: List<SimplyIdAndIdTx>
        ) : Result()
        data class Error(val errorMessage: String?) : Result()
    }

    fun execute(
        accessPoint: AccessPoint,
        simplyIds: List<String>,
        force: Boolean,
        completion: (result: Result) -> Unit
    ) {
        val scId = accessPoint.scId

        // Without an `scId` no request can be made. The error message comes from the label for a
        // plain `Throwable`.
        if (scId == null) {
            val throwable = Throwable()
            completion(Result.Error(errorMessage = throwable.getJWErrorMessageLabel()))
            return
        }
        // An empty `simplyIds` list is rejected the same way as a missing `scId`.
        if (simplyIds.isEmpty()) {
            val throwable = Throwable()
            completion(Result.Error(errorMessage = throwable.getJWErrorMessageLabel()))
            return
        }

        rtxServiceDao.getRadiosForAutomation(scId, simplyIds, force)
            .handleCall(
                { response ->
                    val radios = response.items.map { it.toBusiness() }

                    // An empty response is reported as an error with a null message.
                    val radio = radios.firstOrNull()
                    if (radio == null) {
                        completion(Result.Error(errorMessage = null))
                        return@handleCall
                    }

                    val generalRTXStatus = RTXStatus.EMPTY
                    val rtxGroup = true

                    val simplyIdAndIdTxList: List<SimplyIdAndIdTx> = radios.map {
                        // A null `simplyId` becomes an empty string, so each radio still gives one
                        // entry.
                        SimplyIdAndIdTx(it.simplyId ?: "", it.idTx)
                    }

                    // Placeholder for a button position that has no configured transmitter
                    fun getDefaultRTX(idx: Int): AccessPointRTX =
                        AccessPointRTX(
                            null,
                            "",
                            idx,
                            radio.buttonNumber,
                            generalRTXStatus,
                            rtxGroup,
                            null,
                            0,
                            "",
                            radio.idTx,
                            0,
                            radio.simplyId,
                            false
                        )

                    // Puts the buttons of all returned radios into one list, so one slot can
                    // collect buttons from several radios.
                    val buttons: List<AccessPointRTX> = radios.fold(emptyList<AccessPointRTX>()) { acc, radio ->
                        acc + radio.buttons
                    }

                    // Slots run from 1 to the first radio's `buttonNumber`, so buttons with a
                    // higher position are dropped. A `buttonNumber` of 0 gives an empty list. For
                    // example, with `buttonNumber` 3 and buttons at positions 1, 1 and 3: slot 1
                    // shows the first button and has two idxs, slot 2 gets the default, and slot 3
                    // has one idx.
                    var buttonsGroup = (1..radio.buttonNumber).map { idx ->
                        val buttonsWithSameIdx = buttons.filter {
                            it.position == idx
                        }
                        val rtx: AccessPointRTX =
                            buttonsWithSameIdx.firstOrNull() ?: getDefaultRTX(idx)
                        ButtonWithIdxs(
                            button = rtx,
                            idxs = buttonsWithSameIdx.mapNotNull { button ->
                                button.rtxIdx?.let { idx ->
                                    val pending = button.status == RTXStatus.PENDING
                                    // A button without an `rtxIdx` is left out of the idxs but can
                                    // still stand for its slot. Each idx records whether its
                                    // button is `PENDING`.
                                    ButtonWithIdxs.Idx(idx = idx, isPending = pending)
                                }
                            }
                        )
                    }

                    completion(Result.Success(buttonsGroup, simplyIdAndIdTxList))
                },
                { throwable ->
                    if (throwable is ResponseException) {
                        // Only a `ResponseException` carries a server message, and any other
                        // failure is reported with a null message.
                        completion(Result.Error(errorMessage = throwable.jwErrorMessage))
                    } else {
                        completion(Result.Error(errorMessage = null))
                    }
                },
                handleCallSchedulers = handleCallSchedulers
            )
    }
}
