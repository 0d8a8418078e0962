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

    enum class CurrentFlow {
        PAIR_OTK, // Use OTK key to pair device
        PAIR_PSK, // Use PSK key to pair device
        INSTALL, // Try to install the device
    }

    private var context: Context? = context
    internal var bluetoothDevice: JWAccessAutomationBleDevice? = initialBluetoothDevice
    private var initialBluetoothDevice: JWAccessAutomationBleDevice? = initialBluetoothDevice

    private var negotiator: NegotiatorsPool.Item? = null
    private var endToEndSecurityEngine: SCEndToEndSecurityEngine? = null

    private var isPermissionDeniedWhileLoadingDevice: Boolean = false

    // only for OTK-installation (can't used for PSK)
    private var otkDeviceId: String? = null
    private var deviceCryptedOtk: ByteArray? = null
    private var deviceSerialNumberFromOtk : String? = null

    // only for PSK-installation
    private var deviceSerialNumberFromPsk: String? = null
    private var deviceCryptedPsk: ByteArray? = null

    internal var avoidToDisconnectWhenDestroying: Boolean = false
    val deviceService: DeviceServiceDao = JWServicesFactory.AccessAutomation.getDeviceService()
    private var uuidm: String? = null
    private var otkUuidm: String? = null
    /**
     * Bound to the main looper, so posted timeout runnables run on the UI thread.
     */
    private val handlerTimout = Handler(Looper.getMainLooper())
    private var timer: Timer? = null
    var currentFlow: CurrentFlow = CurrentFlow.INSTALL
        private set

    private val cleanupWhitelistAndSyncUseCase: CleanupWhitelistAndSyncUseCase = CleanupWhitelistAndSyncUseCase.default
    private val webSocketListener: JWWebSocket.Listener = object : JWWebSocket.Listener() {
        override fun onAddedWithOTK(deviceId: String, uuidm: String?, success: Boolean) {
            super.onAddedWithOTK(deviceId, uuidm, success)
            // Only the event for this device's OTK id and uuidm is handled, and only then does the
            // listener unregister itself. Events for other devices leave it registered.
            if (deviceId == otkDeviceId && uuidm == this@InstallForEnduserViewModel.uuidm) {
                // Stop the timer before reporting, so it cannot fire after the result is handled.
                timer?.cancel()
                timer = null
                JWWebSocket.unregisterListener(this)
                if (success) {
                    onAdded()
                    // we just installed
                    startWhitelistCleanupAndSync(false)
                } else {
                    // A failed OTK add is reported as fatal and not as a warning.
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
    private var accessPointsViewModels: List<ConfigureAccessPointForEnduserViewModel> = ArrayList()
    private var apiDeviceInfoBacking: Device? = null
    /**
     * Uses this.context, so the context property must stay declared above this line. Properties
     * are initialized in declaration order.
     */
    val deviceNetworkSetupViewModel =
        NetworkSetupViewModel(this.context, true)
    val simManagementViewModel = SimManagementViewModel(this.context, true)
    val deviceComponentViewModel = DeviceComponentViewModel()

    override var deviceInstallationStatus: GenerateUuidmDTO.DeviceInstallationStatus = GenerateUuidmDTO.DeviceInstallationStatus.NEW
    init {
        // Wire the SIM view model into the network setup view model before anything is read from
        // the QR code.
        deviceNetworkSetupViewModel.simManagementViewModel = simManagementViewModel
        try {
            // The QR content is Base64 text holding ASCII JSON, parsed into QRKeyJson.
            val json = Gson().fromJson(
                String(Base64.decode(qrCodeContent, Base64.DEFAULT), Charset.forName("ASCII")),
                QRKeyJson::class.java
            )
            // Only the OTK branch changes currentFlow. The PSK branch only records its keys and
            // leaves the flow as INSTALL.
            if (json.isOtk) {
                currentFlow = CurrentFlow.PAIR_OTK
                otkDeviceId = json.getDeviceId(false)
                // A failing cryptedData read becomes null instead of discarding the whole QR code.
                // isInvalidOtk then reports the missing key.
                deviceCryptedOtk = runCatching { json.cryptedData }.getOrNull()
                deviceSerialNumberFromOtk = json.deviceSerialNumber
            } else {
                deviceSerialNumberFromPsk = json.deviceSerialNumber
                deviceCryptedPsk = runCatching { json.cryptedData }.getOrNull()
            }
        } catch (e: Exception) {
            // an unreadable QR code leaves the OTK/PSK data unset
        }
        // This runs before the properties declared below this init block are initialized, so
        // checkBluetoothDevice must not depend on them.
        checkBluetoothDevice()
    }
    /**
     * The timeout for clearing device channels is always reported as fatal.
     */
    private val runtimeCallbackTimoutClearDeviceChannels = Runnable {
        notifyError(R.string.install_smart_clearDevice_error, fatal = true)
    }

    var areAllAccessPointsNotAvailable : Boolean = false
        private set(value) {
            field = value
            notifyPropertyChanged(5)
        }

    private var bleDeviceInfo: JWBLEDeviceInfo? = null
        set(value) {
            field = value
            deviceNetworkSetupViewModel.deviceType = field?.type?.toDeviceType()
            deviceNetworkSetupViewModel.deviceSerialNumber = field?.serialNumber
            simManagementViewModel.bleDevice = field
            deviceComponentViewModel.set(field?.type?.toDeviceType())
        }

    internal var apiDeviceInfo: Device?
        get() = apiDeviceInfoBacking
        set(value) {
            apiDeviceInfoBacking = value
            deviceNetworkSetupViewModel.device = apiDeviceInfoBacking
            simManagementViewModel.apiDevice = apiDeviceInfoBacking
            // setupDevice only runs for a non-null device, so assigning null leaves
            // deviceComponentViewModel unchanged.
            apiDeviceInfoBacking?.let { deviceComponentViewModel.setupDevice(it) }
        }
    internal var apiAlreadyInstalledAccessPoints: List<AccessPoint>? = null
    private var selectedConfigureAccessPointViewModel: ConfigureAccessPointForEnduserViewModel? = null
    // endregion Configure access point

    // region Replacing device
    internal var deviceToReplaceAccessPoints: AllDeviceAccessPointsDTO? = null
    private var didAskedForDeviceClear = false
    private var viewModelToReplaceDevice: List<ConfigureAccessPointForEnduserViewModel>? = null
    // endregion Replacing device

    internal var successfullyInstalled: Boolean = false

    var listener: Listener? = null
    var radioListener: RadioListener? = null
    var enduserListener: EnduserListener? = null

    var scOnlineAccessPointId: String? = null

    private var silentDisconnection: Boolean = false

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

    interface RadioListener {
        fun askUserForClearAll(proceedWithClearAll: () -> Unit)
        fun askUserForRadioChoice(proceedWithClearAll: () -> Unit, proceedWithWaiting: () -> Unit)
        fun onFailedToClearAll(result: RadioActionResult)
        fun requestBLE(commonRequestBLE: CommonRequestBLE)
    }

    @get:Bindable
    var deviceSimError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(225)
        }

    fun connect() {
        // With no device, the error is non-fatal. silentDisconnection is set before onDisconnected
        // is called.
        val bluetoothDevice = bluetoothDevice ?: run {
            Timber.i("InstallForEnduserViewModel connect, bluetoothDevice is null")
            listener?.onError(null, R.string.install_error_missingBleConnection, false, false)
            silentDisconnection = true
            onDisconnected()
            return
        }
        // A connection attempt is already running for this device, so registering again is
        // skipped.
        if (NegotiatorsPool.getItem(bluetoothDevice).isConnecting) return
        if (showBleNotConnectable(context, bluetoothDevice as JWBleDevice, true)) {
            onDisconnected()
            return
        }

        // Reset before registering, so a later disconnect is reported normally.
        silentDisconnection = false
        NegotiatorsPool.register(bluetoothDevice, null, this) {
            // A null pool item means registration failed. It is treated as a disconnection.
            it ?: run {
                onDisconnected()
                return@register
            }
            // Share the negotiator with the sub view models before the status update, so they can
            // use it right away.
            negotiator = it
            deviceNetworkSetupViewModel.negotiator = it.negotiator
            simManagementViewModel.negotiator = it.negotiator
            endToEndSecurityEngine = it.endToEndSecurityEngine
            onConnectionStatusUpdated()
        }
    }

    fun prepareForInstallation() {
        // The OTK flow starts with the uuidm check and does not require a BLE connection first.
        if (currentFlow == CurrentFlow.PAIR_OTK) {
            checkUuidmForOtk()
        } else if (isConnected()) {
            onConnected()
        } else {
            // Re-check the device before connecting, because it may have changed since init.
            checkBluetoothDevice()
            connect()
        }
    }

    fun getAccessPoints() {
        negotiator?.negotiator?.sendRequestMessage(GetAccessPointsRequestMessage())
    }

    /**
     * Without a negotiator this counts as not connected.
     */
    internal fun isConnected() = negotiator?.negotiator?.isConnected ?: false

    override fun onConnected() {
        onConnectionStatusUpdated()
        // checkUuidm is deferred until the access points of the device being replaced have been
        // checked.
        checkDeviceToReplaceAccessPoints {
            checkUuidm()
        }
    }

    /**
     * Always false outside the OTK flow. Inside it, any missing device id, crypted OTK or serial
     * number makes it true.
     */
    fun isInvalidOtk() = currentFlow == CurrentFlow.PAIR_OTK
            && (otkDeviceId == null || deviceCryptedOtk == null || deviceSerialNumberFromOtk == null)

    fun isInvalidPsk() = currentFlow != CurrentFlow.PAIR_PSK &&
            (deviceCryptedPsk == null || deviceSerialNumberFromPsk == null)

    private var broker: BrokerConfigurationDTO? = null

    private var devicePublicKey: ByteArray? = null
    private var publicKeyAlreadyLoaded: Boolean = false
    private var devicePskDecriptionKey: ByteArray? = null
    private var canJustRepairWithPSK: Boolean = false

    internal var bleDeviceSpecialKey: ByteArray? = null

    protected var clearingDevice: Boolean = false
    internal var readyToInstall = false

}
