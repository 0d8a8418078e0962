/*
 * Pairs a pending access point using a one-time key read from a QR code. checkQR decodes and
 * checks the QR, gets a temporary uuidm (otkUuidm) and a user uuidm from the backend, then loads
 * the device record. pair then takes one of two routes. With no scOnlineAccessPointId it connects
 * over BLE through NegotiatorsPool, where WHO_AM_I's ACK leads to addMeWithOTK. Otherwise it sends
 * the add-me request over MQTT and waits up to 10 seconds for a websocket confirmation. Both
 * routes end in onAdded, which stores the uuidm, finalizes on the backend, may save the site,
 * syncs the whitelist and tells the listener, so checkQR must succeed before pair.
 */
package com.dorrodor.installer.pendingaccesspoints.viewmodel

import android.os.Looper
import android.util.Base64
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import com.google.gson.Gson
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointHandlePairInstallerRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AddMeWithOTKMqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.device.GenerateUuidmRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDetailsDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.UuidmAndPublicKeyDTO
import com.brivemex.sdk.api.services.authentication.response.UserDTO
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.AddMeWithOTKRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.brivemex.sdk.ble.utils.Utils
import com.obmebex.sdk.security.SCEndToEndSecurityEngine
import com.dorrodor.BuildConfig
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.WhitelistItemsUpdater
import com.dorrodor.business.mappers.toAccessPointDetails
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.mappers.toDevice
import com.dorrodor.business.model.getCurrentRole
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.accesspoint.DeviceUuidmAndPuKey
import com.dorrodor.business.model.accesspoint.QRKeyJson
import com.dorrodor.business.model.installer.Site
import com.dorrodor.business.model.user.isInstallerAdmin
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.database.DataBase
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.Settings
import com.dorrodor.utils.UuidmStorage
import com.dorrodor.utils.handleCall
import java.nio.charset.Charset
import java.util.Timer
import java.util.TimerTask

/**
 * When onlyFinalizingPairPending is true, both uuidms are generated directly and the site update
 * is skipped. When it is false, the handle-pair-installer call supplies the uuidms and selectSite
 * is saved after finalizing.
 */
class PairPendingAccessPointViewModel(var accessPoint: AccessPoint, private val selectSite: Site? = null, var onlyFinalizingPairPending: Boolean = false)
    : BaseObservable(), JWAccessAutomationNegotiatorListener {

    /**
     * Gets each failure as a string resource id, and success only after the whitelist update
     * completes; several failure paths can each call onFailed.
     */
    var listener: Listener? = null
    /**
     * Must be set before pair on the BLE route, because connect dereferences it with !!.
     */
    var bluetoothDevice: JWAccessAutomationBleDevice? = null

    /**
     * Set by the NegotiatorsPool registration callback and cleared in onDisconnected; whoAmI and
     * the BLE add-me request silently do nothing while it is null.
     */
    private var negotiator: NegotiatorsPool.Item? = null
    /**
     * Encrypted one-time key taken from the QR code; addMeWithOTK decrypts it with the device's
     * crypto key.
     */
    private var cryptedOtk: ByteArray? = null
    /**
     * Assigned either from the pool item in connect or from SCSecKeysManager on the online route;
     * reading it before either assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var endToEndSecurityEngine: SCEndToEndSecurityEngine

    // OnlineAccessControls
    private var scOnlineAccessPointId: String? = null
    /**
     * Bounds the wait for the websocket add-me confirmation; cancelled and nulled by whichever of
     * timeout, send failure or matching event comes first.
     */
    private var timer: Timer? = null
    // Cached WSE
    private var apiDeviceInfo: Device? = null
    /**
     * Temporary uuidm used to address WHO_AM_I and the MQTT message; once set, checkUuidmForOtk
     * skips the backend calls.
     */
    private var otkUuidm: String? = null
    /**
     * The user's own uuidm: sent in the add-me request, set on the negotiator, stored with the
     * device key, and matched against websocket events.
     */
    private var uuidm: String? = null

    /**
     * Set by disconnect so the disconnection it causes is not reported as a failure; connect
     * clears it again.
     */
    private var silentDisconnection: Boolean = false

    /**
     * Registers for BLE negotiation; the actual session start comes later through onConnected.
     */
    private fun connect() {
        silentDisconnection = false
        // A null pool item means no negotiator could be obtained, so it is handled like a
        // disconnection, which reports an error because silentDisconnection was just cleared.
        NegotiatorsPool.register(bluetoothDevice!!, null, this) { item ->
            if (item == null) {
                onDisconnected()
            } else {
                negotiator = item
                endToEndSecurityEngine = item.endToEndSecurityEngine
            }
        }
    }

    /**
     * Needs checkQR to have completed, since both routes dereference cryptedOtk and apiDeviceInfo.
     */
    fun pair() {
        proceedWithOtk()
    }

    /**
     * The first step after the BLE link is up; the WHO_AM_I ACK then drives the rest of the
     * exchange.
     */
    override fun onConnected() {
        whoAmI()
    }

    /**
     * Reports exactly one of onProceed or onError per path, except that backend callbacks in
     * checkUuidmForOtk decide asynchronously.
     */
    fun checkQR(qrCodeContent: String?, onProceed: () -> Unit, onError: (Int) -> Unit) {
        if (qrCodeContent == null) {
            onError(R.string.pairPendingAccessPoint_error_pair)
            return
        }
        try {
            // The QR content is Base64 of ASCII JSON; a bad Base64 or JSON string throws and ends
            // up in the catch below as a generic pair error.
            val qrCodeKeyJsonObjectString = String(Base64.decode(qrCodeContent, Base64.DEFAULT), Charset.forName("ASCII"))
            val qrCodeKeyJsonObject: QRKeyJson =  Gson().fromJson(qrCodeKeyJsonObjectString, QRKeyJson::class.java)

            // Only OTK keys are accepted here; any other key type gets the generic pair error.
            if (qrCodeKeyJsonObject.isOtk()) {
                // Check if the key corresponds to the right device
                if (qrCodeKeyJsonObject.getDeviceSerialNumber() != accessPoint.device?.serialNumber) {
                    onError(R.string.pairPendingAccessPoint_error_wrongOTK)
                    return
                }

                // Stored before the uuidm fetch so it is ready when addMeWithOTK runs after pair.
                cryptedOtk = qrCodeKeyJsonObject.getCryptedData()

                // Fetch the uuidms needed for the OTK pairing
                checkUuidmForOtk(onProceed, onError)
            }
            else {
                onError(R.string.pairPendingAccessPoint_error_pair)
            }
        } catch (e: Exception) {
            onError(R.string.pairPendingAccessPoint_error_pair)
        }
    }

    /**
     * Caches results between scans: if otkUuidm is already known and the device is loaded, it
     * proceeds at once; if only the device is missing, it just reloads it.
     */
    private fun checkUuidmForOtk(onProceed: () -> Unit, onError: (Int) -> Unit)
    {
        if (otkUuidm != null) {
            if (apiDeviceInfo != null) onProceed() else proceedAfterHandle(onProceed)
            return
        }
        // Need to generate the User UUIDM for otkUuidm
        SCSecKeysManager.loadUserPublicKey { success ->
            if (success) {
                // The finalizing route generates the two uuidms with chained calls, so uuidm is
                // only requested after otkUuidm succeeded.
                if (onlyFinalizingPairPending) {
                    // An empty mobileId is sent for the temporary uuidm, while the user uuidm
                    // below uses the real mobileId.
                    val requestGenerateOtkUuidm = GenerateUuidmRequest.Builder()
                        .serialNumber(accessPoint.device?.serialNumber)
                        .email(Settings.get(SCApplication.getStaticInstance().applicationContext).user?.email)
                        .mobileId("")
                        .build()

                    handleCall(JWServicesFactory.AccessAutomation.deviceService.generateUuidm(requestGenerateOtkUuidm!!), { response ->
                        // Success
                        otkUuidm = response.item.uuidm


                        // Need to generate the User UUIDM for uuidm
                        val requestGenerateUserUuidm = GenerateUuidmRequest.Builder()
                            .serialNumber(accessPoint.device?.serialNumber)
                            .email(Settings.get(SCApplication.getStaticInstance().applicationContext).user?.email)
                            .mobileId(SCSecKeysManager.mobileId)
                            .build()

                        handleCall(JWServicesFactory.AccessAutomation.deviceService.generateUuidm(requestGenerateUserUuidm!!), { responseGenerate ->
                            // Success
                            uuidm = responseGenerate.item.uuidm

                            proceedAfterHandle(onProceed)
                        },
                            {
                                // Failure
                                onError(R.string.pairPendingAccessPoint_error_pair)

                            }
                        )

                    },
                        {
                            // Failure
                            onError(R.string.pairPendingAccessPoint_error_pair)

                        }
                    )
                } else {
                    // Returns the temporary and user uuidms and, if the backend re-created the
                    // records, the new access point and device ids.
                    handleCall(JWServicesFactory.AccessAutomation.accessPointService.handlePairInstallerOnSiteForAccessPoint(accessPoint.scId!!, AccessPointHandlePairInstallerRequest(SCSecKeysManager.mobileId, true)), { item ->

                        otkUuidm = item.item!!.temporaryUuidm
                        uuidm = item.item!!.uuidm
                        val newApiAccessPointId = item.item!!.newAccessPointId
                        val newApiDeviceId = item.item!!.newDeviceId

                        // The old row is deleted before scId changes, because toDBAccessPoint
                        // builds the row from the current scId; the new row is then inserted under
                        // the new id.
                        if (newApiAccessPointId != null && newApiAccessPointId != accessPoint.scId) {

                            //remove the old accessPoint
                            DataBase.accessPointDao.delete(accessPoint.toDBAccessPoint())

                            //set that new instance with the updated scId
                            accessPoint.scId = newApiAccessPointId
                            accessPoint.device?.scId = newApiDeviceId
                            DataBase.accessPointDao.insertOrUpdate(accessPoint.toDBAccessPoint())
                        }

                        proceedAfterHandle(onProceed)
                    },
                        {
                            // Failure
                            onError(R.string.pairPendingAccessPoint_error_pair)
                        })
                }
            } else {
                onError(R.string.pairPendingAccessPoint_error_pair)
            }
        }
    }

    /**
     * Public entry that loads the device record and then continues; errors go to the listener
     * rather than to a callback.
     */
    fun proceedAfterHandle(onProceed: () -> Unit) {
        loadDevice {
            onProceed()
        }
    }

    /**
     * Picks the route: with an online access point id it skips BLE and uses the shared security
     * engine; otherwise it connects and waits for onConnected.
     */
    private fun proceedWithOtk() {
        // OnlineAccessControls
        if (scOnlineAccessPointId != null) {
            // Must be set before addMeWithOTK, which loads the OTK into this engine.
            endToEndSecurityEngine = SCSecKeysManager.getEndToEndSecurityEngine()

            try {
                // OnlineAccessControls
                addMeWithOTK()
            } catch (e: Exception) {
                onError(R.string.pair_error_bleOTKDecryptFailed)
                return
            }

        } else {
            connect()
        }
    }

    /**
     * Moves the access point to selectSite (a null site passes a null id) and replaces the
     * in-memory accessPoint with the server's returned details before continuing.
     */
    private fun saveSite(proceed: () -> Unit) {
        handleCall(JWServicesFactory.AccessAutomation.accessPointService.updateAccessPointSite(accessPoint.scId!!, selectSite?.scId), { item ->
            val response = item.item as? AccessPointDetailsDTO
            accessPoint = response!!.toAccessPointDetails()
            DataBase.accessPointDao.insertOrUpdate(accessPoint.toDBAccessPoint())
            proceed()

        },
            {
                // Failure
                onError(R.string.pairPendingAccessPoint_error_pair)
            })
    }

    /**
     * With no device scId, it fails at once without a network call.
     */
    private fun loadDevice(proceed: () -> Unit) {
        accessPoint.device?.scId?.let {
            handleCall(JWServicesFactory.AccessAutomation.deviceService.getDevice(it), { response ->
                // Success
                val apiDeviceDTO = response.item
                // Kept for addMeWithOTK, onAdded and the websocket id check, so a null item leaves
                // later !! accesses to fail.
                apiDeviceInfo = apiDeviceDTO?.toDevice()
                proceed()
            },
            {
                // Failure
                onError(R.string.pairPendingAccessPoint_error_pair)
            })
        } ?: run {
            onError(R.string.pairPendingAccessPoint_error_pair)
        }
    }

    /**
     * Sends otkUuidm so the device can recognize the temporary key; the ACK is handled in
     * onResponseReceived.
     */
    private fun whoAmI() {
        negotiator?.negotiator?.run {
            val otkToSend = otkUuidm
            // OnlineAccessControls
            whoAmI(otkToSend, BuildConfig.AVOID_TO_SEND_WHO_AM_I)
        }
    }

    /**
     * Decrypts the OTK first; on either route a failure there is reported as a decryption error
     * and nothing is sent.
     */
    private fun addMeWithOTK() {
        try {
            endToEndSecurityEngine.loadOtk(cryptedOtk!!, apiDeviceInfo!!.cryptoKey)
        } catch (e: Exception) {
            onError(R.string.pair_error_bleOTKDecryptFailed)
            return
        }

        // OnlineAccessControls
        scOnlineAccessPointId?.let { safeScOnlineAccessPointId ->
            JWWebSocket.registerListener(webSocketListener)

            // 10000 ms timeout: if no matching websocket event arrives in 10 seconds, the listener
            // is removed and a pair error is reported.
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    // The TimerTask runs on the timer's own background thread; this prepares a
                    // Looper there before the failure callbacks run on that thread.
                    Looper.prepare()

                    // Clearing the timer here lets the other completion paths see it is already
                    // finished.
                    timer?.cancel()
                    timer = null

                    JWWebSocket.unregisterListener(webSocketListener)
                    onError(R.string.pairDevice_error_pair) // Timeout has been reached
                }
            }, 10000)

            // The success callback is empty on purpose: the real outcome arrives later through
            // webSocketListener or the timer.
            handleCall(
                JWServicesFactory.AccessAutomation.accessPointService.sendAccessPointMqttMessage(
                    id = safeScOnlineAccessPointId,
                    uuidm = otkUuidm,
                    requestPayload = AddMeWithOTKMqttRequestPayload(
                        uuidm = uuidm,
                        isAdminUuidm = false,
                        value = Utils.bytesToHex(SCSecKeysManager.getUserPublicKey()),
                        deviceSerialNumber = apiDeviceInfo?.serialNumber
                    ),
                    endToEndSecurityPlugin = MqttEndToEndSecurityPluginImpl(endToEndSecurityEngine)
                ),
                {
                },
                {
                    // A failed send ends the wait at once, so the timeout cannot report a second
                    // error.
                    timer?.cancel()
                    timer = null

                    JWWebSocket.unregisterListener(webSocketListener)

                    onError(R.string.pairDevice_error_pair)
                }
            )
        } ?: run {
            // BLE route: the user's uuidm and public key go with the device's installation code;
            // the ACK arrives as ADD_ME_WITH_OTK in onResponseReceived.
            negotiator?.negotiator?.sendRequestMessage(
                    AddMeWithOTKRequestMessage(uuidm, SCSecKeysManager.getUserPublicKey(), bluetoothDevice?.installationCode)
            )
        }
    }

    /**
     * Runs after finalize; it fetches the allowed uuidm and public key pairs for this user's role
     * and pushes them to the device whitelist.
     */
    private fun syncWithAccessPoint() {
        val scId = accessPoint.scId
        if (scId == null) {
            onError(R.string.pairPendingAccessPoint_error_pair)
            return
        }

        // Refreshes the whitelist status first, then drops entries without a public key; for
        // example three fetched pairs, one with a null key, give two whitelist items, and
        // completion reports success.
        val onListUuidmAndPublicKeyFetched: (List<UuidmAndPublicKeyDTO>) -> Unit = { newListUuidmAndPublicKey ->
            // OnlineAccessControls
            AccessPointStatusSynchronizer.updateWhitelist(accessPoint) { _, _, _ ->

                // Fill the list
                val uuidmPublicKeyList = newListUuidmAndPublicKey.filter { uuidmAndPublicKey -> uuidmAndPublicKey.publicKey != null }
                        .map { uuidmAndPublicKey ->
                            JWBLEWhitelistItem(
                                    uuidmAndPublicKey.uuidm,
                                    uuidmAndPublicKey.publicKey,
                                    JWBLEWhitelistItem.KeyType.PUBLIC_KEY
                            )
                        }
        
                // Update whitelist
                WhitelistItemsUpdater(
                    accessPoint,
                    uuidmPublicKeyList.toMutableList(),
                    completion = { onSuccess() }
                ).update()
            }
        }

        // Organization roles take the organization sync; others fall through to a plain user sync.
        val user = Settings.get(SCApplication.getStaticInstance().applicationContext).user
        if (user != null && user.getCurrentRole()?.isOrganization() == true) {
            // organization flow start
            handleCall(JWServicesFactory.AccessAutomation.accessPointService.syncOrganizationForAccessPoint(scId, user.getCurrentRole()?.organizationId ?: ""), { orgUuidm ->
                if (user.getCurrentRole()?.isInstallerAdmin() == true) {
                    // An installer admin in an organization gets only the organization's keys.
                    onListUuidmAndPublicKeyFetched.invoke(orgUuidm.item.uuidmAndPublicKeys ?: emptyList()) // organization flow end
                } else {
                    // organization flow, the installer's own keys are added
                    handleCall(JWServicesFactory.AccessAutomation.accessPointService.syncUserForAccessPoint(scId, SCSecKeysManager.getUserId(), UserDTO.Role.installer), {
                        // Other organization installers get the organization list followed by
                        // their own, without removing duplicates; for example two plus one entries
                        // give three.
                        onListUuidmAndPublicKeyFetched.invoke(
                            (orgUuidm.item.uuidmAndPublicKeys
                                ?: emptyList()) + (it.item.uuidmAndPublicKeys ?: emptyList())
                        ) // organization flow end
                    },
                        {
                            // Failure
                            onError(R.string.pairPendingAccessPoint_error_pair)
                        }
                    )
                }

            },
                {
                    // Failure
                    onError(R.string.pairPendingAccessPoint_error_pair)
                })
        } else {
            // organization = null flow
            val roleActive: UserDTO.Role = if (user?.getCurrentRole()?.isInstallerAdmin() == true) {
                // Without an organization, the role sent to the backend follows whether the
                // current role is installer admin.
                UserDTO.Role.installerAdmin
            } else {
                UserDTO.Role.installer
            }
            // A missing key list counts as empty, so the whitelist update still runs and success
            // is still reported.
            handleCall(JWServicesFactory.AccessAutomation.accessPointService.syncUserForAccessPoint(scId, SCSecKeysManager.getUserId(), roleActive), {
                onListUuidmAndPublicKeyFetched.invoke(it.item.uuidmAndPublicKeys ?: emptyList()) // organization = null flow end
            },
                {
                    // Failure
                    onError(R.string.pairPendingAccessPoint_error_pair)
                }
            )
        }


    }

    /**
     * Tells the backend the pairing for this mobileId is finished; proceed only runs on success.
     */
    private fun notifySuccessToBackend(proceed: () -> Unit) {
        handleCall(JWServicesFactory.AccessAutomation.accessPointService.finalizePairInstaller(accessPoint.scId!!, SCSecKeysManager.mobileId), {
            // Success
            proceed()
        },
        {
            // Failure
            onError(R.string.pairPendingAccessPoint_error_pair)
        }
        )
    }

    /**
     * Shared end point of both routes: store the device key with the user uuidm, open the secure
     * session, then finalize and sync.
     */
    private fun onAdded() {
        // Needs the device public key; a device record without one fails here.
        UuidmStorage.save(apiDeviceInfo!!, DeviceUuidmAndPuKey(apiDeviceInfo!!.publicKey!!, uuidm))
        endToEndSecurityEngine.initSecureSession(apiDeviceInfo!!.publicKey)

        // Success!
        notifySuccessToBackend {
            // The site is saved before syncing so the sync uses the updated access point.
            if (!onlyFinalizingPairPending) {
                saveSite {
                    syncWithAccessPoint()
                }
            } else {
                syncWithAccessPoint()
            }

            // Reset right after sync starts, not after it finishes, so a later retry takes the
            // full site-saving path.
            onlyFinalizingPairPending = false
        }
    }

    /**
     * Releases the negotiator without the silent flag before reporting success.
     */
    private fun onSuccess() {
        NegotiatorsPool.unregister(bluetoothDevice, this, false)
        listener?.onSucceeded()
    }

    /**
     * The message code and error code are ignored; every protocol failure maps to the same generic
     * pair error.
     */
    private fun onError(code: Message.Code?, errorCode: ErrorCode) {
        onError(R.string.pairPendingAccessPoint_error_pair)
    }

    override fun onRequestFailed(message: RequestMessage<*>?, errorCode: ErrorCode?) {
        onError(message?.code, ErrorCode.FAILURE)
    }

    /**
     * A response without a result or with anything but ACK is a failure; an ACK is dispatched by
     * message code.
     */
    override fun onResponseReceived(message: ResponseMessage) {
        val code = message.payload?.result ?: run {
            onError(message.code, ErrorCode.FAILURE)
            return
        }

        if (code == ResponsePayload.Result.ACK) {
            when (message.code) {
                // The device recognized the temporary key, so the OTK add-me request goes next.
                Message.Code.WHO_AM_I -> {
                    addMeWithOTK()
                }
                // Either add-me variant completing means the user is on the device; the negotiator
                // then switches to the user's uuidm.
                Message.Code.ADD_ME_WITH_OTK, Message.Code.ADD_ME -> {
                    negotiator?.negotiator?.setUuidm(uuidm)
                    onAdded()
                }
                // Whitelist-item ACKs from the sync are not treated as errors.
                Message.Code.ADD_WHITELIST_ITEM -> {
                    // Nothing, just ignore for the moment
                }
                else -> {
                    // Any other ACKed code is unexpected at this stage and ends the pairing with
                    // an error.
                    onError(message.code, ErrorCode.FAILURE)
                }
            }

        } else {
            onError(message.code, ErrorCode.FAILURE)
        }
    }

    override fun onAsyncResponseReceived(message: ResponseMessage?) {
    }

    override fun onPushReceived(message: ResponseMessage?) {
    }

    /**
     * Always drops the negotiator; it reports a failure only when the disconnection was not
     * requested through disconnect.
     */
    override fun onDisconnected() {
        negotiator = null
        if (!silentDisconnection) {
            onError(R.string.pairPendingAccessPoint_error_pair)
        }
    }

    /**
     * All error paths end here; with no listener the failure is dropped.
     */
    private fun onError(@StringRes labelResId: Int) {
        listener?.onFailed(labelResId)
    }

    /**
     * Marks the coming disconnection as expected before unregistering, so onDisconnected stays
     * silent.
     */
    fun disconnect() {
        silentDisconnection = true
        NegotiatorsPool.unregister(bluetoothDevice, this, true)
    }

    /**
     * Online route only: registered in addMeWithOTK and removed once a matching event, the timeout
     * or a send failure ends the wait.
     */
    private val webSocketListener = object : JWWebSocket.Listener() {
        override fun onAddedWithOTK(deviceId: String, userUuidm: String?, success: Boolean) {
            super.onAddedWithOTK(deviceId, userUuidm, success)

            // Events for other devices or users are ignored, leaving the listener registered and
            // the timer running.
            if (deviceId == apiDeviceInfo?.scId && userUuidm == uuidm) { // The ADD_ME_OTK is from our user published to this device
                timer?.cancel()
                timer = null

                JWWebSocket.unregisterListener(this)

                // A confirmed add continues exactly like the BLE ACK; a rejected one reports a
                // pair error.
                if (success) {
                    onAdded()
                } else {
                    onError(R.string.pairDevice_error_pair)
                }
            }
        }
    }

    /**
     * Receives the single success or the failure messages of a pairing attempt.
     */
    interface Listener {
        fun onSucceeded()

        fun onFailed(@StringRes labelResId: Int)
    }
}
