/*
 * Applies a list of whitelist items to one access point, adding or removing them one at a time,
 * either over a Bluetooth negotiator obtained from NegotiatorsPool or through cloud MQTT messages.
 * update picks the transport, and updateNext walks an index through the list. updateNext is
 * re-entered from Bluetooth responses, MQTT call results or socket command-result events until the
 * list is exhausted or a step fails. onCompletion releases the pool registration, the socket
 * listener and the timer before reporting the result. The companion chains a removal run and an
 * addition run, and can mirror each applied item to the cloud database.
 */
package com.dorrodor.business

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AddWhitelistItemMqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.MqttMessageRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.RemoveWhitelistItemeMqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.request.publickey.PublicKeyRequest
import com.brivemex.sdk.api.services.accessautomation.response.device.model.UuidmsToRemoveAndAddDTO
import com.brivemex.sdk.api.websoket.JWWebSocket
import com.brivemex.sdk.api.websoket.response.AccessPointCommandResultData
import com.brivemex.sdk.api.websoket.response.Data
import com.brivemex.sdk.ble.accessautomation.negotiation.JWAccessAutomationNegotiator
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.AddWhitelistItemRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.RemoveWhitelistItemRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.JWBLEWhitelistItem
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.brivemex.sdk.ble.utils.Utils
import com.dorrodor.BuildConfig
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.view.canBeConnected
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.handleCall
import java.util.Timer
import java.util.TimerTask

/**
 * remove turns every item into a removal, forceCloud skips Bluetooth, and awaitSseResponse makes
 * MQTT additions wait for a socket confirmation before the next item is sent. completion receives
 * true only once the index has reached the end of the list.
 */
class WhitelistItemsUpdater(
    val accessPoint: AccessPoint,
    private val whitelistToUpdate: List<JWBLEWhitelistItem>,
    private val awaitSseResponse: Boolean = false,
    private val remove: Boolean = false,
    private val forceCloud: Boolean = false,
    private val forceDisconnectionOnCompletion: Boolean = false,
    private val completion: (Boolean) -> Unit
) :
    JWAccessAutomationNegotiatorListener {

    companion object {

        /**
         * Seconds; it is multiplied by 1000 when scheduled, so the wait is 10000 ms.
         */
        const val sseResponseTimeout: Long = 10

        /**
         * The response item is cast to UuidmsToRemoveAndAddDTO, and null arrays are replaced by
         * empty ones, so onSuccess never receives null.
         */
        fun resetDeviceWhitelist(
            accessPoint: AccessPoint,
            enduserId: String?,
            installerId: String?,
            onSuccess: (addedWhitelists: Array<UuidmsToRemoveAndAddDTO.UuidmAndPublicKeyToAdd>, removedWhitelists: Array<UuidmsToRemoveAndAddDTO.UuidmAndPublicKeyToRemove>) -> Unit,
            onError: (Throwable?) -> Unit
        ) {
            val call = JWServicesFactory.AccessAutomation.deviceService.resetDeviceWhitelist(
                accessPoint.device?.scId, enduserId, installerId
            )

            handleCall(call, { response ->
                val result = response.item as UuidmsToRemoveAndAddDTO
                onSuccess.invoke(result.uuidmAndPublicKeysToAdd ?: emptyArray(), result.uuidmToRemove ?: emptyArray())
            }, {
                onError.invoke(it)
            })
        }

        fun cleanDeviceWhitelist(
            accessPoint: AccessPoint,
            onSuccess: () -> Unit,
            onError: (Throwable?) -> Unit
        ) {
            val scId = accessPoint.device?.scId

            // Without a device scId no request is made and onError gets null instead of a
            // Throwable.
            if (scId == null) {
                onError(null)
                return
            }

            val call = JWServicesFactory.AccessAutomation.deviceService.cleanDeviceWhitelist(scId)

            handleCall(call, {
                onSuccess.invoke()
            }, {
                onError.invoke(it)
            })
        }

        /**
         * Removals run first, and the addition run is created and started only inside the removal
         * completion when it reports true. Null arrays become empty lists, so that phase completes
         * as soon as updateNext runs.
         */
        fun onAddAndRemoveUuidmsFromWhitelist(
            applyToCloudDatabase: Boolean,
            accessPoint: AccessPoint,
            toAdd: Array<UuidmsToRemoveAndAddDTO.UuidmAndPublicKeyToAdd>?,
            toRemove: Array<UuidmsToRemoveAndAddDTO.UuidmAndPublicKeyToRemove>?,
            forceCloud: Boolean,
            onSuccess: () -> Unit,
            onError: (Throwable?) -> Unit
        ) {
            val removeUpdater =
                WhitelistItemsUpdater(
                    accessPoint,
                    toRemove?.map { JWBLEWhitelistItem(it.uuidm) } ?: emptyList(),
                    remove = true,
                    forceCloud = forceCloud
                ) { ok ->
                    if (!ok) {
                        // A failed removal run skips every addition and reports no Throwable.
                        onError(null)
                        return@WhitelistItemsUpdater
                    }

                    val addUpdater =
                        WhitelistItemsUpdater(
                            accessPoint, toAdd?.map {
                                JWBLEWhitelistItem(
                                    it.uuidm,
                                    it.publicKey,
                                    JWBLEWhitelistItem.KeyType.PUBLIC_KEY
                                )
                            } ?: emptyList(),
                            forceCloud = forceCloud
                        ) { ok ->
                            if (!ok) {
                                onError(null)
                                return@WhitelistItemsUpdater
                            }

                            onSuccess()
                        }

                    // When applyToCloudDatabase is set, each Bluetooth-acknowledged or
                    // MQTT-accepted addition is looked up by uuidm, and its public key is posted
                    // to the cloud. It is posted under the entry's accessPointId, or the access
                    // point's scId if that is null. Only the first matching entry is used, and
                    // both outcomes of the call are ignored.
                    addUpdater.onExecuted = { uuidm ->
                        if (applyToCloudDatabase && toAdd != null) {
                            val uuidmAdded = toAdd.firstOrNull { it.uuidm == uuidm }

                            if (uuidmAdded != null) {
                                val request =
                                    PublicKeyRequest.Builder()
                                        .userId(uuidmAdded.userId)
                                        .mobileId(uuidmAdded.mobileId)
                                        .mobileName(uuidmAdded.mobileName)
                                        .browserId(uuidmAdded.browserId)
                                        .browserName(uuidmAdded.browserName)
                                        .key(uuidmAdded.publicKey)
                                        .build()
                                handleCall(
                                    JWServicesFactory.AccessAutomation.accessPointService.addAccessPointWhitelistItem(
                                        uuidmAdded.accessPointId ?: accessPoint.scId!!,
                                        request
                                    ), {}, {})
                            }
                        }
                    }

                    // Reached only when the removal run succeeded, so additions never overlap
                    // removals.
                    addUpdater.update()
                }

            // Removal mirror: each applied uuidm is deleted from the cloud list identified by the
            // matching entry's wlId, ignoring the call result.
            removeUpdater.onExecuted = { uuidm ->
                if (applyToCloudDatabase && toRemove != null) {
                    val uuidmToRemove = toRemove.firstOrNull { it.uuidm == uuidm }
                    uuidmToRemove?.let {
                        handleCall(
                            JWServicesFactory.AccessAutomation.accessPointService.deleteWhitelistedUserMobile(
                                it.wlId,
                                uuidm
                            ), {}, {})
                    }
                }
            }

            removeUpdater.update()
        }

    }

    /**
     * Receives the uuidm of each item just applied; it must be assigned before update() so that no
     * item is missed.
     */
    var onExecuted: ((String) -> (Unit))? = null

    private fun onExecuted() {
        // updateNext has already advanced lastItemIndex past the item it sent, so index minus one
        // is that item. After the first item is sent the index is 1 and item 0 is reported. A null
        // uuidm skips the callback.
        onExecuted?.invoke(whitelistToUpdate[lastItemIndex - 1].uuidm ?: return)
    }

    /**
     * Index of the next item to send; equal to the list size means every item has been handled.
     */
    private var lastItemIndex = 0
    /**
     * Null when the pool has no Bluetooth device for this access point, which leaves only the
     * cloud path.
     */
    private val bluetoothDevice = NegotiatorsPool.getBluetoothDevice(accessPoint)
    private var negotiator: JWAccessAutomationNegotiator? = null
    /**
     * Set by the timeout task so that a socket result arriving later is ignored.
     */
    private var isTimeoutReached: Boolean = false
    private var timerForMqttSync: TimerTask? = null
    /**
     * One timer per updater; onCompletion cancels it, and a cancelled Timer throws
     * IllegalStateException on schedule, which is caught below.
     */
    private val timer = Timer()

    /**
     * Lazy so that the same instance is passed to both registerListener and unregisterListener.
     */
    private val socketListener by lazy {
        object : JWWebSocket.Listener() {
            override fun onAccessPointCommandResult(resultData: AccessPointCommandResultData) {
                super.onAccessPointCommandResult(resultData)

                if (resultData.command == MqttMessageRequest.Command.ADD_WHITELIST.code || resultData.command == MqttMessageRequest.Command.REMOVE_WHITELIST.code) {
                    // The result is accepted only when the timeout has not fired, it concerns this
                    // app's uuidm, and either no task is pending or cancel() returns true. With no
                    // task, null != false holds. A false from cancel means the task already ran,
                    // so the result is dropped.
                    if (!this@WhitelistItemsUpdater.isTimeoutReached && accessPoint.myUuidm == resultData.uuidm && timerForMqttSync?.cancel() != false) {
                        timerForMqttSync = null

                        // COMMAND_OK moves to the next item; any other notification fails the
                        // whole run.
                        if (resultData.notification == Data.Notification.COMMAND_OK) {
                            updateNext()
                        } else {
                            onCompletion(false)
                        }
                    }
                }
            }
        }
    }

    fun update() {
        if (!forceCloud) {
            bluetoothDevice?.let {
                // The flow continues in the pool callback: a non-null negotiator drives the run
                // through the listener methods, starting at onConnected, and the return avoids a
                // second start on the cloud path.
                if (it.canBeConnected()) {
                    NegotiatorsPool.register(it, accessPoint.device, this) { negInfo ->
                        negotiator = negInfo?.negotiator
                        // With no negotiator, updateNext falls back to the MQTT path. On this path
                        // the online check below is skipped.
                        if (negotiator == null) {
                            if (awaitSseResponse) {
                                JWWebSocket.registerListener(socketListener)
                            }
                            updateNext()
                        }
                    }

                    return
                }
            }
        }

        // The cloud path needs the access point online; otherwise the run fails before any item is
        // sent.
        if (!accessPoint.isOnline) {
            onCompletion(false)
            return
        }

        if (awaitSseResponse) {
            JWWebSocket.registerListener(socketListener)
        }

        updateNext()
    }

    private fun updateNext() {
        // An empty list ends here with success on the first call.
        if (lastItemIndex == whitelistToUpdate.size) {
            onCompletion(true)
            return
        }

        val whitelistItem = whitelistToUpdate[lastItemIndex++]
        // Bluetooth is used only while the negotiator is connected. A negotiator that exists but
        // is disconnected falls through to MQTT.
        if (!forceCloud && negotiator?.isConnected() == true) {
            if (remove) {
                negotiator?.sendRequestMessage(
                    RemoveWhitelistItemRequestMessage(
                        whitelistItem.uuidm
                    )
                )
            } else {
                negotiator?.sendRequestMessage(AddWhitelistItemRequestMessage(whitelistItem))
            }

            // The next step comes from onResponseReceived or onRequestFailed, not from this
            // method.
            return
        }
        // The add payload flags come from the item's key type: ONE_TIME_KEY sets the first flag
        // and ADMIN the second. The public key is sent as hex.
        val call = JWServicesFactory.AccessAutomation.accessPointService.sendAccessPointMqttMessage(
            accessPoint.scId!!,
            accessPoint.myUuidm,
            if (remove) {
                RemoveWhitelistItemeMqttRequestPayload(whitelistItem.uuidm)

            } else {
                AddWhitelistItemMqttRequestPayload(
                    whitelistItem.uuidm,
                    whitelistItem.keyType == JWBLEWhitelistItem.KeyType.ONE_TIME_KEY,
                    whitelistItem.keyType == JWBLEWhitelistItem.KeyType.ADMIN,
                    Utils.bytesToHex(whitelistItem.publicKey)
                )
            }, MqttEndToEndSecurityPluginImpl.create(accessPoint)
        )

        // After a successful call the item is reported through onExecuted. Additions awaiting
        // confirmation then wait for the socket listener or the timeout, while removals and
        // unconfirmed runs advance at once.
        handleCall(call, {
            onExecuted()
            if (awaitSseResponse && !remove) {
                // Fails the update if no socket confirmation arrives in time
                val timerTask: TimerTask = object : TimerTask() {
                    override fun run() {
                        isTimeoutReached = true
                        onCompletion(false)
                    }
                }

                this.timerForMqttSync = timerTask
                try {
                    timer.schedule(timerTask, sseResponseTimeout * 1000)
                } catch (e: IllegalStateException) {
                    // The timer is stopped once the run has completed.
                }
            } else {
                updateNext()
            }
        }, {
            // A failed call ends the run, and the remaining items are never sent.
            onCompletion(false)
        })
    }

    /**
     * An authenticated negotiator starts sending immediately. Otherwise whoAmI runs first, and its
     * acknowledgement in onResponseReceived starts the items.
     */
    override fun onConnected() {
        if (negotiator?.isAuthenticated() == true) {
            updateNext()
        } else {
            negotiator?.whoAmI(
                accessPoint.myUuidm,
                BuildConfig.AVOID_TO_SEND_WHO_AM_I
            )
        }
    }

    override fun onPushReceived(message: ResponseMessage?) {

    }

    /**
     * Only failures of whitelist requests end the run; failures of other requests are ignored.
     */
    override fun onRequestFailed(
        message: RequestMessage<*>?,
        errorCode: ErrorCode?
    ) {
        when (message?.code) {
            Message.Code.ADD_WHITELIST_ITEM, Message.Code.REMOVE_WHITELIST_ITEM -> {
                onCompletion(false)
            }
            else -> {}
        }
    }

    /**
     * Responses are handled only after the pool callback has stored a negotiator. An acknowledged
     * whitelist item is reported and the run advances, while any non-ACK payload fails it.
     */
    override fun onResponseReceived(message: ResponseMessage?) {
        negotiator?.let { negotiator ->
            when (message?.code) {
                Message.Code.ADD_WHITELIST_ITEM, Message.Code.REMOVE_WHITELIST_ITEM -> {
                    if (message.payload?.isACK() == true) {
                        onExecuted()
                        updateNext()
                    } else {
                        onCompletion(false)
                    }
                }

                Message.Code.WHO_AM_I -> {
                    if (message.payload?.isACK() == true) {
                        updateNext()
                    } else {
                        onCompletion(false)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * A Bluetooth disconnection fails the run regardless of how many items were already applied.
     */
    override fun onDisconnected() {
        onCompletion(false)
    }

    override fun onAsyncResponseReceived(message: ResponseMessage?) {

    }

    /**
     * Order matters: the pool registration, socket listener and timer are released before
     * completion runs. A completion that starts another updater therefore does not find this one
     * still registered or listening.
     */
    private fun onCompletion(done: Boolean) {
        NegotiatorsPool.unregister(bluetoothDevice, this, forceDisconnectionOnCompletion)

        if (awaitSseResponse) {
            JWWebSocket.unregisterListener(socketListener)
        }
        // purge only drops cancelled tasks from the queue. cancel then stops the timer thread and
        // discards any pending timeout task.
        timer.purge()
        timer.cancel()

        completion(done)
    }

}
