/*
 * Keeps the SIM state of one device for data binding and runs SIM first activation and renewal.
 * Backend device data (apiDevice) and BLE device info (bleDevice) are held in setters that notify
 * the bound properties, and the @Bindable getters turn the SIM status into labels, colours and
 * visibility flags. Renewal fetches the SIM service into renewSimService, then sends a
 * force-expiry command either over BLE through the negotiator or over MQTT through an online
 * access point; the BLE path finishes only when onForceSimExpResult is called. A websocket
 * listener is registered at construction and removed by onDestroy, which also drops the context.
 */
package com.dorrodor.networksetup.viewmodel

import android.content.Context
import android.text.SpannableString
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.ForceSimExpMqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.device.SimServiceRequest
import com.brivemex.sdk.api.services.accessautomation.response.device.model.SimServiceDTO
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.api.websoket.response.AccessPointStatusChangedData
import com.brivemex.sdk.ble.accessautomation.negotiation.JWAccessAutomationNegotiator
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ForceSimExpRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEDeviceInfo
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.mappers.toDevice
import com.dorrodor.business.mappers.toDeviceType
import com.dorrodor.business.mappers.toSimStatus
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.accesspoint.isGSM
import com.dorrodor.business.model.digitalservice.ServiceStatus
import com.dorrodor.database.DataBase
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.PermissionChecker
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.Settings
import com.dorrodor.utils.handleCall

/**
 * forInstallation sends renewal over BLE only and makes checkIfCanSelectGSMMode always report its
 * message; context is kept in a separate nullable field so onDestroy can release it.
 */
class SimManagementViewModel constructor(
    context: Context?,
    private val forInstallation: Boolean
) :
    BaseObservable() {

    /**
     * Each status getter below switches over all eight values without an else branch, so a new
     * value must be handled in every such when for the code to compile.
     */
    enum class SimStatus {
        NOT_SUPPORTED, NOT_ACTIVE, ACTIVE, EXPIRING, GRACE_TIME, EXPIRED, DEAD, PENDING_ACTIVATION
    }

    /**
     * Unlike bleDevice, this setter does not call update(), so update() and the renew callbacks
     * can assign the fetched device here without starting another fetch; reassigning the same
     * object (apiDevice = apiDevice) is how in-place changes get notified.
     */
    var apiDevice: Device? = null
        set(newValue) {
            field = newValue
            // Generated binding ids of the properties that depend on the device
            notifyPropertyChanged(733)
            notifyPropertyChanged(511)
            notifyPropertyChanged(737)
            notifyPropertyChanged(738)
            notifyPropertyChanged(735)
            notifyPropertyChanged(123)
            notifyPropertyChanged(736)
            notifyPropertyChanged(730)
        }

    /**
     * Setting BLE info also refetches the backend device through update(), which does nothing
     * while apiDevice is still null, so apiDevice should be set first for the refresh to happen.
     */
    var bleDevice: JWBLEDeviceInfo? = null
        set(newValue) {
            field = newValue
            notifyPropertyChanged(733)
            notifyPropertyChanged(511)
            notifyPropertyChanged(737)
            notifyPropertyChanged(738)
            notifyPropertyChanged(735)
            notifyPropertyChanged(123)
            notifyPropertyChanged(736)
            notifyPropertyChanged(730)
            update()
        }

    /**
     * Read only by getMessageLabel, which shows the not-GSM description while this is false and
     * the SIM is not renewable.
     */
    var isGSMSelected = false
        set(newValue) {
            field = newValue
            notifyPropertyChanged(511)
        }

    /**
     * Read only by isShowWarning, where an offline device with a DEAD SIM shows the warning.
     */
    var isOnline = false
        set(newValue) {
            field = newValue
            notifyPropertyChanged(730)
        }

    /**
     * Cleared in onDestroy; the date-formatting paths use context!!, so they must not run after
     * onDestroy when the device has an expiration date.
     */
    private var context: Context? = context
    private val businessModelService = JWServicesFactory.AccessAutomation.businessModelService
    var negotiator: JWAccessAutomationNegotiator? = null
    /**
     * Shared by renew, renewBLE, renewMQTT and onForceSimExpResult: reset at the start of renew
     * and executeSimFirstActivation and filled only by renew's success callback, so the later
     * steps return early when it is null.
     */
    private var renewSimService: SimServiceDTO? = null

    var onRenewSuccess: (() -> Unit)? = null
    var onRenewThrowableError: ((Throwable) -> Unit)? = null
    /**
     * Receives a string resource id, not a localized text.
     */
    var onRenewLabelError: ((Int) -> Unit)? = null

    /**
     * Receives the already localized message built in checkIfCanSelectGSMMode.
     */
    var onSelectGSMMode: ((String) -> Unit)? = null
    /**
     * Refreshes the device only when the access point whose connectivity changed belongs to this
     * device and its SIM is not ACTIVE yet, so an active SIM causes no fetch.
     */
    private val webSocketListener = object : JWWebSocket.Listener() {
        override fun onAccessPointConnectivityChanged(data: AccessPointStatusChangedData) {
            super.onAccessPointConnectivityChanged(data)
            val device = apiDevice ?: return
            if (device.accessPointList.contains(data.accessPointId) && device.toSimStatus() != SimStatus.ACTIVE) {
                update()
            }
        }
    }

    init {
        // Must be paired with onDestroy, which unregisters this listener.
        JWWebSocket.registerListener(webSocketListener)
    }

    /**
     * Fetches the device again by its scId inside apply, so scId refers to the current apiDevice;
     * failures are ignored and the previous device stays.
     */
    private fun update() {
        apiDevice?.apply {
            JWServicesFactory.AccessAutomation.deviceService.getDevice(scId!!).handleCall(
                onSuccess = {
                    apiDevice = it.item.toDevice()
                },
                onError = {
                }
            )
        }
    }

    /**
     * The backend device wins when present; otherwise the BLE-reported type decides, and false is
     * returned when neither is known.
     */
    private fun isGSM(): Boolean {
        return apiDevice?.isGSM()
            ?: bleDevice?.type?.toDeviceType()?.isGSM() ?: false
    }

    private fun isBusinessModelSupported(): Boolean {
        return negotiator?.beacon?.isBusinessModelSupported() ?: false
    }

    /**
     * Called when the BLE link changes so the bound properties depending on it are re-read.
     */
    fun onBleStatusChanged() {
        notifyPropertyChanged(511)
        notifyPropertyChanged(123)
    }

    @Bindable
    fun isSimAvailable(): Boolean {
        return isGSM()
    }

    @Bindable
    fun getMessageLabel(): String? {
        // Renewable status takes precedence; when not renewable, the not-GSM text shows only if
        // GSM is not selected, and null is returned when GSM is selected.
        return if (isSimRenewable())
            if (forInstallation)
                JWLocalizer.get(R.string.simManagement_description_forInstallation_renewable, context)
            else
                JWLocalizer.get(R.string.simManagement_description_renewable, context)
        else
            if (!isGSMSelected)
                JWLocalizer.get(R.string.simManagement_description_notGSM, context)
            else
                null
    }

    @Bindable
    fun getSimStatusLabel(): Int {
        // A missing device is shown as not active, matching the colour fallback to red below.
        return apiDevice?.let { device ->
            when (device.toSimStatus()) {
                SimStatus.NOT_SUPPORTED -> R.string.common_label_BUSINESS_simStatus_notSupported
                SimStatus.NOT_ACTIVE -> R.string.common_label_BUSINESS_simStatus_notActive
                SimStatus.ACTIVE -> R.string.common_label_BUSINESS_simStatus_active
                SimStatus.EXPIRING -> R.string.common_label_BUSINESS_simStatus_expiring
                SimStatus.GRACE_TIME -> R.string.common_label_BUSINESS_simStatus_graceTime
                SimStatus.EXPIRED -> R.string.common_label_BUSINESS_simStatus_expired
                SimStatus.DEAD -> R.string.common_label_BUSINESS_simStatus_dead
                SimStatus.PENDING_ACTIVATION -> R.string.common_label_BUSINESS_simStatus_pendingActivation
            }
        } ?: R.string.common_label_BUSINESS_simStatus_notActive
    }

    @Bindable
    fun getSimStatusColor(): SCColor {
        return apiDevice?.let { device ->
            when (device.toSimStatus()) {
                SimStatus.NOT_SUPPORTED -> SCColor.scRed
                SimStatus.NOT_ACTIVE -> SCColor.scRed
                SimStatus.ACTIVE -> SCColor.scDarker
                SimStatus.EXPIRING -> SCColor.scOrange
                SimStatus.GRACE_TIME -> SCColor.scRed
                SimStatus.EXPIRED -> SCColor.scRed
                SimStatus.DEAD -> SCColor.scRed
                SimStatus.PENDING_ACTIVATION -> SCColor.scOrange
            }
        } ?: SCColor.scRed
    }

    @Bindable
    fun getSimInfoLabel(): SpannableString {
        // A missing expiration date becomes an empty string, which is still passed to the
        // templates and to formatString.
        val date =
            apiDevice?.simExpiration?.date?.let { it.getLocalizedDate(context!!) } ?: ""
        val deadDate =
            apiDevice?.simExpiration?.deadDate?.let { it.getLocalizedDate(context!!) } ?: ""
        // Without a device the not-active info text is returned before any status formatting.
        val simStatus = apiDevice?.toSimStatus()
            ?: return SpannableString(JWLocalizer.get(R.string.common_label_BUSINESS_simStatus_notActive_info, context))
        val string = when (simStatus) {
            SimStatus.NOT_SUPPORTED -> JWLocalizer.get(R.string.common_label_BUSINESS_simStatus_notSupported_info, context)
            SimStatus.NOT_ACTIVE -> JWLocalizer.get(R.string.common_label_BUSINESS_simStatus_notActive_info, context)
            SimStatus.ACTIVE -> JWLocalizer.get(R.string.common_label_BUSINESS_simStatus_active_info, context)
            SimStatus.EXPIRING -> JWLocalizer.get(
                R.string.common_label_BUSINESS_simStatus_expiring_info,
                context,
                mapOf("expiringDate" to date)
            )
            SimStatus.GRACE_TIME -> JWLocalizer.get(
                R.string.common_label_BUSINESS_simStatus_graceTime_info,
                context,
                mapOf("expiringDate" to date)
            )
            SimStatus.EXPIRED -> JWLocalizer.get(
                R.string.common_label_BUSINESS_simStatus_expired_info,
                context,
                mapOf("expiringDate" to date)
            )
            SimStatus.DEAD -> JWLocalizer.get(R.string.common_label_BUSINESS_simStatus_dead_info, context)
            SimStatus.PENDING_ACTIVATION -> JWLocalizer.get(R.string.common_label_BUSINESS_simStatus_pendingActivation_info, context)
        }
        // The date is passed again so formatString can work on it inside the text; if it returns
        // null the not-active info is shown instead.
        return BusinessUtils.formatString(string, date)
            ?: SpannableString(JWLocalizer.get(R.string.common_label_BUSINESS_simStatus_notActive_info, context))
    }

    @Bindable
    fun isButtonRenewVisible(): Boolean {
        return AvailableFeaturesChecker.isBusinessModelAvailable() && isSimRenewable()
    }

    @Bindable
    fun getSimButtonLabel(): String {
        // The elvis binds tighter than ==, so a missing device counts as NOT_ACTIVE and gets the
        // renew label; only PENDING_ACTIVATION shows the retry label.
        return if (apiDevice?.toSimStatus() ?: SimStatus.NOT_ACTIVE == SimStatus.PENDING_ACTIVATION)
            JWLocalizer.get(R.string.common_label_RETRY, context)
        else
            JWLocalizer.get(R.string.common_label_BUSINESS_RENEW, context)
    }

    @Bindable
    fun isShowWarning(): Boolean {
        // Warns for every renewable status, or for a DEAD SIM while the device is offline; no
        // device means no warning.
        return apiDevice?.run {
            isSimRenewable() || (toSimStatus() == SimStatus.DEAD && !isOnline)
        } ?: false
    }

    @Bindable
    fun isSimRenewable(): Boolean {
        // PENDING_ACTIVATION counts as renewable so a stuck activation can be retried with the
        // same button.
        return apiDevice?.toSimStatus()?.let {
            when (it) {
                SimStatus.EXPIRING,
                SimStatus.GRACE_TIME,
                SimStatus.EXPIRED,
                SimStatus.PENDING_ACTIVATION
                -> true
                else -> false
            }
        } ?: false
    }

    /**
     * Sends a force-expiry command over BLE with the service duration and no service id; the
     * guards run in order and any failing guard silently stops the call, and a failed service
     * fetch is ignored too.
     */
    fun executeSimFirstActivation() {

        if (!AvailableFeaturesChecker.isBusinessModelAvailable()) return

        // Launch SIM activation request for a device whose SIM is not active yet.

        renewSimService = null

        val device = apiDevice
        val scId = device?.scId ?: return

        if (!isBusinessModelSupported()) return

        if (!isGSM()) return

        // Only runs when the BLE device itself reports a not-active SIM; with no BLE info the
        // comparison is true and the method returns.
        if (bleDevice?.simStatus != JWBLEDeviceInfo.SimStatus.NOT_ACTIVE) return

        businessModelService.getSimService(scId).handleCall({
            negotiator?.sendRequestMessage(
                ForceSimExpRequestMessage(
                    it.item.duration,
                    null
                )
            )
        }, {

        })
    }

    /**
     * Renews the SIM after permission, network and service checks, then chooses BLE or MQTT; every
     * failure is reported through onRenewLabelError or onRenewThrowableError.
     */
    fun renew(permissionChecker: PermissionChecker?) {
        if (!AvailableFeaturesChecker.isBusinessModelAvailable()) return

        renewSimService = null

        // Without a stored user the role status is null, so hasUseRights is false and the
        // not-permitted error is raised.
        val userRoleStatus = Settings.get(
            SCApplication.staticInstance.applicationContext
        ).user?.let { UserRoleStatus.getUserRoleStatus(it) }

        val hasUseRights =
            userRoleStatus?.permissions?.hasUseRights ?: false
        // Installer mode skips the RENEW_ESIM permission check but use rights are still required.
        val canRenew = AvailableFeaturesChecker.isInstallerMode() ||
                (permissionChecker?.can(AccessPointPermissionsManager.Action.RENEW_ESIM) ?: false)

        if (!hasUseRights || !canRenew) {
            onRenewLabelError?.invoke(R.string.accessPoint_details_error_notPermitted)
            return
        }

        if (!SCUtils.isNetworkAvailable()) {
            onRenewLabelError?.invoke(R.string.accessPoint_details_error_mobileOffline_onlineRequired)
            return
        }

        val device = apiDevice ?: return
        val scId = device.scId ?: return

        businessModelService.getSimService(scId).handleCall({
            // Stored before the null check so renewBLE and renewMQTT, which read this field, see
            // the fetched service.
            renewSimService = it.item
            val item = it.item
            if (item?.serviceId == null) {
                onRenewLabelError?.invoke(R.string.simManagement_renew_noServicesAvailable)
            } else {
                // Installation always uses BLE even when not connected; otherwise MQTT through an
                // online access point is tried first, and BLE is used only as a fallback when the
                // negotiator is connected.
                if (forInstallation)
                    renewBLE()
                else {
                    getAnOnlineAccessPoint(apiDevice, {
                        renewMQTT(it)
                    }, {
                        if (negotiator?.isConnected() == true) renewBLE()
                        else onRenewLabelError?.invoke(R.string.accessPoint_details_error_bluetoothConnectionNeeded)
                    })
                }
            }
        }, {
            onRenewThrowableError?.invoke(it)
        })
    }

    /**
     * Marks the SIM as pending on the backend first, then updates the local status and sends the
     * BLE command only after that call succeeds.
     */
    private fun renewBLE() {
        val scId = apiDevice?.scId ?: return
        val item = renewSimService ?: return

        JWServicesFactory.AccessAutomation.deviceService.setDevicePendingSim(
            scId,
            SimServiceRequest(item.serviceId)
        ).handleCall({
            apiDevice?.simExpiration?.status = ServiceStatus.PENDING_ACTIVATION
            // The status was changed inside the same object, so this reassignment is what runs the
            // setter and notifies the bound properties.
            apiDevice = apiDevice
            negotiator?.sendRequestMessage(
                ForceSimExpRequestMessage(
                    item.duration,
                    item.serviceId
                )
            )
        }, {
            onRenewThrowableError?.invoke(it)
        })
        // The result will be sent in onForceSimExpResult(success: Boolean)
    }

    /**
     * Requires the access point's myUuidm, otherwise reports not permitted; success is reported as
     * soon as the MQTT message is accepted, with no later onForceSimExpResult step on this path.
     */
    private fun renewMQTT(onlineAccessPoint: AccessPoint) {
        val item = renewSimService ?: return
        if (onlineAccessPoint.myUuidm == null) {
            onRenewLabelError?.invoke(R.string.accessPoint_details_error_notPermitted)
            return
        }

        JWServicesFactory.AccessAutomation.accessPointService.sendAccessPointMqttMessage(
            id = onlineAccessPoint.scId!!,
            uuidm = onlineAccessPoint.myUuidm!!,
            requestPayload = ForceSimExpMqttRequestPayload(item.duration, item.serviceId),
            endToEndSecurityPlugin = MqttEndToEndSecurityPluginImpl.create(onlineAccessPoint)
        ).handleCall({
            apiDevice?.simExpiration?.status = ServiceStatus.PENDING_ACTIVATION
            apiDevice = apiDevice
            onRenewSuccess?.invoke()
        }, {
            onRenewThrowableError?.invoke(it)
        });
    }

    // Result of FORCE SIM EXP command.
    fun onForceSimExpResult(success: Boolean) {
        renewSimService ?: return
        val scId = apiDevice?.scId ?: return
        if (success) {
            JWServicesFactory.AccessAutomation.deviceService.activateDeviceSim(
                scId,
                SimServiceRequest(renewSimService!!.serviceId)
            ).handleCall({
                JWServicesFactory.AccessAutomation.deviceService.getDevice(scId).handleCall(
                    onSuccess = {
                        apiDevice = it.item.toDevice()
                        onRenewSuccess?.invoke()
                    },
                    onError = {
                        onRenewSuccess?.invoke()
                    }
                )
            }, {
                onRenewThrowableError?.invoke(it)
            })
        } else {
            onRenewLabelError?.invoke(R.string.simManagement_renew_error)
        }
    }

    /**
     * Must be called when the screen goes away; afterwards context-dependent getters must not run
     * with a date present.
     */
    fun onDestroy() {
        context = null
        JWWebSocket.unregisterListener(webSocketListener)
    }

    /**
     * Returns whether GSM mode may be chosen and may report a message. Example: EXPIRING with a
     * date gives true, and the dated message is sent only when forInstallation; GRACE_TIME gives
     * false and the expired message is always sent. A missing device counts as NOT_ACTIVE, which
     * is allowed.
     */
    fun checkIfCanSelectGSMMode(): Boolean {
        val simStatus = apiDevice?.toSimStatus() ?: SimStatus.NOT_ACTIVE
        val canSelectGSMMode = when (simStatus) {
            SimStatus.GRACE_TIME, SimStatus.EXPIRED, SimStatus.DEAD -> false
            else -> true
        }

        val date = apiDevice?.simExpiration?.date?.let {
            it.getLocalizedDate(context!!)
        } ?: ""
        val message = when (simStatus) {
            SimStatus.NOT_ACTIVE ->
                JWLocalizer.get(
                    R.string.businessModel_selectGSMMode_notActive_info,
                    context
                )
            SimStatus.EXPIRING ->
                JWLocalizer.get(
                    R.string.businessModel_selectGSMMode_expiring_info,
                    context,
                    mapOf("date" to date)
                )
            SimStatus.GRACE_TIME, SimStatus.EXPIRED ->
                JWLocalizer.get(
                    R.string.businessModel_selectGSMMode_expired_info,
                    context
                )
            SimStatus.DEAD ->
                JWLocalizer.get(
                    R.string.businessModel_selectGSMMode_dead_info,
                    context
                )
            else ->
                JWLocalizer.get(
                    R.string.businessModel_selectGSMMode_active_info,
                    context
                )
        }

        if (forInstallation || !canSelectGSMMode)
            onSelectGSMMode?.invoke(message)

        return canSelectGSMMode
    }

    /**
     * Asks for at most one online access point of the device, archived ones included, and calls
     * onOffline when the device or its scId is missing, when the page is empty or when the request
     * fails.
     */
    private fun getAnOnlineAccessPoint(
        device: Device?,
        onOnline: (accessPoint: AccessPoint) -> Unit,
        onOffline: () -> Unit
    ) {
        val scId = device?.scId ?: return onOffline()
        JWServicesFactory.AccessAutomation.accessPointService.getAccessPointsWithArchive(
            deviceId = scId,
            online = true,
            pageSize = 1,
            excludeArchived = false
        ).handleCall(
            onSuccess = {
                val apiAccessPoint = it.page.items.firstOrNull()
                if (apiAccessPoint != null) {
                    val accessPoint = apiAccessPoint.toAccessPoint()
                    // The access point is saved locally and its whitelist synchronized before
                    // onOnline runs; onOnline is called from the sync callback whatever its three
                    // arguments are.
                    DataBase.accessPointDao.insertOrUpdate(accessPoint.toDBAccessPoint())
                    AccessPointStatusSynchronizer.updateWhitelist(
                        accessPoint
                    ) { _, _, _ ->
                        onOnline.invoke(accessPoint)
                    }
                } else {
                    onOffline.invoke()
                }
            },
            onError = { onOffline.invoke() }
        )
    }

}
