/*
 * Keeps the name typed in the clone dialog in a SavedStateHandle so it survives recreation, and
 * sends a clone request for the archive identified by id. The constructor restores the saved name,
 * onNameChanged stores each edit, and clone sends the id with the current name, reporting the
 * outcome through a callback. Factory builds the view model with the handle provided by the
 * saved-state owner.
 */
package com.dorrodor.timeband.clone_timeband.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.brivemex.sdk.api.services.accessautomation.TimerArchiveServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.timeband.CloneTimerArchiveRequest
import com.dorrodor.common.viewmodel.ObservableViewModel
import com.dorrodor.utils.handleCall

/**
 * View model for CloneTimerProfileDialog.
 */

class CloneTimerProfileDialogViewModel(
    val id: String?,
    private val timebandService: TimerArchiveServiceDao,
    private val savedStateHandle: SavedStateHandle
) : ObservableViewModel() {

    var nameValue: String = ""
        private set

    init {
        // Restores the name after recreation; if nothing was saved, it stays empty.
        nameValue = savedStateHandle.get(CURRENT_NAME) ?: nameValue
    }

    /**
     * Retrieve the nameValue. Update the nameValue.
     */
    fun onNameChanged(newName: String?) {
        // A null name becomes empty, so isValidForArchive then returns false.
        nameValue = newName ?: ""
        // Saved on every edit so that the init block can restore the latest text.
        savedStateHandle.set(CURRENT_NAME, nameValue)
    }

    /**
     * Check for any empty or blank value.
     * @return true if the name is filled;
     *         false otherwise
     */
    fun isValidForArchive(): Boolean {
        // Names made only of whitespace count as invalid.
        return nameValue.isNotBlank()
    }

    fun clone(completion: (Boolean, Throwable?) -> Unit) {
        // With a null id, clone returns without sending a request or calling completion.
        id ?: return
        timebandService.cloneTimerArchive(
            request = CloneTimerArchiveRequest(
                id = id,
                name = nameValue
            )
        ).handleCall(
            onSuccess = {
                notifyChange()
                completion(true, null)
            },
            onError = {
                completion(false, it)
            }
        )
    }

    class Factory(
        private val id: String?,
        private val timebandService: TimerArchiveServiceDao,
        owner: SavedStateRegistryOwner
    ) : AbstractSavedStateViewModelFactory(owner, null) {
        override fun <T : ViewModel> create(
            key: String,
            modelClass: Class<T>,
            handle: SavedStateHandle
        ): T {
            if (modelClass.isAssignableFrom(CloneTimerProfileDialogViewModel::class.java)) {
                // The handle comes from the owner's saved-state registry, so CURRENT_NAME persists
                // for this key.
                return CloneTimerProfileDialogViewModel(id, timebandService, handle) as T
            }

            throw IllegalArgumentException("Couldn't create viewModel")
        }
    }

    companion object {
        const val CURRENT_NAME = "currentName"
    }
}
