/*
 * Declares the HTTP contract that Retrofit turns into a client for managing access points and
 * automations: their records, pictures, documents, components, whitelists and uuidms, installers,
 * warranty, archive state, configurations, parameters, commands and firmware. Every method takes
 * the caller's Authorization header value first. Its remaining arguments fill URL path segments,
 * the query string, a body or multipart parts, and a converter maps the reply to the declared
 * type. All methods but one return an RxJava Single, so no request is sent until subscription, and
 * each subscription issues its own HTTP call. The exception is the configuration export, which
 * returns a raw Call that the caller runs itself.
 */
package com.brivemex.sdk.api.services.accessautomation.enpoints

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.request.DelegateAccessPointManagementRequest
import com.brivemex.sdk.api.services.accessautomation.request.UpdateAccessPointForBLERequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointComponentReplacementRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointComponentRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointCreateConfigurationRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointHandleJPBoxRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointHandlePairInstallerRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointPairInstallerRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointSiteRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointUpdateRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointUpdateResponse
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointUserRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AddAccessRightToDeviceRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.ArchiveAccessPointListRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.ChangeWarrantyRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.CreateMaintenanceReportRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.EditWhitelistRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.EvalBlockedFlagForFirmwareRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.GetValidAccessoryRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttMessageRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.RadioInfoRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.SetAccessPointDefaultPictureRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.SyncOrganizationRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.SendOTKRequest
import com.brivemex.sdk.api.services.accessautomation.request.publickey.PublicKeyRequest
import com.brivemex.sdk.api.services.accessautomation.response.AccessPointAvaliableFirmwaresResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessIdResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointCommandGroupsResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointCommandsResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointComponentStandardTypeResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointComponentsReplacementResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointConfigurationsResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointDetailsResposne
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointInstallationStatusResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointMonitorResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointNotificationsResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointOnlineStatusResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointParameterGroupsResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointParameterLocalizationsResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointParameterResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointParametersHistoryResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointParametersPaginatedResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointParametersResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointRemoveUuidmResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointTypeResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointTypesResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointWhitelistItemResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointWhitelistResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointWizardResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointsNewResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointsPostInstallationFieldsResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointsRemoteControlSettingsResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointsResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.CheckNonDorroDorPointComponentsResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.EvalBlockedFlagForFirmwareResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.FirmwareUpdatesInfoResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.LinkedUsersResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.MaintenanceReportDetailResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.MaintenanceReportsResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.NewIdResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.PairInstallerResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.RemoveUserForAccessPointResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.SynchUserForAccessPointResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.UpdateAccessPointFirmwareResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointCommandDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointTypeDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.HasPendingObjectsDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.MyWhitelistedUserAndUuidmDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.PaginatedWhitelistUserDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.SynchWhitelistForAccessPointResponse
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.ValidAccessoryDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.WhitelistedUserWithUuidmAndPublicKeysDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.WhitelistedUuidmAndPublicKeyDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.CheckTemporaryUuidmResponse
import com.brivemex.sdk.api.services.accessautomation.response.document.DocumentResponseItems
import com.brivemex.sdk.api.services.accessautomation.response.document.InstallationDocumentResponse
import com.brivemex.sdk.api.services.user.request.DeleteUser

import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation at runtime. Paths have no leading slash, so they are
 * appended to the path of the configured base URL. The Authorization value is sent exactly as
 * passed, so any scheme prefix must already be part of bearerToken. With the RxJava3 adapter, a
 * non-2xx reply reaches the subscriber as an HttpException error, not as a value.
 * getAccessPointCommands, getAccessPointParameters and getComponentTypesForAutomation are Kotlin
 * overloads with different URLs; the compiler picks one by the number and types of the arguments.
 */
interface AccessPointEndPoints {

    /**
     * A null smartCommands leaves the query parameter out entirely. true or false is written as
     * literal text, for example ?smartCommands=true. The id is URL-encoded into a single path
     * segment, so an id containing a slash becomes %2F rather than an extra segment.
     */
    @GET("dorrodor/access-point/{id}")
    fun getAccessPoint(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Query("smartCommands") smartCommands: Boolean?
    ): Single<AccessPointDetailsResposne>

    /**
     * Looks the point up by access id on the automations route instead of by record id. It returns
     * the same details type as getAccessPoint, so both results can be handled by the same code.
     */
    @GET("simply-connect/automations/by-access-id/{accessId}")
    fun getAccessPointByAccessId(
        @Header("Authorization") bearerToken: String,
        @Path("accessId") accessId: String
    ): Single<AccessPointDetailsResposne>

    /**
     * AccessPointRequest is also the body of insertNonDorroDorPoint, updateAccessPoint,
     * updateAccessPointRemoteControlSettings and notifyNonSmartTransformedToSmart. A field added
     * to that class is therefore serialized into all of these requests.
     */
    @POST("dorrodor/access-point")
    fun insertAccessPoint(
        @Header("Authorization") bearerToken: String,
        @Body insertAccessPointRequest: AccessPointRequest
    ): Single<AccessPointDetailsResposne>

    /**
     * Identical to insertAccessPoint in body and reply. Only the extra non-smart path segment
     * differs.
     */
    @POST("dorrodor/access-point/non-smart")
    fun insertNonDorroDorPoint(
        @Header("Authorization") bearerToken: String,
        @Body insertAccessPointRequest: AccessPointRequest
    ): Single<AccessPointDetailsResposne>

    /**
     * updateAccessPoint and updateAccessPointSite PATCH the same URL with different body classes,
     * so the server receives whichever field set the chosen class serializes. accessPointId is
     * declared nullable, but Retrofit refuses a null path value. The Single then fails with
     * IllegalArgumentException and no request is sent, so callers must supply an id.
     */
    @PATCH("simply-connect/access-point/{accessPointId}")
    fun updateAccessPoint(
        @Header("Authorization") bearerToken: String,
        @Path("accessPointId") accessPointId: String?,
        @Body updateAccessPointRequest: AccessPointRequest
    ): Single<AccessPointDetailsResposne>

    /**
     * Same URL and null-id rule as updateAccessPoint. Only the body class, AccessPointSiteRequest,
     * differs.
     */
    @PATCH("simply-connect/access-point/{accessPointId}")
    fun updateAccessPointSite(
        @Header("Authorization") bearerToken: String,
        @Path("accessPointId") accessPointId: String?,
        @Body updateAccessPointSiteRequest: AccessPointSiteRequest
    ): Single<AccessPointDetailsResposne>

    /**
     * Reuses the full AccessPointRequest body but targets the remoteControlSettings sub-resource.
     * getAccessPointsRemoteControlSettings reads these settings for the whole collection. The same
     * non-null requirement on accessPointId applies.
     */
    @PATCH("simply-connect/access-point/{accessPointId}/remoteControlSettings")
    fun updateAccessPointRemoteControlSettings(
        @Header("Authorization") bearerToken: String,
        @Path("accessPointId") accessPointId: String?,
        @Body updateAccessPointRequest: AccessPointRequest
    ): Single<AccessPointDetailsResposne>

    /**
     * Posts an MqttMessageRequest under the point's id. The reply is only the generic Response
     * wrapper, with no typed payload.
     */
    @POST("dorrodor/access-point/{id}/mqtt-message")
    fun sendAccessPointMqttMessage(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Body accessPointMqttMessageRequest: MqttMessageRequest
    ): Single<Response>

    @POST("dorrodor/access-point/{id}/picture")
    @Multipart
    fun uploadPicture(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Part multipartBody: MultipartBody.Part
    ): Single<Response>

    /**
     * index is written as a decimal path segment. For example, index 2 on point A1 gives
     * dorrodor/access-point/A1/picture/2.
     */
    @DELETE("dorrodor/access-point/{id}/picture/{index}")
    fun deletePicture(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Path("index") index: Int
    ): Single<Response>

    /**
     * Bodyless DELETE addressed only by id. deleteRemovedAccessPoint and moveToArchive act on a
     * point through other routes.
     */
    @DELETE("dorrodor/access-point/{id}")
    fun deleteAccessPoint(
        @Header("Authorization") bearerToken: String,
        @Path("id") id: String
    ): Single<Response>

    /**
     * Answers with SynchUserForAccessPointResponse, like synchUserForAccessPoint, so both replies
     * share one type.
     */
    @POST("dorrodor/access-point/{id}/sync-organization")
    fun syncOrganizationForAccessPoint(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Body syncOrganizationRequest: SyncOrganizationRequest
    ): Single<SynchUserForAccessPointResponse>

    /**
     * Posts to the same sync-user resource that removeUserForAccessPoint deletes from, with the
     * same AccessPointUserRequest body. Only the HTTP method tells the two requests apart.
     */
    @POST("dorrodor/access-point/{id}/sync-user")
    fun synchUserForAccessPoint(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Body syncUserRequest: AccessPointUserRequest
    ): Single<SynchUserForAccessPointResponse>

    /**
     * Plain GET with no query string, so every call fetches the complete list held for that id.
     * Unlike getWhitelist and getUuidms, it has no paging.
     */
    @GET("simply-connect/automations/{id}/uuidm-and-pu-keys")
    fun synchAllWhitelist(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String
    ): Single<SynchWhitelistForAccessPointResponse>

    @HTTP(method = "DELETE", path = "dorrodor/access-point/{id}/sync-user", hasBody = true)
    fun removeUserForAccessPoint(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Body syncUserRequest: AccessPointUserRequest
    ): Single<RemoveUserForAccessPointResponse>

    @HTTP(method = "DELETE", path = "simply-connect/access-point/{id}/delete-end-user", hasBody = true)
    fun removeEndUserFromAccessPointForInstallerManager(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Body syncUserRequest: AccessPointUserRequest
    ): Single<RemoveUserForAccessPointResponse>

    /**
     * Identical to removeEndUserFromAccessPointForInstallerManager except for the automations
     * prefix. A change to the body or reply must be made in both.
     */
    @HTTP(method = "DELETE", path = "simply-connect/automations/{id}/delete-end-user", hasBody = true)
    fun removeEndUserFromAccessPoint(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Body syncUserRequest: AccessPointUserRequest
    ): Single<RemoveUserForAccessPointResponse>

    /**
     * Bodyless POST; the id alone selects the point. disableNonSmartList takes an
     * ArchiveAccessPointListRequest body on a different prefix.
     */
    @POST("dorrodor/access-point/{id}/disableNonSmart")
    fun disableNonDorroDorPoint(
        @Header("Authorization") bearerToken: String,
        @Path("id") id: String
    ): Single<Response>

    /**
     * Sends the invitation body and returns PairInstallerResponse. The related installer calls on
     * the automations route are finalizePairInstaller and handlePairInstallerOnSiteForAccessPoint.
     */
    @POST("simply-connect/automations/{id}/invite-installer")
    fun pairInstallerToAccessPoint(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Body pairInstallerRequest: AccessPointPairInstallerRequest
    ): Single<PairInstallerResponse>

    /**
     * Bodyless POST keyed only by the point id. No firmware version is sent with it.
     */
    @POST("simply-connect/access-point/{id}/ignore-update")
    fun ignoreAccessPointAvailableFirmwares(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String
    ): Single<Response>

    /**
     * Has no path value and no body. The result comes back in AccessIdResponse, and
     * getAccessPointByAccessId looks points up by an access id.
     */
    @POST("dorrodor/access-point/access-id")
    fun generateAccessId(
        @Header("Authorization") bearerToken: String
    ): Single<AccessIdResponse>

    /**
     * Both query values are non-null, so both are always present, for example
     * ?code=X&onlyProductCode=false.
     */
    @GET("simply-connect/component-type-std")
    fun getAccessPointComponentStandardType(
        @Header("Authorization") bearerToken: String,
        @Query("code") componentTypeCode: String,
        @Query("onlyProductCode") onlyProductCode: Boolean
    ): Single<AccessPointComponentStandardTypeResponse>

    @HTTP(method = "DELETE", path = "simply-connect/automations/{id}/delete-installer", hasBody = true)
    fun deleteInstaller(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Body deleteInstallerRequest: DeleteUser
    ): Single<NewIdResponse>

    /**
     * Posts the delegation request. getDelegatedInstallers reads the same delegate-installer
     * resource with GET.
     */
    @POST("simply-connect/automations/{accessPointId}/delegate-installer")
    fun delegateAccessPointManagement(
        @Header("Authorization") bearerToken: String,
        @Path("accessPointId") accessPointId: String,
        @Body delegateAccessPointManagementRequest: DelegateAccessPointManagementRequest
    ): Single<Response>

    @POST("simply-connect/automations/{accessPointId}/finalize-status")
    fun finalizePairInstaller(
        @Header("Authorization") bearerToken: String,
        @Path("accessPointId") accessPointId: String,
        @Body personalIdentificationNumber: Map<String, String>
    ): Single<Response>

    /**
     * The body type comes from the device request package, although the route is under
     * automations.
     */
    @POST("simply-connect/automations/{id}/send-otk-installer")
    fun sendOtkInstallerForAccessPoint(
        @Header("Authorization") bearerToken: String,
        @Path("id") id: String,
        @Body sendOTKRequest: SendOTKRequest
    ): Single<Response>

    /**
     * Takes no id, filter or paging. One call returns the settings for the whole collection in
     * AccessPointsRemoteControlSettingsResponse.
     */
    @GET("simply-connect/automations-remote-control-settings")
    fun getAccessPointsRemoteControlSettings(
        @Header("Authorization") bearerToken: String
    ): Single<AccessPointsRemoteControlSettingsResponse>

    @Multipart
    @POST("simply-connect/access-point/{id}/installation-documents")
    fun uploadAccessPointDocument(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Part multipartBody: MultipartBody.Part
    ): Single<Response>

    /**
     * Mixes one prebuilt file part with three named RequestBody parts. Retrofit skips a null part,
     * so a null accessPointId leaves that form field out, while format and name are always sent.
     */
    @Multipart
    @POST("simply-connect/automations/configuration/upload")
    fun uploadAccessPointConfiguration(
        @Header("Authorization") bearerToken: String,
        @Part multipartBody: MultipartBody.Part,
        @Part("format") format: RequestBody,
        @Part("name") name: RequestBody,
        @Part("accessPointId") accessPointId: RequestBody?
    ): Single<Response>

    /**
     * Every filter is nullable, and Retrofit omits null query values. Passing only page = 1 and
     * pageSize = 20 therefore sends ?page=1&pageSize=20. Enum filters are written with Retrofit's
     * string conversion, which is toString() unless a converter factory supplies its own.
     */
    @GET("simply-connect/automations/configurations")
    fun getAccessPointConfigurations(
        @Header("Authorization") bearerToken: String,
        @Query("configurationName") configurationName: String?,
        @Query("accessPointName") accessPointName: String?,
        @Query("accessPointId") accessPointId: String?,
        @Query("site") site: String?,
        @Query("siteId") siteId: String?,
        @Query("client") client: String?,
        @Query("clientId") clientId: String?,
        @Query("date") date: String?,
        @Query("brand") brand: AccessPointDTO.Manufacturer?,
        @Query("category") category: AccessPointDTO.Category?,
        @Query("typology") typology: AccessPointDTO.Typology?,
        @Query("boardType") boardType: String?,
        @Query("configuration") configuration: String?,
        @Query("fwVersion") fwVersion: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<AccessPointConfigurationsResponse>

    /**
     * The only method returning Call<ResponseBody>. The bytes come back unconverted, and the
     * caller must call execute() or enqueue() and then close the ResponseBody. format is always
     * sent, a null languageCode is omitted, and a null id makes the call fail before sending.
     */
    @GET("simply-connect/automations/configuration/{id}/download")
    fun exportAccessPointConfiguration(
        @Header("Authorization") bearerToken: String,
        @Path("id") id: String?,
        @Query("format") format: String,
        @Query("languageCode") language: String?
    ): Call<ResponseBody>

    /**
     * Addressed by the configuration's own id, not by an access point id.
     */
    @DELETE("simply-connect/automations/configuration/{id}")
    fun deleteAccessPointConfiguration(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointConfigurationId: String
    ): Single<Response>

    /**
     * Both ids are separate path segments. For example, A1 and D9 give
     * simply-connect/access-point/A1/installation-documents/D9.
     */
    @DELETE("simply-connect/access-point/{id}/installation-documents/{documentId}")
    fun deleteAccessPointDocument(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Path("documentId") documentId: String
    ): Single<Response>

    /**
     * The brand enum becomes a path segment through Retrofit's string conversion and is then
     * URL-encoded. getAccessPointParameterGroups builds its brand segment the same way.
     */
    @GET("dorrodor/commandsGroup/{brand}")
    fun getAccessPointCommandGroups(
        @Header("Authorization") bearerToken: String,
        @Path("brand") brand: AccessPointDTO.Manufacturer
    ): Single<AccessPointCommandGroupsResponse>

    /**
     * Unlike most routes here, it has no dorrodor or simply-connect prefix, so it resolves
     * directly under the base URL. A null page or pageSize is left out.
     */
    @GET("automations/{accessPointId}/documents")
    fun getAccessPointsDocuments(
        @Header("Authorization") bearerToken: String,
        @Path("accessPointId") accessPointId: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<DocumentResponseItems>

    /**
     * Reads the installation-documents collection that uploadAccessPointDocument posts to and
     * deleteAccessPointDocument deletes from.
     */
    @GET("simply-connect/access-point/{id}/installation-documents")
    fun getAccessPointInstallationDocuments(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<InstallationDocumentResponse>

    /**
     * Paged read. With both paging values null, the request has no query string and the server
     * chooses the page.
     */
    @GET("dorrodor/access-point/{id}/parameters/history")
    fun getAccessPointParametersHistory(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<AccessPointParametersHistoryResponse>

    /**
     * Adds an entry from a PublicKeyRequest on the dorrodor route. editAccessPointWhitelistItem
     * edits entries on the automations route with a different body type.
     */
    @POST("dorrodor/access-point/{id}/whitelist")
    fun addAccessPointWhitelistItem(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Body addAccessPointWhitelistItemRequest: PublicKeyRequest
    ): Single<Response>

    /**
     * The body is an AccessPointUserRequest, the same type used by the sync-user and
     * delete-end-user calls. The reply is AccessPointWhitelistItemResponse.
     */
    @PATCH("simply-connect/automations/{id}/whitelist")
    fun editAccessPointWhitelistItem(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Body editAccessPointWhitelist: AccessPointUserRequest
    ): Single<AccessPointWhitelistItemResponse>

    /**
     * Adds an organization segment to the automations whitelist route and takes an
     * EditWhitelistRequest body. It replies with the generic Response only.
     */
    @PATCH("simply-connect/automations/{id}/organization/whitelist")
    fun editAccessPointWhitelistForOrganization(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Body editWhitelistRequest: EditWhitelistRequest
    ): Single<Response>

    /**
     * Paged values for one point. The other getAccessPointParameters overload takes three
     * arguments and queries by board type and firmware version instead of by point id.
     */
    @GET("dorrodor/access-point/{id}/parameters")
    fun getAccessPointParameters(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<AccessPointParametersPaginatedResponse>

    /**
     * Bodyless GET of the extraParameters route for one point.
     */
    @GET("dorrodor/access-point/{id}/extraParameters")
    fun getParameterLocalizations(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String
    ): Single<AccessPointParameterLocalizationsResponse>

    /**
     * The picture is chosen in the SetAccessPointDefaultPictureRequest body on the picture-index
     * route. deletePicture, by contrast, puts the index in the path.
     */
    @POST("dorrodor/access-point/{id}/picture-index")
    fun setDefaultPicture(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Body setDeviceDefaultPictureRequest: SetAccessPointDefaultPictureRequest
    ): Single<Response>

    /**
     * Each subscription issues a fresh request, so polling the status means resubscribing.
     */
    @GET("dorrodor/access-point/{id}/status")
    fun getAccessPointStatus(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String
    ): Single<AccessPointOnlineStatusResponse>

    /**
     * brand becomes a path segment in the same way as in getAccessPointCommandGroups.
     */
    @GET("dorrodor/parametersGroup/{brand}")
    fun getAccessPointParameterGroups(
        @Header("Authorization") bearerToken: String,
        @Path("brand") brand: AccessPointDTO.Manufacturer
    ): Single<AccessPointParameterGroupsResponse>

    /**
     * A null classId removes that filter. Kotlin chooses this overload over the board-type one
     * because it takes five arguments instead of three.
     */
    @GET("dorrodor/access-point/{id}/commands")
    fun getAccessPointCommands(
        @Header("Authorization") bearerToken: String,
        @Path("id") id: String,
        @Query("classId") classId: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<AccessPointCommandsResponse>

    /**
     * Both path segments are required and URL-encoded. The result is wrapped in ResponseItems of
     * AccessPointCommandDTO rather than in a dedicated response class.
     */
    @GET("simply-connect/commands/boardType/{boardType}/firmwareVersion/{firmwareVersion}")
    fun getAccessPointCommands(
        @Header("Authorization") bearerToken: String,
        @Path("boardType") boardType: String,
        @Path("firmwareVersion") firmwareVersion: String
    ): Single<ResponseItems<AccessPointCommandDTO>>

    /**
     * The query key firmwareVersion differs from the Kotlin parameter name fwVersion. Both filters
     * are omitted when null.
     */
    @GET("dorrodor/parameters")
    fun getAccessPointParameters(
        @Header("Authorization") bearerToken: String,
        @Query("boardType") boardType: String?,
        @Query("firmwareVersion") fwVersion: String?
    ): Single<AccessPointParametersResponse>

    /**
     * non_smart_id fills the {id} segment. This call returns only the generic Response, while
     * checkNonSmartComponents takes the same inputs and returns
     * CheckNonDorroDorPointComponentsResponse.
     */
    @GET("simply-connect/automations/{id}/check-configuration")
    fun checkNonSmartConfiguration(
        @Header("Authorization") bearerToken: String,
        @Path("id") non_smart_id: String,
        @Query("configuration") configuration: String?
    ): Single<Response>

    /**
     * A null configuration leaves the query parameter out.
     */
    @GET("simply-connect/automations/{id}/check-components")
    fun checkNonSmartComponents(
        @Header("Authorization") bearerToken: String,
        @Path("id") non_smart_id: String,
        @Query("configuration") configuration: String?
    ): Single<CheckNonDorroDorPointComponentsResponse>

    /**
     * Bodyless POST; closeWarranty has the same shape on its own route.
     */
    @POST("dorrodor/access-point/{id}/createWarrantyEvent")
    fun createWarrantyEvent(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String
    ): Single<Response>

    /**
     * Takes only the id. changeWarrantyDate is the warranty call that carries a body.
     */
    @POST("dorrodor/access-point/{id}/closeWarranty")
    fun closeWarranty(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String
    ): Single<Response>

    /**
     * The new data travels in ChangeWarrantyRequest; the reply is the generic Response.
     */
    @POST("dorrodor/access-point/{id}/warranty")
    fun changeWarrantyDate(
        @Header("Authorization") bearerToken: String,
        @Path("id") id: String,
        @Body changeWarrantyRequest: ChangeWarrantyRequest
    ): Single<Response>

    /**
     * Takes a list body with no id in the path. moveToArchive does the single-id form.
     * removeFromArchiveList and disableNonSmartList use the same ArchiveAccessPointListRequest
     * type.
     */
    @PATCH("simply-connect/moveToArchive/automation/list")
    fun moveToArchiveList(
        @Header("Authorization") bearerToken: String,
        @Body archiveAccessPointListRequest: ArchiveAccessPointListRequest
    ): Single<Response>

    /**
     * Bodyless PATCH; the whole request is the id in the path.
     */
    @PATCH("simply-connect/automations/{accessPointId}/moveToArchive")
    fun moveToArchive(
        @Header("Authorization") bearerToken: String,
        @Path("accessPointId") accessPointId: String
    ): Single<Response>

    /**
     * POST on the access-point route, while the archive list calls are PATCH on moveToArchive and
     * removeFromArchive routes.
     */
    @POST("simply-connect/access-point/disableNonSmart/list")
    fun disableNonSmartList(
        @Header("Authorization") bearerToken: String,
        @Body archiveAccessPointListRequest: ArchiveAccessPointListRequest
    ): Single<Response>


    /**
     * Mirror of moveToArchive with removeFromArchive in the path.
     */
    @PATCH("simply-connect/automations/{accessPointId}/removeFromArchive")
    fun removeFromArchive(
        @Header("Authorization") bearerToken: String,
        @Path("accessPointId") accessPointId: String
    ): Single<Response>

    /**
     * Mirror of moveToArchiveList with the same body type.
     */
    @PATCH("simply-connect/removeFromArchive/automation/list")
    fun removeFromArchiveList(
        @Header("Authorization") bearerToken: String,
        @Body archiveAccessPointListRequest: ArchiveAccessPointListRequest
    ): Single<Response>

    /**
     * searchQuery and partialName both bind to partialName, and Retrofit appends each non-null
     * one. Passing "a" and "b" yields partialName=a and partialName=b in the same URL; passing
     * only one yields a single entry. latitude, longitude and radius are sent independently.
     * Compared with getAccessPoints, the path differs and the last parameters are excludeArchived
     * and timeFilter here instead of withOrganizationFilter.
     */
    @GET("simply-connect/access-points/archived")
    fun getAccessPointsWithArchive(
        @Header("Authorization") bearerToken: String,
        @Query("partialName") searchQuery: String?,
        @Query("disabled") disabled: Boolean?,
        @Query("error") error: Boolean?,
        @Query("category") category: AccessPointDTO.Category?,
        @Query("typology") typology: AccessPointDTO.Typology?,
        @Query("boardType") boardType: String?,
        @Query("configuration") configuration: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("radius") radius: Int?,
        @Query("online") online: Boolean?,
        @Query("smart") smart: Boolean?,
        @Query("installationStatus") installationStatus: AccessPointInstallationStatusDTO.InstallationStatus?,
        @Query("device") deviceId: String?,
        @Query("warrantyEnd") warrantyEnd: Boolean?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("clientId") clientId: String?,
        @Query("partialName") partialName: String?,
        @Query("siteId") siteId: String?,
        @Query("installationDateStart") installationDateStart: String?,
        @Query("installationDateEnd") installationDateEnd: String?,
        @Query("onlyManager") onlyManager: Boolean?,
        @Query("typeDescription") typeDescription: String?,
        @Query("nonSmartTypeDescription") nonSmartTypeDescription: String?,
        @Query("brand") brand: AccessPointDTO.Manufacturer?,
        @Query("excludeArchived") excludeArchived: Boolean?,
        @Query("timeFilter") timeFilter: String?
    ): Single<AccessPointsResponse>

    /**
     * Parameters match getAccessPointsWithArchive in order up to brand, so positional call sites
     * must keep that order, and the double partialName rule holds here too. A Double is written by
     * toString(), so 45.5 is sent as latitude=45.5.
     */
    @GET("simply-connect/access-points")
    fun getAccessPoints(
        @Header("Authorization") bearerToken: String,
        @Query("partialName") searchQuery: String?,
        @Query("disabled") disabled: Boolean?,
        @Query("error") error: Boolean?,
        @Query("category") category: AccessPointDTO.Category?,
        @Query("typology") typology: AccessPointDTO.Typology?,
        @Query("boardType") boardType: String?,
        @Query("configuration") configuration: String?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("radius") radius: Int?,
        @Query("online") online: Boolean?,
        @Query("smart") smart: Boolean?,
        @Query("installationStatus") installationStatus: AccessPointInstallationStatusDTO.InstallationStatus?,
        @Query("device") deviceId: String?,
        @Query("warrantyEnd") warrantyEnd: Boolean?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("clientId") clientId: String?,
        @Query("partialName") partialName: String?,
        @Query("siteId") siteId: String?,
        @Query("installationDateStart") installationDateStart: String?,
        @Query("installationDateEnd") installationDateEnd: String?,
        @Query("onlyManager") onlyManager: Boolean?,
        @Query("typeDescription") typeDescription: String?,
        @Query("nonSmartTypeDescription") nonSmartTypeDescription: String?,
        @Query("brand") brand: AccessPointDTO.Manufacturer?,
        @Query("withOrganizationFilter") withOrganizationFilter: Boolean?
    ): Single<AccessPointsResponse>

    /**
     * Only paging is offered. The reply type is the same AccessPointsResponse as the filtered
     * lists.
     */
    @GET("simply-connect/automations/without-place")
    fun getAccessPointsWithoutPlace(
        @Header("Authorization") bearerToken: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<AccessPointsResponse>

    /**
     * typology and category are plain Strings here, whereas other methods take the AccessPointDTO
     * enums for the same keys, so the caller chooses the exact text sent.
     */
    @GET("simply-connect/non-smart-types")
    fun getNonSmartTypes(
        @Header("Authorization") bearerToken: String,
        @Query("typology") typology: String?,
        @Query("category") category: String?
    ): Single<AccessPointTypeResponse>

    /**
     * The query key is automationCategory, not category. Both filters are omitted when null.
     */
    @GET("simply-connect/automation-category-component-types")
    fun getComponentTypesForAutomation(
        @Header("Authorization") bearerToken: String,
        @Query("automationCategory") category: AccessPointDTO.Category?,
        @Query("boardType") boardType: String?
    ): Single<AccessPointTypesResponse>

    /**
     * Overload addressed by one automation id in the path, with no filters. It returns the same
     * AccessPointTypesResponse.
     */
    @GET("simply-connect/access-point/{automationId}/component-types")
    fun getComponentTypesForAutomation(
        @Header("Authorization") bearerToken: String,
        @Path("automationId") automationId: String
    ): Single<AccessPointTypesResponse>

    /**
     * Same AccessPointsResponse as getAccessPoints, with a narrower filter set: partialName,
     * disabled, installationStatus and paging.
     */
    @GET("simply-connect/whitelist-access-points")
    fun getWhitelistedAccessPoints(
        @Header("Authorization") bearerToken: String,
        @Query("partialName") partialName: String?,
        @Query("disabled") disabled: Boolean?,
        @Query("installationStatus") installationStatus: AccessPointInstallationStatusDTO.InstallationStatus?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<AccessPointsResponse>

    /**
     * Paged read returning AccessPointsNewResponse rather than AccessPointsResponse.
     */
    @GET("simply-connect/automations/new")
    fun getAccessPointsNew(
        @Header("Authorization") bearerToken: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<AccessPointsNewResponse>

    /**
     * The body alone defines the configuration; no access point id appears in the path.
     */
    @POST("simply-connect/automations/configuration")
    fun createAccessPointConfiguration(
        @Header("Authorization") bearerToken: String,
        @Body createAccessPointConfigurationRequest: AccessPointCreateConfigurationRequest
    ): Single<Response>

    /**
     * Returns AccessPointInstallationStatusResponse, as do insertAccessPointComponent,
     * loadComponentDocuments and uploadAccessPointComponentPicture.
     */
    @DELETE("simply-connect/access-point/{id}/component/{componentId}")
    fun deleteAccessPointComponent(
        @Header("Authorization") bearerToken: String,
        @Path("id") id: String,
        @Path("componentId") componentId: String
    ): Single<AccessPointInstallationStatusResponse>

    /**
     * POST to the same component route that loadComponentDocuments PATCHes, with the same
     * AccessPointComponentRequest body.
     */
    @POST("simply-connect/access-point/{id}/component")
    fun insertAccessPointComponent(
        @Header("Authorization") bearerToken: String,
        @Path("id") id: String,
        @Body accessPointComponentRequest: AccessPointComponentRequest
    ): Single<AccessPointInstallationStatusResponse>

    /**
     * GET that returns UpdateAccessPointFirmwareResponse, the same type requestAccessPointFirmware
     * returns from a POST with a body.
     */
    @GET("simply-connect/access-point/{id}/get-firmware")
    fun getAccessPointFirmware(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String
    ): Single<UpdateAccessPointFirmwareResponse>

    /**
     * Bodyless read of the same status type that the component calls return.
     */
    @GET("simply-connect/access-point/{id}/installation-status")
    fun getAccessPointInstallationStatus(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String
    ): Single<AccessPointInstallationStatusResponse>

    /**
     * loadComponentDocuments and loadComponentsDocuments send the same body to component and
     * components. This singular route returns installation status.
     */
    @PATCH("simply-connect/access-point/{id}/component")
    fun loadComponentDocuments(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Body accessPointComponentRequest: AccessPointComponentRequest
    ): Single<AccessPointInstallationStatusResponse>

    /**
     * The plural route returns only the generic Response.
     */
    @PATCH("simply-connect/access-point/{id}/components")
    fun loadComponentsDocuments(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Body accessPointComponentRequest: AccessPointComponentRequest
    ): Single<Response>

    /**
     * The path includes parameter/maintenance-report. Reports are read back through
     * getMaintenanceReports and getMaintenanceReport on the automations route.
     */
    @POST("simply-connect/access-point/{accessPointId}/parameter/maintenance-report")
    fun createMaintenanceReport(
        @Header("Authorization") bearerToken: String,
        @Path("accessPointId") accessPointId: String,
        @Body createMaintenanceReportRequest: CreateMaintenanceReportRequest
    ): Single<Response>

    /**
     * Bodyless DELETE on the delete-removed route, separate from deleteAccessPoint's dorrodor
     * route.
     */
    @DELETE("simply-connect/automations/{id}/delete-removed")
    fun deleteRemovedAccessPoint(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String
    ): Single<Response>

    /**
     * Bodyless GET returning AccessPointWizardResponse.
     */
    @GET("simply-connect/automations/{id}/wizard")
    fun getAccessPointWizard(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
    ): Single<AccessPointWizardResponse>

    /**
     * active acts as a three-way filter: true, false, or null to leave it out.
     */
    @GET("dorrodor/access-point/{id}/notifications")
    fun getAccessPointNotifications(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Query("active") active: Boolean?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<AccessPointNotificationsResponse>

    /**
     * withPublicKeys is a non-null Boolean, so pu is always sent, for example ?pu=false. In
     * getMyUuidmAndPublicKey and the related uuidm calls, the same pu flag is nullable and can be
     * omitted.
     */
    @GET("simply-connect/automations/{id}/whitelist")
    fun getAccessPointWhitelist(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Query("pu") withPublicKeys: Boolean,
    ): Single<AccessPointWhitelistResponse>

    /**
     * The path variable is named automationId while the Kotlin parameter is accessPointId;
     * Retrofit matches by the annotation value.
     */
    @PATCH("simply-connect/automations/{automationId}/update-for-ble")
    fun updateAccessPointForBleFields(
        @Header("Authorization") bearerToken: String,
        @Path("automationId") accessPointId: String,
        @Body updateAccessPointForBLERequest: UpdateAccessPointForBLERequest
    ): Single<Response>

    /**
     * No id in the path; the body alone identifies what is evaluated.
     */
    @PATCH("simply-connect/automations/eval-blocked-flag")
    fun evalBlockedFlagForFirmware(
        @Header("Authorization") bearerToken: String,
        @Body evalBlockedFlagForFirmwareRequest: EvalBlockedFlagForFirmwareRequest
    ): Single<EvalBlockedFlagForFirmwareResponse>

    /**
     * Bodyless GET returning FirmwareUpdatesInfoResponse.
     */
    @GET("dorrodor/access-point/{id}/firmware-update/info")
    fun getFirmwareUpdatesInfo(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String
    ): Single<FirmwareUpdatesInfoResponse>

    /**
     * Reads the list that delegateAccessPointManagement posts to, as LinkedUsersResponse.
     */
    @GET("simply-connect/automations/{accessPointId}/delegate-installer")
    fun getDelegatedInstallers(
        @Header("Authorization") bearerToken: String,
        @Path("accessPointId") accessPointId: String
    ): Single<LinkedUsersResponse>

    /**
     * Shares its URL with requestInstallerManagerRole, and only DELETE versus POST distinguishes
     * them. removeInstallerManager adds an installer id segment.
     */
    @DELETE("simply-connect/automations/{id}/installer-managers")
    fun forfeitInstallerManagerRole(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String
    ): Single<Response>

    /**
     * Bodyless POST on the installer-managers route.
     */
    @POST("simply-connect/automations/{id}/installer-managers")
    fun requestInstallerManagerRole(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String
    ): Single<Response>

    /**
     * Uses the plural access-points prefix. authorizeAccessPointUpdate posts to the sibling
     * response-update-board route with AccessPointUpdateResponse.
     */
    @POST("simply-connect/access-points/{id}/request-update-board")
    fun requestAccessPointUpdate(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Body updateAccessPointRequest: AccessPointUpdateRequest
    ): Single<Response>

    /**
     * Same AccessPointUpdateRequest body as requestAccessPointUpdate, but on the singular
     * access-point firmware-payload route, and returns UpdateAccessPointFirmwareResponse.
     */
    @POST("simply-connect/access-point/{id}/firmware-payload")
    fun requestAccessPointFirmware(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Body updateAccessPointRequest: AccessPointUpdateRequest
    ): Single<UpdateAccessPointFirmwareResponse>

    /**
     * The body class AccessPointUpdateResponse is imported from the request package and is sent,
     * not received.
     */
    @POST("simply-connect/access-points/{id}/response-update-board")
    fun authorizeAccessPointUpdate(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Body accessPointUpdateResponse: AccessPointUpdateResponse
    ): Single<Response>

    /**
     * Paged list. Single reports come from getMaintenanceReport using the same point id plus a
     * report id.
     */
    @GET("simply-connect/automations/{id}/maintenance-reports")
    fun getMaintenanceReports(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<MaintenanceReportsResponse>

    /**
     * Both ids are required path segments.
     */
    @GET("simply-connect/automations/{id}/maintenance-reports/{maintenanceReportId}")
    fun getMaintenanceReport(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Path("maintenanceReportId") maintenanceReportId: String
    ): Single<MaintenanceReportDetailResponse>

    @POST("simply-connect/access-point/{id}/after-installation-fields")
    fun saveAccessPointPostInstallationFields(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Body postInstallationFieldsData: Map<String, @JvmSuppressWildcards Any>
    ): Single<Response>

    /**
     * Reads the same after-installation-fields resource that saveAccessPointPostInstallationFields
     * posts to.
     */
    @GET("simply-connect/access-point/{id}/after-installation-fields")
    fun getAccessPointPostInstallationFields(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String
    ): Single<AccessPointsPostInstallationFieldsResponse>

    /**
     * Unlike forfeitInstallerManagerRole, it names the installer in the path.
     */
    @DELETE("simply-connect/automations/{id}/installer-managers/{installerId}")
    fun removeInstallerManager(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Path("installerId") installerId: String
    ): Single<Response>

    /**
     * The id is written into the access-point-type-id route; the reply is a single ResponseItem of
     * AccessPointTypeDTO.
     */
    @GET("dorrodor/access-point-types/access-point-type-id/{typeId}")
    fun getAccessPointType(
        @Header("Authorization") bearerToken: String,
        @Path("typeId") accessPointIdTypeId: String
    ): Single<ResponseItem<AccessPointTypeDTO>>

    /**
     * All four filters are non-null Strings, so each is always sent, even when empty. The firmware
     * value uses the key firmware, not firmwareVersion.
     */
    @GET("dorrodor/access-point-types/get-by-filters")
    fun getAccessPointTypeByFilters(
        @Header("Authorization") bearerToken: String,
        @Query("category") category: String,
        @Query("boardType") boardType: String,
        @Query("configuration") configuration: String,
        @Query("firmware") firmware: String
    ): Single<ResponseItem<AccessPointTypeDTO>>

    /**
     * Same reply type as getAccessPointTypes; only the -dist route differs.
     */
    @GET("dorrodor/access-point-types-dist")
    fun getAccessPointTypesDistinct(
        @Header("Authorization") bearerToken: String
    ): Single<AccessPointTypeResponse>

    /**
     * Bodyless read of the whole types collection.
     */
    @GET("dorrodor/access-point-types")
    fun getAccessPointTypes(
        @Header("Authorization") bearerToken: String
    ): Single<AccessPointTypeResponse>

    /**
     * Component and point ids go in the path and the picture in a prebuilt part. The reply is the
     * updated installation status.
     */
    @Multipart
    @POST("simply-connect/access-point/{id}/component/{componentId}/picture")
    fun uploadAccessPointComponentPicture(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Path("componentId") componentId: String,
        @Part multipartBody: MultipartBody.Part
    ): Single<AccessPointInstallationStatusResponse>

    /**
     * The radio data travels in the RadioInfoRequest body.
     */
    @PATCH("simply-connect/automations/{automationId}/radio-info-data")
    fun updateAccessPointRadioInfo(
        @Header("Authorization") bearerToken: String,
        @Path("automationId") automationId: String,
        @Body radioInfoData: RadioInfoRequest
    ): Single<Response>

    /**
     * The body is a map of Int values. Whether a null value is written depends on the converter's
     * null settings. Int is final, so no wildcard is generated.
     */
    @PATCH("simply-connect/automations/{automationId}/has-radio")
    fun updateAccessPointRadioPresence(
        @Header("Authorization") bearerToken: String,
        @Path("automationId") automationId: String,
        @Body hasRadioData: Map<String,Int?>
    ):Single<Response>

    /**
     * mobileId, browserId and pu are each omitted when null. The reply is ResponseItems of
     * WhitelistedUuidmAndPublicKeyDTO.
     */
    @GET("simply-connect/automations/{automationId}/mobile-browser/uuidm")
    fun getMyUuidmAndPublicKey(
        @Header("Authorization") bearerToken: String,
        @Path("automationId") automationId: String,
        @Query("mobileId") mobileId: String?,
        @Query("browserId") browserId: String?,
        @Query("pu") withPublicKeys:Boolean?
    ) : Single<ResponseItems<WhitelistedUuidmAndPublicKeyDTO>>

    /**
     * Same query set as getMyUuidmAndPublicKey on the my-uuidm route, but the reply is a single
     * ResponseItem.
     */
    @GET("simply-connect/automations/{automationId}/my-uuidm")
    fun getMyWhitelistedUserAndUuidm(
        @Header("Authorization") bearerToken: String,
        @Path("automationId") automationId: String,
        @Query("mobileId") mobileId: String?,
        @Query("browserId") browserId: String?,
        @Query("pu") withPublicKeys:Boolean?
    ):Single<ResponseItem<MyWhitelistedUserAndUuidmDTO>>

    /**
     * Every query filter is nullable and omitted when null. The reply is one ResponseItem holding
     * the DTO, not ResponsePaginatedItems as in getOrganizationUuidms.
     */
    @GET("simply-connect/automations/{automationId}/userId/{userId}/uuidm-paged")
    fun getUuidms(
        @Header("Authorization") bearerToken: String,
        @Path("automationId") automationId: String,
        @Path("userId") userId: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("mobileId") mobileId: String?,
        @Query("onlyMobile") onlyMobile: Boolean?,
        @Query("onlyAuthorized") onlyAuthorized:Boolean?,
        @Query("onlyWithoutAr")onlyWithoutAr: Boolean?,
        @Query("pu")withPublicKeys: Boolean?
    ):Single<ResponseItem<WhitelistedUserWithUuidmAndPublicKeysDTO>>

    /**
     * Items are plain strings wrapped in ResponsePaginatedItems.
     */
    @GET("simply-connect/automations/{automationId}/organization/{organizationId}/org-uuidm")
    fun getOrganizationUuidms(
        @Header("Authorization") bearerToken: String,
        @Path("automationId") automationId: String,
        @Path("organizationId") organizationId: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ):Single<ResponsePaginatedItems<String>>

    /**
     * whitelistId and uuidm together address the entry. deleteAccessRightFromDevice uses the same
     * route plus a scServiceId segment.
     */
    @POST("simply-connect/whitelist/{whitelistId}/uuidm/{uuidm}/access-right-to-mobile")
    fun addAccessRightToDevice(
        @Header("Authorization") bearerToken: String,
        @Path("whitelistId") whitelistId: String,
        @Path("uuidm") uuidm: String,
        @Body addAccessRightToDeviceRequest: AddAccessRightToDeviceRequest
    ):Single<Response>

    /**
     * Issues a PUT with no body. Both path values are nullable in the signature but must be
     * non-null when called.
     */
    @PUT("simply-connect/whitelist/{whitelistId}/uuidm/{uuidm}")
    fun deleteWhitelistedUserMobile(
        @Header("Authorization") bearerToken: String,
        @Path("whitelistId") whitelistId: String?,
        @Path("uuidm") uuidm: String?
    ):Single<AccessPointRemoveUuidmResponse>

    /**
     * Three required path segments. scServiceId selects which access right is removed.
     */
    @DELETE("simply-connect/whitelist/{whitelistId}/uuidm/{uuidm}/access-right-to-mobile/{scServiceId}")
    fun deleteAccessRightFromDevice(
        @Header("Authorization") bearerToken: String,
        @Path("whitelistId") whitelistId: String,
        @Path("uuidm") uuidm: String,
        @Path("scServiceId") scServiceId: String
    ):Single<Response>

    /**
     * The path variable {id} carries automationId; whitelistId adds a second segment.
     */
    @DELETE("simply-connect/automations/{id}/whitelist/{whitelistId}")
    fun removeAccessPointsWhiteListItem(
        @Header("Authorization")bearerToken: String,
        @Path("id") automationId: String,
        @Path("whitelistId") whitelistId: String
    ):Single<Response>

    /**
     * organizationId and excludePending are optional filters, omitted when null.
     */
    @GET("simply-connect/automations/{automationId}/whitelist-paged")
    fun getWhitelist(
        @Header("Authorization") bearerToken: String,
        @Path("automationId") automationId: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("organizationId") organizationId: String?,
        @Query("excludePending") excludePending: Boolean?
    ):Single<ResponseItem<PaginatedWhitelistUserDTO>>

    /**
     * Paged list on the pending route with the shared AccessPointsResponse type.
     */
    @GET("simply-connect/automations/pending")
    fun getPendingAccessPoints(
        @Header("Authorization")bearerToken: String,
        @Query("page")page: Int?,
        @Query("pageSize")pageSize: Int?
    ):Single<AccessPointsResponse>

    @HTTP(method = "DELETE", path = "simply-connect/automations/{id}/delete-installer",hasBody = false)
    fun removeMyselfAsInstaller(
        @Header("Authorization") bearerToken: String,
        @Path("id") id: String
    ):Single<NewIdResponse>

    /**
     * Bodyless GET; the result is one HasPendingObjectsDTO.
     */
    @GET("simply-connect/automations/{automationId}/has-pending-objects")
    fun getHasPendingObjects(
        @Header("Authorization")bearerToken: String,
        @Path("automationId")automationId: String
    ):Single<ResponseItem<HasPendingObjectsDTO>>

    /**
     * Sends the whole list as one POST body and receives ResponseItems of ValidAccessoryDTO.
     */
    @POST("simply-connect/access-point/accessory/validaccessory")
    fun getValidAccessory(
        @Header("Authorization")bearerToken:String,
        @Body getValidAccessoryRequest: List<GetValidAccessoryRequest>
    ):Single<ResponseItems<ValidAccessoryDTO>>

    /**
     * Paged list for the board. The accessory variant adds an accessoryType segment.
     */
    @GET("simply-connect/access-points/{id}/available-firmwares-board")
    fun getAccessPointAvailableFirmwaresForBoard(
        @Header("Authorization")bearerToken: String,
        @Path("id") id: String,
        @Query("page")page:Int?,
        @Query("pageSize")pageSize:Int?
    ):Single<AccessPointAvaliableFirmwaresResponse>

    /**
     * accessoryType is nullable in the signature, but a null path value makes the call fail before
     * sending.
     */
    @GET("simply-connect/access-points/{id}/available-firmwares-accessory/{accessoryType}")
    fun getAccessPointAvailableFirmwaresForAccessory(
        @Header("Authorization")bearerToken: String,
        @Path("id") id: String,
        @Path("accessoryType")accessoryType: String?,
        @Query("page")page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<AccessPointAvaliableFirmwaresResponse>

    /**
     * Replies with CheckTemporaryUuidmResponse, a type from the device response package.
     */
    @POST("simply-connect/automations/{id}/installer-invite-handle-on-site")
    fun handlePairInstallerOnSiteForAccessPoint(
        @Header("Authorization") bearerToken: String,
        @Path("id") id: String,
        @Body automationHandlePairInstallerOnSiteRequest: AccessPointHandlePairInstallerRequest
    ):Single<CheckTemporaryUuidmResponse>

    /**
     * The request body carries everything beyond the point id.
     */
    @POST("simply-connect/automations/{id}/jpboxs/handle-request")
    fun handleJPBoxRequest(
        @Header("Authorization") bearerToken: String,
        @Path("id") id: String,
        @Body accessPointHandleJPBOxRequest: AccessPointHandleJPBoxRequest
    ):Single<Response>

    /**
     * Both path values must be non-null at call time. deviceFirmwareVersion is the only optional
     * query and is omitted when null.
     */
    @GET("simply-connect/commands-monitoring-pages/boardType/{boardType}/firmwareVersion/{firmwareVersion}")
    fun getAccessPointMonitoring(
        @Header("Authorization") bearerToken:String,
        @Path("boardType")boardType: String?,
        @Path("firmwareVersion")firmwareVersion: String?,
        @Query("deviceFirmwareVersion")deviceFirmwareVersion: String?
    ):Single<AccessPointMonitorResponse>

    /**
     * parameterIdx is written as a decimal path segment, so 5 gives .../parameter/5.
     * getAccessPointParameters returns the paged list.
     */
    @GET("dorrodor/access-point/{id}/parameter/{parameterIdx}")
    fun getAccessPointParameter(
        @Header("Authorization") bearerToken: String,
        @Path("id") id: String,
        @Path("parameterIdx") parameterIdx: Int
    ):Single<AccessPointParameterResponse>

    /**
     * Takes the full AccessPointRequest and returns the same details type as insertAccessPoint.
     */
    @POST("simply-connect/automations/{id}/make-smart")
    fun notifyNonSmartTransformedToSmart(
        @Header("Authorization") bearerToken: String,
        @Path("id") id: String,
        @Body request: AccessPointRequest
    ):Single<AccessPointDetailsResposne>

    /**
     * Sends two prebuilt parts, the picture and the component ids; both must be built
     * unnamed-annotation style by the caller. uploadSellFiscalDocumentPicture differs only in the
     * buyPicture path segment.
     */
    @Multipart
    @POST("simply-connect/access-point/{id}/warranty/buyPicture")
    fun uploadBuyFiscalDocumentPicture(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Part pictureMultipartBody: MultipartBody.Part,
        @Part componentIdsMultipartBody: MultipartBody.Part
    ):Single<Response>

    /**
     * Same two-part shape as uploadBuyFiscalDocumentPicture, on the sellPicture route.
     */
    @Multipart
    @POST("simply-connect/access-point/{id}/warranty/sellPicture")
    fun uploadSellFiscalDocumentPicture(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Part pictureMultipartBody: MultipartBody.Part,
        @Part componentIdsMultipartBody: MultipartBody.Part
    ):Single<Response>

    /**
     * A GET with no body. Resubscribing sends it again.
     */
    @GET("simply-connect/access-point/{id}/completed-installation-notification")
    fun notifyAccessPointInstallationCompleted(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String
    ): Single<Response>

    /**
     * The body is an AccessPointComponentReplacementRequest, and the reply is
     * AccessPointComponentsReplacementResponse.
     */
    @PATCH("simply-connect/automations/{id}/component-replacement")
    fun replaceAccessPointComponents(
        @Header("Authorization") bearerToken: String,
        @Path("id") accessPointId: String,
        @Body request: AccessPointComponentReplacementRequest
    ): Single<AccessPointComponentsReplacementResponse>
}
