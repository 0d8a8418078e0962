/*
 * Sends a list of radio transmitter configurations one at a time through SendRTXUseCase. The next
 * send starts only from the completion callback of the previous one, so at most one send is in
 * flight. The first non-success result ends the run and is passed to sendCompletion, and success
 * of the last item yields Success. A shared isStopped flag, set by stop() and cleared by reset(),
 * halts the chain before the next item is sent.
 */
package com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx

import com.dorrodor.installer.accesspointdetails.common.SendProgressUpdate

class SendMultipleRTXUseCase(
    private val sendRTXUseCase: SendRTXUseCase
) {

    /**
     * Stays true after stop() until reset() is called, so a stopped instance sends nothing on
     * later execute calls.
     */
    private var isStopped = false

    fun execute(
        rtxsSendParameters: List<SendRTXUseCase.InputParameters>,
        sendCompletion: (Result: SendRTXUseCase.Result) -> Unit,
        requestUIInteraction: (uiInteraction: SendRTXUIInteraction) -> Unit,
        onSendProgressUpdate: (SendProgressUpdate) -> Unit
    ) {
        processItem(
            rtxsSendParameters,
            0,
            sendCompletion,
            requestUIInteraction,
            onSendProgressUpdate
        )
    }

    private fun processItem(
        rtxsSendParameters: List<SendRTXUseCase.InputParameters>,
        currentIndex: Int,
        sendCompletion: (Result: SendRTXUseCase.Result) -> Unit,
        requestUIInteraction: (uiInteraction: SendRTXUIInteraction) -> Unit,
        onSendProgressUpdate: (SendProgressUpdate) -> Unit
    ) {
        // Reported before the stop check, so a stopped run still emits one update; for three items
        // the updates are (0,3), (1,3) and (2,3).
        onSendProgressUpdate(
            SendProgressUpdate(currentIndex, rtxsSendParameters.size)
        )
        // Returns without calling sendCompletion.
        if (isStopped) {
            return
        }
        val rtxSendParameter = rtxsSendParameters[currentIndex]
        sendRTXUseCase.execute(
            rtxSendParameter,
            completion = { sendResult ->
                when (sendResult) {
                    is SendRTXUseCase.Result.Error,
                    is SendRTXUseCase.Result.NotAuthorized,
                    is SendRTXUseCase.Result.Timeout -> {
                        // Error, NotAuthorized or Timeout on any item ends the run; for example,
                        // Timeout on the second of three items leaves the third unsent.
                        sendCompletion(sendResult)
                    }
                    is SendRTXUseCase.Result.Success -> {
                        if (currentIndex == rtxsSendParameters.lastIndex) {
                            sendCompletion(SendRTXUseCase.Result.Success)
                        } else {
                            processItem(
                                rtxsSendParameters,
                                currentIndex + 1,
                                sendCompletion,
                                requestUIInteraction,
                                onSendProgressUpdate
                            )
                        }
                    }
                }
            },
            requestUIInteraction
        )
    }

    fun stop()  {
        isStopped = true
        sendRTXUseCase.stop()
    }

    fun reset() {
        isStopped = false
        sendRTXUseCase.reset()
    }

}
