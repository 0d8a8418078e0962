/*
 * Maps a supplier that arrives either as a full object or as a bare identifier into a SupplierDTO.
 * A primitive such as "abc" or 42 becomes a new DTO whose only set field is id ("abc" or "42").
 */
package com.brivemex.sdk.api.services.accessautomation.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.services.accessautomation.response.supplier.SupplierDTO
import java.lang.reflect.Type

class AccessPointSupplierDeserializer : JsonDeserializer<SupplierDTO> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): SupplierDTO? {
        return try {
            when {
                jsonElement.isJsonObject -> {
                    val jsonObject = jsonElement.asJsonObject ?: return null
                    JWService.gson.fromJson(jsonObject, SupplierDTO::class.java)
                }
                jsonElement.isJsonPrimitive -> {
                    val id = jsonElement.asString ?: return null
                    SupplierDTO().apply { this.id = id }
                }
                else -> null
            }
        } catch (_: Exception) {
            // Any exception during mapping yields null instead of failing the enclosing parse.
            // JSON null and arrays reach null through the else branch.
            null
        }
    }
}
