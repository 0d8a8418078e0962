/*
 * Turns a site-and-client reference into a SiteAndClientDTO, whether the JSON holds the full
 * object or only its id.
 */
package com.brivemex.sdk.api.services.accessautomation.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.services.accessautomation.response.site.model.SiteAndClientDTO
import java.lang.reflect.Type

class AccessPointSiteAndClientDeserializer : JsonDeserializer<SiteAndClientDTO> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): SiteAndClientDTO? {
        return runCatching {
            when {
                jsonElement.isJsonObject
                        && jsonElement.asJsonObject != null
                -> JWService.gson.fromJson(jsonElement, SiteAndClientDTO::class.java)
                // A primitive gives a DTO with only id set, so the number 7 becomes id "7". If
                // setting id throws, the DTO stays empty. Arrays and JSON null give null.
                jsonElement.isJsonPrimitive
                -> jsonElement.asString?.let { SiteAndClientDTO().also { dto -> runCatching { dto.id = it } } }
                else -> null
            }
        }.getOrNull()
    }
}
