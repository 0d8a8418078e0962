/*
 * Implements RestoreRTXUseCase.APIs by forwarding to two SDK DAOs, with no device service
 * involved. Access-point details, BLE-field updates and MQTT messages go through
 * accessPointService, while radioRestore and the status-filtered RTX list go through rtxService.
 * Every method returns the DAO's Single unchanged, leaving sequencing and error handling to the
 * use case.
 */
package com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.restorertx.default_

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.brivemex.sdk.api.services.accessautomation.JWAccessAutomationEndToEndSecurityPlugin
import com.brivemex.sdk.api.services.accessautomation.RTXServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.UpdateAccessPointForBLERequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointDetailsResposne
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.AccessPointRTXDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXStatusDTO
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.restorertx.RestoreRTXUseCase

import io.reactivex.rxjava3.core.Single

/**
 * Unlike the adjust and clear-all variants, only two dependencies are taken, each defaulting to
 * its JWServicesFactory.AccessAutomation instance.
 */
class RestoreRTXDefaultAPIs(
    private val accessPointService: AccessPointServiceDao =
        JWServicesFactory.AccessAutomation.accessPointService,
    private val rtxService: RTXServiceDao =
        JWServicesFactory.AccessAutomation.radioTXService
) : RestoreRTXUseCase.APIs {

    /**
     * Yields a typed AccessPointDetailsResposne rather than the generic Response the write calls
     * return.
     */
    override fun getAccessPoint(
        automationId: String
    ): Single<AccessPointDetailsResposne> {
        return accessPointService.getAccessPoint(
            automationId
        )
    }

    override fun updateAccessPointForBleFields(
        automationId: String,
        request: UpdateAccessPointForBLERequest
    ): Single<Response> {
        return accessPointService.updateAccessPointForBleFields(
            automationId = automationId,
            request = request
        )
    }

    override fun radioRestore(automationId: String): Single<Response> {
        return rtxService.radioRestore(automationId)
    }

    override fun sendAccessPointMqttMessage(
        id: String,
        uuidm: String?,
        requestPayload: MqttRequestPayload,
        endToEndSecurityPlugin: JWAccessAutomationEndToEndSecurityPlugin?
    ): Single<Response> {
        return accessPointService.sendAccessPointMqttMessage(
            id,
            uuidm,
            requestPayload,
            endToEndSecurityPlugin
        )
    }

    /**
     * The status filter is passed through untouched, and the result comes back as ResponseItems of
     * AccessPointRTXDTO.
     */
    override fun getAllRTXForAutomationByStatus(
        automationId: String,
        status: RTXStatusDTO
    ): Single<ResponseItems<AccessPointRTXDTO>> {
        return rtxService.getAllRTXForAutomationByStatus(
            automationId,
            status
        )
    }
}
