/*
 * Implements the access-automation device operations by forwarding each call to the matching
 * DeviceEndPoints method. Each method gets the endpoint object through service() and passes the
 * current bearer token first, followed by the caller's values. It hands the resulting Single to
 * JWSessionManager.executeRequest with the flag true and applies intercept to the result. A few
 * methods shape their input first: multipart picture uploads, a request built from only a special
 * key, a wrapped list of access ids, and placeholder text in place of missing device ids. The
 * class declares no fields of its own, so in this code no call depends on an earlier one.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.accessautomation.enpoints.DeviceEndPoints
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
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body

/**
 * Takes no constructor arguments and relies on getService and getBearerToken inherited from
 * JWService, parameterized with DeviceEndPoints; every member below overrides one from
 * DeviceServiceDao.
 */
internal class DeviceService() : JWService<DeviceEndPoints>(), DeviceServiceDao {
    /**
     * Asks the base class for the endpoint object on every call; whether the same instance comes
     * back depends on getService.
     */
    private fun service(): DeviceEndPoints {
        return getService(DeviceEndPoints::class.java)
    }

    /**
     * As in every method here, getBearerToken() runs as an argument when this method is called,
     * not when the returned Single is subscribed, so the token sent is the one current at call
     * time.
     */
    override fun preinstallDevice(request: PreinstallDeviceRequest): Single<Response> =
        JWSessionManager.executeRequest(true, service().preinstallDevice(getBearerToken(),request)).intercept()

    override fun generateUuidm(request: GenerateUuidmRequest): Single<GenerateUuidmResponse> =
        JWSessionManager.executeRequest(true,service().generateUuidm(getBearerToken(),request)).intercept()

    /**
     * Here intercept wraps the endpoint Single before executeRequest receives it, the reverse of
     * the order most methods in this class use; updateDevice and resetDeviceBroker below follow
     * the same order.
     */
    override fun insertDevice(request: DeviceRequest): Single<InstallDeviceResponse> =
        JWSessionManager.executeRequest(true,service().insertDevice(getBearerToken(),request).intercept())

    override fun updateDevice(deviceId: String, request: DeviceRequest): Single<DeviceResponse> =
        JWSessionManager.executeRequest(true,service().updateDevice(getBearerToken(),deviceId,request).intercept())

    override fun resetDeviceBroker(deviceId: String): Single<InstallDeviceResponse> =
        JWSessionManager.executeRequest(true, service().resetDeviceBroker(getBearerToken(),deviceId).intercept())

    override fun deleteDevice(deviceId: String): Single<Response> =
        JWSessionManager.executeRequest(true,service().deleteDevice(getBearerToken(),deviceId)).intercept()

    override fun getDevice(deviceId: String): Single<DeviceDetailsResponse> =
        JWSessionManager.executeRequest(true,service().getDevice(getBearerToken(),deviceId)).intercept()

    /**
     * Every filter and paging argument is nullable and forwarded unchanged, so callers may leave
     * out any mix of pending state, location, radius and page values.
     */
    override fun getDevices(pending: Boolean?, latitude: Double?, longitude: Double?, radius: Int?, page: Int?, pageSize: Int?): Single<DevicesResponse> =
        JWSessionManager.executeRequest(true,service().getDevices(getBearerToken(),pending,latitude,longitude,radius,page,pageSize)).intercept()

    override fun pair(deviceId: String, request: PairRequest): Single<PairResponse> =
        JWSessionManager.executeRequest(true,service().pair(getBearerToken(),deviceId,request)).intercept()

    override fun sendOTK(deviceId: String, request: SendOTKRequest): Single<Response> =
        JWSessionManager.executeRequest(true,service().sendOTK(getBearerToken(),deviceId,request)).intercept()

    override fun checkTemporaryUuidm(deviceId: String, request: CheckTemporaryUuidmRequest): Single<CheckTemporaryUuidmResponse> =
        JWSessionManager.executeRequest(true,service().checkTemporaryUuidm(getBearerToken(),deviceId,request)).intercept()

    /**
     * firmwareVersion may be null and is passed through as is, next to the required device id.
     */
    override fun getFirmware(deviceId: String,firmwareVersion: String?): Single<AccessPointUpdateDeviceFirmwareResponse> =
        JWSessionManager.executeRequest(true,service().getFirmware(getBearerToken(),deviceId,firmwareVersion)).intercept()

    override fun saveConnectivityInfo(deviceId: String, request: DeviceConnectivityInfoRequest): Single<Response> =
        JWSessionManager.executeRequest(true,service().saveConnectivityInfo(getBearerToken(),deviceId,request)).intercept()

    override fun getAllAccessPoints(deviceId: String): Single<AllDeviceAccessPointsResponse> =
        JWSessionManager.executeRequest(true,service().getAllAccessPoints(getBearerToken(),deviceId)).intercept()

    /**
     * The device id argument is taken from request.oldDeviceId; when that is null the text "null"
     * is sent in its place, while the whole request, with its null field, still goes as the body
     * argument.
     */
    override fun reinstall(request: ReInstallDeviceRequest): Single<Response> =
        JWSessionManager.executeRequest(true,service().reinstall(getBearerToken(),request.oldDeviceId ?: "null",request)).intercept()

    /**
     * serialNumber may be null and is forwarded without a check.
     */
    override fun getAPNInfo(serialNumber: String?): Single<APNConfigurationResponse> =
        JWSessionManager.executeRequest(true,service().getAPNInfo(getBearerToken(),serialNumber)).intercept()

    override fun getBrokerInfo(deviceId: String): Single<BrokerConfigurationResponse> =
        JWSessionManager.executeRequest(true,service().getBrokerInfo(getBearerToken(),deviceId)).intercept()

    override fun getAvailableFirmwares(deviceId: String, page: Int?, pageSize: Int?): Single<DeviceFirmwareHistoryResponse> =
        JWSessionManager.executeRequest(true,  service().getAvailableFirmwares(getBearerToken(),deviceId,page,pageSize)).intercept()

    override fun pairEndUser(deviceId: String, connectedToDevice: Boolean?, request: PairEndUserRequest): Single<PairResponse> =
        JWSessionManager.executeRequest(true,service().pairEndUser(getBearerToken(),deviceId,connectedToDevice,request)).intercept()

    /**
     * The return type is inferred from the endpoint method's Single after executeRequest and
     * intercept; deviceId may be null and is passed unchanged.
     */
    override fun replace(deviceId: String?) = JWSessionManager.executeRequest(true,service().replace(getBearerToken(),deviceId)).intercept()

    override fun insertComponent(
        deviceId: String,
        request: AccessPointComponentRequest
    ): Single<Response> =
        JWSessionManager.executeRequest(true,service().insertComponent(getBearerToken(),deviceId,request)).intercept()

    override fun updateDeviceWarranty(deviceId: String, request: AccessPointComponentRequest): Single<DeviceResponse> =
        JWSessionManager.executeRequest(true,service().updateDeviceWarranty(getBearerToken(),deviceId,request)).intercept()

    override fun updateDeviceComponentWarranty(
        deviceId: String,
        componentId: String,
        request: AccessPointComponentRequest
    ): Single<DeviceResponse> =
        JWSessionManager.executeRequest(true,service().updateDeviceComponentWarranty(getBearerToken(),deviceId,componentId,request)).intercept()

    /**
     * Sends two multipart parts. The picture goes under the form name "file" with the file's own
     * name, labelled image/jpeg whatever its real format. A "sell" part holds the text form of
     * isSell, so false becomes "false".
     */
    override fun uploadDeviceWarrantyPicture(
        deviceId: String,
        pictureFile: File,
        isSell: Boolean
    ): Single<DeviceResponse> {
        // OkHttp reads the file's bytes only when the body is written, so the file must still
        // exist when the request actually runs.
        val requestBody: RequestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), pictureFile)
        val fileToUpload = MultipartBody.Part.createFormData("file", pictureFile.name, requestBody)
        val sellRequestBody = MultipartBody.Part.createFormData("sell",isSell.toString())
        return JWSessionManager.executeRequest(true,service().uploadDeviceWarrantyPicture(getBearerToken(),deviceId, fileToUpload!!,sellRequestBody!!)).intercept()

    }

    /**
     * Uses the same multipart layout as uploadDeviceWarrantyPicture; componentId is the only extra
     * value forwarded to the endpoint.
     */
    override fun uploadDeviceComponentWarrantyPicture(
        deviceId: String,
        componentId: String,
        pictureFile: File,
        isSell: Boolean
    ): Single<DeviceResponse> {
        val requestBody: RequestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), pictureFile)
        val fileToUpload = MultipartBody.Part.createFormData("file", pictureFile.name, requestBody)
        val sellRequestBody = MultipartBody.Part.createFormData("sell",isSell.toString())
        return JWSessionManager.executeRequest(true,service().uploadDeviceComponentWarrantyPicture(getBearerToken(),deviceId, componentId, fileToUpload!!, sellRequestBody!!)).intercept()
    }

    /**
     * A null or empty deviceId is replaced with the text "undefined", so both null and "" send
     * "undefined"; any non-empty id passes unchanged.
     */
    override fun pairInstallerOrganization(deviceId: String?, request: PairRequest): Single<PairResponse> =
        JWSessionManager.executeRequest(true,service().pairInstallerOrganization(getBearerToken(), if(deviceId.isNullOrEmpty()) "undefined" else deviceId, request)).intercept()

    /**
     * The return type is inferred from the endpoint call, as with replace.
     */
    override fun makeMeEndUser(deviceId: String, @Body request: MakeMeEndUserRequest) = JWSessionManager.executeRequest(true,service().makeMeEndUser(getBearerToken(),deviceId,request)).intercept()

    /**
     * Builds a DeviceRequest with only the special key set through its builder; a null key is
     * handed to the builder unchanged.
     */
    override fun saveDeviceSpecialKey(deviceId: String, specialKey: ByteArray?): Single<Response> {
        val saveSpecialKeyRequest = DeviceRequest.Builder().specialKey(specialKey).build()
        return JWSessionManager.executeRequest(true,service().saveDeviceSpecialKey(getBearerToken(),deviceId, saveSpecialKeyRequest!!))
            .intercept()
    }

    /**
     * Page and page size travel as separate arguments beside the request body, and the result is
     * typed as paginated DeviceDetailsDTO items.
     */
    override fun getXMBDevices(page: Int?, pageSize: Int?, request: XMBDevicesRequest): Single<ResponsePaginatedItems<DeviceDetailsDTO>> =
        JWSessionManager.executeRequest(true,service().getXMBDevices(getBearerToken(),page,pageSize,request)).intercept()

    /**
     * Takes the same SimServiceRequest type as activateDeviceSim, but this call's result is typed
     * as a single PendingSimDTO item rather than a plain Response.
     */
    override fun setDevicePendingSim(deviceId: String, request: SimServiceRequest): Single<ResponseItem<PendingSimDTO>> =
        JWSessionManager.executeRequest(true,service().setDevicePendingSim(getBearerToken(),deviceId,request)).intercept()

    override fun activateDeviceSim(deviceId: String, request: SimServiceRequest): Single<Response> =
        JWSessionManager.executeRequest(true,service().activateDeviceSim(getBearerToken(),deviceId,request)).intercept()

    /**
     * All three ids are nullable and forwarded unchanged; the result is typed as one
     * UuidmsToRemoveAndAddDTO item.
     */
    override fun resetDeviceWhitelist(deviceId: String?, enduserId: String?,installerId: String?): Single<ResponseItem<UuidmsToRemoveAndAddDTO>> =
        JWSessionManager.executeRequest(true,service().resetDeviceWhitelist(getBearerToken(),deviceId,enduserId,installerId)).intercept()


    /**
     * Sends only the device id, with no request body.
     */
    override fun cleanDeviceWhitelist(deviceId: String): Single<Response> =
        JWSessionManager.executeRequest(true,service().cleanDeviceWhitelist(getBearerToken(),deviceId)).intercept()

    /**
     * Setting and removing a pending command both take a DevicePendingCommandRequest and no
     * separate device id argument, so the target is whatever that request carries.
     */
    override fun setPendingCommand(request: DevicePendingCommandRequest): Single<Response> =
        JWSessionManager.executeRequest(true,service().setPendingCommand(getBearerToken(),request)).intercept()

    override fun removePendingCommand(request: DevicePendingCommandRequest): Single<Response> =
        JWSessionManager.executeRequest(true,service().removePendingCommand(getBearerToken(),request)).intercept()

    /**
     * Wraps the id list in CheckAccessIdsRequest before sending; an empty list is wrapped and sent
     * the same way, with no check here.
     */
    override fun checkAccessIds(serialNumber: String, accessIds: List<String>): Single<ResponseItem<CheckAccessIdsDTO>> =
        JWSessionManager.executeRequest(true,service().checkAccessIds(getBearerToken(),serialNumber, CheckAccessIdsRequest(accessIds))).intercept()

}
