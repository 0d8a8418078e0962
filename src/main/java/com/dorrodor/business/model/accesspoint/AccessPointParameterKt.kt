/*
 * Evaluates the conditions attached to access point parameters. A list of conditions is folded
 * into one Boolean with a caller-supplied ConcatOperator. Conditions on parameter values are
 * operation trees whose leaves compare another parameter's current value.
 */
@file:JvmName("AccessPointParameterKt")

package com.dorrodor.business.model.accesspoint

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointParameterDTO
import com.dorrodor.utils.ConcatOperator
import com.dorrodor.utils.Operator

internal fun List<AccessPointParameter.DetailCondition>.checkCondition(
    logicalStatus: Int? = null,
    activeNotifications: List<Int>? = null,
    othersParameters: Map<Int, CheckConditionInterface?>,
    variableValues: Map<String, Any?>? = null,
    concatOperator: ConcatOperator
): Boolean {

    // Staying null means the list was empty, which yields true.
    var ref: Boolean? = null

    // Branches are tried in order: logical status (when the condition lists statuses and one is
    // given), then variable, then notification, then parameter operation. Results combine left to
    // right, so [a, b, c] gives apply(apply(a, b), c).
    forEach { op ->
        var subcheck = true
        if (op.relatedLogicalStatuses.isNullOrEmpty().not() && logicalStatus != null) {
            subcheck = op.relatedLogicalStatuses?.contains(logicalStatus) ?: false
        } else if (op.type == AccessPointParameterDTO.DetailConditionDTO.Type.variable) {
            val variableValue = variableValues?.get(op.name)
            if (variableValue == null) {
                subcheck = false
            } else {
                // A variable value is compared by its string form, using EQUAL when the condition
                // sets no operator.
                subcheck = (op.operator ?: Operator.EQUAL)
                    .apply(
                        variableValue.toString(),
                        op.value
                    )
            }
        } else if (op.idx != null && op.type == AccessPointParameterDTO.DetailConditionDTO.Type.notification) {
            // Any value other than "true" requires the notification to be absent. With a null
            // notification list, both cases give false.
            subcheck = if (op.value == "true") {
                activeNotifications?.contains(op.idx) == true
            } else {
                activeNotifications?.contains(op.idx) == false
            }
        } else {
            subcheck = op.checkOperation(othersParameters)
        }
        ref = if (ref == null) subcheck
        else concatOperator.apply(ref!!, subcheck)
    }

    return ref ?: true
}

/**
 * Gives Java callers a static entry point named checkConditions.
 */
@JvmName("checkConditions")
internal fun checkCondition(
    conditions: List<AccessPointParameter.DetailCondition>, logicalStatus: Int?, activeNotifications: List<Int>?,
    othersParameters: Map<Int, CheckConditionInterface?>, variableValues: Map<String, Any?>?, concatOperator: ConcatOperator
) = conditions.checkCondition(logicalStatus, activeNotifications, othersParameters, variableValues, concatOperator)

/**
 * Both children are evaluated before combining, with OR used when concat is null. A leaf is false
 * if idx, operator or value is missing. It is true when the referenced parameter is absent from
 * the map or mapped to null.
 */
internal fun AccessPointParameter.Operation.checkOperation(othersParameters: Map<Int, CheckConditionInterface?>): Boolean {
    return if (p1 != null && p2 != null) {
        val firstCheck = p1.checkOperation(othersParameters)
        val secondCheck = p2.checkOperation(othersParameters)
        concat?.apply(firstCheck, secondCheck) ?: ConcatOperator.OR.apply(firstCheck, secondCheck)
    } else if (p1 != null) p1.checkOperation(othersParameters)
    else if (p2 != null) p2.checkOperation(othersParameters)
    else {
        if (idx != null && operator != null && value != null) {
            val cci = othersParameters[idx]
            if (cci == null) true
            else {
                operator.apply(cci.getParameterValue()?.toString(), value)
            }
        } else false
    }
}
