/*
 * Wraps an MQTT request payload with a numeric command code chosen from the payload's concrete
 * type and, when a security plugin is given, an encrypted copy of the payload. The constructor
 * sets the code first and then encrypts. Encryption filters the payload, stamps a timestamp token
 * on it, serializes it to UTF-8 JSON with Gson, passes the bytes to the plugin and clears the
 * token again.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

import com.google.gson.annotations.SerializedName
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.services.accessautomation.JWAccessAutomationEndToEndSecurityPlugin
import java.nio.charset.Charset

class MqttMessageRequest(
    val uuidm: String?,
    @SerializedName("pyl") private val payload: MqttRequestPayload,
    endToEndSecurityPlugin: JWAccessAutomationEndToEndSecurityPlugin? = null
) {
    /**
     * Code of the Command that matches the payload type, or null when the type is not listed in
     * the init mapping.
     */
    private val cmd: Int?
    var sessionToken: String? = null
    /**
     * Encrypted JSON of the filtered payload, serialized as cryptedPyl; null when no plugin was
     * passed.
     */
    @SerializedName("cryptedPyl") val cryptedPayload: ByteArray?

    enum class Command(val code: Int) {
        SET_LIVE(8),
        SET_UPDATE_FW(40),
        SET_COMMAND(20),
        SET_PASSWORD(21),
        ADD_WHITELIST(26),
        REMOVE_WHITELIST(27),
        SET_PARAMETERS(31),
        ADD_ME_WITH_OTK(44),
        FORCE_SIM_EXP(51),
        SET_MONITORING_CFG(52),
        SET_TIMEBAND(47),
        SET_RADIO_RTX(56),
        SET_RADIO_CONFIG(57),
        GET_RADIO_RTX(58);

        companion object {
            /**
             * Scans every command in turn: a null or unknown code such as 99 gives null, while 20
             * gives SET_COMMAND.
             */
            fun getFromCode(code: Int?): Command? {
                for (command in values()) {
                    if (code != null && command.code == code) {
                        return command
                    }
                }

                return null
            }
        }
    }

    init {
        // The first matching is-check wins, so subclasses take their parent's code: a
        // RadioActionAdjustRequestPayload matches the AccessPointSetCommandMqttRequestPayload
        // branch and gets 20.
        cmd = when (payload) {
            is AccessPointSetLiveMqttRequestPayload -> Command.SET_LIVE
            is SetUpdateFirmwareMqttRequestPayload -> Command.SET_UPDATE_FW
            is AccessPointSetCommandMqttRequestPayload -> Command.SET_COMMAND
            is AccessPointSetPasswordMqttRequestPayload -> Command.SET_PASSWORD
            is AddWhitelistItemMqttRequestPayload -> Command.ADD_WHITELIST
            is RemoveWhitelistItemeMqttRequestPayload -> Command.REMOVE_WHITELIST
            is AccessPointSetParametersMqttRequestPayload -> Command.SET_PARAMETERS
            is AddMeWithOTKMqttRequestPayload -> Command.ADD_ME_WITH_OTK
            is ForceSimExpMqttRequestPayload -> Command.FORCE_SIM_EXP
            is SetMonitoringCfgMqttRequestPayload -> Command.SET_MONITORING_CFG
            is SetTimebandMqttRequestPayload -> Command.SET_TIMEBAND
            is SetRadioRTXRequestPayload -> Command.SET_RADIO_RTX
            is SetRadioConfigRequestPayload -> Command.SET_RADIO_CONFIG
            is GetRadioRTXRequestPayload -> Command.GET_RADIO_RTX
            else -> null
        }?.code

        // The encrypted bytes hold only the payload JSON, not cmd or uuidm.
        cryptedPayload = filterAndCrypt(payload, endToEndSecurityPlugin)
    }

    private fun filterAndCrypt(
        payload: MqttRequestPayload,
        endToEndSecurityPlugin: JWAccessAutomationEndToEndSecurityPlugin?
    ): ByteArray? {
        // With no plugin nothing is encrypted and only the plain pyl field carries the payload.
        if(endToEndSecurityPlugin == null) return null

        var filteredPayload: MqttRequestPayload = payload

        // Only the set-parameters payload is rebuilt. A null value list stays null, and last and
        // glob become true only when they equal 1.
        if (payload is AccessPointSetParametersMqttRequestPayload) {
            // Keep only indexed parameters that are not SC-only
            filteredPayload = AccessPointSetParametersMqttRequestPayload(
                payload.value?.filter { it.idx != null && it.isOnlySCParameter != true },
                payload.psw,
                payload.last == 1,
                payload.glob == 1
            )
        }

        // The token is present only while the payload is serialized for encryption.
        filteredPayload.setToken(System.currentTimeMillis())

        val filteredJsonPayload = JWService.gson.toJson(filteredPayload)
        val payloadBytes = filteredJsonPayload.toByteArray(Charset.forName("UTF-8"))
        val encPayload = endToEndSecurityPlugin.processOutgoingPackage(
            payloadBytes,
            false
        )

        // For every payload type except set-parameters, filteredPayload is the caller's own
        // object, so clearing the token here keeps it from staying on that object.
        filteredPayload.setToken(null)

        return encPayload
    }
}
