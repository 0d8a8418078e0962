/*
 * Adapts the radio transmitter and access point service DAOs to the SendRTXUseCase.APIs interface,
 * forwarding each call and returning the service's Single unchanged. Both DAOs default to the
 * instances from JWServicesFactory.AccessAutomation but can be supplied through the constructor.
 * Nothing here subscribes, so the caller decides when each request runs and on which scheduler.
 */
package com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.default_

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.brivemex.sdk.api.services.accessautomation.JWAccessAutomationEndToEndSecurityPlugin
import com.brivemex.sdk.api.services.accessautomation.RTXServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.radiotrasmitters.AddRTXRequest
import com.brivemex.sdk.api.services.accessautomation.request.radiotrasmitters.EditRTXRequest
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.AccessPointRadioDTO
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.SendRTXUseCase
import io.reactivex.rxjava3.core.Single

class SendRTXDefaultAPIs(
    private val accessPointService: AccessPointServiceDao = JWServicesFactory.AccessAutomation.accessPointService,
    private val rtxService: RTXServiceDao = JWServicesFactory.AccessAutomation.radioTXService,
) : SendRTXUseCase.APIs {

    override fun addRTXForAutomation(
        automationId: String,
        addRTXRequest: AddRTXRequest
    ): Single<ResponseItems<AccessPointRadioDTO>> {
        return rtxService.addRTXForAutomation(automationId, addRTXRequest)
    }

    override fun editRTXForAutomation(
        automationId: String,
        editRTXRequest: EditRTXRequest
    ): Single<ResponseItem<AccessPointRadioDTO>> {
        // The two middle arguments are fixed to false and null here, so callers of the interface
        // cannot set them.
        return rtxService.editRTXForAutomation(automationId, false, null, editRTXRequest)
    }

    override fun deleteAccessPointRTX(
        automationId: String,
        rtxIdx: Int
    ): Single<Response> {
        // Forwards directly to the radio transmitter service; this class adds no checks on
        // automationId or rtxIdx.
        return rtxService.deleteAccessPointRTX(automationId, rtxIdx)
    }

    override fun sendAccessPointMqttMessage(
        id: String,
        uuidm: String?,
        requestPayload: MqttRequestPayload,
        endToEndSecurityPlugin: JWAccessAutomationEndToEndSecurityPlugin?
    ): Single<Response> {
        // Nullable uuidm and endToEndSecurityPlugin are passed through as received, null included.
        return accessPointService.sendAccessPointMqttMessage(id, uuidm, requestPayload, endToEndSecurityPlugin)
    }

    override fun getRadiosForAutomation(
        automationId: String,
        simplyIds: List<String>
    ): Single<ResponseItems<AccessPointRadioDTO>> {
        // The trailing argument is fixed to false and is not exposed through the interface.
        return rtxService.getRadiosForAutomation(automationId, simplyIds, false)
    }
}
