package com.dorrodor.addaccesspoint.viewmodel

import android.content.Context
import android.os.Handler
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.DeviceServiceDao
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointDetailsResposne
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.GenerateUuidmDTO
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetDeviceInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.NotifyFrameRequestResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEDeviceInfo
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.brivemex.sdk.ble.common.providers.DeviceProvider
import com.dorrodor.R
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toDeviceType
import com.dorrodor.business.mappers.toManufacturer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall

open class InstallForEnduserViewModel : BaseObservable(),
    JWAccessAutomationNegotiatorListener,
    JWSdkBleImpl.BluetoothConnectionStatusChangedListener,
    DeviceProvider.Listener,
    BleDeviceInfoPreviewData {

    interface Listener {
        fun onAccessPointsLoaded()
        fun onAccessPointLoaded(viewModel: ConfigureAccessPointForEnduserViewModel)
        fun onError(label: String?, labelResId: Int, isWarning: Boolean, fatal: Boolean)
        fun onSaveNetwork()
        fun onDisconnected()
        fun onPairNeeded()
        fun onSucceededToInstall()
        fun onDeviceReplacedForAccessPoints()
    }

    private var listener: Listener? = null
    private lateinit var deviceService: DeviceServiceDao
    private lateinit var accessPointsViewModels: List<ConfigureAccessPointForEnduserViewModel>
    private lateinit var deviceNetworkSetupViewModel: NetworkSetupViewModel
    private lateinit var handlerTimout: Handler
    private lateinit var runtimeCallbackTimoutClearDeviceChannels: Runnable
    private var context: Context? = null
    private var bleDeviceInfo: JWBLEDeviceInfo? = null
    private var initialBluetoothDevice: JWAccessAutomationBleDevice? = null
    private var selectedConfigureAccessPointViewModel: ConfigureAccessPointForEnduserViewModel? = null
    private var apiDeviceInfo: Device? = null
    private var deviceSerialNumberFromPsk: String? = null
    private var deviceSerialNumberFromOtk: String? = null
    private var successfullyInstalled: Boolean = false
    private var clearingDevice: Boolean = false
    private var viewModelToReplaceDevice: List<ConfigureAccessPointForEnduserViewModel>? = null

    private fun handleAccessPointInstallation(
        accessPointViewModel: ConfigureAccessPointForEnduserViewModel?,
        callback: () -> Unit,
        accessPoint: AccessPoint?
    ) {
        accessPointViewModel?.accessPoint = accessPoint
        // Only IN_PROGRESS access points go through the components and details view model. All
        // others run the callback at once.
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
        // The flag is set before the callback so the callback already sees the view model as
        // replaceable.
        accessPointViewModel.replaceable = true
        callback(accessPointDetailsResponse.item.toAccessPoint())
    }

    @Bindable
    override fun getSerialNumber(): String? {
        // The first non-null value wins: the BLE installation code, then the OTK serial, then the
        // PSK serial.
        return initialBluetoothDevice?.installationCode ?: deviceSerialNumberFromOtk ?: (deviceSerialNumberFromPsk)
    }

    @Bindable
    override fun getDeviceTypeLabel(): String? = BleDeviceInfoPreviewData.getDeviceTypeLabel(getDeviceType(), context)

    @Bindable
    override fun getDeviceManufacturerLabel(): String? = BleDeviceInfoPreviewData.getDeviceManufacturerLabel(
        getDeviceManufacturer(),
        context
    )

    /**
     * This is empty until the device info has been received.
     */
    @Bindable
    override fun getDeviceFirmware(): String = bleDeviceInfo?.firmware ?: ""

    @Bindable
    override fun getDeviceHardware(): String = bleDeviceInfo?.hardware ?: ""

    private fun getDeviceManufacturer(): AccessPoint.Manufacturer =
        initialBluetoothDevice?.brand?.toManufacturer() ?: AccessPoint.Manufacturer.UNKNOWN

    private fun getDeviceType(): Device.Type =
        initialBluetoothDevice?.deviceType?.toDeviceType() ?: Device.Type.UNKNOWN

    fun isDeviceValid(): Boolean = bleDeviceInfo != null
    /**
     * deviceNetworkSetupViewModel is lateinit, so calling this before it is assigned throws.
     */
    fun isValid(): Boolean = isDeviceValid() && deviceNetworkSetupViewModel.isSetupValid()
    fun getReadyToInstallAccessPointViewModels(): List<ConfigureAccessPointForEnduserViewModel> =
        getAccessPointsViewModels().filter {
            // Access points that are NOT_STARTED or IN_PROGRESS are both still ready to install.
            it.state == ConfigureAccessPointState.NOT_STARTED || it.state == ConfigureAccessPointState.IN_PROGRESS
        }

    fun getInstalledAccessPointViewModels(): List<ConfigureAccessPointForEnduserViewModel> =
        getAccessPointsViewModels().filter {
            it.state == ConfigureAccessPointState.COMPLETED ||
            it.state == ConfigureAccessPointState.ALREADY_INSTALLED ||
            it.state == ConfigureAccessPointState.JUST_INSTALLED
        }

    /**
     * These counters read the lateinit accessPointsViewModels and throw if they are called before
     * it is assigned.
     */
    fun getInProgressAccessPointsCount(): Int =
        accessPointsViewModels.count { it.state == ConfigureAccessPointState.IN_PROGRESS }

    /**
     * COMPLETED is not counted here, unlike in getInstalledAccessPointViewModels.
     */
    fun getInstalledAccessPointsCount(): Int =
        accessPointsViewModels.count {
            it.state == ConfigureAccessPointState.ALREADY_INSTALLED ||
            it.state == ConfigureAccessPointState.JUST_INSTALLED
        }

    fun getReplaceableAccessPointsCount(): Int = accessPointsViewModels.count { it.replaceable }

    /**
     * This counts access points that are installed but cannot take a replacement device.
     */
    fun getInstalledAndNotReplaceableAccessPointsCount(): Int =
        accessPointsViewModels.count {
            (it.state == ConfigureAccessPointState.ALREADY_INSTALLED ||
            it.state == ConfigureAccessPointState.JUST_INSTALLED) && !it.replaceable
        }

    @get:Bindable
    val successfullyInstallationMessage: String?
        get() {
            // There is no message until the installation has succeeded.
            if (successfullyInstalled.not()) {
                return null
            }

            val accessPointsJustInstalled = accessPointsViewModels.count {
                // A replaced access point counts whatever its state is.
                it.state == ConfigureAccessPointState.JUST_INSTALLED || it.replaced
            }
            val accessPointsInProgress =
                accessPointsViewModels.count { it.state == ConfigureAccessPointState.IN_PROGRESS }
            // Any access point still in progress overrides the count below. For example, one in
            // progress and three just installed still gives the in-progress text.
            if (accessPointsInProgress > 0) {
                return JWLocalizer.get(R.string.install_smart_success_accessPoint_inProgress_singular, context)
            }
            // The device-only text is shown only when nothing was just installed or replaced. For
            // example, two just installed gives null.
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

    override fun onPushReceived(message: ResponseMessage?) {
        when (message?.code) {
            Message.Code.GET_DEVICE_INFO -> {
                // The cast is unchecked, so a GET_DEVICE_INFO push must carry a
                // GetDeviceInfoResponsePayload or this throws. Storing it here makes isDeviceValid
                // true.
                setBleDeviceInfo((message.payload as GetDeviceInfoResponsePayload).deviceInfo)
            }

            Message.Code.GET_AVAILABLE_WIFIS,
            Message.Code.VALIDATE_WIFI_SETTINGS -> {
                // Wi-Fi list and Wi-Fi validation pushes belong to the network setup view model.
                deviceNetworkSetupViewModel.onPushReceived(message)
            }

            Message.Code.NOTIFY_FRAME_REQUEST -> {
                // Any other payload type is ignored instead of failing.
                val payload = (message.payload as? NotifyFrameRequestResponsePayload) ?: return
                when (payload.code) {
                    Message.Code.CLEAR_DEVICE_CHANNELS -> {
                        // An ACK continues the clear. Any other reply is reported as a fatal
                        // error.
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

    override fun onAsyncResponseReceived(message: ResponseMessage?) {
        // Only the available-Wi-Fi async response is forwarded. All other async codes are dropped.
        if (Message.Code.GET_AVAILABLE_WIFIS == message?.code) {
            deviceNetworkSetupViewModel.onAsyncResponseReceived(message)
        }
    }

    private fun notifyError(
        label: String?,
        labelResId: Int,
        isWarning: Boolean = false,
        fatal: Boolean = false
    ) {
        // Every reported error cancels the pending clear-channels timeout so it cannot fire after
        // the error has been shown.
        handlerTimout.removeCallbacks(runtimeCallbackTimoutClearDeviceChannels)
        listener?.onError(label, labelResId, isWarning, fatal)
    }

    private fun notifyError(labelResId: Int, isWarning: Boolean = false, fatal: Boolean = false) {
        // This does the same as the overload above, but with no server label.
        handlerTimout.removeCallbacks(runtimeCallbackTimoutClearDeviceChannels)
        listener?.onError(null, labelResId, isWarning, fatal)
    }

    private fun finalizeClearDevice() {
        handlerTimout.removeCallbacks(runtimeCallbackTimoutClearDeviceChannels)
        // If apiDeviceInfo or its scId is null, execution falls through to re-read the device
        // info. A non-null result from handleCall returns here and skips that step.
        apiDeviceInfo?.let { device ->
            run {
                val scDeviceId = device.scId
                if (scDeviceId != null) {
                    handleCall(
                        deviceService.replace(scDeviceId),
                        {
                            // The device is marked NEW before it is reloaded, so the reload starts
                            // from that status.
                            setDeviceInstallationStatus(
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
                    null
                }
            }
                ?.let { return }
        }
        // No replace call could be made: read the device info again
        clearingDevice = false
        getDeviceInfo()
    }

    fun replaceDeviceForAccessPoints() {
        // The selection is cleared first so reinstalling does not target a previously chosen
        // access point.
        selectedConfigureAccessPointViewModel = null
        // The list of replaceable access points is captured once, when this is called. Later
        // changes to replaceable do not alter it.
        viewModelToReplaceDevice = accessPointsViewModels.filter { it.replaceable }
        reinstallDeviceForNextAccessPoint(null)
    }
}
