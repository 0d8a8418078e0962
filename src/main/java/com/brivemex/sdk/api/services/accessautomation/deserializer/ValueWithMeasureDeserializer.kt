package com.brivemex.sdk.api.services.accessautomation.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDetailsDTO.ValueMeasureDTO
import java.lang.reflect.Type

class ValueWithMeasureDeserializer : JsonDeserializer<ValueMeasureDTO?> {
    /**
     * An object supplies value and um. A bare number supplies only value.
     */
    override fun deserialize(jsonElement: JsonElement, type: Type, context: JsonDeserializationContext): ValueMeasureDTO? {
        var output: ValueMeasureDTO? = null
        try {
            jsonElement.asJsonObject?.run {
                output = ValueMeasureDTO().apply {
                    // If "value" is not numeric, um is still read, and the DTO still exists, so
                    // the primitive fallback below is skipped.
                    try {
                        value = get("value")?.asDouble
                    } catch (ex: Exception) {
                    }
                    try {
                        um = get("um")?.asString
                    } catch (ex: Exception) {
                    }
                }
            }
        }
        catch (ex: Exception) { }
        // Not an object: accept a bare number as the value
        if (output == null) {
            // An array, JSON null or non-numeric string throws from asJsonPrimitive or asDouble
            // and yields null.
            try {
                output = jsonElement.asJsonPrimitive?.run {
                    ValueMeasureDTO().apply {
                        value = asDouble
                    }
                }
            } catch (ex: Exception) { }
        }
        return output
    }
}
