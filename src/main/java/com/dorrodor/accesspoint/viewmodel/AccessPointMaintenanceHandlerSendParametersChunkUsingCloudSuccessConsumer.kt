/*
 * Handles a successful cloud send of one chunk by marking every parameter in it sent and
 * refreshing the report. It then asks the handler for the next chunk, so a success on chunk 2
 * starts chunk 3 with the same password flag.
 */
package com.dorrodor.accesspoint.viewmodel

import com.brivemex.sdk.api.common.Response

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

private class AccessPointMaintenanceHandlerSendParametersChunkUsingCloudSuccessConsumer(
    private val chunk: List<AccessPointMaintenanceHandler.ParameterToSync>,
    private val handler: AccessPointMaintenanceHandler,
    private val index: Int,
    private val withPassword: Boolean
) : Consumer<Response> {
    override fun accept(it: Response) {
        Timber.d("Send parameter with mqtt -> RESPONSE")
        chunk.forEach {
            it.sent = true
        }
        handler.updateSendParametersReport(false)
        handler.sendParametersChunkUsingCloud(index.inc(), withPassword)
    }
}
