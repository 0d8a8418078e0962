/*
 * Reads a Double from a JSON primitive, or returns null when no number can be read.
 */
package com.brivemex.sdk.api.services.accessautomation.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class DoubleDeserializer : JsonDeserializer<Double> {
    override fun deserialize(jsonElement: JsonElement, type: Type, context: JsonDeserializationContext): Double? {
        var output: Double? = null
        if (jsonElement.isJsonPrimitive) {
            try {
                output = jsonElement.asDouble
            } catch (ex: Exception) {
            }
            // This is reached when asDouble threw, as for "n/a" or true, and the string parse then
            // also gives null. Objects, arrays and JSON null skip both steps.
            if (output == null) {
                try {
                    output = jsonElement.asString.toDoubleOrNull()
                } catch (ex: Exception) {
                }
            }
        }
        return output
    }
}
