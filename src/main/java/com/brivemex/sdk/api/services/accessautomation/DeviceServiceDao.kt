/*
 * Declares the device contract that callers use for listing, pairing, installing, configuring and
 * servicing devices and their components. Every method returns an RxJava Single, so each call
 * yields one typed response or one error through the stream rather than a direct value. Devices
 * are mostly addressed by a deviceId string, and a few calls use a serial number instead. Most
 * payloads travel as request objects from the request.device and request.accesspoint packages, and
 * results come back as either dedicated response types or the shared Response, ResponseItem and
 * ResponsePaginatedItems wrappers.
 */
package com.brivemex.sdk.api.services.accessautomation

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

import java.io.File

import retrofit2.http.Body

interface DeviceServiceDao {

    /**
     * All six filters default to null, so callers can pass only the ones they need by name. The
     * result is the dedicated DevicesResponse rather than a generic paginated wrapper.
     */
    fun getDevices(
        pending: Boolean? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        radius: Int? = null,
        page: Int? = null,
        pageSize: Int? = null
    ): Single<DevicesResponse>

    /**
     * Unlike getDevices, page and pageSize have no defaults here, so callers must pass them, even
     * as null. The filter body travels as an XMBDevicesRequest, and results come back as
     * ResponsePaginatedItems of DeviceDetailsDTO.
     */
    fun getXMBDevices(
        page: Int?,
        pageSize: Int?,
        request: XMBDevicesRequest,
    ): Single<ResponsePaginatedItems<DeviceDetailsDTO>>

    /**
     * The deviceId is nullable here, unlike most other device calls, and only a plain Response
     * comes back.
     */
    fun replace(deviceId: String?): Single<Response>

    /**
     * Shares SimServiceRequest with activateDeviceSim, but this call returns the resulting
     * PendingSimDTO wrapped in a ResponseItem instead of a bare Response.
     */
    fun setDevicePendingSim(
        deviceId: String,
        request: SimServiceRequest
    ): Single<ResponseItem<PendingSimDTO>>

    fun getDevice(deviceId: String): Single<DeviceDetailsResponse>

    fun deleteDevice(deviceId: String): Single<Response>

    fun pair(
        deviceId: String,
        request: PairRequest
    ): Single<PairResponse>

    fun resetDeviceBroker(
        deviceId: String,
    ): Single<InstallDeviceResponse>

    fun cleanDeviceWhitelist(
        deviceId: String
    ): Single<Response>

    /**
     * All three ids are nullable. The result carries a UuidmsToRemoveAndAddDTO, which the caller
     * reads to learn which entries changed.
     */
    fun resetDeviceWhitelist(
        deviceId: String?,
        enduserId: String?,
        installerId: String?,
    ): Single<ResponseItem<UuidmsToRemoveAndAddDTO>>

    fun updateDevice(
        deviceId: String,
        request: DeviceRequest
    ): Single<DeviceResponse>

    /**
     * Takes the same AccessPointComponentRequest as updateDeviceComponentWarranty, but without a
     * componentId, so it targets the device itself.
     */
    fun updateDeviceWarranty(
        deviceId: String,
        request: AccessPointComponentRequest
    ): Single<DeviceResponse>

    fun updateDeviceComponentWarranty(
        deviceId: String,
        componentId: String,
        request: AccessPointComponentRequest
    ): Single<DeviceResponse>

    /**
     * Sends a local File together with an isSell flag. The component variant below differs only by
     * its extra componentId.
     */
    fun uploadDeviceWarrantyPicture(
        deviceId: String,
        pictureFile: File,
        isSell: Boolean
    ): Single<DeviceResponse>

    fun uploadDeviceComponentWarrantyPicture(
        deviceId: String,
        componentId: String,
        pictureFile: File,
        isSell: Boolean
    ): Single<DeviceResponse>

    /**
     * Paging defaults to null, as in getDevices, so callers may omit both page and pageSize.
     */
    fun getAvailableFirmwares(
        deviceId: String,
        page: Int? = null,
        pageSize: Int? = null
    ): Single<DeviceFirmwareHistoryResponse>

    /**
     * The firmwareVersion is nullable, so callers may ask without naming a specific version.
     */
    fun getFirmware(
        deviceId: String,
        firmwareVersion: String?
    ): Single<AccessPointUpdateDeviceFirmwareResponse>

    fun insertDevice(request: DeviceRequest): Single<InstallDeviceResponse>

    fun reinstall(
        request: ReInstallDeviceRequest
    ): Single<Response>

    /**
     * The key is passed as raw bytes and may be null.
     */
    fun saveDeviceSpecialKey(deviceId: String, specialKey: ByteArray?): Single<Response>

    fun getBrokerInfo(deviceId: String): Single<BrokerConfigurationResponse>

    fun saveConnectivityInfo(deviceId: String, request: DeviceConnectivityInfoRequest): Single<Response>

    /**
     * Looked up by serial number, not deviceId, and the serial number may be null.
     */
    fun getAPNInfo(serialNumber: String?): Single<APNConfigurationResponse>

    fun insertComponent(deviceId: String, request: AccessPointComponentRequest): Single<Response>

    fun preinstallDevice(
        request: PreinstallDeviceRequest,
    ): Single<Response>

    /**
     * The connectedToDevice flag is a nullable Boolean, so three states can be sent: true, false
     * or absent.
     */
    fun pairEndUser(
        deviceId: String,
        connectedToDevice: Boolean?,
        request: PairEndUserRequest
    ): Single<PairResponse>

    /**
     * Uses the same PairRequest and PairResponse as pair, but here the deviceId is nullable.
     */
    fun pairInstallerOrganization(
        deviceId: String?,
        request: PairRequest
    ): Single<PairResponse>

    fun generateUuidm(request: GenerateUuidmRequest): Single<GenerateUuidmResponse>

    fun makeMeEndUser(
        deviceId: String,
        @Body request: MakeMeEndUserRequest
    ): Single<Response>

    fun checkTemporaryUuidm(
        deviceId: String,
        request: CheckTemporaryUuidmRequest
    ): Single<CheckTemporaryUuidmResponse>

    /**
     * Shares DevicePendingCommandRequest with removePendingCommand, so the same request object can
     * both set a command and later remove it.
     */
    fun setPendingCommand(
        request: DevicePendingCommandRequest
    ): Single<Response>

    fun removePendingCommand(
        request: DevicePendingCommandRequest
    ): Single<Response>

    fun getAllAccessPoints(
        deviceId: String
    ): Single<AllDeviceAccessPointsResponse>

    fun activateDeviceSim(deviceId: String, request: SimServiceRequest): Single<Response>

    /**
     * Checks a list of access ids against the device found by serialNumber, and returns the
     * outcome as a CheckAccessIdsDTO.
     */
    fun checkAccessIds(
        serialNumber: String,
        accessIds: List<String>
    ): Single<ResponseItem<CheckAccessIdsDTO>>

    fun sendOTK(deviceId: String, request: SendOTKRequest): Single<Response>

}
