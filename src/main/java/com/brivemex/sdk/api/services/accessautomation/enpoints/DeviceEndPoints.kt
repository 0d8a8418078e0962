/*
 * Declares the Retrofit calls for device work: reading, installing, pairing, reinstalling,
 * replacing and deleting devices, plus broker, APN, firmware, command, whitelist, SIM and warranty
 * routes. Routes are split between the dorrodor and simply-connect prefixes, and the same deviceId
 * can be sent under either one. Each method returns an RxJava Single that emits one decoded body
 * or an error, and each sends the Authorization value exactly as passed. Nullable query arguments
 * are left out of the URL when null, so paging and filters can stay unset. The interface holds no
 * state and imposes no call order.
 */
package com.brivemex.sdk.api.services.accessautomation.enpoints

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointComponentRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.CheckTemporaryUuidmRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.DeviceConnectivityInfoRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.DevicePendingCommandRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.DeviceRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.GenerateUuidmRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.PairEndUserRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.PairRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.PreinstallDeviceRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.ReInstallDeviceRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.SendOTKRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.SimServiceRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.XMBDevicesRequest
import com.brivemex.sdk.api.services.accessautomation.response.device.APNConfigurationResponse
import com.brivemex.sdk.api.services.accessautomation.response.device.AccessPointUpdateDeviceFirmwareResponse
import com.brivemex.sdk.api.services.accessautomation.response.device.AllDeviceAccessPointsResponse
import com.brivemex.sdk.api.services.accessautomation.response.device.BrokerConfigurationResponse
import com.brivemex.sdk.api.services.accessautomation.response.device.CheckAccessIdsRequest
import com.brivemex.sdk.api.services.accessautomation.response.device.CheckTemporaryUuidmResponse
import com.brivemex.sdk.api.services.accessautomation.response.device.DeviceDetailsResponse
import com.brivemex.sdk.api.services.accessautomation.response.device.DeviceFirmwareHistoryResponse
import com.brivemex.sdk.api.services.accessautomation.response.device.DeviceResponse
import com.brivemex.sdk.api.services.accessautomation.response.device.DevicesResponse
import com.brivemex.sdk.api.services.accessautomation.response.device.GenerateUuidmResponse
import com.brivemex.sdk.api.services.accessautomation.response.device.InstallDeviceResponse
import com.brivemex.sdk.api.services.accessautomation.response.device.MakeMeEndUserRequest
import com.brivemex.sdk.api.services.accessautomation.response.device.PairResponse
import com.brivemex.sdk.api.services.accessautomation.response.device.model.CheckAccessIdsDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.DeviceDetailsDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.PendingSimDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.UuidmsToRemoveAndAddDTO

import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL and keeps any path
 * the base URL already has.
 */
interface DeviceEndPoints {

    /**
     * Reads one device by id; the same path with PUT and DELETE below updates or removes that
     * device.
     */
    @GET("dorrodor/device/{deviceId}")
    fun getDevice(@Header("Authorization") bearerToken: String, @Path("deviceId") id: String): Single<DeviceDetailsResponse>

    /**
     * Sends the whole DeviceRequest as the body. insertDevice and saveDeviceSpecialKey post the
     * same request type.
     */
    @PUT("dorrodor/device/{deviceId}")
    fun updateDevice(
        @Header("Authorization") bearerToken: String,
        @Path("deviceId") id: String, @Body request: DeviceRequest
    ): Single<DeviceResponse>

    /**
     * Returns only the generic Response, not the removed device.
     */
    @DELETE("dorrodor/device/{deviceId}")
    fun deleteDevice(@Header("Authorization") bearerToken: String, @Path("deviceId") id: String): Single<Response>

    /**
     * Every filter is nullable, and a null filter is left out of the query. For example,
     * getDevices(token, null, 40.4, -3.7, 5, null, null) requests
     * simply-connect/devices?latitude=40.4&longitude=-3.7&radius=5.
     */
    @GET("simply-connect/devices")
    fun getDevices(
        @Header("Authorization") bearerToken: String,
        @Query("pending") pending: Boolean?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("radius") radius: Int?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<DevicesResponse>

    /**
     * Creates a device from the same DeviceRequest that updateDevice sends, and yields
     * InstallDeviceResponse, the type resetDeviceBroker also returns.
     */
    @POST("dorrodor/device")
    fun insertDevice(@Header("Authorization") bearerToken: String, @Body request: DeviceRequest): Single<InstallDeviceResponse>

    /**
     * Unlike most routes here, the path holds no device id; only the PreinstallDeviceRequest body
     * is sent.
     */
    @POST("dorrodor/device/preinstall")
    fun preinstallDevice(@Header("Authorization") bearerToken: String, @Body request: PreinstallDeviceRequest): Single<Response>

    /**
     * Takes the same PairRequest as pairInstallerOrganization, but under the dorrodor prefix.
     */
    @POST("dorrodor/device/{deviceId}/pair")
    fun pair(
        @Header("Authorization") bearerToken: String,
        @Path("deviceId") id: String,
        @Body request: PairRequest): Single<PairResponse>

    /**
     * Posts a ReInstallDeviceRequest under the plural devices segment and returns only the generic
     * Response.
     */
    @POST("simply-connect/devices/{deviceId}/re-installation")
    fun reinstall(
        @Header("Authorization") bearerToken: String,
        @Path("deviceId") id: String,
        @Body request: ReInstallDeviceRequest
    ): Single<Response>

    /**
     * Uses the singular device segment, while reinstall uses devices. Each path string has to
     * match its server route exactly as written.
     */
    @POST("simply-connect/device/{deviceId}/pair-installer-organization")
    fun pairInstallerOrganization(
        @Header("Authorization") bearerToken: String,
        @Path("deviceId") deviceId: String,
        @Body request: PairRequest): Single<PairResponse>

    /**
     * Reuses DeviceRequest as the body but returns only the generic Response, so no device data
     * comes back.
     */
    @POST("simply-connect/device/{deviceId}/special-key")
    fun saveDeviceSpecialKey(
        @Header("Authorization") bearerToken: String,
        @Path("deviceId") id: String,
        @Body request: DeviceRequest): Single<Response>

    /**
     * Posts a SendOTKRequest for the device under the dorrodor prefix; the reply is the generic
     * Response.
     */
    @POST("dorrodor/device/{deviceId}/send-otk")
    fun sendOTK(
        @Header("Authorization") bearerToken: String,
        @Path("deviceId") id: String,
        @Body request: SendOTKRequest): Single<Response>

    /**
     * A GET with no body that returns the same InstallDeviceResponse type as insertDevice.
     */
    @GET("dorrodor/device/{deviceId}/reset-broker")
    fun resetDeviceBroker(@Header("Authorization") bearerToken: String, @Path("deviceId") id: String): Single<InstallDeviceResponse>

    /**
     * Reads the automations route of one device and decodes it as AllDeviceAccessPointsResponse.
     */
    @GET("simply-connect/devices/{deviceId}/automations")
    fun getAllAccessPoints(@Header("Authorization") bearerToken: String, @Path("deviceId") id: String): Single<AllDeviceAccessPointsResponse>

    /**
     * Sends no body; only the path id and the header reach the server.
     */
    @POST("simply-connect/devices/{deviceId}/replacement")
    fun replace(@Header("Authorization") bearerToken: String, @Path("deviceId") id: String?): Single<Response>

    /**
     * Paged like getDevices: page and pageSize are omitted from the query when null.
     */
    @GET("simply-connect/devices/{deviceId}/available-firmwares")
    fun getAvailableFirmwares(
        @Header("Authorization") bearerToken: String,
        @Path("deviceId") id: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<DeviceFirmwareHistoryResponse>

    /**
     * Adds a component from an AccessPointComponentRequest, the same body type the warranty update
     * calls send.
     */
    @POST("simply-connect/device/{deviceId}/components")
    fun insertComponent(
        @Header("Authorization") bearerToken: String,
        @Path("deviceId") id: String,
        @Body request: AccessPointComponentRequest
    ): Single<Response>

    /**
     * A PATCH with a DeviceConnectivityInfoRequest body; the reply is the generic Response.
     */
    @PATCH("simply-connect/device/{deviceId}/connectivity-info")
    fun saveConnectivityInfo(
        @Header("Authorization") bearerToken: String,
        @Path("deviceId") id: String, @Body request: DeviceConnectivityInfoRequest
    ): Single<Response>

    // ---- Devices Controller ----

    @GET("simply-connect/broker-information/{deviceId}")
    fun getBrokerInfo(@Header("Authorization") bearerToken: String, @Path("deviceId") id: String): Single<BrokerConfigurationResponse>

    @GET("simply-connect/device/{deviceSerialNumber}/apn-information")
    fun getAPNInfo(@Header("Authorization") bearerToken: String,
                   @Path("deviceSerialNumber") serialNumber: String?): Single<APNConfigurationResponse>

    /**
     * A POST that returns data. The XMBDevicesRequest goes in the body, while page and pageSize
     * stay in the query and are each dropped when null. The result is a paginated list of
     * DeviceDetailsDTO.
     */
    @POST("simply-connect/xmb-devices")
    fun getXMBDevices(@Header("Authorization") bearerToken: String, @Query("page") page: Int?,
                      @Query("pageSize") pageSize : Int?,@Body request: XMBDevicesRequest): Single<ResponsePaginatedItems<DeviceDetailsDTO>>

    /**
     * Pairs with removePendingCommand below. Both PATCH the commands route with the same
     * DevicePendingCommandRequest and differ only in the last path segment.
     */
    @PATCH("simply-connect/commands/checkAddCommand")
    fun setPendingCommand(@Header("Authorization") bearerToken: String,
                          @Body request: DevicePendingCommandRequest): Single<Response>

    /**
     * Takes the same body as setPendingCommand; the path segment alone tells the two calls apart.
     */
    @PATCH("simply-connect/commands/removePendingCommand")
    fun removePendingCommand(@Header("Authorization") bearerToken: String,
                             @Body request: DevicePendingCommandRequest): Single<Response>

    // ---- Firmwares Controller ----

    @GET("simply-connect/device/{deviceId}/get-firmware")
    fun getFirmware(
        @Header("Authorization") bearerToken: String,
        @Path("deviceId") id: String,
        @Query("firmwareVersion") firmwareVersion: String?
    ): Single<AccessPointUpdateDeviceFirmwareResponse>




    // ---- Whitelist Controller ----

    @POST("simply-connect/device/serial/{serialNumber}/check-access-ids")
    fun checkAccessIds(
        @Header("Authorization") bearerToken: String,
        @Path("serialNumber")serialNumber: String,
        @Body request: CheckAccessIdsRequest
    ): Single<ResponseItem<CheckAccessIdsDTO>>

    /**
     * Sits under the dorrodor prefix, while the other whitelist calls use simply-connect.
     */
    @POST("dorrodor/device/{deviceId}/check-temporary-uuidm")
    fun checkTemporaryUuidm(
        @Header("Authorization") bearerToken: String,
        @Path("deviceId") id: String,
        @Body request: CheckTemporaryUuidmRequest
    ): Single<CheckTemporaryUuidmResponse>

    /**
     * Unlike the other whitelist calls, the path has no deviceId; only the GenerateUuidmRequest
     * body is sent.
     */
    @POST("dorrodor/device/generate-uuidm")
    fun generateUuidm(
        @Header("Authorization") bearerToken: String,
        @Body request: GenerateUuidmRequest
    ): Single<GenerateUuidmResponse>

    /**
     * A GET with no body that returns a ResponseItem of UuidmsToRemoveAndAddDTO. enduserId and
     * installerId are each omitted from the query when null.
     */
    @GET("simply-connect/device/{deviceId}/uuidms-to-reset")
    fun resetDeviceWhitelist(
        @Header("Authorization") bearerToken: String,
        @Path("deviceId") id: String?,
        @Query("enduserId") enduserId : String?,
        @Query("installerId") installerId : String?
    ): Single<ResponseItem<UuidmsToRemoveAndAddDTO>>

    /**
     * Posts with no body; only the path id and the header are sent.
     */
    @POST("simply-connect/device/{deviceId}/whitelist-clean")
    fun cleanDeviceWhitelist(@Header("Authorization") bearerToken: String,
                             @Path("deviceId") id: String): Single<Response>

    /**
     * connectedToDevice is left out of the query when null. The PairEndUserRequest body is always
     * sent, and the reply is a PairResponse, as with pair.
     */
    @POST("simply-connect/device/{deviceId}/pair-end-user")
    fun pairEndUser(
        @Header("Authorization") bearerToken: String,
        @Path("deviceId") id: String,
        @Query("connectedToDevice") connectedToDevice: Boolean?,
        @Body request: PairEndUserRequest
    ): Single<PairResponse>

    /**
     * Sends a MakeMeEndUserRequest body and returns the generic Response rather than the
     * PairResponse of pairEndUser.
     */
    @POST("simply-connect/device/{deviceId}/make-me-end-user")
    fun makeMeEndUser(
        @Header("Authorization") bearerToken: String,
        @Path("deviceId") id: String,
        @Body request: MakeMeEndUserRequest
    ): Single<Response>

    // ---- Sim Service Controller ----

    @POST("simply-connect/device/{deviceId}/activate-sim")
    fun activateDeviceSim(
        @Header("Authorization") bearerToken: String,
        @Path("deviceId") id: String,
        @Body request: SimServiceRequest
    ): Single<Response>

    /**
     * Shares the SimServiceRequest body with activateDeviceSim but returns a ResponseItem of
     * PendingSimDTO instead of the generic Response.
     */
    @POST("simply-connect/device/{deviceId}/pending-sim")
    fun setDevicePendingSim(
        @Header("Authorization") bearerToken: String,
        @Path("deviceId") id: String,
        @Body request: SimServiceRequest
    ): Single<ResponseItem<PendingSimDTO>>

    //Warranty documents
    @Multipart
    @POST("simply-connect/devices/{deviceId}/warranty-picture")
    fun uploadDeviceWarrantyPicture(
        @Header("Authorization") bearerToken: String,
        @Path("deviceId") deviceId: String,
        @Part pictureMultipartBody: MultipartBody.Part,
        @Part isSellMultipartBody: MultipartBody.Part
    ): Single<DeviceResponse>

    /**
     * Sends the same AccessPointComponentRequest type as insertComponent, but decodes a
     * DeviceResponse.
     */
    @POST("simply-connect/devices/{deviceId}/warranty")
    fun updateDeviceWarranty(
        @Header("Authorization") bearerToken: String,
        @Path("deviceId") id: String,
        @Body request: AccessPointComponentRequest
    ): Single<DeviceResponse>

    @Multipart
    @POST("simply-connect/devices/{deviceId}/components/{componentId}/warranty-picture")
    fun uploadDeviceComponentWarrantyPicture(
        @Header("Authorization") bearerToken: String,
        @Path("deviceId") deviceId: String,
        @Path("componentId") componentId: String,
        @Part pictureMultipartBody: MultipartBody.Part,
        @Part isSellMultipartBody: MultipartBody.Part
    ): Single<DeviceResponse>

    /**
     * Component version of updateDeviceWarranty with both ids in the path. For example, deviceId
     * d1 and componentId c7 give simply-connect/devices/d1/components/c7/warranty.
     */
    @POST("simply-connect/devices/{deviceId}/components/{componentId}/warranty")
    fun updateDeviceComponentWarranty(
        @Header("Authorization") bearerToken: String,
        @Path("deviceId") deviceId: String,
        @Path("componentId") componentId: String,
        @Body request: AccessPointComponentRequest
    ): Single<DeviceResponse>

}
