/*
 * Sends a list of timeband parameter sets one at a time through SendTimebandUseCase, and starts
 * the next send only after the previous one reports Success. Each step reports progress as the
 * current index and the list size, then checks the stop flag, so a stop halts the chain before the
 * next send. The first Failure, NotAuthorized or Timeout result ends the run and goes straight to
 * sendCompletion. stop() and reset() set and clear the flag and forward to the single-item use
 * case, so reset() must be called before a new run after a stop.
 */
package com.dorrodor.accesspoint.usecase.sendtimeband

import com.dorrodor.installer.accesspointdetails.common.SendProgressUpdate

class SendMultipleTimebandsUseCase(
    private val sendTimebandUseCase: SendTimebandUseCase,
) {

    /**
     * Kept across runs: once stop() sets it, every later processItem returns without sending or
     * completing until reset() clears it.
     */
    private var isStopped = false

    fun execute(
        timebandsSendParameters: List<SendTimebandUseCase.InputSendParameters>,
        sendCompletion: (SendTimebandUseCase.Result) -> Unit,
        requestUIInteraction: (SendTimebandUIInteraction) -> Unit,
        onSendProgressUpdate: (SendProgressUpdate) -> Unit,
    ) {
        processItem(
            timebandsSendParameters = timebandsSendParameters,
            currentIndex = 0,
            sendCompletion = sendCompletion,
            onSendProgressUpdate = onSendProgressUpdate,
            requestUIInteraction = requestUIInteraction
        )
    }

    private fun processItem(
        timebandsSendParameters: List<SendTimebandUseCase.InputSendParameters>,
        currentIndex: Int,
        sendCompletion: (SendTimebandUseCase.Result) -> Unit,
        requestUIInteraction: (SendTimebandUIInteraction) -> Unit,
        onSendProgressUpdate: (SendProgressUpdate) -> Unit,
    ) {
        // Progress is reported before the stop check, so a list of 3 reports 0/3, 1/3 and 2/3, and
        // a stopped run still emits one update but never calls sendCompletion.
        onSendProgressUpdate(SendProgressUpdate(currentIndex, timebandsSendParameters.size))
        if (isStopped) {
            return
        }
        val sendParameters = timebandsSendParameters[currentIndex]
        // The next item is started only from inside this completion callback, so sends never
        // overlap, and the chain moves forward only when the wrapped use case calls back.
        sendTimebandUseCase.execute(
            inputSendParameters = sendParameters,
            timebandCompletion = { result ->
                when (result) {
                    is SendTimebandUseCase.Result.Failure -> sendCompletion(result)
                    is SendTimebandUseCase.Result.NotAuthorized -> sendCompletion(result)
                    is SendTimebandUseCase.Result.Timeout -> sendCompletion(result)
                    is SendTimebandUseCase.Result.Success -> {
                        if (currentIndex == timebandsSendParameters.lastIndex) {
                            // The final result is always a new Success(false), whatever Success
                            // values the individual items returned.
                            sendCompletion(SendTimebandUseCase.Result.Success(false))
                        } else {
                            processItem(
                                timebandsSendParameters = timebandsSendParameters,
                                currentIndex = currentIndex + 1,
                                sendCompletion = sendCompletion,
                                onSendProgressUpdate = onSendProgressUpdate,
                                requestUIInteraction = requestUIInteraction
                            )
                        }
                    }
                }
            },
            uiInteractionRequest = requestUIInteraction
        )
    }

    fun stop() {
        isStopped = true
        sendTimebandUseCase.stop()
    }

    fun reset() {
        isStopped = false
        sendTimebandUseCase.reset()
    }

}
