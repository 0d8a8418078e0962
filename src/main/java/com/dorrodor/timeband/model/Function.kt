/*
 * Names one selectable timer function by its code, with an optional condition that decides whether
 * it is shown, given the other access point parameters.
 */
package com.dorrodor.timeband.model

import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.business.model.accesspoint.checkCondition
import com.dorrodor.utils.ConcatOperator

data class Function(val code: Int, val description: String?, val visibility: AccessPointParameter.DetailsConditions?) : SCGenericModel() {
    companion object {
        const val NO_FUNCTION_CODE = 0
        val unselectedFunction = Function(NO_FUNCTION_CODE, "", null)
    }

    /**
     * With no visibility condition, the function is visible.
     */
    fun checkVisibility(othersParameters: Map<Int, AccessPointParameter>): Boolean =
            visibility?.checkCondition(null, null, othersParameters, null, ConcatOperator.OR) ?: true
}
