/*
 * Accepts firmware update information either as a full response object or as a bare array of
 * update entries. An object is mapped directly by JWService.gson. An array is wrapped in a new
 * FirmwareUpdatesInfoResponse whose items hold one AccessPointFirmwareDownloadUpdateData per
 * element, in order. Every other shape, and any exception, yields null.
 */
package com.brivemex.sdk.api.services.accessautomation.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.FirmwareUpdatesInfoResponse
import com.brivemex.sdk.api.websoket.response.AccessPointFirmwareDownloadUpdateData
import java.lang.reflect.Type

class FirmwareUpdatesInfoResponseDeserializer : JsonDeserializer<FirmwareUpdatesInfoResponse?> {
    override fun deserialize(jsonElement: JsonElement, type: Type, context: JsonDeserializationContext): FirmwareUpdatesInfoResponse? {
        return try {
            when {
                jsonElement.isJsonObject -> {
                    val jsonObject = jsonElement.asJsonObject ?: return null
                    JWService.gson.fromJson(jsonObject, FirmwareUpdatesInfoResponse::class.java)
                }
                jsonElement.isJsonArray -> {
                    val jsonArray = jsonElement.asJsonArray ?: return null

                    val output = FirmwareUpdatesInfoResponse()
                    // If any element fails, the whole payload is rejected and null is returned,
                    // the same as for an object that fails to parse.
                    try {
                        // The array is sized from the JSON array, so three entries give items of
                        // length three. An empty JSON array gives an empty items array, not null.
                        output.items = Array(jsonArray.size()) { index ->
                            JWService.gson.fromJson(jsonArray[index], AccessPointFirmwareDownloadUpdateData::class.java)
                        }
                    }
                    catch (ex: Exception) { return null }
                    output
                }
                else -> return null
            }
        }
        catch (ex: Exception) {
            null
        }
    }
}
