/*
 * Backs the edit screen of an existing device: it follows whether the device's Bluetooth
 * peripheral is nearby, opens and closes a negotiator session through NegotiatorsPool, and sends
 * negotiator traffic to the nested network setup and SIM management view models or to a
 * BleListener. onCreate builds the child view models and registers with the device provider and
 * BLE SDK, device appear and disappear events refresh bluetoothDevice, and connect obtains a
 * pooled negotiator. onConnected opens a secure session and sends whoAmI; an ACK to that requests
 * access points, whose ACK starts the network status fetch. Server calls refresh the device and
 * its firmware data, or fetch broker and APN settings that are then pushed over Bluetooth. The web
 * socket listener registered at construction and the listeners registered in onCreate stay
 * registered until onDestroy.
 */
package com.dorrodor.edititem.device

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.DeviceServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.SetUpdateFirmwareMqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.response.device.model.DeviceDetailsDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.InstallDeviceDTO
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.ble.JWSdkBleAccessAutomation
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ConfigureBrokerRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetAccessPointsRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.SetAPNRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetDeviceInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.brivemex.sdk.ble.common.providers.BeaconProvider
import com.brivemex.sdk.ble.common.providers.DeviceProvider
import com.dorrodor.BR
import com.dorrodor.BuildConfig
import com.dorrodor.R
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.mappers.toDBDevice
import com.dorrodor.business.mappers.toDevice
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.user.isInstallerAdmin
import com.dorrodor.common.view.showBleNotConnectable
import com.dorrodor.database.DataBase
import com.dorrodor.edititem.EditItemViewModel
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel
import com.dorrodor.networksetup.viewmodel.SimManagementViewModel
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AccessPointPermissionsManagers
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.BluetoothUtils
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.Settings
import com.dorrodor.utils.UuidmStorage
import com.dorrodor.utils.handleCall
import com.dorrodor.utils.ui.BluetoothUIUtils

class DeviceEditItemViewModel(
        var context: Context?,
        device: Device
) : EditItemViewModel<Device>(device),
        JWAccessAutomationNegotiatorListener,
        JWSdkBleImpl.BluetoothConnectionStatusChangedListener, DeviceProvider.Listener {

    /**
     * Forwards OTA busy events for any access point id to bleListener, without checking that the
     * id belongs to this device; registered in init and removed in onDestroy.
     */
    private val webSocketListener = object : JWWebSocket.Listener() {
        override fun onAccessPointOTABusy(accessPointId: String) {
            super.onAccessPointOTABusy(accessPointId)
            bleListener?.onOTABusy()
        }
    }

    /**
     * Posts work onto the main looper, so binding updates and auto-connect attempts started by
     * device provider callbacks run there.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val deviceService: DeviceServiceDao = JWServicesFactory.AccessAutomation.deviceService
    private val accessPointService = JWServicesFactory.AccessAutomation.accessPointService
    /**
     * Passed to bleListener.onDisconnected. It is set true before deliberate disconnects and when
     * the not-connectable prompt stops a connect, and reset to false on a fresh connect attempt
     * and in onConnected.
     */
    private var silentDisconnection = false

    /**
     * Non-null while this view model holds a pooled session; connect and checkBluetoothDevice both
     * return early while it is set.
     */
    var negotiator: NegotiatorsPool.Item? = null
    var bleListener: BleListener? = null
    var deviceNetworkSetupViewModel: NetworkSetupViewModel? = null
    var simManagementViewModel: SimManagementViewModel? = null

    private var newFirmwareVersion: String? = null

    /**
     * Null when the pool knows no peripheral for this device; connect then reports a disconnection
     * at once.
     */
    internal var bluetoothDevice: JWAccessAutomationBleDevice? = NegotiatorsPool.getBluetoothDevice(device)
    private var currentFirmwareVersion = device.firmware
    /**
     * Rebuilt in checkForFirmwareUpdate after the device is refreshed, so canSetupDevice follows
     * the latest access point list.
     */
    var permissionsManagers = AccessPointPermissionsManagers(item.accessPointList)

    init {
        JWWebSocket.registerListener(webSocketListener)
    }

    /**
     * bleListener is copied into the network setup view model here, so it must be assigned before
     * this call; a later assignment does not reach that view model. The SIM view model is also
     * handed to the network setup view model so both share it.
     */
    fun onCreate(context: Context) {
        NetworkSetupViewModel(context, false).also {
            it.device = item
            it.listenerOnSelectWiFiNetwork = bleListener
            deviceNetworkSetupViewModel = it
        }

        SimManagementViewModel(context, false).also {
            it.apiDevice = item
            deviceNetworkSetupViewModel?.simManagementViewModel = it
            simManagementViewModel = it
        }

        DeviceProvider.getInstance(BluetoothUtils.bluetoothAdapter).registerListener(this)
        JWSdkBleAccessAutomation.getInstance().registerListener(this)
    }

    /**
     * Registers only the listeners; no child view models are built, so every call routed to them
     * stays a no-op.
     */
    fun onCreate() {
        DeviceProvider.getInstance(BluetoothUtils.bluetoothAdapter).registerListener(this)
        JWSdkBleAccessAutomation.getInstance().registerListener(this)
    }

    override fun onConnectionStatusChanged(status: JWSdkBleImpl.ConnectionStatus) {
        onConnectionStatusUpdated()
    }

    /**
     * Connects only when Bluetooth use is allowed, the appeared peripheral matches this device and
     * automatic connection is enabled; repeated appearances do nothing once connect has stored a
     * negotiator.
     */
    override fun onDeviceAppeared(device: JWBleDevice?) {
        checkBluetoothDevice()
        handler.post {
            if (!isBleConnectionAllowed()) {
                return@post
            }
            val device = device ?: return@post
            if (item.isEquals(device)) {
                if (AvailableFeaturesChecker.automaticallyConnectBluetoothWhenOpeningPage) {
                    connect()
                }
            }
        }
    }

    override fun onDeviceDisappeared(device: JWBleDevice?) {
        checkBluetoothDevice()
    }

    override fun onDeviceChanged(device: JWBleDevice?) {
        handler.post {
            notifyPropertyChanged(BR.bluetoothStatusButtonText)
        }
    }

    /**
     * While a session is held, the cached peripheral is not replaced. Otherwise it is looked up
     * again and the bound connection properties are refreshed on the main thread.
     */
    fun checkBluetoothDevice() {
        if (negotiator != null) {
            return
        }
        bluetoothDevice = NegotiatorsPool.getBluetoothDevice(item)
        handler.post {
            onConnectionStatusUpdated()
        }
    }

    fun onResume() {
        checkBluetoothDevice()
    }

    /**
     * disconnect runs while bleListener is still set, so an immediate onDisconnected still reaches
     * it. context is cleared last; after that, getters using context!! throw.
     */
    fun onDestroy(forceDisconnection: Boolean) {
        disconnect(forceDisconnection)
        bleListener = null
        deviceNetworkSetupViewModel?.onDestroy()
        simManagementViewModel?.onDestroy()
        DeviceProvider.getInstance(BluetoothUtils.bluetoothAdapter).unregisterListener(this)
        JWSdkBleAccessAutomation.getInstance().unregisterListener(this)
        JWWebSocket.unregisterListener(webSocketListener)
        context = null
    }

    override fun isNew(): Boolean {
        return false
    }

    override fun isValid(): Boolean {
        return true
    }

    override fun save(listener: (Throwable?) -> Unit) {
        // Nothing to do.
    }

    /**
     * False when either negotiator level is null.
     */
    @Bindable
    fun isConnected(): Boolean {
        return negotiator?.negotiator?.isConnected() == true
    }

    val connectButtonText: Int
        get() {
            return if (!isConnected()) {
                R.string.accessPoint_details_connect
            } else {
                R.string.accessPoint_details_disconnect
            }
        }

    /**
     * Outside installer mode this is always true. In installer mode it needs at least one cached
     * access point, none removed, and at least one with a whitelisted user. Example: two cached
     * points, neither removed, one whitelisted, gives true; no cached points gives false.
     */
    fun isBleConnectionAllowed(): Boolean {
        if (!AvailableFeaturesChecker.isInstallerMode()) {
            return true
        }
        val accessPoints = getAccessPointsFromCache()
        return accessPoints.isNotEmpty() &&
                !accessPoints.any { it.isRemoved } &&
                accessPoints.map {
                    it.myWhitelistedUser
                }.any { it != null }
    }

    /**
     * Cases are checked in order, so an empty or removed access point list gives the not-paired
     * label even for an installer admin; a missing user or role counts as not installer.
     */
    fun getNotPairedLabel(context: Context): String {
        val role = Settings.get(context).user?.getCurrentRole()
        val isInstaller = role?.isInstallerAdmin() ?: false
        val accessPoints = getAccessPointsFromCache()
        val label = when {
            accessPoints.isEmpty() -> R.string.accessPoint_details_notPaired
            accessPoints.any { it.isRemoved } -> R.string.accessPoint_details_notPaired
            isInstaller -> R.string.common_enterprise_pairNeeded_adminSync
            else -> R.string.common_enterprise_pairNeeded
        }

        return JWLocalizer.get(label, context)
    }

    /**
     * Access points missing from the cache are dropped, so the result can be shorter than
     * item.accessPointList, or empty.
     */
    fun getAccessPointsFromCache(): List<AccessPoint> {
        return item.accessPointList.mapNotNull { AccessPointStatusSynchronizer.getFromCache(it) }
    }

    /**
     * Guarded by this view model's monitor against a second attempt. An existing pooled session
     * for the item is reused first. Otherwise, if showBleNotConnectable returns true, the attempt
     * ends as a silent disconnection; if not, a new session is registered.
     */
    fun connect() {
        synchronized(this) {
            if (negotiator != null) {
                return
            }
            val device = bluetoothDevice
            if (device == null) {
                onDisconnected()
                return
            }

            // Reusing an existing session does not call onConnectionStatusUpdated, unlike the
            // new-registration branch below.
            NegotiatorsPool.registerIfAlreadyExists(item, this) {
                if (it != null) {
                    negotiator = it
                    deviceNetworkSetupViewModel?.negotiator = it.negotiator
                    simManagementViewModel?.negotiator = it.negotiator
                } else {
                    if (context.showBleNotConnectable(device, finish = false)) {
                        silentDisconnection = true
                        onDisconnected()
                        return@registerIfAlreadyExists
                    }

                    silentDisconnection = false

                    NegotiatorsPool.register(device, item, this) {
                        if (it != null) {
                            negotiator = it
                            deviceNetworkSetupViewModel?.negotiator = it.negotiator
                            simManagementViewModel?.negotiator = it.negotiator
                            onConnectionStatusUpdated()
                        } else {
                            onDisconnected()
                        }
                    }
                }
            }
        }
    }

    /**
     * Without a stored uuidm and public key it asks for pairing and skips the connected
     * notification. The secure session is opened with the public key before whoAmI, whose ACK is
     * handled in onResponseReceived.
     */
    override fun onConnected() {
        onConnectionStatusUpdated()
        silentDisconnection = false

        val deviceUuidmAndPublicKey = UuidmStorage.get(item)
        if (deviceUuidmAndPublicKey == null) {
            bleListener?.onPairNeeded()
            return
        }

        notifyPropertyChanged(BR.connected)

        negotiator?.endToEndSecurityEngine?.initSecureSession(deviceUuidmAndPublicKey.publicKey)
        negotiator?.negotiator?.whoAmI(deviceUuidmAndPublicKey.uuidm, BuildConfig.AVOID_TO_SEND_WHO_AM_I)
    }

    /**
     * The silent flag is set first so the resulting disconnection reads as deliberate. If no live
     * connection exists but a session was held, it is unregistered and onDisconnected runs here;
     * with a live connection, this method only unregisters and does not call onDisconnected.
     */
    fun disconnect(forceDisconnection: Boolean = false) {
        silentDisconnection = true
        if (!isConnected()) {
            if (negotiator != null) {
                NegotiatorsPool.unregister(bluetoothDevice, this, forceDisconnection)
            }
            onDisconnected()
            return
        }
        NegotiatorsPool.unregister(bluetoothDevice, this, forceDisconnection)
    }

    /**
     * Failures of broker, APN and SIM expiry requests are reported as unsuccessful; Wi-Fi list and
     * device status failures go to the network setup view model; other codes are ignored.
     */
    override fun onRequestFailed(request: RequestMessage<*>?, errorCode: ErrorCode?) {
        when (request?.code) {
            Message.Code.GET_AVAILABLE_WIFIS, Message.Code.GET_DEVICE_STATUS -> {
                deviceNetworkSetupViewModel?.onRequestFailed(request, errorCode)
            }
            Message.Code.CONFIGURE_BROKER -> {
                bleListener?.onBrokerReset(false)
            }
            Message.Code.SET_APN_INFO -> {
                bleListener?.onAPNReset(false)
            }
            Message.Code.FORCE_SIM_EXP -> {
                simManagementViewModel?.onForceSimExpResult(false)
            }
            else -> {
                //nop
            }
        }
    }

    /**
     * A missing response, payload or result counts as NACK. NOT_AUTHORIZED for any code asks for
     * pairing and stops routing. SET_APN_INFO goes both to network setup and to the listener,
     * while GET_MOBILE_INFO is forwarded only on ACK.
     */
    override fun onResponseReceived(response: ResponseMessage?) {
        val result = response?.payload?.result ?: ResponsePayload.Result.NACK

        if (result == ResponsePayload.Result.NOT_AUTHORIZED) {
            bleListener?.onPairNeeded()
            return
        }

        when (response?.code) {
            Message.Code.CONFIGURE_BROKER ->
                bleListener?.onBrokerReset(result == ResponsePayload.Result.ACK)
            Message.Code.SET_APN_INFO -> {
                deviceNetworkSetupViewModel?.onResponseReceived(response)
                bleListener?.onAPNReset(result == ResponsePayload.Result.ACK)
            }
            Message.Code.FORCE_SIM_EXP -> {
                simManagementViewModel?.onForceSimExpResult(result == ResponsePayload.Result.ACK)
            }
            Message.Code.GET_DEVICE_STATUS, Message.Code.GET_NETWORK_STATUS,
            Message.Code.CONFIGURE_NETWORK, Message.Code.SELECT_NETWORK_MODE,
            Message.Code.CONFIGURE_WIFI, Message.Code.GET_BROKER_CONFIGURATION,
            Message.Code.GET_APN_INFO,
            Message.Code.GET_MAC_ADDRESSES -> {
                deviceNetworkSetupViewModel?.onResponseReceived(response)
            }
            Message.Code.GET_MOBILE_INFO ->
                if (result == ResponsePayload.Result.ACK) {
                    deviceNetworkSetupViewModel?.onResponseReceived(response)
                }
            Message.Code.GET_ACCESS_POINTS ->
                if (result == ResponsePayload.Result.ACK) {
                    deviceNetworkSetupViewModel?.getDeviceNetworkStatus()
                }
            Message.Code.WHO_AM_I ->
                if (result == ResponsePayload.Result.ACK) {
                    bleListener?.onConnected()
                    // Chains the session start: whoAmI ACK, then this access point request, whose
                    // ACK triggers getDeviceNetworkStatus.
                    negotiator?.negotiator?.sendRequestMessage(GetAccessPointsRequestMessage())
                }
            else -> {
                //nop
            }
        }
    }

    /**
     * Only asynchronous Wi-Fi scan results are used; other codes are ignored.
     */
    override fun onAsyncResponseReceived(response: ResponseMessage?) {
        when (response?.code) {
            Message.Code.GET_AVAILABLE_WIFIS -> {
                deviceNetworkSetupViewModel?.onAsyncResponseReceived(response)
            }
            else -> {
                //nop
            }
        }
    }

    override fun onPushReceived(push: ResponseMessage?) {
        when (push?.code) {
            Message.Code.NOTIFY_NWTWORK_CONNECTION_CHANGED, Message.Code.NOTIFY_MQTT_CONNECTION_CHANGED ->
                deviceNetworkSetupViewModel?.onPushReceived(push)
            Message.Code.GET_DEVICE_INFO -> {
                // Casts the payload to device info and hands it to the SIM view model.
                simManagementViewModel?.bleDevice = (push?.payload as GetDeviceInfoResponsePayload).deviceInfo
            }
            else -> {
                //nop
            }
        }
    }

    /**
     * Clears the negotiator everywhere and disables network saving before refreshing, so the
     * following checkBluetoothDevice sees no session and looks up the peripheral again. The
     * listener is told last, with the current silent flag.
     */
    override fun onDisconnected() {
        notifyPropertyChanged(BR.connected)
        deviceNetworkSetupViewModel?.canSaveNetwork = false
        negotiator = null
        simManagementViewModel?.negotiator = null
        deviceNetworkSetupViewModel?.negotiator = null
        onConnectionStatusUpdated()
        checkBluetoothDevice()
        bleListener?.onDisconnected(silentDisconnection)
    }

    /**
     * Replaces item with the server copy, stores it, then fetches the newest available firmware
     * and refreshes every access point into the database. completion runs once the device call
     * returns, before the nested firmware and access point calls finish, and also on failure.
     * item.scId must be non-null.
     */
    fun checkForFirmwareUpdate(completion: () -> Unit) {
        deviceService.getDevice(item.scId!!).handleCall({ device ->
            item = ((device.item) as DeviceDetailsDTO).toDevice()
            deviceNetworkSetupViewModel?.device = item
            DataBase.deviceDao.insertOrUpdate(item.toDBDevice())
            currentFirmwareVersion = (device.item as? DeviceDetailsDTO)?.deviceType?.firmwareVersion
            deviceService.getAvailableFirmwares(item.scId!!, 1, 1).handleCall({
                newFirmwareVersion = it.page.items.firstOrNull()?.version
                // Raw binding ids are notified again when the firmware result arrives, since the
                // outer notifications fire before it.
                notifyPropertyChanged(562)
                notifyPropertyChanged(330)
            }, { })
            permissionsManagers = AccessPointPermissionsManagers(item.accessPointList)
            val accessPoints = (device.item as DeviceDetailsDTO).accessPointList
                    ?.map { accessPoint -> accessPoint.toAccessPoint() }
            accessPoints?.forEach { accessPoint ->
                accessPointService.getAccessPoint(accessPoint.scId!!).handleCall({
                    // The error handler is omitted here, so a failed access point fetch just
                    // leaves the stored copy unchanged.
                    DataBase.accessPointDao.insertOrUpdate(it.item.toAccessPoint().toDBAccessPoint())
                    notifyPropertyChanged(562)
                })
            }
            notifyPropertyChanged(562)
            notifyPropertyChanged(330)
            completion()
        }, {
            completion()
        })
    }

    /**
     * Availability comes from item.isNewFirmwareAvailable, while the version shown comes from
     * newFirmwareVersion, which is an empty string until checkForFirmwareUpdate has stored one.
     */
    @Bindable
    fun getFirmwareUpdateMessage(): String {
        return if (isNewFirmwareAvailable()) {
            JWLocalizer.get(R.string.editDevice_checkFirmwareUpdate_updateFirmwareAvailable, context, mapOf("newFirmwareVersion" to (newFirmwareVersion ?: "")))
        } else {
            JWLocalizer.get(R.string.editDevice_checkFirmwareUpdate_noNewFirmwareAvailable, context)
        }
    }

    /**
     * Always false.
     */
    val isMoreFirmwareVisibile
        @Bindable
        get() = false

    @Bindable
    fun isNewFirmwareAvailable(): Boolean {
        return item.isNewFirmwareAvailable()
    }

    /**
     * Fetches the firmware command, then its access point, which is stored before checks. An
     * offline access point reports an error id; a missing uuidm asks for pairing and never calls
     * completion. Otherwise the command payloads are sent in order.
     */
    fun updateFirmware(firmwareVersion: String?, completion: (errorMessageId: Int?) -> Unit) {
        deviceService.getFirmware(item.scId!!, firmwareVersion)
                .handleCall({
                    accessPointService.getAccessPoint(it.item.accessPointId)
                            .handleCall({ accessPointResponse ->
                                val accessPoint = accessPointResponse.item.toAccessPoint()
                                accessPoint.toDBAccessPoint()
                                        .also { DataBase.accessPointDao.insertOrUpdate(it) }

                                if (!accessPoint.isOnline) {
                                    completion(R.string.accessPoint_details_error_accessPointOffline_onlineRequired)
                                    return@handleCall
                                }

                                if (accessPoint.myUuidm == null) {
                                    bleListener?.onPairNeeded()
                                    return@handleCall
                                }

                                sendNextUrlPayload(0, accessPoint, it.item.commandPayload, completion)
                            }, {
                                completion(R.string.editDevice_updateFirmware_error)
                            })
                }, {
                    completion(R.string.editDevice_updateFirmware_error)
                })
    }

    /**
     * Sends one payload at a time, starting the next only after the previous succeeds; the first
     * failure reports the error id and stops. Example: two payloads send index 0, then 1, then
     * index 2 equals the size and completion(null) runs. An empty list completes at once.
     */
    private fun sendNextUrlPayload(index: Int, accessPoint: AccessPoint,
                                   urlPayloads: List<SetUpdateFirmwareMqttRequestPayload>,
                                   completion: (errorMessageId: Int?) -> Unit) {
        if (index == urlPayloads.size) {
            completion(null)
            return
        }

        accessPointService.sendAccessPointMqttMessage(
                accessPoint.scId!!,
                accessPoint.myUuidm!!,
                urlPayloads[index],
                MqttEndToEndSecurityPluginImpl.create(accessPoint)
        ).handleCall({
            sendNextUrlPayload(index + 1, accessPoint, urlPayloads, completion)
        }, {
            completion(R.string.editDevice_updateFirmware_error)
        })
    }

    /**
     * The server reset returns new broker settings, which are then pushed over Bluetooth; success
     * arrives later through the CONFIGURE_BROKER response or failure. With no negotiator nothing
     * is sent and the listener is not told.
     */
    fun resetBroker() {
        deviceService.resetDeviceBroker(item.scId!!).handleCall({
            val installedDevice = (it.item) as InstallDeviceDTO
            val broker = installedDevice.broker
            negotiator?.negotiator?.sendRequestMessage(ConfigureBrokerRequestMessage(
                    broker.brokerUrl, broker.privateBrokerUrl,
                    broker.brokerPort, broker.brokerUsername,
                    broker.brokerPassword
            ))
        }, {
            bleListener?.onBrokerReset(false)
        })
    }

    /**
     * Looks up APN settings by serial number and pushes them over Bluetooth; the outcome is
     * reported through the SET_APN_INFO response handling.
     */
    fun resetAPN() {
        deviceService.getAPNInfo(item.serialNumber!!).handleCall({
            negotiator?.negotiator?.sendRequestMessage(SetAPNRequestMessage( it.item.apnUrl,
                    it.item.userName, it.item.password))
        }, {
            bleListener?.onAPNReset(false)
        })
    }

    /**
     * Requires a known peripheral, a device not removed from the installer, and
     * isBleConnectionAllowed.
     */
    fun usableWithBluetooth(): Boolean {
        return bluetoothDevice != null && item.status !== Device.Status.REMOVED_FROM_INSTALLER
                && isBleConnectionAllowed()
    }

    /**
     * context!! makes this throw once onDestroy has cleared the context.
     */
    @Bindable
    fun getConnectButtonDrawable(): Drawable? {
        return BluetoothUIUtils.getConnectButtonDrawable(context!!, usableWithBluetooth(), BluetoothUtils.isBluetoothOn(), negotiator)
    }

    @Bindable
    fun getConnectMessageBackgroundColor(): SCColor? {
        return BluetoothUIUtils.getConnectMessageBackgroundColor(usableWithBluetooth(),
                BluetoothUtils.isBluetoothOn(), negotiator, isConnected())
    }

    @Bindable
    fun getBluetoothStatusButtonText(): String? {
        return BluetoothUIUtils.getBluetoothStatusButtonText(context!!, usableWithBluetooth(),
                BluetoothUtils.isBluetoothOn(), negotiator, isConnected(), bluetoothDevice)
    }

    /**
     * Refreshes the three bound Bluetooth properties and lets the SIM view model react to the same
     * change.
     */
    private fun onConnectionStatusUpdated() {
        notifyPropertyChanged(BR.connectButtonDrawable)
        notifyPropertyChanged(BR.bluetoothStatusButtonText)
        notifyPropertyChanged(BR.connectMessageBackgroundColor)
        simManagementViewModel?.onBleStatusChanged()
    }

    /**
     * Uses the current permissionsManagers, which checkForFirmwareUpdate replaces after a refresh.
     */
    fun canSetupDevice() = permissionsManagers.can(AccessPointPermissionsManager.Action.SETUP_DEVICE)

    override fun onDeviceProviderFailed(failure: BeaconProvider.ScanFailure) {
        // Nothing to do.
    }

    /**
     * Receives this view model's Bluetooth outcomes, and Wi-Fi selection events through the
     * network setup view model it is handed to in onCreate.
     */
    interface BleListener : NetworkSetupViewModel.OnSelectWiFiNetworkListener {
        fun onBrokerReset(success: Boolean)
        fun onAPNReset(success: Boolean)
        fun onDisconnected(silentDisconnection: Boolean)
        fun onPairNeeded()
        fun onStatusUpdated()
        fun onConnected()
        fun onOTABusy()
    }
}
