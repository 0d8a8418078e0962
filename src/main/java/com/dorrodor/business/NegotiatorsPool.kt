/*
 * Keeps one BLE negotiator for each access-automation device, keyed by installation code, and
 * passes its callbacks on to the screens and view models registered on it. register either creates
 * the negotiator, with its end-to-end security setup, or attaches a listener to an existing one.
 * Every SDK callback is reposted to the main-thread handler, the Item is looked up again by
 * installation code, and the callback is then forwarded. Responses first go through
 * processResponse, which caches the device's access point list, sends connectivity data to the
 * backend and hands access-point updates to AccessPointStatusSynchronizer. unregister removes a
 * listener or forces a disconnect, and both onDisconnected and a Bluetooth OFF event drop the
 * entry from the map and tell its listeners.
 */
package com.dorrodor.business

import androidx.annotation.StringRes
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import android.os.Handler
import android.os.Looper
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttMessageRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.DeviceConnectivityInfoRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.brivemex.sdk.api.websoket.response.AccessPointCommandResultData
import com.brivemex.sdk.api.websoket.response.Data
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.accessautomation.negotiation.JWAccessAutomationNegotiator
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointInstalledRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkMode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkStatus
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.AccessPointIdxResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAccessPointInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAccessPointsResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAllParametersResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetBrokerConfigurationResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetDeviceInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetDeviceStatusResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetMACAddressesResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetMobileInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetNetworkStatusResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetParameterResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetStatusResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.PushMonitoringResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBleAccessPoint
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.rtx.GetRadioInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.brivemex.sdk.ble.common.negotiation.JWNegotiatorInterface
import com.brivemex.sdk.ble.common.providers.DeviceProvider
import com.obmebex.sdk.security.SCEndToEndSecurityEngine
import com.dorrodor.SCApplication
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.mappers.accessId
import com.dorrodor.business.mappers.device
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toDevice
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.database.DataBase
import com.dorrodor.traking.Tracker
import com.dorrodor.traking.TrackerAction
import com.dorrodor.users.viewmodel.UsersViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.BleEndToEndSecurityPluginImpl
import com.dorrodor.utils.BluetoothUtils
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.UuidmStorage
import com.dorrodor.utils.getOperatorTypeLabel
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

/**
 * Maps an SDK error code to a user-facing string resource; null and every code not listed fall
 * back to the generic Bluetooth error text.
 */
val ErrorCode?.labelResId: Int
    @StringRes
    get() = when (this) {
        ErrorCode.PARSE_ERROR -> R.string.accessPoint_details_error_bluetooth_parseFailed
        ErrorCode.TIME_OUT -> R.string.accessPoint_details_error_bluetooth_timeout
        ErrorCode.INCOMING_ERROR -> R.string.accessPoint_details_error_bluetooth_incomingFailed
        ErrorCode.OUTGOING_ERROR -> R.string.accessPoint_details_error_bluetooth_outgoingFailed

        else -> R.string.accessPoint_details_error_bluetooth_generic
    }
/**
 * Function form of labelResId. JvmName is needed because on the JVM both this function and the
 * property getter above would compile to getLabelResId(ErrorCode), which clashes.
 */
@JvmName("errorCodeLabelResId") fun ErrorCode?.getLabelResId(): Int = labelResId

/**
 * ACK gives the generic success text and each listed failure gets its own message; null or any
 * other result gives the generic NACK message.
 */
fun ResponsePayload.Result?.getLabelResId(): Int {
    return when (this) {
        ResponsePayload.Result.ACK -> R.string.generic_success
        ResponsePayload.Result.WRONG_PASSWORD -> R.string.accessPoint_details_error_bluetooth_result_wrongPassword
        ResponsePayload.Result.NOT_AUTHORIZED -> R.string.accessPoint_details_error_bluetooth_result_notAuthorized
        ResponsePayload.Result.BOARD_NOT_VALID -> R.string.accessPoint_details_error_bluetooth_result_boardNotValid
        ResponsePayload.Result.TIME_OUT -> R.string.accessPoint_details_error_bluetooth_result_timeout
        ResponsePayload.Result.NOT_ALLOWED -> R.string.accessPoint_details_error_notAllowed

        else -> R.string.accessPoint_details_error_bluetooth_result_nack
    }
}

/**
 * Two devices count as equal when both are access-automation devices with the same
 * installationCode and brand; a null or differently typed argument gives false. Because of this, a
 * freshly scanned object can find the pooled instance that describes the same device.
 */
fun JWAccessAutomationBleDevice.isEquals(bluetoothDevice: JWBleDevice?): Boolean {
    return if (bluetoothDevice !is JWAccessAutomationBleDevice) false
    else installationCode == bluetoothDevice.installationCode &&
            brand == bluetoothDevice.brand
}

/**
 * Delegates to the device's protocol version check, with 5 as the threshold.
 */
fun JWAccessAutomationBleDevice.areNewNotificationsSupported(): Boolean {
    return isProtocolVersionGreater(5)
}

/**
 * Accepts a null receiver so callers can test the result of getItem directly; a missing item reads
 * as not connected.
 */
val NegotiatorsPool.Item?.isConnected: Boolean
    get() = this?.negotiator?.isConnected ?: false

/**
 * Same null handling as isConnected: no item means not connecting.
 */
val NegotiatorsPool.Item?.isConnecting: Boolean
    get() = this?.negotiator?.isConnecting ?: false

/**
 * Singleton that is also registered with the SDK for Bluetooth adapter status changes, so turning
 * Bluetooth off tears down every pooled connection.
 */
object NegotiatorsPool : JWSdkBleImpl.BluetoothConnectionStatusChangedListener {

    /**
     * One pooled connection: the device, the negotiator talking to it and the security engine it
     * was set up with. Only register creates instances, and it stores them under the device's
     * installation code.
     */
    data class Item(
        val bluetoothDevice: JWAccessAutomationBleDevice,
        val negotiator: JWAccessAutomationNegotiator,
        val endToEndSecurityEngine: SCEndToEndSecurityEngine
    ) {
        /**
         * Registered listeners in registration order; register and registerIfAlreadyExists skip
         * duplicates. onConnected and onDisconnected reach all of them, while responses and
         * failures go only to the subset from getListenersToNotify.
         */
        val listeners: MutableList<JWAccessAutomationNegotiatorListener> = mutableListOf()
        /**
         * Set by a forced unregister. If the connection completes after that, onConnected
         * disconnects instead of notifying listeners.
         */
        var disconnecting: Boolean = false
        /**
         * Access point list that the device last reported in an ACK to GET_ACCESS_POINTS; null
         * until then. processResponse uses it to turn an access idx into an access id, and
         * checkInstalled reads the device-side status from it.
         */
        var accessPoints: List<JWBleAccessPoint>? = null

        /**
         * Picks who receives responses and failures. It takes every listener that is not an
         * AccessPointDetailsViewModel, in order, and normally adds only the most recently
         * registered AccessPointDetailsViewModel, so [D1, X, D2] gives [X, D2]. If installer mode
         * is off and that last one is also a UsersViewModel, every AccessPointDetailsViewModel is
         * added instead, giving [X, D1, D2].
         */
        fun getListenersToNotify(): List<JWAccessAutomationNegotiatorListener> {
            val result = listeners
                .filter {
                    it !is AccessPointDetailsViewModel
                }
                .toMutableList()
            val accessPointDetailViewModel = listeners.lastOrNull{ it is AccessPointDetailsViewModel }
            accessPointDetailViewModel?.let{
                if(!AvailableFeaturesChecker.isInstallerMode() && it is UsersViewModel) {
                    result.addAll(listeners.filter { it is AccessPointDetailsViewModel })
                } else {
                    result.add(it)
                }
            }
            return result
        }

        /**
         * Matches the access point on both idx and access id. It returns false only when the app's
         * record says INSTALLED while the device reports that access point as
         * S01_ACTIVE_AND_AVAILABLE. If accessPoints is still null or holds no match, the check
         * passes with true.
         */
        fun checkInstalled(accessPoint: AccessPoint): Boolean {
            val bleAccessPoint = accessPoints?.firstOrNull {
                it.getIdx() == accessPoint.accessIdx && it.getAccessId() == accessPoint.accessId
            }
            return if (accessPoint.installationStatus == AccessPointInstallationStatusDTO.InstallationStatus.INSTALLED
                && bleAccessPoint?.getStatus() == JWBleAccessPoint.AccessPointActivationStatus.S01_ACTIVE_AND_AVAILABLE
            ) {
                // Marked installed but the device still reports it only as active: force the installed flag
                Tracker.track(TrackerAction.BLE_SET_AS_INSTALLED_FORCED)
                negotiator.sendRequestMessage(
                    SetAccessPointInstalledRequestMessage(
                        accessPoint.accessIdx
                    )
                )
                false
            } else true
        }
    }

    /**
     * Pool keyed by installation code. getItem(Device) and getItem(AccessPoint) look up by
     * serialNumber, so a device's serialNumber must equal its BLE installation code for all
     * lookups to reach the same entry.
     */
    internal var items: HashMap<String, Item>
    /**
     * Main-looper handler. Every completion and every forwarded negotiator callback is posted
     * through it, so listeners run on the main thread.
     */
    private val handler: Handler

    init {
        // Registering in init means the pool reacts to Bluetooth adapter changes from the moment
        // the object is first used.
        JWSdkBleImpl.getInstance().registerListener(this)
        handler = Handler(Looper.getMainLooper())
        items = hashMapOf()
    }

    /**
     * Prefers the device object already held by a pool entry, so the caller gets the instance
     * whose negotiator is live; otherwise it falls back to the nearby devices known to
     * DeviceProvider. Returns null when neither list matches, or when the match is not an
     * access-automation device.
     */
    fun getBluetoothDevice(accessPoint: AccessPoint): JWAccessAutomationBleDevice? {
        // search first inside negotiators pool list
        val bluetoothDevices = items.values.map {
            it.bluetoothDevice
        }
        val bluetoothDevice = bluetoothDevices.firstOrNull { accessPoint.isEquals(it) }
        if (bluetoothDevice != null) {
            return bluetoothDevice
        }
        // otherwise, search inside DeviceProvider list
        val deviceProvider = DeviceProvider.getInstance(BluetoothUtils.bluetoothAdapter)
        val nearbyBluetoothDevice =
            deviceProvider.buildList().firstOrNull { accessPoint.isEquals(it) }
        return nearbyBluetoothDevice as? JWAccessAutomationBleDevice
    }

    /**
     * Same two-step lookup as for an AccessPoint, matching with Device's isEquals.
     */
    fun getBluetoothDevice(device: Device): JWAccessAutomationBleDevice? {
        // search first inside negotiators pool list
        val bluetoothDevices = items.values.map {
            it.bluetoothDevice
        }
        val bluetoothDevice = bluetoothDevices.firstOrNull { device.isEquals(it) }
        if (bluetoothDevice != null) {
            return bluetoothDevice
        }
        // otherwise, search inside DeviceProvider list
        val deviceProvider = DeviceProvider.getInstance(BluetoothUtils.bluetoothAdapter)
        val nearbyBluetoothDevice = deviceProvider.buildList().firstOrNull { device.isEquals(it) }
        return nearbyBluetoothDevice as? JWAccessAutomationBleDevice
    }

    /**
     * Same lookup for a device object such as a fresh scan result. It returns the pooled instance
     * that is equal by installationCode and brand, else the nearby one, else null; the argument
     * itself is returned only if it is in one of those lists.
     */
    fun getBluetoothDevice(bluetoothDevice: JWAccessAutomationBleDevice): JWAccessAutomationBleDevice? {
        // search first inside negotiators pool list
        val bluetoothDevices = items.values.map {
            it.bluetoothDevice
        }
        val poolBluetoothDevice = bluetoothDevices.firstOrNull {
            bluetoothDevice.isEquals(it)
        }
        if (poolBluetoothDevice != null) {
            return poolBluetoothDevice
        }
        // otherwise, search inside DeviceProvider list
        val deviceProvider = DeviceProvider.getInstance(BluetoothUtils.bluetoothAdapter)
        val nearbyBluetoothDevice = deviceProvider.buildList()
            .firstOrNull { bluetoothDevice.isEquals(it) }
        return nearbyBluetoothDevice as? JWAccessAutomationBleDevice
    }

    /**
     * Direct map lookup by installation code only, unlike getBluetoothDevice, which scans with
     * isEquals and also compares brand.
     */
    fun getItem(bluetoothDevice: JWAccessAutomationBleDevice): Item? {
        return items[bluetoothDevice.getInstallationCode()]
    }

    /**
     * Keyed by serialNumber, which must equal the installation code for this lookup to find pooled
     * entries.
     */
    fun getItem(device: Device): Item? {
        return items[device.serialNumber]
    }

    /**
     * An access point without a device has no entry, so the result is null.
     */
    fun getItem(accessPoint: AccessPoint): Item? {
        return accessPoint.device?.let { items[it.serialNumber] }
    }

    /**
     * Attaches listener to this device's pooled connection, creating and starting a negotiator if
     * none exists. completion always runs later on the main thread: with the item, or with null if
     * creating or starting the negotiator threw.
     */
    fun register(
        bluetoothDevice: JWAccessAutomationBleDevice,
        device: Device?,
        listener: JWAccessAutomationNegotiatorListener,
        completion: (Item?) -> Unit
    ) {
        // A var because the new-connection branch assigns the created Item to it; the internal
        // listener below captures this variable and reads it in processResponse.
        var item = getItem(bluetoothDevice)
        if (item != null) {
            if (!item.listeners.contains(listener)) {
                item.listeners.add(listener)
            }
            // When the connection already exists, onConnected is replayed to this listener after the
            // completion. The caller then sees the same sequence as for a fresh connection.
            val alreadyConnected = item.isConnected
            handler.post {
                completion(item)
                if (alreadyConnected) {
                    listener.onConnected()
                }
            }
        } else {
            try {
                // This anonymous listener is the negotiator's only direct listener. Each callback
                // is reposted to the main thread and looks up the Item again by installation code;
                // if the entry is gone, the callback does nothing.
                val negotiator = bluetoothDevice.createNegotiation(
                    SCApplication.getStaticInstance(),
                    object : JWAccessAutomationNegotiatorListener {
                        override fun onConnected() {
                            handler.post {
                                synchronized(this) {
                                    // DeviceProvider listeners are told first, so device lists
                                    // refresh even if the connection is dropped just below.
                                    DeviceProvider.getInstance(BluetoothUtils.bluetoothAdapter)
                                        .notifyAllListeners()
                                    val item = getItem(bluetoothDevice)
                                    if (item != null) {
                                        // A forced unregister arrived before the connection
                                        // finished, so the connection is closed and listeners
                                        // never hear about the connect.
                                        if (item.disconnecting) {
                                            item.negotiator.disconnect()
                                            return@post
                                        }
                                        // Unlike responses, connection events go to every
                                        // listener, not to the getListenersToNotify subset.
                                        getItem(bluetoothDevice)?.listeners?.forEach {
                                            it.onConnected()
                                        }
                                    }
                                }
                            }
                        }

                        override fun onRequestFailed(
                            message: RequestMessage<*>,
                            errorCode: ErrorCode
                        ) {
                            handler.post {
                                synchronized(this) {
                                    val item = getItem(bluetoothDevice)
                                    if (item != null) {
                                        // Failures reach only the filtered set from
                                        // getListenersToNotify.
                                        val listeners = item.getListenersToNotify()
                                        listeners.forEach {
                                            it.onRequestFailed(message, errorCode)
                                        }
                                    }
                                }
                            }
                        }

                        override fun onResponseReceived(message: ResponseMessage) {
                            handler.post {
                                // processResponse runs before the listeners, so cached state such
                                // as item.accessPoints is already updated when they receive the
                                // message.
                                processResponse(message)
                                synchronized(this) {
                                    val item = getItem(bluetoothDevice)
                                    if (item != null) {
                                        val listeners = item.getListenersToNotify()
                                        listeners.forEach {
                                            it.onResponseReceived(message)
                                        }
                                    }
                                }
                            }
                        }

                        // Same path as onResponseReceived, including processResponse, but
                        // forwarded as an async response.
                        override fun onAsyncResponseReceived(message: ResponseMessage) {
                            handler.post {
                                processResponse(message)
                                synchronized(this) {
                                    val item = getItem(bluetoothDevice)
                                    if (item != null) {
                                        val listeners = item.getListenersToNotify()
                                        listeners.forEach {
                                            it.onAsyncResponseReceived(message)
                                        }
                                    }
                                }
                            }
                        }

                        // Pushes take the same path, so PUSH_MONITORING data reaches
                        // AccessPointStatusSynchronizer as well as the listeners.
                        override fun onPushReceived(message: ResponseMessage) {
                            handler.post {
                                processResponse(message)
                                synchronized(this) {
                                    val item = getItem(bluetoothDevice)
                                    if (item != null) {
                                        val listeners = item.getListenersToNotify()
                                        listeners.forEach {
                                            it.onPushReceived(message)
                                        }
                                    }
                                }
                            }
                        }

                        override fun onDisconnected() {
                            handler.post {
                                // If the entry is already gone, for example because the Bluetooth
                                // OFF handler cleared it and notified listeners itself, nothing is
                                // sent again.
                                val item = getItem(bluetoothDevice) ?: return@post
                                // Removed before notifying, so a listener that calls register from
                                // onDisconnected gets a new negotiator rather than this closed
                                // one.
                                items.remove(bluetoothDevice.getInstallationCode())
                                synchronized(this) {
                                    item.listeners.forEach {
                                        it.onDisconnected()
                                    }
                                    // Cleared so the dropped Item no longer holds references to
                                    // listeners.
                                    item.listeners.clear()
                                }
                                // Device lists refresh after the entry is gone, so lookups through
                                // getItem already show no connection.
                                DeviceProvider.getInstance(BluetoothUtils.bluetoothAdapter)
                                    .notifyAllListeners()
                            }
                        }

                        // Derives pool and backend state from a response before listeners get it.
                        // Device-level codes need an ACK and then either cache the access point
                        // list or send one slice of connectivity data to the backend. Payloads
                        // carrying an access idx are resolved to a stored AccessPoint and handed
                        // to AccessPointStatusSynchronizer. A message missing its code or payload
                        // is ignored.
                        fun processResponse(message: ResponseMessage?) {
                            if (message == null) {
                                return
                            }
                            val code = message.code ?: return
                            val payload = message.payload ?: return
                            // The firmware version is updated from GET_DEVICE_INFO before any ACK
                            // check, whatever branch follows; device is the value passed to
                            // register and may be null.
                            when (message.code) {
                                Message.Code.GET_DEVICE_INFO -> {
                                    val deviceInfoPayload =
                                        message.payload as GetDeviceInfoResponsePayload
                                    AccessPointStatusSynchronizer.updateDeviceFirmwareVersion(
                                        device,
                                        deviceInfoPayload
                                    )
                                }
                                else -> {
                                }
                            }
                            // Turns the idx into an access id through the device's cached list,
                            // then finds the stored access point whose device serial equals this
                            // installation code and whose accessId matches. For example, payload
                            // idx 2 with a cached entry for idx 2 selects that entry's access id
                            // and then the matching database row. If the list is not cached yet or
                            // has no idx 2, accessPoint is null and nothing is dispatched.
                            val accessPoint =
                                if (payload is AccessPointIdxResponsePayload) {
                                    // Copied into a local val so the null check can smart-cast,
                                    // which the captured var does not allow.
                                    val item = item
                                    if (item != null) {
                                        val accessPoint = item.accessPoints?.firstOrNull {
                                            it.getIdx() == payload.getAccessIdx()
                                        }
                                        accessPoint?.getAccessId()?.let { accessId ->
                                            DataBase.accessPointDao
                                                .getAll()
                                                .firstOrNull {
                                                    it.device?.serialNumber == bluetoothDevice.getInstallationCode() &&
                                                            it.accessId == accessId
                                                }
                                                ?.toAccessPoint()
                                        }
                                    } else {
                                        // The captured item is still null only before the entry
                                        // has been built, so the message is dropped.
                                        return
                                    }
                                } else {
                                    // Device-level responses that are not ACK are ignored.
                                    if (message.payload?.isACK() == false) {
                                        return
                                    }
                                    when (code) {
                                        // Caches the list used by the idx lookup above and by
                                        // checkInstalled. It returns early because this payload
                                        // does not resolve to an access point.
                                        Message.Code.GET_ACCESS_POINTS -> {
                                            val getAccessPointsPayload =
                                                payload as? GetAccessPointsResponsePayload
                                                    ?: return
                                            item?.accessPoints =
                                                getAccessPointsPayload.getAccessPoints()
                                            return
                                        }
                                        Message.Code.GET_BROKER_CONFIGURATION -> {
                                            val getBrokerConfigurationResponsePayload =
                                                payload as? GetBrokerConfigurationResponsePayload
                                                    ?: return
                                            // Each connectivity code builds a request holding only
                                            // the fields its payload provides.
                                            saveDeviceConnectivityInfo(
                                                item,
                                                DeviceConnectivityInfoRequest.Builder()
                                                    .mqttIp(getBrokerConfigurationResponsePayload.getUrl())
                                                    .mqttPort(getBrokerConfigurationResponsePayload.getPort())
                                                    .mqttUsername(getBrokerConfigurationResponsePayload.getUsername())
                                                    .build()
                                            )
                                            return
                                        }
                                        Message.Code.GET_NETWORK_STATUS -> {
                                            val getNetworkStatusResponsePayload =
                                                payload as? GetNetworkStatusResponsePayload
                                                    ?: return
                                            saveDeviceConnectivityInfo(
                                                item,
                                                DeviceConnectivityInfoRequest.Builder()
                                                    .networkIp(getNetworkStatusResponsePayload.getAssignedInfo().getIp())
                                                    .networkMode(
                                                        when (getNetworkStatusResponsePayload.getNetworks()
                                                            .firstOrNull { it.getStatus() != NetworkStatus.NOT_ENABLED }
                                                            ?.getMode()) {
                                                            NetworkMode.WIFI -> DeviceConnectivityInfoRequest.DeviceNetworkMode.WiFi
                                                            NetworkMode.ETHERNET -> DeviceConnectivityInfoRequest.DeviceNetworkMode.Ethernet
                                                            NetworkMode.GSM -> DeviceConnectivityInfoRequest.DeviceNetworkMode.GSM
                                                            else -> DeviceConnectivityInfoRequest.DeviceNetworkMode.WiFi
                                                        }
                                                    )
                                                    .networkWiFiSSID(getNetworkStatusResponsePayload.getWifi()?.getSsid())
                                                    .networkDHCP(
                                                        getNetworkStatusResponsePayload.getConfiguration()
                                                            ?.isDHCPEnabled() ?: false
                                                    )
                                                    .networkIp(getNetworkStatusResponsePayload.getAssignedInfo().getIp())
                                                    .networkDNS(getNetworkStatusResponsePayload.getAssignedInfo().getDns())
                                                    .networkGateway(
                                                        getNetworkStatusResponsePayload.getAssignedInfo().getGateway()
                                                    )
                                                    .networkMask(getNetworkStatusResponsePayload.getAssignedInfo().getMask())
                                                    .build()
                                            )
                                            return
                                        }
                                        Message.Code.GET_MOBILE_INFO -> {
                                            val getMobileInfoResponsePayload =
                                                payload as? GetMobileInfoResponsePayload ?: return
                                            saveDeviceConnectivityInfo(
                                                item,
                                                DeviceConnectivityInfoRequest.Builder()
                                                    .rev(getMobileInfoResponsePayload.getREV())
                                                    .imsi(getMobileInfoResponsePayload.getIMSI())
                                                    .iccid(getMobileInfoResponsePayload.getICCID())
                                                    .build()
                                            )
                                            return
                                        }
                                        Message.Code.GET_MAC_ADDRESSES -> {
                                            val getMacAddressesResponsePayload =
                                                payload as? GetMACAddressesResponsePayload
                                                    ?: return
                                            saveDeviceConnectivityInfo(
                                                item,
                                                DeviceConnectivityInfoRequest.Builder()
                                                    .macWiFi(getMacAddressesResponsePayload.getMacWIFI())
                                                    .macEthernet(getMacAddressesResponsePayload.getMacETH())
                                                    .macBLE(getMacAddressesResponsePayload.getMacBLE())
                                                    .build()
                                            )
                                            return
                                        }
                                        Message.Code.GET_DEVICE_STATUS -> {
                                            val getDeviceStatusResponsePayload =
                                                payload as? GetDeviceStatusResponsePayload
                                                    ?: return
                                            saveDeviceConnectivityInfo(
                                                item,
                                                DeviceConnectivityInfoRequest.Builder()
                                                    .networkName(getDeviceStatusResponsePayload.getOperator())
                                                    .networkType(getDeviceStatusResponsePayload.getOperatorTypeLabel())
                                                    .rssi(getDeviceStatusResponsePayload.getSignalPowerRssi())
                                                    .build()
                                            )
                                            return
                                        }
                                        else -> return
                                    }
                                }

                            // Reached only for idx-carrying payloads that resolved to a stored
                            // access point.
                            if (accessPoint != null) {
                                // Posted again so the synchronizer runs in a later main-loop turn,
                                // after the calling callback has forwarded this message to
                                // listeners.
                                handler.post {
                                    val result = message.payload?.result
                                    // Checked before the ACK filter below, so a wrong-password
                                    // result is reported as a command error for this access point
                                    // even when the rest of the dispatch is skipped.
                                    if (result == ResponsePayload.Result.WRONG_PASSWORD) {
                                        AccessPointStatusSynchronizer.onAccessPointWrongPassword(
                                            AccessPointCommandResultData(
                                                Data.Notification.COMMAND_ERROR,
                                                accessPoint.scId!!,
                                                "",
                                                accessPoint.myUuidm,
                                                MqttMessageRequest.Command.SET_COMMAND.code,
                                                null
                                            )
                                        )
                                    }
                                    if (message.payload?.isACK() == false) {
                                        return@post
                                    }
                                    // Each branch casts with as, so it relies on the device
                                    // sending the payload type that matches the code; a different
                                    // type throws ClassCastException on the main thread.
                                    when (code) {
                                        Message.Code.GET_STATUS,
                                        Message.Code.GET_REAL_TIME_STATUS -> {
                                            AccessPointStatusSynchronizer.onAccessPointStatusUpdate(
                                                accessPoint,
                                                payload as GetStatusResponsePayload,
                                                message
                                            )
                                        }

                                        Message.Code.PUSH_MONITORING -> {
                                            AccessPointStatusSynchronizer.onAccessPointMonitoringPush(
                                                accessPoint,
                                                payload as PushMonitoringResponsePayload,
                                                message
                                            )
                                        }

                                        Message.Code.GET_PARAMETER -> {
                                            AccessPointStatusSynchronizer.onAccessPointParameterUpdate(
                                                accessPoint,
                                                payload as GetParameterResponsePayload,
                                                message
                                            )
                                        }

                                        Message.Code.GET_ALL_PARAMETERS -> {
                                            AccessPointStatusSynchronizer.onAccessPointParametersUpdate(
                                                accessPoint,
                                                payload as GetAllParametersResponsePayload,
                                                message
                                            )
                                        }

                                        Message.Code.GET_ACCESS_POINT_INFO -> {
                                            val accessPointInfoPayload =
                                                payload as GetAccessPointInfoResponsePayload
                                            // The configuration and the access point firmware
                                            // version are both refreshed from the same info
                                            // payload.
                                            AccessPointStatusSynchronizer.onAccessPointConfigurationChanged(
                                                accessPoint,
                                                accessPointInfoPayload,
                                                message
                                            )
                                            AccessPointStatusSynchronizer.updateAccessPointFirmwareVersion(
                                                accessPoint,
                                                accessPointInfoPayload
                                            )
                                        }

                                        Message.Code.RADIO_INFO -> {
                                            AccessPointStatusSynchronizer.onAccessPointRadioInfo(
                                                accessPoint,
                                                payload as GetRadioInfoResponsePayload,
                                                message
                                            )
                                        }

                                        else -> {
                                            // do nothing
                                        }
                                    }
                                }
                            }
                        }
                    })
                val endToEndSecurityEngine = SCSecKeysManager.endToEndSecurityEngine
                // Configures the engine for this device's payload framing before it is wrapped in
                // the plugin the negotiator uses.
                endToEndSecurityEngine.isExactPayloadLengthNeeded =
                    bluetoothDevice.isExactPayloadLengthNeeded()
                val bleEndToEndSecurityPlugin = BleEndToEndSecurityPluginImpl(endToEndSecurityEngine)
                negotiator.setEndToEndSecurityPlugin(bleEndToEndSecurityPlugin)
                // When a uuidm entry is stored for the device, the negotiator gets its uuidm and
                // the secure session starts from the stored public key; with no device or no
                // entry, neither is set here.
                device?.let {
                    val uuidmStorageItem = UuidmStorage.get(it)
                    if (uuidmStorageItem != null) {
                        negotiator.setUuidm(uuidmStorageItem.uuidm)
                        endToEndSecurityEngine.initSecureSession(uuidmStorageItem.publicKey)
                    }
                }
                // Assigning the captured var also makes the item visible to processResponse.
                item = NegotiatorsPool.Item(bluetoothDevice, negotiator, endToEndSecurityEngine)
                item.listeners.add(listener)
                // Stored before execute, so callbacks triggered by the connection find the entry
                // through getItem.
                items[bluetoothDevice.getInstallationCode()] = item
                // Posted, so completion runs only after execute has been called and has returned.
                handler.post {
                    completion(item)
                }
                item.negotiator.execute(SCApplication.getStaticInstance())
            } catch (e: Exception) {
                handler.post {
                    completion(null)
                }
            }
        }
    }

    /**
     * Attaches to an existing connection for this device without creating one. A null device calls
     * completion immediately on the caller's thread, unlike the posted calls elsewhere.
     */
    fun registerIfAlreadyExists(
        device: Device?,
        listener: JWAccessAutomationNegotiatorListener? = null,
        completion: (Item?) -> Unit
    ) {
        if (device == null) {
            completion(null)
            return
        }
        val item = getItem(device)
        registerIfAlreadyExists(item, listener, completion)
    }

    /**
     * Same as the Device overload, but looked up by the BLE device's installation code; a null
     * device also completes immediately.
     */
    fun registerIfAlreadyExists(
        bluetoothDevice: JWAccessAutomationBleDevice?,
        listener: JWAccessAutomationNegotiatorListener? = null,
        completion: (Item?) -> Unit
    ) {
        if (bluetoothDevice == null) {
            completion(null)
            return
        }
        val item = getItem(bluetoothDevice)
        registerIfAlreadyExists(item, listener, completion)
    }

    private fun registerIfAlreadyExists(
        item: Item?,
        listener: JWAccessAutomationNegotiatorListener? = null,
        completion: (Item?) -> Unit
    ) {
        // Never creates a negotiator. It only attaches to an existing pool entry and, once its
        // connection exists, replays onConnected to the new listener.
        if (item != null) {
            // A null listener only fetches the item, and the onConnected replay below then has
            // nobody to call.
            if (listener != null) {
                if (!item.listeners.contains(listener)) {
                    item.listeners.add(listener)
                }
            }
            val alreadyConnected = item.isConnected
            handler.post {
                completion(item)
                if (alreadyConnected) {
                    listener?.onConnected()
                }
            }
        } else {
            handler.post {
                completion(null)
            }
        }
    }

    /**
     * Without force, this only removes listener and leaves the connection open, even when no
     * listeners remain. With force, it marks the item disconnecting and posts a disconnect,
     * keeping the listeners so the onDisconnected callback can notify and clear them. A second
     * forced call finds disconnecting already set and just removes the listener.
     */
    fun unregister(
        bluetoothDevice: JWAccessAutomationBleDevice?,
        listener: JWAccessAutomationNegotiatorListener?,
        forceDisconnection: Boolean = false
    ) {
        if (bluetoothDevice == null) {
            return
        }
        val item = getItem(bluetoothDevice) ?: return
        synchronized(item) {
            if (forceDisconnection && !item.disconnecting) {
                item.disconnecting = true
                handler.post {
                    item.negotiator.disconnect()
                }
            } else {
                if (listener != null) {
                    item.listeners.remove(listener)
                }
            }
        }
    }

    /**
     * Sends one slice of connectivity data to the backend for the device row whose serialNumber
     * equals the item's installation code; with no item or no such row, nothing is sent. The call
     * runs on the io scheduler, success is ignored and errors are only logged.
     */
    private fun saveDeviceConnectivityInfo(
        item: Item?,
        deviceConnectivityInfoRequest: DeviceConnectivityInfoRequest
    ) {
        val installationCode = item?.bluetoothDevice?.getInstallationCode() ?: return
        DataBase.deviceDao.getAll()
            .firstOrNull { it.serialNumber == installationCode }
            ?.toDevice()?.let { device ->
                JWServicesFactory.AccessAutomation.deviceService
                    .saveConnectivityInfo(
                        device.scId!!,
                        deviceConnectivityInfoRequest
                    )
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { Timber.e(it) })
            }
    }

    /**
     * Only the OFF status is handled; other adapter states leave the pool unchanged.
     */
    override fun onConnectionStatusChanged(status: JWSdkBleImpl.ConnectionStatus) {
        if (status == JWSdkBleImpl.ConnectionStatus.OFF) {
            items.values.forEach {
                it.bluetoothDevice.clearBeacons()
                // An onDisconnected callback that runs after the map is cleared finds no item and
                // returns early, so listeners are told only once, by the block posted below.
                it.negotiator.onStateChanged(null, JWNegotiatorInterface.State.DISCONNECTED)
            }
            // Cleared after the loop so the map is not modified while it is being iterated.
            // Listeners of the removed entries are told here that they are disconnected.
            val removedItems = items.values.toList()
            items.clear()
            handler.post {
                removedItems.forEach { item ->
                    synchronized(item) {
                        item.listeners.forEach { it.onDisconnected() }
                        item.listeners.clear()
                    }
                }
                // Device lists refresh after every listener has been told.
                DeviceProvider.getInstance(BluetoothUtils.bluetoothAdapter)
                    .notifyAllListeners()
            }
        }
    }
}
