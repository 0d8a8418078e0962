/*
 * Holds the two spinner filters of the end-user access rights screen. The first picks between All
 * and ByAutomation. The second picks a substatus, where null means no substatus filter. Each label
 * array is built in the same order as its value list, so a spinner position maps straight to a
 * value through onFirstFilterSelected or onSecondFilterSelected, and back through the matching
 * get...SelectedIndex. An index outside the list resets the filter to its default: All for the
 * first, null for the second.
 */
package com.dorrodor.digitalservices.viewmodel.activeservices.enduser

import android.content.Context
import androidx.databinding.BaseObservable
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.digitalservices.business.BusinessUtils

class ActiveServicesForEndUserAccessRightsViewModel : BaseObservable() {

    /**
     * The when in getFirstFilterSpinner covers every subclass, so adding a State needs a new label
     * branch there.
     */
    sealed class State {
        object All: State()
        object ByAutomation: State()
    }
    // First filter selector
    private val firstFilterValues = listOf(State.All, State.ByAutomation)
    private var firstFilterValue: State = State.All

    // Second filter selector
    private val secondFilterValues: List<ServiceSubStatus?> = listOf(null, ServiceSubStatus.VALID, ServiceSubStatus.EXPIRING, ServiceSubStatus.GRACE_TIME, ServiceSubStatus.EXPIRED, ServiceSubStatus.ENDLESS)
    /**
     * null is the default and sits at index 0, so the second spinner opens on the "all" entry.
     */
    private var secondFilterValue: ServiceSubStatus? = null

    var state: State.All = State.All


    fun getFirstFilterSpinner(context: Context): Array<String> {
        return firstFilterValues.map {
            when (it) {
                State.ByAutomation -> {R.string.common_label_activeServiceView_BY_AUTOMATION}
                State.All -> R.string.common_label_activeServiceView_ALL
            }
        }.map{
            JWLocalizer.get(it, context)
        }.toTypedArray()
    }

    fun getSecondFilterSpinner(context: Context): Array<String> {
        return secondFilterValues.map {
            // If getSubstatusFilterLabel returns null for an entry, the "all" status string is
            // used as its label.
            BusinessUtils.getSubstatusFilterLabel(context, it)?: JWLocalizer.get(
                R.string.accessPoint_status_all,
                context
            )
        }.toTypedArray()
    }

    fun getFirstFilterValue(): State {
        return this.firstFilterValue
    }

    fun getSecondFilterValue(): ServiceSubStatus? {
        return this.secondFilterValue
    }

    fun onFirstFilterSelected(index: Int) {
        // For example, index -1 (no selection) or 2 (past the end of the two-entry list) both fall
        // back to All.
        firstFilterValue = if ((index >= 0) && (index < firstFilterValues.count())) {
            firstFilterValues[index]
        } else {
            State.All
        }
    }

    fun onSecondFilterSelected(index: Int) {
        // With six entries, any index from 0 to 5 is valid; 6 or -1 clears the filter to null.
        secondFilterValue = if ((index >= 0) && (index < secondFilterValues.count())) {
            secondFilterValues[index]
        } else {
            null
        }
    }

    fun getFirstFilterSelectedIndex(): Int {
        // firstFilterValue only ever holds an element of firstFilterValues, so this never returns
        // -1.
        return firstFilterValues.indexOf(firstFilterValue)
    }

    fun getSecondFilterSelectedIndex(): Int {
        // null is itself in secondFilterValues at index 0, so this result is never -1 either.
        return secondFilterValues.indexOf(secondFilterValue)
    }
}
