package com.dorrodor.addaccesspoint.viewmodel

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.DeviceServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.EvalBlockedFlagForFirmwareRequest
import com.brivemex.sdk.api.services.accessautomation.request.device.ReInstallDeviceRequest
import com.brivemex.sdk.ble.JWSdkBleAccessAutomation
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEDeviceInfo
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.brivemex.sdk.ble.common.providers.DeviceProvider
import com.dorrodor.BR
import com.dorrodor.R
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.isConnected
import com.dorrodor.business.isConnecting
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.mappers.toDeviceType
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.common.view.canBeConnected
import com.dorrodor.database.DataBase
import com.dorrodor.utils.BluetoothUtils
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall
import timber.log.Timber

open class InstallForEnduserViewModel(private val scDeviceIdToReplace: String) : BaseObservable(),
    JWAccessAutomationNegotiatorListener,
    JWSdkBleImpl.BluetoothConnectionStatusChangedListener,
    DeviceProvider.Listener, BleDeviceInfoPreviewData {

    enum class CurrentFlow {
        PAIR_OTK,
        PAIR_PSK,
        INSTALL,
    }

    @Bindable
    override var bleDeviceInfo: JWBLEDeviceInfo? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.info)
        }

    var listener: Listener? = null

    private var selectedConfigureAccessPointViewModel: ConfigureAccessPointForEnduserViewModel? = null

    private var apiDeviceInfo: Device? = null

    private var initialBluetoothDevice: JWAccessAutomationBleDevice? = null
    private var bluetoothDevice: JWAccessAutomationBleDevice? = null

    private var viewModelToReplaceDevice: List<ConfigureAccessPointForEnduserViewModel>? = null

    private var silentDisconnection: Boolean = false

    private val deviceService: DeviceServiceDao

    private lateinit var currentFlow: CurrentFlow
    private var deviceSerialNumberFromOtk: String? = null
    private var deviceSerialNumberFromPsk: String? = null

    init {
        deviceService = JWServicesFactory.AccessAutomation.deviceService
    }

    // Moves on to the first access point after the given index, or finishes when none is left
    private fun reinstallDeviceForNextAccessPoint(currentAccessIdx: Int? = null) {
        val viewModel = if (currentAccessIdx == null) {
            viewModelToReplaceDevice?.firstOrNull()
        } else {
            // List order decides which one comes next. An entry whose idx is not above the one
            // just finished is never reached in this batch.
            viewModelToReplaceDevice?.firstOrNull { it.bleAccessPoint.idx > currentAccessIdx }
        }
        if (viewModel != null) {
            setAccessPointInstalled(viewModel)
        } else {
            // Clearing the list ends the batch.
            viewModelToReplaceDevice = null
            listener?.onDeviceReplacedForAccessPoints()
        }
    }

    private fun finalizeReinstallDeviceForAccessPoint() {
        // Both values must be set before this runs. A missing selection, device info or scId
        // throws here.
        val viewModel = selectedConfigureAccessPointViewModel!!
        val newDeviceId = apiDeviceInfo!!.scId!!
        val request = ReInstallDeviceRequest(
            scDeviceIdToReplace,
            newDeviceId,
            viewModel.item.scId,
            viewModel.accessPointIdx
        )
        // Steps are chained: reinstall, then fetch and store the access point, then sync the
        // whitelist, then the next access point. Any failure reports an error and stops the batch.
        deviceService.reinstall(request).handleCall({
            viewModel.isReplaceable = false
            viewModel.isReplaced = true

            // Without device info, firmware and type are sent as empty strings.
            val firmware = bleDeviceInfo?.firmware ?: ""
            val type = bleDeviceInfo?.type?.toDeviceType()?.toDeviceType()?.value ?: ""
            val deviceData = EvalBlockedFlagForFirmwareRequest.DeviceData(newDeviceId, firmware, type)
            // the outcome of this evaluation is not used
            JWServicesFactory.AccessAutomation.accessPointService
                .evalBlockedFlagForFirmware(EvalBlockedFlagForFirmwareRequest(deviceData, null))
                .handleCall({ }, { })

            JWServicesFactory.AccessAutomation.accessPointService
                .getAccessPoint(viewModel.item.scId!!)
                .handleCall({ responseDetails ->
                    val apiAccessPoint = responseDetails.item.toAccessPoint()
                    viewModel.setAccessPoint(apiAccessPoint)
                    // The local copy is written before the whitelist sync, so it keeps the server
                    // state even if the sync fails.
                    DataBase.accessPointDao.insertOrUpdate(apiAccessPoint.toDBAccessPoint())

                    JWServicesFactory.AccessAutomation.accessPointService
                        .synchAllWhitelist(viewModel.item.scId!!)
                        .handleCall({ responseWhitelist ->
                            syncWithAccessPoint(apiAccessPoint, responseWhitelist.items) { success, e ->
                                if (success) {
                                    // Passing this idx moves on to an access point with a higher
                                    // idx.
                                    reinstallDeviceForNextAccessPoint(viewModel.bleAccessPoint.idx)
                                } else {
                                    // Falls back to the generic message when the callback gives no
                                    // error.
                                    notifyError(
                                        e?.getJWErrorMessageLabel()
                                            ?: JWLocalizer.get(R.string.error_generic_message, context),
                                        R.string.install_smart_replaceDeviceForAccessPoint_error_synchronizeWhitelist
                                    )
                                }
                            }
                        }, {
                            notifyError(
                                it.getJWErrorMessageLabel(),
                                R.string.install_smart_replaceDeviceForAccessPoint_error_synchronizeWhitelist
                            )
                        })
                }, {
                    notifyError(it.getJWErrorMessageLabel(), R.string.install_smart_replaceDeviceForAccessPoint_error)
                })
        }, {
            notifyError(it.getJWErrorMessageLabel(), R.string.install_smart_replaceDeviceForAccessPoint_error)
        })
    }

    open fun onCreate() {
        // Device and Bluetooth status callbacks reach this object only after this registration.
        DeviceProvider.getInstance(BluetoothUtils.bluetoothAdapter).registerListener(this)
        JWSdkBleAccessAutomation.getInstance().registerListener(this)
    }

    private var negotiator: NegotiatorsPool.Item? = null

    private var context: Context? = null

    override fun onConnectionStatusChanged(status: JWSdkBleImpl.ConnectionStatus) {
        // When Bluetooth is turned off, an active or pending connection is dropped. Status is
        // refreshed in every case.
        if (status == JWSdkBleImpl.ConnectionStatus.OFF) {
            negotiator?.let {
                if (it.isConnected || it.isConnecting) {
                    disconnect()
                }
            }
        }
        onConnectionStatusUpdated()
    }

    override fun onDeviceAppeared(bluetoothDevice: JWBleDevice?) {
        // Null devices are ignored. Devices that cannot be connected trigger no lookup.
        if (bluetoothDevice == null) return
        if (bluetoothDevice.canBeConnected) {
            checkBluetoothDevice()
        }
    }

    override fun onDeviceDisappeared(bluetoothDevice: JWBleDevice?) {
        checkBluetoothDevice()
    }

    override fun onDeviceChanged(bluetoothDevice: JWBleDevice?) {
        notifyPropertyChanged(BR.deviceOrdinalStatusColor)
    }

    private fun checkBluetoothDevice() {
        Timber.i("InstallForEnduserViewModel checkBluetoothDevice")
        // While connected, only the status is refreshed and no lookup is made.
        if (isConnected) {
            onConnectionStatusUpdated()
            return
        }
        // The lookup runs until a device is found. After that the result is kept and not looked up
        // again.
        if (initialBluetoothDevice == null) {
            // The negotiator pool is searched first. Otherwise the provider list is matched by
            // installationCode. A match that is not a JWAccessAutomationBleDevice gives null.
            val getBluetoothDeviceBySerialNumber: (String) -> JWAccessAutomationBleDevice? = { serialNumber ->
                var bluetoothDeviceFromNegotiatorsPool = NegotiatorsPool.getBluetoothDevice(
                    Device(license = serialNumber)
                )
                if (bluetoothDeviceFromNegotiatorsPool != null) {
                    Timber.i("InstallForEnduserViewModel checkBluetoothDevice getBluetoothDeviceBySerialNumber, found bluetoothDeviceFromNegotiatorsPool $bluetoothDeviceFromNegotiatorsPool")
                    bluetoothDeviceFromNegotiatorsPool
                } else {
                    val deviceProviderList =
                        DeviceProvider.getInstance(BluetoothUtils.bluetoothAdapter).buildList()
                    Timber.i("InstallForEnduserViewModel checkBluetoothDevice getBluetoothDeviceBySerialNumber, deviceProviderList: ${deviceProviderList.map { it.installationCode }.joinToString(", ")}")
                    val bluetoothDeviceFromProviderList =
                        deviceProviderList.firstOrNull { it.installationCode == serialNumber }
                    Timber.i("InstallForEnduserViewModel checkBluetoothDevice getBluetoothDeviceBySerialNumber, found bluetoothDeviceFromProviderList $bluetoothDeviceFromProviderList")

                    bluetoothDeviceFromProviderList as? JWAccessAutomationBleDevice
                }
            }
            when {
                // The OTK serial takes precedence over the PSK one. If neither is set, the device
                // stays null and is retried on the next device event.
                deviceSerialNumberFromOtk != null -> {
                    initialBluetoothDevice = getBluetoothDeviceBySerialNumber(deviceSerialNumberFromOtk!!)
                }
                deviceSerialNumberFromPsk != null -> {
                    initialBluetoothDevice = getBluetoothDeviceBySerialNumber(deviceSerialNumberFromPsk!!)
                }
            }
            Timber.i("InstallForEnduserViewModel checkBluetoothDevice, initialBluetoothDevice evaluated as $initialBluetoothDevice")
        }

        // Resolved through the pool only once, and only after the initial device is known.
        if (initialBluetoothDevice != null && bluetoothDevice == null) {
            bluetoothDevice = NegotiatorsPool.getBluetoothDevice(initialBluetoothDevice!!)
            Timber.i("InstallForEnduserViewModel checkBluetoothDevice, bluetoothDevice evaluated as $bluetoothDevice")
        }
        bluetoothDevice?.also {
            if (it.isConnectable) {
                // No new connection while a negotiator exists or while silentDisconnection is set.
                if (negotiator == null && !silentDisconnection) {
                    // currentFlow must be assigned before a connectable device is found, or this
                    // read throws.
                    when (currentFlow) {
                        CurrentFlow.PAIR_OTK -> {
                            // no automatic connection in this flow
                        }
                        CurrentFlow.PAIR_PSK,
                        CurrentFlow.INSTALL -> connect()
                    }
                }
            }
        }
        onConnectionStatusUpdated()
    }

    interface Listener {
        fun onError(label: String, labelResId: Int, isWarning: Boolean, fatal: Boolean)
        fun onSucceededToInstall()
        fun onDeviceReplacedForAccessPoints()
        fun onAccessPointLoaded(viewModel: ConfigureAccessPointForEnduserViewModel)
        fun onAccessPointsLoaded()
        fun onPairNeeded()
        fun onSaveNetwork()
        fun onDisconnected()
    }
}
