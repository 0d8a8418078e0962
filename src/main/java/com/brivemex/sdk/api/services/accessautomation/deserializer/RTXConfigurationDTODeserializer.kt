/*
 * Chooses the RTXConfigurationDTO subclass from the object's radioType string, then has the
 * context deserialize the same JSON as that subclass.
 */
package com.brivemex.sdk.api.services.accessautomation.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXConfigurationDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RadioTypeDTO
import java.lang.reflect.Type

class RTXConfigurationDTODeserializer : JsonDeserializer<RTXConfigurationDTO?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): RTXConfigurationDTO? {
        // The radioType read is repeated inside runCatching for each enum entry compared. A
        // missing key, input that is not an object or a value matching no entry gives null.
        return RadioTypeDTO.values().firstOrNull { it.value == runCatching { json?.asJsonObject?.get("radioType")?.asString }.getOrNull() }?.let { radioType ->
            when (radioType) {
                RadioTypeDTO.OLD_STYLE -> context?.deserialize<RTXConfigurationDTO?>(json, RTXConfigurationDTO.OldStyleRTXConfigurationDTO::class.java)
                RadioTypeDTO.FAAC_FDS -> context?.deserialize<RTXConfigurationDTO?>(json, RTXConfigurationDTO.FDSFaacRTXConfigurationDTO::class.java)
            }
        }
    }
}
