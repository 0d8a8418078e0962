/*
 * Sends a periodic "live" request to one access point and refreshes its cloud online status, on
 * the main looper every 30 seconds. Each tick reloads the access point from the database. It then
 * sends the request over a connected Bluetooth negotiator, or over MQTT when the network is up and
 * the last known status is online. Finally it may poll the cloud status and repost itself.
 * reschedule restarts the loop at once and sets real-time mode on a connected negotiator.
 */
package com.dorrodor.business

import android.os.Handler
import android.os.Looper

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointSetLiveMqttRequestPayload
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.AccessPointOnlineStatusDTO
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointLiveRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.SetAccessPointLiveRequestPayload
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.database.DataBase
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.handleCall

import io.reactivex.rxjava3.schedulers.Schedulers

import org.joda.time.DateTime

import timber.log.Timber

class CloudLiveHandler(
    val accessPoint: AccessPoint
) {
    /**
     * Non-null only between start and stop; schedule posts through it, so a null handler ends the
     * loop.
     */
    private var handler: Handler? = null

    /**
     * Seconds between ticks; live requests carry twice this value, 60.
     */
    private val timeout = 30L

    var inMaintenance: Boolean = false
        set(newValue) {
            if (newValue == field) return
            field = newValue
        }

    var advanced = false ; set (newValue) { if (newValue == field) return; field = newValue }

    /**
     * One tick: the live request, then the status check, then the next post 30 s later.
     */
    private val runnable = Runnable {
        updateLive()
        updateStatus()
        schedule()
    }

    fun start () {
        // Prevents a second handler and so two concurrent loops.
        if (handler != null) return
        // The first tick runs as soon as the main looper handles the post, without the 30 s delay.
        handler = Handler(Looper.getMainLooper()).also { it.post(runnable) }
    }

    fun stop() {
        handler?.removeCallbacks(runnable)
        handler = null
    }

    fun switch () {
        advanced = !advanced
        // Sends the new mode on an immediate tick instead of after up to 30 s.
        reschedule()
    }

    fun reschedule() {
        stop()
        start()
        NegotiatorsPool.getItem(accessPoint)?.let { item ->
            if (!item.isConnected) return@let
            if (advanced) {
                item.negotiator.startRealTime(500)
            } else {
                item.negotiator.stopRealTime()
            }
        }
    }

    private fun schedule () {
        handler?.postDelayed(runnable, timeout * 1000)
    }

    private fun updateLive () {
        // Reload the access point from the database to get its latest state
        val accessPoint = DataBase.accessPointDao.getByScId(accessPoint.scId!!)?.let { it.toAccessPoint() } ?: return
        Timber.d("CloudLiveHandler ${this.accessPoint.scId}: updateLive")
        val uuidm = accessPoint.myUuidm ?: return
        // Bluetooth is used whenever a negotiator is connected; MQTT is only the fallback.
        if (NegotiatorsPool.getItem(accessPoint)?.isConnected == true) {
            NegotiatorsPool.getBluetoothDevice(accessPoint)?.let {
                NegotiatorsPool.registerIfAlreadyExists(it) { item ->
                    val mode = if (advanced) SetAccessPointLiveRequestPayload.Mode.ADVANCED else SetAccessPointLiveRequestPayload.Mode.ENABLED
                    item?.negotiator?.sendRequestMessage(SetAccessPointLiveRequestMessage(
                        accessPoint.accessIdx, mode, timeout * 2
                    ))
                }
            }
        } else if (SCUtils.isNetworkAvailable() && AccessPointStatusSynchronizer.last(this.accessPoint).isOnline) {
            JWServicesFactory.AccessAutomation.accessPointService.sendAccessPointMqttMessage(
                this.accessPoint.scId!!, uuidm, AccessPointSetLiveMqttRequestPayload(
                    true, advanced, inMaintenance, timeout * 2), MqttEndToEndSecurityPluginImpl.create(
                accessPoint)
            ).subscribeOn(Schedulers.io())
                .subscribe({ }, { Timber.e(it) })
        }
    }

    fun updateStatus (completion: (() -> Unit)? = null) {
        val last = AccessPointStatusSynchronizer.last(accessPoint)
        if (completion == null) {
            if (!last.isOnline) return
            // Without a completion the poll runs only for an online point last connected over 4
            // minutes ago. A null lastConnectionOn gives null, which is not true, so it returns.
            if (last.lastConnectionOn?.isBefore(DateTime.now().minusMinutes(4)) != true) return
        }
        // On success the DTO updates the synchronizer before completion runs.
        JWServicesFactory.AccessAutomation.accessPointService.getAccessPointStatus(accessPoint.scId!!).handleCall({
            AccessPointStatusSynchronizer.onAccessPointOnlineStatusUpdate(accessPoint, it.item as AccessPointOnlineStatusDTO)
            completion?.invoke()
        })
    }
}
