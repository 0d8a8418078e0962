/*
 * Declares the operations that callers use to work with access points: listing and filtering them,
 * archiving, components and documents, commands and parameters, firmware, whitelists and access
 * rights, installer roles, configurations and maintenance reports. Every method except the two
 * configuration exports returns an RxJava3 Single, which gives a subscriber exactly one success
 * value or one error. The two exports return a Retrofit Call<ResponseBody> instead. Most results
 * use the typed response classes imported above, while ResponseItem, ResponseItems and
 * ResponsePaginatedItems wrap model DTOs directly. As a Kotlin interface it keeps no state of its
 * own, so any call sequencing belongs to implementations and callers.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponseItems
import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.request.UpdateAccessPointForBLERequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointComponentReplacementRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointComponentRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointCreateConfigurationRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointHandleJPBoxRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointHandlePairInstallerRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointPairInstallerRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointUpdateRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointUpdateResponse
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointUserRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AddAccessRightToDeviceRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.CreateMaintenanceReportRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.EditWhitelistRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.EvalBlockedFlagForFirmwareRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.GetValidAccessoryRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.RadioInfoRequest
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

import io.reactivex.rxjava3.core.Single

import java.io.File

import okhttp3.ResponseBody

import retrofit2.Call

/**
 * Default values such as the = null arguments below belong to these declarations. Kotlin forbids
 * overriding functions from redeclaring them, so implementations inherit them and callers using
 * this type may leave those parameters out.
 */
interface AccessPointServiceDao {

    fun getAccessPointWizard(
        accessPointId: String
    ): Single<AccessPointWizardResponse>

    /**
     * Every filter is nullable and defaults to null, so a caller passes only what it needs, for
     * example getAccessPoints(online = true, pageSize = 20). Many neighbouring parameters share a
     * type (String?, Boolean?), which makes positional calls easy to misorder, so named arguments
     * are the reliable way to call it. latitude, longitude and radius are separate parameters, and
     * nothing here forces them to be given together.
     */
    fun getAccessPoints(
        partialString: String? = null,
        category: AccessPointDTO.Category? = null,
        typology: AccessPointDTO.Typology? = null,
        boardType: String? = null,
        configuration: String? = null,
        isDisabled: Boolean? = null,
        error: Boolean? = null,
        online: Boolean? = null,
        isSmart: Boolean? = null,
        installationStatus: AccessPointInstallationStatusDTO.InstallationStatus? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        radius: Int? = null,
        deviceId: String? = null,
        warrantyEnd: Boolean? = null,
        page: Int? = null,
        pageSize: Int? = null,
        clientId: String? = null,
        partialName: String? = null,
        siteId: String? = null,
        startDate: String? = null,
        endDate: String? = null,
        onlyManager: Boolean? = null,
        typeDescription: String? = null,
        nonSmartTypeDescription: String? = null,
        brand: AccessPointDTO.Manufacturer? = null,
        withOrganizationFilter: Boolean? = null,
    ): Single<AccessPointsResponse>

    /**
     * Takes the same filters as getAccessPoints, in the same order up to brand. It drops
     * withOrganizationFilter and adds excludeArchived and timeFilter at the end. timeFilter is a
     * plain String, so the type does not check its format.
     */
    fun getAccessPointsWithArchive(
        partialString: String? = null,
        category: AccessPointDTO.Category? = null,
        typology: AccessPointDTO.Typology? = null,
        boardType: String? = null,
        configuration: String? = null,
        isDisabled: Boolean? = null,
        error: Boolean? = null,
        online: Boolean? = null,
        isSmart: Boolean? = null,
        installationStatus: AccessPointInstallationStatusDTO.InstallationStatus? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        radius: Int? = null,
        deviceId: String? = null,
        warrantyEnd: Boolean? = null,
        page: Int? = null,
        pageSize: Int? = null,
        clientId: String? = null,
        partialName: String? = null,
        siteId: String? = null,
        startDate: String? = null,
        endDate: String? = null,
        onlyManager: Boolean? = null,
        typeDescription: String? = null,
        nonSmartTypeDescription: String? = null,
        brand: AccessPointDTO.Manufacturer? = null,
        excludeArchived: Boolean? = null,
        timeFilter: String? = null,
    ): Single<AccessPointsResponse>

    /**
     * Takes only paging arguments, both defaulting to null. It yields AccessPointsNewResponse, a
     * different type from the AccessPointsResponse returned by the other listings, so the two
     * results are not interchangeable.
     */
    fun getAccessPointsNew(
        page: Int? = null,
        pageSize: Int? = null,
    ): Single<AccessPointsNewResponse>

    fun generateAccessId(): Single<AccessIdResponse>

    /**
     * Looks an access point up by accessId rather than by the id taken by getAccessPoint. It
     * returns the same AccessPointDetailsResposne type, so both results can be handled alike.
     */
    fun getAccessPointByAccessId(
        accessId: String
    ): Single<AccessPointDetailsResposne>

    /**
     * Shares its AccessPointRequest input and AccessPointDetailsResposne output with
     * insertAccessPoint, so at this level only the choice of method separates the two paths.
     */
    fun insertNonDorroDorPoint(
        request: AccessPointRequest
    ): Single<AccessPointDetailsResposne>

    /**
     * typology and category are nullable but have no defaults, so every call must pass both, even
     * as null. They are Strings here, whereas getAccessPoints takes the Typology and Category
     * enums.
     */
    fun getNonSmartTypes(
        typology: String?,
        category: String?
    ): Single<AccessPointTypeResponse>

    fun getAccessPointStatus(
        id: String
    ): Single<AccessPointOnlineStatusResponse>

    /**
     * smartCommands defaults to null, so getAccessPoint(id) is a valid call. The parameter has
     * three states: null, true and false.
     */
    fun getAccessPoint(
        id: String,
        smartCommands: Boolean? = null
    ): Single<AccessPointDetailsResposne>

    fun deleteAccessPoint(
        id: String
    ): Single<Response>

    fun moveToArchive(
        accessPointId: String
    ): Single<Response>

    fun removeFromArchive(
        accessPointId: String
    ): Single<Response>

    /**
     * The List variants take many ids in one call and yield a single Response. A caller therefore
     * gets one success or one error for the whole list, not one per id.
     */
    fun moveToArchiveList(
        accessPointIds: List<String>
    ): Single<Response>

    fun removeFromArchiveList(
        accessPointIds: List<String>
    ): Single<Response>

    /**
     * Takes a narrower set of filters than getAccessPoints, all defaulting to null, and returns
     * the same AccessPointsResponse type.
     */
    fun getWhitelistedAccessPoints(
        partialString: String? = null,
        isDisabled: Boolean? = null,
        installationStatus: AccessPointInstallationStatusDTO.InstallationStatus? = null,
        page: Int? = null,
        pageSize: Int? = null
    ): Single<AccessPointsResponse>

    fun insertAccessPoint(
        request: AccessPointRequest
    ): Single<AccessPointDetailsResposne>

    /**
     * id is nullable while request is not. updateAccessPointSite and
     * updateAccessPointRemoteControlSettings have the same nullable id, whereas getAccessPoint and
     * deleteAccessPoint require a non-null id.
     */
    fun updateAccessPoint(
        id: String?,
        request: AccessPointRequest
    ): Single<AccessPointDetailsResposne>

    fun disableNonDorroDorPoint(
        accessPointId: String
    ): Single<Response>

    /**
     * Batch form of disableNonDorroDorPoint, with a single Response for the whole list of ids.
     */
    fun disableNonSmartList(
        accessPointIds: List<String>
    ): Single<Response>

    /**
     * Has the same shape as updateAccessPoint (an id plus a full AccessPointRequest, returning the
     * details type), except that id is non-null here.
     */
    fun notifyNonSmartTransformedToSmart(
        id: String,
        request: AccessPointRequest
    ): Single<AccessPointDetailsResposne>

    fun sendOtkInstallerForAccessPoint(
        accessPointId: String,
        request: SendOTKRequest
    ): Single<Response>

    fun delegateAccessPointManagement(
        accessPointId: String,
        email: String
    ): Single<Response>

    /**
     * index is a plain Int. The signature does not keep it non-negative or within the number of
     * pictures present, and setAccessPointDefaultPicture below has the same limitation.
     */
    fun deleteAccessPointPicture(
        id: String,
        index: Int
    ): Single<Response>

    fun setAccessPointDefaultPicture(
        id: String,
        index: Int
    ): Single<Response>

    /**
     * Takes a java.io.File, so the picture must already exist on local storage. A caller holding
     * only bytes or a stream has to write them to a file first.
     */
    fun uploadAccessPointPicture(
        id: String,
        file: File
    ): Single<Response>

    /**
     * Inserting, deleting and uploading a picture for a component all yield
     * AccessPointInstallationStatusResponse, the same type that getAccessPointInstallationStatus
     * returns.
     */
    fun insertAccessPointComponent(
        id: String,
        request: AccessPointComponentRequest
    ): Single<AccessPointInstallationStatusResponse>

    fun deleteAccessPointComponent(
        id: String,
        componentId: String
    ): Single<AccessPointInstallationStatusResponse>

    fun uploadAccessPointComponentPicture(
        id: String,
        componentId: String,
        pictureFile: File
    ): Single<AccessPointInstallationStatusResponse>

    fun replaceAccessPointComponents(
        accessPointId: String,
        request: AccessPointComponentReplacementRequest
    ): Single<AccessPointComponentsReplacementResponse>

    /**
     * Has the same parameters as loadComponentsDocuments below and differs from it by one letter
     * in the name. This one returns AccessPointInstallationStatusResponse and the plural one a
     * bare Response, so a typo in the name compiles and silently calls the other method.
     */
    fun loadComponentDocuments(
        id: String,
        request: AccessPointComponentRequest
    ): Single<AccessPointInstallationStatusResponse>

    fun loadComponentsDocuments(
        id: String,
        request: AccessPointComponentRequest
    ): Single<Response>

    /**
     * The buy and sell fiscal uploads have identical signatures. Each sends one picture file
     * together with a list of componentIds, and the type accepts an empty list.
     */
    fun uploadBuyFiscalDocumentPicture(
        id: String,
        componentIds: List<String>,
        pictureFile: File
    ): Single<Response>

    fun uploadSellFiscalDocumentPicture(
        id: String,
        componentIds: List<String>,
        pictureFile: File
    ): Single<Response>

    /**
     * mediaType is a required String while fileName is nullable. Compare
     * uploadAccessPointConfiguration, which takes a configurationName instead of a mediaType.
     */
    fun uploadAccessPointDocument(
        id: String,
        file: File,
        fileName: String?,
        mediaType: String
    ): Single<Response>

    fun deleteAccessPointDocument(
        id: String,
        documentId: String
    ): Single<Response>

    /**
     * page and pageSize are nullable but, unlike in getAccessPointsNew, have no defaults, so both
     * must be passed even as null.
     */
    fun getPendingAccessPoints(
        page: Int?,
        pageSize: Int?,
    ): Single<AccessPointsResponse>

    fun deleteRemovedAccessPoint(
        id: String
    ): Single<Response>

    /**
     * page and pageSize are non-null Int here, so unlike the other listings a caller must supply
     * concrete values.
     */
    fun getAccessPointsWithoutPlace(
        page: Int,
        pageSize: Int
    ): Single<AccessPointsResponse>

    /**
     * Overloaded with the boardType/firmwareVersion form below, and the compiler picks by argument
     * count (four versus two). This form is paged per access point and can be narrowed by classId.
     * The other returns a flat ResponseItems<AccessPointCommandDTO> and takes no paging arguments.
     */
    fun getAccessPointCommands(
        id: String,
        classId: String?,
        page: Int?,
        pageSize: Int?
    ): Single<AccessPointCommandsResponse>

    fun getAccessPointCommands(
        boardType: String,
        firmwareVersion: String,
    ): Single<ResponseItems<AccessPointCommandDTO>>

    fun getAccessPointCommandGroups(
        brand: AccessPointDTO.Manufacturer
    ): Single<AccessPointCommandGroupsResponse>

    /**
     * uuidm and endToEndSecurityPlugin are nullable without defaults, so every caller must decide
     * explicitly whether to supply them. Only thirdPartySessionToken may be left out. The payload
     * is a typed MqttRequestPayload and the reply is a bare Response.
     */
    fun sendAccessPointMqttMessage(
        id: String,
        uuidm: String?,
        requestPayload: MqttRequestPayload,
        endToEndSecurityPlugin: JWAccessAutomationEndToEndSecurityPlugin?,
        thirdPartySessionToken: String? = null
    ): Single<Response>

    fun handleJPBoxRequest(
        id: String,
        request: AccessPointHandleJPBoxRequest
    ): Single<Response>

    /**
     * Returns the same AccessPointTypeResponse as getNonSmartTypes but takes no filters.
     */
    fun getAccessPointTypes(): Single<AccessPointTypeResponse>

    /**
     * Both overloads start with a String, so they differ only by argument count.
     * getAccessPointParameters(x, null) resolves to the board/firmware form, and adding a third
     * argument switches to this per-id paged form.
     */
    fun getAccessPointParameters(
        id: String,
        page: Int?,
        pageSize: Int?
    ): Single<AccessPointParametersPaginatedResponse>

    fun getAccessPointParameters(
        boardType: String?,
        firmwareVersion: String?,
    ): Single<AccessPointParametersResponse>

    /**
     * All three version strings are nullable with no defaults. firmwareVersion and
     * deviceFirmwareVersion are separate, so each can be given or left null independently.
     */
    fun getAccessPointMonitoring(
        boardType: String?,
        firmwareVersion: String?,
        deviceFirmwareVersion: String?
    ): Single<AccessPointMonitorResponse>

    fun getAccessPointParameterGroups(
        brand: AccessPointDTO.Manufacturer
    ): Single<AccessPointParameterGroupsResponse>

    /**
     * parameterIdx is an unbounded Int, and nothing in the signature relates it to the list
     * returned by getAccessPointParameters.
     */
    fun getAccessPointParameter(
        id: String,
        parameterIdx: Int,
    ): Single<AccessPointParameterResponse>

    fun getAccessPointParametersHistory(
        id: String,
        page: Int?,
        pageSize: Int?
    ): Single<AccessPointParametersHistoryResponse>

    fun getParameterLocalizations(
        id: String,
    ): Single<AccessPointParameterLocalizationsResponse>

    /**
     * active is a nullable Boolean, so callers have three choices: true, false, or null, which is
     * distinct from both.
     */
    fun getAccessPointNotifications(
        id: String,
        active: Boolean?,
        page: Int?,
        pageSize: Int?
    ): Single<AccessPointNotificationsResponse>

    /**
     * All sixteen parameters default to null. Names and ids of the access point, site and client
     * are separate parameters, so a caller filtering by id must use accessPointId, siteId or
     * clientId, not the name fields.
     */
    fun getAccessPointConfigurations(
        name: String? = null,
        accessPointName: String? = null,
        accessPointId: String? = null,
        siteName: String? = null,
        siteId: String? = null,
        clientName: String? = null,
        clientId: String? = null,
        date: String? = null,
        accessPointBrand: AccessPointDTO.Manufacturer? = null,
        accessPointCategory: AccessPointDTO.Category? = null,
        accessPointTypology: AccessPointDTO.Typology? = null,
        accessPointBoardType: String? = null,
        accessPointConfiguration: String? = null,
        accessPointFirmwareVersion: String? = null,
        page: Int? = null,
        pageSize: Int? = null,
    ): Single<AccessPointConfigurationsResponse>

    fun notifyAccessPointInstallationCompleted(
        id: String
    ): Single<Response>

    fun getAccessPointInstallationDocuments(
        id: String,
        page: Int?,
        pageSize: Int?,
    ): Single<InstallationDocumentResponse>

    /**
     * Its body type is AccessPointUpdateResponse, while requestAccessPointUpdate and
     * requestAccessPointFirmware below take AccessPointUpdateRequest. Callers must build the type
     * that each signature names.
     */
    fun authorizeAccessPointUpdate(
        id: String,
        request: AccessPointUpdateResponse
    ): Single<Response>

    fun updateAccessPointSite(
        id: String?,
        siteId: String?,
    ): Single<AccessPointDetailsResposne>

    /**
     * Identifies the access point by automationId rather than id, the same parameter name used by
     * the radio and whitelist methods further down.
     */
    fun updateAccessPointForBleFields(
        automationId: String,
        request: UpdateAccessPointForBLERequest
    ): Single<Response>

    fun getAccessPointPostInstallationFields(
        id: String
    ): Single<AccessPointsPostInstallationFieldsResponse>

    /**
     * The request is an untyped Map<String, Any>, so field names and value types are not checked
     * at compile time. Because the values are non-null Any, a field cannot be mapped to null
     * through this signature.
     */
    fun saveAccessPointPostInstallationFields(
        id: String,
        request: Map<String, Any>
    ): Single<Response>

    /**
     * warrantyAP is a plain String, so the type does not enforce its date format.
     */
    fun changeWarrantyDate(
        id: String,
        warrantyAP: String
    ): Single<Response>

    fun requestAccessPointUpdate(
        id: String,
        request: AccessPointUpdateRequest
    ): Single<Response>

    fun updateAccessPointRemoteControlSettings(
        id: String?,
        request: AccessPointRequest
    ): Single<AccessPointDetailsResposne>

    fun getFirmwareUpdatesInfo(
        id: String
    ): Single<FirmwareUpdatesInfoResponse>

    /**
     * Takes the same parameters as requestAccessPointUpdate but returns
     * UpdateAccessPointFirmwareResponse, the type that getAccessPointFirmware also returns.
     */
    fun requestAccessPointFirmware(
        id: String,
        request: AccessPointUpdateRequest
    ): Single<UpdateAccessPointFirmwareResponse>

    /**
     * The board and accessory variants return the same AccessPointAvaliableFirmwaresResponse. The
     * accessory form adds accessoryType, which is nullable with no default. page and pageSize
     * default to null in both.
     */
    fun getAccessPointAvailableFirmwaresForBoard(
        id: String,
        page: Int? = null,
        pageSize: Int? = null
    ): Single<AccessPointAvaliableFirmwaresResponse>

    fun getAccessPointAvailableFirmwaresForAccessory(
        id: String,
        accessoryType: String?,
        page: Int? = null,
        pageSize: Int? = null
    ): Single<AccessPointAvaliableFirmwaresResponse>

    fun ignoreAccessPointAvailableFirmwares(
        id: String
    ): Single<Response>

    fun getAccessPointFirmware(
        id: String
    ): Single<UpdateAccessPointFirmwareResponse>

    /**
     * Access rights are keyed by whitelistId plus uuidm. Adding one sends a typed request body,
     * while deleteAccessRightFromDevice identifies the right by serviceId alone.
     */
    fun addAccessRightToDevice(
        whitelistId: String,
        uuidm: String,
        request: AddAccessRightToDeviceRequest
    ): Single<Response>

    fun deleteAccessRightFromDevice(
        whitelistId: String,
        uuidm: String,
        serviceId: String
    ): Single<Response>

    /**
     * Both keys are nullable here, unlike in the two access-right methods above, which require
     * non-null whitelistId and uuidm.
     */
    fun deleteWhitelistedUserMobile(
        whitelistId: String?,
        uuidm: String?
    ): Single<AccessPointRemoveUuidmResponse>

    fun editAccessPointWhitelistForOrganization(
        id: String,
        request: EditWhitelistRequest
    ): Single<Response>

    /**
     * The three pairing methods all take accessPointId, but only finalizePairInstaller takes a
     * mobileId. Each returns a different type: PairInstallerResponse, CheckTemporaryUuidmResponse
     * and Response.
     */
    fun pairInstallerToAccessPoint(
        accessPointId: String,
        request: AccessPointPairInstallerRequest
    ): Single<PairInstallerResponse>

    fun handlePairInstallerOnSiteForAccessPoint(
        accessPointId: String,
        request: AccessPointHandlePairInstallerRequest
    ): Single<CheckTemporaryUuidmResponse>

    fun finalizePairInstaller(
        accessPointId: String,
        mobileId: String
    ): Single<Response>

    fun getDelegatedInstallers(
        accessPointId: String
    ): Single<LinkedUsersResponse>

    /**
     * removeMyselfAsInstaller and deleteInstaller both return NewIdResponse. deleteInstaller names
     * its target with a DeleteUser value, while self-removal needs only the access point id.
     */
    fun removeMyselfAsInstaller(
        accessPointId: String
    ): Single<NewIdResponse>

    fun deleteInstaller(
        accessPointId: String,
        deleteUser: DeleteUser
    ): Single<NewIdResponse>

    fun forfeitInstallerManagerRole(
        id: String
    ): Single<Response>

    fun requestInstallerManagerRole(
        id: String
    ): Single<Response>

    fun removeInstallerManager(
        accessPointId: String,
        installerId: String
    ): Single<Response>

    fun evalBlockedFlagForFirmware(
        request: EvalBlockedFlagForFirmwareRequest
    ): Single<EvalBlockedFlagForFirmwareResponse>

    fun getAccessPointInstallationStatus(
        id: String,
    ): Single<AccessPointInstallationStatusResponse>

    /**
     * withPublicKeys is a required non-null Boolean here. getMyUuidmAndPublicKey,
     * getMyWhitelistedUserAndUuidm and getUuidms accept it as nullable.
     */
    fun getAccessPointWhitelist(
        accessPointId: String,
        withPublicKeys: Boolean,
    ): Single<AccessPointWhitelistResponse>

    fun addAccessPointWhitelistItem(
        id: String,
        request: PublicKeyRequest
    ): Single<Response>

    fun editAccessPointWhitelistItem(
        id: String,
        request: AccessPointUserRequest
    ): Single<AccessPointWhitelistItemResponse>

    fun removeAccessPointsWhiteListItem(
        id: String,
        whitelistId: String
    ): Single<Response>

    /**
     * mobileId and browserId are both nullable with no defaults. The signature does not require
     * exactly one of them, so a caller can pass both or neither.
     */
    fun getMyUuidmAndPublicKey(
        automationId: String,
        mobileId: String?,
        browserId: String?,
        withPublicKeys: Boolean?
    ): Single<ResponseItems<WhitelistedUuidmAndPublicKeyDTO>>

    /**
     * Has the same parameters and result type as the installer-manager variant below, so only the
     * method chosen separates the two paths.
     */
    fun removeEndUserFromAccessPoint(
        id: String,
        request: AccessPointUserRequest
    ): Single<RemoveUserForAccessPointResponse>

    fun removeEndUserFromAccessPointForInstallerManager(
        id: String,
        request: AccessPointUserRequest
    ): Single<RemoveUserForAccessPointResponse>

    /**
     * Wraps one PaginatedWhitelistUserDTO in a ResponseItem, so the paging data lives inside that
     * DTO. getOrganizationUuidms instead uses ResponsePaginatedItems with plain String entries.
     */
    fun getWhitelist(
        automationId: String,
        page: Int?,
        pageSize: Int?,
        organizationId: String?,
        excludePending: Boolean?
    ): Single<ResponseItem<PaginatedWhitelistUserDTO>>

    fun getMyWhitelistedUserAndUuidm(
        automationId: String,
        mobileId: String?,
        browserId: String?,
        withPublicKeys: Boolean?
    ): Single<ResponseItem<MyWhitelistedUserAndUuidmDTO>>

    fun getOrganizationUuidms(
        automationId: String,
        organizationId: String,
        page: Int?,
        pageSize: Int?
    ): Single<ResponsePaginatedItems<String>>

    fun createWarrantyEvent(
        id: String
    ): Single<Response>

    fun closeWarranty(
        id: String
    ): Single<Response>

    /**
     * The radio details and radio presence updates are separate calls, and
     * updateAccessPointRadioPresence carries only a required hasRadio flag.
     */
    fun updateAccessPointRadioInfo(
        automationId: String,
        request: RadioInfoRequest
    ): Single<Response>

    fun updateAccessPointRadioPresence(
        automationId: String,
        hasRadio: Boolean
    ): Single<Response>

    fun synchAllWhitelist(
        id: String
    ): Single<SynchWhitelistForAccessPointResponse>

    /**
     * Has nine parameters, seven of them nullable and none with a default, so every call must
     * spell out all nine. Named arguments keep the three only-flags and withPublicKeys from being
     * swapped.
     */
    fun getUuidms(
        automationId: String,
        userId: String,
        page: Int?,
        pageSize: Int?,
        mobileId: String?,
        onlyMobile: Boolean?,
        onlyAuthorized: Boolean?,
        onlyWithoutAr: Boolean?,
        withPublicKeys: Boolean?,
    ): Single<ResponseItem<WhitelistedUserWithUuidmAndPublicKeysDTO>>

    /**
     * userRole is nullable in both the remove and sync forms. Their results differ
     * (RemoveUserForAccessPointResponse versus SynchUserForAccessPointResponse), and
     * syncOrganizationForAccessPoint reuses the sync result type.
     */
    fun removeUserForAccessPoint(
        id: String,
        userId: String,
        userRole: UserDTO.Role?
    ): Single<RemoveUserForAccessPointResponse>

    fun syncUserForAccessPoint(
        id: String,
        userId: String,
        userRole: UserDTO.Role?
    ): Single<SynchUserForAccessPointResponse>

    fun syncOrganizationForAccessPoint(
        id: String,
        organizationId: String
    ): Single<SynchUserForAccessPointResponse>

    fun getAccessPointsRemoteControlSettings(
    ): Single<AccessPointsRemoteControlSettingsResponse>

    fun createAccessPointConfiguration(
        request: AccessPointCreateConfigurationRequest,
    ): Single<Response>

    fun deleteAccessPointConfiguration(
        id: String,
    ): Single<Response>

    /**
     * Returns a Retrofit Call rather than a Single, so the caller must run execute() or enqueue()
     * to obtain the body. A Call runs once, so use clone() to retry. The OkHttp ResponseBody must
     * be closed after reading to release its connection. accessPointId and language are both
     * nullable, and exportJSONAccessPointConfiguration below follows the same rules.
     */
    fun exportPDFAccessPointConfiguration(
        accessPointId: String?,
        language: String?,
    ): Call<ResponseBody>

    fun exportJSONAccessPointConfiguration(
        accessPointId: String?,
        language: String?,
    ): Call<ResponseBody>

    /**
     * Takes a local File plus a nullable fileName and configurationName, and yields a bare
     * Response.
     */
    fun uploadAccessPointConfiguration(
        accessPointId: String,
        file: File,
        fileName: String?,
        configurationName: String?
    ): Single<Response>

    /**
     * Overloaded by argument count. Four non-null Strings select the lookup by category, board
     * type, configuration and firmware, and a single String selects the lookup by typeId. Both
     * forms return ResponseItem<AccessPointTypeDTO>.
     */
    fun getAccessPointType(
        category: String,
        boardType: String,
        configuration: String,
        firmware: String,
    ): Single<ResponseItem<AccessPointTypeDTO>>

    fun getAccessPointType(
        typeId: String,
    ): Single<ResponseItem<AccessPointTypeDTO>>

    /**
     * manuallyInserted is a required Boolean, so every lookup by code must state it.
     */
    fun getAccessPointComponentStandardType(
        code: String,
        manuallyInserted: Boolean,
    ): Single<AccessPointComponentStandardTypeResponse>

    /**
     * Has the same parameters as checkNonSmartComponents. This one yields only a Response, while
     * the components check yields a CheckNonDorroDorPointComponentsResponse.
     */
    fun checkNonSmartConfiguration(
        id: String,
        configuration: String?,
    ): Single<Response>

    fun checkNonSmartComponents(
        id: String,
        configuration: String?,
    ): Single<CheckNonDorroDorPointComponentsResponse>

    /**
     * Both overloads return AccessPointTypesResponse. Any one-argument call resolves to the
     * non-null automationId form, and the two-argument form accepts null for either parameter.
     */
    fun getComponentTypesForAutomation(
        automationCategory: AccessPointDTO.Category?,
        boardType: String?
    ): Single<AccessPointTypesResponse>

    fun getComponentTypesForAutomation(
        automationId: String
    ): Single<AccessPointTypesResponse>

    /**
     * page and pageSize default to null. The single-report lookup and report creation below both
     * also require the accessPointId.
     */
    fun getMaintenanceReports(
        accessPointId: String,
        page: Int? = null,
        pageSize: Int? = null
    ): Single<MaintenanceReportsResponse>

    fun getMaintenanceReport(
        accessPointId: String,
        maintenanceReportId: String
    ): Single<MaintenanceReportDetailResponse>

    fun createMaintenanceReport(
        accessPointId: String,
        request: CreateMaintenanceReportRequest
    ): Single<Response>

    /**
     * Takes a list of requests and returns ResponseItems<ValidAccessoryDTO>. The signature does
     * not tie each result entry to a position in the input list.
     */
    fun getValidAccessory(
        request:  List<GetValidAccessoryRequest>
    ): Single<ResponseItems<ValidAccessoryDTO>>

    fun getHasPendingObjects(
        automationId: String,
    ): Single<ResponseItem<HasPendingObjectsDTO>>

    /**
     * Returns DocumentResponseItems, a different type from the InstallationDocumentResponse of
     * getAccessPointInstallationDocuments, although both take an id with nullable paging.
     */
    fun getAccessPointsDocuments(
        accessPointId: String,
        page: Int?,
        pageSize: Int?,
    ): Single<DocumentResponseItems>
}
