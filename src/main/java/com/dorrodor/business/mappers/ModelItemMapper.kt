/*
 * Maps ModelItemDTO definitions into ModelItem values. toModelItem is the entry point and hands
 * off to the other converters for type, API-backed values, options, visibility rules and the VAT
 * action flag.
 */
package com.dorrodor.business.mappers

import com.brivemex.sdk.api.services.i18n.response.ModelItemDTO
import com.dorrodor.business.model.ModelItem
import com.dorrodor.utils.ConcatOperator
import com.dorrodor.utils.Operator

fun ModelItemDTO.toModelItem() =
    ModelItem(
        description = description,

        name = name,
        type = when (name) {
            "address" -> ModelItem.Type.ADDRESS
            "pIva" -> ModelItem.Type.VAT_NUMBER
            else -> toType()
        },
        isRequired = isRequired,

        valuesByAPI = valuesByAPI?.toValuesByApi(),

        condition = condition,

        spinnerOptions = values?.map { it.toSpinnerValue() },

        visibility = visibility?.mapNotNull { it.toVisibility() } ?: emptyList(),
        visibilityConcat = ConcatOperator.parse(visibilityConcat),
        validateOneOf = validateOneOf,
        fixedPrefix = fixedPrefix,

        hasVatValidation = actions?.any { it.name == ModelItemDTO.ActionDTO.Name.VAT_VALIDATION } ?: false
    )

fun ModelItemDTO.ValuesByAPIDTO.toValuesByApi() =
    ModelItem.ValuesByAPI(
        method = method.toMethod(),
        path = path
    )

/**
 * The when has no else, so adding a MethodDTO constant forces a compile error here until it is
 * mapped.
 */
fun ModelItemDTO.ValuesByAPIDTO.MethodDTO.toMethod() = when (this) {
    ModelItemDTO.ValuesByAPIDTO.MethodDTO.GET -> ModelItem.ValuesByAPI.Method.GET
    ModelItemDTO.ValuesByAPIDTO.MethodDTO.POST -> ModelItem.ValuesByAPI.Method.POST
}

/**
 * A missing type defaults to TEXT. SELECT becomes API_CALL_SELECT whenever valuesByAPI is present,
 * so the options are expected to come from that call.
 */
fun ModelItemDTO.toType() = when (this.type) {
    null -> ModelItem.Type.TEXT
    ModelItemDTO.Type.TEXT -> ModelItem.Type.TEXT
    ModelItemDTO.Type.SELECT ->
        if (valuesByAPI == null)
            ModelItem.Type.SELECT
        else
            ModelItem.Type.API_CALL_SELECT
    ModelItemDTO.Type.BOOLEAN -> ModelItem.Type.BOOLEAN
    ModelItemDTO.Type.TELEPHONE -> ModelItem.Type.TELEPHONE
    ModelItemDTO.Type.ADDRESS -> ModelItem.Type.ADDRESS
}

fun ModelItemDTO.OptionDTO.toSpinnerValue() =
    ModelItem.SpinnerOption(
        value = value,
        label = name,
    )

/**
 * Gives null when name or value is null or when Operator.parse cannot read the operator; for
 * example, a rule with name "x" but an unreadable operator yields null.
 */
fun ModelItemDTO.VisibilityDTO.toVisibility() =
    name?.let { validName ->
        Operator.parse(operator)?.let { operator ->
            value?.let { value ->
                ModelItem.Visibility(
                    name = validName,
                    operator = operator,
                    value = value
                )
            }
        }
    }

fun ModelItemDTO.ActionDTO.Name.toAction() =
    when (this) {
        // Only VAT_VALIDATION has a model action; any other name gives null.
        ModelItemDTO.ActionDTO.Name.VAT_VALIDATION -> ModelItem.Action.VAT_VALIDATION
        else -> null
    }
