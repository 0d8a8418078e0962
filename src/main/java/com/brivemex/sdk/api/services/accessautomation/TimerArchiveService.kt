/*
 * Exposes the timer-archive and access-point timer-profile operations of the TIMEBAND service as
 * RxJava Single values. Every public method takes the same path. service() obtains the endpoint
 * interface from the JWService base, and the matching endpoint is called with the bearer token and
 * the caller's arguments. That call is passed to JWSessionManager.executeRequest with true, and
 * intercept() is applied to the result. The class keeps no fields of its own, so the token and
 * endpoint lookup come from the inherited base on each call.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.enpoints.TimerArchiveEndpoints
import com.brivemex.sdk.api.services.accessautomation.request.timeband.AssignTimerProfileToUserRequest
import com.brivemex.sdk.api.services.accessautomation.request.timeband.ChangeAccessPointTimerProfileStatusRequest
import com.brivemex.sdk.api.services.accessautomation.request.timeband.CloneTimerArchiveRequest
import com.brivemex.sdk.api.services.accessautomation.request.timeband.UpdateAccessPointTimerProfileRequest
import com.brivemex.sdk.api.services.accessautomation.request.timeband.UpdateTimerArchiveRequest
import com.brivemex.sdk.api.services.accessautomation.request.timeband.UsersAssociatedTimerProfilesRequest
import com.brivemex.sdk.api.services.accessautomation.response.AccessPointTimerProfileDTO
import com.brivemex.sdk.api.services.accessautomation.response.FunctionDTO
import com.brivemex.sdk.api.services.accessautomation.response.TimerProfileArchiveDTO
import com.brivemex.sdk.api.services.accessautomation.response.TimerProfileCheckCommandDTO
import com.brivemex.sdk.api.services.accessautomation.response.TimerStatusDTO
import com.brivemex.sdk.api.services.accessautomation.response.UserTimerProfileDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.HasPendingObjectsDTO
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

/**
 * Each override is a one-line delegation with no local checks, so empty strings reach the endpoint
 * as given. Only name in getTimerArchives is nullable by type.
 */
class TimerArchiveService : JWService<TimerArchiveEndpoints>(), TimerArchiveServiceDao {

    /**
     * This is looked up on every call rather than stored in a field, so each request uses whatever
     * getService returns for the TIMEBAND type at that moment.
     */
    private fun service(): TimerArchiveEndpoints {
        return getService(JWService.Type.TIMEBAND, TimerArchiveEndpoints::class.java)
    }

    override fun getTimerArchives(page:Int, pageSize:Int, name:String?): Single<ResponsePaginatedItems<TimerProfileArchiveDTO>> {
        // getBearerToken() is evaluated as an argument when this method runs, so the token is read
        // when the Single is built, not when it is subscribed; the same holds for every method
        // below. page, pageSize and the optional name filter are passed through unchanged.
        return JWSessionManager.executeRequest(true,service().getTimerArchives(getBearerToken(), page, pageSize, name)).intercept()
    }

    override fun deleteTimerArchive(id:String): Single<Response> {
        return JWSessionManager.executeRequest(true,service().deleteTimerArchive(getBearerToken(), id)).intercept()
    }

    override fun getTimerArchive(id:String): Single<ResponseItem<TimerProfileArchiveDTO>> {
        return JWSessionManager.executeRequest(true,service().getTimerArchive(getBearerToken(), id)).intercept()
    }

    override fun addTimerArchive(timerProfileArchive: UpdateTimerArchiveRequest): Single<Response> {
        return JWSessionManager.executeRequest(true,service().addTimerArchive(getBearerToken(), timerProfileArchive)).intercept()
    }


    /**
     * Adding and updating share the UpdateTimerArchiveRequest body; update differs only in also
     * sending the id of the archive to change.
     */
    override fun updateTimerArchive(id: String, timerProfileArchive: UpdateTimerArchiveRequest): Single<Response> {
        return JWSessionManager.executeRequest(true,service().updateTimerArchive(getBearerToken(), id, timerProfileArchive)).intercept()
    }

    override fun cloneTimerArchive(request: CloneTimerArchiveRequest): Single<Response> {
        // Everything needed for the clone travels in CloneTimerArchiveRequest; no separate id
        // argument is sent.
        return JWSessionManager.executeRequest(true,service().cloneTimerArchive(getBearerToken(), request)).intercept()
    }

    override fun getTimerProfilesForAutomation(
        accessPointId: String,
        boardType:String, firmwareVersion: String
    ): Single<ResponseItems<AccessPointTimerProfileDTO>> {
        // boardType and firmwareVersion are forwarded with the access point id; the single-profile
        // variant below adds idx to pick one profile.
        return JWSessionManager.executeRequest(true,service().getTimerProfilesForAutomation(getBearerToken(),accessPointId,
            boardType, firmwareVersion)).intercept()
    }

    override fun getTimerProfileForAutomation(
        accessPointId: String,
        idx:Int,
        boardType:String,
        firmwareVersion: String,
    ): Single<ResponseItem<AccessPointTimerProfileDTO>> {
        return JWSessionManager.executeRequest(true,service().getTimerProfileForAutomation(getBearerToken(),accessPointId, idx,
            boardType,
            firmwareVersion)).intercept()
    }
    override fun updateAccessPointTimerProfile(
        accessPointId: String,
        idx: Int,
        timerProfile: UpdateAccessPointTimerProfileRequest
    ): Single<ResponseItem<AccessPointTimerProfileDTO>> {
        // This returns the changed profile as a ResponseItem rather than the bare Response
        // returned by the archive update above.
        return JWSessionManager.executeRequest(true,service().updateAccessPointTimerProfile(getBearerToken(),accessPointId,idx, timerProfile)).intercept()
    }

    override fun getTimerProfilesForAutomationWithStatus(
        automationId: String,
        status: TimerStatusDTO
    ): Single<ResponseItems<AccessPointTimerProfileDTO>> {
        // status is passed as a TimerStatusDTO value; the AndUser variant below takes the same two
        // arguments but calls a separate endpoint.
        return JWSessionManager.executeRequest(true,service().getTimerProfilesForAutomationWithStatus(getBearerToken(),automationId, status)).intercept()
    }

    override fun getTimerProfilesForAutomationAndUserWithStatus(
        automationId: String,
        status: TimerStatusDTO
    ): Single<ResponseItems<AccessPointTimerProfileDTO>> {
        return JWSessionManager.executeRequest(true,service().getTimerProfilesForAutomationAndUserWithStatus(
            getBearerToken(),automationId, status)).intercept()
    }

    override fun getAccessPointFunctions(boardType: String, firmwareVersion: String):Single<ResponseItems<FunctionDTO>> {
        // This depends only on board type and firmware version, with no access point or automation
        // id.
        return JWSessionManager.executeRequest(true,service().getAccessPointFunctions(getBearerToken(), boardType, firmwareVersion)).intercept()
    }

    override fun assignTimerProfileToUser(
        accessPointId: String,
        request: AssignTimerProfileToUserRequest
    ): Single<Response>  {
        // Assign and remove take the same AssignTimerProfileToUserRequest body and differ only in
        // the endpoint called.
        return JWSessionManager.executeRequest(true,service().assignTimerProfileToUser(getBearerToken(),accessPointId, request)).intercept()
    }

    override fun removeTimerProfileFromUser(
        accessPointId: String,
        request: AssignTimerProfileToUserRequest
    ): Single<Response> {
        return JWSessionManager.executeRequest(true,service().removeTimerProfileFromUser(getBearerToken(),accessPointId, request)).intercept()
    }

    override fun getUsersAssociatedTimerProfiles(
        accessPointId: String,
        request: UsersAssociatedTimerProfilesRequest
    ): Single<ResponseItems<UserTimerProfileDTO>> {
        return JWSessionManager.executeRequest(true,service().getUsersAssociatedTimerProfiles(getBearerToken(),accessPointId, request)).intercept()
    }

    override fun checkCommand(
        id: String,
        timezone: String
    ): Single<ResponseItem<TimerProfileCheckCommandDTO>> {
        // The timezone string is forwarded exactly as given alongside the id.
        return JWSessionManager.executeRequest(true,service().checkCommand(getBearerToken(), id, timezone)).intercept()
    }

    override fun changeAccessPointTimerProfileStatus(changeStatusBody: ChangeAccessPointTimerProfileStatusRequest): Single<Response> {
        return JWSessionManager.executeRequest(true,service().changeAccessPointTimerProfileStatus(getBearerToken(),changeStatusBody)).intercept()
    }

    override fun getHasPendingObjects(automationId: String): Single<ResponseItem<HasPendingObjectsDTO>> {
        return JWSessionManager.executeRequest(true,service().getHasPendingObjects(getBearerToken(),automationId)).intercept()
    }

    override fun deleteTimerProfilesForAutomation(accessPointId: String, idx: Int): Single<Response> {
        // The profile is deleted by access point id plus idx, the same pair used to fetch, update
        // and rename a single profile.
        return JWSessionManager.executeRequest(true,service().deleteTimerProfilesForAutomation(getBearerToken(),accessPointId, idx)).intercept()
    }

    override fun renameAccessPointTimerProfile(accessPointId: String, idx: Int, name: String): Single<ResponseItem<AccessPointTimerProfileDTO>> {
        // The new name is wrapped in a one-entry map so only that key is sent; for name "Night"
        // the map is {"name" = "Night"}.
        val map = mapOf<String, String>(
            "name" to name
        )
        return JWSessionManager.executeRequest(true,service().renameAccessPointTimerProfile(getBearerToken(),accessPointId, idx, map)).intercept()
    }

}
