/*
 * Verifies a list of radio transmitters against one access point in sequence, running
 * VerifyRTXUseCase for each and starting the next only after the previous one reports Success. The
 * first Failure, NotAuthorized, Timeout or Unreachable result is passed to completion and the
 * remaining items are skipped. Success is reported once, after the last item. Unlike the send
 * counterpart, it has no stop flag and reports no progress.
 */
package com.dorrodor.radiotransmitters.addRTX.usecase.verifyrtx

import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.usecase.CommonRequestBLE
import com.dorrodor.radiotransmitters.model.AccessPointRTX

class VerifyMultipleRTXUseCase(
    private val verifyRTXUseCase: VerifyRTXUseCase
) {

    data class InputParameters(
        val accessPoint: AccessPoint,
        val rtxs: List<AccessPointRTX>
    )

    fun execute(
        inputParameters: InputParameters,
        completion: (result: VerifyRTXUseCase.Result) -> Unit,
        requestBLE: (commonRequestBLE: CommonRequestBLE) -> Unit
    ) {
        processItem(inputParameters, 0, completion, requestBLE)
    }

    private fun processItem(
        inputParameters: InputParameters,
        currentIndex: Int,
        completion: (result: VerifyRTXUseCase.Result) -> Unit,
        requestBLE: (commonRequestBLE: CommonRequestBLE) -> Unit
    ) {
        // Every item is paired with the same accessPoint from inputParameters.
        val rtx = inputParameters.rtxs[currentIndex]
        val verifyInputParameters = VerifyRTXUseCase.InputParameters(
            inputParameters.accessPoint,
            rtx
        )
        verifyRTXUseCase.execute(
            verifyInputParameters,
            completion = { result ->
                when (result) {
                    is VerifyRTXUseCase.Result.Failure,
                    VerifyRTXUseCase.Result.NotAuthorized,
                    VerifyRTXUseCase.Result.Timeout,
                    VerifyRTXUseCase.Result.Unreachable -> {
                        completion(result)
                    }
                    VerifyRTXUseCase.Result.Success -> {
                        // For two transmitters, completion sees Success only after index 1
                        // succeeds; requestBLE is forwarded unchanged to each step.
                        if (currentIndex == inputParameters.rtxs.lastIndex) {
                            completion(VerifyRTXUseCase.Result.Success)
                        } else {
                            processItem(inputParameters, currentIndex + 1, completion, requestBLE)
                        }
                    }
                }
            },
            requestBLE
        )
    }

}
