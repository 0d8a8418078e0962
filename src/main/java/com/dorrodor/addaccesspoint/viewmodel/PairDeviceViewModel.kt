/*
 * Pairs the signed-in user with an access-automation device from a scanned QR key, which holds
 * either a PSK or an OTK. checkQR decodes the key and stores its crypted data. checkSerialNumber
 * then matches it against the BLE device, and pair() picks a path: OTK goes either as an MQTT
 * message through an online access point or over BLE after WHO_AM_I, while PSK first gets a uuidm
 * from the server and then sends ADD_ME over BLE. ACK responses drive onResponseReceived, which
 * checks the device's access ids, may read the special key and ask for a role, and ends in the
 * cleanup-and-sync use case. Mutable fields carry state between these asynchronous callbacks, so
 * checkQR must run before pair and bluetoothDevice must be set before any connection.
 */
package com.dorrodor.addaccesspoint.viewmodel

import android.os.Looper
import android.util.Base64
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import com.google.gson.Gson
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AddMeWithOTKMqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.device.CheckTemporaryUuidmRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.GenerateUuidmRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.PairRequest
import com.brivemex.sdk.api.services.accessautomation.request.publickey.PublicKeyRequest
import com.brivemex.sdk.api.services.accessautomation.response.device.MakeMeEndUserRequest
import com.brivemex.sdk.api.services.authentication.response.UserDTO
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message.Code.ADD_ME
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message.Code.ADD_ME_WITH_OTK
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message.Code.ADD_WHITELIST_ITEM
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message.Code.GET_ACCESS_POINTS
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message.Code.GET_DEVICE_SPECIAL_KEY
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message.Code.REMOVE_WHITELIST_ITEM
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message.Code.WHO_AM_I
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.AddMeWithOTKRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetAccessPointsRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetDeviceSpecialKeyRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.AddMeResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAccessPointsResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetDeviceSpecialKeyResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.brivemex.sdk.ble.utils.Utils
import com.obmebex.sdk.security.SCEndToEndSecurityEngine
import com.obmebex.sdk.security.SCSDKSecurity
import com.dorrodor.BuildConfig
import com.dorrodor.R
import com.dorrodor.addaccesspoint.usecases.CleanupWhitelistAndSyncUseCase
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.WhitelistItemsUpdater
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toDevice
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.accesspoint.DeviceUuidmAndPuKey
import com.dorrodor.business.model.accesspoint.QRKeyJson
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.UuidmStorage
import com.dorrodor.utils.handleCall
import java.nio.charset.Charset
import java.util.Timer
import java.util.TimerTask
import org.bouncycastle.util.encoders.Hex
import timber.log.Timber

/**
 * Implements the negotiator listener itself, so NegotiatorsPool.register is given this instance
 * and the BLE callbacks below drive the flow.
 */
class PairDeviceViewModel(userEmail: String?,
                          private var accessPointToPair: AccessPoint?,
                          deviceSerialNumberFromOtk: String?) : BaseObservable(),
                                                                JWAccessAutomationNegotiatorListener {

    /**
     * Receives the outcome: an error comes as a string resource or a throwable, and onAskUserRole
     * is called after the special key is read unless the user already is end-user owner of
     * accessPointToPair.
     */
    interface Listener {
        fun onSucceeded()
        fun onError(@StringRes labelResId: Int)
        fun onError(throwable: Throwable)
        fun onAskUserRole(accessPointNames: List<String>, isOwner: Boolean)
    }

    private val cleanupWhitelistAndSyncUseCase = CleanupWhitelistAndSyncUseCase.default

    /**
     * Set by connect once NegotiatorsPool hands back an item and cleared in onDisconnected; every
     * BLE send uses safe calls on it, so with no negotiator a request is silently dropped.
     */
    private var negotiator: NegotiatorsPool.Item? = null

    /**
     * Filled from the GET_DEVICE_SPECIAL_KEY response and used as the symmetric key in
     * proceedPairWithPSK.
     */
    private var deviceSpecialKey: ByteArray? = null

    private var userEmail: String? = null

    var bluetoothDevice: JWAccessAutomationBleDevice? = null

    /**
     * Serial from a PSK QR code; when set, checkSerialNumber prefers it over the OTK serial and
     * loadDevice sets canJustRepairWithPSK.
     */
    var deviceSerialNumberFromPsk: String? = null
        private set

    var deviceSerialNumberFromOtk: String? = null
        private set

    /**
     * Comes from generateUuidm on the PSK path or checkTemporaryUuidm on the OTK path, and is sent
     * with ADD_ME and ADD_ME_WITH_OTK.
     */
    private var uuidm: String? = null
    /**
     * Server id of the device, needed by every device-service call; taken from the QR (or the
     * given access point) for OTK and from generateUuidm for PSK.
     */
    private var scDeviceId: String? = null
    /**
     * Non-null only after a PSK QR; onConnected uses it to choose ADD_ME over WHO_AM_I.
     */
    private var deviceCryptedPsk: ByteArray? = null
    private var deviceCryptoKey: ByteArray? = null

    /**
     * Assigned either from the pooled negotiator item in connect or from SCSecKeysManager in
     * proceedWithOtk; addMe, addMeWithOTK and onAdded throw if neither path ran first.
     */
    private lateinit var endToEndSecurityEngine: SCEndToEndSecurityEngine

    /**
     * Device record from getDevice, or a stub holding only the serial when reading is denied; its
     * cryptoKey decrypts the OTK and its publicKey keys the secure session.
     */
    var apiDeviceInfo: Device? = null
        private set
    internal var accessPoints: List<AccessPoint>? = null

    var listener: Listener? = null
    /**
     * Temporary uuidm from checkTemporaryUuidm; once set, a later OTK scan skips the server round
     * trip, and it is passed to whoAmI and to the MQTT message.
     */
    private var otkUuidm: String? = null
    private var deviceCryptedOtk: ByteArray? = null
    /**
     * Set by disconnect so that the resulting onDisconnected reports no error; connect resets it.
     */
    private var silentDisconnection: Boolean = false

    /**
     * Index into accessPoints for syncUserWithNextAccessPoint; pair resets it to 0.
     */
    private var nextAccessPointToSync = 0

    /**
     * Id of the first online access point returned by getDevice; when non-null the OTK is
     * delivered over MQTT instead of BLE.
     */
    private var scOnlineAccessPointId: String? = null

    /**
     * Becomes true when loadDevice succeeds after a PSK scan; it lets a failed
     * GET_DEVICE_SPECIAL_KEY fall back to a plain sync.
     */
    var canJustRepairWithPSK = false

    init {
        this.userEmail = userEmail
        this.deviceSerialNumberFromOtk = deviceSerialNumberFromOtk
    }

    /**
     * Entry point after checkQR: OTK data takes the OTK path, and anything else, including no scan
     * at all, takes the PSK path that first asks the server for a uuidm.
     */
    fun pair() {
        nextAccessPointToSync = 0
        if (deviceCryptedOtk != null) {
            proceedWithOtk()
        } else {
            checkUuidmForPsk()
        }
    }

    /**
     * Called once the BLE link is up: with a PSK, ADD_ME is sent directly; otherwise WHO_AM_I is
     * sent, and its ACK leads to addMeWithOTK.
     */
    override fun onConnected() {
        if (deviceCryptedPsk != null) {
            addMe()
        } else {
            whoAmI()
        }
    }

    /**
     * Decodes the QR as Base64 of ASCII JSON. For an OTK, onProceed receives true when there is no
     * online access point, so a BLE connection is needed; a PSK always proceeds with true. Any
     * exception, such as a malformed code, reports the generic pairing error.
     */
    fun checkQR(qrCodeContent: String?, onProceed: (isRepair: Boolean) -> Unit, onError: (Int, params: Map<String, String?>?) -> Unit) {
        try {
            val decodedBytes = Base64.decode(qrCodeContent, Base64.DEFAULT);
            val decodedString = String(decodedBytes, Charset.forName("ASCII"))
            val json = Gson().fromJson(decodedString, QRKeyJson::class.java)

            if (json.isOtk()) {
                deviceCryptedOtk = json.getCryptedData()
                // In installer mode with a given access point, that access point's device id is
                // used instead of the one in the QR.
                scDeviceId = if (AvailableFeaturesChecker.isInstallerMode && accessPointToPair != null) {
                    accessPointToPair?.device?.scId
                } else {
                    json.getDeviceId(false)
                }
                deviceSerialNumberFromOtk = json.getDeviceSerialNumber()
                checkUuidmForOtk(onProceed, onError)
            } else {
                deviceSerialNumberFromPsk = json.getDeviceSerialNumber()
                deviceCryptedPsk = json.getCryptedData()
                onProceed(true)
            }
        } catch (e: Exception) {
            Timber.e(e)
            onError(R.string.pairDevice_error_pair, null)
        }
    }

    /**
     * With neither serial known, the device is accepted as is. Example: a PSK serial "A1" and an
     * installationCode "A2" give the mismatch error with serialNumber "A1".
     */
    fun checkSerialNumber(bluetoothDevice: JWBleDevice, onProceed: () -> Unit, onError: (Int, params: Map<String, String?>?) -> Unit) {
        val serialNumberFromPsk = deviceSerialNumberFromPsk
        val serial = serialNumberFromPsk ?: deviceSerialNumberFromOtk
        when {
            serial != null -> {
                if (serial == bluetoothDevice.installationCode) {
                    onProceed()
                } else {
                    onError(R.string.pairDevice_error_pair_serialNumberMismatch, mapOf("serialNumber" to serial))
                }
            }
            else -> {
                onProceed()
            }
        }
    }

    /**
     * Loads the user key, asks the server for the temporary and permanent uuidm, then loads the
     * device before calling onProceed; a failure at any of these steps reports the generic error.
     * scDeviceId must already be set from the scan.
     */
    private fun checkUuidmForOtk(onProceed: (isInstaller: Boolean) -> Unit, onError: (Int, params: Map<String, String>?) -> Unit) {
        if (otkUuidm != null) {
            // Already resolved on an earlier scan, so the server is not asked again.
            onProceed(scOnlineAccessPointId == null)
        } else {
            SCSecKeysManager.loadUserPublicKey { success ->
                if (success) {
                    handleCall(
                            JWServicesFactory.AccessAutomation.deviceService
                                    .checkTemporaryUuidm(
                                            scDeviceId!!,
                                            CheckTemporaryUuidmRequest.Builder()
                                                    .mobileId(SCSecKeysManager.mobileId)
                                                    .build()
                                    ),
                            { response ->
                                otkUuidm = response.item!!.temporaryUuidm
                                uuidm = response.item!!.uuidm
                                // loadDevice sets scOnlineAccessPointId, which decides the flag
                                // passed to onProceed.
                                loadDevice {
                                    onProceed(scOnlineAccessPointId == null)
                                }
                            },
                            {
                                onError(R.string.pairDevice_error_pair, null)
                            }
                    )
                } else {
                    onError(R.string.pairDevice_error_pair, null)
                }
            }
        }
    }

    /**
     * With an online access point, the OTK goes over MQTT using the shared security engine and no
     * BLE connection; otherwise a BLE connection is opened and WHO_AM_I starts the exchange.
     */
    private fun proceedWithOtk() {
        if (scOnlineAccessPointId != null) {
            endToEndSecurityEngine = SCSecKeysManager.endToEndSecurityEngine
            try {
                addMeWithOTK()
            } catch (e: Exception) {
                onError(R.string.pair_error_bleOTKDecryptFailed)
            }
        } else {
            connect()
        }
    }

    private fun connect() {
        silentDisconnection = false
        // bluetoothDevice must be set. A null item is handled like a disconnection, and because
        // the silent flag was just cleared, the generic error reaches the listener.
        NegotiatorsPool.register(
                bluetoothDevice!!,
                null,
                this
        ) { negotiator: NegotiatorsPool.Item? ->
            negotiator
                    ?.let {
                        this.negotiator = it
                        endToEndSecurityEngine = it.endToEndSecurityEngine
                    }
                    ?: run {
                        onDisconnected()
                    }
        }
    }

    /**
     * The server generates the uuidm and crypto key for the serial read over BLE and the user
     * email; the device is then loaded and the BLE connection opened. A server failure forwards
     * the throwable.
     */
    private fun checkUuidmForPsk() {
        SCSecKeysManager.loadUserPublicKey { success: Boolean ->
            if (success) {
                val request: GenerateUuidmRequest = GenerateUuidmRequest.Builder()
                        .serialNumber(bluetoothDevice?.installationCode)
                        .email(userEmail)
                        .mobileId(SCSecKeysManager.mobileId)
                        .build()

                handleCall(
                        JWServicesFactory.AccessAutomation.deviceService.generateUuidm(request),
                        { response ->
                            scDeviceId = response.item.deviceId
                            deviceCryptoKey = response.item.cryptoKey
                            uuidm = response.item.uuidm
                            loadDevice {
                                connect()
                            }
                        },
                        { throwable ->
                            onError(throwable)
                        }
                )
            } else {
                onError(R.string.pairDevice_error_pair)
            }
        }
    }

    /**
     * Fetches the device record, storing its model and the first online access point id, then
     * calls proceed. PERMISSION_DENIED still proceeds with a minimal Device; any other failure, or
     * a missing scDeviceId, reports an error and proceed is never called.
     */
    private fun loadDevice(proceed: () -> Unit) {
        scDeviceId?.let { scDeviceId ->
            handleCall(
                    JWServicesFactory.AccessAutomation.deviceService.getDevice(scDeviceId),
                    { response ->
                        apiDeviceInfo = response.item?.toDevice()
                        scOnlineAccessPointId = response.item?.accessPointList?.firstOrNull { it.online }?.id
                        if (deviceSerialNumberFromPsk != null) {
                            canJustRepairWithPSK = true
                        }
                        proceed()
                    },
                    { throwable ->
                        val responseException = throwable as? ResponseException
                        if (responseException?.jwErrorCode == com.brivemex.sdk.api.common.ErrorCode.PERMISSION_DENIED) {
                            // Without permission to read the device, continue with a device known only by its serial number
                            apiDeviceInfo = Device(serialNumber = deviceSerialNumberFromPsk ?: deviceSerialNumberFromOtk)
                            proceed()
                        } else {
                            onError(throwable)
                        }
                    }
            )
        } ?: run {
            onError(R.string.pairDevice_error_pair)
        }
    }

    /**
     * Runs the cleanup-and-sync use case for the device's server id; the flag asks it to remove
     * authorized devices if needed, and it is true only on the PSK path in installer mode or when
     * the device has no special key.
     */
    private fun startSync(shouldRemoveAuthorizedDevicesIfNecessary: Boolean) {
        cleanupWhitelistAndSyncUseCase.execute(apiDeviceInfo?.scId, shouldRemoveAuthorizedDevicesIfNecessary) {
            when (it) {
                is CleanupWhitelistAndSyncUseCase.PairSyncResult.Success -> {
                    NegotiatorsPool.unregister(bluetoothDevice, this, forceDisconnection = false)
                    onSuccess()
                }

                is CleanupWhitelistAndSyncUseCase.PairSyncResult.MessageError -> {
                    onError(it.messageResId)
                }

                is CleanupWhitelistAndSyncUseCase.PairSyncResult.ThrowableError -> {
                    // A missing throwable is replaced by an empty one, so the listener always
                    // receives a non-null value.
                    onError(it.throwable ?: Throwable())
                }
            }
        }
    }

    /**
     * Passes the temporary uuidm, which is null on the PSK path; the build flag is forwarded
     * unchanged. Does nothing without a negotiator.
     */
    private fun whoAmI() {
        negotiator?.negotiator?.whoAmI(otkUuidm, BuildConfig.AVOID_TO_SEND_WHO_AM_I)
    }

    /**
     * Decrypts the PSK with the server-issued crypto key; if that fails, the PSK-specific error is
     * reported and ADD_ME is not sent.
     */
    private fun addMe() {
        try {
            endToEndSecurityEngine.loadPsk(deviceCryptedPsk!!, deviceCryptoKey)
        } catch (e: Exception) {
            onError(R.string.pair_error_blePSKDecryptFailed)
            return
        }

        // Drops any earlier secure session so that ADD_ME starts from the newly loaded PSK.
        endToEndSecurityEngine.clearSecureSession()

        negotiator?.negotiator?.addMe(uuidm, deviceSerialNumberFromPsk)
    }

    /**
     * Decrypts the OTK with the loaded device's crypto key, so apiDeviceInfo must be set. With an
     * online access point, ADD_ME_WITH_OTK is sent as an MQTT message and the answer is awaited on
     * the websocket; otherwise it is sent over BLE.
     */
    private fun addMeWithOTK() {
        try {
            endToEndSecurityEngine.loadOtk(deviceCryptedOtk!!, apiDeviceInfo!!.cryptoKey)
        } catch (e: Exception) {
            onError(R.string.pair_error_bleOTKDecryptFailed)
            return
        }

        scOnlineAccessPointId?.let {
            JWWebSocket.registerListener(webSocketListener)
            // Started before the request so that a missing websocket answer still ends the flow:
            // after 10000 ms the listener is removed and the generic error is reported.
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    // The task runs on the Timer's own background thread, so a Looper is prepared
                    // there before the cleanup and error callback run.
                    Looper.prepare()
                    timer?.cancel()
                    timer = null
                    JWWebSocket.unregisterListener(webSocketListener)
                    onError(R.string.pairDevice_error_pair)
                }
            }, 10000)
            // The payload carries the user's public key as hex with isAdminUuidm false and is
            // end-to-end encrypted through the plugin wrapping the engine. On failure, the timer
            // and websocket listener are torn down before the error is reported.
            val response = handleCall(
                    JWServicesFactory.AccessAutomation.accessPointService
                            .sendAccessPointMqttMessage(
                                    it,
                                    otkUuidm,
                                    AddMeWithOTKMqttRequestPayload(
                                            uuidm = uuidm,
                                            isAdminUuidm = false,
                                            value = Utils.bytesToHex(SCSecKeysManager.userPublicKey),
                                            deviceSerialNumber = apiDeviceInfo?.serialNumber
                                    ),
                                    MqttEndToEndSecurityPluginImpl(endToEndSecurityEngine)
                            ),
                    {},
                    { throwable ->
                        timer?.cancel()
                        timer = null
                        JWWebSocket.unregisterListener(webSocketListener)
                        onError(throwable)
                    }
            )

            // When handleCall returns a non-null value the MQTT path is taken and the BLE send
            // below is skipped; otherwise the same OTK request goes over the negotiator.
            if (response != null) {
                return
            }
        }

        // BLE variant of the same request; here the serial comes from the connected BLE device
        // rather than the server record.
        negotiator?.negotiator?.sendRequestMessage(
                AddMeWithOTKRequestMessage(
                        uuidm,
                        SCSecKeysManager.userPublicKey,
                        bluetoothDevice?.installationCode
                )
        )
    }

    /**
     * Set only while an MQTT OTK request waits for its websocket answer.
     */
    private var timer: Timer? = null

    /**
     * Events for other devices or uuidms are ignored. A match stops the timeout and unregisters
     * the listener, then either stores the keys and syncs without cleanup or reports an error.
     */
    private val webSocketListener = object : JWWebSocket.Listener() {
        override fun onAddedWithOTK(deviceId: String, uuidm: String?, success: Boolean) {
            super.onAddedWithOTK(deviceId, uuidm, success)
            if (this@PairDeviceViewModel.scDeviceId == deviceId && this@PairDeviceViewModel.uuidm == uuidm) {
                timer?.cancel()
                timer = null
                JWWebSocket.unregisterListener(this)
                if (success) {
                    onAdded()
                    startSync(false)
                } else {
                    onError(R.string.pairDevice_error_pair)
                }
            }
        }
    }


    /**
     * Walks accessPoints one at a time, and accessPoints must be set first. Example: with two
     * access points, calls for index 0 and 1 start syncs, and the third call sees 2 == size and
     * reports success.
     */
    private fun syncUserWithNextAccessPoint() {
        if (nextAccessPointToSync == accessPoints!!.size) {
            onSuccess()
        } else {
            syncUserWithAccessPoint(accessPoints!![nextAccessPointToSync++])
        }
    }

    /**
     * Chains three calls: add the user's public key to the access point whitelist, sync the user
     * with a role taken from their current whitelist entry, then write the returned keys to the
     * device whitelist. Any failure stops the chain.
     */
    private fun syncUserWithAccessPoint(accessPoint: AccessPoint) {
        val request = PublicKeyRequest.Builder()
                .userId(SCSecKeysManager.userId)
                .mobileId(SCSecKeysManager.mobileId)
                .mobileName(SCSecKeysManager.mobileName)
                .key(SCSecKeysManager.userPublicKey)
                .build()
        handleCall(
                JWServicesFactory.AccessAutomation
                        .accessPointService.addAccessPointWhitelistItem(
                                accessPoint.scId!!,
                                request
                        ),
                {
                    // Installer admin is checked before installer; anything else, including having
                    // no entry, maps to userSa.
                    val role = when {
                        accessPoint.myWhitelistedUser?.isInstallerAdmin() == true -> UserDTO.Role.installerAdmin
                        accessPoint.myWhitelistedUser?.isInstaller() == true -> UserDTO.Role.installer
                        else -> UserDTO.Role.userSa
                    }

                    handleCall(
                            JWServicesFactory.AccessAutomation
                                    .accessPointService
                                    .syncUserForAccessPoint(accessPoint.scId!!, SCSecKeysManager.userId, role),
                            { response ->
                                AccessPointStatusSynchronizer
                                        .updateWhitelist(accessPoint) { whitelist, _, _ ->
                                            val usersForAccessPoin = response.item
                                            // Entries without a public key are dropped, and a null
                                            // list gives an empty whitelist.
                                            val rawDeviceWhitelist = usersForAccessPoin.uuidmAndPublicKeys?.mapNotNull {
                                                it.takeIf { it.publicKey != null }
                                            }?.map {
                                                JWBLEWhitelistItem(it.uuidm, it.publicKey, JWBLEWhitelistItem.KeyType.PUBLIC_KEY)
                                            }
                                                    ?: emptyList()
                                            WhitelistItemsUpdater(
                                                    accessPoint = accessPoint,
                                                    whitelistToUpdate = rawDeviceWhitelist
                                            ) {
                                                // Only a successful update moves on to the next
                                                // access point.
                                                if (it) {
                                                    syncUserWithNextAccessPoint()
                                                } else {
                                                    this.onError(R.string.pairDevice_error_pair)
                                                }
                                            }.update()
                                        }
                            },
                            { throwable ->
                                onError(throwable)
                            }
                    )
                },
                { throwable ->
                    onError(throwable)
                }
        )
    }

    /**
     * Every failed BLE request goes through the code-based onError, so a failed
     * GET_DEVICE_SPECIAL_KEY can still fall back to a sync; the received error code is not used.
     */
    override fun onRequestFailed(message: RequestMessage<*>?, errorCode: ErrorCode?) {
        onError(message?.code, ErrorCode.FAILURE)
    }

    private fun requestBLEAccessPoints() {
        negotiator?.negotiator?.sendRequestMessage(GetAccessPointsRequestMessage())
    }

    override fun onAsyncResponseReceived(message: ResponseMessage?) {}

    override fun onPushReceived(message: ResponseMessage?) {}

    /**
     * ACKs advance the flow one step each; a non-ACK response or an unhandled code ends in the
     * code-based error handling.
     */
    override fun onResponseReceived(message: ResponseMessage) {
        if (message.payload?.result == ResponsePayload.Result.ACK) {
            when (message.code) {
                // A WHO_AM_I ACK comes only on the OTK BLE path, so the OTK request follows it.
                WHO_AM_I -> addMeWithOTK()
                ADD_ME -> {
                    // The negotiator takes the uuidm for later messages, and the device public key
                    // from the response is stored before onAdded, which requires it.
                    negotiator?.negotiator?.uuidm = uuidm
                    apiDeviceInfo?.publicKey = (message.payload as? AddMeResponsePayload)?.publicKey
                    onAdded()
                    // The device's access points are requested next so the server can confirm that
                    // they belong to this device.
                    requestBLEAccessPoints()
                }
                ADD_ME_WITH_OTK -> {
                    negotiator?.negotiator?.uuidm = uuidm
                    onAdded()
                    requestBLEAccessPoints()
                }
                GET_ACCESS_POINTS, ADD_WHITELIST_ITEM, REMOVE_WHITELIST_ITEM -> {
                    if (message.code == GET_ACCESS_POINTS) {
                        // Access points without an access id are skipped.
                        val accessPointIds = (message.payload as GetAccessPointsResponsePayload)
                                .accessPoints
                                .mapNotNull { it.accessId }
                        val serialNumber = bluetoothDevice?.installationCode ?: run {
                            onError(R.string.pairDevice_error_pair)
                            return
                        }
                        // Runs once the server confirms the access ids: OTK syncs at once; PSK
                        // syncs with cleanup in installer mode or when the device has no special
                        // key, and otherwise requests the special key first.
                        val proceedPair = {
                            when {
                                deviceCryptedOtk != null -> {
                                    startSync(false)
                                }
                                deviceCryptedPsk != null -> {
                                    if (AvailableFeaturesChecker.isInstallerMode || apiDeviceInfo?.hasSpecialKey == false) {
                                        startSync(true)
                                    } else {
                                        negotiator?.negotiator?.sendRequestMessage(GetDeviceSpecialKeyRequestMessage())
                                    }
                                }
                                else -> {
                                    onError(R.string.pairDevice_error_pair)
                                }
                            }
                        }
                        handleCall(
                                JWServicesFactory.AccessAutomation
                                        .deviceService
                                        .checkAccessIds(
                                                serialNumber,
                                                accessPointIds
                                        ),
                                {
                                    // A null answer counts as a mismatch, and the replace-needed
                                    // message goes straight to the listener.
                                    if (it.item.areAllAccessIdsOfMyDevice != true) {
                                        listener?.onError(R.string.pairDevice_replaceNeeded)
                                    } else {
                                        proceedPair()
                                    }
                                },
                                {
                                    onError(R.string.pairDevice_error_pair)
                                }
                        )
                    }
                }
                GET_DEVICE_SPECIAL_KEY -> {
                    deviceSpecialKey = (message.payload as GetDeviceSpecialKeyResponsePayload).specialKey

                    // If the user already is end-user owner of accessPointToPair, pairing
                    // continues as manager without asking.
                    accessPointToPair?.let { accessPoint ->
                        if (accessPoint.iAmEndUserOwner()) {
                            proceedPairWithPSK(true)
                            return
                        }
                    }

                    loadAccessPoints {
                        val names = it.mapNotNull { it.name }
                        // An empty list never counts as owner; otherwise every access point must
                        // be owned or installer-managed. Example: two access points, only one
                        // owned, gives false.
                        val isOwner = if (it.isEmpty()) {
                            false
                        } else {
                            it.all(AccessPoint::iAmEndUserOwnerOrInstallerManager)
                        }
                        listener?.onAskUserRole(names, isOwner)
                    }
                }
                else -> onError(message.code, ErrorCode.FAILURE)
            }
        } else {
            onError(message.code, ErrorCode.FAILURE)
        }
    }

    /**
     * Called directly or after the user picks a role. Encrypts a JSON of serial and user type with
     * the device special key, sends it hex-encoded to makeMeEndUser, then reloads the device and
     * syncs without cleanup. Without scDeviceId the generic error is reported.
     */
    fun proceedPairWithPSK(asUserManager: Boolean) {
        scDeviceId?.let { scDeviceId ->
            val map = mapOf(
                    "serialNumber" to deviceSerialNumberFromPsk,
                    "userType" to if (asUserManager) PairRequest.UserType.MANAGER_USER else PairRequest.UserType.STANDARD_USER
            )
            val encryptedBytes = SCSDKSecurity.getInstance()
                    .symmetricEncryptionEngine
                    .encrypt(Gson().toJson(map).toByteArray(Charset.forName("UTF-8")),
                             deviceSpecialKey,
                             true)


            handleCall(
                    JWServicesFactory.AccessAutomation.deviceService.makeMeEndUser(scDeviceId,
                                                                                   MakeMeEndUserRequest(Hex.toHexString(encryptedBytes))),
                    {
                        loadDevice {
                            startSync(false)
                        }
                    },
                    { throwable ->
                        onError(throwable)
                    }
            )
        } ?: run {
            onError(R.string.pairDevice_error_pair)
        }
    }

    /**
     * Failures and a missing id give an empty list rather than an error, which onAskUserRole then
     * receives as no names and isOwner false.
     */
    private fun loadAccessPoints(completion: (List<AccessPoint>) -> Unit) {
        scDeviceId?.let { scDeviceId ->
            handleCall(
                    JWServicesFactory.AccessAutomation.accessPointService.getAccessPoints(deviceId = scDeviceId),
                    { response ->
                        val items = response.page.items
                        val result = ArrayList<AccessPoint>(items.size)
                        for (i in 0 until items.size) {
                            result.add(items[i].toAccessPoint())
                        }
                        completion(result)
                    },
                    { throwable ->
                        completion(emptyList())
                    }
            )
        } ?: run {
            completion(emptyList())
        }
    }

    /**
     * Saves the device public key with the uuidm, then starts a fresh secure session keyed with
     * that public key; apiDeviceInfo and its publicKey must be non-null.
     */
    private fun onAdded() {
        UuidmStorage.save(apiDeviceInfo!!, DeviceUuidmAndPuKey(apiDeviceInfo!!.publicKey!!, uuidm))
        endToEndSecurityEngine.clearSecureSession()
        endToEndSecurityEngine.initSecureSession(apiDeviceInfo!!.publicKey)
    }

    /**
     * The flag is set before the listener is notified, so it already reads true inside
     * onSucceeded.
     */
    private fun onSuccess() {
        successfullyPaired = true
        NegotiatorsPool.unregister(bluetoothDevice, this, forceDisconnection = false)
        listener?.onSucceeded()
    }

    var successfullyPaired = false
    private set

    /**
     * Only failures on GET_DEVICE_SPECIAL_KEY are handled specially: after a successful PSK device
     * load the user is still synced, and otherwise the not-supported error is shown.
     */
    private fun onError(messageCode: Message.Code?, errorCode: ErrorCode) {
        if (messageCode == GET_DEVICE_SPECIAL_KEY) {
            if (canJustRepairWithPSK) {
                startSync(false)
            } else {
                onError(R.string.pairDevice_error_pair_pairUserWithPSKNotSupported)
            }
        } else {
            onError(R.string.pairDevice_error_pair)
        }
    }

    /**
     * Clears the negotiator so that later BLE sends are dropped.
     */
    override fun onDisconnected() {
        this.negotiator = null
        if (!silentDisconnection) onError(R.string.pairDevice_error_pair)
    }

    private fun onError(@StringRes labelResId: Int) {
        listener?.onError(labelResId)
    }

    private fun onError(throwable: Throwable) {
        listener?.onError(throwable)
    }

    /**
     * The silent flag is set first so that the forced disconnection is not reported as an error.
     */
    fun disconnect() {
        silentDisconnection = true
        NegotiatorsPool.unregister(bluetoothDevice, this, forceDisconnection = true)
    }
}
