package com.dorrodor.addaccesspoint.viewmodel

import androidx.databinding.BaseObservable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointTypeDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.GenerateUuidmDTO
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointInstalledRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointInstalledWithIDRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.rtx.GetRadioInfoRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEDeviceInfo
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.rtx.GetRadioInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.brivemex.sdk.ble.common.providers.DeviceProvider
import com.dorrodor.R
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.mappers.toCategoryType
import com.dorrodor.business.mappers.toCategoryTypeDTO
import com.dorrodor.business.mappers.toDevice
import com.dorrodor.business.usecase.CommonRequestBLE
import com.dorrodor.database.DataBase
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.RadioActionResult
import com.dorrodor.traking.Tracker
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.handleGenericCall
import io.reactivex.rxjava3.core.Single

class InstallForEnduserViewModel : BaseObservable(),
    JWAccessAutomationNegotiatorListener,
    JWSdkBleImpl.BluetoothConnectionStatusChangedListener,
    DeviceProvider.Listener,
    BleDeviceInfoPreviewData {

    interface RadioListener {
        fun askUserForClearAll(proceedWithClearAll: () -> Unit)
        fun askUserForRadioChoice(
            proceedWithClearAll: () -> Unit,
            proceedWithWaiting: () -> Unit,
        )

        fun onFailedToClearAll(result: RadioActionResult)
        fun requestBLE(commonRequestBLE: CommonRequestBLE)
    }

    var listener: Listener? = null
    var radioListener: RadioListener? = null

    private var bleDeviceInfo: JWBLEDeviceInfo? = null
    private var negotiator: NegotiatorsPool.Item? = null
    private val replacingDevice: Boolean = false
    private val scDeviceIdToReplace: String? = null
    private var uuidm: String? = null
    private var readyToInstall = false

    private var accessPointsViewModels: MutableList<ConfigureAccessPointForEnduserViewModel> =
        mutableListOf()
    private var selectedConfigureAccessPointViewModel: ConfigureAccessPointForEnduserViewModel? = null

    /**
     * Calls proceed once: true only if every available access point type can be installed by an
     * end user.
     */
    private fun isInstallationForTypeAllowed(proceed: (Boolean) -> Unit) {
        // Groups the available access points by the attributes that identify their type
        data class Data(
            val category: String,
            val board: String,
            val configuration: String,
            val firmware: String,
        )

        // Access points in NOT_AVAILABLE state are ignored, so they cannot block installation.
        val bleAccessPointInfoByKey = accessPointsViewModels
            .filter { it.state != ConfigureAccessPointState.NOT_AVAILABLE }
            .map { it.bleAccessPointInfo }
            .groupBy {
                // A missing info, unmapped category or missing attribute sends the item to the
                // null key, which refuses installation below.
                val categoryType =
                    it?.category?.toCategoryType()?.name ?: return@groupBy null
                val board = it.board ?: return@groupBy null
                val configuration = it.configuration ?: return@groupBy null
                val firmware = it.firmware ?: return@groupBy null
                Data(categoryType, board, configuration, firmware)
            }

        // One incomplete access point refuses the whole installation without any network request.
        if (bleAccessPointInfoByKey.containsKey(null)) {
            proceed(false)
        } else {
            val singleList = bleAccessPointInfoByKey
                .filterKeys { it != null }
                .mapValues { it.value.first()!! }
                .map {
                    // One type lookup per distinct category, board, configuration and firmware
                    // combination, not per access point.
                    JWServicesFactory.AccessAutomation.accessPointService.getAccessPointType(
                        it.value.category.toCategoryType().toCategoryTypeDTO().name,
                        it.value.board, it.value.configuration, it.value.firmware)
                }

            Single.zip(singleList) { responses -> responses.toList() }
                .handleGenericCall({
                    // A response without an AccessPointTypeDTO item, or with canEnduserInstall not
                    // true, counts as not allowed.
                    proceed(it.all {
                        (it as? ResponseItem<*>)?.item.let { it as? AccessPointTypeDTO }?.canEnduserInstall == true
                    })
                }, {
                    // Any failed lookup refuses installation.
                    proceed(false)
                })
        }
    }

    private fun setReadyToInstall() {
        // data-binding property ids
        notifyPropertyChanged(694)
        notifyPropertyChanged(221)
        notifyPropertyChanged(226)
        notifyPropertyChanged(218)
        notifyPropertyChanged(220)
        // readyToInstall becomes true only after the listener returns, so it still reads false
        // inside onAccessPointsLoaded.
        listener?.onAccessPointsLoaded()
        readyToInstall = true
    }

    private fun requestAccessPointRadio(currentAccessIdx: Int) {
        // Does nothing without a negotiator. The reply comes back through the negotiator listener
        // callbacks.
        negotiator?.negotiator?.sendRequestMessage(
            GetRadioInfoRequestMessage(
                currentAccessIdx,
            ),
        )
    }

    fun onAccessPointConfigurationSaved(
        viewModel: ConfigureAccessPointForEnduserViewModel,
        notifyInstallationCompleted: Boolean,
        proceedToReport: Boolean,
    ) {
        // Requires a selected view model that is still in the list. The replacement keeps its
        // position in the list.
        accessPointsViewModels.indexOf(selectedConfigureAccessPointViewModel!!).let {
            accessPointsViewModels.removeAt(it)
            accessPointsViewModels.add(it, viewModel)
        }
        if (viewModel.state == ConfigureAccessPointState.IN_PROGRESS) {
            setDeviceInstallationStatus(GenerateUuidmDTO.DeviceInstallationStatus.ACTIVE)
        }
        if (notifyInstallationCompleted) {
            // Without a BLE connection only an error is reported and nothing is marked installed.
            if (!isConnected()) {
                notifyError(R.string.install_error_missingBleConnection)
            } else {
                // The installed message is sent only after the parameter update calls back,
                // whatever it reports.
                AccessPointStatusSynchronizer.updateParameters(
                    viewModel.item,
                ) { _, _ ->
                    setAccessPointInstalled(viewModel)
                }
            }
        } else {
            if (proceedToReport) {
                // Clearing the selection makes later clear-all or install callbacks return without
                // sending anything.
                selectedConfigureAccessPointViewModel = null
            }
            listener?.onAccessPointsLoaded()
        }
    }

    fun areTimerProfilesSupportedForStartingDevice(): Boolean {
        val areTimerProfilesSupported = scDeviceIdToReplace?.let {
            val dbDevice = DataBase.deviceDao.getByScId(it)
            dbDevice?.toDevice()
        }?.areTimerProfilesSupported
        // Treated as supported when there is no device to replace, it is not stored, or the flag
        // is unknown.
        return areTimerProfilesSupported != false
    }

    fun isDeviceReplaceFirmwareDowngrade(): Boolean {
        val dbFirmwareVersion = scDeviceIdToReplace?.let {
            val dbDevice = DataBase.deviceDao.getByScId(it)
            dbDevice?.toDevice()
        }?.firmware?.toDoubleOrNull()
        val bleFirmwareVersion = bleDeviceInfo?.firmware?.toDoubleOrNull()
        // False when either version is missing or not numeric. For example, stored "2.1" against
        // device "2.05" gives true.
        return dbFirmwareVersion != null && bleFirmwareVersion != null
                && dbFirmwareVersion > bleFirmwareVersion
    }

    fun setAccessPointInstalled(viewModel: ConfigureAccessPointForEnduserViewModel) {
        selectedConfigureAccessPointViewModel = viewModel
        Tracker.track(TrackerAction.BLE_SET_AS_INSTALLED)
        if (!replacingDevice) {
            val radioInfoPayload = viewModel.radioInfoMessage?.payload
                ?.let { it as? GetRadioInfoResponsePayload }
            if (radioInfoPayload != null) {
                val radioType = radioInfoPayload.radioType
                // Only these radio types let the user keep existing transmitters. With rtxNum 0
                // there is nothing to clear.
                if (radioType == 1 || radioType == 2) {
                    if (radioInfoPayload.rtxNum != 0) {
                        // Without a radioListener no question is asked and the access point is
                        // never marked installed.
                        radioListener?.askUserForRadioChoice(::proceedWithClearAll, ::notifyAccessPointInstalled)
                    } else {
                        notifyAccessPointInstalled()
                    }
                } else {
                    radioListener?.askUserForClearAll(::proceedWithClearAll)
                }
            } else {
                // Without radio info, installation proceeds directly.
                notifyAccessPointInstalled()
            }
        } else {
            notifyAccessPointInstalled()
        }
    }

    interface Listener {
        fun onError(label: String?, labelResId: Int, isWarning: Boolean, fatal: Boolean)
        fun onAccessPointLoaded(viewModel: ConfigureAccessPointForEnduserViewModel)
        fun onAccessPointsLoaded()
        fun onDeviceReplacedForAccessPoints()
        fun onSucceededToInstall()
        fun onPairNeeded()
        fun onSaveNetwork()
        fun onDisconnected()
    }

    private fun proceedWithClearAll() {
        // Returns silently if the selection was cleared in the meantime.
        val viewModel = selectedConfigureAccessPointViewModel ?: return

        viewModel.clearAll(
            uuidm,
            {
                when (it) {
                    // Only Success continues. Every other result leaves the access point not
                    // installed.
                    RadioActionResult.Success -> notifyAccessPointInstalled()
                    is RadioActionResult.Failure,
                    RadioActionResult.NotAuthorized,
                    RadioActionResult.Timeout,
                    RadioActionResult.Unreachable -> {
                        radioListener?.onFailedToClearAll(it)
                    }
                }
            },
            {
                radioListener?.requestBLE(it)
            },
        )
    }

    private fun notifyAccessPointInstalled() {
        val viewModel = selectedConfigureAccessPointViewModel ?: return

        if (replacingDevice) {
            negotiator?.negotiator?.sendRequestMessage(
                SetAccessPointInstalledWithIDRequestMessage(
                    viewModel.accessPointIdx,
                    viewModel.accessPointUUID,
                ),
            )
        } else {
            negotiator?.negotiator?.sendRequestMessage(
                SetAccessPointInstalledRequestMessage(
                    viewModel.accessPointIdx,
                ),
            )
        }
    }
}
