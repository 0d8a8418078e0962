/*
 * Reports a failed command by running the caller's onFail callback; only a response error carrying
 * the access-point-in-maintenance code also notifies the handler's web socket listener for that
 * access point.
 */
package com.dorrodor.accesspoint.viewmodel

import com.brivemex.sdk.api.common.ErrorCode
import com.brivemex.sdk.api.common.exceptions.ResponseException

import io.reactivex.rxjava3.functions.Consumer

private class AccessPointMaintenanceHandlerSendCommandFailureConsumer(
    private val onFail: () -> Unit,
    private val handler: AccessPointMaintenanceHandler
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        onFail()
        when ((it as? ResponseException)?.jwErrorCode) {
            ErrorCode.ACCESS_POINT_IN_MAINTENANCE -> {
                handler.webSocketListener.onAccessPointAlreadyInMaintenance(handler.accessPoint.scId!!)
            }
            else -> {}
        }
    }
}
