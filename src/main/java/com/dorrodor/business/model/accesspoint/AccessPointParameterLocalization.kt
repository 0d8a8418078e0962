/*
 * Holds a group of access point parameter items with their localizer keys, codes and addresses,
 * plus a visible flag. The flag starts true and is recomputed by checkVisibility from the other
 * parameter cards whenever a visibility condition is set.
 */
package com.dorrodor.business.model.accesspoint

import android.content.Context
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.installer.parameters.viewmodel.AccessPointSetupParameterCardViewModel
import com.dorrodor.utils.ConcatOperator

class AccessPointParameterLocalization(
    val group: ItemClass,
    val description: String,
    val items: List<Item>,
    val visibility: AccessPointParameter.DetailsConditions? = null
) {

    class Item(val localizerKey: String, val code: Int, val address: String) {

        fun localizedString(context: Context): String {
            return JWLocalizer.get(localizerKey, context);
        }
    }

    enum class ItemClass {
        SAFETIES, COMMANDS, ENCODER, INTERCOM
    }


    /**
     * Stays true until checkVisibility runs, so callers must call it to apply the condition.
     */
    var visible = true

    val numberOfItems: Int
        get() = this.items.size

    /**
     * A null visibility always resets visible to true; otherwise checkCondition decides it using
     * the OR operator.
     */
    fun checkVisibility(othersParameters: Map<Int, AccessPointSetupParameterCardViewModel>) {
        if (visibility != null) {
            visible = checkCondition(
                visibility,
                null,
                null,
                othersParameters,
                null,
                ConcatOperator.OR
            )
        } else {
            visible = true
        }
    }
}
