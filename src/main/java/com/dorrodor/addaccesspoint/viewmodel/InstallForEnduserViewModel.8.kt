package com.dorrodor.addaccesspoint.viewmodel

import android.content.Context
import androidx.databinding.BaseObservable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointDetailsResposne
import com.brivemex.sdk.api.services.accessautomation.response.device.model.AllDeviceAccessPointsDTO
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetDeviceSpecialKeyRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetAccessPointsRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.AddMeResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAccessPointInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAccessPointsResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetDeviceInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetDeviceSpecialKeyResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.SetCommandResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEDeviceInfo
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBleAccessPoint
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.rtx.GetRadioInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.brivemex.sdk.ble.common.providers.DeviceProvider
import com.obmebex.sdk.security.SCEndToEndSecurityEngine
import com.dorrodor.R
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel
import com.dorrodor.networksetup.viewmodel.SimManagementViewModel
import com.dorrodor.traking.Tracker
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.UuidmStorage
import com.dorrodor.utils.handleCall

/**
 * Drives pairing and end-user installation of a BLE access automation device. Each response
 * decides the next request, so the order of requests is set by onResponseReceived.
 */
open class InstallForEnduserViewModel(
        private var context: Context,
        private val replacingDevice: Boolean,
        private val deviceNetworkSetupViewModel: NetworkSetupViewModel,
        private val simManagementViewModel: SimManagementViewModel
) : BaseObservable(),
        JWAccessAutomationNegotiatorListener,
        JWSdkBleImpl.BluetoothConnectionStatusChangedListener, DeviceProvider.Listener,
        BleDeviceInfoPreviewData {

    private lateinit var endToEndSecurityEngine: SCEndToEndSecurityEngine
    private var selectedConfigureAccessPointViewModel: ConfigureAccessPointForEnduserViewModel? = null

    private var accessPointsViewModels = mutableListOf<ConfigureAccessPointForEnduserViewModel>()
    private var uuidm: String? = null

    private var apiAlreadyInstalledAccessPoints: List<AccessPoint>? = null
    private var deviceToReplaceAccessPoints: AllDeviceAccessPointsDTO? = null
    private var apiDeviceInfo: Device? = null
    private var bleDeviceInfo: JWBLEDeviceInfo? = null
    private var negotiator: NegotiatorsPool.Item? = null
    private var bleDeviceSpecialKey: ByteArray? = null
    private var devicePublicKey: ByteArray? = null

    private var clearingDevice = false
    private var readyToInstall = false
    /**
     * Set once the negotiator is unregistered for re-pairing, so destroying this view model leaves
     * the shared device connected.
     */
    private var avoidToDisconnectWhenDestroying = false

    /**
     * The device first connected to is kept apart from the current one. Its installation code
     * verifies ADD_ME, and its stored uuidm is removed on NOT_AUTHORIZED.
     */
    private var initialBluetoothDevice: JWAccessAutomationBleDevice? = null
    private var bluetoothDevice: JWAccessAutomationBleDevice? = null

    private var currentFlow: CurrentFlow? = null

    private var listener: Listener? = null
    private var enduserListener: EnduserListener? = null

    /**
     * Chooses how ADD_ME, CLEAR_DEVICE_CHANNELS and GET_ACCESS_POINTS responses continue.
     */
    enum class CurrentFlow {
        PAIR_OTK,
        PAIR_PSK,
        INSTALL
    }

    interface Listener {

        fun onPairNeeded()

        fun onDisconnected()

        fun onError(label: String?, labelResId: Int, isWarning: Boolean, fatal: Boolean)

        fun onSaveNetwork()

        fun onSucceededToInstall()

        fun onAccessPointLoaded(viewModel: ConfigureAccessPointForEnduserViewModel)

        fun onAccessPointsLoaded()

        fun onDeviceReplacedForAccessPoints()

    }

    /**
     * Single entry point for BLE responses. Results other than ACK and NOT_AUTHORIZED go to the
     * error branch, keyed by message code.
     */
    override fun onResponseReceived(message: ResponseMessage) {
        val messagePayload = message.payload

        // Responses without payload or result are treated as failures
        if (messagePayload?.result == null) {
            onError(message.code, ErrorCode.FAILURE)
            return
        }

        // When BLE response returns NOT AUTHORIZED error
        if (messagePayload?.result == ResponsePayload.Result.NOT_AUTHORIZED) {

            // We don't need this negotiator anymore
            NegotiatorsPool.unregister(bluetoothDevice, this)

            // Clear Uuidm of the device to be able to pair it to the app later.
            initialBluetoothDevice?.let { UuidmStorage.remove(it) }

            // Avoid to clear the bluetooth device shared in static when destroying this view model
            avoidToDisconnectWhenDestroying = true

            listener?.onPairNeeded()

            // All required steps taken, return now
            return
        }

        // Bluetooth Responses
        if (messagePayload?.result == ResponsePayload.Result.ACK) {
            when (message.code) {

                Message.Code.GET_DEVICE_INFO -> {
                    val getDeviceInfoResponsePayload = message.payload as GetDeviceInfoResponsePayload
                    setBleDeviceInfo(getDeviceInfoResponsePayload.deviceInfo)
                    // A missing firmware value falls back to 4.0 and passes the check. A firmware
                    // of 3.4 is below 3.5, so the obsolete-device warning is shown and the special
                    // key is never requested.
                    if (bleDeviceInfo?.firmware?.toDouble() ?: 4.0 < 3.5) {
                        notifyError(R.string.common_label_obsoleteDevice_warning, false, true)
                    } else {
                        // This starts a chain of requests. The special key response asks for the
                        // network status, and the first network status response asks for the
                        // access points.
                        negotiator?.negotiator?.sendRequestMessage(GetDeviceSpecialKeyRequestMessage())
                    }
                    return
                }

                Message.Code.GET_DEVICE_SPECIAL_KEY -> {
                    val getGeviceSpecialKeyResponsePayload = message.payload as GetDeviceSpecialKeyResponsePayload
                    bleDeviceSpecialKey = getGeviceSpecialKeyResponsePayload.specialKey
                    deviceNetworkSetupViewModel.getDeviceNetworkStatus()
                }

                Message.Code.ADD_ME -> {
                    val addMePayload = message.payload as AddMeResponsePayload
                    // The PSK pairing path does not run the serial and uuidm check below. It
                    // stores the returned public key on the backend device model and goes straight
                    // to listing access points.
                    if (currentFlow == CurrentFlow.PAIR_PSK) {

                        negotiator?.negotiator?.setUuidm(uuidm)
                        apiDeviceInfo?.publicKey = (message.payload as? AddMeResponsePayload)?.publicKey
                        onAdded()

                        // Check what to do next: is device replaceable, etc, etc...?
                        negotiator?.negotiator?.sendRequestMessage(GetAccessPointsRequestMessage())
                        return
                    }

                    // The device's ADD_ME answer is accepted only if all three hold: its serial
                    // number equals the installation code of the device first connected to, it
                    // echoes this view model's uuidm, and it carries a public key. Otherwise the
                    // install fails fatally before any channel or access point step.
                    if (initialBluetoothDevice?.installationCode == addMePayload.serialNumber
                            && uuidm == addMePayload.uuidm
                            && addMePayload.publicKey != null) {
                        devicePublicKey = addMePayload.publicKey
                        // The old secure session is cleared before the new one starts, so the
                        // engine never keeps a session keyed to an earlier public key.
                        endToEndSecurityEngine.clearSecureSession()
                        endToEndSecurityEngine.initSecureSession(devicePublicKey)
                    } else {
                        notifyError(R.string.install_error_bleAddMeDecryptFailed, fatal = true)
                        return
                    }

                    // Existing access points, whether known to the backend or over BLE, decide the
                    // next step. The device is either cleared first, shown straight away when
                    // ready, or queried again for its info.
                    val hasAlreadyInstalledAps = isAnyBackendOrBleAccessPointAlreadyInstalled()
                    if (hasAlreadyInstalledAps) {
                        if (clearingDevice) {

                            // Cleares first the channels before requesting being installed
                            clearDeviceChannels()
                        } else if (readyToInstall) {
                            listener?.onAccessPointsLoaded()
                        } else {
                            getDeviceInfo()
                        }
                    } else {
                        getDeviceInfo()
                    }
                }

                // OTT pairing syncs whitelists with false. The PSK path passes true.
                Message.Code.ADD_ME_OTT -> {

                    negotiator?.negotiator?.setUuidm(uuidm)

                    onAdded()

                    // Sync Whitelists
                    startWhitelistCleanupAndSync(false)
                }

                // Continues the pairing or installation once the device channels are cleared
                Message.Code.CLEAR_DEVICE_CHANNELS -> {
                    // In OTK pairing, the channels are cleared before ADD_ME is sent with the
                    // one-time key.
                    if (currentFlow == CurrentFlow.PAIR_OTK) {
                        addMeWithOtk()
                    } else if (readyToInstall) {
                        listener?.onAccessPointsLoaded()
                    } else {
                        getDeviceInfo()
                    }
                }

                Message.Code.FORCE_SIM_EXPIRATION -> {
                    simManagementViewModel.onForceSimExpResult(true)
                }

                Message.Code.GET_DEVICE_NETWORK_STATUS -> {
                    deviceNetworkSetupViewModel.onResponseReceived(message)
                    // Access points are only fetched while none are loaded, so later network
                    // status responses do not rebuild the list.
                    if (accessPointsViewModels.isEmpty()) {
                        getAccessPoints()
                    }
                }

                // Code when request to GET all APs in the device returns
                Message.Code.GET_ACCESS_POINTS -> {

                    val getAccessPointsResponsePayload = message.payload as? GetAccessPointsResponsePayload ?: return

                    // ADD device to APP
                    if (currentFlow == CurrentFlow.PAIR_PSK) {

                        // The branches are checked in order: an SDK error, then unavailable access
                        // IDs, then installer mode, then the special key flag. A null
                        // hasSpecialKey counts as having a key, so the key is requested.
                        checkAccessIds { areAccessIdsAvailable, sdkError ->
                            if (sdkError != null) {
                                enduserListener?.onFailureToCheckAccessIds(this)
                            } else if (!areAccessIdsAvailable) {
                                listener?.onError(null, R.string.pairDevice_replaceNeeded, false, true)
                            } else if (AvailableFeaturesChecker.isInstallerMode()) {
                                startWhitelistCleanupAndSync(true)
                            } else if (apiDeviceInfo?.hasSpecialKey != false) {
                                negotiator?.negotiator?.sendRequestMessage(GetDeviceSpecialKeyRequestMessage())
                            } else {
                                startWhitelistCleanupAndSync(true)
                            }
                        }
                        return
                    }

                    // the first available AP starts loading all of them
                    val filterAccessPoints = getAccessPointsResponsePayload.accessPoints
                    // The loop only detects whether at least one access point is not
                    // S05_NOT_AVAILABLE. View models are then built for every access point,
                    // including unavailable ones, and the loop returns on its first pass.
                    for (accessPoint in filterAccessPoints) {
                        if (accessPoint.status == JWBleAccessPoint.AccessPointActivationStatus.S05_NOT_AVAILABLE) {
                            continue
                        }

                        setAreAllAccessPointsNotAvailable(false)

                        accessPointsViewModels = getAccessPointsResponsePayload
                            .accessPoints.map {
                                ConfigureAccessPointForEnduserViewModel(it, apiDeviceInfo?.timeZone).apply {
                                    setContext(this@InstallForEnduserViewModel.context)
                                    setGetBluetoothDevice { bluetoothDevice }
                                    connectivityViewModel.setResumed(true)
                                    connectivityViewModel.setContext(this@InstallForEnduserViewModel.context)
                                }
                            }.toMutableList()

                        if (AvailableFeaturesChecker.isEndUserMode()) {
                            // A page of one place is enough to know whether any place exists. On
                            // failure nothing is set, so each view model keeps its default
                            // hasPlaces.
                            JWServicesFactory.AccessAutomation.placeService.getPlaces(limit = 1, page = 1).handleCall({ placesResponse ->
                                accessPointsViewModels.forEach {
                                    it.setHasPlaces(placesResponse.page.items.isNotEmpty())
                                }
                            }, {
                            })
                        }

                        // Access point info is requested one at a time. Each info response, or
                        // radio response when a radio is present, triggers the request for the
                        // next index.
                        requestNextAccessPointInfo()

                        return
                    }

                    // Reached only when the list is empty or every access point is
                    // S05_NOT_AVAILABLE.
                    setAreAllAccessPointsNotAvailable(true)
                    listener?.onAccessPointsLoaded()
                }

                Message.Code.GET_ACCESS_POINT_RTX_SETTINGS -> {
                    // This assumes an access point was selected before its RTX settings were
                    // requested. It throws if none was selected.
                    listener?.onAccessPointLoaded(selectedConfigureAccessPointViewModel!!)
                }

                // Code when requests to GET more info about an AP is returned
                Message.Code.GET_ACCESS_POINT_INFO -> {
                    val response = message.payload as GetAccessPointInfoResponsePayload
                    // A response without access point info is handled as a failed request.
                    val accessPointInfo = response.accessPointInfo ?: run { onError(message.code, ErrorCode.FAILURE); return }
                    val accessPointViewModel = accessPointsViewModels.find { it.bleAccessPoint.idx == accessPointInfo.accessIdx }
                    accessPointViewModel?.bleAccessPointInfo = accessPointInfo

                    // With a radio present, the radio info is fetched first. Its response, handled
                    // under GET_ACCESS_POINT_RADIO_INFO, then continues with the next index.
                    val considerNextAccessPoint = {
                        if (response.isRadioPresent) {
                            requestAccessPointRadio(accessPointInfo.accessIdx)
                        } else {
                            requestNextAccessPointInfo(accessPointInfo.accessIdx)
                        }
                    }

                    // Every matched backend access point marks its BLE access point as active and
                    // calls onAccessPointsLoaded. This means the callback can fire once for each
                    // installed access point.
                    val onSuccess = { apiAccessPoint: AccessPoint? ->
                        accessPointViewModel?.apiAccessPoint = apiAccessPoint
                        if (apiAccessPoint != null) {
                            accessPointViewModel?.bleAccessPoint?.status = JWBleAccessPoint.AccessPointActivationStatus.S01_ACTIVE_AND_AVAILABLE
                        }
                        considerNextAccessPoint()

                        // If there is one access point installed in the device, we should enable necessary view
                        if (apiAccessPoint != null) {
                            listener?.onAccessPointsLoaded()
                        }
                    }

                    // If device has not being replaced, then Access Point verfication should be based on the state of Access Point in Backend.
                    if (accessPointViewModel == null) {
                        onSuccess.invoke(null)
                    } else if (!replacingDevice) {
                        onSuccess.invoke(apiAlreadyInstalledAccessPoints?.find { it.accessId != null && it.accessId == accessPointInfo.accessId })
                    } else if (deviceToReplaceAccessPoints != null) {
                        val apiAccessPoint = deviceToReplaceAccessPoints?.own?.find { it.accessIdx != null && it.accessIdx == accessPointInfo.accessIdx }?.toAccessPoint()
                        if (apiAccessPoint != null) {
                            accessPointViewModel.bleAccessPoint.status = JWBleAccessPoint.AccessPointActivationStatus.S01_ACTIVE_AND_AVAILABLE
                        }
                        // A missing match writes null, which clears any accessId left on the BLE
                        // access point and its info.
                        accessPointViewModel.bleAccessPoint.accessId = apiAccessPoint?.accessId ?: run {
                            null
                        }
                        accessPointInfo.accessId = apiAccessPoint?.accessId ?: run {
                            null
                        }
                        // Only access points that existed on the replaced device can be replaced.
                        accessPointViewModel.isReplaceable = apiAccessPoint != null
                        onSuccess.invoke(apiAccessPoint)
                    } else if (accessPointViewModel.accessPointUUID != null) {
                        // Without the replaced device's access points, the backend is asked for this access point
                        JWServicesFactory.AccessAutomation.accessPointService
                            .getAccessPointByAccessId(accessPointViewModel.accessPointUUID!!)
                            .handleCall({ accessPointResponse: AccessPointDetailsResposne ->
                                onSuccess.invoke(accessPointResponse.accessPoint?.toAccessPoint())
                            }, {
                                // A failed backend lookup is treated as "not installed", so
                                // loading still moves on to the next access point.
                                onSuccess.invoke(null)
                            })
                    } else {
                        onSuccess.invoke(null)
                    }
                }

                // These responses need no further step.
                Message.Code.UPDATE_ACCESS_POINT_OTHER_SETTINGS -> {
                    // Just update success
                }

                Message.Code.UPDATE_ACCESS_POINT_RTX_SETTINGS -> {
                    // Just update success
                }

                Message.Code.GET_ACCESS_POINT_RTX_INFO -> {
                    // Just update success
                }

                Message.Code.CREATE_UPDATE_DEVICE_NETWORK -> {
                    listener?.onSaveNetwork()
                }

                Message.Code.GET_DEVICE_NETWORKS,
                Message.Code.DELETE_DEVICE_NETWORK,
                Message.Code.DELETE_ALL_DEVICE_NETWORK,
                Message.Code.UPDATE_DEVICE_NETWORK_OTHER_SETTINGS,
                Message.Code.UPDATE_DEVICE_NETWORK_RTX_SETTINGS,
                Message.Code.UPDATE_DEVICE_NETWORK_FIREWALL_SETTINGS,
                Message.Code.GET_DEVICE_NETWORK_SETTINGS -> {
                    deviceNetworkSetupViewModel.onResponseReceived(message)
                }

                Message.Code.SET_AS_INSTALLED -> {
                    Tracker.track(TrackerAction.BLE_SET_AS_INSTALLED_SUCCESS)
                    // The device timestamp from the response is checked against the selected
                    // access point before it is reported as installed.
                    AccessPointStatusSynchronizer.checkTimestamp(message.timestampInSeconds, selectedConfigureAccessPointViewModel?.accessPoint, negotiator)
                    notifySelectedAccessPointInstalled()
                }

                Message.Code.REINSTALL_ACCESS_POINT -> {
                    // A reinstall is tracked with the same success action as SET_AS_INSTALLED.
                    Tracker.track(TrackerAction.BLE_SET_AS_INSTALLED_SUCCESS)
                    finalizeReinstallDeviceForAccessPoint()
                }

                Message.Code.GET_ACCESS_POINT_RADIO_INFO -> {
                    val radioInfo = message.payload as GetRadioInfoResponsePayload
                    val existingApViewModel = accessPointsViewModels.find { it.bleAccessPoint.idx == radioInfo.accessIdx }
                    existingApViewModel?.radioInfoMessage = message
                    requestNextAccessPointInfo(radioInfo.accessIdx)
                }

                else -> {
                    // Nothing to do for now
                }
            }
        } else {
            // Error responses from BLE
            when (message.code) {

                Message.Code.ADD_ME,
                Message.Code.ADD_ME_OTT -> {
                    onError(message.code, ErrorCode.FAILURE)
                }

                Message.Code.SET_AS_INSTALLED,
                Message.Code.REINSTALL_ACCESS_POINT -> {
                    Tracker.track(TrackerAction.BLE_SET_AS_INSTALLED_FAILED)
                    onError(message.code, ErrorCode.FAILURE)
                }

                Message.Code.FORCE_SIM_EXPIRATION -> {
                    simManagementViewModel.onForceSimExpResult(false)
                }

                Message.Code.GET_DEVICE_NETWORKS,
                Message.Code.GET_DEVICE_NETWORK_SETTINGS -> {
                    deviceNetworkSetupViewModel.onResponseReceived(message)
                }

                Message.Code.SET_COMMAND -> {
                    val response = message.payload as? SetCommandResponsePayload
                    // Failures of command indices 1001 and 1002 are not reported. Any other index,
                    // or a payload that is not a SetCommandResponsePayload, reports a failure.
                    when (response?.commandIdx) {
                        1001 -> {
                            // Not reported
                        }
                        1002 -> {
                            // Not reported
                        }
                        else -> {
                            onError(message.code, ErrorCode.FAILURE)
                        }
                    }
                }

                // Failing to clear the device is always fatal.
                Message.Code.CLEAR_DEVICE -> {
                    notifyError(R.string.install_smart_clearDevice_error, fatal = true)
                }

                else -> {
                    onError(message.code, ErrorCode.FAILURE)
                }
            }
        }
    }

}
