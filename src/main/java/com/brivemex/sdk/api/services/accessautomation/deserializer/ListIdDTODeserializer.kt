/*
 * Collects identifiers from a JSON array into a ListIdDTO, accepting bare primitives and objects
 * that carry id or _id.
 */
package com.brivemex.sdk.api.services.accessautomation.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.brivemex.sdk.api.common.ListIdDTO
import java.lang.reflect.Type

class ListIdDTODeserializer : JsonDeserializer<ListIdDTO> {

    override fun deserialize(jsonElement: JsonElement, type: Type, context: JsonDeserializationContext): ListIdDTO {
        val output = ListIdDTO()
        try {
            // Input that is not an array throws here and leaves an empty list. An exception
            // partway through keeps the ids already added and skips the rest.
            jsonElement.asJsonArray?.forEach { elm ->
                when {
                    elm.isJsonPrimitive -> elm.asString?.let { output.add(it) }
                    elm.isJsonObject -> elm.asJsonObject.run {
                        when {
                            // For ["a", {"id": "b"}, {"id": null, "_id": "c"}, 5], the result is
                            // a, b, c, "5". Objects with neither key are skipped.
                            has("id") && !get("id").isJsonNull -> output.add(get("id").asString)
                            has("_id") -> output.add(get("_id").asString)
                            else -> {}
                        }
                    }
                    else -> {}
                }
            }
        } catch (ex: Exception) { }
        return output
    }
}
