/*
 * Runs the on-site installation of one Bluetooth access-automation device and its access points,
 * from the first connection to the backend and whitelist updates. connect registers with
 * NegotiatorsPool, and onConnected then runs a chain: decode the QR key, load the user's public
 * key, get a uuidm from the backend, optionally load the known device, and send addMe. Once the
 * ADD_ME reply is accepted, BLE requests follow one at a time: device info, special key, network
 * status, the access point list, then per-access-point info and radio info. Every BLE reply comes
 * back through onResponseReceived, onPushReceived or onAsyncResponseReceived, which dispatch on
 * the message code to the next step or to the child view models. installDevice,
 * setAccessPointInstalled and replaceDeviceForAccessPoints then write results to the device and
 * the backend, sharing negotiator, selectedConfigureAccessPointViewModel and the clear and replace
 * flags.
 */
package com.dorrodor.addaccesspoint.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.Gson
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.ErrorCode
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.EvalBlockedFlagForFirmwareRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.DeviceRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.GenerateUuidmRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.ReInstallDeviceRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentWithRecognizedTypeDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.AllDeviceAccessPointsDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.BrokerConfigurationDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.GenerateUuidmDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.UuidmAndPublicKeyDTO
import com.brivemex.sdk.api.services.authentication.response.UserDTO
import com.brivemex.sdk.ble.JWSdkBleAccessAutomation
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode as BleErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message.Code.*
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetAccessPointInfoRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointIdRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointInstalledRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointInstalledWithIDRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ClearDeviceChannelsRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ConfigureBrokerRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetAccessPointsRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetDeviceInfoRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetDeviceSpecialKeyRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.rtx.GetRadioInfoRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.AddMeResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAccessPointInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAccessPointsResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetDeviceInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetDeviceSpecialKeyResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.NotifyFrameRequestResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.SetCommandResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEDeviceInfo
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBleAccessPoint
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.rtx.GetRadioInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.brivemex.sdk.ble.common.providers.BeaconProvider
import com.brivemex.sdk.ble.common.providers.DeviceProvider
import com.obmebex.sdk.security.SCEndToEndSecurityEngine
import com.dorrodor.BR
import com.dorrodor.BuildConfig
import com.dorrodor.R
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.WhitelistItemsUpdater
import com.dorrodor.business.getLabelResId
import com.dorrodor.business.isConnected
import com.dorrodor.business.isConnecting
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.mappers.toDevice
import com.dorrodor.business.mappers.toDeviceType
import com.dorrodor.business.mappers.toManufacturer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.accesspoint.DeviceUuidmAndPuKey
import com.dorrodor.business.model.accesspoint.QRKeyJson
import com.dorrodor.business.model.accesspoint.isXMulticom
import com.dorrodor.business.model.currentRole
import com.dorrodor.business.model.user.isInstallerAdmin
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.business.usecase.CommonRequestBLE
import com.dorrodor.common.view.canBeConnected
import com.dorrodor.common.view.showBleNotConnectable
import com.dorrodor.database.DataBase
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel
import com.dorrodor.networksetup.viewmodel.SimManagementViewModel
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.RadioActionResult
import com.dorrodor.traking.Tracker
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AccessPointPermissionsManagers
import com.dorrodor.utils.BluetoothUtils
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.Settings
import com.dorrodor.utils.UuidmStorage
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall
import com.dorrodor.utils.handleGenericCall
import com.dorrodor.utils.ui.BluetoothUIUtils
import io.reactivex.rxjava3.core.Single
import java.nio.charset.Charset
import java.util.TimeZone

/**
 * initialBluetoothDevice supplies the serial number (installationCode), brand and type for the
 * whole session, while bluetoothDevice may later be swapped by checkBluetoothDevice. qrCodeContent
 * must decode from Base64 JSON into QRKeyJson, or checkUuidm stops with a fatal error.
 * scDeviceIdToReplace makes onConnected fetch that device's access points before the uuidm step.
 * nonDorroDorPointToTransform is applied once, to the first selection that is still NOT_STARTED.
 */
open class InstallViewModel(
        private var context: Context?,
        private val qrCodeContent: String?,
        val replacingDevice: Boolean,
        private val scDeviceIdToReplace: String?,
        private val inProgressAccessPointToContinue: AccessPoint?,
        private var nonDorroDorPointToTransform: AccessPoint?,
        private val initialBluetoothDevice: JWAccessAutomationBleDevice
) : BaseObservable(), JWAccessAutomationNegotiatorListener,
        JWSdkBleImpl.BluetoothConnectionStatusChangedListener, DeviceProvider.Listener, BleDeviceInfoPreviewData {

    /**
     * UI callbacks. Most steps of the install chain end in exactly one of these calls, which the
     * screen uses to move on or to stop.
     */
    interface Listener {
        fun onDisconnected()

        /**
         * label is a server or BLE text when one exists, with labelResId as the fallback resource.
         * A fatal error means the chain cannot go on, because a step it depends on failed.
         */
        fun onError(label: String?, labelResId: Int, isWarning: Boolean, fatal: Boolean)

        fun onPairNeeded()

        fun onAccessPointsLoaded()

        fun onAccessPointLoaded(viewModel: ConfigureAccessPointViewModel)

        fun onSaveNetwork()

        fun onDeviceReplacedForAccessPoints()

        fun onSucceededToInstall()
    }

    /**
     * Asks the user how to treat radio transmitters before an access point is marked installed.
     * Nothing continues until the screen calls the lambda it was given.
     */
    interface RadioListener {
        fun askUserForClearAll(proceedWithClearAll: () -> Unit)

        fun askUserForRadioChoice(proceedWithClearAll: () -> Unit, proceedWithWaiting: () -> Unit)

        fun onFailedToClearAll(result: RadioActionResult)

        fun requestBLE(commonRequestBLE: CommonRequestBLE)
    }

    private companion object {
        /**
         * 120 * 1000 = 120000 ms, i.e. two minutes. clearDeviceChannels posts the timeout runnable
         * with this delay; notifyError, finalizeClearDevice and onDestroy remove it.
         */
        const val CLEAR_DEVICE_TIMEOUT = 120*1000L
    }

    /**
     * Set only after SCSecKeysManager.loadUserPublicKey reports success, so a later checkUuidm
     * call goes straight to generateUuidm.
     */
    private var publicKeyAlreadyLoaded = false
    /**
     * Starts as the device passed in. checkBluetoothDevice replaces it with NegotiatorsPool's
     * current instance, and connect gives up through onDisconnected when it is null.
     */
    internal var bluetoothDevice: JWAccessAutomationBleDevice? = initialBluetoothDevice
    val deviceService = JWServicesFactory.AccessAutomation.getDeviceService()
    /**
     * Set in the connect callback and cleared in onDisconnected. Every BLE request goes through
     * negotiator?.negotiator, so requests made while this is null are dropped without any error.
     */
    private var negotiator: NegotiatorsPool.Item? = null
    private var bleDeviceInfo: JWBLEDeviceInfo? = null
    /**
     * Assigned only in the connect callback. addMe and the ADD_ME reply use it, so they must run
     * after a successful registration, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var endToEndSecurityEngine: SCEndToEndSecurityEngine
    /**
     * Filled from the backend device in loadDevice, cleared in addMe, and then set from the ADD_ME
     * reply. It is sent in DeviceRequest and saved through UuidmStorage.
     */
    private var devicePublicKey: ByteArray? = null

    /**
     * The crypted PSK comes from the QR content, and its decryption key comes from generateUuidm's
     * cryptoKey. addMe needs both: if either is null, the !! inside its try throws and ends as the
     * fatal PSK-decrypt error.
     */
    private var deviceCryptedPsk: ByteArray? = null
    private var devicePskDecriptionKey: ByteArray? = null
    /**
     * Filled by the GET_DEVICE_SPECIAL_KEY reply and uploaded once insertDevice succeeds.
     */
    private var bleDeviceSpecialKey: ByteArray? = null

    /**
     * Comes from generateUuidm. It is sent with addMe, and the ADD_ME reply must echo it back.
     */
    private var uuidm: String? = null
    /**
     * First set by generateUuidm. It becomes ACTIVE when a saved access point is IN_PROGRESS and
     * returns to NEW after the device is cleared and replaced. checkForClearDevice branches on it.
     */
    open var deviceInstallationStauts = GenerateUuidmDTO.DeviceInstallationStatus.NEW

    var listener: Listener? = null
    var radioListener: RadioListener? = null
    /**
     * Set only by the insertDevice and resetDeviceBroker responses. configureBroker reports an
     * error while it is null.
     */
    private var broker: BrokerConfigurationDTO? = null

    /**
     * Main-looper handler used only for the clear-device timeout runnable.
     */
    private val handlerTimout = Handler(Looper.getMainLooper())
    /**
     * One entry per access point from GET_ACCESS_POINTS, in the order the device reports them. The
     * idx walks pick the first entry with a larger idx, so they follow list order only when idx
     * grows along the list.
     */
    private var accessPointsViewModels = mutableListOf<ConfigureAccessPointViewModel>()
    /**
     * Backend access points of the loaded device. When not replacing, GET_ACCESS_POINT_INFO
     * matches against them by accessId. The list stays null if loading failed or no device was
     * known.
     */
    private var apiAlreadyInstalledAccessPoints: List<AccessPoint>? = null
    /**
     * Snapshot of replaceable view models used by the replacement loop. It is null outside that
     * loop, and createSelectedAccessPoint resets it.
     */
    private var viewModelToReplaceDevice: List<ConfigureAccessPointViewModel>? = null
    /**
     * Access points of the device being replaced, fetched at most once by
     * checkDeviceToReplaceAccessPoints. They are used for matching by accessIdx and for the
     * XMulticom checks.
     */
    internal var deviceToReplaceAccessPoints: AllDeviceAccessPointsDTO? = null
    val deviceNetworkSetupViewModel = NetworkSetupViewModel(context, true)
    /**
     * Creating the SIM view model also links it into the network setup view model, so both share
     * the same instance.
     */
    val simManagementViewModel = SimManagementViewModel(context, true).also {
        deviceNetworkSetupViewModel.simManagementViewModel = it
    }
    val deviceComponentViewModel = DeviceComponentViewModel()
    /**
     * The setter passes the device on to the network, SIM and component view models. Assigning
     * null clears the first two, but deviceComponentViewModel keeps the last device it got.
     */
    internal var apiDeviceInfo: Device? = null
        set(value) {
            field = value
            deviceNetworkSetupViewModel.device = value
            simManagementViewModel.apiDevice = value
            value?.let { deviceComponentViewModel.setupDevice(it) }
        }

    private var selectedConfigureAccessPointViewModel: ConfigureAccessPointViewModel? = null

    /**
     * Set from the insertDevice response when its SIM reports an error. The setter raises a
     * property change so bound views refresh.
     */
    @Bindable
    var deviceSimError = false
        set(error) {
            field = error
            notifyPropertyChanged(225)
        }

    /**
     * True when GET_ACCESS_POINTS returns no entries or only S05_NOT_AVAILABLE ones.
     * isAccessPointBoxesVisible returns its negation.
     */
    var areAllAccessPointsNotAvailable: Boolean = false
        private set(value){
            field = value
            notifyPropertyChanged(5)
        }
    /**
     * Set by onCompleted. While true, a disconnection raises no error, and
     * getSuccessfullyInstallationMessage can return text.
     */
    internal var successfullyInstalled = false
    /**
     * Set when the device answers NOT_AUTHORIZED. disconnect passes its negation to
     * NegotiatorsPool.unregister.
     */
    internal var avoidToDisconnectWhenDestroying = false

    /**
     * True after disconnect() or when the device is shown as not connectable. It blocks automatic
     * reconnection in checkBluetoothDevice and the disconnect error in onDisconnected. Only
     * connect resets it.
     */
    private var silentDisconnection = false
    /**
     * While true, an accepted ADD_ME sends the clear-channels request instead of continuing, and
     * loadDevice goes to getDeviceInfo instead of addMe.
     */
    private var clearingDevice = false
    /**
     * Makes checkForClearDevice act at most once. The backend PERMISSION_DENIED path also sets it,
     * so the user is not asked about a clear that has already started.
     */
    private var didAskedForDeviceClear = false
    private var isOfOtherInstaller: Boolean = false;
    /**
     * Set when the access point walk ends. A later ADD_ME or WHO_AM_I acknowledgement then only
     * refreshes the list and does not read the device info again.
     */
    private var readyToInstall = false

    /**
     * A null device or a device that cannot be connected ends in onDisconnected. Otherwise the
     * device is registered with the pool, and the callback either reports failure or wires the
     * negotiator into this class and both child view models.
     */
    fun connect() {
        val bluetoothDevice = bluetoothDevice
        if (bluetoothDevice == null) {
            onDisconnected()
            return
        }
        // When showBleNotConnectable returns true, the attempt is dropped silently:
        // silentDisconnection keeps onDisconnected from raising the disconnect error and keeps
        // checkBluetoothDevice from retrying.
        if (context.showBleNotConnectable(bluetoothDevice, true)) {
            silentDisconnection = true
            onDisconnected()
            return
        }
        silentDisconnection = false
        NegotiatorsPool.register(bluetoothDevice, null, this@InstallViewModel) { item ->
            if (item == null) {
                onDisconnected()
            } else {
                negotiator = item
                deviceNetworkSetupViewModel.negotiator = item.negotiator
                simManagementViewModel.negotiator = item.negotiator
                // The security engine must be in place before onConnected reaches addMe, which
                // clears the engine and loads the PSK into it.
                endToEndSecurityEngine = item.endToEndSecurityEngine
                onConnectionStatusUpdated()
            }
        }
    }

    /**
     * With a live connection, the install chain restarts at once through onConnected. Otherwise
     * connect is tried first.
     */
    fun prepareForInstallation() {
        if (isConnected()) {
            onConnected()
        } else {
            connect()
        }
    }

    /**
     * The reply is handled in the GET_ACCESS_POINTS branch of onResponseReceived, which builds the
     * view models and starts the info walk.
     */
    fun getAccessPoints() {
        negotiator?.negotiator?.sendRequestMessage(GetAccessPointsRequestMessage())
    }

    /**
     * False whenever the negotiator is missing, so callers cannot tell "never connected" from
     * "disconnected".
     */
    internal fun isConnected() = negotiator?.negotiator?.isConnected == true

    /**
     * The replaced device's access points are loaded first, so they are ready when
     * GET_ACCESS_POINT_INFO replies are matched. Only then does the uuidm and addMe chain start.
     */
    override fun onConnected() {
        onConnectionStatusUpdated()
        checkDeviceToReplaceAccessPoints {
            checkUuidm()
        }
    }

    /**
     * Decodes the QR key, loads the user's public key once, and asks the backend for a uuidm. A
     * device the backend already knows is loaded before addMe; otherwise addMe runs directly. Any
     * decoding failure is fatal.
     */
    private fun checkUuidm() {
        try {
            // The QR content is Base64 for ASCII JSON. Malformed content throws here and is caught
            // below as an invalid PSK.
            val json = String(Base64.decode(qrCodeContent, Base64.DEFAULT), Charset.forName("ASCII"))
            val cryptedData = Gson().fromJson(json, QRKeyJson::class.java).getCryptedData()
            // Missing crypted data is rejected here only when BuildConfig.AVOID_PSK_ENCRYPTION is
            // set. Otherwise null is stored, and addMe later fails with the PSK-decrypt error.
            if (cryptedData == null && BuildConfig.AVOID_PSK_ENCRYPTION) {
                notifyError(labelResId = R.string.install_error_invalidPsk, fatal = true)
                return
            }
            deviceCryptedPsk = cryptedData
        } catch (e: Exception) {
            notifyError(labelResId = R.string.install_error_invalidPsk, fatal = true)
            return
        }
        if (!publicKeyAlreadyLoaded) {
            SCSecKeysManager.loadUserPublicKey { success ->
                if (!success) {
                    notifyError(labelResId = R.string.install_error_loadingPublicPrivateKeys, fatal = true)
                    return@loadUserPublicKey
                }
                publicKeyAlreadyLoaded = true
                // A generated item with a deviceId goes through loadDevice, which also fetches
                // that device's access points. An item without one goes straight to addMe.
                generateUuidm { generatedUuidm ->
                    uuidm = generatedUuidm.uuidm
                    if (generatedUuidm.deviceId != null) {
                        loadDevice(generatedUuidm.deviceId!!)
                    } else {
                        addMe()
                    }
                }
            }
        }
        else{
            generateUuidm { generatedUuidm ->
                uuidm = generatedUuidm.uuidm
                if (generatedUuidm.deviceId != null) {
                    loadDevice(generatedUuidm.deviceId!!)
                } else {
                    addMe()
                }
            }
        }
    }

    /**
     * The request carries the serial number, the signed-in user's email and this phone's mobileId.
     * On success the PSK decryption key and the installation status are stored before proceed
     * runs. Any backend error is fatal.
     */
    private fun generateUuidm(proceed: (item: GenerateUuidmDTO) -> Unit) {
        val builder = GenerateUuidmRequest.Builder()
                .serialNumber(serialNumber)
        // After onDestroy, context is null and the chain stops here without reporting anything.
        val context = context ?: return
        // A signed-in user must be stored in Settings, or the !! throws.
        val user = Settings.get(context).user!!
        val request = builder
                .email(user.email)
                .mobileId(SCSecKeysManager.mobileId)
                .build()
        deviceService.generateUuidm(request)
                .handleCall({ generateUuidmResponse ->
                    devicePskDecriptionKey = generateUuidmResponse.item.cryptoKey
                    deviceInstallationStauts = generateUuidmResponse.item.deviceInstallationStatus
                    proceed(generateUuidmResponse.item)
                }, { throwable ->
                    notifyError(label = throwable.getJWErrorMessageLabel(), labelResId = R.string.install_error_generatingUuidm, fatal = true)
                })
    }

    /**
     * Calls proceed exactly once in every case. A failed fetch also proceeds and leaves
     * deviceToReplaceAccessPoints null, so GET_ACCESS_POINT_INFO then falls back to looking up
     * access points by their UUID.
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
        deviceService.getAllAccessPoints(scDeviceIdToReplace).handleCall({ response ->
            deviceToReplaceAccessPoints = response.item
            proceed()
        }, { _ ->
            proceed()
        })
    }

    /**
     * On success, stores the backend device and its key, then loads its access points before
     * continuing. The continuation is getDeviceInfo when a clear is under way, because the secure
     * session already exists; otherwise it is addMe.
     */
    private fun loadDevice(scDeviceId: String) {
        deviceService.getDevice(scDeviceId)
                .handleCall({ response ->
                    apiDeviceInfo = response.item?.toDevice()
                    // This key only lasts until addMe, which clears it; the ADD_ME reply provides
                    // the one that is finally used.
                    devicePublicKey = apiDeviceInfo?.publicKey
                    loadAlreadyInstalledAccessPoint {
                        if (clearingDevice) {
                            clearingDevice = false
                            getDeviceInfo()
                        } else {
                            addMe()
                        }
                    }
                }, { throwable ->
                    val errorCode = (throwable as? ResponseException)?.jwErrorCode
                    when(errorCode) {
                        ErrorCode.ALREADY_INSTALLED_BY_ORGANIZATION_MEMBER -> {
                            clearingDevice = false
                            notifyError(label = null, labelResId = R.string.install_error_alreadyInstalledByOrganizationMember, isWarning = true, fatal = true)
                        }
                        ErrorCode.PERMISSION_DENIED -> {
                            clearingDevice = true
                            didAskedForDeviceClear = true
                            isOfOtherInstaller = true
                            apiDeviceInfo = Device(scId = scDeviceId)
                            addMe()
                        }
                        else -> {
                            clearingDevice = false
                            notifyError(label = throwable.getJWErrorMessageLabel(), labelResId = R.string.install_error_laodingDevice, fatal = true)
                        }
                    }
                })
    }

    /**
     * Called from loadDevice after apiDeviceInfo is assigned. A failed request still proceeds and
     * leaves apiAlreadyInstalledAccessPoints as it was.
     */
    private fun loadAlreadyInstalledAccessPoint(proceed: () -> Unit) {
        JWServicesFactory.AccessAutomation.getAccessPointService()
                .getAccessPoints(null, deviceId = apiDeviceInfo!!.scId, page = 1, pageSize = 0)
                .handleCall({ response ->
                    apiAlreadyInstalledAccessPoints = response.page.items.map { item -> item.toAccessPoint() }
                    proceed()
                }, { _ ->
                    proceed()
                })
    }

    /**
     * devicePublicKey is reset so that only the ADD_ME reply can supply it. The secure session is
     * cleared before the PSK is loaded. If loading fails, including for a missing PSK or key, the
     * error is fatal and addMe is not sent.
     */
    private fun addMe() {
        devicePublicKey = null
        endToEndSecurityEngine.clearSecureSession()
        try {
            endToEndSecurityEngine.loadPsk(deviceCryptedPsk!!, devicePskDecriptionKey!!)
        } catch (e: Exception) {
            notifyError(labelResId = R.string.install_error_blePSKDecryptFailed, fatal = true)
            return
        }
        negotiator?.negotiator?.addMe(uuidm, serialNumber)
    }

    private fun getDeviceInfo() {
        negotiator?.negotiator?.sendRequestMessage(GetDeviceInfoRequestMessage())
    }

    /**
     * Selection from the UI. All the work is in createSelectedAccessPoint.
     */
    fun onAccessPointSelected(viewModel: ConfigureAccessPointViewModel) {
        createSelectedAccessPoint(viewModel)
    }

    @Bindable
    fun isAccessPointBoxesVisible() = !areAllAccessPointsNotAvailable

    /**
     * Makes viewModel the selection used by later BLE replies. An access point that still needs an
     * access id gets one first, and onAccessPointLoaded fires after SET_ACCESS_POINT_ID is
     * acknowledged. Any other access point is handed to the listener at once.
     */
    fun createSelectedAccessPoint(viewModel: ConfigureAccessPointViewModel) {
        viewModelToReplaceDevice = null
        selectedConfigureAccessPointViewModel = viewModel
        viewModel.scDeviceId = apiDeviceInfo?.scId
        // A pending non-DorroDor access point is used only once, by the first selection still in
        // NOT_STARTED. It is marked IN_PROGRESS before being applied.
        if (nonDorroDorPointToTransform != null &&
                viewModel.state == ConfigureAccessPointState.NOT_STARTED) {
            nonDorroDorPointToTransform?.installationStatus =
                    AccessPointInstallationStatusDTO.InstallationStatus.IN_PROGRESS
            viewModel.setAccessPoint(nonDorroDorPointToTransform)
            nonDorroDorPointToTransform = null
        }
        // Status S03 keeps its existing UUID and resends it to the device. A missing UUID makes
        // configureAccessId ask the backend for a new one.
        if (selectedConfigureAccessPointViewModel?.bleAccessPoint?.status == JWBleAccessPoint.AccessPointActivationStatus.S03_ACTIVE_WITH_ACCESS_ID_ERROR ||
                selectedConfigureAccessPointViewModel?.accessPointUUID == null) {
            configureAccessId(selectedConfigureAccessPointViewModel?.accessPointUUID)
        } else {
            listener?.onAccessPointLoaded(selectedConfigureAccessPointViewModel!!)
        }
    }

    /**
     * A non-null value is written as the access point's accessId and sent at once. With null, the
     * backend generates an id. Failing to generate an id is reported without being fatal.
     */
    fun configureAccessId(accessPointQrcode: String?) {
        if (accessPointQrcode != null) {
            selectedConfigureAccessPointViewModel?.bleAccessPoint?.accessId = accessPointQrcode
            setAccessPointId()
            return
        }
        JWServicesFactory.AccessAutomation.getAccessPointService()
                .generateAccessId()
                .handleCall({ response ->
                    selectedConfigureAccessPointViewModel?.bleAccessPoint?.accessId = response.item.accessId
                    setAccessPointId()
                }, { throwable ->
                    notifyError(label = throwable.getJWErrorMessageLabel(), labelResId = R.string.install_error_generatingAccessId)
                })
    }

    private fun getAccessPointInfo(accessIdx: Int) {
        negotiator?.negotiator?.sendRequestMessage(GetAccessPointInfoRequestMessage(accessIdx))
    }

    /**
     * Requires a selected view model; the !! throws otherwise.
     */
    private fun setAccessPointId() {
        negotiator?.negotiator?.sendRequestMessage(SetAccessPointIdRequestMessage(selectedConfigureAccessPointViewModel!!.accessPointIdx, selectedConfigureAccessPointViewModel!!.accessPointUUID))
    }

    /**
     * Answers right away: the device counts as installed once the backend device is known.
     */
    fun checkDeviceInstalled(completion: (Boolean) -> Unit) {
        completion(apiDeviceInfo != null)
    }

    /**
     * Without a BLE connection, this only reports an error. Otherwise a device request is built
     * and sent: insert when no backend device is known, update when one is. On success the device,
     * key and uuidm are stored, SIM activation starts, and the broker or save-network step follows
     * unless justInstallCallback is given.
     */
    fun installDevice(justInstallCallback: (() -> Unit)?) {
        if (!isConnected()) {
            notifyError(labelResId = R.string.install_error_missingBleConnection)
            return
        }
        apiDeviceInfo?.type = getDeviceType()
        // Only the first view model's device time zone counts. If it is null, the backend device's
        // zone is used, and failing that the phone's default. For example, a first view model
        // without a device and a backend device without a zone send TimeZone.getDefault().id.
        var timeZone = accessPointsViewModels.map { it.item.device?.timeZone }.firstOrNull()
        if (timeZone == null) {
            timeZone = apiDeviceInfo?.timeZone
            if (timeZone == null) {
                timeZone = TimeZone.getDefault().id
            }
        }
        val request = DeviceRequest.Builder()
                .id(apiDeviceInfo?.scId)
                .serialNumber(serialNumber)
                .manufacturer(getDeviceManufacturer().toManufacturer())
                .type(getDeviceType().toDeviceType())
                .firmware(bleDeviceInfo?.firmware)
                .hardware(bleDeviceInfo?.hardware)
                .timezone(timeZone)
                .publicKey(devicePublicKey)
                .build()
        if (apiDeviceInfo == null) {
           deviceService.insertDevice(request)
                    .handleCall({ response ->
                        apiDeviceInfo?.type = getDeviceType()
                        // The stored device is replaced by the one in the response, with its type
                        // forced to the type read over BLE.
                        apiDeviceInfo = response.item.device.toDevice().apply { this.type = getDeviceType() }
                        // The special key upload ignores both outcomes, so the install goes on
                        // even if it fails.
                        deviceService.saveDeviceSpecialKey(apiDeviceInfo?.scId!!, bleDeviceSpecialKey)
                                .handleCall({}, {})
                        deviceSimError = response.item.device.vodafoneSim?.simError == true
                        UuidmStorage.save(apiDeviceInfo!!, DeviceUuidmAndPuKey(devicePublicKey, uuidm))
                        broker = response.item.broker
                        // Starts SIM activation on both the insert and update paths, before the
                        // broker step.
                        simManagementViewModel.executeSimFirstActivation()
                        if (justInstallCallback != null) {
                            justInstallCallback()
                        } else {
                            // With MQTT checking turned off, configuring the broker is skipped.
                            // Otherwise onSaveNetwork fires only when CONFIGURE_BROKER is
                            // acknowledged.
                            if (deviceNetworkSetupViewModel.avoidCheckMqttConnection) {
                                listener?.onSaveNetwork()
                            } else {
                                configureBroker()
                            }
                        }
                    }, { throwable ->
                        notifyError(label = throwable.getJWErrorMessageLabel(), labelResId = R.string.install_error_creatingDevice)
                    })
        } else {
            deviceService.updateDevice(apiDeviceInfo!!.scId!!, request)
                    .handleCall({ response ->
                        val device = response.item?.toDevice() ?: apiDeviceInfo
                        device?.type = getDeviceType()
                        apiDeviceInfo = device
                        UuidmStorage.save(apiDeviceInfo!!, DeviceUuidmAndPuKey(devicePublicKey, uuidm))
                        simManagementViewModel.executeSimFirstActivation()
                        if (justInstallCallback != null) {
                            justInstallCallback()
                        } else {
                            if (deviceNetworkSetupViewModel.avoidCheckMqttConnection) {
                                listener?.onSaveNetwork()
                            } else {
                                // broker is set only by insertDevice and resetDeviceBroker. On the
                                // update path of a new session it is therefore null, and
                                // resetDeviceBroker fetches one before configuring.
                                if (broker != null) {
                                    configureBroker()
                                } else {
                                    resetDeviceBroker()
                                }
                            }
                        }
                    }, { throwable ->
                        notifyError(label = throwable.getJWErrorMessageLabel(), labelResId = R.string.install_error_updatingDevice)
                    })
        }
    }

    /**
     * Asks the backend for a new broker for the known device, stores the returned device and
     * broker, and then configures the device over BLE. Failure is not fatal.
     */
    private fun resetDeviceBroker() {
        deviceService.resetDeviceBroker(apiDeviceInfo!!.scId!!)
                .handleCall({ apiResponse ->
                    apiDeviceInfo = apiResponse.item.device.toDevice()
                    broker = apiResponse.item.broker
                    configureBroker()
                }, {exception ->
                    notifyError(label = exception.getJWErrorMessageLabel(), labelResId = R.string.install_error_resettingDeviceBroker)
                })
    }

    /**
     * Sends the stored broker settings to the device. An acknowledgement leads to onSaveNetwork; a
     * failure gives the non-fatal CONFIGURE_BROKER error.
     */
    private fun configureBroker() {
        val brokerToConfigure = broker
        if (brokerToConfigure == null) {
            notifyError(labelResId = R.string.install_error_bleConfigureBroker)
            return
        }
        negotiator?.negotiator?.sendRequestMessage(ConfigureBrokerRequestMessage(brokerToConfigure.brokerUrl,
                brokerToConfigure.privateBrokerUrl,
                brokerToConfigure.brokerPort,
                brokerToConfigure.brokerUsername,
                brokerToConfigure.brokerPassword))
    }

    /**
     * Reads access point info one entry at a time. With idx values 0, 1 and 2: null selects idx 0;
     * once 0's info (and its radio, if present) arrives, the entry after 0 is selected; after idx
     * 2 nothing is left. At that point bound properties are refreshed, the listener hears
     * onAccessPointsLoaded, and readyToInstall is set.
     */
    private fun requestNextAccessPointInfo(currentAccessIdx: Int? = null) {
        val nextViewModel = if (currentAccessIdx == null) {
            accessPointsViewModels.firstOrNull()
        }
        else {
            accessPointsViewModels
                    .firstOrNull { it.bleAccessPoint.idx > currentAccessIdx }
        }
        if (nextViewModel == null) {
            notifyPropertyChanged(694)
            notifyPropertyChanged(221)
            notifyPropertyChanged(226)
            notifyPropertyChanged(218)
            notifyPropertyChanged(220)
            listener?.onAccessPointsLoaded()
            readyToInstall = true
        } else {
            getAccessPointInfo(nextViewModel.bleAccessPoint.idx)
        }
    }

    /**
     * Requests the radio info of the access point at the given index.
     */
    private fun requestAccessPointRadio(accessIdx: Int) {
        // The RADIO_INFO reply stores the message on the matching view model and resumes the walk
        // after that idx.
        negotiator?.negotiator?.sendRequestMessage(GetRadioInfoRequestMessage(accessIdx))
    }

    /**
     * The saved view model takes the selected one's place in the list, which must still contain
     * the selection, or removeAt fails. A saved IN_PROGRESS access point makes the device ACTIVE.
     * When completion is to be reported, a connection is required: parameters are synchronized
     * first, then setAccessPointInstalled runs. Otherwise the list is only refreshed.
     */
    fun onAccessPointConfigurationSaved(viewModel: ConfigureAccessPointViewModel, notifyInstallationCompleted: Boolean, proceedToReport: Boolean) {
        val index = accessPointsViewModels.indexOf(selectedConfigureAccessPointViewModel!!)
        accessPointsViewModels.removeAt(index)
        accessPointsViewModels.add(index, viewModel)
        if (viewModel.state == ConfigureAccessPointState.IN_PROGRESS) {
            deviceInstallationStauts = GenerateUuidmDTO.DeviceInstallationStatus.ACTIVE;
        }
        if (notifyInstallationCompleted) {
            if (!isConnected()) {
                notifyError(labelResId = R.string.install_error_missingBleConnection)
                return
            }
            AccessPointStatusSynchronizer.updateParameters(viewModel.item) { _, _ ->
                setAccessPointInstalled(viewModel)
            }
        } else {
            if (proceedToReport) {
                selectedConfigureAccessPointViewModel = null
            }
            listener?.onAccessPointsLoaded()
        }
    }

    /**
     * Looks up the replaced device in the local database. With no device to replace, or none
     * stored locally, timer profiles count as supported.
     */
    fun areTimerProfilesSupportedForStartingDevice(): Boolean {
        val deviceToReplace = scDeviceIdToReplace?.let { scDeviceId ->
            DataBase.deviceDao.getByScId(scDeviceId)?.toDevice()
        };
        if (deviceToReplace == null) {
            return true
        }
        return deviceToReplace.areTimerProfilesSupported
    }

    /**
     * Both firmware strings are compared as doubles. A replaced "4.2" against an installing "3.9"
     * gives true. Any missing or non-numeric value gives false.
     */
    fun isDeviceReplaceFirmwareDowngrade(): Boolean {
        val deviceToReplace = scDeviceIdToReplace?.let { scDeviceId ->
            DataBase.deviceDao.getByScId(scDeviceId)?.toDevice()
        };

        val numericFirmwareToReplace = deviceToReplace?.firmware?.toDoubleOrNull()
        val numericFirmwareInstalling = bleDeviceInfo?.firmware?.toDoubleOrNull()
        if(numericFirmwareToReplace != null && numericFirmwareInstalling != null){
            return numericFirmwareToReplace > numericFirmwareInstalling
        }
        return false
    }

    /**
     * Makes viewModel the selection and chooses how to mark it installed. A replacement, or an
     * access point without radio info, is marked directly. Radio types 1 and 2 are marked directly
     * when rtxNum is 0; with transmitters, the user chooses between waiting and clearing all. Any
     * other radio type always asks the user to clear all first.
     */
    fun setAccessPointInstalled(viewModel: ConfigureAccessPointViewModel) {
        selectedConfigureAccessPointViewModel = viewModel
        Tracker.track(TrackerAction.BLE_SET_AS_INSTALLED)
        if (replacingDevice) {
            notifyAccessPointInstalled()
            return
        }
        val radioInfo = viewModel.radioInfoMessage?.payload
        if (radioInfo == null || radioInfo !is GetRadioInfoResponsePayload) {
            notifyAccessPointInstalled()
        } else {
            if (radioInfo.radioType == 1 || radioInfo.radioType == 2) {
                if (radioInfo.rtxNum == 0) {
                    notifyAccessPointInstalled()
                } else {
                    radioListener?.askUserForRadioChoice(
                            proceedWithClearAll = { proceedWithClearAll() },
                            proceedWithWaiting = { notifyAccessPointInstalled() }
                    )
                }
            }
            else {
                radioListener?.askUserForClearAll { proceedWithClearAll() }
            }
        }
    }

    /**
     * Runs clearAll on the selected view model with the session uuidm. Success marks the access
     * point installed; each failure result goes to onFailedToClearAll. BLE requests that clearAll
     * needs are passed on to the radio listener. Nothing happens when there is no selection.
     */
    fun proceedWithClearAll() {
        selectedConfigureAccessPointViewModel?.clearAll(uuidm, { result ->
            when (result) {
                RadioActionResult.Success -> {
                    notifyAccessPointInstalled()
                }

                is RadioActionResult.Failure,
                RadioActionResult.NotAuthorized,
                RadioActionResult.Timeout,
                RadioActionResult.Unreachable -> {
                    radioListener?.onFailedToClearAll(result)
                }
            }
        }, { commonRequestBLE ->
            radioListener?.requestBLE(commonRequestBLE)
        })
    }

    /**
     * With no selection, this does nothing. A replacement sends the variant carrying the UUID,
     * whose acknowledgement leads to finalizeReinstallDeviceForAccessPoint. Otherwise the plain
     * message's acknowledgement leads to notifySelectedAccessPointInstalled.
     */
    fun notifyAccessPointInstalled() {
        selectedConfigureAccessPointViewModel ?: return
        if (replacingDevice) {
            negotiator?.negotiator?.sendRequestMessage(SetAccessPointInstalledWithIDRequestMessage(selectedConfigureAccessPointViewModel!!.accessPointIdx, selectedConfigureAccessPointViewModel!!.accessPointUUID))
        } else {
            negotiator?.negotiator?.sendRequestMessage(SetAccessPointInstalledRequestMessage(selectedConfigureAccessPointViewModel!!.accessPointIdx))
        }
    }

    /**
     * Reports completion to the backend and then synchronizes the whitelist. If the backend call
     * fails, the whitelist is not touched. Whether the sync works or not, the selection is cleared
     * and the list refreshed, so the UI returns to the access point list either way.
     */
    private fun notifySelectedAccessPointInstalled() {
        val viewModel = selectedConfigureAccessPointViewModel ?: return
        viewModel.notifyInstallationCompleted { error ->
            if (error != null) {
                selectedConfigureAccessPointViewModel = null
                notifyError(label = error.getJWErrorMessageLabel(), labelResId = R.string.error_generic_message)
                listener?.onAccessPointsLoaded()
            } else {
                syncWithAccessPoint(viewModel.item) { success, syncError ->
                    if (!success) {
                        val message = (syncError?.getJWErrorMessageLabel()
                                ?: JWLocalizer.get(R.string.error_generic_message, context))
                        notifyError(label = message, labelResId = R.string.error_generic_message)
                    }
                    selectedConfigureAccessPointViewModel = null
                    listener?.onAccessPointsLoaded()
                }
            }
        }
    }

    /**
     * An access point without an scId fails at once with a null error. Otherwise the backend sync
     * runs first: for organization roles, the organization sync then the user sync as installer;
     * for other roles, the user sync as installer or installerAdmin. The synchronizer's whitelist
     * update runs next, and WhitelistItemsUpdater is the step that calls completion.
     */
    private fun syncWithAccessPoint(accessPoint: AccessPoint, alreadySynchronizedWhitelist: Array<UuidmAndPublicKeyDTO>? = null, completion: (success: Boolean, error: Throwable?) -> Unit) {
        val scAccessPointId = accessPoint.scId
        if (scAccessPointId == null) {
            completion(false, null)
            return
        }
        // Entries already synchronized are kept only if they have a public key, and they take
        // priority over the backend's entries.
        val oldWhitelist = alreadySynchronizedWhitelist
                ?.filter { it.publicKey != null }
                ?.map { JWBLEWhitelistItem(it.uuidm, it.publicKey, JWBLEWhitelistItem.KeyType.PUBLIC_KEY) } ?: emptyList()
        val onSyncResponse: (items: List<UuidmAndPublicKeyDTO>) -> Unit = { items ->
            AccessPointStatusSynchronizer.updateWhitelist(accessPoint) { _, _, _ ->
                val currentWhitelist: MutableList<JWBLEWhitelistItem> = oldWhitelist.toMutableList()
                val newItems = items.filter { it.publicKey != null }.map { JWBLEWhitelistItem(it.uuidm, it.publicKey, JWBLEWhitelistItem.KeyType.PUBLIC_KEY) }
                // A backend entry is added only when its uuidm is not among the kept entries. For
                // example, kept {A} and backend {A, B} give A with its kept key, plus B.
                newItems.forEach {
                    if (oldWhitelist.none { others -> it.uuidm == others.uuidm }) {
                        currentWhitelist.add(it)
                    }
                }
                val whitelistUpdater = WhitelistItemsUpdater(accessPoint, whitelistToUpdate = currentWhitelist) { success ->
                    completion(success, null)
                }
                whitelistUpdater.update()
            }
        }
        val onSyncError: (throwable: Throwable) -> Unit = { throwable ->
            completion(false, throwable)
        }
        val user = context?.let { Settings.get(it).user }
        if (user?.currentRole?.isOrganization() == true) {
            JWServicesFactory.AccessAutomation.getAccessPointService().syncOrganizationForAccessPoint(scAccessPointId, user.currentRole?.organizationId ?: "")
                    .handleCall({ syncOrgResponse ->
                        JWServicesFactory.AccessAutomation.getAccessPointService().syncUserForAccessPoint(scAccessPointId, SCSecKeysManager.userId, UserDTO.Role.installer)
                                .handleCall({ syncUserResponse ->
                                    val syncOrgItems = syncOrgResponse.item.uuidmAndPublicKeys ?: emptyList()
                                    val syncUserItems = syncUserResponse.item.uuidmAndPublicKeys ?: emptyList()
                                    // Organization and user entries are joined into one list
                                    // before merging.
                                    onSyncResponse(syncOrgItems + syncUserItems)
                                }, onSyncError)
                    }, onSyncError)
        } else {
            JWServicesFactory.AccessAutomation.getAccessPointService().syncUserForAccessPoint(scAccessPointId, SCSecKeysManager.userId, if (user?.currentRole?.isInstallerAdmin() == true) UserDTO.Role.installerAdmin else UserDTO.Role.installer)
                    .handleCall({ syncResponse ->
                        onSyncResponse(syncResponse.item.uuidmAndPublicKeys ?: emptyList())
                    }, onSyncError)
        }
    }

    /**
     * Ends the session successfully. The flag also stops a later disconnection from being reported
     * as an error.
     */
    fun onCompleted() {
        successfullyInstalled = true
        notifyPropertyChanged(773)
        listener?.onSucceededToInstall()
    }

    /**
     * A null code means the failure cannot be tied to a step, so the label comes from the BLE
     * error code or a generic one. Failures in steps the chain cannot continue without are fatal;
     * configuration and network steps are not.
     */
    private fun onError(code: Message.Code?, errorCode: BleErrorCode?) {
        if (code == null) {
            notifyError(labelResId = errorCode?.getLabelResId() ?: R.string.error_generic_message)
            return
        }
        when (code) {
            GET_ACCESS_POINTS -> notifyError(labelResId = R.string.install_error_bleGetAccessPoints, fatal = true)
            GET_ACCESS_POINT_INFO -> notifyError(labelResId = R.string.install_error_bleGetAccessPointInfo, fatal = true)
            SET_ACCESS_POINT_ID -> notifyError(labelResId = R.string.install_error_bleSetAccessPointId)
            SET_ACCESS_POINT_INSTALLED -> {
                Tracker.track(TrackerAction.BLE_SET_AS_INSTALLED_FAILED)
                notifyError(labelResId = R.string.install_error_bleSetAccessPointInstalled)
            }
            SET_ACCESS_POINT_INSTALLED_WITH_ID -> {
                Tracker.track(TrackerAction.BLE_SET_AS_INSTALLED_FAILED)
                notifyError(labelResId = R.string.install_error_bleSetAccessPointInstalled)
            }
            WHO_AM_I -> notifyError(labelResId = R.string.install_error_bleWhoAmI, fatal = true)
            ADD_ME -> notifyError(labelResId = R.string.install_error_bleAddMe, fatal = true)
            CONFIGURE_BROKER -> notifyError(labelResId = R.string.install_error_bleConfigureBroker)
            GET_DEVICE_INFO -> notifyError(labelResId = R.string.install_error_bleGetDeviceInfo, fatal = true)
            FORCE_SIM_EXP -> notifyError(labelResId = R.string.install_error_bleForceSimExp, fatal = true)
            CLEAR_DEVICE_CHANNELS -> {
                // A BLE timeout on the clear request is ignored here. The result then comes from
                // the NOTIFY_FRAME_REQUEST push or from the two-minute handler timeout posted by
                // clearDeviceChannels.
                if (errorCode == BleErrorCode.TIME_OUT) {
                    return
                }
                notifyError(labelResId = R.string.install_smart_clearDevice_error, fatal = true)
            }
            SELECT_NETWORK_MODE -> notifyError(labelResId = R.string.install_error_bleSelectNetworkMode)
            CONFIGURE_WIFI -> notifyError(labelResId = R.string.install_error_bleConfigureWiFi)
            CONFIGURE_NETWORK -> notifyError(labelResId = R.string.install_error_bleConfigureNetwork)
            GET_NETWORK_STATUS -> notifyError(labelResId = R.string.install_error_bleGetNetworkStatus)
            SET_APN_INFO -> notifyError(labelResId = R.string.install_error_resettingDeviceAPN)
            // Failing to read the special key is not reported. The chain goes on to the network
            // status, as the acknowledged path does.
            GET_DEVICE_SPECIAL_KEY -> {deviceNetworkSetupViewModel.getDeviceNetworkStatus()}
            else -> {
                notifyError(labelResId = R.string.install_error_generic)
            }
        }
    }

    /**
     * SIM expiry, Wi-Fi scan and device status failures belong to the child view models. Every
     * other failure is mapped by onError.
     */
    override fun onRequestFailed(message: RequestMessage<*>?, errorCode: BleErrorCode?) {
        when (message?.code) {
            FORCE_SIM_EXP -> simManagementViewModel.onForceSimExpResult(false)
            GET_AVAILABLE_WIFIS, GET_DEVICE_STATUS -> deviceNetworkSetupViewModel.onRequestFailed(message, errorCode)
            else -> onError(message?.code, errorCode)
        }
    }

    /**
     * A missing payload or result counts as a failure. NOT_AUTHORIZED drops the connection,
     * forgets the stored uuidm and asks the UI to pair again. ACK replies move the chain on by
     * message code. Any other result goes to the per-code failure handling at the end.
     */
    override fun onResponseReceived(message: ResponseMessage) {
        val payload = message.payload
        if (payload == null || payload.result == null) {
            onError(message.code, BleErrorCode.FAILURE)
            return
        }
        if (payload.result == ResponsePayload.Result.NOT_AUTHORIZED) {
            // The pairing is no longer valid, so the stored uuidm is removed and this instance
            // leaves the pool.
            NegotiatorsPool.unregister(bluetoothDevice, this)
            UuidmStorage.remove(initialBluetoothDevice)
            avoidToDisconnectWhenDestroying = true
            listener?.onPairNeeded()
            return
        }
        if (payload.result == ResponsePayload.Result.ACK) {
            when (message.code) {
                ADD_ME -> {
                    payload as AddMeResponsePayload
                    // The reply is accepted only if it echoes this device's serial number and the
                    // session uuidm and includes a public key.
                    if (initialBluetoothDevice.installationCode != payload.serialNumber ||
                            uuidm != payload.uuidm ||
                            payload.publicKey == null) {
                        notifyError(labelResId = R.string.install_error_bleAddMeDecryptFailed, fatal = true)
                        return
                    }
                    devicePublicKey = payload.publicKey
                    // The session is rebuilt with the device's own key, so later requests in the
                    // chain use it.
                    endToEndSecurityEngine.clearSecureSession()
                    endToEndSecurityEngine.initSecureSession(devicePublicKey)
                    // During a clear, the chain stops at the clear request. Its result arrives
                    // later as a NOTIFY_FRAME_REQUEST push.
                    if (clearingDevice) {
                        clearDeviceChannels()
                        return
                    }
                    if (readyToInstall) {
                        listener?.onAccessPointsLoaded()
                    } else {
                        getDeviceInfo()
                    }
                }
                WHO_AM_I -> {
                    if (readyToInstall) {
                        listener?.onAccessPointsLoaded()
                    } else {
                        getDeviceInfo()
                    }
                }
                // Starts the chain device info, then special key, then network status, then access
                // point list. Each step is sent from the previous step's acknowledgement.
                GET_DEVICE_INFO -> {
                    payload as GetDeviceInfoResponsePayload
                    setBleDeviceInfo(payload.deviceInfo)
                    // Firmware older than 3.5 is not supported
                    if ((payload.deviceInfo?.firmware?.toDoubleOrNull() ?: 3.5) < 3.5) {
                        notifyError(labelResId = R.string.common_label_obsoleteDevice_warning, fatal = true)
                        return
                    }
                    negotiator?.negotiator?.sendRequestMessage(GetDeviceSpecialKeyRequestMessage())
                }
                GET_DEVICE_SPECIAL_KEY -> {
                    payload as GetDeviceSpecialKeyResponsePayload
                    bleDeviceSpecialKey = payload.specialKey
                    deviceNetworkSetupViewModel.getDeviceNetworkStatus()
                }
                FORCE_SIM_EXP -> {
                    simManagementViewModel.onForceSimExpResult(true)
                }
                // The access point list is requested only when none is held, so later status
                // replies do not restart the walk. clearDevice empties the list so it is read
                // again after a clear.
                GET_NETWORK_STATUS -> {
                    deviceNetworkSetupViewModel.onResponseReceived(message)
                    if(accessPointsViewModels.isEmpty()) {
                        getAccessPoints()
                    }
                }
                SET_APN_INFO, SELECT_NETWORK_MODE, CONFIGURE_WIFI, CONFIGURE_NETWORK, GET_DEVICE_STATUS,
                GET_BROKER_CONFIGURATION, GET_MOBILE_INFO, GET_APN_INFO, GET_MAC_ADDRESSES -> {
                    deviceNetworkSetupViewModel.onResponseReceived(message)
                }
                // Each view model gets the context and a getter for the current Bluetooth device,
                // which onDestroy removes again. For example, two entries that are both
                // S05_NOT_AVAILABLE show the "no access points" state and skip the walk.
                GET_ACCESS_POINTS -> {
                    val responsePayload = message.payload as? GetAccessPointsResponsePayload ?: return
                    if (responsePayload.accessPoints.isNotEmpty() &&
                            responsePayload.accessPoints.any { it.status != JWBleAccessPoint.AccessPointActivationStatus.S05_NOT_AVAILABLE }) {
                        areAllAccessPointsNotAvailable = false
                        accessPointsViewModels = responsePayload.accessPoints
                                .map {
                                    ConfigureAccessPointViewModel(it, apiDeviceInfo?.timeZone).also {
                                        it.context = context
                                        it.getBluetoothDevice = { this.bluetoothDevice }
                                        it.connectivityViewModel.resumed = true
                                        it.connectivityViewModel.context = context
                                    }
                                }.toMutableList()
                        requestNextAccessPointInfo()
                    } else {
                        areAllAccessPointsNotAvailable = true
                        listener?.onAccessPointsLoaded()
                    }
                }
                // A reply without access point info is a failure. Otherwise the BLE info is stored
                // on the view model with the same idx, matched to a backend access point, and the
                // walk moves on.
                GET_ACCESS_POINT_INFO -> {
                    val responsePayload = message.payload as GetAccessPointInfoResponsePayload
                    val accessPoint = responsePayload.accessPointInfo
                    if (accessPoint == null) {
                        onError(message.code, BleErrorCode.FAILURE)
                        return
                    }
                    val viewModel = accessPointsViewModels.firstOrNull { it.bleAccessPoint.idx == accessPoint.accessIdx }
                    viewModel?.bleAccessPointInfo = accessPoint
                    // If a radio is present, its info is read first, and the RADIO_INFO reply
                    // continues the walk. Otherwise the walk moves to the next idx.
                    val requestNextData: () -> Unit = {
                        if (responsePayload.isRadioPresent) {
                            requestAccessPointRadio(accessPoint.accessIdx)
                        } else {
                            requestNextAccessPointInfo(accessPoint.accessIdx)
                        }
                    }
                    // An IN_PROGRESS backend access point loads its components and details before
                    // the walk goes on.
                    val proceed: (apiAccessPoint: AccessPoint?) -> Unit = { apiAccessPoint ->
                        viewModel?.setAccessPoint(apiAccessPoint)
                        if (apiAccessPoint?.installationStatus == AccessPointInstallationStatusDTO.InstallationStatus.IN_PROGRESS) {
                            viewModel?.componentsAndDetailsViewModel?.isInstallation = true
                            viewModel?.componentsAndDetailsViewModel?.setAccessPoint(apiAccessPoint) {
                                requestNextData()
                            }
                        } else {
                            requestNextData()
                        }
                    }
                    when {
                        viewModel == null -> {
                            proceed(null)
                        }
                        !replacingDevice -> {
                            // When not replacing, the match is by a non-null accessId among this
                            // device's backend access points.
                            proceed(apiAlreadyInstalledAccessPoints?.firstOrNull { item -> item.accessId != null && item.accessId == accessPoint.accessId })
                        }
                        // When replacing, the match is by accessIdx among the replaced device's
                        // own access points. A match marks the access point active and
                        // replaceable. The matched accessId, or null when there is no match, is
                        // copied into both the view model and the info.
                        deviceToReplaceAccessPoints != null -> {
                            val alreadyInstalledAccessPoint = deviceToReplaceAccessPoints?.own?.firstOrNull { item -> item.accessIdx == accessPoint.accessIdx }?.toAccessPoint()
                            if (alreadyInstalledAccessPoint != null) {
                                viewModel.bleAccessPoint.status = JWBleAccessPoint.AccessPointActivationStatus.S01_ACTIVE_AND_AVAILABLE
                            }
                            viewModel.bleAccessPoint.accessId = alreadyInstalledAccessPoint?.accessId
                            accessPoint.accessId = alreadyInstalledAccessPoint?.accessId
                            viewModel.replaceable = alreadyInstalledAccessPoint != null
                            proceed(alreadyInstalledAccessPoint)
                        }
                        // With no replacement data, the backend is asked by the access point's
                        // UUID. A hit makes it replaceable; a failure continues with no match.
                        viewModel.accessPointUUID != null -> {
                            JWServicesFactory.AccessAutomation.getAccessPointService().getAccessPointByAccessId(viewModel.accessPointUUID!!)
                                    .handleCall({
                                        viewModel.replaceable = true
                                        proceed(it.item.toAccessPoint())
                                    }, {
                                        proceed(null)
                                    })
                        }
                        else -> {
                            proceed(null)
                        }
                    }
                }
                // The radio reply is stored on the view model with the same idx, and the walk
                // continues after that idx.
                RADIO_INFO -> {
                    val responsePayload = message.payload as GetRadioInfoResponsePayload
                    accessPointsViewModels.firstOrNull { it.bleAccessPoint.idx == responsePayload.accessIdx }?.radioInfoMessage = message
                    requestNextAccessPointInfo(responsePayload.accessIdx)
                }
                CONFIGURE_BROKER -> listener?.onSaveNetwork()
                SET_ACCESS_POINT_ID -> listener?.onAccessPointLoaded(selectedConfigureAccessPointViewModel!!)
                SET_ACCESS_POINT_INSTALLED -> {
                    Tracker.track(TrackerAction.BLE_SET_AS_INSTALLED_SUCCESS)
                    // The device's reply timestamp is checked against the selected access point
                    // before the backend is told about the installation.
                    AccessPointStatusSynchronizer.checkTimestamp(message.timestampInSeconds, selectedConfigureAccessPointViewModel?.accessPoint, this.negotiator)
                    notifySelectedAccessPointInstalled()
                }
                SET_ACCESS_POINT_INSTALLED_WITH_ID -> {
                    Tracker.track(TrackerAction.BLE_SET_AS_INSTALLED_SUCCESS)
                    finalizeReinstallDeviceForAccessPoint()
                }
                else -> {}
            }
            return
        }
        // Handling for results that are neither ACK nor NOT_AUTHORIZED.
        val payloadError: (() -> Unit) = {
            onError(message.code, BleErrorCode.FAILURE)
        }
        when (message.code) {
            FORCE_SIM_EXP -> {
                simManagementViewModel.onForceSimExpResult(false)
            }
            GET_DEVICE_STATUS, GET_MAC_ADDRESSES ->
                deviceNetworkSetupViewModel.onResponseReceived(message)
            SET_ACCESS_POINT_INSTALLED -> {
                Tracker.track(TrackerAction.BLE_SET_AS_INSTALLED_FAILED)
                payloadError()
            }
            SET_ACCESS_POINT_INSTALLED_WITH_ID -> {
                Tracker.track(TrackerAction.BLE_SET_AS_INSTALLED_FAILED)
                payloadError()
            }
            CLEAR_DEVICE_CHANNELS -> notifyError(labelResId = R.string.install_smart_clearDevice_error, fatal = true)
            SET_COMMAND -> {
                // Failures of commands 1001 and 1002 are ignored
                val commandIdx = (message.payload as? SetCommandResponsePayload)?.commandIdx
                // A payload that is not a SetCommandResponsePayload gives a null index and is
                // reported as an error.
                if (commandIdx != 1001 && commandIdx != 1002) {
                    payloadError()
                }
            }
            else -> {
                payloadError()
            }
        }
    }

    /**
     * Handles messages the device sends without being asked. A pushed device info only refreshes
     * the stored info and does not move the chain. A frame notification for CLEAR_DEVICE_CHANNELS
     * carries the final result of a clear.
     */
    override fun onPushReceived(message: ResponseMessage?) {
        when (message?.code) {
            GET_DEVICE_INFO -> {
                val payload = message?.payload as GetDeviceInfoResponsePayload
                setBleDeviceInfo(payload.deviceInfo)
            }
            NOTIFY_NWTWORK_CONNECTION_CHANGED, NOTIFY_MQTT_CONNECTION_CHANGED -> {
                deviceNetworkSetupViewModel.onPushReceived(message)
            }
            NOTIFY_FRAME_REQUEST -> {
                val payload = message?.payload as? NotifyFrameRequestResponsePayload ?: return
                when (payload.code) {
                    CLEAR_DEVICE_CHANNELS -> {
                        // An acknowledgement finishes the clear on the backend; anything else is a
                        // fatal clear error.
                        if (payload.isACK) {
                            finalizeClearDevice()
                        } else {
                            notifyError(labelResId = R.string.install_smart_clearDevice_error, fatal = true)
                        }
                    }
                    else -> {}
                }
                return
            }
            else -> {}
        }
    }

    /**
     * Only the Wi-Fi scan result is used here, and it goes to the network setup view model.
     */
    override fun onAsyncResponseReceived(message: ResponseMessage?) {
        when (message?.code) {
            GET_AVAILABLE_WIFIS -> {
                deviceNetworkSetupViewModel.onAsyncResponseReceived(message)
            }
            else -> {}
        }
    }

    /**
     * Both overloads first cancel a pending clear-device timeout, so it never reports a second
     * error after this one.
     */
    private fun notifyError(label: String?, labelResId: Int, isWarning: Boolean = false, fatal: Boolean = false) {
        handlerTimout.removeCallbacks(runtimeCallbackTimoutClearDeviceChannels)
        listener?.onError(label, labelResId, isWarning, fatal)
    }

    private fun notifyError(labelResId: Int, isWarning: Boolean = false, fatal: Boolean = false) {
        handlerTimout.removeCallbacks(runtimeCallbackTimoutClearDeviceChannels)
        listener?.onError(null, labelResId, isWarning, fatal)
    }

    /**
     * Passes the BLE device info to the network, SIM and component view models, so they all use
     * the same type and serial number.
     */
    private fun setBleDeviceInfo(value: JWBLEDeviceInfo?) {
        bleDeviceInfo = value
        deviceNetworkSetupViewModel.deviceType = value?.type?.toDeviceType()
        deviceNetworkSetupViewModel.deviceSerialNumber = value?.serialNumber
        simManagementViewModel.bleDevice = value
        deviceComponentViewModel.set(value?.type?.toDeviceType())
    }

    /**
     * Comes from the installation code on the initial device; the !! throws when there is none. It
     * is used in the uuidm request, addMe, the device request and the ADD_ME check.
     */
    @get:Bindable
    override val serialNumber: String get() = initialBluetoothDevice.installationCode!!

    @Bindable
    fun getDeviceManufacturer() = initialBluetoothDevice.brand.toManufacturer()

    @Bindable
    fun getDeviceType() = initialBluetoothDevice.deviceType.toDeviceType()

    @get:Bindable
    override val deviceTypeLabel get() = BleDeviceInfoPreviewData.getDeviceTypeLabel(getDeviceType(), context)

    @get:Bindable
    override val deviceManufacturerLabel get() = BleDeviceInfoPreviewData.getDeviceManufacturerLabel(getDeviceManufacturer(), context)

    /**
     * Empty until the first GET_DEVICE_INFO reply arrives.
     */
    @get:Bindable
    override val deviceFirmware get() = bleDeviceInfo?.firmware ?: ""

    @get:Bindable
    override val deviceHardware get() = bleDeviceInfo?.hardware ?: ""

    /**
     * Valid once device info has arrived. isValid also requires a valid network setup.
     */
    fun isDeviceValid() = bleDeviceInfo != null
    fun isValid() = isDeviceValid() && deviceNetworkSetupViewModel.isSetupValid()

    /**
     * These lists skip S05_NOT_AVAILABLE entries, because they go through
     * getAccessPointsViewModels. The counts below use the full list.
     */
    fun getReadyToInstallAccessPointViewModels() = getAccessPointsViewModels().filter { it.state == ConfigureAccessPointState.NOT_STARTED || it.state == ConfigureAccessPointState.IN_PROGRESS }
    fun getInstalledAccessPointViewModels() = getAccessPointsViewModels().filter { it.state == ConfigureAccessPointState.COMPLETED || it.state == ConfigureAccessPointState.ALREADY_INSTALLED || it.state == ConfigureAccessPointState.JUST_INSTALLED }
    fun getJustInstalledOrReplacedViewModels() = getAccessPointsViewModels().filter { it.state == ConfigureAccessPointState.JUST_INSTALLED || it.replaced == true }
    fun getInProgressAccessPointsCount() = accessPointsViewModels.count { it.state == ConfigureAccessPointState.IN_PROGRESS }
    fun getInstalledAccessPointsCount() = accessPointsViewModels.count { it.state == ConfigureAccessPointState.ALREADY_INSTALLED || it.state == ConfigureAccessPointState.JUST_INSTALLED }
    fun getReplaceableAccessPointsCount() = accessPointsViewModels.count { it.replaceable }
    fun getInstalledAndNotReplaceableAccessPointsCount() = accessPointsViewModels.count { (it.state == ConfigureAccessPointState.ALREADY_INSTALLED || it.state == ConfigureAccessPointState.JUST_INSTALLED) && !it.replaceable }

    /**
     * Returns null before onCompleted. Any IN_PROGRESS access point gives the in-progress text.
     * Otherwise, no just-installed or replaced access point gives the device-only text. For
     * example, one JUST_INSTALLED and none in progress returns null, which hides the message.
     */
    @Bindable
    fun getSuccessfullyInstallationMessage(): String? {
        if (!successfullyInstalled) {
            return null
        }
        val numberOfAdministratedDevices = accessPointsViewModels.count { it.state == ConfigureAccessPointState.JUST_INSTALLED || it.replaced }
        val numberOfAccessPointsInProgress = accessPointsViewModels.count { it.state == ConfigureAccessPointState.IN_PROGRESS }
        if (numberOfAccessPointsInProgress > 0) {
            return JWLocalizer.get(R.string.install_smart_success_accessPoint_inProgress_singular, context)
        }
        if (numberOfAdministratedDevices == 0) {
            return JWLocalizer.get(R.string.install_smart_success_deviceOnly, context)
        }
        return null
    }

    @Bindable
    fun getSuccessfullyInstallationMessageVisible() = getSuccessfullyInstallationMessage() != null

    /**
     * Cancels the timeout. For a known backend device, it calls replace, resets the status to NEW,
     * and reloads the device; because clearingDevice is still set, loadDevice then continues with
     * getDeviceInfo. Without an scId, the clear flag is dropped and the chain goes on directly.
     */
    private fun finalizeClearDevice() {
        handlerTimout.removeCallbacks(runtimeCallbackTimoutClearDeviceChannels)
        apiDeviceInfo?.scId?.let { deviceScId ->
            deviceService.replace(deviceScId).handleCall({ _ ->
                deviceInstallationStauts = GenerateUuidmDTO.DeviceInstallationStatus.NEW;
                isOfOtherInstaller = false
                loadDevice(deviceScId)
            }, { error ->
                notifyError(label = error.getJWErrorMessageLabel(), labelResId = R.string.install_smart_clearDevice_error, fatal = true)
            })
        } ?: run {
            clearingDevice = false
            getDeviceInfo()
        }
    }

    /**
     * Takes a snapshot of the replaceable view models and walks it by idx, one access point at a
     * time.
     */
    fun replaceDeviceForAccessPoints() {
        selectedConfigureAccessPointViewModel = null
        viewModelToReplaceDevice = accessPointsViewModels.filter { item -> item.replaceable }
        reinstallDeviceForNextAccessPoint(null)
    }

    /**
     * Uses the same idx walk as requestNextAccessPointInfo. Each step goes through
     * setAccessPointInstalled, which sends the UUID variant when replacingDevice is set, and the
     * next step starts only after the whitelist sync succeeds. When no entries are left, the
     * snapshot is cleared and the listener is told.
     */
    private fun reinstallDeviceForNextAccessPoint(currentAccessIdx: Int? = null) {
        val nextViewModel =
            if (currentAccessIdx == null) {
                viewModelToReplaceDevice?.firstOrNull()
            } else {
                viewModelToReplaceDevice
                        ?.firstOrNull { it.bleAccessPoint.idx > currentAccessIdx }
            }
        if (nextViewModel != null) {
            setAccessPointInstalled(nextViewModel)
        } else {
            viewModelToReplaceDevice = null
            listener?.onDeviceReplacedForAccessPoints()
        }
    }

    /**
     * Moves the access point from the replaced device to this one on the backend, using the
     * replaced device's id, this device's id, the access point's scId and its idx. It then
     * evaluates the blocked flag without waiting for the result, reloads the access point and
     * stores it locally, and syncs the whitelist starting from the full backend list. Any failure
     * stops the loop with an error and leaves the snapshot in place.
     */
    private fun finalizeReinstallDeviceForAccessPoint() {
        val viewModelToReplace = selectedConfigureAccessPointViewModel!!
        val deviceScId = apiDeviceInfo!!.scId!!
        val request = ReInstallDeviceRequest(scDeviceIdToReplace, deviceScId, viewModelToReplace.item.scId, viewModelToReplace.accessPointIdx)
        deviceService.reinstall(request).handleCall({
            viewModelToReplace.replaceable = false
            viewModelToReplace.replaced = true;
            val evalMap = EvalBlockedFlagForFirmwareRequest.DeviceData(deviceScId, bleDeviceInfo?.firmware ?: "", bleDeviceInfo?.type?.toDeviceType()?.toDeviceType()?.value ?: "")
            val deviceRequest = EvalBlockedFlagForFirmwareRequest(evalMap, null)
            JWServicesFactory.AccessAutomation.getAccessPointService().evalBlockedFlagForFirmware(deviceRequest)
                    .handleCall({}, {})
            JWServicesFactory.AccessAutomation.getAccessPointService().getAccessPoint(viewModelToReplace.item.scId!!).handleCall({
                val accessPointToReplace = it.item.toAccessPoint()
                viewModelToReplace.setAccessPoint(accessPointToReplace)
                DataBase.accessPointDao.insertOrUpdate(accessPointToReplace.toDBAccessPoint())
                JWServicesFactory.AccessAutomation.getAccessPointService().synchAllWhitelist(viewModelToReplace.item.scId!!).handleCall({ responseWhitelist ->
                    syncWithAccessPoint(accessPointToReplace, responseWhitelist.items) { success, error ->
                        if (success) {
                            reinstallDeviceForNextAccessPoint(viewModelToReplace.bleAccessPoint.idx)
                        } else {
                            val message = (error?.getJWErrorMessageLabel()
                                    ?: JWLocalizer.get(R.string.error_generic_message, context))
                            notifyError(label = message, labelResId = R.string.install_smart_replaceDeviceForAccessPoint_error_synchronizeWhitelist)
                        }
                    }
                }, { throwable ->
                    notifyError(label = throwable.getJWErrorMessageLabel(), labelResId = R.string.install_smart_replaceDeviceForAccessPoint_error_synchronizeWhitelist)
                })
            }, { throwable -> notifyError(label = throwable.getJWErrorMessageLabel(), labelResId = R.string.install_smart_replaceDeviceForAccessPoint_error) })
        }, { throwable -> notifyError(label = throwable.getJWErrorMessageLabel(), labelResId = R.string.install_smart_replaceDeviceForAccessPoint_error) })
    }

    /**
     * Must be paired with onDestroy, which removes both listeners again.
     */
    open fun onCreate() {
        DeviceProvider.getInstance(BluetoothUtils.bluetoothAdapter).registerListener(this)
        JWSdkBleAccessAutomation.getInstance().registerListener(this)
    }

    /**
     * When Bluetooth turns off, a live or starting connection is closed through disconnect, which
     * marks it silent so no disconnect error follows.
     */
    override fun onConnectionStatusChanged(connectionStatus: JWSdkBleImpl.ConnectionStatus?) {
        if (connectionStatus == JWSdkBleImpl.ConnectionStatus.OFF && negotiator != null) {
            if (negotiator!!.isConnected || negotiator!!.isConnecting) {
                disconnect()
            }
        }
        onConnectionStatusUpdated()
    }

    /**
     * Only devices that can be connected start a reconnection check.
     */
    override fun onDeviceAppeared(bluetoothDevice: JWBleDevice?) {
        if (bluetoothDevice != null && bluetoothDevice.canBeConnected() ) {
            checkBluetoothDevice()
        }
    }

    override fun onDeviceDisappeared(bluetoothDevice: JWBleDevice?) {
        checkBluetoothDevice()
    }

    override fun onDeviceChanged(bluetoothDevice: JWBleDevice?) {
        notifyPropertyChanged(BR.bluetoothStatusButtonText)
    }

    /**
     * With a live connection, only the UI is refreshed. Otherwise the pool's current device
     * instance is taken, and a reconnection starts when it is connectable, no negotiator exists,
     * and the last disconnection was not silent.
     */
    private fun checkBluetoothDevice() {
        if (isConnected()) {
            onConnectionStatusUpdated()
            return
        }
        bluetoothDevice = NegotiatorsPool.getBluetoothDevice(initialBluetoothDevice)
        if (bluetoothDevice?.isConnectable == true && negotiator == null && !silentDisconnection) {
            connect()
        }
        onConnectionStatusUpdated()
    }

    fun onResume() {
        checkBluetoothDevice()
    }

    /**
     * Clears the negotiator here and in both child view models, then may reconnect through
     * checkBluetoothDevice. The error and listener call happen only for unexpected drops before
     * installation finishes.
     */
    override fun onDisconnected() {
        negotiator = null
        deviceNetworkSetupViewModel.negotiator = null
        simManagementViewModel.negotiator = null
        checkBluetoothDevice()
        if (!silentDisconnection) {
            if (!successfullyInstalled) {
                notifyError(labelResId = R.string.install_error_disconnected)
                listener?.onDisconnected()
            }
        }
    }

    /**
     * Removes the context and device getters from the child view models so they no longer hold
     * this screen's objects, cancels the clear timeout, and removes the listeners. This does not
     * disconnect.
     */
    fun onDestroy() {
        accessPointsViewModels.forEach {
            it.context = null
            it.getBluetoothDevice = { null }
            it.connectivityViewModel.resumed = false
            it.connectivityViewModel.context = null
        }
        context = null
        handlerTimout.removeCallbacks(runtimeCallbackTimoutClearDeviceChannels)
        deviceNetworkSetupViewModel.onDestroy()
        simManagementViewModel.onDestroy()
        DeviceProvider.getInstance(BluetoothUtils.bluetoothAdapter).unregisterListener(this)
        JWSdkBleAccessAutomation.getInstance().unregisterListener(this)
    }

    override fun onDeviceProviderFailed(scanFailure: BeaconProvider.ScanFailure?) { }

    /**
     * Marks the drop silent so onDisconnected reports nothing. The last argument is false once a
     * NOT_AUTHORIZED reply has set avoidToDisconnectWhenDestroying.
     */
    fun disconnect() {
        silentDisconnection = true
        NegotiatorsPool.unregister(bluetoothDevice, this, !avoidToDisconnectWhenDestroying)
    }

    fun usableWithBluetooth() = bluetoothDevice != null

    /**
     * Three states: no device gives the disabled icon, a negotiator gives the connected icon, and
     * otherwise the searching icon.
     */
    @Bindable
    fun getConnectButtonDrawable(): Drawable? = SCUtils.getDrawableFromResID(context, if (!usableWithBluetooth()) R.drawable.bluetooth_disabled else if (negotiator != null) R.drawable.bluetooth_connected else R.drawable.bluetooth_searching)

    @Bindable
    open fun getConnectMessageBackgroundColor(): SCColor = BluetoothUIUtils.getConnectMessageBackgroundColor(usableWithBluetooth(),
            BluetoothUtils.isBluetoothOn(), negotiator, isConnected())

    @Bindable
    fun getBluetoothStatusButtonText(): String = BluetoothUIUtils.getBluetoothStatusButtonText(context!!, usableWithBluetooth(),
            BluetoothUtils.isBluetoothOn(), negotiator, isConnected(), bluetoothDevice)

    /**
     * Refreshes the three connection bindings and tells the SIM view model about the new status.
     */
    private fun onConnectionStatusUpdated() {
        notifyPropertyChanged(BR.connectButtonDrawable)
        notifyPropertyChanged(BR.bluetoothStatusButtonText)
        notifyPropertyChanged(BR.connectMessageBackgroundColor)
        simManagementViewModel.onBleStatusChanged()
    }

    /**
     * Fires when no clear result arrives within CLEAR_DEVICE_TIMEOUT. notifyError removes any
     * other copy still pending.
     */
    private val runtimeCallbackTimoutClearDeviceChannels = Runnable {
        notifyError(labelResId = R.string.install_smart_clearDevice_error, fatal = true)
    }

    /**
     * The result normally arrives as a NOTIFY_FRAME_REQUEST push, and the two-minute timeout
     * covers the case where none arrives.
     */
    private fun clearDeviceChannels() {
        negotiator?.negotiator?.sendRequestMessage(ClearDeviceChannelsRequestMessage())
        handlerTimout.postDelayed(runtimeCallbackTimoutClearDeviceChannels, CLEAR_DEVICE_TIMEOUT)
    }

    /**
     * Returns false when the access point categories need no XMulticom. Without a replaced device,
     * or with one that has no active component, deviceComponentViewModel decides. Otherwise the
     * replaced device's first active component is copied in as the XMULTICOM component and the
     * answer is false.
     */
    fun needXMulticomComponent(completion: (Boolean) -> Unit) {
        val needXMulticom = deviceComponentViewModel.needXMulticomComponentForAccessPointCategory(getAccessPointsViewModels().map { it.bleAccessPointInfo })
        if (!needXMulticom) {
            completion(false)
            return
        }
        val needXMulticomProceed = {
            completion(deviceComponentViewModel.needXMulticomComponent())
        }
        val alreadyInstalledDevice = deviceToReplaceAccessPoints?.device?.toDevice()
        if (alreadyInstalledDevice == null) {
            needXMulticomProceed()
            return
        }
        val xMulticom = alreadyInstalledDevice.components?.firstOrNull { component -> component.isActive }
        if (xMulticom == null) {
            needXMulticomProceed()
            return
        }
        deviceComponentViewModel.addComponent(AccessPointComponentWithRecognizedTypeDTO(null, serialNumber = xMulticom.serialNumber, model = xMulticom.model, brand = xMulticom.brand, type = AccessPointComponentDTO.Type.XMULTICOM),
                null, AccessPointComponentDTO.Type.XMULTICOM) {
            completion(false)
        }
    }

    /*
     * clearOrExit(xMulticomError), clearOrExitOrContinue() and justClear() let the caller decide whether the device gets cleared;
     * replace(justPairedOnly) is called when the device replaces another one and tells whether the device is already active.
     */
    fun checkForClearDevice(clearOrExit: (xMulticomError: Boolean) -> Unit,
                            clearOrExitOrContinue: () -> Unit,
                            replace: (justPairedOnly: Boolean) -> Unit, justClear: () -> Unit) {
        // Acts at most once per session, and also not after the backend's PERMISSION_DENIED path
        // has already started a clear.
        if (didAskedForDeviceClear) {
            return
        }
        didAskedForDeviceClear = true
        val isBleDeviceXMulticom = bleDeviceInfo?.type?.toDeviceType()?.isXMulticom() == true
        val isApiDeviceXMulticom = apiDeviceInfo?.isXMulticom()

        // A replacement only checks that a known replaced device and the BLE device agree on being
        // XMulticom; a mismatch is fatal. justPairedOnly is true when the installation status is
        // ACTIVE.
        if (replacingDevice) {
            val replaceDeviceAction = {
                val justPairedOnly = deviceInstallationStauts == GenerateUuidmDTO.DeviceInstallationStatus.ACTIVE
                replace(justPairedOnly)
            }
            val apiDeviceToReplace = deviceToReplaceAccessPoints?.device?.toDevice()
            if (apiDeviceToReplace != null) {
                if (apiDeviceToReplace.isXMulticom() != isBleDeviceXMulticom) {
                    notifyError(label = null, labelResId = R.string.install_smart_error_cannotReplaceDevice, fatal = true)
                    return
                }
                replaceDeviceAction()
                return
            }
            replaceDeviceAction()
            return
        }
        // Any access point already installed on the backend requires the INSTALL_AUTOMATION
        // permission on all of them.
        val alreadyInstalledAPIDevice = accessPointsViewModels.filter { viewModel -> viewModel.state == ConfigureAccessPointState.ALREADY_INSTALLED }
                .mapNotNull { viewModel -> viewModel.accessPoint.scId }
        if (alreadyInstalledAPIDevice.isNotEmpty() && !AccessPointPermissionsManagers(alreadyInstalledAPIDevice).can(AccessPointPermissionsManager.Action.INSTALL_AUTOMATION)) {
            notifyError(label = null, labelResId = R.string.install_smart_error_notPermitted, fatal = true)
            return
        }
        // Continuing an in-progress installation needs a BLE access point with the same idx and
        // accessId. With one, no callback runs.
        if (inProgressAccessPointToContinue != null) {
            if (accessPointsViewModels.isEmpty()
                    || !accessPointsViewModels.any { viewModel -> viewModel.bleAccessPoint.idx == inProgressAccessPointToContinue.accessIdx && viewModel.bleAccessPoint.accessId == inProgressAccessPointToContinue.accessId }) {
                notifyError(label = null, labelResId = R.string.install_smart_error_cannotContinueAutomation, fatal = true)
                return
            }
            return
        } else {
            // A device that is not ACTIVE is just cleared. An ACTIVE device that is not XMulticom
            // over BLE, or that the backend knows as not XMulticom, gets clearOrExit(false). A
            // backend XMulticom device with an active access point may continue; without one, it
            // gets clearOrExit(true). With no backend device, no callback runs.
            if (deviceInstallationStauts != GenerateUuidmDTO.DeviceInstallationStatus.ACTIVE) {
                justClear()
                return
            }
            if (!isBleDeviceXMulticom) {
                clearOrExit(false)
                return
            }
            if (isApiDeviceXMulticom == false) {
                clearOrExit(false)
                return
            }
            if (isApiDeviceXMulticom == true) {
                if (accessPointsViewModels.any { viewModel -> viewModel.bleAccessPoint.status == JWBleAccessPoint.AccessPointActivationStatus.S01_ACTIVE_AND_AVAILABLE }) {
                    clearOrExitOrContinue()
                    return
                } else {
                    clearOrExit(true)
                }
            }
        }
        return
    }

    /**
     * Empties the list so the access points are read again after the clear. The ADD_ME and
     * clear-channel steps then follow through the clearingDevice flag.
     */
    fun clearDevice() {
        clearingDevice = true
        accessPointsViewModels.clear()
        clearDeviceChannels()
    }

    /**
     * Hides access points the device reports as S05_NOT_AVAILABLE. getAllAccessPointViewModels
     * returns the unfiltered list.
     */
    fun getAccessPointsViewModels() = accessPointsViewModels.filter { viewModel -> viewModel.bleAccessPoint.status != JWBleAccessPoint.AccessPointActivationStatus.S05_NOT_AVAILABLE }
    fun getAllAccessPointViewModels() = accessPointsViewModels

    /**
     * Reloads the programming parameters of every installed access point in parallel. completion
     * runs whether the zip succeeds or fails, so the caller is always released.
     */
    fun reloadParameters(completion: () -> Unit) {
        val items = getInstalledAccessPointViewModels().map { it.reloadHasProgrammingParameters() }
        val single = Single.zip(items) { it.toList() }
        single.handleGenericCall({ completion() }, { completion() })
    }
}
