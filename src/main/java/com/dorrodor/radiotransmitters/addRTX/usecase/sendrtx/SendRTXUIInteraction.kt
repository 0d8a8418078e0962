/*
 * Requests the UI can be asked to handle during a send.
 */
package com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx

sealed class SendRTXUIInteraction {
    data class RequestBLE(
        val proceedBLE: () -> Unit, val onlyNotifyPending: () -> Unit
    ) : SendRTXUIInteraction()
}
