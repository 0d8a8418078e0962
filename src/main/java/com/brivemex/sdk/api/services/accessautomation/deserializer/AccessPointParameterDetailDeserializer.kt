/*
 * Reads a parameter detail as an object bound by Gson. Failing that, it reads an array of maps
 * keyed by numeric strings and merges them into the last constructor argument of a DetailDTO whose
 * other arguments are null.
 */
package com.brivemex.sdk.api.services.accessautomation.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointParameterDTO
import java.lang.reflect.Type

class AccessPointParameterDetailDeserializer : JsonDeserializer<AccessPointParameterDTO.DetailDTO> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): AccessPointParameterDTO.DetailDTO? {
        return runCatching {
            jsonElement.asJsonObject?.let {
                JWService.gson.fromJson(jsonElement, AccessPointParameterDTO.DetailDTO::class.java)
            }
        }.getOrNull() ?: runCatching {
            jsonElement.asJsonArray?.let { array ->
                val map = mutableMapOf<Long, DropDownLabelRequest>()
                // Each array item is parsed as MapItem and its entries are merged into one map, so
                // a later item overwrites an earlier one that has the same key.
                array.forEach { jsonObjectItem ->
                    JWService.gson.fromJson(jsonObjectItem, MapItem::class.java).entries.forEach {
                        // Keys that are not whole numbers are dropped: "12" becomes 12L, while "x"
                        // is skipped.
                        it.key.toLongOrNull()?.let { key ->
                            map[key] = it.value
                        }
                    }
                }
                AccessPointParameterDTO.DetailDTO(
                    null, null, null, null, null, map
                )
            }
        }.getOrNull()
    }
}
