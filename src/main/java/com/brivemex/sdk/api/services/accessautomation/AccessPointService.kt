/*
 * Wraps the remote access-point API behind the AccessPointServiceDao interface, covering access
 * points, their components, pictures, documents, firmware, configurations, whitelists, installers
 * and archiving. Each method builds its request from its arguments: some are passed straight
 * through, some are wrapped in request objects, single-key maps or multipart parts. It then calls
 * the matching AccessPointEndPoints method with getBearerToken() as the first argument. The
 * endpoint instance comes from one of three private accessors: service(), serviceWithNull() or
 * documentationService(). Almost every resulting call is handed to JWSessionManager.executeRequest
 * with true, and intercept() is applied to the Single that comes back. The two export methods
 * instead return the raw Retrofit Call. The class declares no fields, and none of its methods
 * depend on another having run first.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.google.gson.Gson
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.accessautomation.enpoints.AccessPointEndPoints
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
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttRequestPayload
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
import com.brivemex.sdk.api.services.authentication.response.UserDTO
import com.brivemex.sdk.api.services.user.request.DeleteUser
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call

/**
 * Every public method here is an override of AccessPointServiceDao, so Kotlin forbids redeclaring
 * default values on them; changing a parameter list means changing the interface and every caller
 * together. The class holds no fields of its own, so each call fetches a fresh endpoint instance
 * and a fresh bearer token rather than caching either.
 */
class AccessPointService : JWService<AccessPointEndPoints>(), AccessPointServiceDao {

    /**
     * Returns an instance of [AccessPointEndPoints] for executing accessAutomation API services.
     */
    private fun service() = getService(AccessPointEndPoints::class.java)

    /**
     * Returns an instance of [AccessPointEndPoints] for executing accessAutomation API services, which can serialize
     * nulls too.
     */
    private fun serviceWithNull() = getServiceWhitNulls(AccessPointEndPoints::class.java)

    /**
     * getAccessPointsDocuments is the only caller. It passes JWService.Type.DOCUMENTATION to
     * getService, so that one request is built from a differently typed service while still using
     * the AccessPointEndPoints interface. Moving another call onto this accessor would change
     * which service builds it.
     */
    private fun documentationService() = getService(JWService.Type.DOCUMENTATION, AccessPointEndPoints::class.java)

    /**
     * Inserts a non smart access point with a [request] object.
     */
    override fun insertNonDorroDorPoint(request: AccessPointRequest): Single<AccessPointDetailsResposne> {
        // The endpoint method and getBearerToken() run as arguments, right when this method is
        // called, so the request carries the token that is current at call time, not at a later
        // subscription. executeRequest receives the already-built call plus true, and intercept()
        // is chained onto its result; almost every method below repeats this shape.
        return JWSessionManager
                .executeRequest(true, service().insertNonDorroDorPoint(getBearerToken(), request))
                .intercept()
    }

    /**
     * Inserts an access point with a [request] object.
     */
    override fun insertAccessPoint(request: AccessPointRequest): Single<AccessPointDetailsResposne> {
        // Takes the same AccessPointRequest type as insertNonDorroDorPoint, but targets the
        // insertAccessPoint endpoint. Which of the two endpoints is hit is decided only by which
        // method the caller picks, never by anything inside the request.
        return JWSessionManager
            .executeRequest(true, service().insertAccessPoint(getBearerToken(), request))
            .intercept()
    }

    /**
     * Update an access point [siteId] using its [id].
     */
    override fun updateAccessPointSite(id: String?, siteId: String?): Single<AccessPointDetailsResposne> {
        // Builds the body here from two values: siteId fills both the second and third constructor
        // slots. For example, id "a1" and siteId "s9" give AccessPointSiteRequest("a1", "s9",
        // "s9"), and id is also passed to the endpoint on its own. Both arguments are nullable and
        // go through serviceWithNull() rather than service().
        return JWSessionManager
            .executeRequest(
                true,
                serviceWithNull().updateAccessPointSite(
                    getBearerToken(), id, AccessPointSiteRequest(id, siteId, siteId)
                )
            )
            .intercept()
    }

    /**
     * Updates an access point [request] using its [id].
     */
    override fun updateAccessPoint(
        id: String?,
        request: AccessPointRequest
    ): Single<AccessPointDetailsResposne> {
        // Goes through serviceWithNull(), the accessor documented as serializing nulls, unlike
        // updateAccessPointRemoteControlSettings, which sends the same AccessPointRequest type
        // through service(). Swapping the accessor here would change which client writes the
        // request's null fields.
        return JWSessionManager
            .executeRequest(true, serviceWithNull().updateAccessPoint(getBearerToken(), id, request))
            .intercept()
    }

    /**
     * Retrieve the access point detail associated with a [id].
     */
    override fun getAccessPoint(id: String, smartCommands: Boolean?): Single<AccessPointDetailsResposne> {
        // smartCommands is nullable and forwarded unchanged; no default is substituted here, so a
        // null reaches the endpoint as null.
        return JWSessionManager
                .executeRequest(true, service().getAccessPoint(getBearerToken(), id, smartCommands))
                .intercept()
    }

    /**
     * Retrieve the access point detail associated with a [accessId].
     */
    override fun getAccessPointByAccessId(accessId: String): Single<AccessPointDetailsResposne> {
        // Returns the same AccessPointDetailsResposne type as getAccessPoint, but the lookup key
        // is accessId instead of id. It takes no smartCommands flag.
        return JWSessionManager
            .executeRequest(true, service().getAccessPointByAccessId(getBearerToken(), accessId))
            .intercept()
    }

    /**
     * Retrieve a list of access points.
     * Accepts filters.
     */
    override fun getAccessPoints(
        partialString: String?,
        category: AccessPointDTO.Category?,
        typology: AccessPointDTO.Typology?,
        boardType: String?,
        configuration: String?,
        isDisabled: Boolean?,
        error: Boolean?,
        online: Boolean?,
        isSmart: Boolean?,
        installationStatus: AccessPointInstallationStatusDTO.InstallationStatus?,
        latitude: Double?,
        longitude: Double?,
        radius: Int?,
        deviceId: String?,
        warrantyEnd: Boolean?,
        page: Int?,
        pageSize: Int?,
        clientId: String?,
        partialName: String?,
        siteId: String?,
        startDate: String?,
        endDate: String?,
        onlyManager: Boolean?,
        typeDescription: String?,
        nonSmartTypeDescription: String?,
        brand: AccessPointDTO.Manufacturer?,
        withOrganizationFilter: Boolean?
    ): Single<AccessPointsResponse> {
        // Arguments go to the endpoint by position and in a different order from this method's
        // parameters. isDisabled and error come right after partialString, then category and
        // typology. After longitude comes radius, then online, isSmart and installationStatus.
        // Several neighbours share a type, such as the four Boolean? flags isDisabled, error,
        // online and isSmart, so a swapped pair would still compile. Any change to the endpoint's
        // parameter order must be mirrored here by hand. Every filter is nullable and forwarded
        // without defaults.
        return JWSessionManager
                .executeRequest(
                        true,
                        service().getAccessPoints(
                                getBearerToken(),
                                partialString,
                                isDisabled,
                                error,
                                category,
                                typology,
                                boardType,
                                configuration,
                                latitude,
                                longitude,
                                radius,
                                online,
                                isSmart,
                                installationStatus,
                                deviceId,
                                warrantyEnd,
                                page,
                                pageSize,
                                clientId,
                                partialName,
                                siteId,
                                startDate,
                                endDate,
                                onlyManager,
                                typeDescription,
                                nonSmartTypeDescription,
                                brand,
                                withOrganizationFilter
                        )
                ).intercept()
    }
    /**
     * Retrieve a list of access points whitelisted for the current user. Accepts filters.
     */
    override fun getWhitelistedAccessPoints(
        partialString: String?,
        isDisabled: Boolean?,
        installationStatus: AccessPointInstallationStatusDTO.InstallationStatus?,
        page: Int?,
        pageSize: Int?
    ): Single<AccessPointsResponse> {
        // Five nullable filters are forwarded in the order they are declared, after the token.
        // Compared with getAccessPoints, there is no category, location, client, site or date
        // filter here.
        return JWSessionManager
                .executeRequest(
                        true,
                        service().getWhitelistedAccessPoints(
                                getBearerToken(),
                                partialString,
                                isDisabled,
                                installationStatus,
                                page,
                                pageSize
                        )
                ).intercept()
    }

    /**
     * First of two getAccessPointParameters overloads: one access point by id, paginated by
     * nullable page and pageSize. The second overload, further down, keys on boardType and
     * firmwareVersion instead of an id and returns AccessPointParametersResponse rather than a
     * paginated type.
     */
    override fun getAccessPointParameters(
        id: String,
        page: Int?,
        pageSize: Int?
    ): Single<AccessPointParametersPaginatedResponse> {
        return JWSessionManager
                .executeRequest(true, service().getAccessPointParameters(getBearerToken(), id,
                        page, pageSize))
                .intercept()
    }

    /**
     * parameterIdx is sent exactly as given; no range or sign check happens here, so a negative or
     * out-of-range index still produces a request.
     */
    override fun getAccessPointParameter(id: String, parameterIdx: Int): Single<AccessPointParameterResponse> {
        return JWSessionManager
                .executeRequest(true, service().getAccessPointParameter(getBearerToken(), id, parameterIdx))
                .intercept()
    }

    /**
     * Paginated history for one access point. A null page or pageSize is forwarded as null rather
     * than replaced with a default.
     */
    override fun getAccessPointParametersHistory(
        id: String,
        page: Int?,
        pageSize: Int?
    ): Single<AccessPointParametersHistoryResponse> {
        return JWSessionManager
                .executeRequest(true, service().getAccessPointParametersHistory(getBearerToken(),
                        id, page, pageSize))
                .intercept()
    }

    /**
     * active is an optional filter; null is forwarded unchanged alongside the nullable page and
     * pageSize.
     */
    override fun getAccessPointNotifications(
        id: String,
        active: Boolean?,
        page: Int?,
        pageSize: Int?
    ): Single<AccessPointNotificationsResponse> {
        return JWSessionManager
                .executeRequest(true, service().getAccessPointNotifications(getBearerToken(), id,
                        active, page, pageSize))
                .intercept()
    }

    /**
     * The form part is named "file" and carries the file's own name. Its media type is always
     * image/jpeg, whatever the file's real format. OkHttp reads a file body only when it is
     * written out, so the file must stay readable until the request is sent.
     */
    override fun uploadAccessPointPicture(id: String, file: File): Single<Response> {
        val filePart = MultipartBody.Part.createFormData(
                "file",
                file.name,
                RequestBody.create("image/jpeg".toMediaTypeOrNull(), file))

        // The endpoint method is uploadPicture, not uploadAccessPointPicture; id selects the
        // access point the picture is attached to.
        return JWSessionManager
                .executeRequest(true, service().uploadPicture(getBearerToken(), id, filePart))
                .intercept()
    }

    /**
     * index is passed to the endpoint as a bare argument, whereas setAccessPointDefaultPicture
     * wraps the same kind of index in a request object.
     */
    override fun deleteAccessPointPicture(id: String, index: Int): Single<Response> {
        return JWSessionManager
                .executeRequest(true, service().deletePicture(getBearerToken(), id, index))
                .intercept()
    }

    /**
     * index is wrapped in a body object; for example, index 2 is sent as
     * SetAccessPointDefaultPictureRequest(2). No check is made that a picture exists at that
     * index.
     */
    override fun setAccessPointDefaultPicture(id: String, index: Int): Single<Response> {
        return JWSessionManager
                .executeRequest(true, service().setDefaultPicture(getBearerToken(), id,
                        SetAccessPointDefaultPictureRequest(index)))
                .intercept()
    }

    /**
     * Calls the endpoint named getAccessPointTypesDistinct, so search for that name when tracing
     * this request. getNonSmartTypes returns the same AccessPointTypeResponse type from a
     * different endpoint.
     */
    override fun getAccessPointTypes(): Single<AccessPointTypeResponse> {
        return JWSessionManager
                .executeRequest(true, service().getAccessPointTypesDistinct(getBearerToken()))
                .intercept()
    }

    /**
     * brand is a non-null Manufacturer enum here, unlike the nullable brand filters on the list
     * queries, so a caller must choose one.
     */
    override fun getAccessPointParameterGroups(brand: AccessPointDTO.Manufacturer): Single<AccessPointParameterGroupsResponse> {
        return JWSessionManager
                .executeRequest(true, service().getAccessPointParameterGroups(getBearerToken(), brand))
                .intercept()
    }

    /**
     * This will return a unique ID to be assigned to an access point.
     */
    override fun generateAccessId(): Single<AccessIdResponse> {
        // The token is the only input. Any uniqueness of the returned id comes from the response;
        // nothing here checks it.
        return JWSessionManager
            .executeRequest(true, service().generateAccessId(getBearerToken()))
            .intercept()
    }

    /**
     * First of two getAccessPointCommands overloads: per access point id, with an optional classId
     * filter and nullable pagination, returning AccessPointCommandsResponse.
     */
    override fun getAccessPointCommands(
        id: String,
        classId: String?,
        page: Int?,
        pageSize: Int?
    ): Single<AccessPointCommandsResponse> {
        return JWSessionManager
                .executeRequest(
                        true,
                        service().getAccessPointCommands(
                                getBearerToken(),
                                id,
                                classId,
                                page,
                                pageSize
                        )
                ).intercept()
    }

    /**
     * The second overload keys on boardType and firmwareVersion, both non-null, and returns
     * ResponseItems<AccessPointCommandDTO> instead of the paginated type. A call with exactly two
     * String arguments resolves here, because the other overload takes four parameters.
     */
    override fun getAccessPointCommands(boardType: String, firmwareVersion: String): Single<ResponseItems<AccessPointCommandDTO>> {
        return JWSessionManager
            .executeRequest(
                true,
                service().getAccessPointCommands(
                    getBearerToken(),
                    boardType,
                    firmwareVersion
                )
            ).intercept()
    }

    override fun sendAccessPointMqttMessage(
        id: String,
        uuidm: String?,
        requestPayload: MqttRequestPayload,
        endToEndSecurityPlugin: JWAccessAutomationEndToEndSecurityPlugin?,
        thirdPartySessionToken: String?
    ): Single<Response> {
        // Builds the message from uuidm, the payload and the optional end-to-end plugin, then
        // assigns sessionToken inside apply. The assignment must happen before the request is
        // passed to the endpoint on the next statement. A null thirdPartySessionToken is assigned
        // as null rather than skipped.
        val request = MqttMessageRequest(uuidm, requestPayload, endToEndSecurityPlugin).apply {
            sessionToken = thirdPartySessionToken
        }
        // The access point id travels as a separate argument next to the assembled
        // MqttMessageRequest; the request object itself does not receive the id.
        return JWSessionManager
                .executeRequest(true, service().sendAccessPointMqttMessage(getBearerToken(), id, request))
                .intercept()
    }

    override fun getAccessPointCommandGroups(brand: AccessPointDTO.Manufacturer): Single<AccessPointCommandGroupsResponse> {
        // Same shape as getAccessPointParameterGroups: a required Manufacturer brand is the only
        // filter.
        return JWSessionManager
                .executeRequest(true, service().getAccessPointCommandGroups(getBearerToken(), brand))
                .intercept()
    }

    /**
     * Constructs AccessPointUserRequest with userId by position and userRole by name, so every
     * other constructor parameter takes its default. removeUserForAccessPoint builds the identical
     * object, so the two differ only in endpoint (synchUserForAccessPoint versus
     * removeUserForAccessPoint) and result type.
     */
    override fun syncUserForAccessPoint(
        id: String,
        userId: String,
        userRole: UserDTO.Role?
    ): Single<SynchUserForAccessPointResponse> {
        return JWSessionManager
                .executeRequest(true, service().synchUserForAccessPoint(getBearerToken(), id,
                        AccessPointUserRequest(userId, userRole = userRole)))
                .intercept()
    }

    /**
     * Wraps organizationId in SyncOrganizationRequest. It returns the same
     * SynchUserForAccessPointResponse type as the per-user sync, so callers handle both results
     * alike.
     */
    override fun syncOrganizationForAccessPoint(
        id: String,
        organizationId: String
    ): Single<SynchUserForAccessPointResponse> {
        return JWSessionManager
                .executeRequest(true, service().syncOrganizationForAccessPoint(getBearerToken(), id,
                        SyncOrganizationRequest(organizationId)))
                .intercept()
    }

    /**
     * Mirror of syncUserForAccessPoint: same request construction with userRole possibly null, but
     * the removal endpoint and RemoveUserForAccessPointResponse as the result.
     */
    override fun removeUserForAccessPoint(
        id: String,
        userId: String,
        userRole: UserDTO.Role?
    ): Single<RemoveUserForAccessPointResponse> {
        return JWSessionManager
                .executeRequest(true, service().removeUserForAccessPoint(getBearerToken(), id,
                        AccessPointUserRequest(userId, userRole = userRole)))
                .intercept()
    }

    override fun getAccessPointInstallationStatus(id: String): Single<AccessPointInstallationStatusResponse> {
        // One of several calls that return AccessPointInstallationStatusResponse. The component
        // insert, delete and picture upload methods below return the same type.
        return JWSessionManager
                .executeRequest(true, service().getAccessPointInstallationStatus(getBearerToken(), id))
                .intercept()
    }

    /**
     * code and manuallyInserted are both required. The Boolean is forwarded as given, so callers
     * must state whether the code was typed by hand.
     */
    override fun getAccessPointComponentStandardType(
        code: String,
        manuallyInserted: Boolean
    ): Single<AccessPointComponentStandardTypeResponse> {
        return JWSessionManager
            .executeRequest(true, service().getAccessPointComponentStandardType(getBearerToken(), code, manuallyInserted))
            .intercept()
    }

    /**
     * First of two getComponentTypesForAutomation overloads, filtering by a nullable category and
     * boardType. The later overload takes an automationId instead; both call an endpoint named
     * getComponentTypesForAutomation and return AccessPointTypesResponse.
     */
    override fun getComponentTypesForAutomation(
        automationCategory: AccessPointDTO.Category?,
        boardType: String?
    ): Single<AccessPointTypesResponse> {
        return JWSessionManager
            .executeRequest(
                true,
                service().getComponentTypesForAutomation(
                    getBearerToken(),
                    automationCategory,
                    boardType
                )
            ).intercept()
    }

    /**
     * The caller-built AccessPointComponentRequest is forwarded untouched through service().
     * loadComponentDocuments sends the same request type through serviceWithNull() instead.
     */
    override fun insertAccessPointComponent(
        id: String,
        request: AccessPointComponentRequest
    ): Single<AccessPointInstallationStatusResponse> {
        return JWSessionManager
                .executeRequest(true, service().insertAccessPointComponent(getBearerToken(), id, request))
                .intercept()
    }

    /**
     * Removes one component by componentId and returns the installation status type, like the
     * insert above.
     */
    override fun deleteAccessPointComponent(id: String, componentId: String): Single<AccessPointInstallationStatusResponse> {
        return JWSessionManager
            .executeRequest(true, service().deleteAccessPointComponent(getBearerToken(), id, componentId))
            .intercept()
    }

    override fun uploadAccessPointComponentPicture(
        id: String,
        componentId: String,
        pictureFile: File
    ): Single<AccessPointInstallationStatusResponse> {
        // The form part is named "picture" here, not "file" as in uploadAccessPointPicture, and is
        // always typed image/jpeg. The part name must match what the component picture endpoint
        // expects.
        val filePart = MultipartBody.Part.createFormData(
            "picture",
            pictureFile.name,
            RequestBody.create("image/jpeg".toMediaTypeOrNull(), pictureFile)
        )
        // Both id and componentId are passed alongside the part, so the picture is tied to one
        // component of one access point.
        return JWSessionManager
            .executeRequest(true, service().uploadAccessPointComponentPicture(getBearerToken(), id, componentId, filePart))
            .intercept()
    }

    /**
     * Reads the post-installation fields that saveAccessPointPostInstallationFields later writes
     * back as a map.
     */
    override fun getAccessPointPostInstallationFields(id: String): Single<AccessPointsPostInstallationFieldsResponse> {
        return JWSessionManager
                .executeRequest(true, service().getAccessPointPostInstallationFields(getBearerToken(), id))
                .intercept()
    }

    override fun uploadAccessPointDocument(
        id: String,
        file: File,
        fileName: String?,
        mediaType: String
    ): Single<Response> {
        // The part is named "document". fileName overrides the file's own name when it is
        // non-null; for example, fileName null and file /tmp/r.pdf give the name "r.pdf".
        // mediaType is parsed with toMediaTypeOrNull, which returns null for a malformed string,
        // leaving the body without a content type.
        val filePart = MultipartBody.Part.createFormData(
                "document",
                fileName ?: file.name,
                RequestBody.create(mediaType.toMediaTypeOrNull(), file))

        return JWSessionManager
                .executeRequest(true, service().uploadAccessPointDocument(getBearerToken(), id, filePart))
                .intercept()
    }

    /**
     * Deletes one document by documentId under access point id; no body is built.
     */
    override fun deleteAccessPointDocument(id: String, documentId: String): Single<Response> {
        return JWSessionManager
            .executeRequest(
                true,
                service().deleteAccessPointDocument(
                    getBearerToken(),
                    id,
                    documentId
                )
            )
            .intercept()
    }

    /**
     * Installation documents are paginated per access point through service().
     * getAccessPointsDocuments lists documents through documentationService() instead.
     */
    override fun getAccessPointInstallationDocuments(
        id: String,
        page: Int?,
        pageSize: Int?
    ): Single<InstallationDocumentResponse> {
        return JWSessionManager
                .executeRequest(
                        true,
                        service().getAccessPointInstallationDocuments(
                                getBearerToken(),
                                id,
                                page,
                                pageSize
                        )
                ).intercept()
    }

    /**
     * The map is passed as given: no key is checked, added or removed here. Any value type in Any
     * must be one the request serializer can write.
     */
    override fun saveAccessPointPostInstallationFields(
        id: String,
        request: Map<String, Any>
    ): Single<Response> {
        return JWSessionManager
                .executeRequest(true, service().saveAccessPointPostInstallationFields(
                        getBearerToken(),
                        id,
                        request)
                ).intercept()
    }

    /**
     * Only the id is sent. No check here that installation data was saved first; any required
     * order is left to the caller.
     */
    override fun notifyAccessPointInstallationCompleted(id: String): Single<Response> {
        return JWSessionManager
            .executeRequest(
                true,
                service().notifyAccessPointInstallationCompleted(
                    getBearerToken(),
                    id
                )
            ).intercept()
    }

    /**
     * The only method that uses documentationService(); otherwise it is an ordinary paginated call
     * keyed by accessPointId. Moving it to service() would change which typed service builds the
     * request.
     */
    override fun getAccessPointsDocuments(accessPointId: String, page: Int?, pageSize: Int?): Single<DocumentResponseItems> {
        return JWSessionManager
            .executeRequest(
                true,
                documentationService().getAccessPointsDocuments(
                    getBearerToken(),
                    accessPointId,
                    page,
                    pageSize
                )
            )
            .intercept()
    }

    /**
     * Targets deleteAccessPoint. deleteRemovedAccessPoint, moveToArchive and
     * disableNonDorroDorPoint each call a different endpoint, so they are not interchangeable.
     */
    override fun deleteAccessPoint(id: String): Single<Response> {
        return JWSessionManager
                .executeRequest(true, service().deleteAccessPoint(getBearerToken(), id))
                .intercept()
    }

    /**
     * Online status lookup by id; it is a separate endpoint from getAccessPointStatus-like details
     * in getAccessPoint.
     */
    override fun getAccessPointStatus(id: String): Single<AccessPointOnlineStatusResponse> {
        return JWSessionManager
                .executeRequest(true, service().getAccessPointStatus(getBearerToken(), id))
                .intercept()
    }

    override fun uploadSellFiscalDocumentPicture(
        id: String,
        componentIds: List<String>,
        pictureFile: File
    ): Single<Response> {

        // The picture goes in a part named "file", typed image/jpeg, using the file's own name.
        val pictureFilePart = MultipartBody.Part.createFormData(
            "file",
            pictureFile.name,
            RequestBody.create("image/jpeg".toMediaTypeOrNull(), pictureFile)
        )

        // componentIds is turned into JSON array text by a new Gson instance. For example,
        // ["c1","c2"] becomes the text ["c1","c2"] and an empty list becomes []. The text is sent
        // as a plain form field named "componentIds", not as a file.
        val accessoryIdsJsonArrayPart =
            MultipartBody.Part.createFormData("componentIds", Gson().toJson(componentIds))

        // The picture part comes before the ids part, matching the order of the endpoint's
        // parameters.
        return JWSessionManager
            .executeRequest(
                true,
                service().uploadSellFiscalDocumentPicture(
                    getBearerToken(),
                    id,
                    pictureFilePart,
                    accessoryIdsJsonArrayPart
                )
            )
            .intercept()
    }

    override fun uploadBuyFiscalDocumentPicture(id: String, componentIds: List<String>, pictureFile: File): Single<Response> {

        // Built exactly like uploadSellFiscalDocumentPicture, with the same part names and media
        // type; only the endpoint differs. A change to a part name must be made in both methods.
        val pictureFilePart = MultipartBody.Part.createFormData(
            "file",
            pictureFile.name,
            RequestBody.create("image/jpeg".toMediaTypeOrNull(), pictureFile)
        )

        // Same Gson serialization of componentIds as the sell variant; an empty list is still
        // sent, as [].
        val accessoryIdsJsonArrayPart =
            MultipartBody.Part.createFormData("componentIds", Gson().toJson(componentIds))

        return JWSessionManager
            .executeRequest(
                true,
                service().uploadBuyFiscalDocumentPicture(
                    getBearerToken(),
                    id,
                    pictureFilePart,
                    accessoryIdsJsonArrayPart
                )
            )
            .intercept()
    }

    /**
     * warrantyAP is wrapped in ChangeWarrantyRequest without any parsing, so its format is not
     * validated before the request is sent.
     */
    override fun changeWarrantyDate(id: String, warrantyAP: String): Single<Response> {
        return JWSessionManager
            .executeRequest(
                true,
                service().changeWarrantyDate(getBearerToken(), id, ChangeWarrantyRequest(warrantyAP))
            )
            .intercept()
    }

    override fun createWarrantyEvent(id: String): Single<Response> {
        // Only the id is sent. closeWarranty below is the matching call on another endpoint.
        return JWSessionManager
            .executeRequest(true, service().createWarrantyEvent(getBearerToken(), id))
            .intercept()
    }

    override fun closeWarranty(id: String): Single<Response> {
        // Id-only call; nothing here checks that a warranty event exists first.
        return JWSessionManager
            .executeRequest(true, service().closeWarranty(getBearerToken(), id))
            .intercept()
    }

    override fun loadComponentDocuments(
        id: String,
        request: AccessPointComponentRequest
    ): Single<AccessPointInstallationStatusResponse> {
        // Uses serviceWithNull(), so the component request may carry nulls through that accessor.
        // The result is the installation status type.
        return JWSessionManager
                .executeRequest(true, serviceWithNull().loadComponentDocuments(getBearerToken(), id, request))
                .intercept()
    }

    override fun loadComponentsDocuments(id: String, request: AccessPointComponentRequest): Single<Response> {
        // Near twin of loadComponentDocuments: same request type and accessor, but it calls the
        // plural loadComponentsDocuments endpoint and returns a plain Response.
        return JWSessionManager
            .executeRequest(true, serviceWithNull().loadComponentsDocuments(getBearerToken(), id, request))
            .intercept()
    }

    /**
     * Edits the whitelist of an access point for an organization.
     */
    override fun editAccessPointWhitelistForOrganization(id: String, request: EditWhitelistRequest): Single<Response> {
        // EditWhitelistRequest is forwarded untouched for access point id; no organization id is
        // added here, so it must already be inside the request.
        return JWSessionManager
            .executeRequest(true, service().editAccessPointWhitelistForOrganization(getBearerToken(), id, request))
            .intercept()
    }

    override fun getAccessPointAvailableFirmwaresForBoard(
        id: String,
        page: Int?,
        pageSize: Int?
    ): Single<AccessPointAvaliableFirmwaresResponse> {
        // Firmware list for the board, paginated with nullable page and pageSize.
        return JWSessionManager
            .executeRequest(
                true,
                service().getAccessPointAvailableFirmwaresForBoard(
                    getBearerToken(),
                    id,
                    page,
                    pageSize
                )
            )
            .intercept()
    }

    override fun getAccessPointAvailableFirmwaresForAccessory(
        id: String,
        accessoryType: String?,
        page: Int?,
        pageSize: Int?
    ): Single<AccessPointAvaliableFirmwaresResponse> {
        // Like the board variant, but with a nullable accessoryType filter placed before the
        // pagination arguments.
        return JWSessionManager
            .executeRequest(
                true,
                service().getAccessPointAvailableFirmwaresForAccessory(
                    getBearerToken(),
                    id,
                    accessoryType,
                    page,
                    pageSize
                )
            )
            .intercept()
    }

    override fun ignoreAccessPointAvailableFirmwares(id: String): Single<Response> {
        // Id-only call with no body; its Response carries no firmware data.
        return JWSessionManager
            .executeRequest(
                true,
                service().ignoreAccessPointAvailableFirmwares(
                    getBearerToken(),
                    id
                )
            )
            .intercept()
    }

    override fun getAccessPointFirmware(id: String): Single<UpdateAccessPointFirmwareResponse> {
        // Returns UpdateAccessPointFirmwareResponse, the same type that requestAccessPointFirmware
        // returns.
        return JWSessionManager
            .executeRequest(true, service().getAccessPointFirmware(getBearerToken(), id))
            .intercept()
    }

    override fun requestAccessPointFirmware(id: String, request: AccessPointUpdateRequest): Single<UpdateAccessPointFirmwareResponse> {
        // Uses the same AccessPointUpdateRequest type as requestAccessPointUpdate; the two differ
        // in endpoint and in result type.
        return JWSessionManager
                .executeRequest(true, service().requestAccessPointFirmware(getBearerToken(), id, request))
                .intercept()
    }

    override fun requestAccessPointUpdate(id: String, request: AccessPointUpdateRequest): Single<Response> {
        // Same request type as requestAccessPointFirmware, but only a plain Response comes back.
        return JWSessionManager
                .executeRequest(true, service().requestAccessPointUpdate(getBearerToken(), id, request))
                .intercept()
    }

    override fun authorizeAccessPointUpdate(id: String, request: AccessPointUpdateResponse): Single<Response> {
        // The body is an AccessPointUpdateResponse, imported from the request.accesspoint package,
        // passed as given.
        return JWSessionManager
                .executeRequest(true, service().authorizeAccessPointUpdate(getBearerToken(), id, request))
                .intercept()
    }

    override fun getMaintenanceReports(
        accessPointId: String,
        page: Int?,
        pageSize: Int?
    ): Single<MaintenanceReportsResponse> {
        // Paginated reports for one access point; getMaintenanceReport fetches one of them by id.
        return JWSessionManager
            .executeRequest(
                true,
                service().getMaintenanceReports(
                    getBearerToken(),
                    accessPointId,
                    page,
                    pageSize
                )
            )
            .intercept()
    }

    override fun getMaintenanceReport(
        accessPointId: String,
        maintenanceReportId: String
    ): Single<MaintenanceReportDetailResponse> {
        // Both ids are required; the report id alone is not enough, because the access point id is
        // sent with it.
        return JWSessionManager
            .executeRequest(
                true,
                service().getMaintenanceReport(
                    getBearerToken(),
                    accessPointId,
                    maintenanceReportId
                )
            )
            .intercept()
    }

    override fun getAccessPointWizard(accessPointId: String): Single<AccessPointWizardResponse> {
        // Wizard data lookup keyed only by accessPointId.
        return JWSessionManager
            .executeRequest(
                true,
                service().getAccessPointWizard(
                    getBearerToken(),
                    accessPointId
                )
            )
            .intercept()
    }

    override fun replaceAccessPointComponents(
        accessPointId: String,
        request: AccessPointComponentReplacementRequest
    ): Single<AccessPointComponentsReplacementResponse> {
        // The replacement request is forwarded as built by the caller; no component ids are
        // checked here.
        return JWSessionManager
            .executeRequest(
                true,
                service().replaceAccessPointComponents(
                    getBearerToken(),
                    accessPointId,
                    request
                )
            )
            .intercept()
    }

    override fun getAccessPointConfigurations(
        name: String?,
        accessPointName: String?,
        accessPointId: String?,
        siteName: String?,
        siteId: String?,
        clientName: String?,
        clientId: String?,
        date: String?,
        accessPointBrand: AccessPointDTO.Manufacturer?,
        accessPointCategory: AccessPointDTO.Category?,
        accessPointTypology: AccessPointDTO.Typology?,
        accessPointBoardType: String?,
        accessPointConfiguration: String?,
        accessPointFirmwareVersion: String?,
        page: Int?,
        pageSize: Int?
    ): Single<AccessPointConfigurationsResponse> {
        // Fourteen nullable filters plus page and pageSize are passed by position, in the same
        // order they are declared, after the token. Keeping that order in step with the endpoint
        // matters, because most of the filters are String? and a swap would still compile.
        return JWSessionManager
            .executeRequest(
                true,
                service().getAccessPointConfigurations(
                    getBearerToken(),
                    name,
                    accessPointName,
                    accessPointId,
                    siteName,
                    siteId,
                    clientName,
                    clientId,
                    date,
                    accessPointBrand,
                    accessPointCategory,
                    accessPointTypology,
                    accessPointBoardType,
                    accessPointConfiguration,
                    accessPointFirmwareVersion,
                    page,
                    pageSize
                )
            )
            .intercept()
    }

    override fun deleteAccessPointConfiguration(id: String): Single<Response> {
        // Deletes a configuration by its own id, not by an access point id.
        return JWSessionManager
            .executeRequest(
                true,
                service().deleteAccessPointConfiguration(
                    getBearerToken(),
                    id
                )
            )
            .intercept()
    }

    /**
     * Returns the unexecuted Retrofit Call, bypassing executeRequest and intercept, so the caller
     * must run it and read the raw ResponseBody. The token is read now, when the Call is built,
     * and the format argument is the literal "json".
     */
    override fun exportJSONAccessPointConfiguration(accessPointId: String?, language: String?): Call<ResponseBody> =
        service().exportAccessPointConfiguration(getBearerToken(), accessPointId, "json", language)

    /**
     * Same endpoint as the JSON export; the only difference is the literal "pdf". Both
     * accessPointId and language may be null.
     */
    override fun exportPDFAccessPointConfiguration(accessPointId: String?, language: String?): Call<ResponseBody> =
        service().exportAccessPointConfiguration(getBearerToken(), accessPointId, "pdf", language)

    override fun uploadAccessPointConfiguration(
        accessPointId: String,
        file: File,
        fileName: String?,
        configurationName: String?
    ): Single<Response> {
        // The uploaded file goes in a part named "file", typed application/json. fileName
        // overrides the file's own name when it is non-null.
        val filePart = MultipartBody.Part.createFormData(
            "file",
            fileName ?: file.name,
            RequestBody.create("application/json".toMediaTypeOrNull(), file)
        )
        // The type part always carries the text json, matching the JSON media type used for the
        // file part above.
        val type = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), "json")
        // A null configurationName becomes a part with empty content, so the name part is always
        // present in the request.
        val name = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), configurationName ?: "")
        // These parts are plain RequestBody values, not named Parts, so their form names come from
        // the endpoint declaration. The order of the arguments below must match it.
        val accessPointLabelId = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), accessPointId)
        // Arguments go in the order file, type, name, accessPointLabelId; swapping the three
        // RequestBody values would still compile.
        return JWSessionManager
            .executeRequest(
                true,
                service().uploadAccessPointConfiguration(
                    getBearerToken(),
                    filePart,
                    type,
                    name,
                    accessPointLabelId
                )
            )
            .intercept()
    }

    override fun createAccessPointConfiguration(request: AccessPointCreateConfigurationRequest): Single<Response> {
        // The configuration request is forwarded unchanged; no access point id is added here.
        return JWSessionManager
            .executeRequest(true, service().createAccessPointConfiguration(getBearerToken(), request))
            .intercept()
    }

    override fun getAccessPointWhitelist(
        accessPointId: String,
        withPublicKeys: Boolean
    ): Single<AccessPointWhitelistResponse> {
        // withPublicKeys is a required Boolean here, whereas getUuidms and the getMy... methods
        // take it as nullable.
        return JWSessionManager
            .executeRequest(true, service().getAccessPointWhitelist(getBearerToken(), accessPointId, withPublicKeys))
            .intercept()
    }

    override fun addAccessPointWhitelistItem(id: String, request: PublicKeyRequest): Single<Response> {
        // Adds an item from a PublicKeyRequest for access point id; the result is a plain Response
        // with no item data.
        return JWSessionManager
            .executeRequest(true, service().addAccessPointWhitelistItem(getBearerToken(), id, request))
            .intercept()
    }

    override fun editAccessPointWhitelistItem(
        id: String,
        request: AccessPointUserRequest
    ): Single<AccessPointWhitelistItemResponse> {
        // Reuses AccessPointUserRequest, the type the user sync and remove calls use, but returns
        // AccessPointWhitelistItemResponse.
        return JWSessionManager
                .executeRequest(true, service().editAccessPointWhitelistItem(getBearerToken(), id, request))
                .intercept()
    }

    override fun removeAccessPointsWhiteListItem(id: String, whitelistId: String): Single<Response> {
        // Removes by whitelistId under access point id; no body is built.
        return JWSessionManager
            .executeRequest(true, service().removeAccessPointsWhiteListItem(getBearerToken(), id, whitelistId))
            .intercept()
    }

    override fun removeEndUserFromAccessPoint(
        id: String,
        request: AccessPointUserRequest
    ): Single<RemoveUserForAccessPointResponse> {
        // Takes a caller-built AccessPointUserRequest. removeUserForAccessPoint builds its own
        // from userId and userRole and calls a different endpoint.
        return JWSessionManager
                .executeRequest(true, service().removeEndUserFromAccessPoint(getBearerToken(), id, request))
                .intercept()
    }

    override fun deleteInstaller(accessPointId: String, deleteUser: DeleteUser): Single<NewIdResponse> {
        // deleteUser is forwarded as given. The result type, NewIdResponse, is shared with
        // removeMyselfAsInstaller.
        return JWSessionManager
            .executeRequest(true, service().deleteInstaller(getBearerToken(), accessPointId, deleteUser))
            .intercept()
    }

    override fun removeMyselfAsInstaller(accessPointId: String): Single<NewIdResponse> {
        // Only the access point id and the token are sent; which installer is removed is not
        // stated in the request.
        return JWSessionManager
                .executeRequest(true, service().removeMyselfAsInstaller(getBearerToken(), accessPointId))
                .intercept()
    }

    override fun pairInstallerToAccessPoint(
        accessPointId: String,
        request: AccessPointPairInstallerRequest
    ): Single<PairInstallerResponse> {
        // The pairing request is forwarded unchanged; handlePairInstallerOnSiteForAccessPoint and
        // finalizePairInstaller are separate calls on their own endpoints.
        return JWSessionManager
            .executeRequest(true, service().pairInstallerToAccessPoint(getBearerToken(), accessPointId, request))
            .intercept()
    }

    override fun sendOtkInstallerForAccessPoint(
            accessPointId: String,
            request: SendOTKRequest
    ): Single<Response> {
        // The SendOTKRequest type is imported from the device request package; it is passed
        // through unchanged.
        return JWSessionManager
                .executeRequest(true, service().sendOtkInstallerForAccessPoint(getBearerToken(), accessPointId, request))
                .intercept()
    }

    override fun getPendingAccessPoints(page: Int?, pageSize: Int?): Single<AccessPointsResponse> {
        // Paginated list with nullable page and pageSize, returning the same AccessPointsResponse
        // type as getAccessPoints.
        return JWSessionManager
            .executeRequest(
                true,
                service().getPendingAccessPoints(getBearerToken(), page, pageSize)
            ).intercept()
    }

    override fun handlePairInstallerOnSiteForAccessPoint(
        accessPointId: String,
        request: AccessPointHandlePairInstallerRequest
    ): Single<CheckTemporaryUuidmResponse> {
        // The result is CheckTemporaryUuidmResponse, a device response type, not an access point
        // type.
        return JWSessionManager
            .executeRequest(
                true,
                service().handlePairInstallerOnSiteForAccessPoint(getBearerToken(), accessPointId, request)
            )
            .intercept()
    }

    override fun finalizePairInstaller(accessPointId: String, mobileId: String): Single<Response> {
        // mobileId is wrapped in a one-entry map; for example, "m-42" becomes {"mobileId":
        // "m-42"}. The key spelling must match what the endpoint reads.
        return JWSessionManager
                .executeRequest(true, service().finalizePairInstaller(getBearerToken(), accessPointId, mapOf("mobileId" to mobileId)))
                .intercept()
    }

    override fun getAccessPointsNew(page: Int?, pageSize: Int?): Single<AccessPointsNewResponse> {
        // Returns AccessPointsNewResponse, a different type from the AccessPointsResponse of the
        // other list calls.
        return JWSessionManager
            .executeRequest(
                true,
                service().getAccessPointsNew(getBearerToken(), page, pageSize)
            ).intercept()
    }

    override fun disableNonDorroDorPoint(accessPointId: String): Single<Response> {
        // Single-item disable; disableNonSmartList is the batch form and calls a different
        // endpoint.
        return JWSessionManager
            .executeRequest(true, service().disableNonDorroDorPoint(getBearerToken(), accessPointId))
            .intercept()
    }

    override fun updateAccessPointRemoteControlSettings(
        id: String?,
        request: AccessPointRequest
    ): Single<AccessPointDetailsResposne> {
        // Sends the same AccessPointRequest type as updateAccessPoint, but through service()
        // rather than serviceWithNull(), so nulls in the request are written by the default
        // accessor.
        return JWSessionManager
            .executeRequest(true, service().updateAccessPointRemoteControlSettings(getBearerToken(), id, request))
            .intercept()
    }

    override fun deleteRemovedAccessPoint(id: String): Single<Response> {
        // Calls an endpoint separate from deleteAccessPoint.
        return JWSessionManager
            .executeRequest(true, service().deleteRemovedAccessPoint(getBearerToken(), id))
            .intercept()
    }

    override fun synchAllWhitelist(id: String): Single<SynchWhitelistForAccessPointResponse> {
        // One id, no body; the result type comes from the model package, not the response package.
        return JWSessionManager
            .executeRequest(true, service().synchAllWhitelist(getBearerToken(), id))
            .intercept()
    }

    override fun deleteWhitelistedUserMobile(whitelistId: String?, uuidm: String?): Single<AccessPointRemoveUuidmResponse> {
        // Both whitelistId and uuidm are nullable and are forwarded as null if absent.
        return JWSessionManager
            .executeRequest(true, service().deleteWhitelistedUserMobile(getBearerToken(), whitelistId, uuidm))
            .intercept()
    }

    override fun handleJPBoxRequest(id: String, request: AccessPointHandleJPBoxRequest): Single<Response> {
        // The JPBox request is forwarded unchanged for access point id.
        return JWSessionManager
                .executeRequest(true, service().handleJPBoxRequest(getBearerToken(), id, request))
                .intercept()
    }

    override fun getParameterLocalizations(id: String): Single<AccessPointParameterLocalizationsResponse> {
        // Id-only lookup; it returns localizations, not parameter values.
        return JWSessionManager
                .executeRequest(true, service().getParameterLocalizations(getBearerToken(), id))
                .intercept()
    }

    override fun getFirmwareUpdatesInfo(id: String): Single<FirmwareUpdatesInfoResponse> {
        // Id-only lookup. It returns FirmwareUpdatesInfoResponse, distinct from the
        // available-firmware list types.
        return JWSessionManager
                .executeRequest(true, service().getFirmwareUpdatesInfo(getBearerToken(), id))
                .intercept()
    }

    override fun getAccessPointsRemoteControlSettings(): Single<AccessPointsRemoteControlSettingsResponse> {
        // No arguments besides the token, so it covers the user's access points as a whole rather
        // than one of them.
        return JWSessionManager
                .executeRequest(true, service().getAccessPointsRemoteControlSettings(getBearerToken()))
                .intercept()
    }

    override fun checkNonSmartConfiguration(id: String, configuration: String?): Single<Response> {
        // Returns only a plain Response. checkNonSmartComponents takes the same inputs but returns
        // a structured result.
        return JWSessionManager
            .executeRequest(
                true,
                service().checkNonSmartConfiguration(
                    getBearerToken(),
                    id,
                    configuration
                )
            )
            .intercept()
    }

    override fun checkNonSmartComponents(
        id: String,
        configuration: String?
    ): Single<CheckNonDorroDorPointComponentsResponse> {
        // Same id and nullable configuration as checkNonSmartConfiguration, but it returns
        // CheckNonDorroDorPointComponentsResponse.
        return JWSessionManager
            .executeRequest(
                true,
                service().checkNonSmartComponents(
                    getBearerToken(),
                    id,
                    configuration
                )
            )
            .intercept()
    }

    override fun notifyNonSmartTransformedToSmart(
        id: String,
        request: AccessPointRequest
    ): Single<AccessPointDetailsResposne> {
        // Takes a full AccessPointRequest through service() and returns the updated details type.
        return JWSessionManager
            .executeRequest(
                true,
                service().notifyNonSmartTransformedToSmart(
                    getBearerToken(),
                    id,
                    request
                )
            )
            .intercept()
    }

    override fun getNonSmartTypes(typology: String?, category: String?): Single<AccessPointTypeResponse> {
        // typology and category are plain nullable Strings here, not the enums that
        // getAccessPoints uses.
        return JWSessionManager
                .executeRequest(true, service().getNonSmartTypes(getBearerToken(), typology, category))
                .intercept()
    }
    override fun getAccessPointsWithoutPlace(page: Int, pageSize: Int): Single<AccessPointsResponse> {
        // page and pageSize are non-null Int here, unlike the nullable pagination elsewhere, so
        // callers must always pass both.
        return JWSessionManager
            .executeRequest(
                true,
                service().getAccessPointsWithoutPlace(getBearerToken(), page, pageSize)
            ).intercept()
    }

    override fun getAccessPointParameters(boardType: String?, firmwareVersion: String?): Single<AccessPointParametersResponse> {
        // Second getAccessPointParameters overload: both keys are nullable and the result is not
        // paginated.
        return JWSessionManager
                .executeRequest(true, service().getAccessPointParameters(getBearerToken(), boardType, firmwareVersion))
                .intercept()
    }

    override fun requestInstallerManagerRole(id: String): Single<Response> {
        // Id-only request; forfeitInstallerManagerRole is the matching release call.
        return JWSessionManager
                .executeRequest(true, service().requestInstallerManagerRole(getBearerToken(), id))
                .intercept()
    }

    override fun forfeitInstallerManagerRole(id: String): Single<Response> {
        // Id-only request on its own endpoint.
        return JWSessionManager
                .executeRequest(true, service().forfeitInstallerManagerRole(getBearerToken(), id))
                .intercept()
    }

    override fun removeInstallerManager(accessPointId: String, installerId: String): Single<Response> {
        // installerId names the manager to remove; both ids are required.
        return JWSessionManager
                .executeRequest(true, service().removeInstallerManager(getBearerToken(), accessPointId, installerId))
                .intercept()
    }

    override fun removeEndUserFromAccessPointForInstallerManager(
        id: String,
        request: AccessPointUserRequest
    ): Single<RemoveUserForAccessPointResponse> {
        // Same request type as removeEndUserFromAccessPoint, but it calls the installer-manager
        // endpoint.
        return JWSessionManager
                .executeRequest(true, service().removeEndUserFromAccessPointForInstallerManager(getBearerToken(), id, request))
                .intercept()
    }

    override fun delegateAccessPointManagement(accessPointId: String, email: String): Single<Response> {
        // email is wrapped in DelegateAccessPointManagementRequest without any format check.
        return JWSessionManager
                .executeRequest(true, service().delegateAccessPointManagement(getBearerToken(), accessPointId,
                        DelegateAccessPointManagementRequest(email)
                ))
                .intercept()
    }

    override fun getDelegatedInstallers(accessPointId: String): Single<LinkedUsersResponse> {
        // Returns LinkedUsersResponse for the delegated installers of one access point.
        return JWSessionManager
                .executeRequest(true, service().getDelegatedInstallers(getBearerToken(), accessPointId))
                .intercept()
    }

    override fun deleteAccessRightFromDevice(
        whitelistId: String,
        uuidm: String,
        serviceId: String
    ): Single<Response> {
        // Three required ids identify the right to delete: whitelistId, uuidm and serviceId. No
        // body is built.
        return JWSessionManager
            .executeRequest(
                true,
                service().deleteAccessRightFromDevice(
                    getBearerToken(),
                    whitelistId,
                    uuidm,
                    serviceId
                )
            )
            .intercept()
    }

    override fun addAccessRightToDevice(
        whitelistId: String,
        uuidm: String,
        request: AddAccessRightToDeviceRequest
    ): Single<Response> {
        // whitelistId and uuidm are passed next to the AddAccessRightToDeviceRequest body, so the
        // right is attached to that device entry.
        return JWSessionManager
            .executeRequest(
                true,
                service().addAccessRightToDevice(
                    getBearerToken(),
                    whitelistId,
                    uuidm,
                    request
                )
            )
            .intercept()
    }

    override fun getWhitelist(
        automationId: String,
        page: Int?,
        pageSize: Int?,
        organizationId: String?,
        excludePending: Boolean?
    ): Single<ResponseItem<PaginatedWhitelistUserDTO>> {
        // Optional organizationId and excludePending are forwarded after the pagination arguments;
        // null leaves each filter unset.
        return JWSessionManager
            .executeRequest(
                true,
                service().getWhitelist(
                    getBearerToken(),
                    automationId,
                    page,
                    pageSize,
                    organizationId,
                    excludePending
                )
            )
            .intercept()
    }


    override fun getUuidms(
        automationId: String,
        userId: String,
        page: Int?,
        pageSize: Int?,
        mobileId: String?,
        onlyMobile: Boolean?,
        onlyAuthorized: Boolean?,
        onlyWithoutAr: Boolean?,
        withPublicKeys: Boolean?
    ): Single<ResponseItem<WhitelistedUserWithUuidmAndPublicKeysDTO>> {
        // Nine values follow the token in the same order as declared; four of them are nullable
        // Booleans, so reordering them would still compile.
        return JWSessionManager
            .executeRequest(
                true,
                service().getUuidms(
                    getBearerToken(),
                    automationId,
                    userId,
                    page,
                    pageSize,
                    mobileId,
                    onlyMobile,
                    onlyAuthorized,
                    onlyWithoutAr,
                    withPublicKeys
                )
            )
            .intercept()
    }

    override fun getMyUuidmAndPublicKey(
        automationId: String,
        mobileId: String?,
        browserId: String?,
        withPublicKeys: Boolean?
    ): Single<ResponseItems<WhitelistedUuidmAndPublicKeyDTO>> {
        // Returns a list type, ResponseItems, whereas getMyWhitelistedUserAndUuidm with the same
        // arguments returns a single ResponseItem.
        return JWSessionManager
            .executeRequest(
                true,
                service().getMyUuidmAndPublicKey(
                    getBearerToken(),
                    automationId,
                    mobileId,
                    browserId,
                    withPublicKeys
                )
            )
            .intercept()
    }

    override fun getMyWhitelistedUserAndUuidm(
        automationId: String,
        mobileId: String?,
        browserId: String?,
        withPublicKeys: Boolean?
    ): Single<ResponseItem<MyWhitelistedUserAndUuidmDTO>> {
        // Same four inputs as getMyUuidmAndPublicKey; only the endpoint and the wrapped DTO
        // differ.
        return JWSessionManager
            .executeRequest(
                true,
                service().getMyWhitelistedUserAndUuidm(
                    getBearerToken(),
                    automationId,
                    mobileId,
                    browserId,
                    withPublicKeys
                )
            )
            .intercept()
    }

    override fun getOrganizationUuidms(
        automationId: String,
        organizationId: String,
        page: Int?,
        pageSize: Int?
    ): Single<ResponsePaginatedItems<String>> {
        // The result is ResponsePaginatedItems<String>, a page of plain strings rather than DTOs.
        return JWSessionManager
            .executeRequest(
                true,
                service().getOrganizationUuidms(
                    getBearerToken(),
                    automationId,
                    organizationId,
                    page,
                    pageSize
                )
            )
            .intercept()
    }

    override fun getComponentTypesForAutomation(automationId: String): Single<AccessPointTypesResponse> {
        // Second getComponentTypesForAutomation overload, keyed by a required automationId instead
        // of category and boardType.
        return JWSessionManager
            .executeRequest(
                true,
                service().getComponentTypesForAutomation(
                    getBearerToken(),
                    automationId
                )
            ).intercept()
    }

    override fun getAccessPointType(typeId: String): Single<ResponseItem<AccessPointTypeDTO>> {
        // Looks up one type by typeId. The four-argument overload below finds a type from its
        // attributes instead.
        return JWSessionManager
            .executeRequest(
                true,
                service().getAccessPointType(
                    getBearerToken(),
                    typeId
                )
            ).intercept()
    }

    override fun getAccessPointType(
        category: String,
        boardType: String,
        configuration: String,
        firmware: String
    ): Single<ResponseItem<AccessPointTypeDTO>> {
        // Calls getAccessPointTypeByFilters with four required strings in declared order. It
        // returns the same ResponseItem<AccessPointTypeDTO> as the id lookup.
        return JWSessionManager
            .executeRequest(
                true,
                service().getAccessPointTypeByFilters(
                    getBearerToken(),
                    category,
                    boardType,
                    configuration,
                    firmware
                )
            ).intercept()
    }

    override fun getAccessPointMonitoring(
        boardType: String?,
        firmwareVersion: String?,
        deviceFirmwareVersion: String?
    ): Single<AccessPointMonitorResponse> {
        // Three nullable filters are forwarded unchanged; only the call chain's line break differs
        // from the other methods.
        return JWSessionManager.
            executeRequest(true, service().getAccessPointMonitoring(
                getBearerToken(),
                boardType,
                firmwareVersion,
                deviceFirmwareVersion
            )).intercept()
    }

    override fun updateAccessPointRadioInfo(automationId: String, request: RadioInfoRequest): Single<Response> {
        // The RadioInfoRequest is forwarded unchanged for automationId.
        return JWSessionManager
                .executeRequest(true, service().updateAccessPointRadioInfo(getBearerToken(), automationId, request))
                .intercept()
    }

    override fun updateAccessPointRadioPresence(automationId: String, hasRadio: Boolean): Single<Response> {
        // hasRadio becomes an integer in a one-key map: true sends {"radio": 1} and false sends
        // {"radio": 0}.
        return JWSessionManager
                .executeRequest(true, service().updateAccessPointRadioPresence(getBearerToken(), automationId, mapOf(
                        "radio" to if (hasRadio) 1 else 0
                ),
                ))
                .intercept()
    }

    override fun getHasPendingObjects(automationId: String): Single<ResponseItem<HasPendingObjectsDTO>> {
        // Only automationId is sent; the result wraps a single HasPendingObjectsDTO.
        return JWSessionManager
                .executeRequest(true, service().getHasPendingObjects(getBearerToken(), automationId))
                .intercept()
    }

    override fun updateAccessPointForBleFields(
        automationId: String,
        request: UpdateAccessPointForBLERequest
    ): Single<Response> {
        // The BLE request is forwarded unchanged for automationId.
        return JWSessionManager
            .executeRequest(
                true,
                service().updateAccessPointForBleFields(
                    getBearerToken(),
                    automationId,
                    request
                )
            )
            .intercept()
    }

    override fun evalBlockedFlagForFirmware(request: EvalBlockedFlagForFirmwareRequest): Single<EvalBlockedFlagForFirmwareResponse> {
        // Unlike most calls, no access point id is sent; everything the endpoint needs must be
        // inside the request.
        return JWSessionManager
            .executeRequest(
                true,
                service().evalBlockedFlagForFirmware(
                    getBearerToken(),
                    request
                )
            )
            .intercept()
    }

    override fun createMaintenanceReport(
        accessPointId: String,
        request: CreateMaintenanceReportRequest
    ): Single<Response> {
        // Creation is keyed by accessPointId; the result is a plain Response, so the new report's
        // id is not returned by this method.
        return JWSessionManager
            .executeRequest(
                true,
                service().createMaintenanceReport(
                    getBearerToken(),
                    accessPointId,
                    request
                )
            )
            .intercept()
    }

    override fun getValidAccessory(request: List<GetValidAccessoryRequest>): Single<ResponseItems<ValidAccessoryDTO>> {
        // The list is sent as given; an empty list is forwarded rather than short-circuited.
        return JWSessionManager
            .executeRequest(
                true,
                service().getValidAccessory(
                    getBearerToken(),
                    request
                )
            )
            .intercept()
    }

    override fun moveToArchive(accessPointId: String): Single<Response> {
        // Archives one access point; moveToArchiveList is the batch form.
        return JWSessionManager
                .executeRequest(true, service().moveToArchive(getBearerToken(), accessPointId))
                .intercept()
    }

    override fun removeFromArchive(accessPointId: String): Single<Response> {
        // Single-item reverse of moveToArchive, on its own endpoint.
        return JWSessionManager
                .executeRequest(true, service().removeFromArchive(getBearerToken(), accessPointId))
                .intercept()
    }

    /**
     * The ids are wrapped in ArchiveAccessPointListRequest; for example, ["a","b"] becomes
     * ArchiveAccessPointListRequest(["a","b"]). An empty list is still sent.
     */
    override fun moveToArchiveList(accessPointIds: List<String>): Single<Response> =
            JWSessionManager
                    .executeRequest(true, service().moveToArchiveList(getBearerToken(), ArchiveAccessPointListRequest(accessPointIds)))
                    .intercept()

    /**
     * Same wrapper as moveToArchiveList, sent to the removal endpoint.
     */
    override fun removeFromArchiveList(accessPointIds: List<String>): Single<Response> =
            JWSessionManager
                    .executeRequest(true, service().removeFromArchiveList(getBearerToken(), ArchiveAccessPointListRequest(accessPointIds)))
                    .intercept()

    /**
     * Reuses ArchiveAccessPointListRequest as the body even though the call disables rather than
     * archives.
     */
    override fun disableNonSmartList(accessPointIds: List<String>): Single<Response> =
            JWSessionManager
                    .executeRequest(true, service().disableNonSmartList(getBearerToken(), ArchiveAccessPointListRequest(accessPointIds)))
                    .intercept()

    /**
     * Takes the same 26 leading filters as getAccessPoints, drops withOrganizationFilter, and adds
     * excludeArchived and timeFilter, for 28 in all.
     */
    override fun getAccessPointsWithArchive(
        partialString: String?,
        category: AccessPointDTO.Category?,
        typology: AccessPointDTO.Typology?,
        boardType: String?,
        configuration: String?,
        isDisabled: Boolean?,
        error: Boolean?,
        online: Boolean?,
        isSmart: Boolean?,
        installationStatus: AccessPointInstallationStatusDTO.InstallationStatus?,
        latitude: Double?,
        longitude: Double?,
        radius: Int?,
        deviceId: String?,
        warrantyEnd: Boolean?,
        page: Int?,
        pageSize: Int?,
        clientId: String?,
        partialName: String?,
        siteId: String?,
        startDate: String?,
        endDate: String?,
        onlyManager: Boolean?,
        typeDescription: String?,
        nonSmartTypeDescription: String?,
        brand: AccessPointDTO.Manufacturer?,
        excludeArchived: Boolean?,
        timeFilter: String?,
    ): Single<AccessPointsResponse> {
        // Uses the same positional reordering as getAccessPoints: isDisabled and error go after
        // partialString, and online, isSmart and installationStatus go after radius.
        // excludeArchived and timeFilter are appended last, so both methods need the same care
        // whenever the endpoints change.
        return JWSessionManager
                .executeRequest(
                        true,
                        service().getAccessPointsWithArchive(
                                getBearerToken(),
                                partialString,
                                isDisabled,
                                error,
                                category,
                                typology,
                                boardType,
                                configuration,
                                latitude,
                                longitude,
                                radius,
                                online,
                                isSmart,
                                installationStatus,
                                deviceId,
                                warrantyEnd,
                                page,
                                pageSize,
                                clientId,
                                partialName,
                                siteId,
                                startDate,
                                endDate,
                                onlyManager,
                                typeDescription,
                                nonSmartTypeDescription,
                                brand,
                                excludeArchived,
                                timeFilter,
                        )
                ).intercept()
    }
}
