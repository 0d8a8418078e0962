package com.dorrodor.addaccesspoint.viewmodel

import androidx.databinding.BaseObservable
import com.brivemex.sdk.api.services.accessautomation.DeviceServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.device.DeviceRequest
import com.brivemex.sdk.api.services.accessautomation.response.device.model.BrokerConfigurationDTO
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointIdRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ConfigureBrokerRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEDeviceInfo
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBleAccessPoint
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.brivemex.sdk.ble.common.providers.DeviceProvider
import com.dorrodor.R
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.mappers.toDevice
import com.dorrodor.business.mappers.toDeviceType
import com.dorrodor.business.mappers.toManufacturer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.accesspoint.DeviceUuidmAndPuKey
import com.dorrodor.networksetup.viewmodel.NetworkSetupViewModel
import com.dorrodor.networksetup.viewmodel.SimManagementViewModel
import com.dorrodor.utils.UuidmStorage
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall
import java.util.TimeZone

open class InstallForEnduserViewModel(
//@formatter:off
//  Dependencies
	private val deviceService: DeviceServiceDao,
	private val deviceNetworkSetupViewModel: NetworkSetupViewModel,
	private val simManagementViewModel: SimManagementViewModel,
//@formatter:on
) : BaseObservable(), JWAccessAutomationNegotiatorListener, JWSdkBleImpl.BluetoothConnectionStatusChangedListener,
	DeviceProvider.Listener, BleDeviceInfoPreviewData {

	interface Listener {
		fun onDeviceReplacedForAccessPoints()

		fun onAccessPointsLoaded()
		fun onAccessPointLoaded(viewModel: ConfigureAccessPointForEnduserViewModel)

		fun onSucceededToInstall()
		fun onSaveNetwork()

		fun onError(label: String, labelResId: Int, isWarning: Boolean, fatal: Boolean)

		fun onPairNeeded()
		fun onDisconnected()
	}

	private var listener: Listener? = null

//@formatter:off
	private var negotiator: NegotiatorsPool.Item? = null
	private var bleDeviceInfo: JWBLEDeviceInfo? = null
	private var bleDeviceSpecialKey: ByteArray? = null
	private var uuidm: String? = null
	private var devicePublicKey: ByteArray? = null
	internal var apiDeviceInfo: Device? = null
	private var apiAlreadyInstalledAccessPoints: List<AccessPoint>? = null

	private var broker: BrokerConfigurationDTO? = null

	private var accessPointsViewModels = mutableListOf<ConfigureAccessPointForEnduserViewModel>()
	private var selectedConfigureAccessPointViewModel: ConfigureAccessPointForEnduserViewModel? = null
	private var clearingDevice = false
//@formatter:on

	private fun setAccessPointId() {
		// This throws if no access point view model has been selected.
		negotiator?.negotiator?.sendRequestMessage(
			SetAccessPointIdRequestMessage(
				selectedConfigureAccessPointViewModel!!.accessPointIdx,
				selectedConfigureAccessPointViewModel!!.accessPointUUID,
			)
		)
	}

	// region ----- Install procedure

	fun checkDeviceInstalled(completion: (installed: Boolean) -> Unit) {
		// This reports only whether a backend device record is cached, not the device's own state.
		completion(apiDeviceInfo != null)
	}

	fun installDevice(
		justInstallCallback: (() -> Unit)?,
	) {
		// Installation needs a live BLE link for the firmware and hardware details and for the
		// broker message that follows.
		if (!isConnected) {
			notifyError(R.string.install_error_missingBleConnection)
			return
		}

		apiDeviceInfo?.type = deviceType

		val zones = accessPointsViewModels.map { it.item.device?.timeZone }

		// Only the first access point's time zone is checked. If it is null, the stored device
		// zone is used, then the phone's default zone. A later access point's zone is never used.
		val timeZone =
			zones.firstOrNull() ?: apiDeviceInfo?.timeZone ?: TimeZone.getDefault().id

		val deviceRequestDTO = DeviceRequest.Builder()
			.id(apiDeviceInfo?.scId)
			.serialNumber(serialNumber)
			.manufacturer(deviceManufacturer.toManufacturer())
			.type(deviceType.toDeviceType())
			.firmware(bleDeviceInfo?.firmware)
			.hardware(bleDeviceInfo?.hardware)
			.timezone(timeZone)
			.publicKey(devicePublicKey)
			.build()

		// A null apiDeviceInfo means the backend has no device yet, so it is inserted. Otherwise
		// the existing scId is updated.
		if (apiDeviceInfo == null) {
			deviceService.insertDevice(deviceRequestDTO).handleCall({ response ->
				apiDeviceInfo?.type = deviceType
				val installedDevice = response.item.device.toDevice()
				installedDevice.type = deviceType
				apiDeviceInfo = installedDevice

				deviceService.saveDeviceSpecialKey(
					apiDeviceInfo?.scId!!,
					bleDeviceSpecialKey
				).handleCall({ }, { })

				setDeviceSimError(response.item.device.vodafoneSim?.simError ?: false)

				UuidmStorage.save(
					apiDeviceInfo!!,
					DeviceUuidmAndPuKey(devicePublicKey, uuidm)
				)

				// Only the insert response carries the broker. A later update can reuse it only
				// while this instance lives.
				broker = response.item.broker

				simManagementViewModel.executeSimFirstActivation()

				// invoke() returns Unit, so the run block executes only when no callback was
				// passed. Passing a callback skips the network save and the broker setup.
				justInstallCallback?.invoke()
					?: run {
						if (deviceNetworkSetupViewModel.avoidCheckMqttConnection) listener?.onSaveNetwork()
						else {
							configureBroker()
						}
					}

			}, {
				notifyError(
					it.getJWErrorMessageLabel(),
					R.string.install_error_creatingDevice
				)
			})
		} else {
			deviceService.updateDevice(apiDeviceInfo?.scId!!, deviceRequestDTO).handleCall({
				// If the update response has no item, the current device is kept. In both cases
				// the type is set back to the locally chosen deviceType.
				val updatedDevice = it.item?.toDevice() ?: apiDeviceInfo
				updatedDevice?.type = deviceType
				apiDeviceInfo = updatedDevice

				UuidmStorage.save(
					apiDeviceInfo!!,
					DeviceUuidmAndPuKey(devicePublicKey, uuidm)
				)

				simManagementViewModel.executeSimFirstActivation()

				justInstallCallback?.invoke()
					?: run {
						if (deviceNetworkSetupViewModel.avoidCheckMqttConnection) listener?.onSaveNetwork()
						else {
							// Without broker data from this session, ask the backend for a fresh broker first
							if (broker != null) configureBroker() else resetDeviceBroker()
						}
					}
			}, {
				notifyError(
					it.getJWErrorMessageLabel(),
					R.string.install_error_updatingDevice
				)
			})
		}
	}

	/**
	 * The backend returns a new broker and device record, and both replace the cached ones before
	 * the broker is sent over BLE.
	 */
	private fun resetDeviceBroker() {
		deviceService.resetDeviceBroker(apiDeviceInfo!!.scId!!).handleCall({
			apiDeviceInfo = it.item.device.toDevice()
			broker = it.item.broker
			configureBroker()
		}, {
			notifyError(
				it.getJWErrorMessageLabel(),
				R.string.install_error_resettingDeviceBroker
			)
		})
	}

	private fun configureBroker() {
		val brokerConfig = broker

		// With no broker data, nothing is sent to the device.
		if (brokerConfig == null) {
			notifyError(R.string.install_error_bleConfigureBroker)
			return
		}

		negotiator?.negotiator?.sendRequestMessage(
			ConfigureBrokerRequestMessage(
				brokerConfig.brokerUrl,
				brokerConfig.privateBrokerUrl,
				brokerConfig.brokerPort,
				brokerConfig.brokerUsername,
				brokerConfig.brokerPassword
			)
		)
	}

	// endregion

	private fun requestNextAccessPointInfo(currentAccessIdx: Int? = null) {
		// This picks the first view model in list order whose idx is greater than
		// currentAccessIdx. A null index starts from the first one.
		val nextAccessPointViewModel: ConfigureAccessPointForEnduserViewModel? =
			if (currentAccessIdx != null) {
				accessPointsViewModels.firstOrNull { it.bleAccessPoint.idx > currentAccessIdx }
			} else {
				accessPointsViewModels.firstOrNull()
			}

		if (nextAccessPointViewModel != null) {
			getAccessPointInfo(nextAccessPointViewModel.bleAccessPoint.idx)
		} else {
			checkEnduserInstallationStatus {
				// When clearing, already installed access points must have their channels cleared
				// before setReadyToInstall can run.
				if (isAnyBackendOrBleAccessPointAlreadyInstalled()) {
					if (clearingDevice) {
						clearDeviceChannels()
						return@checkEnduserInstallationStatus
					}
				}
				setReadyToInstall()
			}
		}
	}

	// region ----- Install status

	private fun isAnyBackendAccessPointAlreadyInstalled() =
		!apiAlreadyInstalledAccessPoints.isNullOrEmpty()

	private fun isAnyBleAccessPointAlreadyInstalled() =
		accessPointsViewModels.any {
			// An access point in S02 counts as already installed.
			it.bleAccessPoint.status == JWBleAccessPoint.AccessPointActivationStatus.S02_ACTIVE_AND_NOT_AVAILABLE
		}

	private fun isAnyBackendOrBleAccessPointAlreadyInstalled() =
		isAnyBleAccessPointAlreadyInstalled() || isAnyBackendAccessPointAlreadyInstalled()

	// endregion
}
