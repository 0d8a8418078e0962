/*
 * Backs the radio transmitter screen of one access point. It adds bindable values for the last
 * received transmitter index to the access point details view model, plus clear-all, adjust and
 * restore radio actions that hand their work to use cases built once in init. Extra commands from
 * the configuration are looked up in the database and kept only when visible for the cached
 * parameters, and each kept one gets a command view model. BLE request failures and responses
 * arrive through the negotiator listener, go to the base class first, and are then forwarded to
 * every stored extra command view model.
 */
package com.dorrodor.radiotransmitters.viewmodel

import android.content.Context

import androidx.databinding.Bindable

import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.mappers.toAccessPointCommand
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointCommand
import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.business.usecase.CommonRequestBLE
import com.dorrodor.business.usecase.default_.CommonDefaultBLE
import com.dorrodor.business.usecase.default_.CommonDefaultSSE
import com.dorrodor.database.DataBase
import com.dorrodor.installer.commands.viewmodel.AccessPointCommandViewModel
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.RadioActionResult
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.adjustrtx.AdjustRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.adjustrtx.default_.AdjustRTXDefaultAPIs
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.clearallrtx.ClearAllRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.clearallrtx.default_.ClearAllRTXDefaultAPIs
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.restorertx.RestoreRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.restorertx.default_.RestoreRTXDefaultAPIs
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.SendMultipleRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.SendRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.sendrtx.default_.SendRTXDefaultAPIs
import com.dorrodor.radiotransmitters.addRTX.usecase.verifyrtx.VerifyMultipleRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.verifyrtx.VerifyRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.verifyrtx.default_.VerifyRTXDefaultAPIs
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.radiotransmitters.model.RTXCommand
import com.dorrodor.radiotransmitters.model.RTXExtraCommand
import com.dorrodor.radiotransmitters.utils.RTXUtils
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.SCUtils

class AccessPointRTXViewModel(context: Context?,
															accessPoint: AccessPoint,
															bluetoothDevice: JWAccessAutomationBleDevice?,
															val configuration: AccessPointRTXConfiguration) :
		AccessPointDetailsViewModel(accessPoint, bluetoothDevice, context),
		JWAccessAutomationNegotiatorListener,
		AccessPointStatusSynchronizer.Listener {


	internal var commands: List<RTXCommand> = listOf()

	/**
	 * Extra command view models keyed by the extra command idx, filled in the init parameter
	 * callback; every entry receives each forwarded BLE callback.
	 */
	val extraCommandViewModels = mutableMapOf<Int, AccessPointCommandViewModel>()
	internal var menuItemsExtraCommandMap: Map<Int, AccessPointCommandViewModel> = mapOf()
	/**
	 * Only the configured extra commands whose stored command exists and passes its visibility
	 * check; empty when the extra command block is missing or not visible.
	 */
	internal var extraCommands: List<RTXExtraCommand> = listOf()

	var totalRtxCount: Int? = null

	private val clearAllRTXUseCase : ClearAllRTXUseCase
	private val adjustRTXUseCase : AdjustRTXUseCase
	private val restoreRTXUseCase : RestoreRTXUseCase

	init {

		preloadedConfiguration = configuration

		//Se setea los comandos extra.
		val extraCommands = if(configuration.extraCommand?.visible == true)
			configuration.extraCommand?.extraCommands
		else arrayListOf()

		//Para todos los comandos extra relacionados con este radiotrasmisor
		AccessPointStatusSynchronizer.loadParametersFromCache(accessPoint) { paramList ->
			val parameters = mutableMapOf<Int, AccessPointParameter>()
			// Parameters are indexed by idx for the visibility check; if two share an idx, the
			// later one wins.
			paramList.forEach {
				parameters.put(it.idx, it)
			}

			// A null extra command list ends as an empty list through the elvis operator below.
			this.extraCommands = extraCommands?.mapNotNull {
				//Se realiza la búsqueda de los comandos
				val scCommand = DataBase.accessPointCommandDao
						.getByScId(it.id)
						?.toAccessPointCommand()

				// Se filtra los comandos que son null
				// o no tienen la viualizacion apropiada
				when {
					// A command with no stored match is dropped; one that exists is kept only if
					// it is visible for these parameters, and only then is its view model
					// registered under the extra command idx.
					scCommand == null -> null
					scCommand.checkVisibility(parameters) -> {
						//para todos aquellos que existen se añade el viewmodel
						extraCommandViewModels.put(it.idx, getCommandViewModel(scCommand))

						it
					}
					else -> null

				}
			} ?: listOf()
		}

		// Each use case gets its own CommonDefaultBLE built from the access point and this view
		// model, a default SSE channel, and a security plugin factory applied to whatever argument
		// the use case passes.
		clearAllRTXUseCase = ClearAllRTXUseCase(
				apis = ClearAllRTXDefaultAPIs(),
				sse = CommonDefaultSSE(),
				ble = CommonDefaultBLE(accessPoint, this),
				getSecurityPlugin = { MqttEndToEndSecurityPluginImpl.create(it) }
		)

		val verifyRTX = VerifyRTXUseCase(
				apis = VerifyRTXDefaultAPIs(),
				sse = CommonDefaultSSE(),
				ble = CommonDefaultBLE(accessPoint, this),
				getSecurityPlugin = { MqttEndToEndSecurityPluginImpl.create(it) }
		)

		// Verification is reachable only through adjust: the single verify use case is wrapped for
		// multiple transmitters and handed to AdjustRTXUseCase.
		val verifyMultipleRTX = VerifyMultipleRTXUseCase(
				verifyRTXUseCase = verifyRTX
		)

		adjustRTXUseCase = AdjustRTXUseCase(
				apis = AdjustRTXDefaultAPIs(),
				sse = CommonDefaultSSE(),
				ble = CommonDefaultBLE(accessPoint, this),
				getSecurityPlugin = { MqttEndToEndSecurityPluginImpl.create(it) },
				verifyMultipleRTXUseCase = verifyMultipleRTX
		)

		val sendRTX = SendRTXUseCase(
				apis =  SendRTXDefaultAPIs(),
				sse =  CommonDefaultSSE(),
				ble =  CommonDefaultBLE(accessPoint, this),
				getSecurityPlugin =  { MqttEndToEndSecurityPluginImpl.create(it) }
		)

		// In the same way, sending is reachable only through restore, via the multiple-send
		// wrapper.
		val sendMultipleRTX = SendMultipleRTXUseCase(
				sendRTXUseCase = sendRTX
		)

		restoreRTXUseCase = RestoreRTXUseCase(
				apis = RestoreRTXDefaultAPIs(),
				sse = CommonDefaultSSE(),
				ble = CommonDefaultBLE(accessPoint, this),
				getSecurityPlugin = { MqttEndToEndSecurityPluginImpl.create(it) },
				sendMultipleRTXUseCase = sendMultipleRTX
		)
	}

	/**
	 * Zero-based index of the last received transmitter: lastRtxReceived 5 gives 4 and 1 gives 0,
	 * while 0 or a missing radioInfo gives -1 and so null.
	 */
	val activeIdxInt : Int?
		get() = ((accessPoint.radioInfo?.lastRtxReceived ?: 0) - 1).takeIf { it >= 0 }

	/**
	 * Shown as a dash when no transmitter has been received; the two colour properties below test
	 * for that dash.
	 */
	@get:Bindable
	val activeIdx : String
		get() = (activeIdxInt?.toString() ?: "-" )

	/**
	 * Dark background with no active transmitter and green otherwise, resolved from the context on
	 * every read.
	 */
	@get:Bindable
	val activeIdxBgColor : Int
		get() = SCUtils.getColorFromResID(
				context,
				if (activeIdx == "-") R.color.scPrimaryDarkest else R.color.scGreen
		)

	@get:Bindable
	val activeIdxColor : Int
		get() = SCUtils.getColorFromResID(
				context,
				if (activeIdx == "-") R.color.scPrimaryLighter else R.color.scWhite
		)

	/**
	 * Falls back to an empty string when the configuration has no name.
	 */
	@get:Bindable
	override val radioType : String
		get() = configuration.name ?: ""

	fun isAddAllowed() = RTXUtils.isAllowedTo(RTXUtils.RTXAction.ADD, accessPoint, configuration)

	/**
	 * Wraps the access point in the use case input parameters; the caller's completion and
	 * requestBLE callbacks are passed on unchanged.
	 */
	fun radioActionClearAll(completion: (RadioActionResult) -> Unit,
													requestBLE: (CommonRequestBLE) -> Unit) {
		clearAllRTXUseCase.execute(
				ClearAllRTXUseCase.InputParameters(accessPoint),
				completion,
				requestBLE
		)
	}

	/**
	 * Unlike clear-all, adjust and restore take the access point itself; adjust runs with the
	 * verify chain built in init, and restore with the send chain.
	 */
	fun radioActionAdjust(completion: (AdjustRTXUseCase.Result) -> Unit,
												requestBLE: (CommonRequestBLE) -> Unit) {
		adjustRTXUseCase.execute(
				accessPoint,
				completion,
				requestBLE
		)
	}

	fun radioActionRestore(completion: (RestoreRTXUseCase.Result) -> Unit,
												 requestBLE: (CommonRequestBLE) -> Unit) {
		restoreRTXUseCase.execute(
				accessPoint,
				completion,
				requestBLE
		)
	}

	@get:Bindable
	override val isRadioTypeVisible : Boolean by lazy {
		true
	}

	/**
	 * Found by command code among the stored view models (keyed by idx), so repeated calls return
	 * the same instance that receives forwarded BLE callbacks.
	 */
	fun getCommandViewModel(command: AccessPointCommand) =
		extraCommandViewModels.values.firstOrNull { it.command.code == command.code } ?: AccessPointCommandViewModel(context!!, command, false, this)

	/**
	 * Base handling runs first, then the same failure is passed to every stored extra command view
	 * model.
	 */
	override fun onRequestFailed(message: RequestMessage<*>?, errorCode: ErrorCode?) {
		super.onRequestFailed(message, errorCode)
		extraCommandViewModels.forEach { _, viewModel -> viewModel.onRequestFailed(message, errorCode) }
	}

	/**
	 * Same order as for failures: the base class sees the response before each extra command view
	 * model.
	 */
	override fun onResponseReceived(message: ResponseMessage?) {
		super.onResponseReceived(message)
		extraCommandViewModels.forEach { _, viewModel -> viewModel.onResponseReceived(message) }
	}

	/**
	 * After the base status update, three bound properties are refreshed by their numeric ids.
	 */
	override fun onAccessPointStatusUpdated(accessPoint: AccessPoint) {
		super.onAccessPointStatusUpdated(accessPoint)
		notifyPropertyChanged(41)
		notifyPropertyChanged(42)
		notifyPropertyChanged(43)
	}
}
