/*
 * Implements AdjustRTXUseCase.APIs by forwarding each call to one of three SDK service DAOs.
 * Pending-command set and remove go to deviceService; BLE-field, radio-info and MQTT calls go to
 * accessPointService; radioAdjust goes to rtxService. Every method returns the DAO's Single
 * unchanged, adding no threading, retry or error mapping, so the use case owns ordering and
 * failure handling. The class keeps no state beyond the three injected services.
 */
package com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.adjustrtx.default_

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.brivemex.sdk.api.services.accessautomation.DeviceServiceDao
import com.brivemex.sdk.api.services.accessautomation.JWAccessAutomationEndToEndSecurityPlugin
import com.brivemex.sdk.api.services.accessautomation.RTXServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.UpdateAccessPointForBLERequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.RadioInfoRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.DevicePendingCommandRequest
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.adjustrtx.AdjustRTXUseCase

import io.reactivex.rxjava3.core.Single

/**
 * Each constructor parameter defaults to the instance JWServicesFactory.AccessAutomation exposes,
 * so a test can pass a fake for any one DAO while the others keep their defaults.
 */
class AdjustRTXDefaultAPIs(
    private val accessPointService: AccessPointServiceDao =
        JWServicesFactory.AccessAutomation.accessPointService,
    private val deviceService: DeviceServiceDao =
        JWServicesFactory.AccessAutomation.deviceService,
    private val rtxService: RTXServiceDao =
        JWServicesFactory.AccessAutomation.radioTXService
) : AdjustRTXUseCase.APIs {

    override fun setPendingCommand(
        request: DevicePendingCommandRequest
    ): Single<Response> {
        return deviceService.setPendingCommand(request)
    }

    override fun removePendingCommand(
        request: DevicePendingCommandRequest
    ): Single<Response> {
        return deviceService.removePendingCommand(request)
    }

    override fun updateAccessPointForBleFields(
        automationId: String,
        request: UpdateAccessPointForBLERequest
    ): Single<Response> {
        // Named arguments bind automationId and request by name, so they stay matched even if the
        // DAO's parameter order differs.
        return accessPointService.updateAccessPointForBleFields(
            automationId = automationId,
            request = request
        )
    }

    override fun updateAccessPointRadioInfo(
        automationId: String,
        request: RadioInfoRequest
    ): Single<Response> {
        return accessPointService.updateAccessPointRadioInfo(
            automationId = automationId,
            request = request
        )
    }

    override fun radioAdjust(automationId: String): Single<Response> {
        return rtxService.radioAdjust(automationId)
    }

    /**
     * Arguments are forwarded positionally in the same order; uuidm and the end-to-end security
     * plugin may be null and reach the DAO as null.
     */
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
}
