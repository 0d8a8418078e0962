/*
 * Converts device data between server DTOs, the Realm-backed DBDevice row and the business Device,
 * and translates type, category, status and SIM enums between the server, BLE and business sets.
 * Server responses go through toDeviceCommon, which starts from the stored copy with the same
 * scId, so any field it does not assign keeps its stored value. toDBDevice is the reverse step
 * used for storage. Enum fields are written to the database as names or values, and read back by
 * searching for a match, so an unknown string gives null rather than an exception. toSimStatus
 * then folds SIM status and substatus into one screen-level status.
 */
package com.dorrodor.business.mappers

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.DeviceCommonDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.DeviceCommonDTO.PendingCommandDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.DeviceDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.DeviceDetailsDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.DeviceFirmwareDTO
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBleAccessPoint
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.brivemex.sdk.ble.common.device.JWBleDevice.DeviceType.*
import com.dorrodor.BuildConfig
import com.dorrodor.SCApplication
import com.dorrodor.business.mappers.digitalservice.toServiceStatus
import com.dorrodor.business.mappers.digitalservice.toServiceSubStatus
import com.dorrodor.business.model.DeviceFirmware
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint.Category
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.accesspoint.Device.PendingCommand
import com.dorrodor.business.model.digitalservice.ServiceStatus
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.database.DataBase
import com.dorrodor.database.model.DBAccessPointComponent
import com.dorrodor.database.model.DBDevice
import com.dorrodor.database.model.DBDeviceSimExpiration
import com.dorrodor.networksetup.viewmodel.SimManagementViewModel.SimStatus
import io.realm.RealmList

/**
 * Arguments are positional, so version and description must stay in the order of the
 * DeviceFirmware constructor.
 */
fun DeviceFirmwareDTO.toDeviceFirmware() = DeviceFirmware(
    version,
    description
)

/**
 * Rebuilds the business model from a stored row. Constructor arguments carry identity, keys and
 * components, and the apply block copies the network, SIM and status fields that exist only as
 * properties. Null stored lists become empty lists.
 */
fun DBDevice.toDevice(): Device {
    return Device(
        scId = scId,
        name = name,
        serialNumber = serialNumber,
        manufacturer = manufacturer?.toManufacturer(),
        type = type?.toDeviceType(),
        firmware = firmware,
        timeZone = timeZone,
        installer = installer?.toUser(),
        publicKey = publicKey?.toByteArray(),
        cryptoKey = cryptoKey?.toByteArray(),
        newFirmwareAvailable = newFirmwareAvailable,
        newFirmwareAccessoryAvailable = newFirmwareAccessoryAvailable,
        accessPointList = accessPointList?.toList() ?: listOf(),
        components = components?.map {
            // Elements are forced non-null, so a null entry in the stored component list throws
            // NullPointerException.
            it!!.toAccessPointComponent().apply {
                // Every stored component comes back as XMULTICOM and mandatory, whatever its
                // stored type was.
                type = AccessPointComponentDTO.Type.XMULTICOM
                mandatory = true
            }
        }?.toMutableList() ?: mutableListOf(),
        warrantyComponent = warrantyComponent?.toAccessPointComponent(),
        communicationMode = communicationMode,
        isDeviceBlocked
    ).apply {
        mqttIp = this@toDevice.mqttIp
        mqttPort = this@toDevice.mqttPort
        mqttUsername = this@toDevice.mqttUsername

        networkIp = this@toDevice.networkIp
        networkMode = this@toDevice.networkMode
        networkWiFiSSID = this@toDevice.networkWiFiSSID
        networkDHCP = this@toDevice.networkDHCP
        networkMask = this@toDevice.networkMask
        networkGateway = this@toDevice.networkGateway
        networkDNS = this@toDevice.networkDNS

        macWiFi = this@toDevice.macWiFi
        macEthernet = this@toDevice.macEthernet
        macBLE = this@toDevice.macBLE

        imsi = this@toDevice.imsi
        imei = this@toDevice.imei
        rev = this@toDevice.rev
        rssi = this@toDevice.rssi

        networkName = this@toDevice.networkName
        networkType = this@toDevice.networkType
        iccid = this@toDevice.iccid
        communicationMode = this@toDevice.communicationMode

        isSimVodafone = this@toDevice.isSimVodafone
        isSim1nce = this@toDevice.isSim1nce
        // Status is stored as the enum name. Searching the values gives null for a null or
        // unrecognised string, where valueOf would throw.
        status = Device.Status.values().firstOrNull { it.name == this@toDevice.status }
        hasSpecialKey = this@toDevice.hasSpecialKey

        // The SIM expiration is a separate stored object, converted by the DBDeviceSimExpiration
        // mapper further down.
        simExpiration = this@toDevice.simExpiration?.toBusiness()
        toBeCleaned = this@toDevice.toBeCleaned
        areTimerProfilesSupported = this@toDevice.areTimerProfilesSupported
        // Same lookup by name as status, so an unknown stored command becomes null.
        pendingCommand = PendingCommand.values().firstOrNull { it.name == this@toDevice.pendingCommand }
    }
}

/**
 * This DTO already holds access point identifiers as strings. A null list becomes empty and
 * replaces the stored list.
 */
fun DeviceDTO.toDevice(): Device {
    return this.toDeviceCommon().apply {
        accessPointList = this@toDevice.accessPointList ?: listOf()
    }
}

fun DeviceDetailsDTO.toDevice(): Device {
    return this.toDeviceCommon().apply {
        // Detail responses hold access point objects, so only their ids are kept and entries
        // without an id are dropped, for example ids "a" and null give ["a"].
        accessPointList = this@toDevice.accessPointList?.mapNotNull { it.id } ?: listOf()
        // Only the details response sets this flag. On the DeviceDTO path it keeps the value read
        // back from the stored copy.
        hasSpecialKey = this@toDevice.hasSpecialKey
    }
}

/**
 * Reads the database on every call, then overwrites each field the DTO carries. Fields left
 * unassigned here, such as hasSpecialKey, survive from the stored row or the Device defaults.
 */
private fun DeviceCommonDTO.toDeviceCommon(): Device {
    // Get the DBDevice model
    // If there is no one, create a new Device
    val device = DataBase.deviceDao.getByScId(id)?.toDevice() ?: Device()

    device.scId = id
    device.name = name
    device.serialNumber = serialNumber
    // A missing manufacturer becomes UNKNOWN here, while the database path leaves it null.
    device.manufacturer = manufacturer?.toManufacturer() ?: AccessPoint.Manufacturer.UNKNOWN
    // The type code string goes through String.toDeviceType. With no deviceType or code, the
    // stored type is kept, and without either the result is UNKNOWN. For example, code "WSC" gives
    // WSC_B0, and no deviceType with a stored PLUG_ETH_A1 keeps PLUG_ETH_A1.
    device.type = deviceType?.code?.toDeviceType() ?: device.type ?: Device.Type.UNKNOWN
    // Unlike type, firmware has no fallback: a missing deviceType clears it to null.
    device.firmware = deviceType?.firmwareVersion
    device.timeZone = timezone
    device.installer = installer?.toUser()
    device.publicKey = publicKey
    device.cryptoKey = cryptoKey
    // A null flag from the server counts as false.
    device.newFirmwareAvailable = newFirmwareAvailable ?: false
    device.newFirmwareAccessoryAvailable = newFirmwareAccessoryAvailable ?: false

    device.mqttIp = mqttIp
    device.mqttPort = mqttPort
    device.mqttUsername = mqttUsername

    device.networkIp = networkIp
    device.networkMode = networkMode
    device.networkWiFiSSID = networkWiFiSSID
    device.networkDHCP = networkDHCP
    device.networkMask = networkMask
    device.networkGateway = networkGateway
    device.networkDNS = networkDNS

    device.macWiFi = macWiFi
    device.macEthernet = macEthernet
    device.macBLE = macBLE

    device.imsi = imsi
    device.imei = imei
    device.rev = rev
    device.rssi = rssi

    device.networkName = networkName
    device.networkType = networkType
    device.iccid = iccid
    device.communicationMode = communicationMode
    // Both SIM flags depend only on whether the nested DTO object is present, not on what it
    // contains.
    device.isSimVodafone = vodafoneSim != null
    device.isSim1nce = sim1nce != null
    // A missing status overwrites the stored one with null.
    device.status = status?.toDeviceStatus()
    device.simExpiration = simExpiration?.toBusiness()
    device.toBeCleaned = toBeCleaned
    device.isDeviceBlocked = isDeviceBlocked ?: false
    // The server's blocked flag is forced to false only when the build enables developer features
    // and the app settings ask to ignore mandatory OTA. A null app instance or null settings leave
    // the server value in place.
    if (BuildConfig.ENABLE_DEVELOPER_FEATURES && SCApplication.getStaticInstance()?.settings?.isIgnoreMandatoryOTA == true) {
        device.isDeviceBlocked = false
    }
    // Comparing with true turns a null from the server into false.
    device.areTimerProfilesSupported = areTimerProfilesSupported == true
    device.pendingCommand = pendingCommand?.toPendingCommand()

    // List of components
    device.components = components?.map {
        // Components are replaced wholesale from the DTO, and a null list gives an empty one.
        it.toAccessPointComponent()
    }?.toMutableList() ?: mutableListOf()
    device.components.forEach {
        // Components are retagged as XMULTICOM, but unlike the database path they are not marked
        // mandatory here.
        it.type = AccessPointComponentDTO.Type.XMULTICOM
    }

    // Warranty component
    device.warrantyComponent = warranty?.toAccessPointComponent()?.apply {
        // The warranty component takes the device's scId and serial number, so it must be built
        // after both are assigned.
        scId = device.scId
        serialNumber = device.serialNumber
        type = AccessPointComponentDTO.Type.DEVICE
        // getLocalizedType reads device.type, so this block must run after the type is resolved
        // above.
        model = device.getLocalizedType(SCApplication.getStaticInstance().applicationContext)
    }

    return device
}

/**
 * The when has no else, so it must cover every DTO status constant to compile.
 */
fun DeviceCommonDTO.Status.toDeviceStatus() = when (this) {
    DeviceCommonDTO.Status.ACTIVE -> Device.Status.ACTIVE
    DeviceCommonDTO.Status.REMOVED_FOR_INSTALLER -> Device.Status.REMOVED_FROM_INSTALLER
}

/**
 * Exhaustive like the status mapping, so each new DTO command needs a branch here.
 */
fun PendingCommandDTO.toPendingCommand() = when (this) {
    PendingCommandDTO.RADIO1001 -> PendingCommand.RADIO1001
    PendingCommandDTO.RADIO1002 -> PendingCommand.RADIO1002
}

/**
 * Builds a fresh DBDevice on each call. Enums are stored as their names, which toDevice looks up
 * again by name.
 */
fun Device.toDBDevice(): DBDevice {
    // We create the device
    val dbDevice = DBDevice()

    // Device parameters
    dbDevice.scId = scId
    dbDevice.name = name
    // Stored as the enum name and read back through toManufacturer on the string.
    dbDevice.manufacturer = manufacturer?.name
    dbDevice.serialNumber = serialNumber
    dbDevice.type = type?.name
    dbDevice.firmware = firmware
    dbDevice.timeZone = timeZone
    dbDevice.installer = installer?.toDBUser()
    // Byte arrays become Realm byte lists, and toByteArray reverses this on load.
    dbDevice.publicKey = publicKey?.toByteRealmList()
    dbDevice.cryptoKey = cryptoKey?.toByteRealmList()
    dbDevice.newFirmwareAvailable = newFirmwareAvailable
    dbDevice.newFirmwareAccessoryAvailable = newFirmwareAccessoryAvailable

    dbDevice.mqttIp = mqttIp
    dbDevice.mqttPort = mqttPort
    dbDevice.mqttUsername = mqttUsername

    dbDevice.networkIp = networkIp
    dbDevice.networkMode = networkMode
    dbDevice.networkWiFiSSID = networkWiFiSSID
    dbDevice.networkDHCP = networkDHCP
    dbDevice.networkMask = networkMask
    dbDevice.networkGateway = networkGateway
    dbDevice.networkDNS = networkDNS

    dbDevice.macWiFi = macWiFi
    dbDevice.macEthernet = macEthernet
    dbDevice.macBLE = macBLE

    dbDevice.imsi = imsi
    dbDevice.imei = imei
    dbDevice.rev = rev
    dbDevice.rssi = rssi

    dbDevice.networkName = networkName
    dbDevice.networkType = networkType
    dbDevice.iccid = iccid
    dbDevice.communicationMode = communicationMode
    dbDevice.isSim1nce = isSim1nce
    dbDevice.isSimVodafone = isSimVodafone
    dbDevice.status = status?.name
    // The SIM expiration row is keyed by the device scId, with an empty string when scId is null.
    dbDevice.simExpiration = simExpiration?.toDBModel(dbDevice.scId ?: "")
    dbDevice.toBeCleaned = toBeCleaned
    dbDevice.isDeviceBlocked = isDeviceBlocked
    dbDevice.areTimerProfilesSupported = areTimerProfilesSupported
    dbDevice.pendingCommand = pendingCommand?.name

    // The Access Point List must be converted to a String List
    dbDevice.accessPointList = RealmList<String>().apply {
        // Realm needs its own list type, so the access point ids are copied into a new RealmList.
        addAll(accessPointList)
    }

    // The components has to be added as well - Apart from the warranty if it has one
    dbDevice.components = RealmList<DBAccessPointComponent>().apply {
        // Only regular components go in this list. The warranty component is stored in its own
        // field just below.
        addAll(components.map { it.toDBAccessPointComponent(true) })
    }
    dbDevice.warrantyComponent =
        warrantyComponent?.toDBAccessPointComponent(true)

    return dbDevice
}

/**
 * DTO constants with no business counterpart fall into else and become UNKNOWN.
 */
fun DeviceCommonDTO.Type.toDeviceType() = when (this) {
    DeviceCommonDTO.Type.PLUG_WIFI_A0 -> Device.Type.PLUG_WIFI_A0
    DeviceCommonDTO.Type.PLUG_ETH_A1 -> Device.Type.PLUG_ETH_A1
    DeviceCommonDTO.Type.EXT_GSM_A2 -> Device.Type.EXT_GSM_A2
    DeviceCommonDTO.Type.EXT_WIFI_A3 -> Device.Type.EXT_WIFI_A3
    DeviceCommonDTO.Type.EXT_ETH_A4 -> Device.Type.EXT_ETH_A4
    DeviceCommonDTO.Type.PLUG_GSM_A5 -> Device.Type.PLUG_GSM_A5
    DeviceCommonDTO.Type.PLUG_GSM_A6 -> Device.Type.PLUG_GSM_A6
    DeviceCommonDTO.Type.EXT_GSM_A7 -> Device.Type.EXT_GSM_A7
    DeviceCommonDTO.Type.WSC_B0 -> Device.Type.WSC_B0
    DeviceCommonDTO.Type.MWBL_B1 -> Device.Type.MWBL_B1
    DeviceCommonDTO.Type.MMBX_B2 -> Device.Type.MMBX_B2
    DeviceCommonDTO.Type.WSC_B3 -> Device.Type.WSC_B3
    DeviceCommonDTO.Type.XMBX_B4 -> Device.Type.XMBX_B4
    else -> Device.Type.UNKNOWN
}

/**
 * BLE device types without a branch map to UNKNOWN.
 */
fun JWBleDevice.DeviceType.toDeviceType(): Device.Type = when (this) {
    ACCESS_AUTOMATION_DEVICE_PLUG_WIFI_A0 -> Device.Type.PLUG_WIFI_A0
    ACCESS_AUTOMATION_DEVICE_PLUG_ETH_A1 -> Device.Type.PLUG_ETH_A1
    ACCESS_AUTOMATION_DEVICE_EXT_GSM_A2 -> Device.Type.EXT_GSM_A2
    ACCESS_AUTOMATION_DEVICE_EXT_WIFI_A3 -> Device.Type.EXT_WIFI_A3
    ACCESS_AUTOMATION_DEVICE_EXT_ETH_A4 -> Device.Type.EXT_ETH_A4
    ACCESS_AUTOMATION_DEVICE_PLUG_GSM_A5 -> Device.Type.PLUG_GSM_A5
    ACCESS_AUTOMATION_DEVICE_PLUG_GSM_A6 -> Device.Type.PLUG_GSM_A6
    ACCESS_AUTOMATION_DEVICE_EXT_GSM_A7 -> Device.Type.EXT_GSM_A7
    ACCESS_AUTOMATION_DEVICE_WSC_B0 -> Device.Type.WSC_B0
    ACCESS_AUTOMATION_DEVICE_MWBL_B1 -> Device.Type.MWBL_B1
    ACCESS_AUTOMATION_DEVICE_MMBX_B2 -> Device.Type.MMBX_B2
    ACCESS_AUTOMATION_DEVICE_WSC_B3 -> Device.Type.WSC_B3
    ACCESS_AUTOMATION_DEVICE_XMBX_B4 -> Device.Type.XMBX_B4
    else -> Device.Type.UNKNOWN
}

/**
 * First tries the exact enum name, as toDBDevice writes it, for example "EXT_ETH_A4". If valueOf
 * throws, short codes without a suffix are matched instead: "PLUG_GSM" gives PLUG_GSM_A5, never
 * A6. EXT_GSM_A7, WSC_B3 and XMBX_B4 have no short code. Any other string gives UNKNOWN.
 */
fun String.toDeviceType() = try {
    Device.Type.valueOf(this)
} catch (e: Exception) {
    when (this) {
        "PLUG_WIFI" -> Device.Type.PLUG_WIFI_A0
        "PLUG_ETH" -> Device.Type.PLUG_ETH_A1
        "EXT_GSM" -> Device.Type.EXT_GSM_A2
        "EXT_WIFI" -> Device.Type.EXT_WIFI_A3
        "EXT_ETH" -> Device.Type.EXT_ETH_A4
        "PLUG_GSM" -> Device.Type.PLUG_GSM_A5
        "WSC" -> Device.Type.WSC_B0
        "MWBL" -> Device.Type.MWBL_B1
        "MMBX" -> Device.Type.MMBX_B2
        else -> Device.Type.UNKNOWN
    }
}

/**
 * The reverse mapping, from business type to DTO type. UNKNOWN and any unlisted type give null, so
 * the result is nullable.
 */
fun Device.Type.toDeviceType() = when (this) {
    Device.Type.PLUG_WIFI_A0 -> DeviceCommonDTO.Type.PLUG_WIFI_A0
    Device.Type.PLUG_ETH_A1 -> DeviceCommonDTO.Type.PLUG_ETH_A1
    Device.Type.EXT_GSM_A2 -> DeviceCommonDTO.Type.EXT_GSM_A2
    Device.Type.EXT_WIFI_A3 -> DeviceCommonDTO.Type.EXT_WIFI_A3
    Device.Type.EXT_ETH_A4 -> DeviceCommonDTO.Type.EXT_ETH_A4
    Device.Type.PLUG_GSM_A5 -> DeviceCommonDTO.Type.PLUG_GSM_A5
    Device.Type.PLUG_GSM_A6 -> DeviceCommonDTO.Type.PLUG_GSM_A6
    Device.Type.EXT_GSM_A7 -> DeviceCommonDTO.Type.EXT_GSM_A7
    Device.Type.WSC_B0 -> DeviceCommonDTO.Type.WSC_B0
    Device.Type.MWBL_B1 -> DeviceCommonDTO.Type.MWBL_B1
    Device.Type.MMBX_B2 -> DeviceCommonDTO.Type.MMBX_B2
    Device.Type.WSC_B3 -> DeviceCommonDTO.Type.WSC_B3
    Device.Type.XMBX_B4 -> DeviceCommonDTO.Type.XMBX_B4
    else -> null
}

/**
 * BLE categories without a branch become UNKNOWN.
 */
fun JWBleAccessPoint.AccessPointCategory.toCategoryType() = when (this) {
    JWBleAccessPoint.AccessPointCategory.GATE -> Category.GATE
    JWBleAccessPoint.AccessPointCategory.DOOR -> Category.DOOR
    JWBleAccessPoint.AccessPointCategory.BARRIER -> Category.BARRIER
    JWBleAccessPoint.AccessPointCategory.GARAGE -> Category.GARAGE
    JWBleAccessPoint.AccessPointCategory.BOLLARD -> Category.BOLLARD
    JWBleAccessPoint.AccessPointCategory.MULTICOM -> Category.MULTICOM
    JWBleAccessPoint.AccessPointCategory.MULTIUSE -> Category.MULTIUSE
    else -> Category.UNKNOWN
}

/**
 * UNKNOWN has no BLE category and maps to null.
 */
fun Category.toBLECategory() = when (this) {
    Category.DOOR -> JWBleAccessPoint.AccessPointCategory.DOOR
    Category.GATE -> JWBleAccessPoint.AccessPointCategory.GATE
    Category.BARRIER -> JWBleAccessPoint.AccessPointCategory.BARRIER
    Category.GARAGE -> JWBleAccessPoint.AccessPointCategory.GARAGE
    Category.BOLLARD -> JWBleAccessPoint.AccessPointCategory.BOLLARD
    Category.MULTICOM -> JWBleAccessPoint.AccessPointCategory.MULTICOM
    Category.MULTIUSE -> JWBleAccessPoint.AccessPointCategory.MULTIUSE
    Category.UNKNOWN -> null
}

/**
 * Dates are converted with toDate, and both statuses are stored by their value field, which the
 * loader matches again.
 */
fun Device.SimExpiration.toDBModel(deviceId: String) = DBDeviceSimExpiration().also {
    it.dbId = deviceId
    it.date = date?.toDate()
    it.deadDate = deadDate?.toDate()
    it.status = status?.value
    it.substatus = substatus?.value
}

/**
 * Statuses are found by their stored value, so a null or unmatched value gives null.
 */
fun DBDeviceSimExpiration.toBusiness() = Device.SimExpiration(
    date = date?.toDateTime(),
    deadDate = deadDate?.toDateTime(),
    status = ServiceStatus.values().firstOrNull { it.value == status },
    substatus = ServiceSubStatus.values().firstOrNull { it.value == substatus }
)

/**
 * Server statuses go through the digital service mappers imported at the top.
 */
fun DeviceCommonDTO.SimExpirationDTO.toBusiness() = Device.SimExpiration(
    date = date?.toDateTime(),
    deadDate = deadDate?.toDateTime(),
    status = status?.toServiceStatus(),
    substatus = subStatus?.toServiceSubStatus()
)

/**
 * Folds status and substatus into one SimStatus. For example, ACTIVE with EXPIRING gives EXPIRING,
 * ACTIVE with a null substatus gives EXPIRED, and a device with no simExpiration gives NOT_ACTIVE.
 */
fun Device.toSimStatus() = when (simExpiration?.status) {
    ServiceStatus.NOT_ACTIVE -> SimStatus.NOT_ACTIVE
    // Within ACTIVE, any substatus other than VALID, EXPIRING or GRACE_TIME, including null,
    // counts as expired.
    ServiceStatus.ACTIVE -> when (simExpiration?.substatus) {
        ServiceSubStatus.VALID -> SimStatus.ACTIVE
        ServiceSubStatus.EXPIRING -> SimStatus.EXPIRING
        ServiceSubStatus.GRACE_TIME -> SimStatus.GRACE_TIME
        else -> SimStatus.EXPIRED
    }
    ServiceStatus.PENDING_ACTIVATION -> SimStatus.PENDING_ACTIVATION
    ServiceStatus.DEAD -> SimStatus.DEAD
    else -> SimStatus.NOT_ACTIVE
}
