/*
 * Adapts the access automation services to the VerifyRTXUseCase.APIs interface by forwarding each
 * call to a radio transmitter service or an access point service. Both services default to
 * instances from JWServicesFactory.AccessAutomation and can be replaced through the constructor.
 */
package com.dorrodor.radiotransmitters.addRTX.usecase.verifyrtx.default_

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.brivemex.sdk.api.services.accessautomation.JWAccessAutomationEndToEndSecurityPlugin
import com.brivemex.sdk.api.services.accessautomation.RTXServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.radiotrasmitters.EditRTXRequest
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.AccessPointRadioDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RadioTypeDTO
import com.dorrodor.radiotransmitters.addRTX.usecase.verifyrtx.VerifyRTXUseCase

import io.reactivex.rxjava3.core.Single

class VerifyRTXDefaultAPIs(
    private val accessPointService: AccessPointServiceDao = JWServicesFactory.AccessAutomation.accessPointService,
    private val rtxService: RTXServiceDao = JWServicesFactory.AccessAutomation.radioTXService
) : VerifyRTXUseCase.APIs {

    override fun editRTXForAutomation(
        automationId: String,
        radioType: RadioTypeDTO,
        editRTXRequest: EditRTXRequest
    ): Single<ResponseItem<AccessPointRadioDTO>> {
        // The second argument is always true here, so callers of this interface cannot pass any
        // other value for it.
        return rtxService.editRTXForAutomation(automationId, true, radioType, editRTXRequest)
    }

    override fun sendAccessPointMqttMessage(
        id: String,
        uuidm: String?,
        requestPayload: MqttRequestPayload,
        endToEndSecurityPlugin: JWAccessAutomationEndToEndSecurityPlugin?
    ): Single<Response> {
        // All four arguments pass through unchanged, including a null uuidm or plugin. The
        // service's Single is returned without any added operator, so its errors and scheduling
        // come from the service.
        return accessPointService.sendAccessPointMqttMessage(
            id,
            uuidm,
            requestPayload,
            endToEndSecurityPlugin
        )

    }

}
