/*
 * Models an installed access-automation device and the derived facts the app reads from it.
 * Constructor values are copied into mutable properties, and network, SIM, MAC and MQTT details
 * are filled in afterwards. Nullable extension functions on Type answer the GSM, Ethernet and
 * XMulticom questions, and return false when the type is null. Helpers turn the string networkMode
 * into the BLE NetworkMode. They also match a scanned BLE device to this record by serial number,
 * and build localized labels from string resources through JWLocalizer.
 */
package com.dorrodor.business.model.accesspoint

import android.content.Context
import androidx.annotation.StringRes
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkMode
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.digitalservice.ServiceStatus
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.business.model.user.User
import org.joda.time.DateTime
import java.io.Serializable

/**
 * Constructor parameters without var become the properties declared below; those with var are
 * properties directly.
 */
class Device(
    scId: String? = null,
    name: String? = null,
    serialNumber: String? = null,
    manufacturer: AccessPoint.Manufacturer? = null,
    type: Type? = null,
    firmware: String? = null,
    timeZone: String? = null,
    installer: User? = null,
    publicKey: ByteArray? = null,
    cryptoKey: ByteArray? = null,
    var newFirmwareAvailable: Boolean = false,
    var newFirmwareAccessoryAvailable: Boolean = false,
    var accessPointList: List<String> = listOf(),
    var components: MutableList<AccessPointComponent> = mutableListOf(),
    var warrantyComponent: AccessPointComponent? = null,
    var communicationMode: Int? = null,
    var isDeviceBlocked: Boolean = false,
    var areTimerProfilesSupported: Boolean = false,
    var pendingCommand: PendingCommand? = null
    ) : SCGenericModel(scId) {

    enum class Status {
        ACTIVE,
        REMOVED_FROM_INSTALLER
    }

    /**
     * labelResId is the string resource that getLocalizedType resolves for display.
     */
    enum class Type(
        @StringRes val labelResId: Int
    ) {
        PLUG_WIFI_A0(R.string.device_type_A0),
        EXT_WIFI_A3(R.string.device_type_A3),

        PLUG_ETH_A1(R.string.device_type_A1),
        EXT_ETH_A4(R.string.device_type_A4),

        PLUG_GSM_A5(R.string.device_type_A5),
        EXT_GSM_A2(R.string.device_type_A2),
        PLUG_GSM_A6(R.string.device_type_A6),
        EXT_GSM_A7(R.string.device_type_A7),

        WSC_B0(R.string.device_type_B0),
        MWBL_B1(R.string.device_type_B1),
        MMBX_B2(R.string.device_type_B2),
        WSC_B3(R.string.device_type_B3),
        XMBX_B4(R.string.device_type_B4),

        UNKNOWN(R.string.device_type_UNKNOWN)
    }

    /**
     * SimExpiration is Serializable, with status as its only mutable field.
     */
    class SimExpiration(
        val date: DateTime?,
        val deadDate: DateTime?,
        var status: ServiceStatus?,
        val substatus: ServiceSubStatus?
    ) : Serializable

    @Deprecated("name is no longer used during installation, use serialNumber instead")
    var name: String? = name
    var serialNumber: String? = serialNumber
    var manufacturer: AccessPoint.Manufacturer? = manufacturer
    var type: Type? = type
    var firmware: String? = firmware
    var timeZone: String? = timeZone
    var installer: User? = installer
    var publicKey: ByteArray? = publicKey
    var cryptoKey: ByteArray? = cryptoKey
    var mqttIp: String? = null
    var mqttPort: String? = null
    var mqttUsername: String? = null
    var isSim1nce: Boolean = false
    var isSimVodafone : Boolean = false
    var iccid: String? = null
    var imei: String? = null
    var imsi: String? = null
    var networkDHCP: Boolean? = null
    var networkName: String? = null
    var networkType: String? = null
    var networkWiFiSSID: String? = null
    var networkIp: String? = null
    var networkMask: String? = null
    var networkGateway: String? = null
    /**
     * This is kept as free text; bleNetworkMode converts it for BLE use.
     */
    var networkMode: String? = null
    var networkDNS: String? = null
    var macBLE: String? = null
    var macWiFi: String? = null
    var macEthernet: String? = null
    var simExpiration: SimExpiration? = null
    var rev: String? = null
    var rssi: Int? = null
    var toBeCleaned: Boolean? = null
    var hasSpecialKey: Boolean? = null
    var status: Status? = null

    /**
     * Matching is exact and case-sensitive, so "wifi", an unknown string or null all give
     * NetworkMode.NONE.
     */
    val bleNetworkMode: NetworkMode get() = when (networkMode) {
        "WiFi" -> NetworkMode.WIFI
        "GSM" -> NetworkMode.GSM
        "Ethernet" -> NetworkMode.ETHERNET
        else -> NetworkMode.NONE
    }

    /**
     * Returns null when type is null; otherwise it returns the localized label of the type.
     */
    fun getLocalizedType(context: Context): String? = type?.run {
        JWLocalizer.get(labelResId, context)
    }

    /**
     * Only JWAccessAutomationBleDevice instances can match. They match when their installationCode
     * equals serialNumber.
     */
    fun isEquals(bluetoothDevice: JWBleDevice): Boolean {
        if (bluetoothDevice !is JWAccessAutomationBleDevice) return false
        return if (bluetoothDevice.installationCode != serialNumber) false else true
    }

    /**
     * True when either the main firmware or the accessory firmware has an update pending.
     */
    fun isNewFirmwareAvailable() = newFirmwareAvailable || newFirmwareAccessoryAvailable

    /**
     * Both checks delegate to the nullable Type extensions below, so a device with no type answers
     * false.
     */
    fun isGSM() = type.isGSM()
    fun isXMulticom() = type.isXMulticom()
    /**
     * Firmware must parse as a plain decimal: "3.4" is obsolete, "3.5" is not, and null or
     * non-numeric firmware is never obsolete.
     */
    fun isObsolete() = firmware?.toDoubleOrNull()?.let { it < FIRMWARE_OBSOLETE_VERSION } == true

    /**
     * Each value carries a string code. The enum is Serializable, so it can travel with the
     * Device.
     */
    enum class PendingCommand(val code: String) : Serializable {
        RADIO1001("1001"),
        RADIO1002("1002");

        /**
         * The !! makes this throw if JWLocalizer returns null for either resource.
         */
        fun getLocalizedDescription(context: Context) = when (this) {
            RADIO1001 -> JWLocalizer.get(R.string.common_label_RADIO_adjust, context)!!
            RADIO1002 -> JWLocalizer.get(R.string.common_label_RADIO_clear, context)!!
        }
    }

    companion object {
        /**
         * isObsolete compares the firmware, parsed as a Double, with this value using a strict
         * less-than.
         */
        const val FIRMWARE_OBSOLETE_VERSION = 3.5
    }
}

/**
 * The five GSM types are A5, A2, A6, A7 and XMBX_B4. A null receiver makes let yield null, and
 * null == true gives false.
 */
fun Device.Type?.isGSM() = this?.let {
    (this == Device.Type.PLUG_GSM_A5) ||
            (this == Device.Type.EXT_GSM_A2) ||
            (this == Device.Type.PLUG_GSM_A6) ||
            (this == Device.Type.EXT_GSM_A7) ||
            (this == Device.Type.XMBX_B4)
} == true

/**
 * Only the two Ethernet types, A4 and A1, count; every other value, and null, gives false.
 */
fun Device.Type?.isEth() = this?.let {
    (this == Device.Type.EXT_ETH_A4) ||
    (this == Device.Type.PLUG_ETH_A1)
} == true

/**
 * The true cases are the EXT_ variants of each network, A4, A2, A7 and A3. PLUG_ and B-series
 * types give false.
 */
fun Device.Type?.isXMulticom() = this?.let {
    (this == Device.Type.EXT_ETH_A4) ||
            (this == Device.Type.EXT_GSM_A2) ||
            (this == Device.Type.EXT_GSM_A7) ||
            (this == Device.Type.EXT_WIFI_A3)
} == true

@StringRes
fun NetworkMode.getLabelResId(): Int = when (this) {
    NetworkMode.NONE -> R.string.device_networkMode_NONE
    NetworkMode.WIFI -> R.string.device_networkMode_WIFI
    NetworkMode.ETHERNET -> R.string.device_networkMode_ETHERNET
    NetworkMode.GSM -> R.string.device_networkMode_GSM
}

/**
 * Builds a localizer key from the mode number, e.g. communicationMode 2 gives
 * "common.label.communicationMode.2"; null gives null.
 */
fun Device.getCommunicationModeLocalizerKey() = communicationMode?.run {
    "common.label.communicationMode.${this}"
}
