/*
 * Implements ClearAllRTXUseCase.APIs as a thin pass-through over the SDK's device, access-point
 * and RTX service DAOs. Pending-command set and remove go to deviceService, BLE-field updates and
 * MQTT messages go to accessPointService, and radioClearAll goes to rtxService. Each call returns
 * the DAO's Single untouched, so sequencing, scheduling and error handling rest with the caller.
 */
package com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.clearallrtx.default_

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.brivemex.sdk.api.services.accessautomation.DeviceServiceDao
import com.brivemex.sdk.api.services.accessautomation.JWAccessAutomationEndToEndSecurityPlugin
import com.brivemex.sdk.api.services.accessautomation.RTXServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.UpdateAccessPointForBLERequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.device.DevicePendingCommandRequest
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.clearallrtx.ClearAllRTXUseCase

import io.reactivex.rxjava3.core.Single

/**
 * Defaults resolve from JWServicesFactory.AccessAutomation; pass any DAO explicitly to replace
 * just that dependency.
 */
class ClearAllRTXDefaultAPIs(
    private val accessPointService: AccessPointServiceDao =
        JWServicesFactory.AccessAutomation.accessPointService,
    private val deviceService: DeviceServiceDao =
        JWServicesFactory.AccessAutomation.deviceService,
    private val rtxService: RTXServiceDao =
        JWServicesFactory.AccessAutomation.radioTXService
) : ClearAllRTXUseCase.APIs {

    /**
     * Set and remove take the same request type, so a caller can pass one
     * DevicePendingCommandRequest to both.
     */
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
        return accessPointService.updateAccessPointForBleFields(
            automationId = automationId,
            request = request
        )
    }

    /**
     * The force flag is forwarded as given, with no default or check here, so its effect is
     * decided by rtxService.
     */
    override fun radioClearAll(
        automationId: String,
        force: Boolean
    ): Single<Response> {
        return rtxService.radioClearAll(
            automationId,
            force
        )
    }

    /**
     * Arguments are forwarded positionally; the nullable uuidm and endToEndSecurityPlugin reach
     * the DAO as passed, null included.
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
