/*
 * Serializes an access point request as one flat JSON object that also carries the address
 * information fields.
 */
package com.brivemex.sdk.api.services.accessautomation.deserializer

import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.addressinformation.request.AddressInformationRequest
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest
import java.lang.reflect.Type

class AccessPointRequestSerializer : JsonSerializer<AccessPointRequest> {
    override fun serialize(
        src: AccessPointRequest,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val accessPointElement = JWService.gsonWithDeserializers.toJsonTree(src).asJsonObject
        // The same src is serialized a second time through the AddressInformationRequest type,
        // using gsonWithDeserializersWithNulls, and only that type's keys end up in this tree.
        val addressInformationElement = JWService.gsonWithDeserializersWithNulls.toJsonTree(src, AddressInformationRequest::class.java)

        if (addressInformationElement.isJsonObject) addressInformationElement.asJsonObject.keySet().forEach { key ->
            val value = addressInformationElement.asJsonObject.get(key)
            // Keys from the address tree are added last, so they replace any same-named key from
            // the first tree.
            accessPointElement.add(key, value)
        }

        return accessPointElement
    }
}
