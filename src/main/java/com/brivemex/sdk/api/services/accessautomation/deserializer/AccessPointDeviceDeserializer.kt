/*
 * Turns a device reference into a DeviceDTO, whether the JSON holds the full device object or only
 * its id.
 */
package com.brivemex.sdk.api.services.accessautomation.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.services.accessautomation.response.device.model.DeviceDTO
import java.lang.reflect.Type

class AccessPointDeviceDeserializer : JsonDeserializer<DeviceDTO> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): DeviceDTO? {
        return runCatching {
            when {
                // Full objects are parsed with JWService.gsonForComponentInfo rather than
                // JWService.gson.
                jsonElement.isJsonObject
                        && jsonElement.asJsonObject != null
                -> JWService.gsonForComponentInfo.fromJson(jsonElement, DeviceDTO::class.java)
                // A primitive becomes a DTO with only id set, so the number 42 gives id "42". If
                // the id assignment throws, the DTO stays empty. Arrays and JSON null give null.
                jsonElement.isJsonPrimitive
                -> jsonElement.asString?.let { DeviceDTO().also { dto -> runCatching { dto.id = it } } }
                else -> null
            }
        }.getOrNull()
    }
}
