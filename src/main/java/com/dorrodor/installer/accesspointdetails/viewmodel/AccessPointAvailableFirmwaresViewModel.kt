/*
 * Loads paged lists of available firmware for an access point's board and for each validated
 * accessory, counts how many have a newer version than the one installed, and starts remote or
 * immediate installs. update() refreshes the access point, then takes one of two routes. With a
 * Bluetooth link it asks the device for its accessory info and continues in onResponseReceived.
 * Otherwise it uses the stored accessories. Both routes go through fetchValidAccessories and then
 * loadMostRecentFirmwareUpdates, which rebuilds the per-entry maps, keyed by accessory with null
 * for the board. Immediate installs fetch URL payloads and send them one at a time over MQTT,
 * reporting through the stored onInstallFirmware callback.
 */
package com.dorrodor.installer.accesspointdetails.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import com.google.android.gms.common.util.Hex
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointUpdateRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.SetUpdateFirmwareMqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointAvailableFirmwareDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.GetAccessPointInfoRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.NotifyAccessPointSoftwareUpdateRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.AccessPointIdxResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAccessPointInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.dorrodor.BR
import com.dorrodor.R
import com.dorrodor.accesspoint.viewmodel.AccessPointDetailsViewModel
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.FirmwareDownloadUpdateNotifier
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.installer.accesspointdetails.common.ValidAccessoryUtils
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.getJWErrorMessageLabel
import com.dorrodor.utils.handleCall

/**
 * Acts as the negotiator listener for Bluetooth replies and as the status synchronizer listener,
 * on top of the shared access point details model.
 */
class AccessPointAvailableFirmwaresViewModel(
    accessPoint: AccessPoint,
    bluetoothDevice: JWAccessAutomationBleDevice?,
    context: Context?
) : AccessPointDetailsViewModel(accessPoint, bluetoothDevice, context), JWAccessAutomationNegotiatorListener,
    AccessPointStatusSynchronizer.Listener {

    /**
     * Lets the screen react to a failed accessory validation and to each finished page load for
     * one entry.
     */
    interface Listener {
        fun onErrorLoadingValidAccessories(throwable: Throwable?)
        fun onReloadAvailableFirmware(accessory: AccessPoint.AuxAccessory?)
    }

    /**
     * Optional; every call on it is null-safe, so a missing listener only skips UI updates.
     */
    var firmwareListener: Listener? = null

    // A null entry stands for the board itself
    val boardAndAccessories: MutableList<AccessPoint.AuxAccessory?> = mutableListOf()

    /**
     * Pages fetched so far, per entry. A list is replaced, not cleared, on reset, and
     * loadMoreFirmwareUpdates compares list identity to drop stale replies.
     */
    private val mapAvailableFirmwares: MutableMap<AccessPoint.AuxAccessory?, MutableList<AccessPointAvailableFirmwareDTO>> = mutableMapOf()
    /**
     * Next page number to request for each entry, starting at 1 and raised only after a successful
     * page.
     */
    private val mapCurrentPage: MutableMap<AccessPoint.AuxAccessory?, Int> = mutableMapOf()
    /**
     * True only while a page after the first is in flight, so the first load is not shown as
     * "loading more".
     */
    private val mapIsLoadingMore: MutableMap<AccessPoint.AuxAccessory?, Boolean> = mutableMapOf()
    /**
     * Set from each successful page; defaults to false for entries that have never loaded.
     */
    private val mapIsEndReached: MutableMap<AccessPoint.AuxAccessory?, Boolean> = mutableMapOf()

    /**
     * Queue drained from its head by checkNext, one Bluetooth request per acknowledgement.
     */
    private var sendFirmwareMessages: MutableList<NotifyAccessPointSoftwareUpdateRequestMessage> = mutableListOf()

    /**
     * Recomputed by checkAvailableFirmwareUpdates after each page of any entry finishes loading.
     */
    @get:Bindable
    var availableFirmwareUpdatesCount: Int = 0

    /**
     * Cached result passed back into ValidAccessoryUtils on later fetches; it stays as it was when
     * a fetch fails or has nothing to load.
     */
    private var validAccessories: ValidAccessoryUtils.ValidAccessories? = null

    /**
     * Notifies the start of the update, reloads download state, then continues in the synchronizer
     * callback with the refreshed access point.
     */
    override fun update() {
        listener?.onStartUpdating()

        FirmwareDownloadUpdateNotifier.reload(accessPoint)

        AccessPointStatusSynchronizer.update(accessPoint) {
            this.accessPoint = it
            maintenanceHandler.reset(it)
            onUpdated()
            updateActiveNotifications()

            // When connected, the firmware lists are rebuilt only if the device answers with an
            // ACK; a failed or refused reply leaves the old lists in place.
            if (isConnected()) {
                // No need to fetch available firmwares as this will be called after receiving
                // GetAccessPointInfoResponsePayload
                negotiator?.negotiator?.sendRequestMessage(GetAccessPointInfoRequestMessage(accessPoint.accessIdx) )
            } else {
                // Offline path: validation then loading use the accessories stored on the
                // refreshed access point.
                fetchValidAccessories(this.accessPoint.accessories) {
                    loadMostRecentFirmwareUpdates(this.accessPoint.accessories)
                }
            }
        }
    }

    /**
     * A null message returns at once. A failed software-update notification ends the queued
     * sequence as a failure, and other codes go to the parent.
     */
    override fun onRequestFailed(message: RequestMessage<*>?, errorCode: ErrorCode?) {
        when (message?.code ?: return) {
            Message.Code.NOTIFY_ACCESS_POINT_SOFTWARE_UPDATE -> checkNext(false)
            else -> super.onRequestFailed(message, errorCode)
        }
    }

    /**
     * The parent handles every reply first; this class then handles only the two codes it sends
     * itself.
     */
    override fun onResponseReceived(message: ResponseMessage?) {
        super.onResponseReceived(message)

        when (message?.code ?: return) {
            Message.Code.NOTIFY_ACCESS_POINT_SOFTWARE_UPDATE ->
                checkNext(
                    (message.payload as AccessPointIdxResponsePayload).isACK
                )
            Message.Code.GET_ACCESS_POINT_INFO -> {
                val payload = message.payload as GetAccessPointInfoResponsePayload
                // A refused info request loads nothing, so the previous lists and count stay on
                // screen.
                if (payload.isACK) {
                    // Each reported type becomes a lowercase two-digit hex code from its low byte,
                    // for example type 10 becomes "0a", and the reported firmware becomes the
                    // current version.
                    val accessories = payload.accessPointInfo?.accessories?.map {
                        AccessPoint.AuxAccessory(
                            Hex.bytesToStringLowercase(byteArrayOf(it.type.toByte())),
                            null,
                            null,
                            it.firmware
                        )
                    }
                    fetchValidAccessories(accessories) {
                        loadMostRecentFirmwareUpdates(accessories)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Completion of the running install. It is cleared right after being called, so each install
     * reports at most once.
     */
    private var onInstallFirmware: ((String?) -> Unit)? = null

    /**
     * A NACK empties the queue and reports failure. An empty queue after an ACK reports success.
     * Otherwise the next queued message is sent, and its reply calls back here.
     */
    private fun checkNext(isCurrentAck: Boolean) {
        when {
            !isCurrentAck -> {
                sendFirmwareMessages.clear()
                onInstallFirmware?.invoke(JWLocalizer.get(R.string.common_label_accessPoint_firmwares_installNow_failed, context))
                onInstallFirmware = null
            }
            sendFirmwareMessages.isEmpty() -> {
                sendFirmwareMessages.clear()
                onInstallFirmware?.invoke(null)
                onInstallFirmware = null
            }
            else -> {
                negotiator?.negotiator?.let {
                    it.sendRequestMessage(sendFirmwareMessages.removeAt(0))
                }
            }
        }
    }

    /**
     * Narrows the screen to one entry, with page 1 and an empty list, but starts no load; the
     * caller must call loadMoreFirmwareUpdates next.
     */
    fun prepareForHistory(accessory: AccessPoint.AuxAccessory?) {
        boardAndAccessories.clear()
        mapAvailableFirmwares.clear()
        mapCurrentPage.clear()
        mapIsEndReached.clear()
        mapIsLoadingMore.clear()

        boardAndAccessories.add(accessory)
        mapAvailableFirmwares[accessory] = mutableListOf()
        mapCurrentPage[accessory] = 1
    }

    /**
     * The completion runs on every outcome, including a load error after the listener is told, so
     * the firmware lists are always rebuilt.
     */
    private fun fetchValidAccessories(startingAccessories: List<AccessPoint.AuxAccessory>?, completion: () -> Unit) {
        ValidAccessoryUtils.fetchValidAccessories(
            startingAccessories,
            validAccessories,
            accessPointService,
            onNothingToLoad = { completion() },
            onErrorLoading = { firmwareListener?.onErrorLoadingValidAccessories(it); completion() },
        ) {
            this.validAccessories = it
            completion()
        }
    }

    /**
     * The reset creates new list instances, so replies still in flight for the old lists are
     * ignored.
     */
    private fun loadMostRecentFirmwareUpdates(accessories: List<AccessPoint.AuxAccessory>?) {
        boardAndAccessories.clear()
        mapAvailableFirmwares.clear()
        mapCurrentPage.clear()
        mapIsEndReached.clear()
        mapIsLoadingMore.clear()

        boardAndAccessories.add(null)
        // Adding the board entry makes isEmpty false, so bound views are told right away.
        notifyPropertyChanged(BR.empty)
        mapAvailableFirmwares[null] = mutableListOf()
        mapCurrentPage[null] = 1

        // The board's first page is requested before any accessory's, and each finished request
        // refreshes the update count.
        loadMoreFirmwareUpdates(null) {
            checkAvailableFirmwareUpdates()
        }

        val firmwareAccessories = accessories.orEmpty()

        // Only accessories accepted against the valid code and firmware list get an entry and a
        // request.
        val validatedAccessories = AccessPoint.getValidatedAccessories(firmwareAccessories, validAccessories?.validCodeAndFirmwares)

        validatedAccessories.forEach { accessory ->
            boardAndAccessories.add(accessory)
            mapAvailableFirmwares[accessory] = mutableListOf()
            mapCurrentPage[accessory] = 1

            loadMoreFirmwareUpdates(accessory) {
                checkAvailableFirmwareUpdates()
            }
        }
    }

    /**
     * Counts entries whose first listed firmware is newer than the one installed. For example, a
     * board on 1.2 with 1.3 listed plus two accessories that are up to date gives a count of 1.
     */
    private fun checkAvailableFirmwareUpdates() {
        var count = 0

        if (boardAndAccessories.isNotEmpty()) {
            boardAndAccessories.forEach {
                count += if (mapAvailableFirmwares[it].checkFirmwareUpdateAvailable(accessPoint, it) == null) 0 else 1
            }
        }

        availableFirmwareUpdatesCount = count
        notifyPropertyChanged(BR.availableFirmwareUpdatesCount)
    }

    /**
     * Fetches the entry's next page of 10. The scId!! throws if the access point has no scId.
     */
    fun loadMoreFirmwareUpdates(accessory: AccessPoint.AuxAccessory?, onCompletion: (() -> Unit)? = null) {
        val page = mapCurrentPage[accessory] ?: 1

        mapIsLoadingMore[accessory] = page > 1

        val call = if (accessory == null) {
            accessPointService.getAccessPointAvailableFirmwaresForBoard(accessPoint.scId!!, page, 10)
        } else {
            accessPointService.getAccessPointAvailableFirmwaresForAccessory(accessPoint.scId!!, accessory.code, page, 10)
        }

        val targetList = mapAvailableFirmwares[accessory]

        call.handleCall({
            // If the entry's list was replaced by a reset while this call was running, the reply
            // belongs to an old load and is dropped.
            if (mapAvailableFirmwares[accessory] !== targetList) return@handleCall
            mapAvailableFirmwares[accessory]?.addAll(it.page.items)
            // The page number advances only on success, so after a failure the next call asks for
            // the same page again.
            mapCurrentPage[accessory] = page + 1
            mapIsEndReached[accessory] = SCUtils.isEndReached(it.page)
            mapIsLoadingMore[accessory] = false
            notifyPropertyChanged(BR.loadingMore)

            firmwareListener?.onReloadAvailableFirmware(accessory)

            onCompletion?.invoke()
        }, {
            // Failure clears the loading flag and still runs the completion, so the update count
            // is refreshed either way.
            if (mapAvailableFirmwares[accessory] !== targetList) return@handleCall
            mapIsLoadingMore[accessory] = false
            notifyPropertyChanged(BR.loadingMore)

            firmwareListener?.onReloadAvailableFirmware(accessory)

            onCompletion?.invoke()
        })
    }

    /**
     * Empty only before the first load or after a reset with nothing added.
     */
    @get:Bindable
    val isEmpty: Boolean
        get() = boardAndAccessories.isEmpty()

    fun getAvailableFirmware(accessory: AccessPoint.AuxAccessory?): List<AccessPointAvailableFirmwareDTO> =
        mapAvailableFirmwares[accessory] ?: emptyList()

    fun isLoadingMore(accessory: AccessPoint.AuxAccessory?): Boolean =
        mapIsLoadingMore[accessory] ?: false

    fun isEndReached(accessory: AccessPoint.AuxAccessory?): Boolean =
        mapIsEndReached[accessory] ?: false

    /**
     * True only when exactly one entry needs an update and it is this entry at this version. For
     * the board, both codes are null and so match.
     */
    fun isUniqueNeededUpdate(
        accessory: AccessPoint.AuxAccessory?,
        firmware: AccessPointAvailableFirmwareDTO
    ): Boolean {
        val allNeededUpdates = getAllNeededUpdates()

        return allNeededUpdates.size == 1 &&
                allNeededUpdates.keys.first()?.code == accessory?.code &&
                allNeededUpdates.values.first().version == firmware.version
    }

    /**
     * Takes the first listed firmware of each entry that checkFirmwareUpdateAvailable accepts.
     * Kotlin's mutableMapOf keeps insertion order, so the board comes first.
     */
    fun getAllNeededUpdates(): Map<AccessPoint.AuxAccessory?, AccessPointAvailableFirmwareDTO> {
        val neededUpdates = mutableMapOf<AccessPoint.AuxAccessory?, AccessPointAvailableFirmwareDTO>()

        boardAndAccessories.forEach {
            val availableUpdates = mapAvailableFirmwares[it] ?: return@forEach
            val candidate = availableUpdates.firstOrNull() ?: return@forEach
            availableUpdates.checkFirmwareUpdateAvailable(accessPoint, it) ?: return@forEach
            neededUpdates[it] = candidate
        }

        return neededUpdates
    }

    fun canInstallNow(): Boolean = true

    fun canSchedule(): Boolean = false

    /**
     * Asks the server to schedule an update and needs a paired access point. Failures show the
     * server's label, or a generic message when there is none.
     */
    fun requestForFirmwareInstallation(
        items: Map<AccessPoint.AuxAccessory?, AccessPointAvailableFirmwareDTO>?,
        doNotNotifyEnduser: Boolean,
        completion: (errorMessage: String?) -> Unit
    ) {
        if (accessPoint.myUuidm == null) {
            listener?.onPairNeeded()
            return
        }

        accessPointService.requestAccessPointUpdate(
            accessPoint.scId!!,
            buildUpdateRequest(items, doNotNotifyEnduser)
        ).handleCall({
            completion(null)
        }, {
            completion(it.getJWErrorMessageLabel()
                ?: JWLocalizer.get(R.string.common_label_accessPoint_firmwares_askForRemoteInstall_failed, context))
        })
    }

    /**
     * The null key fills the board item and every other key becomes an accessory item typed by its
     * code. For example, {board: 2.1, "0a": 1.4} gives board version 2.1 plus one accessory "0a"
     * at 1.4, and null items give an empty board item with no accessories.
     */
    private fun buildUpdateRequest(
        items: Map<AccessPoint.AuxAccessory?, AccessPointAvailableFirmwareDTO>?,
        doNotNotifyEnduser: Boolean
    ): AccessPointUpdateRequest {
        val item: AccessPointUpdateRequest.Item?
        val accessories: List<AccessPointUpdateRequest.Item>

        if (items != null) {
            item = items[null]?.let {
                AccessPointUpdateRequest.Item().also { item ->
                    item.version = it.version
                }
            }

            accessories = items.keys.filterNotNull().map {
                AccessPointUpdateRequest.Item().also { item ->
                    item.type = it.code
                    item.version = items[it]?.version
                }
            }
        }
        else {
            item = AccessPointUpdateRequest.Item()
            accessories = emptyList()
        }

        return AccessPointUpdateRequest(doNotNotifyEnduser, item, accessories)
    }

    /**
     * Checks run in order: paired, then the access point online, then the phone online. The first
     * that fails reports its error and nothing is sent.
     */
    fun installFirmwareNow(
        items: Map<AccessPoint.AuxAccessory?, AccessPointAvailableFirmwareDTO>,
        completion: (errorMessage: String?) -> Unit
    ) {
        if (accessPoint.myUuidm == null) {
            listener?.onPairNeeded()
            return
        } else if (!accessPoint.isOnline) {
            listener?.onError(R.string.accessPoint_details_commands_accessPointOffline, true)
            return
        } else if (!SCUtils.isNetworkAvailable()) {
            listener?.onError(R.string.accessPoint_details_commands_mobileOffline, true)
            return
        }

        // Stored before the request, since the success path finishes through sendNextUrlPayload
        // and not through the completion argument.
        onInstallFirmware = completion

        accessPointService.requestAccessPointFirmware(
            accessPoint.scId!!,
            buildUpdateRequest(items, true)
        ).handleCall({
            sendNextUrlPayload(0, it.item.urlPayloads)
        }, {
            completion(
                it.getJWErrorMessageLabel() ?: JWLocalizer.get(R.string.common_label_accessPoint_firmwares_installNow_failed, context)
            )
        })
    }

    /**
     * Sends payloads one after another, each only after the previous one succeeds. The first
     * failure stops the chain and reports, and an empty list reports success at once.
     */
    private fun sendNextUrlPayload(index: Int, urlPayloads: List<SetUpdateFirmwareMqttRequestPayload>) {
        if (index == urlPayloads.size) {
            onInstallFirmware?.invoke(null)
            onInstallFirmware = null
            return
        }

        accessPointService.sendAccessPointMqttMessage(
            accessPoint.scId!!,
            accessPoint.myUuidm!!,
            urlPayloads[index],
            MqttEndToEndSecurityPluginImpl.create(accessPoint)
        ).handleCall({
            sendNextUrlPayload(index + 1, urlPayloads)
        }, {
            onInstallFirmware?.invoke(
                it.getJWErrorMessageLabel() ?: JWLocalizer.get(R.string.common_label_accessPoint_firmwares_installNow_failed, context)
            )
            onInstallFirmware = null
        })
    }

    /**
     * Shows a label only for the pending-approval and planned statuses; any other status hides it.
     */
    @get:Bindable
    val updatePendingApprovalOrPlannedLabel: String?
        get() = when (accessPoint.firmwareUpdateStatus) {
            AccessPointDTO.FirmwareUpdateStatus.PENDING_APPROVAL -> JWLocalizer.get(R.string.common_label_accessPoint_firmwares_pendingApproval, context)
            AccessPointDTO.FirmwareUpdateStatus.PLANNED_UPDATE -> JWLocalizer.get(R.string.common_label_accessPoint_firmwares_planned, context)
            else -> null
        }

    /**
     * The label depends on the refreshed access point status, so bound views are told after each
     * refresh.
     */
    override fun onUpdated() {
        super.onUpdated()
        notifyPropertyChanged(BR.updatePendingApprovalOrPlannedLabel)
    }
}

// --------- EXTENSIONS

fun AccessPoint.AuxAccessory?.getCurrentFirmwareVersion(accessPoint: AccessPoint): String? {
    // A null accessory means the access point's own firmware is read; a missing version string
    // yields null. The text is kept as is, so "1.10" and "1.0.0" show as given.
    return if (this == null) accessPoint.firmware else firmwareVersion
}

/**
 * Return the first available firmware if its version is above the current firmware
 */
fun List<AccessPointAvailableFirmwareDTO>?.checkFirmwareUpdateAvailable(
    accessPoint: AccessPoint,
    accessory: AccessPoint.AuxAccessory?
): AccessPointAvailableFirmwareDTO? {
    // For the board this is the access point's firmware; for an accessory, its own version.
    val currentFirmwareVersion: String? = accessory.getCurrentFirmwareVersion(accessPoint)
    // Only the first listed firmware is compared, so an empty or null list offers no update.
    val firstFirmware = this?.getOrNull(0)
    val firstRemoteFirmwareVersion: String? = firstFirmware
        ?.version
    // Versions compare part by part as integers, so "1.10" ranks above "1.9". If either
    // version is unknown, no update is offered.
    val comparison = if (currentFirmwareVersion != null && firstRemoteFirmwareVersion != null) {
        compareFirmwareVersions(firstRemoteFirmwareVersion, currentFirmwareVersion)
    } else null
    // Equal versions give 0 and offer no update, as do older remote versions.
    return if (comparison != null && comparison > 0) {
        firstFirmware
    } else null
}

/**
 * Returns null when any part is not a plain integer, for example "1.2-beta" or an empty string, so
 * no update is offered. Missing trailing parts count as 0, so "1.2" equals "1.2.0".
 */
private fun compareFirmwareVersions(a: String, b: String): Int? {
    val partsA = a.trim().split('.').map { it.trim().toIntOrNull() ?: return null }
    val partsB = b.trim().split('.').map { it.trim().toIntOrNull() ?: return null }
    for (i in 0 until maxOf(partsA.size, partsB.size)) {
        // For "1.10" against "1.9", the first parts tie at 1, then 10 against 9 gives a positive
        // result.
        val diff = (partsA.getOrNull(i) ?: 0).compareTo(partsB.getOrNull(i) ?: 0)
        if (diff != 0) return diff
    }
    return 0
}
