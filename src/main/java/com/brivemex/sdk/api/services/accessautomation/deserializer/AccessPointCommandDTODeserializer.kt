/*
 * Parses an access point command that may carry its "class" field in either of two shapes. A plain
 * Gson parse is tried first. If it throws or gives null, the nested class object is collapsed to
 * its "_id" string and the parse is retried. Null is returned when both attempts fail.
 */
package com.brivemex.sdk.api.services.accessautomation.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointCommandDTO
import java.lang.reflect.Type

class AccessPointCommandDTODeserializer : JsonDeserializer<AccessPointCommandDTO> {
    override fun deserialize(
        jsonElement: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AccessPointCommandDTO? {
        // Any exception here, including one from a non-object element, becomes null, so the
        // fallback below runs.
        var result = runCatching {
            jsonElement.asJsonObject?.let {
                JWService.gson.fromJson(jsonElement, AccessPointCommandDTO::class.java)
            }
        }.getOrNull()

        if (result == null) {
            result = runCatching {
                jsonElement.asJsonObject?.let { jsonObject ->
                    val classId = jsonObject["class"].asJsonObject["_id"].asString
                    // The caller's JSON tree is changed in place: {"class":{"_id":"7"}} becomes
                    // {"class":"7"} before the second parse.
                    jsonObject.remove("class")
                    jsonObject.addProperty("class", classId)
                    JWService.gson.fromJson(jsonObject, AccessPointCommandDTO::class.java)
                }
            }.getOrNull()
        }

        return result
    }
}
