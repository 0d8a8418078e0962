/*
 * Drives an access point details screen by merging two sources of state: cloud data from
 * AccessPointStatusSynchronizer and the REST services, and a Bluetooth link obtained from
 * NegotiatorsPool. onCreate registers the view model with the Bluetooth SDK, the device scanner
 * and the status synchronizer, and onDestroy must undo that. A link is opened by connect or
 * recoverConnection, after which onConnected sends WHO_AM_I and onResponseReceived chains the
 * replies: access point list, then status, then a one-time burst of info, notification and network
 * requests. Notifications from Bluetooth and cloud land in one list shared per access point, and
 * the error and alarm flags are recomputed from it. update refreshes everything from the cloud,
 * and onUpdated and onStatusUpdated push property changes to bound views and the Listener.
 */
package com.dorrodor.accesspoint.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper

import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.brivemex.sdk.api.services.accessautomation.EventServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttMessageRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointNotificationDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.HasPendingObjectsDTO
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO
import com.brivemex.sdk.api.websoket.response.AccessPointCommandResultData
import com.brivemex.sdk.api.websoket.response.Data
import com.brivemex.sdk.ble.JWSdkBleAccessAutomation
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.AccessPointSaveMaintenanceRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.AccessPointStartMaintenanceRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.AccessPointStopMaintenanceRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetAccessPointBus2EasyAndIntercomsRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetAccessPointInfoRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetNotificationsAlarmRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetNotificationsErrorRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetNotificationsInfoRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetNotificationsRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetStatusRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetParametersRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ConfigureBrokerRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetAPNInfoRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetAccessPointsRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetBrokerConfigurationRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetDeviceInfoRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetDeviceSpecialKeyRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetMACAddressesRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetNetworkStatusRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.SetAPNRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.rtx.GetRadioInfoRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAPNInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAccessPointInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAccessPointsResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetBrokerConfigurationResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetDeviceSpecialKeyResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetStatusResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBleAccessPoint
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.brivemex.sdk.ble.common.providers.BeaconProvider
import com.brivemex.sdk.ble.common.providers.DeviceProvider
import com.dorrodor.BR
import com.dorrodor.BuildConfig
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.accesspoint.utils.AccessPointBadgesRetriever
import com.dorrodor.business.AccessPointActionExecutorChecker
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.CloudLiveHandlerPool
import com.dorrodor.business.FirmwareDownloadUpdateNotifier
import com.dorrodor.business.GenericActionExecutorChecker
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.areNewNotificationsSupported
import com.dorrodor.business.getLabelResId
import com.dorrodor.business.mappers.getLocalizedDateTime
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.mappers.toDBDevice
import com.dorrodor.business.mappers.toDevice
import com.dorrodor.business.model.currentRole
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointCommand
import com.dorrodor.business.model.accesspoint.AccessPointNotificationIdx
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.accesspoint.LogicalStatus
import com.dorrodor.business.model.user.isInstallerAdmin
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.calendar.viewmodel.getAppLocale
import com.dorrodor.common.view.canBeConnected
import com.dorrodor.common.view.showBleNotConnectable
import com.dorrodor.common.viewmodel.ObservableViewModel
import com.dorrodor.database.DataBase
import com.dorrodor.installer.accesspointdetails.view.AccessPointNotificationsFragment
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel
import com.dorrodor.installer.accesspointdetails.viewmodel.AdvancedAccessPointEditItemViewModel
import com.dorrodor.installer.accesspointdetails.viewmodel.idx
import com.dorrodor.installer.accesspointdetails.viewmodel.replacesNotification
import com.dorrodor.installer.accesspointdetails.viewmodel.toActiveNotifications
import com.dorrodor.installer.configurationsarchive.viewmodel.AccessPointSetupConfigurationViewModel
import com.dorrodor.installer.wizard.viewModel.AccessPointWizardViewModel
import com.dorrodor.networksetup.viewmodel.SimManagementViewModel
import com.dorrodor.radiotransmitters.mapping.toBusiness
import com.dorrodor.radiotransmitters.mapping.toRequest
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.timeband.model.TimerStatus
import com.dorrodor.traking.Tracker
import com.dorrodor.traking.TrackerAction
import com.dorrodor.users.viewmodel.UsersViewModel
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.BluetoothUtils
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.Settings
import com.dorrodor.utils.UploadLimitUtils
import com.dorrodor.utils.UuidmStorage
import com.dorrodor.utils.handleCall
import com.dorrodor.utils.ui.BluetoothUIUtils

import java.io.File
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

/**
 * Takes the access point, the Bluetooth device seen for it (may be null) and a nullable context.
 * Several getters use context!! and throw when it is null. The class is its own listener for the
 * SDK connection state, the device scanner, the status synchronizer and the negotiator, so every
 * instance must go through onCreate and later onDestroy, or it keeps receiving callbacks after the
 * screen is gone.
 */
@Suppress("MemberVisibilityCanPrivate", "CanBeParameter", "PrivatePropertyName")
open class AccessPointDetailsViewModel(
    accessPoint: AccessPoint,
    bluetoothDevice: JWAccessAutomationBleDevice?,
    var context: Context?
) : ObservableViewModel(), JWAccessAutomationNegotiatorListener,
    JWSdkBleImpl.BluetoothConnectionStatusChangedListener, DeviceProvider.Listener,
    AccessPointStatusSynchronizer.Listener, AccessPointStatusSynchronizer.MainListener,
    AccessPointActionExecutorChecker.CheckerData {

    /**
     * The notification list and the not-paired, error and alarm flags are held once per access
     * point (by scId) for every instance of this view model and its subclasses, so view models of
     * the same access point share them and those of another access point do not. The connecting
     * flag is held once for all. reset seeds the access point's entries again from it.
     */
    companion object {
        private val forceNotPairedByAccessPoint = HashMap<String?, Boolean>()
        private val isInErrorByAccessPoint = HashMap<String?, Boolean>()
        private val isInAlarmByAccessPoint = HashMap<String?, Boolean>()
        /**
         * These lists are changed in place by the Bluetooth merge and by the cloud reload, so
         * every reader sees the latest contents. Because the key is nullable, all access points
         * without an scId share the same entries.
         */
        private val activeNotificationsByAccessPoint = HashMap<String?, ArrayList<AccessPointNotificationDTO>>()

        /**
         * Picks the label that explains why pairing is needed. When the current role is an
         * organization and the access point has no whitelisted user for me, installer admins get
         * the admin-sync variant and other organization users get the plain enterprise variant.
         * Every other case, including no logged-in user, gets the generic not-paired label.
         */
        fun getNotPairedLabelResId(accessPoint: AccessPoint, context: Context?): Int {
            return if (isOrganizationInstaller(context) && accessPoint.myWhitelistedUser == null) {
                val currentUser = Settings.get(context).user
                if (currentUser != null && currentUser.currentRole?.isInstallerAdmin() == true)
                    R.string.common_enterprise_pairNeeded_adminSync else
                        R.string.common_enterprise_pairNeeded
            } else
                R.string.accessPoint_details_notPaired
        }

        /**
         * Resolves the resource id chosen above through the localizer with the given context.
         */
        fun getNotPairedLabel(accessPoint: AccessPoint, context: Context?): String {
            return JWLocalizer.get(getNotPairedLabelResId(accessPoint, context), context)
        }

        /**
         * False when no user is stored in Settings or the user has no current role.
         */
        private fun isOrganizationInstaller(context: Context?): Boolean {
            val currentUser = Settings.get(context).user
            return currentUser != null && currentUser.currentRole?.isOrganization() == true
        }

        /**
         * Only one connection attempt can run at a time across all instances: while it is true,
         * connect on any instance returns at once. It is cleared by reset, by onDisconnected and
         * by the success paths inside connect.
         */
        var connecting = false

        /**
         * Clears the connecting flag for everyone. It starts this access point with an empty
         * notification list, error and alarm flags copied from the access point itself, and no
         * forced not-paired state.
         */
        fun reset(accessPoint: AccessPoint) {
            connecting = false
            activeNotificationsByAccessPoint[accessPoint.scId] = ArrayList()
            isInErrorByAccessPoint[accessPoint.scId] = accessPoint.isInError()
            isInAlarmByAccessPoint[accessPoint.scId] = accessPoint.isInAlarm()
            forceNotPairedByAccessPoint[accessPoint.scId] = false
        }

        /**
         * A Bluetooth link is allowed only for an access point that is not removed and that has a
         * whitelisted user for me. Both usableWithBluetooth and the action checker go through
         * this.
         */
        fun isBleConnectionAllowed(accessPoint: AccessPoint): Boolean {
            return !accessPoint.isRemoved && accessPoint.myWhitelistedUser != null
        }
    }

    /**
     * Replaced wholesale by update, the synchronizer callbacks and reloadForMaintenance. The
     * shared-state accessors below key on its scId, so they follow whatever object is current.
     */
    @Bindable
    var accessPoint: AccessPoint = accessPoint

    // This access point's entries of the companion's per-access-point state.
    private val forceNotPaired: Boolean
        get() = forceNotPairedByAccessPoint[accessPoint.scId] ?: false
    /**
     * Writes go to the shared map, so every view model of this access point sees the new value on
     * its next refresh.
     */
    private var isInError: Boolean
        get() = isInErrorByAccessPoint[accessPoint.scId] ?: false
        set(value) { isInErrorByAccessPoint[accessPoint.scId] = value }
    private var isInAlarm: Boolean
        get() = isInAlarmByAccessPoint[accessPoint.scId] ?: false
        set(value) { isInAlarmByAccessPoint[accessPoint.scId] = value }
    /**
     * getOrPut creates an empty list on first read, so the accessor works even if reset was never
     * called for this scId.
     */
    private val activeNotifications: ArrayList<AccessPointNotificationDTO>
        get() = activeNotificationsByAccessPoint.getOrPut(accessPoint.scId) { ArrayList() }

    /**
     * Refreshed from NegotiatorsPool by checkBluetoothDevice, but only while no negotiator is
     * held, so the device stays fixed for the length of a session.
     */
    var bluetoothDevice: JWAccessAutomationBleDevice? = bluetoothDevice

    protected val accessPointService: AccessPointServiceDao =
        JWServicesFactory.AccessAutomation.getAccessPointService()

    private val eventService: EventServiceDao =
        JWServicesFactory.AccessAutomation.getEventService()

    /**
     * Gates the one-time burst of requests after the first GET_STATUS reply. onConnected sets it
     * to true only when the negotiator is not yet authenticated, so reusing an already
     * authenticated session does not repeat the burst.
     */
    private var firstBLELoadStatus = true

    /**
     * Posting to the main looper moves view refreshes and auto-connect out of SDK callbacks onto
     * the main thread, and runs them after the current callback has returned.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Relays each maintenance handler and checker callback to the screen Listener, dropping the
     * source argument. Callbacks that arrive while listener is null are silently dropped.
     */
    val maintenanceHandlerListener =
        object : AccessPointMaintenanceHandler.Listener {
            override fun onShowSendParametersReport(
                maintenanceHandler: AccessPointMaintenanceHandler,
                parametersToSync: List<AccessPointMaintenanceHandler.ParameterToSync>,
                finished: Boolean
            ) {
                listener?.onShowSendParametersReport(parametersToSync, finished)
            }

            override fun onMaintenanceStateChanged(
                maintenanceHandler: AccessPointMaintenanceHandler,
                status: AccessPointMaintenanceHandler.State,
                messageLabelResId: Int?
            ) {
                listener?.onMaintenanceStateChanged(status, messageLabelResId)
            }

            override fun askToSaveBeforeStopping(
                maintenanceHandler: AccessPointMaintenanceHandler,
                proceed: (Boolean) -> Unit
            ) {
                listener?.askToSaveBeforeStopping(proceed)
            }

            override fun onError(
                maintenanceHandler: AccessPointMaintenanceHandler,
                labelResId: Int,
                isWarning: Boolean
            ) {
                listener?.onError(labelResId, isWarning)
            }

            override fun onError(
                checker: AccessPointActionExecutorChecker,
                labelResId: Int,
                isWarning: Boolean
            ) {
                listener?.onError(labelResId, isWarning)
            }

            override fun onClickedOnButtonBluetooth(
                checker: AccessPointActionExecutorChecker,
                requiredForAction: Boolean
            ) {
                listener?.onClickedOnButtonBluetooth(requiredForAction)
            }

            override fun onPairNeeded(checker: AccessPointActionExecutorChecker) {
                listener?.onPairNeeded()
            }

            override fun onPasswordRequired(
                checker: AccessPointActionExecutorChecker,
                accessPoint: AccessPoint,
                retryCount: Int,
                onSuccessfulCompletion: (() -> Unit)?
            ) {
                listener?.onPasswordRequired(accessPoint, retryCount, onSuccessfulCompletion)
            }

            override fun showActuationWarning(
                checker: AccessPointActionExecutorChecker,
                proceed: () -> Unit
            ) {
                listener?.showActuationWarning(proceed)
            }

            override fun askConfirmation(
                checker: AccessPointActionExecutorChecker,
                confirmationMessage: String,
                proceed: () -> Unit
            ) {
                listener?.askConfirmation(confirmationMessage, proceed)
            }
        }

    /**
     * Rebuilt in onUpdated, so permission checks follow the scId of the current access point.
     */
    internal var permissionsManager =
        AccessPointPermissionsManager(this.accessPoint.scId)

    /**
     * Taken from the pool once, using the access point given to the constructor. It is not
     * replaced when accessPoint is later reassigned.
     */
    val maintenanceHandler =
        AccessPointMaintenanceHandlerPool.get(accessPoint)

    /**
     * Its device is refreshed in update and its online flag in onStatusUpdated.
     */
    val simManagementViewModel = SimManagementViewModel(this.context, false)
        .also { it.apiDevice = this.accessPoint.device }

    /**
     * Open so that subclasses can show a different message when the device reports it is busy.
     */
    open val deviceBusyWarningMessageResId = R.string.common_notificationMessage_label_DEVICE_BUSY

    /**
     * Mirrored into the maintenance handler so that it always works on the same link. Setting null
     * on disconnect clears it there too.
     */
    var negotiator: NegotiatorsPool.Item? = null
        set(value) {
            field = value
            maintenanceHandler.negotiator = value
        }

    /**
     * The maintenance relay is attached only when a listener is set and either the app is in
     * installer mode or this is not a UsersViewModel. Setting null does not detach it; the relay
     * then forwards to nothing.
     */
    var listener: Listener? = null
        set(value) {
            field = value
            if (value != null
                && (AvailableFeaturesChecker.isInstallerMode() || this !is UsersViewModel)
            ) {
                maintenanceHandler.listener = maintenanceHandlerListener
            }
        }

    /**
     * Set from outside. While false, there is no auto-connect on device discovery, no WHO_AM_I
     * after connecting, no handling of replies and no notifications broadcast.
     */
    var resumed = false

    /**
     * Hook run at the end of update; subclasses override it to reload their own data.
     */
    open fun updateValidCodeAndFirmwares() = Unit

    /**
     * Set when the board reports an access id error or the cloud access point has no accessId. It
     * is cleared on every GET_ACCESS_POINTS reply and feeds isBoardReplacementNeeded and
     * isNotPaired.
     */
    internal var boardReplacementNeeded = false

    /**
     * Remembers whether the last disconnect was forced. While it is true, onDeviceAppeared
     * reconnects only when an action is waiting to be retried after connection.
     */
    private var forcedlyDisconnected = false

    @Bindable
    var hasPendingObjects = false
        /**
         * Written only by updateHasPendingObjects.
         */
        private set

    @Bindable
    var nextEvent: EventDTO? = null

    /**
     * First warranty event from today on, loaded by update in installer mode only.
     */
    internal var nextWarrantyEvent: EventDTO? = null

    internal var notifyParametersUpdateError: (() -> Unit)? = null

    internal var notifyCommandsUpdateError: (() -> Unit)? = null

    /**
     * Must be paired with onDestroy, which unregisters the same three sources.
     */
    open fun onCreate() {
        DeviceProvider.getInstance(BluetoothUtils.getBluetoothAdapter()).registerListener(this)
        JWSdkBleAccessAutomation.getInstance().registerListener(this)
        AccessPointStatusSynchronizer.registerListener(this)
    }

    override fun onConnectionStatusChanged(status: JWSdkBleImpl.ConnectionStatus) {
        // For non-smart access points, Bluetooth state changes are ignored.
        if (!accessPoint.isSmart) {
            return
        }

        // When Bluetooth is turned off, the link state is cleared through onDisconnected. Any
        // other state just looks the device up again.
        if (status == JWSdkBleImpl.ConnectionStatus.OFF) {
            onDisconnected()
        } else {
            checkBluetoothDevice()
        }
    }

    /**
     * The device is always looked up again, but an automatic connection is considered only while
     * the screen is resumed.
     */
    override fun onDeviceAppeared(bluetoothDevice: JWBleDevice?) {
        checkBluetoothDevice()
        if (!resumed) {
            return
        }

        // Inside the post, bluetoothDevice is the scanned device parameter, not the property. It
        // must be connectable and match this access point.
        handler.post {
            if (!usableWithBluetooth() || bluetoothDevice == null
                || !bluetoothDevice.canBeConnected() || !accessPoint.isEquals(bluetoothDevice)
            ) {
                return@post
            }

            // Connects on its own unless the last disconnect was forced, when either the
            // auto-connect setting is on or Bluetooth is the only way to see state (access point
            // offline or online status not viewable). For example, with auto-connect off, the
            // access point online and the permission granted, nothing happens unless a retry
            // checker is pending.
            if (!forcedlyDisconnected && (AvailableFeaturesChecker.automaticallyConnectBluetoothWhenOpeningPage
                    || !accessPoint.isOnline
                    || !permissionsManager.can(AccessPointPermissionsManager.Action.VIEW_ONLINE_STATUS))
            ) {
                connect()
            } else if (BluetoothUtils.getActionExecutorCheckerForRetryAfterConnection() != null) {
                connect()
            }
        }
    }

    override fun onDeviceDisappeared(bluetoothDevice: JWBleDevice?) {
        checkBluetoothDevice()
    }

    /**
     * Only the status button text depends on the device details, so only that binding is
     * refreshed.
     */
    override fun onDeviceChanged(bluetoothDevice: JWBleDevice?) {
        notifyPropertyChanged(BR.bluetoothStatusButtonText)
    }

    /**
     * Skipped while a negotiator is held, so a device disappearing during a session does not
     * replace the reference in use.
     */
    fun checkBluetoothDevice() {
        if (negotiator != null) {
            return
        }

        bluetoothDevice = NegotiatorsPool.getBluetoothDevice(accessPoint)
        handler.post { onStatusUpdated() }
    }

    /**
     * Adopts whatever NegotiatorsPool holds for this access point, unless a negotiator is already
     * set, then refreshes the views.
     */
    fun checkNegotiator() {
        if (negotiator != null) {
            return
        }

        negotiator = NegotiatorsPool.getItem(accessPoint)
        handler.post { onStatusUpdated() }
    }

    /**
     * Replays the current Bluetooth state as if it had just changed, then looks the device up in
     * every case, which covers non-smart access points that the replay ignores.
     */
    fun onResume() {
        onConnectionStatusChanged(JWSdkBleImpl.getInstance().getConnectionStatus())
        checkBluetoothDevice()
    }

    /**
     * Disconnects while the listener is still set, so a screen with no open link still receives
     * onDisconnected. It then drops the listener and unregisters from the three sources that
     * onCreate registered with.
     */
    open fun onDestroy(forceDisconnection: Boolean) {
        disconnect(forceDisconnection)
        listener = null

        DeviceProvider.getInstance(BluetoothUtils.getBluetoothAdapter()).unregisterListener(this)
        JWSdkBleAccessAutomation.getInstance().unregisterListener(this)
        AccessPointStatusSynchronizer.unregisterListener(this)
    }

    //********************************//
    //region Navigation drawer
    //********************************//
    fun isTimerProfilesMenuItemVisible(accessPoint: AccessPoint): Boolean {
        // In installer mode, the item is also hidden for non-smart, read-only or removed access
        // points. Otherwise it depends only on the device flag, and a missing device counts as
        // unsupported.
        if (AvailableFeaturesChecker.isInstallerMode()) {
            if (!accessPoint.isSmart
                || !isEditable
                || accessPoint.installationStatus == AccessPointInstallationStatusDTO.InstallationStatus.REMOVED
            ) {
                return false
            }
        }

        return accessPoint.device?.areTimerProfilesSupported ?: false
    }

    fun isRadioTransmittersMenuItemVisible(accessPoint: AccessPoint): Boolean {
        // Also requires the RTX view permission, radio support and a configuration already fetched
        // by loadConfiguration. Before that fetch succeeds, preloadedConfiguration is null and the
        // item stays hidden.
        if (!isTimerProfilesMenuItemVisible(accessPoint)) {
            return false
        }

        return permissionsManager.can(AccessPointPermissionsManager.Action.VIEW_RTX)
                && accessPoint.areRadioTransmittersSupported()
                && preloadedConfiguration?.supported == true
    }
    //********************************//
    //endregion

    //********************************//
    //region Negotiator
    //********************************//
    fun usableWithBluetooth() =
        bluetoothDevice != null
                && Companion.isBleConnectionAllowed(accessPoint)

    /**
     * Instance form of the companion check, used by the action checker callbacks.
     */
    fun isBleConnectionAllowed() = Companion.isBleConnectionAllowed(accessPoint)

    fun isConnected(): Boolean {
        // False while no negotiator is held.
        return negotiator?.negotiator?.isConnected == true
    }

    fun isConnecting(): Boolean {
        return negotiator?.negotiator?.isConnecting == true
    }

    /**
     * The optional callback receives the negotiator, or null when no link could be obtained. It is
     * not called when the method returns at once because a connection is already running or held.
     */
    fun connect(onNegotiator: ((negotiator: NegotiatorsPool.Item?) -> Unit)? = null) {
        if (connecting || negotiator != null) {
            return
        }
        // Set before the device check, so a second call made meanwhile, from any instance, is
        // ignored. Every failure path clears it again through onDisconnected.
        connecting = true

        val bluetoothDevice = this.bluetoothDevice
        // Without a scanned device there is nothing to connect to. onDisconnected clears the
        // connecting flag and tells the listener.
        if (bluetoothDevice == null) {
            onDisconnected()
            return
        }

        // First tries to reuse a link the pool already holds for this device, so several screens
        // on one access point share a session.
        NegotiatorsPool.registerIfAlreadyExists(
            accessPoint.device, this
        ) { negotiator ->
            if (negotiator != null) {
                // A pending retry checker means a user action is waiting for this link, so a
                // progress dialog covers the wait until WHO_AM_I succeeds or the link fails.
                if (BluetoothUtils.getActionExecutorCheckerForRetryAfterConnection() != null) {
                    listener?.showProgressDialog()
                }
                this.negotiator = negotiator
                onNegotiator?.invoke(negotiator)
                connecting = false
                onStatusUpdated()
            } else {
                // When showBleNotConnectable returns true, the attempt is dropped without opening
                // a link, and onDisconnected clears the state.
                if (context.showBleNotConnectable(bluetoothDevice, false)) {
                    onNegotiator?.invoke(null)
                    onDisconnected()
                } else {
                    // Opens a new link through the pool. A null result is treated as a failed
                    // connection.
                    NegotiatorsPool.register(
                        bluetoothDevice, accessPoint.device, this
                    ) { retrievedNegotiator ->
                        if (retrievedNegotiator != null) {
                            if (BluetoothUtils.getActionExecutorCheckerForRetryAfterConnection() != null) {
                                listener?.showProgressDialog()
                            }
                            this.negotiator = retrievedNegotiator
                            onNegotiator?.invoke(retrievedNegotiator)
                            connecting = false
                        } else {
                            onNegotiator?.invoke(null)
                            onDisconnected()
                        }
                        onStatusUpdated()
                    }
                }
            }
        }
    }

    /**
     * Reattaches only to a link the pool already has. It never opens a new one, and without a
     * device or a pooled link it reports disconnection.
     */
    fun recoverConnection() {
        if (negotiator != null) {
            onStatusUpdated()
            return
        }

        val device = accessPoint.device
        if (device == null) {
            onDisconnected()
            return
        }

        NegotiatorsPool.registerIfAlreadyExists(device, this) { negotiator ->
            if (negotiator == null) {
                onDisconnected()
            } else {
                this.negotiator = negotiator
            }
            onStatusUpdated()
        }
    }

    override fun onConnected() {
        // The views are refreshed first so they show the new link even when the rest is skipped.
        onStatusUpdated()

        if (!resumed) {
            return
        }

        // Without stored credentials for this access point, the whitelist is checked instead of
        // authenticating.
        val uuidmAndPuKey = UuidmStorage.get(accessPoint) ?: run {
            checkPairStatus()
            return
        }

        firstBLELoadStatus = !(negotiator?.negotiator?.isAuthenticated ?: false)
        // The secure session is started with the stored public key before WHO_AM_I is sent. The
        // reply to WHO_AM_I drives the rest of the load in onResponseReceived.
        negotiator?.endToEndSecurityEngine?.initSecureSession(uuidmAndPuKey.publicKey)
        negotiator?.negotiator?.whoAmI(uuidmAndPuKey.uuidm, BuildConfig.AVOID_TO_SEND_WHO_AM_I)
    }

    /**
     * Runs after the whitelist has been refreshed. If there are still no stored credentials and
     * neither the device nor the access point is blocked, the user has to pair. In that case the
     * link is dropped with the forced flag so it is not reopened automatically. When credentials
     * are now stored, onConnected runs again with the refreshed data.
     */
    private fun checkPairStatus() {
        AccessPointStatusSynchronizer.updateWhitelist(accessPoint) { _, _, _ ->
            if (UuidmStorage.get(accessPoint) == null
                && (accessPoint.device?.isDeviceBlocked != true && accessPoint.isApBlocked != true)
            ) {
                disconnect(forceDisconnection = true)
                listener?.onPairNeeded()
            } else if (UuidmStorage.get(accessPoint) != null) {
                onConnected()
            }
        }
    }

    /**
     * Remembers whether the disconnect was forced. With a link held or being made, the pool
     * unregisters this view model. Otherwise onDisconnected is called directly, so the listener
     * still hears of it.
     */
    fun disconnect(forceDisconnection: Boolean = false) {
        forcedlyDisconnected = forceDisconnection
        if (connecting || negotiator != null) {
            NegotiatorsPool.unregister(bluetoothDevice, this, forceDisconnection)
        } else {
            onDisconnected()
        }
    }

    /**
     * Any pending retry checker is dropped and its progress dialog hidden, since the action it
     * waited for can no longer run.
     */
    override fun onRequestFailed(message: RequestMessage<*>?, errorCode: ErrorCode?) {
        if (BluetoothUtils.getActionExecutorCheckerForRetryAfterConnection() != null) {
            listener?.hideProgressDialog()
            BluetoothUtils.setActionExecutorCheckerForRetryAfterConnection(null)
        }

        when {
            // Failures of parameter, maintenance and special key requests show no error here.
            message is SetParametersRequestMessage -> return
            message is AccessPointStartMaintenanceRequestMessage -> return
            message is AccessPointStopMaintenanceRequestMessage -> return
            message is AccessPointSaveMaintenanceRequestMessage -> return
            message is GetDeviceSpecialKeyRequestMessage -> return
        }

        // A failed install request is tracked and shown as a warning. Every other failure shows
        // the error label mapped from the error code as a non-warning.
        val messageCode = message?.code
        if (messageCode == Message.Code.SET_ACCESS_POINT_INSTALLED) {
            Tracker.track(TrackerAction.BLE_SET_AS_INSTALLED_FAILED)
            listener?.onError(R.string.accessPoint_forcedAsInstalled_fail, true)
        } else {
            listener?.onError(errorCode.getLabelResId(), false)
        }
    }

    override fun onAsyncResponseReceived(message: ResponseMessage?) = Unit

    /**
     * Ignored entirely while not resumed. Replies chain into each other: WHO_AM_I leads to
     * GET_ACCESS_POINTS, which leads to GET_DEVICE_INFO and GET_STATUS, and the first GET_STATUS
     * leads to the info, notification and network requests.
     */
    override fun onResponseReceived(message: ResponseMessage?) {
        if (!resumed) {
            return
        }

        // A null message or payload counts as NACK, so it falls into the failure branch, where a
        // null code matches nothing.
        val result: ResponsePayload.Result? = message?.payload?.result ?: ResponsePayload.Result.NACK
        when (result) {
            // Any ACK clears the forced not-paired state and NOT_AUTHORIZED sets it, whatever the
            // message type.
            ResponsePayload.Result.ACK -> setForceNotPaired(false)
            ResponsePayload.Result.NOT_AUTHORIZED -> setForceNotPaired(true)
            else -> Unit
        }
        if (result == ResponsePayload.Result.ACK && message != null) {
            when (message.code) {
                // Authentication succeeded. A user action waiting for the link is re-run now, then
                // discarded.
                Message.Code.WHO_AM_I -> {
                    listener?.onConnected()

                    BluetoothUtils.getActionExecutorCheckerForRetryAfterConnection()?.let {
                        listener?.hideProgressDialog()
                        it.recheckAfterBluetoothConnection(this)
                        BluetoothUtils.setActionExecutorCheckerForRetryAfterConnection(null)
                    }

                    // The wizard, setup configuration, users and advanced edit view models stop
                    // the chain here and send no access point list request.
                    if (this !is AccessPointWizardViewModel
                        && this !is AccessPointSetupConfigurationViewModel
                        && this !is UsersViewModel
                        && this !is AdvancedAccessPointEditItemViewModel
                    ) {
                        negotiator?.negotiator?.sendRequestMessage(GetAccessPointsRequestMessage())
                    }
                }

                Message.Code.GET_ACCESS_POINTS -> {
                    // The replacement flag is cleared before the list is checked, so it is set
                    // again only if the board still reports the error.
                    boardReplacementNeeded = false
                    notifyPropertyChanged(103)
                    negotiator?.negotiator?.sendRequestMessage(GetDeviceInfoRequestMessage())

                    // A hard cast, so a payload of another type throws. The entry for this access
                    // point is matched by accessIdx.
                    val accessPoints = (message.payload as GetAccessPointsResponsePayload).accessPoints
                    val currentAccessPoint = accessPoints.firstOrNull {
                        it.idx == accessPoint.accessIdx
                    }
                    // Inactive, unavailable or already-registered statuses, or no entry at all,
                    // mean the access point is not attached to this device. The link is then
                    // force-closed with an error, except in the advanced edit view model, which
                    // keeps it and shows nothing.
                    if (currentAccessPoint != null &&
                        currentAccessPoint.status != JWBleAccessPoint.AccessPointActivationStatus.S00_NOT_ACTIVE &&
                        currentAccessPoint.status != JWBleAccessPoint.AccessPointActivationStatus.S05_NOT_AVAILABLE &&
                        currentAccessPoint.status != JWBleAccessPoint.AccessPointActivationStatus.S04_NOT_ACTIVE_BUT_ALREADY_REGISTERED
                    ) {
                        // An access id error marks the board for replacement and force-closes the
                        // link (again, except in the advanced edit view model), so no status is
                        // requested.
                        if (currentAccessPoint.status == JWBleAccessPoint.AccessPointActivationStatus.S03_ACTIVE_WITH_ACCESS_ID_ERROR) {
                            boardReplacementNeeded = true
                            notifyPropertyChanged(103)
                            if (this !is AdvancedAccessPointEditItemViewModel) {
                                disconnect(true)
                            }
                            return
                        }

                        negotiator?.checkInstalled(accessPoint)
                        negotiator?.negotiator?.sendRequestMessage(GetStatusRequestMessage(accessPoint.accessIdx))
                    } else {
                        if (this !is AdvancedAccessPointEditItemViewModel) {
                            listener?.onError(R.string.accessPoint_notAttachedToDevice, false)
                            disconnect(true)
                        }
                        return
                    }
                }

                Message.Code.SET_ACCESS_POINT_INSTALLED -> {
                    Tracker.track(TrackerAction.BLE_SET_AS_INSTALLED_SUCCESS)
                    listener?.onError(R.string.accessPoint_forcedAsInstalled_success, true)
                }

                Message.Code.GET_STATUS -> {
                    // Runs once per session. Later GET_STATUS replies reach this branch but
                    // trigger nothing.
                    if (firstBLELoadStatus) {
                        firstBLELoadStatus = false
                        checkDeviceSpecialKey()
                        negotiator?.negotiator?.sendRequestMessage(
                            GetAccessPointInfoRequestMessage(accessPoint.accessIdx)
                        )
                        val bluetoothDevice = this.bluetoothDevice
                        // Devices that support the new notifications get three separate requests
                        // (error, alarm, info), and each reply replaces only its own kind in
                        // updateBleNotifications. Other devices get one legacy request whose reply
                        // replaces all kinds.
                        if (bluetoothDevice != null && bluetoothDevice.areNewNotificationsSupported()) {
                            negotiator?.negotiator?.sendRequestMessage(
                                GetNotificationsErrorRequestMessage(accessPoint.accessIdx)
                            )
                            negotiator?.negotiator?.sendRequestMessage(
                                GetNotificationsAlarmRequestMessage(accessPoint.accessIdx)
                            )
                            negotiator?.negotiator?.sendRequestMessage(
                                GetNotificationsInfoRequestMessage(accessPoint.accessIdx)
                            )
                        } else {
                            negotiator?.negotiator?.sendRequestMessage(
                                GetNotificationsRequestMessage(accessPoint.accessIdx)
                            )
                        }
                        negotiator?.negotiator?.sendRequestMessage(
                            GetAccessPointBus2EasyAndIntercomsRequestMessage(
                                accessPoint.accessIdx
                            )
                        )

                        loadNetworkInfo()

                        checkTimestamp(message.timestampInSeconds)

                        checkMqttConnection((message.payload as? GetStatusResponsePayload)?.hasMqttConnection())

                        CloudLiveHandlerPool.get(accessPoint).reschedule()
                    }
                }

                Message.Code.GET_ACCESS_POINT_INFO -> {
                    // A safe cast, so an unexpected payload ends handling quietly. Radio info is
                    // requested only when the board reports a radio.
                    val payload = message.payload as? GetAccessPointInfoResponsePayload ?: return
                    if (payload.isRadioPresent) {
                        negotiator?.negotiator?.sendRequestMessage(
                            GetRadioInfoRequestMessage(accessPoint.accessIdx)
                        )
                    }
                }

                Message.Code.GET_DEVICE_SPECIAL_KEY -> {
                    // The key returned by the board is forwarded to the cloud by
                    // sendDeviceSpecialKey.
                    val specialKeyPayload = message.payload as GetDeviceSpecialKeyResponsePayload
                    sendDeviceSpecialKey(specialKeyPayload.specialKey)
                }

                Message.Code.GET_NOTIFICATIONS,
                Message.Code.GET_NOTIFICATIONS_ERROR,
                Message.Code.GET_NOTIFICATIONS_ALARM,
                Message.Code.GET_NOTIFICATIONS_INFO -> {
                    updateBleNotifications(message)
                }

                Message.Code.GET_BROKER_CONFIGURATION -> {
                    checkBrokerConfiguration(message.payload as GetBrokerConfigurationResponsePayload)
                }

                Message.Code.GET_APN_INFO -> {
                    checkAPNConfiguration(message.payload as GetAPNInfoResponsePayload)
                }

                else -> Unit
            }
        } else {
            // The forced not-paired flag was already set above; here the screen is asked to start
            // pairing.
            if (result == ResponsePayload.Result.NOT_AUTHORIZED) {
                listener?.onPairNeeded()
                return
            }

            when (message?.code) {
                Message.Code.WHO_AM_I -> {
                    // The link is force-closed so it is not reopened by itself with credentials
                    // that were just refused.
                    disconnect(true)
                    listener?.onError(R.string.accessPoint_details_error_authenticationFailed, false)
                }

                Message.Code.SET_ACCESS_POINT_INSTALLED -> {
                    Tracker.track(TrackerAction.BLE_SET_AS_INSTALLED_FAILED)
                    listener?.onError(R.string.accessPoint_forcedAsInstalled_fail, true)
                }

                Message.Code.SET_LIVE -> {
                    when (result) {
                        // A lost live configuration is reported to the synchronizer for this scId.
                        ResponsePayload.Result.CFG_LOST -> {
                            AccessPointStatusSynchronizer.notifyMonitoringConfigurationMissing(
                                accessPoint.scId
                            )
                        }
                        ResponsePayload.Result.BUSY -> {
                            // A busy reply is turned into the same command result the cloud would
                            // send and routed through onDeviceBusy. It uses my own uuidm so that
                            // method's checks pass. The scId!! throws when the access point has no
                            // scId.
                            onDeviceBusy(
                                AccessPointCommandResultData(
                                    Data.Notification.DEVICE_BUSY,
                                    accessPoint.scId!!, "",
                                    accessPoint.myUuidm,
                                    MqttMessageRequest.Command.SET_LIVE.code,
                                    null
                                )
                            )
                        }
                        else -> Unit
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * The error and alarm flags are recomputed from the whole merged list and written both to the
     * shared map and to the access point. They change only when the message yields a list.
     */
    private fun updateBleNotifications(message: ResponseMessage?) {
        // Each reply replaces the entries of its own kind (the legacy single-list reply all of
        // them), whatever order the error, alarm and info replies arrive in. A null message, as
        // passed by onDisconnected, leaves the list as it is and only refreshes the views.
        if (message != null) {
            activeNotifications.removeAll { message.replacesNotification(it) }
        }

        message?.toActiveNotifications(accessPoint)?.let { notifications ->
            activeNotifications.addAll(notifications)
            isInError = activeNotifications.any { it.isError }
            accessPoint.inError = isInError
            isInAlarm = activeNotifications.any { it.isAlarm }
            accessPoint.inAlarm = isInAlarm
        }

        onActiveNotificationsUpdated()
        onUpdated()
    }

    /**
     * Handles unsolicited messages from the board. Unlike replies, these are handled even while
     * not resumed, and only ACK radio info and notification messages have an effect.
     */
    override fun onPushReceived(message: ResponseMessage?) {
        if (message == null) {
            return
        }

        val payload = message.payload?.result
        if (payload == ResponsePayload.Result.ACK) {
            when (message.code) {
                Message.Code.GET_ACCESS_POINT_INFO -> {
                    val getAccessPointInfoResponsePayload = message.payload
                            as? GetAccessPointInfoResponsePayload ?: return

                    if (getAccessPointInfoResponsePayload.isRadioPresent) {
                        negotiator?.negotiator?.sendRequestMessage(
                            GetRadioInfoRequestMessage(accessPoint.accessIdx)
                        )
                    }
                }

                Message.Code.GET_NOTIFICATIONS,
                Message.Code.GET_NOTIFICATIONS_ERROR,
                Message.Code.GET_NOTIFICATIONS_ALARM,
                Message.Code.GET_NOTIFICATIONS_INFO -> {
                    updateBleNotifications(message)
                }

                else -> Unit
            }
        }
    }

    override fun onDisconnected() {
        // A link that ends before the pending action could run cancels that action and its
        // progress dialog.
        if (BluetoothUtils.getActionExecutorCheckerForRetryAfterConnection() != null) {
            listener?.hideProgressDialog()
            BluetoothUtils.setActionExecutorCheckerForRetryAfterConnection(null)
        }

        // Through the setter, this also clears the maintenance handler's negotiator. It must be
        // null before checkBluetoothDevice, which otherwise returns early and keeps the old
        // device.
        negotiator = null
        connecting = false
        // A null message keeps the shared list and only refreshes the views.
        updateBleNotifications(null)
        checkBluetoothDevice()

        listener?.onDisconnected()
    }
    //********************************//
    //endregion

    //********************************//
    //region Status labels
    //********************************//
    open fun hasEndUserManager(): Boolean {
        return accessPoint.isPairedWithEndUser()
    }

    @get:Bindable
    val logicalStatusColor: SCColor
        get() {
            // Primary color when the logical status is hidden or in installer mode; the lighter
            // grey only for end users who can see it.
            if (!isLogicalStatusVisible) {
                return SCColor.scPrimary
            }
            return if (AvailableFeaturesChecker.isInstallerMode()) {
                SCColor.scPrimary
            } else {
                SCColor.scGreyLighter
            }
        }

    /**
     * Instance form of the companion lookup, also used by the action checker.
     */
    fun getNotPairedLabelResId() = Companion.getNotPairedLabelResId(accessPoint, context)

    @get:Bindable
    val notPairedLabel: String
        get() = Companion.getNotPairedLabel(accessPoint, context)

    /**
     * Shown only to a paired user, meaning one with a stored uuidm.
     */
    @get:Bindable
    val isPendingObjectsNotificationVisible: Boolean
        get() = hasPendingObjects && accessPoint.myUuidm != null

    /**
     * Hidden only for organization installers who are not on the whitelist, since they cannot pair
     * from here.
     */
    @get:Bindable
    val isNotificationPairButtonVisible: Boolean
        get() = !isOrganizationInstaller() || accessPoint.myWhitelistedUser != null

    private fun isOrganizationInstaller(): Boolean {
        return Companion.isOrganizationInstaller(context)
    }

    @get:Bindable
    val configurationDescription: String?
        get() {
            return accessPoint.description
        }

    @get:Bindable
    val typologyLabel: String?
        get() {
            // The NONE typology has no label, so null hides it.
            return if (accessPoint.typology == AccessPoint.Typology.NONE) {
                null
            } else {
                JWLocalizer.get(accessPoint.typology.labelResId, context)
            }
        }

    @get:Bindable
    open val modfunAndLogicalStatus: String?
        get() {
            // When the logical status may not be shown, installers see the online message instead
            // and end users see nothing.
            if (!isLogicalStatusVisible) {
                if (AvailableFeaturesChecker.isInstallerMode()) {
                    return onlineMessage
                } else {
                    return null
                }
            }

            // Joins the non-blank parts with " / " and upper-cases the result. Both parts filled
            // gives "A / B" in capitals, one blank part gives just the other, and both blank gives
            // null.
            return listOf(logicalStatus, modfun)
                .filterNotNull()
                .filterNot { it.isBlank() }
                .joinToString(separator = " / ")
                .takeIf { it.isNotBlank() }
                ?.uppercase()
        }

    @get:Bindable
    open val modfun: String?
        get() {
            if (!isLogicalStatusVisible) {
                return null
            }

            // context!! throws when the view model has no context.
            return accessPoint.getLocalizedModfun(context!!)
        }

    @get:Bindable
    open val logicalStatus: String?
        get() {
            if (!isLogicalStatusVisible) {
                return null
            }

            return accessPoint.getLocalizedLogicalStatus(context!!)
        }

    @get:Bindable
    open val onlineMessageBackgroundColor: SCColor
        get() {
            // Green while the cloud reports the access point online, grey otherwise.
            return if (isOnline) SCColor.scGreen else SCColor.scGrey
        }

    @get:Bindable
    open val onlineDrawable: Drawable?
        get() {
            // Installer mode uses the cloud icons and end-user mode uses the round dots, each with
            // an online and an offline variant.
            val drawable: Int = if (isOnline) {
                if (AvailableFeaturesChecker.isInstallerMode()) {
                    R.drawable.ic_cloud_online
                } else {
                    R.drawable.shape_circle_online_enduser
                }
            } else {
                if (AvailableFeaturesChecker.isInstallerMode()) {
                    R.drawable.ic_cloud_offline
                } else {
                    R.drawable.shape_circle_offline_enduser
                }
            }

            return SCUtils.getDrawableFromResID(context, drawable)
        }

    @get:Bindable
    val isOnline: Boolean
        get() = accessPoint.isOnline

    @get:Bindable
    val onlineMessage: String
        get() {
            return JWLocalizer.get(
                if (isOnline) R.string.accessPoint_online else R.string.accessPoint_offline,
                context
            )
        }

    @get:Bindable
    val connectButtonDrawable: Drawable?
        get() {
            // The drawable is chosen by BluetoothUIUtils from whether Bluetooth is usable for this
            // access point, whether the adapter is on and whether a negotiator is held.
            return BluetoothUIUtils.getConnectButtonDrawable(
                context!!,
                usableWithBluetooth(),
                BluetoothUtils.isBluetoothOn(),
                negotiator
            )
        }

    @get:Bindable
    val bluetoothStatusButtonText: String?
        get() {
            return BluetoothUIUtils.getBluetoothStatusButtonText(
                context!!,
                usableWithBluetooth(),
                BluetoothUtils.isBluetoothOn(),
                negotiator,
                isConnected(),
                bluetoothDevice
            )
        }

    @get:Bindable
    val connectButtonText: Int
        get() {
            // Returns a string resource id, not text: connect while not connected, disconnect once
            // connected.
            return if (!isConnected()) {
                R.string.accessPoint_details_connect
            } else R.string.accessPoint_details_disconnect
        }

    @get:Bindable
    open val connectMessageBackgroundColor: SCColor
        get() {
            return BluetoothUIUtils.getConnectMessageBackgroundColor(
                usableWithBluetooth(),
                BluetoothUtils.isBluetoothOn(),
                negotiator,
                isConnected()
            )
        }

    @get:Bindable
    open val name: String?
        get() {
            return accessPoint.name
        }

    @get:Bindable
    open val lastConnectedLabel: String
        get() {
            // In installer mode the template is filled with an empty timestamp, while end users
            // get the formatted date. With no known connection date, the never-online label is
            // shown.
            val dateTime = lastConnectedDateTime
            val lastConnectedDateTime = if (dateTime != null) {
                val timestamp = if (AvailableFeaturesChecker.isInstallerMode()) {
                    ""
                } else {
                    dateTime
                }
                JWLocalizer.get(
                    R.string.accessPoint_lastOnline,
                    context,
                    mapOf("timestamp" to timestamp)
                )!!
            } else {
                JWLocalizer.get(R.string.accessPoint_neverOnline, context)!!
            }

            return lastConnectedDateTime
        }

    @get:Bindable
    open val lastConnectedDateTime: String?
        get() {
            // A null date and a date at epoch millisecond zero both count as never connected.
            return if (accessPoint.lastConnectionOn != null
                && accessPoint.lastConnectionOn?.millis != 0L
            ) {
                accessPoint.lastConnectionOn?.getLocalizedDateTime(context!!)
            } else {
                null
            }
        }

    @get:Bindable
    open val boardTimeLabel: String?
        get() {
            // Shows the board clock from the last synchronized status in the device's own time
            // zone. It adds that zone's offset at the given instant and then formats in UTC. For
            // example, an offset of 3,600,000 ms makes the label read one hour ahead of UTC. It is
            // null without a timestamp, device or zone, and an unknown zone id resolves to GMT
            // through TimeZone.
            return AccessPointStatusSynchronizer.last(accessPoint)
                .timestamp
                ?.run {
                    this.millis
                }
                ?.let { millis ->
                    accessPoint.device
                        ?.timeZone
                        ?.let {
                            TimeZone.getTimeZone(it)
                        }
                        ?.getOffset(millis)
                        ?.let {
                            DateTime()
                                .withMillis(millis + it)
                        }
                        ?.getLocalizedDateTime(
                            context!!,
                            DateTimeZone.UTC
                        )
                        ?.uppercase()
                }
        }

    /**
     * Needs the cycles permission and a checker that fails for enterprise users who are not admins
     * on the whitelist. check is given this view model as its data source and an empty callback,
     * and a new checker is built on each call.
     */
    private fun canShowCycles(): Boolean {
        return permissionsManager.can(AccessPointPermissionsManager.Action.VIEW_CYCLES_NUMBER)
                && AccessPointActionExecutorChecker(
            accessPoint, null
        ).setCheckIsEnterpriseNotAdminInWhitelist().check(this) { }
    }

    @get:Bindable
    val isCyclesNumberVisible: Boolean
        get() = true

    @get:Bindable
    val statusInfo1Title: String?
        get() {
            // MULTICOM access points show output states in these slots; all others show cycle
            // counts.
            return when (accessPoint.category) {
                AccessPoint.Category.MULTICOM -> {
                    JWLocalizer.get(R.string.common_label_OUT_1_STATUS, context)
                }
                else -> {
                    JWLocalizer.get(
                        R.string.accessPoint_details_totalNumberOfCycles,
                        context
                    )
                }
            }
        }

    @get:Bindable
    val statusInfo2Title: String?
        get() {
            return when (accessPoint.category) {
                AccessPoint.Category.MULTICOM -> {
                    JWLocalizer.get(R.string.common_label_OUT_2_STATUS, context)
                }
                else -> {
                    JWLocalizer.get(
                        R.string.accessPoint_details_totalNumberOfCyclesFromLastReset,
                        context
                    )
                }
            }
        }

    @get:Bindable
    val statusInfo1Value: String?
        get() {
            // Checked in order: non-smart, then no permission, then MULTICOM output 0, then the
            // total cycle count from the last synchronized status. It is null when that count is
            // unknown.
            return when {
                !accessPoint.isSmart ->
                    JWLocalizer.get(
                        R.string.common_label_NOT_AVAILABLE_FOR_NON_SMART,
                        context
                    )
                !canShowCycles() -> JWLocalizer.get(R.string.common_label_N_A, context)
                accessPoint.category == AccessPoint.Category.MULTICOM ->
                    LogicalStatus.getOutputActivationLabel(accessPoint, 0, context!!)
                else -> AccessPointStatusSynchronizer.last(accessPoint)
                    .totalCyclesNumber
                    ?.toString()
            }
        }

    @get:Bindable
    val statusInfo2Value: String?
        get() {
            // The second slot shows output 1 only for MULTICOM units with two outputs, a
            // not-available label for one-output units, and otherwise the cycles since the last
            // reset.
            return when {
                !accessPoint.isSmart ->
                    JWLocalizer.get(R.string.common_label_NOT_AVAILABLE_FOR_NON_SMART, context)
                !canShowCycles() -> JWLocalizer.get(R.string.common_label_N_A, context)
                accessPoint.category == AccessPoint.Category.MULTICOM && accessPoint.isMulticomWith2Outs ->
                    LogicalStatus.getOutputActivationLabel(accessPoint, 1, context!!)
                accessPoint.category == AccessPoint.Category.MULTICOM && !accessPoint.isMulticomWith2Outs ->
                    JWLocalizer.get(R.string.common_label_NOT_AVAILABLE_FOR_MULTICOM_1_OUT, context)
                else -> AccessPointStatusSynchronizer.last(accessPoint)
                    .cyclesNumber
                    ?.toString()
            }
        }

    @get:Bindable
    val isPeopleCountVisible: Boolean
        get() = false

    @get:Bindable
    val peopleCount: String
        get() {
            // Empty when either count is missing. In installer mode the counts are shown as
            // "3/10"; end users get the localized sentence.
            val people = accessPoint.currentPeople ?: return ""
            val maxPeople = accessPoint.maxPeople ?: return ""
            return if (AvailableFeaturesChecker.isInstallerMode()) {
                "$people/$maxPeople"
            } else {
                JWLocalizer.get(
                    R.string.accessPoint_peopleCount,
                    context,
                    mapOf(
                        "currentPeopleCount" to people.toString(),
                        "maxPeopleCount" to maxPeople.toString()
                    )
                )!!
            }
        }

    @get:Bindable
    open val peopleCountBackgroundColor: SCColor
        get() {
            // Green when a count is missing or the room is within capacity: 10 of 10 is green, 11
            // of 10 is red.
            val people = accessPoint.currentPeople ?: return SCColor.scGreen
            val maxPeople = accessPoint.maxPeople ?: return SCColor.scGreen
            return if (people <= maxPeople) SCColor.scGreen else SCColor.scRed
        }

    /**
     * Read from the synchronizer on every access, so it stays current without a stored copy.
     */
    @get:Bindable
    open val realTimeStatus: AccessPoint.RealTimeStatus
        get() = AccessPointStatusSynchronizer.realTimeStatus(accessPoint)

    open val radioType: String?
        get() = null

    @get:Bindable
    open val isWizardActive: Boolean
        get() = false

    @get:Bindable
    open val isRadioTypeVisible: Boolean
        get() = false

    /**
     * Reloads from the cloud in a fixed order: the access point, then its whitelist, then the
     * dependent data. Because of the nesting, maintenance reset, the replacement check and every
     * follow-up load see the refreshed access point and whitelist.
     */
    open fun update() {
        listener?.onStartUpdating()
        FirmwareDownloadUpdateNotifier.reload(accessPoint)
        AccessPointStatusSynchronizer.update(accessPoint) {
            accessPoint = it
            simManagementViewModel.apiDevice = it.device
            // Inside this lambda, it still refers to the refreshed access point from the outer
            // callback, because the whitelist callback ignores all three of its arguments.
            AccessPointStatusSynchronizer.updateWhitelist(it, false) { _, _, _ ->
                maintenanceHandler.reset(it)
                // An access point without an accessId is marked for board replacement, like an
                // access id error reported over Bluetooth.
                if (accessPoint.accessId == null) {
                    boardReplacementNeeded = true
                    notifyPropertyChanged(103)
                }
                onUpdated()
                updateValidCodeAndFirmwares()
                updateHasPendingObjects()
                updateActiveNotifications()
                // Warranty and next-event loads run in installer mode only.
                if (AvailableFeaturesChecker.isInstallerMode()) {
                    updateNextWarrantyEvent()
                    updateNextMaintenanceEvent()
                }
            }
        }
    }

    /**
     * Once the synchronizer reports the parameters, only one binding id is refreshed.
     */
    fun updateParameters() {
        AccessPointStatusSynchronizer.updateParameters(accessPoint) { _, _ ->
            notifyPropertyChanged(460)
        }
    }

    override fun onAccessPointStatusUpdated(accessPoint: AccessPoint) {
        // The synchronizer broadcasts updates for every access point, so those for other scIds are
        // ignored.
        if (accessPoint.scId != this.accessPoint.scId) {
            return
        }

        this.accessPoint = accessPoint
        onStatusUpdated()
    }

    fun uploadPicture(file: File) {
        // The image is first shrunk to the access point picture limit. A successful upload reloads
        // everything through update, and a failure only refreshes the views. A null scId is sent
        // as an empty string.
        UploadLimitUtils.resize(file, UploadLimitUtils.MaxSizes.AccessPointPicture) { compressedImage ->
            accessPointService
                .uploadAccessPointPicture(
                    accessPoint.scId ?: "",
                    compressedImage
                )
                .handleCall(
                    onSuccess = { update() },
                    onError = { onUpdated() }
                )
        }
    }

    fun setDefaultPicture(position: Int) {
        accessPointService
            .setAccessPointDefaultPicture(accessPoint.scId ?: "", position)
            .handleCall(
                onSuccess = { update() },
                onError = { onUpdated() }
            )
    }

    fun deleteAccessPointPicture(position: Int) {
        accessPointService
            .deleteAccessPointPicture(accessPoint.scId ?: "", position)
            .handleCall(
                onSuccess = { update() },
                onError = { onUpdated() }
            )
    }

    /**
     * Skipped while the maintenance handler falls back to Bluetooth, since the list then comes
     * from the board. The completion runs only on success, not when skipped or on error.
     */
    internal fun updateActiveNotifications(completion: (() -> Unit)? = null) {
        if (maintenanceHandler.fallbackToBLE()) {
            return
        }

        // scId!! throws for an access point without an scId. Errors are ignored.
        accessPointService.getAccessPointNotifications(
            accessPoint.scId!!,
            true,
            1,
            0
        ).handleCall(
            onSuccess = { response ->
                activeNotifications.clear()
                activeNotifications.addAll(response.page.items)
                isInError = response.page.items.any { it.isError }
                accessPoint.inError = isInError
                isInAlarm = response.page.items.any { it.isAlarm }
                accessPoint.inAlarm = isInAlarm

                onActiveNotificationsUpdated()
                onUpdated()

                completion?.invoke()
            }
        )
    }

    /**
     * Hook run whenever the notification list changes, from Bluetooth or cloud; subclasses
     * override it.
     */
    open fun onActiveNotificationsUpdated() = Unit

    private fun updateNextWarrantyEvent() {
        // ISODateTimeFormat.date prints today as yyyy-MM-dd in UTC, which is used as the lower
        // bound of the event search.
        val dateFormatter = ISODateTimeFormat.date().withZone(DateTimeZone.UTC)
            .withLocale(Settings.get(SCApplication.staticInstance.applicationContext).getAppLocale())
        val now = dateFormatter.print(DateTime.now(DateTimeZone.UTC))

        // Only warranty events are requested, and the first item, or null, becomes
        // nextWarrantyEvent.
        eventService.getEvents(
            now, null, EventDTO.EventType.WARRANTY, accessPoint.scId,
            1, 1
        ).handleCall(
            onSuccess = {
                nextWarrantyEvent = it.page.items.firstOrNull()
                onUpdated()
            }
        )
    }

    private fun updateNextMaintenanceEvent() {
        val dateFormatter = ISODateTimeFormat.date().withZone(DateTimeZone.UTC)
            .withLocale(Settings.get(SCApplication.staticInstance.applicationContext).getAppLocale())
        val now = dateFormatter.print(DateTime.now(DateTimeZone.UTC))

        // A null type asks for events of any kind, and the first one, or null, becomes nextEvent.
        eventService.getEvents(
            now, null, null, accessPoint.scId,
            1, 1
        ).handleCall(
            onSuccess = {
                nextEvent = it.page.items.firstOrNull()
                onUpdated()
            }
        )
    }

    // The ids below are the generated data binding BR field values
    private fun onStatusUpdated() {
        // Refreshes the connection- and status-dependent bindings. It runs on every link change
        // and after each full refresh through onUpdated.
        notifyPropertyChanged(826)
        notifyPropertyChanged(653)
        notifyPropertyChanged(524)
        notifyPropertyChanged(479)
        notifyPropertyChanged(480)
        notifyPropertyChanged(525)
        notifyPropertyChanged(618)
        notifyPropertyChanged(620)
        notifyPropertyChanged(619)
        notifyPropertyChanged(759)
        notifyPropertyChanged(761)
        notifyPropertyChanged(594)
        notifyPropertyChanged(598)
        notifyPropertyChanged(599)
        notifyPropertyChanged(597)
        notifyPropertyChanged(BR.connectButtonDrawable)
        notifyPropertyChanged(162)
        notifyPropertyChanged(BR.bluetoothStatusButtonText)
        notifyPropertyChanged(BR.connectMessageBackgroundColor)
        notifyPropertyChanged(77)
        notifyPropertyChanged(78)
        notifyPropertyChanged(79)
        notifyPropertyChanged(80)
        notifyPropertyChanged(388)
        notifyPropertyChanged(390)
        notifyPropertyChanged(391)
        notifyPropertyChanged(495)
        notifyPropertyChanged(131)
        notifyPropertyChanged(615)
        notifyPropertyChanged(103)
        notifyPropertyChanged(659)
        notifyPropertyChanged(462)
        notifyPropertyChanged(461)
        notifyPropertyChanged(104)
        notifyPropertyChanged(514)
        notifyPropertyChanged(223)
        notifyPropertyChanged(577)
        notifyPropertyChanged(578)
        notifyPropertyChanged(581)
        notifyPropertyChanged(217)
        notifyPropertyChanged(500)
        // Keeps the SIM view model's online state in step with the cloud status.
        simManagementViewModel.isOnline = isOnline
        listener?.onStatusUpdated()
    }

    open fun onUpdated() {
        // The permissions manager is rebuilt before any notification, so getters evaluated by the
        // views read permissions for the current scId.
        permissionsManager = AccessPointPermissionsManager(accessPoint.scId)
        notifyPropertyChanged(547)
        notifyPropertyChanged(817)
        notifyPropertyChanged(158)
        notifyPropertyChanged(460)
        notifyPropertyChanged(586)
        notifyPropertyChanged(585)
        notifyPropertyChanged(BR.accessPoint)
        notifyPropertyChanged(215)
        notifyPropertyChanged(603)
        notifyPropertyChanged(481)
        notifyPropertyChanged(194)
        notifyPropertyChanged(216)
        notifyPropertyChanged(792)
        notifyPropertyChanged(791)
        notifyPropertyChanged(794)
        notifyPropertyChanged(546)

        // A full refresh always includes the status refresh, so subclasses that override this
        // without calling super lose both.
        onStatusUpdated()
        listener?.onUpdated()
    }

    val allActiveNotifications: List<AccessPointNotificationDTO>
        get() {
            // With full notification permission, everything is returned. With only OTA device
            // permission, just OTA device running entries are returned. Otherwise the list is
            // empty. For example, a user with the OTA permission alone sees at most the device
            // update entry.
            return when {
                permissionsManager.can(AccessPointPermissionsManager.Action.VIEW_ACTIVE_NOTIFICATIONS) -> {
                    allActiveNotificationsFromBleAndCloud
                }
                permissionsManager.can(AccessPointPermissionsManager.Action.VIEW_ACTIVE_OTA_DEVICE_NOTIFICATIONS) -> {
                    allActiveNotificationsFromBleAndCloud.filter {
                        it.idx.toIntOrNull() == AccessPointNotificationIdx.OTA_DEVICE_RUNNING.code
                    }
                }
                else -> ArrayList()
            }
        }

    private val allActiveNotificationsFromBleAndCloud: ArrayList<AccessPointNotificationDTO>
        get() {
            // Returns the shared list itself, not a copy, and ignores view permissions.
            return activeNotifications
        }

    val activeErrorAndAlarmNotifications
        get() = allActiveNotifications.filter { it.isError || it.isAlarm }

    private val activeErrorNotifications
        get() = allActiveNotifications.filter { it.isError }

    private val activeAlarmNotifications
        get() = allActiveNotifications.filter { it.isAlarm }

    fun hasErrorNotification(): Boolean {
        return activeErrorNotifications.isNotEmpty()
    }

    @get:Bindable
    val lastActiveNotificationViewModel: AccessPointNotificationCardViewModel?
        get() {
            val context = context ?: return null
            // Errors take priority: alarms are looked at only when there are no error
            // notifications at all. If every error is a maintenance or OTA progress entry, the
            // result is null even when alarms exist.
            val activeNotification =
                (if (activeErrorNotifications.isNotEmpty())
                    activeErrorNotifications
                else
                    activeAlarmNotifications)
                    .getLastNotificationOrNull()
                    ?: return null

            return AccessPointNotificationCardViewModel(
                context,
                accessPoint,
                activeNotification
            )
        }

    // Most recent notification, skipping maintenance and OTA progress ones
    private fun List<AccessPointNotificationDTO>.getLastNotificationOrNull(): AccessPointNotificationDTO? {
        // The newest entry by date that is not a maintenance or OTA progress notification.
        return sortedByDescending { it.date }
            .firstOrNull { notification ->
                val notificationIdx = notification.idx.toIntOrNull()
                notificationIdx != AccessPointNotificationIdx.IN_MAINTENANCE.code
                        && notificationIdx != AccessPointNotificationIdx.OTA_BOARD_RUNNING_DOWNLOAD.code
                        && notificationIdx != AccessPointNotificationIdx.OTA_BOARD_RUNNING_INSTALL.code
                        && notificationIdx != AccessPointNotificationIdx.OTA_DEVICE_RUNNING.code
            }
    }

    fun getRadioNotificationOrNull(): AccessPointNotificationDTO? {
        // The first of the three radio notification codes found in list order, or null.
        return allActiveNotifications
            .find {
                val notificationIdx = it.idx.toIntOrNull()
                when (notificationIdx) {
                    AccessPointNotificationIdx.RADIO_801.code,
                    AccessPointNotificationIdx.RADIO_802.code,
                    AccessPointNotificationIdx.RADIO_803.code -> true
                    else -> false
                }
            }
    }

    @get:Bindable
    val radioNotificationViewModel: AccessPointNotificationCardViewModel?
        get() {
            val context = context ?: return null
            val notification = getRadioNotificationOrNull() ?: return null

            return AccessPointNotificationCardViewModel(
                context,
                accessPoint,
                notification
            )
        }

    @get:Bindable
    val oTABoardActiveNotificationViewModel: AccessPointNotificationCardViewModel?
        get() {
            val context = context ?: return null
            // Covers both the download and the install phase of a board update.
            val activeNotification = allActiveNotifications.find {
                it.idx.toIntOrNull() == AccessPointNotificationIdx.OTA_BOARD_RUNNING_DOWNLOAD.code ||
                        it.idx.toIntOrNull() == AccessPointNotificationIdx.OTA_BOARD_RUNNING_INSTALL.code
            } ?: return null

            return AccessPointNotificationCardViewModel(
                context,
                accessPoint,
                activeNotification
            )
        }

    @get:Bindable
    val oTADeviceActiveNotificationViewModel: AccessPointNotificationCardViewModel?
        get() {
            val context = context ?: return null
            val activeNotification = allActiveNotifications.find {
                it.idx.toIntOrNull() == AccessPointNotificationIdx.OTA_DEVICE_RUNNING.code
            } ?: return null

            return AccessPointNotificationCardViewModel(
                context,
                accessPoint,
                activeNotification
            )
        }

    /**
     * Shared flag, so the change shows on every instance for this access point.
     */
    private fun setForceNotPaired(forceNotPaired: Boolean) {
        forceNotPairedByAccessPoint[accessPoint.scId] = forceNotPaired
        // Only this instance is notified; other view models of the same access point pick up the
        // new flag on their next refresh.
        notifyPropertyChanged(577)
        notifyPropertyChanged(217)
    }

    @get:Bindable
    val updatedAccessPoint: AccessPoint
        get() = accessPoint

    @get:Bindable
    val isFirmwareNotificationShowable: Boolean
        get() = SCUtils.isNetworkAvailable() && isOnline

    @get:Bindable
    val isEditable: Boolean
        get() = !accessPoint.amIReadOnly

    private fun checkTimestamp(timestampInSeconds: Long) {
        // The synchronizer compares the board clock with the phone's clock and decides. When it
        // returns true, a warning says the date and time were synchronized.
        if (AccessPointStatusSynchronizer.checkTimestamp(timestampInSeconds, accessPoint, negotiator)) {
            listener?.onError(R.string.accessPoint_details_error_dateTimeSynched, true)
        }
    }

    private fun checkMqttConnection(hasMqttConnection: Boolean?) {
        // The board reports an MQTT connection while the cloud shows it offline. The live status
        // is re-read, and the warning appears only if the cache still shows it offline afterwards.
        if (hasMqttConnection == true && !accessPoint.isOnline) {
            CloudLiveHandlerPool.get(accessPoint).updateStatus {
                if (!AccessPointStatusSynchronizer.getFromCache(accessPoint).isOnline) {
                    listener?.onError(R.string.accessPoint_details_error_offlineForBackendButNotForBLE, true)
                }
            }
        }
    }

    @get:Bindable
    val isOnlineStatusVisible: Boolean
        get() = permissionsManager.can(AccessPointPermissionsManager.Action.VIEW_ONLINE_STATUS)

    @get:Bindable
    val isLogicalStatusVisible: Boolean
        get() = permissionsManager.can(AccessPointPermissionsManager.Action.VIEW_LOGICAL_STATUS)

    @get:Bindable
    val isDeviceMissing: Boolean
        get() {
            // A smart access point that is not removed but has no device with an scId.
            return accessPoint.isSmart
                    && accessPoint.device?.scId == null
                    && !accessPoint.isRemoved
        }

    @get:Bindable
    val isDeviceBlocked: Boolean
        get() {
            return accessPoint.device?.isDeviceBlocked ?: false
        }

    @get:Bindable
    val isApBlocked: Boolean
        get() {
            return accessPoint.isApBlocked ?: false
        }

    @get:Bindable
    val isDeviceCleanNeeded: Boolean
        get() {
            // Cleaning is offered only to a paired user who is not forced not-paired, on a smart,
            // non-removed access point whose device is known and flagged to be cleaned. The user
            // must be the end-user owner or be in installer mode.
            return accessPoint.myUuidm != null
                    && !forceNotPaired
                    && !accessPoint.isRemoved
                    && (accessPoint.iAmEndUserOwner() || AvailableFeaturesChecker.isInstallerMode())
                    && accessPoint.isSmart
                    && accessPoint.device?.scId != null
                    && accessPoint.device?.toBeCleaned == true
        }

    @get:Bindable
    val isPairedWithEndUser: Boolean
        get() = accessPoint.isPairedWithEndUser(false)

    @get:Bindable
    val isHasPendingObjects
        get() = hasPendingObjects
    //********************************//
    //endregion

    //********************************//
    //region Status synchronizer callbacks
    //********************************//
    override fun onLiveChanged(accessPointId: String) {
        // Like every synchronizer callback in this region, it acts only for this access point's
        // scId.
        if (accessPointId != accessPoint.scId) {
            return
        }

        onUpdated()
    }

    override fun onWrongPasswordSetup(accessPointId: String) {
        if (accessPointId != accessPoint.scId) {
            return
        }

        listener?.onWrongPassword()
    }

    override fun onDeviceBusy(data: AccessPointCommandResultData) {
        // Acts only on busy reports for this access point that come from my own command, matched
        // by uuidm. It turns off advanced live mode on the live handler before refreshing.
        if (data.accessPointId != accessPoint.scId) {
            return
        }

        if (data.uuidm != accessPoint.myUuidm) {
            return
        }

        listener?.onError(deviceBusyWarningMessageResId, true)
        CloudLiveHandlerPool.get(accessPoint).advanced = false
        onUpdated()
        listener?.onDeviceBusy()
    }

    override fun onWrongChecksumForCommand(accessPointId: String) {
        if (accessPointId != accessPoint.scId) {
            return
        }

        listener?.onError(R.string.accessPoint_wrongChecksumForCommand, false)
    }

    override fun onOTABusy(accessPointId: String) {
        if (accessPointId != accessPoint.scId) {
            return
        }

        listener?.onOTABusy()
    }

    /**
     * Only results for this access point and my own uuidm are handled. SET_LIVE results decide the
     * forced not-paired flag, and the firmware, password and whitelist commands show an error only
     * on COMMAND_ERROR.
     */
    override fun onCommandResult(resultData: AccessPointCommandResultData) {
        if (resultData.accessPointId != accessPoint.scId) {
            return
        }

        if (resultData.uuidm != accessPoint.myUuidm) {
            return
        }

        when (MqttMessageRequest.Command.getFromCode(resultData.command)) {
            MqttMessageRequest.Command.SET_LIVE -> {
                if (resultData.notification == Data.Notification.COMMAND_NOT_AUTHORIZED) {
                    setForceNotPaired(true)
                } else {
                    setForceNotPaired(false)
                }
            }
            MqttMessageRequest.Command.SET_COMMAND -> {
                // Not authorized for a command means the user has to pair, and no result is shown.
                if (resultData.notification == Data.Notification.COMMAND_NOT_AUTHORIZED) {
                    listener?.onPairNeeded()
                    return
                }

                val idx = resultData.idx ?: return
                // Results of these command codes are not notified
                val ignoredIdx = listOf(150, 151, 153)
                if (idx in ignoredIdx) {
                    return
                }

                // The command code is looked up first in the list from getCommands(false), then in
                // the one from getCommands(true). Codes found in neither are dropped without
                // telling the screen.
                var command = maintenanceHandler.getCommands(false).find {
                    it.code == idx
                }
                if (command == null) {
                    command = maintenanceHandler.getCommands(true).find {
                        it.code == idx
                    }
                    if (command == null) {
                        return
                    }
                }

                // A result with no notification is reported as COMMAND_ERROR.
                listener?.onCommandResult(resultData.notification ?: Data.Notification.COMMAND_ERROR, command)
            }
            MqttMessageRequest.Command.SET_UPDATE_FW -> {
                if (resultData.notification == Data.Notification.COMMAND_ERROR) {
                    listener?.onError(
                        R.string.accessPoint_details_commands_error_sendingFirmwareUpdate, true
                    )
                }
            }
            MqttMessageRequest.Command.SET_PASSWORD -> {
                if (resultData.notification == Data.Notification.COMMAND_ERROR) {
                    listener?.onError(R.string.accessPoint_details_commands_error_setPassword, true)
                }
            }
            MqttMessageRequest.Command.ADD_WHITELIST -> {
                if (resultData.notification == Data.Notification.COMMAND_ERROR) {
                    listener?.onError(R.string.accessPoint_details_commands_error_addToWhitelist, true)
                }
            }
            MqttMessageRequest.Command.REMOVE_WHITELIST -> {
                if (resultData.notification == Data.Notification.COMMAND_ERROR) {
                    listener?.onError(R.string.accessPoint_details_commands_error_removeToWhitelist, true)
                }
            }
            else -> Unit
        }
    }

    override fun onUserNotInDeviceWhitelist(accessPointId: String) {
        if (accessPointId != accessPoint.scId) {
            return
        }

        // Shown as a warning, not an error.
        listener?.onError(
            R.string.accessPoint_details_commands_error_userNotInWhitelist,
            true
        )
    }

    override fun onConfigurationChanged(accessPoint: AccessPoint, newConfiguration: String?) {
        // Replaces the access point with the one carrying the new configuration and refreshes
        // every binding; the configuration string itself is not read here.
        if (accessPoint.scId != this.accessPoint.scId) {
            return
        }

        this.accessPoint = accessPoint
        onUpdated()
    }

    override fun onParameterChanged(
        accessPoint: AccessPoint,
        parameterIdx: Int,
        result: ResponsePayload.Result,
        pushMode: Boolean
    ) = Unit

    /**
     * There is no scId filter here. Any notification update refetches this instance's own list,
     * and a broadcast for the notifications fragment is sent only while resumed.
     */
    override fun onAccessPointNotificationsUpdated(accessPoint: AccessPoint) {
        updateActiveNotifications()
        if (resumed) {
            context?.sendBroadcast(
                AccessPointNotificationsFragment.BROADCAST_IDENTIFIER_ACTIVE_NOTIFICATIONS_UPDATED.getIntent()
            )
        }
    }

    override fun onAccessPointRadioChanged(accessPoint: AccessPoint) {
        if (accessPoint.scId != this.accessPoint.scId) {
            return
        }

        // Compared before replacing the access point. For example, hasRadio going from false to
        // true, or a different radio type, calls onRadioChanged, while other radio field changes
        // only refresh the views.
        val radioChanged = accessPoint.radioInfo?.hasRadio != this.accessPoint.radioInfo?.hasRadio
                || accessPoint.radioInfo?.radioType != this.accessPoint.radioInfo?.radioType
        this.accessPoint = accessPoint
        if (radioChanged) {
            listener?.onRadioChanged()
        }
        onUpdated()
    }

    override fun onDeviceProviderFailed(failure: BeaconProvider.ScanFailure?) = Unit
    //********************************//
    //endregion

    fun disableNonDorroDorPoint(completion: (success: Boolean) -> Unit) {
        // The local database row is deleted only after the cloud call succeeds. scId!! throws for
        // an access point without an scId.
        accessPointService.disableNonDorroDorPoint(
            accessPoint.scId!!
        ).handleCall(
            onSuccess = {
                DataBase.accessPointDao.delete(accessPoint.toDBAccessPoint())
                completion(true)
            },
            onError = {
                completion(false)
            }
        )
    }

    fun deleteSmartRemovedAccessPoint(completion: (success: Boolean) -> Unit) {
        // Same pattern for a smart access point already marked as removed: cloud delete, then the
        // local row, then completion(true).
        accessPointService.deleteRemovedAccessPoint(
            accessPoint.scId!!
        ).handleCall(
            onSuccess = {
                DataBase.accessPointDao.delete(accessPoint.toDBAccessPoint())
                completion(true)
            },
            onError = {
                completion(false)
            }
        )
    }

    /**
     * The APN is read only from GSM devices. The broker and APN replies are compared with the
     * cloud in checkBrokerConfiguration and checkAPNConfiguration.
     */
    private fun loadNetworkInfo() {
        negotiator?.negotiator?.sendRequestMessage(GetNetworkStatusRequestMessage())
        negotiator?.negotiator?.sendRequestMessage(GetBrokerConfigurationRequestMessage())
        if (accessPoint.device?.isGSM() == true) {
            negotiator?.negotiator?.sendRequestMessage(GetAPNInfoRequestMessage())
        }
        negotiator?.negotiator?.sendRequestMessage(GetMACAddressesRequestMessage())
    }

    private fun checkBrokerConfiguration(blePayload: GetBrokerConfigurationResponsePayload) {
        // Runs only for a known device while the cloud sees the access point offline, which
        // suggests the board may be pointed at the wrong broker.
        val deviceServiceId = accessPoint.device?.scId ?: return
        if (accessPoint.isOnline) {
            return
        }
        val deviceService = JWServicesFactory.AccessAutomation.getDeviceService()
        deviceService.getBrokerInfo(deviceServiceId)
            .handleCall(
                onSuccess = {
                    with(it.item) {
                        // Only the URLs and the username are compared. Any mismatch resets the
                        // broker in the cloud and pushes the returned credentials, port and
                        // password included, to the board over the current link. All errors are
                        // ignored.
                        if (brokerUrl != blePayload.url
                            || privateBrokerUrl != blePayload.privateUrl
                            || brokerUsername != blePayload.username) {
                            deviceService.resetDeviceBroker(deviceServiceId).handleCall(
                                onSuccess = { response ->
                                    negotiator?.negotiator?.sendRequestMessage(
                                        ConfigureBrokerRequestMessage(
                                            response.item.broker.brokerUrl,
                                            response.item.broker.privateBrokerUrl,
                                            response.item.broker.brokerPort,
                                            response.item.broker.brokerUsername,
                                            response.item.broker.brokerPassword
                                        )
                                    )
                                },
                                onError = {}
                            )
                        }
                    }
                },
                onError = {}
            )
    }

    private fun checkAPNConfiguration(blePayload: GetAPNInfoResponsePayload) {
        // Runs only for a device with a serial number while the cloud sees it offline. On any
        // difference in URL, user name or password, the cloud APN settings are written to the
        // board. Errors are ignored.
        val serialNumber = accessPoint.device?.serialNumber ?: return
        if (accessPoint.isOnline) {
            return
        }
        val deviceService = JWServicesFactory.AccessAutomation.getDeviceService()
        deviceService.getAPNInfo(serialNumber)
            .handleCall(
                onSuccess = {
                    with(it.item) {
                        if (apnUrl != blePayload.url
                            || userName != blePayload.username
                            || password != blePayload.password) {
                            negotiator?.negotiator?.sendRequestMessage(
                                SetAPNRequestMessage(apnUrl, userName, password)
                            )
                        }
                    }
                },
                onError = {}
            )
    }

    private fun checkDeviceSpecialKey() {
        // Stops early when the cached device already has a key. Otherwise the device is reloaded
        // from the cloud and stored locally, and the board is asked for its key only if the fresh
        // record still has none.
        val deviceId = accessPoint.device?.scId ?: return
        if (accessPoint.device?.hasSpecialKey == true) {
            return
        }

        JWServicesFactory.AccessAutomation.getDeviceService().getDevice(deviceId)
            .handleCall(
                onSuccess = {
                    val device = it.item.toDevice()
                    accessPoint.device = device
                    DataBase.deviceDao.insertOrUpdate(device.toDBDevice())
                    if (device.hasSpecialKey != true) {
                        negotiator?.negotiator?.sendRequestMessage(GetDeviceSpecialKeyRequestMessage())
                    }
                },
                onError = {}
            )
    }

    /**
     * Stores the board's key in the cloud, then marks the device as having one and saves it
     * locally, so later checkDeviceSpecialKey calls stop early. A null key or a missing device id
     * does nothing.
     */
    private fun sendDeviceSpecialKey(specialKey: ByteArray?) {
        if (specialKey == null) {
            return
        }
        val deviceId = accessPoint.device?.scId ?: return

        JWServicesFactory.AccessAutomation.getDeviceService().saveDeviceSpecialKey(deviceId, specialKey)
            .handleCall(
                onSuccess = {
                    accessPoint.device?.let { device ->
                        device.hasSpecialKey = true
                        DataBase.deviceDao.insertOrUpdate(device.toDBDevice())
                    }
                },
                onError = {}
            )
    }

    fun ignoreAccessPointAvailableFirmwares(completion: (Throwable?) -> Unit) {
        // Unpaired users are sent to pairing instead. On success, both firmware flags are cleared,
        // the access point is saved locally and the views refresh before completion(null).
        if (accessPoint.myUuidm == null) {
            listener?.onPairNeeded()
            return
        }

        accessPointService.ignoreAccessPointAvailableFirmwares(
            accessPoint.scId!!
        ).handleCall(
            onSuccess = {
                accessPoint.newFirmwareBoardAvailable = false
                accessPoint.newFirmwareAccessoryAvailable = false
                DataBase.accessPointDao.insertOrUpdate(accessPoint.toDBAccessPoint())
                onUpdated()
                completion(null)
            },
            onError = {
                completion(it)
            }
        )
    }

    //********************************//
    //region Action executor checker data
    //********************************//
    override fun isBleConnectionAllowed(checker: AccessPointActionExecutorChecker): Boolean {
        // Each method in this region hands the checker the live value of the matching member of
        // this view model.
        return isBleConnectionAllowed()
    }

    override fun isDeviceMissing(checker: AccessPointActionExecutorChecker): Boolean {
        return isDeviceMissing
    }

    override fun isUpdatingDevice(checker: AccessPointActionExecutorChecker): Boolean {
        return isUpdatingDevice()
    }

    override fun isBoardReplacementNeeded(checker: AccessPointActionExecutorChecker): Boolean {
        return isBoardReplacementNeeded
    }

    override fun isBlockedForUpdatingBoard(checker: AccessPointActionExecutorChecker): Boolean {
        return isBlockedForUpdatingBoard()
    }

    override fun isBoardNotOperative(checker: AccessPointActionExecutorChecker): Boolean {
        return isBoardNotOperative()
    }

    override fun getNotPairedLabelResId(checker: AccessPointActionExecutorChecker): Int {
        return getNotPairedLabelResId()
    }
    //********************************//
    //endregion

    interface Listener {
        /**
         * Called at the end of onDisconnected, after the link state has been cleared.
         */
        fun onDisconnected()
        fun onConnected()
        fun onStatusUpdated()
        fun notifyDataLoadFromCache()
        fun onUpdated()
        fun showProgressDialog()
        fun hideProgressDialog()
        fun onError(labelResId: Int, isWarning: Boolean)
        fun onStartUpdating()
        fun askToReset(proceed: (reset: Boolean) -> Unit)
        fun onWrongPassword()
        /**
         * Reaches the screen through maintenanceHandlerListener when the checker needs a password
         * before an action.
         */
        fun onPasswordRequired(
            accessPoint: AccessPoint,
            retryCount: Int,
            onSuccessfulCompletion: (() -> Unit)? = null
        )
        fun checkDistance(proceed: () -> Unit)
        fun onClickedOnButtonBluetooth(requiredForAction: Boolean)
        fun askConfirmation(confirmationMessage: String, proceed: () -> Unit)
        fun askToSaveBeforeStopping(proceed: (save: Boolean) -> Unit)
        fun onCommandEnded(persistent: Boolean, errorLabelResId: Int?, errorMessageLabel: String?)
        fun showActuationWarning(proceed: () -> Unit)
        fun onCommandStarted(persistent: Boolean)
        /**
         * Fed by onCommandResult with the command found for the returned idx.
         */
        fun onCommandResult(
            result: Data.Notification,
            message: AccessPointCommand
        )
        fun onOTABusy()
        fun onDeviceBusy()
        fun reloadParameterGroups()
        fun updateViewPager()

        fun onShowSendParametersReport(
            parametersToSync: List<AccessPointMaintenanceHandler.ParameterToSync>,
            finished: Boolean
        )

        fun onMaintenanceStateChanged(
            status: AccessPointMaintenanceHandler.State,
            messageLabelResId: Int?
        )

        /**
         * Raised when credentials are missing after a whitelist refresh, when the board answers
         * NOT_AUTHORIZED, on an unauthorized cloud command and when ignoring firmwares without
         * pairing.
         */
        fun onPairNeeded()
        fun onRadioChanged()
    }

    fun reloadForMaintenance() {
        // Takes the cached access point from the synchronizer without a network call, then
        // refreshes all bindings.
        accessPoint = AccessPointStatusSynchronizer.getFromCache(accessPoint)
        onUpdated()
    }

    @get:Bindable
    val isBoardReplacementNeeded: Boolean
        get() {
            // Installers see replacement needed for any smart, non-removed access point with the
            // flag set; end users also need installation to be allowed.
            return if (AvailableFeaturesChecker.isInstallerMode()) {
                boardReplacementNeeded && accessPoint.isSmart && !accessPoint.isRemoved
            } else {
                accessPoint.isInstallationAllowed
                        && boardReplacementNeeded
                        && accessPoint.isSmart
                        && !accessPoint.isRemoved
            }
        }

    fun isBoardNotOperative(): Boolean {
        // Like the OTA checks below, it reads the unfiltered list, so it works even when the user
        // may not view notifications.
        return allActiveNotificationsFromBleAndCloudIntegers.any {
            it == AccessPointNotificationIdx.ERROR_ON_BOARD_COMMUNICATION.code
        }
    }

    private val allActiveNotificationsFromBleAndCloudIntegers: List<Int?>
        get() {
            // Notification idx values are strings; non-numeric ones become null and match no code.
            return allActiveNotificationsFromBleAndCloud.map {
                it.idx.toIntOrNull()
            }
        }

    @get:Bindable
    val isMissingComponentPictures: Boolean
        get() {
            // Only in installer mode and only when the generic user check passes; without a
            // context, it is false.
            if (!AvailableFeaturesChecker.isInstallerMode()) {
                return false
            }

            val currentUserCheck = context?.let {
                GenericActionExecutorChecker().check(Settings.get(it), null, null)
            } ?: false
            if (!currentUserCheck) {
                return false
            }

            return accessPoint.components.any { it.isActive && it.missingPicture }
        }

    @get:Bindable
    val isNotPaired: Boolean
        get() {
            // A NOT_AUTHORIZED answer or result forces not paired. Otherwise it is a smart,
            // non-removed access point with a known device, no pending board replacement and no
            // stored uuidm.
            if (forceNotPaired) {
                return true
            }

            return !boardReplacementNeeded
                    && !accessPoint.isRemoved
                    && accessPoint.isSmart
                    && accessPoint.device?.scId != null
                    && accessPoint.myUuidm == null
        }

    fun isUpdatingDevice(): Boolean {
        return allActiveNotificationsFromBleAndCloudIntegers.any {
            it == AccessPointNotificationIdx.OTA_DEVICE_RUNNING.code
        }
    }

    fun isBlockedForUpdatingBoard(): Boolean {
        return allActiveNotificationsFromBleAndCloudIntegers.any {
            it == AccessPointNotificationIdx.OTA_BOARD_BLOCKING.code
        }
    }

    fun isUpdatingBoard(): Boolean {
        return allActiveNotificationsFromBleAndCloudIntegers.any {
            it == AccessPointNotificationIdx.OTA_BOARD_RUNNING_DOWNLOAD.code
                    || it == AccessPointNotificationIdx.OTA_BOARD_RUNNING_INSTALL.code
        }
    }

    @get:Bindable
    val isRemoved
        get() = accessPoint.isSmart && accessPoint.isRemoved

    @get:Bindable
    val isMultiplePictures: Boolean
        get() = accessPoint.pictures.size > 1

    /**
     * Cached once it has been fetched and never cleared here, so later calls to loadConfiguration
     * return it without a request.
     */
    var preloadedConfiguration: AccessPointRTXConfiguration? = null
        internal set

    fun loadConfiguration(completion: (configuration: AccessPointRTXConfiguration?, throwable: Throwable?) -> Unit) {
        // A cached configuration is returned at once.
        if (preloadedConfiguration != null) {
            completion(preloadedConfiguration, null)
            return
        }

        val firmwareVersion = accessPoint.firmware
        val boardVersion = accessPoint.boardType
        val radioType = accessPoint.radioInfo
            ?.radioType
            ?.toRequest()
        val isGlobal = accessPoint.radioInfo
            ?.hasRadio
            ?: false
        // Without firmware, board type, a mappable radio type and hasRadio true, it fails with a
        // bare Throwable and no request is made.
        if (firmwareVersion == null || boardVersion == null || radioType == null || !isGlobal) {
            completion(null, Throwable())
            return
        }
        JWServicesFactory.AccessAutomation.getRadioTXService()
            .getConfigurationByType(
                firmwareVersion,
                boardVersion,
                radioType
            )
            .handleCall(
                onSuccess = { response ->
                    preloadedConfiguration = response.item.toBusiness()
                    completion(preloadedConfiguration, null)
                },
                onError = { completion(null, it) }
            )
    }

    @get:Bindable
    val isCanContinueMaintenance: Boolean
        get() = maintenanceHandler.isInMaintenanceByMe() && AvailableFeaturesChecker.isInstallerMode()

    //********************************//
    //region Timer profile
    //********************************//
    private val isTimerProfileActive
        get() = accessPoint.timerProfileStatus == TimerStatus.ACTIVE

    private val isTimerProfilePending
        get() = accessPoint.timerProfileStatus == TimerStatus.PENDING

    @get:Bindable
    val isTimerProfileIconVisible: Boolean
        get() = isTimerProfileActive || isTimerProfilePending

    @get:Bindable
    val timerProfileIconColor: SCColor
        get() = if (isTimerProfilePending) SCColor.scOrange else SCColor.scGreen

    @get:Bindable
    val timerProfileLightIconColor: SCColor
        get() = if (isTimerProfilePending) SCColor.scOrange else SCColor.scGreyLighter
    //********************************//
    //endregion

    //********************************//
    //region Maintenance
    //********************************//
    @get:Bindable
    val isInMaintenance: Boolean
        get() = maintenanceHandler.isInMaintenance()

    @get:Bindable
    val isParametersSaveNeeded: Boolean
        get() = maintenanceHandler.isSaveNeeded()

    @get:Bindable
    val isInMaintenanceButPending: Boolean
        get() = maintenanceHandler.isInMaintenanceButPending()

    @get:Bindable
    val isInMaintenanceByMe: Boolean
        get() = maintenanceHandler.isInMaintenanceByMe()

    @get:Bindable
    val maintenanceStatusLabel: String
        get() {
            // Missing names are filled in as "---" in whichever template is chosen.
            val endUserName = accessPoint.maintainerFullName
            val mobileName = accessPoint.maintainanceMobileName

            // Waiting to save splits on whether parameters are still being sent. Any state not
            // listed shows the running label.
            val label = when (maintenanceHandler.state) {
                AccessPointMaintenanceHandler.State.WAITING_TO_START,
                AccessPointMaintenanceHandler.State.STARTED -> {
                    R.string.accessPoint_maintenance_notification_waitingToStart
                }
                AccessPointMaintenanceHandler.State.WAITING_TO_RESUME -> {
                    R.string.accessPoint_maintenance_notification_waitingToResume
                }
                AccessPointMaintenanceHandler.State.WAITING_TO_SAVE_PARAMETERS -> {
                    if (maintenanceHandler.isSendingParameters()) {
                        R.string.accessPoint_maintenance_notification_waitingToSendParameters
                    } else {
                        R.string.accessPoint_maintenance_notification_waitingToSaveParameters
                    }
                }
                AccessPointMaintenanceHandler.State.WAITING_TO_STOP -> {
                    R.string.accessPoint_maintenance_notification_waitingToStop
                }
                AccessPointMaintenanceHandler.State.BLOCKED -> {
                    // A block held by me on another device gets its own text, or the no-name text
                    // when my name is blank. Others' blocks show the name only to users who may
                    // view users.
                    when {
                        accessPoint.isInMaintenanceByMeOnOtherDevice() && endUserName.isNullOrBlank() ->
                            R.string.accessPoint_maintenance_notification_blocked_withoutName
                        accessPoint.isInMaintenanceByMeOnOtherDevice() ->
                            R.string.accessPoint_maintenance_notification_blockedOnOtherDevice
                        permissionsManager.canViewUsers() -> R.string.accessPoint_maintenance_notification_blocked
                        else -> R.string.accessPoint_maintenance_notification_blocked_withoutName
                    }
                }
                AccessPointMaintenanceHandler.State.IN_ERROR -> {
                    R.string.accessPoint_maintenance_notification_inError
                }
                else -> R.string.accessPoint_maintenance_notification_running
            }.let { labelResId ->
                JWLocalizer.get(
                    labelResId,
                    context,
                    mapOf(
                        "fullName" to (endUserName ?: "---"),
                        "mobileName" to (mobileName ?: "---")
                    )
                )
            }

            return label
        }

    @get:Bindable
    val badgeDrawableFirstBadge: Drawable?
        get() {
            // Copies the shared flags into the current access point before computing the badge,
            // since a freshly loaded access point object may not carry them yet.
            accessPoint.inError = isInError
            accessPoint.inAlarm = isInAlarm

            return AccessPointBadgesRetriever.getFirstBadge(accessPoint)
        }

    @get:Bindable
    val badgeDrawableSecondBadge: Drawable?
        get() {
            accessPoint.inError = isInError
            accessPoint.inAlarm = isInAlarm

            return AccessPointBadgesRetriever.getSecondBadge(accessPoint)
        }

    @get:Bindable
    val badgeDrawableThirdBadge: Drawable?
        get() {
            accessPoint.inError = isInError
            accessPoint.inAlarm = isInAlarm

            return AccessPointBadgesRetriever.getThirdBadge(accessPoint)
        }

    @get:Bindable
    val device: Device?
        get() {
            return accessPoint.device
        }

    @get:Bindable
    val isManager: Boolean
        get() = accessPoint.iAmEndUserOwnerOrInstallerManager()

    //endregion

    //********************************//
    //region Pending objects(Archive)
    //********************************//
    private fun updateHasPendingObjects() {
        // Without timer profile support, the flag is cleared without a request and without a
        // binding notification.
        val areTimerProfilesSupported = accessPoint.device?.areTimerProfilesSupported ?: false
        if (!areTimerProfilesSupported) {
            hasPendingObjects = false
            return
        }

        val accessPointService = JWServicesFactory.AccessAutomation.getAccessPointService()
        // scId!! throws for an access point without an scId. On success, a missing value counts as
        // false and one binding id is refreshed; errors are ignored.
        accessPointService.getHasPendingObjects(
            accessPoint.scId!!
        ).handleCall(
            onSuccess = { response: ResponseItem<HasPendingObjectsDTO> ->
                hasPendingObjects = response.item.hasPendingObjects ?: false
                notifyPropertyChanged(361)
            },
            onError = {}
        )
    }

    fun canArchive(): Boolean {
        // In installer mode, organization users may archive only as installer admins, while other
        // installers always may. End users must be managers.
        return if (AvailableFeaturesChecker.isInstallerMode()) {
            val currentRole = Settings.get(context).user?.currentRole
            if (currentRole != null && currentRole.isOrganization()) {
                currentRole.isInstallerAdmin()
            } else {
                true
            }
        } else {
            isManager
        }
    }

    fun archive(completion: (error: Throwable?) -> Unit) {
        // Without an scId, the completion gets a bare Throwable at once and no request is sent.
        val scId = accessPoint.scId ?: run {
            completion(Throwable())
            return
        }
        accessPointService
            .moveToArchive(scId)
            .handleCall(
                onSuccess = { completion(null) },
                onError = { completion(it) }
            )
    }

    fun restore(completion: (error: Throwable?) -> Unit) {
        // Same guard as archive, then removes the access point from the archive in the cloud.
        val scId = accessPoint.scId ?: run {
            completion(Throwable())
            return
        }
        accessPointService
            .removeFromArchive(scId)
            .handleCall(
                onSuccess = { completion(null) },
                onError = { completion(it) }
            )
    }
    //********************************//
    //endregion

    //********************************//
    //region Managers
    //********************************//
    fun isEndUserOwner() = accessPoint.iAmEndUserOwner()

    /**
     * Each of these checks is delegated to the access point.
     */
    fun isEndUserFullManager() = accessPoint.iAmEndUserFullManager()

    fun isInstallerManager() = accessPoint.iAmInstallerManager()

    @get:Bindable
    val managerIcon: Int
        get() = if (isEndUserOwner()) R.drawable.ic_manager else R.drawable.ic_fullmanager

    @get:Bindable
    val isManagerIconVisible: Boolean
        get() = isEndUserOwner() || isInstallerManager() || isEndUserFullManager()
    //********************************//
    //endregion
}
