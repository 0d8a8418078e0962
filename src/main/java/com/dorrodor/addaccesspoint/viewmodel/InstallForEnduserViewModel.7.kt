package com.dorrodor.addaccesspoint.viewmodel

import android.content.Context
import androidx.databinding.BaseObservable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.device.model.UuidmAndPublicKeyDTO
import com.brivemex.sdk.api.services.authentication.response.UserDTO
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem.KeyType
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.brivemex.sdk.ble.common.providers.DeviceProvider
import com.dorrodor.R
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.WhitelistItemsUpdater
import com.dorrodor.business.getLabelResId
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.currentRole
import com.dorrodor.business.model.user.isInstallerAdmin
import com.dorrodor.business.model.user.isOrganization
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel
import com.dorrodor.networksetup.viewmodel.SimManagementViewModel
import com.dorrodor.traking.Tracker
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.Settings
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall

open class InstallForEnduserViewModel(
    private val deviceNetworkSetupViewModel: NetworkSetupViewModel,
    private val simManagementViewModel: SimManagementViewModel
) : BaseObservable(), JWAccessAutomationNegotiatorListener, JWSdkBleImpl.BluetoothConnectionStatusChangedListener,
    DeviceProvider.Listener, BleDeviceInfoPreviewData {

    enum class CurrentFlow {
        PAIR_OTK,
        PAIR_PSK,
        INSTALL
    }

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

    private var successfullyInstalled = false

    private var context: Context? = null
    private var listener: Listener? = null
    private var currentFlow: CurrentFlow? = null
    private var canJustRepairWithPSK = false
    private var selectedConfigureAccessPointViewModel: ConfigureAccessPointForEnduserViewModel? = null

    private fun notifySelectedAccessPointInstalled() {
        val selectedConfigureAccessPointViewModel = this.selectedConfigureAccessPointViewModel ?: return

        selectedConfigureAccessPointViewModel.notifyInstallationCompleted {
            // On failure the selection is cleared and the list reloaded without attempting the
            // sync.
            if (it != null) {
                this.selectedConfigureAccessPointViewModel = null
                notifyError(it.getJWErrorMessageLabel(), R.string.error_generic_message)
                listener?.onAccessPointsLoaded()
            } else {
                syncWithAccessPoint(selectedConfigureAccessPointViewModel.item) { success, error ->
                    if (!success) {
                        val label = error?.getJWErrorMessageLabel() ?: JWLocalizer.get(R.string.error_generic_message, context)
                        notifyError(label, R.string.error_generic_message)
                    }

                    // The selection is cleared and the list reloaded whether or not the sync
                    // succeeded. A failed sync only adds an error.
                    this.selectedConfigureAccessPointViewModel = null
                    listener?.onAccessPointsLoaded()
                }
            }
        }
    }

    private fun syncWithAccessPoint(
        accessPoint: AccessPoint,
        allowedUuidms: Array<UuidmAndPublicKeyDTO>? = null,
        completion: (Boolean, Throwable?) -> Unit
    ) {
        // With no scId nothing is fetched and completion gets (false, null), so callers fall back
        // to the generic error label.
        accessPoint.scId?.let { scId ->
            val allowedUuidmAndPublicKeys =
                allowedUuidms?.filter {
                    it.publicKey != null
                }?.map {
                    JWBLEWhitelistItem(it.uuidm, it.publicKey, KeyType.PUBLIC_KEY)
                } ?: emptyList<JWBLEWhitelistItem>()

            // Runs only after the key fetch succeeds. The whitelist is refreshed first, then the
            // merged items are pushed to the access point, and completion gets the updater's
            // result with no error.
            fun onNewKeysReceived(data: List<UuidmAndPublicKeyDTO>) {
                // Update the whitelist first, then sync the received keys to the access point
                AccessPointStatusSynchronizer.updateWhitelist(accessPoint) { _, _, _ ->
                    val whitelistUuidmAndPublicKeys = data.filter {
                            it.publicKey != null
                        }.map {
                            JWBLEWhitelistItem(it.uuidm, it.publicKey, KeyType.PUBLIC_KEY)
                    }

                    // Items built from allowedUuidms come first and win on a uuidm clash: received
                    // keys whose uuidm is already allowed are skipped. For example, allowed [A, B]
                    // and received [B', C] give [A, B, C], with B from the allowed list.
                    val itemsToSync = allowedUuidmAndPublicKeys.toMutableList()
                    whitelistUuidmAndPublicKeys.forEach { whitelistUuidmAndPublicKey ->
                        if (allowedUuidmAndPublicKeys.any { whitelistUuidmAndPublicKey.uuidm == it.uuidm }) {
                            return@forEach
                        }

                        itemsToSync.add(whitelistUuidmAndPublicKey)
                    }

                    WhitelistItemsUpdater(
                        accessPoint = accessPoint,
                        items = itemsToSync,
                        isDeviceSelfInstalled = false
                    ) {
                        completion(it, null)
                    }.update()
                }
            }

            fun onKeysError(t: Throwable) {
                completion(false, t)
            }

            // Without a context no user is read, so the non-organization branch runs with role
            // userSa.
            val user = context?.let { Settings.get(it).user }
            if (user != null && user.currentRole?.isOrganization() == true) {
                val organizationId = user.currentRole?.organizationId ?: ""

                // Organization users get the keys of the organization and of the user combined
                JWServicesFactory.AccessAutomation.accessPointService.syncOrganizationForAccessPoint(scId, organizationId).handleCall({ orgResponse ->
                    JWServicesFactory.AccessAutomation.accessPointService.syncUserForAccessPoint(scId, SCSecKeysManager.userId, UserDTO.Role.userSa).handleCall({ userResponse ->
                        val orgUuidms = orgResponse.item.uuidmAndPublicKeys ?: emptyList()
                        val userUuidms = userResponse.item.uuidmAndPublicKeys ?: emptyList()

                        // Organization keys come first, then the user's. The user call starts only
                        // after the organization call succeeds, and a failure in either ends with
                        // completion(false, error).
                        onNewKeysReceived(orgUuidms + userUuidms)
                    }, ::onKeysError)

                }, ::onKeysError)
            } else {
                // Users outside an organization sync as installerAdmin only when their current
                // role says so, otherwise as userSa.
                val role =
                    if (user != null && user.currentRole?.isInstallerAdmin() == true) UserDTO.Role.installerAdmin else UserDTO.Role.userSa

                JWServicesFactory.AccessAutomation.accessPointService.syncUserForAccessPoint(scId, SCSecKeysManager.userId, role).handleCall({ userResponse ->
                    val userUuidms = userResponse.item.uuidmAndPublicKeys ?: emptyList()
                    onNewKeysReceived(userUuidms)

                }, ::onKeysError)
            }

        } ?: completion(false, null)
    }

    fun onCompleted() {
        // The flag is set before the change notification so that bindings reading it already see
        // true.
        successfullyInstalled = true
        notifyPropertyChanged(773)
        listener?.onSucceededToInstall()
    }

    private fun onError(code: Message.Code?, errorCode: com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode?) {
        // With no request code, the label comes from errorCode, falling back to the generic
        // message.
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

            // Both installed-marking variants are tracked before the non-fatal error is shown.
            Message.Code.SET_ACCESS_POINT_INSTALLED, Message.Code.SET_ACCESS_POINT_INSTALLED_WITH_ID -> {
                Tracker.track(TrackerAction.BLE_SET_AS_INSTALLED_FAILED)
                notifyError(R.string.install_error_bleSetAccessPointInstalled)
            }

            Message.Code.CLEAR_DEVICE_CHANNELS -> {
                // A timeout here is ignored with no error shown. Other failures of this step are
                // fatal.
                if (errorCode == com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode.TIME_OUT) return

                notifyError(R.string.install_smart_clearDevice_error, fatal = true)
            }

            Message.Code.GET_DEVICE_SPECIAL_KEY -> {
                // In the PSK pairing flow, a failed special-key request still continues with the
                // whitelist sync when canJustRepairWithPSK allows it, keeping authorized devices.
                // Otherwise pairing stops with a fatal error. Other flows move on to reading the
                // network status.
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

    override fun onRequestFailed(
        message: RequestMessage<*>?,
        errorCode: com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode?
    ) {
        // SIM expiry, network status and device info failures go to the view models that own those
        // steps. Every other code, including a null message, goes to onError.
        when (message?.code) {
            Message.Code.FORCE_SIM_EXP -> simManagementViewModel.onForceSimExpResult(success = false)
            Message.Code.GET_NETWORK_STATUS,
            Message.Code.GET_DEVICE_INFO -> deviceNetworkSetupViewModel.onRequestFailed(message, errorCode)
            else -> onError(message?.code, errorCode)
        }
    }

}
