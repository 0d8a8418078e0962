package com.dorrodor.addaccesspoint.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import androidx.annotation.StringRes
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentWithRecognizedTypeDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.AllDeviceAccessPointsDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.GenerateUuidmDTO
import com.brivemex.sdk.ble.JWSdkBleAccessAutomation
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ClearDeviceChannelsRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEDeviceInfo
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBleAccessPoint
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.brivemex.sdk.ble.common.providers.DeviceProvider
import com.dorrodor.R
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.mappers.toDevice
import com.dorrodor.business.mappers.toDeviceType
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.accesspoint.isXMulticom
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel
import com.dorrodor.networksetup.viewmodel.SimManagementViewModel
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AccessPointPermissionsManagers
import com.dorrodor.utils.BluetoothUtils
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.ui.BluetoothUIUtils
import timber.log.Timber

open class InstallForEnduserViewModel : BaseObservable(),
    JWAccessAutomationNegotiatorListener,
    JWSdkBleImpl.BluetoothConnectionStatusChangedListener,
    DeviceProvider.Listener,
    BleDeviceInfoPreviewData {
    companion object {
        /**
         * 120000 ms is two minutes to wait after a clear-channels request before
         * runtimeCallbackTimoutClearDeviceChannels runs.
         */
        private const val CLEAR_DEVICE_CHANNEL_TIMEOUT_DELAY = 120000L
    }

    enum class CurrentFlow {
        PAIR_OTK, PAIR_PSK, INSTALL
    }

    interface Listener {
        fun onAccessPointLoaded(viewModel: ConfigureAccessPointForEnduserViewModel)
        fun onAccessPointsLoaded()
        fun onSaveNetwork()
        fun onSucceededToInstall()
        fun onDisconnected()
        fun onPairNeeded()
        fun onError(label: String?, @StringRes labelResId: Int, isWarning: Boolean, fatal: Boolean)
        fun onDeviceReplacedForAccessPoints()
    }

    private var context: Context? = null
    private val replacingDevice: Boolean
    private var deviceToReplaceAccessPoints: AllDeviceAccessPointsDTO? = null
    private val inProgressAccessPointToContinue: AccessPoint?
    private var initialBluetoothDevice: JWAccessAutomationBleDevice? = null
    private var bluetoothDevice: JWAccessAutomationBleDevice? = null
    private var apiDeviceInfo: Device? = null
    private var bleDeviceInfo: JWBLEDeviceInfo? = null
    private var negotiator: NegotiatorsPool.Item? = null
    private lateinit var handlerTimout: Handler
    private lateinit var currentFlow: CurrentFlow
    private lateinit var accessPointsViewModels: MutableList<ConfigureAccessPointForEnduserViewModel>
    private lateinit var deviceNetworkSetupViewModel: NetworkSetupViewModel
    private lateinit var simManagementViewModel: SimManagementViewModel
    private val runtimeCallbackTimoutClearDeviceChannels: Runnable
    private var listener: Listener? = null
    private var successfullyInstalled = false
    private var avoidToDisconnectWhenDestroying = false
    private var silentDisconnection = false
    private var clearingDevice = false
    private var didAskedForDeviceClear = false
    fun onResume() {
        checkBluetoothDevice()
    }

    override fun onDisconnected() {
        Timber.i("InstallForEnduserViewModel onDisconnected, initialBluetoothDevice: $initialBluetoothDevice and bluetoothDevice: $bluetoothDevice")
        // Sub-view models drop the negotiator too, so none of them sends over a link that is gone.
        negotiator = null
        deviceNetworkSetupViewModel.negotiator = null
        simManagementViewModel.negotiator = null
        checkBluetoothDevice()
        // Intentional disconnects and ones after a successful install end here, after the device
        // check, with no error and no listener call.
        if (silentDisconnection || successfullyInstalled) {
            return
        }
        when (currentFlow) {
            CurrentFlow.PAIR_OTK -> {
                // A drop while pairing is fatal, but a drop during install is a non-fatal error.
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

    fun onDestroy() {
        // accessPointsViewModels is lateinit, so calling onDestroy before it is assigned throws.
        // Child view models lose their context, and getBluetoothDevice now yields null, so late
        // callbacks can't reach a destroyed screen or device.
        for (accessPointViewModel in accessPointsViewModels) {
            accessPointViewModel.context = null
            accessPointViewModel.getBluetoothDevice = { null }
            accessPointViewModel.connectivityViewModel.resumed = false
            accessPointViewModel.connectivityViewModel.context = null
        }
        context = null
        deviceNetworkSetupViewModel.onDestroy()
        simManagementViewModel.onDestroy()
        DeviceProvider.getInstance(BluetoothUtils.getBluetoothAdapter()).unregisterListener(this)
        JWSdkBleAccessAutomation.getInstance().unregisterListener(this)
    }

    fun disconnect() {
        // Must be set before unregistering, so the onDisconnected that may follow skips error
        // reporting and the listener.
        silentDisconnection = true
        // The device link is dropped unless avoidToDisconnectWhenDestroying is set.
        NegotiatorsPool.unregister(bluetoothDevice, this, !avoidToDisconnectWhenDestroying)
    }

    fun usableWithBluetooth(): Boolean {
        return bluetoothDevice != null
    }

    @get:Bindable
    val connectButtonDrawable: Drawable?
        get() = BluetoothUIUtils.getConnectButtonDrawable(
            context,
            usableWithBluetooth(),
            BluetoothUtils.isBluetoothOn(),
            negotiator
        )

    @get:Bindable
    override val connectMessageBackgroundColor: SCColor?
        get() = BluetoothUIUtils.getConnectMessageBackgroundColor(
            usableWithBluetooth(),
            BluetoothUtils.isBluetoothOn(),
            negotiator,
            isConnected
        )

    @get:Bindable
    val bluetoothStatusButtonText: String?
        get() = BluetoothUIUtils.getBluetoothStatusButtonText(
            context,
            usableWithBluetooth(),
            BluetoothUtils.isBluetoothOn(),
            negotiator,
            isConnected,
            bluetoothDevice
        )

    private fun onConnectionStatusUpdated() {
        // refresh the bound connection status properties
        notifyPropertyChanged(161)
        notifyPropertyChanged(102)
        notifyPropertyChanged(163)
        simManagementViewModel.onBleStatusChanged()
    }

    private fun clearDeviceChannels() {
        negotiator?.negotiator?.sendRequestMessage(ClearDeviceChannelsRequestMessage())
        // The timeout is posted even when negotiator is null and no request went out, so the
        // timeout callback still fires two minutes later.
        handlerTimout.postDelayed(runtimeCallbackTimoutClearDeviceChannels, CLEAR_DEVICE_CHANNEL_TIMEOUT_DELAY)
    }

    private val deviceComponentViewModel: DeviceComponentViewModel

    fun needXMulticomComponent(completion: (needModalConfirmation: Boolean) -> Unit) {
        fun checkDeviceComponents() {
            if (deviceComponentViewModel.needXMulticomComponent()) {
                completion(true)
            } else {
                completion(false)
            }
        }
        // Only the first active component of the device being replaced is used. If one exists, it
        // is added as an XMULTICOM component and completion(false) is the add callback. Otherwise
        // deviceComponentViewModel decides.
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

    fun checkForClearDevice(
        clearOrExit: ((Boolean) -> Unit),
        clearOrExitOrContinue: (() -> Unit),
        replace: ((Boolean) -> Unit),
        justClear: (() -> Unit)
    ) {
        // The flag is set before any check, so this runs once per view model, even when a fatal
        // error ends the first call.
        if (didAskedForDeviceClear) {
            return
        }
        didAskedForDeviceClear = true
        // A missing BLE device info or type counts as not XMulticom.
        val isBleXMulticom = bleDeviceInfo?.type?.let { toDeviceType(it) }?.isXMulticom ?: false
        val isApiXMulticom = apiDeviceInfo?.isXMulticom
        if (replacingDevice) {
            val afterReplaceCheck = {
                replace(deviceInstallationStatus == GenerateUuidmDTO.DeviceInstallationStatus.ACTIVE)
            }
            deviceToReplaceAccessPoints?.device?.toDevice()?.let {
                // A replacement must match the replaced device's XMulticom kind. With no known
                // device to replace, the replacement goes ahead.
                if (it.isXMulticom != isBleXMulticom) {
                    notifyError(null, R.string.install_smart_error_cannotReplaceDevice, fatal = true)
                } else {
                    afterReplaceCheck()
                }
            } ?: run {
                afterReplaceCheck()
            }
            return
        }
        // Already installed access points without an scId are left out of the permission check.
        val alreadyInstalledAccessPointsIds =
            accessPointsViewModels.filter { it.state == ConfigureAccessPointState.ALREADY_INSTALLED }
                .mapNotNull { it.accessPoint.scId }
        // With no already installed access points, no permission is required.
        if (alreadyInstalledAccessPointsIds.isNotEmpty() && !AccessPointPermissionsManagers(
                alreadyInstalledAccessPointsIds
            ).can(AccessPointPermissionsManager.Action.INSTALL_AUTOMATION)) {
            notifyError(null, R.string.install_smart_error_notPermitted, fatal = true)
            return
        }
        // To continue an in-progress access point, a BLE access point must match both its idx and
        // its accessId. Either way no clear callback runs.
        inProgressAccessPointToContinue?.let { apToContinue ->
            if (!accessPointsViewModels.any { accessPointsViewModel ->
                val bleAccessPoint = accessPointsViewModel.bleAccessPoint
                bleAccessPoint.idx == apToContinue.accessIdx && bleAccessPoint.accessId == apToContinue.accessId
            }) {
                notifyError(null, R.string.install_smart_error_cannotContinueAutomation, fatal = true)
            }
            return
        }
        // A device that isn't ACTIVE is cleared without offering exit.
        if (deviceInstallationStatus != GenerateUuidmDTO.DeviceInstallationStatus.ACTIVE) {
            justClear()
            return
        }
        if (!isBleXMulticom) {
            clearOrExit(false)

        } else if (isApiXMulticom == false) {
            clearOrExit(false)

        } else if (isApiXMulticom == true) {

            // Continue is offered only when at least one access point is active and available.
            if (accessPointsViewModels.any {
                    it.bleAccessPoint.status == JWBleAccessPoint.AccessPointActivationStatus.S01_ACTIVE_AND_AVAILABLE
                }) {
                clearOrExitOrContinue()
            } else {
                clearOrExit(true)
            }
        }
    }

    fun clearDevice() {
        clearingDevice = true
        // The list is emptied before the request is sent, so both getters return nothing while
        // clearing.
        accessPointsViewModels.clear()
        clearDeviceChannels()
    }

    fun getAccessPointsViewModels(): List<ConfigureAccessPointForEnduserViewModel> {
        // Access points with status S05_NOT_AVAILABLE are hidden here, but
        // getAllAccessPointViewModels keeps them.
        return accessPointsViewModels.filter { it.bleAccessPoint.status != JWBleAccessPoint.AccessPointActivationStatus.S05_NOT_AVAILABLE }
    }

    fun getAllAccessPointViewModels(): List<ConfigureAccessPointForEnduserViewModel> {
        // This returns the backing list itself, so a later clearDevice also empties what callers
        // hold.
        return accessPointsViewModels
    }
}
