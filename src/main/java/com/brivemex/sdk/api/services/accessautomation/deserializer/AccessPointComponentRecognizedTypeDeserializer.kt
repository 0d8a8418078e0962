/*
 * Parses a component's Info object with the shared Gson instance and returns null instead of
 * throwing.
 */
package com.brivemex.sdk.api.services.accessautomation.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO
import java.lang.reflect.Type

class AccessPointComponentRecognizedTypeDeserializer : JsonDeserializer<AccessPointComponentDTO.Info> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): AccessPointComponentDTO.Info? {
        // Only JSON objects reach the parse. Arrays, primitives and JSON null give null, and any
        // parse exception is caught by runCatching and also becomes null.
        return runCatching {
            jsonElement
                .takeIf { it.isJsonObject }
                .takeIf { jsonElement.asJsonObject != null }
                ?.let { JWService.gson.fromJson(jsonElement, AccessPointComponentDTO.Info::class.java) }
        }.getOrNull()
    }
}
