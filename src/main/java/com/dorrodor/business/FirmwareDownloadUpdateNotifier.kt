/*
 * Caches the latest firmware download and OTA progress for each access point id and forwards it to
 * one access-point listener and one device listener at a time. registerForAccessPoint or
 * registerForDevice first clears both listeners. If the user's permissions allow, it then stores
 * the target and callback and replays the cached progress at once. notify posts each update to the
 * main thread, keeps it only when progress has risen, drops the entry once the update reports
 * completion or a stop, and calls back only when the update's access point matches the registered
 * target. reload fetches current progress from the service and routes each permitted item through
 * notify.
 */
package com.dorrodor.business

import android.os.Handler
import android.os.Looper

import com.dorrodor.business.mappers.scId
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.websoket.response.AccessPointFirmwareDownloadUpdateData
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.database.DataBase
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.handleCall

/**
 * Simple mechanism to provide group progress events related to firmware downloads for
 * given access point or device.
 *
 * Note: This version silently ignore updating progress if higher
 *       percentage value was already provided before.
 */
object FirmwareDownloadUpdateNotifier {

    /**
     * notify posts its whole body here, so cache writes and callbacks run on the main thread in
     * the order notify was called.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * At most one callback of each kind is held; every register call replaces both, and unregister
     * clears them.
     */
    private var onUpdateForAccessPoint: ((AccessPointFirmwareDownloadUpdateData?) -> Unit)? = null
    private var onUpdateForDevice: ((AccessPointFirmwareDownloadUpdateData?) -> Unit)? = null
    private var accessPointToNotify: AccessPoint? = null
    private var deviceToNotify: Device? = null
    /**
     * Both maps are keyed by the update's accessPointId and looked up with access point scId
     * values. Entries are written only while the matching listener or target is set.
     */
    private val mapDevice = mutableMapOf<String, AccessPointFirmwareDownloadUpdateData>()
    private val mapAccessPoint = mutableMapOf<String, AccessPointFirmwareDownloadUpdateData>()

    fun registerForAccessPoint(
            accessPoint: AccessPoint,
            onUpdateForAccessPoint: ((AccessPointFirmwareDownloadUpdateData?) -> Unit)? = null,
            onUpdateForDevice: ((AccessPointFirmwareDownloadUpdateData?) -> Unit)? = null,
    ) {
        // Clearing everything first means a failed permission check leaves no callback from an
        // earlier registration active.
        accessPointToNotify = null
        this.onUpdateForAccessPoint = null
        this.deviceToNotify = null
        this.onUpdateForDevice = null

        // Access point progress updater
        if (AccessPointPermissionsManager(accessPoint.scId).can(AccessPointPermissionsManager.Action.VIEW_OTA_PROGRESS)) {
            accessPointToNotify = accessPoint
            this.onUpdateForAccessPoint = onUpdateForAccessPoint
            // Replays cached progress, or null when nothing is cached, so the view shows state
            // that arrived before registration; scId!! throws if scId is null.
            onUpdateForAccessPoint?.invoke(mapAccessPoint[accessPoint.scId!!])
        }

        // Device progress updater on access point page
        if (AccessPointPermissionsManager(accessPoint.scId).can(AccessPointPermissionsManager.Action.VIEW_OTA_DEVICE)) {
            // Device progress on the access point page is keyed by the access point id, not the
            // device id.
            deviceToNotify = accessPoint.device
            this.onUpdateForDevice = onUpdateForDevice
            onUpdateForDevice?.invoke(mapDevice[accessPoint.scId!!])
        }
    }

    fun reload(accessPoint : AccessPoint) {
        // The request is skipped when scId is null. The handleCall block gets the response and
        // routes each item through the same permission split as registration.
        JWServicesFactory.AccessAutomation.accessPointService.getFirmwareUpdatesInfo(accessPoint.scId ?: return).handleCall {
            val manager = AccessPointPermissionsManager(accessPoint.scId)
            it.items.forEach {
                when(it.itemType) {
                    AccessPointFirmwareDownloadUpdateData.ItemType.ACCESS_POINT,
                    AccessPointFirmwareDownloadUpdateData.ItemType.ACCESS_POINT_ACCESSORY,
                    AccessPointFirmwareDownloadUpdateData.ItemType.ACCESS_POINT_OTA,
                    AccessPointFirmwareDownloadUpdateData.ItemType.ACCESS_POINT_ACCESSORY_OTA -> {
                        if (manager.can(AccessPointPermissionsManager.Action.VIEW_OTA_PROGRESS)) {
                            notify(it)
                        }
                    }

                    AccessPointFirmwareDownloadUpdateData.ItemType.DEVICE,
                    AccessPointFirmwareDownloadUpdateData.ItemType.DEVICE_ACCESSORY -> {
                        if (manager.can(AccessPointPermissionsManager.Action.VIEW_OTA_DEVICE)) {
                            notify(it)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * A device may be linked to several access points. The callback is kept if any of them grants
     * VIEW_OTA_DEVICE_PROGRESS, and it is invoked once for each permitted access point (with null
     * where nothing is cached).
     */
    fun registerForDevice(
            device: Device,
            onUpdateForDevice: ((AccessPointFirmwareDownloadUpdateData?) -> Unit)? = null,
    ) {
        accessPointToNotify = null
        this.onUpdateForAccessPoint = null
        this.deviceToNotify = null
        this.onUpdateForDevice = null

        // With a null scId the method only clears the previous registration.
        if (device.scId != null) {
            DataBase.accessPointDao.getAllByDeviceId(device.scId!!).filter {
                AccessPointPermissionsManager(it.scId).can(AccessPointPermissionsManager.Action.VIEW_OTA_DEVICE_PROGRESS)
            }.apply {
                if (isNotEmpty()) {
                    deviceToNotify = device
                    this@FirmwareDownloadUpdateNotifier.onUpdateForDevice = onUpdateForDevice
                    forEach { ap ->
                        onUpdateForDevice?.invoke(mapDevice[ap.scId!!])
                    }
                }
            }
        }
    }

    /**
     * The caches survive unregister, but notify stops updating them while no listener or target is
     * set.
     */
    fun unregister() {
        accessPointToNotify = null
        this.onUpdateForAccessPoint = null
        this.deviceToNotify = null
        this.onUpdateForDevice = null
    }

    /**
     * Example: the cache holds download 40 and OTA 0. An update with download 35 and OTA 10 is
     * stored and delivered because OTA rose. A later update with download 30 and OTA 0 raises
     * neither value, so it is dropped without a callback.
     */
    fun notify(data : AccessPointFirmwareDownloadUpdateData) {
        handler.post {
            // Updates without an itemType are discarded.
            val itemType = data.itemType ?: return@post
            when(itemType) {
                AccessPointFirmwareDownloadUpdateData.ItemType.ACCESS_POINT,
                AccessPointFirmwareDownloadUpdateData.ItemType.ACCESS_POINT_ACCESSORY,
                AccessPointFirmwareDownloadUpdateData.ItemType.ACCESS_POINT_OTA,
                AccessPointFirmwareDownloadUpdateData.ItemType.ACCESS_POINT_ACCESSORY_OTA -> {
                    onUpdateForAccessPoint?.let {
                        val nextDownload = data.percentageDownload ?: 0
                        val nextOta = data.percentageOtaProgress ?: 0
                        var newData: AccessPointFirmwareDownloadUpdateData? = null
                        // A null isWorking or isDownloading counts as still running. When OTA or
                        // download reaches 100, or either flag is false, the entry is removed and
                        // newData stays null.
                        if( (data.percentageOtaProgress ?: 0) < 100 &&  data.isWorking != false) {
                            if( (data.percentageDownload ?: 0) < 100 && (data.isDownloading != false)) {
                                val prevData = mapAccessPoint[data.accessPointId]
                                val prevDownload = prevData?.percentageDownload ?: 0
                                val prevOta = prevData?.percentageOtaProgress ?: 0
                                // Only a strict rise in either percentage replaces the cached
                                // value; an equal or lower pair returns without a callback.
                                if (prevData == null || nextDownload > prevDownload || nextOta > prevOta) {
                                    // first state or new state for downloading
                                    mapAccessPoint[data.accessPointId] = data
                                    newData = data
                                } else {
                                    return@let
                                }

                            } else {
                                mapAccessPoint.remove(data.accessPointId)
                            }
                        } else {
                            mapAccessPoint.remove(data.accessPointId)
                        }

                        // The listener receives newData, so after a removal it gets null to clear
                        // the progress.
                        if( accessPointToNotify?.scId == data.accessPointId) {
                            it.invoke(newData)
                        }
                    }

                }
                AccessPointFirmwareDownloadUpdateData.ItemType.DEVICE,
                AccessPointFirmwareDownloadUpdateData.ItemType.DEVICE_ACCESSORY -> {
                    deviceToNotify?.let { d ->
                        val nextDownload = data.percentageDownload ?: return@let
                        // Only the download percentage is compared here; OTA progress is not
                        // considered for devices.
                        if( nextDownload < 100 &&  data.isDownloading != false ) {
                            val prevData = mapDevice[data.accessPointId]
                            val prevDownload = prevData?.percentageDownload ?: 0
                            if (prevData == null || nextDownload > prevDownload) {
                                mapDevice[data.accessPointId] = data
                            } else {
                                return@let
                            }
                        } else {
                            mapDevice.remove(data.accessPointId)
                        }
                        // Queries the local database on each update, and calls back only if the
                        // update's access point is linked to the registered device. It passes the
                        // cached entry, or null after a removal.
                        if(DataBase.accessPointDao.getAllByDeviceId(d.scId!!).map { it.scId }.contains(data.accessPointId)) {
                            onUpdateForDevice?.invoke(mapDevice[data.accessPointId])
                        }
                    }
                }

                else -> {}
            }
        }
    }

}
