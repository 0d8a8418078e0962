/*
 * Holds the name being edited for a timer archive, together with fixed lists of time bands and
 * special days, and sends all three to the archive service. The name is mirrored into the
 * SavedStateHandle on every change and read back at creation, so an edit survives recreation of
 * the ViewModel. `archive` builds the request from the current state and reports the outcome
 * through a callback. The nested Factory passes the constructor values through and supplies the
 * handle.
 */
package com.dorrodor.timeband.archive_timeband.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.brivemex.sdk.api.services.accessautomation.TimerArchiveServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.timeband.UpdateTimerArchiveRequest
import com.dorrodor.common.viewmodel.ObservableViewModel
import com.dorrodor.timeband.mappers.toRequest
import com.dorrodor.timeband.model.SpecialDay
import com.dorrodor.timeband.model.TimeBand
import com.dorrodor.utils.handleCall

class ArchiveTimerProfileDialogViewModel(
    initialName: String,
    val timeBands: List<TimeBand>,
    val specialDays: List<SpecialDay>,
    private val timebandService: TimerArchiveServiceDao,
    private val savedStateHandle: SavedStateHandle,
) : ObservableViewModel() {

    companion object {
        /**
         * Key under which the edited name is kept in the SavedStateHandle.
         */
        const val CURRENT_NAME = "currentName"
    }

    var nameValue = initialName
        private set

    init {
        // On first creation the handle has no entry, so `initialName` stays; after recreation the
        // saved edit wins over it.
        nameValue = savedStateHandle[CURRENT_NAME] ?: nameValue
    }

    fun onNameChanged(newName: String?) {
        // A null from the field becomes "", which `isFormValid` then rejects.
        nameValue = newName ?: ""
        savedStateHandle[CURRENT_NAME] = nameValue
    }

    /**
     * Whitespace-only names such as "   " count as invalid, not just empty ones.
     */
    fun isFormValid(): Boolean = nameValue.isNotBlank()
    fun archive(completion: (success: Boolean, error: Throwable?) -> Unit) {
        // Any band or day whose `toRequest()` returns null is dropped from the request rather than
        // failing it.
        val updateRequest = UpdateTimerArchiveRequest(
            nameValue,
            timeBands.mapNotNull { it.toRequest() },
            specialDays.mapNotNull { it.toRequest() }
        )
        // The callback receives (true, null) on success or (false, error) on failure.
        timebandService.addTimerArchive(updateRequest)
            .handleCall(
                onSuccess = { completion(true, null) },
                onError = { error -> completion(false, error) }
            )
    }

    class Factory(
        private val initialName: String,
        val timeBands: List<TimeBand>,
        val specialDays: List<SpecialDay>,
        private val timebandService: TimerArchiveServiceDao,
        owner: SavedStateRegistryOwner
    ) : AbstractSavedStateViewModelFactory(owner, null) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            // Only this ViewModel class, or a supertype of it, can be built; any other class
            // throws.
            return if (modelClass.isAssignableFrom(ArchiveTimerProfileDialogViewModel::class.java)) {
                ArchiveTimerProfileDialogViewModel(
                    initialName,
                    timeBands,
                    specialDays,
                    timebandService,
                    handle
                ) as T
            } else {
                throw IllegalArgumentException("Couldn't create viewModel")
            }
        }
    }
}
