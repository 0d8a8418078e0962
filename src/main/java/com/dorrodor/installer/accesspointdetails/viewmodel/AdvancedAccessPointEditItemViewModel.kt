/*
 * Adds a board-replacement check over BLE to the access point details view model.
 * checkBoardReplacement sets a flag and either sends an access point list request through the
 * pooled negotiator or only starts a connection. While the flag is set, onResponseReceived handles
 * the responses itself: an access point in the access-id-error status leads to an info request,
 * whose payload becomes boardReplacementInfo, gets a firmware comparison and, if needed, a
 * generated access id. The listener is then told whether the board is ready. The two notify
 * methods clear the flag. Outside a check, responses go to the parent first.
 */
package com.dorrodor.installer.accesspointdetails.viewmodel

import android.content.Context
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetAccessPointInfoRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetAccessPointsRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAccessPointInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAccessPointsResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBleAccessPoint
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.mappers.toCategoryType
import com.dorrodor.business.mappers.toManufacturer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointComponent
import com.dorrodor.business.model.accesspoint.BoardReplacementInfo
import com.dorrodor.utils.handleCall

class AdvancedAccessPointEditItemViewModel(accessPoint: AccessPoint, bluetoothDevice: JWAccessAutomationBleDevice?, context: Context?) : AccessPointDetailsViewModel(accessPoint, bluetoothDevice, context) {

	var boardReplacementInfo: BoardReplacementInfo? = null
	var componentToReplace: AccessPointComponent? = null

	/**
	 * While true, list and info responses drive the replacement check instead of the default
	 * handling; only the notify methods reset it.
	 */
	private var checkingBoardReplacement = false


	var onTriggerBoradReplaceAutomatically: (() -> Unit)? = null

	interface OnBoardReplacementListener {
		fun onBardNotYetReadyToReplace(notInRange: Boolean)
		fun onBoardReadyToBeReplace()
	}
	var onBoardReplacementListener: OnBoardReplacementListener? = null




	// Check Board Replacement
	fun checkBoardReplacement() {
		this.checkingBoardReplacement = true
		// Cleared so a listener never sees info left over from an earlier check.
		this.boardReplacementInfo = null


		if (isConnected()) {
			NegotiatorsPool.registerIfAlreadyExists(accessPoint.device, this) { item ->
				this.negotiator = item

				val message = GetAccessPointsRequestMessage()
				this.negotiator?.negotiator?.sendRequestMessage(message)
			}
		}
		else {
			// Only the connection is started here; no request is sent on this path.
			this.connect()
		}
	}


	/*
	* Response
	* */
	override fun onResponseReceived(message: ResponseMessage?) {
		if (checkingBoardReplacement) {
			when (message?.code) {

				Message.Code.GET_ACCESS_POINTS -> {
					val payload = message.payload as? GetAccessPointsResponsePayload
					if (payload != null && payload.isACK) {
						// accessIdx counts from 1 and the list from 0, so accessIdx 2 reads the
						// element at index 1.
						val access = payload.accessPoints[this.accessPoint.accessIdx - 1]

						// Only this status leads on to the info request; every other status ends
						// the check as not ready.
						if (access.status == JWBleAccessPoint.AccessPointActivationStatus.S03_ACTIVE_WITH_ACCESS_ID_ERROR) {
							val request = GetAccessPointInfoRequestMessage(this.accessPoint.accessIdx)
							this.negotiator?.negotiator?.sendRequestMessage(request)
						}
						else {
							this.notifyNotYetReadyToReplace()
						}
					}
					else {
						this.notifyNotYetReadyToReplace()
					}
				}
				Message.Code.GET_ACCESS_POINT_INFO -> {
					val payload = message.payload as? GetAccessPointInfoResponsePayload
					val infos = payload?.accessPointInfo

					if (payload != null && payload.isACK && infos != null) {
						this.boardReplacementInfo = BoardReplacementInfo(infos)

						// Runs before the access id step, so oldFirmware is already set on the
						// object that notifyReadyToReplace hands to the component.
						this.checkFirmwareMismatch()

						// A missing access id has to be generated before the board can be replaced
						if (this.boardReplacementInfo?.new?.accessId == null) {
							this.configureAccessId()
						}
						else {
							this.notifyReadyToReplace()
						}
					}
					else {
						this.notifyNotYetReadyToReplace()
					}
				}
				Message.Code.SET_ACCESS_POINT_REINSTALLED -> {
					if (message.payload?.isACK != true) {
						listener?.onError(R.string.accessPoint_forcedAsReinstalled_fail, true)
					}
				}

				Message.Code.WHO_AM_I -> {
					// Among the responses that arrive during a check, only WHO_AM_I is also passed
					// to the parent.
					super.onResponseReceived(message)
				}
				else -> {

				}
			}
		}
		else {
			// The parent handles the response first, and only then can an acknowledged list
			// trigger automatic replacement.
			super.onResponseReceived(message)

			when (message?.code) {
				Message.Code.GET_ACCESS_POINTS -> {
					if (message.payload?.isACK == true) {
						this.onTriggerBoradReplaceAutomatically?.invoke()
					}
				}
				else -> {

				}
			}
		}
	}


	/*
	* Utils
	* */
	private fun checkFirmwareMismatch() {
		// oldFirmware is set only when category, manufacturer, board, configuration and hardware
		// all match and the firmware differs; any other difference, or missing info, leaves it
		// null.
		val bRep = this.boardReplacementInfo ?: return
		val newInfo = bRep.new ?: return

		if (newInfo.category?.toCategoryType() != this.accessPoint.category) { return }
		if (this.accessPoint.manufacturer != newInfo.manufacturer?.toManufacturer()) { return }

		if (newInfo.board != this.accessPoint.boardType) { return }
		if (newInfo.configuration != this.accessPoint.configuration) { return }
		if (newInfo.hardware != this.accessPoint.hardware) { return }
		if (newInfo.firmware == this.accessPoint.firmware) { return }

		this.boardReplacementInfo?.oldFirmware = this.accessPoint.firmware
		return
	}

	private fun configureAccessId() {
		// Runs asynchronously: on success the generated id is stored on the new info before
		// reporting ready, and on failure the check ends as not ready.
		handleCall(accessPointService.generateAccessId(),{
			val accessId = it.item.accessId

			this.boardReplacementInfo?.new?.accessId = accessId

			this.notifyReadyToReplace()
		},{
			this.notifyNotYetReadyToReplace()
		})
	}


	private fun notifyNotYetReadyToReplace(notInRange: Boolean = false) {
		// Drops the partial info so a later read of boardReplacementInfo cannot pick up a failed
		// check; notInRange is true only when called from onDisconnected.
		this.boardReplacementInfo = null
		this.checkingBoardReplacement = false
		this.onBoardReplacementListener?.onBardNotYetReadyToReplace(notInRange)
	}

	private fun notifyReadyToReplace() {
		// Does nothing if no component has been chosen for replacement.
		this.componentToReplace?.boardReplacementInfo = this.boardReplacementInfo
		this.checkingBoardReplacement = false
		this.onBoardReplacementListener?.onBoardReadyToBeReplace()
	}


	/*
	* BLE Callback
	* */
	override fun onDisconnected() {
		super.onDisconnected()

		// A disconnect reports not in range only while a check is running.
		if (this.checkingBoardReplacement) {
			notifyNotYetReadyToReplace(notInRange = true)
		}
	}


	/*
	* Board replacement
	* */

	fun reloadAfterBoardReplace(completion: () -> Unit) {
		// The access point is reloaded from the cloud and swapped in before the parameters are
		// reloaded; completion runs after both steps.
		maintenanceHandler.reload(forceCloud = true) {
			this.accessPoint = maintenanceHandler.accessPoint

			maintenanceHandler.reloadAllParameters(true) {
				completion()
			}
		}
	}

	fun getHasProgrammingParameters(completion: (Boolean) -> Unit) {
		// Uses the cached value when present; otherwise it reloads the parameters and treats a
		// value that is still null as false.
		maintenanceHandler.hasProgrammingParameters?.let {
			completion(it)
		} ?: run {

			maintenanceHandler.reloadAllParameters {
				completion(maintenanceHandler.hasProgrammingParameters == true)
			}
		}
	}
}
