/*
 * Declares the Retrofit contract for timer profiles at two levels. Stored archive profiles under
 * timer-profile can be listed with paging, fetched, created, updated, cloned and deleted.
 * Per-automation profile slots under timer-profile-automation are addressed by access point id and
 * an integer idx. Further calls assign or remove users, change slot status, list functions and
 * slots for a board type and firmware version, filter slots by TimerStatusDTO, report pending
 * objects and check commands for a timezone. Status-only calls return a plain Response, while the
 * slot update and rename return the changed slot in a ResponseItem.
 */
package com.brivemex.sdk.api.services.accessautomation.enpoints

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

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TimerArchiveEndpoints {

    /**
     * All three filters are nullable and are left out of the query string when null. A call with
     * only the token therefore sends no paging or name filter.
     */
    @GET("timer-profile")
    fun getTimerArchives(
        @Header("Authorization") bearerToken: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("name") name: String?
    ): Single<ResponsePaginatedItems<TimerProfileArchiveDTO>>

    @GET("timer-profile/{id}")
    fun getTimerArchive(
        @Header("Authorization") bearerToken: String,
        @Path("id") id: String,
    ): Single<ResponseItem<TimerProfileArchiveDTO>>

    @PATCH("timer-profile/update/{id}")
    fun updateTimerArchive(
        @Header("Authorization") bearerToken: String,
        @Path("id") id: String,
        @Body timerProfileArchive: UpdateTimerArchiveRequest
    ): Single<Response>

    @DELETE("timer-profile/{id}")
    fun deleteTimerArchive(
        @Header("Authorization") bearerToken: String,
        @Path("id") id: String,
    ): Single<Response>

    /**
     * Create and update share UpdateTimerArchiveRequest. Create uses POST with no id, and update
     * uses PATCH with the id in the path.
     */
    @POST("timer-profile/create")
    fun addTimerArchive(
        @Header("Authorization") bearerToken: String,
        @Body timerProfileArchive: UpdateTimerArchiveRequest
    ): Single<Response>

    @POST("timer-profile/clone")
    fun cloneTimerArchive(
        @Header("Authorization") bearerToken: String,
        @Body request: CloneTimerArchiveRequest
    ): Single<Response>

    /**
     * idx picks one timer profile slot on the access point and is written into the path as a
     * decimal number, for example 3 gives .../idx/3/update.
     */
    @PATCH("timer-profile-automation/automation/{accessPointId}/idx/{idx}/update")
    fun updateAccessPointTimerProfile(
        @Header("Authorization") bearerToken: String,
        @Path("accessPointId") accessPointId: String,
        @Path("idx") idx: Int,
        @Body timerProfile: UpdateAccessPointTimerProfileRequest
    ): Single<ResponseItem<AccessPointTimerProfileDTO>>

    @PATCH("timer-profile-automation/automation/{accessPointId}/idx/{idx}/rename")
    fun renameAccessPointTimerProfile(
        @Header("Authorization") bearerToken: String,
        @Path("accessPointId") accessPointId: String,
        @Path("idx") idx: Int,
        @Body map: Map<String, String>
    ): Single<ResponseItem<AccessPointTimerProfileDTO>>

    /**
     * Assign and remove share AssignTimerProfileToUserRequest and differ only in the replaceUser
     * and removeUser path segments.
     */
    @PATCH("timer-profile-automation/automation/{accessPointId}/replaceUser")
    fun assignTimerProfileToUser(
        @Header("Authorization") bearerToken: String,
        @Path("accessPointId") accessPointId: String,
        @Body timerProfile: AssignTimerProfileToUserRequest,
    ): Single<Response>

    @PATCH("timer-profile-automation/automation/{accessPointId}/removeUser")
    fun removeTimerProfileFromUser(
        @Header("Authorization") bearerToken: String,
        @Path("accessPointId") accessPointId: String,
        @Body timerProfile: AssignTimerProfileToUserRequest
    ): Single<Response>

    /**
     * Removes the slot at idx from one automation, unlike deleteTimerArchive, which removes a
     * stored archive profile by id.
     */
    @DELETE("timer-profile-automation/automation/{accessPointId}/idx/{idx}")
    fun deleteTimerProfilesForAutomation(
        @Header("Authorization") bearerToken: String,
        @Path("accessPointId") accessPointId: String,
        @Path("idx") idx: Int
    ): Single<Response>

    @PATCH("timer-profile-automation/change-status")
    fun changeAccessPointTimerProfileStatus(
        @Header("Authorization") bearerToken: String,
        @Body changeStatusBody: ChangeAccessPointTimerProfileStatusRequest
    ): Single<Response>

    /**
     * boardType and firmwareVersion are path values that Retrofit URL-encodes, so a '/' inside
     * either is encoded instead of splitting the path.
     */
    @GET("timeband-function/boardType/{boardType}/firmware/{firmwareVersion}")
    fun getAccessPointFunctions(
        @Header("Authorization") bearerToken: String,
        @Path("boardType") boardType: String,
        @Path("firmwareVersion") firmwareVersion: String
    ): Single<ResponseItems<FunctionDTO>>

    /**
     * The accessPointId argument fills the {automationId} segment.
     */
    @GET("timer-profile-automation/automation/{automationId}/boardType/{boardType}/firmware/{firmwareVersion}")
    fun getTimerProfilesForAutomation(
        @Header("Authorization") bearerToken: String,
        @Path("automationId") accessPointId: String,
        @Path("boardType") boardType: String,
        @Path("firmwareVersion") firmwareVersion: String
    ): Single<ResponseItems<AccessPointTimerProfileDTO>>

    @GET("timer-profile-automation/automation/{accessPointId}/idx/{idx}/boardType/{boardType}/firmware/{firmwareVersion}")
    fun getTimerProfileForAutomation(
        @Header("Authorization") bearerToken: String,
        @Path("accessPointId") accessPointId: String,
        @Path("idx") idx: Int,
        @Path("boardType") boardType: String,
        @Path("firmwareVersion") firmwareVersion: String,
    ): Single<ResponseItem<AccessPointTimerProfileDTO>>

    /**
     * Retrofit turns the TimerStatusDTO into the path segment with its string conversion. That is
     * toString() unless a converter factory supplies another.
     */
    @GET("timer-profile-automation/timeband/automation/{automationId}/status/{status}")
    fun getTimerProfilesForAutomationWithStatus(
        @Header("Authorization") bearerToken: String,
        @Path("automationId") automationId: String,
        @Path("status") status: TimerStatusDTO
    ): Single<ResponseItems<AccessPointTimerProfileDTO>>

    /**
     * Takes the same inputs as the previous call; only the for-single-user suffix differs.
     */
    @GET("timer-profile-automation/timeband/automation/{automationId}/status/{status}/for-single-user")
    fun getTimerProfilesForAutomationAndUserWithStatus(
        @Header("Authorization") bearerToken: String,
        @Path("automationId") automationId: String,
        @Path("status") status: TimerStatusDTO
    ): Single<ResponseItems<AccessPointTimerProfileDTO>>

    /**
     * Uses POST with a UsersAssociatedTimerProfilesRequest body and emits the whole
     * UserTimerProfileDTO list in one Single.
     */
    @POST("timer-profile-automation/automation/{accessPointId}/userTimeband")
    fun getUsersAssociatedTimerProfiles(
        @Header("Authorization") bearerToken: String,
        @Path("accessPointId") accessPointId: String,
        @Body request: UsersAssociatedTimerProfilesRequest
    ): Single<ResponseItems<UserTimerProfileDTO>>


    @GET("timer-profile-automation/automation/{automationId}/has-pending-objects")
    fun getHasPendingObjects(
        @Header("Authorization") bearerToken: String, @Path("automationId") automationId: String
    ): Single<ResponseItem<HasPendingObjectsDTO>>

    /**
     * timezone is non-null and is always sent as a query parameter in the form the endpoint
     * expects.
     */
    @GET("timer-profile-automation/automation/{id}/check-command")
    fun checkCommand(
        @Header("Authorization") bearerToken: String,
        @Path("id") id: String,
        @Query("timezone") timezone: String
    ): Single<ResponseItem<TimerProfileCheckCommandDTO>>

}
