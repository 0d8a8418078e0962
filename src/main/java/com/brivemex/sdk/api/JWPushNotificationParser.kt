/*
 * Turns a push message's string data map into a Serializable Data object. The type and itemType
 * keys are matched against enum constant names, other keys are copied as strings or converted, and
 * title and body fall back to the notification's own values.
 */
package com.brivemex.sdk.api

import java.io.Serializable

object JWPushNotificationParser {
    fun parse(
        remoteNotificationData: Map<String, String?>,
        notificationTitle: String? = null,
        notificationBody: String? = null
    ): JWPushNotificationParser.Data {
        // A missing, blank or unknown name gives null rather than throwing; enumValueOf is
        // case-sensitive, so a lowercase name also gives null.
        val type = remoteNotificationData["type"]?.takeIf(String::isNotBlank)?.let {
            return@let try {
                enumValueOf<JWPushNotificationParser.Type>(it)
            } catch (e: Exception) {
                return@let null
            }
        }
        val itemType = remoteNotificationData["itemType"]?.takeIf(String::isNotBlank)?.let {
            return@let try {
                enumValueOf<JWPushNotificationParser.ItemType>(it)
            } catch (e: Exception) {
                return@let null
            }
        }

        val data = JWPushNotificationParser.Data(
            type = type,
            itemType = itemType,
            itemId = remoteNotificationData["itemId"],
            title = remoteNotificationData["title"] ?: notificationTitle,
            body = remoteNotificationData["body"] ?: notificationBody
        )
        // These properties are declared outside the constructor, so they take no part in Data's
        // equals, hashCode, copy or toString.
        data.apply {
            sessionToken = remoteNotificationData["sessionToken"]
            automationId = remoteNotificationData["automationId"]
            // Non-numeric text gives null instead of an exception.
            commandCode = remoteNotificationData["commandCode"]?.toIntOrNull()
            // Only "true", ignoring case, gives true; any other text or a missing key gives false.
            silent = remoteNotificationData["silent"]?.toBoolean() ?: false
            browserId = remoteNotificationData["browserId"]
            browserName = remoteNotificationData["browserName"]
            publicKey = remoteNotificationData["publicKey"]
            provider = remoteNotificationData["provider"]
            uuidm = remoteNotificationData["uuidm"]
        }
        return data
    }

    enum class Type {
        LEGAL_UPDATE_NOTIFICATION,
        THIRD_PARTY_AUTHORIZATION,
        BROWSER_ADDED_TO_WHITELIST,
        JW_BACKEND_ADDED_TO_WHITELIST
    }

    enum class ItemType {
        AUTOMATION,
        LEGAL_DOCUMENT,
        THIRD_PARTY_NOT_AUTHORIZED,
        THIRD_PARTY_AUTHORIZATION_TOKEN,
        THIRD_PARTY_COMMAND_EXECUTION,
        THIRD_PARTY_NOT_RECOGNIZED
    }

    data class Data(
        val type: Type?,
        val itemType: ItemType?,
        val itemId: String?,
        val title: String?,
        var body: String?
    ) :
        Serializable {
        var sessionToken: String? = null
        var silent: Boolean = false
        var automationId: String? = null
        var commandCode: Int? = null
        var browserId: String? = null
        var browserName: String? = null
        var provider: String? = null
        var publicKey: String? = null
        var uuidm: String? = null
    }
}
