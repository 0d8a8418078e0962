/*
 * Implements SendTimebandUseCase.APIs by passing each call unchanged to one of two SDK service
 * objects. The timer-profile calls (delete, update, get and change status) go to the timeband
 * service, and the MQTT message call goes to the access point service. Each method returns the
 * service's RxJava Single without subscribing to it, so no request runs until the caller
 * subscribes. Both services can be supplied through the constructor.
 */
package com.dorrodor.accesspoint.usecase.sendtimeband.default_

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.brivemex.sdk.api.services.accessautomation.JWAccessAutomationEndToEndSecurityPlugin
import com.brivemex.sdk.api.services.accessautomation.TimerArchiveServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.timeband.ChangeAccessPointTimerProfileStatusRequest
import com.brivemex.sdk.api.services.accessautomation.request.timeband.UpdateAccessPointTimerProfileRequest
import com.brivemex.sdk.api.services.accessautomation.response.AccessPointTimerProfileDTO
import com.dorrodor.accesspoint.usecase.sendtimeband.SendTimebandUseCase

import io.reactivex.rxjava3.core.Single

/**
 * The default arguments are evaluated each time an instance is built without them, and both read
 * from JWServicesFactory.AccessAutomation.
 */
class SendTimebandDefaultAPIs(
    private val accessPointService: AccessPointServiceDao = JWServicesFactory.AccessAutomation.accessPointService,
    private val timebandService: TimerArchiveServiceDao = JWServicesFactory.AccessAutomation.timebandService,
) : SendTimebandUseCase.APIs {
    override fun deleteTimerProfilesForAutomation(
        accessPointId: String,
        idx: Int,
    ): Single<Response> = timebandService.deleteTimerProfilesForAutomation(accessPointId, idx)

    override fun updateAccessPointTimerProfile(
        accessPointId: String,
        idx: Int,
        timerProfile: UpdateAccessPointTimerProfileRequest,
    ): Single<ResponseItem<AccessPointTimerProfileDTO>> =
        timebandService.updateAccessPointTimerProfile(
            accessPointId,
            idx,
            timerProfile
        )

    /**
     * boardType and firmwareVersion are passed through unchanged alongside the profile index, and
     * no check is made on them here.
     */
    override fun getTimerProfileForAutomation(
        accessPointId: String,
        idx: Int,
        boardType: String,
        firmwareVersion: String,
    ): Single<ResponseItem<AccessPointTimerProfileDTO>> =
        timebandService.getTimerProfileForAutomation(
            accessPointId,
            idx,
            boardType,
            firmwareVersion
        )

    /**
     * Takes only a request body, so any access point or index must already be set inside
     * changeStatusBody.
     */
    override fun changeAccessPointTimerProfileStatus(
        changeStatusBody: ChangeAccessPointTimerProfileStatusRequest,
    ): Single<Response> = timebandService.changeAccessPointTimerProfileStatus(changeStatusBody)

    /**
     * uuidm and endToEndSecurityPlugin are nullable and are passed on as given, with no null
     * handling in this adapter.
     */
    override fun sendAccessPointMqttMessage(
        id: String,
        uuidm: String?,
        requestPayload: MqttRequestPayload,
        endToEndSecurityPlugin: JWAccessAutomationEndToEndSecurityPlugin?,
    ): Single<Response> =
        accessPointService.sendAccessPointMqttMessage(
            id,
            uuidm,
            requestPayload,
            endToEndSecurityPlugin
        )
}
