/*
 * Describes one model item read from JSON with Gson: its name, required flag, input type, option
 * list, visibility rules and actions. The nested types give the JSON shapes for options, a GET or
 * POST method with a path, visibility conditions and actions. Enum constants are bound to JSON
 * strings by SerializedName.
 */
package com.brivemex.sdk.api.services.i18n.response

import com.google.gson.annotations.SerializedName

/**
 * The validateOneOf list is filled from either the validateOneOf key or the oneOf key.
 */
data class ModelItemDTO(
    val condition: String?,
    val description: String?,
    val isRequired: Boolean,
    val name: String,
    val fixedPrefix: String?,
    val visibility: List<VisibilityDTO>?,
    val valuesByAPI: ValuesByAPIDTO? = null,
    val visibilityConcat: String?,
    val type: Type?,
    val actions: List<ActionDTO>?,
    val values: List<OptionDTO>?,
    @SerializedName("validateOneOf", alternate = ["oneOf"]) val validateOneOf: List<String>?,
) {
    data class ValuesByAPIDTO(
        val method: MethodDTO,
        val path: String,
    ) {
        enum class MethodDTO {
            GET, POST
        }
    }

    /**
     * The JSON value tel becomes TELEPHONE, and under Gson an unlisted string leaves type null.
     */
    enum class Type {
        @SerializedName("text") TEXT,
        @SerializedName("select") SELECT,
        @SerializedName("boolean") BOOLEAN,
        @SerializedName("tel") TELEPHONE,
        @SerializedName("address") ADDRESS,
    }

    data class VisibilityDTO(
        val name: String?,
        val operator: String?,
        val value: String?,
    )

    data class OptionDTO(
        val name: String,
        val value: String,
    )

    data class ActionDTO(
        val name: Name,
    ) {
        enum class Name {
            @SerializedName("vat-validation") VAT_VALIDATION,
        }
    }
}
