/*
 * Drives a popup that blocks use of an access point while its board firmware (OTA) update is
 * pending or running. It tracks the update through the Status enum, using the board state reported
 * by AccessPointDetailsViewModel. It receives synchronizer callbacks as an
 * AccessPointStatusSynchronizer.MainListener and passes results to its Listener. Most callbacks do
 * nothing. Notification updates re-run refreshStatus, and OTA-busy reports are passed on to
 * onOtaBusy.
 */
package com.dorrodor.installer.accesspointdetails.viewmodel

import androidx.databinding.BaseObservable
import com.brivemex.sdk.api.websoket.response.AccessPointCommandResultData
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AccessPointPermissionsManagers

class AccessPointOtaBlockerPopupViewModel(val accessPoint: AccessPoint,
                                          val notificationsViewModel: AccessPointDetailsViewModel) : BaseObservable(),
    AccessPointStatusSynchronizer.MainListener {
    /**
     * Only UPDATING, WAITING_USER_INPUT and UPDATED are set here, by refreshStatus;
     * WAITING_UPDATE_TO_START is never assigned in this class.
     */
    enum class Status {
        WAITING_USER_INPUT,
        WAITING_UPDATE_TO_START,
        UPDATING,
        UPDATED
    }

    interface Listener {
        fun reloadUI()
        fun onErrorUpdatingOta(labelResId: Int)
        fun onOtaBusy()
    }

    var status: Status = Status.WAITING_USER_INPUT
        private set

    /**
     * listOfNotNull gives an empty list when scId is null, so the permission checks get no ids in
     * that case.
     */
    var permissionsManagers: AccessPointPermissionsManagers = AccessPointPermissionsManagers(listOfNotNull(accessPoint.scId))
    var listener: Listener? = null

    fun canExecuteOtaMandatory(): Boolean = permissionsManagers.can(AccessPointPermissionsManager.Action.EXECUTE_OTA_BOARD)
    fun canSeeOtaPercentage(): Boolean = permissionsManagers.can(AccessPointPermissionsManager.Action.VIEW_OTA_PROGRESS)

    fun isUpdating(): Boolean = notificationsViewModel.isUpdatingBoard()
    /**
     * True when the access point has no paired end user, or when the current user is that end user
     * owner.
     */
    fun isNotPairedVisible(): Boolean = !accessPoint.isPairedWithEndUser() || accessPoint.iAmEndUserOwner()

    /**
     * When the board reports an update, status becomes UPDATING. When a previous UPDATING state
     * has ended, a fresh status fetch decides between UPDATED and returning to WAITING_USER_INPUT.
     */
    fun refreshStatus() {
        if (isUpdating()) status = Status.UPDATING
        else if (status == Status.UPDATING) {
            // Returning here also skips the reloadUI call at the end, so the UI keeps showing the
            // updating state.
            if (notificationsViewModel.isBoardNotOperative()) return

            AccessPointStatusSynchronizer.update(accessPoint) {
                // Comparing with true treats a null isApBlocked as not blocked, so null leads to
                // UPDATED.
                if (it.isApBlocked == true) {
                    status = Status.WAITING_USER_INPUT
                    listener?.onErrorUpdatingOta(R.string.common_label_accessPoint_firmwares_installNow_failed)
                } else status = Status.UPDATED

                listener?.reloadUI()
            }
        }

        // Runs at once in every other path, so the UI refreshes now and again when the
        // asynchronous update callback finishes.
        listener?.reloadUI()
    }


    override fun onParameterChanged(accessPoint: AccessPoint,
                                    parameterIdx: Int,
                                    result: ResponsePayload.Result,
                                    pushMode: Boolean) {
    }

    override fun onAccessPointRadioChanged(accessPoint: AccessPoint) {
    }

    override fun onAccessPointNotificationsUpdated(accessPoint: AccessPoint) {
        // Notifications are refreshed first so that isUpdating and isBoardNotOperative read
        // current data when refreshStatus runs.
        notificationsViewModel.updateActiveNotifications { refreshStatus() }
    }

    override fun onCommandResult(resultData: AccessPointCommandResultData) {}

    override fun onOTABusy(accessPointId: String) {
        listener?.onOtaBusy()
    }

    override fun onWrongPasswordSetup(accessPointId: String) {}

    override fun onUserNotInDeviceWhitelist(accessPointId: String) {}

    override fun onWrongChecksumForCommand(accessPointId: String) {}

    override fun onConfigurationChanged(accessPoint: AccessPoint, newConfiguration: String?) {}

    override fun onLiveChanged(accessPointId: String) {

    }

    override fun onAccessPointStatusUpdated(accessPoint: AccessPoint) {
    }

    override fun onDeviceBusy(data: AccessPointCommandResultData) {
        //Called when the access point is busy
    }
}
