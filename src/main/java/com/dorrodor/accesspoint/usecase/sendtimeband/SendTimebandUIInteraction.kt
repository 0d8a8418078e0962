/*
 * Requests the send flow raises to the UI; two carry callbacks the UI calls to continue or stop.
 */
package com.dorrodor.accesspoint.usecase.sendtimeband

sealed class SendTimebandUIInteraction {

    object OnEmptyProfilePending : SendTimebandUIInteraction()

    data class RequestReset(
        val proceedWithReset: () -> Unit,
        val onStop: () -> Unit,
    ) : SendTimebandUIInteraction()

    data class RequestBLE(
        val proceedBLE: () -> Unit,
        val onlyNotifyPending: () -> Unit,
    ) : SendTimebandUIInteraction()

}
