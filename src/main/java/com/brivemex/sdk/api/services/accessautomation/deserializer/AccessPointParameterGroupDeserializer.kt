/*
 * Binds a parameter group with the shared Gson instance and returns null instead of throwing on
 * non-object input or any parse error.
 */
package com.brivemex.sdk.api.services.accessautomation.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointParameterGroupDTO
import java.lang.reflect.Type

class AccessPointParameterGroupDeserializer : JsonDeserializer<AccessPointParameterGroupDTO> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): AccessPointParameterGroupDTO? {
        return runCatching {
            // asJsonObject throws for arrays, primitives and JSON null, and runCatching turns that
            // into the null result.
            jsonElement.asJsonObject
                ?.let {
                    JWService.gson.fromJson(jsonElement, AccessPointParameterGroupDTO::class.java)
                }
        }.getOrNull()
    }
}
