/*
 * Forwards a successful command response to the caller's onSuccess callback and ignores the
 * response content.
 */
package com.dorrodor.accesspoint.viewmodel

import com.brivemex.sdk.api.common.Response

import io.reactivex.rxjava3.functions.Consumer

private class AccessPointMaintenanceHandlerSendCommandSuccessConsumer(
    private val onSuccess: () -> Unit
) : Consumer<Response> {
    override fun accept(it: Response) {
        onSuccess()
    }
}
