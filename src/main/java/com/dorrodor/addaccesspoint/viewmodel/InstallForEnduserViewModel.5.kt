package com.dorrodor.addaccesspoint.viewmodel

import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import com.google.gson.Gson
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.DeviceServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.device.PairRequest
import com.brivemex.sdk.api.services.accessautomation.response.device.MakeMeEndUserRequest
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.brivemex.sdk.ble.common.providers.DeviceProvider
import com.obmebex.sdk.security.SCSDKSecurity
import com.dorrodor.R
import com.dorrodor.addaccesspoint.usecases.CleanupWhitelistAndSyncUseCase
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.handleCall
import org.bouncycastle.util.encoders.Hex
import java.nio.charset.Charset

@Suppress("Unused", "LocalVariableName")
class InstallForEnduserViewModel(
    private val replacingDevice: Boolean,
    val deviceService: DeviceServiceDao,
    private val cleanupWhitelistAndSyncUseCase: CleanupWhitelistAndSyncUseCase
) : BaseObservable(), JWAccessAutomationNegotiatorListener,
    JWSdkBleImpl.BluetoothConnectionStatusChangedListener,
    DeviceProvider.Listener,
    BleDeviceInfoPreviewData {

    interface Listener {
        fun onAccessPointsLoaded()
        fun onDeviceReplacedForAccessPoints()
        fun onAccessPointLoaded(viewModel: ConfigureAccessPointForEnduserViewModel?)
        fun onSaveNetwork()
        fun onPairNeeded()
        fun onSucceededToInstall()
        fun onError(label: String?, labelResId: Int, isWarning: Boolean, fatal: Boolean)
        fun onDisconnected()
    }

    interface EnduserListener {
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

        sealed class PairSyncResult {

            data object Success : PairSyncResult()
            data class MessageError(@StringRes val messageResId: Int) : PairSyncResult()
            data class ThrowableError(val throwable: Throwable?) : PairSyncResult()
        }
    }

    var listener: Listener? = null
    var enduserListener: EnduserListener? = null
    private var currentFlow: CurrentFlow? = null
    enum class CurrentFlow {
        PAIR_OTK,
        PAIR_PSK,
        INSTALL
    }

    /**
     * When set, a denied device lookup is treated like a known device, so the user is prompted
     * instead of auto-installed.
     */
    private var isPermissionDeniedWhileLoadingDevice = false
    private var bleDeviceSpecialKey: ByteArray? = null
    private var apiDeviceInfo: Device? = null
    /**
     * Must be assigned before checkAccessIds runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var accessPointsViewModels: MutableList<ConfigureAccessPointForEnduserViewModel>
    private fun checkAccessIds(completion: (Boolean, Throwable?) -> Unit) {
        // A missing serial number still passes a non-null Throwable, so the caller reports a check
        // failure rather than a false result.
        val serialNumber = getSerialNumber() ?: run {
            completion.invoke(false, Throwable())
            return
        }

        deviceService.checkAccessIds(
            serialNumber,
            accessPointsViewModels.mapNotNull { it.bleAccessPoint.accessId }
        ).handleCall(success = { response ->
            completion.invoke(response.item.areAllAccessIdsOfMyDevice == true, null)
        }, failed = { throwable ->
            completion.invoke(false, throwable)
        })
    }

    private fun checkEnduserInstallationStatus(proceedInstallation: () -> Unit) {
        // Device is already known to the API (or could not be read due to permissions)
        val isDeviceProfileHasRights = apiDeviceInfo != null || isPermissionDeniedWhileLoadingDevice
        // The feature gate is checked first, so no other check or network call runs when it is
        // off.
        if (!AvailableFeaturesChecker.isInstallationFromEndUserAllowed()) {
            enduserListener?.onNoSuitableActions(this)
        } else if (!isDeviceProfileHasRights && !isAnyBleAccessPointAlreadyInstalled()) {
            // A device unknown to the API, with no BLE access point installed, goes straight to
            // installation with no prompt.
            isInstallationForTypeAllowed { canInstall ->
                if (canInstall) {
                    currentFlow = CurrentFlow.INSTALL
                    proceedInstallation.invoke()
                } else {
                    enduserListener?.onInstallationNotAllowedForType(this)
                }
            }
        } else {
            // Install permission and access IDs are both resolved before prompting. A failed
            // access-ID check stops here, even when installing is allowed.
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

    private fun askProceedType(
        canInstall: Boolean,
        areAllAccessIdsOfMyDevice: Boolean,
        proceedInstallation: () -> Unit
    ) {
        // A replacement that is allowed to install skips the access-ID result and the prompt, and
        // goes straight to installation.
        if (canInstall && replacingDevice) {
            currentFlow = CurrentFlow.INSTALL
            proceedInstallation.invoke()
            return
        }

        // If any access ID is not on this user's device, pairing is never offered. The user either
        // installs or gets a fatal, non-warning error asking for a replacement.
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

        val model = getAccessPointsViewModels()
            .firstOrNull { viewModel -> viewModel.accessPoint.scId != null }

        // Counts as not installed by the end user when no access point has an scId.
        val isAccessPointInstalledByEndUser = model?.accessPoint
            ?.iAmEndUserOwnerOrInstallerManager() ?: false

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

    private fun proceedPairWithPSK(asUserManager: Boolean) {
        // No request is sent without an scId. The user sees the generic pair error.
        val scId = apiDeviceInfo?.scId ?: run {
            enduserListener?.onPairResult(
                this,
                EnduserListener.PairSyncResult.MessageError(R.string.pairDevice_error_pair)
            )
            return
        }

        val jsonParams = Gson().toJson(
            mapOf(
                "serialNumber" to getSerialNumber(),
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
        // Hex doubles the length: 16 encrypted bytes become a 32-character string.
        val base64HexPayload = Hex.toHexString(encryptedParams)

        JWServicesFactory.AccessAutomation.getDeviceService().makeMeEndUser(
            scId,
            MakeMeEndUserRequest(base64HexPayload)
        ).handleCall(success = { _ ->
            startWhitelistCleanupAndSync(false)
        }, failed = { throwable ->
            enduserListener?.onPairResult(
                this,
                EnduserListener.PairSyncResult.ThrowableError(throwable)
            )
        })
    }

    /**
     * Each use-case result maps to exactly one listener result of the same kind.
     */
    private fun startWhitelistCleanupAndSync(shouldRemoveAuthorizedDevicesIfNecessary: Boolean) {
        cleanupWhitelistAndSyncUseCase.execute(
            scId = apiDeviceInfo?.scId,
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
}
