/*
 * Combines the name, time band and special day section view models into one
 * TimerProfileBaseViewModel. Its editable, valid, edited and empty states are folded from those
 * sections, and clearData is forwarded to each. Saving does not read the sections: the caller
 * passes the values, and they are sent to the archive service as an update or a new archive.
 */
package com.dorrodor.timeband.edit_timeband.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivemex.sdk.api.services.accessautomation.TimerArchiveServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.timeband.UpdateTimerArchiveRequest
import com.dorrodor.timeband.mappers.toRequest
import com.dorrodor.timeband.model.SpecialDay
import com.dorrodor.timeband.model.TimeBand
import com.dorrodor.timeband.model.TimerProfileArchive
import com.dorrodor.utils.handleCall

class TimerProfileArchiveDetailViewModel(val initialProfile: TimerProfileArchive?,
                                         private val nameViewModel: TimerProfileBaseViewModel,
                                         private val timebandsViewModel: TimerProfileBaseViewModel,
                                         private val specialDaysViewModel: TimerProfileBaseViewModel,
                                         private val timebandService: TimerArchiveServiceDao
): ViewModel(), TimerProfileBaseViewModel {
    companion object {
        /**
         * This factory ignores the requested class and always builds this type. Its
         * profileViewModel argument fills the timebandsViewModel slot.
         */
        fun getFactory(initialProfile: TimerProfileArchive?,
                       nameViewModel: TimerProfileBaseViewModel,
                       profileViewModel: TimerProfileBaseViewModel,
                       specialDaysViewModel: TimerProfileBaseViewModel,
                       timebandService: TimerArchiveServiceDao): ViewModelProvider.Factory =
            object: ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return TimerProfileArchiveDetailViewModel(initialProfile, nameViewModel, profileViewModel, specialDaysViewModel, timebandService) as T
                }
            }
    }

    /**
     * The list is rebuilt on each access in the order name, time bands, special days, which is the
     * order that clearData runs and that the all/any checks short-circuit in.
     */
    private val children: List<TimerProfileBaseViewModel>
        get() = listOf(nameViewModel, timebandsViewModel, specialDaysViewModel)

    /**
     * The profile is editable only when every one of its three sections is.
     */
    override val isEditable: Boolean get() = children.all { it.isEditable }

    /**
     * The completion receives (true, null) after the call succeeds, or (false, error) with the
     * failure from handleCall.
     */
    fun save(name: String,
             timeBands: List<TimeBand>,
             specialDays: List<SpecialDay>, completion: (Boolean, Throwable?) -> Unit) {
        val id = initialProfile?.id
        // Entries whose toRequest() yields null are dropped, so three time bands with one that
        // cannot be mapped send two.
        val request = UpdateTimerArchiveRequest(name, timeBands.map { it.toRequest() }.filterNotNull(), specialDays.map { it.toRequest() }.filterNotNull())
        // A known id updates that archive; a missing profile or a null id adds a new one.
        if (null != id) timebandService.updateTimerArchive(id, request).handleCall({ completion(true, null) }, { completion(false, it) })
        else timebandService.addTimerArchive(request).handleCall({ completion(true, null) }, { completion(false, it) })
    }

    /**
     * This is true both when there is no initial profile and when that profile has no id yet.
     */
    val isNew: Boolean
        get() = initialProfile?.id == null

    override fun isValidForArchive() = children.all { it.isValidForArchive() }

    override fun clearData() = children.forEach { it.clearData() }

    /**
     * One edited section marks the whole profile edited, while it counts as empty only when all
     * three sections are empty.
     */
    override val isEdited: Boolean
        get() = children.any { it.isEdited }

    override val isEmpty: Boolean
        get() = children.all { it.isEmpty }
}
