/*
 * Reads a parameter's detail condition, first by plain Gson binding. If that throws or gives null,
 * each known field is read by hand instead. On that manual path missing keys simply become null,
 * but any field of the wrong JSON type makes the whole fallback return null.
 */
package com.brivemex.sdk.api.services.accessautomation.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointParameterDTO
import java.lang.reflect.Type

class AccessPointParameterDetailConditionDeserializer : JsonDeserializer<AccessPointParameterDTO.DetailConditionDTO> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): AccessPointParameterDTO.DetailConditionDTO? {
        return runCatching {
            jsonElement.asJsonObject?.let {
                JWService.gson.fromJson(jsonElement, AccessPointParameterDTO.DetailConditionDTO::class.java)
            }
        }.getOrNull()
            ?: jsonElement.asJsonObject?.run {
                // Every field is read inside one runCatching, so a single bad value, such as an
                // array where a string is expected, discards the whole condition.
                runCatching {
                    // type matches an enum constant by exact name, so an unknown or differently
                    // cased name gives null rather than an error. detail is parsed with
                    // gsonWithDeserializers, while p1 and p2 use plain gson.
                    AccessPointParameterDTO.DetailConditionDTO(
                        p1 = get("p1")?.let { JWService.gson.fromJson(it, AccessPointParameterDTO.OperationDTO::class.java) },
                        p2 = get("p2")?.let { JWService.gson.fromJson(it, AccessPointParameterDTO.OperationDTO::class.java) },
                        concat = get("concat")?.asString,
                        idx = get("idx")?.asString,
                        operator = get("operator")?.asString,
                        value = get("value")?.asString,
                        type = get("type")
                            ?.asString
                            ?.let { type ->
                                AccessPointParameterDTO.DetailConditionDTO.Type.values()
                                    .find { it.name == type }
                            },
                        detail = get("detail")
                            ?.let { JWService.gsonWithDeserializers.fromJson(it, AccessPointParameterDTO.DetailDTO::class.java) },
                        onChange = get("onChange")?.asBoolean,
                        relatedLogicalStatuses = get("relatedLogicalStatuses")
                            ?.asJsonArray
                            ?.map { it.asInt },
                        name = get("name")?.asString,
                    )
                }.getOrNull()
            }
    }
}
