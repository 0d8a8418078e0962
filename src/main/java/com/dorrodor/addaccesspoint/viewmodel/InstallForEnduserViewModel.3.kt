package com.dorrodor.addaccesspoint.viewmodel

import android.os.Looper
import androidx.databinding.BaseObservable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AddMeWithOTKMqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetAccessPointInfoRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.AddMeWithOTKRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetDeviceInfoRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBleAccessPoint
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.brivemex.sdk.ble.common.providers.DeviceProvider
import com.brivemex.sdk.ble.utils.Utils
import com.obmebex.sdk.security.SCEndToEndSecurityEngine
import com.dorrodor.R
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall
import java.util.Timer
import java.util.TimerTask

open class InstallForEnduserViewModel : BaseObservable(), JWAccessAutomationNegotiatorListener,
    JWSdkBleImpl.BluetoothConnectionStatusChangedListener, DeviceProvider.Listener,
    BleDeviceInfoPreviewData {
    private var apiDeviceInfo: Device? = null
    private var apiAlreadyInstalledAccessPoints: List<AccessPoint>? = null
    private var selectedConfigureAccessPointViewModel: ConfigureAccessPointForEnduserViewModel? =
        null
    var listener: Listener? = null
    private var negotiator: NegotiatorsPool.Item? = null
    private var nonDorroDorPointToTransform: AccessPoint? = null
    private var enduserListener: EnduserListener? = null
    private var scOnlineAccessPointId: String? = null
    private var uuidm: String? = null
    private var devicePublicKey: ByteArray? = null
    private var otkUuidm: String? = null
    private var timer: Timer? = null
    private var devicePskDecriptionKey: ByteArray? = null
    private var bluetoothDevice: JWAccessAutomationBleDevice? = null
    private val webSocketListener = WebSocketListener()
    private lateinit var endToEndSecurityEngine: SCEndToEndSecurityEngine
    private var deviceCryptedPsk: ByteArray? = null
    private var deviceCryptedOtk: ByteArray? = null
    private var viewModelToReplaceDevice: MutableList<ConfigureAccessPointForEnduserViewModel>? =
        null

    interface Listener {
        fun onAccessPointsLoaded()
        fun onAccessPointLoaded(viewModel: ConfigureAccessPointForEnduserViewModel)
        fun onDeviceReplacedForAccessPoints()
        fun onError(
            label: String?,
            labelResId: Int,
            isWarning: Boolean,
            fatal: Boolean
        )

        fun onDisconnected()
        fun onPairNeeded()
        fun onSucceededToInstall()
        fun onSaveNetwork()
    }

    /**
     * Calls proceed exactly once, whether the lookup succeeds or fails; on failure
     * apiAlreadyInstalledAccessPoints keeps its previous value, which may be null. Requires
     * apiDeviceInfo to be set.
     */
    private fun loadAlreadyInstalledAccessPoint(proceed: () -> Unit) {
        JWServicesFactory.AccessAutomation.accessPointService.getAccessPoints(
            null, null, null, null, null, null, null, null, null, null, null, null, null,
            apiDeviceInfo!!.scId, null, 1, 0
        ).handleCall({ response ->
            apiAlreadyInstalledAccessPoints = response.page.items.map {
                // A null item throws here, inside the success callback, and proceed is then not
                // called.
                it!!.toAccessPoint()
            }
            proceed()
        }, { e ->
            proceed()
        })
    }

    private fun addMeWithOtk() {
        fun onOtkLoaded(engine: SCEndToEndSecurityEngine): Boolean {
            return try {
                // A null deviceCryptedOtk or apiDeviceInfo throws inside the try, so it is
                // reported as an OTK decryption failure like a bad key.
                engine.loadOtk(deviceCryptedOtk!!, apiDeviceInfo!!.cryptoKey)
                true
            } catch (e: Exception) {
                enduserListener?.onPairResult(
                    this,
                    EnduserListener.PairSyncResult.MessageError(
                        R.string.pair_error_bleOTKDecryptFailed
                    )
                )
                // False tells both callers to stop before any request is sent.
                false
            }
        }

        if (scOnlineAccessPointId != null) {
            // The listener is registered before the MQTT request is sent, so a reply arriving
            // right after sending can still be received.
            JWWebSocket.registerListener(webSocketListener)
            endToEndSecurityEngine =
                SCSecKeysManager.endToEndSecurityEngine
            if (!onOtkLoaded(endToEndSecurityEngine)) {
                return
            }
            // Give up if no answer arrives within 10 seconds
            timer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask.run executes on the Timer's own background thread, not the
                        // main thread; Looper.prepare attaches a Looper to that thread before the
                        // listener is called from it.
                        Looper.prepare()
                        // Cancel and clear the timer, then drop the socket listener, so the
                        // timeout error is reported once and a late reply is no longer handled.
                        timer?.cancel()
                        timer = null
                        JWWebSocket.unregisterListener(webSocketListener)
                        listener?.onError(null, R.string.pairDevice_error_pair, false, true)
                    }
                }, 10000)
            }
            JWServicesFactory.AccessAutomation.accessPointService.sendAccessPointMqttMessage(
                accessPointId = scOnlineAccessPointId!!,
                requestUuid = otkUuidm,
                payload = AddMeWithOTKMqttRequestPayload(
                    uuidm = uuidm,
                    clientDisconnectionNeeded = false,
                    clientPublicKey = Utils.bytesToHex(
                        SCSecKeysManager.userPublicKey
                    ),
                    deviceSerNumb = apiDeviceInfo?.serialNumber
                ),
                encryptionPlugin = MqttEndToEndSecurityPluginImpl(endToEndSecurityEngine)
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
            // Unlike the online branch, this reuses endToEndSecurityEngine as already assigned;
            // reading the lateinit property before any assignment throws.
            if (!onOtkLoaded(endToEndSecurityEngine)) {
                return
            }
            negotiator?.negotiator?.sendRequestMessage(
                AddMeWithOTKRequestMessage(
                    uuidm,
                    SCSecKeysManager.userPublicKey,
                    bluetoothDevice?.installationCode
                )
            )
        }
    }


    private fun addMe() {
        // Forget the previous device key and session first, so a failed PSK load cannot leave an
        // older session active.
        devicePublicKey = null
        endToEndSecurityEngine.clearSecureSession()
        try {
            endToEndSecurityEngine.loadPsk(
                deviceCryptedPsk!!,
                devicePskDecriptionKey!!
            )
        } catch (e: Exception) {
            // Missing PSK data also lands here through the !! checks, and addMe is not sent.
            notifyError(R.string.install_error_blePSKDecryptFailed, fatal = true)
            return
        }
        negotiator?.negotiator?.addMe(uuidm, serialNumber)
    }

    private fun getDeviceInfo() {
        negotiator?.negotiator?.sendRequestMessage(
            GetDeviceInfoRequestMessage()
        )
    }

    fun onAccessPointSelected(viewModel: ConfigureAccessPointForEnduserViewModel) {
        createSelectedAccessPoint(viewModel)
    }

    fun createSelectedAccessPoint(viewModel: ConfigureAccessPointForEnduserViewModel) {
        // Selecting an access point ends any pending device replacement.
        viewModelToReplaceDevice = null
        selectedConfigureAccessPointViewModel = viewModel
        viewModel.scDeviceId = apiDeviceInfo?.scId
        // The non-smart access point is handed over only once, and only to a view model that has
        // not started; clearing it keeps a later selection from taking it again.
        if (nonDorroDorPointToTransform != null && viewModel.state == ConfigureAccessPointState.NOT_STARTED) {
            nonDorroDorPointToTransform?.installationStatus =
                AccessPointInstallationStatusDTO.InstallationStatus.IN_PROGRESS
            viewModel.accessPoint = nonDorroDorPointToTransform
            nonDorroDorPointToTransform = null
        }
        // An S03 status or a missing UUID means an access id has to be set first; with a null UUID
        // a new id is generated.
        if (selectedConfigureAccessPointViewModel!!.bleAccessPoint.status ==
            JWBleAccessPoint.AccessPointActivationStatus.S03_ACTIVE_WITH_ACCESS_ID_ERROR ||
            selectedConfigureAccessPointViewModel!!.accessPointUUID == null
        ) {
            configureAccessId(selectedConfigureAccessPointViewModel?.accessPointUUID)
        } else {
            listener?.onAccessPointLoaded(selectedConfigureAccessPointViewModel!!)
        }
    }

    /**
     * A non-null code is used as the access id directly, while null asks the server to generate
     * one; both paths then continue in setAccessPointId.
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

    private fun getAccessPointInfo(accessIdx: Int) {
        negotiator?.negotiator?.sendRequestMessage(
            GetAccessPointInfoRequestMessage(accessIdx)
        )
    }

}
