/*
 * Drives a popup that blocks a device until a mandatory firmware update runs, moving status from
 * waiting for the user, to waiting for the update to start, to updating, to updated.
 * updateFirmware fetches the device's firmware record, reloads and stores the access point that
 * record names, checks that it is online and has myUuidm, then hands the payload list to
 * sendNextUrlPayload, which sends the payloads strictly in order over MQTT. Later, refreshStatus
 * runs when notifications change; it reads the update state from notificationsViewModel and
 * settles on either UPDATED or a return to WAITING_USER_INPUT. The UI hears about changes only
 * through listener, so listener has to be set before these calls for its callbacks to fire.
 */
package com.dorrodor.installer.accesspointdetails.viewmodel

import androidx.databinding.BaseObservable

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.brivemex.sdk.api.services.accessautomation.DeviceServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.SetUpdateFirmwareMqttRequestPayload
import com.brivemex.sdk.api.websoket.response.AccessPointCommandResultData
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.database.DataBase
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AccessPointPermissionsManagers
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.handleCall

class DeviceOtaBlockerPopupViewModel(
    val accessPoint: AccessPoint,
    val notificationsViewModel: AccessPointDetailsViewModel
) : BaseObservable(),
    AccessPointStatusSynchronizer.MainListener {

    private val accessPointService: AccessPointServiceDao = JWServicesFactory.AccessAutomation.accessPointService
    private val deviceService: DeviceServiceDao = JWServicesFactory.AccessAutomation.deviceService
    /**
     * Built in init from the access point's scId alone; a null scId gives an empty list.
     */
    var permissionsManagers: AccessPointPermissionsManagers

    enum class Status {
        WAITING_USER_INPUT,
        WAITING_UPDATE_TO_START,
        UPDATING,
        UPDATED
    }

    /**
     * Changed only by sendNextUrlPayload and refreshStatus; the private setter keeps outside code
     * from moving it.
     */
    var status: Status = Status.WAITING_USER_INPUT
        private set

    var listener: Listener? = null

    interface Listener {
        fun reloadUI()
        fun onErrorUpdatingOta(messageResourceId: Int)
        fun onOtaBusy()
    }

    init {
        permissionsManagers = AccessPointPermissionsManagers(
            listOfNotNull(
                accessPoint.scId
            )
        )
    }

    /**
     * The permission depends on connectivity: an online access point needs
     * EXECUTE_OTA_MANDATORY_ONLINE, and an offline one needs EXECUTE_OTA.
     */
    fun canExecuteOtaMandatory(): Boolean {
        return permissionsManagers.can(
            if (accessPoint.isOnline)
                AccessPointPermissionsManager.Action.EXECUTE_OTA_MANDATORY_ONLINE
            else
                AccessPointPermissionsManager.Action.EXECUTE_OTA
        )
    }

    fun canSeeOtaPercentage(): Boolean {
        return permissionsManagers.can(
            AccessPointPermissionsManager.Action.VIEW_OTA_DEVICE_PROGRESS
        )
    }

    /**
     * Read fresh from notificationsViewModel on every access, not cached here.
     */
    val isUpdating
        get() = notificationsViewModel.isUpdatingDevice()

    /**
     * False only when the access point is paired with an end user and the current user is not that
     * end user owner.
     */
    val isNotPairedVisible
        get() = !accessPoint.isPairedWithEndUser() || accessPoint.iAmEndUserOwner()

    // Sends the firmware payloads one at a time; completion gets null once all were sent, or an error message id
    private fun sendNextUrlPayload(index: Int, accessPoint: AccessPoint, urlPayloads: List<SetUpdateFirmwareMqttRequestPayload>, completion: (Int?) -> Unit) {
        // End of the chain. This is reached after the last send succeeds, or at once for an empty
        // list, so an empty payload list still moves to WAITING_UPDATE_TO_START and reports
        // success.
        if (index == urlPayloads.size) {
            status = Status.WAITING_UPDATE_TO_START
            completion(null)
            return
        }

        // The !! rely on scId and myUuidm being set; updateFirmware checks myUuidm before the
        // first call. With three payloads, sends go out for index 0, 1 and 2, each started only
        // from the previous success, and index 3 ends the chain.
        accessPointService.sendAccessPointMqttMessage(
            accessPoint.scId!!,
            accessPoint.myUuidm!!,
            urlPayloads[index],
            MqttEndToEndSecurityPluginImpl.create(accessPoint)
        ).handleCall({
            sendNextUrlPayload(index + 1, accessPoint, urlPayloads, completion)
        }, {
            // The first failed send stops the chain: the remaining payloads are never sent, and
            // status is left unchanged.
            completion(R.string.editDevice_updateFirmware_error)
        })
    }

    fun updateFirmware(completion: (Int?) -> Unit) {
        // When the device or its scId is null nothing happens, and completion is never called.
        accessPoint.device?.scId?.let { deviceScId ->
            deviceService.getFirmware(deviceScId, null).handleCall({ firmware ->
                accessPointService.getAccessPoint(firmware.item.accessPointId).handleCall({ accessPointResponse ->
                    val accessPoint = accessPointResponse.item.toAccessPoint()
                    // The fresh copy is saved to the local database before the checks, so it is
                    // stored even when the update is refused.
                    DataBase.accessPointDao.insertOrUpdate(accessPoint.toDBAccessPoint())
                    // These checks use the freshly fetched access point, which shadows the
                    // constructor property.
                    if (!accessPoint.isOnline) {
                        completion(R.string.accessPoint_details_error_accessPointOffline_onlineRequired)
                        return@handleCall
                    }

                    if (accessPoint.myUuidm == null) {
                        completion(R.string.noPermissionForThisAction_message_whitelist)
                        return@handleCall
                    }

                    sendNextUrlPayload(0 ,accessPoint, firmware.item.commandPayload, completion)
                }, {
                    completion(R.string.editDevice_updateFirmware_error)
                })
            }, {
                completion(R.string.editDevice_updateFirmware_error)
            })
        }
    }

    fun refreshStatus() {
        // While an update is in progress the status is UPDATING. A sync runs only when leaving
        // UPDATING, so a popup still in WAITING_USER_INPUT is left as is.
        if (isUpdating) {
            status = Status.UPDATING
        } else if (status == Status.UPDATING) {
            // After the sync, the device's blocked flag decides the outcome. If it is still
            // blocked, the update failed and the user may retry; otherwise the status is UPDATED.
            // This reload comes after the immediate reload below.
            AccessPointStatusSynchronizer.update(accessPoint) { accessPoint ->
                if (accessPoint.device?.isDeviceBlocked == true) {
                    status = Status.WAITING_USER_INPUT
                    listener?.onErrorUpdatingOta(R.string.editDevice_updateFirmware_error)
                } else {
                    status = Status.UPDATED
                }
                listener?.reloadUI()
            }
        }
        listener?.reloadUI()
    }

    override fun onAccessPointNotificationsUpdated(accessPoint: AccessPoint) {
        // Active notifications are refreshed first, so isUpdating reads current data when
        // refreshStatus runs.
        notificationsViewModel.updateActiveNotifications { refreshStatus() }
    }

    /**
     * This popup reacts only to notification updates and OTA busy; the other listener callbacks
     * have empty bodies.
     */
    override fun onAccessPointRadioChanged(accessPoint: AccessPoint) {
    }

    override fun onAccessPointStatusUpdated(accessPoint: AccessPoint) {
    }

    override fun onUserNotInDeviceWhitelist(accessPointId: String) {
    }

    override fun onWrongChecksumForCommand(accessPointId: String) {
    }

    override fun onWrongPasswordSetup(accessPointId: String) {
    }

    override fun onCommandResult(resultData: AccessPointCommandResultData) {
    }

    override fun onDeviceBusy(resultData: AccessPointCommandResultData) {
    }

    override fun onOTABusy(accessPointId: String) {
        listener?.onOtaBusy()
    }

    override fun onLiveChanged(accessPointId: String) {
    }

    override fun onConfigurationChanged(accessPoint: AccessPoint, newValue: String?) {
    }

    override fun onParameterChanged(
        accessPoint: AccessPoint,
        parameterIndex: Int,
        result: ResponsePayload.Result,
        listenChanges: Boolean
    ) {
    }
}
