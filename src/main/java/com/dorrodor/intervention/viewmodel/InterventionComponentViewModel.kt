/*
 * Wraps one intervention component for a data-bound row, choosing which actions and component
 * types a selector offers and writing the chosen action back into the component. When the row is
 * editable, action positions are shifted by one so that position 0 means no action, and
 * getActionValueIndex and setAction must keep the same offset. isValid accepts existing components
 * as they are and requires every field of a new one.
 */
package com.dorrodor.intervention.viewmodel

import android.view.View
import androidx.databinding.BaseObservable
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO
import com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.getLabelResId
import com.dorrodor.common.view.SCActivity

class InterventionComponentViewModel(val component: InterventionDTO.ComponentDTO,
                                     val isExisting: Boolean,
                                     val isNew: Boolean,
                                     val isDraft: Boolean,
                                     val isPending: Boolean) :
    BaseObservable() {

    // new entries: an existing component can only be removed, another one only inserted
    val actions: List<InterventionDTO.ComponentInterventionType?> =
        if (isNew.not()) {
            // A component that is not new keeps its current action, possibly null, as the only
            // choice.
            listOf(component.action)
        } else if (isExisting) {
            listOf(InterventionDTO.ComponentInterventionType.REMOVED)
        } else {
            listOf(InterventionDTO.ComponentInterventionType.INSERTED)
        }

    // types of component for new one (in intervention)
    val types: List<AccessPointComponentDTO.Type> = AccessPointComponentDTO.Type.values().toList()

    val isEditable: Boolean = isDraft && isExisting && !isPending

    val isRemove: Boolean = isDraft && !isExisting && !isPending

    fun getActionsLabels() = actions.map { it?.getLabelResId() }
    fun getTypesLabels() = types.map { "accessPoint.component.type.${it.name}" }

    fun getTypeValueIndex() = types.indexOf(component.type).takeIf { it != -1 }
    /**
     * Example, editable with actions [REMOVED]: the action REMOVED gives 0+1=1 and a null action
     * gives -1+1=0. When the row is not editable, an unmatched action gives -1, which falls back
     * to 0.
     */
    fun getActionValueIndex(): Int? = ((if (isEditable)
        (actions.indexOf(component.action) + 1)
                else
        (actions.indexOf(component.action)))
            .takeIf {
                it != -1
            } ?: 0)

    fun setAction(position: Int, view: View) {
        // The view's context must be an SCActivity, or the cast throws. Writing back the unchanged
        // action and then calling notifyChange makes bound views show the stored value again.
        if (component.type == AccessPointComponentDTO.Type.CONTROL_BOARD && isExisting) {
            // the action of an existing control board may not be changed
            (view.context as SCActivity).showOkAlertDialog(
                R.string.maintenanceService_notAllowedForControlBoard,
                R.string.generic_warning
            )
            component.action = component.action
        } else if (isEditable) {
            // Position 0 becomes index -1, which getOrNull turns into null and so clears the
            // action.
            component.action =
                    actions.getOrNull(position - 1)
        } else {
            // Unlike the editable branch, a position out of range throws here.
            component.action = actions[position]
        }
        notifyChange()
    }

    /**
     * This setter does not call notifyChange.
     */
    fun setAction(action: InterventionDTO.ComponentInterventionType?) {
        component.action = action
    }

    fun isValid() = isExisting ||
        (component.action != null &&
                component.type != null &&
                component.serialNumber.isNullOrBlank().not() &&
                component.model.isNullOrBlank().not() &&
                component.brand.isNullOrBlank().not())
}
