package com.dorrodor.addaccesspoint.viewmodel

import android.content.Context
import androidx.databinding.BaseObservable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.ErrorCode
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.brivemex.sdk.api.services.accessautomation.DeviceServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.device.CheckTemporaryUuidmRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.GenerateUuidmRequest
import com.brivemex.sdk.api.services.accessautomation.response.device.model.AllDeviceAccessPointsDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.GenerateUuidmDTO
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.brivemex.sdk.ble.common.providers.DeviceProvider
import com.dorrodor.BuildConfig
import com.dorrodor.R
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.mappers.toDevice
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.Settings
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall

/**
 * View model for installing a device for an end user; it also receives BLE negotiation, Bluetooth
 * connection status and device provider events.
 */
open class InstallForEnduserViewModel : BaseObservable()
    , JWAccessAutomationNegotiatorListener, JWSdkBleImpl.BluetoothConnectionStatusChangedListener,
    DeviceProvider.Listener, BleDeviceInfoPreviewData {

    interface Listener {
        /**
         * Reports an error.
         */
        fun onError(
            label: String?,
            labelResId: Int,
            isWarning: Boolean,
            fatal: Boolean
        )

        /**
         * Indicates pairing is needed.
         */
        fun onPairNeeded()

        /**
         * Indicates disconnection.
         */
        fun onDisconnected()

        /**
         * Requests to save the network.
         */
        fun onSaveNetwork()

        /**
         * Indicates succeeded to install.
         */
        fun onSucceededToInstall()

        /**
         * Notifies access point is loaded.
         */
        fun onAccessPointLoaded(viewModel: ConfigureAccessPointForEnduserViewModel)

        /**
         * Notifies accessPoints are loaded.
         */
        fun onAccessPointsLoaded()

        /**
         * Notifies the device was replaced for the access points.
         */
        fun onDeviceReplacedForAccessPoints()
    }

    enum class CurrentFlow {
        PAIR_OTK, PAIR_PSK, INSTALL
    }

    val deviceService: DeviceServiceDao = JWServicesFactory.AccessAutomation.getDeviceService()
    private var currentFlow: CurrentFlow? = null
    private var context: Context? = null
    private var enduserListener: EnduserListener? = null
    private var bluetoothDevice: JWAccessAutomationBleDevice? = null
    private var negotiator: NegotiatorsPool.Item? = null

    private var otkDeviceId: String? = null
    private var publicKeyAlreadyLoaded = false

    private var uuidm: String? = null
    var scOnlineAccessPointId: String? = null
    var deviceSerialNumberFromPsk: String? = null
    var devicePublicKey: ByteArray? = null
    var devicePskDecriptionKey: ByteArray? = null
    var deviceCryptedPsk: ByteArray? = null

    private val scDeviceIdToReplace: String? = null
    private var otkUuidm: String? = null

    private var canJustRepairWithPSK = false
    private var isPermissionDeniedWhileLoadingDevice = false
    private var clearingDevice: Boolean = false

    private var apiDeviceInfo: Device? = null
    private var deviceToReplaceAccessPoints: AllDeviceAccessPointsDTO? = null

    private fun checkUuidm() {
        // In the OTK pairing flow the PSK and key checks are skipped and the negotiator is asked
        // for its identity with the temporary uuidm.
        if (currentFlow == CurrentFlow.PAIR_OTK) {
            negotiator?.negotiator?.whoAmI(otkUuidm, BuildConfig.AVOID_TO_SEND_WHO_AM_I)
            return
        }

        try {
            // When the build skips PSK encryption, a missing encrypted PSK cannot be recovered, so
            // the install stops with a fatal error.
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

        // The user public key is loaded at most once per view model; later calls go straight to
        // uuidm generation.
        if (!publicKeyAlreadyLoaded) {
            SCSecKeysManager.loadUserPublicKey { isGenerated ->
                if (!isGenerated) {
                    notifyError(
                        labelResId = R.string.install_error_loadingPublicPrivateKeys,
                        fatal = true
                    )
                    return@loadUserPublicKey
                }
                publicKeyAlreadyLoaded = true
                generateUuidm {
                    uuidm = it.uuidm
                    // A device id in the response means the server already knows the device, so it
                    // is loaded; without one the device is added as new.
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

    private fun checkUuidmForOtk() {
        // A temporary uuidm from an earlier check is reused, which skips the key load and the
        // server round trip.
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

            // The scId of already loaded device info wins over otkDeviceId; with neither, pairing
            // fails.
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
                setApiDeviceInfo(response.item?.toDevice())
                // The first online access point is taken; if there is one, installation goes
                // through the server, otherwise over Bluetooth if a device is found.
                scOnlineAccessPointId =
                    response.item?.accessPointList?.firstOrNull { it.online }?.id
                when {
                    scOnlineAccessPointId != null -> addMeWithOtk()
                    else -> {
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

    private fun loadDevice(scDeviceId: String) {
        deviceService.getDevice(scDeviceId)
            .handleCall({ response ->
                isPermissionDeniedWhileLoadingDevice = false
                setApiDeviceInfo(response.item?.toDevice())
                devicePublicKey = apiDeviceInfo?.publicKey
                scOnlineAccessPointId =
                    response.item?.accessPointList?.firstOrNull { it.online }?.id
                // A serial number read from the PSK means the device can be re-paired with the PSK
                // alone.
                if (deviceSerialNumberFromPsk != null) {
                    canJustRepairWithPSK = true;
                }
                loadAlreadyInstalledAccessPoint {
                    when {
                        // After a device clear the info is reloaded instead of adding again; the
                        // flag is reset so the next load adds normally.
                        clearingDevice -> {
                            clearingDevice = false
                            getDeviceInfo()
                        }
                        else -> addMe()
                    }
                }
            }, { ex ->
                when ((ex as? ResponseException)?.jwErrorCode) {
                    // The device belongs to another organization member: shown as a warning but
                    // still ends the flow.
                    ErrorCode.PRODUCT_ALREADY_IN_ORGANIZATION -> {
                        isPermissionDeniedWhileLoadingDevice = false
                        clearingDevice = false
                        notifyError(
                            label = null,
                            labelResId = R.string.install_error_alreadyInstalledByOrganizationMember,
                            isWarning = true,
                            fatal = true
                        )
                    }
                    ErrorCode.FORBIDDEN -> {
                        // No access to the device details: go on with the device id only
                        isPermissionDeniedWhileLoadingDevice = true
                        // A device holding only its id, so later steps still have an scId.
                        setApiDeviceInfo(Device(scDeviceId))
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

    private fun generateUuidm(proceed: (GenerateUuidmDTO) -> Unit) {
        val builder = GenerateUuidmRequest.Builder()
            .serialNumber(getSerialNumber())
        // Without a context nothing is sent and neither proceed nor an error is reported.
        val context = context ?: return
        val request = builder
            .email(Settings.get(context).user!!.email)
            .mobileId(SCSecKeysManager.mobileId)
            .build()
        deviceService.generateUuidm(request)
            .handleCall({
                // Stored before proceed runs, so the callback and later steps can decrypt the PSK.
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

    private fun checkDeviceToReplaceAccessPoints(proceed: () -> Unit) {
        // Access points already fetched are reused without another request.
        if (deviceToReplaceAccessPoints != null) {
            proceed()
            return
        }
        // With no device to replace there is nothing to fetch.
        if (scDeviceIdToReplace == null) {
            proceed()
            return
        }
        deviceService.getAllAccessPoints(scDeviceIdToReplace)
            .handleCall({
                deviceToReplaceAccessPoints = it.item;
                proceed()
            }, {
                // A failed fetch still continues, just without the access points of the replaced
                // device.
                proceed()
            })
    }
}
