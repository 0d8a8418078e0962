/*
 * Turns a site reference into a SiteDTO, either by parsing a full object with JWService.gson or by
 * wrapping a bare id.
 */
package com.brivemex.sdk.api.services.accessautomation.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.services.accessautomation.response.site.model.SiteDTO
import java.lang.reflect.Type

class AccessPointSiteDeserializer : JsonDeserializer<SiteDTO> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): SiteDTO? {
        return runCatching {
            when {
                jsonElement.isJsonObject
                        && jsonElement.asJsonObject != null
                -> JWService.gson.fromJson(jsonElement, SiteDTO::class.java)
                // A primitive such as 15 becomes a DTO whose id is "15", with every other field at
                // its default. Anything that is neither an object nor a primitive, including JSON
                // null, gives null, as does any exception.
                jsonElement.isJsonPrimitive
                -> jsonElement.asString?.let { SiteDTO().also { dto -> runCatching { dto.id = it } } }
                else -> null
            }
        }.getOrNull()
    }
}
