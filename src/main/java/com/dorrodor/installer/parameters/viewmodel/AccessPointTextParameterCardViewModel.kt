/*
 * Backs a free-text parameter card. It reports the card as expanded whatever the parent would
 * decide, and it supplies the value as styled text that the parameter localizes with the card's
 * context.
 */
package com.dorrodor.installer.parameters.viewmodel

import android.content.Context
import android.text.Spanned
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointParameter

class AccessPointTextParameterCardViewModel(val context: Context,
                                            device: AccessPoint,
                                            parameter: AccessPointParameter,
                                            parentViewModel: AccessPointGenericSetupParametersViewModel):
    AccessPointSetupParameterCardViewModel(context, device, parameter, parentViewModel){

    override val isExpanded: Boolean get() {
        return true //Always expanded
    }

    fun getCurrentSpannedValueWithLabel(): Spanned? = parameter.getLocalizedTextValue(context)
}
