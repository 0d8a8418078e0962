package com.dorrodor.addaccesspoint.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.Gson
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.DeviceServiceDao
import com.brivemex.sdk.api.services.accessautomation.response.device.model.AllDeviceAccessPointsDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.BrokerConfigurationDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.GenerateUuidmDTO
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetAccessPointsRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEDeviceInfo
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.brivemex.sdk.ble.common.providers.DeviceProvider
import com.obmebex.sdk.security.SCEndToEndSecurityEngine
import com.dorrodor.R
import com.dorrodor.addaccesspoint.usecases.CleanupWhitelistAndSyncUseCase
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.isConnecting
import com.dorrodor.business.mappers.toDeviceType
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.accesspoint.QRKeyJson
import com.dorrodor.business.usecase.CommonRequestBLE
import com.dorrodor.common.view.showBleNotConnectable
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel
import com.dorrodor.networksetup.viewmodel.SimManagementViewModel
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.RadioActionResult

import java.nio.charset.Charset
import java.util.Timer

import timber.log.Timber
import com.brivemex.sdk.api.common.ErrorCode as ApiErrorCode
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.brivemex.sdk.api.services.accessautomation.request.device.CheckTemporaryUuidmRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.GenerateUuidmRequest
import com.dorrodor.BuildConfig
import com.dorrodor.business.mappers.toDevice
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.Settings
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AddMeWithOTKMqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetAccessPointInfoRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.AddMeWithOTKRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetDeviceInfoRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBleAccessPoint
import com.brivemex.sdk.ble.utils.Utils
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toAccessPointDetails
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import java.util.TimerTask
import com.brivemex.sdk.api.services.accessautomation.request.device.DeviceRequest
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointIdRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ConfigureBrokerRequestMessage
import com.dorrodor.business.mappers.toManufacturer
import com.dorrodor.business.model.accesspoint.DeviceUuidmAndPuKey
import com.dorrodor.utils.UuidmStorage
import java.util.TimeZone
import androidx.annotation.StringRes
import com.brivemex.sdk.api.services.accessautomation.request.device.PairRequest
import com.brivemex.sdk.api.services.accessautomation.response.device.MakeMeEndUserRequest
import com.obmebex.sdk.security.SCSDKSecurity
import com.dorrodor.utils.AvailableFeaturesChecker
import org.bouncycastle.util.encoders.Hex
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointTypeDTO
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointInstalledRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointInstalledWithIDRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.rtx.GetRadioInfoRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.rtx.GetRadioInfoResponsePayload
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.mappers.toCategoryType
import com.dorrodor.business.mappers.toCategoryTypeDTO
import com.dorrodor.database.DataBase
import com.dorrodor.traking.Tracker
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.handleGenericCall
import io.reactivex.rxjava3.core.Single
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.device.model.UuidmAndPublicKeyDTO
import com.brivemex.sdk.api.services.authentication.response.UserDTO
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem.KeyType
import com.dorrodor.business.WhitelistItemsUpdater
import com.dorrodor.business.getLabelResId
import com.dorrodor.business.model.currentRole
import com.dorrodor.business.model.user.isInstallerAdmin
import com.dorrodor.business.model.user.isOrganization
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointDetailsResposne
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetDeviceSpecialKeyRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.AddMeResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAccessPointInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAccessPointsResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetDeviceInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetDeviceSpecialKeyResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.SetCommandResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.NotifyFrameRequestResponsePayload
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.EvalBlockedFlagForFirmwareRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.ReInstallDeviceRequest
import com.brivemex.sdk.ble.JWSdkBleAccessAutomation
import com.dorrodor.BR
import com.dorrodor.business.isConnected
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.common.view.canBeConnected
import com.dorrodor.utils.BluetoothUtils
import android.graphics.drawable.Drawable
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentWithRecognizedTypeDTO
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ClearDeviceChannelsRequestMessage
import com.dorrodor.business.model.accesspoint.isXMulticom
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AccessPointPermissionsManagers
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.ui.BluetoothUIUtils
import com.brivemex.sdk.ble.common.providers.BeaconProvider

/**
 * Acts as the BLE negotiator listener, the SDK connection-status listener and the scan
 * device-provider listener, so onCreate must register it and onDestroy must unregister it.
 * qrCodeContent is read only in init. scDeviceIdToReplace drives the backend lookups of the
 * replaced device, while replacingDevice separately decides how access points are matched and
 * marked installed.
 */
open class InstallForEnduserViewModel(
    context: Context?,
    qrCodeContent: String?,
    val replacingDevice: Boolean,
    private val scDeviceIdToReplace: String?,
    private val inProgressAccessPointToContinue: AccessPoint?,
    private var nonDorroDorPointToTransform: AccessPoint?,
    initialBluetoothDevice: JWAccessAutomationBleDevice?
) : BaseObservable(), JWAccessAutomationNegotiatorListener,
    JWSdkBleImpl.BluetoothConnectionStatusChangedListener, DeviceProvider.Listener, BleDeviceInfoPreviewData {

    /**
     * Decides how several responses and disconnections are handled. init chooses PAIR_OTK for an
     * OTK QR code and otherwise leaves INSTALL, and the end-user decision steps later set PAIR_PSK
     * or INSTALL. checkBluetoothDevice, onDisconnected, onError and the ADD_ME,
     * CLEAR_DEVICE_CHANNELS and GET_ACCESS_POINTS handlers all branch on it.
     */
    enum class CurrentFlow {
        PAIR_OTK, // Use OTK key to pair device
        PAIR_PSK, // Use PSK key to pair device
        INSTALL, // Try to install the device
    }

    /**
     * Set to null by onDestroy. connectButtonDrawable and bluetoothStatusButtonText dereference it
     * with !!, so those bound properties must not be read after destruction.
     */
    private var context: Context? = context
    /**
     * The device actually used for connecting. checkBluetoothDevice fills it from the negotiator
     * pool, using initialBluetoothDevice, only while it is still null. Child access point view
     * models read it through their getBluetoothDevice lambda, which sees later changes to this
     * field.
     */
    internal var bluetoothDevice: JWAccessAutomationBleDevice? = initialBluetoothDevice
    /**
     * The scanned device that supplies installationCode (the first choice for serialNumber), brand
     * and deviceType. When the constructor passes null, checkBluetoothDevice looks it up by the
     * serial number taken from the QR code.
     */
    private var initialBluetoothDevice: JWAccessAutomationBleDevice? = initialBluetoothDevice

    /**
     * Set only in the register callback of connect and cleared in onDisconnected. While it is
     * null, every sendRequestMessage call in this class is skipped without error through the safe
     * calls, so a request sent after a disconnection simply never goes out.
     */
    private var negotiator: NegotiatorsPool.Item? = null
    /**
     * Comes from the registered pool item, or from SCSecKeysManager on the online OTK path. addMe,
     * onAdded and the ADD_ME handler use it with !!, so one of those sources must have set it
     * before they run.
     */
    private var endToEndSecurityEngine: SCEndToEndSecurityEngine? = null

    /**
     * True when the backend refused the device details. checkEnduserInstallationStatus then treats
     * the device as known even though apiDeviceInfo holds nothing but the id.
     */
    private var isPermissionDeniedWhileLoadingDevice: Boolean = false

    // only for OTK-installation (can't used for PSK)
    private var otkDeviceId: String? = null
    /**
     * Null when reading the encrypted data from the QR throws. isInvalidOtk then reports the OTK
     * data as incomplete, and addMeWithOtk would fail to load the OTK.
     */
    private var deviceCryptedOtk: ByteArray? = null
    /**
     * Used as the second fallback for serialNumber when no scanned device is known, and as the
     * first serial tried when checkBluetoothDevice searches for the device.
     */
    private var deviceSerialNumberFromOtk : String? = null

    // only for PSK-installation
    private var deviceSerialNumberFromPsk: String? = null
    /**
     * Decrypted with devicePskDecriptionKey in addMe. If it is null, checkUuidm stops early only
     * when BuildConfig.AVOID_PSK_ENCRYPTION is true; otherwise the !! in addMe throws inside its
     * try, which ends in the fatal PSK decrypt error.
     */
    private var deviceCryptedPsk: ByteArray? = null

    /**
     * Passed negated as the third argument of NegotiatorsPool.unregister in disconnect. It becomes
     * true when the device answers NOT_AUTHORIZED.
     */
    internal var avoidToDisconnectWhenDestroying: Boolean = false
    /**
     * Backend client for most device calls here; checkUuidmForOtk and proceedPairWithPSK obtain
     * their own device service from the factory instead.
     */
    val deviceService: DeviceServiceDao = JWServicesFactory.AccessAutomation.getDeviceService()
    /**
     * The uuidm sent in ADD_ME and in both AddMeWithOTK variants and stored with the device key.
     * generateUuidm sets it on the PSK path and checkTemporaryUuidm on the OTK path. Websocket
     * events and ADD_ME answers are accepted only when they carry this same value.
     */
    private var uuidm: String? = null
    /**
     * Temporary uuidm for the OTK path. A non-null value means checkUuidmForOtk already fetched
     * it, so a later call goes straight to loadDeviceForOtk. whoAmI and the MQTT request are
     * addressed with it.
     */
    private var otkUuidm: String? = null
    /**
     * Main-looper handler that only ever carries the clear-channels timeout. Both notifyError
     * overloads remove that callback, so any reported error also cancels a pending timeout.
     */
    private val handlerTimout = Handler(Looper.getMainLooper())
    /**
     * Guard for the MQTT OTK request. Whichever comes first among the websocket answer, the
     * request error and the timer firing cancels it, sets it to null and unregisters the websocket
     * listener.
     */
    private var timer: Timer? = null
    var currentFlow: CurrentFlow = CurrentFlow.INSTALL
        private set

    /**
     * Runs after every successful pairing to clean up and sync the whitelist;
     * startWhitelistCleanupAndSync forwards its result to enduserListener.onPairResult.
     */
    private val cleanupWhitelistAndSyncUseCase: CleanupWhitelistAndSyncUseCase = CleanupWhitelistAndSyncUseCase.default
    /**
     * Handles the answer to the MQTT AddMeWithOTK request. Events for another device or another
     * uuidm are ignored, so only a matching pair stops the timer, and the listener unregisters
     * itself before it acts.
     */
    private val webSocketListener: JWWebSocket.Listener = object : JWWebSocket.Listener() {
        override fun onAddedWithOTK(deviceId: String, uuidm: String?, success: Boolean) {
            super.onAddedWithOTK(deviceId, uuidm, success)
            if (deviceId == otkDeviceId && uuidm == this@InstallForEnduserViewModel.uuidm) {
                timer?.cancel()
                timer = null
                JWWebSocket.unregisterListener(this)
                if (success) {
                    // onAdded stores uuidm with apiDeviceInfo's public key and restarts the secure
                    // session, so this depends on loadDeviceForOtk having loaded the device and
                    // its key.
                    onAdded()
                    // we just installed
                    startWhitelistCleanupAndSync(false)
                } else {
                    // The last argument marks the error as fatal; unlike most OTK failures, this
                    // one goes to listener and not to enduserListener.
                    listener?.onError(
                        null,
                        R.string.pairDevice_error_pair,
                        false,
                        true)
                }
            }
        }
    }


    // region Configure access point
    private var accessPointsViewModels: MutableList<ConfigureAccessPointForEnduserViewModel> = ArrayList()
    /**
     * Backing field for apiDeviceInfo. Only writes through apiDeviceInfo pass the device on to the
     * network setup, SIM and component view models.
     */
    private var apiDeviceInfoBacking: Device? = null
    /**
     * Created from the constructor context. This class later gives it the negotiator, device type,
     * serial number and backend device, and forwards network-related BLE responses, pushes and
     * failures to it.
     */
    val deviceNetworkSetupViewModel =
        NetworkSetupViewModel(this.context, true)
    /**
     * Receives the negotiator, BLE device info and backend device the same way as the network
     * setup view model, to which init links it.
     */
    val simManagementViewModel = SimManagementViewModel(this.context, true)
    val deviceComponentViewModel = DeviceComponentViewModel()

    /**
     * Backend status returned by generateUuidm. In checkForClearDevice, ACTIVE leads to the clear,
     * continue or replace prompts and any other value to justClear. finalizeClearDevice resets it
     * to NEW, and saving an IN_PROGRESS access point sets it to ACTIVE.
     */
    var deviceInstallationStatus: GenerateUuidmDTO.DeviceInstallationStatus = GenerateUuidmDTO.DeviceInstallationStatus.NEW
    /**
     * The order matters. The SIM view model is linked first, then the QR payload is parsed, and
     * only then does checkBluetoothDevice run, because it searches for the device by the serial
     * numbers read from the QR.
     */
    init {
        deviceNetworkSetupViewModel.simManagementViewModel = simManagementViewModel
        try {
            // The QR content is Base64 of ASCII JSON mapped to QRKeyJson. A null or malformed
            // payload throws here, leaves both sets of OTK and PSK fields null, and keeps
            // currentFlow at INSTALL.
            val json = Gson().fromJson(
                String(Base64.decode(qrCodeContent, Base64.DEFAULT), Charset.forName("ASCII")),
                QRKeyJson::class.java
            )
            // An OTK code switches to PAIR_OTK and fills the three OTK fields. If only the
            // encrypted data fails to read, runCatching turns it into null and the rest of the
            // parse still completes.
            if (json.isOtk()) {
                currentFlow = CurrentFlow.PAIR_OTK
                otkDeviceId = json.getDeviceId(false)
                deviceCryptedOtk = runCatching { json.getCryptedData() }.getOrNull()
                deviceSerialNumberFromOtk = json.getDeviceSerialNumber()
            } else {
                // Any non-OTK code is taken as PSK data, and currentFlow stays INSTALL until the
                // end-user decision step.
                deviceSerialNumberFromPsk = json.getDeviceSerialNumber()
                deviceCryptedPsk = runCatching { json.getCryptedData() }.getOrNull()
            }
        } catch (e: Exception) {
            // an unreadable QR code leaves the OTK/PSK data unset
        }
        // With the parsed serials now set, a missing scanned device can be found; in INSTALL this
        // call may already start connect.
        checkBluetoothDevice()
    }
    /**
     * Posted by clearDeviceChannels with CLEAR_DEVICE_CHANNEL_TIMEOUT_DELAY. If it still runs, it
     * reports a fatal clear error; finalizeClearDevice, both notifyError overloads and onDestroy
     * remove it.
     */
    private val runtimeCallbackTimoutClearDeviceChannels = Runnable {
        notifyError(R.string.install_smart_clearDevice_error, fatal = true)
    }

    /**
     * True after a GET_ACCESS_POINTS response in which every access point is S05_NOT_AVAILABLE or
     * the list is empty. The private setter also raises a data-binding change.
     */
    var areAllAccessPointsNotAvailable : Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(5)
        }

    /**
     * Device info read over BLE. Each assignment, from the ACK or from a push, passes the type and
     * serial to network setup, the whole info to SIM management and the mapped type to the
     * component view model. isDeviceValid only checks that it is non-null.
     */
    private var bleDeviceInfo: JWBLEDeviceInfo? = null
        set(value) {
            field = value
            deviceNetworkSetupViewModel.deviceType = field?.type?.toDeviceType()
            deviceNetworkSetupViewModel.deviceSerialNumber = field?.serialNumber
            simManagementViewModel.bleDevice = field
            deviceComponentViewModel.set(field?.type?.toDeviceType())
        }

    /**
     * Backend view of the device. Null means the backend does not know it yet, which makes
     * installDevice insert instead of update. The setter passes it on to the child view models,
     * but the component view model is only updated for non-null values.
     */
    internal var apiDeviceInfo: Device?
        get() = apiDeviceInfoBacking
        set(value) {
            apiDeviceInfoBacking = value
            deviceNetworkSetupViewModel.device = apiDeviceInfoBacking
            simManagementViewModel.apiDevice = apiDeviceInfoBacking
            apiDeviceInfoBacking?.let { deviceComponentViewModel.setupDevice(it) }
        }
    /**
     * Access points the backend already holds for this device, filled by
     * loadAlreadyInstalledAccessPoint. Any entry counts as already installed, and when not
     * replacing, GET_ACCESS_POINT_INFO matches BLE access points to them by accessId.
     */
    internal var apiAlreadyInstalledAccessPoints: List<AccessPoint>? = null
    /**
     * The access point being configured. The SET_ACCESS_POINT_ID and
     * SET_ACCESS_POINT_INSTALLED_WITH_ID handlers and setAccessPointId read it with !!, so it must
     * be set before those messages. It is cleared when an installation finishes or fails and when
     * a replacement starts.
     */
    private var selectedConfigureAccessPointViewModel: ConfigureAccessPointForEnduserViewModel? = null
    // endregion Configure access point

    // region Replacing device
    internal var deviceToReplaceAccessPoints: AllDeviceAccessPointsDTO? = null
    /**
     * Makes checkForClearDevice run its checks once per view model; every later call returns
     * without invoking any callback.
     */
    private var didAskedForDeviceClear = false
    /**
     * Replaceable access points queued by replaceDeviceForAccessPoints and walked by ascending
     * index. It is null outside that loop and reset by createSelectedAccessPoint.
     */
    private var viewModelToReplaceDevice: List<ConfigureAccessPointForEnduserViewModel>? = null
    // endregion Replacing device

    internal var successfullyInstalled: Boolean = false

    var listener: Listener? = null
    var radioListener: RadioListener? = null
    var enduserListener: EnduserListener? = null

    /**
     * Id of the first online access point of the backend device. When it is set, OTK pairing goes
     * through MQTT over that access point instead of over BLE.
     */
    var scOnlineAccessPointId: String? = null

    /**
     * While true, onDisconnected reports nothing and checkBluetoothDevice does not reconnect on
     * its own. disconnect and connect without a device set it; connect clears it just before
     * registering.
     */
    private var silentDisconnection: Boolean = false

    /**
     * UI callbacks. onError receives either a resolved label or a string resource, and each caller
     * sets isWarning and fatal.
     */
    interface Listener {
        fun onAccessPointLoaded(viewModel: ConfigureAccessPointForEnduserViewModel)
        fun onAccessPointsLoaded()
        fun onDeviceReplacedForAccessPoints()
        fun onDisconnected()
        fun onError(label: String?, labelResId: Int, isWarning: Boolean, fatal: Boolean)
        fun onPairNeeded()
        fun onSaveNetwork()
        fun onSucceededToInstall()
    }

    /**
     * Asks the user about the radio before an access point is marked installed. The lambdas passed
     * in continue the flow with proceedWithClearAll or notifyAccessPointInstalled.
     */
    interface RadioListener {
        fun askUserForClearAll(proceedWithClearAll: () -> Unit)
        fun askUserForRadioChoice(proceedWithClearAll: () -> Unit, proceedWithWaiting: () -> Unit)
        fun onFailedToClearAll(result: RadioActionResult)
        fun requestBLE(commonRequestBLE: CommonRequestBLE)
    }

    /**
     * Set from the SIM error flag in insertDevice's response (false when that data is missing);
     * the setter raises a data-binding change.
     */
    @get:Bindable
    var deviceSimError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(225)
        }

    /**
     * Registers this view model with NegotiatorsPool for bluetoothDevice, then copies the pool
     * item's negotiator and security engine into this class and both child view models. It returns
     * early in three cases: with no device it reports a missing connection and disconnects
     * silently, while the pool is already connecting, and when showBleNotConnectable reports the
     * device as not connectable.
     */
    fun connect() {
        val bluetoothDevice = bluetoothDevice ?: run {
            Timber.i("InstallForEnduserViewModel connect, bluetoothDevice is null")
            listener?.onError(null, R.string.install_error_missingBleConnection, false, false)
            silentDisconnection = true
            onDisconnected()
            return
        }
        // Avoids a second registration while the pool already has a connection attempt running for
        // this device.
        if (NegotiatorsPool.getItem(bluetoothDevice).isConnecting) return
        if (context.showBleNotConnectable(bluetoothDevice, true)) {
            onDisconnected()
            return
        }

        silentDisconnection = false
        // A null item means registration failed and is handled as a disconnection, which reports
        // an error for the current flow unless silenced.
        NegotiatorsPool.register(bluetoothDevice, null, this) {
            it ?: run {
                onDisconnected()
                return@register
            }
            negotiator = it
            deviceNetworkSetupViewModel.negotiator = it.negotiator
            simManagementViewModel.negotiator = it.negotiator
            endToEndSecurityEngine = it.endToEndSecurityEngine
            onConnectionStatusUpdated()
        }
    }

    /**
     * OTK always starts from the backend with the uuidm and then the device. Otherwise an existing
     * connection is reused by calling onConnected directly; without one, the device is resolved
     * and connect is called, after which the negotiator listener's onConnected continues the flow.
     */
    fun prepareForInstallation() {
        if (currentFlow == CurrentFlow.PAIR_OTK) {
            checkUuidmForOtk()
        } else if (isConnected()) {
            onConnected()
        } else {
            checkBluetoothDevice()
            connect()
        }
    }

    fun getAccessPoints() {
        negotiator?.negotiator?.sendRequestMessage(GetAccessPointsRequestMessage())
    }

    /**
     * False whenever no negotiator is held, for example after onDisconnected.
     */
    internal fun isConnected() = negotiator?.negotiator?.isConnected ?: false

    /**
     * Loads the replaced device's access points first, when there is one, so that
     * GET_ACCESS_POINT_INFO can match against them; then the uuidm step starts.
     */
    override fun onConnected() {
        onConnectionStatusUpdated()
        checkDeviceToReplaceAccessPoints {
            checkUuidm()
        }
    }

    /**
     * True only in PAIR_OTK when the QR's device id, encrypted OTK or serial number is missing,
     * for example when the encrypted data failed to read.
     */
    fun isInvalidOtk() = currentFlow == CurrentFlow.PAIR_OTK
            && (otkDeviceId == null || deviceCryptedOtk == null || deviceSerialNumberFromOtk == null)

    fun isInvalidPsk() = currentFlow != CurrentFlow.PAIR_PSK &&
            (deviceCryptedPsk == null || deviceSerialNumberFromPsk == null)

    /**
     * Broker settings from insertDevice or resetDeviceBroker. configureBroker reports an error
     * instead of sending when this is null.
     */
    private var broker: BrokerConfigurationDTO? = null

    /**
     * The device's public key. loadDevice takes it from the backend, addMe clears it, and the
     * ADD_ME answer replaces it; installDevice then sends it in the device request and stores it
     * with uuidm.
     */
    private var devicePublicKey: ByteArray? = null
    /**
     * Lets later checkUuidm calls skip reloading the user's key pair.
     */
    private var publicKeyAlreadyLoaded: Boolean = false
    /**
     * Key returned by generateUuidm to decrypt the QR's PSK in addMe.
     */
    private var devicePskDecriptionKey: ByteArray? = null
    /**
     * Set when the backend device loads and the QR carried a PSK serial. If the special key
     * request then fails in PAIR_PSK, it allows the flow to continue with whitelist sync instead
     * of failing.
     */
    private var canJustRepairWithPSK: Boolean = false

    /**
     * Read over BLE after device info. proceedPairWithPSK encrypts the pairing parameters with it,
     * and installDevice saves it to the backend after inserting the device.
     */
    internal var bleDeviceSpecialKey: ByteArray? = null

    /**
     * True from clearDevice until the cleared device is reloaded. While it is set, a device with
     * installed access points is cleared before anything else, and loadDevice resumes at device
     * info instead of addMe.
     */
    protected var clearingDevice: Boolean = false
    /**
     * Set at the end of setReadyToInstall. After that, an ADD_ME or clear-channels ACK refreshes
     * the list through onAccessPointsLoaded instead of reading device info again.
     */
    internal var readyToInstall = false

    /**
     * In PAIR_OTK this only sends whoAmI with the temporary uuidm. Otherwise it checks the PSK
     * data, makes sure the user's key pair is loaded, asks the backend for a uuidm, and then
     * either loads the known device (non-null deviceId) or goes straight to addMe for a new one.
     */
    private fun checkUuidm() {
        if (currentFlow == CurrentFlow.PAIR_OTK) {
            negotiator?.negotiator?.whoAmI(otkUuidm, BuildConfig.AVOID_TO_SEND_WHO_AM_I)
            return
        }

        try {
            // Stops with a fatal PSK error only when the QR had no usable PSK and
            // AVOID_PSK_ENCRYPTION is true; otherwise a missing PSK surfaces later in addMe.
            if (deviceCryptedPsk == null && BuildConfig.AVOID_PSK_ENCRYPTION) {
                notifyError(
                    labelResId = R.string.install_error_invalidPsk,
                    fatal = true
                )
                return
            }
        } catch (e: Exception) {
            notifyError(
                labelResId = R.string.install_error_invalidPsk,
                fatal = true
            )
            return
        }

        if (!publicKeyAlreadyLoaded) {
            // A false flag from the key manager is a fatal key loading error, and no uuidm is
            // requested.
            SCSecKeysManager.loadUserPublicKey { isGenerated ->
                if (!isGenerated) {
                    notifyError(
                        labelResId = R.string.install_error_loadingPublicPrivateKeys,
                        fatal = true
                    )
                    return@loadUserPublicKey
                }
                publicKeyAlreadyLoaded = true
                // A deviceId in the response means the backend already knows this serial number,
                // so its details and installed access points are loaded before addMe.
                generateUuidm {
                    uuidm = it.uuidm
                    if (it.deviceId != null) {
                        loadDevice(it.deviceId!!)
                    } else {
                        addMe()
                    }
                }
            }
        } else {
            generateUuidm {
                uuidm = it.uuidm
                if (it.deviceId != null) {
                    loadDevice(it.deviceId!!)
                } else {
                    addMe()
                }
            }
        }
    }

    /**
     * Fetches the temporary and permanent uuidm for the OTK device, keyed by the mobile id, and
     * then loads the device; a later call reuses otkUuidm. Every failure here goes to
     * enduserListener.onPairResult instead of listener.
     */
    private fun checkUuidmForOtk() {
        if (otkUuidm != null) {
            loadDeviceForOtk(otkDeviceId)
            return
        }

        SCSecKeysManager.loadUserPublicKey { isGenerated ->
            if (!isGenerated) {
                enduserListener?.onPairResult(
                    this,
                    EnduserListener.PairSyncResult.MessageError(R.string.pairDevice_error_pair)
                )
                return@loadUserPublicKey
            }

            // The backend id comes from apiDeviceInfo when it is loaded, otherwise from the OTK
            // QR.
            val scId = apiDeviceInfo?.scId ?: otkDeviceId
            if (scId == null) {
                enduserListener?.onPairResult(
                    this,
                    EnduserListener.PairSyncResult.MessageError(R.string.pairDevice_error_pair)
                )
                return@loadUserPublicKey
            }
            val deviceService = JWServicesFactory.AccessAutomation.getDeviceService()
            val request: CheckTemporaryUuidmRequest = CheckTemporaryUuidmRequest.Builder()
                .mobileId(SCSecKeysManager.mobileId)
                .build()
            // Both uuidms are stored before the device is loaded, because addMeWithOtk and whoAmI
            // send them.
            deviceService.checkTemporaryUuidm(scId, request)
                .handleCall({ response ->
                    otkUuidm = response.item!!.temporaryUuidm
                    uuidm = response.item!!.uuidm
                    loadDeviceForOtk(otkDeviceId)
                }, {
                    enduserListener?.onPairResult(
                        this,
                        EnduserListener.PairSyncResult.MessageError(R.string.pairDevice_error_pair)
                    )
                })
        }
    }

    /**
     * Loads the backend device and picks the transport. If any of its access points is online, the
     * OTK add goes through MQTT at once; otherwise a nearby BLE device is searched for and
     * connected, and if none is found pairing fails as offline.
     */
    private fun loadDeviceForOtk(scDeviceId: String?) {
        if (scDeviceId == null) {
            notifyError(
                label = null,
                labelResId = R.string.install_error_laodingDevice,
                fatal = true
            )
            return
        }
        deviceService.getDevice(scDeviceId)
            .handleCall({ response ->
                apiDeviceInfo = (response.item?.toDevice())
                // For example, with access points [offline, online A, online B] this picks A; with
                // no online ones it is null.
                scOnlineAccessPointId =
                    response.item?.accessPointList?.firstOrNull { it.online }?.id
                when {
                    scOnlineAccessPointId != null -> addMeWithOtk()
                    else -> {
                        // connect is called explicitly because checkBluetoothDevice never connects
                        // on its own in PAIR_OTK.
                        checkBluetoothDevice();
                        if (bluetoothDevice != null) {
                            connect()
                        } else {
                            notifyError(
                                label = null,
                                labelResId = R.string.accessPoint_details_error_accessPointOffline,
                                fatal = true
                            )
                        }
                    }
                }
            }, { ex ->
                notifyError(
                    label = ex.getJWErrorMessageLabel(),
                    labelResId = R.string.install_error_laodingDevice,
                    fatal = true
                )
            })
    }

    /**
     * Loads backend details of a known device, keeps its public key, and loads its installed
     * access points before continuing, normally with addMe, or with getDeviceInfo when this reload
     * follows a device clear.
     */
    private fun loadDevice(scDeviceId: String) {
        deviceService.getDevice(scDeviceId)
            .handleCall({ response ->
                isPermissionDeniedWhileLoadingDevice = false
                apiDeviceInfo = (response.item?.toDevice())
                devicePublicKey = apiDeviceInfo?.publicKey
                scOnlineAccessPointId =
                    response.item?.accessPointList?.firstOrNull { it.online }?.id
                // A QR with a PSK serial enables the fallback to whitelist sync if the special key
                // request fails during PAIR_PSK.
                if (deviceSerialNumberFromPsk != null) {
                    canJustRepairWithPSK = true;
                }
                // After a clear the flow resumes at device info instead of adding the user again.
                // The flag is reset first, so the next reload goes to addMe.
                loadAlreadyInstalledAccessPoint {
                    when {
                        clearingDevice -> {
                            clearingDevice = false
                            getDeviceInfo()
                        }
                        else -> addMe()
                    }
                }
            }, { ex ->
                when ((ex as? ResponseException)?.jwErrorCode) {
                    ApiErrorCode.ALREADY_INSTALLED_BY_ORGANIZATION_MEMBER -> {
                        isPermissionDeniedWhileLoadingDevice = false
                        clearingDevice = false
                        notifyError(
                            label = null,
                            labelResId = R.string.install_error_alreadyInstalledByOrganizationMember,
                            isWarning = true,
                            fatal = true
                        )
                    }
                    ApiErrorCode.PERMISSION_DENIED -> {
                        // No access to the device details: go on with the device id only
                        isPermissionDeniedWhileLoadingDevice = true
                        // An id-only Device keeps apiDeviceInfo non-null, so installDevice later
                        // updates instead of inserting, and the end-user check sees the device as
                        // known.
                        apiDeviceInfo = (Device(scDeviceId))
                        addMe()
                    }
                    else -> {
                        isPermissionDeniedWhileLoadingDevice = false
                        clearingDevice = false
                        notifyError(
                            label = ex.getJWErrorMessageLabel(),
                            labelResId = R.string.install_error_laodingDevice,
                            fatal = true
                        )
                    }
                }
            })
    }

    /**
     * Requests a uuidm for this serial number, the stored user's email and the mobile id. On
     * success it stores the PSK decryption key and the backend installation status before calling
     * proceed. Without a context it returns and the flow stops without a message; call errors are
     * fatal.
     */
    private fun generateUuidm(proceed: (GenerateUuidmDTO) -> Unit) {
        val builder = GenerateUuidmRequest.Builder()
            .serialNumber(serialNumber)
        val context = context ?: return
        val request = builder
            .email(Settings.get(context).user!!.email)
            .mobileId(SCSecKeysManager.mobileId)
            .build()
        deviceService.generateUuidm(request)
            .handleCall({
                devicePskDecriptionKey = it.item.cryptoKey
                deviceInstallationStatus = it.item.deviceInstallationStatus;
                proceed(it.item)
            }, { ex ->
                notifyError(
                    label = ex.getJWErrorMessageLabel(),
                    labelResId = R.string.install_error_generatingUuidm,
                    fatal = true
                )
            })
    }

    /**
     * Fetches the replaced device's access points once, and only when an id to replace was given.
     * A failed call still proceeds with deviceToReplaceAccessPoints left null, so
     * GET_ACCESS_POINT_INFO falls back to looking access points up by accessId.
     */
    private fun checkDeviceToReplaceAccessPoints(proceed: () -> Unit) {
        if (deviceToReplaceAccessPoints != null) {
            proceed()
            return
        }
        if (scDeviceIdToReplace == null) {
            proceed()
            return
        }
        deviceService.getAllAccessPoints(scDeviceIdToReplace)
            .handleCall({
                deviceToReplaceAccessPoints = it.item;
                proceed()
            }, {
                proceed()
            })
    }

    /**
     * Fills apiAlreadyInstalledAccessPoints from the access point search for this device's scId,
     * so apiDeviceInfo must already be loaded. On failure the list keeps its previous value and
     * proceed still runs.
     */
    private fun loadAlreadyInstalledAccessPoint(proceed: () -> Unit) {
        JWServicesFactory.AccessAutomation.accessPointService.getAccessPoints(
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            apiDeviceInfo!!.scId, null, 1, 0
        ).handleCall({ response ->
            apiAlreadyInstalledAccessPoints = response.page.items.map {
                it!!.toAccessPoint()
            }
            proceed()
        }, { e ->
            proceed()
        })
    }

    /**
     * Decrypts the QR's OTK into the security engine with the device's crypto key, then asks the
     * device to add this user's public key under uuidm. With an online access point this goes
     * through MQTT and the answer arrives on the websocket; otherwise it goes over BLE and is
     * answered as an ADD_ME_WITH_OTK response.
     */
    private fun addMeWithOtk() {
        // Returns false after reporting a pair error when decryption fails, so the callers stop
        // there.
        fun onOtkLoaded(engine: SCEndToEndSecurityEngine): Boolean {
            return try {
                engine.loadOtk(deviceCryptedOtk!!, apiDeviceInfo!!.cryptoKey)
                true
            } catch (e: Exception) {
                enduserListener?.onPairResult(
                    this,
                    EnduserListener.PairSyncResult.MessageError(
                        R.string.pair_error_bleOTKDecryptFailed
                    )
                )
                false
            }
        }

        if (scOnlineAccessPointId != null) {
            // The listener is registered before the message is sent, and every exit path below
            // unregisters it.
            JWWebSocket.registerListener(webSocketListener)
            // The MQTT path has no pool item, so the shared engine from SCSecKeysManager replaces
            // the pool's engine for this session.
            endToEndSecurityEngine =
                SCSecKeysManager.endToEndSecurityEngine
            if (!onOtkLoaded(endToEndSecurityEngine!!)) {
                JWWebSocket.unregisterListener(webSocketListener)
                return
            }
            // Give up if no answer arrives within 10 seconds
            timer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        // java.util.Timer runs tasks on its own background thread, which gets a
                        // looper here before the listener callback runs.
                        Looper.prepare()
                        timer?.cancel()
                        timer = null
                        JWWebSocket.unregisterListener(webSocketListener)
                        listener?.onError(null, R.string.pairDevice_error_pair, false, true)
                    }
                }, 10000)
            }
            // The message is addressed with otkUuidm and encrypted through the MQTT plugin; the
            // payload carries the permanent uuidm, the user's public key as hex and the serial
            // number. Success needs no handling here because the result arrives through the
            // websocket listener.
            JWServicesFactory.AccessAutomation.accessPointService.sendAccessPointMqttMessage(
                id = scOnlineAccessPointId!!,
                uuidm = otkUuidm,
                requestPayload = AddMeWithOTKMqttRequestPayload(
                    uuidm = uuidm,
                    isAdminUuidm = false,
                    value = Utils.bytesToHex(
                        SCSecKeysManager.userPublicKey
                    ),
                    deviceSerialNumber = apiDeviceInfo?.serialNumber
                ),
                endToEndSecurityPlugin = MqttEndToEndSecurityPluginImpl(endToEndSecurityEngine!!)
            ).handleCall({
            }, { e ->
                timer?.cancel()
                timer = null
                JWWebSocket.unregisterListener(webSocketListener)
                listener?.onError(
                    e.getJWErrorMessageLabel(),
                    R.string.pairDevice_error_pair,
                    false,
                    true
                )
            })
        } else {
            if (!onOtkLoaded(endToEndSecurityEngine!!)) {
                return
            }
            // Over BLE, the scanned device's installationCode goes with uuidm and the user's key.
            negotiator?.negotiator?.sendRequestMessage(
                AddMeWithOTKRequestMessage(
                    uuidm,
                    SCSecKeysManager.userPublicKey,
                    bluetoothDevice?.installationCode
                )
            )
        }
    }

    /**
     * Clears the device key and secure session, loads the QR's PSK decrypted with the backend key,
     * then sends ADD_ME with uuidm and the serial number. The ADD_ME handler in onResponseReceived
     * checks the answer and starts the secure session with the returned key.
     */
    private fun addMe() {
        devicePublicKey = null
        endToEndSecurityEngine!!.clearSecureSession()
        try {
            endToEndSecurityEngine!!.loadPsk(
                deviceCryptedPsk!!,
                devicePskDecriptionKey!!
            )
        } catch (e: Exception) {
            // A missing PSK or key throws inside the try as well, so all of these end in the same
            // fatal error.
            notifyError(R.string.install_error_blePSKDecryptFailed, fatal = true)
            return
        }
        negotiator?.negotiator?.addMe(uuidm, serialNumber)
    }

    /**
     * The ACK stores bleDeviceInfo and, unless the firmware is below 3.5, requests the special
     * key, which leads on to the network status and then the access point list.
     */
    private fun getDeviceInfo() {
        negotiator?.negotiator?.sendRequestMessage(
            GetDeviceInfoRequestMessage()
        )
    }

    fun onAccessPointSelected(viewModel: ConfigureAccessPointForEnduserViewModel) {
        createSelectedAccessPoint(viewModel)
    }

    /**
     * Selects an access point for configuration. The constructor's pending access point is
     * attached once, marked IN_PROGRESS, if this view model has not started. An access point with
     * no UUID, or whose BLE status reports an access-id error, first gets an access id written to
     * it; otherwise the UI is told it is loaded.
     */
    fun createSelectedAccessPoint(viewModel: ConfigureAccessPointForEnduserViewModel) {
        // Clears any replacement queue; replaceDeviceForAccessPoints rebuilds it when needed.
        viewModelToReplaceDevice = null
        selectedConfigureAccessPointViewModel = viewModel
        viewModel.scDeviceId = apiDeviceInfo?.scId
        if (nonDorroDorPointToTransform != null && viewModel.state == ConfigureAccessPointState.NOT_STARTED) {
            nonDorroDorPointToTransform?.installationStatus =
                AccessPointInstallationStatusDTO.InstallationStatus.IN_PROGRESS
            viewModel.setAccessPoint(nonDorroDorPointToTransform)
            nonDorroDorPointToTransform = null
        }
        if (selectedConfigureAccessPointViewModel!!.bleAccessPoint.status ==
            JWBleAccessPoint.AccessPointActivationStatus.S03_ACTIVE_WITH_ACCESS_ID_ERROR ||
            selectedConfigureAccessPointViewModel!!.accessPointUUID == null
        ) {
            // The UUID may be null, in which case configureAccessId generates a new id through the
            // backend.
            configureAccessId(selectedConfigureAccessPointViewModel?.accessPointUUID)
        } else {
            listener?.onAccessPointLoaded(selectedConfigureAccessPointViewModel!!)
        }
    }

    /**
     * Sets accessId on the selected BLE access point, from the given QR value or from a
     * backend-generated one, then writes it over BLE. The SET_ACCESS_POINT_ID ACK then reports the
     * selected access point as loaded.
     */
    fun configureAccessId(accessPointQrcode: String?) {
        if (accessPointQrcode != null) {
            selectedConfigureAccessPointViewModel?.bleAccessPoint?.accessId = accessPointQrcode
            setAccessPointId()
        } else {
            JWServicesFactory.AccessAutomation.accessPointService.generateAccessId()
                .handleCall(
                    { response ->
                        selectedConfigureAccessPointViewModel?.bleAccessPoint?.accessId =
                            response.item.accessId
                        setAccessPointId()
                    },
                    { e ->
                        notifyError(
                            e.getJWErrorMessageLabel(),
                            R.string.install_error_generatingAccessId
                        )
                    }
                )
        }
    }

    /**
     * The answer is handled in GET_ACCESS_POINT_INFO, which continues the chain of per-index
     * requests.
     */
    private fun getAccessPointInfo(accessIdx: Int) {
        negotiator?.negotiator?.sendRequestMessage(
            GetAccessPointInfoRequestMessage(accessIdx)
        )
    }

	/**
	 * Sends the index and UUID of the selected access point, so an access point must be selected
	 * first.
	 */
	private fun setAccessPointId() {
		negotiator?.negotiator?.sendRequestMessage(
			SetAccessPointIdRequestMessage(
				selectedConfigureAccessPointViewModel!!.accessPointIdx,
				selectedConfigureAccessPointViewModel!!.accessPointUUID,
			)
		)
	}

	// region ----- Install procedure

	fun checkDeviceInstalled(completion: (installed: Boolean) -> Unit) {
		completion(apiDeviceInfo != null)
	}

	/**
	 * Creates or updates the backend device from BLE and scan data, stores uuidm and key locally
	 * and triggers the first SIM activation. Control then goes either to justInstallCallback or to
	 * the network step: onSaveNetwork when the MQTT check is skipped, otherwise broker
	 * configuration over BLE. A live BLE connection is required.
	 */
	fun installDevice(
		justInstallCallback: (() -> Unit)?,
	) {
		if (!isConnected()) {
			notifyError(R.string.install_error_missingBleConnection)
			return
		}

		// The type comes from the scanned device and is UNKNOWN when no scanned device is known.
		apiDeviceInfo?.type = getDeviceType()

		val zones = accessPointsViewModels.map { it.item.device?.timeZone }

		// Precedence: the first access point view model's device zone, then the backend device's
		// zone, then the phone's default. firstOrNull takes the first entry even when its zone is
		// null, so a null there falls through; with no access point zone and no backend zone the
		// phone's id is sent.
		val timeZone =
			zones.firstOrNull() ?: apiDeviceInfo?.timeZone ?: TimeZone.getDefault().id

		val deviceRequestDTO = DeviceRequest.Builder()
			.id(apiDeviceInfo?.scId)
			.serialNumber(serialNumber)
			.manufacturer(getDeviceManufacturer().toManufacturer())
			.type(getDeviceType().toDeviceType())
			.firmware(bleDeviceInfo?.firmware)
			.hardware(bleDeviceInfo?.hardware)
			.timezone(timeZone)
			.publicKey(devicePublicKey)
			.build()

		// A null apiDeviceInfo means the backend has no device yet, so it is inserted; only the
		// insert response also carries the broker configuration.
		if (apiDeviceInfo == null) {
			deviceService.insertDevice(deviceRequestDTO).handleCall({ response ->
				apiDeviceInfo?.type = getDeviceType()
				val installedDevice = response.item.device.toDevice()
				installedDevice.type = getDeviceType()
				apiDeviceInfo = installedDevice

				// The result of saving the special key is ignored whether it succeeds or fails.
				deviceService.saveDeviceSpecialKey(
					apiDeviceInfo?.scId!!,
					bleDeviceSpecialKey
				).handleCall({ }, { })

				deviceSimError = (response.item.device.vodafoneSim?.simError ?: false)

				// Stores uuidm with the device's public key under the newly created backend
				// device.
				UuidmStorage.save(
					apiDeviceInfo!!,
					DeviceUuidmAndPuKey(devicePublicKey, uuidm)
				)

				broker = response.item.broker

				simManagementViewModel.executeSimFirstActivation()

				// invoke returns Unit, so the block after ?: runs only when no callback was given.
				justInstallCallback?.invoke()
					?: run {
						if (deviceNetworkSetupViewModel.avoidCheckMqttConnection) listener?.onSaveNetwork()
						else {
							configureBroker()
						}
					}

			}, {
				notifyError(
					it.getJWErrorMessageLabel(),
					R.string.install_error_creatingDevice
				)
			})
		} else {
			// Update path: when the response carries no device, the current one is kept with the
			// refreshed type.
			deviceService.updateDevice(apiDeviceInfo?.scId!!, deviceRequestDTO).handleCall({
				val updatedDevice = it.item?.toDevice() ?: apiDeviceInfo
				updatedDevice?.type = getDeviceType()
				apiDeviceInfo = updatedDevice

				UuidmStorage.save(
					apiDeviceInfo!!,
					DeviceUuidmAndPuKey(devicePublicKey, uuidm)
				)

				simManagementViewModel.executeSimFirstActivation()

				justInstallCallback?.invoke()
					?: run {
						if (deviceNetworkSetupViewModel.avoidCheckMqttConnection) listener?.onSaveNetwork()
						else {
							// Without broker data from this session, ask the backend for a fresh broker first
							if (broker != null) configureBroker() else resetDeviceBroker()
						}
					}
			}, {
				notifyError(
					it.getJWErrorMessageLabel(),
					R.string.install_error_updatingDevice
				)
			})
		}
	}

	/**
	 * Gets a fresh broker configuration and the updated device from the backend, then sends the
	 * configuration over BLE; the update path uses it when this session has no broker yet.
	 */
	private fun resetDeviceBroker() {
		deviceService.resetDeviceBroker(apiDeviceInfo!!.scId!!).handleCall({
			apiDeviceInfo = it.item.device.toDevice()
			broker = it.item.broker
			configureBroker()
		}, {
			notifyError(
				it.getJWErrorMessageLabel(),
				R.string.install_error_resettingDeviceBroker
			)
		})
	}

	/**
	 * Sends the broker URLs, port and credentials; the CONFIGURE_BROKER ACK then calls
	 * onSaveNetwork.
	 */
	private fun configureBroker() {
		val brokerConfig = broker

		if (brokerConfig == null) {
			notifyError(R.string.install_error_bleConfigureBroker)
			return
		}

		negotiator?.negotiator?.sendRequestMessage(
			ConfigureBrokerRequestMessage(
				brokerConfig.brokerUrl,
				brokerConfig.privateBrokerUrl,
				brokerConfig.brokerPort,
				brokerConfig.brokerUsername,
				brokerConfig.brokerPassword
			)
		)
	}

	// endregion

	private fun requestNextAccessPointInfo(currentAccessIdx: Int? = null) {
		// Walks the view models in list order and picks the first whose idx is strictly greater:
		// null starts at the first one, and for indexes [0, 2, 3] a current index of 2 picks 3.
		// When none is left, it runs the end-user check and then either clears the device or marks
		// it ready.
		val nextAccessPointViewModel: ConfigureAccessPointForEnduserViewModel? =
			if (currentAccessIdx != null) {
				accessPointsViewModels.firstOrNull { it.bleAccessPoint.idx > currentAccessIdx }
			} else {
				accessPointsViewModels.firstOrNull()
			}

		if (nextAccessPointViewModel != null) {
			getAccessPointInfo(nextAccessPointViewModel.bleAccessPoint.idx)
		} else {
			checkEnduserInstallationStatus {
				// Clearing is chosen only when something is already installed and clearDevice was
				// requested; in every other case the list is marked ready.
				if (isAnyBackendOrBleAccessPointAlreadyInstalled()) {
					if (clearingDevice) {
						clearDeviceChannels()
						return@checkEnduserInstallationStatus
					}
				}
				setReadyToInstall()
			}
		}
	}

	// region ----- Install status

	private fun isAnyBackendAccessPointAlreadyInstalled() =
		!apiAlreadyInstalledAccessPoints.isNullOrEmpty()

	/**
	 * On BLE, status S02 is what counts as an access point already installed on the device; S01
	 * does not.
	 */
	private fun isAnyBleAccessPointAlreadyInstalled() =
		accessPointsViewModels.any {
			it.bleAccessPoint.status == JWBleAccessPoint.AccessPointActivationStatus.S02_ACTIVE_AND_NOT_AVAILABLE
		}

	private fun isAnyBackendOrBleAccessPointAlreadyInstalled() =
		isAnyBleAccessPointAlreadyInstalled() || isAnyBackendAccessPointAlreadyInstalled()

	// endregion

    interface EnduserListener {
        // Lets the UI offer the available choices; a null lambda means that choice is not offered.
        fun onAskProceedType(
            viewModel: InstallForEnduserViewModel,
            accessPointNames: List<String>,
            pairOTK: () -> Unit,
            pairPSK: (() -> Unit)?,
            install: (() -> Unit)?
        )

        fun onInstallationNotAllowedForType(viewModel: InstallForEnduserViewModel)
        fun onFailureToCheckAccessIds(viewModel: InstallForEnduserViewModel)
        fun onNoSuitableActions(viewModel: InstallForEnduserViewModel)
        fun onPairResult(viewModel: InstallForEnduserViewModel, result: PairSyncResult)

        // Outcome of pairing and whitelist sync, mapped from the cleanup use case or from failed
        // calls.
        sealed class PairSyncResult {

            data object Success : PairSyncResult()
            data class MessageError(@StringRes val messageResId: Int) : PairSyncResult()
            data class ThrowableError(val throwable: Throwable?) : PairSyncResult()
        }
    }

    /**
     * Sends every non-null BLE access id with the serial number; for example ids [a, null, b] are
     * sent as [a, b]. completion gets true only when areAllAccessIdsOfMyDevice is true in the
     * response, and gets false with a throwable when there is no serial number or the call fails.
     */
    private fun checkAccessIds(completion: (Boolean, Throwable?) -> Unit) {
        val serialNumber = this.serialNumber ?: run {
            completion.invoke(false, Throwable())
            return
        }

        deviceService.checkAccessIds(
            serialNumber,
            accessPointsViewModels.mapNotNull { it.bleAccessPoint.accessId }
        ).handleCall(onSuccess = { response ->
            completion.invoke(response.item.areAllAccessIdsOfMyDevice == true, null)
        }, onError = { throwable ->
            completion.invoke(false, throwable)
        })
    }

    /**
     * Decides the end user's path once all access point info is read. With the feature off, only
     * onNoSuitableActions is called. A device the backend does not know and with no S02 access
     * point needs only the type check before installing. Otherwise the type check and the access
     * id check both run and askProceedType decides.
     */
    private fun checkEnduserInstallationStatus(proceedInstallation: () -> Unit) {
        // Device is already known to the API (or could not be read due to permissions)
        val isDeviceProfileHasRights = apiDeviceInfo != null || isPermissionDeniedWhileLoadingDevice
        if (!AvailableFeaturesChecker.isInstallationFromEndUserAllowed()) {
            enduserListener?.onNoSuitableActions(this)
        } else if (!isDeviceProfileHasRights && !isAnyBleAccessPointAlreadyInstalled()) {
            isInstallationForTypeAllowed { canInstall ->
                if (canInstall) {
                    currentFlow = CurrentFlow.INSTALL
                    proceedInstallation.invoke()
                } else {
                    enduserListener?.onInstallationNotAllowedForType(this)
                }
            }
        } else {
            isInstallationForTypeAllowed { canInstall ->
                checkAccessIds { areAllAccessIds, throwable ->
                    if (throwable != null) {
                        enduserListener?.onFailureToCheckAccessIds(this)
                        return@checkAccessIds
                    }

                    askProceedType(
                        canInstall,
                        areAllAccessIds,
                        proceedInstallation
                    )
                }
            }
        }
    }

    /**
     * Replacement with an allowed type installs directly. If not all access ids belong to this
     * device, it installs when allowed and otherwise asks for a replacement. Otherwise the user
     * chooses between pairing as manager, pairing as standard user and installing.
     */
    private fun askProceedType(
        canInstall: Boolean,
        areAllAccessIdsOfMyDevice: Boolean,
        proceedInstallation: () -> Unit
    ) {
        if (canInstall && replacingDevice) {
            currentFlow = CurrentFlow.INSTALL
            proceedInstallation.invoke()
            return
        }

        if (!areAllAccessIdsOfMyDevice) {
            if (canInstall) {
                currentFlow = CurrentFlow.INSTALL
                proceedInstallation.invoke()
            } else {
                listener?.onError(
                    null,
                    R.string.pairDevice_replaceNeeded,
                    false,
                    true
                )
            }

            return
        }

        // Only the first access point with a backend id is consulted. If none has one, the flag
        // stays false and the standard pairing option is offered.
        val model = getAccessPointsViewModels()
            .firstOrNull { viewModel -> viewModel.accessPoint.scId != null }

        val isAccessPointInstalledByEndUser = model?.accessPoint
            ?.iAmEndUserOwnerOrInstallerManager() ?: false

        // The first choice pairs through PSK as manager; the second pairs as standard user and is
        // withheld when that access point reports iAmEndUserOwnerOrInstallerManager; installing is
        // offered only when the type allows it. Each choice sets currentFlow before running.
        enduserListener?.onAskProceedType(
            viewModel = this,
            accessPointNames = getAccessPointsViewModels().mapNotNull { it.accessPoint.name },
            pairOTK = {
                currentFlow = CurrentFlow.PAIR_PSK
                proceedPairWithPSK(true)
            },
            pairPSK = if (isAccessPointInstalledByEndUser) null else {
                { currentFlow = CurrentFlow.PAIR_PSK; proceedPairWithPSK(false) }
            },
            install = if (canInstall) {
                {
                    currentFlow = CurrentFlow.INSTALL
                    proceedInstallation.invoke()
                }
            } else {
                null
            }
        )
    }

    /**
     * Asks the backend to make this user a manager or standard end user, then runs whitelist
     * cleanup without removing authorized devices. The backend device id is required; without it a
     * pair error is reported.
     */
    private fun proceedPairWithPSK(asUserManager: Boolean) {
        val scId = apiDeviceInfo?.scId ?: run {
            enduserListener?.onPairResult(
                this,
                EnduserListener.PairSyncResult.MessageError(R.string.pairDevice_error_pair)
            )
            return
        }

        // The user type is MANAGER_USER when asUserManager is true and STANDARD_USER otherwise.
        val jsonParams = Gson().toJson(
            mapOf(
                "serialNumber" to serialNumber,
                "userType" to if (asUserManager) PairRequest.UserType.MANAGER_USER
                else PairRequest.UserType.STANDARD_USER
            )
        )

        // The pairing parameters are encrypted with the device's special key and sent hex-encoded
        val encryptedParams = SCSDKSecurity.getInstance().symmetricEncryptionEngine.encrypt(
            jsonParams.toByteArray(Charset.forName("UTF-8")),
            bleDeviceSpecialKey,
            true
        )
        val base64HexPayload = Hex.toHexString(encryptedParams)

        JWServicesFactory.AccessAutomation.getDeviceService().makeMeEndUser(
            scId,
            MakeMeEndUserRequest(base64HexPayload)
        ).handleCall(onSuccess = { _ ->
            startWhitelistCleanupAndSync(false)
        }, onError = { throwable ->
            enduserListener?.onPairResult(
                this,
                EnduserListener.PairSyncResult.ThrowableError(throwable)
            )
        })
    }

    /**
     * Passes each of the use case's three results unchanged to enduserListener.onPairResult. The
     * flag is false after a fresh add and true from the PAIR_PSK branch of GET_ACCESS_POINTS.
     */
    private fun startWhitelistCleanupAndSync(shouldRemoveAuthorizedDevicesIfNecessary: Boolean) {
        cleanupWhitelistAndSyncUseCase.execute(
            deviceId = apiDeviceInfo?.scId,
            shouldRemoveAuthorizedDevicesIfNecessary,
            completion = { syncPairResult ->
                when (syncPairResult) {
                    CleanupWhitelistAndSyncUseCase.PairSyncResult.Success -> {
                        enduserListener?.onPairResult(
                            this,
                            EnduserListener.PairSyncResult.Success
                        )
                    }

                    is CleanupWhitelistAndSyncUseCase.PairSyncResult.MessageError -> {
                        enduserListener?.onPairResult(
                            this,
                            EnduserListener.PairSyncResult.MessageError(syncPairResult.messageResId)
                        )
                    }

                    is CleanupWhitelistAndSyncUseCase.PairSyncResult.ThrowableError -> {
                        enduserListener?.onPairResult(
                            this,
                            EnduserListener.PairSyncResult.ThrowableError(syncPairResult.throwable)
                        )
                    }
                }
            }
        )
    }

    /**
     * Installation is allowed only if every distinct access point type allows end-user install. If
     * any available access point lacks a category, board, configuration or firmware, it falls
     * under a null key and the check refuses at once without a backend call.
     */
    private fun isInstallationForTypeAllowed(proceed: (Boolean) -> Unit) {
        // Groups the available access points by the attributes that identify their type
        data class Data(
            val category: String,
            val board: String,
            val configuration: String,
            val firmware: String,
        )

        // Unavailable access points are left out. For example, two access points with identical
        // values make one request, and a third with different firmware adds a second one.
        val bleAccessPointInfoByKey = accessPointsViewModels
            .filter { it.state != ConfigureAccessPointState.NOT_AVAILABLE }
            .map { it.bleAccessPointInfo }
            .groupBy {
                val categoryType =
                    it?.category?.toCategoryType()?.name ?: return@groupBy null
                val board = it.board ?: return@groupBy null
                val configuration = it.configuration ?: return@groupBy null
                val firmware = it.firmware ?: return@groupBy null
                Data(categoryType, board, configuration, firmware)
            }

        if (bleAccessPointInfoByKey.containsKey(null)) {
            proceed(false)
        } else {
            val singleList = bleAccessPointInfoByKey
                .filterKeys { it != null }
                .mapValues { it.value.first()!! }
                .map {
                    // The category is mapped to its DTO name; board, configuration and firmware
                    // are passed exactly as read over BLE.
                    JWServicesFactory.AccessAutomation.accessPointService.getAccessPointType(
                        it.value.category.toCategoryType().toCategoryTypeDTO().name,
                        it.value.board, it.value.configuration, it.value.firmware)
                }

            Single.zip(singleList) { responses -> responses.toList() }
                .handleGenericCall({
                    // A response that is not a ResponseItem holding an AccessPointTypeDTO counts
                    // as not allowed, and so does any failed call.
                    proceed(it.all {
                        (it as? ResponseItem<*>)?.item.let { it as? AccessPointTypeDTO }?.canEnduserInstall == true
                    })
                }, {
                    proceed(false)
                })
        }
    }

    /**
     * Refreshes the bound views and tells the UI the list is loaded, and only then sets
     * readyToInstall, so the flag is still false while onAccessPointsLoaded runs.
     */
    private fun setReadyToInstall() {
        // data-binding property ids
        notifyPropertyChanged(694)
        notifyPropertyChanged(221)
        notifyPropertyChanged(226)
        notifyPropertyChanged(218)
        notifyPropertyChanged(220)
        listener?.onAccessPointsLoaded()
        readyToInstall = true
    }

    /**
     * The RADIO_INFO answer is stored on the matching access point view model, and
     * setAccessPointInstalled reads it later.
     */
    private fun requestAccessPointRadio(currentAccessIdx: Int) {
        negotiator?.negotiator?.sendRequestMessage(
            GetRadioInfoRequestMessage(
                currentAccessIdx,
            ),
        )
    }

    /**
     * Puts the saved view model in the selected one's place in the list. With
     * notifyInstallationCompleted it syncs the parameters and marks the access point installed
     * over BLE; otherwise it refreshes the list and drops the selection when proceeding to the
     * report.
     */
    fun onAccessPointConfigurationSaved(
        viewModel: ConfigureAccessPointForEnduserViewModel,
        notifyInstallationCompleted: Boolean,
        proceedToReport: Boolean,
    ) {
        accessPointsViewModels.indexOf(selectedConfigureAccessPointViewModel!!).let {
            accessPointsViewModels.removeAt(it)
            accessPointsViewModels.add(it, viewModel)
        }
        // An IN_PROGRESS access point makes the device count as ACTIVE for later clear decisions.
        if (viewModel.state == ConfigureAccessPointState.IN_PROGRESS) {
            deviceInstallationStatus = (GenerateUuidmDTO.DeviceInstallationStatus.ACTIVE)
        }
        if (notifyInstallationCompleted) {
            if (!isConnected()) {
                notifyError(R.string.install_error_missingBleConnection)
            } else {
                // When the synchronizer calls back, the access point is marked installed whatever
                // the two result values are.
                AccessPointStatusSynchronizer.updateParameters(
                    viewModel.item,
                ) { _, _ ->
                    setAccessPointInstalled(viewModel)
                }
            }
        } else {
            if (proceedToReport) {
                selectedConfigureAccessPointViewModel = null
            }
            listener?.onAccessPointsLoaded()
        }
    }

    /**
     * Reads the replaced device from the local database. The result is true unless that device
     * exists and reports false; a null flag, no replaced device or no stored record all count as
     * supported.
     */
    fun areTimerProfilesSupportedForStartingDevice(): Boolean {
        val areTimerProfilesSupported = scDeviceIdToReplace?.let {
            val dbDevice = DataBase.deviceDao.getByScId(it)
            dbDevice?.toDevice()
        }?.areTimerProfilesSupported
        return areTimerProfilesSupported != false
    }

    /**
     * Firmware strings are compared as doubles: a stored 3.8 against a BLE value of 3.6 is a
     * downgrade, while an unparseable or missing value on either side returns false.
     */
    fun isDeviceReplaceFirmwareDowngrade(): Boolean {
        val dbFirmwareVersion = scDeviceIdToReplace?.let {
            val dbDevice = DataBase.deviceDao.getByScId(it)
            dbDevice?.toDevice()
        }?.firmware?.toDoubleOrNull()
        val bleFirmwareVersion = bleDeviceInfo?.firmware?.toDoubleOrNull()
        return dbFirmwareVersion != null && bleFirmwareVersion != null
                && dbFirmwareVersion > bleFirmwareVersion
    }

    /**
     * For a new installation, radio info decides whether to ask the user first. Radio types 1 or 2
     * with a non-zero rtxNum offer a choice between clearing and continuing, while any other radio
     * type always asks to clear. Without radio info, or with rtxNum 0, marking continues directly,
     * and replacement skips the radio check.
     */
    fun setAccessPointInstalled(viewModel: ConfigureAccessPointForEnduserViewModel) {
        selectedConfigureAccessPointViewModel = viewModel
        Tracker.track(TrackerAction.BLE_SET_AS_INSTALLED)
        if (!replacingDevice) {
            val radioInfoPayload = viewModel.radioInfoMessage?.payload
                ?.let { it as? GetRadioInfoResponsePayload }
            if (radioInfoPayload != null) {
                val radioType = radioInfoPayload.radioType
                if (radioType == 1 || radioType == 2) {
                    if (radioInfoPayload.rtxNum != 0) {
                        radioListener?.askUserForRadioChoice(::proceedWithClearAll, ::notifyAccessPointInstalled)
                    } else {
                        notifyAccessPointInstalled()
                    }
                } else {
                    radioListener?.askUserForClearAll(::proceedWithClearAll)
                }
            } else {
                notifyAccessPointInstalled()
            }
        } else {
            notifyAccessPointInstalled()
        }
    }

    /**
     * Clears through the selected view model using uuidm. Success continues with marking the
     * access point installed, every failure kind goes to the radio listener, and BLE requests the
     * view model needs are forwarded to requestBLE.
     */
    fun proceedWithClearAll() {
        val viewModel = selectedConfigureAccessPointViewModel ?: return

        viewModel.clearAll(
            uuidm,
            {
                when (it) {
                    RadioActionResult.Success -> notifyAccessPointInstalled()
                    is RadioActionResult.Failure,
                    RadioActionResult.NotAuthorized,
                    RadioActionResult.Timeout,
                    RadioActionResult.Unreachable -> {
                        radioListener?.onFailedToClearAll(it)
                    }
                }
            },
            {
                radioListener?.requestBLE(it)
            },
        )
    }

    /**
     * Replacement sends the index together with the UUID, a new installation sends only the index.
     * Their ACKs continue with finalizeReinstallDeviceForAccessPoint and
     * notifySelectedAccessPointInstalled respectively.
     */
    fun notifyAccessPointInstalled() {
        val viewModel = selectedConfigureAccessPointViewModel ?: return

        if (replacingDevice) {
            negotiator?.negotiator?.sendRequestMessage(
                SetAccessPointInstalledWithIDRequestMessage(
                    viewModel.accessPointIdx,
                    viewModel.accessPointUUID,
                ),
            )
        } else {
            negotiator?.negotiator?.sendRequestMessage(
                SetAccessPointInstalledRequestMessage(
                    viewModel.accessPointIdx,
                ),
            )
        }
    }

    /**
     * After the device's ACK, completes the installation in the access point view model and then
     * syncs its whitelist. Either way the selection is cleared and the list refreshed, with an
     * error shown first when a step failed.
     */
    private fun notifySelectedAccessPointInstalled() {
        val selectedConfigureAccessPointViewModel = this.selectedConfigureAccessPointViewModel ?: return

        selectedConfigureAccessPointViewModel.notifyInstallationCompleted {
            if (it != null) {
                this.selectedConfigureAccessPointViewModel = null
                notifyError(it.getJWErrorMessageLabel(), R.string.error_generic_message)
                listener?.onAccessPointsLoaded()
            } else {
                syncWithAccessPoint(selectedConfigureAccessPointViewModel.item) { success, error ->
                    if (!success) {
                        // A sync failure without a throwable falls back to the localized generic
                        // message.
                        val label = error?.getJWErrorMessageLabel() ?: JWLocalizer.get(R.string.error_generic_message, context)
                        notifyError(label, R.string.error_generic_message)
                    }

                    this.selectedConfigureAccessPointViewModel = null
                    listener?.onAccessPointsLoaded()
                }
            }
        }
    }

    /**
     * Builds an access point's whitelist from the keys fetched for the current role, merged with
     * allowedUuidms, and writes it with WhitelistItemsUpdater after updating the whitelist status.
     * Entries without a public key are dropped, and an access point with no backend id gets false
     * with no error.
     */
    private fun syncWithAccessPoint(
        accessPoint: AccessPoint,
        allowedUuidms: Array<UuidmAndPublicKeyDTO>? = null,
        completion: (Boolean, Throwable?) -> Unit
    ) {
        accessPoint.scId?.let { scId ->
            val allowedUuidmAndPublicKeys =
                allowedUuidms?.filter {
                    it.publicKey != null
                }?.map {
                    JWBLEWhitelistItem(it.uuidm, it.publicKey, KeyType.PUBLIC_KEY)
                } ?: emptyList<JWBLEWhitelistItem>()

            fun onNewKeysReceived(data: List<UuidmAndPublicKeyDTO>) {
                // Update the whitelist first, then sync the received keys to the access point
                AccessPointStatusSynchronizer.updateWhitelist(accessPoint) { _, _, _ ->
                    val whitelistUuidmAndPublicKeys = data.filter {
                            it.publicKey != null
                        }.map {
                            JWBLEWhitelistItem(it.uuidm, it.publicKey, KeyType.PUBLIC_KEY)
                    }

                    // Allowed entries win on a duplicate uuidm, since a fetched entry is added
                    // only when its uuidm is not among them. For example allowed [u1] and fetched
                    // [u1, u2] give [u1, u2], with u1 taken from the allowed list.
                    val itemsToSync = allowedUuidmAndPublicKeys.toMutableList()
                    whitelistUuidmAndPublicKeys.forEach { whitelistUuidmAndPublicKey ->
                        if (allowedUuidmAndPublicKeys.any { whitelistUuidmAndPublicKey.uuidm == it.uuidm }) {
                            return@forEach
                        }

                        itemsToSync.add(whitelistUuidmAndPublicKey)
                    }

                    WhitelistItemsUpdater(
                        accessPoint = accessPoint,
                        whitelistToUpdate = itemsToSync,
                        awaitSseResponse = false
                    ) {
                        completion(it, null)
                    }.update()
                }
            }

            fun onKeysError(t: Throwable) {
                completion(false, t)
            }

            val user = context?.let { Settings.get(it).user }
            if (user != null && user.currentRole?.isOrganization() == true) {
                // An organization role without an organization id sends an empty string.
                val organizationId = user.currentRole?.organizationId ?: ""

                // Organization users get the keys of the organization and of the user combined
                JWServicesFactory.AccessAutomation.accessPointService.syncOrganizationForAccessPoint(scId, organizationId).handleCall({ orgResponse ->
                    JWServicesFactory.AccessAutomation.accessPointService.syncUserForAccessPoint(scId, SCSecKeysManager.userId, UserDTO.Role.userSa).handleCall({ userResponse ->
                        val orgUuidms = orgResponse.item.uuidmAndPublicKeys ?: emptyList()
                        val userUuidms = userResponse.item.uuidmAndPublicKeys ?: emptyList()

                        // Organization keys come before user keys. The merge checks only against
                        // allowedUuidms, so a uuidm present in both of these lists stays twice.
                        onNewKeysReceived(orgUuidms + userUuidms)
                    }, ::onKeysError)

                }, ::onKeysError)
            } else {
                // Installer-admin roles sync as installerAdmin; everyone else, including users
                // without a role, syncs as userSa.
                val role =
                    if (user != null && user.currentRole?.isInstallerAdmin() == true) UserDTO.Role.installerAdmin else UserDTO.Role.userSa

                JWServicesFactory.AccessAutomation.accessPointService.syncUserForAccessPoint(scId, SCSecKeysManager.userId, role).handleCall({ userResponse ->
                    val userUuidms = userResponse.item.uuidmAndPublicKeys ?: emptyList()
                    onNewKeysReceived(userUuidms)

                }, ::onKeysError)
            }

        } ?: completion(false, null)
    }

    /**
     * Marks success so that onDisconnected stays silent and successfullyInstallationMessage
     * produces text, then notifies the UI.
     */
    fun onCompleted() {
        successfullyInstalled = true
        notifyPropertyChanged(773)
        listener?.onSucceededToInstall()
    }

    /**
     * Maps a failed request's code to a message, and only some steps are fatal. A null code uses
     * the SDK error's label or the generic message.
     */
    private fun onError(code: Message.Code?, errorCode: com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode?) {
        if (code == null) {
            notifyError(errorCode?.getLabelResId() ?: R.string.error_generic_message)
            return
        }

        when (code) {
            Message.Code.ADD_ME -> notifyError(R.string.install_error_bleAddMe, fatal = true)

            Message.Code.ADD_ME_WITH_OTK -> notifyError(R.string.pair_error_bleOTKDecryptFailed, fatal = true)

            Message.Code.WHO_AM_I -> notifyError(R.string.install_error_bleWhoAmI, fatal = true)

            Message.Code.GET_DEVICE_INFO -> notifyError(R.string.install_error_bleGetDeviceInfo, fatal = true)

            Message.Code.FORCE_SIM_EXP -> notifyError(R.string.install_error_bleForceSimExp, fatal = true)

            Message.Code.GET_NETWORK_STATUS -> notifyError(R.string.install_error_bleGetNetworkStatus)

            Message.Code.GET_ACCESS_POINTS -> notifyError(R.string.install_error_bleGetAccessPoints, fatal = true)

            Message.Code.SET_ACCESS_POINT_ID -> notifyError(R.string.install_error_bleSetAccessPointId)

            Message.Code.GET_ACCESS_POINT_INFO -> notifyError(R.string.install_error_bleGetAccessPointInfo, fatal = true)

            Message.Code.CONFIGURE_BROKER -> notifyError(R.string.install_error_bleConfigureBroker)

            Message.Code.SET_APN_INFO -> notifyError(R.string.install_error_resettingDeviceAPN)

            Message.Code.SELECT_NETWORK_MODE -> notifyError(R.string.install_error_bleSelectNetworkMode)

            Message.Code.CONFIGURE_WIFI -> notifyError(R.string.install_error_bleConfigureWiFi)

            Message.Code.CONFIGURE_NETWORK -> notifyError(R.string.install_error_bleConfigureNetwork)

            Message.Code.SET_ACCESS_POINT_INSTALLED, Message.Code.SET_ACCESS_POINT_INSTALLED_WITH_ID -> {
                Tracker.track(TrackerAction.BLE_SET_AS_INSTALLED_FAILED)
                notifyError(R.string.install_error_bleSetAccessPointInstalled)
            }

            // A clear-channels timeout is skipped here, so the posted handler timeout still
            // reports the error later.
            Message.Code.CLEAR_DEVICE_CHANNELS -> {
                if (errorCode == com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode.TIME_OUT) return

                notifyError(R.string.install_smart_clearDevice_error, fatal = true)
            }

            // In PAIR_PSK a failed special key request continues with whitelist sync only when
            // canJustRepairWithPSK is set; outside pairing the flow goes on to the network status
            // without the key.
            Message.Code.GET_DEVICE_SPECIAL_KEY -> {
                if (currentFlow == CurrentFlow.PAIR_PSK) {
                    if (canJustRepairWithPSK) {
                        startWhitelistCleanupAndSync(shouldRemoveAuthorizedDevicesIfNecessary = false)
                    } else {
                        notifyError(R.string.pairDevice_error_pair_pairUserWithPSKNotSupported, fatal = true)
                    }
                } else {
                    deviceNetworkSetupViewModel.getDeviceNetworkStatus()
                }
            }

            else -> notifyError(R.string.install_error_generic)
        }
    }

    /**
     * SIM expiry failures go to SIM management, and network status or device info failures go to
     * network setup, so a failed device info request never reaches onError; everything else does.
     */
    override fun onRequestFailed(
        message: RequestMessage<*>?,
        errorCode: com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode?
    ) {
        when (message?.code) {
            Message.Code.FORCE_SIM_EXP -> simManagementViewModel.onForceSimExpResult(success = false)
            Message.Code.GET_NETWORK_STATUS,
            Message.Code.GET_DEVICE_INFO -> deviceNetworkSetupViewModel.onRequestFailed(message, errorCode)
            else -> onError(message?.code, errorCode)
        }
    }

    /**
     * Dispatches every BLE response. A missing payload or result is a failure, and NOT_AUTHORIZED
     * drops the connection and asks for pairing. ACKs advance the flow per message code; other
     * results are errors, except for a few codes handled by child view models or ignored.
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
                    bleDeviceInfo = (getDeviceInfoResponsePayload.deviceInfo)
                    // Missing or unparseable firmware counts as 4.0 and is never obsolete.
                    // Firmware 3.2, for example, stops here and no special key is requested.
                    if (bleDeviceInfo?.firmware?.toDoubleOrNull() ?: 4.0 < 3.5) {
                        // The positional arguments make this error fatal and not a warning.
                        notifyError(R.string.common_label_obsoleteDevice_warning, false, true)
                    } else {
                        negotiator?.negotiator?.sendRequestMessage(GetDeviceSpecialKeyRequestMessage())
                    }
                    return
                }

                Message.Code.GET_DEVICE_SPECIAL_KEY -> {
                    val getGeviceSpecialKeyResponsePayload = message.payload as GetDeviceSpecialKeyResponsePayload
                    bleDeviceSpecialKey = getGeviceSpecialKeyResponsePayload.specialKey
                    // After the special key comes the network status, whose ACK requests the
                    // access point list if none is loaded yet.
                    deviceNetworkSetupViewModel.getDeviceNetworkStatus()
                }

                Message.Code.ADD_ME -> {
                    val addMePayload = message.payload as AddMeResponsePayload
                    // In PSK pairing the user has just been added: the uuidm and the device's
                    // returned key complete the session, and the access point list is read to
                    // check the access ids.
                    if (currentFlow == CurrentFlow.PAIR_PSK) {

                        negotiator?.negotiator?.setUuidm(uuidm)
                        apiDeviceInfo?.publicKey = (message.payload as? AddMeResponsePayload)?.publicKey
                        onAdded()

                        // Check what to do next: is device replaceable, etc, etc...?
                        negotiator?.negotiator?.sendRequestMessage(GetAccessPointsRequestMessage())
                        return
                    }

                    // Installation accepts the answer only if it echoes the scanned installation
                    // code and this uuidm and also carries a key; the secure session is then
                    // restarted with that key.
                    if (initialBluetoothDevice?.installationCode == addMePayload.serialNumber
                            && uuidm == addMePayload.uuidm
                            && addMePayload.publicKey != null) {
                        devicePublicKey = addMePayload.publicKey
                        endToEndSecurityEngine!!.clearSecureSession()
                        endToEndSecurityEngine!!.initSecureSession(devicePublicKey)
                    } else {
                        notifyError(R.string.install_error_bleAddMeDecryptFailed, fatal = true)
                        return
                    }

                    // With something already installed, the device is cleared first when
                    // requested, the list is refreshed when already prepared, and device info is
                    // read otherwise. With nothing installed, device info is always read.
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

                Message.Code.ADD_ME_WITH_OTK -> {

                    // OTK over BLE succeeded; this ends the same way as the websocket path.
                    negotiator?.negotiator?.setUuidm(uuidm)

                    onAdded()

                    // Sync Whitelists
                    startWhitelistCleanupAndSync(false)
                }

                // Continues the pairing or installation once the device channels are cleared
                Message.Code.CLEAR_DEVICE_CHANNELS -> {
                    if (currentFlow == CurrentFlow.PAIR_OTK) {
                        addMeWithOtk()
                    } else if (readyToInstall) {
                        listener?.onAccessPointsLoaded()
                    } else {
                        getDeviceInfo()
                    }
                }

                Message.Code.FORCE_SIM_EXP -> {
                    simManagementViewModel.onForceSimExpResult(true)
                }

                Message.Code.GET_NETWORK_STATUS -> {
                    deviceNetworkSetupViewModel.onResponseReceived(message)
                    // Only a network status arriving while no access points are loaded requests
                    // the list; later ones leave it alone.
                    if (accessPointsViewModels.isEmpty()) {
                        getAccessPoints()
                    }
                }

                // Code when request to GET all APs in the device returns
                Message.Code.GET_ACCESS_POINTS -> {

                    // A payload of any other type ends handling without a message.
                    val getAccessPointsResponsePayload = message.payload as? GetAccessPointsResponsePayload ?: return

                    // ADD device to APP
                    if (currentFlow == CurrentFlow.PAIR_PSK) {

                        // After the access id check, installer mode, or a device whose
                        // hasSpecialKey is false, goes straight to whitelist sync with removal
                        // allowed. Otherwise, including a null hasSpecialKey, the special key is
                        // requested first and its ACK or failure handlers continue.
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
                    // The view models include unavailable access points too.
                    // getAccessPointsViewModels hides them, but requestNextAccessPointInfo still
                    // queries their indexes.
                    for (accessPoint in filterAccessPoints) {
                        if (accessPoint.status == JWBleAccessPoint.AccessPointActivationStatus.S05_NOT_AVAILABLE) {
                            continue
                        }

                        areAllAccessPointsNotAvailable = (false)

                        accessPointsViewModels = getAccessPointsResponsePayload
                            .accessPoints.map {
                                ConfigureAccessPointForEnduserViewModel(it, apiDeviceInfo?.timeZone).apply {
                                    context = this@InstallForEnduserViewModel.context
                                    // The lambda reads the field when it is called, so later
                                    // device changes are seen; onDestroy replaces it.
                                    getBluetoothDevice = { bluetoothDevice }
                                    connectivityViewModel.resumed = true
                                    connectivityViewModel.context = this@InstallForEnduserViewModel.context
                                }
                            }.toMutableList()

                        if (AvailableFeaturesChecker.isEndUserMode()) {
                            // Only whether at least one place exists matters, so a single-item
                            // page is requested; errors leave hasPlaces unchanged.
                            JWServicesFactory.AccessAutomation.placeService.getPlaces(page = 1, pageSize = 1).handleCall({ placesResponse ->
                                accessPointsViewModels.forEach {
                                    it.hasPlaces = placesResponse.page.items.isNotEmpty()
                                }
                            }, {
                            })
                        }

                        // Access point info is requested one at a time. Each info response
                        // triggers the request for the next index (after its radio's, if any).
                        requestNextAccessPointInfo()

                        return
                    }

                    // Reached when every access point is S05_NOT_AVAILABLE, or when the list is
                    // empty and the loop never runs.
                    areAllAccessPointsNotAvailable = (true)
                    listener?.onAccessPointsLoaded()
                }

                Message.Code.SET_ACCESS_POINT_ID -> {
                    // This assumes an access point was selected before its access id was
                    // set. It throws if none was selected.
                    listener?.onAccessPointLoaded(selectedConfigureAccessPointViewModel!!)
                }

                // Code when requests to GET more info about an AP is returned
                Message.Code.GET_ACCESS_POINT_INFO -> {
                    val response = message.payload as GetAccessPointInfoResponsePayload
                    // A missing info block counts as a failure of this request.
                    val accessPointInfo = response.accessPointInfo ?: run { onError(message.code, ErrorCode.FAILURE); return }
                    val accessPointViewModel = accessPointsViewModels.find { it.bleAccessPoint.idx == accessPointInfo.accessIdx }
                    accessPointViewModel?.bleAccessPointInfo = accessPointInfo

                    // With a radio present, the radio info is queued before the next index, so the
                    // next step runs here, before onAccessPointsLoaded may empty the list.
                    val considerNextAccessPoint = {
                        if (response.isRadioPresent) {
                            requestAccessPointRadio(accessPointInfo.accessIdx)
                        }
                        requestNextAccessPointInfo(accessPointInfo.accessIdx)
                    }

                    // Attaches the backend access point, or null, to the view model. A match is
                    // set to S01 so it no longer counts as installed on BLE. Then the next index
                    // is requested, and the UI refreshes when there was a match.
                    val onSuccess = { apiAccessPoint: AccessPoint? ->
                        accessPointViewModel?.setAccessPoint(apiAccessPoint)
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
                        // Matches by accessId; backend entries without an accessId never match.
                        onSuccess.invoke(apiAlreadyInstalledAccessPoints?.find { it.accessId != null && it.accessId == accessPointInfo.accessId })
                    } else if (deviceToReplaceAccessPoints != null) {
                        // Matches the replaced device's own access points by index instead. The
                        // BLE access id and the info's access id take the matched value, or null
                        // when there is no match, and only matched access points become
                        // replaceable.
                        val apiAccessPoint = deviceToReplaceAccessPoints?.own?.find { it.accessIdx != null && it.accessIdx == accessPointInfo.accessIdx }?.toAccessPoint()
                        if (apiAccessPoint != null) {
                            accessPointViewModel.bleAccessPoint.status = JWBleAccessPoint.AccessPointActivationStatus.S01_ACTIVE_AND_AVAILABLE
                        }
                        accessPointViewModel.bleAccessPoint.accessId = apiAccessPoint?.accessId ?: run {
                            null
                        }
                        accessPointInfo.accessId = apiAccessPoint?.accessId ?: run {
                            null
                        }
                        accessPointViewModel.replaceable = apiAccessPoint != null
                        onSuccess.invoke(apiAccessPoint)
                    } else if (accessPointViewModel.accessPointUUID != null) {
                        // Without the replaced device's access points, the backend is asked for this access point
                        JWServicesFactory.AccessAutomation.accessPointService
                            .getAccessPointByAccessId(accessPointViewModel.accessPointUUID!!)
                            .handleCall({ accessPointResponse: AccessPointDetailsResposne ->
                                onSuccess.invoke(accessPointResponse.item?.toAccessPointDetails())
                            }, {
                                onSuccess.invoke(null)
                            })
                    } else {
                        onSuccess.invoke(null)
                    }
                }

                Message.Code.UPDATE_ACCESS_POINT_OTHER_SETTINGS -> {
                    // Just update success
                }

                Message.Code.UPDATE_ACCESS_POINT_RTX_SETTINGS -> {
                    // Just update success
                }

                Message.Code.GET_ACCESS_POINT_RTX_INFO -> {
                    // Just update success
                }

                // The broker is configured, so the network settings can be saved.
                Message.Code.CONFIGURE_BROKER -> {
                    listener?.onSaveNetwork()
                }

                Message.Code.SET_APN_INFO, Message.Code.GET_APN_INFO,
                Message.Code.SELECT_NETWORK_MODE,
                Message.Code.CONFIGURE_WIFI,
                Message.Code.CONFIGURE_NETWORK,
                Message.Code.GET_DEVICE_STATUS, Message.Code.GET_MAC_ADDRESSES,
                Message.Code.GET_BROKER_CONFIGURATION,
                Message.Code.GET_MOBILE_INFO -> {
                    deviceNetworkSetupViewModel.onResponseReceived(message)
                }

                Message.Code.SET_ACCESS_POINT_INSTALLED -> {
                    Tracker.track(TrackerAction.BLE_SET_AS_INSTALLED_SUCCESS)
                    // Passes the device's timestamp, the selected access point and the negotiator
                    // to the synchronizer before finishing the installation.
                    AccessPointStatusSynchronizer.checkTimestamp(message.timestampInSeconds, selectedConfigureAccessPointViewModel?.accessPoint, negotiator)
                    notifySelectedAccessPointInstalled()
                }

                Message.Code.SET_ACCESS_POINT_INSTALLED_WITH_ID -> {
                    Tracker.track(TrackerAction.BLE_SET_AS_INSTALLED_SUCCESS)
                    // Replacement continues with the backend reinstall of this access point.
                    finalizeReinstallDeviceForAccessPoint()
                }

                Message.Code.RADIO_INFO -> {
                    val radioInfo = message.payload as GetRadioInfoResponsePayload
                    // Radio info is matched to its access point by index; an unknown index is
                    // dropped.
                    val existingApViewModel = accessPointsViewModels.find { it.bleAccessPoint.idx == radioInfo.accessIdx }
                    existingApViewModel?.radioInfoMessage = message
                }

                else -> {
                    // Nothing to do for now
                }
            }
        } else {
            // Error responses from BLE
            when (message.code) {

                Message.Code.ADD_ME,
                Message.Code.ADD_ME_WITH_OTK -> {
                    onError(message.code, ErrorCode.FAILURE)
                }

                Message.Code.SET_ACCESS_POINT_INSTALLED,
                Message.Code.SET_ACCESS_POINT_INSTALLED_WITH_ID -> {
                    Tracker.track(TrackerAction.BLE_SET_AS_INSTALLED_FAILED)
                    onError(message.code, ErrorCode.FAILURE)
                }

                Message.Code.FORCE_SIM_EXP -> {
                    simManagementViewModel.onForceSimExpResult(false)
                }

                Message.Code.GET_DEVICE_STATUS,
                Message.Code.GET_MAC_ADDRESSES -> {
                    deviceNetworkSetupViewModel.onResponseReceived(message)
                }

                // Failed SET_COMMAND responses are ignored only for command indexes 1001 and 1002.
                Message.Code.SET_COMMAND -> {
                    val response = message.payload as? SetCommandResponsePayload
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

                // A rejected clear is fatal; notifyError also removes the pending timeout.
                Message.Code.CLEAR_DEVICE_CHANNELS -> {
                    notifyError(R.string.install_smart_clearDevice_error, fatal = true)
                }

                else -> {
                    onError(message.code, ErrorCode.FAILURE)
                }
            }
        }
    }

    private fun handleAccessPointInstallation(
        accessPointViewModel: ConfigureAccessPointForEnduserViewModel?,
        callback: () -> Unit,
        accessPoint: AccessPoint?
    ) {
        accessPointViewModel?.setAccessPoint(accessPoint)
        if (accessPoint?.installationStatus == AccessPointInstallationStatusDTO.InstallationStatus.IN_PROGRESS) {
            accessPointViewModel?.componentsAndDetailsViewModel?.isInstallation = true
            accessPointViewModel?.componentsAndDetailsViewModel?.setAccessPoint(accessPoint, callback)
        } else {
            callback()
        }
    }

    private fun proceedWithAccessPointDetails(
        accessPointViewModel: ConfigureAccessPointForEnduserViewModel,
        callback: (AccessPoint) -> Unit,
        accessPointDetailsResponse: AccessPointDetailsResposne
    ) {
        accessPointViewModel.replaceable = true
        callback(accessPointDetailsResponse.item.toAccessPoint())
    }

    /**
     * Scanned installation code first, then the OTK serial, then the PSK serial. This value is
     * what the uuidm, ADD_ME, device, access id and pairing requests send.
     */
    @get:Bindable
    override val serialNumber: String? get() {
        return initialBluetoothDevice?.installationCode ?: deviceSerialNumberFromOtk ?: (deviceSerialNumberFromPsk)
    }

    @get:Bindable
    override val deviceTypeLabel: String? get() = BleDeviceInfoPreviewData.getDeviceTypeLabel(getDeviceType(), context)

    @get:Bindable
    override val deviceManufacturerLabel: String? get() = BleDeviceInfoPreviewData.getDeviceManufacturerLabel(
        getDeviceManufacturer(),
        context
    )

    /**
     * Empty until device info has been read over BLE.
     */
    @get:Bindable
    override val deviceFirmware: String get() = bleDeviceInfo?.firmware ?: ""

    @get:Bindable
    override val deviceHardware: String get() = bleDeviceInfo?.hardware ?: ""

    /**
     * Both manufacturer and type come only from the scanned device and fall back to UNKNOWN.
     */
    private fun getDeviceManufacturer(): AccessPoint.Manufacturer =
        initialBluetoothDevice?.brand?.toManufacturer() ?: AccessPoint.Manufacturer.UNKNOWN

    private fun getDeviceType(): Device.Type =
        initialBluetoothDevice?.deviceType?.toDeviceType() ?: Device.Type.UNKNOWN

    fun isDeviceValid(): Boolean = bleDeviceInfo != null

    /**
     * Needs device info read over BLE and a valid network setup.
     */
    fun isValid(): Boolean = isDeviceValid() && deviceNetworkSetupViewModel.isSetupValid()

    /**
     * Counts NOT_STARTED and IN_PROGRESS among the visible access points only, since the S05 ones
     * are already filtered out.
     */
    fun getReadyToInstallAccessPointViewModels(): List<ConfigureAccessPointForEnduserViewModel> =
        getAccessPointsViewModels().filter {
            it.state == ConfigureAccessPointState.NOT_STARTED || it.state == ConfigureAccessPointState.IN_PROGRESS
        }

    fun getInstalledAccessPointViewModels(): List<ConfigureAccessPointForEnduserViewModel> =
        getAccessPointsViewModels().filter {
            it.state == ConfigureAccessPointState.COMPLETED ||
            it.state == ConfigureAccessPointState.ALREADY_INSTALLED ||
            it.state == ConfigureAccessPointState.JUST_INSTALLED
        }

    fun getInProgressAccessPointsCount(): Int =
        accessPointsViewModels.count { it.state == ConfigureAccessPointState.IN_PROGRESS }

    /**
     * Counts over all view models, unavailable ones included, unlike the list getters above.
     */
    fun getInstalledAccessPointsCount(): Int =
        accessPointsViewModels.count {
            it.state == ConfigureAccessPointState.ALREADY_INSTALLED ||
            it.state == ConfigureAccessPointState.JUST_INSTALLED
        }

    /**
     * replaceable is set by GET_ACCESS_POINT_INFO matching and cleared after a successful
     * reinstall.
     */
    fun getReplaceableAccessPointsCount(): Int = accessPointsViewModels.count { it.replaceable }

    fun getInstalledAndNotReplaceableAccessPointsCount(): Int =
        accessPointsViewModels.count {
            (it.state == ConfigureAccessPointState.ALREADY_INSTALLED ||
            it.state == ConfigureAccessPointState.JUST_INSTALLED) && !it.replaceable
        }

    /**
     * Null before onCompleted. Any IN_PROGRESS access point gives the in-progress message.
     * Otherwise zero just-installed or replaced access points give the device-only message, and
     * one or more give null; for example two JUST_INSTALLED and none in progress return null.
     */
    @get:Bindable
    val successfullyInstallationMessage: String?
        get() {
            if (successfullyInstalled.not()) {
                return null
            }

            val accessPointsJustInstalled = accessPointsViewModels.count {
                it.state == ConfigureAccessPointState.JUST_INSTALLED || it.replaced
            }
            val accessPointsInProgress =
                accessPointsViewModels.count { it.state == ConfigureAccessPointState.IN_PROGRESS }
            if (accessPointsInProgress > 0) {
                return JWLocalizer.get(R.string.install_smart_success_accessPoint_inProgress_singular, context)
            }
            return when (accessPointsJustInstalled) {
                0 -> {
                    R.string.install_smart_success_deviceOnly
                }
                else -> {
                    null
                }
            }?.let {
                JWLocalizer.get(it, context)
            }
        }

    /**
     * Pushed device info updates the same property as the response, and Wi-Fi pushes go to network
     * setup. A NOTIFY_FRAME_REQUEST for clear channels carries the clear result: ACK finalizes the
     * clear, anything else is a fatal error.
     */
    override fun onPushReceived(message: ResponseMessage?) {
        when (message?.code) {
            Message.Code.GET_DEVICE_INFO -> {
                bleDeviceInfo = ((message.payload as GetDeviceInfoResponsePayload).deviceInfo)
            }

            Message.Code.GET_AVAILABLE_WIFIS,
            Message.Code.VALIDATE_WIFI_SETTINGS -> {
                deviceNetworkSetupViewModel.onPushReceived(message)
            }

            Message.Code.NOTIFY_FRAME_REQUEST -> {
                val payload = (message.payload as? NotifyFrameRequestResponsePayload) ?: return
                when (payload.code) {
                    Message.Code.CLEAR_DEVICE_CHANNELS -> {
                        if (payload.isACK()) {
                            finalizeClearDevice()
                        } else {
                            notifyError(R.string.install_smart_clearDevice_error, fatal = true)
                        }
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }

            else -> { }
        }
    }

    /**
     * Only the available Wi-Fi list arrives this way; other codes are ignored.
     */
    override fun onAsyncResponseReceived(message: ResponseMessage?) {
        if (Message.Code.GET_AVAILABLE_WIFIS == message?.code) {
            deviceNetworkSetupViewModel.onAsyncResponseReceived(message)
        }
    }

    /**
     * Both overloads remove the clear-channels timeout before reporting, so once an error is shown
     * the timeout cannot report a second one.
     */
    private fun notifyError(
        label: String?,
        labelResId: Int,
        isWarning: Boolean = false,
        fatal: Boolean = false
    ) {
        handlerTimout.removeCallbacks(runtimeCallbackTimoutClearDeviceChannels)
        listener?.onError(label, labelResId, isWarning, fatal)
    }

    private fun notifyError(labelResId: Int, isWarning: Boolean = false, fatal: Boolean = false) {
        handlerTimout.removeCallbacks(runtimeCallbackTimoutClearDeviceChannels)
        listener?.onError(null, labelResId, isWarning, fatal)
    }

    /**
     * After the device confirms the clear, asks the backend to replace the device, resets the
     * status to NEW and reloads the device. Because clearingDevice is still true, loadDevice then
     * continues with getDeviceInfo. Without a backend device id it reads device info directly.
     */
    private fun finalizeClearDevice() {
        handlerTimout.removeCallbacks(runtimeCallbackTimoutClearDeviceChannels)
        apiDeviceInfo?.let { device ->
            run {
                val scDeviceId = device.scId
                if (scDeviceId != null) {
                    handleCall(
                        deviceService.replace(scDeviceId),
                        {
                            deviceInstallationStatus = (
                                GenerateUuidmDTO.DeviceInstallationStatus.NEW
                            )
                            loadDevice(scDeviceId)
                        },
                        { t ->
                            notifyError(
                                t.getJWErrorMessageLabel(),
                                R.string.install_smart_clearDevice_error,
                                fatal = true
                            )
                        }
                    )
                } else {
                    // With a null scId the block yields null, so the ?.let does not return and
                    // execution falls through to the lines below.
                    null
                }
            }
                ?.let { return }
        }
        // No replace call could be made: read the device info again
        clearingDevice = false
        getDeviceInfo()
    }

    /**
     * Queues every replaceable access point and starts marking the first one installed with its
     * id; each successful reinstall moves on to the next index.
     */
    fun replaceDeviceForAccessPoints() {
        selectedConfigureAccessPointViewModel = null
        viewModelToReplaceDevice = accessPointsViewModels.filter { it.replaceable }
        reinstallDeviceForNextAccessPoint(null)
    }

    // Moves on to the first access point after the given index, or finishes when none is left
    private fun reinstallDeviceForNextAccessPoint(currentAccessIdx: Int? = null) {
        // For example, with queued indexes [1, 4], null picks 1, after 1 comes 4, and after 4
        // nothing is left and onDeviceReplacedForAccessPoints fires.
        val viewModel = if (currentAccessIdx == null) {
            viewModelToReplaceDevice?.firstOrNull()
        } else {
            viewModelToReplaceDevice?.firstOrNull { it.bleAccessPoint.idx > currentAccessIdx }
        }
        if (viewModel != null) {
            setAccessPointInstalled(viewModel)
        } else {
            viewModelToReplaceDevice = null
            listener?.onDeviceReplacedForAccessPoints()
        }
    }

    /**
     * Chains backend steps for the selected access point: reinstall on the new device, an
     * evaluation call whose result is ignored, reloading and storing the access point locally,
     * then fetching its full whitelist and syncing it. The loop moves on only after the sync
     * succeeds; any failure shows an error and stops it.
     */
    private fun finalizeReinstallDeviceForAccessPoint() {
        val viewModel = selectedConfigureAccessPointViewModel!!
        val newDeviceId = apiDeviceInfo!!.scId!!
        val request = ReInstallDeviceRequest(
            scDeviceIdToReplace,
            newDeviceId,
            viewModel.item.scId,
            viewModel.accessPointIdx
        )
        deviceService.reinstall(request).handleCall({
            viewModel.replaceable = false
            viewModel.replaced = true

            val firmware = bleDeviceInfo?.firmware ?: ""
            val type = bleDeviceInfo?.type?.toDeviceType()?.toDeviceType()?.value ?: ""
            val deviceData = EvalBlockedFlagForFirmwareRequest.DeviceData(newDeviceId, firmware, type)
            // the outcome of this evaluation is not used
            JWServicesFactory.AccessAutomation.accessPointService
                .evalBlockedFlagForFirmware(EvalBlockedFlagForFirmwareRequest(deviceData, null))
                .handleCall({ }, { })

            JWServicesFactory.AccessAutomation.accessPointService
                .getAccessPoint(viewModel.item.scId!!)
                .handleCall({ responseDetails ->
                    val apiAccessPoint = responseDetails.item.toAccessPoint()
                    viewModel.setAccessPoint(apiAccessPoint)
                    // The refreshed access point is written to the local database before its
                    // whitelist is synced.
                    DataBase.accessPointDao.insertOrUpdate(apiAccessPoint.toDBAccessPoint())

                    // The backend whitelist items become syncWithAccessPoint's allowed list, which
                    // wins over role-based keys with the same uuidm.
                    JWServicesFactory.AccessAutomation.accessPointService
                        .synchAllWhitelist(viewModel.item.scId!!)
                        .handleCall({ responseWhitelist ->
                            syncWithAccessPoint(apiAccessPoint, responseWhitelist.items) { success, e ->
                                if (success) {
                                    reinstallDeviceForNextAccessPoint(viewModel.bleAccessPoint.idx)
                                } else {
                                    notifyError(
                                        e?.getJWErrorMessageLabel()
                                            ?: JWLocalizer.get(R.string.error_generic_message, context),
                                        R.string.install_smart_replaceDeviceForAccessPoint_error_synchronizeWhitelist
                                    )
                                }
                            }
                        }, {
                            notifyError(
                                it.getJWErrorMessageLabel(),
                                R.string.install_smart_replaceDeviceForAccessPoint_error_synchronizeWhitelist
                            )
                        })
                }, {
                    notifyError(it.getJWErrorMessageLabel(), R.string.install_smart_replaceDeviceForAccessPoint_error)
                })
        }, {
            notifyError(it.getJWErrorMessageLabel(), R.string.install_smart_replaceDeviceForAccessPoint_error)
        })
    }

    /**
     * Registers for scan events and SDK connection status; onDestroy removes both registrations.
     */
    open fun onCreate() {
        DeviceProvider.getInstance(BluetoothUtils.bluetoothAdapter).registerListener(this)
        JWSdkBleAccessAutomation.getInstance().registerListener(this)
    }

    /**
     * When Bluetooth goes OFF, a live or pending connection is dropped through disconnect, which
     * sets silentDisconnection so no error follows; the bound status views refresh either way.
     */
    override fun onConnectionStatusChanged(status: JWSdkBleImpl.ConnectionStatus) {
        if (status == JWSdkBleImpl.ConnectionStatus.OFF) {
            negotiator?.let {
                if (it.isConnected || it.isConnecting) {
                    disconnect()
                }
            }
        }
        onConnectionStatusUpdated()
    }

    /**
     * Only a device that can be connected triggers a new lookup; null is ignored.
     */
    override fun onDeviceAppeared(bluetoothDevice: JWBleDevice?) {
        if (bluetoothDevice == null) return
        if (bluetoothDevice.canBeConnected()) {
            checkBluetoothDevice()
        }
    }

    override fun onDeviceDisappeared(bluetoothDevice: JWBleDevice?) {
        checkBluetoothDevice()
    }

    override fun onDeviceChanged(bluetoothDevice: JWBleDevice?) {
        notifyPropertyChanged(BR.deviceOrdinalStatusColor)
    }

    /**
     * If already connected it only refreshes status. Without a scanned device it searches by the
     * QR serial, OTK before PSK, first in the negotiator pool and then in the scan list. A found
     * device is mapped to the pool's instance, and PAIR_PSK and INSTALL connect automatically when
     * it is connectable, no negotiator is held and nothing is silenced.
     */
    private fun checkBluetoothDevice() {
        Timber.i("InstallForEnduserViewModel checkBluetoothDevice")
        if (isConnected()) {
            onConnectionStatusUpdated()
            return
        }
        if (initialBluetoothDevice == null) {
            val getBluetoothDeviceBySerialNumber: (String) -> JWAccessAutomationBleDevice? = { serialNumber ->
                var bluetoothDeviceFromNegotiatorsPool = NegotiatorsPool.getBluetoothDevice(
                    Device(serialNumber = serialNumber)
                )
                if (bluetoothDeviceFromNegotiatorsPool != null) {
                    Timber.i("InstallForEnduserViewModel checkBluetoothDevice getBluetoothDeviceBySerialNumber, found bluetoothDeviceFromNegotiatorsPool $bluetoothDeviceFromNegotiatorsPool")
                    bluetoothDeviceFromNegotiatorsPool
                } else {
                    val deviceProviderList =
                        DeviceProvider.getInstance(BluetoothUtils.bluetoothAdapter).buildList()
                    Timber.i("InstallForEnduserViewModel checkBluetoothDevice getBluetoothDeviceBySerialNumber, deviceProviderList: ${deviceProviderList.map { it.installationCode }.joinToString(", ")}")
                    val bluetoothDeviceFromProviderList =
                        deviceProviderList.firstOrNull { it.installationCode == serialNumber }
                    Timber.i("InstallForEnduserViewModel checkBluetoothDevice getBluetoothDeviceBySerialNumber, found bluetoothDeviceFromProviderList $bluetoothDeviceFromProviderList")

                    // A scanned device of another type yields null.
                    bluetoothDeviceFromProviderList as? JWAccessAutomationBleDevice
                }
            }
            when {
                deviceSerialNumberFromOtk != null -> {
                    initialBluetoothDevice = getBluetoothDeviceBySerialNumber(deviceSerialNumberFromOtk!!)
                }
                deviceSerialNumberFromPsk != null -> {
                    initialBluetoothDevice = getBluetoothDeviceBySerialNumber(deviceSerialNumberFromPsk!!)
                }
            }
            Timber.i("InstallForEnduserViewModel checkBluetoothDevice, initialBluetoothDevice evaluated as $initialBluetoothDevice")
        }

        // Only the first resolution is used; once bluetoothDevice is set it is not replaced here.
        if (initialBluetoothDevice != null && bluetoothDevice == null) {
            bluetoothDevice = NegotiatorsPool.getBluetoothDevice(initialBluetoothDevice!!)
            Timber.i("InstallForEnduserViewModel checkBluetoothDevice, bluetoothDevice evaluated as $bluetoothDevice")
        }
        bluetoothDevice?.also {
            if (it.isConnectable) {
                if (negotiator == null && !silentDisconnection) {
                    when (currentFlow) {
                        CurrentFlow.PAIR_OTK -> {
                            // no automatic connection in this flow
                        }
                        CurrentFlow.PAIR_PSK,
                        CurrentFlow.INSTALL -> connect()
                    }
                }
            }
        }
        onConnectionStatusUpdated()
    }

    companion object {
        /**
         * Milliseconds for postDelayed, that is two minutes.
         */
        private const val CLEAR_DEVICE_CHANNEL_TIMEOUT_DELAY = 120000L
    }

    /**
     * Looks for the device again on resume, which may reconnect it.
     */
    fun onResume() {
        checkBluetoothDevice()
    }

    /**
     * Drops the negotiator everywhere, then looks for the device again. That lookup runs before
     * the error below, so in PAIR_PSK or INSTALL a connectable device may already be reconnecting.
     * Unless silenced or already installed, pairing flows report a fatal pairing error and
     * installation a non-fatal disconnection, and then the UI is told.
     */
    override fun onDisconnected() {
        Timber.i("InstallForEnduserViewModel onDisconnected, initialBluetoothDevice: $initialBluetoothDevice and bluetoothDevice: $bluetoothDevice")
        negotiator = null
        deviceNetworkSetupViewModel.negotiator = null
        simManagementViewModel.negotiator = null
        checkBluetoothDevice()
        if (silentDisconnection || successfullyInstalled) {
            return
        }
        when (currentFlow) {
            CurrentFlow.PAIR_OTK -> {
                notifyError(R.string.pairDevice_error_pair, fatal = true)
            }
            CurrentFlow.PAIR_PSK -> {
                notifyError(R.string.pairDevice_error_pair, fatal = true)
            }
            CurrentFlow.INSTALL -> {
                notifyError(R.string.install_error_disconnected)
            }
        }
        listener?.onDisconnected()
    }

    /**
     * Detaches context and Bluetooth from every child view model, cancels the clear timeout,
     * destroys both child view models and removes the listeners added by onCreate. The BLE
     * connection itself is left to disconnect.
     */
    fun onDestroy() {
        for (accessPointViewModel in accessPointsViewModels) {
            accessPointViewModel.context = null
            accessPointViewModel.getBluetoothDevice = { null }
            accessPointViewModel.connectivityViewModel.resumed = false
            accessPointViewModel.connectivityViewModel.context = null
        }
        context = null
        handlerTimout.removeCallbacks(runtimeCallbackTimoutClearDeviceChannels)
        deviceNetworkSetupViewModel.onDestroy()
        simManagementViewModel.onDestroy()
        DeviceProvider.getInstance(BluetoothUtils.getBluetoothAdapter()).unregisterListener(this)
        JWSdkBleAccessAutomation.getInstance().unregisterListener(this)
    }

    /**
     * Marks the disconnection as intentional, so onDisconnected stays silent and no automatic
     * reconnect follows.
     */
    fun disconnect() {
        silentDisconnection = true
        NegotiatorsPool.unregister(bluetoothDevice, this, !avoidToDisconnectWhenDestroying)
    }

    fun usableWithBluetooth(): Boolean {
        return bluetoothDevice != null
    }

    /**
     * These bound getters depend on context and the negotiator, and onConnectionStatusUpdated
     * refreshes all three.
     */
    @get:Bindable
    val connectButtonDrawable: Drawable?
        get() = BluetoothUIUtils.getConnectButtonDrawable(
            context!!,
            usableWithBluetooth(),
            BluetoothUtils.isBluetoothOn(),
            negotiator
        )

    @get:Bindable
    val connectMessageBackgroundColor: SCColor?
        get() = BluetoothUIUtils.getConnectMessageBackgroundColor(
            usableWithBluetooth(),
            BluetoothUtils.isBluetoothOn(),
            negotiator,
            isConnected()
        )

    @get:Bindable
    val bluetoothStatusButtonText: String?
        get() = BluetoothUIUtils.getBluetoothStatusButtonText(
            context!!,
            usableWithBluetooth(),
            BluetoothUtils.isBluetoothOn(),
            negotiator,
            isConnected(),
            bluetoothDevice
        )

    private fun onConnectionStatusUpdated() {
        // refresh the bound connection status properties
        notifyPropertyChanged(BR.connectButtonDrawable)
        notifyPropertyChanged(BR.bluetoothStatusButtonText)
        notifyPropertyChanged(BR.connectMessageBackgroundColor)
        simManagementViewModel.onBleStatusChanged()
    }

    /**
     * Sends the clear request and arms the two-minute timeout. The result can come back as a
     * response or as a NOTIFY_FRAME_REQUEST push, and only the push with ACK calls
     * finalizeClearDevice.
     */
    private fun clearDeviceChannels() {
        negotiator?.negotiator?.sendRequestMessage(ClearDeviceChannelsRequestMessage())
        handlerTimout.postDelayed(runtimeCallbackTimoutClearDeviceChannels, CLEAR_DEVICE_CHANNEL_TIMEOUT_DELAY)
    }

    /**
     * If the replaced device has an active component, that component is added to the component
     * view model as XMULTICOM and completion gets false after adding. Otherwise the component view
     * model decides whether a confirmation is needed.
     */
    fun needXMulticomComponent(completion: (needModalConfirmation: Boolean) -> Unit) {
        fun checkDeviceComponents() {
            if (deviceComponentViewModel.needXMulticomComponent()) {
                completion(true)
            } else {
                completion(false)
            }
        }
        deviceToReplaceAccessPoints?.device?.toDevice()?.components?.firstOrNull { it.isActive }?.let {
            deviceComponentViewModel.addComponent(
                AccessPointComponentWithRecognizedTypeDTO(
                    null,
                    serialNumber = it.serialNumber,
                    model = it.model,
                    brand = it.brand,
                    type = AccessPointComponentDTO.Type.XMULTICOM
                ),
                null,
                AccessPointComponentDTO.Type.XMULTICOM
            ) {
                completion(false)
            }
        } ?: run {
            checkDeviceComponents()
        }

    }

    /**
     * Runs once and calls at most one callback. For a replacement it refuses when the replaced and
     * new devices differ in isXMulticom, and otherwise calls replace, true when ACTIVE. The other
     * checks follow in order: install permission on already installed access points, the access
     * point to continue, and the installation status.
     */
    fun checkForClearDevice(
        clearOrExit: ((Boolean) -> Unit),
        clearOrExitOrContinue: (() -> Unit),
        replace: ((Boolean) -> Unit),
        justClear: (() -> Unit)
    ) {
        if (didAskedForDeviceClear) {
            return
        }
        didAskedForDeviceClear = true
        val isBleXMulticom = bleDeviceInfo?.type?.let { it.toDeviceType() }?.isXMulticom() ?: false
        val isApiXMulticom = apiDeviceInfo?.isXMulticom()
        if (replacingDevice) {
            val afterReplaceCheck = {
                replace(deviceInstallationStatus == GenerateUuidmDTO.DeviceInstallationStatus.ACTIVE)
            }
            deviceToReplaceAccessPoints?.device?.toDevice()?.let {
                // When the replaced device's data is missing, this check is skipped and replace is
                // called anyway.
                if (it.isXMulticom() != isBleXMulticom) {
                    notifyError(null, R.string.install_smart_error_cannotReplaceDevice, fatal = true)
                } else {
                    afterReplaceCheck()
                }
            } ?: run {
                afterReplaceCheck()
            }
            return
        }
        val alreadyInstalledAccessPointsIds =
            accessPointsViewModels.filter { it.state == ConfigureAccessPointState.ALREADY_INSTALLED }
                .mapNotNull { it.accessPoint.scId }
        if (alreadyInstalledAccessPointsIds.isNotEmpty() && !AccessPointPermissionsManagers(
                alreadyInstalledAccessPointsIds
            ).can(AccessPointPermissionsManager.Action.INSTALL_AUTOMATION)) {
            notifyError(null, R.string.install_smart_error_notPermitted, fatal = true)
            return
        }
        // When continuing an in-progress access point, only the index and access id match is
        // checked; on success no callback runs.
        inProgressAccessPointToContinue?.let { apToContinue ->
            if (!accessPointsViewModels.any { accessPointsViewModel ->
                val bleAccessPoint = accessPointsViewModel.bleAccessPoint
                bleAccessPoint.idx == apToContinue.accessIdx && bleAccessPoint.accessId == apToContinue.accessId
            }) {
                notifyError(null, R.string.install_smart_error_cannotContinueAutomation, fatal = true)
            }
            return
        }
        if (deviceInstallationStatus != GenerateUuidmDTO.DeviceInstallationStatus.ACTIVE) {
            justClear()
            return
        }
        // For an ACTIVE device, clearOrExit(false) is called when BLE is not isXMulticom or the
        // backend says false. When both are true, continuing is offered if any access point is
        // S01, otherwise clearOrExit(true). A null backend value with BLE true calls nothing.
        if (!isBleXMulticom) {
            clearOrExit(false)

        } else if (isApiXMulticom == false) {
            clearOrExit(false)

        } else if (isApiXMulticom == true) {

            if (accessPointsViewModels.any {
                    it.bleAccessPoint.status == JWBleAccessPoint.AccessPointActivationStatus.S01_ACTIVE_AND_AVAILABLE
                }) {
                clearOrExitOrContinue()
            } else {
                clearOrExit(true)
            }
        }
    }

    /**
     * Forgets the loaded access points and starts the clear; the device's answer then leads to
     * finalizeClearDevice and a reload.
     */
    fun clearDevice() {
        clearingDevice = true
        accessPointsViewModels.clear()
        clearDeviceChannels()
    }

    /**
     * Hides access points reported as S05_NOT_AVAILABLE.
     */
    fun getAccessPointsViewModels(): List<ConfigureAccessPointForEnduserViewModel> {
        return accessPointsViewModels.filter { it.bleAccessPoint.status != JWBleAccessPoint.AccessPointActivationStatus.S05_NOT_AVAILABLE }
    }

    fun getAllAccessPointViewModels(): List<ConfigureAccessPointForEnduserViewModel> {
        return accessPointsViewModels
    }

    /**
     * Requires apiDeviceInfo with a public key: stores that key with uuidm and restarts the secure
     * session with it.
     */
    private fun onAdded() {

        UuidmStorage.save(apiDeviceInfo!!, DeviceUuidmAndPuKey(apiDeviceInfo!!.publicKey!!, uuidm))

        // restart the secure session with the device's public key
        endToEndSecurityEngine!!.apply {
            clearSecureSession()
            initSecureSession(apiDeviceInfo!!.publicKey)
        }

    }

    ////////////////////////////////////////////////////////////////////////
    // DeviceProvider.Listener
    ///////////////////////////////////////////////////////////////////////

    override fun onDeviceProviderFailed(failure: BeaconProvider.ScanFailure) {

    }
}
