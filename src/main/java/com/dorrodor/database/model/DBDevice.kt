/*
 * Persists one device record in Realm, holding its identity, firmware state, MQTT and network
 * settings, radio and SIM identifiers, byte-list keys, linked components and status flags. Related
 * data lives in linked Realm objects: the installer user, access-point components and SIM
 * expiration.
 */
package com.dorrodor.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

/**
 * Every parameter has a default, so Kotlin generates the no-argument constructor Realm needs, and
 * the class is open so Realm can subclass it with its proxy. scId is the primary key and is marked
 * required, so despite its nullable Kotlin type it must be non-null when stored, and each value
 * identifies one record.
 */
@RealmClass
open class DBDevice(
    @PrimaryKey
    @Required
    var scId: String? = null,
    var name: String? = null,
    var manufacturer: String? = null,
    var serialNumber: String? = null,
    var type: String? = null,
    var firmware: String? = null,
    var timeZone: String? = null,
    var installer: DBUser? = null,
    var publicKey: RealmList<Byte>? = null,
    var cryptoKey: RealmList<Byte>? = null,
    var newFirmwareAvailable: Boolean = false,
    var newFirmwareAccessoryAvailable: Boolean = false,
    var accessPointList: RealmList<String>? = null,
    var mqttIp: String? = null,
    var mqttPort: String? = null,
    var mqttUsername: String? = null,
    var networkIp: String? = null,
    var networkMode: String? = null,
    var networkWiFiSSID: String? = null,
    var networkDHCP: Boolean? = null,
    var networkMask: String? = null,
    var networkGateway: String? = null,
    var networkDNS: String? = null,
    var networkName: String? = null,
    var networkType: String? = null,
    var macWiFi: String? = null,
    var macEthernet: String? = null,
    var macBLE: String? = null,
    var imsi: String? = null,
    var imei: String? = null,
    var rev: String? = null,
    var rssi: Int? = null,
    var components: RealmList<DBAccessPointComponent>? = null,
    var warrantyComponent: DBAccessPointComponent? = null,
    var communicationMode: Int? = null,
    var iccid: String? = null,
    var isSimVodafone: Boolean = false,
    var isSim1nce: Boolean = false,
    var status: String? = null,
    var hasSpecialKey: Boolean? = null,
    var simExpiration: DBDeviceSimExpiration? = null,
    var toBeCleaned: Boolean? = null,
    var isDeviceBlocked: Boolean = false,
    var areTimerProfilesSupported: Boolean = false,
    var pendingCommand: String? = null
) : RealmObject()
