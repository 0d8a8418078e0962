/*
 * Builds an AccessPointTimerProfileDTO in two stages. It first hands the whole object to
 * JWService.gson. Only if that throws or returns null does it read each field by hand, converting
 * nested types and list elements through the context so the calling Gson's adapters apply to them.
 * Input that is not an object ends with null from both stages.
 */
package com.brivemex.sdk.api.services.accessautomation.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.services.accessautomation.response.AccessPointTimerProfileDTO
import com.brivemex.sdk.api.services.accessautomation.response.SpecialDayDTO
import com.brivemex.sdk.api.services.accessautomation.response.TimeBandDTO
import com.brivemex.sdk.api.services.accessautomation.response.TimeFunctionDTO
import com.brivemex.sdk.api.services.accessautomation.response.TimerStatusDTO
import com.brivemex.sdk.api.services.accessautomation.response.TimerTypeDTO
import java.lang.reflect.Type

class AccessPointTimerProfileDeserializer : JsonDeserializer<AccessPointTimerProfileDTO?> {

    override fun deserialize(jsonElement: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): AccessPointTimerProfileDTO? {
        return runCatching {
            // asJsonObject throws for arrays, primitives and JSON null, and runCatching turns that
            // into null, which sends control to the fallback.
            if (jsonElement?.asJsonObject != null) {
                JWService.gson.fromJson(jsonElement, AccessPointTimerProfileDTO::class.java)
            } else null
        }.getOrNull() ?: run {
            // Direct mapping failed: read the fields one by one
            if (jsonElement != null) {
                // Nothing below is wrapped in runCatching, so a field that is present but JSON
                // null or of the wrong shape throws out of deserialize. For example, "idx": "x"
                // makes asInt throw.
                val jsonObject = if (jsonElement.isJsonObject) jsonElement.asJsonObject else null
                if (jsonObject != null) {
                    // An absent key gives null from the lookup, and the safe calls carry that null
                    // into the DTO.
                    val id = jsonObject["id"]?.asString
                    val idx = jsonObject["idx"]?.asInt
                    // statusId may arrive as a number or as a numeric string
                    val statusId = runCatching { jsonObject["statusId"].asLong }.getOrNull()
                        ?: runCatching { jsonObject["statusId"].asString.toLong() }.getOrNull()
                    val name = jsonObject["name"]?.asString
                    val type = context?.deserialize<TimerTypeDTO?>(jsonObject["type"], TimerTypeDTO::class.java)
                    val status = context?.deserialize<TimerStatusDTO?>(jsonObject["status"], TimerStatusDTO::class.java)
                    val enabled = jsonObject["enabled"]?.asBoolean
                    val allFunctionsValid = jsonObject["allFunctionsValid"]?.asBoolean
                    val lastUpdateDate = jsonObject["lastUpdateDate"]?.asString
                    // Each list is null when its key is absent. Elements that the context
                    // deserializes to null are dropped by mapNotNull, so a list may be shorter
                    // than its JSON array.
                    val userId = jsonObject["userId"]?.asJsonArray?.mapNotNull { jsonElement ->
                        context?.deserialize<AccessPointTimerProfileDTO.UserIdDTO?>(jsonElement, AccessPointTimerProfileDTO.UserIdDTO::class.java)
                    }
                    val timeBands = jsonObject["timeBands"]?.asJsonArray?.mapNotNull { jsonElement ->
                        context?.deserialize<TimeBandDTO?>(jsonElement, TimeBandDTO::class.java)
                    }
                    val specialDays = jsonObject["specialDays"]?.asJsonArray?.mapNotNull { jsonElement ->
                        context?.deserialize<SpecialDayDTO?>(jsonElement, SpecialDayDTO::class.java)
                    }
                    var functions = (
                        jsonObject["functions"]?.asJsonArray
                        )?.mapNotNull { jsonElement ->
                        context?.deserialize<TimeFunctionDTO?>(jsonElement, TimeFunctionDTO::class.java)
                    }
                    // Arguments are positional: timeBands, specialDays and functions come before
                    // allFunctionsValid, lastUpdateDate and userId, so any change must follow the
                    // constructor's parameter order.
                    AccessPointTimerProfileDTO(id, idx, statusId, name, type, status, enabled, timeBands, specialDays, functions, allFunctionsValid, lastUpdateDate, userId)
                } else null
            } else null
        }
    }
}
