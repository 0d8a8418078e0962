/*
 * Keeps a per-user cache of device UUIDM and public-key pairs in memory, keyed by "serial-userId"
 * strings, and mirrors it into Settings. setup must run first: it stores the lateinit Settings and
 * reloads the saved map, and every save or remove writes the whole map back. Lookups by device
 * prefer the access points in the database and fall back to the cached entry only when none of
 * them matches.
 */
package com.dorrodor.utils

import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.accesspoint.DeviceUuidmAndPuKey
import com.dorrodor.database.DataBase

object UuidmStorage : HashMap<String, DeviceUuidmAndPuKey>() {

    private lateinit var settings: Settings

    fun setup(settings: Settings) {
        this.settings = settings
        settings.uuidmStorage?.let {
            putAll(it)
        }
    }

    /**
     * Yields null when the access point has no device or no serial number.
     */
    fun get(accessPoint: AccessPoint): DeviceUuidmAndPuKey? {
        return accessPoint.device?.serialNumber?.let {
            return get(accessPoint.device!!)
        }
    }

    /**
     * Every access point is loaded and mapped before filtering by serial number. For serial "A1"
     * and user id "42", the fallback key is "A1-42".
     */
    fun get(device: Device): DeviceUuidmAndPuKey? {
        val accessPoints = DataBase.accessPointDao.getAll().map {
            return@map it.toAccessPoint()
        }

        val accessPoint = accessPoints.filter{it.device?.serialNumber == device.serialNumber}

        return if(accessPoint.isEmpty()) {
            // No stored access point for this device: use the locally saved key
            get("${device.serialNumber}-${SCSecKeysManager.getUserId()}")
        } else {
            // A matching access point on a device without a public key gives null, even if the
            // cache holds an entry for it.
            val puKey = device.publicKey ?: return null
            accessPoint.mapNotNull { it.myUuidm }.firstOrNull()?.let {
                DeviceUuidmAndPuKey(puKey, it)
            }
        }
    }

    fun get(bluetoothDevice: JWBleDevice): DeviceUuidmAndPuKey? {
        return get("${bluetoothDevice.installationCode}-${SCSecKeysManager.getUserId()}")
    }

    fun save(device: Device, uuidm: DeviceUuidmAndPuKey) {
        put("${device.serialNumber}-${SCSecKeysManager.getUserId()}", uuidm)
        settings.uuidmStorage = this
    }

    fun remove(accessPoint: AccessPoint) {
        remove("${accessPoint.device?.serialNumber}-${SCSecKeysManager.getUserId()}")
        settings.uuidmStorage = this
    }

    fun remove(device: Device) {
        remove("${device.serialNumber}-${SCSecKeysManager.getUserId()}")
        settings.uuidmStorage = this
    }

    fun remove(bluetoothDevice: JWBleDevice) {
        remove("${bluetoothDevice.installationCode}-${SCSecKeysManager.getUserId()}")
        settings.uuidmStorage = this
    }
}
