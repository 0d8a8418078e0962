/*
 * Creates the name, special days and time bands view models for editing a timer profile archive.
 * Each is seeded from the optional initial archive and from the SavedStateHandle given for that
 * request.
 */
package com.dorrodor.timeband.edit_timeband.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.dorrodor.common.viewmodel.ObservableViewModel
import com.dorrodor.timeband.model.TimerProfileArchive

class TimerProfileArchiveViewModelFactory(private val initialProfile: TimerProfileArchive?, owner: SavedStateRegistryOwner):
    AbstractSavedStateViewModelFactory(owner, null) {
    /**
     * Archive sections are always created editable, and there is no functions section, so any
     * other class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        val viewModel: ObservableViewModel = if (modelClass.isAssignableFrom(TimerProfileNameViewModel::class.java))
            TimerProfileNameViewModel(initialProfile?.name, handle, true)
        else if (modelClass.isAssignableFrom(TimerProfileSpecialDaysViewModel::class.java))
            TimerProfileSpecialDaysViewModel(initialProfile?.specialDays, handle, true)
        else if (modelClass.isAssignableFrom(TimerProfileTimebandsViewModel::class.java))
            TimerProfileTimebandsViewModel(initialProfile?.timeBands, handle, true)
        else throw IllegalArgumentException("Couldn't create viewModel")
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
