/*
 * Describes a device as read from JSON by Gson, built on IdDTO through an open class so subclasses
 * share every field. Each property is nullable and starts as null, so a key missing from the
 * payload leaves it null rather than failing. Properties without @SerializedName are matched by
 * their Kotlin name, so renaming one changes the JSON key it reads. The nested enums turn wire
 * strings into constants, and Gson's default enum handling leaves a field null when no constant
 * matches the string.
 */
package com.brivemex.sdk.api.services.accessautomation.response.device.model

import com.google.gson.annotations.SerializedName
import com.brivemex.sdk.api.services.accessautomation.response.IdDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentWithRecognizedTypeDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.api.services.authentication.response.UserDTO
import com.brivemex.sdk.api.services.digitalservice.response.ServiceStatusDTO
import com.brivemex.sdk.api.services.digitalservice.response.ServiceSubStatusDTO

open class DeviceCommonDTO: IdDTO() {

    /**
     * The payload uses the short keys "ntwk" and "ntwk_type", so the Kotlin names can change
     * freely but the annotation strings must stay as they are.
     */
    @SerializedName("ntwk")
    var networkName: String? = null

    @SerializedName("ntwk_type")
    var networkType: String? = null

    var rssi: Int? = null
    var areTimerProfilesSupported: Boolean? = null
    var manufacturer: AccessPointDTO.Manufacturer? = null
    var timezone: String? = null
    var name: String? = null
    var serialNumber: String? = null
    var firmware: String? = null
    var rev: String? = null
    var imei: String? = null
    var imsi: String? = null
    var iccid: String? = null
    /**
     * By default Gson fills these byte arrays from JSON arrays of numbers, not from encoded
     * strings.
     */
    var cryptoKey: ByteArray? = null
    var publicKey: ByteArray? = null
    var isDeviceBlocked: Boolean? = null
    var simExpiration: SimExpirationDTO? = null
    var newFirmwareAvailable: Boolean? = null
    var newFirmwareAccessoryAvailable: Boolean? = null
    var mqttUsername: String? = null
    var mqttIp: String? = null
    var mqttPort: String? = null
    var macEthernet: String? = null
    var macWiFi: String? = null
    var networkWiFiSSID: String? = null
    var macBLE: String? = null
    var components: List<AccessPointComponentWithRecognizedTypeDTO>? = null
    var networkMode: String? = null
    var networkDHCP: Boolean? = null
    var networkIp: String? = null
    var networkMask: String? = null
    var networkGateway: String? = null
    var networkDNS: String? = null
    var vodafoneSim: DeviceDTO.SimDTO? = null
    var sim1nce: DeviceDTO.SimDTO? = null
    var warranty: AccessPointComponentWithRecognizedTypeDTO? = null
    var communicationMode: Int? = null
    var deviceType: DeviceTypeDTO? = null
    var toBeCleaned: Boolean? = null
    /**
     * Only the two codes in PendingCommandDTO are recognised, and any other pending command code
     * reads as null.
     */
    var pendingCommand: PendingCommandDTO? = null
    var installer: UserDTO? = null
    var status: Status? = null


    /**
     * The wire values are the numeric strings "1001" and "1002", which map to RADIO1001 and
     * RADIO1002.
     */
    enum class PendingCommandDTO {

        @SerializedName("1001")
        RADIO1001,

        @SerializedName("1002")
        RADIO1002

    }

    /**
     * Wire strings are lowercase and hyphenated, for example "removed-for-installer" maps to
     * REMOVED_FOR_INSTALLER.
     */
    enum class Status {

        @SerializedName("active")
        ACTIVE,

        @SerializedName("removed-for-installer")
        REMOVED_FOR_INSTALLER

    }

    /**
     * The date fields stay as raw strings, so any parsing is left to the caller.
     */
    class SimExpirationDTO {

        var date: String? = null
        var deadDate: String? = null
        var status: ServiceStatusDTO? = null
        var subStatus: ServiceSubStatusDTO? = null

    }

    /**
     * The value property repeats each serialized code, for example "A0" for PLUG_WIFI_A0, so the
     * code is available without Gson. When adding a constant, keep both strings the same.
     */
    enum class Type(val value: String) {

        @SerializedName("A0")
        PLUG_WIFI_A0("A0"),

        @SerializedName("A3")
        EXT_WIFI_A3("A3"),

        @SerializedName("A1")
        PLUG_ETH_A1("A1"),

        @SerializedName("A4")
        EXT_ETH_A4("A4"),

        @SerializedName("A5")
        PLUG_GSM_A5("A5"),

        @SerializedName("A2")
        EXT_GSM_A2("A2"),

        @SerializedName("A6")
        PLUG_GSM_A6("A6"),

        @SerializedName("A7")
        EXT_GSM_A7("A7"),

        @SerializedName("B0")
        WSC_B0("B0"),

        @SerializedName("B1")
        MWBL_B1("B1"),

        @SerializedName("B2")
        MMBX_B2("B2"),

        @SerializedName("B3")
        WSC_B3("B3"),

        @SerializedName("B4")
        XMBX_B4("B4")

    }

}
