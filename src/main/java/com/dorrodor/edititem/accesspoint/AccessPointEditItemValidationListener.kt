/*
 * Accepts an autocomplete selection only when isNotNullAndFilledIn holds for it, so null items are
 * rejected, and it does nothing when asked to show validation rules.
 */
package com.dorrodor.edititem.accesspoint

import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.isNotNullAndFilledIn
import com.dorrodor.common.view.components.HeaderAndAutoCompleted

internal class AccessPointEditItemValidationListener : HeaderAndAutoCompleted.ValidationListener {

    override fun isValid(item: SCGenericModel?): Boolean {
        return item.isNotNullAndFilledIn()
    }

    override fun onShowValidationRules() {
        //not implemented
    }
}
