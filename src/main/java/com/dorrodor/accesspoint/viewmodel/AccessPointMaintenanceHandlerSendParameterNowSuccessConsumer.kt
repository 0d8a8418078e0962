/*
 * Ignores the response of an immediate parameter send, since a success needs no follow-up here.
 */
package com.dorrodor.accesspoint.viewmodel

import com.brivemex.sdk.api.common.Response

import io.reactivex.rxjava3.functions.Consumer

private object AccessPointMaintenanceHandlerSendParameterNowSuccessConsumer : Consumer<Response> {
    override fun accept(it: Response) {
    }
}
