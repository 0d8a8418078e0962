/*
 * Describes one form field: its input kind, required flag, option list or API source for values,
 * visibility rules joined by a concat operator, and readonly and VAT flags. Settings come in
 * through the constructor, while VAT validation results live in mutable body properties that
 * callers set after creation.
 */
package com.dorrodor.business.model

import android.content.Context
import androidx.annotation.Keep

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.utils.ConcatOperator
import com.dorrodor.utils.Operator

@Keep
data class ModelItem(
    val description: String?,
    var name: String,
    var type: Type,
    val isRequired: Boolean = false,
    val valuesByAPI: ValuesByAPI? = null,
    val condition: String? = null,
    var spinnerOptions: List<SpinnerOption>? = null,
    val visibility: List<Visibility> = listOf(),
    val visibilityConcat: ConcatOperator = ConcatOperator.OR,
    val validateOneOf: List<String>? = null,
    val fixedPrefix: String? = null,
    var readonly: Boolean = false,
    var hasVatValidation : Boolean = false
) {
    /**
     * Declared in the body, so these VAT states are left out of the data class's equals, hashCode,
     * toString and copy, and a copy starts with them reset.
     */
    var hasBeenValidated: Boolean? = null
    var isValidVies: Boolean? = null
    var isVatServiceUnavailable = false

    /**
     * toString returns only the label, so an option rendered through toString shows the label,
     * which defaults to empty, not the value.
     */
    class SpinnerOption(val value: String, var label: String = "") {
        override fun toString(): String {
            return label
        }
    }

    @Keep
    enum class Type {
        TEXT,
        SELECT,
        API_CALL_SELECT,
        BOOLEAN,
        COUNTRY,
        TELEPHONE,
        ADDRESS,
        APP_CHECKBOX,
        VAT_NUMBER
    }

    enum class Action {
        VAT_VALIDATION
    }

    data class ValuesByAPI(val method: Method, val path: String) {
        enum class Method {
            GET,
            POST
        }
    }

    @Keep
    class Visibility(
        val name: String,
        val operator: Operator,
        val value: String
    )

    fun getLabel(context: Context) = JWLocalizer.get(description, context)

    companion object {
        const val ENABLE_CHECK_CONDITION = true
    }
}
