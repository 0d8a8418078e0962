/*
 * Builds the list of motors from a JSON array, reading only the door width, height and weight
 * under each element's "motorFields" object. Each dimension may arrive as a bare number or as a
 * measure object, and both forms end up as ValueMeasureDTO. The whole loop runs inside one
 * runCatching, so parsing is all-or-nothing: any failure empties the list, and an empty MotorsDTO
 * is returned rather than null.
 */
package com.brivemex.sdk.api.services.accessautomation.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDetailsDTO
import java.lang.reflect.Type

class AccessPointMotorsDeserializer : JsonDeserializer<List<AccessPointDTO.MotorDTO>> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): AccessPointDTO.MotorsDTO? {
        // The container is created before parsing so that the failure handler can clear it and the
        // caller always gets a non-null result.
        return AccessPointDTO.MotorsDTO().also { motors ->
            runCatching {
                // A non-array input throws from asJsonArray and ends in an empty result.
                jsonElement.asJsonArray?.forEach { jsonObjectElement ->

                    jsonObjectElement.asJsonObject?.let { jsonObject ->
                        AccessPointDTO.MotorDTO().let { motorDTO: AccessPointDTO.MotorDTO ->
                            jsonObject.get("motorFields")?.asJsonObject
                                ?.let {
                                    // A missing key leaves the field at its default. A primitive
                                    // becomes a measure with a null first argument, so 2.5 gives
                                    // ValueMeasureDTO(null, 2.5). An object is parsed with
                                    // gsonWithDeserializers.
                                    it["doorWidth"]?.also { doorWidth ->
                                        if (doorWidth.isJsonPrimitive) {
                                            motorDTO.doorWidth = AccessPointDetailsDTO.ValueMeasureDTO(
                                                null,
                                                doorWidth.asDouble
                                            )
                                        } else {
                                            motorDTO.doorWidth = JWService.gsonWithDeserializers.fromJson(
                                                doorWidth,
                                                AccessPointDetailsDTO.ValueMeasureDTO::class.java
                                            )
                                        }
                                    }
                                    // Height and weight follow the same primitive-or-object rule
                                    // as width. A non-numeric primitive throws from asDouble and
                                    // empties the whole list.
                                    it["doorHeight"]?.also { doorHeight ->
                                        if (doorHeight.isJsonPrimitive) {
                                            motorDTO.doorHeight = AccessPointDetailsDTO.ValueMeasureDTO(
                                                null,
                                                doorHeight.asDouble
                                            )
                                        } else {
                                            motorDTO.doorHeight = JWService.gsonWithDeserializers.fromJson(
                                                doorHeight,
                                                AccessPointDetailsDTO.ValueMeasureDTO::class.java
                                            )
                                        }
                                    }
                                    it["doorWeight"]?.also { doorWeight ->
                                        if (doorWeight.isJsonPrimitive) {
                                            motorDTO.doorWeight = AccessPointDetailsDTO.ValueMeasureDTO(
                                                null,
                                                doorWeight.asDouble
                                            )
                                        } else {
                                            motorDTO.doorWeight = JWService.gsonWithDeserializers.fromJson(
                                                doorWeight,
                                                AccessPointDetailsDTO.ValueMeasureDTO::class.java
                                            )
                                        }
                                    }
                                    // A motor is added only when "motorFields" is an object.
                                    // Elements without it are skipped, not treated as failures.
                                    motors.add(motorDTO)
                                }
                        }
                    }
                }
            }.getOrElse {
                // Clearing discards the motors parsed before the failing element, so a partial
                // list is never returned.
                motors.clear()
            }
        }
    }
}
