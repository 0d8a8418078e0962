/*
 * Declares the contract that TimerArchiveService implements, with one method per timer operation,
 * each returning an RxJava Single that wraps a Response, ResponseItem, ResponseItems or
 * ResponsePaginatedItems. Callers can hold this interface instead of the concrete service, which
 * maps every method to one endpoint call wrapped by JWSessionManager.executeRequest and
 * intercept().
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.common.ResponsePaginatedItems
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

import io.reactivex.rxjava3.core.Single

interface TimerArchiveServiceDao {

    /**
     * name is nullable, so a listing can be requested without a name filter, while page and
     * pageSize have no defaults and must always be supplied.
     */
    fun getTimerArchives(page:Int, pageSize:Int, name:String?): Single<ResponsePaginatedItems<TimerProfileArchiveDTO>>

    fun deleteTimerArchive(id:String): Single<Response>

    fun getTimerArchive(id:String): Single<ResponseItem<TimerProfileArchiveDTO>>

    /**
     * The same UpdateTimerArchiveRequest type serves as the body for both add and update.
     */
    fun addTimerArchive(timerProfileArchive: UpdateTimerArchiveRequest): Single<Response>

    fun updateTimerArchive(id: String, timerProfileArchive: UpdateTimerArchiveRequest): Single<Response>

    /**
     * The clone takes only its request object, with no id argument beside it.
     */
    fun cloneTimerArchive(request: CloneTimerArchiveRequest): Single<Response>

    fun getTimerProfilesForAutomation(accessPointId:String,boardType:String, firmwareVersion:String): Single<ResponseItems<AccessPointTimerProfileDTO>>

    /**
     * A profile on an access point is addressed by accessPointId plus the integer idx, both here
     * and in update, delete and rename.
     */
    fun getTimerProfileForAutomation(
        accessPointId: String,
        idx:Int,
        boardType:String,
        firmwareVersion: String
    ): Single<ResponseItem<AccessPointTimerProfileDTO>>

    fun updateAccessPointTimerProfile(
        accessPointId: String,
        idx: Int,
        timerProfile: UpdateAccessPointTimerProfileRequest
    ): Single<ResponseItem<AccessPointTimerProfileDTO>>

    /**
     * TimerArchiveService names this first argument automationId and forwards it unchanged.
     */
    fun getTimerProfilesForAutomationWithStatus(
        accessPointId: String,
        status: TimerStatusDTO
    ): Single<ResponseItems<AccessPointTimerProfileDTO>>

    fun getTimerProfilesForAutomationAndUserWithStatus(
        accessPointId: String,
        status: TimerStatusDTO
    ): Single<ResponseItems<AccessPointTimerProfileDTO>>

    /**
     * Functions are looked up by board type and firmware version alone.
     */
    fun getAccessPointFunctions(boardType: String, firmwareVersion: String): Single<ResponseItems<FunctionDTO>>
    /**
     * Assignment and removal share one request type, AssignTimerProfileToUserRequest.
     */
    fun assignTimerProfileToUser(accessPointId: String, request: AssignTimerProfileToUserRequest): Single<Response>
    fun removeTimerProfileFromUser(accessPointId: String, request: AssignTimerProfileToUserRequest): Single<Response>
    fun getUsersAssociatedTimerProfiles(accessPointId: String, request: UsersAssociatedTimerProfilesRequest): Single<ResponseItems<UserTimerProfileDTO>>
    /**
     * The timezone is passed as a plain string alongside the id.
     */
    fun checkCommand(id: String, timezone: String):Single<ResponseItem<TimerProfileCheckCommandDTO>>
    fun changeAccessPointTimerProfileStatus(changeStatusBody: ChangeAccessPointTimerProfileStatusRequest): Single<Response>
    fun getHasPendingObjects(automationId: String): Single<ResponseItem<HasPendingObjectsDTO>>
    fun deleteTimerProfilesForAutomation(accessPointId: String, idx: Int): Single<Response>
    /**
     * The implementation sends name as a one-entry map and returns the renamed profile as a
     * ResponseItem.
     */
    fun renameAccessPointTimerProfile(accessPointId: String, idx: Int, name: String): Single<ResponseItem<AccessPointTimerProfileDTO>>

}
