/*
 * Ignores every error from an immediate parameter send, so failures raise nothing.
 */
package com.dorrodor.accesspoint.viewmodel

import io.reactivex.rxjava3.functions.Consumer

private object AccessPointMaintenanceHandlerSendParameterNowErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}
